import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import info.jalnoria.aries.activity.HomeActivity;
import info.jalnoria.aries.service.ReceiveMsgService;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Not a test: the start command (see README) runs it to start the app under Robolectric against the server
 * stand-in and print what the first screen shows and the requests the server got.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        StubServer server = new StubServer(System.getProperty("start.data"));
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.port()));
        // https goes to it too (it answers no tunnel), so that no host the app names is reached
        System.setProperty("https.proxyHost", "127.0.0.1");
        System.setProperty("https.proxyPort", String.valueOf(server.port()));
        bindServices();
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity activity = controller.get();
        for (int i = 0; i < 100; i++) {
            // the clock goes on as on a device, so that delayed requests (the adverts) are sent
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        System.out.println("=== first screen: " + activity.getClass().getName() + " (application "
                + activity.getApplication().getClass().getName() + ")");
        print(root);
        System.out.println("=== requests the server got:");
        for (String line : server.log) {
            System.out.println(line);
        }
        controller.pause().stop().destroy();
        server.stop();
    }

    /** Robolectric starts no service on bindService: hand it the app's own service, as Android would. */
    static void bindServices() {
        android.app.Application app = RuntimeEnvironment.getApplication();
        ReceiveMsgService service = Robolectric.buildService(ReceiveMsgService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(new Intent(app, ReceiveMsgService.class),
                new ComponentName(app, ReceiveMsgService.class),
                service.onBind(null));
    }

    private static void print(View v) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            System.out.println(((TextView) v).getText());
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                print(g.getChildAt(i));
            }
        }
    }
}
