/*
 * Hosts an ENeighborContentFragment made by getInstance(104) in a bare FragmentActivity and checks
 * its post list against a stubbed /nerborhood/list. LIST carries two posts, so a loaded adapter
 * holds exactly two items. The tests cover the first page request and opening a row. They also
 * cover a detail event changing a row's counts. Last, a user stored with userId 0 must be sent to
 * login as soon as the fragment is added.
 */
package info.jalnoria.aries.fragment.NeighborCircle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import info.jalnoria.aries.R;
import info.jalnoria.aries.TestServer;
import info.jalnoria.aries.activity.eneighbor.ENeighborPostDetilActivity;
import info.jalnoria.aries.activity.login.LoginActivity;
import info.jalnoria.aries.event.eneighbor.Eneighbor_DetilBack_Event;
import info.jalnoria.aries.utils.SPUtils;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A post-type page of the circle tab, built as NewENeighborCircleFragment builds its pages. */
@RunWith(RobolectricTestRunner.class)
public class ENeighborContentFragmentTest {
    /**
     * Post 7 starts with 1 favourite and 0 replies, which the event test changes; post 8 has no
     * counts. pages 1 makes this the only page.
     */
    private static final String LIST = "{\"pageNum\":\"1\",\"pages\":\"1\",\"list\":["
            + "{\"postId\":7,\"content\":\"遛狗\",\"favoriteCount\":1,\"replyCount\":0},{\"postId\":8,\"content\":\"拼车\"}]}";
    private TestServer server;
    private FragmentActivity activity;
    private ENeighborContentFragment fragment;

    @Before
    public void setUp() throws Exception {
        server = new TestServer();
        TestServer.login(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() throws Exception {
        server.close();
    }

    private RecyclerView open() {
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        fragment = ENeighborContentFragment.getInstance(104);
        // commitNow adds the fragment at once, so its view and list exist when open returns.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return activity.findViewById(R.id.eneighbor_lvnew);
    }

    @Test
    public void listsThePostsOfItsTypeAndOpensOne() {
        server.on("/nerborhood/list", LIST);
        RecyclerView list = open();
        TestServer.await(() -> list.getAdapter().getItemCount() == 2);
        String req = server.request("/nerborhood/list");
        // The page made with 104 must ask for type=2, page 1 and the logged-in user 1001.
        assertTrue(req, req.contains("type=2") && req.contains("pageNum=1") && req.contains("userId=1001"));
        // Position 1 is post 8, and the detail Intent carries the page's 104 unchanged as its
        // type.
        fragment.onItemSelected(1);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ENeighborPostDetilActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(8, next.getIntExtra("postId", 0));
        assertEquals(104, next.getIntExtra("type", 0));
    }

    @Test
    public void countsFromTheDetailUpdateTheRow() {
        server.on("/nerborhood/list", LIST);
        RecyclerView list = open();
        TestServer.await(() -> list.getAdapter().getItemCount() == 2);
        // This event must set row 0 to 5 replies and 2 favourites, up from 0 and 1.
        EventBus.getDefault().post(new Eneighbor_DetilBack_Event(2, 1, 0, 5, 104));
        assertEquals(5, fragment.mData.get(0).getReplyCount());
        assertEquals(2, fragment.mData.get(0).getFavoriteCount());
        // A second event with other values, 105 in place of 104 among them, must leave the reply
        // count at 5.
        EventBus.getDefault().post(new Eneighbor_DetilBack_Event(9, 1, 0, 9, 105));
        assertEquals(5, fragment.mData.get(0).getReplyCount());
    }

    @Test
    public void loggedOutUserIsSentToLogin() {
        // Storing userId 0 after login is treated as logged out, so adding the fragment alone
        // starts LoginActivity.
        SPUtils.put(RuntimeEnvironment.getApplication(), "userId", 0);
        open();
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
