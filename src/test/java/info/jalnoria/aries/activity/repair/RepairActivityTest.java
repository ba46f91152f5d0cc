/*
 * Tests the repair screen that the life tab opens: a private form first, a public form in a second
 * tab and a link to the repair records. open stores a user, binds the real voice player service
 * and taps the home icon. setUp uses it before every test, and it is public static so other tests
 * can open the screen the same way. The public form gathers a house from a chooser result,
 * pictures that are uploaded one by one and a voice note. It then sends repairAdd and, once the
 * dialog is confirmed, opens the records and finishes.
 */
package info.jalnoria.aries.activity.repair;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;

import info.jalnoria.aries.Home;
import info.jalnoria.aries.R;
import info.jalnoria.aries.TestServer;
import info.jalnoria.aries.activity.HomeActivity;
import info.jalnoria.aries.activity.repair.RepairActivity;
import info.jalnoria.aries.activity.repair.RepairNotesActivity;
import info.jalnoria.aries.fragment.repair.RecordDialog;
import info.jalnoria.aries.fragment.repair.RepairPublicFragment;
import info.jalnoria.aries.service.MusicPlayService;
import info.jalnoria.aries.utils.SPUtils;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class RepairActivityTest {
    private TestServer server;
    /**
     * Opened anew in setUp, so each test starts on the private form.
     */
    private RepairActivity a;

    @Before
    public void setUp() throws Exception {
        server = new TestServer();
        a = open(server);
    }

    /** The repair screen as the life tab's 报修维修 opens it, for user 7 (张三). */
    public static RepairActivity open(TestServer server) throws Exception {
        HomeActivity home = Home.start(server);
        // The user id and name are stored after Home.start and before the screen is built, so the
        // form's name field and the request's userId come from them.
        SPUtils.put(RuntimeEnvironment.getApplication(), "userId", 7);
        SPUtils.put(RuntimeEnvironment.getApplication(), "userName", "张三");
        // the voice player the forms bind
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(RuntimeEnvironment.getApplication(), MusicPlayService.class),
                Robolectric.setupService(MusicPlayService.class).onBind(null));
        Intent intent = Home.tapIcon(home, "报修维修");
        // Fails early if the icon leads to a different screen.
        assertEquals(RepairActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(RepairActivity.class, intent).setup().get();
    }

    @After
    public void tearDown() throws Exception {
        server.close();
    }

    /**
     * The tab click adds the public fragment, and idling lets it attach before the fragment list
     * is searched; if none is found the test fails.
     */
    private RepairPublicFragment publicForm() {
        Views.click(a.findViewById(R.id.repair_tab2));
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f instanceof RepairPublicFragment) {
                return (RepairPublicFragment) f;
            }
        }
        throw new AssertionError("no public form");
    }

    @Test
    public void showsPrivateFormFirstThenPublicAndRecords() {
        assertTrue(a.findViewById(R.id.private_et).isShown());
        assertEquals("张三", ((TextView) a.findViewById(R.id.private_name)).getText().toString());
        // onScreen checks that the views have room on screen, not just that they are set to
        // visible.
        assertTrue(TestServer.onScreen(a.findViewById(R.id.repair_tab2)) && TestServer.onScreen(a.findViewById(R.id.private_address_rl)));
        // the company phone icon shows; without a company number it says so
        assertTrue(TestServer.onScreen(a.findViewById(R.id.private_telImg)));
        Views.click(a.findViewById(R.id.private_telImg));
        // With no company phone number, the icon shows a dialog instead of dialling.
        assertEquals("暂无服务公司电话", Views.dialogMessage());
        ShadowDialog.getLatestDialog().dismiss();
        publicForm();
        assertTrue(a.findViewById(R.id.public_et).isShown());
        assertTrue(TestServer.onScreen(a.findViewById(R.id.public_address_rl)));
        assertTrue(TestServer.onScreen(a.findViewById(R.id.public_telImg)));
        Views.click(a.findViewById(R.id.public_telImg));
        assertEquals("暂无服务公司电话", Views.dialogMessage());
        ShadowDialog.getLatestDialog().dismiss();
        // The private form is hidden once the public tab is active.
        assertTrue(!a.findViewById(R.id.private_et).isShown());
        Views.click(a.findViewById(R.id.include_head_userinfo_right));
        assertEquals(RepairNotesActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void shortDescriptionIsRefused() {
        ((EditText) a.findViewById(R.id.private_et)).setText("漏水");
        Views.click(a.findViewById(R.id.private_next));
        assertEquals("报修内容不少于10个字", ShadowToast.getTextOfLatestToast());
        // request() gives null when no matching request was recorded, so nothing was sent.
        assertEquals(null, server.request("/repair/repairAdd"));
    }

    // a character typed at the end of a full public description is cut back (the cursor went past the text)
    @Test
    public void aCharacterTypedPastTheLimitIsCutBack() {
        publicForm();
        EditText text = a.findViewById(R.id.public_et);
        // 200 characters is exactly the limit, so the counter reads 200/200.
        String full = "灯".repeat(200);
        text.setText(full);
        text.setSelection(200);
        // Inserting at 200 puts the character past the limit; the form removes it, leaving the
        // text unchanged.
        text.getText().insert(200, "坏");
        assertEquals(full, text.getText().toString());
        assertEquals("已输入200/200个字", ((TextView) a.findViewById(R.id.public_input)).getText().toString());
    }

    @Test
    public void publicRepairWithPicturesAndVoiceIsSent() throws Exception {
        // The upload reply's object is a URL ending in ";", and each picture's reply is added to
        // attachFile.
        server.on("/upload/uploadImageNew", "{\"code\":\"0\",\"object\":\"http://img.example/a.jpg;\"}");
        server.on("/repair/repairAdd", "{\"code\":\"0\",\"msg\":\"ok\"}");
        RepairPublicFragment form = publicForm();
        Intent house = new Intent().putExtra("jsonString", "{\"roomId\":\"room1\",\"projectId\":\"p1\",\"address\":\"1栋101\"}");
        // The house chooser's result goes straight to the fragment; its jsonString supplies the
        // roomId and projectId checked below.
        form.onActivityResult(10021, 20010, house);
        ArrayList<ImageItem> images = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            ImageItem item = new ImageItem();
            File file = File.createTempFile("pic", ".jpg");
            Files.write(file.toPath(), new byte[]{1, 2, 3});
            item.path = file.getPath();
            images.add(item);
        }
        // Two picked pictures make two uploads, so attachFile becomes the reply URL twice, each
        // followed by ";".
        form.onActivityResult(RepairPublicFragment.REQUEST_CODE_SELECT, ImagePicker.RESULT_CODE_ITEMS,
                new Intent().putExtra(ImagePicker.EXTRA_RESULT_ITEMS, images));
        // Each picture is uploaded on its own, so the test waits for two upload requests.
        TestServer.await(() -> server.requests.stream().filter(r -> r.contains("/upload/uploadImageNew")).count() == 2);
        TestServer.settle();
        // the record button opens the recording dialog (RecordDialogTest records and uploads in it)
        assertTrue(TestServer.onScreen(a.findViewById(R.id.record_repair_content)));
        Views.click(a.findViewById(R.id.record_repair_content));
        Dialog recording = ShadowDialog.getLatestDialog();
        assertTrue(recording instanceof RecordDialog && recording.isShowing());
        assertTrue(TestServer.onScreen(recording.findViewById(R.id.dialog_play_record)));
        assertTrue(TestServer.onScreen(recording.findViewById(R.id.dialog_record_close)));
        Views.click(recording.findViewById(R.id.dialog_record_close));
        assertTrue(!recording.isShowing());
        // a voice note came back from the upload
        String voice = "http://voice.example/newerp/app/v1.aac";
        // A 3250 ms duration is given for the voice URL, which the form shows as 03″250: 3 seconds
        // and 250 milliseconds.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(voice), new ShadowMediaPlayer.MediaInfo(3250, 0));
        // The upload callback gets the voice URL and file name; the name is what the request sends
        // as voiceFile.
        form.onUploadSuccess(voice, "v1.aac");
        // A second of looper time lets the player load the note before its play button and time
        // are checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(a.findViewById(R.id.record_play).isShown());
        assertEquals("03″250", ((TextView) a.findViewById(R.id.record_time)).getText().toString());

        ((EditText) a.findViewById(R.id.public_et)).setText("楼道灯坏了好几天了请尽快修理");
        Views.click(a.findViewById(R.id.public_next));
        // Three seconds of looper time run the delayed work the next button queued before the
        // request is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        TestServer.await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        String sent = Views.decoded(server.request("/repair/repairAdd"));
        // repairType=0 is what the public form sends, with the stored user id and the chooser's
        // room and project.
        assertTrue(sent, sent.contains("userId=7") && sent.contains("roomId=room1") && sent.contains("projectId=p1")
                && sent.contains("repairType=0") && sent.contains("voiceFile=v1.aac")
                && sent.contains("attachFile=http://img.example/a.jpg;http://img.example/a.jpg;"));
        // Confirming the success dialog opens the repair records and finishes the repair screen.
        Views.confirmDialog();
        assertEquals(RepairNotesActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertTrue(a.isFinishing());
    }
}
