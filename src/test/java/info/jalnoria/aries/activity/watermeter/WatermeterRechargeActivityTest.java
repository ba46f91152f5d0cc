/*
 * A Robolectric test of the water recharge path. The recharge screen receives a meter record as
 * JSON in put_jsonObj, takes a typed amount, and starts the meter check stand with the meter type
 * and the total. The test builds that check stand from the same intent, picks the invoice option,
 * confirms payment, and waits for the meterCharge request carrying the water meter type. Each test
 * logs in first.
 */
package info.jalnoria.aries.activity.watermeter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import info.jalnoria.aries.R;
import info.jalnoria.aries.TestServer;
import info.jalnoria.aries.activity.ammeterFee.MeterJson;
import info.jalnoria.aries.activity.propertyPay.MeterCheckStandActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WatermeterRechargeActivityTest {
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

    @Test
    public void paysTheTypedAmountForTheWaterMeter() {
        Intent intent = new Intent(app, WatermeterRechargeActivity.class);
        // This is MeterJson.METER with handFlg changed from "0" to "1". If METER lacked that exact
        // text, replace would leave the JSON unchanged.
        intent.putExtra("put_jsonObj", MeterJson.METER.replace("\"handFlg\":\"0\"", "\"handFlg\":\"1\""));
        WatermeterRechargeActivity a = Robolectric.buildActivity(WatermeterRechargeActivity.class, intent).setup().get();
        assertEquals("水费充值", ((TextView) a.findViewById(R.id.id_include_head_title)).getText().toString());
        ((EditText) a.findViewById(R.id.recharge_et_amount)).setText("20");
        a.findViewById(R.id.recharge_pay).performClick();
        // The next started intent is taken without waiting, so the pay click must start the check
        // stand synchronously.
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals("水", next.getStringExtra("meterType"));
        // The amount is passed on as the typed string "20".
        assertEquals("20", next.getStringExtra("allmoney"));
        // the check stand it opens orders the recharge for the water meter
        MeterCheckStandActivity stand = Robolectric.buildActivity(MeterCheckStandActivity.class, next).setup().get();
        stand.findViewById(R.id.invoice_no_tv).performClick();
        shadowOf(Looper.getMainLooper()).idle(); // lets ButterKnife's click debounce re-enable clicks
        stand.findViewById(R.id.checkStand_confirmPay).performClick();
        // The charge request goes out asynchronously, so the test waits until it has been
        // recorded.
        TestServer.await(() -> server.request("/meter/meterCharge") != null);
        assertTrue(server.request("/meter/meterCharge").contains("meterType=%E6%B0%B4"));
    }
}
