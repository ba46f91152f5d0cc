package info.jalnoria.aries.fragment.NeighborCircle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import info.jalnoria.aries.R;
import info.jalnoria.aries.TestServer;
import info.jalnoria.aries.activity.HomeActivity;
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

/** The circle tab; it casts its host to HomeActivity, so it is hosted there. */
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

    private View open() {
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new NewENeighborCircleFragment()).commitNow();
        return home.findViewById(R.id.id_myhouse_vp).getRootView();
    }

    /** Picks a post type from the publish pop-up, as a person does. */
    private void pickType(View root, int position) {
        root.findViewById(R.id.publish_img).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.mypop_listview);
        list.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 800, 1200);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    @Test
    public void loggedInShowsTheFourTypePages() {
        TestServer.login(RuntimeEnvironment.getApplication());
        View root = open();
        assertEquals(View.VISIBLE, root.findViewById(R.id.id_eneighbor_content).getVisibility());
        assertEquals(View.GONE, root.findViewById(R.id.id_mall_nologinll).getVisibility());
        assertEquals(4, ((ViewPager) root.findViewById(R.id.id_myhouse_vp)).getAdapter().getCount());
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
        server.on("/api/common/defaultCommunity", "{\"room\":\"{\\\"communityName\\\":\\\"幸福小区\\\"}\"}");
        View root = open();
        shadowOf(home).clearNextStartedActivities();
        pickType(root, 1);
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
        server.on("/api/common/defaultCommunity", "{\"room\":\"\"}");
        pickType(open(), 0);
        TestServer.await(() -> ShadowAlertDialog.getLatestDialog() != null);
        assertTrue(ShadowAlertDialog.getLatestDialog().isShowing());
    }
}
