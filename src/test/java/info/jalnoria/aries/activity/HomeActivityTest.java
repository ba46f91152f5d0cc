/*
 * Robolectric tests for the home screen: its life and my tabs, menu grid, advert list, update and
 * maintenance dialogs, back key and permission answers. Each test gets a fresh TestServer, and the
 * location and phone permissions are granted before the activity is built. Most tests call start,
 * which builds the activity and lets its startup requests settle; they then read recorded
 * requests, the latest dialog or toast, or the next started intent. The Home helper looks up grid
 * icons by label and clicks or taps them, and shows reads text anywhere inside a dialog's views.
 */
package info.jalnoria.aries.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.qiangxi.checkupdatelibrary.dialog.ForceUpdateDialog;
import com.qiangxi.checkupdatelibrary.dialog.UpdateDialog;

import info.jalnoria.aries.Home;
import info.jalnoria.aries.R;
import info.jalnoria.aries.TestServer;
import info.jalnoria.aries.activity.login.LoginActivity;
import info.jalnoria.aries.activity.repair.RepairActivity;
import info.jalnoria.aries.fragment.Fragment_My;
import info.jalnoria.aries.utils.SPUtils;
import info.jalnoria.aries.utils.permission.PermissionsConfig;
import info.xinfugz.aries.wxapi.WXEntryActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    private TestServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        server = new TestServer();
        app = RuntimeEnvironment.getApplication();
        // Granted before any activity exists, so startup does not stop at a request for these two
        // groups.
        shadowOf(app).grantPermissions(PermissionsConfig.LOCATION);
        shadowOf(app).grantPermissions(PermissionsConfig.PHONE);
    }

    @After
    public void tearDown() throws Exception {
        server.close();
    }

    /**
     * settle lets the requests sent during startup be answered before any test looks at the
     * screen.
     */
    private HomeActivity start() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        TestServer.settle();
        return home;
    }

    @Test
    public void startsOnTheLifeTabWithItsGridAndAsksTheServer() {
        HomeActivity home = start();
        // A position of zero or more is taken as the label being present in the life tab's grid.
        assertTrue(Home.icon(home, "报修维修") >= 0 && Home.icon(home, "投诉建议") >= 0);
        assertTrue(server.request("/aries/user/getMaintenance") != null);
        assertTrue(server.request("/app/banner/findBannerList") != null);
    }

    @Test
    public void theLifeTabShowsTheServersMenuAndAdverts() throws Exception {
        HomeActivity home = Home.start(server);
        assertTrue(Home.icon(home, "我的社区") >= 0 && Home.icon(home, "装修申请") >= 0);
        assertTrue(server.request("/user/accessAdvImagesAction.action").contains("OP_REQ_USER_ACCESS_ADV_IMAGES"));
        ListView adverts = home.findViewById(R.id.advs_listview);
        TestServer.onScreen(adverts); // lays the tab out at 1080x1920: the list draws each advert the server sent
        assertEquals(3, adverts.getChildCount());
        assertEquals(WXEntryActivity.class.getName(), Home.tapIcon(home, "微信服务").getComponent().getClassName());
    }

    @Test
    public void theMyTabShowsTheMyPage() {
        HomeActivity home = start();
        home.findViewById(R.id.home_tab_my).performClick();
        TestServer.settle();
        // The fragment is looked up by its tag and must also be visible, since a hidden fragment
        // would still be found by tag.
        assertTrue(home.getSupportFragmentManager().findFragmentByTag("my") instanceof Fragment_My);
        assertTrue(home.getSupportFragmentManager().findFragmentByTag("my").isVisible());
    }

    @Test
    public void aMenuIconOpensItsScreenWhenTheServerAllowsIt() {
        // The icon is gated on both a stored login and an authCheck answer with code 0; the
        // request must also carry code=0040.
        TestServer.login(app);
        server.on("/user/authCheck", "{\"code\":\"0\",\"msg\":\"ok\"}");
        HomeActivity home = start();
        Home.clickIcon(home, "报修维修");
        // The check is a network round trip, so the started intent is polled for instead of read
        // at once.
        TestServer.await(() -> shadowOf(home).peekNextStartedActivity() != null);
        assertEquals(RepairActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertTrue(server.request("/user/authCheck").contains("code=0040"));
    }

    @Test
    public void everyIconOfTheGridOpensAScreen() throws InterruptedException {
        TestServer.login(app);
        server.on("/user/authCheck", "{\"code\":\"0\",\"msg\":\"ok\"}");
        HomeActivity home = start();
        GridView grid = (GridView) ((ViewPager) home.findViewById(R.id.viewpager2)).getChildAt(0);
        // Walks every cell by position; each tap must start an intent the package manager
        // resolves, and the class name is the failure message.
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            Thread.sleep(1100); // the grid drops a tap that follows another within a second
            grid.performItemClick(grid.getAdapter().getView(i, null, grid), i, i);
            TestServer.await(() -> shadowOf(home).peekNextStartedActivity() != null);
            Intent next = shadowOf(home).getNextStartedActivity();
            // resolveActivity returns null for a component the manifest does not declare.
            assertTrue(next.getComponent().getClassName(),
                    app.getPackageManager().resolveActivity(next, 0) != null);
        }
    }

    @Test
    public void aNewerVersionInTheUpdateFileForcesTheUpdateDialog() {
        // With a versioncode of 999 the update file is expected to be newer than the installed
        // app, so the forced dialog appears.
        server.on("/upload/update.xml", "<app><versioncode>999</versioncode><info>修复问题</info>"
                + "<versionnum>1</versionnum><apksize>20</apksize></app>");
        start();
        TestServer.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertTrue(shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "修复问题"));
        // A recorded request begins with its method and full url, so this also proves the update
        // file was fetched over https.
        assertTrue(server.request("/upload/update.xml").startsWith("GET https://wap.o2o.example/"));
        // the installer comes over https too
        ((ForceUpdateDialog) ShadowDialog.getLatestDialog()).download();
        assertTrue(shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "https://wap.o2o.example/upload/app-release_new.apk"));
    }

    @Test
    public void aLaterResumeAsksTheServerAndForcesANewerVersion() {
        server.on("/Version/getCustomerUpdate", "{\"SUCCESS\":true,\"VERSION\":{\"versionCode\":\"999\","
                + "\"isForceUpdate\":\"1\",\"versionDesc\":\"必须更新\",\"downUrl\":\"http://wap.o2o.example/a.apk\"}}");
        // The version call fires on a later resume, so the activity is built and settled first,
        // then paused and resumed to trigger it.
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        TestServer.settle();
        home.pause().resume();
        // An isForceUpdate of 1 brings the ForceUpdateDialog; the next test sends 0 and expects
        // the optional UpdateDialog.
        TestServer.await(() -> ShadowDialog.getLatestDialog() instanceof ForceUpdateDialog && ShadowDialog.getLatestDialog().isShowing());
        assertTrue(shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "必须更新"));
        assertTrue(server.request("/Version/getCustomerUpdate").contains("customer=guangzhou"));
        // The answer's downUrl is http, but the version request itself must go out over https.
        assertTrue(server.request("/Version/getCustomerUpdate").startsWith("GET https://wap.o2o.example/"));
    }

    @Test
    public void theStartAsksTheServerAndOffersAnOptionalNewerVersion() {
        server.on("/user/getVersion", "{\"SUCCESS\":true,\"VERSION\":{\"versionCode\":\"999\","
                + "\"isForceUpdate\":\"0\",\"versionDesc\":\"可以更新\",\"downUrl\":\"http://wap.o2o.example/a.apk\"}}");
        start();
        TestServer.await(() -> ShadowDialog.getLatestDialog() instanceof UpdateDialog && ShadowDialog.getLatestDialog().isShowing());
        assertTrue(shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "可以更新"));
    }

    @Test
    public void theStartDataKeepsALoggedInUserIn() throws Exception {
        // startData supplies the server's canned answer for this token check, so a stored login
        // can be checked to survive it.
        server.on("/user/judgeInvalidToken", Home.startData("/aries/user/judgeInvalidToken"));
        TestServer.login(app);
        start();
        // await proves the call was sent; settle lets its answer be handled before isLogin is
        // read.
        TestServer.await(() -> server.request("/user/judgeInvalidToken") != null);
        TestServer.settle();
        assertEquals(true, SPUtils.get(app, "isLogin", false));
    }

    @Test
    public void aMaintenanceNoticeIsShown() {
        server.on("/user/getMaintenance", "{\"code\":\"1\",\"msg\":\"ok\",\"object\":{\"status\":\"1\","
                + "\"title\":\"系统维护\",\"content\":\"今晚十点维护\",\"btnShow\":\"知道了\"}}");
        start();
        // The notice body from the answer's object must appear in the dialog, not merely any
        // dialog.
        TestServer.await(() -> ShadowDialog.getLatestDialog() != null
                && shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "今晚十点维护"));
    }

    /**
     * Depth-first search of the view tree: true when this view or any descendant is a TextView
     * whose text contains the given text, so dialog text is found wherever its layout puts it.
     */
    private static boolean shows(android.view.View v, String text) {
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) {
            return true;
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                if (shows(((android.view.ViewGroup) v).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void backTwiceLeaves() {
        HomeActivity home = start();
        // The first back press keeps the screen open; a second press straight after finishes it.
        // Both go through onKeyDown as a hardware key would.
        home.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(!home.isFinishing());
        home.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(home.isFinishing());
    }

    // a cancelled permission request answers with empty arrays: the screen tells the storage permission is needed
    @Test
    public void aCancelledPermissionRequestAsksForStorage() {
        HomeActivity home = start();
        home.onRequestPermissionsResult(0, new String[0], new int[0]);
        assertEquals("请开启读写sd卡权限,不然无法正常工作", ShadowToast.getTextOfLatestToast());
        assertTrue(!home.isFinishing());
    }

    @Test
    public void withoutLoginAMenuIconLeadsToLogin() {
        HomeActivity home = start();
        // Without a stored login the tap shows a dialog and sends no request.
        Home.clickIcon(home, "报修维修");
        TestServer.settle();
        TextView ok = ShadowDialog.getLatestDialog().findViewById(R.id.btn_neg);
        // The negative button must be laid out and sit directly inside the dialog's lLayout_bg
        // container, the parent clicked next.
        assertTrue(TestServer.onScreen(ok) && ok.getParent() == ShadowDialog.getLatestDialog().findViewById(R.id.lLayout_bg));
        // a tap on the dialog's text is no answer
        ((View) ok.getParent()).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing() && shadowOf(home).getNextStartedActivity() == null);
        // Only the button leads to LoginActivity, and the authCheck route is never called without
        // a login.
        ok.performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertEquals(null, server.request("/user/authCheck"));
    }
}
