/*
 * Tests MyVillagenewListActivity, the user's list of estates from /project/getProjectList. setUp
 * stubs that list with a default estate (status 1) and another (status 0). open builds the screen
 * and waits until both loads made on start have been answered, so a late reload cannot overwrite
 * what a test changes afterwards. The tests set another estate as default and open the add form
 * from the header. They also delete a non-default estate after a confirming alert, while a delete
 * on the default is refused.
 */
package info.jalnoria.aries.activity.myvillage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import info.jalnoria.aries.Home;
import info.jalnoria.aries.R;
import info.jalnoria.aries.TestServer;
import info.jalnoria.aries.activity.myhouse.HouseUi;
import info.jalnoria.aries.activity.yilife.AddLocationVillageActivity;
import info.jalnoria.aries.utils.SPUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MyVillagenewListActivityTest {
    private TestServer server;
    private MyVillagenewListActivity a;
    private ListView list;

    @Before
    public void setUp() throws Exception {
        server = new TestServer();
        TestServer.login(RuntimeEnvironment.getApplication());
        server.on("/project/getProjectList", "{\"code\":\"0\",\"msg\":\"ok\",\"object\":["
                + "{\"status\":\"1\",\"project\":{\"id\":\"p1\",\"name\":\"阳光花园\",\"address\":\"天河路1号\"}},"
                + "{\"status\":\"0\",\"project\":{\"id\":\"p2\",\"name\":\"翠湖苑\",\"address\":\"越秀路2号\"}}]}");
    }

    private void open(Intent intent) {
        a = Robolectric.buildActivity(MyVillagenewListActivity.class, intent).setup().get();
        list = a.findViewById(R.id.village_lv);
        // onCreate and onResume each load the list: both answers come in before the test changes it
        TestServer.awaitAnswers();
        // Exactly two list requests are expected, one each from onCreate and onResume; any other
        // count fails here, before the test changes the list.
        assertEquals(2, server.requests.stream().filter(r -> r.contains("/project/getProjectList")).count());
        assertEquals(2, list.getAdapter().getCount());
    }

    /** As UserInfoActivity opens it to pick the user's estate. */
    private void openForUserInfo() {
        // Opens the screen with flag value 181, the value the user-info screen passes.
        open(new Intent(RuntimeEnvironment.getApplication(), MyVillagenewListActivity.class).setFlags(181));
    }

    @After
    public void tearDown() throws Exception {
        server.close();
    }

    @Test
    public void switchIconListsTheEstatesAndSetsAnotherDefault() throws Exception {
        Intent intent = Home.tapIcon(Home.start(server), "切换社区");
        assertEquals(MyVillagenewListActivity.class.getName(), intent.getComponent().getClassName());
        open(intent);
        assertTrue(server.request("/project/getProjectList").contains("userId=1001"));
        server.on("/project/setDefaultProject", "{\"code\":\"0\",\"msg\":\"设置成功\"}");
        list.getAdapter().getView(0, null, list);
        View row = list.getAdapter().getView(1, null, list);
        // Tapping row 1's select image makes p2 the default, and the test waits until the stored
        // propertyName becomes that estate's name.
        row.findViewById(R.id.village_select_img).performClick();
        TestServer.await(() -> "翠湖苑".equals(SPUtils.get(a, "propertyName", "")));
        assertTrue(server.request("/project/setDefaultProject").contains("projectId=p2"));
        // The row view built earlier must now read 默认, although the test did not build it again.
        assertEquals("默认", ((TextView) row.findViewById(R.id.myvillage_default_tv)).getText().toString());
    }

    @Test
    public void deletesAnEstateButNotTheDefault() {
        openForUserInfo();
        server.on("/user/userHouseDelAction.action", "{\"SUCCESS\":true}");
        list.getAdapter().getView(0, null, list).findViewById(R.id.village_delete).performClick();
        // Row 0 is the default estate, so its delete is refused with this toast.
        assertEquals("默认小区不可以删除", ShadowToast.getTextOfLatestToast());
        list.getAdapter().getView(1, null, list).findViewById(R.id.village_delete).performClick();
        HouseUi.confirmAlert();
        TestServer.await(() -> list.getAdapter().getCount() == 1);
        // The delete request must name p2, the non-default estate.
        assertTrue(server.request("/user/userHouseDelAction.action").contains("p2"));
    }

    @Test
    public void addOpensTheEstateForm() {
        openForUserInfo();
        // Uses HouseUi.click, which re-enables clicks first, so a debounce left on by an earlier
        // tap cannot swallow this one.
        HouseUi.click(a.findViewById(R.id.include_head_userinfo_right));
        assertEquals(AddLocationVillageActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }
}
