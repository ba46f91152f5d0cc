package info.jalnoria.aries.activity.complain_suggest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import info.jalnoria.aries.R;
import info.jalnoria.aries.TestServer;
import info.jalnoria.aries.activity.complain_suggest.ComplainEvaluateActivity;
import info.jalnoria.aries.activity.complain_suggest.ComplainSuggestRecordDetilActivity;
import info.jalnoria.aries.activity.complain_suggest.ComplainSuggestRecordsActivity;
import info.jalnoria.aries.activity.repair.Views;
import info.jalnoria.aries.utils.SPUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ComplainSuggestRecordsActivityTest {
    static final String PENDING = "{\"id\":\"c1\",\"status\":0,\"complaintType\":\"0\",\"contents\":\"楼上噪音扰民\","
            + "\"complaintDate\":\"2021-01-07\",\"projectId\":\"p1\",\"roomName\":\"1栋101\",\"complaintName\":\"张三\","
            + "\"telphone\":\"13800000000\",\"remarks\":\"已转物业\",\"createDate\":\"2021-01-08\"}";
    private TestServer server;
    private ListView list;

    @Before
    public void setUp() throws Exception {
        server = new TestServer();
        TestServer.login(RuntimeEnvironment.getApplication());
        SPUtils.put(RuntimeEnvironment.getApplication(), "userId", 7);
    }

    @After
    public void tearDown() throws Exception {
        server.close();
    }

    private ComplainSuggestRecordsActivity start(String records, int count) {
        server.on("/complaint/complaintRecord", "{\"code\":\"0\",\"object\":[" + records + "]}");
        ComplainSuggestRecordsActivity a = Robolectric.buildActivity(ComplainSuggestRecordsActivity.class).setup().get();
        list = a.findViewById(R.id.complainSuggestRecords_lv);
        TestServer.await(() -> list.getAdapter().getCount() == count);
        return a;
    }

    private View row(int position) {
        return list.getAdapter().getView(position, null, list);
    }

    @Test
    public void listsRecordsAndOpensDetail() {
        ComplainSuggestRecordsActivity a = start(PENDING + "," + PENDING.replace("\"0\",\"contents", "\"1\",\"contents"), 2);
        assertTrue(server.request("/complaint/complaintRecord").endsWith("userId=7"));
        assertEquals("投诉", ((TextView) row(0).findViewById(R.id.complain_record_type)).getText().toString());
        assertEquals("建议", ((TextView) row(1).findViewById(R.id.complain_record_type)).getText().toString());
        assertEquals("待处理", ((TextView) row(0).findViewById(R.id.complain_record_status)).getText().toString());
        list.performItemClick(null, 0, 0);
        Intent detail = shadowOf(a).getNextStartedActivity();
        assertEquals(ComplainSuggestRecordDetilActivity.class.getName(), detail.getComponent().getClassName());
        assertTrue(detail.getStringExtra("jsonString").contains("楼上噪音扰民"));
    }

    @Test
    public void confirmingHandledComplaintReloadsList() {
        server.on("/complaint/complaintSure", "{\"code\":\"0\",\"msg\":\"ok\"}");
        start(PENDING.replace("\"status\":0", "\"status\":5"), 1);
        Views.click(row(0).findViewById(R.id.item_repair_evaluate));
        Views.confirmDialog();
        TestServer.await(() -> server.requests.stream().filter(r -> r.contains("complaintRecord")).count() >= 2);
        String sent = Views.decoded(server.request("/complaint/complaintSure"));
        assertTrue(sent, sent.contains("complaintId=c1") && sent.contains("projectId=p1") && sent.contains("userId=7"));
    }

    @Test
    public void confirmedComplaintOpensEvaluation() {
        ComplainSuggestRecordsActivity a = start(PENDING.replace("\"status\":0", "\"status\":6"), 1);
        TextView evaluate = row(0).findViewById(R.id.item_repair_evaluate);
        assertEquals("评价", evaluate.getText().toString());
        Views.click(evaluate);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(ComplainEvaluateActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("c1", next.getStringExtra("complaintId"));
        assertEquals("p1", next.getStringExtra("projectId"));
    }

    @Test
    public void deletingRecordRemovesIt() {
        server.on("userComplaintDelAction", "{\"SUCCESS\":true}");
        start(PENDING, 1);
        Views.click(row(0).findViewById(R.id.complain_record_deleteImg));
        Views.confirmDialog();
        TestServer.await(() -> list.getAdapter().getCount() == 0);
        assertEquals("删除成功！", ShadowToast.getTextOfLatestToast());
        assertTrue(Views.decoded(server.request("userComplaintDelAction")).contains("\"id\":\"c1\""));
    }

    @Test
    public void serverErrorOffersRetry() {
        server.fail("/complaint/complaintRecord", 500);
        ComplainSuggestRecordsActivity a = Robolectric.buildActivity(ComplainSuggestRecordsActivity.class).setup().get();
        TestServer.await(() -> Views.hasText(a, "加载失败，请稍后重试"));
    }
}
