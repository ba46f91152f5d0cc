/*
 * Tests the bill document screen, opened with a bill number, a state, an invoice picture URL and a
 * project id. The screen fetches the bill through /getBillsByOrder. The tests check the request
 * parameters and the money and detail formatting for an answer with code "1". For state "4" they
 * check the invoice badge and that the link opens the picture. For state "1" with a code "0"
 * answer, the link stays hidden and the fields stay empty. With no active network, a message is
 * shown and no request is sent.
 */
package info.jalnoria.aries.activity.paymentRecords;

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
import info.jalnoria.aries.activity.CheckSavePictureActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class ViewDocumentYesActivityTest {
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

    private ViewDocumentYesActivity open(String state) {
        // as PropertyPaymentRecordsFragment builds it
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ViewDocumentYesActivity.class)
                .putExtra("strBillNo", "NO123").putExtra("strState", state)
                .putExtra("invoiceUrl", "http://app.example/inv/1.png").putExtra("projectId", "p9");
        return Robolectric.buildActivity(ViewDocumentYesActivity.class, intent).setup().get();
    }

    /**
     * Returns the text of the TextView with the given id as a String for comparison.
     */
    private static String text(ViewDocumentYesActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheDocumentAndOpensTheInvoicePicture() {
        server.on("/getBillsByOrder", "{\"code\":\"1\",\"object\":{\"orderNum\":\"NO123\",\"type\":\"物业费\",\"money\":120.5,"
                + "\"billDetails\":\"２０２０年５月，物业费\",\"billDate\":\"2020-05\",\"payDate\":\"2020-05-03\",\"payType\":\"微信\"}}");
        ViewDocumentYesActivity a = open("4");
        // The bill number field stays empty until the answer is applied, so its length shows that
        // loading is done.
        TestServer.await(() -> text(a, R.id.bill_num_tv).length() > 0);
        // orderNum and projectId come from the strBillNo and projectId extras and are sent in this
        // order.
        assertTrue(server.request("/getBillsByOrder").contains("orderNum=NO123&projectId=p9"));
        // A money value of 120.5 is shown after a yen sign and a space, without padding to two
        // decimals.
        assertEquals("¥ 120.5", text(a, R.id.pay_money2_tv));
        // The full-width digits and the full-width comma in billDetails come out as ASCII, so
        // ２０２０年５月，物业费 is shown as 2020年5月,物业费.
        assertEquals("2020年5月,物业费", text(a, R.id.pay_detil_tv));

        // an invoiced document shows its invoiced badge and its invoice link with room
        assertTrue(TestServer.onScreen(a.findViewById(R.id.img_invoice_opened)));
        assertTrue(TestServer.onScreen(a.findViewById(R.id.tv_check_invoice_info)));
        a.findViewById(R.id.tv_check_invoice_info).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(CheckSavePictureActivity.class.getName(), next.getComponent().getClassName());
        // The picture screen receives the invoiceUrl extra unchanged, as imgUrl.
        assertEquals("http://app.example/inv/1.png", next.getStringExtra("imgUrl"));
    }

    @Test
    public void invoiceLinkHiddenUntilInvoiced() {
        server.on("/getBillsByOrder", "{\"code\":\"0\",\"msg\":\"无\"}");
        ViewDocumentYesActivity a = open("1");
        // The test waits for the request and then settles, so the answer is handled before
        // visibility is checked.
        TestServer.await(() -> server.request("/getBillsByOrder") != null);
        TestServer.settle();
        // With state "1" and no bill data, the invoice link is GONE rather than just invisible.
        assertEquals(View.GONE, a.findViewById(R.id.tv_check_invoice_info).getVisibility());
        // The code "0" answer leaves the bill number blank.
        assertEquals("", text(a, R.id.bill_num_tv));
    }

    @Test
    public void withoutANetworkSaysSo() {
        // The active network is cleared before the screen opens, so the screen sees no connection
        // from the start.
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        ViewDocumentYesActivity a = open("1");
        ArrayList<View> shown = new ArrayList<>();
        a.getWindow().getDecorView().findViewsWithText(shown, "无网络连接，请检查您的网络", View.FIND_VIEWS_WITH_TEXT);
        assertTrue(shown.size() == 1 && TestServer.onScreen(shown.get(0)));
        // No request was recorded, so the connection check comes before any fetch.
        assertTrue(server.requests.isEmpty());
    }
}
