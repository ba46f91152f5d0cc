/*
 * Base web view client that forwards page start and finish events to a wrapped client, replaces
 * network errors with a bundled local error page, and routes clicked links. tel: links go to the
 * system through an ACTION_VIEW intent, and new: links open a new DialWebviewActivity. Any other
 * link is loaded in the same view with referrer headers added. The context given at construction
 * is used only to read the name of the error page asset.
 */
package info.jalnoria.aries.webview;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSWebViewClient;
import com.socks.library.KLog;

import info.jalnoria.aries.R;
import info.jalnoria.aries.activity.DialWebviewActivity;
import info.jalnoria.aries.net.IConstants;

import java.util.HashMap;
import java.util.Map;

@NBSInstrumented
public abstract class AbsWebViewClient extends NBSWebViewClient implements IConstants {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Receives the page start and finish callbacks. It must be non-null, because those callbacks
     * call it without a check.
     */
    private WebViewClient mWrappedClient;
    private Context mContext;

    public AbsWebViewClient(WebViewClient wrappedClient, Context context) {
        mWrappedClient = wrappedClient;
        this.mContext = context;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        if (PatchProxy.proxy(new Object[]{view, url}, this, changeQuickRedirect, false, 6661,
                new Class[]{WebView.class, String.class}, void.class).isSupported) {
            // When a patch handles this call, the superclass callback still runs, and only the
            // forwarding to the wrapped client is skipped.
            super.onPageFinished(view, url);
            return;
        }
        mWrappedClient.onPageFinished(view, url);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        if (PatchProxy.proxy(new Object[]{view, url, favicon}, this, changeQuickRedirect, false, 6662,
                new Class[]{WebView.class, String.class, Bitmap.class}, void.class).isSupported) {
            super.onPageStarted(view, url, favicon);
            return;
        }
        mWrappedClient.onPageStarted(view, url, favicon);
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        if (PatchProxy.proxy(new Object[]{view, new Integer(errorCode), description, failingUrl}, this,
                changeQuickRedirect, false, 6663,
                new Class[]{WebView.class, int.class, String.class, String.class}, void.class).isSupported) {
            return;
        }
        String errorUrl;
        if(mContext!=null){
            errorUrl=mContext.getString(R.string.app_404);
        }else{
            errorUrl="";
        }
        view.loadUrl("file:///android_asset/" + (TextUtils.isEmpty(errorUrl)?"error_network.html":errorUrl));
    }

    //点击就是在这里打开
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{view, url}, this, changeQuickRedirect, false, 6664,
                new Class[]{WebView.class, String.class}, boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // tel: links are handed to the system with ACTION_VIEW, and the web view does not load
        // them.
        if (url.startsWith("tel:")) {
            Intent intent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse(url));
            view.getContext().startActivity(intent);
            return true;
        } else if (url.startsWith("new:")) {
            Intent goAddUrlIntent;
            goAddUrlIntent = new Intent(view.getContext(), DialWebviewActivity.class);
            // Strips the four-character prefix new:, so new:page.html passes page.html as the url
            // extra.
            goAddUrlIntent.putExtra("url", url.substring(4, url.length()));
            view.getContext().startActivity(goAddUrlIntent);
        } else {
            //添加header
            Map<String, String> map = new HashMap<>();
            // The current page's URL is sent as Referer and XReferer only when the view already
            // has one. On a first load the header map stays empty.
            if(!TextUtils.isEmpty(view.getUrl())){
                map.put("Referer", view.getUrl());
                map.put("XReferer", view.getUrl());
            }
            //开始加载
            view.loadUrl(url,map);
            KLog.e("点击的网址："+url);
        }
        // Outside a patch, every branch returns true, so the web view's own loading is always
        // bypassed. The else branch loads the URL itself instead.
        return true;
    }
}
