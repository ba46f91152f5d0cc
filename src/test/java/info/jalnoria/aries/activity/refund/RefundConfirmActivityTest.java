/*
 * Checks that the agreement confirm screen, when the server refuses the status update, shows the
 * server's reason in a toast and stays open. Each test gets its own TestServer and a logged-in
 * app.
 */
package info.jalnoria.aries.activity.refund;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import info.jalnoria.aries.R;
import info.jalnoria.aries.TestServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RefundConfirmActivityTest {
    private TestServer server;
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        server = new TestServer();
        TestServer.login(app);
    }

    @After
    public void tearDown() throws Exception {
        server.close();
    }

    /** The refund list's confirm link starts it with the row's id and agreement image. */
    private RefundConfirmActivity open() {
        // The extras have the same keys as those the list's confirm link puts in.
        Intent intent = new Intent(app, RefundConfirmActivity.class).putExtra("id", "r1").putExtra("imgurl", "http://img.example/c.jpg");
        return Robolectric.buildActivity(RefundConfirmActivity.class, intent).setup().get();
    }

    @Test
    public void refusedUpdateKeepsTheScreenAndShowsWhy() {
        // A resCode of "1" refuses the update, and its resMsg is expected as the toast text.
        server.on("/meterOnlineRefund/updateConfirmRecordStatus", "{\"resCode\":\"1\",\"resMsg\":\"协议已过期\"}");
        RefundConfirmActivity a = open();
        assertTrue(TestServer.onScreen(a.findViewById(R.id.refund_confirm)));
        a.findViewById(R.id.refund_confirm).performClick();
        TestServer.await(() -> "协议已过期".equals(ShadowToast.getTextOfLatestToast()));
        // A refused update leaves the screen open; on success it finishes, as the full flow test
        // waits for.
        assertFalse(a.isFinishing());
    }
}
