/*
 * Shows a neighborhood web page inside a HomeActivity tab. It shows either the web view or a login
 * prompt, depending on whether a userId is stored. onCreateView inflates the layout, registers
 * with EventBus, starts a loading animation, binds views and then calls initWebView. initWebView
 * reads userId through SPUtils and either loads the page or wires the login button. The inner web
 * view client hides the loading view when a page finishes and sends tel:, new: and same-site links
 * to other activities. The EventBus handlers reload the page after login or run page JavaScript
 * after replies and posts, and onDestroy undoes the bind and the registration.
 */
package info.jalnoria.aries.fragment.NeighborCircle;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.daimajia.numberprogressbar.NumberProgressBar;
import com.fanwe.library.webview.CustomWebView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSWebViewClient;
import com.socks.library.KLog;

import info.jalnoria.aries.R;
import info.jalnoria.aries.activity.DialWebviewActivity;
import info.jalnoria.aries.activity.HomeActivity;
import info.jalnoria.aries.activity.LifeServiceActivity;
import info.jalnoria.aries.activity.login.LoginActivity;
import info.jalnoria.aries.activity.login.ZWLoginActivity;
import info.jalnoria.aries.event.MyPostEvent;
import info.jalnoria.aries.event.NeighborCircleEvent;
import info.jalnoria.aries.event.NeighborCircleEvent2;
import info.jalnoria.aries.fragment.BaseFragment;
import info.jalnoria.aries.net.IConstants;
import info.jalnoria.aries.utils.SPUtils;
import info.jalnoria.aries.webview.AbsWebViewClient;
import info.jalnoria.aries.webview.MallNextPageActivity;
import info.jalnoria.aries.webview.WebViewManger;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Every method first passes its arguments and its own integer id to PatchProxy.proxy with
 * changeQuickRedirect. When the result reports isSupported, the method returns at once, returning
 * proxyResult.result where it has a return value, and the body below does not run.
 */
@NBSInstrumented
public class NeighborCircleFragment extends  BaseFragment implements IConstants {
    public static ChangeQuickRedirect changeQuickRedirect;
    @BindView(R.id.id_home_rl)
    RelativeLayout mRlTitle;
    @BindView(R.id.id_home_title)
    TextView mTitle;
    @BindView(R.id.id_mall_nologinll)
    LinearLayout mLoginll;
    @BindView(R.id.id_mall_button)
    Button mLoginButton;
    @BindView(R.id.cus_webview)
    CustomWebView mWebViewCustom;
    private String encode;
    /**
     * Written by BaseAppWebViewClient.onPageFinished with the URL of each page that finishes
     * loading.
     */
    private String mCurrentUrl;
    private Unbinder unbinder;


    /**
     * Set in onCreateView before initWebView runs, because initWebView and the click and event
     * handlers use it as the Context for SPUtils and for starting activities.
     */
    private HomeActivity act;

    protected WebViewManger webViewManger;

    protected boolean mIsVisible = false;
    public static final int REQUEST_SELECT_FILE = 100;
    public static final int FILECHOOSER_RESULTCODE = 1;
    public ValueCallback<Uri> mUploadMessage;
    public ValueCallback<Uri[]> uploadMessage;
    @BindView(R.id.id_numProgressbar_lifeService)
    NumberProgressBar mNumProgressbar;
    @BindView(R.id.id_numProgressbar)
    LinearLayout mProgressBarLL;
    private int FLAG_NCircle=234234;
    //加载界面
    private AnimationDrawable mAnimationDrawable;
    /**
     * Inflated once from the vs_loading stub in onCreateView; showContentView hides it after the
     * first finished page.
     */
    private View loadingView;

    //网络错误界面
    private View showError;
    private LinearLayout mRefresh;//网络错误界面  重新刷新按钮


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 4732, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        View v=inflater.inflate(R.layout.fragment_neighbor_circle,container,false);
        // Paired with unregister in onDestroy; the three @Subscribe methods receive events only
        // between these two calls.
        EventBus.getDefault().register(this);

        ViewStub vsLoading = v.findViewById(R.id.vs_loading);
        loadingView = vsLoading.inflate();
        ImageView loading = loadingView.findViewById(R.id.img_progress);
        // The cast requires img_progress to hold an AnimationDrawable; any other drawable throws
        // ClassCastException here.
        mAnimationDrawable = (AnimationDrawable) loading.getDrawable();
        if (!mAnimationDrawable.isRunning()) {
            mAnimationDrawable.start();
        }
        //通过View对象，获取将要显示错误信息界面的布局
        mRefresh = (LinearLayout) v.findViewById(R.id.ll_error_refresh);
        // Binding must come before initWebView, which reads the bound mWebViewCustom, mLoginll,
        // mLoginButton and mProgressBarLL; the returned Unbinder is released in onDestroy.
        unbinder=ButterKnife.bind(this,v);

        // The cast throws ClassCastException if the fragment is attached to any activity other
        // than HomeActivity.
        act = (HomeActivity) getActivity();
        initWebView();


        return v;
    }
    /**
     * 隐藏加载进度动画
     */
    public void showContentView() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 4733, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        // Each step checks the current state first, so the repeated calls from later page loads
        // leave everything hidden and the animation stopped without further effect.
        if (loadingView != null && loadingView.getVisibility() != View.GONE) {
            loadingView.setVisibility(View.GONE);
        }
        if(mAnimationDrawable.isRunning())
            mAnimationDrawable.stop();
        if(mRefresh.getVisibility()!=View.GONE)
            mRefresh.setVisibility(View.GONE);
    }
    @Override
    public int getContentViewId() {
        // Same layout that onCreateView inflates directly.
        return R.layout.fragment_neighbor_circle;
    }


    /**
     * 开始加载页面
     */
    private void initWebView() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 4734, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        // The default of -1 marks "not logged in". The URL below is built either way, but it is
        // loaded only when a real id was found.
        int userId = (int) SPUtils.get(act, "userId", -1);

        String url = "https://pay.neighbor.example:8088/nerborhood/page/neighborhood?userId=" + userId;

        mWebViewCustom.getSettings()
                .setJavaScriptCanOpenWindowsAutomatically(true);
        // JavaScript must be enabled because the event handlers call replyCallback and
        // postCallback in the page through javascript: URLs.
        mWebViewCustom.getSettings().setJavaScriptEnabled(true);


        // For a stored userId of 42, the page loads with userId=42 and the login row is hidden.
        // For -1, the web view and progress row are hidden and the login button gets a listener
        // instead.
        if (userId != -1) {

            //已经登录了
            mLoginll.setVisibility(View.GONE);
            mWebViewCustom.setVisibility(View.VISIBLE);
            mProgressBarLL.setVisibility(View.VISIBLE);
            mWebViewCustom.loadUrl(url);
        } else {
            //没有登录
            mLoginll.setVisibility(View.VISIBLE);
            mProgressBarLL.setVisibility(View.GONE);
            mWebViewCustom.setVisibility(View.GONE);
            //点击登录
            mLoginButton.setOnClickListener(new View.OnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onClick(View v) {
                    NBSActionInstrumentation.onClickEventEnter(v, this);
                    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 4741, new Class[]{View.class}, Void.TYPE);
                    if (proxyResult.isSupported)
                    {
                        NBSActionInstrumentation.onClickEventExit();
                        return;
                    }

                    // Picks ZWLoginActivity when the stored is_zw_on flag is true, and
                    // LoginActivity otherwise.
                    Intent intent = new Intent(act, LoginActivity.class);
                    if ((boolean) SPUtils.get(act, "is_zw_on", false)) {
                        intent = new Intent(act, ZWLoginActivity.class);
                    }
                    // Passes FLAG_NCircle as the intent flags.
                    intent.setFlags(FLAG_NCircle);
                    act.startActivity(intent);
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
        }

        // Because initWebView runs again from onHiddenChanged, this resets the client to a plain
        // BaseAppWebViewClient, replacing the wrapper set in onNCircleEvent.
        mWebViewCustom.setWebViewClient(new BaseAppWebViewClient() {


        });

        mWebViewCustom.setWebChromeClient(new WebChromeClient() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{view, newProgress}, this, changeQuickRedirect, false, 4742, new Class[]{WebView.class, int.class}, Void.TYPE);
                if (proxyResult.isSupported) {
                    return;
                }
                super.onProgressChanged(view, newProgress);
                // newProgress runs from 0 to 100. A value of 45 shows the bar at 45, and the later
                // 100 hides it; any value below 100 shows it again.
                mNumProgressbar.setProgress(newProgress);
                if (newProgress == 100) {
                    mNumProgressbar
                            .setVisibility(View.GONE);
                } else {
                    mNumProgressbar
                            .setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onReceivedIcon(WebView view, Bitmap icon) {

                PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{view, icon}, this, changeQuickRedirect, false, 4743, new Class[]{WebView.class, Bitmap.class}, Void.TYPE);
                if (proxyResult.isSupported) {
                    return;
                }
                super.onReceivedIcon(view, icon);
            }
        });
        mWebViewCustom.setOnKeyListener(new View.OnKeyListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{v, new Integer(keyCode), event}, this, changeQuickRedirect, false, 4744, new Class[]{View.class, int.class, KeyEvent.class}, Boolean.TYPE);
                if (proxyResult.isSupported) {
                    return ((Boolean) proxyResult.result).booleanValue();
                }

                // BACK is consumed only while the web view has history to return to. Returning
                // false lets the activity handle BACK on the first page.
                if ((keyCode == KeyEvent.KEYCODE_BACK)
                        && mWebViewCustom.canGoBack()) // 表示按返回键
                {
                    mWebViewCustom.goBack();
                    return true;
                }

                return false;
            }

        });
    }

    /**
     * 登录后刷新页面
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNCircleEvent(NeighborCircleEvent event) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 4735, new Class[]{NeighborCircleEvent.class}, Void.TYPE);
        if (proxyResult.isSupported) {
            return;
        }
        //刷新数据
        if (event.islogin_NCircle()) {
            // Acts only when the event reports a login. It shows the web view and reloads the page
            // with the userId that is now stored.
            mWebViewCustom.setVisibility(View.VISIBLE);
            mLoginll.setVisibility(View.GONE);
            String url = "https://pay.neighbor.example:8088/nerborhood/page/neighborhood?userId=" + (int) SPUtils.get(act, "userId", -1);
            mWebViewCustom.loadUrl(url);
            // Replaces the client set in initWebView with an AbsWebViewClient built from a new
            // BaseAppWebViewClient and act.
            mWebViewCustom.setWebViewClient(new AbsWebViewClient(new BaseAppWebViewClient(), act) {
            });
            KLog.e("接受登录后的通知刷新我的");
        }

    }

    /**
     * 回帖后通知页面刷新
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNCircleEvent2(NeighborCircleEvent2 event) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 4736, new Class[]{NeighborCircleEvent2.class}, Void.TYPE);
        if (proxyResult.isSupported) {
            return;
        }
        //刷新数据
        if (event.islogin_NCircle()) {
            KLog.e("回帖通知刷新");
            // Calls the page-defined replyCallback in the already loaded document instead of
            // reloading the URL.
            mWebViewCustom.loadUrl("javascript:replyCallback()");
        }

    }

    /**
     * 发帖子，刷新帖子通知事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMyPostEvent(MyPostEvent event) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 4737, new Class[]{MyPostEvent.class}, Void.TYPE);
        if (proxyResult.isSupported) {
            return;
        }
        //刷新数据
        if (!TextUtils.isEmpty(event.getMsg())) {
            // A null or empty message is ignored, since TextUtils.isEmpty treats both as empty.
            // Any other text runs the page's postCallback.
            mWebViewCustom.loadUrl("javascript:postCallback()");
            KLog.e("接受写帖子后通知刷新我的");

        }

    }

    @OnClick(R.id.id_home_editImg)
    public void onClick(View v) {
        // The enter call is matched by onClickEventExit on both return paths below.
        NBSActionInstrumentation.onClickEventEnter(v, this);
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 4738, new Class[]{View.class}, Void.TYPE);
        if (proxyResult.isSupported) {
            NBSActionInstrumentation.onClickEventExit();
            return;
        }
        // The binding attaches this method only to id_home_editImg, so the default branch is never
        // reached through it.
        switch (v.getId()) {
            case R.id.id_home_editImg:
                Intent intent = new Intent(act, MallNextPageActivity.class);
                intent.setFlags(29801);
                startActivity(intent);
                break;
            default:
                break;
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    @Override
    public void onDestroy() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 4739, new Class[]{}, Void.TYPE);
        if (proxyResult.isSupported) {
            return;
        }

        super.onDestroy();
        // The handlers use the bound views, so the views are cleared through the unbinder only
        // after super.onDestroy, and EventBus delivery stops immediately after.
        mUploadMessage = null;
        unbinder.unbind();
        EventBus.getDefault().unregister(this);

    }

    /**
     * An inner, non-static class, so it can write mCurrentUrl and call showContentView on the
     * enclosing fragment.
     */
    @NBSInstrumented
    class BaseAppWebViewClient extends NBSWebViewClient {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{view, url}, this, changeQuickRedirect, false, 4745, new Class[]{WebView.class, String.class}, Void.TYPE);
            if (proxyResult.isSupported) {
                super.onPageFinished(view, url);
                return;
            }

            // Runs for every finished load, including links that shouldOverrideUrlLoading loads in
            // place.
            mCurrentUrl = url;
            showContentView();
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{view, url}, this, changeQuickRedirect, false, 4746, new Class[]{WebView.class, String.class}, Boolean.TYPE);
            if (proxyResult.isSupported) {
                return ((Boolean) proxyResult.result).booleanValue();
            }

            // Checked in order: tel: opens through ACTION_VIEW, new: opens DialWebviewActivity,
            // links under the neighborhood page path open LifeServiceActivity, and anything else
            // loads here. Every branch returns true, so the WebView never handles a link on its
            // own.
            if (url.startsWith("tel:")) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));

                view.getContext().startActivity(intent);
                return true;
            } else if (url.startsWith("new:")) {
                Intent intent = new Intent(view.getContext(), DialWebviewActivity.class);
                // The substring drops the four-character new: prefix, so new:abc passes abc as the
                // url extra.
                intent.putExtra("url", url.substring(4, url.length()));
                view.getContext().startActivity(intent);
                return true;
            } else if (url.startsWith("https://pay.neighbor.example:8088/nerborhood/page")) {
                /**
                 * 判断当前要跳转的网页是否是我们的网页[非其他网页]
                 * 是----》就跳转到生活界面
                 */
                Intent intent = new Intent(view.getContext(), LifeServiceActivity.class);
                intent.setFlags(12212);
                intent.putExtra("url", url);
                view.getContext().startActivity(intent);
                return true;
            } else {
                // The link loads in this same web view with Referer and XReferer set to the page
                // now shown. When that URL is null or empty, no headers are added.
                Map<String, String> extraHeaders = new HashMap<>();
                if (!TextUtils.isEmpty(view.getUrl())) {
                    extraHeaders.put("Referer", view.getUrl());
                    extraHeaders.put("XReferer", view.getUrl());
                }
                view.loadUrl(url, extraHeaders);
                return true;
            }
        }


    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Byte(hidden ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 4740, new Class[]{Boolean.TYPE}, Void.TYPE);
        if (proxyResult.isSupported) {
            return;
        }

        super.onHiddenChanged(hidden);
        // Re-running initWebView reads userId again, so a login or logout while the fragment was
        // hidden changes which view shows. It also reloads the page and resets the clients and key
        // listener.
        if (!hidden) {
            // 重新显示时刷新页面
            initWebView();
        }
    }
}
