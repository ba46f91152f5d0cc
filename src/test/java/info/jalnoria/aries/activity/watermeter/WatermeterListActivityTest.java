package info.jalnoria.aries.activity.watermeter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import info.jalnoria.aries.R;
import info.jalnoria.aries.TestServer;
import info.jalnoria.aries.activity.ammeterFee.MeterJson;
import info.jalnoria.aries.utils.SPUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WatermeterListActivityTest {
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

    @Test
    public void listsWaterMetersAndOpensTheirRecharge() {
        server.on("/meter/getUserMeterListNew", "{\"code\":\"0\",\"object\":[" + MeterJson.METER + "]}");
        server.on("/user/getNotice", "{\"code\":\"1\"}");
        WatermeterListActivity a = Robolectric.buildActivity(WatermeterListActivity.class, new Intent(app, WatermeterListActivity.class)).setup().get();
        TestServer.await(() -> MeterJson.adapter(a, R.id.ammeter_lv).getCount() == 1);
        assertTrue(server.request("/meter/getUserMeterListNew").contains("meterType=%E6%B0%B4"));
        View row = MeterJson.adapter(a, R.id.ammeter_lv).getView(0, null, new FrameLayout(a));
        assertEquals("DB001", ((TextView) row.findViewById(R.id.item_ammeter_tv_ammeternum)).getText().toString());
        row.findViewById(R.id.item_ammeter_tv_recharge).performClick();
        TestServer.await(() -> shadowOf(a).peekNextStartedActivity() != null);
        assertEquals(WatermeterRechargeActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }
}
