/*
 * Robolectric tests for the neighborhood post row adapter, built over a one-post list inside a
 * plain Activity. Liking sends a request and, on success, raises the shown count and marks the
 * post as liked in the shared list; a liked post sends nothing. The reply area opens a detail
 * screen chosen by the list type string: the normal detail with post id and position, or the hot
 * detail with the whole post.
 */
package info.jalnoria.aries.adapter.neighbor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.FrameLayout;
import android.widget.TextView;

import info.jalnoria.aries.R;
import info.jalnoria.aries.TestServer;
import info.jalnoria.aries.activity.eneighbor.ENeighborPostDetilActivity;
import info.jalnoria.aries.activity.eneighbor.ENeighborPostDetilHOTActivity;
import info.jalnoria.aries.bean.eneighbor.NeighborContentBean;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The post rows of the circle's lists (ENeighborContentFragment's adapter): like a post, open its detail. */
@RunWith(RobolectricTestRunner.class)
public class ENeighborListAdapterTest {
    private TestServer server;
    private Activity activity;
    /**
     * The adapter is given this list and changes the post's like flag in it, so tests can check
     * the flag here.
     */
    private List<NeighborContentBean> posts = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        server = new TestServer();
        TestServer.login(RuntimeEnvironment.getApplication());
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        NeighborContentBean bean = new NeighborContentBean();
        bean.setPostId(7);
        bean.setNickname("王阿姨");
        bean.setContent("周末一起遛狗");
        bean.setFavoriteCount(3);
        // Starts unliked with 3 likes, so a successful like shows 4.
        bean.setMyFavoriteFlag(0);
        posts.add(bean);
    }

    @After
    public void tearDown() throws Exception {
        server.close();
    }

    /**
     * Builds a fresh adapter for the given list type and binds post 0 to a holder made under a
     * bare FrameLayout.
     */
    private ENeighborListAdapter.ViewHolder row(String detilType) {
        ENeighborListAdapter adapter = new ENeighborListAdapter(posts, activity, detilType, null);
        ENeighborListAdapter.ViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(activity), 0);
        adapter.onBindViewHolder(holder, 0);
        return holder;
    }

    @Test
    public void likeCountsUpWhenTheServerAccepts() {
        // errorFlag "0" is the success answer that lets the count rise.
        server.on("/nerborhood/doFavorite", "{\"errorFlag\":\"0\"}");
        ENeighborListAdapter.ViewHolder holder = row("contentfrag");
        assertEquals("王阿姨", holder.title.getText().toString());
        holder.zanLL.performClick();
        TestServer.await(() -> "4".equals(holder.imgZanTv.getText().toString()));
        String body = server.request("/nerborhood/doFavorite");
        // The like is sent as a JSON body, so post and user ids are checked as JSON fields.
        assertTrue(body, body.contains("\"postId\":7") && body.contains("\"userId\":1001"));
        assertEquals(1, posts.get(0).getMyFavoriteFlag());
    }

    @Test
    public void likedPostIsNotLikedAgain() {
        posts.get(0).setMyFavoriteFlag(1);
        row("contentfrag").zanLL.performClick();
        // Lets any pending work run, so a missing request really means none was sent.
        TestServer.settle();
        assertNull(server.request("/nerborhood/doFavorite"));
    }

    @Test
    public void repliesOpenThePostDetail() {
        row("contentfrag").resLL.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ENeighborPostDetilActivity.class.getName(), next.getComponent().getClassName());
        // The normal detail gets the post id and list position as int extras.
        assertEquals(7, next.getIntExtra("postId", 0));
        assertEquals(0, next.getIntExtra("position", -1));
    }

    @Test
    public void hotListOpensTheHotDetail() {
        row("hotfrag").resLL.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ENeighborPostDetilHOTActivity.class.getName(), next.getComponent().getClassName());
        // The hot detail instead gets the whole post as a serializable extra.
        assertEquals("周末一起遛狗", ((NeighborContentBean) next.getSerializableExtra("bean")).getContent());
    }
}
