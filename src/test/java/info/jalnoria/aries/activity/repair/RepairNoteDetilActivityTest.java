package info.jalnoria.aries.activity.repair;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.GridView;

import info.jalnoria.aries.R;
import info.jalnoria.aries.TestServer;
import info.jalnoria.aries.activity.BaseWebViewActivity;
import info.jalnoria.aries.activity.repair.RepairNoteDetilActivity;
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
public class RepairNoteDetilActivityTest {
    private TestServer server;

    @Before
    public void setUp() throws Exception {
        server = new TestServer();
        TestServer.login(RuntimeEnvironment.getApplication());
        SPUtils.put(RuntimeEnvironment.getApplication(), "userId", 7);
    }

    @After
    public void tearDown() throws Exception {
        server.close();
    }

    private RepairNoteDetilActivity start(String record) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RepairNoteDetilActivity.class);
        intent.putExtra("jsonString", record);
        return Robolectric.buildActivity(RepairNoteDetilActivity.class, intent).setup().get();
    }

    @Test
    public void paysAnUnpaidRepairOnTheCashierPage() {
        server.on("/repair/getPayArgs", "{\"code\":\"1\",\"object\":{\"pay_url\":\"http://pay.example/cashier?sn=1\"}}");
        RepairNoteDetilActivity a = start(Views.RECORD);
        assertTrue(Views.hasText(a, "50元"));
        assertEquals(2, ((GridView) a.findViewById(R.id.gv_add_pic)).getAdapter().getCount());
        assertTrue(TestServer.onScreen(a.findViewById(R.id.repair_pay_submit)));
        Views.click(a.findViewById(R.id.repair_pay_submit));
        TestServer.await(() -> a.isFinishing());
        String sent = Views.decoded(server.request("/repair/getPayArgs"));
        assertTrue(sent.contains("repairId=r1") && sent.contains("payFee=50") && sent.contains("userId=7")
                && sent.contains("projectId=p1") && sent.contains("billType=9"));
        Intent pay = shadowOf(a).getNextStartedActivity();
        assertEquals(BaseWebViewActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("http://pay.example/cashier?sn=1", pay.getStringExtra("url_remote"));
    }

    @Test
    public void refusedPaymentShowsServerMessage() {
        server.on("/repair/getPayArgs", "{\"code\":\"0\",\"msg\":\"订单已关闭\"}");
        RepairNoteDetilActivity a = start(Views.RECORD);
        Views.click(a.findViewById(R.id.repair_pay_submit));
        TestServer.await(() -> "订单已关闭".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(null, shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void finishedRepairHasNoPayButton() {
        RepairNoteDetilActivity a = start(Views.RECORD.replace("1070", "1080"));
        assertEquals(View.GONE, a.findViewById(R.id.repair_pay_submit).getVisibility());
    }
}
