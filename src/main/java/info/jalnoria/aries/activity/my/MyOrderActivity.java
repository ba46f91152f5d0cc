/*
 * Loads the URL from the "url" extra into a JavaScript-enabled web view and uses two header
 * controls: one steps back through the page history and the other closes the screen.
 */
package info.jalnoria.aries.activity.my;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fanwe.library.webview.CustomWebView;

import info.jalnoria.aries.R;
import info.jalnoria.aries.activity.BaseActivity;

/**
 * 我的订单: the mall's order page (extra "url") in a web view. The back control steps back in the
 * page history, the close control leaves.
 */
public class MyOrderActivity extends BaseActivity {
    @BindView(R.id.id_include_head_title2)
    TextView mTitle;
    @BindView(R.id.id_myOrder_webview)
    CustomWebView mWebViewCustom;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_order);
        ButterKnife.bind(this);
        mTitle.setText("我的订单");
        mWebViewCustom.getSettings().setJavaScriptEnabled(true);
        // The plain WebViewClient keeps link navigation inside this view instead of passing it to
        // a browser.
        mWebViewCustom.setWebViewClient(new WebViewClient());
        mWebViewCustom.loadUrl(getIntent().getStringExtra("url"));
    }

    @OnClick({R.id.id_include_head_goback2, R.id.id_include_head_goback3})
    public void onClick(View v) {
        // Only goback2 steps back, and only while there is history. goback3, or goback2 on the
        // first page, closes the screen.
        if (v.getId() == R.id.id_include_head_goback2 && mWebViewCustom.canGoBack()) {
            mWebViewCustom.goBack();
        } else {
            finish();
        }
    }
}
