/*
 * Methods that JavaScript in a WebView can call through @JavascriptInterface. openUrl opens
 * MallNextPageActivity with the given url as the "url" extra, and showToast passes its text to
 * SDToast.
 */
package info.jalnoria.aries.jshandler;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import info.jalnoria.aries.webview.MallNextPageActivity;

/**
 * 商城网页调用的本地方法（网页里的 window.App）
 */
public class AppJsHandler {
    private Activity activity;

    public AppJsHandler(Activity activity) {
        this.activity = activity;
    }

    /**
     * 新开商城页面
     */
    @JavascriptInterface
    public void openUrl(String url) {
        // A null or empty url does nothing, so no blank page is opened.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Intent intent = new Intent(activity, MallNextPageActivity.class);
        intent.putExtra("url", url);
        activity.startActivity(intent);
    }

    @JavascriptInterface
    public void showToast(String msg) {
        // Goes through SDToast, which posts to the main thread; JavascriptInterface calls arrive
        // on a WebView background thread, not the UI thread.
        SDToast.showToast(msg);
    }
}
