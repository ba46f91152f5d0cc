/*
 * Opens the house detail screen with id 3 and a type extra, as it is built from the rental list.
 * The server answers the detail request with flg "0", and the test checks that the header's back
 * button finishes the activity. setUp logs in first, and tearDown closes the server.
 */
package info.jalnoria.aries.activity.houserental;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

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
public class HouseInfoDetilActivityTest {
    private TestServer server;
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        server = new TestServer();
        TestServer.login(app);
    }

    @After
    public void tearDown() throws Exception {
        server.close();
    }

    /** As HouseInfoDetilActivity.enterInto builds it from the rental list. */
    private HouseInfoDetilActivity open(String type) {
        // id goes in as an int and type as a String.
        Intent intent = new Intent(app, HouseInfoDetilActivity.class).putExtra("id", 3).putExtra("type", type);
        return Robolectric.buildActivity(HouseInfoDetilActivity.class, intent).setup().get();
    }

    @Test
    public void backButtonClosesTheScreen() {
        server.on("/access/home/getHouseDetail", "{\"flg\":\"0\"}");
        HouseInfoDetilActivity a = open("second");
        // The click happens right after setup without waiting for the detail answer, so closing
        // must not depend on the load having finished.
        a.findViewById(R.id.include_head_userinfo_goback).performClick();
        assertTrue(a.isFinishing());
    }
}
