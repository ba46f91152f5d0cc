/*
 * Tests MyHouseListActivity, whose two fragments list pending houses (tab 0) and certified houses
 * (tab 1). Both tabs are filled from /room/findRoomList, which setUp stubs with one certified
 * house. The extras used to open the screen decide what a tap on a certified house does: return it
 * to a month card, or open the property-fee payment. Other tests cover unbinding a pending house
 * after a confirming alert, and the two add controls that open the authentication form.
 */
package info.jalnoria.aries.activity.myhouse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import info.jalnoria.aries.R;
import info.jalnoria.aries.TestServer;
import info.jalnoria.aries.activity.propertyPay.PropertyPayActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MyHouseListActivityTest {
    private TestServer server;

    @Before
    public void setUp() throws Exception {
        server = new TestServer();
        TestServer.login(RuntimeEnvironment.getApplication());
        server.on("/room/findRoomList", HouseUi.HOUSES);
    }

    @After
    public void tearDown() throws Exception {
        server.close();
    }

    private MyHouseListActivity open(Intent intent) {
        return Robolectric.buildActivity(MyHouseListActivity.class, intent).setup().get();
    }

    private static Intent intent() {
        return new Intent(RuntimeEnvironment.getApplication(), MyHouseListActivity.class);
    }

    /** The house list of tab 0 (pending) or 1 (certified). */
    private static ListView list(MyHouseListActivity a, int tab) {
        // Finds the tab's fragment by its type argument, not by position. Fragments with no
        // arguments, or without the key (read as -1), are skipped. getView must be non-null, so
        // call this only after setup.
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f.getArguments() != null && f.getArguments().getInt("type", -1) == tab) {
                return f.getView().findViewById(R.id.myhouse_lv);
            }
        }
        // No matching fragment means the screen did not build that tab.
        throw new AssertionError("no tab " + tab);
    }

    @Test
    public void monthCardPicksACertifiedHouse() {
        MyHouseListActivity a = open(intent().putExtra("monthCard", 25));
        ListView certified = list(a, 1);
        TestServer.await(() -> certified.getAdapter().getCount() == 1);
        // The certified list must be on screen, not just filled, when the screen is opened with
        // monthCard.
        assertTrue(TestServer.onScreen(certified));
        // tv_num must read 1, matching the single house the list holds.
        assertEquals("1", ((TextView) a.findViewById(R.id.tv_num)).getText().toString());
        certified.performItemClick(null, 0, 0);
        // With monthCard, the pick returns result code 9. Its roomName extra carries the house's
        // address from the data, 阳光花园1栋101, not the shorter roomName field.
        assertEquals(9, shadowOf(a).getResultCode());
        assertEquals("r1", shadowOf(a).getResultIntent().getStringExtra("roomId"));
        assertEquals("阳光花园1栋101", shadowOf(a).getResultIntent().getStringExtra("roomName"));
    }

    @Test
    public void propertyFeeEntryOpensThePaymentOfTheHouse() {
        MyHouseListActivity a = open(intent().putExtra("propertyPayFlg", "property"));
        ListView certified = list(a, 1);
        TestServer.await(() -> certified.getAdapter().getCount() == 1);
        certified.performItemClick(null, 0, 0);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(PropertyPayActivity.class.getName(), next.getComponent().getClassName());
        // The payment screen gets the house's projectId, which is p1 in the stub.
        assertEquals("p1", next.getStringExtra("projectId"));
    }

    @Test
    public void pendingHouseIsDeletedAfterConfirmation() {
        // This delete stub answers code 1, and the test expects the row to disappear, so here code
        // 1 is treated as success.
        server.on("/room/delRoomCheck", "{\"code\":\"1\",\"msg\":\"删除成功\"}");
        MyHouseListActivity a = open(intent());
        ListView pending = list(a, 0);
        TestServer.await(() -> pending.getAdapter().getCount() == 1);
        // request() matches a fragment of the request text; the pending tab must have asked with
        // AuditRes=0.
        assertTrue(server.request("AuditRes=0") != null);
        TextView unbind = TestServer.row(pending, 0).findViewById(R.id.item_houselist_delete);
        assertEquals("解绑", unbind.getText().toString());
        tap(unbind);
        HouseUi.confirmAlert();
        TestServer.await(() -> pending.getAdapter().getCount() == 0);
        // The delete request must name the house by its id, h1, not by its roomId, r1.
        assertTrue(server.request("/room/delRoomCheck").contains("id=h1"));
    }

    @Test
    public void addButtonOpensTheAuthenticationForANewHouse() {
        MyHouseListActivity a = open(intent());
        // The header's right button and the add-house row must both open the form with flags 232,
        // the value MyHouseAuthActivityTest uses in its setUp.
        for (int add : new int[]{R.id.include_head_userinfo_right, R.id.ll_add_house}) {
            tap(a.findViewById(add));
            Intent next = shadowOf(a).getNextStartedActivity();
            assertEquals(MyHouseAuthActivity.class.getName(), next.getComponent().getClassName());
            assertEquals(232, next.getFlags());
        }
    }

    /** A user's tap on a view that has room on the screen. */
    private static void tap(View view) {
        // Rejects views without room on screen before tapping, so an invisible control cannot pass
        // the test.
        assertTrue(TestServer.onScreen(view));
        HouseUi.click(view);
    }
}
