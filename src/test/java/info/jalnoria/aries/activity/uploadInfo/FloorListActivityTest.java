/*
 * Tests the room picker used by the upload-info screens. It loads buildings and their rooms from
 * /wyinto/getFloors into a RecyclerView. Tapping a room shows it as building and room name, and
 * confirming returns the room id and also stores it in preferences under upload_roomId. Confirming
 * with no room picked only shows a toast. The setup starts the activity and waits for the list, so
 * each test begins with the data loaded.
 */
package info.jalnoria.aries.activity.uploadInfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import info.jalnoria.aries.R;
import info.jalnoria.aries.TestServer;
import info.jalnoria.aries.activity.myhouse.HouseUi;
import info.jalnoria.aries.utils.SPUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FloorListActivityTest {
    /**
     * One building b1 named 1栋 holding one room r1 named 101, in the resCode/resMsg/obj envelope
     * the wyinto endpoints use; UploadInfoMainActivityTest reuses it.
     */
    static final String FLOORS = "{\"resCode\":\"1\",\"resMsg\":\"ok\",\"obj\":[{\"id\":\"b1\",\"floorName\":\"1栋\","
            + "\"roomList\":[{\"id\":\"r1\",\"roomName\":\"101\"}]}]}";
    private TestServer server;
    private FloorListActivity a;
    private RecyclerView rooms;

    @Before
    public void setUp() throws Exception {
        server = new TestServer();
        TestServer.login(RuntimeEnvironment.getApplication());
        server.on("/wyinto/getFloors", FLOORS);
        a = Robolectric.buildActivity(FloorListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), FloorListActivity.class)).setup().get();
        rooms = a.findViewById(R.id.lv_bills);
        // One building in FLOORS gives one adapter item.
        TestServer.await(() -> rooms.getAdapter().getItemCount() == 1);
    }

    @After
    public void tearDown() throws Exception {
        server.close();
    }

    @Test
    public void pickedRoomBecomesTheUploadRoom() {
        // The floors request must carry userId=1001.
        assertTrue(server.request("/wyinto/getFloors").contains("userId=1001"));
        // A RecyclerView creates no child views until it is measured and laid out, so
        // getChildAt(0) depends on these two calls.
        rooms.measure(0, 0);
        rooms.layout(0, 0, 480, 800);
        rooms.getChildAt(0).performClick();
        // The picked room reads as building name, a space and room name: 1栋 101.
        assertEquals("1栋 101", ((TextView) a.findViewById(R.id.checkStand_allMoney)).getText().toString());
        HouseUi.click(a.findViewById(R.id.checkStand_confirmPay));
        // Confirming returns RESULT_OK with roomId r1 and also saves r1 under upload_roomId in
        // preferences.
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertEquals("r1", shadowOf(a).getResultIntent().getStringExtra("roomId"));
        assertEquals("r1", SPUtils.get(a, "upload_roomId", ""));
    }

    @Test
    public void confirmWithoutARoomAsksForOne() {
        HouseUi.click(a.findViewById(R.id.checkStand_confirmPay));
        // Pressing confirm before any room is tapped must show the 请选择房产 toast.
        assertEquals("请选择房产", ShadowToast.getTextOfLatestToast());
    }
}
