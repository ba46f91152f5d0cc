/*
 * Checks that the signature screen refuses to send an empty board: it shows a prompt toast, sends
 * nothing and stays open. The server is recorded for each test, so an empty request list proves
 * nothing was sent.
 */
package info.jalnoria.aries.activity.refund;

import static org.junit.Assert.assertEquals;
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
public class RefundSignActivityTest {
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

    /** The upload screen starts it with the new application's id. */
    private RefundSignActivity open() {
        // The id extra is the application id that the upload screen passes on.
        Intent intent = new Intent(app, RefundSignActivity.class).putExtra("id", "r9");
        return Robolectric.buildActivity(RefundSignActivity.class, intent).setup().get();
    }

    @Test
    public void emptyBoardIsNotSent() {
        RefundSignActivity a = open();
        assertTrue(TestServer.onScreen(a.findViewById(R.id.refund_sign)) && TestServer.onScreen(a.findViewById(R.id.refund_sign_confirm)));
        a.findViewById(R.id.refund_sign_confirm).performClick();
        // settle lets any work the click queued finish before the negative checks below.
        TestServer.settle();
        assertEquals("请先签名", ShadowToast.getTextOfLatestToast());
        // No request at all reached the server, neither an upload nor a save.
        assertTrue(server.requests.isEmpty());
        assertFalse(a.isFinishing());
    }
}
