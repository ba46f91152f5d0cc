/*
 * Drives the password login form inside LoginActivity. It binds the form views, enables the login
 * button only when LoginUtils reports both the phone and the password as valid, and handles taps
 * on the form. A login tap shows a progress dialog, checks the network, then posts the phone
 * number and an MD5 hash of the password to the server's /user/login endpoint. A response with
 * code "0" and a user object saves the user's details through SPUtils, posts login and mall-change
 * events on EventBus, and replaces the login activity with HomeActivity. Each method except
 * getContentViewId first offers its call to the Robust PatchProxy and returns early if a patch
 * handles it.
 */
package info.jalnoria.aries.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.socks.library.KLog;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import info.jalnoria.aries.R;
import info.jalnoria.aries.activity.HomeActivity;
import info.jalnoria.aries.activity.login.ForgetPwdActivity;
import info.jalnoria.aries.activity.login.LoginActivity;
import info.jalnoria.aries.activity.login.RegistActivity;
import info.jalnoria.aries.bean.my.UserBean;
import info.jalnoria.aries.event.ChangeMallEvent;
import info.jalnoria.aries.event.LoginEvent;
import info.jalnoria.aries.net.IConstants;
import info.jalnoria.aries.utils.SPUtils;
import info.jalnoria.aries.utils.Tutils;
import info.jalnoria.aries.utils.login.LoginUtils;
import info.jalnoria.aries.utils.network.NetworkUtils;

import net.qiujuer.genius.ui.widget.EditText;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

@NBSInstrumented
public class FragmentNormalLogin extends BaseFragment implements IConstants {
    /**
     * Robust hook consulted by every PatchProxy.proxy call in this class; a patch that supports a
     * method replaces that method's body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private String TAG = FragmentNormalLogin.class.getSimpleName();
    private View root;
    private Unbinder bind;
    private SharedPreferences sp;
    private LoginUtils mLoginUtils;
    /**
     * Validity flags written by the LoginUtils callbacks. Both start false, and isLogin combines
     * them to decide whether the login button is enabled.
     */
    private boolean mIsPhoneRight = false;
    private boolean mIsPasswordRight = false;
    /**
     * True while the password is shown as plain text; flipped on each tap of the eye icon.
     */
    private boolean mIsPasswordLook = false;
    /**
     * Host activity, taken from getActivity() in onCreateView; null until then.
     */
    private LoginActivity act;
    @BindView(R.id.m_phone_edt)
    net.qiujuer.genius.ui.widget.EditText m_phone_edt;
    @BindView(R.id.m_pass_edt)
    net.qiujuer.genius.ui.widget.EditText m_pass_edt;
    @BindView(R.id.m_cancle)
    ImageView m_cancle;
    @BindView(R.id.m_look)
    ImageView m_look;
    @BindView(R.id.m_phone_edt_bg)
    View m_phone_edt_bg;
    @BindView(R.id.m_pass_edt_bg)
    View m_pass_edt_bg;
    @BindView(R.id.m_phone_hint)
    TextView m_phone_hint;
    @BindView(R.id.m_pass_hint)
    TextView m_pass_hint;
    @BindView(R.id.m_forgetPwd)
    TextView mForgetPwd;
    @BindView(R.id.m_phone_login)
    TextView mPhoneLogin;
    @BindView(R.id.id_register_group)
    RelativeLayout idRegisterGroup;
    @BindView(R.id.m_go_login)
    Button m_go_login;
    private int FLAG_CHANGEMALL = 213412;
    private int FLAG_NCircle = 234234;
    private IWXAPI api;
    private int flags;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // When a patch supplies the view, it is returned as is and nothing below inflates or
        // binds.
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 4351, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        if(patchProxyResult.isSupported) {
            return (View) patchProxyResult.result;
        }
        root = inflater.inflate(R.layout.fragment_fragment_normal_login, container, false);
        // Binding has to happen before init, because init and the listeners it installs use the
        // @BindView fields.
        bind = ButterKnife.bind(this, root);
        // The cast requires the fragment to be hosted by LoginActivity; any other host throws
        // ClassCastException here.
        act = (LoginActivity) getActivity();
        flags = act.getIntent().getFlags();
        init();
        return root;
    }

    private void init() {
        if(PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4352, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        sp = act.getSharedPreferences("userInfo", Context.MODE_PRIVATE);
        editListener();
        // Prefills the phone field with the mobile number that an earlier successful login saved
        // under "strMobile"; empty when none was saved.
        m_phone_edt.setText(((String) SPUtils.get(act, "strMobile", "")));
        // Enabled here even though both validity flags are still false; the state only follows the
        // flags once a LoginUtils callback calls isLogin.
        m_go_login.setEnabled(true);
        api = WXAPIFactory.createWXAPI(act, "YOUR_WECHAT_APP_ID", false);
    }

    private void editListener() {
        if(PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4353, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Installs validation on both fields. Each callback stores its result and re-evaluates the
        // button, so the button reflects whichever field changed last together with the other's
        // last reported state.
        mLoginUtils = new LoginUtils(act);
        mLoginUtils.setPhoneListener(m_phone_edt, m_phone_hint, m_cancle, m_phone_edt_bg,
                new LoginUtils.EditPasswordListener() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void isPasswordRight(boolean rightAlready) {
                        // The boolean is passed to the patch proxy boxed as a Byte, 1 for true and
                        // 0 for false.
                        if(PatchProxy.proxy(new Object[]{new Byte(rightAlready ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 4360, new Class[]{boolean.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        // The callback given to setPhoneListener writes the phone flag, whatever
                        // its interface and method are called.
                        mIsPhoneRight = rightAlready;
                        isLogin();
                    }
                });


        mLoginUtils.setPasswordListener(m_pass_edt, m_pass_hint, m_pass_edt_bg, m_look,
                new LoginUtils.EditPhoneListener() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void isPhoneRight(boolean rightAlready) {
                        if(PatchProxy.proxy(new Object[]{new Byte(rightAlready ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 4361, new Class[]{boolean.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        // Likewise, the callback given to setPasswordListener writes the password
                        // flag.
                        mIsPasswordRight = rightAlready;
                        isLogin();
                    }
                });
    }

    private void isLogin() {
        if(PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4354, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        // Example: a valid phone with a password not yet valid gives true && false, so the button
        // is disabled; it is enabled only after both callbacks last reported true.
        if (mIsPhoneRight && mIsPasswordRight) {
            m_go_login.setEnabled(true);
        } else {
            m_go_login.setEnabled(false);
        }
    }

    @OnClick({R.id.m_go_login, R.id.m_look, R.id.m_forgetPwd, R.id.m_cancle, R.id.m_phone_login, R.id.login_type})
    public void onClick(final View view) {
        // The enter call must be matched by an exit, which is why the early patched return also
        // calls onClickEventExit before leaving.
        NBSActionInstrumentation.onClickEventEnter(view, this);
        if(PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 4355, new Class[]{View.class}, Void.TYPE).isSupported) {
            NBSActionInstrumentation.onClickEventExit();
            return;
        }
        switch (view.getId()) {
            case R.id.m_look:
                // The icon follows the new state: a closed eye once the text is hidden, an open
                // eye once it is visible.
                if (mIsPasswordLook) {// 显示->隐藏
                    m_pass_edt.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    m_look.setImageResource(R.mipmap.icon_eye_close);
                } else {// 隐藏->显示
                    m_pass_edt.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    m_look.setImageResource(R.mipmap.icon_eye_open);
                }
                // Changing the input type can move the cursor, so it is placed back at the end of
                // the current text.
                m_pass_edt.setSelection(m_pass_edt.getText().length());
                mIsPasswordLook = !mIsPasswordLook;
                break;
            case R.id.m_phone_login:
                act.changeLoginType(1);
                break;
            case R.id.m_cancle:
                m_phone_edt.setText("");
                break;
            case R.id.m_forgetPwd:
                act.startActivity(new Intent(act, ForgetPwdActivity.class));
                break;
            case R.id.login_type:
                startActivity(new Intent(act, RegistActivity.class));
                break;
            case R.id.m_go_login:
                //通过请求登陆
                showPDialogMyMsg("登录中...");
                if (NetworkUtils.isAvailable(act)) {
                    doLogin();
                } else {
                    hidePDialogMyMsg();
                    showErrorToast(act, "网络连接不可用");
                }
                break;
        }
        NBSActionInstrumentation.onClickEventExit();

    }

    private void doLogin() {
        if(PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4356, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        KLog.e("测试");
        // SERVER_ADDRESS comes from the implemented IConstants interface.
        String url = SERVER_ADDRESS + "/user/login";
        // Only the MD5 digest of the password is sent and later stored; it is final so the
        // response callback can save the same value.
        final String pwd = Tutils.getMD5(m_pass_edt.getText().toString());
        // The request runs asynchronously: doLogin returns at once and the outcome arrives later
        // in onError or onResponse.
        OkHttpUtils.post()
                .url(url)
                .addParams("username", m_phone_edt.getText().toString())
                .addParams("password", pwd)
                .build()
                .execute(new StringCallback() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if(PatchProxy.proxy(new Object[]{call, e, new Integer(id)}, this, changeQuickRedirect, false, 4362, new Class[]{Call.class, Exception.class, Integer.TYPE}, Void.TYPE).isSupported) {
                            return;
                        }
                        // Any network or request failure hides the dialog and shows the generic
                        // server error.
                        KLog.e("错误=" + e.getMessage());
                        hidePDialogMyMsg();
                        showServerError(act);

                    }

                    @Override
                    public void onResponse(String json, int id) {
                        if(PatchProxy.proxy(new Object[]{json, new Integer(id)}, this, changeQuickRedirect, false, 4363, new Class[]{String.class, Integer.TYPE}, Void.TYPE).isSupported) {
                            return;
                        }
                        KLog.e("成功");
                        hidePDialogMyMsg();
                        // An empty body, or one that isGoodJson rejects, only hides the dialog and
                        // shows no message.
                        if (!TextUtils.isEmpty(json) && isGoodJson(json)) {
                            UserBean userBean = JSON.parseObject(json, UserBean.class);
                            String msg = userBean.getMsg();
                            // Any code other than "0" counts as a failed login, and the server's
                            // msg is shown as the error.
                            if (!userBean.getCode().equals("0")) {
                                //登录失败
                                showErrorToast(mContext, msg);
                            } else {
                                if (userBean != null) {
                                    UserBean.ObjectBean user = userBean.getObject();
                                    if (null != user) {
                                        // Session data is written before navigating away, so the
                                        // screens opened next can read it through SPUtils.
                                        SPUtils.put(act, "isLogin", true);
                                        String token = user.getToken();
                                        // A missing token is stored as an empty string, and the
                                        // same value goes under both "token" and "tokenNew".
                                        if (null == token) {
                                            token = "";
                                        }
                                        // The username is read from the field when the response
                                        // arrives, not when the request was sent.
                                        SPUtils.put(act, "LOGIN_NAME", m_phone_edt.getText().toString());
                                        SPUtils.put(act, "LOGIN_PWD", pwd);
                                        SPUtils.put(act, "token", token);
                                        SPUtils.put(act, "userId", user.getId());
                                        SPUtils.put(act, "userName", user.getName());
                                        SPUtils.put(act, "tokenNew", token);
                                        SPUtils.put(act, "userTel", user.getMobile());
                                        SPUtils.put(act, "strMobile", user.getMobile());
                                        SPUtils.put(act, "iIdentifyStatus", user.isStatus());
                                        SPUtils.put(act, "bSex", user.getSex());
                                        // Avatar and project keys are only written when present;
                                        // otherwise any values saved earlier are left in place.
                                        if (user.getAvatar() != null) {
                                            SPUtils.put(act, "strImage", user.getAvatar());
                                        }
                                        if (user.getProject() != null) {

                                            SPUtils.put(act, "propertyName", user.getProject().getName());
                                            SPUtils.put(act, "propertyId", user.getProject().getId());
                                            SPUtils.put(act, "propertyCimUrl", user.getProject().getCimUrl());
                                        }
                                        showSuccessToast(act, "登录成功！");
                                        // Both events are posted before HomeActivity starts and
                                        // this activity finishes, so subscribers already
                                        // registered receive them first.
                                        EventBus.getDefault().post(new LoginEvent(true));
                                        EventBus.getDefault().post(new ChangeMallEvent(true));
                                        act.startActivity(new Intent(act, HomeActivity.class));
                                        act.finish();

                                    } else {
                                        // Code "0" without a user object shows the server's msg
                                        // and saves nothing.
                                        showErrorToast(mContext, msg);
                                    }
                                } else {
                                    showErrorToast(mContext, "登录失败");
                                }

                            }

                        }
                    }
                });
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if(PatchProxy.proxy(new Object[]{new Integer(requestCode), new Integer(resultCode), data}, this, changeQuickRedirect, false, 4357, new Class[]{Integer.TYPE, Integer.TYPE, Intent.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK with request code 101 is handled, and it closes the host activity when
        // the "finish" extra is 1. The returned intent must carry extras, because getExtras() is
        // dereferenced directly.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 101:
                    int finish = data.getExtras().getInt("finish");
                    if (finish == 1) {
                        getActivity().finish();
                    }
                    break;
            }
        }
    }

    @Override
    public void onStop() {
        if(PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4358, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onStop();
        // Hides the progress dialog when the screen stops, so it does not stay up while a login
        // response is still pending.
        hidePDialogMyMsg();
    }


    @Override
    public void onDestroy() {
        if(PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4359, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onDestroy();
        // Releases the ButterKnife bindings made in onCreateView; the @BindView fields are null
        // afterwards.
        bind.unbind();
    }

    @Override
    public int getContentViewId() {
        return R.layout.fragment_fragment_normal_login;
    }


}
