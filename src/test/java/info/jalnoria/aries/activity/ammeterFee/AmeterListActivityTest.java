/*
 * Robolectric tests that drive the electricity-meter list screen against a local TestServer. Each
 * test stubs the endpoints the screen will call with server.on before the action that triggers
 * them, and reaches the screen through HomeActivity's 电费 tile. It then waits with TestServer.await
 * for the asynchronous answer and checks the bound rows, the next started Intent, the latest toast
 * or the request the server recorded. Rows come from the unwrapped list adapter through MeterJson.
 * The top-up records sheet is found by its dialogplus_list id, which is present only while the
 * sheet is shown.
 */
package info.jalnoria.aries.activity.ammeterFee;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;


import info.jalnoria.aries.R;
import info.jalnoria.aries.TestServer;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** The display is the 1080x1920 screen that TestServer.onScreen lays out, so the records sheet takes its height from it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1080dp-h1920dp")
public class AmeterListActivityTest {
    /**
     * Holds the per-test stubs and the requests the screen sent; server.request(path) returns one
     * of them, or null when nothing was sent to that path.
     */
    private TestServer server;

    @Before
    public void setUp() throws Exception {
        // A new server per test keeps one test's stubs and recorded requests out of the next.
        server = new TestServer();
    }

    @After
    public void tearDown() throws Exception {
        // Closed after every test, so the next setUp starts its own.
        server.close();
    }

    /** The life tab's 电费 tile opens the list, as a logged-in user (userId 1001, an int as the meter screens read it). */
    private AmeterListActivity open() throws Exception {
        // tapTile waits until HomeActivity has started its next screen, so the returned Intent is
        // the one the tile produced.
        Intent intent = MeterJson.tapTile(server, R.id.work_dfcz);
        assertEquals(AmeterListActivity.class.getName(), intent.getComponent().getClassName());
        // setup() runs the activity through create, start and resume, which is where the screen
        // begins fetching its meters.
        return Robolectric.buildActivity(AmeterListActivity.class, intent).setup().get();
    }

    /**
     * Opens the list with the single METER row and returns only once the adapter holds it, because
     * the fetch answers asynchronously.
     */
    private AmeterListActivity listed() throws Exception {
        // The stub has to exist before open(), since the screen asks for its meters while it is
        // being set up.
        server.on("/meter/getUserMeterListNew", "{\"code\":\"0\",\"object\":[" + MeterJson.METER + "]}");
        AmeterListActivity a = open();
        TestServer.await(() -> MeterJson.adapter(a, R.id.ammeter_lv).getCount() == 1);
        return a;
    }

    /** The top-up records sheet's row view with this id, as laid out on a 1080x1920 screen. */
    private static View recordView(Activity a, int id) {
        ListView list = a.findViewById(R.id.dialogplus_list);
        // A ListView creates child views only for rows that fit once it is laid out, so without
        // this layout the loop below would find no children.
        TestServer.onScreen(list);
        // Searches every laid-out child instead of a fixed position, because the sheet's first row
        // is its title and not a record.
        for (int i = 0; i < list.getChildCount(); i++) {
            View v = list.getChildAt(i).findViewById(id);
            if (v != null) {
                return v;
            }
        }
        // The message names the missing view by its resource entry name.
        throw new AssertionError("no record row shows " + a.getResources().getResourceEntryName(id));
    }

    private static View row(Activity a) {
        // Binds row 0 afresh from the adapter with a throwaway parent; the tests click views in
        // this row and the screen reacts to them as it would for a displayed row.
        return MeterJson.adapter(a, R.id.ammeter_lv).getView(0, null, new FrameLayout(a));
    }

    @Test
    public void listsTheUsersElectricityMeters() throws Exception {
        AmeterListActivity a = listed();
        View row = row(a);
        assertEquals("DB001（虚拟总表）", ((TextView) row.findViewById(R.id.item_ammeter_tv_ammeternum)).getText().toString());
        // remainUse "15.5" is shown with two decimals as 15.50, followed by remainAmount 9.30 in
        // brackets.
        assertEquals("15.50度(9.30元)", ((TextView) row.findViewById(R.id.item_ammeter_tv_dump_energy)).getText().toString());
        assertEquals("张三", ((TextView) row.findViewById(R.id.item_ammeter_tv_name)).getText().toString());
        // The recorded request must carry the logged-in user's id and the URL-encoded meter type.
        String req = server.request("/meter/getUserMeterListNew");
        assertTrue(req, req.contains("userId=1001") && req.contains("meterType=%E7%94%B5"));
    }

    // a pull-to-refresh answered with no meters closes its refreshing header
    @Test
    public void pullToRefreshWithNoMetersLeftClosesTheHeader() throws Exception {
        // listed() leaves one meter showing, so only the refresh below can empty the list.
        AmeterListActivity a = listed();
        ViewGroup list = a.findViewById(R.id.ammeter_lv);
        // Lays the list out so the touch events reach a measured view.
        assertTrue(TestServer.onScreen(list));
        // Re-stubbed before the drag, so the refresh the drag triggers gets an empty answer.
        server.on("/meter/getUserMeterListNew", "{\"code\":\"0\",\"object\":[]}");
        // All three events share the down time t and are 100 ms apart, so the list reads them as
        // one gesture.
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 500, 300, 0));
        // Drags from y 300 to y 900, 600 pixels downward, the pull that starts the refresh.
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, 500, 900, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, 500, 900, 0));
        // The empty view turning visible shows that the empty answer has been handled.
        TestServer.await(() -> a.findViewById(R.id.include_ammeter_emptyview).getVisibility() == View.VISIBLE);
        // Lays the list out again so the header's height reflects the state after the refresh.
        assertTrue(TestServer.onScreen(list));
        assertEquals(0, list.getChildAt(0).getHeight()); // the header that shows the refreshing label, above the rows
    }

    @Test
    public void noMetersShowsTheEmptyView() throws Exception {
        // Stubbed before open() so the very first fetch returns no meters.
        server.on("/meter/getUserMeterListNew", "{\"code\":\"0\",\"object\":[]}");
        AmeterListActivity a = open();
        TestServer.await(() -> a.findViewById(R.id.include_ammeter_emptyview).getVisibility() == View.VISIBLE);
        // the panel holds its tip and its three choices, each with its word and room on screen (the list's footer
        // carries unbound copies of two of these ids, so they are looked up in the panel)
        View panel = a.findViewById(R.id.include_ammeter_emptyview);
        assertEquals("没有发现您的预充电表", ((TextView) panel.findViewById(R.id.tv_no_tips)).getText().toString());
        for (int id : new int[]{R.id.tv_no_tips, R.id.include_ammeter_empty_usinghelp, R.id.include_ammeter_empty_attach2house}) {
            assertTrue(TestServer.onScreen(panel.findViewById(id)));
        }
        View scan = panel.findViewById(R.id.include_ammeter_empty_scancode2add);
        assertEquals("扫码添加", ((TextView) scan).getText().toString());
        assertTrue(TestServer.onScreen(scan));
        // performClick runs synchronously, so the started Intent can be read without waiting.
        scan.performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(ScanCode2AmmeterActivity.class.getName(), next.getComponent().getClassName());
        // flg 1 is the same extra that ScanCode2AmmeterActivityTest starts the scan screen with.
        assertEquals(1, next.getIntExtra("flg", 0));
    }

    @Test
    public void rechargeOpensTheRechargeScreenWithTheMeter() throws Exception {
        AmeterListActivity a = listed();
        // The recharge tap goes through a /user/getNotice call, answered here with an empty
        // notice, so the next screen starts asynchronously and the test waits for it.
        server.on("/user/getNotice", "{\"code\":\"0\",\"object\":\"\"}");
        row(a).findViewById(R.id.item_ammeter_tv_recharge).performClick();
        // peekNextStartedActivity leaves the Intent queued, so getNextStartedActivity below still
        // returns it.
        TestServer.await(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(AmmeterRechargeActivity.class.getName(), next.getComponent().getClassName());
        // put_jsonObj carries the tapped meter's row as JSON, checked here by its meter number.
        assertTrue(next.getStringExtra("put_jsonObj").contains("DB001"));
    }

    @Test
    public void usageOpensTheChartsWithDayAndMonthData() throws Exception {
        AmeterListActivity a = listed();
        // on returns the server, so both usage answers are stubbed in one chain before the click
        // fetches them.
        server.on("/meter/getDailyUseByMonth", MeterJson.DAYS).on("/meter/getMonthlyUseByYear", MeterJson.MONTHS);
        row(a).findViewById(R.id.item_ammeter_tv_electricity_subsidiary).performClick();
        TestServer.await(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(AmeterListDetailActivity.class.getName(), next.getComponent().getClassName());
        // The raw answer bodies travel unchanged as the month and year extras, so the chart screen
        // gets exactly what the server sent.
        assertEquals(MeterJson.DAYS, next.getStringExtra("month"));
        assertEquals(MeterJson.MONTHS, next.getStringExtra("year"));
        // m1 is METER's id, and p1 below is its project id.
        assertEquals("m1", next.getStringExtra("meterId"));
        assertTrue(server.request("/meter/getDailyUseByMonth").contains("projectId=p1"));
    }

    @Test
    public void noDailyDataShowsAToastAndOpensNothing() throws Exception {
        AmeterListActivity a = listed();
        // A code of "1" makes the screen treat the daily usage as missing.
        server.on("/meter/getDailyUseByMonth", "{\"code\":\"1\",\"msg\":\"无数据\"}");
        row(a).findViewById(R.id.item_ammeter_tv_electricity_subsidiary).performClick();
        TestServer.await(() -> "暂无月用量数据".equals(ShadowToast.getTextOfLatestToast()));
        // The toast path starts nothing, so no Intent is queued.
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void detailLinkOpensTheSubMeters() throws Exception {
        AmeterListActivity a = listed();
        // The detail link starts its screen synchronously, so there is nothing to wait for.
        row(a).findViewById(R.id.item_ammeter_tv_detail).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(AmeterDetailListActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("m1", next.getStringExtra("meterId"));
    }

    @Test
    public void noRechargeRecordsShowsAToast() throws Exception {
        AmeterListActivity a = listed();
        // An empty record list leads to the toast checked below.
        server.on("/meter/meterChargeRecord", "{\"code\":\"0\",\"object\":[]}");
        row(a).findViewById(R.id.item_ammeter_tv_records).performClick();
        TestServer.await(() -> "暂无充值记录~".equals(ShadowToast.getTextOfLatestToast()));
        // Records are asked for by the meter's id, m1 from METER.
        assertTrue(server.request("/meter/meterChargeRecord").contains("meterId=m1"));
    }

    @Test
    public void invoiceLinkOfATopUpRecordOpensTheInvoiceScreen() throws Exception {
        AmeterListActivity a = listed();
        // This record carries an invoicePdfUrl and no sn.
        server.on("/meter/meterChargeRecord", "{\"code\":\"0\",\"object\":[{\"payTime\":\"2024-05-01 10:00\",\"payAmount\":\"5000\","
                + "\"invoicePdfUrl\":\"http://files.example/invoice/a1.pdf\"}]}");
        // The invoice screen downloads the PDF, so its path is stubbed with a minimal PDF header.
        server.on("/invoice/a1.pdf", "%PDF-1.4");
        row(a).findViewById(R.id.item_ammeter_tv_records).performClick();
        // The sheet appears only after the records answer arrives, so the test waits for its list.
        TestServer.await(() -> a.findViewById(R.id.dialogplus_list) != null);
        TextView link = (TextView) recordView(a, R.id.item_ammeter_records_invoice);
        assertEquals("查看电子发票", link.getText().toString());
        assertTrue(TestServer.onScreen(link));
        // a record with an invoice shows no voucher link
        assertFalse(recordView(a, R.id.item_ammeter_records_payvoucher_look).isShown());
        link.performClick();
        Intent invoice = shadowOf(a).getNextStartedActivity();
        assertEquals(PrepaidPhoneRecordsActivity.class.getName(), invoice.getComponent().getClassName());
        // Building the invoice screen checks that it fetches the file and stays open on it.
        PrepaidPhoneRecordsActivity pdf = Robolectric.buildActivity(PrepaidPhoneRecordsActivity.class, invoice).setup().get();
        TestServer.await(() -> server.request("/invoice/a1.pdf") != null);
        // settle lets the download's handling finish before the title and the finishing state are
        // read.
        TestServer.settle();
        assertEquals("电子发票", ((TextView) pdf.findViewById(R.id.include_head_userinfo_title)).getText().toString());
        assertFalse(pdf.isFinishing());
    }

    @Test
    public void rechargeRecordVoucherOpensTheVoucher() throws Exception {
        AmeterListActivity a = listed();
        // A record with an sn and no invoice URL, the case in which the voucher link shows instead
        // of the invoice link.
        server.on("/meter/meterChargeRecord", "{\"code\":\"0\",\"object\":[{\"payTime\":\"2024-05-01\",\"payAmount\":\"5000\",\"sn\":\"S1\"}]}");
        row(a).findViewById(R.id.item_ammeter_tv_records).performClick();
        TestServer.await(() -> a.findViewById(R.id.dialogplus_list) != null);
        TextView link = (TextView) recordView(a, R.id.item_ammeter_records_payvoucher_look);
        assertEquals("查看充值凭证", link.getText().toString());
        assertTrue(TestServer.onScreen(link));
        assertFalse(recordView(a, R.id.item_ammeter_records_invoice).isShown());
        link.performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(PrepaidPhoneRecordsActivity.class.getName(), next.getComponent().getClassName());
        // The voucher URL is built from the record's sn plus an origin parameter; the answer
        // itself holds no URL.
        assertEquals("http://voice.example/newerp/foreign/meterOrder/evidencePdf?sn=S1&origin=http://voice.example",
                next.getStringExtra("invoicePdfUrl"));
        // the sheet's close mark dismisses it
        TestServer.tap(a.findViewById(R.id.qrcodedialog_close));
        // Running the main looper one second ahead lets the dismissal finish, after which the
        // sheet's list is gone from the window.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNull(a.findViewById(R.id.dialogplus_list));
    }

    // two vouchers (their URLs end alike) are saved under their own names: the first one's 其他应用打开 opens its own file
    @Test
    public void eachSavedVoucherKeepsItsOwnFile() throws Exception {
        AmeterListActivity a = listed();
        server.on("/meter/meterChargeRecord", "{\"code\":\"0\",\"object\":[{\"payTime\":\"2024-05-01\",\"payAmount\":\"5000\",\"sn\":\"S1\"},"
                + "{\"payTime\":\"2024-05-02\",\"payAmount\":\"3000\",\"sn\":\"S2\"}]}");
        // Both voucher URLs share one path, so the two stubs are told apart by their sn query
        // part.
        server.on("sn=S1", "%PDF-1.4 S1").on("sn=S2", "%PDF-1.4 S2");
        row(a).findViewById(R.id.item_ammeter_tv_records).performClick();
        TestServer.await(() -> a.findViewById(R.id.dialogplus_list) != null);
        PrepaidPhoneRecordsActivity[] screens = new PrepaidPhoneRecordsActivity[2];
        for (int i = 0; i < 2; i++) { // the sheet's title is the list's first row
            TestServer.tap(TestServer.row(a.findViewById(R.id.dialogplus_list), i + 1).findViewById(R.id.item_ammeter_records_payvoucher_look));
            // Each tap's Intent is built into its own screen, which downloads that record's
            // voucher.
            screens[i] = Robolectric.buildActivity(PrepaidPhoneRecordsActivity.class, shadowOf(a).getNextStartedActivity()).setup().get();
            // Waits for the download answer before the next tap, so the two saves happen one after
            // the other.
            TestServer.awaitAnswers();
        }
        // Only the first screen is opened in another app, and its file must still hold S1's body
        // after S2's voucher was saved.
        TestServer.tap(screens[0].findViewById(R.id.meter_btn_other_open));
        Intent open = shadowOf(screens[0]).getNextStartedActivity();
        // The Intent's data points at the saved file; reading it back gives the bytes that screen
        // stored.
        assertEquals("%PDF-1.4 S1", new String(Files.readAllBytes(Paths.get(open.getData().getPath())), StandardCharsets.UTF_8));
    }

    @Test
    public void addOpensTheAddMeterScreen() throws Exception {
        AmeterListActivity a = listed();
        TextView addMeter = a.findViewById(R.id.tv_add_meter);
        assertEquals("添加", addMeter.getText().toString());
        assertTrue(TestServer.onScreen(addMeter));
        addMeter.performClick();
        Intent add = shadowOf(a).getNextStartedActivity();
        assertEquals(AddAmmeterActivity.class.getName(), add.getComponent().getClassName());
        // its two ways to add a meter (attach to a house, scan its code) have room on screen
        AddAmmeterActivity screen = Robolectric.buildActivity(AddAmmeterActivity.class, add).setup().get();
        // Both choices need room on the 1080x1920 screen, checked through onScreen's layout.
        assertTrue(TestServer.onScreen(screen.findViewById(R.id.add_ammeter_attach)) && TestServer.onScreen(screen.findViewById(R.id.add_ammeter_scan)));
    }
}
