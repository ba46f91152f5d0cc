/*
 * Tests MyHouseRelationshipActivity, which lists the people bound to the house given by the int
 * extra id and lets one be removed after a confirming alert. Both tests stub
 * /user/getRoomRelationAction.action, and the first also stubs the delete action and checks what
 * each request carries.
 */
package info.jalnoria.aries.activity.myhouse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import info.jalnoria.aries.R;
import info.jalnoria.aries.TestServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MyHouseRelationshipActivityTest {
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

    @Test
    public void listsTheHouseMembersAndRemovesOne() {
        server.on("/user/getRoomRelationAction.action", "{\"rspGetRoomRelationModels\":[{\"id\":9,\"userName\":\"李四\","
                + "\"mobile\":\"13900000000\",\"userType\":2}]}");
        server.on("/user/deletePropertyAction.action", "{\"flg\":\"1\"}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyHouseRelationshipActivity.class).putExtra("id", 5);
        MyHouseRelationshipActivity a = Robolectric.buildActivity(MyHouseRelationshipActivity.class, intent).setup().get();
        ListView list = a.findViewById(R.id.myhouse_relationship_lv);
        TestServer.await(() -> list.getAdapter().getCount() == 1);
        // The house id is sent as URL-encoded JSON: %7B%22id%22%3A5%7D decodes to {"id":5},
        // matching the extra put on the intent.
        assertTrue(server.request("/user/getRoomRelationAction.action").contains("%7B%22id%22%3A5%7D"));
        // Builds row 0 straight from the adapter rather than from the ListView's children, so the
        // check does not depend on layout having run.
        android.view.View row = list.getAdapter().getView(0, null, list);
        // userType 2 in the stub must be shown as 同住人.
        assertEquals("同住人", ((TextView) row.findViewById(R.id.item_houselistauth_type)).getText().toString());
        row.findViewById(R.id.relationship_deleteFL).performClick();
        HouseUi.confirmAlert();
        TestServer.await(() -> list.getAdapter().getCount() == 0);
        // The delete call must carry the session token that login stored.
        assertTrue(server.request("/user/deletePropertyAction.action").contains("token=t1"));
    }

    @Test
    public void noMembersShowsNothing() {
        server.on("/user/getRoomRelationAction.action", "{\"rspGetRoomRelationModels\":[]}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyHouseRelationshipActivity.class).putExtra("id", 5);
        MyHouseRelationshipActivity a = Robolectric.buildActivity(MyHouseRelationshipActivity.class, intent).setup().get();
        // An empty answer leaves no count change to wait for, so the test waits for the request
        // itself. It then settles, so the answer has been applied before the count is read.
        TestServer.await(() -> server.request("/user/getRoomRelationAction.action") != null);
        TestServer.settle();
        assertEquals(0, ((ListView) a.findViewById(R.id.myhouse_relationship_lv)).getAdapter().getCount());
    }
}
