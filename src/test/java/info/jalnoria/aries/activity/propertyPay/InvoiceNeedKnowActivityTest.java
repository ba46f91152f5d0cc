/*
 * Drives InvoiceNeedKnowActivity through Robolectric against a TestServer stub. Each test gets a
 * new server in setUp, and tearDown closes it. Each test registers its canned JSON reply before
 * open() builds the activity, so the reply is in place when the activity calls the server. A code
 * of 1 must put the reply's object text into tv_content and send the project id from the intent in
 * the query. A code of 0 must leave the view empty.
 */
package info.jalnoria.aries.activity.propertyPay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import info.jalnoria.aries.R;
import info.jalnoria.aries.TestServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class InvoiceNeedKnowActivityTest {
    private TestServer server;

    @Before
    public void setUp() throws Exception {
        server = new TestServer();
    }

    @After
    public void tearDown() throws Exception {
        server.close();
    }

    /**
     * Builds the activity the way its caller would, with only the projectId extra, and runs it
     * through setup so it is created, started and resumed.
     */
    private InvoiceNeedKnowActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InvoiceNeedKnowActivity.class)
                .putExtra("projectId", "p7");
        return Robolectric.buildActivity(InvoiceNeedKnowActivity.class, intent).setup().get();
    }

    @Test
    public void showsTheNoticeTheServerSends() {
        server.on("/getInvoiceWarning", "{\"code\":\"1\",\"msg\":\"ok\",\"object\":\"发票将在三个工作日内开具\"}");
        InvoiceNeedKnowActivity activity = open();
        TextView content = activity.findViewById(R.id.tv_content);
        // The notice arrives asynchronously, so the test waits for any text before it compares the
        // exact string.
        TestServer.await(() -> content.getText().length() > 0);
        assertEquals("发票将在三个工作日内开具", content.getText().toString());
        assertTrue(server.request("/getInvoiceWarning").contains("projectId=p7"));
    }

    @Test
    public void failureCodeLeavesTheContentEmpty() {
        server.on("/getInvoiceWarning", "{\"code\":\"0\",\"msg\":\"无须知\",\"object\":\"x\"}");
        InvoiceNeedKnowActivity activity = open();
        // A failure reply shows no text to wait for, so the test waits until the request reaches
        // the server. It then settles pending work before checking that the view stayed empty.
        TestServer.await(() -> server.request("/getInvoiceWarning") != null);
        TestServer.settle();
        assertEquals("", ((TextView) activity.findViewById(R.id.tv_content)).getText().toString());
    }
}
