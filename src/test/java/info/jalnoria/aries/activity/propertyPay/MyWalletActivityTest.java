/*
 * Checks MyWalletActivity against a stubbed /userPay/getUserWallet. With a resCode of 1,
 * tv_balance shows the balance behind the ￥ sign, the request carries the logged-in uid, and the
 * charge button opens NingYangPayBillsActivity. With a resCode of 0, the balance stays empty.
 * setUp logs a user in before each activity is built.
 */
package info.jalnoria.aries.activity.propertyPay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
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
public class MyWalletActivityTest {
    private TestServer server;

    @Before
    public void setUp() throws Exception {
        server = new TestServer();
        // The wallet request must carry uid=1001, which comes from this login, so the login has to
        // come before open().
        TestServer.login(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() throws Exception {
        server.close();
    }

    private MyWalletActivity open() {
        return Robolectric.buildActivity(MyWalletActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MyWalletActivity.class)).setup().get();
    }

    @Test
    public void showsTheBalanceAndOpensCharging() {
        server.on("/userPay/getUserWallet", "{\"resCode\":\"1\",\"obj\":{\"balance\":\"88.00\"}}");
        MyWalletActivity a = open();
        TextView balance = a.findViewById(R.id.tv_balance);
        TestServer.await(() -> balance.getText().length() > 0);
        // The stub's balance 88.00 appears with the ￥ sign in front.
        assertEquals("￥88.00", balance.getText().toString());
        assertTrue(server.request("/getUserWallet").contains("uid=1001"));

        a.findViewById(R.id.btn_charge).performClick();
        TestServer.settle(); // lets ButterKnife's click debounce re-arm
        // getNextStartedActivity pops the recorded start, so this read sees only the charge
        // button's target.
        assertEquals(NingYangPayBillsActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void failureCodeShowsNoBalance() {
        server.on("/userPay/getUserWallet", "{\"resCode\":\"0\",\"resMsg\":\"无钱包\"}");
        MyWalletActivity a = open();
        // With no balance text to wait on, the test waits for the request to arrive and then
        // settles before checking that the field is still empty.
        TestServer.await(() -> server.request("/getUserWallet") != null);
        TestServer.settle();
        assertEquals("", ((TextView) a.findViewById(R.id.tv_balance)).getText().toString());
    }
}
