/*
 * Robolectric tests for the paid-bill list in MyBillsActivity. open starts the screen with no
 * extras, and each test then waits for the bills fetched for the logged-in user to fill the list.
 * Clicking a row starts the document viewer with fields taken from the bill. A row's delete button
 * leads through a confirm dialog to a delete call that removes the row. A failure code leaves the
 * list with no rows.
 */
package info.jalnoria.aries.activity.mybills;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import info.jalnoria.aries.R;
import info.jalnoria.aries.TestServer;
import info.jalnoria.aries.activity.paymentRecords.ViewDocumentYesActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MyBillsActivityTest {
    /**
     * One bill, b1, whose orderNum NO123, invoiceStatus "4" and projectId p9 come back as extras,
     * and whose id b1 appears in the delete request.
     */
    private static final String BILLS = "{\"code\":\"0\",\"msg\":\"ok\",\"object\":[{\"id\":\"b1\",\"orderNum\":\"NO123\","
            + "\"money\":120.5,\"invoiceStatus\":\"4\",\"pdfUrl\":\"http://app.example/inv/1.png\",\"projectId\":\"p9\"}]}";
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

    private ListView open() {
        // Fragment_My starts it with no extras
        MyBillsActivity a = Robolectric.buildActivity(MyBillsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MyBillsActivity.class)).setup().get();
        // Tests act on the bill list, so open returns that view rather than the activity.
        return a.findViewById(R.id.paymentRecords_lv);
    }

    @Test
    public void listsPaidBillsAndOpensTheDocument() {
        server.on("/propertyFee/getOrderInfo", BILLS);
        ListView list = open();
        // Waiting on the count as well as the adapter makes sure the bill has arrived, not just
        // that a list is attached.
        TestServer.await(() -> list.getAdapter() != null && list.getAdapter().getCount() == 1);
        assertTrue(TestServer.onScreen(list));
        // userId 1001 is the id that TestServer.login stored.
        assertTrue(server.request("/propertyFee/getOrderInfo").contains("userId=1001"));
        TextView money = list.getAdapter().getView(0, null, list).findViewById(R.id.item_payment_money);
        // The amount is shown as a full-width yen sign followed by the number as sent, 120.5
        // giving ￥120.5.
        assertEquals("￥120.5", money.getText().toString());

        // This calls the item click listener for position 0 directly; no row view is needed.
        list.performItemClick(null, 0, 0);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ViewDocumentYesActivity.class.getName(), next.getComponent().getClassName());
        // The extras map the bill fields: orderNum to strBillNo, invoiceStatus to strState and
        // projectId to projectId.
        assertEquals("NO123", next.getStringExtra("strBillNo"));
        assertEquals("4", next.getStringExtra("strState"));
        assertEquals("p9", next.getStringExtra("projectId"));
    }

    @Test
    public void deletesARecordTheServerAccepts() {
        server.on("/propertyFee/getOrderInfo", BILLS);
        server.on("/user/userPayRecordsDeleteAction.action", "{\"SUCCESS\":true}");
        ListView list = open();
        TestServer.await(() -> list.getAdapter() != null && list.getAdapter().getCount() == 1);
        list.getAdapter().getView(0, null, list).findViewById(R.id.item_payment_delete).performClick();
        // The delete button opens a confirm dialog, and only its positive button sends the delete.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The row is removed only after the server answers SUCCESS true.
        TestServer.await(() -> list.getAdapter().getCount() == 0);
        // The body is URL-encoded; turning %22 back into quotes lets the JSON inside it be
        // matched. The body doubles as the assertion message.
        String body = server.request("/userPayRecordsDeleteAction").replace("%22", "\"");
        assertTrue(body, body.contains("OP_REQ_USER_PAYRECORDSDELETE") && body.contains("b1") && body.contains("token=t1"));
    }

    @Test
    public void failureCodeShowsNoRows() {
        server.on("/propertyFee/getOrderInfo", "{\"code\":\"1\",\"msg\":\"无记录\"}");
        ListView list = open();
        // The list stays empty whether or not the response was handled, so the test first waits
        // for the request and then settles before checking.
        TestServer.await(() -> server.request("/propertyFee/getOrderInfo") != null);
        TestServer.settle();
        assertEquals(0, list.getAdapter().getCount());
    }
}
