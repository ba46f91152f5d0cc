/*
 * Exercises the month-card detail screen for a card that failed review, against a TestServer that
 * answers the car endpoints with canned JSON. Each test opens the screen with the extras of the
 * list's detail link and waits for the detail load. It then drives the 修改 → 重新申请 flow: 修改 relabels
 * the button, the house row opens SelectHouseActivity, and photos can be deleted or picked. A
 * second tap, after the remark and the one-second double-click guard, posts /car/retryParkCar and
 * closes the screen. Assertions read the recorded request text for the fields sent.
 */
package info.jalnoria.aries.activity.carFee;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lzy.imagepicker.ImagePicker;

import info.jalnoria.aries.R;
import info.jalnoria.aries.TestServer;
import info.jalnoria.aries.activity.myhouse.SelectHouseActivity;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MonthCardDetilActivityTest {
    /**
     * A new server per test, closed in tearDown, so registered answers and recorded requests do
     * not carry over between tests.
     */
    private TestServer server;
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        server = new TestServer();
        // Login is seeded before any activity starts, because the screen reaches the server from
        // its first lifecycle steps.
        TestServer.login(app);
    }

    @After
    public void tearDown() throws Exception {
        server.close();
    }

    /** Opened as MonthCardFragment's "详情" does for a card whose check has not passed. */
    private MonthCardDetilActivity open() {
        // parkCarId and parkInfoId are the values the retry request must echo back; carNum is the
        // plate shown on screen and sent as carId.
        Intent intent = new Intent(app, MonthCardDetilActivity.class)
                .putExtra("parkCarId", "c9").putExtra("carNum", "粤A12345").putExtra("parkName", "东门车场")
                .putExtra("parkInfoId", "pi1").putExtra("carType", "1").putExtra("projectId", "p3");
        return Robolectric.buildActivity(MonthCardDetilActivity.class, intent).setup().get();
    }

    @Test
    public void refusedCardIsAppliedForAgainWithAPickedHouse() {
        // checkStatus -1 is the refused state that makes the button read 修改; isRoomBind 1 goes
        // with the house row being visible and its pick reaching the retry.
        server.on("/car/getParkCar", "{\"code\":\"0\",\"msg\":\"ok\",\"object\":{\"flg\":\"1\",\"parkCar\":{\"parkInfoId\":\"pi1\","
                + "\"owner\":\"张三\",\"mobile\":\"13800000000\",\"checkStatus\":-1,\"checkStatusName\":\"审核未通过\","
                + "\"parkInfo\":{\"isRoomBind\":1,\"roomNeedTip\":\"请选择房产\"}}}}");
        server.on("/car/retryParkCar", "{\"code\":\"0\",\"msg\":\"已重新申请\"}");
        MonthCardDetilActivity a = open();
        Button button = a.findViewById(R.id.btn_add_monthCard);
        // The detail loads asynchronously, so the test waits for the label the response sets
        // rather than asserting at once.
        TestServer.await(() -> button.getText().toString().equals("修改"));
        assertTrue(TestServer.onScreen(button) && TestServer.onScreen(a.findViewById(R.id.ll_house)));
        assertEquals("审核未通过", ((TextView) a.findViewById(R.id.tv_checkStatus)).getText().toString());
        assertEquals("张三", ((TextView) a.findViewById(R.id.tv_ownerName)).getText().toString());
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_house).getVisibility());
        assertTrue(server.request("/car/getParkCar").contains("parkCarId=c9"));

        button.performClick();
        assertEquals("重新申请", button.getText().toString());
        a.findViewById(R.id.ll_house).performClick();
        Intent pick = shadowOf(a).getNextStartedActivity();
        assertEquals(SelectHouseActivity.class.getName(), pick.getComponent().getClassName());
        // The picker intent must carry 17 under "monthCard"; the value is asserted exactly as the
        // screen sends it.
        assertEquals(17, pick.getIntExtra("monthCard", 0));
        // SelectHouseActivity's answer (see SelectHouseActivityTest)
        shadowOf(a).receiveResult(pick, 9, new Intent().putExtra("roomName", "1栋101").putExtra("roomId", "r1"));
        assertEquals("1栋101", ((TextView) a.findViewById(R.id.tv_house)).getText().toString());

        ((TextView) a.findViewById(R.id.tv_ps)).setText("已换新车");
        // Idling the main looper for 2 s lets the 1 s guard expire, so the second click on the
        // same button is not dropped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); // the double-click guard
        button.performClick();
        TestServer.await(a::isFinishing);
        String req = server.request("/car/retryParkCar");
        // The plate is checked in the percent-encoded form the request text carries, next to the
        // picked room and both ids from the intent.
        assertTrue(req, req.contains("parkCarId=c9") && req.contains("roomId=r1") && req.contains("parkInfoId=pi1")
                && req.contains("carId=%E7%B2%A4A12345"));
    }

    /** A refused card with these server photos, opened for 修改, with the photo in this row deleted. */
    private MonthCardDetilActivity editWithout(String images, int row) {
        // The images field is a comma-separated list of URLs, one photo row each in that order, so
        // the row index picks which URL is deleted.
        server.on("/car/getParkCar", "{\"code\":\"0\",\"msg\":\"ok\",\"object\":{\"flg\":\"1\",\"parkCar\":{\"parkInfoId\":\"pi1\","
                + "\"owner\":\"张三\",\"mobile\":\"13800000000\",\"checkStatus\":-1,\"checkStatusName\":\"审核未通过\","
                + "\"images\":\"" + images + "\",\"parkInfo\":{\"isRoomBind\":0,\"photoNeedMax\":3}}}}");
        server.on("/car/retryParkCar", "{\"code\":\"0\",\"msg\":\"已重新申请\"}");
        MonthCardDetilActivity a = open();
        Button button = a.findViewById(R.id.btn_add_monthCard);
        TestServer.await(() -> button.getText().toString().equals("修改"));
        TestServer.tap(button);
        RecyclerView photos = a.findViewById(R.id.recyclerView_addmonth);
        TestServer.onScreen(photos);
        // For "a.jpg,b.jpg" with row 1 this deletes b.jpg, so the resubmission must carry only
        // a.jpg.
        TestServer.tap(photos.getChildAt(row).findViewById(R.id.iv_delete_current));
        return a;
    }

    /** Gives the remark and taps 重新申请; the screen closes once the card is sent. */
    private static void resubmit(MonthCardDetilActivity a) {
        ((TextView) a.findViewById(R.id.tv_ps)).setText("已换新车");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); // the double-click guard
        TestServer.tap(a.findViewById(R.id.btn_add_monthCard));
        TestServer.await(a::isFinishing);
    }

    // a server photo deleted after 修改 is left out of the resubmitted images
    @Test
    public void deletedPhotoIsLeftOutOfTheResubmission() {
        MonthCardDetilActivity a = editWithout("http://img.example/a.jpg,http://img.example/b.jpg", 1);
        resubmit(a);
        String req = server.request("/car/retryParkCar");
        assertTrue(req, req.contains("a.jpg") && !req.contains("b.jpg"));
    }

    @Test
    public void aNewPhotoIsUploadedOverHttpsAndSent() throws Exception {
        server.on("uploadImageAction", TestServer.UPLOADED);
        MonthCardDetilActivity a = editWithout("http://img.example/a.jpg", 0);
        // onActivityResult is called directly with the picker's request and result codes to act as
        // a chosen picture; its upload is answered by the handler registered above.
        a.onActivityResult(MonthCardDetilActivity.REQUEST_CODE_SELECT, ImagePicker.RESULT_CODE_ITEMS, TestServer.pickedPicture());
        resubmit(a);
        // The upload must go out as a POST to an https address.
        assertTrue(server.request("uploadImageAction").startsWith("POST https://203.0.113.1/"));
        String req = server.request("/car/retryParkCar");
        // The uploaded name up.jpg replaces the deleted a.jpg in the resubmitted images.
        assertTrue(req, req.contains("up.jpg") && !req.contains("a.jpg"));
    }

    @Test
    public void serverErrorShowsItsMessage() {
        server.on("/car/getParkCar", "{\"code\":\"1\",\"msg\":\"车辆不存在\"}");
        MonthCardDetilActivity a = open();
        // On error code 1 the server's msg is toasted, while the plate from the intent is still
        // shown.
        TestServer.await(() -> "车辆不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("粤A12345", ((TextView) a.findViewById(R.id.tv_carNum)).getText().toString());
        a.findViewById(R.id.ll_house).performClick();
        // With no detail loaded, tapping the house row starts no activity.
        assertNull(shadowOf(a).getNextStartedActivity());
    }
}
