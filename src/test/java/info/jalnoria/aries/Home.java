package info.jalnoria.aries;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import info.jalnoria.aries.activity.HomeActivity;
import info.jalnoria.aries.db.entity.AdvImgEntity;
import info.jalnoria.aries.utils.permission.PermissionsConfig;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * Test helper: the app's start, HomeActivity, whose life tab shows the server's menu and adverts (answered as the
 * start data answers them), tapped as a user taps them.
 */
public final class Home {
    private Home() {
    }

    /** Starts HomeActivity for a logged-in user and waits until the server's menu and adverts show. */
    public static HomeActivity start(TestServer server) throws IOException {
        for (String path : new String[]{"/user/getAppIconNew", "/user/accessAdvImagesAction.action", "/user/authCheck"}) {
            server.on(path, startData("/aries" + path));
        }
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(PermissionsConfig.LOCATION);
        shadowOf(app).grantPermissions(PermissionsConfig.PHONE);
        TestServer.login(app);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        long end = System.currentTimeMillis() + 10000;
        // the clock goes on as on a device: the adverts are asked for 350 ms after the menu
        while (!(icon(home, "交房验收") >= 0 && advert(home, "app:smartCard") >= 0) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        return home;
    }

    /** The start data's answer (stubs/server/start-data.json) for this URL path. */
    public static String startData(String path) throws IOException {
        JSONObject data = JSON.parseObject(new String(Files.readAllBytes(Paths.get("stubs/server/start-data.json")),
                StandardCharsets.UTF_8));
        return data.getString(path);
    }

    /** The position of the life tab's menu icon with this name on the grid's first page, or -1. */
    public static int icon(HomeActivity home, String name) {
        GridView grid = (GridView) ((ViewPager) home.findViewById(R.id.viewpager2)).getChildAt(0);
        for (int i = 0; grid != null && i < grid.getAdapter().getCount(); i++) {
            if (name.contentEquals(((TextView) grid.getAdapter().getView(i, null, grid).findViewById(R.id.textView)).getText())) {
                return i;
            }
        }
        return -1;
    }

    /** Taps the life tab's menu icon with this name. */
    public static void clickIcon(HomeActivity home, String name) {
        GridView grid = (GridView) ((ViewPager) home.findViewById(R.id.viewpager2)).getChildAt(0);
        int pos = icon(home, name);
        if (pos < 0) {
            throw new AssertionError("no grid icon " + name);
        }
        grid.performItemClick(grid.getAdapter().getView(pos, null, grid), pos, pos);
    }

    /** Taps the menu icon with this name and returns the screen it opens once the server allows it. */
    public static Intent tapIcon(HomeActivity home, String name) {
        clickIcon(home, name);
        TestServer.await(() -> shadowOf(home).peekNextStartedActivity() != null);
        return shadowOf(home).getNextStartedActivity();
    }

    /** Taps the life tab's advert that links to url (e.g. "app:uploadInfo") and returns the screen it opens. */
    public static Intent tapAdvert(HomeActivity home, String url) {
        ListView list = home.findViewById(R.id.advs_listview);
        int pos = advert(home, url);
        if (pos < 0) {
            throw new AssertionError("no advert " + url);
        }
        list.performItemClick(list.getAdapter().getView(pos, null, list), pos, pos);
        return shadowOf(home).getNextStartedActivity();
    }

    private static int advert(HomeActivity home, String url) {
        ListAdapter adapter = ((ListView) home.findViewById(R.id.advs_listview)).getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            if (url.equals(((AdvImgEntity) adapter.getItem(i)).strUrl)) {
                return i;
            }
        }
        return -1;
    }
}
