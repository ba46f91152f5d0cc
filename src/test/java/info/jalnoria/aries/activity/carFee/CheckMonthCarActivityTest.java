/*
 * Checks the screen where a plate is checked against a park before a month card is added. The
 * screen loads parks from /car/getCarCommunity, lets the user pick one on a wheel picker and type
 * the plate, and sends both to /car/checkMonthParkCar. The answer's checkStatus picks the next
 * screen (1 goes to binding, -3 to the add form); flg 0 shows the server's message, and an empty
 * plate never reaches the server. openAndFill does the shared steps up to and including the submit
 * tap. The last test reaches the screen from the home icon through the tab screen instead.
 */
package info.jalnoria.aries.activity.carFee;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import info.jalnoria.aries.Home;
import info.jalnoria.aries.R;
import info.jalnoria.aries.TestServer;
import info.jalnoria.aries.activity.myhouse.HouseUi;
import info.jalnoria.aries.bean.carfee.CarCheckResult;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CheckMonthCarActivityTest {
    /**
     * A passing check for park pi1 in project p3; %d fills checkStatus, which the tests set to 1
     * or -3.
     */
    private static final String CHECKED = "{\"code\":\"0\",\"msg\":\"ok\",\"object\":{\"flg\":\"1\",\"parkCar\":{\"parkInfoId\":\"pi1\","
            + "\"projectId\":\"p3\",\"parkName\":\"东门车场\",\"checkStatus\":%d,\"parkInfo\":{\"isRoomBind\":0}}}}";
    private TestServer server;
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        server = new TestServer();
        TestServer.login(app);
        // Every test needs the park list, so its one-park answer is set here;
        // theSecondParkCanBePicked registers a two-park list over it.
        server.on("/car/getCarCommunity", "{\"code\":\"0\",\"msg\":\"ok\",\"object\":[{\"id\":\"pi1\",\"sysParkName\":\"东门车场\",\"projectId\":\"p3\"}]}");
    }

    @After
    public void tearDown() throws Exception {
        server.close();
    }

    /** Opened as CarFeeTabActivity's add control does on the month card tab; picks the park and types the plate. */
    private CheckMonthCarActivity openAndFill(String plate) {
        Intent intent = new Intent(app, CheckMonthCarActivity.class).putExtra("inType", "monthCard");
        CheckMonthCarActivity a = Robolectric.buildActivity(CheckMonthCarActivity.class, intent).setup().get();
        // The park list is asked for after setup, so the test waits for the request and lets the
        // answer settle before opening the picker.
        TestServer.await(() -> server.request("/car/getCarCommunity") != null);
        TestServer.settle();
        // Coming from the month card tab, the park request carries carType=1.
        assertTrue(server.request("/car/getCarCommunity").contains("carType=1"));
        a.findViewById(R.id.tv_add_monthCard_villageName).performClick();
        // Confirms the picker on its first and only row, so pi1 is chosen.
        HouseUi.confirmPicker();
        assertEquals("东门车场", ((TextView) a.findViewById(R.id.tv_add_monthCard_villageName)).getText().toString());
        // the month card's plate row holds the plate input
        assertTrue(TestServer.onScreen(a.findViewById(R.id.input_view)));
        ((TextView) a.findViewById(R.id.input_view)).setText(plate);
        // Submit is tapped here, so each test only waits for and checks what follows.
        a.findViewById(R.id.btn_submit).performClick();
        return a;
    }

    @Test
    public void checkedCarGoesOnToBinding() {
        server.on("/car/checkMonthParkCar", String.format(CHECKED, 1));
        // The plate is typed in lower case, and both the request and the next screen carry it
        // upper-cased: 粤a12345 becomes 粤A12345.
        CheckMonthCarActivity a = openAndFill("粤a12345");
        TestServer.await(a::isFinishing);
        String req = server.request("/car/checkMonthParkCar");
        assertTrue(req, req.contains("parkInfoId=pi1") && req.contains("carId=%E7%B2%A4A12345") && req.contains("projectId=p3"));
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(BindMonthCardActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("粤A12345", next.getStringExtra("carNum"));
        // The next screen gets carType equal to the inType this screen was opened with, and the
        // whole check answer as a Serializable.
        assertEquals("monthCard", next.getStringExtra("carType"));
        assertEquals("pi1", ((CarCheckResult) next.getSerializableExtra("carCheckResult")).getParkCar().getParkInfoId());
    }

    @Test
    public void newCarGoesOnToTheAddForm() {
        // checkStatus -3 leads to the add form instead of binding.
        server.on("/car/checkMonthParkCar", String.format(CHECKED, -3));
        CheckMonthCarActivity a = openAndFill("粤A12345");
        TestServer.await(a::isFinishing);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(EditAddMonthCardActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("粤A12345", next.getStringExtra("carNum"));
    }

    @Test
    public void emptyPlateIsNotChecked() {
        // An empty plate fails the local check: a toast, no request, and the screen stays open.
        CheckMonthCarActivity a = openAndFill("");
        TestServer.settle();
        assertEquals("请填写正确车牌号！", ShadowToast.getTextOfLatestToast());
        assertNull(server.request("/car/checkMonthParkCar"));
        assertFalse(a.isFinishing());
    }

    @Test
    public void refusedCheckShowsTheServerMessage() {
        // code 0 with flg 0 is a refusal; msg becomes the toast and no screen is started.
        server.on("/car/checkMonthParkCar", "{\"code\":\"0\",\"msg\":\"该车场不支持月卡\",\"object\":{\"flg\":\"0\"}}");
        CheckMonthCarActivity a = openAndFill("粤A12345");
        TestServer.await(() -> "该车场不支持月卡".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(a.isFinishing());
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    /** The first wheel in this view, as the park picker lays it out. */
    private static NumberPicker wheel(View view) {
        // Depth-first search for the first NumberPicker, without a visibility check; it returns
        // null when none is found.
        if (view instanceof NumberPicker) {
            return (NumberPicker) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            NumberPicker found = wheel(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** From the life tab's 停车缴费 and the month card tab's add control: of two parks, the second is picked and checked. */
    @Test
    public void theSecondParkCanBePicked() throws Exception {
        server.on("/car/getCarCommunity", "{\"code\":\"0\",\"msg\":\"ok\",\"object\":[{\"id\":\"pi1\",\"sysParkName\":\"东门车场\",\"projectId\":\"p3\"},"
                + "{\"id\":\"pi2\",\"sysParkName\":\"西门车场\",\"projectId\":\"p4\"}]}");
        server.on("/car/checkMonthParkCar", String.format(CHECKED, 1));
        // The tab screen is built from the intent that tapping 停车缴费 on the home screen gives.
        CarFeeTabActivity cars = Robolectric.buildActivity(CarFeeTabActivity.class, Home.tapIcon(Home.start(server), "停车缴费")).setup().get();
        TestServer.tap(cars.findViewById(R.id.tv_add_meter));
        // The check screen is built from the intent the add control actually started, so it gets
        // whatever extras the tab screen put in it.
        CheckMonthCarActivity a = Robolectric.buildActivity(CheckMonthCarActivity.class, shadowOf(cars).getNextStartedActivity()).setup().get();
        TestServer.await(() -> server.request("/car/getCarCommunity") != null);
        TestServer.settle();
        TestServer.tap(a.findViewById(R.id.tv_add_monthCard_villageName));
        // The wheel is found in the newest dialog's window; its displayed values list the parks in
        // the answer's order.
        NumberPicker parks = wheel(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        assertArrayEquals(new String[]{"东门车场", "西门车场"}, parks.getDisplayedValues());
        // Value 1 is the second entry, 西门车场, which confirming then applies.
        parks.setValue(1);
        HouseUi.confirmPicker();
        assertEquals("西门车场", ((TextView) a.findViewById(R.id.tv_add_monthCard_villageName)).getText().toString());
        ((TextView) a.findViewById(R.id.input_view)).setText("粤A12345");
        TestServer.tap(a.findViewById(R.id.btn_submit));
        TestServer.await(() -> server.request("/car/checkMonthParkCar") != null);
        String req = server.request("/car/checkMonthParkCar");
        // The request carries the picked park's id and its own projectId, p4, rather than those of
        // the first park.
        assertTrue(req, req.contains("parkInfoId=pi2") && req.contains("projectId=p4"));
    }
}
