/*
 * Exercises OwnerZoneActivity: its pull-to-refresh list of visitor invitations from
 * /access/api/invitationList, and its entry points for inviting a visitor and agreeing to trust
 * requests. Each test stubs the endpoints it needs. setUp also stores userId 7, so list requests
 * can be checked for it, and tearDown runs the main looper so ButterKnife's debounce is re-enabled
 * before the next test. The helpers find the records ListView inside the refresh layout, count
 * invitations without the header and footer, send raw touch sequences, and search a view tree for
 * visible text. The longest test walks from the home icon through invitation, contact entry,
 * submit and reload to the trust agreement.
 */
package info.jalnoria.aries.activity.ownerzone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import info.jalnoria.aries.Home;
import info.jalnoria.aries.R;
import info.jalnoria.aries.TestServer;
import info.jalnoria.aries.activity.HomeActivity;
import info.jalnoria.aries.activity.ownerzone.trustedauthority.TrustedAuthorityActivity;
import info.jalnoria.aries.activity.ownerzone.visitor.AddSingleMeetActivity;
import info.jalnoria.aries.activity.ownerzone.visitor.AddSingleMeetActivityTest;
import info.jalnoria.aries.activity.ownerzone.visitor.EditContactsActivity;
import info.jalnoria.aries.activity.ownerzone.visitor.VisitorInOutRecordsActivity;
import info.jalnoria.aries.utils.SPUtils;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class OwnerZoneActivityTest {
    /**
     * A single page, pageNum 1 of 1, holding one valid invitation i9, so the list's footer ends up
     * saying there is nothing more to load.
     */
    private static final String RECORDS = "{\"pageNum\":\"1\",\"pages\":\"1\",\"list\":[{\"invitationId\":\"i9\",\"dispStatus\":\"有效\","
            + "\"visitorName\":\"张三\",\"startTime\":\"2024-05-01 10:00\",\"endTime\":\"2024-05-01 23:59\",\"address\":\"1栋101\"}]}";
    private TestServer server;

    @Before
    public void setUp() throws Exception {
        server = new TestServer();
        TestServer.login(RuntimeEnvironment.getApplication());
        // Replaces the userId that login stored with 7. The list test checks that userId=7 is
        // sent, so this must run after login.
        SPUtils.put(RuntimeEnvironment.getApplication(), "userId", 7);
    }

    @After
    public void tearDown() throws Exception {
        shadowOf(Looper.getMainLooper()).idle(); // lets ButterKnife's click debounce re-enable clicks
        server.close();
    }

    /** Fragment_YiLife opens it with a plain Intent (menu code 0050). */
    private OwnerZoneActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OwnerZoneActivity.class);
        return Robolectric.buildActivity(OwnerZoneActivity.class, intent).setup().get();
    }

    private static ListView records(OwnerZoneActivity a) {
        // The refresh layout wraps a plain ListView with id android.R.id.list; searching inside
        // the layout picks that one list.
        return a.findViewById(R.id.id_visitorrecords_ptrl).findViewById(android.R.id.list);
    }

    /** The invitations the records list holds, without its header and footer; 0 before it has an adapter. */
    private static int rows(ListView list) {
        // Header and footer views make the adapter a HeaderViewListAdapter, and counting its
        // wrapped adapter gives invitations only. With one header, one invitation and the footer,
        // getCount() would be 3 while rows() is 1.
        return list.getAdapter() == null ? 0 : ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter().getCount();
    }

    @Test
    public void listsInvitationsAndOpensTheEntryRecordsOfOne() {
        server.on("/access/api/invitationList", RECORDS);
        OwnerZoneActivity a = open();
        ListView list = records(a);
        TestServer.await(() -> rows(list) > 0);
        // The first load asks for invitationType=1; multiTabAsksForMultiInvitations expects 2
        // after switching tabs.
        assertTrue(server.request("invitationList").contains("invitationType=1"));
        assertTrue(server.request("invitationList").contains("userId=7"));
        // Position 1, not 0, because the header takes position 0; the listener maps position 1 to
        // the first invitation, i9.
        list.getOnItemClickListener().onItemClick(list, null, 1, 1);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(VisitorInOutRecordsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("i9", next.getStringExtra("invitationId"));
    }

    // the footer that says there is no more is no invitation to open
    @Test
    public void tappingTheLoadMoreFooterOpensNothing() {
        server.on("/access/api/invitationList", RECORDS);
        OwnerZoneActivity a = open();
        ListView list = records(a);
        TestServer.await(() -> rows(list) > 0);
        assertTrue(TestServer.onScreen(list));
        // row() takes list positions, so position 1 is the first invitation.
        View first = TestServer.row(list, 1);
        // Drags 300 px upward from the middle of that row; at the end of the list this makes the
        // footer report that there is no more content.
        touch(list, first.getTop() + first.getHeight() / 2, first.getTop() + first.getHeight() / 2 - 300); // a drag up at the end of the list
        View footer = list.findViewById(R.id.tv_load_prompt);
        assertEquals("没有更多内容了", ((TextView) footer).getText().toString());
        assertTrue(TestServer.onScreen(footer));
        // The last list position holds the footer row.
        View row = TestServer.row(list, list.getCount() - 1);
        touch(list, row.getTop() + row.getHeight() / 2, row.getTop() + row.getHeight() / 2); // a tap on it
        // No activity may start from the tap on the footer.
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    /** A finger put down at fromY and lifted at toY (a tap when they are the same); then the main looper runs on. */
    private static void touch(View v, int fromY, int toY) {
        // All events share one down time, so the list sees them as one gesture. Move and up follow
        // 100 and 200 ms later, at x 500.
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 500, fromY, 0));
        if (fromY != toY) {
            v.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, 500, toY, 0));
        }
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, 500, toY, 0));
        // Running one second of main-looper time lets the work the gesture posted, including
        // delayed tap handling, run before the test checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    // turning the phone rebuilds the screen and its records
    @Test
    public void theInvitationsShowAgainWhenThePhoneIsTurned() {
        server.on("/access/api/invitationList", RECORDS);
        // Built without an intent, matching the plain intent the zone is opened with.
        ActivityController<OwnerZoneActivity> screen = Robolectric.buildActivity(OwnerZoneActivity.class).setup();
        // Waits for the first instance's answers, so the records checked afterwards come from the
        // rebuilt activity's own request.
        TestServer.awaitAnswers();
        // recreate destroys and rebuilds the activity as a configuration change does, so
        // screen.get() now returns the new instance.
        screen.recreate();
        ListView list = records(screen.get());
        TestServer.await(() -> rows(list) == 1);
    }

    @Test
    public void multiTabAsksForMultiInvitations() {
        server.on("/access/api/invitationList", RECORDS);
        OwnerZoneActivity a = open();
        a.findViewById(R.id.tv_ownerzone_multi).performClick();
        // Switching to the multi tab must send a list request with invitationType=2.
        TestServer.await(() -> server.request("invitationType=2") != null);
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi") // a 1080x1920 phone, with its text measured as on one
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aVisitorIsInvitedAndATrustRequestAgreedFromTheLifeTab() throws Exception {
        server.on("/access/api/invitationList", RECORDS);
        // The owner profile stub comes from AddSingleMeetActivityTest; the meet screen waits for
        // the inviter's name from it before a visitor is added.
        server.on("/access/api/userInfo", AddSingleMeetActivityTest.OWNER);
        server.on("/access/api/saveInvitation", "{\"code\":\"0\",\"msg\":\"ok\"}");
        server.on("/access/api/noAuthUser", "{\"code\":\"0\",\"object\":[{\"id\":\"a3\",\"userName\":\"钱七\",\"mobile\":\"13700000000\",\"address\":\"1栋101\"}]}");
        server.on("/access/api/agreeAuthUser", "{\"code\":\"0\",\"msg\":\"ok\"}");
        HomeActivity home = Home.start(server);
        Intent intent = Home.tapIcon(home, "业主之家");
        assertEquals(OwnerZoneActivity.class.getName(), intent.getComponent().getClassName());
        OwnerZoneActivity zone = Robolectric.buildActivity(OwnerZoneActivity.class, intent).setup().get();

        zone.findViewById(R.id.id_btn_ownerzone_inviteVisitor).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0); // 单次邀请
        // The first item of the invite dialog is the single invitation, which starts
        // AddSingleMeetActivity.
        intent = shadowOf(zone).getNextStartedActivity();
        assertEquals(AddSingleMeetActivity.class.getName(), intent.getComponent().getClassName());
        AddSingleMeetActivity meet = Robolectric.buildActivity(AddSingleMeetActivity.class, intent).setup().get();
        TestServer.await(() -> "李四".contentEquals(((TextView) meet.findViewById(R.id.id_tv_singlemeet_inviteName)).getText()));
        TestServer.tapScrolled(meet.findViewById(R.id.id_frame_singlemeet_add));
        Intent request = shadowOf(meet).getNextStartedActivity();
        assertEquals(EditContactsActivity.class.getName(), request.getComponent().getClassName());
        // EditContactsActivity is built on its own, and Robolectric does not pass results between
        // separately built activities, so its result is handed back to meet with receiveResult.
        EditContactsActivity visitor = Robolectric.buildActivity(EditContactsActivity.class, request).setup().get();
        ((EditText) visitor.findViewById(R.id.id_tv_editVisitorInfo_name)).setText("王五");
        ((EditText) visitor.findViewById(R.id.id_tv_editVisitorInfo_tel)).setText("13900000000");
        visitor.findViewById(R.id.id_btn_commit).performClick();
        shadowOf(meet).receiveResult(request, shadowOf(visitor).getResultCode(), shadowOf(visitor).getResultIntent());
        TestServer.settle();
        // Before submitting, the list stub gains a second entry, i10, at the front, so a reload
        // after submit can be told apart by a count of 2.
        server.on("/access/api/invitationList", RECORDS.replace("[{", "[{\"invitationId\":\"i10\"},{"));
        TestServer.tapScrolled(meet.findViewById(R.id.id_btn_singlemeet_submit));
        TestServer.await(meet::isFinishing);
        String sent = server.request("saveInvitation");
        // The invitation must be of the single type, for room r5 from the owner profile stub, and
        // carry the visitor's phone typed above.
        assertTrue(sent, sent.contains("invitationType=1") && sent.contains("roomId=r5") && sent.contains("13900000000"));
        // the owner zone's records reload with the new invitation
        ListView list = records(zone);
        // The zone, still alive underneath, must reload its records after the meet screen
        // finishes; 2 rows show that the new stub was fetched.
        TestServer.await(() -> rows(list) == 2);

        zone.findViewById(R.id.id_btn_ownerzone_trustOwner).performClick();
        intent = shadowOf(zone).getNextStartedActivity();
        assertEquals(TrustedAuthorityActivity.class.getName(), intent.getComponent().getClassName());
        TrustedAuthorityActivity trust = Robolectric.buildActivity(TrustedAuthorityActivity.class, intent).setup().get();
        ListView users = trust.findViewById(R.id.trusted_listView);
        TestServer.await(() -> users.getAdapter().getCount() == 1);
        // Tapping the one trust request opens a dialog, and its positive button sends
        // agreeAuthUser.
        users.performItemClick(null, 0, 0);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Two noAuthUser requests are expected: the first load and the reload after agreeing.
        TestServer.await(() -> server.requests.stream().filter(r -> r.contains("noAuthUser")).count() == 2); // reloads
        assertTrue(server.request("agreeAuthUser").contains("id=a3"));
    }

    @Test
    public void emptyListShowsTheNoInvitationText() {
        // An empty result: pageNum and pages are 0 and the list holds no items.
        server.on("/access/api/invitationList", "{\"pageNum\":\"0\",\"pages\":\"0\",\"list\":[]}");
        OwnerZoneActivity a = open();
        // The empty text is looked for anywhere in the loading layout's tree, so the test need not
        // know which child shows it.
        TestServer.await(() -> shows(a.findViewById(R.id.id_loading_visitorrecords_loadingLayout), "还没有邀请过访客喔~"));
        assertEquals(0, ((HeaderViewListAdapter) records(a).getAdapter()).getWrappedAdapter().getCount());
    }

    /**
     * Depth-first search for a visible TextView whose text equals the given text. isShown requires
     * every ancestor to be visible too, so hidden empty-state text does not count. contentEquals
     * compares the CharSequence directly, spans included, without building a String.
     */
    static boolean shows(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
