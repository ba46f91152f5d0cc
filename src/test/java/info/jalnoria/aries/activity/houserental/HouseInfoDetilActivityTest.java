package info.jalnoria.aries.activity.houserental;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import info.jalnoria.aries.R;
import info.jalnoria.aries.TestServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HouseInfoDetilActivityTest {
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

    /** As HouseInfoDetilActivity.enterInto builds it from the rental list. */
    private HouseInfoDetilActivity open(String type) {
        Intent intent = new Intent(app, HouseInfoDetilActivity.class).putExtra("id", 3).putExtra("type", type);
        return Robolectric.buildActivity(HouseInfoDetilActivity.class, intent).setup().get();
    }

    @Test
    public void showsTheHouseAndItsPictures() {
        server.on("/access/home/getHouseDetail", "{\"flg\":\"1\",\"data\":{\"filed1\":\"天河两房\",\"money\":\"3000\",\"view\":\"12\","
                + "\"houseFloor\":\"8\",\"images\":\"http://img.example/1.jpg,http://img.example/2.jpg\",\"filed5\":\"020-6666\"}}");
        HouseInfoDetilActivity a = open("rent");
        TestServer.await(() -> "3000元/月".equals(a.tv_price.getText().toString()));
        assertTrue(TestServer.onScreen(a.viewPager));
        assertEquals("天河两房", a.tv_title_detil.getText().toString());
        assertEquals("8层", a.tv_floor.getText().toString());
        assertEquals("020-6666", a.tv_sellCenterPhone.getText().toString());
        assertTrue(a.viewPager.getAdapter() != null);
        String req = server.request("/getHouseDetail");
        assertTrue(req, req.contains("id=3") && req.contains("type=rent") && req.contains("userId=1001"));
    }

    @Test
    public void backButtonBoundByNumberClosesTheScreen() {
        server.on("/access/home/getHouseDetail", "{\"flg\":\"0\"}");
        HouseInfoDetilActivity a = open("second");
        assertEquals(2131297129, R.id.include_head_userinfo_goback);
        a.findViewById(R.id.include_head_userinfo_goback).performClick();
        assertTrue(a.isFinishing());
    }
}
