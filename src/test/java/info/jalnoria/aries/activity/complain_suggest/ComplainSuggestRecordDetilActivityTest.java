package info.jalnoria.aries.activity.complain_suggest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import info.jalnoria.aries.R;
import info.jalnoria.aries.TestServer;
import info.jalnoria.aries.activity.complain_suggest.ComplainSuggestRecordDetilActivity;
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
public class ComplainSuggestRecordDetilActivityTest {
    private TestServer server;

    @Before
    public void setUp() throws Exception {
        server = new TestServer();
        TestServer.login(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() throws Exception {
        server.close();
    }

    private ComplainSuggestRecordDetilActivity start() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ComplainSuggestRecordDetilActivity.class);
        intent.putExtra("jsonString", ComplainSuggestRecordsActivityTest.PENDING);
        return Robolectric.buildActivity(ComplainSuggestRecordDetilActivity.class, intent).setup().get();
    }

    @Test
    public void showsRecordAndItsReply() {
        ComplainSuggestRecordDetilActivity a = start();
        assertTrue(Views.hasText(a, "楼上噪音扰民"));
        assertTrue(Views.hasText(a, "姓名：张三"));
        assertTrue(Views.hasText(a, "已转物业"));
        assertEquals(View.GONE, a.findViewById(R.id.replay_ll).getVisibility());
    }

    @Test
    public void staffReplyIsSentAndDetailReloaded() {
        SPUtils.put(RuntimeEnvironment.getApplication(), "IsWhiteUser", 1);
        server.on("UserComplaintReplyAction", "{\"SUCCESS\":true}");
        server.on("userComplaintDetailAction", "{\"complaintDetail\":[{\"strCompanyName\":\"示例物业\",\"strContent\":\"楼上噪音扰民\","
                + "\"strReplayContent\":\"已上门沟通\",\"strReplayDate\":\"2021-01-09\",\"strImages\":[\"http://img.example/c.jpg\"]}]}");
        ComplainSuggestRecordDetilActivity a = start();
        assertEquals(View.VISIBLE, a.findViewById(R.id.replay_ll).getVisibility());
        ((EditText) a.findViewById(R.id.complaint_detil_et)).setText("已上门沟通");
        assertTrue(TestServer.onScreen(a.findViewById(R.id.complaint_detil_et)) && TestServer.onScreen(a.findViewById(R.id.complaint_detil_send)));
        Views.click(a.findViewById(R.id.complaint_detil_send));
        TestServer.await(() -> Views.hasText(a, "服务公司：示例物业"));
        assertTrue(Views.decoded(server.request("UserComplaintReplyAction")).contains("已上门沟通"));
        assertEquals(View.GONE, a.findViewById(R.id.replay_ll).getVisibility());
    }

    @Test
    public void emptyReplyIsNotSent() {
        SPUtils.put(RuntimeEnvironment.getApplication(), "IsWhiteUser", 1);
        ComplainSuggestRecordDetilActivity a = start();
        Views.click(a.findViewById(R.id.complaint_detil_send));
        assertEquals("回复内容不能为空", ShadowToast.getTextOfLatestToast());
        TestServer.settle();
        assertTrue(server.requests.isEmpty());
    }
}
