/*
 * Tests the repair record detail screen, reached the way a user reaches it. The test opens the
 * repair screen, taps its header button to open the records list, then taps the one row's detail
 * button. Robolectric only records started intents, so each next screen is built from the intent
 * the previous one started. The detail tests cover the amount and picture grid, dialling the
 * company, a pay request that opens the cashier web page, a refused payment, and a record status
 * that hides the pay controls.
 */
package info.jalnoria.aries.activity.repair;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;

import info.jalnoria.aries.R;
import info.jalnoria.aries.TestServer;
import info.jalnoria.aries.activity.BaseWebViewActivity;
import info.jalnoria.aries.activity.repair.RepairNoteDetilActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RepairNoteDetilActivityTest {
    private TestServer server;

    @Before
    public void setUp() throws Exception {
        server = new TestServer();
    }

    @After
    public void tearDown() throws Exception {
        server.close();
    }

    /** 报修维修 on the life tab, its records (记录), and the record's 详情. */
    private RepairNoteDetilActivity start(String record) throws Exception {
        // The record list is wrapped in a code-0 answer holding exactly the one given record, so
        // the notes list must end up with one row.
        server.on("/repair/repairRecord", "{\"code\":\"0\",\"object\":[" + record + "]}");
        RepairActivity repair = RepairActivityTest.open(server);
        assertTrue(TestServer.onScreen(repair.findViewById(R.id.include_head_userinfo_right)));
        Views.click(repair.findViewById(R.id.include_head_userinfo_right));
        // The records screen is built from the intent the repair screen started, not launched by
        // the framework.
        Intent records = shadowOf(repair).getNextStartedActivity();
        RepairNotesActivity notes = Robolectric.buildActivity(RepairNotesActivity.class, records).setup().get();
        ListView list = notes.findViewById(R.id.repair_notes_lv);
        TestServer.await(() -> list.getAdapter().getCount() == 1);
        // TestServer.row returns the rendered row, so the detail button can be checked for being
        // on screen before it is clicked.
        View detail = TestServer.row(list, 0).findViewById(R.id.item_repair_godetail);
        assertTrue(TestServer.onScreen(detail));
        Views.click(detail);
        Intent intent = shadowOf(notes).getNextStartedActivity();
        // The detail screen must be the one the row started; its intent is then used to build it.
        assertEquals(RepairNoteDetilActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(RepairNoteDetilActivity.class, intent).setup().get();
    }

    @Test
    public void paysAnUnpaidRepairOnTheCashierPage() throws Exception {
        // For getPayArgs a code of "1" is the accepted answer, and the refusal test uses "0" with
        // a message.
        server.on("/repair/getPayArgs", "{\"code\":\"1\",\"object\":{\"pay_url\":\"http://pay.example/cashier?sn=1\"}}");
        RepairNoteDetilActivity a = start(Views.RECORD);
        // The 50元 text comes from the record's money value 50.
        assertTrue(Views.hasText(a, "50元"));
        // Two grid items match the two semicolon-separated links in the record's attachFile.
        assertEquals(2, ((GridView) a.findViewById(R.id.gv_add_pic)).getAdapter().getCount());
        // the repair part and appointment rows show what they hold; the phone icon dials the company
        assertTrue(TestServer.onScreen(a.findViewById(R.id.repair_place)) && TestServer.onScreen(a.findViewById(R.id.repair_appointtime)));
        assertTrue(TestServer.onScreen(a.findViewById(R.id.repair_float_phone)));
        Views.click(a.findViewById(R.id.repair_float_phone));
        Intent dial = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The number dialled is the company phone from the record, not the record's telphone
        // field.
        assertEquals("tel:0755-1", dial.getDataString());
        assertTrue(TestServer.onScreen(a.findViewById(R.id.repair_pay_submit)));
        Views.click(a.findViewById(R.id.repair_pay_submit));
        // A successful pay request finishes the detail screen.
        TestServer.await(() -> a.isFinishing());
        String sent = Views.decoded(server.request("/repair/getPayArgs"));
        // The request carries the record id as repairId, its money as payFee, userId 7, the
        // project id p1 taken from wyFloor.wyProjectEntity, and billType 9.
        assertTrue(sent.contains("repairId=r1") && sent.contains("payFee=50") && sent.contains("userId=7")
                && sent.contains("projectId=p1") && sent.contains("billType=9"));
        // The cashier opens in BaseWebViewActivity, with the answer's pay_url passed as
        // url_remote.
        Intent pay = shadowOf(a).getNextStartedActivity();
        assertEquals(BaseWebViewActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("http://pay.example/cashier?sn=1", pay.getStringExtra("url_remote"));
    }

    @Test
    public void refusedPaymentShowsServerMessage() throws Exception {
        server.on("/repair/getPayArgs", "{\"code\":\"0\",\"msg\":\"订单已关闭\"}");
        RepairNoteDetilActivity a = start(Views.RECORD);
        Views.click(a.findViewById(R.id.repair_pay_submit));
        TestServer.await(() -> "订单已关闭".equals(ShadowToast.getTextOfLatestToast()));
        // A refused payment only shows the server's msg as a toast and starts no activity.
        assertEquals(null, shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void finishedRepairHasNoPayButton() throws Exception {
        // Only the status changes, from the waiting-for-payment 1070 in Views.RECORD to 1080, and
        // both the pay button and the pay row must then be gone.
        RepairNoteDetilActivity a = start(Views.RECORD.replace("1070", "1080"));
        assertEquals(View.GONE, a.findViewById(R.id.repair_pay_submit).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.ll_pay).getVisibility());
    }
}
