/*
 * Checks the older WebView circle, added over HomeActivity with commitNow. Logged in, it loads the
 * circle page for user 1001 and routes links through its WebViewClient. A circle page link opens
 * LifeServiceActivity with the same URL, and a link prefixed with new: opens DialWebviewActivity
 * with the prefix removed. A NeighborCircleEvent2 makes the page run replyCallback. Logged out,
 * the WebView is hidden and the login panel shows.
 */
package info.jalnoria.aries.fragment.NeighborCircle;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import info.jalnoria.aries.R;
import info.jalnoria.aries.TestServer;
import info.jalnoria.aries.activity.DialWebviewActivity;
import info.jalnoria.aries.activity.HomeActivity;
import info.jalnoria.aries.activity.LifeServiceActivity;
import info.jalnoria.aries.event.NeighborCircleEvent2;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The older web circle; it casts its host to HomeActivity, so it is hosted there. */
@RunWith(RobolectricTestRunner.class)
public class NeighborCircleFragmentTest {
    private HomeActivity home;
    private TestServer server;

    @Before
    public void setUp() throws Exception {
        server = new TestServer();
    }

    @After
    public void tearDown() throws Exception {
        server.close();
    }

    private WebView open() {
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The fragment sits in android.R.id.content over the home layout, and its WebView is then
        // found through the activity.
        home.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new NeighborCircleFragment()).commitNow();
        return home.findViewById(R.id.cus_webview);
    }

    @Test
    public void loggedInLoadsTheCircleAndOpensItsPagesAndLinks() {
        TestServer.login(RuntimeEnvironment.getApplication());
        WebView web = open();
        // The page URL carries the logged-in user as userId=1001 in its query.
        assertEquals("https://pay.neighbor.example:8088/nerborhood/page/neighborhood?userId=1001", shadowOf(web).getLastLoadedUrl());
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://pay.neighbor.example:8088/nerborhood/page/detail?postId=7");
        Intent page = shadowOf(home).getNextStartedActivity();
        assertEquals(LifeServiceActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("https://pay.neighbor.example:8088/nerborhood/page/detail?postId=7", page.getStringExtra("url"));
        // The new: prefix is stripped, so the extra holds only the http URL after it.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "new:http://app.example/news/1.html");
        Intent other = shadowOf(home).getNextStartedActivity();
        assertEquals(DialWebviewActivity.class.getName(), other.getComponent().getClassName());
        assertEquals("http://app.example/news/1.html", other.getStringExtra("url"));
        // The event is seen through getLastLoadedUrl because the page callback reaches the WebView
        // as a javascript: URL.
        EventBus.getDefault().post(new NeighborCircleEvent2(true));
        assertEquals("javascript:replyCallback()", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void loggedOutShowsTheLogin() {
        WebView web = open();
        assertEquals(View.GONE, web.getVisibility());
        assertEquals(View.VISIBLE, home.findViewById(R.id.id_mall_nologinll).getVisibility());
    }
}
