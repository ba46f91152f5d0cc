package info.jalnoria.aries.activity.paymentRecords;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.ListView;

import androidx.viewpager.widget.ViewPager;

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
public class PaymentRecordsActivityTest {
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
    public void listsTheRecordsOfBothTabs() {
        server.on("/wyinto/getOrderInfo", "{\"code\":\"0\",\"object\":[{\"id\":\"b1\",\"orderNum\":\"NO1\",\"money\":10.0}]}");
        server.on("/wyinto/getBillsOrderInfo", "{\"code\":\"0\",\"object\":[]}");
        // PropertyPayActivity's "缴费记录" starts it with no extras
        PaymentRecordsActivity a = Robolectric.buildActivity(PaymentRecordsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PaymentRecordsActivity.class)).setup().get();
        assertEquals(2, ((ViewPager) a.findViewById(R.id.id_payment_records_vp)).getAdapter().getCount());
        ListView first = a.findViewById(R.id.paymentRecords_lv);
        TestServer.await(() -> first.getAdapter().getCount() == 1);
        assertTrue(TestServer.onScreen(first));
        assertTrue(server.request("/wyinto/getOrderInfo").contains("userId=1001"));
        TestServer.await(() -> server.request("/wyinto/getBillsOrderInfo") != null);
    }
}
