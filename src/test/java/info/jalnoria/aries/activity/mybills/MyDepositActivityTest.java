/*
 * Robolectric tests for MyDepositActivity, whose RecyclerView lists the deposit records fetched
 * for the logged-in user. open starts the screen after setUp has logged in. One test checks that
 * two records give two items; the other checks that a failure code gives none.
 */
package info.jalnoria.aries.activity.mybills;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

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
public class MyDepositActivityTest {
    private TestServer server;

    @Before
    public void setUp() throws Exception {
        server = new TestServer();
        // Login supplies the userId 1001 that the deposit request must carry.
        TestServer.login(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() throws Exception {
        server.close();
    }

    private RecyclerView open() {
        MyDepositActivity a = Robolectric.buildActivity(MyDepositActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MyDepositActivity.class)).setup().get();
        return a.findViewById(R.id.depositRecords_rv);
    }

    @Test
    public void listsTheDepositsTheServerSends() {
        server.on("/propertyFee/getDespOrderInfo", "{\"code\":\"0\",\"object\":[{\"sn\":\"D1\",\"payFee\":500.0},{\"sn\":\"D2\",\"payFee\":20.0}]}");
        RecyclerView rv = open();
        // The adapter is used without a null check, so the list has its adapter as soon as setup
        // returns; only the item count changes when the data arrives.
        TestServer.await(() -> rv.getAdapter().getItemCount() == 2);
        // The path is matched by its last part only.
        assertTrue(server.request("/getDespOrderInfo").contains("userId=1001"));
    }

    @Test
    public void failureCodeListsNothing() {
        server.on("/propertyFee/getDespOrderInfo", "{\"code\":\"1\",\"msg\":\"暂无押金\"}");
        RecyclerView rv = open();
        // Zero items also holds before any response, so the test waits for the request and settles
        // before checking the count.
        TestServer.await(() -> server.request("/getDespOrderInfo") != null);
        TestServer.settle();
        assertEquals(0, rv.getAdapter().getItemCount());
    }
}
