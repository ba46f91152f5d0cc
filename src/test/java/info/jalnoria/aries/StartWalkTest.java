package info.jalnoria.aries;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.ScrollView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import info.jalnoria.aries.activity.HomeActivity;
import info.jalnoria.aries.utils.antiShake.AntiShake;

import com.alibaba.fastjson.JSON;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The walk from the start on a 360x740 dp phone: HomeActivity's four tabs, the life tab's menu, and each screen that a tap
 * on them opens, laid out in the 1080x2004 px window the phone leaves between its bars. Every control the code listens on
 * must have room and lie inside the window, or inside its ScrollView once scrolled to.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xxhdpi")
public class StartWalkTest {
    private static final int W = 1080;
    private static final int H = 2220 - 72 - 144;
    private static final int[] TABS = {R.id.home_tab_my, R.id.home_tab_mall, R.id.home_tab_chat, R.id.home_tab_life};

    private final TestServer server;
    private final List<String> faults = new ArrayList<>();
    private final Set<String> seen = new LinkedHashSet<>();

    public StartWalkTest() throws Exception {
        server = new TestServer();
    }

    @After
    public void tearDown() throws Exception {
        server.close();
    }

    @Test
    public void everyControlOnTheWayInHasRoomInTheWindow() throws Exception {
        for (String path : JSON.parseObject(new String(Files.readAllBytes(Paths.get("stubs/server/start-data.json")), StandardCharsets.UTF_8)).keySet()) {
            server.on(path, Home.startData(path));
        }
        HomeActivity home = Home.start(server);
        for (int tab : TABS) {
            tap(home.findViewById(tab));
            check(home);
            for (View control : controls(home.getWindow().getDecorView())) {
                tap(control);
                open(home);
            }
        }
        GridView menu = (GridView) ((ViewPager) home.findViewById(R.id.viewpager2)).getChildAt(0);
        for (int i = 0; i < menu.getAdapter().getCount(); i++) {
            Constants.antiShakeUtil = new AntiShake();
            menu.performItemClick(menu.getAdapter().getView(i, null, menu), i, i);
            TestServer.awaitAnswers();
            open(home);
        }
        assertEquals("walked " + seen, Collections.emptyList(), faults);
    }

    /** Starts the screen the last tap asked for, once, and checks it. */
    private void open(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null || next.getComponent() == null || !seen.add(next.getComponent().getShortClassName())) {
            return;
        }
        try {
            Activity screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next)
                    .setup().get();
            TestServer.awaitAnswers();
            check(screen);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private void tap(View v) {
        Constants.antiShakeUtil = new AntiShake();
        v.performClick();
        TestServer.awaitAnswers();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1100));
    }

    /** Lays the window out and notes each control that is 0 px or can't be brought into the window. */
    private void check(Activity screen) {
        View root = screen.getWindow().getDecorView();
        TestServer.layOut(root, H);
        for (View v : controls(root)) {
            String name = screen.getClass().getSimpleName() + " " + screen.getResources().getResourceEntryName(v.getId());
            if (v.getWidth() == 0 || v.getHeight() == 0) {
                faults.add(name + " is 0 px");
            } else if (!inWindow(v)) {
                faults.add(name + " is off the screen");
            }
        }
    }

    /** True when the view lies in the window, after its vertical scroller (if any) is scrolled to it. */
    private static boolean inWindow(View v) {
        int[] at = new int[2];
        for (View p = v; p.getParent() instanceof View; p = (View) p.getParent()) {
            View parent = (View) p.getParent();
            if (parent instanceof AbsListView || parent instanceof RecyclerView || parent instanceof HorizontalScrollView) {
                return true; // a row or a cell: its list scrolls it in
            }
            if (parent instanceof ViewPager && p.getLeft() != parent.getScrollX()) {
                return true; // a page that the pager is not showing
            }
            if (parent instanceof ScrollView || parent instanceof NestedScrollView) {
                int y = 0;
                for (View c = v; c != p; c = (View) c.getParent()) {
                    y += c.getTop();
                }
                parent.scrollTo(0, Math.max(0, p.getTop() + y + v.getHeight() - parent.getHeight()));
                parent.getLocationInWindow(at);
                int top = at[1];
                int bottom = at[1] + parent.getHeight();
                v.getLocationInWindow(at);
                return at[1] >= top && at[1] + v.getHeight() <= Math.min(bottom, H) && at[0] >= 0 && at[0] + v.getWidth() <= W;
            }
        }
        v.getLocationInWindow(at);
        return at[0] >= 0 && at[1] >= 0 && at[0] + v.getWidth() <= W && at[1] + v.getHeight() <= H;
    }

    /** The shown views with an id that the code listens on, outside lists' rows. */
    private static List<View> controls(View v) {
        List<View> out = new ArrayList<>();
        if (!v.isShown() || v instanceof AbsListView || v instanceof RecyclerView) {
            return out;
        }
        if (v.hasOnClickListeners() && v.getId() != View.NO_ID) {
            out.add(v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                out.addAll(controls(((ViewGroup) v).getChildAt(i)));
            }
        }
        return out;
    }
}
