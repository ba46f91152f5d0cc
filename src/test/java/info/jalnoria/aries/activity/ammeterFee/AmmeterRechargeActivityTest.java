/*
 * Robolectric tests of the recharge screen, reached through MeterJson.recharge from HomeActivity
 * via the meter list's 充值 link. The meter row's meterCharges decide the amount choices: METER
 * offers the presets 50 and 100 and hides the typed field, while handFlg "1" shows it. Paying with
 * an amount starts MeterCheckStandActivity with that amount and the meter's ids; paying without
 * one is refused with a toast and starts nothing.
 */
package info.jalnoria.aries.activity.ammeterFee;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import info.jalnoria.aries.R;
import info.jalnoria.aries.TestServer;
import info.jalnoria.aries.activity.propertyPay.MeterCheckStandActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AmmeterRechargeActivityTest {
    private TestServer server;

    @Before
    public void setUp() throws Exception {
        server = new TestServer();
    }

    @After
    public void tearDown() throws Exception {
        server.close();
    }

    /**
     * The JSON given here is the row the list answers with, so a variant of METER changes what the
     * recharge screen receives.
     */
    private AmmeterRechargeActivity start(String meterJson) throws Exception {
        return MeterJson.recharge(server, meterJson);
    }

    @Test
    public void paysAPresetAmountAtTheCheckStand() throws Exception {
        AmmeterRechargeActivity a = start(MeterJson.METER);
        assertEquals("DB001", ((TextView) a.findViewById(R.id.recharge_tv_ammeternum)).getText().toString());
        assertEquals("1栋101", ((TextView) a.findViewById(R.id.recharge_tv_address)).getText().toString());
        // a meter without typed amounts hides the typed-amount field with its row
        assertFalse(a.findViewById(R.id.recharge_et_amount).isShown());
        // the company choice shows its two fields in its row, the person choice hides them
        assertFalse(a.findViewById(R.id.invoice_formal).isShown());
        TestServer.tap(a.findViewById(R.id.id_invoice_company));
        assertTrue(TestServer.onScreen(a.findViewById(R.id.invoice_formal)) && TestServer.onScreen(a.findViewById(R.id.invoice_faxnumber)));
        TestServer.tap(a.findViewById(R.id.id_invoice_person));
        assertFalse(a.findViewById(R.id.invoice_faxnumber).isShown());
        // a pay row is tapped on its word and marks itself chosen
        TestServer.tap(a.findViewById(R.id.checkStand_wxpay));
        // getCreatedFromResId tells which mipmap each ImageView shows: the wxpay row's image
        // becomes the chosen mark and the aliImg2 one stays unchosen.
        assertEquals(R.mipmap.select_yes, shadowOf(((ImageView) a.findViewById(R.id.checkStand_wxpayImg)).getDrawable()).getCreatedFromResId());
        assertEquals(R.mipmap.select_no, shadowOf(((ImageView) a.findViewById(R.id.checkStand_aliImg2)).getDrawable()).getCreatedFromResId());
        // Opens the amount dialog, whose items are the preset charges from METER.
        a.findViewById(R.id.recharge_tv_amount).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Position 1 is the second charge in "50,100", so 100 is chosen and the total reads ￥100.
        dialog.getListView().performItemClick(null, 1, 1);
        assertEquals("￥100", ((TextView) a.findViewById(R.id.checkStand_allMoney)).getText().toString());
        shadowOf(Looper.getMainLooper()).idle(); // lets ButterKnife's click debounce re-enable clicks
        a.findViewById(R.id.recharge_pay).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(MeterCheckStandActivity.class.getName(), next.getComponent().getClassName());
        // The amount is passed as a plain string without the currency sign.
        assertEquals("100", next.getStringExtra("allmoney"));
        // m1, r1 and p1 are METER's meter, room and project ids.
        assertEquals("m1", next.getStringExtra("meterId"));
        assertEquals("r1", next.getStringExtra("roomId"));
        assertEquals("p1", next.getStringExtra("projectId"));
        assertEquals("电", next.getStringExtra("meterType"));
    }

    @Test
    public void payWithoutAnAmountIsRefused() throws Exception {
        AmmeterRechargeActivity a = start(MeterJson.METER);
        // No preset is picked and the typed field is hidden, so pay stops at the toast.
        a.findViewById(R.id.recharge_pay).performClick();
        assertEquals("请选择充值金额", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void typedAmountWhenTheMeterAllowsIt() throws Exception {
        // Switching handFlg to "1" is what shows the typed-amount field.
        AmmeterRechargeActivity a = start(MeterJson.METER.replace("\"handFlg\":\"0\"", "\"handFlg\":\"1\""));
        assertTrue(TestServer.onScreen(a.findViewById(R.id.recharge_et_amount)));
        ((EditText) a.findViewById(R.id.recharge_et_amount)).setText("35.5");
        a.findViewById(R.id.recharge_pay).performClick();
        // The typed text is passed through as it was entered, decimals included.
        assertEquals("35.5", shadowOf(a).getNextStartedActivity().getStringExtra("allmoney"));
    }
}
