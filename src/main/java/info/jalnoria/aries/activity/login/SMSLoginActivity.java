/*
 * Checks a phone number and an SMS code, posts them, and on success stores the user, announces the
 * login and hands a result back to the caller. The screen title and the extra openId parameter
 * both come from the starting intent, so one screen serves plain SMS login and WeChat phone
 * binding. LoginUtils supplies the code request, the phone check and the user storage.
 */
package info.jalnoria.aries.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import info.jalnoria.aries.R;
import info.jalnoria.aries.activity.BaseActivity;
import info.jalnoria.aries.bean.my.UserBean;
import info.jalnoria.aries.event.ChangeMallEvent;
import info.jalnoria.aries.event.LoginEvent;
import info.jalnoria.aries.net.IConstants;
import info.jalnoria.aries.utils.login.LoginUtils;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

/**
 * Logs in with a phone number and an SMS code. Opened by LoginActivity for a WeChat account that
 * has no phone yet (extras loginType "wxLogin" and openId, sent along to bind it); on success it
 * returns RESULT_OK with "finish" = 1 so that the login screen closes too.
 */
public class SMSLoginActivity extends BaseActivity implements IConstants {
    @BindView(R.id.id_include_head_title)
    TextView head_title;
    @BindView(R.id.id_include_head_goback)
    RelativeLayout head_goback;
    @BindView(R.id.sms_login_phone_et)
    EditText phone_et;
    @BindView(R.id.sms_login_phone_cancle)
    ImageView phone_cancle;
    @BindView(R.id.sms_login_phone_bg)
    View phone_bg;
    @BindView(R.id.sms_login_phone_hint)
    TextView phone_hint;
    @BindView(R.id.sms_login_code_et)
    EditText code_et;
    @BindView(R.id.sms_login_code_cancle)
    ImageView code_cancle;
    @BindView(R.id.sms_login_code_getcode)
    Button code_getcode;
    @BindView(R.id.sms_login_code_bg)
    View code_bg;
    @BindView(R.id.sms_login_code_hint)
    TextView code_hint;
    @BindView(R.id.sms_login_next)
    Button pwd_next;
    @BindView(R.id.forget_scroll)
    ScrollView forgetScroll;

    /**
     * The activity itself, used as the Context inside the anonymous callbacks.
     */
    private SMSLoginActivity act;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sms_login);
        act = this;
        ButterKnife.bind(this);
        // Only a loginType of exactly "wxLogin" gives the binding title; a missing or different
        // extra gives the SMS-login title.
        head_title.setText("wxLogin".equals(getIntent().getStringExtra("loginType")) ? "绑定手机号" : "短信登录");
    }

    @OnClick({R.id.id_include_head_goback, R.id.sms_login_phone_cancle, R.id.sms_login_code_cancle,
            R.id.sms_login_code_getcode, R.id.sms_login_next})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.id_include_head_goback:
                finish();
                break;
            case R.id.sms_login_phone_cancle:
                phone_et.setText("");
                break;
            case R.id.sms_login_code_cancle:
                code_et.setText("");
                break;
            case R.id.sms_login_code_getcode:
                LoginUtils.getCode(act, phone_et.getText().toString().trim(), code_getcode);
                break;
            case R.id.sms_login_next:
                // Both values are trimmed before login checks them, so surrounding spaces never
                // reach the server.
                login(phone_et.getText().toString().trim(), code_et.getText().toString().trim());
                break;
        }
    }

    /**
     * Rejects the form unless the phone passes LoginUtils.isPhone and the code is non-empty, then
     * posts mobile and smsCode. openId is added only when the intent carries one.
     */
    private void login(String mobile, String smsCode) {
        // A bad phone and an empty code produce the same message, so the user is not told which of
        // the two failed.
        if (!LoginUtils.isPhone(mobile) || TextUtils.isEmpty(smsCode)) {
            showIncompleteAlertDialog(act, "请输入手机号和验证码");
            return;
        }
        showPDialogMyMsg("登录中");
        PostFormBuilder builder = OkHttpUtils.post()
                .url(userSMSLOGINCode)
                .addParams("mobile", mobile)
                .addParams("smsCode", smsCode);
        String openId = getIntent().getStringExtra("openId");
        // A plain SMS login has no openId extra and sends only mobile and smsCode.
        if (openId != null) {
            builder.addParams("openId", openId);
        }
        builder.build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                hidePDialogMyMsg();
                showServerError(act);
            }

            @Override
            public void onResponse(String response, int id) {
                hidePDialogMyMsg();
                if (!isGoodJson(response)) {
                    return;
                }
                // A null bean here means the body passed isGoodJson but did not map onto UserBean;
                // this is reported as a server error.
                UserBean bean = JSON.parseObject(response, UserBean.class);
                if (bean == null) {
                    showServerError(act);
                    return;
                }
                // Success needs both code "0" and a user object. A "0" code with no object falls
                // to the else branch and shows msg.
                if ("0".equals(bean.getCode()) && bean.getObject() != null) {
                    // The user is saved before the LoginEvent and ChangeMallEvent are posted.
                    LoginUtils.saveUser(act, bean.getObject());
                    showSuccessToast(act, "登录成功！");
                    EventBus.getDefault().post(new LoginEvent(true));
                    EventBus.getDefault().post(new ChangeMallEvent(true));
                    // The result has to be set before finish so that it reaches the activity that
                    // started this one.
                    setResult(RESULT_OK, new Intent().putExtra("finish", 1));
                    finish();
                } else {
                    showErrorToast(act, bean.getMsg());
                }
            }
        });
    }
}
