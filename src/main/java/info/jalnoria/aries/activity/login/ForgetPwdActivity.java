/*
 * Lets a user reset a password with a phone number, an SMS code and the new password typed twice.
 * Clicks on the bound views go through onClick. Clear icons empty their fields, captcha views
 * reload their image, the code button asks LoginUtils to send an SMS, and eye icons toggle
 * password visibility. The next button runs resetPwd, which validates with LoginUtils.checkForm
 * and posts the hashed password. On success it stores the phone number and closes the screen.
 */
package info.jalnoria.aries.activity.login;

import android.os.Bundle;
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
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import info.jalnoria.aries.R;
import info.jalnoria.aries.activity.BaseActivity;
import info.jalnoria.aries.net.IConstants;
import info.jalnoria.aries.utils.SPUtils;
import info.jalnoria.aries.utils.Tutils;
import info.jalnoria.aries.utils.login.LoginUtils;

import okhttp3.Call;

/**
 * Sets a new password for a phone number checked by an SMS code (/user/forgetPassWord).
 */
public class ForgetPwdActivity extends BaseActivity implements IConstants {
    /**
     * ButterKnife.bind in onCreate injects these views; they are null before that call.
     */
    @BindView(R.id.id_include_head_title)
    TextView head_title;
    @BindView(R.id.id_include_head_goback)
    RelativeLayout head_goback;
    @BindView(R.id.forget_pwd_phone_et)
    EditText phone_et;
    @BindView(R.id.forget_pwd_phone_cancle)
    ImageView phone_cancle;
    @BindView(R.id.forget_pwd_phone_bg)
    View phone_bg;
    @BindView(R.id.forget_pwd_phone_hint)
    TextView phone_hint;
    @BindView(R.id.forget_pwd_code_et)
    EditText code_et;
    @BindView(R.id.forget_pwd_code_cancle)
    ImageView code_cancle;
    @BindView(R.id.forget_pwd_code_getcode)
    Button code_getcode;
    @BindView(R.id.forget_pwd_code_bg)
    View code_bg;
    @BindView(R.id.forget_pwd_code_hint)
    TextView code_hint;
    @BindView(R.id.forget_pwd_piccode_et)
    EditText piccode_et;
    @BindView(R.id.forget_pwd_piccode_cancle)
    ImageView piccode_cancle;
    @BindView(R.id.forget_pwd_piccode_bg)
    View piccode_bg;
    @BindView(R.id.forget_pwd_piccode_hint)
    TextView piccode_hint;
    @BindView(R.id.forget_pwd_set_et)
    EditText pwd_set_et;
    @BindView(R.id.forget_pwd_set_look)
    ImageView pwd_set_look;
    @BindView(R.id.forget_pwd_set_bg)
    View pwd_set_bg;
    @BindView(R.id.forget_pwd_set_hint)
    TextView pwd_set_hint;
    @BindView(R.id.forget_pwd_set_et_double)
    EditText pwd_set_et_double;
    @BindView(R.id.forget_pwd_set_look_double)
    ImageView pwd_set_look_double;
    @BindView(R.id.forget_pwd_set_bg_double)
    View pwd_set_bg_double;
    @BindView(R.id.forget_pwd_set_hint_double)
    TextView pwd_set_hint_double;
    @BindView(R.id.forget_pwd_next)
    Button pwd_next;
    @BindView(R.id.forget_pwd_piccode_getcode_btn)
    Button btn_pic_getcode;
    @BindView(R.id.forget_pwd_piccode_getcode_image)
    ImageView img_pic_getcode;
    @BindView(R.id.forget_scroll)
    ScrollView forgetScroll;
    @BindView(R.id.forget_pwd_pic_code_et)
    EditText pic_code_et;
    @BindView(R.id.forget_pwd_pic_code_cancle)
    ImageView pic_code_cancle;
    @BindView(R.id.forget_pwd_pic_code_getcode)
    ImageView pic_code_getcode;
    @BindView(R.id.forget_pwd_pic_code_bg)
    View pic_code_bg;
    @BindView(R.id.forget_pwd_pic_code_hint)
    TextView pic_code_hint;

    /**
     * Activity reference used as the Context inside anonymous callbacks.
     */
    private ForgetPwdActivity act;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_pwd);
        act = this;
        // Binding must follow setContentView so the ids exist, and must come before any bound
        // field is used below.
        ButterKnife.bind(this);
        head_title.setText("找回密码");
        // Prefills the number saved under strMobile, the key resetPwd writes on success; with
        // nothing saved the field stays empty.
        phone_et.setText((String) SPUtils.get(act, "strMobile", ""));
    }

    /**
     * Every id listed here reaches the switch below; an id added here without a case would be
     * ignored.
     */
    @OnClick({R.id.id_include_head_goback, R.id.forget_pwd_phone_cancle, R.id.forget_pwd_code_cancle,
            R.id.forget_pwd_code_getcode, R.id.forget_pwd_piccode_cancle, R.id.forget_pwd_set_look,
            R.id.forget_pwd_set_look_double, R.id.forget_pwd_next, R.id.forget_pwd_piccode_getcode_btn,
            R.id.forget_pwd_piccode_getcode_image, R.id.forget_pwd_pic_code_cancle, R.id.forget_pwd_pic_code_getcode})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.id_include_head_goback:
                finish();
                break;
            case R.id.forget_pwd_phone_cancle:
                phone_et.setText("");
                break;
            case R.id.forget_pwd_code_cancle:
                code_et.setText("");
                break;
            case R.id.forget_pwd_piccode_cancle:
                piccode_et.setText("");
                break;
            case R.id.forget_pwd_pic_code_cancle:
                pic_code_et.setText("");
                break;
            case R.id.forget_pwd_piccode_getcode_btn:
            case R.id.forget_pwd_piccode_getcode_image:
                // The timestamp query makes every URL distinct, so Glide fetches a fresh captcha
                // instead of showing its cached image.
                Glide.with(act).load(GET_PIC_CODE + "?t=" + System.currentTimeMillis()).into(img_pic_getcode);
                break;
            case R.id.forget_pwd_pic_code_getcode:
                // The same refresh for the second captcha image view.
                Glide.with(act).load(GET_PIC_CODE + "?t=" + System.currentTimeMillis()).into(pic_code_getcode);
                break;
            case R.id.forget_pwd_code_getcode:
                // Uses the trimmed number, the same way resetPwd reads it, together with the
                // button that was tapped.
                LoginUtils.getCode(act, phone_et.getText().toString().trim(), code_getcode);
                break;
            case R.id.forget_pwd_set_look:
                LoginUtils.switchLook(pwd_set_et, pwd_set_look);
                break;
            case R.id.forget_pwd_set_look_double:
                LoginUtils.switchLook(pwd_set_et_double, pwd_set_look_double);
                break;
            case R.id.forget_pwd_next:
                resetPwd();
                break;
        }
    }

    private void resetPwd() {
        // The phone number and SMS code are trimmed, but the passwords are used exactly as typed.
        final String mobile = phone_et.getText().toString().trim();
        String smsCode = code_et.getText().toString().trim();
        String pwd = pwd_set_et.getText().toString();
        // checkForm returns null for a valid form and otherwise a message to show; in that case
        // nothing is sent.
        String error = LoginUtils.checkForm(mobile, smsCode, pwd, pwd_set_et_double.getText().toString());
        if (error != null) {
            showIncompleteAlertDialog(act, error);
            return;
        }
        // Both callbacks hide this dialog first, so it closes on every outcome of the request.
        showPDialog();
        // The password is sent as Tutils.getMD5 of the typed text, not as plain text.
        OkHttpUtils.post()
                .url(userForgotPassword)
                .addParams("mobile", mobile)
                .addParams("smsCode", smsCode)
                .addParams("password", Tutils.getMD5(pwd))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        hidePDialog();
                        showServerError(act);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        hidePDialog();
                        // A body that fails isGoodJson ends here silently, with the dialog already
                        // hidden.
                        if (!isGoodJson(response)) {
                            return;
                        }
                        JSONObject object = JSON.parseObject(response);
                        // parseObject can return null, for instance on a blank body, and that case
                        // is shown as a server error.
                        if (object == null) {
                            showServerError(act);
                            return;
                        }
                        // Success is code "0"; any other code shows the server's msg as an error
                        // toast.
                        if ("0".equals(object.getString("code"))) {
                            // Saved under the same key onCreate reads, so the number is prefilled
                            // next time.
                            SPUtils.put(act, "strMobile", mobile);
                            showSuccessToast(act, "密码已重置，请登录");
                            finish();
                        } else {
                            showErrorToast(act, object.getString("msg"));
                        }
                    }
                });
    }
}
