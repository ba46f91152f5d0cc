/*
 * Web view client that toggles an error view supplied by the caller: a load error blanks the page
 * and shows the view, and a Back key event hides it again. Links with the new: prefix open in a
 * new DialWebviewActivity with the prefix stripped. Any other link falls through to the default
 * handling.
 */
package info.jalnoria.aries.webview;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSWebViewClient;

import info.jalnoria.aries.activity.DialWebviewActivity;

@NBSInstrumented
public class CustomWebViewClient extends NBSWebViewClient {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Shown on load errors. It must be non-null, since the key and error callbacks use it without
     * a check.
     */
    private View showError;
    public CustomWebViewClient(View showError) {
        super();
        this.showError = showError;
    }

    @Override
    public boolean shouldOverrideKeyEvent(WebView view, KeyEvent event) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{view, event}, this, changeQuickRedirect, false, 6677,
                new Class[]{WebView.class, KeyEvent.class}, boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            // Only the key code is checked, so both the press and the release of Back hide the
            // view. The event is still passed on to the default handling.
            showError.setVisibility(View.GONE);
        }
        return super.shouldOverrideKeyEvent(view, event);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{view, url}, this, changeQuickRedirect, false, 6678,
                new Class[]{WebView.class, String.class}, boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        if (url.startsWith("new:")) {
            Intent goAddUrlIntent;
            goAddUrlIntent = new Intent(view.getContext(), DialWebviewActivity.class);
            // Drops the four-character new: prefix, so new:page.html passes page.html as the url
            // extra.
            goAddUrlIntent.putExtra("url", url.substring(4, url.length()));
            view.getContext().startActivity(goAddUrlIntent);
            return true;
        }
        return super.shouldOverrideUrlLoading(view, url);
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        if (PatchProxy.proxy(new Object[]{view, request, error}, this, changeQuickRedirect, false, 6679,
                new Class[]{WebView.class, WebResourceRequest.class, WebResourceError.class}, void.class).isSupported) {
            return;
        }
        // This overload is called for failed subresources as well as for the main page, and
        // nothing here checks the request. So any failed resource shows the error view.
        super.onReceivedError(view, request, error);
        // Replaces the failed load with an empty URL before the error view is made visible.
        view.loadUrl("");
        showError.setVisibility(View.VISIBLE);
    }
}
