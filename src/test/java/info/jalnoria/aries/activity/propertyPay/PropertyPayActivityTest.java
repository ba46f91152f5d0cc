/*
 * Checks PropertyPayActivity, which lists a project's fee types from /getPropertyType. With a code
 * of 1, each typeName/typeValue pair becomes a list row. A row tap opens NeedPayBillsActivity with
 * the project and room extras passed on and the row's typeValue as propertyType. The header's
 * right button opens PaymentRecordsActivity. A code of 0 leaves the list empty.
 */
package info.jalnoria.aries.activity.propertyPay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import info.jalnoria.aries.R;
import info.jalnoria.aries.TestServer;
import info.jalnoria.aries.activity.paymentRecords.PaymentRecordsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PropertyPayActivityTest {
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

    private PropertyPayActivity open() {
        // as MyHouseListActivity starts it for a property payment
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PropertyPayActivity.class)
                .putExtra("projectId", "p9").putExtra("roomId", "r1");
        return Robolectric.buildActivity(PropertyPayActivity.class, intent).setup().get();
    }

    @Test
    public void listsFeeTypesAndOpensTheBillsOfOne() {
        server.on("/getPropertyType", "{\"code\":\"1\",\"object\":[{\"typeName\":\"物业费\",\"typeValue\":\"1\"},{\"typeName\":\"水费\",\"typeValue\":\"2\"}]}");
        PropertyPayActivity a = open();
        ListView list = a.findViewById(R.id.property_listView);
        // The types load asynchronously, so the test waits for both rows before checking the
        // request and tapping.
        TestServer.await(() -> list.getAdapter().getCount() == 2);
        assertTrue(server.request("/getPropertyType").contains("projectId=p9"));

        // Position 1 is the second type, so propertyType must be its typeValue 2 and not the row
        // position.
        list.performItemClick(null, 1, 1);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(NeedPayBillsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("p9", next.getStringExtra("projectId"));
        assertEquals("r1", next.getStringExtra("roomId"));
        assertEquals("2", next.getStringExtra("propertyType"));

        // The bills screen start was already popped above, so the next read sees only this
        // button's target.
        a.findViewById(R.id.include_head_userinfo_right).performClick();
        TestServer.settle(); // lets ButterKnife's click debounce re-arm
        assertEquals(PaymentRecordsActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void failureCodeListsNoFeeType() {
        server.on("/getPropertyType", "{\"code\":\"0\",\"msg\":\"未开通\"}");
        PropertyPayActivity a = open();
        TestServer.await(() -> server.request("/getPropertyType") != null);
        TestServer.settle();
        // On failure an adapter is still set but holds no rows, so the count is 0 rather than the
        // call failing on a null adapter.
        assertEquals(0, ((ListView) a.findViewById(R.id.property_listView)).getAdapter().getCount());
    }
}
