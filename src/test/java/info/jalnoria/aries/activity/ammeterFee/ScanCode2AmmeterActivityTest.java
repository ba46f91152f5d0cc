/*
 * Robolectric tests of adding a meter by its typed number. setUp logs in and stores userId 7 in
 * SPUtils; the add button then posts the number with the stored community's id to
 * /meter/addUserMeterNew and opens the meter list. Without a stored community the screen shows a
 * toast and sends nothing.
 */
package info.jalnoria.aries.activity.ammeterFee;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.EditText;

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
public class ScanCode2AmmeterActivityTest {
    private TestServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        server = new TestServer();
        app = RuntimeEnvironment.getApplication();
        TestServer.login(app);
        // Stored as an int, it appears as userId=7 in the add request.
        SPUtils.put(app, "userId", 7);
    }

    @After
    public void tearDown() throws Exception {
        server.close();
    }

    /** As AddAmmeterActivity opens it: ScanCode2AmmeterActivity.actionStart(act, 1). */
    private ScanCode2AmmeterActivity start() {
        Intent intent = new Intent(app, ScanCode2AmmeterActivity.class);
        // flg 1 is the extra the list's empty-panel scan choice passes too.
        intent.putExtra("flg", 1);
        return Robolectric.buildActivity(ScanCode2AmmeterActivity.class, intent).setup().get();
    }

    @Test
    public void addsAMeterByItsNumber() {
        // These three values are the stored default community; addingNeedsACommunity leaves them
        // unset.
        SPUtils.put(app, "propertyName", "阳光小区");
        SPUtils.put(app, "propertyId", "p1");
        SPUtils.put(app, "propertyCimUrl", "http://cim.example");
        server.on("/meter/addUserMeterNew", "{\"code\":\"0\",\"msg\":\"添加成功\"}");
        ScanCode2AmmeterActivity a = start();
        // the scan row shows its word with room beside the typed number
        assertTrue(TestServer.onScreen(a.findViewById(R.id.scancode_ll)));
        ((EditText) a.findViewById(R.id.scancode_et)).setText("DB001");
        assertTrue(TestServer.onScreen(a.findViewById(R.id.scancode_add)));
        a.findViewById(R.id.scancode_add).performClick();
        // The add request answers asynchronously, and only the success opens the list.
        TestServer.await(() -> shadowOf(a).peekNextStartedActivity() != null);
        assertEquals(AmeterListActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        String req = server.request("/meter/addUserMeterNew");
        // The request carries the typed number, the stored community id and the stored user id.
        assertTrue(req, req.contains("meterCode=DB001") && req.contains("projectId=p1") && req.contains("userId=7"));
    }

    @Test
    public void addingNeedsACommunity() {
        ScanCode2AmmeterActivity a = start();
        ((EditText) a.findViewById(R.id.scancode_et)).setText("DB001");
        a.findViewById(R.id.scancode_add).performClick();
        assertEquals("请选择默认小区！", ShadowToast.getTextOfLatestToast());
        // settle lets pending work run first, so a null request shows nothing was sent, not merely
        // that it had not been sent yet.
        TestServer.settle();
        assertNull(server.request("/meter/addUserMeterNew"));
    }
}
