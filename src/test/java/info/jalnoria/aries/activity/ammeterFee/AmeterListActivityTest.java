package info.jalnoria.aries.activity.ammeterFee;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;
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
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AmeterListActivityTest {
    private TestServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        server = new TestServer();
        app = RuntimeEnvironment.getApplication();
        TestServer.login(app);
        SPUtils.put(app, "userId", 7); // the meter screens read userId as an int
    }

    @After
    public void tearDown() throws Exception {
        server.close();
    }

    private AmeterListActivity listed() {
        server.on("/meter/getUserMeterListNew", "{\"code\":\"0\",\"object\":[" + MeterJson.METER + "]}");
        AmeterListActivity a = Robolectric.buildActivity(AmeterListActivity.class, new Intent(app, AmeterListActivity.class)).setup().get();
        TestServer.await(() -> MeterJson.adapter(a, R.id.ammeter_lv).getCount() == 1);
        return a;
    }

    private static View row(Activity a) {
        return MeterJson.adapter(a, R.id.ammeter_lv).getView(0, null, new FrameLayout(a));
    }

    @Test
    public void listsTheUsersElectricityMeters() {
        AmeterListActivity a = listed();
        View row = row(a);
        assertEquals("DB001（虚拟总表）", ((TextView) row.findViewById(R.id.item_ammeter_tv_ammeternum)).getText().toString());
        assertEquals("15.50度(9.30元)", ((TextView) row.findViewById(R.id.item_ammeter_tv_dump_energy)).getText().toString());
        assertEquals("张三", ((TextView) row.findViewById(R.id.item_ammeter_tv_name)).getText().toString());
        String req = server.request("/meter/getUserMeterListNew");
        assertTrue(req, req.contains("userId=7") && req.contains("meterType=%E7%94%B5"));
    }

    @Test
    public void noMetersShowsTheEmptyView() {
        server.on("/meter/getUserMeterListNew", "{\"code\":\"0\",\"object\":[]}");
        AmeterListActivity a = Robolectric.buildActivity(AmeterListActivity.class, new Intent(app, AmeterListActivity.class)).setup().get();
        TestServer.await(() -> a.findViewById(R.id.include_ammeter_emptyview).getVisibility() == View.VISIBLE);
    }

    @Test
    public void rechargeOpensTheRechargeScreenWithTheMeter() {
        AmeterListActivity a = listed();
        server.on("/user/getNotice", "{\"code\":\"0\",\"object\":\"\"}");
        row(a).findViewById(R.id.item_ammeter_tv_recharge).performClick();
        TestServer.await(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(AmmeterRechargeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getStringExtra("put_jsonObj").contains("DB001"));
    }

    @Test
    public void usageOpensTheChartsWithDayAndMonthData() {
        AmeterListActivity a = listed();
        server.on("/meter/getDailyUseByMonth", MeterJson.DAYS).on("/meter/getMonthlyUseByYear", MeterJson.MONTHS);
        row(a).findViewById(R.id.item_ammeter_tv_electricity_subsidiary).performClick();
        TestServer.await(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(AmeterListDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(MeterJson.DAYS, next.getStringExtra("month"));
        assertEquals(MeterJson.MONTHS, next.getStringExtra("year"));
        assertEquals("m1", next.getStringExtra("meterId"));
        assertTrue(server.request("/meter/getDailyUseByMonth").contains("projectId=p1"));
    }

    @Test
    public void noDailyDataShowsAToastAndOpensNothing() {
        AmeterListActivity a = listed();
        server.on("/meter/getDailyUseByMonth", "{\"code\":\"1\",\"msg\":\"无数据\"}");
        row(a).findViewById(R.id.item_ammeter_tv_electricity_subsidiary).performClick();
        TestServer.await(() -> "暂无月用量数据".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void detailLinkOpensTheSubMeters() {
        AmeterListActivity a = listed();
        row(a).findViewById(R.id.item_ammeter_tv_detail).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(AmeterDetailListActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("m1", next.getStringExtra("meterId"));
    }

    @Test
    public void noRechargeRecordsShowsAToast() {
        AmeterListActivity a = listed();
        server.on("/meter/meterChargeRecord", "{\"code\":\"0\",\"object\":[]}");
        row(a).findViewById(R.id.item_ammeter_tv_records).performClick();
        TestServer.await(() -> "暂无充值记录~".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(server.request("/meter/meterChargeRecord").contains("meterId=m1"));
    }

    @Test
    public void invoiceLinkOfATopUpRecordOpensTheInvoiceScreen() {
        AmeterListActivity a = listed();
        server.on("/meter/meterChargeRecord", "{\"code\":\"0\",\"object\":[{\"payTime\":\"2024-05-01 10:00\",\"payAmount\":\"5000\","
                + "\"invoicePdfUrl\":\"http://files.example/invoice/a1.pdf\"}]}");
        server.on("/invoice/a1.pdf", "%PDF-1.4");
        row(a).findViewById(R.id.item_ammeter_tv_records).performClick();
        TestServer.await(() -> a.findViewById(R.id.dialogplus_list) != null);
        ListView list = a.findViewById(R.id.dialogplus_list);
        ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter().getView(0, null, list)
                .findViewById(R.id.item_ammeter_records_invoice).performClick();
        Intent invoice = shadowOf(a).getNextStartedActivity();
        assertEquals(PrepaidPhoneRecordsActivity.class.getName(), invoice.getComponent().getClassName());
        PrepaidPhoneRecordsActivity pdf = Robolectric.buildActivity(PrepaidPhoneRecordsActivity.class, invoice).setup().get();
        TestServer.await(() -> server.request("/invoice/a1.pdf") != null);
        TestServer.settle();
        assertEquals("电子发票", ((TextView) pdf.findViewById(R.id.include_head_userinfo_title)).getText().toString());
        assertFalse(pdf.isFinishing());
    }

    @Test
    public void rechargeRecordVoucherOpensTheVoucher() {
        AmeterListActivity a = listed();
        server.on("/meter/meterChargeRecord", "{\"code\":\"0\",\"object\":[{\"payTime\":\"2024-05-01\",\"payAmount\":\"5000\",\"sn\":\"S1\"}]}");
        row(a).findViewById(R.id.item_ammeter_tv_records).performClick();
        TestServer.await(() -> a.findViewById(R.id.dialogplus_list) != null);
        ListView list = a.findViewById(R.id.dialogplus_list);
        View record = ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter().getView(0, null, list);
        record.findViewById(R.id.item_ammeter_records_payvoucher_look).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(PrepaidPhoneRecordsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("http://voice.example/newerp/foreign/meterOrder/evidencePdf?sn=S1&origin=http://voice.example",
                next.getStringExtra("invoicePdfUrl"));
    }

    @Test
    public void addOpensTheAddMeterScreen() {
        AmeterListActivity a = listed();
        a.findViewById(R.id.tv_add_meter).performClick();
        Intent add = shadowOf(a).getNextStartedActivity();
        assertEquals(AddAmmeterActivity.class.getName(), add.getComponent().getClassName());
        // its two ways to add a meter (attach to a house, scan its code) have room on screen
        AddAmmeterActivity screen = Robolectric.buildActivity(AddAmmeterActivity.class, add).setup().get();
        assertTrue(TestServer.onScreen(screen.findViewById(R.id.add_ammeter_attach)) && TestServer.onScreen(screen.findViewById(R.id.add_ammeter_scan)));
    }
}
