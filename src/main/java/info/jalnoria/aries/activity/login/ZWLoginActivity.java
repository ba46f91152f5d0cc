/*
 * Greets the stored phone number in masked form and, on request, scans a fingerprint through
 * FingerprintManager. A match posts the stored credentials to /user/login, and a successful reply
 * saves the user and broadcasts the login and mall-change events. The CancellationSignal is kept
 * between the scan and onDestroy so a pending scan can be stopped. The "more login" control swaps
 * this screen for LoginActivity.
 */
package info.jalnoria.aries.activity.login;

import android.content.Context;
import android.content.Intent;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import info.jalnoria.aries.R;
import info.jalnoria.aries.activity.BaseActivity;
import info.jalnoria.aries.bean.my.UserBean;
import info.jalnoria.aries.event.ChangeMallEvent;
import info.jalnoria.aries.event.LoginEvent;
import info.jalnoria.aries.net.IConstants;
import info.jalnoria.aries.utils.SPUtils;
import info.jalnoria.aries.utils.login.LoginUtils;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

/**
 * Fingerprint login, picked over LoginActivity when SP "is_zw_on" is set: a matching fingerprint
 * logs in again with the phone and password hash that the last password login stored
 * (LOGIN_NAME, LOGIN_PWD).
 */
public class ZWLoginActivity extends BaseActivity implements IConstants {
    @BindView(R.id.zwlogin_hello_text)
    TextView helloText;

    private ZWLoginActivity act;
    /**
     * Null until the first scan request. Each request replaces it, so onDestroy cancels only the
     * latest scan.
     */
    private CancellationSignal mCancel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zwlogin);
        act = this;
        ButterKnife.bind(this);
        String mobile = (String) SPUtils.get(act, "strMobile", "");
        // Only an 11-character value is masked by keeping its first 3 and last 4 characters:
        // "12345678901" becomes "123****8901". Any other length, including the empty default, is
        // shown as stored.
        if (mobile.length() == 11) {
            mobile = mobile.substring(0, 3) + "****" + mobile.substring(7);
        }
        helloText.setText("您好，" + mobile);
    }

    @OnClick({R.id.zwlogin_close, R.id.zwlogin_yanzheng, R.id.zwlogin_more_login})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.zwlogin_close:
                finish();
                break;
            case R.id.zwlogin_yanzheng:
                checkFinger();
                break;
            case R.id.zwlogin_more_login:
                // The password login opens and this screen closes, so going back does not return
                // here.
                startActivity(new Intent(act, LoginActivity.class));
                finish();
                break;
        }
    }

    /**
     * Stops with a toast when there is no FingerprintManager, no sensor or no enrolled finger.
     * Otherwise it starts a scan whose callbacks lead to login or a toast.
     */
    private void checkFinger() {
        FingerprintManager manager = (FingerprintManager) getSystemService(Context.FINGERPRINT_SERVICE);
        if (manager == null || !manager.isHardwareDetected() || !manager.hasEnrolledFingerprints()) {
            showErrorToast(act, "本机不支持指纹或未录入指纹，请使用其他方式登录");
            return;
        }
        mCancel = new CancellationSignal();
        // No CryptoObject and no Handler are passed, so the match only gates the stored-credential
        // login, and the callbacks arrive on the main thread.
        manager.authenticate(null, mCancel, 0, new FingerprintManager.AuthenticationCallback() {
            @Override
            public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
                login();
            }

            @Override
            public void onAuthenticationFailed() {
                // Called for a finger that does not match; the scan keeps listening, so the user
                // can simply try again.
                showErrorToast(act, "指纹验证失败，请重试");
            }

            @Override
            public void onAuthenticationError(int errorCode, CharSequence errString) {
                // Error callbacks end the scan, including the cancel from onDestroy; the system's
                // message is shown as given.
                showErrorToast(act, String.valueOf(errString));
            }
        }, null);
    }

    /**
     * Posts the stored LOGIN_NAME and LOGIN_PWD as username and password, and refuses with a toast
     * if either was never stored.
     */
    private void login() {
        String name = (String) SPUtils.get(act, "LOGIN_NAME", "");
        String pwd = (String) SPUtils.get(act, "LOGIN_PWD", "");
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(pwd)) {
            showErrorToast(act, "请先使用密码登录一次");
            return;
        }
        showPDialogMyMsg("登录中...");
        OkHttpUtils.post()
                .url(SERVER_ADDRESS + "/user/login")
                .addParams("username", name)
                .addParams("password", pwd)
                .build()
                .execute(new StringCallback() {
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
                        UserBean bean = JSON.parseObject(response, UserBean.class);
                        // Success needs code "0" and a user object. Unlike SMSLoginActivity, no
                        // result is set before finish.
                        if ("0".equals(bean.getCode()) && bean.getObject() != null) {
                            LoginUtils.saveUser(act, bean.getObject());
                            showSuccessToast(act, "登录成功！");
                            EventBus.getDefault().post(new LoginEvent(true));
                            EventBus.getDefault().post(new ChangeMallEvent(true));
                            finish();
                        } else {
                            showErrorToast(act, bean.getMsg());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops the sensor and ends a scan that is still waiting when the screen goes
        // away.
        if (mCancel != null) {
            mCancel.cancel();
        }
    }
}
