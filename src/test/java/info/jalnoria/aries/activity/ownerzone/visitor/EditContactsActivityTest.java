/*
 * Tests the visitor editing screen that the invitation screens open for a result. Each test loads
 * a one-entry history of former visitors and waits until the tag layout shows that entry. One test
 * picks that former visitor and commits, which returns its name, its phone number and position -1.
 * Another checks that a malformed phone number is refused with a toast. A third opens the screen
 * with an existing visitor at position 2 and checks that delete returns that position with a
 * delete flag.
 */
package info.jalnoria.aries.activity.ownerzone.visitor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import info.jalnoria.aries.R;
import info.jalnoria.aries.TestServer;
import info.jalnoria.aries.widget.view.flowlayout.TagFlowLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class EditContactsActivityTest {
    private TestServer server;

    @Before
    public void setUp() throws Exception {
        server = new TestServer();
        TestServer.login(RuntimeEnvironment.getApplication());
        // The single history entry is the one child that open waits for in the tag layout, and the
        // one the first test picks.
        server.on("/access/api/historyVisitorList", "{\"code\":\"0\",\"object\":[{\"visitorName\":\"王五\",\"visitorTel\":\"13900000000\"}]}");
    }

    @After
    public void tearDown() throws Exception {
        shadowOf(Looper.getMainLooper()).idle(); // lets ButterKnife's click debounce re-enable clicks
        server.close();
    }

    private EditContactsActivity open(Intent intent) {
        EditContactsActivity a = Robolectric.buildActivity(EditContactsActivity.class, intent).setup().get();
        TagFlowLayout tags = a.findViewById(R.id.id_flowlayout);
        // The tags are filled from the history answer after the screen opens, so tests wait for
        // the one entry before touching them.
        TestServer.await(() -> tags.getChildCount() == 1);
        return a;
    }

    @Test
    public void aFormerVisitorIsPickedAndHandedBack() {
        EditContactsActivity a = open(new Intent(RuntimeEnvironment.getApplication(), EditContactsActivity.class));
        // the contacts icon opens the phone book
        assertTrue(TestServer.onScreen(a.findViewById(R.id.id_frame_img)));
        a.findViewById(R.id.id_frame_img).performClick();
        // Only the started Intent's action is checked. No phone-book result is returned, so the
        // form is filled from the history tag instead.
        assertEquals(Intent.ACTION_PICK, shadowOf(a).getNextStartedActivityForResult().intent.getAction());
        shadowOf(Looper.getMainLooper()).idle(); // lets ButterKnife's click debounce re-enable clicks
        ((TagFlowLayout) a.findViewById(R.id.id_flowlayout)).getChildAt(0).performClick();
        a.findViewById(R.id.id_btn_commit).performClick();
        // Both checks run right after the click with no wait, so the commit finishes the screen
        // without waiting on the looper or the server.
        assertTrue(a.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        Intent result = shadowOf(a).getResultIntent();
        assertEquals("王五", result.getStringExtra("name"));
        assertEquals("13900000000", result.getStringExtra("tel"));
        // The default of 0 lets this assertion tell a stored -1 apart from a missing extra.
        assertEquals(-1, result.getIntExtra("position", 0));
    }

    @Test
    public void aWrongPhoneNumberIsRefused() {
        EditContactsActivity a = open(new Intent(RuntimeEnvironment.getApplication(), EditContactsActivity.class));
        ((EditText) a.findViewById(R.id.id_tv_editVisitorInfo_name)).setText("赵六");
        ((EditText) a.findViewById(R.id.id_tv_editVisitorInfo_tel)).setText("12345");
        // "12345" has only five digits, so the commit must refuse it and keep the screen open.
        a.findViewById(R.id.id_btn_commit).performClick();
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());
    }

    @Test
    public void anEditedVisitorCanBeDeleted() {
        EditContactsActivity a = open(new Intent(RuntimeEnvironment.getApplication(), EditContactsActivity.class)
                .putExtra("name", "王五").putExtra("tel", "13900000000").putExtra("position", 2));
        a.findViewById(R.id.id_btn_delete).performClick();
        Intent result = shadowOf(a).getResultIntent();
        assertTrue(result.getBooleanExtra("delete", false));
        // The delete result echoes the position the screen was opened with, here 2. The default of
        // -1 means a missing extra would fail the check.
        assertEquals(2, result.getIntExtra("position", -1));
    }
}
