/*
 * Robolectric tests for the sub-meter list, which is opened with a meterId extra. setUp logs in
 * and stores a userId of 7, so each request can be checked for both ids. The tests read the list
 * through MeterJson's adapter lookup and the count label, and check that the add button opens the
 * add screen.
 */
package info.jalnoria.aries.activity.ammeterFee;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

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

@RunWith(RobolectricTestRunner.class)
public class AmeterDetailListActivityTest {
    private TestServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        server = new TestServer();
        app = RuntimeEnvironment.getApplication();
        TestServer.login(app);
        // Stored after the login so that 7 is the id the list request must carry.
        SPUtils.put(app, "userId", 7);
    }

    @After
    public void tearDown() throws Exception {
        server.close();
    }

    /** As AmmeterListAdapter's detail link opens it. */
    private AmeterDetailListActivity start() {
        Intent intent = new Intent(app, AmeterDetailListActivity.class);
        intent.putExtra("meterId", "m1");
        return Robolectric.buildActivity(AmeterDetailListActivity.class, intent).setup().get();
    }

    @Test
    public void listsTheSubMetersOfTheVirtualMeter() {
        server.on("/meter/subMeterList", "{\"code\":\"0\",\"object\":[{\"id\":\"c1\",\"payMeterNo\":\"ZB01\",\"totalUse\":\"20\","
                + "\"openCloseStr\":\"合闸\",\"room\":{\"address\":\"1栋\"},\"project\":{\"id\":\"p1\"}}]}");
        AmeterDetailListActivity a = start();
        // The list fills only after the request is answered, so the adapter count is polled; the
        // single element in object gives one row.
        TestServer.await(() -> MeterJson.adapter(a, R.id.ammeter_lv).getCount() == 1);
        // The label shows the row count, so one meter gives the 共1块 text.
        assertEquals("共1块", ((TextView) a.findViewById(R.id.tv_num)).getText().toString());
        String req = server.request("/meter/subMeterList");
        // The recorded request is the failure message, so a failing run shows what was actually
        // sent.
        assertTrue(req, req.contains("meterId=m1") && req.contains("userId=7"));
    }

    @Test
    public void serverErrorLeavesTheListEmpty() {
        server.on("/meter/subMeterList", "{\"code\":\"1\",\"msg\":\"查询失败\"}");
        AmeterDetailListActivity a = start();
        // A non-zero code still sets the label to a count of zero, which is what the test waits on
        // before checking the adapter.
        TestServer.await(() -> "共0块".equals(((TextView) a.findViewById(R.id.tv_num)).getText().toString()));
        assertEquals(0, MeterJson.adapter(a, R.id.ammeter_lv).getCount());
    }

    @Test
    public void addMeterOpensTheAddScreen() {
        AmeterDetailListActivity a = start();
        a.findViewById(R.id.tv_add_meter).performClick();
        // The add button starts AddAmmeterActivity straight away, with no server answer needed.
        assertEquals(AddAmmeterActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }
}
