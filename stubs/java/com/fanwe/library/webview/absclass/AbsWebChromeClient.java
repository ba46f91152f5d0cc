/* Stand-in for the fanwe library's AbsWebChromeClient (not served by Maven Central): a WebChromeClient that passes progress and title on to a wrapped client. */
package com.fanwe.library.webview.absclass;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

public abstract class AbsWebChromeClient extends WebChromeClient {
    private final WebChromeClient mWrapped;

    public AbsWebChromeClient(WebChromeClient wrapped) {
        mWrapped = wrapped;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        if (mWrapped != null) {
            mWrapped.onProgressChanged(view, newProgress);
        }
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        if (mWrapped != null) {
            mWrapped.onReceivedTitle(view, title);
        }
    }
}
