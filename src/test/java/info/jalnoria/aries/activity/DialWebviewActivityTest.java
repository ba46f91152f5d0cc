/*
 * Robolectric tests for the web page screen opened with a url extra, with no server involved. The
 * shadow WebView records what was loaded and which client is installed, and the shadow activity
 * records started intents in order. The tests check the first load, how the client routes tel: and
 * new: links, and that the header's back button finishes the screen.
 */
package info.jalnoria.aries.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import info.jalnoria.aries.R;
import info.jalnoria.aries.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DialWebviewActivityTest {

    /** As AnnouncementAdapter and the home banners open it: the page's url only. */
    private DialWebviewActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DialWebviewActivity.class)
                .putExtra("url", "http://app.example/notice/3.html");
        return Robolectric.buildActivity(DialWebviewActivity.class, intent).setup().get();
    }

    @Test
    public void loadsThePageItWasGiven() {
        DialWebviewActivity a = open();
        WebView web = a.findViewById(R.id.dial_webview);
        // A room above zero means the WebView is given visible space after layout, not only a load
        // call.
        assertTrue(TestServer.roomLeft(web) > 0);
        assertEquals("http://app.example/notice/3.html", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void telLinkDialsAndNewLinkOpensAnotherPage() {
        DialWebviewActivity a = open();
        WebView web = a.findViewById(R.id.dial_webview);
        // Calls the installed client directly, as a link tap in the page would; each started
        // intent is then taken from the shadow activity's queue.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "tel:02088888888");
        Intent dial = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, dial.getAction());
        assertEquals("tel:02088888888", dial.getDataString());
        // With the new: prefix the rest of the link becomes the url extra of another
        // DialWebviewActivity rather than a load in this one.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "new:http://app.example/more.html");
        Intent page = shadowOf(a).getNextStartedActivity();
        assertEquals(DialWebviewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("http://app.example/more.html", page.getStringExtra("url"));
    }

    @Test
    public void closeButtonFinishes() {
        DialWebviewActivity a = open();
        a.findViewById(R.id.id_include_head_goback3).performClick();
        // Finishing may be posted to the main looper, so the looper is drained before isFinishing
        // is read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(a.isFinishing());
    }
}
