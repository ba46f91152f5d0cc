/*
 * Tests NingYangPayBillsActivity, which opens with no extras for the logged-in user. setUp stubs
 * /userPay/getBills with one month key holding two bills at the same address: n1 of 100.5 and n2
 * of 20. open() returns only once the list has loaded. Selecting all and paying posts the ids and
 * total to /userPay/appIntoPay. On the returned payUrl the activity opens the web view and
 * finishes. Paying with nothing selected sends no request.
 */
package info.jalnoria.aries.activity.propertyPay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import info.jalnoria.aries.R;
import info.jalnoria.aries.TestServer;
import info.jalnoria.aries.activity.BaseWebViewActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NingYangPayBillsActivityTest {
    private TestServer server;

    @Before
    public void setUp() throws Exception {
        server = new TestServer();
        TestServer.login(RuntimeEnvironment.getApplication());
        server.on("/userPay/getBills", "{\"resCode\":\"1\",\"obj\":{\"2020-05\":[{\"id\":\"n1\",\"address\":\"1栋101\",\"zjJe\":100.5},"
                + "{\"id\":\"n2\",\"address\":\"1栋101\",\"zjJe\":20}]}}");
    }

    @After
    public void tearDown() throws Exception {
        server.close();
    }

    private NingYangPayBillsActivity open() {
        // Fragment_My and Fragment_YiLife start it with no extras
        NingYangPayBillsActivity a = Robolectric.buildActivity(NingYangPayBillsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), NingYangPayBillsActivity.class)).setup().get();
        RecyclerView list = a.findViewById(R.id.needPay_listView);
        // The adapter reports three items for this reply of two bills under one month. Every test
        // starts from that loaded state.
        TestServer.await(() -> list.getAdapter().getItemCount() == 3);
        return a;
    }

    @Test
    public void paysAllBillsOfTheMonths() {
        server.on("/userPay/appIntoPay", "{\"resCode\":\"1\",\"obj\":{\"payUrl\":\"https://estate.example/pay/o1\"}}");
        NingYangPayBillsActivity a = open();
        assertTrue(server.request("/userPay/getBills").contains("uid=1001"));
        assertTrue(TestServer.onScreen(a.findViewById(R.id.needPay_listView)) && TestServer.onScreen(a.findViewById(R.id.needPay_payLl)));
        // The address is taken from the bills, which both carry the same value.
        assertEquals("1栋101", ((TextView) a.findViewById(R.id.tv_address)).getText().toString());

        a.findViewById(R.id.selectAll).performClick();
        TestServer.settle(); // lets ButterKnife's click debounce re-arm
        // 100.5 + 20 = 120.5, shown with two decimals after the ￥ sign.
        assertEquals("￥120.50", ((TextView) a.findViewById(R.id.needPay_allPay)).getText().toString());
        a.findViewById(R.id.needPay_payLl).performClick();
        // The activity finishes once the pay call has been answered. isFinishing therefore signals
        // that the request went out and the web page start was recorded.
        TestServer.await(a::isFinishing);
        // billIds are comma-joined and URL-encoded (%2C is a comma), and money uses the same
        // two-decimal text as the displayed total.
        assertTrue(server.request("/appIntoPay").contains("billIds=n1%2Cn2&money=120.50"));
        Intent web = shadowOf(a).getNextStartedActivity();
        assertEquals(BaseWebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://estate.example/pay/o1", web.getStringExtra("url_remote"));
    }

    @Test
    public void nothingSelectedSendsNoPayment() {
        NingYangPayBillsActivity a = open();
        // Nothing is selected before tapping pay. settle gives any request time to arrive, so the
        // null check is meaningful.
        a.findViewById(R.id.needPay_payLl).performClick();
        TestServer.settle();
        assertNull(server.request("/appIntoPay"));
    }
}
