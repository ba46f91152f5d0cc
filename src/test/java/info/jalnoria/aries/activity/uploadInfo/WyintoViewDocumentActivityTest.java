/*
 * Robolectric tests for the bill document screen, which is opened with an order number in the
 * strBillNo extra. Each test starts a fresh TestServer and logs the app in before it builds the
 * activity. One test serves a canned bill and checks the money field, the category field and the
 * request that was sent. The other removes the active network and checks that only the offline
 * message appears and that nothing reaches the server.
 */
package info.jalnoria.aries.activity.uploadInfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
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

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class WyintoViewDocumentActivityTest {
    /**
     * Created anew in setUp and closed in tearDown, so canned answers and recorded requests stay
     * within one test.
     */
    private TestServer server;

    @Before
    public void setUp() throws Exception {
        server = new TestServer();
        TestServer.login(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() throws Exception {
        server.close();
    }

    @Test
    public void showsTheDocumentOfTheBill() {
        // The answer's money is 100.5, and the screen is expected to show it with the yuan sign
        // and a space in front, as "¥ 100.5".
        server.on("/wyinto/getBillsByBillsOrder", "{\"resMsg\":\"查询成功\",\"obj\":{\"orderNum\":\"SN1\",\"type\":\"入伙费\","
                + "\"money\":100.5,\"billDetails\":\"装修押金\",\"billDate\":\"2024-01-02\",\"payDate\":\"2024-01-03\",\"payType\":\"微信\"}}");
        // as a pay results row opens it
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WyintoViewDocumentActivity.class).putExtra("strBillNo", "SN1");
        WyintoViewDocumentActivity a = Robolectric.buildActivity(WyintoViewDocumentActivity.class, intent).setup().get();
        TextView money = a.findViewById(R.id.pay_money2_tv);
        // The bill arrives asynchronously, so the test waits until the money field has text before
        // reading it.
        TestServer.await(() -> money.getText().length() > 0);
        assertEquals("¥ 100.5", money.getText().toString());
        assertEquals("入伙费", ((TextView) a.findViewById(R.id.pay_category_tv)).getText().toString());
        assertTrue(server.request("/wyinto/getBillsByBillsOrder").contains("orderNum=SN1"));
        assertTrue(server.request("/wyinto/getBillsByBillsOrder").contains(" https://oa.company.example/"));
    }

    @Test
    public void withoutANetworkSaysSo() {
        // With no active network info, the connectivity manager reports no network, which is the
        // case this test covers.
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WyintoViewDocumentActivity.class).putExtra("strBillNo", "SN1");
        WyintoViewDocumentActivity a = Robolectric.buildActivity(WyintoViewDocumentActivity.class, intent).setup().get();
        ArrayList<View> shown = new ArrayList<>();
        a.getWindow().getDecorView().findViewsWithText(shown, "无网络连接，请检查您的网络", View.FIND_VIEWS_WITH_TEXT);
        // Exactly one view may carry the message, and it must be visible, not just present in the
        // hierarchy.
        assertTrue(shown.size() == 1 && TestServer.onScreen(shown.get(0)));
        // No request was recorded, so the screen stopped before contacting the server.
        assertTrue(server.requests.isEmpty());
    }
}
