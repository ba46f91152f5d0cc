/*
 * Drives the month card charge screen against a local stub server. Each test registers canned JSON
 * answers for the car endpoints and opens the screen with the extras its callers send. It then
 * clicks through the month picker and the pay button, and checks the form-encoded request the
 * screen sent and the screen it started next. The payConfirm value in the /car/payments answer
 * chooses between two paths: order first (1, button 生成订单, ending at the tab screen) and pay now
 * (0, button 立即支付, going through a confirm alert to the pay page). Two tests start from an
 * unfinished order, where months and amount come from the intent and payment goes through
 * /car/checkMonthParkCar. The server is made fresh and logged in before each test and closed after
 * it.
 */
package info.jalnoria.aries.activity.carFee;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import info.jalnoria.aries.R;
import info.jalnoria.aries.TestServer;
import info.jalnoria.aries.activity.BaseWebViewActivity;
import info.jalnoria.aries.activity.myhouse.HouseUi;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/**
 * Robolectric runs the activities on the JVM with a simulated main looper, which the waits and
 * idleFor calls in these tests advance.
 */
@RunWith(RobolectricTestRunner.class)
public class CarFeeChargeActivityTest {
    /** /car/payments: the card's fee options (3 months for 450 yuan) and owner; payConfirm 1 means "order first". */
    private static final String PAYMENTS = "{\"code\":\"0\",\"msg\":\"ok\",\"object\":{\"payConfirm\":%d,\"startChargeDate\":1714521600000,"
            + "\"ParkFees\":[{\"realMonth\":3,\"realMoney\":450.0,\"chargeDateEnd\":1722470400000,\"remarks\":\"季度月卡\",\"disabled\":0}],"
            + "\"parkCarExt\":{\"id\":\"c9\",\"owner\":\"张三\",\"carId\":\"粤A12345\",\"projectName\":\"阳光花园\",\"feeRule\":\"r1\"}}}";
    /**
     * Stub server for the screen's HTTP calls: tests register answers with on(path, body) and read
     * back what was sent with request(path), which the tests treat as null when no call was made.
     */
    private TestServer server;
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        server = new TestServer();
        TestServer.login(app);
    }

    @After
    public void tearDown() throws Exception {
        server.close();
    }

    /** Opened as LiabilityActivity's confirm (or MonthCardFragment's recharge) does for a month card. */
    private CarFeeChargeActivity open(int payConfirm) {
        // The answer is registered before the activity is built because the screen asks for
        // /car/payments while it is set up; %d takes payConfirm.
        server.on("/car/payments", String.format(PAYMENTS, payConfirm));
        // Every extra is given, empty strings included; an empty inType is the fresh-charge path,
        // unlike the "unfinished" value in the continued-payment tests.
        Intent intent = new Intent(app, CarFeeChargeActivity.class).putExtra("open_type_charge", "月卡").putExtra("id", "c9")
                .putExtra("inType", "").putExtra("months", "").putExtra("endTime", "").putExtra("totalAmount", "")
                .putExtra("orderId", "").putExtra("payMemo", "").putExtra("carType2", "1").putExtra("projectId", "p3");
        CarFeeChargeActivity a = Robolectric.buildActivity(CarFeeChargeActivity.class, intent).setup().get();
        // The plate shows only once the /car/payments answer has filled the car block, so waiting
        // for it marks the end of loading.
        TestServer.await(() -> text(a, R.id.tv_charge_carNum).equals("粤A12345"));
        // The card id from the id extra is what the screen sends as id.
        assertTrue(server.request("/car/payments").contains("id=c9"));
        return a;
    }

    private static String text(CarFeeChargeActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Opens the month list (a DialogPlus on the screen) and picks its first entry. */
    private static void pickFirstMonth(CarFeeChargeActivity a) {
        a.findViewById(R.id.tv_months).performClick();
        // The month list is searched for in the activity's own decor view; the answer has one fee
        // option, 3 months, so entry 0 is that option.
        ListView list = find(a.getWindow().getDecorView());
        // performItemClick needs a row view, so one is made from the adapter for position 0; the
        // label then reads realMonth followed by 个月.
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        assertEquals("3个月", text(a, R.id.tv_months));
    }

    private static ListView find(View v) {
        // Depth-first search for the first visible ListView; isShown skips lists under a hidden
        // parent. It returns null when there is none, and pickFirstMonth would then throw on
        // list.getAdapter().
        if (v instanceof ListView && v.isShown()) return (ListView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                ListView found = find(((ViewGroup) v).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void chosenMonthsBecomeAnOrder() {
        server.on("/car/createOrder", "{\"flg\":\"1\",\"msg\":\"ok\"}");
        CarFeeChargeActivity a = open(1);
        assertEquals("生成订单", text(a, R.id.btn_charge));
        assertEquals("张三", text(a, R.id.tv_charge_owner));
        pickFirstMonth(a);
        // The total is realMoney as parsed, 450.0, followed by 元.
        assertEquals("450.0元", text(a, R.id.tv_charge_total_amount));
        HouseUi.click(a.findViewById(R.id.btn_charge));
        TestServer.await(a::isFinishing);
        String req = server.request("/car/createOrder");
        // payAmount is in the smallest unit: 450.0 times 100 gives 45000. carId is the plate
        // 粤A12345 percent-encoded in UTF-8, and carType is the carType2 extra.
        assertTrue(req, req.contains("parkCarId=c9") && req.contains("num=3") && req.contains("payAmount=45000")
                && req.contains("carId=%E7%B2%A4A12345") && req.contains("carType=1"));
        // After the order is made the screen finishes and moves on to the tab screen rather than
        // paying.
        assertEquals(CarFeeTabActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void payNowOpensThePayPage() {
        server.on("/car/carPay", "{\"code\":\"0\",\"msg\":\"ok\",\"object\":{\"pay_url\":\"http://pay.example/cashier?o=1\"}}");
        CarFeeChargeActivity a = open(0);
        assertEquals("立即支付", text(a, R.id.btn_charge));
        // With payConfirm 0 the pay options are shown; the Alipay row is picked before paying, so
        // the request carries payType=alipay.
        assertTrue(TestServer.onScreen(a.findViewById(R.id.carfee_ll_ali)));
        pickFirstMonth(a);
        HouseUi.click(a.findViewById(R.id.carfee_ll_ali));
        HouseUi.click(a.findViewById(R.id.btn_charge));
        HouseUi.confirmAlert(); // "请确认充值月份是 ..."
        TestServer.await(a::isFinishing);
        String req = server.request("/car/carPay");
        assertTrue(req, req.contains("payType=alipay") && req.contains("num=3") && req.contains("parkCarId=c9"));
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(BaseWebViewActivity.class.getName(), next.getComponent().getClassName());
        // The pay_url from the answer is passed on unchanged as url_remote.
        assertEquals("http://pay.example/cashier?o=1", next.getStringExtra("url_remote"));
    }

    @Test
    public void noMonthsChosenSendsNothing() {
        CarFeeChargeActivity a = open(1);
        // No month is picked, so the screen stops before any request: a toast, no createOrder
        // call, and the screen stays open.
        HouseUi.click(a.findViewById(R.id.btn_charge));
        // Lets the posted toast run before it is read.
        TestServer.settle();
        assertEquals("请选择充值月数", ShadowToast.getTextOfLatestToast());
        assertNull(server.request("/car/createOrder"));
        assertFalse(a.isFinishing());
    }

    @Test
    public void refusedOrderShowsTheServerMessage() {
        // flg 0 is a refusal; its msg becomes the toast and the screen stays open.
        server.on("/car/createOrder", "{\"flg\":\"0\",\"msg\":\"车场暂停缴费\"}");
        CarFeeChargeActivity a = open(1);
        pickFirstMonth(a);
        HouseUi.click(a.findViewById(R.id.btn_charge));
        TestServer.await(() -> "车场暂停缴费".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(a.isFinishing());
    }

    /** An unfinished order's payment (as UnfinishedOrderActivity continues it): Alipay answers cancelled, nothing is paid. */
    @Test
    public void continuedPaymentThatAlipayDoesNotPayStaysOpen() {
        // /car/payments is still answered because the screen loads the car block from it, even
        // when the months come from the intent.
        server.on("/car/payments", String.format(PAYMENTS, 0));
        // errorCode 1 lets the payment go on; strPayParam goes to the Alipay step, which answers
        // cancelled here and shows the 支付宝支付取消 toast.
        server.on("/car/checkMonthParkCar", "{\"errorCode\":\"1\",\"errorInfo\":\"ok\",\"resultMap\":{\"param\":{\"strPayParam\":\"app_id=1&biz_content=x\"}}}");
        Intent intent = new Intent(app, CarFeeChargeActivity.class).putExtra("open_type_charge", "月卡").putExtra("id", "c9")
                .putExtra("inType", "unfinished").putExtra("months", "3").putExtra("endTime", "2024-08-01")
                .putExtra("totalAmount", "450.00").putExtra("orderId", "o5").putExtra("payMemo", "季度月卡")
                .putExtra("carType2", "1").putExtra("projectId", "p3");
        CarFeeChargeActivity a = Robolectric.buildActivity(CarFeeChargeActivity.class, intent).setup().get();
        // The months extra "3" fills the month field before loading finishes, so no picking is
        // needed on this path.
        assertEquals("3个月", text(a, R.id.tv_months));
        TestServer.await(() -> text(a, R.id.tv_charge_carNum).equals("粤A12345"));
        HouseUi.click(a.findViewById(R.id.carfee_ll_ali));
        HouseUi.click(a.findViewById(R.id.btn_charge));
        TestServer.await(() -> "支付宝支付取消".equals(ShadowToast.getTextOfLatestToast()));
        String req = server.request("/car/checkMonthParkCar");
        // A continued payment sends the existing order id o5 as id instead of creating a new
        // order.
        assertTrue(req, req.contains("id=o5") && req.contains("payType=alipay"));
        assertFalse(a.isFinishing());
        // Nothing is started and the screen is not finishing, so a cancelled payment leaves the
        // user on the screen.
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    /** The same continued payment with the fourth option: the server's parameters go to the cashier, which finds no Alipay. */
    @Test
    public void continuedPaymentWithTheFourthOptionStartsTheCashier() throws Exception {
        server.on("/car/payments", String.format(PAYMENTS, 0));
        // Here strPayParam is itself a JSON string (app id, sign key, token, order number and
        // pay_amount 45000) that the fourth option hands to the cashier.
        server.on("/car/checkMonthParkCar", "{\"errorCode\":\"1\",\"errorInfo\":\"ok\",\"resultMap\":{\"param\":{\"strPayParam\":"
                + "\"{\\\"app_id\\\":\\\"a1\\\",\\\"sign_key\\\":\\\"k\\\",\\\"token\\\":\\\"t\\\",\\\"order_no\\\":\\\"o5\\\",\\\"pay_amount\\\":45000}\"}}}");
        Intent intent = new Intent(app, CarFeeChargeActivity.class).putExtra("open_type_charge", "月卡").putExtra("id", "c9")
                .putExtra("inType", "unfinished").putExtra("months", "3").putExtra("endTime", "2024-08-01")
                .putExtra("totalAmount", "450.00").putExtra("orderId", "o5").putExtra("payMemo", "季度月卡")
                .putExtra("carType2", "1").putExtra("projectId", "p3");
        CarFeeChargeActivity a = Robolectric.buildActivity(CarFeeChargeActivity.class, intent).setup().get();
        TestServer.await(() -> text(a, R.id.tv_charge_carNum).equals("粤A12345"));
        // Picking this row makes the request's payType boingpaya.
        HouseUi.click(a.findViewById(R.id.checkStand_ali_2_car));
        HouseUi.click(a.findViewById(R.id.btn_charge));
        TestServer.await(() -> server.request("/car/checkMonthParkCar") != null);
        // The no-Alipay dialog comes after background work, so the main looper is advanced 50 ms
        // at a time with a 20 ms real sleep, for up to 100 rounds: 5 s of looper time and about 2
        // s of real time.
        for (int i = 0; i < 100 && !installAlipayShown(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        assertTrue(installAlipayShown());
        assertTrue(server.request("/car/checkMonthParkCar").contains("payType=boingpaya"));
    }

    private static boolean installAlipayShown() {
        // Reads the newest dialog's standard message view; this gives false when there is no
        // dialog or no message view, so the loop can poll it safely before the dialog exists.
        Dialog d = ShadowDialog.getLatestDialog();
        TextView message = d == null ? null : d.findViewById(android.R.id.message);
        return message != null && "请先安装支付宝！".equals(message.getText().toString());
    }
}
