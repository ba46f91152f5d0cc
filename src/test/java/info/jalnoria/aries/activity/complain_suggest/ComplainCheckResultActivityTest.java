/*
 * Checks the complaint-result screen against its action endpoint. Each complaintResult entry's
 * text and date are shown, and the decoded request carries the complaint id as a JSON field. An
 * empty array shows 暂无处理结果.
 */
package info.jalnoria.aries.activity.complain_suggest;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import info.jalnoria.aries.TestServer;
import info.jalnoria.aries.activity.complain_suggest.ComplainCheckResultActivity;
import info.jalnoria.aries.activity.repair.Views;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ComplainCheckResultActivityTest {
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

    private ComplainCheckResultActivity start() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ComplainCheckResultActivity.class);
        // The "id" extra must come back as the "id" field of the request JSON.
        intent.putExtra("id", "c1");
        return Robolectric.buildActivity(ComplainCheckResultActivity.class, intent).setup().get();
    }

    @Test
    public void showsHowTheComplaintWasHandled() {
        // This answer has no code or msg; the complaintResult array alone fills the screen.
        server.on("userComplaintResultAction", "{\"complaintResult\":[{\"strResult\":\"已协调邻居降低噪音\",\"strResultDate\":\"2021-01-09\"}]}");
        ComplainCheckResultActivity a = start();
        TestServer.await(() -> Views.hasText(a, "已协调邻居降低噪音"));
        assertTrue(Views.hasText(a, "2021-01-09"));
        // The request is decoded before the check, so the JSON quotes can be matched as plain
        // text.
        assertTrue(Views.decoded(server.request("userComplaintResultAction")).contains("\"id\":\"c1\""));
    }

    @Test
    public void noResultYet() {
        // SUCCESS true with no entries must give the no-result text rather than a blank list.
        server.on("userComplaintResultAction", "{\"SUCCESS\":true,\"complaintResult\":[]}");
        ComplainCheckResultActivity a = start();
        TestServer.await(() -> Views.hasText(a, "暂无处理结果"));
    }
}
