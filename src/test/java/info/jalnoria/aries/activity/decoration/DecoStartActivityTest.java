/*
 * Checks what DecoStartActivity does after a tap, depending on the getDecorationList reply. An
 * empty list sends btn_ok's tap on to a new application in DecoMainActivity. A failure code makes
 * start_ration show the server's message as a toast and start nothing. open() builds the screen
 * with a "url" extra and idles the main looper. setUp logs in and stores user id 7, and tearDown
 * idles before closing the server.
 */
package info.jalnoria.aries.activity.decoration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import info.jalnoria.aries.R;
import info.jalnoria.aries.TestServer;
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
public class DecoStartActivityTest {
    private TestServer server;

    @Before
    public void setUp() throws Exception {
        server = new TestServer();
        TestServer.login(RuntimeEnvironment.getApplication());
        SPUtils.put(RuntimeEnvironment.getApplication(), "userId", 7);
    }

    @After
    public void tearDown() throws Exception {
        shadowOf(Looper.getMainLooper()).idle(); // lets ButterKnife's click debounce re-enable clicks
        server.close();
    }

    /** Fragment_YiLife opens it for a menu entry that carries a url (DecoListActivityTest takes that path from the start). */
    private DecoStartActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DecoStartActivity.class)
                .putExtra("url", "http://app.example/deco");
        DecoStartActivity a = Robolectric.buildActivity(DecoStartActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return a;
    }

    @Test
    public void startingWithoutApplicationsOpensANewOne() {
        // An empty object array means the user has no applications yet.
        server.on("/decoration/getDecorationList", "{\"code\":\"0\",\"msg\":\"\",\"object\":[]}");
        DecoStartActivity a = open();
        a.findViewById(R.id.btn_ok).performClick();
        // The start follows the list reply asynchronously; peeking waits without consuming the
        // intent read on the next line.
        TestServer.await(() -> shadowOf(a).peekNextStartedActivity() != null);
        assertEquals(DecoMainActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aRefusalShowsTheServerMessage() {
        // Code "1" is a failure, and its msg is the text expected in the toast.
        server.on("/decoration/getDecorationList", "{\"code\":\"1\",\"msg\":\"请先认证房产\"}");
        DecoStartActivity a = open();
        a.findViewById(R.id.start_ration).performClick();
        TestServer.await(() -> "请先认证房产".equals(ShadowToast.getTextOfLatestToast()));
        // getNextStartedActivity returns null because nothing was started.
        assertNull(shadowOf(a).getNextStartedActivity());
    }
}
