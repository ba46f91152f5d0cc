/*
 * Checks the "my" tab of HomeActivity for a logged-in user with a stored name.
 * everyEntryOpensItsScreen clicks each header entry and each menu row, and any Intent they start
 * must resolve to an activity in the manifest. It then checks that the entries and the list fit a
 * 1080x1920 layout. logoutLeavesOnlyTheLoggedOutHeader finds the 设置 row and logs out from a
 * SettingActivity built from that row's Intent. The same tab view must then swap its logged-in
 * header for the login prompt.
 */
package info.jalnoria.aries.fragment;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import info.jalnoria.aries.R;
import info.jalnoria.aries.TestServer;
import info.jalnoria.aries.activity.HomeActivity;
import info.jalnoria.aries.activity.setting.SettingActivity;
import info.jalnoria.aries.utils.SPUtils;
import info.jalnoria.aries.utils.permission.PermissionsConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The "my" tab as HomeActivity shows it: each entry opens a screen the app declares. */
@RunWith(RobolectricTestRunner.class)
public class Fragment_MyTest {
    private TestServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        server = new TestServer();
        app = RuntimeEnvironment.getApplication();
        // Both permission groups from PermissionsConfig are granted before any screen is built.
        shadowOf(app).grantPermissions(PermissionsConfig.LOCATION);
        shadowOf(app).grantPermissions(PermissionsConfig.PHONE);
    }

    @After
    public void tearDown() throws Exception {
        server.close();
    }

    /**
     * The entry must be on screen, and its click must start an activity whose Intent the package
     * manager resolves; the entry's resource name is the failure message, so a failing entry names
     * itself.
     */
    private void assertOpensAScreen(HomeActivity home, View entry) {
        assertTrue(app.getResources().getResourceEntryName(entry.getId()), TestServer.onScreen(entry));
        entry.performClick();
        // Idling runs the work the click posts before the started Intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertNotNull(app.getResources().getResourceEntryName(entry.getId()), next);
        assertTrue(next.getComponent().getClassName(), app.getPackageManager().resolveActivity(next, 0) != null);
    }

    @Test
    public void everyEntryOpensItsScreen() {
        TestServer.login(app);
        SPUtils.put(app, "userName", "张三"); // a stored name shows the logged-in header, its arrow to the user info
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.home_tab_my).performClick();
        TestServer.settle();
        View my = home.getSupportFragmentManager().findFragmentByTag("my").getView();
        // Opening the tab must already have fetched /user/getMineInfo.
        assertTrue(server.request("/user/getMineInfo") != null);
        // The first pass also includes my_info_iv, the header arrow to the user info; the layout
        // pass below leaves it out.
        for (int id : new int[]{R.id.my_info_iv, R.id.my_msg, R.id.my_house, R.id.my_bills, R.id.my_complaint,
                R.id.my_moneybag, R.id.my_order}) {
            assertOpensAScreen(home, my.findViewById(id));
        }
        RecyclerView list = my.findViewById(R.id.my_recyclerview);
        // at 1080x1920 the entries and the menu list (设置 among its rows) take room on screen
        for (int id : new int[]{R.id.my_msg, R.id.my_house, R.id.my_bills, R.id.my_complaint, R.id.my_moneybag, R.id.my_order}) {
            // layout redoes the whole window before each check, and the bottom must lie within
            // 1920 pixels, so an entry pushed below the screen fails.
            View entry = layout(home, my.findViewById(id));
            assertTrue(app.getResources().getResourceEntryName(id), entry.isShown() && entry.getHeight() > 0 && entry.getBottom() <= 1920);
        }
        // Every adapter item must have a laid-out child, so the whole menu list shows at this size
        // without scrolling.
        assertTrue(layout(home, list).getHeight() > 0 && list.getChildCount() == list.getAdapter().getItemCount());
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // A fresh holder is created and bound for each position instead of using the laid-out
            // children. A row that starts nothing is allowed, but any Intent it starts must
            // resolve.
            RecyclerView.ViewHolder holder = list.getAdapter().createViewHolder(list, list.getAdapter().getItemViewType(i));
            list.getAdapter().bindViewHolder(holder, i);
            holder.itemView.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(home).getNextStartedActivity();
            if (next != null) {
                assertTrue(next.getComponent().getClassName(), app.getPackageManager().resolveActivity(next, 0) != null);
            }
        }
    }

    @Test
    public void logoutLeavesOnlyTheLoggedOutHeader() {
        TestServer.login(app);
        SPUtils.put(app, "userName", "张三");
        SPUtils.put(app, "strMobile", "13800000000");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.home_tab_my).performClick();
        TestServer.settle();
        View my = home.getSupportFragmentManager().findFragmentByTag("my").getView();
        assertTrue(layout(home, my.findViewById(R.id.my_name_tv)).isShown());
        // 设置 in the list, then 退出登录 there
        RecyclerView list = my.findViewById(R.id.my_recyclerview);
        Intent settings = null;
        // The loop has no upper bound and stops at the first row whose click starts
        // SettingActivity; Intents started by earlier rows are read and dropped.
        for (int i = 0; settings == null; i++) {
            RecyclerView.ViewHolder holder = list.getAdapter().createViewHolder(list, list.getAdapter().getItemViewType(i));
            list.getAdapter().bindViewHolder(holder, i);
            holder.itemView.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(home).getNextStartedActivity();
            settings = next != null && next.getComponent().getClassName().equals(SettingActivity.class.getName()) ? next : null;
        }
        // The logout happens in a separately built SettingActivity, and its effect must reach the
        // tab that is already open, which the following idle lets happen.
        Robolectric.buildActivity(SettingActivity.class, settings).setup().get().findViewById(R.id.setting_logout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(layout(home, my.findViewById(R.id.to_login)).isShown() && my.findViewById(R.id.to_login).getHeight() > 0);
        // After logout, every logged-in header view must be hidden, not just the name.
        for (int id : new int[]{R.id.logined_lay, R.id.my_name_tv, R.id.my_phone_tv, R.id.my_info_iv}) {
            assertFalse(my.findViewById(id).isShown());
        }
    }

    /** Lays the screen out at 1080x1920 and hands back the view. */
    private static View layout(HomeActivity home, View v) {
        // Measuring the decor view EXACTLY at 1080x1920 and laying it out at the origin gives
        // every view real bounds; v comes back untouched, so calls can chain.
        View root = home.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        return v;
    }
}
