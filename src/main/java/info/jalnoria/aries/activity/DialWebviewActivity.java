/*
 * Loads the "url" extra into a Tencent SDK WebView with JavaScript and DOM storage on, showing
 * load progress in a number bar and taking the header title from each page's title. Link handling
 * goes through AbsWebViewClient, used here as an empty anonymous subclass. The first header button
 * and Back step back through page history before closing; the second header button always closes.
 */
package info.jalnoria.aries.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.daimajia.numberprogressbar.NumberProgressBar;
import com.socks.library.KLog;
import com.tencent.smtt.sdk.WebView;

import info.jalnoria.aries.R;
import info.jalnoria.aries.webview.AbsWebViewClient;

/**
 * 网页：加载 "url"，标题取网页标题；tel: 链接拨号，new: 链接另开网页
 */
public class DialWebviewActivity extends BaseActivity {
    @BindView(R.id.id_include_head_title2)
    TextView mTitle;
    @BindView(R.id.id_numProgressbar_lifeService)
    NumberProgressBar mNumProgressbar;
    @BindView(R.id.dial_webview)
    WebView mWebview;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dial_webview);
        ButterKnife.bind(this);
        mWebview.getSettings().setJavaScriptEnabled(true);
        mWebview.getSettings().setDomStorageEnabled(true);
        mWebview.setWebViewClient(new AbsWebViewClient(new WebViewClient(), this) {
        });
        mWebview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(android.webkit.WebView view, int newProgress) {
                mNumProgressbar.setProgress(newProgress);
                mNumProgressbar.setVisibility(newProgress == 100 ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onReceivedTitle(android.webkit.WebView view, String title) {
                mTitle.setText(title);
            }
        });
        String url = getIntent().getStringExtra("url");
        // Logs the address at error level so it shows up in filtered logs.
        KLog.e("网页：" + url);
        if (url != null) {
            mWebview.loadUrl(url);
        }
    }

    @OnClick({R.id.id_include_head_goback2, R.id.id_include_head_goback3})
    public void onClick(View view) {
        // goback3, or goback2 on the first page, finishes the screen.
        if (view.getId() == R.id.id_include_head_goback2 && mWebview.canGoBack()) {
            mWebview.goBack();
        } else {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        if (mWebview.canGoBack()) {
            mWebview.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
