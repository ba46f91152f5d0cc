/* Stand-in for the fanwe library's CustomWebView (not served by Maven Central): a WebView with JavaScript on, get(url) and a one-argument addJavascriptInterface. */
package com.fanwe.library.webview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class CustomWebView extends WebView {
    /** The name under which addJavascriptInterface(Object) exposes a handler to the page. */
    private static final String JS_HANDLER_NAME = "App";

    public CustomWebView(Context context) {
        super(context);
        init();
    }

    public CustomWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CustomWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void init() {
        getSettings().setJavaScriptEnabled(true);
        getSettings().setDomStorageEnabled(true);
    }

    /** Loads a page by a GET request. */
    public void get(String url) {
        loadUrl(url);
    }

    /** Exposes the handler's @JavascriptInterface methods to the page as window.App. */
    @SuppressLint("JavascriptInterface")
    public void addJavascriptInterface(Object handler) {
        if (handler != null) {
            addJavascriptInterface(handler, JS_HANDLER_NAME);
        }
    }
}
