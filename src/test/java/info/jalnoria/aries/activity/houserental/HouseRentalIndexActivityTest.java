/*
 * Covers the rental flow from the home icon through the city and area filters to a house detail
 * and its dial action, plus the failure state. The main test starts HomeActivity through
 * Home.start and runs the intent produced by tapping the icon. It waits for the address and list
 * answers, clears the recorded requests, then picks a city and an area from alert dialogs and
 * checks the last list request. It then opens the first house and follows its phone row to an
 * ACTION_DIAL intent. shows searches a view tree for a given text.
 */
package info.jalnoria.aries.activity.houserental;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import info.jalnoria.aries.Home;
import info.jalnoria.aries.R;
import info.jalnoria.aries.TestServer;
import info.jalnoria.aries.activity.HomeActivity;

import java.net.URLDecoder;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class HouseRentalIndexActivityTest {
    /**
     * flg "1" marks success; the single house has id 3, and that id is expected in the detail
     * request.
     */
    private static final String HOUSES = "{\"flg\":\"1\",\"data\":[{\"id\":3,\"filed1\":\"天河两房\",\"money\":\"3000\",\"houseUnit\":\"2室1厅\",\"area\":\"80\"}]}";
    private TestServer server;
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        server = new TestServer();
        TestServer.login(app);
    }

    @After
    public void tearDown() throws Exception {
        server.close();
    }

    /** Fragment_YiLife menu code 0110: showTargetActivityWithLogin(HouseRentalIndexActivity.class). */
    private HouseRentalIndexActivity open() {
        return Robolectric.buildActivity(HouseRentalIndexActivity.class, new Intent(app, HouseRentalIndexActivity.class)).setup().get();
    }

    @Test
    public void listFilteredByCityAndAreaOpensAHouse() throws Exception {
        server.on("/access/home/getHouseList", HOUSES);
        // One city with two areas. Picking dialog items 1 and 2 is expected to land on 广州市 and
        // 天河区, so each dialog lists one entry ahead of the choices sent here.
        server.on("/access/home/getHouseAddress", "{\"flg\":\"1\",\"data\":[{\"city\":\"广州市\",\"areas\":[\"越秀区\",\"天河区\"]}]}");
        server.on("/access/home/getHouseDetail", "{\"flg\":\"1\",\"data\":{\"filed1\":\"天河两房\",\"money\":\"3000\",\"houseFloor\":\"8\",\"filed4\":\"天河销售中心\",\"filed5\":\"02088880000\"}}");
        HomeActivity home = Home.start(server);
        Intent intent = Home.tapIcon(home, "房屋租赁");
        assertEquals(HouseRentalIndexActivity.class.getName(), intent.getComponent().getClassName());
        HouseRentalIndexActivity a = Robolectric.buildActivity(HouseRentalIndexActivity.class, intent).setup().get();
        ListView list = a.findViewById(R.id.house_rental_list);
        TestServer.await(() -> server.request("/getHouseAddress") != null && list.getAdapter().getCount() == 1);
        assertTrue(TestServer.onScreen(list));
        // Settle lets the first load finish, and the clear drops its requests, so the count of 2
        // below only includes list requests made after the two picks.
        TestServer.settle();
        server.requests.clear();
        a.findViewById(R.id.house_rental_city).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        a.findViewById(R.id.house_rental_area).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2);
        shadowOf(Looper.getMainLooper()).idle();
        TestServer.await(() -> server.requests.stream().filter(r -> r.contains("/getHouseList")).count() == 2);
        // reduce keeps the last matching request; it is URL-decoded because the Chinese city and
        // area are percent-encoded in the query.
        String last = URLDecoder.decode(server.requests.stream().filter(r -> r.contains("/getHouseList")).reduce((x, y) -> y).get(), "UTF-8");
        assertTrue(last, last.contains("type=rent") && last.contains("city=广州市") && last.contains("area=天河区"));
        assertEquals("天河区", ((TextView) a.findViewById(R.id.house_rental_area)).getText().toString());

        TestServer.await(() -> list.getAdapter().getCount() == 1);
        // Invokes the list's item listener for position 0 with no view, as a tap on the one house
        // would.
        list.performItemClick(null, 0, 0);
        intent = shadowOf(a).getNextStartedActivity();
        assertEquals(HouseInfoDetilActivity.class.getName(), intent.getComponent().getClassName());
        HouseInfoDetilActivity detail = Robolectric.buildActivity(HouseInfoDetilActivity.class, intent).setup().get();
        // The price shows the detail answer's money 3000 with its unit appended; waiting on it
        // means the detail request has completed.
        TestServer.await(() -> "3000元/月".equals(detail.tv_price.getText().toString()));
        assertEquals("天河两房", detail.tv_title_detil.getText().toString());
        assertTrue(TestServer.onScreen(detail.viewPager));
        String req = server.request("/getHouseDetail");
        assertTrue(req, req.contains("id=3") && req.contains("type=rent"));
        // the sales centre's row holds its name and phone, and a tap dials the phone
        View phone = detail.findViewById(R.id.ll_phone);
        assertEquals("天河销售中心", ((TextView) phone.findViewById(R.id.tv_sellCenter_name)).getText().toString());
        TestServer.tap(phone);
        Intent dial = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The number comes from the detail answer's filed5, prefixed with the tel: scheme.
        assertEquals("tel:02088880000", dial.getDataString());
    }

    @Test
    public void serverErrorShowsTheErrorState() {
        // flg "0" is the list's failure answer, the opposite of HOUSES.
        server.on("/access/home/getHouseList", "{\"flg\":\"0\"}");
        HouseRentalIndexActivity a = open();
        // The message may sit anywhere inside the loading layout, so the whole tree is searched.
        TestServer.await(() -> shows(a.findViewById(R.id.loadingLayout), "加载失败，请稍后重试"));
    }

    /**
     * Depth-first search: true at the first TextView whose text equals the given text, false for
     * any other leaf or for a tree with no match.
     */
    private static boolean shows(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return true;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (shows(((ViewGroup) v).getChildAt(i), text)) return true;
            }
        }
        return false;
    }
}
