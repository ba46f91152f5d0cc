/*
 * Checks the circle tab as HomeActivity's chat tab opens it, laid out at 1080x1920 so that
 * visibility and bounds are real. The logged-in test needs the pager's four pages and two drawn
 * post rows, and a row's content must open its detail. The logged-out test needs the login panel.
 * The publish tests pick a type from the pop-up and depend on /api/common/defaultCommunity. With a
 * default community, the write page opens and the community name is stored. With an empty room, a
 * dialog asks the user to set one.
 */
package info.jalnoria.aries.fragment.NeighborCircle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import info.jalnoria.aries.R;
import info.jalnoria.aries.TestServer;
import info.jalnoria.aries.activity.HomeActivity;
import info.jalnoria.aries.activity.eneighbor.ENeighborPostDetilActivity;
import info.jalnoria.aries.activity.eneighbor.ENeighborWritePostActivity;
import info.jalnoria.aries.activity.login.LoginActivity;
import info.jalnoria.aries.utils.SPUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** The circle tab, opened from HomeActivity's tab bar. */
@RunWith(RobolectricTestRunner.class)
public class NewENeighborCircleFragmentTest {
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

    /** Opens the circle tab from the home tab bar and lays the screen out at 1080x1920. */
    private View open() {
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.home_tab_chat).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return layout();
    }

    private View layout() {
        View root = home.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        return root;
    }

    /** Picks a post type from the publish pop-up, as a person does. */
    private void pickType(View root, int position) {
        // Publish shows a PopupWindow, and its list is measured and laid out by hand at 800x1200,
        // because a holder for a position only exists once the RecyclerView has laid out its
        // children.
        root.findViewById(R.id.publish_img).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.mypop_listview);
        list.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 800, 1200);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    @Test
    public void loggedInDrawsThePostsAndARowOpensItsDetail() {
        TestServer.login(RuntimeEnvironment.getApplication());
        server.on("/nerborhood/list", "{\"pageNum\":\"1\",\"pages\":\"1\",\"list\":["
                + "{\"postId\":7,\"content\":\"遛狗\"},{\"postId\":8,\"content\":\"拼车\"}]}");
        View root = open();
        // Logged in, the login button of the shared no-login panel must not be shown.
        assertFalse(root.findViewById(R.id.id_mall_button).isShown());
        ViewPager pager = root.findViewById(R.id.id_myhouse_vp);
        assertEquals(4, pager.getAdapter().getCount());
        RecyclerView posts = pager.findViewById(R.id.eneighbor_lvnew);
        // Rows appear only after the response is handled and a layout pass runs, so each poll lays
        // the window out again before counting; layout() never returns null, so the first clause
        // only forces that pass.
        TestServer.await(() -> layout() != null && posts.getChildCount() == 2);
        for (int i = 0; i < 2; i++) {
            View row = posts.getChildAt(i);
            // Each row must be visible, have height, and end inside the list's own height.
            assertTrue(row.isShown() && row.getHeight() > 0 && row.getBottom() <= posts.getHeight());
        }
        // Starts made while the tab opened are cleared, so the next Intent read is the one from
        // the click.
        shadowOf(home).clearNextStartedActivities();
        // Clicking the content text of row 1 must open post 8's detail.
        posts.getChildAt(1).findViewById(R.id.item_eneighbor_tv_content).performClick();
        Intent detail = shadowOf(home).getNextStartedActivity();
        assertEquals(ENeighborPostDetilActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(8, detail.getIntExtra("postId", 0));
    }

    @Test
    public void loggedOutOffersTheLogin() {
        View root = open();
        assertEquals(View.VISIBLE, root.findViewById(R.id.id_mall_nologinll).getVisibility());
        root.findViewById(R.id.id_mall_button).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void publishWithADefaultCommunityOpensTheWritePage() {
        TestServer.login(RuntimeEnvironment.getApplication());
        // room is a JSON string inside the JSON, hence the double escaping; its communityName must
        // end up stored as propertyName.
        server.on("/api/common/defaultCommunity", "{\"room\":\"{\\\"communityName\\\":\\\"幸福小区\\\"}\"}");
        View root = open();
        ImageView publish = root.findViewById(R.id.publish_img);
        assertTrue(publish.isShown() && publish.getHeight() > 0 && publish.getDrawable() != null);
        shadowOf(home).clearNextStartedActivities();
        // Row 1 of the pop-up must open the write page with type "3" and title 闲置, both as string
        // extras.
        pickType(root, 1);
        // The write page opens only after the default community answer, so the test polls for it.
        TestServer.await(() -> shadowOf(home).peekNextStartedActivity() != null);
        Intent write = shadowOf(home).getNextStartedActivity();
        assertEquals(ENeighborWritePostActivity.class.getName(), write.getComponent().getClassName());
        assertEquals("3", write.getStringExtra("type"));
        assertEquals("闲置", write.getStringExtra("title"));
        assertTrue(server.request("/api/common/defaultCommunity").contains("userId=1001"));
        assertEquals("幸福小区", SPUtils.get(home, "propertyName", ""));
    }

    @Test
    public void publishWithoutADefaultCommunityAsksToSetOne() {
        TestServer.login(RuntimeEnvironment.getApplication());
        // An empty room string counts as no default community, and a dialog must show instead of
        // the write page.
        server.on("/api/common/defaultCommunity", "{\"room\":\"\"}");
        pickType(open(), 0);
        TestServer.await(() -> ShadowAlertDialog.getLatestDialog() != null);
        assertTrue(ShadowAlertDialog.getLatestDialog().isShowing());
    }
}
