/*
 * A Robolectric test that follows the water meter flow from the life tab's tile to the meter list
 * and then to the recharge screen. MeterJson supplies the canned meter record and performs the
 * tile tap. The test waits for the list adapter to fill and checks the request's meter type. It
 * then clicks a row's recharge control and checks which activity starts next.
 */
package info.jalnoria.aries.activity.watermeter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import info.jalnoria.aries.R;
import info.jalnoria.aries.TestServer;
import info.jalnoria.aries.activity.ammeterFee.MeterJson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WatermeterListActivityTest {
    /**
     * Created anew for each test and closed after it; unlike the other screens' tests, this one
     * does not log in first.
     */
    private TestServer server;

    @Before
    public void setUp() throws Exception {
        server = new TestServer();
    }

    @After
    public void tearDown() throws Exception {
        server.close();
    }

    @Test
    public void listsWaterMetersAndOpensTheirRecharge() throws Exception {
        server.on("/meter/getUserMeterListNew", "{\"code\":\"0\",\"object\":[" + MeterJson.METER + "]}");
        // The life tab also requests notices, so that endpoint gets a canned answer too.
        server.on("/user/getNotice", "{\"code\":\"1\"}");
        // the life tab's 水费 tile opens the list
        Intent intent = MeterJson.tapTile(server, R.id.work_sfcz);
        // The tile's intent must target the meter list before the test builds that list from the
        // same intent.
        assertEquals(WatermeterListActivity.class.getName(), intent.getComponent().getClassName());
        WatermeterListActivity a = Robolectric.buildActivity(WatermeterListActivity.class, intent).setup().get();
        TestServer.await(() -> MeterJson.adapter(a, R.id.ammeter_lv).getCount() == 1);
        assertTrue(server.request("/meter/getUserMeterListNew").contains("meterType=%E6%B0%B4"));
        // The row is built directly from the adapter with a throwaway parent, so its views can be
        // read and clicked without laying out the list.
        View row = MeterJson.adapter(a, R.id.ammeter_lv).getView(0, null, new FrameLayout(a));
        assertEquals("DB001", ((TextView) row.findViewById(R.id.item_ammeter_tv_ammeternum)).getText().toString());
        row.findViewById(R.id.item_ammeter_tv_recharge).performClick();
        // The start may be posted rather than immediate, so the test waits until an intent is
        // queued before taking it.
        TestServer.await(() -> shadowOf(a).peekNextStartedActivity() != null);
        assertEquals(WatermeterRechargeActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }
}
