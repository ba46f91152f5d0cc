/*
 * Covers the detail screen opened for a card whose check passed, using a DETAIL template whose
 * check status and label each test fills in. It checks the fields loaded from /car/getParkCar and
 * the 修改 → 重新申请 retry, which must carry the roomId from the detail. It also checks that without a
 * remark the second tap sends no retry and the screen stays open.
 */
package info.jalnoria.aries.activity.carFee;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import java.time.Duration;
import android.content.Intent;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import info.jalnoria.aries.R;
import info.jalnoria.aries.TestServer;
import info.jalnoria.aries.utils.SPUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MonthCardDetilFinishActivityTest {
    /**
     * %d takes the numeric check status and %s its label; roomId r5 must come back in the retry
     * request.
     */
    private static final String DETAIL = "{\"code\":\"0\",\"msg\":\"ok\",\"object\":{\"flg\":\"1\",\"parkCar\":{\"parkInfoId\":\"pi1\","
            + "\"owner\":\"张三\",\"mobile\":\"13800000000\",\"roomId\":\"r5\",\"checkStatus\":%d,\"checkStatusName\":\"%s\","
            + "\"parkInfo\":{\"isRoomBind\":0}}}}";
    private TestServer server;
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        server = new TestServer();
        TestServer.login(app);
        SPUtils.put(app, "userId", 7);
    }

    @After
    public void tearDown() throws Exception {
        server.close();
    }

    /** Lets the double-click guard (1 s) pass. */
    private static void pause() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    /** Opened as MonthCardFragment's "详情" does for a card whose check has passed. */
    private MonthCardDetilFinishActivity open() {
        Intent intent = new Intent(app, MonthCardDetilFinishActivity.class)
                .putExtra("parkCarId", "c9").putExtra("carNum", "粤A12345").putExtra("parkName", "东门车场")
                .putExtra("carType", "1").putExtra("projectId", "p3");
        return Robolectric.buildActivity(MonthCardDetilFinishActivity.class, intent).setup().get();
    }

    @Test
    public void showsTheCardDetailFromServer() {
        // Status 1 with the label 审核通过 is the passed case, shown as loaded.
        server.on("/car/getParkCar", String.format(DETAIL, 1, "审核通过"));
        MonthCardDetilFinishActivity a = open();
        TextView status = a.findViewById(R.id.tv_checkStatus);
        TestServer.await(() -> status.getText().toString().equals("审核通过"));
        assertTrue(server.request("/car/getParkCar").contains("parkCarId=c9"));
        assertEquals("张三", ((TextView) a.findViewById(R.id.tv_ownerName)).getText().toString());
    }

    @Test
    public void refusedCardCanBeAppliedForAgain() {
        // Status -1 is the refused case, in which the button turns to 修改 and the retry endpoint is
        // needed.
        server.on("/car/getParkCar", String.format(DETAIL, -1, "审核未通过"));
        server.on("/car/retryParkCar", "{\"code\":\"0\",\"msg\":\"已重新申请\"}");
        MonthCardDetilFinishActivity a = open();
        Button button = a.findViewById(R.id.btn_add_monthCard);
        TestServer.await(() -> button.getText().toString().equals("修改"));
        button.performClick();
        assertEquals("重新申请", button.getText().toString());
        ((EditText) a.findViewById(R.id.tv_ps)).setText("已换新车");
        // Without this pause the second click would land inside the 1 s guard and be ignored,
        // hiding whether the remark or the guard stopped it.
        pause();
        button.performClick();
        TestServer.await(a::isFinishing);
        String req = server.request("/car/retryParkCar");
        // The retry reuses the roomId r5 from the loaded detail along with the card's parkCarId.
        assertTrue(req, req.contains("parkCarId=c9") && req.contains("roomId=r5"));
    }

    @Test
    public void missingRemarkSendsNoRetry() {
        server.on("/car/getParkCar", String.format(DETAIL, -1, "审核未通过"));
        MonthCardDetilFinishActivity a = open();
        Button button = a.findViewById(R.id.btn_add_monthCard);
        TestServer.await(() -> button.getText().toString().equals("修改"));
        button.performClick();
        // The guard is passed here too, so only the missing remark can explain the absent request.
        pause();
        button.performClick();
        TestServer.settle();
        // A null record means /car/retryParkCar was never called.
        assertNull(server.request("/car/retryParkCar"));
        // The screen stays open after the refused submit.
        assertFalse(a.isFinishing());
    }
}
