/*
 * Tests the single-visit invitation screen and supplies two members that AddMultiMeetActivityTest
 * reuses: the OWNER userInfo answer and the addVisitor helper. Each test opens the screen, waits
 * for the owner's name from that answer, and then submits. Submitting with no visitor is refused
 * before any saveInvitation request. A server answer with code "1" shows the server's msg and
 * keeps the screen open.
 */
package info.jalnoria.aries.activity.ownerzone.visitor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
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
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AddSingleMeetActivityTest {
    /**
     * This is a canned userInfo answer with code 0. Its userName and projectName are the texts the
     * tests wait for to know a screen has loaded, and it is public so the multi-day test can reuse
     * it.
     */
    public static final String OWNER = "{\"code\":\"0\",\"object\":{\"userName\":\"李四\",\"mobile\":\"13800000000\","
            + "\"projectName\":\"阳光花园\",\"address\":\"1栋101\",\"roomId\":\"r5\"}}";
    private TestServer server;

    @Before
    public void setUp() throws Exception {
        server = new TestServer();
        TestServer.login(RuntimeEnvironment.getApplication());
        SPUtils.put(RuntimeEnvironment.getApplication(), "userId", 7);
        server.on("/access/api/userInfo", OWNER);
    }

    @After
    public void tearDown() throws Exception {
        shadowOf(Looper.getMainLooper()).idle(); // lets ButterKnife's click debounce re-enable clicks
        server.close();
    }

    /** The owner zone's invite dialog opens it with a plain Intent. */
    private AddSingleMeetActivity open() {
        AddSingleMeetActivity a = Robolectric.buildActivity(AddSingleMeetActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AddSingleMeetActivity.class)).setup().get();
        // Waiting for the name keeps later clicks from running before the userInfo load has
        // finished.
        TestServer.await(() -> "李四".contentEquals(((TextView) a.findViewById(R.id.id_tv_singlemeet_inviteName)).getText()));
        return a;
    }

    /** Adds a visitor the way EditContactsActivity hands one back. */
    static void addVisitor(Activity a, int addButton) {
        a.findViewById(addButton).performClick();
        // The add button is expected to start EditContactsActivity. The started Intent is taken
        // off the shadow's queue and checked before a result is fed back for it.
        Intent request = shadowOf(a).getNextStartedActivity();
        assertEquals(EditContactsActivity.class.getName(), request.getComponent().getClassName());
        // Position -1 is the value EditContactsActivity returns when it was opened without a
        // position, as EditContactsActivityTest checks for a picked former visitor.
        shadowOf(a).receiveResult(request, Activity.RESULT_OK,
                new Intent().putExtra("name", "王五").putExtra("tel", "13900000000").putExtra("position", -1));
        TestServer.settle();
    }

    @Test
    public void noVisitorNoInvitation() {
        AddSingleMeetActivity a = open();
        a.findViewById(R.id.id_btn_singlemeet_submit).performClick();
        TestServer.settle();
        assertEquals("请添加访客", ShadowToast.getTextOfLatestToast());
        // A null request means saveInvitation was never called, so the missing-visitor check
        // happens before any network call.
        assertNull(server.request("saveInvitation"));
        assertFalse(a.isFinishing());
    }

    @Test
    public void refusedInvitationShowsTheServerMessageAndStays() {
        server.on("/access/api/saveInvitation", "{\"code\":\"1\",\"msg\":\"该房产没有门禁\"}");
        AddSingleMeetActivity a = open();
        addVisitor(a, R.id.frame_add);
        a.findViewById(R.id.id_btn_singlemeet_submit).performClick();
        // Code "1" counts as a refusal, and the toast carries the server's msg text as sent.
        TestServer.await(() -> "该房产没有门禁".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(a.isFinishing());
    }
}
