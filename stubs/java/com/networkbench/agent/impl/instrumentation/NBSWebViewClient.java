/* Stand-in for the networkbench (tingyun) agent (not served by Maven Central): a plain WebViewClient. */
package com.networkbench.agent.impl.instrumentation;

import android.webkit.WebViewClient;

public class NBSWebViewClient extends WebViewClient {
}
