/*
 * Drives MyHouseActivity under Robolectric against a TestServer that each test primes with its own
 * /room/findRoomList answer. setUp opens a fresh server and logs the test user in, and tearDown
 * closes the server, so every test starts with the same login and its own stubs. The tests cover
 * three paths: reaching the screen from the home icon, returning a tapped house to the caller, and
 * showing the server's error message as a toast.
 */
package info.jalnoria.aries.activity.myhouse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import info.jalnoria.aries.Home;
import info.jalnoria.aries.R;
import info.jalnoria.aries.TestServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MyHouseActivityTest {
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

    /**
     * Builds the activity through setup(), so onCreate, onStart and onResume have all run before
     * the test touches it. The flags are the only input, and the tests pass different values to
     * reach different behaviour.
     */
    private MyHouseActivity open(int flags) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyHouseActivity.class).setFlags(flags);
        return Robolectric.buildActivity(MyHouseActivity.class, intent).setup().get();
    }

    @Test
    public void acceptanceIconListsTheCertifiedHouses() throws Exception {
        server.on("/room/findRoomList", HouseUi.HOUSES);
        Intent intent = Home.tapIcon(Home.start(server), "交房验收");
        assertEquals(MyHouseActivity.class.getName(), intent.getComponent().getClassName());
        // The icon must launch with exactly this flag value. The activity built next reuses the
        // same intent, so it sees what the home screen sent.
        assertEquals(50088, intent.getFlags());
        MyHouseActivity a = Robolectric.buildActivity(MyHouseActivity.class, intent).setup().get();
        ListView list = a.findViewById(R.id.house_listView);
        TestServer.await(() -> list.getAdapter().getCount() == 1);
        String request = server.request("/room/findRoomList");
        // The list request must carry the logged-in user's id and AuditRes=1.
        assertTrue(request, request.contains("userId=1001") && request.contains("AuditRes=1"));
        assertTrue(server.request("/user/authCheck").contains("code=0032"));
    }

    @Test
    public void suggestionModeHandsTheTappedHouseBack() {
        server.on("/room/findRoomList", HouseUi.HOUSES);
        MyHouseActivity a = open(2243);
        ListView list = a.findViewById(R.id.house_listView);
        TestServer.await(() -> list.getAdapter().getCount() == 1);
        // Opened with flags 2243, a tap on row 0 must set result code 2246 and put the row's JSON
        // under jsonString.
        list.performItemClick(null, 0, 0);
        assertEquals(2246, shadowOf(a).getResultCode());
        assertTrue(shadowOf(a).getResultIntent().getStringExtra("jsonString").contains("\"roomId\":\"r1\""));
    }

    @Test
    public void serverErrorMessageIsShown() {
        // A non-zero code makes the screen show msg, and the test passes once the latest toast
        // reads it.
        server.on("/room/findRoomList", "{\"code\":\"1\",\"msg\":\"server error\"}");
        open(0);
        TestServer.await(() -> "server error".equals(ShadowToast.getTextOfLatestToast()));
    }
}
