/*
 * Robolectric tests for the complaint statistics screen, which hosts ComplaintlAnalysisFragment
 * and ComplainListFragment. Each test logs in, stores a mobile number, gives canned answers to the
 * complaintProposal endpoints and opens the activity; view waits until a fragment has its view.
 * The tests cover the line and pie charts with the pending count, an answer that arrives after the
 * screen is destroyed, a list row that opens the complaint detail, the no-data toast for an empty
 * page, and an error answer that leaves the list empty.
 */
package info.jalnoria.aries.activity.wuguan;

import static info.jalnoria.aries.activity.wuguan.RepairStatiscActivityTest.fragment;
import static info.jalnoria.aries.activity.wuguan.RepairStatiscActivityTest.tab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;

import info.jalnoria.aries.R;
import info.jalnoria.aries.TestServer;
import info.jalnoria.aries.fragment.wuguan.ComplainListFragment;
import info.jalnoria.aries.fragment.wuguan.ComplaintlAnalysisFragment;
import info.jalnoria.aries.utils.SPUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ComplaintStatiscActivityTest {
    private TestServer server;
    /**
     * Read when the test object is constructed, so the value is available to setUp and open.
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

    private ComplaintStatiscActivity open() {
        return Robolectric.buildActivity(ComplaintStatiscActivity.class, new Intent(app, ComplaintStatiscActivity.class)).setup().get();
    }

    /**
     * The fragment may be added after setup, so this waits until the fragment of that class exists
     * and has a view.
     */
    private static View view(ComplaintStatiscActivity a, Class<? extends androidx.fragment.app.Fragment> cls) {
        TestServer.await(() -> fragment(a, cls) != null && fragment(a, cls).getView() != null);
        return fragment(a, cls).getView();
    }

    @Test
    public void chartsShowTheComplaintStatistics() {
        server.on("/complaintProposal/complaintApp", "{\"resCode\":\"0\",\"obj\":[{\"month\":\"2024-05\",\"count\":2}]}");
        server.on("/complaintProposal/getToDoNumApp", "{\"resCode\":\"0\",\"obj\":\"7\"}");
        server.on("/complaintProposal/statisticsApp", "{\"resCode\":\"0\",\"obj\":[{\"complaintClassName\":\"噪音\",\"sum\":2}]}");
        ComplaintStatiscActivity a = open();
        View v = view(a, ComplaintlAnalysisFragment.class);
        LineChart line = v.findViewById(R.id.lineChart);
        PieChart pie = v.findViewById(R.id.pieChart2);
        // The line data, the pie data and the pending count "7" come from three separate requests,
        // so the test waits until all three have been applied.
        TestServer.await(() -> line.getData() != null && pie.getData() != null
                && "7".equals(((TextView) v.findViewById(R.id.tv_real_amount)).getText().toString()));
        assertEquals(1, pie.getData().getEntryCount());
        // The analysis tab's first statistics query is expected to carry type=3, before any date
        // tab is tapped.
        assertTrue(server.request("/complaintProposal/statisticsApp").contains("type=3"));
    }

    @Test
    public void anAnswerAfterTheScreenIsLeftIsDropped() {
        server.on("/complaintProposal/complaintApp", "{\"resCode\":\"0\",\"obj\":[{\"month\":\"2024-05\",\"count\":2}]}");
        server.on("/complaintProposal/getToDoNumApp", "{\"resCode\":\"0\",\"obj\":\"7\"}");
        server.on("/complaintProposal/statisticsApp", "{\"resCode\":\"0\",\"obj\":[{\"complaintClassName\":\"噪音\",\"sum\":2}]}");
        // The controller is kept so that the screen can later be driven through pause, stop and
        // destroy.
        ActivityController<ComplaintStatiscActivity> screen = Robolectric.buildActivity(ComplaintStatiscActivity.class,
                new Intent(app, ComplaintStatiscActivity.class)).setup();
        View v = view(screen.get(), ComplaintlAnalysisFragment.class);
        // The first round of answers is allowed to land, so only the day tab's own request is
        // still pending when the screen goes.
        TestServer.awaitAnswers();
        tab(v.findViewById(R.id.ll_date_indicator), "日").performClick();
        // The screen is destroyed right after the tap, so the day tab's answer arrives with no
        // screen left to update.
        screen.pause().stop().destroy();
        TestServer.awaitAnswers();
        // The only assertion is that the day tab sent its type=1 query; handling the late answer
        // must not fail the run.
        assertTrue(server.requests.stream().anyMatch(r -> r.contains("/complaintProposal/statisticsApp") && r.contains("type=1")));
    }

    @Test
    public void listOpensTheComplaintDetail() {
        // A single page holding one complaint with status 5 and a nested room object.
        server.on("/complaintProposal/allListApp", "{\"resCode\":\"0\",\"obj\":{\"pageNo\":1,\"totalPage\":1,\"list\":[{\"id\":\"c1\","
                + "\"complaintType\":\"0\",\"contents\":\"噪音扰民\",\"status\":5,\"complaintName\":\"李四\",\"telphone\":\"139\","
                + "\"projectName\":\"阳光小区\",\"companyName\":\"物业公司\",\"room\":{\"roomName\":\"2栋\"}}]}}");
        ComplaintStatiscActivity a = open();
        RecyclerView list = view(a, ComplainListFragment.class).findViewById(R.id.complainSuggestRecords_lv);
        TestServer.await(() -> list.getAdapter().getItemCount() == 1);
        RecyclerView.ViewHolder row = list.getAdapter().createViewHolder(list, 0);
        list.getAdapter().bindViewHolder(row, 0);
        assertEquals("待确认", ((TextView) row.itemView.findViewById(R.id.complain_record_status)).getText().toString());
        row.itemView.performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(ComplainDetilActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("c1", next.getStringExtra("id"));
        // The detail screen receives the complaint id and its numeric status; a missing extra
        // would give the default 0 and fail this check.
        assertEquals(5, next.getIntExtra("status", 0));
    }

    @Test
    public void emptyPageShowsNoData() {
        // the analysis tab answers quietly
        server.on("/complaintProposal/complaintApp", "{\"resCode\":\"3\"}");
        server.on("/complaintProposal/getToDoNumApp", "{\"resCode\":\"3\"}");
        server.on("/complaintProposal/statisticsApp", "{\"resCode\":\"3\"}");
        // An empty first page, with totalPage 0 and an empty list, is expected to produce the
        // no-data toast.
        server.on("/complaintProposal/allListApp", "{\"resCode\":\"0\",\"obj\":{\"pageNo\":1,\"totalPage\":0,\"list\":[]}}");
        open();
        TestServer.await(() -> "暂无数据".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void anErrorAnswerWithoutAPageLeavesTheListEmpty() {
        // resCode 1 with a message but no obj page at all.
        server.on("/complaintProposal/allListApp", "{\"resCode\":\"1\",\"resMsg\":\"查询失败\"}");
        ComplaintStatiscActivity a = open();
        RecyclerView list = view(a, ComplainListFragment.class).findViewById(R.id.complainSuggestRecords_lv);
        // The test first waits for the list request to be sent and then for its answer to be
        // handled, so the empty count reflects the handled error rather than a request still in
        // flight.
        TestServer.await(() -> server.request("/complaintProposal/allListApp") != null);
        TestServer.awaitAnswers();
        assertEquals(0, list.getAdapter().getItemCount());
    }
}
