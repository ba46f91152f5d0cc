package info.jalnoria.aries.activity.mycommunity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import info.jalnoria.aries.TestServer;

import java.net.URLDecoder;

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
        Intent intent = new Intent(app, PropertyPersonEvaluateActivity.class).putExtra("id", 5).putExtra("strImage", "http://img.example/p.jpg");
        return Robolectric.buildActivity(PropertyPersonEvaluateActivity.class, intent).setup().get();
    }

    @Test
    public void showsTheStaffAndSendsTheRating() throws Exception {
        server.on("/community/communityStaffInfoAction.action", "{\"SUCCESS\":true,\"info\":{\"strName\":\"李四\",\"strType\":\"保安\",\"strTel\":\"020-1234\"}}");
        server.on("/community/rateCommunityStaffAction.action", "{\"SUCCESS\":true}");
        PropertyPersonEvaluateActivity a = open();
        TestServer.await(() -> "李四".equals(a.mName.getText().toString()));
        assertEquals("保安", a.mJob.getText().toString());
        a.mRatingbar.setRating(4);
        a.mEt.setText("服务很好");
        assertEquals("已输入4/200个字", a.mInput.getText().toString());
        a.mButton.performClick();
        TestServer.await(a::isFinishing);
        String rate = URLDecoder.decode(server.request("/rateCommunityStaffAction"), "UTF-8");
        assertTrue(rate, rate.contains("\"id\":5") && rate.contains("\"nStar\":4") && rate.contains("服务很好") && rate.contains("token=t1"));
    }

    @Test
    public void noStarsIsNotSent() {
        server.on("/community/communityStaffInfoAction.action", "{\"SUCCESS\":true,\"info\":{\"strName\":\"李四\"}}");
        PropertyPersonEvaluateActivity a = open();
        a.mButton.performClick();
        TestServer.settle();
        assertEquals("请为TA打分", ShadowToast.getTextOfLatestToast());
        assertNull(server.request("/rateCommunityStaffAction"));
        assertFalse(a.isFinishing());
    }
}
