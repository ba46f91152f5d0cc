/*
 * One Robolectric test follows a user from the home screen through the community pages to rating a
 * staff member. Home.start and Home.tapIcon turn the home icon into the intent for
 * MyCommunityActivity, and the first grid item leads to the introduction page. That page fills the
 * address and the staff list from myCommunityInfoAction. Each intent a screen starts is read back
 * and used to build the next screen. The rating screen then sends the staff id, stars and comment
 * to rateCommunityStaffAction.
 */
package info.jalnoria.aries.activity.mycommunity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import info.jalnoria.aries.Home;
import info.jalnoria.aries.R;
import info.jalnoria.aries.TestServer;
import info.jalnoria.aries.activity.HomeActivity;
import info.jalnoria.aries.activity.repair.Views;
import info.jalnoria.aries.utils.SPUtils;

import java.net.URLDecoder;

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
        // setUp makes only the server and does not call TestServer.login.
        server = new TestServer();
    }

    @After
    public void tearDown() throws Exception {
        server.close();
    }

    @Test
    public void gridOpensTheIntroductionWhoseStaffIsRated() throws Exception {
        SPUtils.put(app, "propertyName", "幸福小区"); // the login stores the user's estate
        // The estate info carries the address and one staff entry, whose id 5 must reach the
        // rating request.
        server.on("/community/myCommunityInfoAction.action", "{\"SUCCESS\":true,\"info\":{\"strName\":\"幸福小区\",\"strAddr\":\"天河路1号\","
                + "\"staffs\":[{\"id\":5,\"strName\":\"李四\",\"strType\":\"保安\",\"nStar\":4,\"strImage\":\"http://img.example/p.jpg\"}]}}");
        // Staff info gives the name the rating screen shows; the rating route answers plain
        // success.
        server.on("/community/communityStaffInfoAction.action", "{\"SUCCESS\":true,\"info\":{\"strName\":\"李四\",\"strType\":\"保安\"}}");
        server.on("/community/rateCommunityStaffAction.action", "{\"SUCCESS\":true}");
        HomeActivity home = Home.start(server);
        Intent intent = Home.tapIcon(home, "我的社区");
        assertEquals(MyCommunityActivity.class.getName(), intent.getComponent().getClassName());
        MyCommunityActivity my = Robolectric.buildActivity(MyCommunityActivity.class, intent).setup().get();
        // The community grid holds three entries.
        assertEquals(3, my.mGridView.getAdapter().getCount());

        my.mGridView.performItemClick(null, 0, 0); // 小区介绍
        intent = shadowOf(my).getNextStartedActivity();
        assertEquals(CommunityActivity.class.getName(), intent.getComponent().getClassName());
        CommunityActivity community = Robolectric.buildActivity(CommunityActivity.class, intent).setup().get();
        ListView staffs = community.findViewById(R.id.introduce_listView);
        // One staff entry in the reply gives one row in the introduction list.
        TestServer.await(() -> staffs.getAdapter() != null && staffs.getAdapter().getCount() == 1);
        assertEquals("天河路1号", ((TextView) community.findViewById(R.id.commu_address_tv)).getText().toString());
        assertTrue(TestServer.onScreen(community.findViewById(R.id.community_name)));

        // 评价 is the staff row's evaluate area, with its word
        View evaluate = TestServer.row(staffs, 0).findViewById(R.id.evaluate);
        // The word 评价 (rate) must appear somewhere on the screen, and the row's evaluate area must
        // be on screen, before it is tapped.
        assertTrue(Views.hasText(community, "评价") && TestServer.onScreen(evaluate));
        evaluate.performClick();
        intent = shadowOf(community).getNextStartedActivity();
        assertEquals(PropertyPersonEvaluateActivity.class.getName(), intent.getComponent().getClassName());
        PropertyPersonEvaluateActivity rate = Robolectric.buildActivity(PropertyPersonEvaluateActivity.class, intent).setup().get();
        // The name comes from the staff info route, so the test waits for it before rating.
        TestServer.await(() -> "李四".equals(rate.mName.getText().toString()));
        rate.mRatingbar.setRating(4);
        rate.mEt.setText("服务很好");
        // The counter tracks the comment length: 服务很好 is 4 characters out of the 200 allowed.
        assertEquals("已输入4/200个字", rate.mInput.getText().toString());
        rate.mButton.performClick();
        TestServer.await(rate::isFinishing);
        String sent = URLDecoder.decode(server.request("/rateCommunityStaffAction"), "UTF-8");
        // The decoded body must hold the staff id, the four stars and the comment; it doubles as
        // the assertion message.
        assertTrue(sent, sent.contains("\"id\":5") && sent.contains("\"nStar\":4") && sent.contains("服务很好"));
    }
}
