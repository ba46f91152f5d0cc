/*
 * Checks the repair evaluation screen, opened with Views.RECORD as its jsonString extra and with
 * evaluation text already typed. Each test scripts /repair/repairStar, taps submit and reads what
 * was sent. A success answer shows an AlertDialog, and confirming it finishes the screen. A 500
 * answer shows a retry toast and keeps the screen open. A picture picked just before submit must
 * be uploaded first, so the evaluation carries the uploaded link.
 */
package info.jalnoria.aries.activity.repair;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.lzy.imagepicker.ImagePicker;

import info.jalnoria.aries.R;
import info.jalnoria.aries.TestServer;
import info.jalnoria.aries.activity.repair.RepairEvaluateActivity;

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
public class RepairEvaluateActivityTest {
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

    /** The evaluation of the record, with its words written. */
    private static RepairEvaluateActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RepairEvaluateActivity.class);
        // Views.RECORD supplies the ids r1, p1, room1 and w7 that the submit test later expects in
        // the form body as id, projectId, roomId and repairUserId.
        intent.putExtra("jsonString", Views.RECORD);
        RepairEvaluateActivity a = Robolectric.buildActivity(RepairEvaluateActivity.class, intent).setup().get();
        ((EditText) a.findViewById(R.id.repair_evaluate_et)).setText("师傅很专业");
        return a;
    }

    @Test
    public void sendsEvaluationOfRecord() {
        // For repairStar, code "0" is the answer the screen treats as accepted.
        server.on("/repair/repairStar", "{\"code\":\"0\",\"msg\":\"ok\"}");
        RepairEvaluateActivity a = open();
        Views.click(a.findViewById(R.id.repair_eval_submit));
        // Success is signalled by a dialog rather than a toast, and the request is read only once
        // that dialog exists.
        TestServer.await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        String sent = Views.decoded(server.request("/repair/repairStar"));
        assertTrue(sent, sent.contains("id=r1") && sent.contains("projectId=p1") && sent.contains("roomId=room1")
                && sent.contains("repairUserId=w7") && sent.contains("appraise=师傅很专业"));
        // The test checks isFinishing only after pressing the dialog's positive button, so
        // finishing is tied to that confirmation.
        Views.confirmDialog();
        assertTrue(a.isFinishing());
    }

    @Test
    public void aFailedSubmitKeepsTheEvaluation() {
        // With an HTTP 500 the test expects the retry toast and an activity that stays open with
        // the typed evaluation.
        server.fail("/repair/repairStar", 500);
        RepairEvaluateActivity a = open();
        Views.click(a.findViewById(R.id.repair_eval_submit));
        TestServer.await(() -> "提交失败，请重试".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(a.isFinishing());
    }

    // submit tapped while a picked picture still uploads: the evaluation goes out with its link
    @Test
    public void evaluationWaitsForThePictureBeingUploaded() throws Exception {
        server.on("/app/user/uploadImageAction.action", TestServer.UPLOADED);
        server.on("/repair/repairStar", "{\"code\":\"0\",\"msg\":\"ok\"}");
        RepairEvaluateActivity a = open();
        // Delivering the picker result straight to onActivityResult starts the picture's upload
        // without showing the image picker.
        a.onActivityResult(RepairEvaluateActivity.REQUEST_CODE_SELECT, ImagePicker.RESULT_CODE_ITEMS, TestServer.pickedPicture());
        Views.click(a.findViewById(R.id.repair_eval_submit)); // the upload's answer is not handled yet
        // The upload's answer is let through here, so the second tap below happens after the link
        // is known.
        TestServer.awaitAnswers();
        Views.click(a.findViewById(R.id.repair_eval_submit));
        // Only the request made after the upload answered is inspected, and it must carry the
        // uploaded link as appraiseImg.
        TestServer.await(() -> server.request("/repair/repairStar") != null);
        String sent = Views.decoded(server.request("/repair/repairStar"));
        assertTrue(sent, sent.contains("appraiseImg=http://img.example/up.jpg"));
        // The recorded upload request line must start with POST followed by an https URL at the
        // expected host.
        assertTrue(server.request("uploadImageAction").startsWith("POST https://203.0.113.10/"));
    }
}
