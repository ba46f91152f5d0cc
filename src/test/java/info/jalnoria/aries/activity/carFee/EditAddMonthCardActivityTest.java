/*
 * Checks the form that adds a month card or a vehicle for a car the park does not know yet. Each
 * test builds the CarCheckResult the check screen would pass, with the park's rules spliced into
 * parkInfo. It then opens the form, fills owner and phone, and taps submit. The stub server's
 * answers to /car/addMonthCar and /car/checkFirst decide whether the form finishes. The test
 * registers itself on the default EventBus in setUp to collect CarFeeMonthListFlash events, and
 * unregisters in tearDown.
 */
package info.jalnoria.aries.activity.carFee;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.lzy.imagepicker.ImagePicker;

import info.jalnoria.aries.R;
import info.jalnoria.aries.TestServer;
import info.jalnoria.aries.activity.myhouse.HouseUi;
import info.jalnoria.aries.activity.myhouse.MyHouseListActivity;
import info.jalnoria.aries.bean.carfee.CarCheckResult;
import info.jalnoria.aries.event.CarFeeMonthListFlash;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class EditAddMonthCardActivityTest {
    private TestServer server;
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Filled by onFlash: a successful add is expected to post exactly one refresh event, and a
     * refused one none.
     */
    private final List<CarFeeMonthListFlash> events = new ArrayList<>();

    @Subscribe
    public void onFlash(CarFeeMonthListFlash e) {
        events.add(e);
    }

    @Before
    public void setUp() throws Exception {
        server = new TestServer();
        TestServer.login(app);
        // Registered before any form is built, so the event posted on success cannot be missed.
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() throws Exception {
        EventBus.getDefault().unregister(this);
        server.close();
    }

    /** Started as CheckMonthCarActivity does for a car the park does not know yet (checkStatus -3). */
    private EditAddMonthCardActivity open(String carType, int isRoomBind) {
        // roomNeedTip is both the toast shown when a required house is missing and the house row's
        // hint.
        return open(carType, "\"isRoomBind\":" + isRoomBind + ",\"roomNeedTip\":\"请选择房产\"");
    }

    /** The same, with these fields in the park's rules. */
    private EditAddMonthCardActivity open(String carType, String parkInfo) {
        // parkInfo is spliced raw into the JSON, so callers pass fields with their own quotes and
        // commas; exclusiveFlag 2 and checkStatus -3 stay fixed.
        CarCheckResult result = JSON.parseObject("{\"flg\":\"1\",\"parkCar\":{\"parkInfoId\":\"pi1\",\"projectId\":\"p3\","
                + "\"exclusiveFlag\":2,\"parkName\":\"东门车场\",\"checkStatus\":-3,\"parkInfo\":{\"projectId\":\"p3\","
                + parkInfo + "}}}", CarCheckResult.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("carCheckResult", result);
        bundle.putString("carNum", "粤A12345");
        bundle.putString("carType", carType);
        // The extras go in as a Bundle, with the check result as a Serializable under
        // carCheckResult.
        Intent intent = new Intent(app, EditAddMonthCardActivity.class).putExtras(bundle);
        return Robolectric.buildActivity(EditAddMonthCardActivity.class, intent).setup().get();
    }

    private static void fillOwner(EditAddMonthCardActivity a) {
        ((TextView) a.findViewById(R.id.tv_ownerName)).setText("张三");
        ((TextView) a.findViewById(R.id.tv_phone)).setText("13800000000");
    }

    @Test
    public void addsTheMonthCardAndRefreshesTheList() {
        server.on("/car/addMonthCar", "{\"code\":\"0\",\"msg\":\"提交成功\"}");
        EditAddMonthCardActivity a = open("monthCard", 0);
        assertEquals("粤A12345", ((TextView) a.findViewById(R.id.tv_carNum)).getText().toString());
        fillOwner(a);
        a.findViewById(R.id.btn_add_monthCard).performClick();
        TestServer.await(a::isFinishing);
        String req = server.request("/car/addMonthCar");
        // carType monthCard is sent as carType=1, the plate is percent-encoded, and userId is the
        // logged-in user's.
        assertTrue(req, req.contains("carId=%E7%B2%A4A12345") && req.contains("parkInfoId=pi1") && req.contains("projectId=p3")
                && req.contains("carType=1") && req.contains("mobile=13800000000") && req.contains("userId=1001"));
        assertEquals(1, events.size());
        assertTrue(events.get(0).isRefresh_month());
        // A month card add finishes without asking /car/checkFirst.
        assertNull(server.request("/car/checkFirst"));
    }

    @Test
    public void aPickedPhotoIsUploadedOverHttps() throws Exception {
        server.on("uploadImageAction", TestServer.UPLOADED);
        // a park that asks for photos of the car
        EditAddMonthCardActivity a = open("monthCard", "\"photoNeedMax\":3,\"photoNeedMin\":1");
        // onActivityResult is called directly with the picker's request code and items result
        // code, as the picker answers one picked picture.
        a.onActivityResult(EditAddMonthCardActivity.REQUEST_CODE_SELECT, ImagePicker.RESULT_CODE_ITEMS, TestServer.pickedPicture());
        TestServer.await(() -> server.request("uploadImageAction") != null);
        // The upload goes out as a POST over https.
        assertTrue(server.request("uploadImageAction").startsWith("POST https://203.0.113.60/"));
    }

    @Test
    public void addsAVehicleOfAPickedTypeAndShowsTheFirstUseNotice() {
        // The type list is one comma-separated string; the picker confirms its first entry, 小车,
        // when no other is chosen.
        server.on("/car/getCarType", "{\"code\":\"0\",\"msg\":\"ok\",\"object\":\"小车,大车\"}");
        server.on("/car/addMonthCar", "{\"code\":\"0\",\"msg\":\"提交成功\"}");
        server.on("/car/checkFirst", "{\"code\":\"1\",\"msg\":\"首次登记请到物业中心核验\"}");
        // The vehicle form asks /car/getCarType for the chosen park's types and shows a type row
        // and a plate field.
        EditAddMonthCardActivity a = open("vehicle", 0);
        TestServer.await(() -> server.request("/car/getCarType") != null);
        TestServer.settle();
        assertTrue(server.request("/car/getCarType").contains("parkInfoId=pi1"));
        // the car-type row holds the picked type: the user taps the row
        assertTrue(TestServer.onScreen(a.findViewById(R.id.ll_vehicle_carType)));
        a.findViewById(R.id.ll_vehicle_carType).performClick();
        HouseUi.confirmPicker();
        assertEquals("小车", ((TextView) a.findViewById(R.id.tv_vehicle_carType)).getText().toString());
        assertTrue(TestServer.onScreen(a.findViewById(R.id.et_vehicle_carNum)));
        ((TextView) a.findViewById(R.id.et_vehicle_carNum)).setText("粤B54321");
        fillOwner(a);
        a.findViewById(R.id.btn_add_monthCard).performClick();
        // checkFirst answering code 1 shows its msg in an alert; the form stays open until the
        // alert is confirmed, and only then finishes.
        TestServer.await(() -> "首次登记请到物业中心核验".equals(HouseUi.alertMessage()));
        String req = server.request("/car/addMonthCar");
        // vehicle is sent as carType=2, the typed plate replaces the checked one, and the picked
        // type goes in filed1.
        assertTrue(req, req.contains("carType=2") && req.contains("carId=%E7%B2%A4B54321") && req.contains("filed1=%E5%B0%8F%E8%BD%A6"));
        assertTrue(server.request("/car/checkFirst").contains("projectId=p3"));
        assertFalse(a.isFinishing());
        HouseUi.confirmAlert();
        assertTrue(a.isFinishing());
        assertEquals(1, events.size());
    }

    @Test
    public void houseIsRequiredWhereTheParkBindsOneAndItsRowPicksIt() {
        server.on("/car/addMonthCar", "{\"code\":\"0\",\"msg\":\"提交成功\"}");
        EditAddMonthCardActivity a = open("monthCard", 1);
        fillOwner(a);
        a.findViewById(R.id.btn_add_monthCard).performClick();
        TestServer.settle();
        // With isRoomBind 1 and no house, submit stops before any request and toasts roomNeedTip.
        assertEquals("请选择房产", ShadowToast.getTextOfLatestToast());
        assertNull(server.request("/car/addMonthCar"));

        // the house row holds the house (its hint until one is picked): the user taps the row for the house list
        View house = a.findViewById(R.id.ll_house);
        assertTrue(TestServer.onScreen(house));
        assertEquals("请选择房产", ((TextView) a.findViewById(R.id.tv_house)).getHint().toString());
        house.performClick();
        // The house row opens the house list for a result, carrying the int extra monthCard as 17.
        Intent pick = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(MyHouseListActivity.class.getName(), pick.getComponent().getClassName());
        assertEquals(17, pick.getIntExtra("monthCard", 0));
        // MyHouseListActivity answers the picked house with result code 9
        shadowOf(a).receiveResult(pick, 9, new Intent().putExtra("roomId", "r5").putExtra("roomName", "1栋101"));
        // The returned roomName fills the house row, and roomId is kept for the request.
        assertEquals("1栋101", ((TextView) a.findViewById(R.id.tv_house)).getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); // 提交 takes one tap a second
        a.findViewById(R.id.btn_add_monthCard).performClick();
        TestServer.await(a::isFinishing);
        assertTrue(server.request("/car/addMonthCar").contains("roomId=r5"));
    }

    @Test
    public void refusedAddKeepsTheForm() {
        // code 1 is a refusal: msg becomes the toast, the form stays open, and no refresh event is
        // posted.
        server.on("/car/addMonthCar", "{\"code\":\"1\",\"msg\":\"车辆已存在\"}");
        EditAddMonthCardActivity a = open("monthCard", 0);
        fillOwner(a);
        a.findViewById(R.id.btn_add_monthCard).performClick();
        TestServer.await(() -> "车辆已存在".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(a.isFinishing());
        assertTrue(events.isEmpty());
    }
}
