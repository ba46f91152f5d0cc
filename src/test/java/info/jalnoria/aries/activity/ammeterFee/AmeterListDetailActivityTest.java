/*
 * Robolectric tests of the usage-chart screen that a meter row's 用量查询 link opens. usage() stubs
 * the list and both usage answers, walks from HomeActivity to the list, taps the link and returns
 * the Intent that carries those answers, and start() builds the screen from it. The screen asks
 * for both usages again when it shows, so tests re-stub or fail the endpoints between the two
 * steps to tell the passed data from the fetched data.
 */
package info.jalnoria.aries.activity.ammeterFee;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.TextView;

import info.jalnoria.aries.R;
import info.jalnoria.aries.TestServer;

import java.util.Locale;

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
        // RuntimeEnvironment supplies the test application that the login state is stored in.
        app = RuntimeEnvironment.getApplication();
        // Marks the application as logged in before any screen starts.
        TestServer.login(app);
    }

    @After
    public void tearDown() throws Exception {
        server.close();
    }

    /**
     * From HomeActivity: the 电费 tile, then the meter's 用量查询, which opens this screen with the usage the server
     * answered then (month, year).
     */
    private Intent usage(String month, String year) throws Exception {
        server.on("/meter/getUserMeterListNew", "{\"code\":\"0\",\"object\":[" + MeterJson.METER + "]}");
        server.on("/meter/getDailyUseByMonth", month).on("/meter/getMonthlyUseByYear", year);
        AmeterListActivity list = Robolectric.buildActivity(AmeterListActivity.class, MeterJson.tapTile(server, R.id.work_dfcz)).setup().get();
        // The list's fetch is asynchronous, so the row is clicked only once the adapter holds it.
        TestServer.await(() -> MeterJson.adapter(list, R.id.ammeter_lv).getCount() == 1);
        MeterJson.adapter(list, R.id.ammeter_lv).getView(0, null, new FrameLayout(list))
                .findViewById(R.id.item_ammeter_tv_electricity_subsidiary).performClick();
        // The usage link fetches both answers before starting the chart screen, so the start is
        // waited for.
        TestServer.await(() -> shadowOf(list).peekNextStartedActivity() != null);
        Intent intent = shadowOf(list).getNextStartedActivity();
        assertEquals(AmeterListDetailActivity.class.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static AmeterListDetailActivity start(Intent intent) {
        return Robolectric.buildActivity(AmeterListDetailActivity.class, intent).setup().get();
    }

    private static String text(AmeterListDetailActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void refreshesDailyAndMonthlyTotalsFromServer() throws Exception {
        // The Intent carries DAYS and MONTHS; the stubs below change only what the screen will
        // fetch.
        Intent intent = usage(MeterJson.DAYS, MeterJson.MONTHS);
        // the screen asks again on showing, and shows what the server answers now
        server.on("/meter/getDailyUseByMonth", "{\"code\":\"0\",\"object\":[{\"accualDay\":\"2024-05-03\",\"dayUse\":\"4.5\"}]}")
                .on("/meter/getMonthlyUseByYear", "{\"code\":\"0\",\"object\":[{\"accualDate\":\"2024-05\",\"dayUse\":\"40\"}]}");
        // Cleared so that request() below sees only what the chart screen sent, not the list's
        // earlier calls.
        server.requests.clear();
        AmeterListDetailActivity a = start(intent);
        // The totals 4.5 and 40 come only from the new stubs, so seeing them shows the fetched
        // data replaced the passed data; the year total prints with one decimal, as 40.0.
        TestServer.await(() -> text(a, R.id.activity_meter_day_total_tv).equals("4.5度")
                && text(a, R.id.activity_meter_year_total_tv).equals("40.0度"));
        // the monthly chart and the totals stay on screen under the daily chart
        assertTrue(TestServer.onScreen(a.findViewById(R.id.chart2)) && TestServer.onScreen(a.findViewById(R.id.activity_meter_year_total_tv)));
        // The monthly usage is asked for by METER's id, m1.
        assertTrue(server.request("/meter/getMonthlyUseByYear").contains("meterId=m1"));
        // the date pickers show their word with room; this version's onClick handles only the back button, so a tap
        // keeps the screen as it is
        for (int id : new int[]{R.id.tv_select_date, R.id.tv_select_date_price_modify}) {
            TextView pick = a.findViewById(id);
            assertEquals("选择日期", pick.getText().toString());
            assertTrue(TestServer.onScreen(pick));
            pick.performClick();
            shadowOf(Looper.getMainLooper()).idle(); // ButterKnife's debounce re-arms
            assertFalse(a.isFinishing());
            assertNull(shadowOf(a).getNextStartedActivity());
        }
    }

    @Test
    public void keepsThePassedDataWhenTheServerFails() throws Exception {
        Intent intent = usage(MeterJson.DAYS, MeterJson.MONTHS);
        server.requests.clear();
        // Both endpoints answer HTTP 500; fail returns the server, so the two calls chain.
        server.fail("/meter/getDailyUseByMonth", 500).fail("/meter/getMonthlyUseByYear", 500);
        AmeterListDetailActivity a = start(intent);
        TestServer.await(() -> server.request("/meter/getMonthlyUseByYear") != null);
        // settle lets the failed answers be handled, so the totals below are read after the screen
        // has reacted to them.
        TestServer.settle();
        // 3.5 is the sum of the day uses in DAYS, 1.25 + 2.25, and 30.0 below is MONTHS' single
        // 30, both taken from the Intent.
        assertEquals("3.5度", text(a, R.id.activity_meter_day_total_tv));
        assertEquals("30.0度", text(a, R.id.activity_meter_year_total_tv));
    }

    // a decimal-comma device locale: the screen opens and shows its totals (it threw NumberFormatException)
    @Test
    public void opensAndShowsItsTotalUnderADecimalCommaLocale() throws Exception {
        // Saved and restored in finally, so the changed default never reaches other tests even
        // when an assertion fails.
        Locale before = Locale.getDefault();
        // The German locale formats decimals with a comma.
        Locale.setDefault(Locale.GERMANY);
        try {
            AmeterListDetailActivity a = start(usage(MeterJson.DAYS, MeterJson.MONTHS));
            // awaitAnswers lets the screen's fetches finish before the total is read.
            TestServer.awaitAnswers();
            assertEquals("3.5度", text(a, R.id.activity_meter_day_total_tv));
        } finally {
            Locale.setDefault(before);
        }
    }
}
