/*
 * Checks ENeighborHotContentFragment, built with 102 and its host activity, inside a bare
 * FragmentActivity with a stubbed /nerborhood/list of two posts. The list must ask for type=1.
 * Selecting a row must open the hot detail screen for that post, not the plain detail screen.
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
import info.jalnoria.aries.activity.eneighbor.ENeighborPostDetilHOTActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ENeighborHotContentFragmentTest {
    private TestServer server;

    @Before
    public void setUp() throws Exception {
        server = new TestServer();
        TestServer.login(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() throws Exception {
        server.close();
    }

    /** As ENeighborCircleFragment builds its hot tab. */
    private FragmentActivity host(ENeighborHotContentFragment[] out) {
        // The fragment takes the activity in its constructor before it is added, and it is handed
        // back through out[0] because the return value is the activity.
        FragmentActivity a = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        out[0] = new ENeighborHotContentFragment(102, a);
        a.getSupportFragmentManager().beginTransaction().add(android.R.id.content, out[0]).commitNow();
        return a;
    }

    @Test
    public void listsHotPostsAndOpensTheHotDetail() {
        server.on("/nerborhood/list", "{\"pageNum\":\"1\",\"pages\":\"1\",\"list\":[{\"postId\":7,\"content\":\"遛狗\"},{\"postId\":8,\"content\":\"拼车\"}]}");
        ENeighborHotContentFragment[] f = new ENeighborHotContentFragment[1];
        FragmentActivity a = host(f);
        RecyclerView list = a.findViewById(R.id.eneighbor_lvnew);
        TestServer.await(() -> list.getAdapter().getItemCount() == 2);
        // Only the type is checked here: the hot list must ask for type=1.
        assertTrue(server.request("/nerborhood/list").contains("type=1"));
        // Position 1 is post 8, so the hot detail Intent must carry postId 8.
        f[0].onItemSelected(1);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(ENeighborPostDetilHOTActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(8, next.getIntExtra("postId", 0));
    }
}
