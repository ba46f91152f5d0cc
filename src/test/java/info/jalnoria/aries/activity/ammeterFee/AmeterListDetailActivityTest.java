package info.jalnoria.aries.activity.ammeterFee;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import info.jalnoria.aries.R;
import info.jalnoria.aries.TestServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AmeterListDetailActivityTest {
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

    /** As AmmeterListAdapter opens it once both usage requests have answered. */
    private AmeterListDetailActivity start(String month, String year) {
        Intent intent = new Intent(app, AmeterListDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("meterId", "m1");
        bundle.putString("projectId", "p1");
        bundle.putString("year", year);
        bundle.putString("month", month);
        bundle.putString("type", "电费");
        intent.putExtras(bundle);
        return Robolectric.buildActivity(AmeterListDetailActivity.class, intent).setup().get();
    }

    private static String text(AmeterListDetailActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void refreshesDailyAndMonthlyTotalsFromServer() {
        server.on("/meter/getDailyUseByMonth", MeterJson.DAYS).on("/meter/getMonthlyUseByYear", MeterJson.MONTHS);
        AmeterListDetailActivity a = start("0", "0");
        TestServer.await(() -> text(a, R.id.activity_meter_day_total_tv).equals("3.5度")
                && text(a, R.id.activity_meter_year_total_tv).equals("30.0度"));
        // the monthly chart and the totals stay on screen under the daily chart
        assertTrue(TestServer.onScreen(a.findViewById(R.id.chart2)) && TestServer.onScreen(a.findViewById(R.id.activity_meter_year_total_tv)));
        assertTrue(server.request("/meter/getMonthlyUseByYear").contains("meterId=m1"));
    }

    @Test
    public void keepsThePassedDataWhenTheServerFails() {
        server.fail("/meter/", 500);
        AmeterListDetailActivity a = start(MeterJson.DAYS, MeterJson.MONTHS);
        TestServer.await(() -> server.request("/meter/getMonthlyUseByYear") != null);
        TestServer.settle();
        assertEquals("3.5度", text(a, R.id.activity_meter_day_total_tv));
        assertEquals("30.0度", text(a, R.id.activity_meter_year_total_tv));
    }
}
