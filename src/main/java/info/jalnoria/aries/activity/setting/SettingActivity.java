/*
 * Turns fingerprint login on or off and logs out. The switch is read from and written to SP
 * "is_zw_on" immediately, and logout sends the server the stored token, clears the local user,
 * tells subscribers through EventBus and closes the screen.
 */
package info.jalnoria.aries.activity.setting;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import info.jalnoria.aries.R;
import info.jalnoria.aries.activity.BaseActivity;
import info.jalnoria.aries.event.LoginEvent;
import info.jalnoria.aries.net.IConstants;
import info.jalnoria.aries.utils.SPUtils;
import info.jalnoria.aries.utils.login.LoginUtils;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

/**
 * 我的设置: fingerprint login on or off (SP "is_zw_on", which the login entries read) and logging
 * out, which tells the server and removes the stored session.
 */
public class SettingActivity extends BaseActivity implements IConstants {
    private Button mLogout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        ((TextView) findViewById(R.id.id_include_head_title)).setText("我的设置");
        findViewById(R.id.id_include_head_goback).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        Switch zwSwitch = (Switch) findViewById(R.id.setting_zw_switch);
        // Off when the key was never saved.
        zwSwitch.setChecked((boolean) SPUtils.get(this, "is_zw_on", false));
        zwSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Each toggle is saved at once; there is no confirm step.
                SPUtils.put(SettingActivity.this, "is_zw_on", isChecked);
            }
        });
        mLogout = (Button) findViewById(R.id.setting_logout);
        // The logout button is shown only while SP "isLogin" is true.
        mLogout.setVisibility((boolean) SPUtils.get(this, "isLogin", false) ? View.VISIBLE : View.GONE);
        mLogout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                logout();
            }
        });
    }

    private void logout() {
        // The token is read here, before clearUser runs below, so the logout request still carries
        // it; the steps after it do not wait for the reply.
        OkHttpUtils.post()
                .url(URL_LOGIN_OUT)
                .addParams("token", (String) SPUtils.get(this, "token", ""))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }

                    @Override
                    public void onResponse(String response, int id) {
                    }
                });
        LoginUtils.clearUser(this);
        // Posting LoginEvent(false) lets subscribing screens switch to the logged-out state.
        EventBus.getDefault().post(new LoginEvent(false));
        showSuccessToast(this, "已退出登录");
        finish();
    }
}
