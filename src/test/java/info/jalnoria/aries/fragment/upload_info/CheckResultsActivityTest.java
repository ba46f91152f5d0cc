/*
 * Tests the check-in result page and the payment page it leads to, each built by Robolectric from
 * an Intent carrying roomId. They run against a TestServer whose canned replies are set per
 * endpoint before the activity starts. setUp logs the test user in, and each test waits with
 * TestServer.await for the asynchronous replies to reach the views. Tests then check the icons,
 * the text, the request each endpoint received and the Intent of the next activity. The locale
 * test changes the JVM default locale and restores it in finally.
 */
package info.jalnoria.aries.fragment.upload_info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import info.jalnoria.aries.R;
import info.jalnoria.aries.TestServer;
import info.jalnoria.aries.activity.myhouse.HouseUi;
import info.jalnoria.aries.activity.BaseWebViewActivity;

import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CheckResultsActivityTest {
    private TestServer server;

    @Before
    public void setUp() throws Exception {
        server = new TestServer();
        // The payment test expects userId=1001 in its request without setting it, so it relies on
        // this login.
        TestServer.login(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() throws Exception {
        server.close();
    }

    private static int icon(CheckResultsActivity a, int id) {
        // Reads back, through the drawable's Robolectric shadow, which resource it was made from,
        // so tests compare mipmap ids rather than bitmaps.
        return shadowOf(((ImageView) a.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void showsWhichPartsAreCheckedWithTheRoomQrCode() {
        // Each flag maps to an icon: userInfo 1 gives the owner row check_green, otherInfo 0 gives
        // the extras row check_error, houseInfo 1 gives the house row green and carInfo 0 gives
        // the car row error.
        server.on("/wyinto/getResultInfos", "{\"resCode\":\"1\",\"resMsg\":\"ok\",\"obj\":{\"userInfo\":1,\"otherInfo\":0,\"houseInfo\":1,\"carInfo\":0}}");
        // as an upload tab opens it after a submission
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CheckResultsActivity.class).putExtra("roomId", "r1");
        CheckResultsActivity a = Robolectric.buildActivity(CheckResultsActivity.class, intent).setup().get();
        // Waits on the car icon only; the other three are read once it is set.
        TestServer.await(() -> ((ImageView) a.findViewById(R.id.iv_car_check)).getDrawable() != null);
        assertEquals(R.mipmap.check_green, icon(a, R.id.iv_owner_check));
        assertEquals(R.mipmap.check_error, icon(a, R.id.iv_extras_check));
        assertEquals(R.mipmap.check_green, icon(a, R.id.iv_house_check));
        assertEquals(R.mipmap.check_error, icon(a, R.id.iv_car_check));
        // The roomId extra is sent to the server as the field roomId.
        assertTrue(server.request("/wyinto/getResultInfos").contains("roomId=r1"));
        HouseUi.click(a.findViewById(R.id.include_head_userinfo_right));
        // The QR code appears in a PopupWindow, found as the latest one the application shadow
        // recorded.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ImageView qr = popup.getContentView().findViewById(R.id.iv_qr_code);
        assertNotNull(qr.getDrawable());
        // its close mark has room and closes it
        View close = popup.getContentView().findViewById(R.id.iv_del);
        assertTrue(TestServer.onScreen(close));
        HouseUi.click(close);
        assertFalse(popup.isShowing());
        // The next step goes to the payment page with the same roomId.
        HouseUi.click(a.findViewById(R.id.private_next));
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(CheckIntoStandActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("r1", next.getStringExtra("roomId"));
    }

    @Test
    public void billsAreTotalledAndPaidOnThePaymentPage() {
        // Two bills: 100.5 plus 20 makes 120.5.
        server.on("/wyinto/getBills", "{\"resCode\":\"1\",\"resMsg\":\"ok\",\"obj\":[{\"id\":\"f1\",\"zjJe\":100.5,\"feeitem\":{\"feeName\":\"物业费\"}},"
                + "{\"id\":\"f2\",\"zjJe\":20,\"feeitem\":{\"feeName\":\"装修押金\"}}]}");
        server.on("/wyinto/AppIntoPay", "{\"resCode\":\"1\",\"resMsg\":\"ok\",\"obj\":{\"pay_url\":\"https://pay.example/p?o=1\"}}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CheckIntoStandActivity.class).putExtra("roomId", "r1");
        CheckIntoStandActivity a = Robolectric.buildActivity(CheckIntoStandActivity.class, intent).setup().get();
        TextView total = a.findViewById(R.id.checkStand_allMoney);
        TestServer.await(() -> total.getText().length() > 0);
        // The total is shown with two decimals and the unit 元.
        assertEquals("120.50 元", total.getText().toString());
        HouseUi.click(a.findViewById(R.id.checkStand_confirmPay));
        // Waits for the page to finish; only then are the pay request and the started web page
        // checked.
        TestServer.await(() -> a.isFinishing());
        String pay = server.request("/wyinto/AppIntoPay");
        // filed1 is the bill ids, each prefixed with a comma (",f1,f2"), URL-encoded as
        // %2Cf1%2Cf2; the assertion message is the whole request, shown on failure.
        assertTrue(pay, pay.contains("payAmount=120.50") && pay.contains("filed1=%2Cf1%2Cf2") && pay.contains("userId=1001"));
        Intent page = shadowOf(a).getNextStartedActivity();
        assertEquals(BaseWebViewActivity.class.getName(), page.getComponent().getClassName());
        // The pay_url from the reply is passed to the web page as url_remote.
        assertEquals("https://pay.example/p?o=1", page.getExtras().getString("url_remote"));
    }

    // a decimal-comma device locale still sends the amount with a decimal point (it sent 42,50)
    @Test
    public void theAmountSentHasADecimalPointUnderADecimalCommaLocale() {
        Locale before = Locale.getDefault();
        // Under Locale.GERMANY a default-locale number format writes 42.5 as 42,50, which this
        // test rules out.
        Locale.setDefault(Locale.GERMANY);
        try {
            server.on("/wyinto/getBills", "{\"resCode\":\"1\",\"resMsg\":\"ok\",\"obj\":[{\"id\":\"f1\",\"zjJe\":42.5,\"feeitem\":{\"feeName\":\"物业费\"}}]}");
            server.on("/wyinto/AppIntoPay", "{\"resCode\":\"1\",\"resMsg\":\"ok\",\"obj\":{\"pay_url\":\"https://pay.example/p?o=1\"}}");
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), CheckIntoStandActivity.class).putExtra("roomId", "r1");
            CheckIntoStandActivity a = Robolectric.buildActivity(CheckIntoStandActivity.class, intent).setup().get();
            TestServer.await(() -> ((TextView) a.findViewById(R.id.checkStand_allMoney)).getText().length() > 0);
            HouseUi.click(a.findViewById(R.id.checkStand_confirmPay));
            // Waits on the request itself rather than on the page finishing.
            TestServer.await(() -> server.request("/wyinto/AppIntoPay") != null);
            String pay = server.request("/wyinto/AppIntoPay");
            assertTrue(pay, pay.contains("payAmount=42.50"));
        } finally {
            // Restores the default locale so later tests in the same JVM keep theirs.
            Locale.setDefault(before);
        }
    }

    @Test
    public void payWithoutARoomAsksForOne() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CheckIntoStandActivity.class);
        CheckIntoStandActivity a = Robolectric.buildActivity(CheckIntoStandActivity.class, intent).setup().get();
        // Without a roomId, the page warns at once with a toast asking for a property to be chosen
        // first.
        assertEquals("请先选择房产", ShadowToast.getTextOfLatestToast());
        HouseUi.click(a.findViewById(R.id.checkStand_confirmPay));
        TestServer.settle();
        // No pay request goes out without a room.
        assertNull(server.request("/wyinto/AppIntoPay"));
    }
}
