/*
 * Bridge object exposed to page JavaScript, whose two annotated methods can be called from script.
 * goBack moves the web view back one page. execute hands a script string and the activity to a
 * ConvertCore that was built around the same web view.
 */
package info.jalnoria.aries.webview;

import android.app.Activity;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class AndroidToJs {
    public static ChangeQuickRedirect changeQuickRedirect;
    private Activity activity;
    private WebView webView;
    private ConvertCore convert;
    public AndroidToJs(Activity activity, WebView webView) {
        this.activity = activity;
        this.webView = webView;
        convert = new ConvertCore(webView);
    }

    @JavascriptInterface
    public void goBack(){
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6665, new Class[0], void.class).isSupported) {
            return;
        }
        // JavaScript bridge calls arrive off the UI thread, so the history change is posted to the
        // web view's thread.
        webView.post(new Runnable() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void run() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6667, new Class[0], void.class).isSupported) {
                    return;
                }
                // On the first page canGoBack is false, and nothing happens.
                if (webView.canGoBack())webView.goBack();
            }
        });
    }

    @JavascriptInterface
    public void execute(String script){
        if (PatchProxy.proxy(new Object[]{script}, this, changeQuickRedirect, false, 6666, new Class[]{String.class},
                void.class).isSupported) {
            return;
        }
        convert.convert(script, activity);
    }
}
