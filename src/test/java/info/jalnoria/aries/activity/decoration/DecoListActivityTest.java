/*
 * Walks one end-to-end path. It taps the home screen's 装修申请 icon to reach DecoStartActivity,
 * clicks start_ration to reach DecoListActivity, and taps a list row to reach DecoMainActivity. At
 * each step it checks the intent handed on and what the screen shows. The canned getDecorationList
 * reply holds two applications with processStatus 1042 and 1020, and the list labels them with
 * distinct status texts. The test ends by dragging the list's pull-to-refresh container and
 * checking that its header collapses again.
 */
package info.jalnoria.aries.activity.decoration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import info.jalnoria.aries.Home;
import info.jalnoria.aries.R;
import info.jalnoria.aries.TestServer;
import info.jalnoria.aries.activity.HomeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DecoListActivityTest {
    private TestServer server;

    @Before
    public void setUp() throws Exception {
        server = new TestServer();
    }

    @After
    public void tearDown() throws Exception {
        server.close();
    }

    @Test
    public void theMenusDecorationEntryListsTheUsersApplicationsAndOpensTheirStage() throws Exception {
        // Registered before the home screen starts so the request sent by the start_ration click
        // gets it. The second entry carries only id, status and owner name, yet still produces a
        // row.
        server.on("/decoration/getDecorationList", "{\"code\":\"0\",\"msg\":\"\",\"object\":["
                + "{\"id\":\"d1\",\"processStatus\":1042,\"ownerName\":\"李四\",\"roomName\":\"1栋101\",\"decorationCompanyName\":\"好家装饰\"},"
                + "{\"id\":\"d2\",\"processStatus\":1020,\"ownerName\":\"王五\"}]}");
        HomeActivity home = Home.start(server);
        Intent intent = Home.tapIcon(home, "装修申请");
        assertEquals(DecoStartActivity.class.getName(), intent.getComponent().getClassName());
        DecoStartActivity start = Robolectric.buildActivity(DecoStartActivity.class, intent).setup().get();
        assertEquals("二次装修", ((TextView) start.findViewById(R.id.id_include_head_title)).getText().toString());
        // this version applies through the fragment's 开始申请; the other version's 立即申请 and its check stay hidden
        assertFalse(start.findViewById(R.id.btn_bottom).isShown() || start.findViewById(R.id.ll_check).isShown());
        assertTrue(TestServer.onScreen(start.findViewById(R.id.start_ration)));
        start.findViewById(R.id.start_ration).performClick();
        // The click first sends the list request and only then starts the next activity.
        // peekNextStartedActivity waits for that start without consuming it.
        TestServer.await(() -> shadowOf(start).peekNextStartedActivity() != null);
        // The list request sent by the click carries userId=1001.
        assertTrue(server.request("getDecorationList").contains("userId=1001"));

        Intent listIntent = shadowOf(start).getNextStartedActivity();
        assertEquals(DecoListActivity.class.getName(), listIntent.getComponent().getClassName());
        DecoListActivity a = Robolectric.buildActivity(DecoListActivity.class, listIntent).setup().get();
        // the list opens only with applications: the meter list's empty panel it shares stays hidden
        assertFalse(a.findViewById(R.id.include_ammeter_emptyview).isShown());
        // ammeter_lv is the refresh wrapper; the ListView itself is android.R.id.list inside it.
        ListView list = a.findViewById(R.id.ammeter_lv).findViewById(android.R.id.list);
        ListAdapter adapter = list.getAdapter();
        assertTrue(TestServer.onScreen(list));
        // Adapter position 1 is the first application (d1). Subtracting the first visible position
        // turns it into a child index.
        View row = list.getChildAt(1 - list.getFirstVisiblePosition()); // row 0 is the list's refresh header
        assertEquals("李四", ((TextView) row.findViewById(R.id.item_tv_name)).getText().toString());
        assertEquals("审核未通过", ((TextView) row.findViewById(R.id.item_tv_status)).getText().toString());
        // Position 2 (d2, status 1020) is inflated through the adapter with a throwaway parent,
        // because it may not be laid out.
        assertEquals("装修公司信息录入中", ((TextView) adapter.getView(2, null, new FrameLayout(a)).findViewById(R.id.item_tv_status)).getText().toString());
        // the row's texts stand in ll_root, the area the user taps
        View root = row.findViewById(R.id.ll_root);
        assertTrue(root.findViewById(R.id.item_tv_name) != null && TestServer.onScreen(root));
        // Tapping the row hands the whole record JSON on as "decoDetail", which is recognised by
        // its processStatus 1042.
        root.performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(DecoMainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getStringExtra("decoDetail").contains("\"processStatus\":1042"));

        // a pull-down closes its refreshing header again
        ViewGroup ptr = a.findViewById(R.id.ammeter_lv);
        // Down at y 300, move to y 900 after 100 ms and up at 200 ms: a 600-pixel pull on the
        // wrapper.
        long t = SystemClock.uptimeMillis();
        ptr.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 500, 300, 0));
        ptr.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, 500, 900, 0));
        ptr.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, 500, 900, 0));
        TestServer.settle();
        // Child 0 of the wrapper is its header; a height of 0 after settling means it has closed.
        assertEquals(0, ptr.getChildAt(0).getHeight());
    }
}
