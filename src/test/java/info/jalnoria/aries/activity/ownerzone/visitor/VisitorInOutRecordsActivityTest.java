/*
 * Tests the screen that lists gate entries for one invitation, opened with invitationId i9 and
 * display status 有效. The test instance is registered on the default EventBus during each test, so
 * onFlash captures any FlashRecordsListEvent the activity posts. One test checks that a
 * visitorEntryLog answer is rendered as formatted list rows and that the request names the
 * invitation. The other confirms a delete through the dialog, waits for the activity to finish,
 * and checks the delete request and the refresh event.
 */
package info.jalnoria.aries.activity.ownerzone.visitor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import info.jalnoria.aries.R;
import info.jalnoria.aries.TestServer;
import info.jalnoria.aries.event.visitor.FlashRecordsListEvent;
import info.jalnoria.aries.utils.SPUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class VisitorInOutRecordsActivityTest {
    private TestServer server;
    /**
     * This holds the last event received through the bus. It stays null if none is posted, and
     * then the flash check throws.
     */
    private FlashRecordsListEvent flashed;

    @Subscribe
    public void onFlash(FlashRecordsListEvent event) {
        flashed = event;
    }

    @Before
    public void setUp() throws Exception {
        server = new TestServer();
        TestServer.login(RuntimeEnvironment.getApplication());
        SPUtils.put(RuntimeEnvironment.getApplication(), "userId", 7);
        // Registering before any activity opens catches events posted during the test. tearDown
        // unregisters so the default bus does not keep this instance across tests.
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() throws Exception {
        EventBus.getDefault().unregister(this);
        server.close();
    }

    /** As VisiteRecordsFragment opens it for a tapped invitation. */
    private VisitorInOutRecordsActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VisitorInOutRecordsActivity.class)
                .putExtra("invitationId", "i9").putExtra("dispStatus", "有效");
        return Robolectric.buildActivity(VisitorInOutRecordsActivity.class, intent).setup().get();
    }

    @Test
    public void listsTheGatePassagesOfTheInvitation() {
        server.on("/access/api/visitorEntryLog", "{\"code\":\"0\",\"object\":[{\"visitorName\":\"张三\",\"gateName\":\"东门\",\"entryTime\":\"2024-05-01 10:02\"}]}");
        VisitorInOutRecordsActivity a = open();
        ListView list = a.findViewById(R.id.lv_inout_records);
        TestServer.await(() -> list.getAdapter().getCount() == 1);
        // Each row is one string: the name and the gate joined by two spaces, then the entry time
        // on a second line.
        assertEquals("张三  东门\n2024-05-01 10:02", list.getAdapter().getItem(0));
        // The status label shows the dispStatus extra as it was passed in.
        assertEquals("有效", ((TextView) a.findViewById(R.id.tv_inout_status)).getText().toString());
        assertTrue(server.request("visitorEntryLog").contains("invitationId=i9"));
    }

    @Test
    public void deletingTheInvitationRefreshesTheRecordsAndCloses() {
        server.on("/access/api/visitorEntryLog", "{\"code\":\"0\",\"object\":[]}");
        server.on("/access/api/deleteInvitation", "{\"code\":\"0\",\"msg\":\"ok\"}");
        VisitorInOutRecordsActivity a = open();
        a.findViewById(R.id.btn_inout_delete).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The screen finishes only after the confirm dialog's positive button has been pressed and
        // the delete answer has been handled.
        TestServer.await(a::isFinishing);
        assertTrue(server.request("deleteInvitation").contains("invitationId=i9"));
        assertTrue(flashed.isFlash());
    }
}
