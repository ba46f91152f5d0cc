/*
 * Shows the normal login fragment and completes an openId-based login that arrives through
 * onNewIntent. The openId from the intent is posted to the login endpoint. A code of "1" sends the
 * user on to SMSLoginActivity under request 102, and a code of "0" stores the returned profile in
 * shared preferences, posts LoginEvent and ChangeMallEvent, and finishes with RESULT_OK. When
 * SMSLoginActivity returns RESULT_OK for request 102 with "finish" set to 1, onActivityResult
 * closes this screen as well. Every method first passes its arguments to PatchProxy and returns
 * early when a patch reports that it handles the call.
 */
package info.jalnoria.aries.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.socks.library.KLog;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import info.jalnoria.aries.R;
import info.jalnoria.aries.activity.BaseActivity;
import info.jalnoria.aries.bean.my.UserBean;
import info.jalnoria.aries.event.ChangeMallEvent;
import info.jalnoria.aries.event.LoginEvent;
import info.jalnoria.aries.fragment.FragmentNormalLogin;
import info.jalnoria.aries.net.IConstants;
import info.jalnoria.aries.utils.SPUtils;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

public class LoginActivityold extends BaseActivity {
    /**
     * Static hook given to every PatchProxy call in this class, including those made inside the
     * network callback; PatchProxy uses it to decide whether a patched body runs instead.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Filled by LoginActivityold_ViewBinding when ButterKnife.bind runs in onCreate; it is the
     * container whose content initView replaces with the login fragment.
     */
    @BindView(R.id.id_myLogin_replace_frameLayout)
    FrameLayout myLogin_replace_frameLayout;

    private FragmentNormalLogin mNormalLogin;
    /**
     * These four fields are written in onNewIntent, but only user_openId is passed on to doLogin;
     * the token and scope values are just held.
     */
    private String user_openId;
    private String user_accessToken;
    private String user_refreshToken;
    private String user_scope;
    /**
     * Set in onCreate so the anonymous response callback can reach this activity for toasts,
     * preferences, starting activities and finish.
     */
    private LoginActivityold act;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The patch check comes before super.onCreate, so a supported patch replaces the whole
        // creation, including the super call.
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 1509,
                new Class[]{Bundle.class}, void.class).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        // The layout must be inflated before ButterKnife.bind, because binding looks up the
        // FrameLayout by id in it; act is set before init so later code can rely on it.
        setContentView(R.layout.activity_login);
        act = this;
        ButterKnife.bind(this);
        init();


    }

    private void init() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1510, new Class[0], void.class).isSupported) {
            return;
        }
        initView();
    }

    private void initView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1511, new Class[0], void.class).isSupported) {
            return;
        }
        // Each call makes a new fragment, and replace removes whatever fragment the container
        // held, so the screen shows at most one.
        mNormalLogin = new FragmentNormalLogin();

        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();

        ft.replace(R.id.id_myLogin_replace_frameLayout, mNormalLogin);
        // commit schedules the transaction rather than running it at once; the fragment appears on
        // a later pass of the main thread.
        ft.commit();


    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The boolean return type is given so a patched result can be unboxed and returned at
        // once.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{Integer.valueOf(keyCode), event}, this,
                changeQuickRedirect, false, 1512, new Class[]{int.class, KeyEvent.class}, boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // Back finishes the activity but the event still goes to super, whose return value is
        // returned.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    public void onNewIntent(Intent intent) {
        if (PatchProxy.proxy(new Object[]{intent}, this, changeQuickRedirect, false, 1513,
                new Class[]{Intent.class}, void.class).isSupported) {
            return;
        }
        super.onNewIntent(intent);
        // The progress dialog opens before the login starts; doLogin hides it on a null openId,
        // and each network callback hides it too.
        showPDialogMyMsg("登录中");

        // Makes later getIntent calls return this intent instead of the one that first started the
        // activity.
        setIntent(intent);

        user_openId = intent.getStringExtra("openId");
        user_accessToken = intent.getStringExtra("accessToken");
        user_refreshToken = intent.getStringExtra("refreshToken");
        // String concatenation turns a missing "scope" extra into "scope: null" rather than null.
        user_scope = "scope: " + intent.getStringExtra("scope");


        Log.e("111111111111", "user_openId:" + user_openId);


        doLogin(user_openId);

    }

    /**
     * 登陆
     */
    private void doLogin(final String openId) {
        if (PatchProxy.proxy(new Object[]{openId}, this, changeQuickRedirect, false, 1514,
                new Class[]{String.class}, void.class).isSupported) {
            return;
        }

        KLog.e("测试");

        // A missing "openId" extra stops here before any request is sent; an empty string is not
        // caught and is still posted.
        if (openId == null) {
            hidePDialogMyMsg();
            showErrorToast(act, "获取微信信息失败");
            return;
        }

        // A form POST with the single parameter "openId"; only the callbacks below act on the
        // result.
        OkHttpUtils.post()
                .url(IConstants.userWXLOGINCode)
                .addParams("openId", openId)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (PatchProxy.proxy(new Object[]{call, e, Integer.valueOf(id)}, this, changeQuickRedirect,
                                false, 1516, new Class[]{Call.class, Exception.class, int.class},
                                void.class).isSupported) {
                            return;
                        }
                        KLog.e("错误=" + e.getMessage());
                        // Any transport failure hides the dialog and shows the generic server
                        // error, whatever the exception.
                        hidePDialogMyMsg();
                        showServerError(act);

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (PatchProxy.proxy(new Object[]{response, Integer.valueOf(id)}, this, changeQuickRedirect,
                                false, 1517, new Class[]{String.class, int.class}, void.class).isSupported) {
                            return;
                        }
                        // the response carries the user's token, so its body is not logged
                        KLog.e("成功");

                        // The dialog is hidden before the body is checked, so an empty or non-JSON
                        // body ends here with no message.
                        hidePDialogMyMsg();


                        if (!TextUtils.isEmpty(response)) {
                            if (isGoodJson(response)) {
                                // The body is parsed into UserBean, and its code string picks the
                                // branch below.
                                final UserBean bean = JSON.parseObject(response, UserBean.class);
                                String msg = bean.getMsg();
                                String code = bean.getCode();

                                // Code "1" hands off to SMSLoginActivity with loginType "wxLogin"
                                // and the same openId. Its answer returns through onActivityResult
                                // under request 102. Codes other than "1" and "0" do nothing
                                // further.
                                if (code.equals("1")) {


                                    Intent intent = new Intent();
                                    intent.putExtra("loginType", "wxLogin");
                                    intent.putExtra("openId", openId);

                                    intent.setClass(act, SMSLoginActivity.class);

                                    startActivityForResult(intent, 102);


                                } else if (code.equals("0")) {

                                    if (bean != null) {
                                        UserBean.ObjectBean object = bean.getObject();
                                        if (object != null) {

                                            // The session is written to shared preferences; the
                                            // mobile number goes under both "userTel" and
                                            // "strMobile".
                                            SPUtils.put(act, "isLogin", true);
                                            String accessToken = object.getToken();
                                            // A null token is stored as an empty string, so
                                            // "token" and "tokenNew" both get the same non-null
                                            // value.
                                            if (accessToken == null) {
                                                accessToken = "";
                                            }

                                            SPUtils.put(act, "token", accessToken);
                                            SPUtils.put(act, "userId", object.getId());
                                            SPUtils.put(act, "userName", object.getName());
                                            SPUtils.put(act, "tokenNew", accessToken);
                                            SPUtils.put(act, "userTel", object.getMobile());
                                            SPUtils.put(act, "strMobile", object.getMobile());

                                            SPUtils.put(act, "iIdentifyStatus", object.isStatus());
                                            SPUtils.put(act, "bSex", object.getSex());

                                            // Avatar and project fields are written only when
                                            // present, so a value stored earlier under those keys
                                            // is otherwise left in place.
                                            if (object.getAvatar() != null) {
                                                SPUtils.put(act, "strImage", object.getAvatar());
                                            }

                                            if (object.getProject() != null) {
                                                SPUtils.put(act, "propertyName", object.getProject().getName());
                                                SPUtils.put(act, "propertyId", object.getProject().getId());
                                                SPUtils.put(act, "propertyCimUrl", object.getProject().getCimUrl());
                                            }


                                            showSuccessToast(act, "登录成功！");

                                            //更改商城面板
                                            EventBus.getDefault().post(new LoginEvent(true));
                                            EventBus.getDefault().post(new ChangeMallEvent(true));

                                            //退出本界面
                                            Intent intent = new Intent();
                                            // "finish" = 1 is the same signal this activity checks
                                            // in onActivityResult, so a caller that follows that
                                            // rule can close itself in turn.
                                            Bundle bundle = new Bundle();
                                            bundle.putInt("finish", 1);
                                            intent.putExtras(bundle);
                                            setResult(RESULT_OK, intent);
                                            act.finish();


                                        } else {
                                            // The user object is missing, so the server's own
                                            // message is shown.
                                            showErrorToast(act, msg);
                                        }
                                    } else {
                                        showErrorToast(act, "登录失败");
                                    }

                                }
                            }

                        }
                    }
                });

    }


    /**
     * 从 SMSLoginActivity 返回后的界面回调
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (PatchProxy.proxy(new Object[]{Integer.valueOf(requestCode), Integer.valueOf(resultCode), data}, this,
                changeQuickRedirect, false, 1515, new Class[]{int.class, int.class, Intent.class},
                void.class).isSupported) {
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);

        // Only request 102 with RESULT_OK is handled, and it needs the "finish" extra set to 1.
        // For example, if SMSLoginActivity ends with RESULT_OK and finish=1, this screen closes
        // too. Any other result leaves it open.
        if ((RESULT_OK == resultCode) && (102 == requestCode)) {
            if (data.getExtras().getInt("finish") == 1) {
                finish();
            }
        }

    }

}
