/*
 * Tests evaluating a handled complaint. The rating and text are posted to
 * /complaint/complaintEvaluate with the project and complaint ids from the intent, and a success
 * opens an AlertDialog whose confirm finishes the screen. Empty text is refused in a dialog before
 * any request, and a refusal code toasts the server's msg while the screen stays open.
 */
package info.jalnoria.aries.activity.complain_suggest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.RatingBar;

import androidx.appcompat.app.AlertDialog;

import info.jalnoria.aries.R;
import info.jalnoria.aries.TestServer;
import info.jalnoria.aries.activity.complain_suggest.ComplainEvaluateActivity;
import info.jalnoria.aries.activity.repair.Views;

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
public class ComplainEvaluateActivityTest {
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

    private ComplainEvaluateActivity start() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ComplainEvaluateActivity.class);
        // Both ids are expected back in the form body as projectId and complaintId.
        intent.putExtra("projectId", "p1");
        intent.putExtra("complaintId", "c1");
        return Robolectric.buildActivity(ComplainEvaluateActivity.class, intent).setup().get();
    }

    @Test
    public void sendsEvaluation() {
        server.on("/complaint/complaintEvaluate", "{\"code\":\"0\",\"msg\":\"ok\"}");
        ComplainEvaluateActivity a = start();
        ((RatingBar) a.findViewById(R.id.ratingbar)).setRating(4);
        ((EditText) a.findViewById(R.id.repair_evaluate_et)).setText("处理及时");
        Views.click(a.findViewById(R.id.repair_eval_submit));
        // The success dialog is the sign that the response arrived, so the test waits for it
        // before reading the request.
        TestServer.await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        // Decoded first because the Chinese remark travels percent-encoded; a rating of 4 goes out
        // as appraiseScore=4.
        String sent = Views.decoded(server.request("/complaint/complaintEvaluate"));
        assertTrue(sent, sent.contains("projectId=p1") && sent.contains("complaintId=c1")
                && sent.contains("appraiseScore=4") && sent.contains("appraise=处理及时"));
        assertEquals("提交成功！", Views.dialogMessage());
        // The screen closes only after the dialog is confirmed, not when the response arrives.
        Views.confirmDialog();
        assertTrue(a.isFinishing());
    }

    @Test
    public void emptyTextIsNotSent() {
        ComplainEvaluateActivity a = start();
        Views.click(a.findViewById(R.id.repair_eval_submit));
        // The empty-text check runs at once on click, so its dialog can be read without waiting.
        assertEquals("请填写评价内容", Views.dialogMessage());
        TestServer.settle();
        // No request recorded: the empty text never reached the server.
        assertTrue(server.requests.isEmpty());
    }

    @Test
    public void refusedEvaluationShowsServerMessage() {
        server.on("/complaint/complaintEvaluate", "{\"code\":\"1\",\"msg\":\"已评价\"}");
        ComplainEvaluateActivity a = start();
        ((EditText) a.findViewById(R.id.repair_evaluate_et)).setText("处理及时");
        Views.click(a.findViewById(R.id.repair_eval_submit));
        // Error code 1 toasts the server's msg.
        TestServer.await(() -> "已评价".equals(ShadowToast.getTextOfLatestToast()));
        // The screen stays open after a refusal.
        assertTrue(!a.isFinishing());
    }
}
