/*
 * Robolectric tests for the picture-save screen, driven by a local TestServer. Each test serves or
 * fails one path, opens the activity with an imgUrl extra that points at that path, taps the save
 * button and checks the external storage folder. setUp creates a fresh server and tearDown closes
 * it, so each test sees only its own routes and recorded requests.
 */
package info.jalnoria.aries.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Environment;

import info.jalnoria.aries.R;
import info.jalnoria.aries.TestServer;

import java.io.File;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CheckSavePictureActivityTest {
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
     * Runs the activity through its full setup cycle with only the imgUrl extra.
     */
    private CheckSavePictureActivity open(String url) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CheckSavePictureActivity.class).putExtra("imgUrl", url);
        return Robolectric.buildActivity(CheckSavePictureActivity.class, intent).setup().get();
    }

    @Test
    public void savesThePictureIntoTheInvoiceFolder() {
        server.on("/inv/1.png", "PNGDATA");
        CheckSavePictureActivity a = open("http://app.example/inv/1.png");
        assertTrue(TestServer.onScreen(a.findViewById(R.id.check_picture_save)));
        a.findViewById(R.id.check_picture_save).performClick();
        // The saved name is the last segment of the url, so /inv/1.png is expected as 1.png inside
        // the folder.
        File saved = new File(Environment.getExternalStorageDirectory(), "畅e生活发票下载/1.png");
        // The download finishes off the main thread, so the test polls until a toast appears and
        // the file holds exactly 7 bytes, the length of the served body PNGDATA.
        TestServer.await(() -> ShadowToast.getLatestToast() != null && saved.length() == 7);
        assertTrue(server.request("/inv/1.png").startsWith("GET"));
    }

    @Test
    public void serverErrorSavesNothing() {
        server.fail("/inv/2.png", 500);
        CheckSavePictureActivity a = open("http://app.example/inv/2.png");
        a.findViewById(R.id.check_picture_save).performClick();
        // Waiting for the request only proves the call went out; settle then lets the 500 answer
        // be handled before the test checks that no file exists.
        TestServer.await(() -> server.request("/inv/2.png") != null);
        TestServer.settle();
        assertEquals(false, new File(Environment.getExternalStorageDirectory(), "畅e生活发票下载/2.png").exists());
    }
}
