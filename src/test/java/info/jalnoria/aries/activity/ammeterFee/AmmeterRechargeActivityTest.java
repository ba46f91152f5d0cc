package info.jalnoria.aries.activity.ammeterFee;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import info.jalnoria.aries.R;
import info.jalnoria.aries.TestServer;
import info.jalnoria.aries.activity.propertyPay.MeterCheckStandActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AmmeterRechargeActivityTest {
    private TestServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        server = new TestServer();
        app = RuntimeEnvironment.getApplication();
        TestServer.login(app);
    }

    @After
    public void tearDown() throws Exception {
        server.close();
    }

    /** As AmmeterListAdapter opens it: the meter row as JSON. */
    private AmmeterRechargeActivity start(String meterJson) {
        Intent intent = new Intent(app, AmmeterRechargeActivity.class);
        intent.putExtra("put_jsonObj", meterJson);
        return Robolectric.buildActivity(AmmeterRechargeActivity.class, intent).setup().get();
    }

    @Test
    public void paysAPresetAmountAtTheCheckStand() {
        AmmeterRechargeActivity a = start(MeterJson.METER);
        assertEquals("DB001", ((TextView) a.findViewById(R.id.recharge_tv_ammeternum)).getText().toString());
        assertEquals("1栋101", ((TextView) a.findViewById(R.id.recharge_tv_address)).getText().toString());
        // a meter without typed amounts hides the typed-amount field with its row
        assertFalse(a.findViewById(R.id.recharge_et_amount).isShown());
        a.findViewById(R.id.recharge_tv_amount).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getListView().performItemClick(null, 1, 1);
        assertEquals("￥100", ((TextView) a.findViewById(R.id.checkStand_allMoney)).getText().toString());
        shadowOf(Looper.getMainLooper()).idle(); // lets ButterKnife's click debounce re-enable clicks
        a.findViewById(R.id.recharge_pay).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(MeterCheckStandActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("100", next.getStringExtra("allmoney"));
        assertEquals("m1", next.getStringExtra("meterId"));
        assertEquals("r1", next.getStringExtra("roomId"));
        assertEquals("p1", next.getStringExtra("projectId"));
        assertEquals("电", next.getStringExtra("meterType"));
    }

    @Test
    public void payWithoutAnAmountIsRefused() {
        AmmeterRechargeActivity a = start(MeterJson.METER);
        a.findViewById(R.id.recharge_pay).performClick();
        assertEquals("请选择充值金额", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void typedAmountWhenTheMeterAllowsIt() {
        AmmeterRechargeActivity a = start(MeterJson.METER.replace("\"handFlg\":\"0\"", "\"handFlg\":\"1\""));
        assertTrue(TestServer.onScreen(a.findViewById(R.id.recharge_et_amount)));
        ((EditText) a.findViewById(R.id.recharge_et_amount)).setText("35.5");
        a.findViewById(R.id.recharge_pay).performClick();
        assertEquals("35.5", shadowOf(a).getNextStartedActivity().getStringExtra("allmoney"));
    }
}
