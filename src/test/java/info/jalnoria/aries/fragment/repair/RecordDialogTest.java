package info.jalnoria.aries.fragment.repair;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import info.jalnoria.aries.R;
import info.jalnoria.aries.TestServer;
import info.jalnoria.aries.activity.repair.Views;

import java.io.File;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RecordDialogTest {
    private TestServer server;
    private RecordDialog dialog;
    private String[] uploaded;

    @Before
    public void setUp() throws Exception {
        server = new TestServer();
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        dialog = new RecordDialog(host, (path, key) -> uploaded = new String[]{path, key});
        dialog.show();
    }

    @After
    public void tearDown() throws Exception {
        server.close();
    }

    /** Presses the record button for a second. */
    private void record() {
        View record = dialog.findViewById(R.id.dialog_play_record);
        long now = SystemClock.uptimeMillis();
        record.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0, 0, 0));
        assertEquals("正在进行语音录入……", ((TextView) dialog.findViewById(R.id.dialog_record_time_text)).getText().toString());
        record.dispatchTouchEvent(MotionEvent.obtain(now, now + 1000, MotionEvent.ACTION_UP, 0, 0, 0));
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.dialog_play_record_play).getVisibility());
    }

    @Test
    public void uploadsTheRecordingAndHandsBackItsAddress() throws Exception {
        server.on("userInfo/filesUpload", "{\"resCode\":\"0\",\"resMsg\":\"ok\",\"obj\":\"voice/k1.aac\"}");
        // what the microphone would have written, for this second and the next
        File dir = new File(RuntimeEnvironment.getApplication().getCacheDir(), "record");
        dir.mkdirs();
        long now = System.currentTimeMillis();
        File[] files = new File[2];
        for (int i = 0; i < 2; i++) {
            files[i] = new File(dir, new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date(now + i * 1000)) + ".aac");
            Files.write(files[i].toPath(), new byte[]{1, 2, 3});
        }
        record();
        Views.click(dialog.findViewById(R.id.dialog_record_upload));
        TestServer.await(() -> uploaded != null);
        assertEquals("voice/k1.aac", uploaded[1]);
        assertTrue(uploaded[0].endsWith("voice/k1.aac"));
        assertTrue(server.request("userInfo/filesUpload").startsWith("POST "));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void withoutMicrophoneNothingIsUploaded() {
        record();
        Views.click(dialog.findViewById(R.id.dialog_play_record_play));
        Views.click(dialog.findViewById(R.id.dialog_record_upload));
        TestServer.settle();
        assertEquals(null, uploaded);
        Views.click(dialog.findViewById(R.id.dialog_record_close));
        assertFalse(dialog.isShowing());
    }
}
