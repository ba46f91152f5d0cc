/*
 * Tests QrCode2DoorActivity, which fetches the user's houses and door codes from
 * /access/api/getQrCode and draws the chosen code as an image. setUp logs in and stores userId 7
 * in SPUtils, and the request must carry that id. The main test closes and reopens the houses
 * sheet from the title, finds the sheet's list with list(), picks the house, and checks the title,
 * the drawn code and the code saved under uploadqrcode. The other tests cover the server's notice
 * for a house without door access, and a stored code being drawn even when the request fails.
 */
package info.jalnoria.aries.activity.qrcode2door;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import info.jalnoria.aries.R;
import info.jalnoria.aries.TestServer;
import info.jalnoria.aries.utils.SPUtils;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class QrCode2DoorActivityTest {
    private TestServer server;

    @Before
    public void setUp() throws Exception {
        server = new TestServer();
        TestServer.login(RuntimeEnvironment.getApplication());
        // The request is expected to carry userId=7, so this value must be stored before the
        // activity is built.
        SPUtils.put(RuntimeEnvironment.getApplication(), "userId", 7);
    }

    @After
    public void tearDown() throws Exception {
        shadowOf(Looper.getMainLooper()).idle(); // lets ButterKnife's click debounce re-enable clicks
        server.close();
    }

    /** HomeActivity's centre tab opens it with a plain Intent when logged in. */
    private QrCode2DoorActivity open() {
        return Robolectric.buildActivity(QrCode2DoorActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), QrCode2DoorActivity.class)).setup().get();
    }

    /**
     * Searches the view tree depth-first and returns the first ListView it meets, or null. The
     * test uses it to tell whether the houses sheet is in the window.
     */
    private static ListView list(View view) {
        if (view instanceof ListView) {
            return (ListView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ListView found = list(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void choosingAHouseDrawsItsDoorCode() {
        // A message of 0 is the success reply. The house's name parts should be joined into the
        // title, and its code drawn and saved.
        server.on("/access/api/getQrCode", "{\"message\":\"0\",\"communityUsers_c\":[{\"communityName\":\"阳光花园\",\"buildName\":\"1栋\",\"roomName\":\"101\",\"code\":\"123456\"}]}");
        QrCode2DoorActivity a = open();
        TextView title = a.findViewById(R.id.qrcode2door_title);
        // The title starts with the fixed text 切换房产 before any house is chosen.
        assertEquals("切换房产", title.getText().toString());
        TestServer.await(() -> server.request("getQrCode") != null);
        TestServer.settle();
        assertTrue(server.request("getQrCode").contains("userId=7"));
        assertTrue(server.request("getQrCode").contains(" https://pay.company.example:8088/"));
        // the houses sheet closes from its close mark, and opens again
        title.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        TestServer.tap(a.findViewById(R.id.qrcodedialog_close));
        // A full second on the looper lets the sheet's dismissal finish, after which no ListView
        // is left in the window.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNull(list(a.getWindow().getDecorView()));
        title.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ListView houses = list(a.getWindow().getDecorView());
        assertNotNull(houses);
        // Clicking at getHeaderViewsCount() targets the first house row, however many headers the
        // list carries.
        houses.performItemClick(null, houses.getHeaderViewsCount(), 0);
        assertEquals("阳光花园1栋101", title.getText().toString());
        assertNotNull(((ImageView) a.findViewById(R.id.qrcode2door_qrBitmap)).getDrawable());
        // The code string 123456 is read back as a long under uploadqrcode, and the 0L default
        // sets the type that is read.
        assertEquals(123456L, SPUtils.get(a, "uploadqrcode", 0L));
    }

    @Test
    public void aHouseWithoutDoorShowsTheServersNotice() {
        server.on("/access/api/getQrCode", "{\"message\":\"1\",\"info\":\"您的房产暂未开通门禁\"}");
        QrCode2DoorActivity a = open();
        TextView tips = a.findViewById(R.id.qrcode2door_empty_tips);
        TestServer.await(() -> "您的房产暂未开通门禁".contentEquals(tips.getText()));
        assertEquals(View.VISIBLE, tips.getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.qrcode2door_qrBitmap).getVisibility());
    }

    @Test
    public void aStoredCodeIsDrawnAtOnce() {
        SPUtils.put(RuntimeEnvironment.getApplication(), "uploadqrcode", 654321L);
        SPUtils.put(RuntimeEnvironment.getApplication(), "qrcode_address", "阳光花园1栋101");
        // The server answers 500, so the title and the picture can only come from the stored
        // values.
        server.fail("/access/api/getQrCode", 500);
        QrCode2DoorActivity a = open();
        // The title is checked right after setup with no wait, so the stored address must be
        // applied while the activity is being set up.
        assertEquals("阳光花园1栋101", ((TextView) a.findViewById(R.id.qrcode2door_title)).getText().toString());
        assertNotNull(((ImageView) a.findViewById(R.id.qrcode2door_qrBitmap)).getDrawable());
    }
}
