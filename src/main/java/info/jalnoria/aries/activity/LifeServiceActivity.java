/*
 * Shows a page in the library's CustomWebView, loaded with its get method from the "url" extra,
 * with a number progress bar and the page title in the header. Every exit the user makes, whether
 * Back on the first page or either header button, goes through close, which posts
 * NeighborCircleEvent2(true) on the default EventBus before finishing. goback2 and Back first step
 * back through page history.
 */
package info.jalnoria.aries.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.daimajia.numberprogressbar.NumberProgressBar;
import com.fanwe.library.webview.CustomWebView;

import info.jalnoria.aries.R;
import info.jalnoria.aries.event.NeighborCircleEvent2;
import info.jalnoria.aries.webview.AbsWebViewClient;

import org.greenrobot.eventbus.EventBus;

/**
 * 邻居圈的下一级网页（帖子、回帖）：加载 "url"，关闭时通知邻居圈刷新回帖
 */
public class LifeServiceActivity extends BaseActivity {
    @BindView(R.id.id_include_head_title2)
    TextView mTitle;
    @BindView(R.id.id_numProgressbar_lifeService)
    NumberProgressBar mNumProgressbar;
    @BindView(R.id.webview02)
    CustomWebView mWebview;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_life_service);
        ButterKnife.bind(this);
        mWebview.setWebViewClient(new AbsWebViewClient(new WebViewClient(), this) {
        });
        mWebview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                mNumProgressbar.setProgress(newProgress);
                // The bar hides only at exactly 100 and shows again when a new load reports less.
                mNumProgressbar.setVisibility(newProgress == 100 ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                mTitle.setText(title);
            }
        });
        String url = getIntent().getStringExtra("url");
        if (url != null) {
            mWebview.get(url);
        }
    }

    @OnClick({R.id.id_include_head_goback2, R.id.id_include_head_goback3})
    public void onClick(View view) {
        // goback3 always closes; goback2 closes only when there is no page to go back to.
        if (view.getId() == R.id.id_include_head_goback2 && mWebview.canGoBack()) {
            mWebview.goBack();
        } else {
            close();
        }
    }

    @Override
    public void onBackPressed() {
        if (mWebview.canGoBack()) {
            mWebview.goBack();
        } else {
            close();
        }
    }

    /**
     * Only exits routed here post the event; the screen ending any other way posts nothing.
     */
    private void close() {
        EventBus.getDefault().post(new NeighborCircleEvent2(true));
        finish();
    }
}
