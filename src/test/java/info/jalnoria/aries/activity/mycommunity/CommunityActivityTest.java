/*
 * Robolectric tests for CommunityActivity, whose int extra position picks the tab it opens on.
 * setUp logs in and stores the estate name 幸福小区 before each test. Position 2 opens the notices
 * tab, which lists what the notices route returns. Position 3 opens the suggestion tab in the
 * community container.
 */
package info.jalnoria.aries.activity.mycommunity;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.widget.ListView;

import info.jalnoria.aries.R;
import info.jalnoria.aries.TestServer;
import info.jalnoria.aries.fragment.CommunitySuggestFragment;
import info.jalnoria.aries.utils.SPUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CommunityActivityTest {
    private TestServer server;
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        server = new TestServer();
        TestServer.login(app);
        // The estate name is stored because the screen reads propertyName from preferences.
        SPUtils.put(app, "propertyName", "幸福小区");
    }

    @After
    public void tearDown() throws Exception {
        server.close();
    }

    private CommunityActivity open(int position) {
        // The position extra is the only thing that picks the tab.
        Intent intent = new Intent(app, CommunityActivity.class).putExtra("position", position);
        return Robolectric.buildActivity(CommunityActivity.class, intent).setup().get();
    }

    @Test
    public void noticeTabListsTheNotices() {
        // The notices route answers with SUCCESS and a list under the key activites, two notices
        // here.
        server.on("/community/communityNoticesAction.action", "{\"SUCCESS\":true,\"activites\":[{\"strTitle\":\"停水通知\",\"strContent\":\"周三停水\",\"strDate\":\"2024-05-01\"},{\"strTitle\":\"电梯检修\",\"strContent\":\"周五检修\",\"strDate\":\"2024-05-02\"}]}");
        CommunityActivity a = open(2);
        ListView list = a.findViewById(R.id.post_listView);
        // The adapter is used without a null check, so the notice list has one from the start and
        // only its count changes.
        TestServer.await(() -> list.getAdapter().getCount() == 2);
        // The notices request carries the session token t1.
        assertTrue(server.request("/communityNoticesAction").contains("token=t1"));
    }

    @Test
    public void complaintsMenuOpensTheSuggestionTab() {
        // Fragment_YiLife menu code 0028 puts "position" 3
        CommunityActivity a = open(3);
        // The suggestion tab shows as a CommunitySuggestFragment placed in community_container.
        assertTrue(a.getSupportFragmentManager().findFragmentById(R.id.community_container) instanceof CommunitySuggestFragment);
    }
}
