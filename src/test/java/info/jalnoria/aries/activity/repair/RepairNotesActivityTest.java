/*
 * Covers the repair records list loaded from /repair/repairRecord for the stored user id. A code-0
 * answer fills the list, and a row's detail button opens the detail screen with the whole record
 * as its jsonString extra. An HTTP failure shows a retry message, while a code-1 answer shows the
 * plain empty text. One test starts the screen with set launch flags and checks that back then
 * starts RepairActivity.
 */
package info.jalnoria.aries.activity.repair;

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
    private TestServer server;

    @Before
    public void setUp() throws Exception {
        server = new TestServer();
        TestServer.login(RuntimeEnvironment.getApplication());
        // User id 7 is stored in preferences, and the records request is expected to end with
        // userId=7.
        SPUtils.put(RuntimeEnvironment.getApplication(), "userId", 7);
    }

    @After
    public void tearDown() throws Exception {
        server.close();
    }

    @Test
    public void listsRecordsAndOpensDetail() {
        server.on("/repair/repairRecord", "{\"code\":\"0\",\"object\":[" + Views.RECORD + "]}");
        RepairNotesActivity a = Robolectric.buildActivity(RepairNotesActivity.class).setup().get();
        ListView list = a.findViewById(R.id.repair_notes_lv);
        TestServer.await(() -> list.getAdapter().getCount() == 1);
        assertTrue(server.request("/repair/repairRecord").endsWith("userId=7"));
        // The row is taken straight from the adapter, so its button can be clicked without laying
        // out the ListView.
        View row = list.getAdapter().getView(0, null, list);
        Views.click(row.findViewById(R.id.item_repair_godetail));
        Intent detail = shadowOf(a).getNextStartedActivity();
        assertEquals(RepairNoteDetilActivity.class.getName(), detail.getComponent().getClassName());
        // The detail intent carries the record as JSON text, recognised here by its repair number
        // BX001.
        assertTrue(detail.getStringExtra("jsonString").contains("BX001"));
    }

    @Test
    public void serverErrorOffersRetry() {
        // An HTTP 500 must produce the retry message, unlike the refused answer below.
        server.fail("/repair/repairRecord", 500);
        RepairNotesActivity a = Robolectric.buildActivity(RepairNotesActivity.class).setup().get();
        TestServer.await(() -> Views.hasText(a, "加载失败，请稍后重试"));
    }

    @Test
    public void refusedAnswerShowsEmptyList() {
        // For this endpoint code "1" is a refusal, and the screen is expected to show the
        // empty-list text.
        server.on("/repair/repairRecord", "{\"code\":\"1\",\"msg\":\"无记录\"}");
        RepairNotesActivity a = Robolectric.buildActivity(RepairNotesActivity.class).setup().get();
        TestServer.await(() -> Views.hasText(a, "暂无数据"));
    }

    @Test
    public void backAfterCompanySubmitReturnsToRepairScreen() {
        server.on("/repair/repairRecord", "{\"code\":\"0\",\"object\":[]}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RepairNotesActivity.class);
        // With these launch flags, pressing the header's back button must start RepairActivity
        // with exactly FLAG_ACTIVITY_CLEAR_TOP as its flags.
        intent.setFlags(108213);
        RepairNotesActivity a = Robolectric.buildActivity(RepairNotesActivity.class, intent).setup().get();
        Views.click(a.findViewById(R.id.id_include_head_goback));
        Intent back = shadowOf(a).getNextStartedActivity();
        assertEquals(RepairActivity.class.getName(), back.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, back.getFlags());
    }
}
