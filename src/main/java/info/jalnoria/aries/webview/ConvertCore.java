/*
 * Parses a command text as JSON, reads its action, url and msg fields once, and hands one matching
 * step to the activity's UI thread. Text that fails to parse, text that parses to null, or an
 * action with no match does nothing.
 */
package info.jalnoria.aries.webview;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.webkit.WebView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.socks.library.KLog;

import info.jalnoria.aries.activity.DialWebviewActivity;
import info.jalnoria.aries.jshandler.SDToast;

/**
 * 把网页传来的指令（JSON：action 和参数）转成本地操作：
 * close 关闭页面，open 新开网页（url），toast 提示（msg）
 */
public class ConvertCore {
    private WebView webView;

    public ConvertCore(WebView webView) {
        this.webView = webView;
    }

    public void convert(String script, final Activity activity) {
        KLog.e("js指令：" + script);
        JSONObject cmd;
        try {
            // A parse failure is swallowed and ends the call with no action. A null result also
            // ends it, below.
            cmd = JSON.parseObject(script);
        } catch (Exception e) {
            return;
        }
        if (cmd == null) {
            return;
        }
        final String action = cmd.getString("action");
        final String url = cmd.getString("url");
        final String msg = cmd.getString("msg");
        // The fields are read before posting, so the runnable captures only final strings. The
        // steps run on the UI thread whatever thread called convert. An open with an empty or
        // missing url is ignored.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if ("close".equals(action)) {
                    activity.finish();
                } else if ("open".equals(action) && !TextUtils.isEmpty(url)) {
                    Intent intent = new Intent(activity, DialWebviewActivity.class);
                    intent.putExtra("url", url);
                    activity.startActivity(intent);
                } else if ("toast".equals(action)) {
                    SDToast.showToast(msg);
                }
            }
        });
    }
}
