/*
 * Tests the smart-card list, loaded from /metroCard/getMetroCard. The first test reaches the
 * screen the way a user does: Home.start and Home.tapAdvert return the intent the life tab builds
 * for the app:smartCard advert. It checks that intent's target, starts the screen from it and
 * checks one card row and the request's user id. The second test opens the screen with a plain
 * intent and expects an HTTP failure to put 加载失败 in the empty-state view.
 */
package info.jalnoria.aries.activity.smartcard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import info.jalnoria.aries.Home;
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

@RunWith(RobolectricTestRunner.class)
public class SmartCardIndexActivityTest {
    private TestServer server;

    @Before
    public void setUp() throws Exception {
        server = new TestServer();
        TestServer.login(RuntimeEnvironment.getApplication());
        // User id 7 is stored here, but the advert test's request is checked for userId=1001.
        SPUtils.put(RuntimeEnvironment.getApplication(), "userId", 7);
    }

    @After
    public void tearDown() throws Exception {
        server.close();
    }

    /** Fragment_YiLife opens it for the "app:smartCard" advert with a plain Intent. */
    private SmartCardIndexActivity open() {
        return Robolectric.buildActivity(SmartCardIndexActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SmartCardIndexActivity.class)).setup().get();
    }

    @Test
    public void theSmartCardAdvertListsTheUsersCards() throws Exception {
        server.on("/metroCard/getMetroCard", "{\"code\":\"0\",\"object\":[{\"cardName\":\"门禁卡\",\"cardNo\":\"C001\",\"address\":\"阳光花园1栋\"}]}");
        Intent intent = Home.tapAdvert(Home.start(server), "app:smartCard");
        // The advert must route to this activity, so the test also covers the life tab's link
        // handling.
        assertEquals(SmartCardIndexActivity.class.getName(), intent.getComponent().getClassName());
        SmartCardIndexActivity a = Robolectric.buildActivity(SmartCardIndexActivity.class, intent).setup().get();
        ListView list = a.findViewById(R.id.lv_smartcard);
        TestServer.await(() -> list.getAdapter().getCount() == 1);
        // Each list item is a plain string with the card name and number separated by two spaces,
        // followed by the address on a new line.
        assertEquals("门禁卡  C001\n阳光花园1栋", list.getAdapter().getItem(0));
        assertTrue(server.request("getMetroCard").contains("userId=1001"));
    }

    @Test
    public void aServerErrorSaysSoInsteadOfAList() {
        server.fail("/metroCard/getMetroCard", 500);
        SmartCardIndexActivity a = open();
        TextView empty = a.findViewById(R.id.tv_smartcard_empty);
        // On a 500 the failure text goes into tv_smartcard_empty, and the test polls that view's
        // text.
        TestServer.await(() -> "加载失败".contentEquals(empty.getText()));
    }
}
