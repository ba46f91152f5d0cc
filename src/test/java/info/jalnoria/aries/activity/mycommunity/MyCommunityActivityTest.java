package info.jalnoria.aries.activity.mycommunity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import info.jalnoria.aries.TestServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MyCommunityActivityTest {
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

    @Test
    public void gridOpensTheCommunityTabs() {
        // Fragment_YiLife menu code 0010: showTargetActivityWithLogin(MyCommunityActivity.class)
        MyCommunityActivity a = Robolectric.buildActivity(MyCommunityActivity.class, new Intent(app, MyCommunityActivity.class)).setup().get();
        assertEquals(3, a.mGridView.getAdapter().getCount());
        a.mGridView.performItemClick(null, 2, 2);
        Intent intent = shadowOf(a).getNextStartedActivity();
        assertEquals(CommunityActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(3, intent.getIntExtra("position", 0));
    }
}
