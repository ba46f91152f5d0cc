/*
 * Covers NeedPayBillsActivity, the property bill list opened with project, room and fee type
 * extras. The stub BILLS returns two bills, and the tests select them by select-all or by row taps
 * before pressing the pay area. Both bills together go to CheckStandActivity with their ids and
 * total. Selecting only the second bill is refused, whether by a row tap or by unticking the first
 * bill just before paying. An empty list hides the pay bar.
 */
package info.jalnoria.aries.activity.propertyPay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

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
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class NeedPayBillsActivityTest {
    /**
     * Two bills, f1 of 12.5 and f2 of 30, give totals of 42.50 together and 30.00 for the second
     * alone, which are the totals the tests assert.
     */
    private static final String BILLS = "{\"code\":\"1\",\"msg\":\"0\",\"object\":[{\"id\":\"f1\",\"zjJe\":12.5,\"feeitem\":{\"feeName\":\"物业费\"}},"
            + "{\"id\":\"f2\",\"zjJe\":30,\"feeitem\":{\"feeName\":\"物业费\"}}]}";
    private TestServer server;

    @Before
    public void setUp() throws Exception {
        server = new TestServer();
        TestServer.login(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() throws Exception {
        server.close();
    }

    private NeedPayBillsActivity open() {
        // as PropertyPayActivity starts it
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NeedPayBillsActivity.class)
                .putExtra("projectId", "p9").putExtra("roomId", "r1").putExtra("propertyType", "1");
        return Robolectric.buildActivity(NeedPayBillsActivity.class, intent).setup().get();
    }

    /**
     * Taps the view and then moves the main looper on 200 ms, so work posted for later has run
     * before the next assertion.
     */
    private static void click(View v) {
        v.performClick();
        // the contiguity check runs 100 ms later; ButterKnife's debounce re-arms on the looper too
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
    }

    @Test
    public void paysAllBillsAtTheCashier() {
        server.on("/propertyFee/getPropertyBills", BILLS);
        NeedPayBillsActivity a = open();
        ListView list = a.findViewById(R.id.needPay_listView);
        // The list fills asynchronously. Waiting for two rows makes sure both bills are bound
        // before any tap.
        TestServer.await(() -> list.getAdapter() != null && list.getAdapter().getCount() == 2);
        assertTrue(TestServer.onScreen(list) && TestServer.onScreen(a.findViewById(R.id.needPay_payLl)));
        // The query text is matched literally, so the order roomId, projectId, type is part of
        // what is checked.
        assertTrue(server.request("/getPropertyBills").contains("roomId=r1&projectId=p9&type=1"));

        // the pay bar holds the select-all check (unticked first), its tap area, the total and the pay view
        assertTrue(TestServer.onScreen(a.findViewById(R.id.selectAll)) && TestServer.onScreen(a.findViewById(R.id.needPay_selectAll)));
        click(a.findViewById(R.id.needPay_selectAll));
        // 12.5 + 30 = 42.5, shown with two decimals after the ￥ sign.
        assertEquals("￥42.50", ((TextView) a.findViewById(R.id.needPay_allPay)).getText().toString());
        click(a.findViewById(R.id.needPay_payLl));
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(CheckStandActivity.class.getName(), next.getComponent().getClassName());
        // The ids are joined with commas in list order, and allmoney carries the same total as a
        // double.
        assertEquals("f1,f2", next.getStringExtra("communityFeeIds"));
        assertEquals(42.5, next.getDoubleExtra("allmoney", 0), 0.001);
        assertEquals("0", next.getStringExtra("invoiceMsg"));
    }

    @Test
    public void billsOutOfOrderAreNotPaid() {
        server.on("/propertyFee/getPropertyBills", BILLS);
        NeedPayBillsActivity a = open();
        ListView list = a.findViewById(R.id.needPay_listView);
        TestServer.await(() -> list.getAdapter() != null && list.getAdapter().getCount() == 2);
        // Ticks only the second row (position 1), leaving f1 unselected, then lets the delayed
        // check run.
        list.performItemClick(null, 1, 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        // The total still follows the selection (30 alone), even though paying it is refused next.
        assertEquals("￥30.00", ((TextView) a.findViewById(R.id.needPay_allPay)).getText().toString());
        click(a.findViewById(R.id.needPay_payLl));
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    // unchecking the first bill after select-all and paying at once (before the delayed check) is refused
    @Test
    public void aGapPaidAtOnceIsRefused() {
        server.on("/propertyFee/getPropertyBills", BILLS);
        NeedPayBillsActivity a = open();
        ListView list = a.findViewById(R.id.needPay_listView);
        TestServer.await(() -> list.getAdapter() != null && list.getAdapter().getCount() == 2);
        click(a.findViewById(R.id.needPay_selectAll));
        // Position 0 unticks f1 after select-all, so only f2 is selected.
        list.performItemClick(null, 0, 0);
        // A plain performClick with no looper advance pays before the delayed check runs. The
        // refusal therefore has to come from the pay action itself, and it is read from the latest
        // dialog.
        a.findViewById(R.id.needPay_payLl).performClick();
        assertNull(shadowOf(a).getNextStartedActivity());
        assertEquals("请您选择连续的账单缴费！",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
    }

    @Test
    public void noBillsHidesThePayBar() {
        server.on("/propertyFee/getPropertyBills", "{\"code\":\"1\",\"msg\":\"0\",\"object\":[]}");
        NeedPayBillsActivity a = open();
        TestServer.await(() -> server.request("/getPropertyBills") != null);
        TestServer.settle();
        // The total row is GONE. Because isShown also looks at ancestors, the pay area and
        // select-all checks pass whether they or their container are hidden.
        assertEquals(View.GONE, a.findViewById(R.id.needPay_allPay_ll).getVisibility());
        assertFalse(a.findViewById(R.id.needPay_payLl).isShown() || a.findViewById(R.id.selectAll).isShown());
    }
}
