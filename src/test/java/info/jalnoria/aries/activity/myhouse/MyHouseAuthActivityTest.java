/*
 * Tests MyHouseAuthActivity, the form that binds a house to the user. Province, estate and room
 * are picked from wheel dialogs fed by three stubbed lookups, and the confirm button then posts
 * /room/authProperty. setUp stubs those lookups and opens the screen with the flags the list
 * screen's add button uses. It also waits for the province request, so the city picker has data
 * before any test runs. The tests pick in the order area, estate, room and wait for each lookup
 * request after tapping. Other tests cover the picture-upload way of proof and the alert shown for
 * an empty name.
 */
package info.jalnoria.aries.activity.myhouse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.lzy.imagepicker.ImagePicker;

import info.jalnoria.aries.R;
import info.jalnoria.aries.TestServer;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MyHouseAuthActivityTest {
    private TestServer server;
    private MyHouseAuthActivity a;

    @Before
    public void setUp() throws Exception {
        server = new TestServer();
        TestServer.login(RuntimeEnvironment.getApplication());
        server.on("/area/findProvince", "{\"code\":0,\"msg\":\"ok\",\"object\":[{\"id\":\"g\",\"name\":\"广东省\","
                + "\"childList\":[{\"id\":\"c1\",\"name\":\"广州市\"}]}]}");
        server.on("/project/findProjectByAreaId", "{\"code\":\"0\",\"msg\":\"ok\",\"object\":[{\"id\":\"p1\",\"name\":\"阳光花园\",\"cimUrl\":\"cim1\"}]}");
        server.on("/project/findRoomByProjectId", "{\"code\":\"0\",\"msg\":\"ok\",\"object\":[{\"id\":\"b1\",\"floorName\":\"1栋\","
                + "\"roomList\":[{\"id\":\"r1\",\"roomName\":\"101\"}]}]}");
        // as MyHouseListActivity's "add" button opens it
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyHouseAuthActivity.class).setFlags(232);
        a = Robolectric.buildActivity(MyHouseAuthActivity.class, intent).setup().get();
        // The province list is requested during creation. Waiting for that request and then
        // settling means its answer has been applied when a test taps the city field.
        TestServer.await(() -> server.request("/area/findProvince") != null);
        TestServer.settle();
    }

    @After
    public void tearDown() throws Exception {
        server.close();
    }

    /**
     * Reads the text a field shows; the id must name a TextView, or the cast fails.
     */
    private String text(int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Taps confirm through HouseUi.click so the debounce cannot swallow the tap. It then advances
     * the main looper's clock by 2.1 s, so any task posted with a delay up to that length runs
     * before the test checks the outcome.
     */
    private void confirm() {
        HouseUi.click(a.findViewById(R.id.id_myhouse_auth_confirm));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
    }

    @Test
    public void ownerAuthenticatesAPickedRoom() {
        server.on("/room/authProperty", "{\"code\":\"0\",\"msg\":\"ok\"}");
        // Confirming the picker without turning the wheels takes their current items, and province
        // and city are shown joined by a dash.
        HouseUi.click(a.findViewById(R.id.id_myhouse_auth_city));
        HouseUi.confirmPicker();
        assertEquals("广东省-广州市", text(R.id.id_myhouse_auth_area));
        HouseUi.click(a.findViewById(R.id.id_myhouse_auth_address));
        // Tapping the estate field starts the project lookup. The picker has nothing to confirm
        // until that answer has been applied, hence the await followed by settle.
        TestServer.await(() -> server.request("/project/findProjectByAreaId") != null);
        TestServer.settle();
        HouseUi.confirmPicker();
        assertEquals("阳光花园", text(R.id.id_myhouse_auth_village));
        HouseUi.click(a.findViewById(R.id.id_myhouse_auth_roomNum));
        TestServer.await(() -> server.request("/project/findRoomByProjectId") != null);
        TestServer.settle();
        HouseUi.confirmPicker();
        assertEquals("1栋 101", text(R.id.id_myhouse_auth_roomNum));
        ((TextView) a.findViewById(R.id.id_myhouse_auth_userName)).setText("张三");
        ((TextView) a.findViewById(R.id.id_myhouse_auth_userPhone)).setText("13800000000");
        ((TextView) a.findViewById(R.id.include_auth_owner_et)).setText("89");
        // an owner gives the area; the picture upload and the owner's name and phone stay hidden
        assertTrue(TestServer.onScreen(a.findViewById(R.id.include_auth_owner_et)));
        // isShown is false when the view or any ancestor is not visible, so this checks that
        // neither the picture list nor the owner-name block is displayed.
        assertFalse(a.findViewById(R.id.recyclerView).isShown() || a.findViewById(R.id.include_houseauth_ownerName).isShown());
        // Confirm must finish the screen once the stubbed authentication answers with code 0.
        confirm();
        TestServer.await(() -> a.isFinishing());
        // The request must carry the picked room and estate, idType 1, the typed area and the
        // estate's cimUrl from the project lookup, which shows each picker's choice reaches the
        // post.
        String request = server.request("/room/authProperty");
        assertTrue(request, request.contains("roomId=r1") && request.contains("project.id=p1") && request.contains("idType=1")
                && request.contains("square=89") && request.contains("cimUrl=cim1"));
    }

    @Test
    public void thePictureWayTakesThePlaceOfTheArea() throws Exception {
        // 上传房产证照片认证 swaps the area field for the three pictures
        tap(R.id.include_auth_owner_authType);
        // After switching to the picture way, the picture list and the other-proof block must both
        // be on screen.
        assertTrue(TestServer.onScreen(a.findViewById(R.id.recyclerView)) && TestServer.onScreen(a.findViewById(R.id.otherAuthType_rl)));
        assertFalse(a.findViewById(R.id.include_auth_owner_et).isShown() || a.findViewById(R.id.include_houseauth_ownerName).isShown());
        server.on("uploadImageAction", TestServer.UPLOADED);
        // Calls onActivityResult directly, as if the image picker had returned one picture; this
        // must start an upload.
        a.onActivityResult(MyHouseAuthActivity.REQUEST_CODE_SELECT, ImagePicker.RESULT_CODE_ITEMS, TestServer.pickedPicture());
        TestServer.await(() -> server.request("uploadImageAction") != null);
        // The upload must go out as a POST to the fixed upload host.
        assertTrue(server.request("uploadImageAction").startsWith("POST https://203.0.113.10/"));
    }

    /** A user's tap on a view that has room at 1080x1920. */
    private void tap(int id) {
        // Fails the test when the view has no room on screen, so a hidden or off-screen control
        // cannot pass merely because performClick works on it.
        assertTrue(TestServer.onScreen(a.findViewById(id)));
        HouseUi.click(a.findViewById(id));
    }

    @Test
    public void emptyNameIsAskedFor() {
        // With no name typed, confirm stops at an alert, and no authentication request reaches the
        // server.
        confirm();
        assertEquals("请您填写您的姓名！", HouseUi.alertMessage());
        assertNull(server.request("/room/authProperty"));
    }
}
