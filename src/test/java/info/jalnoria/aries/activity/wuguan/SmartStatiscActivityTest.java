/*
 * Robolectric tests for the committee statistics entry screen, which asks the server for groups of
 * figures and lists one row per group. Each group row, in order, opens the repair, complaint or
 * parking statistics screen. Tests cover the list and its navigation, a server error message,
 * groups with no figures, and the back button.
 */
package info.jalnoria.aries.activity.wuguan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import info.jalnoria.aries.R;
import info.jalnoria.aries.TestServer;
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
public class SmartStatiscActivityTest {
    private TestServer server;
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        server = new TestServer();
        // The statistics request must carry phone=13800000000, so the mobile number is stored
        // before each test.
        TestServer.login(app);
        SPUtils.put(app, "strMobile", "13800000000");
    }

    @After
    public void tearDown() throws Exception {
        server.close();
    }

    /** Started the way Fragment_My's committee row ("业委会入口") does. */
    private SmartStatiscActivity open() {
        return Robolectric.buildActivity(SmartStatiscActivity.class, new Intent(app, SmartStatiscActivity.class)).setup().get();
    }

    /**
     * Builds one group with a single child row titled 本月 plus the group title, so each row's
     * second child slot stays hidden.
     */
    private static String group(String title, String amount) {
        return "{\"staticTitle\":\"" + title + "\",\"childEntitys\":[{\"title\":\"本月" + title + "\",\"amount\":\"" + amount
                + "\",\"disparityhead\":\"较上月\",\"disparity\":\"+2\"}]}";
    }

    @Test
    public void listsTheGroupsAndOpensTheirStatistics() {
        server.on("/app/complaintProposal/getStaticsData", "{\"resCode\":\"0\",\"obj\":[" + group("报修", "12") + ","
                + group("投诉", "3") + "," + group("停车费", "800") + "]}");
        SmartStatiscActivity a = open();
        RecyclerView list = a.findViewById(R.id.recyclerView_finish);
        TestServer.await(() -> list.getAdapter().getItemCount() == 3);
        // The request is a POST under the app path of the test server's base URL.
        assertTrue(server.request("/getStaticsData").startsWith("POST http://voice.example/newerp/app/"));
        assertTrue(server.request("/getStaticsData").contains("phone=13800000000"));

        // Rows map to screens by position: 0 repair, 1 complaint, 2 parking.
        Class<?>[] screens = {RepairStatiscActivity.class, ComplaintStatiscActivity.class, CarStatiscActivity.class};
        for (int i = 0; i < 3; i++) {
            RecyclerView.ViewHolder row = list.getAdapter().createViewHolder(list, 0);
            list.getAdapter().bindViewHolder(row, i);
            if (i == 0) {
                assertEquals("报修", ((TextView) row.itemView.findViewById(R.id.normal_title)).getText().toString());
                assertEquals("12", ((TextView) row.itemView.findViewById(R.id.child_amount)).getText().toString());
                // With one child the second child block is GONE.
                assertEquals(View.GONE, row.itemView.findViewById(R.id.ll_child2).getVisibility());
            }
            // The click is on the child block, not the whole row, because that block opens the
            // group's screen.
            row.itemView.findViewById(R.id.ll_child).performClick();
            assertEquals(screens[i].getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void serverErrorShowsItsMessage() {
        // A resCode other than "0" shows resMsg as a toast and leaves the list empty.
        server.on("/getStaticsData", "{\"resCode\":\"1\",\"resMsg\":\"无权限\"}");
        SmartStatiscActivity a = open();
        TestServer.await(() -> "无权限".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, ((RecyclerView) a.findViewById(R.id.recyclerView_finish)).getAdapter().getItemCount());
    }

    @Test
    public void groupsWithoutRowsAreLeftOut() {
        // The only group has no child rows; with it left out nothing remains, so the empty-data
        // toast shows.
        server.on("/getStaticsData", "{\"resCode\":\"0\",\"obj\":[{\"staticTitle\":\"报修\",\"childEntitys\":[]}]}");
        open();
        TestServer.await(() -> "暂无数据".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void backClosesTheScreen() {
        SmartStatiscActivity a = open();
        a.findViewById(R.id.id_include_head_goback).performClick();
        TestServer.settle(); // lets ButterKnife re-enable its shared click debounce
        assertTrue(a.isFinishing());
        // Back only finishes; no other screen is started.
        assertNull(shadowOf(a).getNextStartedActivity());
    }
}
