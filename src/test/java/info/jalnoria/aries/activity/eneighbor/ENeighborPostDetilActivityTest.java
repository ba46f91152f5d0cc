/*
 * Drives the post detail screen under Robolectric against a TestServer. Each test registers canned
 * answers for the /nerborhood endpoints and opens the activity with the extras a list item passes.
 * It then waits for the replies list to fill and checks the views, the recorded requests, or the
 * Eneighbor_DetilBack_Event that onBack captures. setUp logs in and registers on the default
 * EventBus before any activity starts. tearDown unregisters and closes the server, so a later test
 * sees neither this subscriber nor these routes.
 */
package info.jalnoria.aries.activity.eneighbor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import info.jalnoria.aries.R;
import info.jalnoria.aries.TestServer;
import info.jalnoria.aries.bean.eneighbor.NeighborContentBean;
import info.jalnoria.aries.event.eneighbor.Eneighbor_DetilBack_Event;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ENeighborPostDetilActivityTest {
    /**
     * A successful view answer with favoriteCount 3, myFavoriteFlag 0, replyCount 2 and two
     * replies. Tests wait for exactly those two rows, and the like test expects the 3 to become 4.
     */
    private static final String VIEW = "{\"errorFlag\":\"0\",\"post\":{\"postId\":7,\"content\":\"周末一起遛狗\",\"nickname\":\"王阿姨\","
            + "\"officeName\":\"幸福小区\",\"favoriteCount\":3,\"myFavoriteFlag\":0,\"replyCount\":2},"
            + "\"replyList\":[{\"content\":\"好啊\",\"nickname\":\"小李\",\"replyTime\":1500000000000},"
            + "{\"content\":\"几点？\",\"nickname\":\"小张\",\"replyTime\":1500000001000}]}";
    private TestServer server;
    /**
     * Stays null until the activity posts a back event, so the assertions that read its fields
     * throw NullPointerException if no event was delivered.
     */
    private Eneighbor_DetilBack_Event backEvent;

    @Before
    public void setUp() throws Exception {
        server = new TestServer();
        TestServer.login(RuntimeEnvironment.getApplication());
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() throws Exception {
        EventBus.getDefault().unregister(this);
        server.close();
    }

    @Subscribe
    public void onBack(Eneighbor_DetilBack_Event event) {
        // EventBus's default thread mode delivers on the posting thread, so the event is already
        // stored when the click or back press that posted it returns.
        backEvent = event;
    }

    /** As ENeighborContentFragment opens it on a list item (the HOT screen gets no type: the adapter's way). */
    private <T extends ENeighborPostDetilActivity> T open(Class<T> cls, boolean withType) {
        NeighborContentBean bean = new NeighborContentBean();
        // The bean repeats postId 7, the same value as the extra, so the screen sees one post id
        // whichever source it reads.
        bean.setPostId(7);
        bean.setContent("周末一起遛狗");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), cls)
                .putExtra("postId", 7).putExtra("position", 4).putExtra("bean", bean);
        if (withType) {
            // Only the plain screen gets type 105. The HOT subclass is opened without it and is
            // expected to report 102 instead.
            intent.putExtra("type", 105);
        }
        // setup() runs create, start and resume, so the view request can fire before open returns;
        // every test registers its routes before calling open.
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    private static int replies(ENeighborPostDetilActivity a) {
        // Counts the items in the list's adapter, which the tests compare with the two replies in
        // VIEW, so no layout pass is needed.
        return ((ListView) a.findViewById(R.id.eneighbor_detil_lv)).getAdapter().getCount();
    }

    @Test
    public void showsThePostAndItsReplies() {
        server.on("/nerborhood/view", VIEW);
        ENeighborPostDetilActivity a = open(ENeighborPostDetilActivity.class, true);
        // Waits until both replies are bound before checking the request that loaded them; postId
        // 7 must come from the intent.
        TestServer.await(() -> replies(a) == 2);
        assertTrue(server.request("/nerborhood/view").contains("postId=7"));
        assertTrue(server.request("/nerborhood/view").contains("userId=1001"));
        assertEquals("幸福小区", ((TextView) a.findViewById(R.id.item_eneighbor_tv_area)).getText().toString());
        assertEquals("3", ((TextView) a.findViewById(R.id.item_ll_zan_tv)).getText().toString());
        assertEquals(View.GONE, a.findViewById(R.id.eneighbor_detil_empty_ll).getVisibility());
        // 暂无回复 goes with its panel: not shown beside replies
        assertFalse(a.findViewById(R.id.empty_tv).isShown() || a.findViewById(R.id.emptyImg).isShown());
    }

    @Test
    public void replySendsTheTextAndReloads() {
        server.on("/nerborhood/view", VIEW).on("/nerborhood/doReply", "{\"errorFlag\":\"0\"}");
        ENeighborPostDetilActivity a = open(ENeighborPostDetilActivity.class, true);
        TestServer.await(() -> replies(a) == 2);
        ((EditText) a.findViewById(R.id.eneighbor_detil_et)).setText("下午三点");
        a.findViewById(R.id.eneighbor_detil_send).performClick();
        // A second view request, after the one from opening, shows that the list reloaded after
        // the reply was sent.
        TestServer.await(() -> server.requests.stream().filter(r -> r.contains("/nerborhood/view")).count() == 2);
        String body = server.request("/nerborhood/doReply");
        // The reply goes out as a JSON body ("postId":7), unlike the view query string; the body
        // is passed as the failure message so it is printed.
        assertTrue(body, body.contains("下午三点") && body.contains("\"postId\":7"));
        assertEquals("", ((EditText) a.findViewById(R.id.eneighbor_detil_et)).getText().toString());
    }

    @Test
    public void emptyReplyIsNotSent() {
        server.on("/nerborhood/view", VIEW);
        ENeighborPostDetilActivity a = open(ENeighborPostDetilActivity.class, true);
        // Send is clicked with the input never filled; settle lets queued work run, so a null
        // result means no doReply request was made at all.
        a.findViewById(R.id.eneighbor_detil_send).performClick();
        TestServer.settle();
        assertNull(server.request("/nerborhood/doReply"));
    }

    @Test
    public void likeThenBackReportsTheCountsToTheList() {
        server.on("/nerborhood/view", VIEW).on("/nerborhood/doFavorite", "{\"errorFlag\":\"0\"}");
        ENeighborPostDetilActivity a = open(ENeighborPostDetilActivity.class, true);
        TestServer.await(() -> replies(a) == 2);
        // the like holds its icon and count
        View zan = a.findViewById(R.id.item_ll_zan);
        // Both the icon and the count must sit inside the like container that receives the click.
        assertTrue(zan.findViewById(R.id.item_ll_zan_img) != null && zan.findViewById(R.id.item_ll_zan_tv) != null);
        assertTrue(TestServer.onScreen(zan) && TestServer.onScreen(a.findViewById(R.id.item_ll_zan_img)));
        zan.performClick();
        // The count must go from 3 to 4 after the favourite call succeeds.
        TestServer.await(() -> "4".equals(((TextView) a.findViewById(R.id.item_ll_zan_tv)).getText().toString()));
        a.findViewById(R.id.id_include_head_goback).performClick();
        TestServer.settle(); // lets ButterKnife's click debouncer re-enable clicks
        assertTrue(a.isFinishing());
        // Traced: favoriteCount 3 plus the like gives 4, myFavoriteFlag 0 becomes 1, replyCount 2
        // comes from VIEW, and position 4 and type 105 come from the intent.
        assertEquals(4, backEvent.redHeartCounts);
        assertEquals(1, backEvent.redHeartFlags);
        assertEquals(2, backEvent.replyCounts);
        assertEquals(4, backEvent.clickPosition);
        assertEquals(105, backEvent.postType);
    }

    @Test
    public void hotPostDetailReportsTheHotType() {
        server.on("/nerborhood/view", VIEW);
        ENeighborPostDetilHOTActivity a = open(ENeighborPostDetilHOTActivity.class, false);
        TestServer.await(() -> replies(a) == 2);
        // Uses the system back path rather than the header button, which must post the event as
        // well.
        a.onBackPressed();
        assertEquals(102, backEvent.postType);
    }

    @Test
    public void serverErrorShowsNoReplies() {
        // With the view call failing, the empty panel must show, and the adapter must hold zero
        // rows.
        server.fail("/nerborhood/view", 500);
        ENeighborPostDetilActivity a = open(ENeighborPostDetilActivity.class, true);
        TestServer.await(() -> a.findViewById(R.id.eneighbor_detil_empty_ll).getVisibility() == View.VISIBLE);
        assertEquals(0, replies(a));
        assertTrue(TestServer.onScreen(a.findViewById(R.id.empty_tv)));
        assertEquals("暂无回复", ((TextView) a.findViewById(R.id.empty_tv)).getText().toString());
    }

    @Test
    public void aPostWithoutRepliesShowsNoReplies() {
        // An empty replyList: isShown needs every ancestor visible, so the empty text must be
        // really visible while the list is not.
        server.on("/nerborhood/view", "{\"errorFlag\":\"0\",\"post\":{\"postId\":7,\"content\":\"周末一起遛狗\",\"favoriteCount\":0},\"replyList\":[]}");
        ENeighborPostDetilActivity a = open(ENeighborPostDetilActivity.class, true);
        TestServer.await(() -> a.findViewById(R.id.empty_tv).isShown());
        assertTrue(TestServer.onScreen(a.findViewById(R.id.empty_tv)));
        assertFalse(a.findViewById(R.id.eneighbor_detil_lv).isShown());
    }
}
