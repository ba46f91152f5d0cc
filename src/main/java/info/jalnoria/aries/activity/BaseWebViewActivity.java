/*
 * Builds a JavaScript-enabled WebView in code as the whole screen, loads the address passed in the
 * extras, and lets Back step through page history before closing.
 */
package info.jalnoria.aries.activity;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * 网页容器：加载 Bundle 里 "url_remote" 的地址（如支付页）
 */
public class BaseWebViewActivity extends BaseActivity {
    private WebView mWebView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mWebView = new WebView(this);
        mWebView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps link navigation inside this view instead of handing it to
        // another app.
        mWebView.setWebViewClient(new WebViewClient());
        setContentView(mWebView);
        Bundle extras = getIntent().getExtras();
        // Missing extras or a missing key leave the page blank.
        String url = extras == null ? null : extras.getString("url_remote");
        if (url != null) {
            mWebView.loadUrl(url);
        }
    }

    @Override
    public void onBackPressed() {
        if (mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
