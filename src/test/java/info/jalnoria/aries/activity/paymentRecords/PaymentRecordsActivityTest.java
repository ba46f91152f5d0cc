/*
 * Tests the payment records screen, a ViewPager with two tabs that each load their own list. The
 * first tab loads from /wyinto/getOrderInfo and the 进户费 tab from /wyinto/getBillsOrderInfo. Each
 * request is checked to carry the logged-in userId, and each tab's rows or no-data panel are
 * checked on screen. The second tab is reached by clicking its title, which is found by its text
 * in the indicator. A record's delete icon asks before deleting. A row of the second tab opens
 * ViewDocumentYesActivity with that record's order number and project id.
 */
package info.jalnoria.aries.activity.paymentRecords;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.viewpager.widget.ViewPager;

import info.jalnoria.aries.R;
import info.jalnoria.aries.TestServer;
import info.jalnoria.aries.activity.repair.Views;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class PaymentRecordsActivityTest {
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

    @Test
    public void listsTheRecordsOfBothTabs() {
        server.on("/wyinto/getOrderInfo", "{\"code\":\"0\",\"object\":[{\"id\":\"b1\",\"orderNum\":\"NO1\",\"money\":10.0}]}");
        server.on("/wyinto/getBillsOrderInfo", "{\"code\":\"0\",\"object\":[{\"id\":\"e1\",\"orderNum\":\"JH1\",\"money\":300.0},"
                + "{\"id\":\"e2\",\"orderNum\":\"JH2\",\"money\":80.0,\"projectId\":\"p2\"}]}");
        // PropertyPayActivity's "缴费记录" starts it with no extras
        PaymentRecordsActivity a = Robolectric.buildActivity(PaymentRecordsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PaymentRecordsActivity.class)).setup().get();
        // The adapter has one page per tab, two in all.
        assertEquals(2, ((ViewPager) a.findViewById(R.id.id_payment_records_vp)).getAdapter().getCount());
        // Both tabs' lists share this id, so the activity-wide lookup is taken as the first tab's
        // list. The second tab's list is reached through its fragment below.
        ListView first = a.findViewById(R.id.paymentRecords_lv);
        TestServer.await(() -> first.getAdapter().getCount() == 1);
        assertTrue(TestServer.onScreen(first));
        // Both tabs' requests must carry userId=1001. This file sets no userId itself, unlike the
        // visitor tests.
        assertTrue(server.request("/wyinto/getOrderInfo").contains("userId=1001"));
        assertFalse(a.findViewById(R.id.payment_records_no_data_ll).isShown());
        // a record's delete icon shows and asks before deleting
        View delete = first.getChildAt(0).findViewById(R.id.item_payment_delete);
        assertTrue(TestServer.onScreen(delete));
        Views.click(delete);
        // Only the dialog's message is checked. The negative button then declines the deletion
        // before the test switches tabs.
        assertEquals("确定删除此条记录？", Views.dialogMessage());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        // the 进户费 tab lists its own records, and a row opens its document
        Views.click(find(a.findViewById(R.id.id_payment_records_magicIndicator), "进户费"));
        // Fragment index 1 is the second tab's page. Its list has the same id as the first, so it
        // must be looked up inside that fragment's view.
        ListView second = a.getSupportFragmentManager().getFragments().get(1).getView().findViewById(R.id.paymentRecords_lv);
        TestServer.await(() -> second.getAdapter().getCount() == 2);
        assertTrue(server.request("/wyinto/getBillsOrderInfo").contains("userId=1001"));
        assertTrue(second.isShown());
        // Position 1 is the second record, JH2, the only one with a projectId. The extras below
        // therefore show that the tapped row's own data is passed.
        second.performItemClick(second.getAdapter().getView(1, null, second), 1, 1);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(ViewDocumentYesActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("JH2", next.getStringExtra("strBillNo"));
        assertEquals("p2", next.getStringExtra("projectId"));
    }

    @Test
    public void emptyAnswersShowEachTabsNoDataPanel() {
        server.on("/wyinto/getOrderInfo", "{\"code\":\"0\",\"object\":[]}");
        server.on("/wyinto/getBillsOrderInfo", "{\"code\":\"0\",\"object\":[]}");
        PaymentRecordsActivity a = Robolectric.buildActivity(PaymentRecordsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PaymentRecordsActivity.class)).setup().get();
        View firstPanel = a.findViewById(R.id.payment_records_no_data_ll);
        // The no-data panel becomes visible only after the empty answer is handled.
        TestServer.await(firstPanel::isShown);
        assertTrue(TestServer.onScreen(firstPanel));
        assertTrue(Views.hasText(a, "暂无缴费记录"));
        // the 进户费 tab's empty answer shows its own panel
        View tab = find(a.findViewById(R.id.id_payment_records_magicIndicator), "进户费");
        assertTrue(TestServer.onScreen(tab));
        Views.click(tab);
        View secondPanel = a.getSupportFragmentManager().getFragments().get(1).getView().findViewById(R.id.payment_records_no_data_ll);
        // The test waits for the request as well as the panel, so a panel visible before the
        // second tab's answer arrives cannot satisfy the wait.
        TestServer.await(() -> server.request("/wyinto/getBillsOrderInfo") != null && secondPanel.isShown());
        assertTrue(TestServer.onScreen(secondPanel));
        // The panel's first child holds its message text.
        assertEquals("暂无缴费记录", ((TextView) ((ViewGroup) secondPanel).getChildAt(0)).getText().toString());
    }

    /**
     * Depth-first search from v for the first TextView whose text equals the given string,
     * checking v before its children. A view that is not a ViewGroup fails the loop condition and
     * ends the recursion. The result is null when no view matches.
     */
    private static View find(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = find(((ViewGroup) v).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }
}
