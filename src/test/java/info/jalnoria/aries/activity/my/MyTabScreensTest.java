/*
 * Robolectric tests for the screens reached from the "my" tab: help list, order page, settings,
 * WeChat entry and the coupon list. setUp makes a fresh TestServer and calls TestServer.login, so
 * each test starts with a session whose token t1 shows up in request bodies. Tests then narrow
 * that state by overwriting or removing preferences. Screens that load data are checked by waiting
 * for a list adapter to be set, then building rows with getView and reading their text.
 */
package info.jalnoria.aries.activity.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import info.jalnoria.aries.R;
import info.jalnoria.aries.TestServer;
import info.jalnoria.aries.activity.setting.SettingActivity;
import info.jalnoria.aries.fragment.Fragment_ticket;
import info.jalnoria.aries.utils.SPUtils;
import info.xinfugz.aries.wxapi.WXEntryActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MyTabScreensTest {
    private TestServer server;
    private Context app;

    @Before
    public void setUp() throws Exception {
        server = new TestServer();
        app = RuntimeEnvironment.getApplication();
        // Login runs before each test so the screens find a session; the token it stores is the t1
        // checked in request bodies.
        TestServer.login(app);
    }

    @After
    public void tearDown() throws Exception {
        server.close();
    }

    @Test
    public void helpListShowsTheServersEntries() {
        // Two help entries come back; the test reads the second row to check that order is kept.
        server.on("/access/icon/getHelpList", "{\"code\":\"0\",\"msg\":\"ok\",\"object\":["
                + "{\"title\":\"如何缴费\",\"content\":\"在生活页选择物业缴费\"},{\"title\":\"如何报修\",\"content\":\"选择报修维修\"}]}");
        HelpListActivity a = Robolectric.buildActivity(HelpListActivity.class, new Intent(app, HelpListActivity.class)).setup().get();
        ListView list = a.findViewById(R.id.listview_help);
        TestServer.await(() -> list.getAdapter() != null);
        assertEquals(2, list.getAdapter().getCount());
        // Passing null as the recycled view makes the adapter inflate a new row for position 1.
        View row = list.getAdapter().getView(1, null, list);
        assertEquals("如何报修", ((TextView) row.findViewById(android.R.id.text1)).getText().toString());
    }

    @Test
    public void helpListServerErrorLeavesTheListEmpty() {
        // An HTTP 500 on the help route takes the error path: a toast appears and no adapter is
        // ever set.
        server.fail("/access/icon/getHelpList", 500);
        HelpListActivity a = Robolectric.buildActivity(HelpListActivity.class, new Intent(app, HelpListActivity.class)).setup().get();
        TestServer.await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertNull(((ListView) a.findViewById(R.id.listview_help)).getAdapter());
    }

    @Test
    public void myOrderShowsTheOrderPage() {
        // The url extra is what the web view loads, unchanged.
        Intent intent = new Intent(app, MyOrderActivity.class).putExtra("url", "http://wap.o2o.shop.example/Order/index");
        MyOrderActivity a = Robolectric.buildActivity(MyOrderActivity.class, intent).setup().get();
        WebView web = a.findViewById(R.id.id_myOrder_webview);
        assertEquals("http://wap.o2o.shop.example/Order/index", shadowOf(web).getLastLoadedUrl());
        // The back arrow in the header finishes the screen; idle lets any posted work run first.
        a.findViewById(R.id.id_include_head_goback3).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(a.isFinishing());
    }

    @Test
    public void settingsTurnOnFingerprintLoginAndLogOut() {
        // Name, mobile and estate are seeded so the logout below can be seen clearing them.
        SPUtils.put(app, "userName", "张三");
        SPUtils.put(app, "strMobile", "13800000000");
        SPUtils.put(app, "propertyName", "阳光小区");
        SettingActivity a = Robolectric.buildActivity(SettingActivity.class, new Intent(app, SettingActivity.class)).setup().get();
        ((Switch) a.findViewById(R.id.setting_zw_switch)).setChecked(true);
        // setChecked fires the switch listener at once, which writes is_zw_on as true.
        assertEquals(true, SPUtils.get(app, "is_zw_on", false));
        a.findViewById(R.id.setting_logout).performClick();
        // The checks follow the click with no waiting, so logout clears the session and finishes
        // within the click itself.
        assertTrue(a.isFinishing());
        assertEquals(false, SPUtils.get(app, "isLogin", false));
        assertEquals(0, SPUtils.get(app, "userId", 0));
        assertEquals("", SPUtils.get(app, "token", ""));
        assertEquals("", SPUtils.get(app, "strMobile", ""));
        assertEquals("", SPUtils.get(app, "propertyName", ""));
        // Only the server logout call runs later, so it is awaited, and it carries the token from
        // before the clearing.
        TestServer.await(() -> server.request("/user/userLogOutOpeAction.action") != null);
        assertTrue(server.request("/user/userLogOutOpeAction.action").contains("token=t1"));
    }

    @Test
    public void logoutIsOfferedOnlyWhenLoggedIn() {
        // With isLogin false the logout button is hidden with GONE rather than left in place.
        SPUtils.put(app, "isLogin", false);
        SettingActivity a = Robolectric.buildActivity(SettingActivity.class, new Intent(app, SettingActivity.class)).setup().get();
        assertEquals(View.GONE, a.findViewById(R.id.setting_logout).getVisibility());
    }

    @Test
    public void weChatEntrySaysWeChatIsMissing() {
        WXEntryActivity a = Robolectric.buildActivity(WXEntryActivity.class, new Intent(app, WXEntryActivity.class)).setup().get();
        // No WeChat client is installed under Robolectric, so the screen shows this toast and
        // finishes during setup.
        assertEquals("您还未安装微信客户端", ShadowToast.getTextOfLatestToast());
        assertTrue(a.isFinishing());
    }

    @Test
    public void couponsListTheUsableTickets() {
        // The coupon route answers in the SUCCESS and coupons shape, not the code and object shape
        // used by the other routes.
        server.on("/user/userCheckCouponAction.action", "{\"SUCCESS\":true,\"coupons\":[{\"strPrice\":\"10\","
                + "\"strType\":\"满减券\",\"strRange\":\"全场通用\",\"strValidity\":\"2030-12-31\"}]}");
        // A bare FragmentActivity hosts the fragment, and commitNow attaches it at once so its
        // list can be found on the next line.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new Fragment_ticket(0, host)).commitNow();
        ListView list = host.findViewById(R.id.ticket_lv);
        TestServer.await(() -> list.getAdapter() != null);
        assertEquals(1, list.getAdapter().getCount());
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("满减券", ((TextView) row.findViewById(R.id.item_ticket_type)).getText().toString());
        // The body holds both the session token and the operation name OP_REQ_USER_CHECK_COUPON.
        String request = server.request("/user/userCheckCouponAction.action");
        assertTrue(request.contains("token=t1"));
        assertTrue(request.contains("OP_REQ_USER_CHECK_COUPON"));
    }

    @Test
    public void couponsWithoutSessionOpenTheLogin() {
        // With the token removed the fragment has no session.
        SPUtils.remove(app, "token");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new Fragment_ticket(1, host)).commitNow();
        // Running posted tasks lets the start of the login screen be recorded before it is
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("info.jalnoria.aries.activity.login.LoginActivity",
                shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        // No request path or body mentions Coupon, so the fragment sent no coupon request.
        assertFalse(server.requests.stream().anyMatch(r -> r.contains("Coupon")));
    }
}
