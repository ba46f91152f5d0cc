/*
 * Signs a user in with a phone number and an SMS verification code, and offers a WeChat
 * authorization button as an alternative. The fragment lives inside LoginActivity, which it uses
 * for preferences, dialogs, navigation and finishing. A phone-field listener from LoginUtils sets
 * mIsPhoneRight, and the send-code and login actions do nothing until that flag is true.
 * Requesting a code calls one endpoint and starts a 60-second TimeCount that locks the button.
 * Logging in posts the phone and code to another endpoint; on code "0" it saves the profile
 * through SPUtils, posts events and opens HomeActivity. Most methods first ask PatchProxy whether
 * a hot patch replaces them and return early if so.
 */
package info.jalnoria.aries.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.socks.library.KLog;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import info.jalnoria.aries.R;
import info.jalnoria.aries.activity.HomeActivity;
import info.jalnoria.aries.activity.login.LoginActivity;
import info.jalnoria.aries.activity.login.RegistActivity;
import info.jalnoria.aries.bean.my.UserBean;
import info.jalnoria.aries.event.ChangeMallEvent;
import info.jalnoria.aries.event.LoginEvent;
import info.jalnoria.aries.net.IConstants;
import info.jalnoria.aries.utils.PerfectClickListener;
import info.jalnoria.aries.utils.SPUtils;
import info.jalnoria.aries.utils.login.LoginUtils;
import info.jalnoria.aries.utils.network.NetworkUtils;
import info.jalnoria.aries.utils.toastUtil.MyToastUtil;
import info.jalnoria.aries.widget.view.CircleImageView;

import net.qiujuer.genius.ui.widget.EditText;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

@NBSInstrumented
public class FragmentPhoneLogin extends BaseFragment implements IConstants {
    /**
     * Passed to every PatchProxy.proxy call. When a patch sets it and supports a method, that
     * method returns the patched result instead of running its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @BindView(R.id.m_cancle)
    ImageView m_cancle;
    @BindView(R.id.m_phone_edt)
    EditText m_phone_edt;
    @BindView(R.id.m_phone_edt_bg)
    View m_phone_edt_bg;
    @BindView(R.id.m_phone_hint)
    TextView m_phone_hint;
    @BindView(R.id.registerText)
    AppCompatCheckBox registerText;
    @BindView(R.id.sms_login_code_et)
    android.widget.EditText smsLoginCodeEt;
    @BindView(R.id.sms_login_code_getcode)
    Button code_getcode;
    @BindView(R.id.m_go_login)
    Button m_go_login;
    @BindView(R.id.wx_login_tv)
    TextView wxloginTv;
    @BindView(R.id.qq_login_tv)
    TextView qqLoginTv;
    @BindView(R.id.zfb_login_tv)
    TextView zfbLoginTv;
    @BindView(R.id.wb_login_tv)
    TextView wbLoginTv;
    @BindView(R.id.id_register_group)
    RelativeLayout idRegisterGroup;
    @BindView(R.id.m_pass_edt_bg)
    View mPassEdtBg;
    @BindView(R.id.m_pass_hint)
    TextView mPassHint;
    @BindView(R.id.m_forgetPwd)
    TextView mForgetPwd;
    @BindView(R.id.userinfo_circleimg)
    CircleImageView userinfoCircleimg;
    /**
     * Holds the view bindings made in onCreateView and is released in onDestroy.
     */
    private Unbinder bind;
    private View root;
    private String TAG = "FragmentNormalLogin";
    private LoginActivity act;
    private Context mContext;
    /**
     * Set only by the LoginUtils phone listener. It gates both the send-code request and the login
     * request.
     */
    private boolean mIsPhoneRight = false;
    private boolean mIsPasswordRight = false;
    private boolean mIsPasswordLook = false;
    private LoginUtils mLoginUtils;
    private int FLAG_CHANGEMALL = 213412;
    private int FLAG_NCircle = 234234;
    /**
     * Copied from the flags of LoginActivity's launching intent in onCreateView.
     */
    private int flags;
    private SharedPreferences sp;
    /**
     * Created in init, started only after the server accepts a code request, and cancelled in
     * onDestroy.
     */
    private TimeCount time;
    /**
     * WeChat API handle created in init and used by the WeChat button to send the authorization
     * request.
     */
    private IWXAPI api;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // If a patch handles this call, its returned view is used and no layout is inflated or
        // bound.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 4371, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        root = inflater.inflate(R.layout.fragment_fragment_phone_login, container, false);
        // Binding must come before init, because init reads and configures the bound views.
        bind = ButterKnife.bind(this, root);
        // The cast throws ClassCastException under any host other than LoginActivity. init, the
        // click handlers and the network callbacks all rely on act.
        act = (LoginActivity) getActivity();
        mContext = getContext();
        flags = act.getIntent().getFlags();
        init();
        return root;
    }

    private void init() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4372, new Class[0], void.class).isSupported) {
            return;
        }
        sp = act.getSharedPreferences("userInfo",
                Context.MODE_PRIVATE);
        // Prefills the phone field with the mobile saved by the last successful login, or an empty
        // string if none was saved.
        String m_phone = (String) SPUtils.get(act, "strMobile", "");
        m_phone_edt.setText(m_phone);
        editListener();
        m_go_login.setEnabled(true);
        // 60 000 ms in total with a tick every 1 000 ms, so the button counts down from about 59
        // seconds to 1.
        time = new TimeCount(60000, 1000);
        api = WXAPIFactory.createWXAPI(act, "YOUR_WX_APP_ID", false);
    }


    //校验
    private void editListener() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4373, new Class[0], void.class).isSupported) {
            return;
        }

        // LoginUtils watches the phone field together with its hint, clear icon and background
        // view. It calls back with a boolean, which is stored as mIsPhoneRight.
        mLoginUtils = new LoginUtils(act);
        mLoginUtils.setPhoneListener(m_phone_edt, m_phone_hint, m_cancle, m_phone_edt_bg, new LoginUtils.EditPasswordListener() {
            @Override
            public void isPasswordRight(boolean isRight) {
                if (PatchProxy.proxy(new Object[]{new Byte(isRight ? (byte)1 : (byte)0)}, this, changeQuickRedirect, false, 4381, new Class[]{boolean.class}, void.class).isSupported) {
                    return;
                }
                mIsPhoneRight = isRight;
                // Runs after every validity change reported by the listener.
                isLogin();
            }
        });

        // Shows a "logging in" message dialog and asks WeChat for authorization. The reply is not
        // handled in this fragment; onStop hides that dialog when the fragment stops.
        wxloginTv.setOnClickListener(new PerfectClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 4382, new Class[]{View.class}, void.class).isSupported) {
                    return;
                }
                showPDialogMyMsg("登录中");
                final SendAuth.Req req = new SendAuth.Req();
                // The snsapi_userinfo scope asks WeChat for the user's profile as well as the
                // login grant.
                req.scope = "snsapi_userinfo";
                req.state = "none";
                api.sendReq(req);
            }
        });
    }


    //登录按钮使能
    private void isLogin() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4374, new Class[0], void.class).isSupported) {
            return;
        }
        // Enabled whatever the phone validity is, so an invalid number still leaves the button
        // tappable; onClick then ignores the tap.
        m_go_login.setEnabled(true);
    }

    //点击监听
    @OnClick({R.id.sms_login_code_getcode,R.id.m_cancle, R.id.m_go_login, R.id.registerText,R.id.m_forgetPwd})
    public void onClick(View view) {
        // Every exit path pairs onClickEventEnter with onClickEventExit, which is why the patched
        // early return also calls exit.
        NBSActionInstrumentation.onClickEventEnter(view, this);
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 4375, new Class[]{View.class}, void.class).isSupported) {
            NBSActionInstrumentation.onClickEventExit();
            return;
        }
        switch (view.getId()) {
            case R.id.m_cancle:
                m_phone_edt.setText("");
                break;
            case R.id.m_go_login:
                String mobile = m_phone_edt.getText().toString();
                String smsCode = smsLoginCodeEt.getText().toString();
                // With an invalid phone the tap is silently ignored. With a valid phone but an
                // empty code, an alert asks for the code and no request is sent.
                if (mIsPhoneRight) {
                    if (TextUtils.isEmpty(smsLoginCodeEt.getText())) {
                        showIncompleteAlertDialog(act, "请输入验证码");
                        break;
                    }
                    doLogin(mobile,smsCode);

                }
                break;
            case R.id.registerText:
                startActivity(new Intent(act, RegistActivity.class));
                break;
            case R.id.m_forgetPwd:
                // Delegates to LoginActivity.changeLoginType(0) rather than starting a new
                // activity from here.
                act.changeLoginType(0);
                break;
            case R.id.sms_login_code_getcode:
                // While TimeCount runs the button is unclickable, so repeat requests are blocked
                // until onFinish restores it.
                if (mIsPhoneRight) {
                    getcode();
                }
                break;
            default:
                break;
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    private void doLogin(String mobile,String smsCode) {
        if (PatchProxy.proxy(new Object[]{mobile,smsCode}, this, changeQuickRedirect, false, 4376, new Class[]{String.class,String.class}, void.class).isSupported) {
            return;
        }
        KLog.e("测试");
        // Sends mobile and smsCode as POST parameters. Here the mobile is sent untrimmed, whereas
        // getcode trims it.
        OkHttpUtils.post()
                .url(userSMSLOGINCode)
                .addParams("mobile", mobile)
                .addParams("smsCode", smsCode)
                .build()
                .execute(new StringCallback() {


                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (PatchProxy.proxy(new Object[]{call,e,new Integer(id)}, this, changeQuickRedirect, false, 4383, new Class[]{Call.class,Exception.class,int.class}, void.class).isSupported) {
                            return;
                        }
                        KLog.e("错误=" + e.getMessage());
                        // Closes any open message dialog before reporting the failure.
                        hidePDialogMyMsg();
                        showServerError(act);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (PatchProxy.proxy(new Object[]{response,new Integer(id)}, this, changeQuickRedirect, false, 4384, new Class[]{String.class,int.class}, void.class).isSupported) {
                            return;
                        }
                        KLog.e("成功=" + response);
                        hidePDialogMyMsg();
                        // An empty body, or one that fails isGoodJson, ends the flow with no
                        // message shown.
                        if (!TextUtils.isEmpty(response)) {
                            if (isGoodJson(response)) {
                                UserBean login = JSON.parseObject(response, UserBean.class);
                                String msg = login.getMsg();
                                // Only code "0" with a non-null object counts as success. Code "0"
                                // without an object shows the server msg, and any other code shows
                                // msg too.
                                if ("0".equals(login.getCode())) {
                                    if (login != null) {
                                        UserBean.ObjectBean data = login.getObject();
                                        if (data != null) {
                                            SPUtils.put(act, "isLogin", true);
                                            String token = data.getToken();
                                            // A null token is stored as an empty string, so later
                                            // reads of token and tokenNew always find a String.
                                            if (token == null) {
                                                token = "";
                                            }
                                            // token and tokenNew both receive the same value.
                                            SPUtils.put(act, "token", token);
                                            SPUtils.put(act, "userId", data.getId());
                                            SPUtils.put(act, "userName", data.getName());
                                            SPUtils.put(act, "tokenNew", token);
                                            SPUtils.put(act, "userTel", data.getMobile());
                                            // strMobile is the key init reads to prefill the phone
                                            // field next time.
                                            SPUtils.put(act, "strMobile", data.getMobile());
                                            SPUtils.put(act, "iIdentifyStatus", data.isStatus());//认证状态
                                            SPUtils.put(act, "bSex", data.getSex());
                                            // Avatar and project keys are written only when the
                                            // server sends them. When they are missing, the old
                                            // values under those keys are left as they were.
                                            if (data.getAvatar() != null) {
                                                SPUtils.put(act, "strImage", data.getAvatar());
                                            }

                                            if (data.getProject() != null) {
                                                SPUtils.put(act, "propertyName", data.getProject().getName());
                                                SPUtils.put(act, "propertyId", data.getProject().getId());
                                                SPUtils.put(act, "propertyCimUrl", data.getProject().getCimUrl());
                                            }
                                            showSuccessToast(act, "登录成功！");
                                            // The events are posted before HomeActivity starts and
                                            // LoginActivity finishes, so existing subscribers see
                                            // the new login state first.
                                            EventBus.getDefault().post(new LoginEvent(true));
                                            EventBus.getDefault().post(new ChangeMallEvent(true));
                                            act.startActivity(new Intent(act, HomeActivity.class));
                                            act.finish();

                                        } else {
                                            showErrorToast(act, msg);
                                        }

                                    } else {
                                        showErrorToast(act, "登录失败");
                                    }
                                } else {

                                    showErrorToast(act, msg);
                                }
                            }

                        }


                    }
                });
    }

    private void getcode() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4377, new Class[0], void.class).isSupported) {
            return;
        }
        // Trimmed here, so leading and trailing spaces never reach the code request.
        String mobile = m_phone_edt.getText().toString().trim();


        // Repeats the caller's check. With no network nothing is sent and a network error is shown
        // instead.
        if (mIsPhoneRight) {
            if (NetworkUtils.isAvailable(act)) {
                showPDialog();
                OkHttpUtils
                        .get()
                        .url(userRegisterValidationCode)
                        .addParams("mobile", mobile)
                        .build()
                        .execute(new StringCallback() {
                            @Override
                            public void onError(Call call, Exception e, int id) {
                                if (PatchProxy.proxy(new Object[]{call,e,new Integer(id)}, this, changeQuickRedirect, false, 4385, new Class[]{Call.class,Exception.class,int.class}, void.class).isSupported) {
                                    return;
                                }
                                hidePDialog();
                                KLog.e(e.getMessage());
                                showServerError(act);
                            }

                            @Override
                            public void onResponse(String response, int id) {
                                if (PatchProxy.proxy(new Object[]{response,new Integer(id)}, this, changeQuickRedirect, false, 4386, new Class[]{String.class,int.class}, void.class).isSupported) {
                                    return;
                                }
                                hidePDialog();
                                KLog.e(response);
                                // A parse exception is caught and logged. Whether parsing throws
                                // or yields null, the user sees the server-error message and the
                                // countdown does not start.
                                JSONObject jsonObject = null;
                                try {
                                    jsonObject = JSON.parseObject(response);
                                } catch (RuntimeException ex) {
                                    KLog.e(ex.getMessage());
                                }
                                if (jsonObject == null) {
                                    showServerError(act);
                                    return;
                                }
                                String msg = jsonObject.getString("msg");
                                // Only code "0" starts the countdown. On any other code, the
                                // server msg and the phone-format hint from edit_11phone are both
                                // shown.
                                if ("0".equals(jsonObject.getString("code"))) {
                                    time.start();
                                    showSuccessToast(act, msg);
                                } else {
                                    showErrorToast(act, msg);
                                    MyToastUtil.showNToast(act, getResources().getString(R.string.edit_11phone));
                                }
                            }
                        });
            } else {
                showNetError(act);
            }
        }
    }

    //验证码时间计时器
    class TimeCount extends CountDownTimer {
        /**
         * @param millisInFuture    总时长
         * @param countDownInterval 间隔时间
         */
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            if (PatchProxy.proxy(new Object[]{new Long(millisUntilFinished)}, this, changeQuickRedirect, false, 4387, new Class[]{long.class}, void.class).isSupported) {
                return;
            }
            // Skips ticks once the activity is finishing or the button reference is gone. Example:
            // with 59 999 ms left, integer division gives 59, which is shown before the resend
            // text.
            if (act != null && !act.isFinishing() && code_getcode != null) {
                code_getcode.setBackgroundColor(act.getResources().getColor(R.color.transparent));
                code_getcode.setClickable(false);
                code_getcode.setTextColor(act.getResources().getColor(R.color.text_tip_blue));
                code_getcode.setText(millisUntilFinished / 1000 + "秒后重新发送");
            }
        }

        @Override
        public void onFinish() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4388, new Class[0], void.class).isSupported) {
                return;
            }
            // Restores the original label, clickability and grey text, so a new code can be
            // requested.
            if (code_getcode != null) {
                code_getcode.setText("获取验证码");
                code_getcode.setClickable(true);
                code_getcode.setTextColor(act.getResources().getColor(R.color.title_grey_color));
                code_getcode.setBackgroundColor(act.getResources().getColor(R.color.transparent));
            }
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (PatchProxy.proxy(new Object[]{new Integer(requestCode), new Integer(resultCode),data}, this, changeQuickRedirect, false, 4378, new Class[]{int.class,int.class,Intent.class}, void.class).isSupported) {
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only on an OK result for request code 101 whose extras carry finish equal to 1, and
        // then closes the host activity.
        if (resultCode == Activity.RESULT_OK && requestCode == 101) {
            Bundle extras = data.getExtras();
            if (extras.getInt("finish") == 1) {
                getActivity().finish();
            }
        }
    }

    @Override
    public int getContentViewId() {
        // Returns the same layout that onCreateView inflates.
        return R.layout.fragment_fragment_phone_login;
    }

    @Override
    public void onStop() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4379, new Class[0], void.class).isSupported) {
            return;
        }
        super.onStop();
        // Keeps the message dialog from a WeChat or login attempt from outliving the visible
        // fragment.
        hidePDialogMyMsg();

    }

    @Override
    public void onDestroy() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4380, new Class[0], void.class).isSupported) {
            return;
        }
        super.onDestroy();
        // Cancelling stops ticks that would otherwise reach the button after it is unbound below.
        if (time != null) {
            time.cancel();
        }
        // bind is assigned in onCreateView, so this relies on the view having been created.
        bind.unbind();

    }
}
