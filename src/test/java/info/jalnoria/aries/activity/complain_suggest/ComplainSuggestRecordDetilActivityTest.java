/*
 * Reaches the complaint record detail the way a user does. The records list is opened with one
 * pending record from ComplainSuggestRecordsActivityTest, the row's 详情 view is tapped, and the
 * intent it starts is used to build the detail activity. Tests check the shown fields, the phone
 * call intent, and the staff reply panel, which shows when the "IsWhiteUser" preference is 1. An
 * empty reply is refused with a toast, an accepted reply reloads the detail and hides the panel,
 * and a refused reply toasts the ERROR and keeps the panel.
 */
package info.jalnoria.aries.activity.complain_suggest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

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
    }

    @After
    public void tearDown() throws Exception {
        server.close();
    }

    /** The my tab's 投诉建议 records, and the record's 详情. */
    private ComplainSuggestRecordDetilActivity start() throws Exception {
        // The records list answers with the single shared pending record, so the detail is driven
        // by the same data the list shows.
        server.on("/complaint/complaintRecord", "{\"code\":\"0\",\"object\":[" + ComplainSuggestRecordsActivityTest.PENDING + "]}");
        ComplainSuggestRecordsActivity records = ComplainSuggestRecordsActivityTest.open(server);
        ListView list = records.findViewById(R.id.complainSuggestRecords_lv);
        TestServer.await(() -> list.getAdapter().getCount() == 1);
        // The row view at position 0 is obtained from the ListView, so the click goes through the
        // adapter's own listener.
        View detail = TestServer.row(list, 0).findViewById(R.id.complain_record_godetail);
        assertTrue(TestServer.onScreen(detail));
        Views.click(detail);
        // Building the detail from the intent the list actually started gives it exactly the
        // extras the list sends.
        Intent intent = shadowOf(records).getNextStartedActivity();
        assertEquals(ComplainSuggestRecordDetilActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(ComplainSuggestRecordDetilActivity.class, intent).setup().get();
    }

    @Test
    public void showsRecordAndItsReply() throws Exception {
        ComplainSuggestRecordDetilActivity a = start();
        assertTrue(Views.hasText(a, "楼上噪音扰民"));
        assertTrue(Views.hasText(a, "姓名：张三"));
        assertTrue(Views.hasText(a, "已转物业"));
        // Without the IsWhiteUser preference the reply panel stays GONE.
        assertEquals(View.GONE, a.findViewById(R.id.replay_ll).getVisibility());
        // only staff reply: the reply field and its 回复 stand in the hidden panel
        assertFalse(a.findViewById(R.id.complaint_detil_et).isShown() || a.findViewById(R.id.complaint_detil_send).isShown());
        // the phone icon calls the complainant
        assertTrue(TestServer.onScreen(a.findViewById(R.id.complain_record_detil_tel)));
        Views.click(a.findViewById(R.id.complain_record_detil_tel));
        Intent call = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        // The phone tap starts ACTION_CALL with a tel: URI built from the record's phone number.
        assertEquals("tel:13800000000", call.getDataString());
    }

    @Test
    public void staffReplyIsSentAndDetailReloaded() throws Exception {
        // IsWhiteUser 1 is the preference under which the reply panel is shown.
        SPUtils.put(RuntimeEnvironment.getApplication(), "IsWhiteUser", 1);
        server.on("UserComplaintReplyAction", "{\"SUCCESS\":true}");
        // The detail reload that follows an accepted reply; its company name must appear with the
        // 服务公司： prefix.
        server.on("userComplaintDetailAction", "{\"complaintDetail\":[{\"strCompanyName\":\"示例物业\",\"strContent\":\"楼上噪音扰民\","
                + "\"strReplayContent\":\"已上门沟通\",\"strReplayDate\":\"2021-01-09\",\"strImages\":[\"http://img.example/c.jpg\"]}]}");
        ComplainSuggestRecordDetilActivity a = start();
        assertEquals(View.VISIBLE, a.findViewById(R.id.replay_ll).getVisibility());
        ((EditText) a.findViewById(R.id.complaint_detil_et)).setText("已上门沟通");
        assertTrue(TestServer.onScreen(a.findViewById(R.id.complaint_detil_et)) && TestServer.onScreen(a.findViewById(R.id.complaint_detil_send)));
        Views.click(a.findViewById(R.id.complaint_detil_send));
        // The reloaded company name shows that a successful reply triggers a detail fetch.
        TestServer.await(() -> Views.hasText(a, "服务公司：示例物业"));
        // The reply text is found in the decoded request body.
        assertTrue(Views.decoded(server.request("UserComplaintReplyAction")).contains("已上门沟通"));
        // After an accepted reply the panel is hidden again.
        assertEquals(View.GONE, a.findViewById(R.id.replay_ll).getVisibility());
    }

    @Test
    public void aRefusedReplyKeepsThePanel() throws Exception {
        SPUtils.put(RuntimeEnvironment.getApplication(), "IsWhiteUser", 1);
        // SUCCESS false carries its reason in ERROR, and that text is toasted.
        server.on("UserComplaintReplyAction", "{\"SUCCESS\":false,\"ERROR\":\"登录已失效\"}");
        ComplainSuggestRecordDetilActivity a = start();
        ((EditText) a.findViewById(R.id.complaint_detil_et)).setText("已上门沟通");
        Views.click(a.findViewById(R.id.complaint_detil_send));
        TestServer.await(() -> "登录已失效".equals(ShadowToast.getTextOfLatestToast()));
        // The panel stays visible after a refusal, so the reply can be sent again.
        assertEquals(View.VISIBLE, a.findViewById(R.id.replay_ll).getVisibility());
    }

    @Test
    public void emptyReplyIsNotSent() throws Exception {
        SPUtils.put(RuntimeEnvironment.getApplication(), "IsWhiteUser", 1);
        ComplainSuggestRecordDetilActivity a = start();
        assertTrue(TestServer.onScreen(a.findViewById(R.id.complaint_detil_send)));
        Views.click(a.findViewById(R.id.complaint_detil_send));
        // The empty-reply toast appears at once on click, before any network work.
        assertEquals("回复内容不能为空", ShadowToast.getTextOfLatestToast());
        TestServer.settle();
        // A null record means UserComplaintReplyAction was never requested.
        assertEquals(null, server.request("UserComplaintReplyAction"));
    }
}
