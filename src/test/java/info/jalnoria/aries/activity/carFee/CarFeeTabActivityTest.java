/*
 * Checks the month card tab screen against a stub server. The screen loads the user's cars from
 * /car/getAllMonthCarList into a RecyclerView and a car count. Its add control opens the car
 * check, a row's recharge opens the liability notice with the card's details, and a refused load
 * shows a retry state. Rows are read by building and binding a holder through row, not from
 * laid-out views.
 */
package info.jalnoria.aries.activity.carFee;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import info.jalnoria.aries.R;
import info.jalnoria.aries.TestServer;
import info.jalnoria.aries.activity.myhouse.HouseUi;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CarFeeTabActivityTest {
    /**
     * One approved card; its id c9, carType 1 and projectId p3 reappear as the recharge extras id,
     * carType2 and projectId.
     */
    static final String CARDS = "{\"code\":\"0\",\"msg\":\"ok\",\"object\":[{\"id\":\"c9\",\"parkInfoId\":\"pi1\",\"parkName\":\"东门车场\","
            + "\"carId\":\"粤A12345\",\"owner\":\"张三\",\"checkStatus\":1,\"checkStatusName\":\"审核通过\",\"orderId\":\"o5\","
            + "\"projectId\":\"p3\",\"roomId\":\"r5\",\"carType\":\"1\",\"endTime\":\"2024-12-31\"}]}";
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

    /** Opened as Fragment_YiLife does for menu codes 0022/0120 (logged in, no extras). */
    private CarFeeTabActivity open() {
        // No extras are given, so the screen runs only on the login made in setUp.
        return Robolectric.buildActivity(CarFeeTabActivity.class, new Intent(app, CarFeeTabActivity.class)).setup().get();
    }

    /** The month card list's row at position 0, bound as the list shows it. */
    static RecyclerView.ViewHolder row(RecyclerView list) {
        // A fresh holder for position 0 is created with view type 0 and bound by hand, so the row
        // can be read whether or not the list has laid it out.
        RecyclerView.ViewHolder row = list.getAdapter().createViewHolder(list, 0);
        list.getAdapter().bindViewHolder(row, 0);
        return row;
    }

    @Test
    public void listsMonthCardsAndAddOpensTheCarCheck() {
        server.on("/car/getAllMonthCarList", CARDS);
        CarFeeTabActivity a = open();
        RecyclerView list = a.findViewById(R.id.recyclerView_monthCard);
        // The adapter count becomes 1 only after the answer is parsed.
        TestServer.await(() -> list.getAdapter().getItemCount() == 1);
        assertTrue(TestServer.onScreen(list));
        // The list request carries the logged-in user's id.
        assertTrue(server.request("/car/getAllMonthCarList").contains("userId=1001"));
        // tv_num shows the card count followed by 辆.
        assertEquals("1辆", ((TextView) a.findViewById(R.id.tv_num)).getText().toString());
        RecyclerView.ViewHolder row = row(list);
        assertEquals("粤A12345", ((TextView) row.itemView.findViewById(R.id.tv_monthCard_carNum)).getText().toString());
        assertEquals("审核通过", ((TextView) row.itemView.findViewById(R.id.tv_monthCard_status)).getText().toString());

        HouseUi.click(a.findViewById(R.id.tv_add_meter));
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(CheckMonthCarActivity.class.getName(), next.getComponent().getClassName());
        // The check screen learns it came from the month card tab through inType monthCard.
        assertEquals("monthCard", next.getStringExtra("inType"));
    }

    @Test
    public void firstRechargeShowsTheLiabilityNotice() {
        server.on("/car/getAllMonthCarList", CARDS);
        CarFeeTabActivity a = open();
        RecyclerView list = a.findViewById(R.id.recyclerView_monthCard);
        TestServer.await(() -> list.getAdapter().getItemCount() == 1);
        // Recharge is clicked on the bound holder's view, so it goes through whatever listener
        // binding attached.
        row(list).itemView.findViewById(R.id.tv_monthCard_recharge).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(LiabilityActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("c9", next.getStringExtra("id"));
        assertEquals("1", next.getStringExtra("carType2"));
        assertEquals("p3", next.getStringExtra("projectId"));
    }

    @Test
    public void serverErrorShowsTheRetryState() {
        server.on("/car/getAllMonthCarList", "{\"code\":\"1\",\"msg\":\"失败\"}");
        CarFeeTabActivity a = open();
        // code 1 is a failure: the loading layout shows the retry text, and the count falls back
        // to 0辆.
        TestServer.await(() -> MonthCardPayRecordsListActivityTest.shows(a.findViewById(R.id.monthCard_loadingLayout), "加载失败，请稍后重试"));
        assertEquals("0辆", ((TextView) a.findViewById(R.id.tv_num)).getText().toString());
    }
}
