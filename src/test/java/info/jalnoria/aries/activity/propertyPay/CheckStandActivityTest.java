/*
 * Tests the property-fee checkout, reached as a user would: HomeActivity, the house list, the fee
 * types, then the unpaid bills. Each screen is built from the Intent the previous one started.
 * setUp answers the owner info, houses, one fee type and two bills (12.5 and 30), so each test
 * lands on checkout with both bills selected. The tests check the total and layout, the order
 * request and web cashier, the invoice fields, the delivery-address pick, and two Cashier payment
 * outcomes. Clicks go through a helper that resets a shared anti-shake guard and advances the
 * looper clock.
 */
package info.jalnoria.aries.activity.propertyPay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import info.jalnoria.aries.Constants;
import info.jalnoria.aries.Home;
import info.jalnoria.aries.R;
import info.jalnoria.aries.TestServer;
import info.jalnoria.aries.activity.BaseWebViewActivity;
import info.jalnoria.aries.activity.HomeActivity;
import info.jalnoria.aries.activity.deliveryAddress.DeliveryAddressActivity;
import info.jalnoria.aries.activity.myhouse.HouseUi;
import info.jalnoria.aries.activity.myhouse.MyHouseListActivity;

import com.evvovex.android.Cashier;

import java.time.Duration;
import java.util.Collections;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CheckStandActivityTest {
    private TestServer server;

    /**
     * There is one fee type, 物业费 with value 1, so the type list has a single row to tap.
     */
    private static final String FEE_TYPES = "{\"code\":\"1\",\"object\":[{\"typeName\":\"物业费\",\"typeValue\":\"1\"}]}";
    /**
     * The two bills are of the same fee: f1 at 12.5 and f2 at 30. Selecting all of them gives
     * 42.5, and the order lists billids f1,f2.
     */
    private static final String BILLS = "{\"code\":\"1\",\"msg\":\"0\",\"object\":[{\"id\":\"f1\",\"zjJe\":12.5,\"feeitem\":{\"feeName\":\"物业费\"}},"
            + "{\"id\":\"f2\",\"zjJe\":30,\"feeitem\":{\"feeName\":\"物业费\"}}]}";

    @Before
    public void setUp() throws Exception {
        server = new TestServer();
        server.on("/getOwnInfo", "{\"code\":\"1\",\"object\":{\"name\":\"张三\",\"address\":\"1栋101\"}}");
        // Calls to on can be chained. HouseUi.HOUSES supplies the house list that the flow picks
        // from.
        server.on("/room/findRoomList", HouseUi.HOUSES).on("/getPropertyType", FEE_TYPES).on("/propertyFee/getPropertyBills", BILLS);
    }

    @After
    public void tearDown() throws Exception {
        server.close();
    }

    /** The screen the activity started last, checked to be of this class. */
    private static Intent started(Activity from, Class<?> next) {
        // A screen may start the next one only after a request answers, so this waits until an
        // Intent is queued before taking it.
        TestServer.await(() -> shadowOf(from).peekNextStartedActivity() != null);
        // getNextStartedActivity removes the Intent from the shadow's queue, so each call returns
        // the next one.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(next.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /**
     * From HomeActivity as a user pays the property fee: the life tab's 物业缴费 tile, the certified house, its fee type,
     * all its bills and 去缴费.
     */
    private CheckStandActivity open() throws Exception {
        HomeActivity home = Home.start(server);
        View tile = home.findViewById(R.id.work_wyjf);
        assertTrue(TestServer.onScreen(tile));
        tile.performClick();
        MyHouseListActivity houses = Robolectric.buildActivity(MyHouseListActivity.class, started(home, MyHouseListActivity.class)).setup().get();
        ListView certified = null;
        // The house screen has one fragment per category. The one whose type argument is 1 holds
        // the certified houses, and its list is used.
        for (Fragment f : houses.getSupportFragmentManager().getFragments()) {
            if (f.getArguments() != null && f.getArguments().getInt("type", -1) == 1) {
                certified = f.getView().findViewById(R.id.myhouse_lv);
            }
        }
        // The list is copied to an effectively final local so the lambda below can read it.
        ListView houseList = certified;
        TestServer.await(() -> houseList.getAdapter().getCount() == 1);
        // The click uses position 0, the only house, with no view.
        houseList.performItemClick(null, 0, 0);
        PropertyPayActivity types = Robolectric.buildActivity(PropertyPayActivity.class, started(houses, PropertyPayActivity.class)).setup().get();
        ListView typeList = types.findViewById(R.id.property_listView);
        TestServer.await(() -> typeList.getAdapter().getCount() == 1);
        typeList.performItemClick(null, 0, 0);
        NeedPayBillsActivity bills = Robolectric.buildActivity(NeedPayBillsActivity.class, started(types, NeedPayBillsActivity.class)).setup().get();
        ListView billList = bills.findViewById(R.id.needPay_listView);
        // The adapter may not exist until the bills answer arrives, so it is null-checked before
        // counting.
        TestServer.await(() -> billList.getAdapter() != null && billList.getAdapter().getCount() == 2);
        // This clicks select-all and then the pay button, checking that each is on screen before
        // it is clicked.
        for (int id : new int[]{R.id.needPay_selectAll, R.id.needPay_payLl}) {
            assertTrue(TestServer.onScreen(bills.findViewById(id)));
            bills.findViewById(id).performClick();
            // the contiguity check runs 100 ms later; ButterKnife's debounce re-arms on the looper too
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        }
        CheckStandActivity a = Robolectric.buildActivity(CheckStandActivity.class, started(bills, CheckStandActivity.class)).setup().get();
        // The owner name field is filled from the getOwnInfo answer, which marks the checkout as
        // loaded.
        TestServer.await(() -> ((TextView) a.findViewById(R.id.tv_owner_name)).getText().length() > 0);
        return a;
    }

    /**
     * Every click in these tests goes through here. A later click inside the anti-shake or
     * debounce window would otherwise be ignored.
     */
    private static void click(View v) {
        Constants.antiShakeUtil.check(-1); // the shared anti-shake remembers the last click of an earlier test
        v.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); // debounce and anti-shake re-arm
    }

    /** The cashier posts its outcome 10 ms later, so the main looper's clock has to move. */
    private static void awaitWithClock(BooleanSupplier condition) throws InterruptedException {
        // The loop runs at most 200 rounds, each moving the looper 50 ms and sleeping 20 ms of
        // real time. That allows up to 10 s of looper time and about 4 s of wall time.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        // The condition is checked again after the loop, so a timeout fails the test instead of
        // passing silently.
        assertTrue(condition.getAsBoolean());
    }

    @Test
    public void createsTheOrderAndOpensThePayPage() throws Exception {
        server.on("/getPaymentParameters", "{\"code\":\"1\",\"object\":{\"payUrl\":\"https://pay.example/cashier/o1\"}}");
        CheckStandActivity a = open();
        View root = a.getWindow().getDecorView();
        // Measuring and laying out the window at 1080x1920 gives the views real sizes, which the
        // height and bottom checks below need.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        // 12.5 + 30 = 42.5, shown with a full-width yen sign and two decimals as ￥42.50.
        assertEquals("￥42.50", ((TextView) a.findViewById(R.id.checkStand_allMoney)).getText().toString());
        for (int id : new int[]{R.id.checkStand_allMoney, R.id.invoice_yes_tv, R.id.invoice_no_tv, R.id.checkStand_confirmPay}) {
            View v = a.findViewById(id);
            // Each view must be shown, have a non-zero height and end within the 1920-pixel
            // window.
            assertTrue(v.isShown() && v.getHeight() > 0 && v.getBottom() <= 1920);
        }
        // the pay rows show only when the cashier-desk answer lists them; this version pays on the web cashier
        for (int id : new int[]{R.id.checkStand_ali, R.id.checkStand_ali_2, R.id.checkStand_union, R.id.checkStand_wxpay,
                R.id.checkStand_wxpay_name, R.id.checkStand_ali_name}) {
            assertFalse(a.findViewById(id).isShown());
        }
        click(a.findViewById(R.id.checkStand_confirmPay));
        TestServer.await(a::isFinishing);
        String body = server.request("/getPaymentParameters");
        // %2C is the encoded comma joining the two bill ids. invoice=1 is sent when no invoice
        // choice was clicked.
        assertTrue(body, body.contains("roomId=r1") && body.contains("billids=f1%2Cf2") && body.contains("invoiceName=%E5%BC%A0%E4%B8%89")
                && body.contains("invoice=1"));
        Intent web = shadowOf(a).getNextStartedActivity();
        assertEquals(BaseWebViewActivity.class.getName(), web.getComponent().getClassName());
        // The payUrl from the answer is passed on as url_remote.
        assertEquals("https://pay.example/cashier/o1", web.getStringExtra("url_remote"));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi") // a 1080x1920 phone, with its text measured as on one
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theAddressRowOpensTheDeliveryAddresses() throws Exception {
        CheckStandActivity a = open();
        View row = a.findViewById(R.id.checkstand_addressRL);
        // the row holds the name and the address, which asks for an address until one is picked
        TextView address = a.findViewById(R.id.checkStand_address);
        // assertSame requires the row to be the direct parent of each view, not a further
        // ancestor.
        assertSame(row, address.getParent());
        assertSame(row, a.findViewById(R.id.checkStand_name).getParent());
        assertEquals("请选择寄送地址", address.getHint().toString());
        // with an invoice for a company the form is longer than the window: the row is scrolled to
        for (int id : new int[]{R.id.invoice_yes_tv, R.id.tv_company}) {
            // Each choice is scrolled to before it is clicked, since the company choice makes the
            // form longer.
            assertTrue(TestServer.scrolledTo(a.findViewById(id)));
            click(a.findViewById(id));
        }
        assertTrue(TestServer.scrolledTo(row) && address.isShown());
        click(row);
        ShadowActivity.IntentForResult next = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(DeliveryAddressActivity.class.getName(), next.intent.getComponent().getClassName());
        assertEquals(1010, next.intent.getFlags()); // the address list picks one and answers with it
        // The address list answer is registered only now, just before the list screen is built
        // from the checkout's Intent.
        server.on("/express/getExpressAddrList", "{\"code\":\"0\",\"object\":[{\"id\":\"7\",\"name\":\"李四\",\"mobile\":\"13900000000\","
                + "\"provinceName\":\"广东省\",\"cityName\":\"深圳市\",\"countyName\":\"南山区\",\"detailAddress\":\"科技园2号\"}]}");
        DeliveryAddressActivity list = Robolectric.buildActivity(DeliveryAddressActivity.class, next.intent).setup().get();
        ListView rows = list.findViewById(R.id.deliveryAddress_lv);
        TestServer.await(() -> rows.getAdapter() != null && rows.getAdapter().getCount() == 1);
        // Tapping the row sets a result on the list screen. The two activities were built
        // separately, so receiveResult hands that result to the checkout by hand.
        rows.performItemClick(rows.getAdapter().getView(0, null, rows), 0, 0);
        shadowOf(a).receiveResult(next.intent, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
        // The address is the province, city, county and detail address joined with no separator.
        assertEquals("广东省深圳市南山区科技园2号", address.getText().toString());
        // The name and the mobile number are joined by three spaces.
        assertEquals("李四   13900000000", ((TextView) a.findViewById(R.id.checkStand_name)).getText().toString());
    }

    @Test
    public void noInvoiceHidesTheInvoiceFieldsAndOrdersWithoutOne() throws Exception {
        server.on("/getPaymentParameters", "{\"code\":\"1\",\"object\":{\"payUrl\":\"https://pay.example/cashier/o1\"}}");
        CheckStandActivity a = open();
        // Choosing no invoice hides every field listed below and changes the order's invoice
        // parameter to 0.
        click(a.findViewById(R.id.invoice_no_tv));
        for (int id : new int[]{R.id.tv_person, R.id.tv_company, R.id.tv_owner_name, R.id.tv_owner_email, R.id.tv_owner_phone,
                R.id.tv_owner_address, R.id.tv_invoice_email}) {
            // The failure message is the id's resource entry name, so a failing field is named.
            assertFalse(a.getResources().getResourceEntryName(id), a.findViewById(id).isShown());
        }
        click(a.findViewById(R.id.checkStand_confirmPay));
        TestServer.await(a::isFinishing);
        assertTrue(server.request("/getPaymentParameters").contains("invoice=0"));
    }

    @Test
    public void invoiceWithoutANameIsNotOrdered() throws Exception {
        CheckStandActivity a = open();
        ((TextView) a.findViewById(R.id.tv_owner_name)).setText("");
        click(a.findViewById(R.id.checkStand_confirmPay));
        TestServer.settle();
        // No order request was sent, and the toast asks for the invoice holder's name.
        assertNull(server.request("/getPaymentParameters"));
        assertEquals("请填写开票人姓名", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void cashierWithoutAlipayAsksToInstallIt() throws Exception {
        CheckStandActivity a = open();
        // The payment library is called directly with the alipay channel. pay_amount 4250 is the
        // 42.50 total in hundredths.
        Cashier.createPayment(a, "{\"app_id\":\"a1\",\"sign_key\":\"k\",\"token\":\"t\",\"order_no\":\"o1\",\"pay_amount\":4250}",
                Collections.<String, Object>singletonMap("channel", "alipay"));
        // The outcome appears only after the looper clock moves, so this uses awaitWithClock
        // rather than TestServer.await.
        awaitWithClock(() -> {
            TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
            return message != null && "请先安装支付宝！".equals(message.getText().toString());
        });
        // Nothing was sent to /service/soa before the install prompt appeared.
        assertNull(server.request("/service/soa"));
    }

    @Test
    public void cashierGatewayErrorIsAFailedPayment() throws Exception {
        CheckStandActivity a = open();
        Cashier.createPayment(a, "{\"app_id\":\"a1\",\"sign_key\":\"k\",\"token\":\"t\",\"order_no\":\"o1\",\"pay_amount\":4250}",
                Collections.<String, Object>singletonMap("channel", "balance"));
        // A gateway error on the balance channel comes back as a toast: 支付失败！ followed by the
        // error text.
        awaitWithClock(() -> "支付失败！error".equals(ShadowToast.getTextOfLatestToast()));
        // the gateway host was reached only through the proxy (its CONNECT came to the helper)
        assertTrue(server.https.getRequestCount() > 0);
    }
}
