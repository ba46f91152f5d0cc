/*
 * Drives the fee-list screen under Robolectric against a scripted TestServer. Each test sets the
 * answer to repairGetFeeListAction, starts the activity with company id 9, then polls until the
 * view that answer should produce appears. A non-empty repairFeeList must make the photo view
 * visible and put the company id in the request. An empty list must show the 暂无数据 text instead.
 */
package info.jalnoria.aries.activity.repair;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import info.jalnoria.aries.R;
import info.jalnoria.aries.TestServer;
import info.jalnoria.aries.activity.repair.RepairBillPicActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RepairBillPicActivityTest {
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

    /**
     * Company id 9 is put in the intent so the fee-list request can be checked for it afterwards.
     */
    private RepairBillPicActivity start() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RepairBillPicActivity.class);
        intent.putExtra("iCompanyId", 9);
        return Robolectric.buildActivity(RepairBillPicActivity.class, intent).setup().get();
    }

    @Test
    public void showsTheCompanysFeeList() {
        server.on("repairGetFeeListAction", "{\"repairFeeList\":[{\"strImage\":\"http://img.example/fee.jpg\"}]}");
        RepairBillPicActivity a = start();
        // The answer is handled asynchronously, so the test polls for the photo view to turn
        // visible before reading the recorded request.
        TestServer.await(() -> a.findViewById(R.id.photoview).getVisibility() == View.VISIBLE);
        // The body is URL-decoded first so the JSON key and value can be matched as plain text.
        assertTrue(Views.decoded(server.request("repairGetFeeListAction")).contains("\"iCompanyId\":9"));
        assertEquals("收费清单", ((android.widget.TextView) a.findViewById(R.id.id_include_head_title)).getText().toString());
    }

    @Test
    public void noPictureShowsEmpty() {
        server.on("repairGetFeeListAction", "{\"repairFeeList\":[]}");
        RepairBillPicActivity a = start();
        // An empty repairFeeList leaves no picture, and the visible empty-state text is searched
        // for in the window's view tree.
        TestServer.await(() -> Views.hasText(a, "暂无数据"));
    }
}
