/*
 * Robolectric tests of binding a checked car as a month card. open() builds the screen from a
 * CarCheckResult parsed from JSON, a plate and a card type, as a passed check would supply them.
 * The bind button posts to /car/bindMonthCar; on success the screen finishes and posts one
 * CarFeeMonthListFlash on EventBus, which this class collects through its subscriber. A refusal
 * keeps the screen open and posts nothing.
 */
package info.jalnoria.aries.activity.carFee;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;

import info.jalnoria.aries.R;
import info.jalnoria.aries.TestServer;
import info.jalnoria.aries.bean.carfee.CarCheckResult;
import info.jalnoria.aries.event.CarFeeMonthListFlash;
import info.jalnoria.aries.utils.SPUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BindMonthCardActivityTest {
    private TestServer server;
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Filled by onFlash; registering in setUp and unregistering in tearDown limit it to events
     * posted during one test.
     */
    private final List<CarFeeMonthListFlash> events = new ArrayList<>();

    /**
     * EventBus finds this method by its annotation and its parameter type once the instance is
     * registered.
     */
    @Subscribe
    public void onFlash(CarFeeMonthListFlash e) {
        events.add(e);
    }

    @Before
    public void setUp() throws Exception {
        server = new TestServer();
        TestServer.login(app);
        SPUtils.put(app, "userId", 7);
        // Registered before any screen starts, so no event from the test is missed.
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() throws Exception {
        // JUnit makes a new instance per test, so a registration left in place would keep
        // collecting events for an instance no longer checked.
        EventBus.getDefault().unregister(this);
        server.close();
    }

    /** Starts the screen as CheckMonthCarActivity does after a passed check. */
    private BindMonthCardActivity open() {
        // Parsed with fastjson into the same CarCheckResult type the screen reads from the
        // carCheckResult extra.
        CarCheckResult result = JSON.parseObject("{\"flg\":\"1\",\"parkCar\":{\"parkInfoId\":\"pi1\",\"projectId\":\"p3\","
                + "\"exclusiveFlag\":2,\"owner\":\"张三\",\"mobile\":\"13800000000\",\"parkName\":\"东门车场\",\"checkStatus\":1,"
                + "\"parkInfo\":{\"isRoomBind\":0,\"photoNeedTip\":\"请上传行驶证\"}}}", CarCheckResult.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("carCheckResult", result);
        bundle.putString("carNum", "粤A12345");
        bundle.putString("carType", "monthCard");
        Intent intent = new Intent(app, BindMonthCardActivity.class).putExtras(bundle);
        return Robolectric.buildActivity(BindMonthCardActivity.class, intent).setup().get();
    }

    @Test
    public void showsTheCheckedCarAndBindsIt() {
        server.on("/car/bindMonthCar", "{\"code\":\"0\",\"msg\":\"绑定成功\"}");
        BindMonthCardActivity a = open();
        assertEquals("东门车场", ((TextView) a.findViewById(R.id.tv_carName)).getText().toString());
        assertEquals("粤A12345", ((TextView) a.findViewById(R.id.tv_carNum)).getText().toString());
        assertEquals(View.GONE, a.findViewById(R.id.ll_house_bind).getVisibility());
        assertFalse(a.findViewById(R.id.tv_house).isShown()); // the house goes with its row
        a.findViewById(R.id.btn_add_monthCard).performClick();
        // Finishing marks the bind answer as handled, so waiting on it orders the request and
        // event checks after it.
        TestServer.await(a::isFinishing);
        String req = server.request("/car/bindMonthCar");
        // The plate is sent URL-encoded as carId, together with the park info id and the stored
        // user id.
        assertTrue(req, req.contains("parkInfoId=pi1") && req.contains("carId=%E7%B2%A4A12345") && req.contains("userId=7"));
        assertEquals(1, events.size());
        // The single event carries refresh_month set to true.
        assertTrue(events.get(0).isRefresh_month());
    }

    @Test
    public void refusedBindingKeepsTheScreen() {
        // A code of "1" makes the server refuse the binding.
        server.on("/car/bindMonthCar", "{\"code\":\"1\",\"msg\":\"车辆已绑定\"}");
        BindMonthCardActivity a = open();
        a.findViewById(R.id.btn_add_monthCard).performClick();
        TestServer.await(() -> server.request("/car/bindMonthCar") != null);
        // settle lets the refusal be handled, so the screen's state below reflects it.
        TestServer.settle();
        assertFalse(a.isFinishing());
        assertTrue(events.isEmpty());
    }
}
