/*
 * Checks that the trusted-authority screen, when its /access/api/noAuthUser request answers with
 * status 500, shows a load-failure message in its loading layout and leaves its list with no rows.
 * Before each test a fresh TestServer is created, the test login runs and userId 7 is stored in
 * shared preferences, and after each test the server is closed.
 */
package info.jalnoria.aries.activity.ownerzone;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.ListView;

import info.jalnoria.aries.R;
import info.jalnoria.aries.TestServer;
import info.jalnoria.aries.activity.ownerzone.trustedauthority.TrustedAuthorityActivity;
import info.jalnoria.aries.utils.SPUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TrustedAuthorityActivityTest {
    private TestServer server;

    @Before
    public void setUp() throws Exception {
        server = new TestServer();
        TestServer.login(RuntimeEnvironment.getApplication());
        SPUtils.put(RuntimeEnvironment.getApplication(), "userId", 7);
    }

    @After
    public void tearDown() throws Exception {
        server.close();
    }

    /**
     * setup() runs the whole startup lifecycle on a plain Intent with no extras, so the screen has
     * begun loading before the test waits on it.
     */
    private TrustedAuthorityActivity open() {
        return Robolectric.buildActivity(TrustedAuthorityActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TrustedAuthorityActivity.class)).setup().get();
    }

    @Test
    public void aServerErrorLeavesTheListEmpty() {
        server.fail("/access/api/noAuthUser", 500);
        TrustedAuthorityActivity a = open();
        // shows is a helper of OwnerZoneActivityTest. Waiting for the message first makes the
        // count check run only after the failed answer has been handled.
        TestServer.await(() -> OwnerZoneActivityTest.shows(a.findViewById(R.id.trusted_loadingLayout), "加载失败，请稍后重试"));
        assertEquals(0, ((ListView) a.findViewById(R.id.trusted_listView)).getAdapter().getCount());
    }
}
