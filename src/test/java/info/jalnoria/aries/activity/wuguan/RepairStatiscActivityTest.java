/*
 * Robolectric tests for the repair statistics screen, which holds an analysis fragment with charts
 * and a list fragment of repair records. Each test sets canned answers on a local TestServer,
 * starts the activity, waits until the wanted fragment has a view, then waits on the charts, text
 * or adapter count before checking them and the recorded requests. The helpers `fragment` and
 * `tab` are static so other test classes in the package can find fragments and indicator tabs the
 * same way.
 */
package info.jalnoria.aries.activity.wuguan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;

import info.jalnoria.aries.R;
import info.jalnoria.aries.TestServer;
import info.jalnoria.aries.bean.wuguan.RepairEnity;
import info.jalnoria.aries.fragment.wuguan.RepairAnalysisFragment;
import info.jalnoria.aries.fragment.wuguan.RepairListFragment;
import info.jalnoria.aries.utils.SPUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class RepairStatiscActivityTest {
    /**
     * One repair record as the list endpoint returns it; WuguanDetailTest parses the same text
     * into a RepairEnity, so its id, status name, two-file attachFile and room address are checked
     * on both screens.
     */
    static final String REPAIR = "{\"id\":\"r1\",\"contents\":\"楼道灯不亮\",\"status\":1030,\"statusName\":\"待维修\",\"repairType\":\"0\","
            + "\"createDate\":\"2024-05-01 09:00\",\"repairUserName\":\"张三\",\"telphone\":\"13900000000\",\"attachFile\":\"a.jpg;b.jpg\","
            + "\"office\":{\"name\":\"阳光小区\"},\"company\":{\"name\":\"物业公司\"},\"room\":{\"address\":\"1栋101\"}}";
    /**
     * A fresh server per test, closed in tearDown, so canned answers and recorded requests never
     * leak between tests.
     */
    private TestServer server;
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        server = new TestServer();
        TestServer.login(app);
        // The list request is expected to carry phone=13800000000, so the stored mobile number
        // must be set before the activity starts.
        SPUtils.put(app, "strMobile", "13800000000");
    }

    @After
    public void tearDown() throws Exception {
        server.close();
    }

    /**
     * Returns the first fragment of the given type among the activity's added fragments, or null
     * while none is attached yet; the await calls poll it until it is non-null and has a view.
     */
    static <T extends Fragment> T fragment(WuguanTabActivity a, Class<T> cls) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) return cls.cast(f);
        }
        return null;
    }

    /**
     * setup() drives create, start, resume and visible, so the fragments are committed and begin
     * their requests before the test waits on them.
     */
    private RepairStatiscActivity open() {
        return Robolectric.buildActivity(RepairStatiscActivity.class, new Intent(app, RepairStatiscActivity.class)).setup().get();
    }

    @Test
    public void chartsShowTheRepairStatistics() {
        server.on("/repair/complaintApp", "{\"resCode\":\"0\",\"obj\":[{\"month\":\"2024-04\",\"count\":4},{\"month\":\"2024-05\",\"count\":9}]}");
        server.on("/repair/getToDoNumApp", "{\"resCode\":\"0\",\"obj\":\"5\"}");
        server.on("/repair/statisticsApp", "{\"resCode\":\"0\",\"obj\":[{\"complaintClassName\":\"水电\",\"sum\":3},{\"complaintClassName\":\"门窗\",\"sum\":1}]}");
        RepairStatiscActivity a = open();
        // The fragment and its view appear asynchronously, so the test polls rather than reading
        // them right after open().
        TestServer.await(() -> fragment(a, RepairAnalysisFragment.class) != null && fragment(a, RepairAnalysisFragment.class).getView() != null);
        android.view.View v = fragment(a, RepairAnalysisFragment.class).getView();
        LineChart line = v.findViewById(R.id.lineChart);
        PieChart pie = v.findViewById(R.id.pieChart2);
        // The three answers arrive independently, so the test waits until both charts have data
        // and the to-do count shows before asserting anything.
        TestServer.await(() -> line.getData() != null && pie.getData() != null
                && "5".equals(((TextView) v.findViewById(R.id.tv_real_amount)).getText().toString()));
        // Two months in the answer give two line entries.
        assertEquals(2, line.getData().getEntryCount());
        // The pie label carries each class's share of the total: 水电 has 3 of 3 + 1 = 4, so 3 / 4 =
        // 75.0%.
        assertEquals("水电(75.0%)", pie.getData().getDataSetByIndex(0).getEntryForIndex(0).getLabel());
        // The opening view asks the line chart for type=0 and the pie for type=3.
        assertTrue(server.request("/repair/complaintApp").contains("type=0"));
        assertTrue(server.request("/repair/statisticsApp").contains("type=3"));
        assertEquals("报修统计", ((TextView) a.findViewById(R.id.id_include_head_title)).getText().toString());
    }

    @Test
    public void listOpensTheRepairDetail() {
        server.on("/repair/getAllListApp", "{\"resCode\":\"0\",\"obj\":{\"pageNo\":1,\"totalPage\":1,\"list\":[" + REPAIR + "]}}");
        RepairStatiscActivity a = open();
        TestServer.await(() -> fragment(a, RepairListFragment.class) != null && fragment(a, RepairListFragment.class).getView() != null);
        RecyclerView list = fragment(a, RepairListFragment.class).getView().findViewById(R.id.complainSuggestRecords_lv);
        TestServer.await(() -> list.getAdapter().getItemCount() == 1);
        String req = server.request("/repair/getAllListApp");
        // The status parameter is sent but empty, so the list asks for records of every status;
        // the request text is the failure message so a mismatch shows what was sent.
        assertTrue(req, req.contains("phone=13800000000") && req.contains("pageNo=1") && req.contains("status="));
        // Creating and binding a holder by hand gives a row view without laying out the
        // RecyclerView.
        RecyclerView.ViewHolder row = list.getAdapter().createViewHolder(list, 0);
        list.getAdapter().bindViewHolder(row, 0);
        assertEquals("待维修", ((TextView) row.itemView.findViewById(R.id.complain_record_status)).getText().toString());
        // Clicking a row starts the detail screen with the whole record as the serializable extra
        // "bean".
        row.itemView.performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(RepairDetilNewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("r1", ((RepairEnity) next.getSerializableExtra("bean")).getId());
    }

    @Test
    public void aFailedNextPageIsAskedForAgain() {
        // The one-time answer serves page 1 with totalPage 2; the 500 covers later requests, so
        // the request for page 2 fails.
        server.fail("/repair/getAllListApp", 500);
        server.once("/repair/getAllListApp", "{\"resCode\":\"0\",\"obj\":{\"pageNo\":1,\"totalPage\":2,\"list\":[" + REPAIR + "]}}");
        RepairStatiscActivity a = open();
        TestServer.await(() -> fragment(a, RepairListFragment.class) != null && fragment(a, RepairListFragment.class).getView() != null);
        RecyclerView list = fragment(a, RepairListFragment.class).getView().findViewById(R.id.complainSuggestRecords_lv);
        // page 1 shows, and its last row asks for page 2, which fails
        TestServer.await(() -> list.getAdapter().getItemCount() == 1 && server.request("pageNo=2") != null);
        // Waits for the failed answer to be handled before counting, so the index taken next is
        // that of the next request.
        TestServer.awaitAnswers();
        int asked = server.requests.size();
        // From now on page 2 succeeds, so a fresh request for it can add its row.
        server.on("/repair/getAllListApp", "{\"resCode\":\"0\",\"obj\":{\"pageNo\":2,\"totalPage\":2,\"list\":[" + REPAIR + "]}}");
        RecyclerView.ViewHolder row = list.getAdapter().createViewHolder(list, 0);
        // Binding the last row again is what triggers the next-page load, so a failed page is
        // asked for again when the user reaches the end once more.
        list.getAdapter().bindViewHolder(row, 0); // the last row shows again
        TestServer.await(() -> list.getAdapter().getItemCount() == 2);
        // The first request made after the failure must be for page 2, not page 1 or page 3.
        assertTrue(server.requests.get(asked).contains("pageNo=2"));
    }

    // the user leaves while the 日 tab's pie answer is on its way
    @Test
    public void anAnswerAfterTheScreenIsLeftIsDropped() {
        server.on("/repair/complaintApp", "{\"resCode\":\"0\",\"obj\":[{\"month\":\"2024-05\",\"count\":9}]}");
        server.on("/repair/getToDoNumApp", "{\"resCode\":\"0\",\"obj\":\"5\"}");
        server.on("/repair/statisticsApp", "{\"resCode\":\"0\",\"obj\":[{\"complaintClassName\":\"水电\",\"sum\":3}]}");
        ActivityController<RepairStatiscActivity> screen = Robolectric.buildActivity(RepairStatiscActivity.class, new Intent(app, RepairStatiscActivity.class)).setup();
        RepairStatiscActivity a = screen.get();
        TestServer.await(() -> fragment(a, RepairAnalysisFragment.class) != null && fragment(a, RepairAnalysisFragment.class).getView() != null);
        // Lets the opening answers finish, so the only answer still in flight after the click is
        // the 日 tab's.
        TestServer.awaitAnswers();
        View day = tab(fragment(a, RepairAnalysisFragment.class).getView().findViewById(R.id.ll_date_indicator), "日");
        assertTrue(TestServer.onScreen(day));
        day.performClick();
        // Destroying right after the click means the pie answer arrives with no live screen; the
        // test passes if handling it throws nothing.
        screen.pause().stop().destroy();
        TestServer.awaitAnswers();
        // Only proves the 日 tab's pie request went out, with type=1.
        assertTrue(server.requests.stream().anyMatch(r -> r.contains("/repair/statisticsApp") && r.contains("type=1")));
    }

    /** The clickable tab of the indicator whose title is this text. */
    static View tab(View v, String title) {
        if (v instanceof TextView && title.contentEquals(((TextView) v).getText())) {
            View t = v;
            while (!t.hasOnClickListeners()) t = (View) t.getParent();
            return t;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = tab(((ViewGroup) v).getChildAt(i), title);
                if (found != null) return found;
            }
        }
        return null;
    }
}
