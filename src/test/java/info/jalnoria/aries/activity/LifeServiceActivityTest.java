/*
 * Robolectric tests for two web screens of the circle pages, checked through the events they post
 * on the default EventBus. The test instance registers in setUp and unregisters in tearDown, and
 * both subscriber methods store the latest event in one field, which each test casts to the type
 * its screen posts. A login is stored before each test.
 */
package info.jalnoria.aries.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import info.jalnoria.aries.R;
import info.jalnoria.aries.TestServer;
import info.jalnoria.aries.event.MyPostEvent;
import info.jalnoria.aries.event.NeighborCircleEvent2;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The older web circle: its next pages (LifeServiceActivity) and the write-post page (WritePostsActivity). */
@RunWith(RobolectricTestRunner.class)
public class LifeServiceActivityTest {
    /**
     * Holds whichever event arrived last; both handlers write here, so the cast in a test fails if
     * the screen posted the other type.
     */
    private Object event;

    @Before
    public void setUp() {
        TestServer.login(RuntimeEnvironment.getApplication());
        // Registration has to happen before the screen is built, because events posted while this
        // instance is not registered are not delivered to it.
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        // The default bus is shared by the whole process, so without this an old test instance
        // would keep receiving later tests' events.
        EventBus.getDefault().unregister(this);
    }

    /**
     * With the default posting mode the handler runs on the posting thread, so the field is set by
     * the time the click or callback returns.
     */
    @Subscribe
    public void onReply(NeighborCircleEvent2 e) {
        event = e;
    }

    @Subscribe
    public void onPost(MyPostEvent e) {
        event = e;
    }

    @Test
    public void circlePageLoadsAndClosingAsksTheCircleToRefresh() {
        // As NeighborCircleFragment opens a page of its own site.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LifeServiceActivity.class)
                .putExtra("url", "http://pay.neighbor.example:8088/nerborhood/page/detail?postId=7");
        LifeServiceActivity a = Robolectric.buildActivity(LifeServiceActivity.class, intent).setup().get();
        assertTrue(TestServer.roomLeft(a.findViewById(R.id.webview02)) > 0);
        assertEquals("http://pay.neighbor.example:8088/nerborhood/page/detail?postId=7",
                shadowOf((WebView) a.findViewById(R.id.webview02)).getLastLoadedUrl());
        a.findViewById(R.id.id_include_head_goback3).performClick();
        // Drains the main looper so the finish and the event post caused by the back click have
        // both run.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(a.isFinishing());
        // The event asks the circle to refresh, and its login flag must be set.
        assertTrue(((NeighborCircleEvent2) event).islogin_NCircle());
    }

    @Test
    public void writePostPageReturnsToTheCircleWhenPosted() {
        WritePostsActivity a = Robolectric.buildActivity(WritePostsActivity.class).setup().get();
        WebView web = a.findViewById(R.id.cus_webview);
        assertEquals("http://app.host.example:8088/nerborhood/page/writeposts?userId=1001", shadowOf(web).getLastLoadedUrl());
        // The start of a load of the neighborhood page marks the post as done: the client finishes
        // the screen and posts a MyPostEvent already at page start.
        shadowOf(web).getWebViewClient().onPageStarted(web, "http://app.host.example:8088/nerborhood/page/neighborhood?userId=1001", null);
        assertTrue(a.isFinishing());
        assertEquals("关闭我的贴子", ((MyPostEvent) event).getMsg());
    }
}
