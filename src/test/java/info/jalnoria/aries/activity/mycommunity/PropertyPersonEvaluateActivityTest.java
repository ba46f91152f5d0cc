/*
 * One Robolectric test for PropertyPersonEvaluateActivity, opened with the int id and strImage
 * extras that the staff list passes. It taps submit without setting any stars and checks that the
 * screen asks for a score with a toast. It also checks that no rating request is sent and that the
 * screen stays open.
 */
package info.jalnoria.aries.activity.mycommunity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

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
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PropertyPersonEvaluateActivityTest {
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

    /** IntroduceAdapter's evaluate area: int "id" and "strImage". */
    private PropertyPersonEvaluateActivity open() {
        // id goes in as an int and strImage as a URL string, the same types the staff list row
        // supplies.
        Intent intent = new Intent(app, PropertyPersonEvaluateActivity.class).putExtra("id", 5).putExtra("strImage", "http://img.example/p.jpg");
        return Robolectric.buildActivity(PropertyPersonEvaluateActivity.class, intent).setup().get();
    }

    @Test
    public void noStarsIsNotSent() {
        // Only the staff info route is registered; the rating route has none, so a rating request
        // would show up in the check below.
        server.on("/community/communityStaffInfoAction.action", "{\"SUCCESS\":true,\"info\":{\"strName\":\"李四\"}}");
        PropertyPersonEvaluateActivity a = open();
        // The rating bar is left untouched, so the score is zero when submit is tapped.
        a.mButton.performClick();
        TestServer.settle();
        // With no stars, the screen shows 请为TA打分 (please rate them) and sends nothing.
        assertEquals("请为TA打分", ShadowToast.getTextOfLatestToast());
        assertNull(server.request("/rateCommunityStaffAction"));
        assertFalse(a.isFinishing());
    }
}
