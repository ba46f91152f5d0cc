/*
 * Opens one web page inside the app. onCreate binds the views with ButterKnife and installs a JS
 * bridge, a page client, and a chrome client that drives the progress bar and title. It then
 * builds the URL from intent extras, appends the login identity, and loads it. The back key and
 * the first header button step back through the page history when they can. The second header
 * button always closes the screen.
 */
package info.jalnoria.aries.webview;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.daimajia.numberprogressbar.NumberProgressBar;
import com.fanwe.library.webview.CustomWebView;
import com.socks.library.KLog;

import info.jalnoria.aries.R;
import info.jalnoria.aries.activity.BaseActivity;
import info.jalnoria.aries.jshandler.AppJsHandler;

/**
 * 商城和首页入口的下一级网页：加载 "url"，按 "userId"/"token" 带上登录身份，"showGoBack" 为 1 时显示关闭按钮
 */
public class MallNextPageActivity extends BaseActivity {
    @BindView(R.id.id_include_head_title2)
    TextView mTitle;
    @BindView(R.id.id_numProgressbar_lifeService)
    NumberProgressBar mNumProgressbar;
    @BindView(R.id.cus_webview)
    CustomWebView mWebViewCustom;
    @BindView(R.id.id_include_head_goback3)
    RelativeLayout mGoBackRl;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mall_next_page);
        ButterKnife.bind(this);
        // The close button shows only when the extra is exactly 1. A missing extra reads as 0 and
        // hides it.
        mGoBackRl.setVisibility(getIntent().getIntExtra("showGoBack", 0) == 1 ? View.VISIBLE : View.GONE);
        mWebViewCustom.addJavascriptInterface(new AppJsHandler(this));
        mWebViewCustom.setWebViewClient(new AbsWebViewClient(new WebViewClient(), this) {
        });
        mWebViewCustom.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                mNumProgressbar.setProgress(newProgress);
                // The bar hides once loading reaches 100 and reappears when a new load reports
                // less.
                mNumProgressbar.setVisibility(newProgress == 100 ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                mTitle.setText(title);
            }
        });
        String url = getIntent().getStringExtra("url");
        // Without a url nothing is loaded, but the views and clients set up above stay in place.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Uri.Builder builder = Uri.parse(url).buildUpon();
        int userId = getIntent().getIntExtra("userId", 0);
        String token = getIntent().getStringExtra("token");
        // A userId of 0 counts as no user. Each parameter is appended after any query the URL
        // already has. Example: a URL with query a=1, userId 5 and token abc ends with
        // a=1&userId=5&token=abc.
        if (userId != 0) {
            builder.appendQueryParameter("userId", String.valueOf(userId));
        }
        if (!TextUtils.isEmpty(token)) {
            builder.appendQueryParameter("token", token);
        }
        KLog.e("网页：" + builder);
        mWebViewCustom.get(builder.toString());
    }

    @OnClick({R.id.id_include_head_goback2, R.id.id_include_head_goback3})
    public void onClick(View view) {
        // Only the first header button walks back through the page history. The second button, or
        // the first with no history left, finishes the activity.
        if (view.getId() == R.id.id_include_head_goback2 && mWebViewCustom.canGoBack()) {
            mWebViewCustom.goBack();
        } else {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        if (mWebViewCustom.canGoBack()) {
            mWebViewCustom.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
