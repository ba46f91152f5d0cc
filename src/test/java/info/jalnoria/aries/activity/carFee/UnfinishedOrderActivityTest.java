/*
 * Checks the unfinished-order screen, which is opened with an "orderIds" extra. Given an id, it
 * fetches /park/feeDetail with orderId, shows the order number and amount, and its continue link
 * starts CarFeeChargeActivity with inType "unfinished" and the order's fields, then finishes.
 * Given an empty id, no request is made and the link stays hidden. An error code puts the server's
 * msg into the tips text.
 */
package info.jalnoria.aries.activity.carFee;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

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
public class UnfinishedOrderActivityTest {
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

    /** Opened as MonthCardFragment's "未完成订单" link does, with the card's orderId. */
    private UnfinishedOrderActivity open(String orderId) {
        // The extra key is "orderIds" while the request field is orderId.
        Intent intent = new Intent(app, UnfinishedOrderActivity.class).putExtra("orderIds", orderId);
        return Robolectric.buildActivity(UnfinishedOrderActivity.class, intent).setup().get();
    }

    /**
     * Reads a TextView's text by id; the cast fails if the id names another kind of view.
     */
    private static String text(UnfinishedOrderActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheOrderAndContinuesItsPayment() {
        server.on("/park/feeDetail", "{\"code\":\"0\",\"msg\":\"ok\",\"object\":{\"orderNo\":\"NO123\",\"months\":\"3\","
                + "\"totalAmount\":\"450.00\",\"payMemo\":\"季度月卡\",\"statusName\":\"待支付\",\"parkCarId\":\"c9\","
                + "\"endTime\":\"2024-12-31\",\"carType\":\"1\",\"projectId\":\"p3\"}}");
        UnfinishedOrderActivity a = open("o5");
        TestServer.await(() -> text(a, R.id.tv_orderNum).equals("NO123"));
        // The id from the intent is sent as orderId.
        assertTrue(server.request("/park/feeDetail").contains("orderId=o5"));
        assertEquals("450.00元", text(a, R.id.tv_amount));
        a.findViewById(R.id.tv_clickOrder).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(CarFeeChargeActivity.class.getName(), next.getComponent().getClassName());
        // The charge screen gets inType "unfinished", the intent's orderId o5 rather than the
        // order number NO123, months from the response and parkCarId as "id".
        assertEquals("unfinished", next.getStringExtra("inType"));
        assertEquals("o5", next.getStringExtra("orderId"));
        assertEquals("3", next.getStringExtra("months"));
        assertEquals("c9", next.getStringExtra("id"));
        assertTrue(a.isFinishing());
    }

    @Test
    public void noOrderIdAsksNothing() {
        UnfinishedOrderActivity a = open("");
        // settle runs pending work first, so the empty request list below reflects a request that
        // was never made rather than one still pending.
        TestServer.settle();
        assertEquals("暂无未完成订单", text(a, R.id.tv_order_tips));
        assertEquals(View.GONE, a.findViewById(R.id.tv_clickOrder).getVisibility());
        // No request at all: an empty id is handled without asking the server.
        assertTrue(server.requests.isEmpty());
    }

    @Test
    public void serverErrorShowsItsMessage() {
        server.on("/park/feeDetail", "{\"code\":\"1\",\"msg\":\"订单不存在\"}");
        UnfinishedOrderActivity a = open("o5");
        TestServer.await(() -> text(a, R.id.tv_order_tips).equals("订单不存在"));
        // The continue link stays GONE when the order could not be loaded.
        assertEquals(View.GONE, a.findViewById(R.id.tv_clickOrder).getVisibility());
    }
}
