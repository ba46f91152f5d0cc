/*
 * Drives the repair form's recording dialog under Robolectric against a TestServer, which setUp
 * starts and tearDown closes. setUp opens RepairActivity, taps the private record button and keeps
 * the dialog that tap showed. Each test fakes a press and release on the record button with
 * record(), usually after recordings() has put sample .aac files in the cache folder. It then
 * checks the dialog's status text and buttons, the upload request the server received, and what
 * the form shows afterwards. The test that skips recordings() checks that no upload is sent and
 * that the form's play bar stays hidden.
 */
package info.jalnoria.aries.fragment.repair;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import info.jalnoria.aries.R;
import info.jalnoria.aries.TestServer;
import info.jalnoria.aries.activity.repair.RepairActivity;
import info.jalnoria.aries.activity.repair.RepairActivityTest;
import info.jalnoria.aries.activity.repair.Views;
import info.jalnoria.aries.net.IConstants;

import java.io.File;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** The recording dialog as the private repair form's record button opens it (报修维修 on the life tab). */
@RunWith(RobolectricTestRunner.class)
public class RecordDialogTest {
    private TestServer server;
    private RepairActivity a;
    private RecordDialog dialog;

    @Before
    public void setUp() throws Exception {
        server = new TestServer();
        a = RepairActivityTest.open(server);
        View record = a.findViewById(R.id.record_repair_content_private);
        assertTrue(TestServer.onScreen(record));
        Views.click(record);
        // getLatestDialog is the most recently shown dialog, so if anything opened another dialog
        // after the tap, this cast throws ClassCastException.
        dialog = (RecordDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
    }

    @After
    public void tearDown() throws Exception {
        server.close();
    }

    /** What the microphone would have written, for this second and the next. */
    private static void recordings() throws Exception {
        // The back test counts the files in this same cache folder; mkdirs just returns false when
        // the folder already exists.
        File dir = new File(RuntimeEnvironment.getApplication().getCacheDir(), "record");
        dir.mkdirs();
        long now = System.currentTimeMillis();
        for (int i = 0; i < 2; i++) {
            // Names are timestamps in the default time zone for now and for now plus 1000 ms, e.g.
            // 12:00:00.900 gives …_120000.aac and …_120001.aac, so a matching name exists whether
            // the stamp is taken in this second or the next.
            File file = new File(dir, new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date(now + i * 1000)) + ".aac");
            // Three bytes, so each file is non-empty.
            Files.write(file.toPath(), new byte[]{1, 2, 3});
        }
    }

    private String time() {
        return ((TextView) dialog.findViewById(R.id.dialog_record_time_text)).getText().toString();
    }

    /** Presses the record button for a second. */
    private void record() {
        View record = dialog.findViewById(R.id.dialog_play_record);
        assertTrue(TestServer.onScreen(record));
        // Both events share the down time now and the release is stamped 1000 ms later, so the
        // press lasts a second by event time without the clock moving.
        long now = SystemClock.uptimeMillis();
        record.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0, 0, 0));
        // The status text switches to the in-progress message as soon as the press starts.
        assertEquals("正在进行语音录入……", time());
        record.dispatchTouchEvent(MotionEvent.obtain(now, now + 1000, MotionEvent.ACTION_UP, 0, 0, 0));
        // After release the dialog offers playback of the take.
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.dialog_play_record_play).getVisibility());
    }

    @Test
    public void uploadsTheRecordingAndTheFormOffersItsPlayback() throws Exception {
        // The upload reply names the stored path, and the form builds its playback address as
        // VOICE_ADDRESS plus that path, which the next two lines register.
        server.on("userInfo/filesUpload", "{\"resCode\":\"0\",\"resMsg\":\"ok\",\"obj\":\"voice/k1.aac\"}");
        String voice = IConstants.VOICE_ADDRESS + "voice/k1.aac";
        // For exactly that address, ShadowMediaPlayer reports a duration of 3250 ms with no
        // preparation delay, so the form's player has a length to show.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(voice), new ShadowMediaPlayer.MediaInfo(3250, 0));
        recordings();
        record();
        // 重录 throws the first take away and asks for a new one
        View rerecord = dialog.findViewById(R.id.dialog_record_rerecord);
        assertTrue(TestServer.onScreen(rerecord));
        Views.click(rerecord);
        // After re-recording, the status text returns to the long-press prompt and the record
        // button shows again.
        assertEquals("请长按进行语音输入", time());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.dialog_play_record).getVisibility());
        // Writes fresh files for the second take, named for the current time.
        recordings();
        record();
        View upload = dialog.findViewById(R.id.dialog_record_upload);
        assertTrue(TestServer.onScreen(upload));
        Views.click(upload);
        // Waits for the dialog to close before checking that the server saw the upload.
        TestServer.await(() -> !dialog.isShowing());
        // server.request gives the raw request text, or null when none came, so this prefix checks
        // the HTTP method.
        assertTrue(server.request("userInfo/filesUpload").startsWith("POST "));
        // the form plays the uploaded note back: its play bar shows with the unread mark and the length
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(a.findViewById(R.id.record_play_private).isShown());
        assertTrue(a.findViewById(R.id.record_unread_private).isShown());
        // 3250 ms is shown as 03 seconds and 250 milliseconds.
        assertEquals("03″250", ((TextView) a.findViewById(R.id.record_time_private)).getText().toString());
    }

    // the back key leaves as the close mark does: the recording is thrown away
    @Test
    public void backThrowsTheRecordingAway() throws Exception {
        recordings();
        record();
        dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertFalse(dialog.isShowing());
        // recordings() wrote two files and one is left, so leaving with the back key removed one
        // of them.
        assertEquals(1, new File(RuntimeEnvironment.getApplication().getCacheDir(), "record").list().length);
    }

    @Test
    public void withoutMicrophoneNothingIsUploaded() {
        // recordings() is not called here, so the cache folder has no file for the take.
        record();
        Views.click(dialog.findViewById(R.id.dialog_play_record_play));
        View upload = dialog.findViewById(R.id.dialog_record_upload);
        assertTrue(TestServer.onScreen(upload));
        Views.click(upload);
        TestServer.settle();
        // settle() lets pending work finish; a null request means the upload endpoint was never
        // called.
        assertEquals(null, server.request("userInfo/filesUpload"));
        View close = dialog.findViewById(R.id.dialog_record_close);
        assertTrue(TestServer.onScreen(close));
        Views.click(close);
        assertFalse(dialog.isShowing());
        // With nothing uploaded, the form's play bar stays hidden.
        assertFalse(a.findViewById(R.id.record_play_private).isShown());
    }
}
