/*
 * Exercises MeterCheckStandActivity as it is reached from the electricity recharge flow. start()
 * drives AmmeterRechargeActivity through choosing an amount and paying, checks the intent that
 * screen records, and builds the checkout from that same intent. The tests then tap the invoice
 * choices and the confirm button. They check one of three outcomes: the stubbed /meter/meterCharge
 * request and the web payment page it leads to, the toast for a refused order, or that nothing is
 * sent.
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
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import info.jalnoria.aries.R;
import info.jalnoria.aries.TestServer;
import info.jalnoria.aries.activity.BaseWebViewActivity;
import info.jalnoria.aries.activity.ammeterFee.AmmeterRechargeActivity;
import info.jalnoria.aries.activity.ammeterFee.MeterJson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MeterCheckStandActivityTest {
    private TestServer server;

    @Before
    public void setUp() throws Exception {
        server = new TestServer();
    }

    @After
    public void tearDown() throws Exception {
        server.close();
    }

    /** From HomeActivity: the 电费 tile, the meter's 充值, the preset amount 100 and 立即充值. */
    private MeterCheckStandActivity start() throws Exception {
        // Opens the recharge screen for MeterJson.METER, backed by this test's server.
        AmmeterRechargeActivity recharge = MeterJson.recharge(server, MeterJson.METER);
        // Tapping the amount field opens the amount dialog, and list position 1 is the preset that
        // the allmoney check below expects to be 100.
        recharge.findViewById(R.id.recharge_tv_amount).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        shadowOf(Looper.getMainLooper()).idle(); // lets ButterKnife's click debounce re-enable clicks
        recharge.findViewById(R.id.recharge_pay).performClick();
        // Under Robolectric the pay tap only records the intent. It is read back here and replayed
        // into a new activity, so the checkout sees exactly what the recharge screen sent.
        Intent intent = shadowOf(recharge).getNextStartedActivity();
        assertEquals(MeterCheckStandActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("100", intent.getStringExtra("allmoney"));
        // The checkout receives invoiceFlg 1 here. In withoutInvoiceOpensThePaymentPage the order
        // carries invoiceFlg=0 only after invoice_no_tv is tapped.
        assertEquals("1", intent.getStringExtra("invoiceFlg"));
        return Robolectric.buildActivity(MeterCheckStandActivity.class, intent).setup().get();
    }

    /** The resource that the ImageView's picture was made from. */
    private static int picture(MeterCheckStandActivity a, int id) {
        // getCreatedFromResId reports the resource id that the drawable's shadow recorded when it
        // was loaded. This lets the tests compare the selection marks by resource instead of by
        // bitmap.
        return shadowOf(((ImageView) a.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void withoutInvoiceOpensThePaymentPage() throws Exception {
        // A code of 0 is the accepted reply here, and its pay_url is what the web page must
        // receive as url_remote.
        server.on("/meter/meterCharge", "{\"code\":\"0\",\"object\":{\"sn\":\"S1\",\"pay_url\":\"http://pay.example/p/S1\"}}");
        MeterCheckStandActivity a = start();
        // Choosing no invoice first avoids the personal-invoice name check that
        // personalInvoiceNeedsAName relies on.
        TestServer.tap(a.findViewById(R.id.invoice_no_tv));
        TestServer.tap(a.findViewById(R.id.checkStand_confirmPay));
        // The order call is asynchronous, so the test waits until an activity start is queued
        // before it pops it.
        TestServer.await(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(BaseWebViewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("http://pay.example/p/S1", next.getStringExtra("url_remote"));
        String req = server.request("/meter/meterCharge");
        // The request must carry the amount chosen on the recharge screen, the stock meter's id
        // m1, the no-invoice flag and the URL-encoded meter type. req is the assertion message, so
        // a failure prints the whole body.
        assertTrue(req, req.contains("payAmount=100") && req.contains("meterId=m1") && req.contains("invoiceFlg=0")
                && req.contains("meterType=%E7%94%B5"));
    }

    @Test
    public void personalInvoiceNeedsAName() throws Exception {
        // No invoice choice is tapped, so the personal invoice chosen at open stays in force with
        // no name entered. No reply is stubbed because no order request should be made.
        MeterCheckStandActivity a = start();
        TestServer.tap(a.findViewById(R.id.checkStand_confirmPay));
        TestServer.settle();
        assertNull(server.request("/meter/meterCharge"));
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void invoiceTypeChoicesMarkTheChosenOne() throws Exception {
        MeterCheckStandActivity a = start();
        // The personal choice is marked as soon as the screen opens.
        assertEquals(R.mipmap.select_yes, picture(a, R.id.img_select_person));
        // 单位 marks itself and shows the paper-invoice section, which says it is not offered
        TestServer.tap(a.findViewById(R.id.ll_company));
        assertEquals(R.mipmap.select_yes, picture(a, R.id.img_select_company));
        assertEquals(R.mipmap.select_no, picture(a, R.id.img_select_person));
        assertTrue(TestServer.onScreen(a.findViewById(R.id.tv_ZhizhiAddr)));
        assertEquals("暂不支持纸质发票", ((TextView) a.findViewById(R.id.tv_ZhizhiAddr)).getText().toString());
        // 个人 (the choice row ll_person_company) marks itself again and hides that section with its address row
        TestServer.tap(a.findViewById(R.id.ll_person_company));
        assertEquals(R.mipmap.select_yes, picture(a, R.id.img_select_person));
        // isShown is false when the view or any ancestor is not visible, so this also covers the
        // address row being hidden with its section.
        assertFalse(a.findViewById(R.id.checkstand_addressRL).isShown());
    }

    @Test
    public void refusedOrderShowsTheServerMessage() throws Exception {
        // A non-zero code is a refusal, and its msg should surface as a toast.
        server.on("/meter/meterCharge", "{\"code\":\"1\",\"msg\":\"电表已停用\"}");
        MeterCheckStandActivity a = start();
        TestServer.tap(a.findViewById(R.id.invoice_no_tv));
        TestServer.tap(a.findViewById(R.id.checkStand_confirmPay));
        // Waiting on the latest toast text proves the toast was shown without depending on a fixed
        // delay.
        TestServer.await(() -> "电表已停用".equals(ShadowToast.getTextOfLatestToast()));
    }
}
