/*
 * Collects a phone number, an SMS code and a password typed twice, checks them, and posts a
 * registration request. Every bound control reports to the single onClick handler, which clears a
 * field, reloads a picture code, requests the SMS code, toggles password visibility or starts
 * regist. mAgree is the only state kept between clicks, and it decides whether a form that passed
 * LoginUtils.checkForm may be sent. When the server answers code "0", the phone is stored under SP
 * "strMobile" (the greeting that ZWLoginActivity reads) and the screen closes so the user can log
 * in.
 */
package info.jalnoria.aries.activity.login;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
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
 * Registers a phone number: SMS code, password twice and the user agreement, then /user/register.
 */
public class RegistActivity extends BaseActivity implements IConstants {
    @BindView(R.id.id_include_head_title)
    TextView include_head_title;
    @BindView(R.id.m_phone_cancle)
    ImageView m_phone_cancle;
    @BindView(R.id.m_phone_edt)
    EditText m_phone_edt;
    @BindView(R.id.m_phone_edt_bg)
    View m_phone_edt_bg;
    @BindView(R.id.m_phone_hint)
    TextView m_phone_hint;
    @BindView(R.id.sms_code_edt)
    EditText mCodeEdt;
    @BindView(R.id.sms_code_cancle)
    ImageView mCodeCancle;
    @BindView(R.id.sms_get_code)
    Button sms_get_code;
    @BindView(R.id.sms_code_edt_bg)
    View mCodeEdtBg;
    @BindView(R.id.sms_code_hint)
    TextView mCodeHint;
    @BindView(R.id.m_pwd_edit)
    EditText m_pass_edt;
    @BindView(R.id.m_pass_look)
    ImageView m_look;
    @BindView(R.id.m_pass_edt_bg)
    View m_pass_edt_bg;
    @BindView(R.id.m_pass_hint)
    TextView m_pass_hint;
    @BindView(R.id.m_pwd_edit_double)
    EditText m_pass_edt_double;
    @BindView(R.id.m_pass_look_double)
    ImageView m_look_double;
    @BindView(R.id.m_pass_edt_bg_double)
    View m_pass_edt_bg_double;
    @BindView(R.id.m_pass_hint_double)
    TextView m_pass_hint_double;
    @BindView(R.id.sms_regist)
    Button sms_regist;
    @BindView(R.id.register_notice)
    TextView mRegister_notice;
    @BindView(R.id.register_notice_img)
    ImageView mRegister_notice_img;
    @BindView(R.id.register_select)
    FrameLayout mSelectF;
    /**
     * The two picture-code groups that start here are only cleared or reloaded in onClick; regist
     * reads none of their text and sends just mobile, smsCode and password.
     */
    @BindView(R.id.forget_pwd_piccode_et)
    EditText piccode_et;
    @BindView(R.id.forget_pwd_piccode_cancle)
    ImageView piccode_cancle;
    @BindView(R.id.forget_pwd_piccode_bg)
    View piccode_bg;
    @BindView(R.id.forget_pwd_piccode_hint)
    TextView piccode_hint;
    @BindView(R.id.forget_pwd_piccode_getcode_btn)
    Button btn_pic_getcode;
    @BindView(R.id.forget_pwd_piccode_getcode_image)
    ImageView img_pic_getcode;
    @BindView(R.id.reg_pwd_pic_code_et)
    EditText pic_code_et;
    @BindView(R.id.reg_pwd_pic_code_cancle)
    ImageView pic_code_cancle;
    @BindView(R.id.reg_pwd_pic_code_getcode)
    ImageView pic_code_getcode;
    @BindView(R.id.reg_pwd_pic_code_bg)
    View pic_code_bg;
    @BindView(R.id.reg_pwd_pic_code_hint)
    TextView pic_code_hint;

    /**
     * The activity itself, kept as a field so the anonymous callbacks and Glide can use it as
     * their Context.
     */
    private RegistActivity act;
    /**
     * Starts true, so a user who never taps the agreement control passes the check in regist. Each
     * tap flips the flag and swaps the check image to match.
     */
    private boolean mAgree = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_regist);
        act = this;
        // The bound views are null until ButterKnife.bind runs, so the title can only be set after
        // this call.
        ButterKnife.bind(this);
        include_head_title.setText("注册");
    }

    /**
     * One handler serves every id listed here; a control whose id is missing from this list never
     * reaches the switch.
     */
    @OnClick({R.id.id_include_head_goback, R.id.m_phone_cancle, R.id.sms_code_cancle, R.id.sms_get_code,
            R.id.m_pass_look, R.id.m_pass_look_double, R.id.sms_regist, R.id.register_notice, R.id.register_select,
            R.id.forget_pwd_piccode_cancle, R.id.forget_pwd_piccode_getcode_btn, R.id.forget_pwd_piccode_getcode_image,
            R.id.reg_pwd_pic_code_cancle, R.id.reg_pwd_pic_code_getcode})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.id_include_head_goback:
                finish();
                break;
            case R.id.m_phone_cancle:
                m_phone_edt.setText("");
                break;
            case R.id.sms_code_cancle:
                mCodeEdt.setText("");
                break;
            case R.id.forget_pwd_piccode_cancle:
                piccode_et.setText("");
                break;
            case R.id.reg_pwd_pic_code_cancle:
                pic_code_et.setText("");
                break;
            // The button and the image both reload the same image view.
            case R.id.forget_pwd_piccode_getcode_btn:
            case R.id.forget_pwd_piccode_getcode_image:
                // The current-millis query parameter makes every URL distinct, so Glide fetches a
                // new picture instead of reusing one it has cached for the same URL.
                Glide.with(act).load(GET_PIC_CODE + "?t=" + System.currentTimeMillis()).into(img_pic_getcode);
                break;
            case R.id.reg_pwd_pic_code_getcode:
                // Reloads the second picture-code image with the same cache-busting URL scheme.
                Glide.with(act).load(GET_PIC_CODE + "?t=" + System.currentTimeMillis()).into(pic_code_getcode);
                break;
            case R.id.sms_get_code:
                // The button is passed along with the trimmed phone number so that
                // LoginUtils.getCode can act on it.
                LoginUtils.getCode(act, m_phone_edt.getText().toString().trim(), sms_get_code);
                break;
            case R.id.m_pass_look:
                LoginUtils.switchLook(m_pass_edt, m_look);
                break;
            case R.id.m_pass_look_double:
                LoginUtils.switchLook(m_pass_edt_double, m_look_double);
                break;
            case R.id.register_notice:
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(URL_REGISTER_INFO)));
                break;
            case R.id.register_select:
                // Flipping the flag and setting the image together keeps the check mark in step
                // with what regist will test.
                mAgree = !mAgree;
                mRegister_notice_img.setImageResource(mAgree ? R.mipmap.select_yes : R.mipmap.select_no);
                break;
            case R.id.sms_regist:
                regist();
                break;
        }
    }

    /**
     * Reads the form, lets LoginUtils.checkForm return an error message or null, and then adds the
     * agreement rule. Only a fully valid form reaches the network call, and each outcome either
     * ends in a dialog or toast or closes the screen.
     */
    private void regist() {
        final String mobile = m_phone_edt.getText().toString().trim();
        String smsCode = mCodeEdt.getText().toString().trim();
        // The password is not trimmed, unlike the phone and the code. Spaces are therefore part of
        // it, and both entries go to checkForm exactly as typed.
        String pwd = m_pass_edt.getText().toString();
        String error = LoginUtils.checkForm(mobile, smsCode, pwd, m_pass_edt_double.getText().toString());
        // The agreement is tested only after the form passes, so a form error is shown before the
        // agreement message.
        if (error == null && !mAgree) {
            error = "请阅读并同意用户协议";
        }
        if (error != null) {
            showIncompleteAlertDialog(act, error);
            return;
        }
        // Both callbacks hide this dialog before doing anything else, so it never stays on screen
        // after a reply or a failure.
        showPDialog();
        OkHttpUtils.post()
                .url(userRegister)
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
                        // Returns without a message of its own when isGoodJson rejects the body.
                        if (!isGoodJson(response)) {
                            return;
                        }
                        JSONObject object = JSON.parseObject(response);
                        if (object == null) {
                            showServerError(act);
                            return;
                        }
                        // Success is the string "0"; any other code keeps the screen open and
                        // shows the server's msg so the user can correct and retry.
                        if ("0".equals(object.getString("code"))) {
                            // Storing the phone before finish lets the fingerprint screen greet
                            // this number later.
                            SPUtils.put(act, "strMobile", mobile);
                            showSuccessToast(act, "注册成功，请登录");
                            finish();
                        } else {
                            showErrorToast(act, object.getString("msg"));
                        }
                    }
                });
    }
}
