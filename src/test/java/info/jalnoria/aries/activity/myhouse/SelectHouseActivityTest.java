/*
 * Tests SelectHouseActivity opened with a monthCard extra; setUp waits until the stubbed house
 * list shows its single row. Tapping next either returns the selected house to the caller with
 * result code 9, or, with nothing selected, shows a toast and leaves the screen open.
 */
package info.jalnoria.aries.activity.myhouse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import info.jalnoria.aries.R;
import info.jalnoria.aries.TestServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SelectHouseActivityTest {
    private TestServer server;
    private SelectHouseActivity a;
    private ListView list;

    @Before
    public void setUp() throws Exception {
        server = new TestServer();
        TestServer.login(RuntimeEnvironment.getApplication());
        server.on("/room/findRoomList", HouseUi.HOUSES);
        // as MonthCardDetilActivity opens it
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SelectHouseActivity.class).putExtra("monthCard", 17);
        a = Robolectric.buildActivity(SelectHouseActivity.class, intent).setup().get();
        list = a.findViewById(R.id.select_house_listView);
        TestServer.await(() -> list.getAdapter().getCount() == 1);
    }

    @After
    public void tearDown() throws Exception {
        server.close();
    }

    @Test
    public void nextHandsThePickedHouseToTheMonthCard() {
        // Selects row 0; tapping next then returns it.
        list.performItemClick(null, 0, 0);
        HouseUi.click(a.findViewById(R.id.select_house_next));
        assertEquals(9, shadowOf(a).getResultCode());
        assertEquals("r1", shadowOf(a).getResultIntent().getStringExtra("roomId"));
        // Unlike MyHouseListActivity, roomName here is the house's roomName field, 1栋101, not its
        // address.
        assertEquals("1栋101", shadowOf(a).getResultIntent().getStringExtra("roomName"));
    }

    @Test
    public void nextWithoutAPickAsksForOne() {
        HouseUi.click(a.findViewById(R.id.select_house_next));
        assertEquals("请选择房产", ShadowToast.getTextOfLatestToast());
        // Without a selection, the screen must stay open.
        assertFalse(a.isFinishing());
    }
}
