/*
 * Hosts the post-writing web page in a CustomWebView for the signed-in user and closes itself
 * through several exits. onCreate binds the views and then calls initWebview. initWebview loads
 * the page only when SPUtils holds a userId other than -1, and installs a WebViewClient that sends
 * "new:" and "tel:" links to other activities and keeps every other link inside the view. Reaching
 * the neighborhood page, tapping the header back button or pressing the back key each post a
 * MyPostEvent and finish the activity. onActivityResult hands a file-chooser result to the pending
 * ValueCallback that matches the platform version, then clears it. Every method first offers the
 * call to Robust's PatchProxy and returns early if the proxy reports it as handled.
 */
package info.jalnoria.aries.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fanwe.library.webview.CustomWebView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.socks.library.KLog;

import info.jalnoria.aries.R;
import info.jalnoria.aries.event.MyPostEvent;
import info.jalnoria.aries.utils.SPUtils;

import org.greenrobot.eventbus.EventBus;

public class WritePostsActivity extends BaseActivity {
    /**
     * Static redirect passed to every PatchProxy.proxy call in this class; when the proxy result
     * is supported, the method returns that result or nothing and skips its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Holds this activity so the anonymous WebViewClient can start activities through it.
     */
    private WritePostsActivity act;
    /**
     * Request code checked in onActivityResult only on releases below Lollipop; there any other
     * code shows the upload-failed toast.
     */
    public static final int FILECHOOSER_RESULTCODE = 1;
    /**
     * Request code checked in onActivityResult on Lollipop and later, where the result is parsed
     * with FileChooserParams.parseResult.
     */
    public static final int REQUEST_SELECT_FILE = 100;
    /**
     * Pending single-Uri callback used before Lollipop; onActivityResult answers it once and then
     * sets it to null.
     */
    public ValueCallback<Uri> mUploadMessage;
    /**
     * Pending Uri-array callback used on Lollipop and later; it is answered once and then cleared
     * in onActivityResult.
     */
    public ValueCallback<Uri[]> uploadMessage;
    @BindView(R.id.cus_webview)
    CustomWebView mWebview;
    @BindView(R.id.id_include_head_title)
    TextView mTitle;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 268, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_write_posts);
        // Binding must happen before initWebview, which writes to mTitle and mWebview.
        ButterKnife.bind(this);

        act = this;
        initWebview();
    }


    @SuppressWarnings("all")
    private void initWebview() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 269, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        mTitle.setText("发帖子");

        // With no stored id the default -1 comes back, so no page is loaded and the web view stays
        // blank.
        Object object = SPUtils.get(act, "userId", -1);
        int userId = (int) object;
        if (userId != -1) {
            KLog.e("邻居圈： " + "http://app.host.example:8088/nerborhood/page/writeposts?userId=" + userId);
            mWebview.loadUrl("http://app.host.example:8088/nerborhood/page/writeposts?userId=" + userId);
        }

        mWebview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                if (PatchProxy.proxy(new Object[]{view, url, favicon}, this, changeQuickRedirect, false, 273, new Class[]{WebView.class, String.class, Bitmap.class}, Void.TYPE).isSupported) {
                    return;
                }
                super.onPageStarted(view, url, favicon);
                // Any navigation to the neighborhood page, whatever its userId, closes this screen
                // and tells subscribers through MyPostEvent.
                if (url.contains("http://app.host.example:8088/nerborhood/page/neighborhood?userId=")) {
                    EventBus.getDefault().post(new MyPostEvent("关闭我的贴子"));
                    finish();
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                if (PatchProxy.proxy(new Object[]{view, url}, this, changeQuickRedirect, false, 274, new Class[]{WebView.class, String.class}, Void.TYPE).isSupported) {
                    return;
                }
                super.onPageFinished(view, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{view, url}, this, changeQuickRedirect, false, 275, new Class[]{WebView.class, String.class}, Boolean.TYPE);
                if (result.isSupported) {
                    return (Boolean) result.result;
                }
                // A "new:" link opens DialWebviewActivity with the rest of the URL as its "url"
                // extra, so "new:page.html" passes "page.html".
                if (url.startsWith("new:")) {
                    Intent intentDial = new Intent(view.getContext(), DialWebviewActivity.class);
                    intentDial.putExtra("url", url.substring("new:".length(), url.length()));
                    view.getContext().startActivity(intentDial);
                    return true;
                }
                // tel: links go to the system as an ACTION_VIEW intent instead of being loaded in
                // the web view.
                if (url.startsWith("tel:")) {
                    Intent intentCall = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    act.startActivity(intentCall);
                    return true;
                }
                // Every other URL is loaded in this same view and true is returned, so the page
                // stays inside this activity's web view.
                view.loadUrl(url);
                KLog.e(url);

                return true;
            }

        });
    }


    @SuppressWarnings("all")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        if (PatchProxy.proxy(new Object[]{requestCode, resultCode, intent}, this, changeQuickRedirect, false, 270, new Class[]{Integer.TYPE, Integer.TYPE, Intent.class}, Void.TYPE).isSupported) {
            return;
        }
        Log.i("filechooser", requestCode + "");
        // The branch is chosen by platform version first: on Lollipop and later only
        // REQUEST_SELECT_FILE is handled, and other codes are ignored without a message.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (requestCode == REQUEST_SELECT_FILE) {
                if (uploadMessage == null)
                    return;
                uploadMessage.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, intent));
                uploadMessage = null;
            }
        } else {
            if (requestCode == FILECHOOSER_RESULTCODE) {
                if (null == mUploadMessage)
                    return;
                // A cancelled pick or a missing intent delivers null, so the waiting callback is
                // still answered when nothing was chosen.
                Uri result = intent == null || resultCode != RESULT_OK ? null : intent.getData();
                mUploadMessage.onReceiveValue(result);
                mUploadMessage = null;
            } else {
                Toast.makeText(getApplicationContext(), "Failed to Upload Image", Toast.LENGTH_LONG).show();
            }
        }
        Log.i("filechooser", requestCode + "结束");
    }


    @OnClick(R.id.id_include_head_goback)
    public void goback() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 271, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Posts the same close message as the back key and the neighborhood redirect before
        // finishing.
        EventBus.getDefault().post(new MyPostEvent("关闭我的贴子"));
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{Integer.valueOf(keyCode), event}, this, changeQuickRedirect, false, 272, new Class[]{Integer.TYPE, KeyEvent.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // The back key finishes the activity rather than stepping back through the web view's
        // history; other keys get the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            EventBus.getDefault().post(new MyPostEvent("关闭我的贴子"));
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
