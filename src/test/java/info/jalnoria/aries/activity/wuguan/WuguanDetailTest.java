/*
 * Robolectric tests for three detail screens reached from the statistics lists, each started with
 * the extras its list builds. The repair and complaint details fetch their process flow from the
 * server and fill a RecyclerView, while the fields come from the extras. The day parking screen
 * holds a fragment that asks for one whole day's statistics. Tests wait on the adapter count or a
 * text, then check fields, visibility and the recorded request.
 */
package info.jalnoria.aries.activity.wuguan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;

import info.jalnoria.aries.R;
import info.jalnoria.aries.TestServer;
import info.jalnoria.aries.bean.wuguan.RepairEnity;
import info.jalnoria.aries.fragment.wuguan.ParkDayAnalysisFragment;
import info.jalnoria.aries.utils.SPUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The screens the statistics lists open: repair and complaint details, and one day's parking statistics. */
@RunWith(RobolectricTestRunner.class)
public class WuguanDetailTest {
    /**
     * Two flow nodes: one handled with operator, position and time, and one greyed node with no
     * operator.
     */
    private static final String FLOW = "{\"resCode\":\"0\",\"obj\":[{\"nodeName\":\"受理\",\"operationName\":\"王五\",\"positionName\":\"客服\","
            + "\"operatingDate\":\"2024-05-01 10:30:00\"},{\"nodeName\":\"维修\",\"isGrey\":1}]}";
    private TestServer server;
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
     * Reads a TextView's text by id, for the many field checks.
     */
    private static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void repairDetailShowsTheRecordAndItsFlow() {
        server.on("/repair/getFlowItems", FLOW);
        RepairEnity bean = JSON.parseObject(RepairStatiscActivityTest.REPAIR, RepairEnity.class);
        // as RepairListFragment builds it
        Intent intent = new Intent(app, RepairDetilNewActivity.class).putExtra("position", 0).putExtra("bean", bean);
        RepairDetilNewActivity a = Robolectric.buildActivity(RepairDetilNewActivity.class, intent).setup().get();
        RecyclerView flow = a.findViewById(R.id.lv_status_complaint);
        TestServer.await(() -> flow.getAdapter().getItemCount() == 2);
        assertTrue(server.request("/repair/getFlowItems").contains("id=r1"));
        assertEquals("楼道灯不亮", text(a, R.id.complain_record_content));
        // The company field shows the room address from the bean, not the office or company name.
        assertEquals("1栋101", text(a, R.id.complain_company_name));
        assertEquals("待维修", text(a, R.id.complain_record_status));
        // attachFile "a.jpg;b.jpg" splits on the semicolon into two photos.
        assertEquals(2, ((RecyclerView) a.findViewById(R.id.recyclerView_repair_before)).getAdapter().getItemCount());
        assertEquals(View.GONE, a.findViewById(R.id.repair_ll).getVisibility());
        // the photos stand in their section; the sections with nothing to say (service, reception, close reason, repair class) hide what they hold
        assertTrue(TestServer.onScreen(a.findViewById(R.id.recyclerView_repair_before)));
        for (int id : new int[]{R.id.repairUserName, R.id.start_repair_time, R.id.receptionName, R.id.close_reason, R.id.repair_record_class}) {
            assertFalse(a.getResources().getResourceEntryName(id), a.findViewById(id).isShown());
        }
        RecyclerView.ViewHolder row = flow.getAdapter().createViewHolder(flow, 0);
        flow.getAdapter().bindViewHolder(row, 0);
        // The flow row joins operator and position as name(position).
        assertEquals("王五(客服)", ((TextView) row.itemView.findViewById(R.id.item_approve_status_shenpi)).getText().toString());
        // The operating time is split into date and time on two lines, with seconds dropped:
        // 2024-05-01 10:30:00 becomes 2024-05-01 and 10:30.
        assertEquals("2024-05-01\n10:30", ((TextView) row.itemView.findViewById(R.id.item_approve_date)).getText().toString());
    }

    @Test
    public void complaintDetailShowsTheExtrasAndItsFlow() {
        server.on("/complaintProposal/getFlowItems", FLOW);
        // as ComplainListFragment builds it
        Intent intent = new Intent(app, ComplainDetilActivity.class).putExtra("position", 0).putExtra("type", "1")
                .putExtra("attachFile", "").putExtra("projectName", "阳光小区").putExtra("companyName", "物业公司")
                .putExtra("receptName", "王五").putExtra("id", "c1").putExtra("positionName", "客服")
                .putExtra("complaintClass", "环境").putExtra("userName", "李四").putExtra("userPhone", "139")
                .putExtra("createDate", "2024-05-01").putExtra("receptionDate", "2024-05-02").putExtra("status", 99)
                .putExtra("content", "垃圾未清").putExtra("remarks", "已处理");
        ComplainDetilActivity a = Robolectric.buildActivity(ComplainDetilActivity.class, intent).setup().get();
        RecyclerView flow = a.findViewById(R.id.lv_status_complaint);
        TestServer.await(() -> flow.getAdapter().getItemCount() == 2);
        assertTrue(server.request("/complaintProposal/getFlowItems").contains("id=c1"));
        // Type "1" reads as 建议, and the user label follows it as 建议人.
        assertEquals("建议", text(a, R.id.complain_record_type));
        assertEquals("建议人:李四", text(a, R.id.complain_user_name));
        assertEquals("王五(客服)", text(a, R.id.receptionName));
        // Status 99 reads as 已完成.
        assertEquals("已完成", text(a, R.id.complain_record_status));
        // An empty attachFile hides the photo block.
        assertEquals(View.GONE, a.findViewById(R.id.item_repair_linearLayout).getVisibility());
        assertTrue(TestServer.onScreen(a.findViewById(R.id.complain_office_name)));
        a.findViewById(R.id.id_include_head_goback).performClick();
        TestServer.settle(); // lets ButterKnife re-enable its shared click debounce
        assertTrue(a.isFinishing());
    }

    @Test
    public void flowErrorShowsItsMessage() {
        server.on("/complaintProposal/getFlowItems", "{\"resCode\":\"1\",\"resMsg\":\"记录不存在\"}");
        // Only id and type are given; the flow still goes out and its error must surface.
        Intent intent = new Intent(app, ComplainDetilActivity.class).putExtra("id", "c9").putExtra("type", "0");
        ComplainDetilActivity a = Robolectric.buildActivity(ComplainDetilActivity.class, intent).setup().get();
        // resCode "1" shows resMsg as a toast and leaves the flow list empty.
        TestServer.await(() -> "记录不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, ((RecyclerView) a.findViewById(R.id.lv_status_complaint)).getAdapter().getItemCount());
    }

    @Test
    public void dayStatisticsAskForTheWholeDay() {
        // Both car endpoints are given resCode "1", and the day figures still render from the
        // shared DAY fixture.
        server.on("/car/GetStatisticsType", "{\"resCode\":\"1\",\"obj\":[]}");
        server.on("/car/GetStatistics", "{\"resCode\":\"1\",\"obj\":[" + CarStatiscActivityTest.DAY + "]}");
        // as DayStatiscListFragment builds it
        Intent intent = new Intent(app, CarDayStatiscActivity.class).putExtra("date", "2024-05-01");
        CarDayStatiscActivity a = Robolectric.buildActivity(CarDayStatiscActivity.class, intent).setup().get();
        TestServer.await(() -> RepairStatiscActivityTest.fragment(a, ParkDayAnalysisFragment.class) != null
                && RepairStatiscActivityTest.fragment(a, ParkDayAnalysisFragment.class).getView() != null);
        View v = RepairStatiscActivityTest.fragment(a, ParkDayAnalysisFragment.class).getView();
        TestServer.await(() -> "450.0".equals(((TextView) v.findViewById(R.id.tv_real_amount)).getText().toString()));
        // The trailing space keeps the match from also hitting /car/GetStatisticsType.
        String req = server.request("/car/GetStatistics ");
        // The single date extra becomes a range from 00:00:00 to 23:59:59 of that day, URL-encoded
        // with %20 for the space and %3A for each colon.
        assertTrue(req, req.contains("start=2024-05-01%2000%3A00%3A00") && req.contains("end=2024-05-01%2023%3A59%3A59"));
        assertEquals("28", ((TextView) v.findViewById(R.id.tv_exit_count)).getText().toString());
    }
}
