/*
 * Drives the multi-day visitor invitation screen against a local test server, reusing the OWNER
 * userInfo answer and the addVisitor helper from AddSingleMeetActivityTest. One test checks the
 * default two-day range, the empty-contacts state, adding a visitor, and that the submitted
 * invitation has type 2 and ends at 23:59 of the shown end date. The other checks that picking an
 * end date before the start is refused with a toast and leaves the shown end date unchanged.
 */
package info.jalnoria.aries.activity.ownerzone.visitor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import info.jalnoria.aries.R;
import info.jalnoria.aries.TestServer;
import info.jalnoria.aries.utils.SPUtils;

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
public class AddMultiMeetActivityTest {
    private TestServer server;

    @Before
    public void setUp() throws Exception {
        server = new TestServer();
        TestServer.login(RuntimeEnvironment.getApplication());
        SPUtils.put(RuntimeEnvironment.getApplication(), "userId", 7);
        server.on("/access/api/userInfo", AddSingleMeetActivityTest.OWNER);
    }

    @After
    public void tearDown() throws Exception {
        shadowOf(Looper.getMainLooper()).idle(); // lets ButterKnife's click debounce re-enable clicks
        server.close();
    }

    @Test
    public void invitesForEveryDayFromStartToEnd() {
        server.on("/access/api/saveInvitation", "{\"code\":\"0\",\"msg\":\"ok\"}");
        AddMultiMeetActivity a = Robolectric.buildActivity(AddMultiMeetActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AddMultiMeetActivity.class)).setup().get();
        // The community name appears only once the userInfo answer is handled, so waiting on it
        // ensures the owner has loaded before anything else is checked.
        TestServer.await(() -> "阳光花园".contentEquals(((TextView) a.findViewById(R.id.id_tv_multimeet_inviteCommunity)).getText()));
        // Before any date is picked, the label reports a range of two days.
        assertEquals("共2天", ((TextView) a.findViewById(R.id.id_tv_multimeet_totalday)).getText().toString());
        assertTrue(TestServer.onScreen(a.findViewById(R.id.id_addmulti_ll_startdate)) && TestServer.onScreen(a.findViewById(R.id.id_addmulti_ll_enddate)));
        assertTrue(TestServer.onScreen(a.findViewById(R.id.id_tv_multimeet_nocontacts)));
        assertTrue(TestServer.onScreen(a.findViewById(R.id.id_frame_multimeet_add)));
        AddSingleMeetActivityTest.addVisitor(a, R.id.id_frame_multimeet_add);
        assertFalse(a.findViewById(R.id.id_tv_multimeet_nocontacts).isShown());
        // The end date is read as displayed so the request check below can build the expected
        // endTime from it.
        String end = ((TextView) a.findViewById(R.id.id_tv_multimeet_enddate)).getText().toString();
        a.findViewById(R.id.id_btn_multimeet_submit).performClick();
        TestServer.await(a::isFinishing);
        String sent = server.request("saveInvitation");
        // The form body is URL-encoded, with %20 for a space and %3A for a colon. The end time
        // must therefore be the shown date followed by " 23:59", the last minute of the end day.
        assertTrue(sent, sent.contains("invitationType=2") && sent.contains("endTime=" + end + "%2023%3A59"));
    }

    @Test
    public void anEndBeforeTheStartIsRefused() {
        AddMultiMeetActivity a = Robolectric.buildActivity(AddMultiMeetActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AddMultiMeetActivity.class)).setup().get();
        TextView end = a.findViewById(R.id.id_tv_multimeet_enddate);
        String before = end.getText().toString();
        a.findViewById(R.id.id_addmulti_ll_enddate).performClick();
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog months are zero-based, so this picks 1 January 2000, an early date the
        // test expects to fall before the start.
        dialog.updateDate(2000, 0, 1);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper lets the date callback and its toast run before they are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("结束日期不能早于开始日期", ShadowToast.getTextOfLatestToast());
        // The refused date is not applied, so the end label keeps the text it had before the
        // dialog opened.
        assertEquals(before, end.getText().toString());
    }
}
