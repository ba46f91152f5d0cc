package info.jalnoria.aries.activity.propertyPay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import info.jalnoria.aries.R;
import info.jalnoria.aries.TestServer;
import info.jalnoria.aries.activity.BaseWebViewActivity;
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
public class MeterCheckStandActivityTest {
    private TestServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        server = new TestServer();
        app = RuntimeEnvironment.getApplication();
        TestServer.login(app);
        SPUtils.put(app, "userId", 7);
    }

    @After
    public void tearDown() throws Exception {
        server.close();
    }

    /** As AmmeterRechargeActivity opens it after an amount is chosen. */
    private MeterCheckStandActivity start() {
        Intent intent = new Intent(app, MeterCheckStandActivity.class);
        intent.putExtra("meterId", "m1");
        intent.putExtra("meterType", "电");
        intent.putExtra("roomId", "r1");
        intent.putExtra("projectId", "p1");
        intent.putExtra("allmoney", "100");
        intent.putExtra("invoiceFlg", "1");
        return Robolectric.buildActivity(MeterCheckStandActivity.class, intent).setup().get();
    }

    @Test
    public void withoutInvoiceOpensThePaymentPage() {
        server.on("/meter/meterCharge", "{\"code\":\"0\",\"object\":{\"sn\":\"S1\",\"pay_url\":\"http://pay.example/p/S1\"}}");
        MeterCheckStandActivity a = start();
        a.findViewById(R.id.invoice_no_tv).performClick();
        shadowOf(Looper.getMainLooper()).idle(); // lets ButterKnife's click debounce re-enable clicks
        a.findViewById(R.id.checkStand_confirmPay).performClick();
        TestServer.await(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(BaseWebViewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("http://pay.example/p/S1", next.getStringExtra("url_remote"));
        String req = server.request("/meter/meterCharge");
        assertTrue(req, req.contains("payAmount=100") && req.contains("meterId=m1") && req.contains("invoiceFlg=0")
                && req.contains("meterType=%E7%94%B5"));
    }

    @Test
    public void personalInvoiceNeedsAName() {
        MeterCheckStandActivity a = start();
        a.findViewById(R.id.checkStand_confirmPay).performClick();
        TestServer.settle();
        assertNull(server.request("/meter/meterCharge"));
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void refusedOrderShowsTheServerMessage() {
        server.on("/meter/meterCharge", "{\"code\":\"1\",\"msg\":\"电表已停用\"}");
        MeterCheckStandActivity a = start();
        a.findViewById(R.id.invoice_no_tv).performClick();
        shadowOf(Looper.getMainLooper()).idle(); // lets ButterKnife's click debounce re-enable clicks
        a.findViewById(R.id.checkStand_confirmPay).performClick();
        TestServer.await(() -> "电表已停用".equals(ShadowToast.getTextOfLatestToast()));
    }
}
