/*
 * Adds TheThirdFragment to a HomeActivity with commitNow for a logged-in user. It checks that the
 * lease page loads with user 1001 and that the head title reads 房屋租售. It also checks that the
 * load's progress bar is on screen inside the id_numProgressbar panel.
 */
package info.jalnoria.aries.fragment.house_lease;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import info.jalnoria.aries.R;
import info.jalnoria.aries.TestServer;
import info.jalnoria.aries.activity.HomeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The house lease web tab; it casts its host to HomeActivity, so it is hosted there. */
@RunWith(RobolectricTestRunner.class)
public class TheThirdFragmentTest {
    private TestServer server;

    @Before
    public void setUp() throws Exception {
        server = new TestServer();
    }

    @After
    public void tearDown() throws Exception {
        server.close();
    }

    @Test
    public void loadsTheLeasePageOfTheUser() {
        TestServer.login(RuntimeEnvironment.getApplication());
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        TheThirdFragment lease = new TheThirdFragment();
        home.getSupportFragmentManager().beginTransaction().add(android.R.id.content, lease).commitNow();
        // Views are looked up through the fragment's own view, so an id of the same name elsewhere
        // in HomeActivity is not picked up.
        WebView web = lease.getView().findViewById(R.id.cus_webview);
        assertEquals("http://pay.example:8088/access/home/homeIndex?userId=1001", shadowOf(web).getLastLoadedUrl());
        assertEquals("房屋租售", ((TextView) lease.getView().findViewById(R.id.id_include_head_title)).getText().toString());
        // while the page loads its progress bar shows in the progress panel the fragment shows
        View bar = lease.getView().findViewById(R.id.id_numProgressbar_lifeService);
        // The parent check ties the bar to that panel, so a visible bar elsewhere in the layout
        // does not pass.
        assertTrue(TestServer.onScreen(bar) && bar.getParent() == lease.getView().findViewById(R.id.id_numProgressbar));
    }
}
