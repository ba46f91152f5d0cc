package info.jalnoria.aries.activity.houserental;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import info.jalnoria.aries.R;
import info.jalnoria.aries.TestServer;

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
    public void listsRentalsAndOpensTheDetail() {
        server.on("/access/home/getHouseList", HOUSES);
        HouseRentalIndexActivity a = open();
        ListView list = a.findViewById(R.id.house_rental_list);
        TestServer.await(() -> list.getAdapter().getCount() == 1);
        assertTrue(TestServer.onScreen(list));
        assertTrue(server.request("/getHouseList").contains("type=rent"));
        list.performItemClick(null, 0, 0);
        Intent detail = shadowOf(a).getNextStartedActivity();
        assertEquals(HouseInfoDetilActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(3, detail.getIntExtra("id", 0));
        assertEquals("rent", detail.getStringExtra("type"));
    }

    @Test
    public void choosingACityReloadsTheList() throws Exception {
        server.on("/access/home/getHouseList", HOUSES);
        server.on("/access/home/getHouseAddress", "{\"flg\":\"1\",\"data\":[{\"city\":\"广州市\",\"areas\":[\"天河区\"]}]}");
        HouseRentalIndexActivity a = open();
        TestServer.await(() -> server.request("/getHouseAddress") != null && server.request("/getHouseList") != null);
        TestServer.settle();
        server.requests.clear();
        a.findViewById(R.id.house_rental_city).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        shadowOf(dialog).clickOnItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        TestServer.await(() -> server.request("/getHouseList") != null);
        assertTrue(URLDecoder.decode(server.request("/getHouseList"), "UTF-8").contains("city=广州市"));
    }

    @Test
    public void serverErrorShowsTheErrorState() {
        server.on("/access/home/getHouseList", "{\"flg\":\"0\"}");
        HouseRentalIndexActivity a = open();
        TestServer.await(() -> shows(a.findViewById(R.id.loadingLayout), "加载失败，请稍后重试"));
    }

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
