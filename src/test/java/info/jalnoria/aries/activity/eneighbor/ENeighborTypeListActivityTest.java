/*
 * Opens the post-type picker with no extras, as the circle tab's publish button does. It checks
 * that tapping the row at position 2 posts an Eneighbor_AllBack_Event with postType 2 and finishes
 * the screen. The subscriber is registered in setUp and removed in tearDown, so it does not
 * receive events from other tests.
 */
package info.jalnoria.aries.activity.eneighbor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import info.jalnoria.aries.R;
import info.jalnoria.aries.TestServer;
import info.jalnoria.aries.event.eneighbor.Eneighbor_AllBack_Event;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ENeighborTypeListActivityTest {
    private Eneighbor_AllBack_Event picked;
    private TestServer server;

    @Before
    public void setUp() throws Exception {
        server = new TestServer();
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() throws Exception {
        EventBus.getDefault().unregister(this);
        server.close();
    }

    @Subscribe
    public void onPicked(Eneighbor_AllBack_Event event) {
        picked = event;
    }

    @Test
    public void pickingATypeTurnsTheCircleToItsPage() {
        // As the circle tab's publish button opens it (no extras).
        ENeighborTypeListActivity a = Robolectric.buildActivity(ENeighborTypeListActivity.class).setup().get();
        RecyclerView list = a.findViewById(R.id.publish_type_listview);
        // The picker must offer exactly four types.
        assertEquals(4, list.getAdapter().getItemCount());
        // RecyclerView creates view holders only after measure and layout. Without a concrete
        // size, findViewHolderForAdapterPosition returns null and the click below would throw.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        // Runs the main looper's pending work, so the click handler's event and finish have
        // happened before the assertions.
        shadowOf(Looper.getMainLooper()).idle();
        // Adapter position 2 is expected to map to postType 2.
        assertEquals(2, picked.postType);
        assertTrue(a.isFinishing());
    }
}
