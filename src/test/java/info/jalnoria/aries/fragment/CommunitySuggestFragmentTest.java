/*
 * Walks the complaint and suggestion form of CommunityActivity, reached the way a user reaches it.
 * setUp starts HomeActivity through Home.start, taps the 投诉建议 icon and builds CommunityActivity
 * from the returned Intent. Each test fills the form, gives it a house through onActivityResult
 * and submits. The server's record of /complaint/complaintAdd shows what was sent: the complaint
 * tab sends complaintType 0 and the suggestion tab sends 1. Without a house, the form shows a
 * toast and sends no request.
 */
package info.jalnoria.aries.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import info.jalnoria.aries.Home;
import info.jalnoria.aries.R;
import info.jalnoria.aries.TestServer;
import info.jalnoria.aries.activity.HomeActivity;
import info.jalnoria.aries.activity.complain_suggest.ComplainSuggestRecordsActivity;
import info.jalnoria.aries.activity.mycommunity.CommunityActivity;
import info.jalnoria.aries.activity.repair.Views;
import info.jalnoria.aries.fragment.repair.RecordDialog;
import info.jalnoria.aries.service.MusicPlayService;
import info.jalnoria.aries.utils.SPUtils;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CommunitySuggestFragmentTest {
    private TestServer server;
    private CommunityActivity a;
    private CommunitySuggestFragment form;

    @Before
    public void setUp() throws Exception {
        server = new TestServer();
        HomeActivity home = Home.start(server);
        // userId 7 is stored after Home.start, and the complaint is later required to carry
        // userId=7.
        SPUtils.put(RuntimeEnvironment.getApplication(), "userId", 7);
        // Binding by this component name hands the app the binder of a MusicPlayService that
        // Robolectric set up, so a bind to that service while the screen is built connects to a
        // live service.
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(RuntimeEnvironment.getApplication(), MusicPlayService.class),
                Robolectric.setupService(MusicPlayService.class).onBind(null));
        // the life tab's 投诉建议 entry opens the community screen on its third tab
        Intent intent = Home.tapIcon(home, "投诉建议");
        assertEquals(CommunityActivity.class.getName(), intent.getComponent().getClassName());
        // Position 3 is the extra the icon puts on the Intent; the form is then taken from the
        // container of the activity that Intent builds.
        assertEquals(3, intent.getIntExtra("position", 0));
        a = Robolectric.buildActivity(CommunityActivity.class, intent).setup().get();
        // Idling lets the fragment transaction run, so findFragmentById finds the form.
        shadowOf(Looper.getMainLooper()).idle();
        form = (CommunitySuggestFragment) a.getSupportFragmentManager().findFragmentById(R.id.community_container);
    }

    @After
    public void tearDown() throws Exception {
        server.close();
    }

    /** The house picked on the house screen, as it answers. */
    private void pickHouse() {
        // 2245 and 2246 are the request and result codes the form takes as the house screen's
        // answer; the JSON's roomId and projectId reappear in the submitted request.
        form.onActivityResult(2245, 2246, new Intent().putExtra("jsonString",
                "{\"roomId\":\"room1\",\"projectId\":\"p1\",\"address\":\"1栋101\"}"));
    }

    private String submit(String text) {
        ((EditText) form.getView().findViewById(R.id.suggest_et2)).setText(text);
        Views.click(form.getView().findViewById(R.id.suggest_submit));
        // Three seconds of looper time let delayed steps of the submit run; the test then waits
        // for the AlertDialog that follows the server's answer.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        TestServer.await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        // The request is returned through Views.decoded, and the tests match the Chinese contents
        // in it as typed.
        return Views.decoded(server.request("/complaint/complaintAdd"));
    }

    @Test
    public void sendsComplaintWithVoiceNoteAndOpensRecords() {
        server.on("/complaint/complaintAdd", "{\"code\":\"0\",\"msg\":\"ok\"}");
        // the house chooser and the complaint/suggestion tabs have room on screen
        assertTrue(TestServer.onScreen(form.getView().findViewById(R.id.id_complain_fl)) && TestServer.onScreen(form.getView().findViewById(R.id.tab2)));
        // so do the company phone icon and the record button, which opens the recording dialog
        assertTrue(TestServer.onScreen(form.getView().findViewById(R.id.suggest_telImg)));
        View record = form.getView().findViewById(R.id.record_suggest_img);
        assertTrue(TestServer.onScreen(record));
        // The record button must open a showing RecordDialog, and its close button must dismiss it
        // before the form is filled.
        Views.click(record);
        Dialog recording = ShadowDialog.getLatestDialog();
        assertTrue(recording instanceof RecordDialog && recording.isShowing());
        assertTrue(TestServer.onScreen(recording.findViewById(R.id.dialog_record_close)));
        Views.click(recording.findViewById(R.id.dialog_record_close));
        assertTrue(!recording.isShowing());
        pickHouse();
        // Reports a finished voice upload straight to the form; the request is expected to carry
        // the file name v2.aac as voiceFile, not the URL.
        form.onUploadSuccess("http://voice.example/newerp/app/v2.aac", "v2.aac");
        String sent = submit("楼上每天深夜噪音扰民");
        assertTrue(sent, sent.contains("complaintType=0") && sent.contains("roomId=room1") && sent.contains("projectId=p1")
                && sent.contains("userId=7") && sent.contains("contents=楼上每天深夜噪音扰民") && sent.contains("voiceFile=v2.aac"));
        // Confirming the success dialog must start ComplainSuggestRecordsActivity and finish
        // CommunityActivity.
        Views.confirmDialog();
        assertEquals(ComplainSuggestRecordsActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertTrue(a.isFinishing());
    }

    @Test
    public void suggestionTabSendsSuggestion() {
        server.on("/complaint/complaintAdd", "{\"code\":\"0\",\"msg\":\"ok\"}");
        pickHouse();
        // Switching to the second tab turns the same form into a suggestion, sent as
        // complaintType=1.
        Views.click(form.getView().findViewById(R.id.tab2));
        assertTrue(submit("希望增加儿童游乐设施").contains("complaintType=1"));
    }

    @Test
    public void houseMustBeChosenFirst() {
        ((EditText) form.getView().findViewById(R.id.suggest_et2)).setText("楼上噪音");
        Views.click(form.getView().findViewById(R.id.suggest_submit));
        // No house was picked, so the toast asks for a default house, and even after three seconds
        // no request has reached the server.
        assertEquals("请选择默认房产", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(null, server.request("/complaint/complaintAdd"));
    }
}
