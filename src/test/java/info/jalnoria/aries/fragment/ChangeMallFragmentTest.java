/*
 * Drives the mall tab through HomeActivity against a TestServer. Each test builds the home screen,
 * clicks the mall tab and reads the tab's WebView. The server's answer to /user/authCheck decides
 * the branch. A start-data answer leads to the shop page loading with the login token. An answer
 * whose object is "0" leads to the not-opened notice with the WebView hidden. A logged-out run
 * shows the login prompt and reloads only after a ChangeMallEvent.
 */
package info.jalnoria.aries.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import info.jalnoria.aries.Home;
import info.jalnoria.aries.R;
import info.jalnoria.aries.TestServer;
import info.jalnoria.aries.activity.HomeActivity;
import info.jalnoria.aries.activity.login.LoginActivity;
import info.jalnoria.aries.event.ChangeMallEvent;
import info.jalnoria.aries.webview.MallNextPageActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The mall tab, opened from HomeActivity's tab bar. */
@RunWith(RobolectricTestRunner.class)
public class ChangeMallFragmentTest {
    /**
     * A fresh server is made for each test and closed after it, so stubs and recorded requests
     * never carry from one test to the next.
     */
    private TestServer server;
    private HomeActivity home;

    @Before
    public void setUp() throws Exception {
        server = new TestServer();
    }

    @After
    public void tearDown() throws Exception {
        server.close();
    }

    /** Opens the mall tab from the home tab bar. */
    private WebView open() {
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.home_tab_mall).performClick();
        // Idling the main looper runs the tab switch and the work it posts, so the mall fragment's
        // WebView exists when it is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        return home.findViewById(R.id.cus_webview);
    }

    @Test
    public void openMallLoadsTheShopWithTheToken() throws Exception {
        TestServer.login(RuntimeEnvironment.getApplication());
        server.on("/user/authCheck", Home.startData("/aries/user/authCheck"));
        WebView web = open();
        // The shop URL is loaded only after the auth check has been answered, so the test polls
        // until a load has been made instead of reading the URL at once.
        TestServer.await(() -> shadowOf(web).getLastLoadedUrl() != null);
        assertEquals("http://shop.example/Tag/index?token=t1", shadowOf(web).getLastLoadedUrl());
        assertFalse(home.findViewById(R.id.id_mall_button).isShown());
        String req = server.request("/user/authCheck");
        // The request must name the logged-in user 1001 and the code 0310; the whole request is
        // the failure message.
        assertTrue(req, req.contains("userId=1001") && req.contains("code=0310"));
        // A shop link opens the mall's next page.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "http://shop.example/Goods/detail?id=9"));
        // The link handler returned true, so the WebView does not load the link itself; the next
        // started activity carries it instead, in its "url" extra.
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(MallNextPageActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("http://shop.example/Goods/detail?id=9", next.getStringExtra("url"));
    }

    @Test
    public void mallNotOpenedForTheCommunityShowsTheNotice() {
        TestServer.login(RuntimeEnvironment.getApplication());
        server.on("/user/authCheck", "{\"code\":\"0\",\"object\":\"0\"}");
        WebView web = open();
        TestServer.await(() -> server.request("/user/authCheck") != null);
        // Seeing the request only proves it was sent; settle lets the answer be handled before the
        // layout is checked.
        TestServer.settle();
        ViewGroup notice = home.findViewById(R.id.no_service_mall);
        View root = home.getWindow().getDecorView();
        // A measure and layout pass at 1080x1920 gives the notice real bounds, so the height check
        // can fail for a notice that is visible but has no size.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        assertTrue(notice.isShown() && notice.getHeight() > 0);
        assertEquals("您所在的小区暂未开通商城", ((TextView) notice.getChildAt(0)).getText().toString());
        assertEquals(View.GONE, web.getVisibility());
    }

    @Test
    public void loggedOutOffersTheLoginThenLoadsAfterIt() {
        WebView web = open();
        assertEquals(View.VISIBLE, home.findViewById(R.id.id_mall_nologinll).getVisibility());
        home.findViewById(R.id.id_mall_button).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        TestServer.login(RuntimeEnvironment.getApplication());
        // Logging in alone does not reload the tab; this event does, and the URL is checked
        // straight after the post with no looper idling.
        EventBus.getDefault().post(new ChangeMallEvent(true));
        assertEquals("http://shop.example/Tag/index?token=t1", shadowOf(web).getLastLoadedUrl());
    }
}
