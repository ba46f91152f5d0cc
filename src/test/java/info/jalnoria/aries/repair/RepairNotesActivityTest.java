package info.jalnoria.aries.repair;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import info.jalnoria.aries.R;
import info.jalnoria.aries.TestServer;
import info.jalnoria.aries.activity.repair.RepairActivity;
import info.jalnoria.aries.activity.repair.RepairNoteDetilActivity;
import info.jalnoria.aries.activity.repair.RepairNotesActivity;
import info.jalnoria.aries.utils.SPUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RepairNotesActivityTest {
    /** A private repair waiting for payment, as /repair/repairRecord lists it. */
    static final String RECORD = "{\"id\":\"r1\",\"status\":1070,\"statusName\":\"待支付\",\"repairNo\":\"BX001\","
            + "\"repairType\":\"1\",\"repairPart\":\"3\",\"repairPartName\":\"厨房\",\"roomName\":\"1栋101\","
            + "\"createDate\":\"2021-01-07\",\"repairDate\":\"2021-01-08 10:00\",\"telphone\":\"13800000000\","
            + "\"repairUserName\":\"张三\",\"contents\":\"水龙头漏水\",\"money\":\"50\","
            + "\"attachFile\":\"http://img.example/a.jpg;http://img.example/b.jpg\","
            + "\"company\":{\"name\":\"示例物业\",\"phone\":\"0755-1\"},"
            + "\"wyFloor\":{\"wyProjectEntity\":{\"id\":\"p1\"}},\"room\":{\"id\":\"room1\"}}";
    private TestServer server;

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

    @Test
    public void listsRecordsAndOpensDetail() {
        server.on("/repair/repairRecord", "{\"code\":\"0\",\"object\":[" + RECORD + "]}");
        RepairNotesActivity a = Robolectric.buildActivity(RepairNotesActivity.class).setup().get();
        ListView list = a.findViewById(R.id.repair_notes_lv);
        TestServer.await(() -> list.getAdapter().getCount() == 1);
        assertTrue(server.request("/repair/repairRecord").endsWith("userId=7"));
        View row = list.getAdapter().getView(0, null, list);
        row.findViewById(R.id.item_repair_godetail).performClick();
        Intent detail = shadowOf(a).getNextStartedActivity();
        assertEquals(RepairNoteDetilActivity.class.getName(), detail.getComponent().getClassName());
        assertTrue(detail.getStringExtra("jsonString").contains("BX001"));
    }

    @Test
    public void serverErrorOffersRetry() {
        server.fail("/repair/repairRecord", 500);
        RepairNotesActivity a = Robolectric.buildActivity(RepairNotesActivity.class).setup().get();
        TestServer.await(() -> Views.hasText(a, "加载失败，请稍后重试"));
    }

    @Test
    public void refusedAnswerShowsEmptyList() {
        server.on("/repair/repairRecord", "{\"code\":\"1\",\"msg\":\"无记录\"}");
        RepairNotesActivity a = Robolectric.buildActivity(RepairNotesActivity.class).setup().get();
        TestServer.await(() -> Views.hasText(a, "暂无数据"));
    }

    @Test
    public void backAfterCompanySubmitReturnsToRepairScreen() {
        server.on("/repair/repairRecord", "{\"code\":\"0\",\"object\":[]}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RepairNotesActivity.class);
        intent.setFlags(108213);
        RepairNotesActivity a = Robolectric.buildActivity(RepairNotesActivity.class, intent).setup().get();
        a.findViewById(R.id.id_include_head_goback).performClick();
        Intent back = shadowOf(a).getNextStartedActivity();
        assertEquals(RepairActivity.class.getName(), back.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, back.getFlags());
    }
}
