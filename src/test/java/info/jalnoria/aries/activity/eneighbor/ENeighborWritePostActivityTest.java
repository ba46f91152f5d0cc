/*
 * Exercises the write-post screen. The submit helper opens the screen with a title and the type as
 * the string "3", types the text, clicks submit and advances the main looper three seconds. Tests
 * then check the doPost body, whether the success event arrived, whether the screen finished, and
 * that a picture handed back from the picker is uploaded. setUp logs in and registers the
 * subscriber before the activity is built.
 */
package info.jalnoria.aries.activity.eneighbor;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.lzy.imagepicker.ImagePicker;

import info.jalnoria.aries.R;
import info.jalnoria.aries.TestServer;
import info.jalnoria.aries.event.eneighbor.Eneighbor_WritePost_Success_Event;

import java.time.Duration;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ENeighborWritePostActivityTest {
    private TestServer server;
    /**
     * Remains false unless a success event arrives carrying a true flag.
     */
    private boolean posted;

    @Before
    public void setUp() throws Exception {
        server = new TestServer();
        TestServer.login(RuntimeEnvironment.getApplication());
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() throws Exception {
        EventBus.getDefault().unregister(this);
        server.close();
    }

    @Subscribe
    public void onPosted(Eneighbor_WritePost_Success_Event event) {
        posted = event.isWritePost_Success_flag();
    }

    /** As NewENeighborCircleFragment opens it after the publish pop-up (type = position + 2). */
    private ENeighborWritePostActivity submit(String text) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ENeighborWritePostActivity.class)
                .putExtra("title", "闲置").putExtra("type", "3");
        ENeighborWritePostActivity a = Robolectric.buildActivity(ENeighborWritePostActivity.class, intent).setup().get();
        ((EditText) a.findViewById(R.id.writepost_et_input)).setText(text);
        a.findViewById(R.id.writepost_btn_submit).performClick();
        // Advances the looper clock, so work scheduled within three seconds of the click runs
        // before the tests inspect the result.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        return a;
    }

    @Test
    public void postsTheTextWithItsType() {
        server.on("/nerborhood/doPost", "{\"errorFlag\":\"0\"}");
        ENeighborWritePostActivity a = submit("出一辆童车");
        // Waits for the screen to close on success, then checks that the body holds the text, the
        // string type and the user id.
        TestServer.await(a::isFinishing);
        String body = server.request("/nerborhood/doPost");
        assertTrue(body, body.contains("出一辆童车") && body.contains("\"type\":\"3\"") && body.contains("\"userId\":1001"));
        assertTrue(posted);
    }

    @Test
    public void aPickedPictureIsUploadedOverHttps() throws Exception {
        server.on("uploadImageAction", TestServer.UPLOADED);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ENeighborWritePostActivity.class)
                .putExtra("title", "闲置").putExtra("type", "3");
        ENeighborWritePostActivity a = Robolectric.buildActivity(ENeighborWritePostActivity.class, intent).setup().get();
        // Calls onActivityResult directly with the picker's request and result codes, so no picker
        // screen is involved.
        a.onActivityResult(ENeighborWritePostActivity.REQUEST_CODE_SELECT, ImagePicker.RESULT_CODE_ITEMS, TestServer.pickedPicture());
        TestServer.await(() -> server.request("uploadImageAction") != null);
        // The recorded request starts with its method and URL, so this checks that it is a POST
        // sent over https.
        assertTrue(server.request("uploadImageAction").startsWith("POST https://203.0.113.10/"));
    }

    @Test
    public void refusedPostStaysOpen() {
        // errorFlag "1" is the refusal; "0" is the success answer used above.
        server.on("/nerborhood/doPost", "{\"errorFlag\":\"1\"}");
        ENeighborWritePostActivity a = submit("出一辆童车");
        TestServer.await(() -> server.request("/nerborhood/doPost") != null);
        // After the refused answer is seen, settle lets its handling finish before checking that
        // the screen stayed open and posted no success event.
        TestServer.settle();
        assertFalse(a.isFinishing());
        assertFalse(posted);
    }

    @Test
    public void emptyTextIsNotPosted() {
        // No doPost route is registered here, so the test depends only on whether a request is
        // recorded.
        submit("");
        TestServer.settle();
        assertNull(server.request("/nerborhood/doPost"));
    }
}
