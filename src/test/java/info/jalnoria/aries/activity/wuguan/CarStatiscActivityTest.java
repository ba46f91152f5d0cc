/*
 * Robolectric tests for the car park statistics screen, whose tabs are the ParkAnalysisFragment,
 * DayStatiscListFragment and CarVideoFragment fragments. Each test logs in, stores a mobile
 * number, registers canned answers for the car endpoints and opens the activity. It reaches a
 * tab's view through view, which waits until the fragment exists and has a view. The tests cover
 * the analysis figures and charts, opening a day's statistics, the zero percent case, clearing the
 * day list after an empty date range is chosen in the calendar sheet, the video player, and the
 * error toast.
 */
package info.jalnoria.aries.activity.wuguan;

import static info.jalnoria.aries.activity.wuguan.RepairStatiscActivityTest.fragment;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.text.format.DateFormat;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;

import info.jalnoria.aries.R;
import info.jalnoria.aries.TestServer;
import info.jalnoria.aries.activity.SimplePlayer;
import info.jalnoria.aries.fragment.wuguan.CarVideoFragment;
import info.jalnoria.aries.fragment.wuguan.DayStatiscListFragment;
import info.jalnoria.aries.fragment.wuguan.ParkAnalysisFragment;
import info.jalnoria.aries.utils.SPUtils;

import java.util.Calendar;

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
public class CarStatiscActivityTest {
    /**
     * One day's statistics in the form the server sends; both the analysis tab and the day list
     * read this record.
     */
    static final String DAY = "{\"KeyName\":\"2024-05-01\",\"Receivable_Amount\":500,\"Real_Amount\":450,\"Diff_Amount\":50,"
            + "\"OnLineMonthCardExtend_Amount\":0,\"MonthCardExtend_Amount\":0,\"Entrance_Count\":30,\"Exit_Count\":28}";
    private TestServer server;
    /**
     * Read when the test object is constructed, which happens before setUp runs.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        server = new TestServer();
        TestServer.login(app);
        SPUtils.put(app, "strMobile", "13800000000");
    }

    @After
    public void tearDown() throws Exception {
        server.close();
    }

    /**
     * Runs the activity through create, start and resume, so the fragments can begin loading
     * straight away.
     */
    private CarStatiscActivity open() {
        return Robolectric.buildActivity(CarStatiscActivity.class, new Intent(app, CarStatiscActivity.class)).setup().get();
    }

    /**
     * Fragments may be added after setup returns, so this waits until the fragment of the given
     * class exists and has a view, then returns that view.
     */
    private static View view(CarStatiscActivity a, Class<? extends Fragment> cls) {
        TestServer.await(() -> fragment(a, cls) != null && fragment(a, cls).getView() != null);
        return fragment(a, cls).getView();
    }

    /**
     * Reads the text of the view with the given id; the cast throws if that view is not a
     * TextView.
     */
    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    @Test
    public void parkAnalysisShowsTheLastDayAndTheCharts() {
        // The remark counts feed the pie chart, while GetStatistics feeds the figures and the bar
        // chart.
        server.on("/car/GetStatisticsType", "{\"resCode\":\"1\",\"obj\":[{\"remark\":\"手动放行\",\"remarkCount\":2}]}");
        server.on("/car/GetStatistics", "{\"resCode\":\"1\",\"obj\":[" + DAY + "]}");
        CarStatiscActivity a = open();
        View v = view(a, ParkAnalysisFragment.class);
        // The figures and the pie chart load separately, so the test waits for both before
        // asserting.
        TestServer.await(() -> "450.0".equals(text(v, R.id.tv_real_amount))
                && ((PieChart) v.findViewById(R.id.pieChart2)).getData() != null);
        // Amounts are shown as decimals, so 500 in the answer reads "500.0".
        assertEquals("500.0", text(v, R.id.tv_sh_amount));
        assertTrue(TestServer.onScreen(v.findViewById(R.id.tv_real_amount)));
        // Diff_Amount 50 divided by Receivable_Amount 500 is 0.1, which is expected to show as
        // "10.0%".
        assertEquals("10.0%", text(v, R.id.tv_diff_per));
        assertEquals("30", text(v, R.id.tv_entry_count));
        BarChart bars = v.findViewById(R.id.barChart);
        assertEquals(1, bars.getData().getEntryCount());
        // the first day's bar stands at x 0: the axis starts left of it
        assertTrue(bars.getXAxis().getAxisMinimum() + bars.getBarData().getBarWidth() / 2 <= 0);
        assertTrue(server.request("/car/GetStatistics ").contains("type=1"));
    }

    @Test
    public void dayListOpensTheDayStatistics() {
        server.on("/car/GetStatistics", "{\"resCode\":\"1\",\"obj\":[" + DAY + "]}");
        CarStatiscActivity a = open();
        RecyclerView list = view(a, DayStatiscListFragment.class).findViewById(R.id.recyclerView_finish);
        TestServer.await(() -> list.getAdapter().getItemCount() == 1);
        // Creating and binding a holder for position 0 directly lets the test use the row's click
        // listener without a laid-out list.
        RecyclerView.ViewHolder row = list.getAdapter().createViewHolder(list, 0);
        list.getAdapter().bindViewHolder(row, 0);
        row.itemView.performClick();
        // Taken without waiting, because the row click is expected to start the day screen at
        // once.
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(CarDayStatiscActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("2024-05-01", next.getStringExtra("date"));
    }

    // a day whose month-card extensions take up all it should receive shows 0%
    @Test
    public void dayWithNothingNetToReceiveShowsZeroPercent() {
        // Receivable 200 minus the extensions 50 and 150 leaves 0, so the row must read "0.0" for
        // the amount due and "0%" for the percentage.
        server.on("/car/GetStatistics", "{\"resCode\":\"1\",\"obj\":[{\"KeyName\":\"2024-05-02\",\"Receivable_Amount\":200,"
                + "\"Real_Amount\":200,\"Diff_Amount\":0,\"OnLineMonthCardExtend_Amount\":50,\"MonthCardExtend_Amount\":150}]}");
        CarStatiscActivity a = open();
        RecyclerView list = view(a, DayStatiscListFragment.class).findViewById(R.id.recyclerView_finish);
        TestServer.await(() -> list.getAdapter().getItemCount() == 1);
        assertTrue(TestServer.onScreen(list));
        // This reads the child the RecyclerView laid out, which is why the list must be on screen
        // first.
        assertEquals("0%", text(list.getChildAt(0), R.id.tv_diff_per));
        assertEquals("0.0", text(list.getChildAt(0), R.id.tv_should_amount));
    }

    // a new range with no days leaves no row of the old one
    @Test
    public void aRangeWithNoDaysClearsTheDayList() {
        server.on("/car/GetStatistics", "{\"resCode\":\"1\",\"obj\":[" + DAY + "]}");
        CarStatiscActivity a = open();
        View v = view(a, DayStatiscListFragment.class);
        RecyclerView list = v.findViewById(R.id.recyclerView_finish);
        TestServer.await(() -> list.getAdapter().getItemCount() == 1);
        assertTrue(TestServer.onScreen(list));
        assertEquals(1, list.getChildCount());
        // The endpoint is registered again with an empty obj, so the query for the new range
        // returns no days.
        server.on("/car/GetStatistics", "{\"resCode\":\"1\",\"obj\":\"\"}");
        v.findViewById(R.id.tv_select_date).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        TestServer.settle(); // the sheet lays its calendar out
        // days 1 and 2 of the month the picker opens on (yesterday's)
        Calendar first = Calendar.getInstance();
        // Moving back one day and then to day 1 means that on the first of a month, the date lands
        // on day 1 of the previous month, the month the picker opens on.
        first.add(Calendar.DAY_OF_MONTH, -1);
        first.set(Calendar.DAY_OF_MONTH, 1);
        // The calendar page is found by matching the content description of virtual node 1 against
        // that date formatted as dd MMMM yyyy.
        AccessibilityNodeProvider month = monthOf(sheet.getWindow().getDecorView(), DateFormat.format("dd MMMM yyyy", first).toString());
        // The test treats virtual node ids as day numbers, as monthOf confirmed for node 1, so
        // these two clicks pick days 1 and 2.
        month.performAction(1, AccessibilityNodeInfo.ACTION_CLICK, null);
        month.performAction(2, AccessibilityNodeInfo.ACTION_CLICK, null);
        // Any requests caused by picking the days are allowed to finish first, so asked counts
        // only the requests made before submit.
        TestServer.awaitAnswers();
        int asked = server.requests.size();
        sheet.findViewById(R.id.btnSubmit).performClick();
        // The test waits for a request after submit and requires that the first new one is the
        // statistics query.
        TestServer.await(() -> server.requests.size() > asked && server.requests.get(asked).contains("/car/GetStatistics "));
        // That answer must be applied to the list before the list is checked.
        TestServer.awaitAnswers();
        assertTrue(TestServer.onScreen(list));
        // No child rows are left, so the old day's row is gone from the list, not just hidden.
        assertEquals(0, list.getChildCount());
    }

    /** The calendar's month page whose day 1 reads as this date. */
    private static AccessibilityNodeProvider monthOf(View v, String dayOne) {
        AccessibilityNodeProvider days = v.getAccessibilityNodeProvider();
        if (days != null) {
            AccessibilityNodeInfo one = days.createAccessibilityNodeInfo(1);
            // Providers with no node 1, or a node 1 without a description, are skipped; the date
            // must match exactly.
            if (one != null && one.getContentDescription() != null && dayOne.contentEquals(one.getContentDescription())) {
                return days;
            }
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                AccessibilityNodeProvider found = monthOf(((ViewGroup) v).getChildAt(i), dayOne);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void videoButtonOpensThePlayer() {
        // One abnormal release that has a video source, for CarVideoFragment to list.
        server.on("/car/getExecOrder", "{\"resCode\":\"1\",\"obj\":[{\"pkName\":\"东门\",\"plateNumber\":\"粤A12345\","
                + "\"ordertime\":\"2024-05-01 10:00\",\"videoSource\":\"http://video.example/1.mp4\"}]}");
        CarStatiscActivity a = open();
        RecyclerView list = view(a, CarVideoFragment.class).findViewById(R.id.recyclerView_finish);
        TestServer.await(() -> list.getAdapter().getItemCount() == 1);
        RecyclerView.ViewHolder row = list.getAdapter().createViewHolder(list, 0);
        list.getAdapter().bindViewHolder(row, 0);
        // The video button on the bound row is expected to start the player directly, so the
        // intent is taken without waiting.
        row.itemView.findViewById(R.id.bt_video_look).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(SimplePlayer.class.getName(), next.getComponent().getClassName());

        SimplePlayer player = Robolectric.buildActivity(SimplePlayer.class, next).setup().get();
        assertEquals("异常放行视频", text(player.getWindow().getDecorView(), R.id.tv_title));
        // The tag line joins the park name and the plate number, with three spaces between the two
        // fields.
        assertEquals("车场:东门   车牌号:粤A12345", text(player.getWindow().getDecorView(), R.id.tv_tag));
        assertEquals("出场时间:2024-05-01 10:00", text(player.getWindow().getDecorView(), R.id.expandable_text));
        // its arrow folds the description away
        View fold = player.findViewById(R.id.expand_collapse);
        assertTrue(TestServer.onScreen(fold));
        fold.performClick();
        // Clicking the arrow hides the description entirely (GONE), not just makes it invisible.
        assertEquals(View.GONE, player.findViewById(R.id.expandable_text).getVisibility());
    }

    @Test
    public void serverErrorShowsItsMessage() {
        // The video tab's error answer gives resCode 0 with a message.
        server.on("/car/GetStatistics", "{\"resCode\":\"1\",\"obj\":\"\"}"); // the other tabs answer quietly
        server.on("/car/getExecOrder", "{\"resCode\":\"0\",\"resMsg\":\"查询失败\"}");
        CarStatiscActivity a = open();
        // The failed answer's resMsg is expected word for word as the latest toast.
        TestServer.await(() -> "查询失败".equals(ShadowToast.getTextOfLatestToast()));
        RecyclerView list = view(a, CarVideoFragment.class).findViewById(R.id.recyclerView_finish);
        assertEquals(0, list.getAdapter().getItemCount());
        // The failed answer left no rows, so nothing was started.
        assertNull(shadowOf(a).getNextStartedActivity());
    }
}
