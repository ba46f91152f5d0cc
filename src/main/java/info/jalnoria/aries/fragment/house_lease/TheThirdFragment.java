/*
 * Shows a remote web page inside a HomeActivity. onCreateView inflates and binds the views, then
 * initWebView configures the web view, builds a start URL from the stored user id and loads it. A
 * chrome client drives the number progress bar. A nested web view client shows or hides the header
 * back button and sends "new:" links to a separate activity. Both the back key and the header
 * button step back through the web history. Showing the fragment again reruns initWebView, and
 * onDestroy tears the web view down before releasing the bindings.
 */
package info.jalnoria.aries.fragment.house_lease;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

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

import info.jalnoria.aries.R;
import info.jalnoria.aries.activity.DialWebviewActivity;
import info.jalnoria.aries.activity.HomeActivity;
import info.jalnoria.aries.fragment.BaseFragment;
import info.jalnoria.aries.net.IConstants;
import info.jalnoria.aries.utils.SPUtils;
import info.jalnoria.aries.webview.AbsWebViewClient;

@NBSInstrumented
public class TheThirdFragment extends BaseFragment implements IConstants {
  public static ChangeQuickRedirect changeQuickRedirect;

  private Unbinder unbinder;
  /**
   * Set to each finished page's address by the web view client.
   */
  private String mCurrentUrl;
  private HomeActivity act;
  @BindView(R.id.cus_webview)
  CustomWebView mWebViewCustom;
  @BindView(R.id.id_numProgressbar_lifeService)
  NumberProgressBar mNumProgressbar;
  @BindView(R.id.id_numProgressbar)
  LinearLayout mProgressBarLL;
  @BindView(R.id.id_include_head_goback)
  RelativeLayout mGoBackRL;
  @BindView(R.id.id_include_head_title)
  TextView mTitle;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // If a patch is supported for this method, its returned view is used and nothing is inflated
    // or bound here.
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 4928, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
    if (patchProxyResult.isSupported) {
      return (View) patchProxyResult.result;
    }
    View view = inflater.inflate(R.layout.fragment_the_third, container, false);
    // Binding must come before initWebView, because every view field that method touches is null
    // until bound.
    unbinder = ButterKnife.bind(this, view);
    // The cast throws ClassCastException if the fragment is attached to any other activity type.
    act = (HomeActivity) getActivity();

    initWebView();
    return view;
  }

  /**
   * Called from onCreateView and again each time onHiddenChanged reports the fragment shown. So
   * each call reapplies the settings, replaces both clients and the key listener, and loads the
   * start page again, dropping the page the user was on.
   */
  private void initWebView() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4929, new Class[0], void.class).isSupported) {
      return;
    }
    mTitle.setText(R.string.house_zushou);
    mProgressBarLL.setVisibility(View.VISIBLE);
    //获取用户Id
    int userId = (int) SPUtils.get(act, "userId", 0);
    // A stored id of 0 is treated as no user and leaves the parameter empty: id 42 ends the URL
    // with "userId=42", while id 0 ends it with "userId=" and nothing after.
    String url = "http://pay.example:8088/access/home/homeIndex?userId=" + (userId == 0 ? "" : String.valueOf(userId));
    mWebViewCustom.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
    mWebViewCustom.getSettings().setJavaScriptEnabled(true);// 启用支持 javascript
    mWebViewCustom.loadUrl(url);
    // The page-event client is handed to AbsWebViewClient together with the activity, and the
    // empty braces make an anonymous subclass of it.
    mWebViewCustom.setWebViewClient(new AbsWebViewClient(new BaseAppWebViewClient(), act) {
    });
    mWebViewCustom.setWebChromeClient(new WebChromeClient() {
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void onProgressChanged(WebView view, int newProgress) {
        if (PatchProxy.proxy(new Object[]{view, new Integer(newProgress)}, this, changeQuickRedirect, false, 4933, new Class[]{WebView.class, int.class}, void.class).isSupported) {
          return;
        }
        super.onProgressChanged(view, newProgress);
        // Progress arrives as 0 to 100. The bar is hidden at exactly 100 and shown for any lower
        // value, so the next load brings it back.
        mNumProgressbar.setProgress(newProgress);
        if (newProgress == 100) {
          mNumProgressbar.setVisibility(View.GONE);
        } else {
          mNumProgressbar.setVisibility(View.VISIBLE);
        }
      }

      @Override
      public void onReceivedIcon(WebView view, Bitmap icon) {
        if (PatchProxy.proxy(new Object[]{view, icon}, this, changeQuickRedirect, false, 4934, new Class[]{WebView.class, Bitmap.class}, void.class).isSupported) {
          return;
        }
        super.onReceivedIcon(view, icon);
      }

    });
    mWebViewCustom.get(url);
    mWebViewCustom.setOnKeyListener(new View.OnKeyListener() {
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public boolean onKey(View v, int keyCode, KeyEvent event) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{v, new Integer(keyCode), event}, this, changeQuickRedirect, false, 4935, new Class[]{View.class, int.class, KeyEvent.class}, boolean.class);
        if (patchProxyResult.isSupported) {
          return (boolean) patchProxyResult.result;
        }
        if (keyCode == KeyEvent.KEYCODE_BACK && mWebViewCustom.canGoBack()) {  //表示按返回键 && 网页能返回
          mWebViewCustom.goBack();   //后退
          return true;    //已处理
        }
        // Returning false when there is no web history leaves the back key for the activity to
        // handle.
        return false;
      }
    });
  }

  @OnClick({R.id.id_include_head_goback})
  public void onClick(View view) {
    // Enter and exit calls are paired on both paths, so the early return for a patched call exits
    // the instrumentation first.
    NBSActionInstrumentation.onClickEventEnter(view, this);
    if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 4930, new Class[]{View.class}, void.class).isSupported) {
      NBSActionInstrumentation.onClickEventExit();
      return;
    }
    switch (view.getId()) {
      case R.id.id_include_head_goback:
        // On the first page there is no history, so the button does nothing.
        if (mWebViewCustom.canGoBack()) {
          mWebViewCustom.goBack();// 返回前一个页面
        }
        break;
    }
    NBSActionInstrumentation.onClickEventExit();
  }

  @Override
  public void onDestroy() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4931, new Class[0], void.class).isSupported) {
      return;
    }
    super.onDestroy();
    // Loading is stopped and the web view destroyed before unbind, since unbind sets
    // mWebViewCustom to null.
    mWebViewCustom.stopLoading();
    mWebViewCustom.destroy();
    unbinder.unbind();
  }

  @Override
  public void onHiddenChanged(boolean hidden) {
    if (PatchProxy.proxy(new Object[]{new Byte(hidden ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 4932, new Class[]{boolean.class}, void.class).isSupported) {
      return;
    }
    super.onHiddenChanged(hidden);
    // Only becoming visible triggers initWebView, and hiding leaves the current page alone.
    if (!hidden) {
      initWebView();
    }
  }

  @Override
  public int getContentViewId() {
    // Same layout that onCreateView inflates directly.
    return R.layout.fragment_the_third;
  }

  /**
   * Inner class, so it reads and updates the enclosing fragment's fields and views.
   */
  @NBSInstrumented
  private class BaseAppWebViewClient extends NBSWebViewClient {
    public static ChangeQuickRedirect changeQuickRedirect;

    public BaseAppWebViewClient() {
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap icon) {
      super.onPageStarted(view, url, icon);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
      if (PatchProxy.proxy(new Object[]{view, url}, this, changeQuickRedirect, false, 4936, new Class[]{WebView.class, String.class}, void.class).isSupported) {
        super.onPageFinished(view, url);
        return;
      }
      mCurrentUrl = url;
      // INVISIBLE rather than GONE keeps the back button's space in the header when there is no
      // history to return to.
      if (mWebViewCustom.canGoBack()) {
        mGoBackRL.setVisibility(View.VISIBLE);
      } else {
        mGoBackRL.setVisibility(View.INVISIBLE);
      }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
      PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{view, url}, this, changeQuickRedirect, false, 4937, new Class[]{WebView.class, String.class}, boolean.class);
      if (patchProxyResult.isSupported) {
        return (boolean) patchProxyResult.result;
      }
      //如果开头是new, 则开启新的Activity跳转新的界面
      if (url.startsWith("new:")) {
        Intent intent = new Intent(view.getContext(), DialWebviewActivity.class);
        // The four-character "new:" prefix is cut off, so "new:page" passes "page" as the url
        // extra.
        intent.putExtra("url", url.substring(4, url.length()));
        view.getContext().startActivity(intent);
      }
      // Returns true for every URL, reporting it as handled. Only the "new:" ones get an action
      // here.
      return true;
    }
  }
}
