/*
 * Tests MallNextPageActivity under Robolectric, built from an Intent with a page url, userId,
 * token and showGoBack. loaded() reads the last URL recorded by the WebView shadow. The tests
 * check which query parameter is appended, which back button shows, what the page's "App"
 * JavaScript interface starts, and that the back button finishes the activity when there is no
 * history.
 */
package info.jalnoria.aries.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import info.jalnoria.aries.R;
import info.jalnoria.aries.TestServer;
import info.jalnoria.aries.jshandler.AppJsHandler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MallNextPageActivityTest {

    /** As Fragment_YiLife.showWebActivity builds it. */
    private MallNextPageActivity open(int userId, String token, int showGoBack) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MallNextPageActivity.class)
                .putExtra("url", "http://shop.example/Goods/list?cat=2")
                .putExtra("userId", userId).putExtra("token", token).putExtra("showGoBack", showGoBack);
        return Robolectric.buildActivity(MallNextPageActivity.class, intent).setup().get();
    }

    private static String loaded(MallNextPageActivity a) {
        // The shadow only records loadUrl calls; nothing is fetched.
        return shadowOf((WebView) a.findViewById(R.id.cus_webview)).getLastLoadedUrl();
    }

    @Test
    public void userIdPageCarriesTheUser() {
        MallNextPageActivity a = open(1001, "", 1);
        assertTrue(TestServer.roomLeft(a.findViewById(R.id.cus_webview)) > 0);
        // The url already has "?cat=2", so the user is appended with &, giving …&userId=1001.
        assertEquals("http://shop.example/Goods/list?cat=2&userId=1001", loaded(a));
        // showGoBack 1 makes the goback3 head button visible; the next test passes 0 and it is
        // GONE.
        assertEquals(View.VISIBLE, a.findViewById(R.id.id_include_head_goback3).getVisibility());
    }

    @Test
    public void tokenPageCarriesTheToken() {
        MallNextPageActivity a = open(0, "t1", 0);
        // With userId 0 and token "t1", only the token is appended.
        assertEquals("http://shop.example/Goods/list?cat=2&token=t1", loaded(a));
        assertEquals(View.GONE, a.findViewById(R.id.id_include_head_goback3).getVisibility());
    }

    @Test
    public void mallLinkFromThePageOpensTheNextPage() {
        MallNextPageActivity a = open(0, "", 0);
        // Fetches the object the activity registered under the name "App" and calls it from Java,
        // as page script would.
        AppJsHandler app = (AppJsHandler) shadowOf((WebView) a.findViewById(R.id.cus_webview)).getJavascriptInterface("App");
        app.openUrl("http://shop.example/Goods/detail?id=9");
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(MallNextPageActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("http://shop.example/Goods/detail?id=9", next.getStringExtra("url"));
    }

    @Test
    public void backButtonClosesWhenThereIsNoHistory() {
        MallNextPageActivity a = open(0, "", 0);
        a.findViewById(R.id.id_include_head_goback2).performClick();
        // Runs whatever the click posted to the main looper before checking that the activity is
        // finishing.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(true, a.isFinishing());
    }
}
