/*
 * Exercises the complaint and suggestion records screen in Robolectric against a TestServer that
 * serves canned JSON. Each test serves a records reply for /complaint/complaintRecord and reaches
 * the screen through open(), which goes via the home screen's my tab. start() then waits until the
 * ListView adapter holds the expected number of rows, and row() inflates single rows for
 * inspection. Test records are made by string replacement on PENDING, so each replacement depends
 * on PENDING's exact text. A fresh server is created before each test and closed after it.
 */
package info.jalnoria.aries.activity.complain_suggest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import info.jalnoria.aries.Home;
import info.jalnoria.aries.R;
import info.jalnoria.aries.TestServer;
import info.jalnoria.aries.activity.HomeActivity;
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

@RunWith(RobolectricTestRunner.class)
public class ComplainSuggestRecordsActivityTest {
    /**
     * The base record has status 0 and complaintType "0". Tests derive other records with
     * String.replace on exact substrings, so field order and spacing matter. For example,
     * replacing "\"0\",\"contents" with "\"1\",\"contents" changes only complaintType, because
     * contents directly follows it and status is an unquoted number.
     */
    static final String PENDING = "{\"id\":\"c1\",\"status\":0,\"complaintType\":\"0\",\"contents\":\"楼上噪音扰民\","
            + "\"complaintDate\":\"2021-01-07\",\"projectId\":\"p1\",\"roomName\":\"1栋101\",\"complaintName\":\"张三\","
            + "\"telphone\":\"13800000000\",\"remarks\":\"已转物业\",\"createDate\":\"2021-01-08\"}";
    private TestServer server;
    /**
     * Set only by start() and read by row() and the assertions, so a test that calls open()
     * directly must not use row().
     */
    private ListView list;

    @Before
    public void setUp() throws Exception {
        server = new TestServer();
    }

    @After
    public void tearDown() throws Exception {
        server.close();
    }

    /** The records screen as the my tab's 投诉建议 entry opens it, for user 7. */
    static ComplainSuggestRecordsActivity open(TestServer server) throws Exception {
        HomeActivity home = Home.start(server);
        SPUtils.put(RuntimeEnvironment.getApplication(), "userId", 7);
        home.findViewById(R.id.home_tab_my).performClick();
        // Lets the tab switch finish so the "my" fragment exists and has a view before it is
        // looked up by tag.
        TestServer.settle();
        View entry = home.getSupportFragmentManager().findFragmentByTag("my").getView().findViewById(R.id.my_complaint);
        // Makes sure the click lands on a visible entry rather than on a hidden or unlaid view.
        assertTrue(TestServer.onScreen(entry));
        Views.click(entry);
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(ComplainSuggestRecordsActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(ComplainSuggestRecordsActivity.class, intent).setup().get();
    }

    /**
     * Wraps the records in a success reply's "object" array, opens the screen and waits until the
     * adapter count equals count. For example, start(PENDING + "," + X, 2) serves a two-element
     * array and returns once two rows exist. If count does not match the number of records, the
     * wait is never satisfied.
     */
    private ComplainSuggestRecordsActivity start(String records, int count) throws Exception {
        server.on("/complaint/complaintRecord", "{\"code\":\"0\",\"object\":[" + records + "]}");
        ComplainSuggestRecordsActivity a = open(server);
        list = a.findViewById(R.id.complainSuggestRecords_lv);
        TestServer.await(() -> list.getAdapter().getCount() == count);
        return a;
    }

    /**
     * Builds a fresh view from the adapter with no convertView, so any position can be read even
     * if it is not laid out. The result is not the list's own child.
     */
    private View row(int position) {
        return list.getAdapter().getView(position, null, list);
    }

    @Test
    public void listsRecordsAndOpensDetail() throws Exception {
        // The second record differs only in complaintType "1", so the two rows differ only in
        // their type label.
        ComplainSuggestRecordsActivity a = start(PENDING + "," + PENDING.replace("\"0\",\"contents", "\"1\",\"contents"), 2);
        assertTrue(server.request("/complaint/complaintRecord").endsWith("userId=7"));
        assertEquals("投诉", ((TextView) row(0).findViewById(R.id.complain_record_type)).getText().toString());
        assertEquals("建议", ((TextView) row(1).findViewById(R.id.complain_record_type)).getText().toString());
        assertEquals("待处理", ((TextView) row(0).findViewById(R.id.complain_record_status)).getText().toString());
        // Clicks position 0 with no view. The detail intent carries the whole record JSON under
        // "jsonString".
        list.performItemClick(null, 0, 0);
        Intent detail = shadowOf(a).getNextStartedActivity();
        assertEquals(ComplainSuggestRecordDetilActivity.class.getName(), detail.getComponent().getClassName());
        assertTrue(detail.getStringExtra("jsonString").contains("楼上噪音扰民"));
    }

    @Test
    public void confirmingHandledComplaintReloadsList() throws Exception {
        // Registered before start() so the confirmation call that the dialog sends gets a success
        // reply.
        server.on("/complaint/complaintSure", "{\"code\":\"0\",\"msg\":\"ok\"}");
        start(PENDING.replace("\"status\":0", "\"status\":5"), 1);
        Views.click(row(0).findViewById(R.id.item_repair_evaluate));
        Views.confirmDialog();
        // At least two records requests are needed: the first load plus a reload after confirming.
        // This is what proves the list refreshes.
        TestServer.await(() -> server.requests.stream().filter(r -> r.contains("complaintRecord")).count() >= 2);
        String sent = Views.decoded(server.request("/complaint/complaintSure"));
        // Passing sent as the assertion message shows the whole request if a parameter is missing.
        assertTrue(sent, sent.contains("complaintId=c1") && sent.contains("projectId=p1") && sent.contains("userId=7"));
    }

    @Test
    public void confirmedComplaintOpensEvaluation() throws Exception {
        // With status 6, the row's action button reads as evaluation. It opens
        // ComplainEvaluateActivity with the record's id and project id.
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
    public void aRecordKeepsItsDeleteIconHidden() throws Exception {
        // Two records, with statuses 0 and 1, check that the hidden icon does not depend on
        // status.
        start(PENDING + "," + PENDING.replace("\"status\":0", "\"status\":1"), 2);
        // the list sets its rows' delete icon invisible whatever the status, so no record is deleted from here
        assertTrue(TestServer.onScreen(list));
        for (int i = 0; i < 2; i++) {
            ImageView delete = list.getChildAt(i).findViewById(R.id.complain_record_deleteImg);
            // The icon keeps its placeholder_delete drawable, so only its visibility hides it.
            assertEquals(R.drawable.placeholder_delete, shadowOf(delete.getDrawable()).getCreatedFromResId());
            assertEquals(View.INVISIBLE, delete.getVisibility());
            assertFalse(TestServer.onScreen(delete));
        }
        // Shows that the row itself is on screen, so the hidden icon is not just a hidden row.
        assertTrue(TestServer.onScreen(list.getChildAt(0).findViewById(R.id.complain_record_godetail)));
    }

    @Test
    public void serverErrorOffersRetry() throws Exception {
        // HTTP 500 for the records call. open() is used instead of start() because there is no row
        // count to wait for.
        server.fail("/complaint/complaintRecord", 500);
        ComplainSuggestRecordsActivity a = open(server);
        TestServer.await(() -> Views.hasText(a, "加载失败，请稍后重试"));
    }
}
