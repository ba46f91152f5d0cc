/*
 * Tests the delivery address list (DeliveryAddressActivity) and its form (AddAddressActivity)
 * against canned express endpoints. setUp logs in and registers LIST and a success reply for
 * setting the default address. openList starts the list with the given intent flags and waits for
 * its adapter. With flags 1010, tapping an address finishes the list with it as the result; with
 * 0, tapping sets it as the default. confirmation(), button() and idle() find dialogs and buttons
 * and drain the main looper for the delete, add and edit flows.
 */
package info.jalnoria.aries.activity.deliveryAddress;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import info.jalnoria.aries.R;
import info.jalnoria.aries.TestServer;
import info.jalnoria.aries.utils.permission.PermissionsConfig;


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
public class DeliveryAddressTest {
    /**
     * Address a1 has bIsDefault "0" and empty door-plate fields. The tests treat it as the
     * default: it is row 0, and deleting it is refused.
     */
    private static final String A1 = "{\"id\":\"a1\",\"name\":\"张三\",\"mobile\":\"13800000000\",\"provinceName\":\"广东省\","
            + "\"cityName\":\"广州市\",\"countyName\":\"天河区\",\"detailAddress\":\"体育西路1号\",\"strDoorPlate\":\"\","
            + "\"bIsDefault\":\"0\",\"doorPlate\":\"\"}";
    /**
     * The list reply puts a1 first and a2 second, and their rows keep that order.
     */
    private static final String LIST = "{\"code\":\"0\",\"msg\":\"ok\",\"object\":[" + A1 + ",{\"id\":\"a2\",\"name\":\"李四\","
            + "\"mobile\":\"13900000000\",\"provinceName\":\"广东省\",\"cityName\":\"深圳市\",\"countyName\":\"南山区\","
            + "\"detailAddress\":\"科技园2号\",\"bIsDefault\":\"1\"}]}";
    private TestServer server;
    private Context app;

    @Before
    public void setUp() throws Exception {
        server = new TestServer();
        app = RuntimeEnvironment.getApplication();
        TestServer.login(app);
        server.on("/express/getExpressAddrList", LIST);
        server.on("/express/expressAddrDefault", "{\"code\":\"0\",\"msg\":\"ok\"}");
    }

    @After
    public void tearDown() throws Exception {
        server.close();
    }

    private ListView openList(int flags) {
        // setFlags replaces every flag, so the value passed is exactly what the list sees.
        Intent intent = new Intent(app, DeliveryAddressActivity.class).setFlags(flags);
        DeliveryAddressActivity a = Robolectric.buildActivity(DeliveryAddressActivity.class, intent).setup().get();
        ListView list = a.findViewById(R.id.deliveryAddress_lv);
        // The adapter appears only once the list reply has been handled.
        TestServer.await(() -> list.getAdapter() != null);
        return list;
    }

    /** The last confirmation shown (laying the rows out also shows the default row's progress dialog). */
    private static AlertDialog confirmation() {
        AlertDialog last = null;
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            last = d instanceof AlertDialog ? (AlertDialog) d : last;
        }
        return last;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Depth-first search of the view tree for a Button whose text equals text. It returns the
     * first match in child order, or null when none matches.
     */
    private static Button button(View root, String text) {
        if (root instanceof Button && text.equals(((Button) root).getText().toString())) {
            return (Button) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                Button b = button(((ViewGroup) root).getChildAt(i), text);
                if (b != null) {
                    return b;
                }
            }
        }
        return null;
    }

    @Test
    public void listsTheAddressesOfTheUser() {
        ListView list = openList(0);
        // Both entries of LIST became rows.
        assertEquals(2, list.getAdapter().getCount());
        assertTrue(server.request("/express/getExpressAddrList").contains("userId=1001"));
        View row = list.getAdapter().getView(1, null, list);
        // Province, city, county and detail are joined with no separator: 广东省 + 深圳市 + 南山区 + 科技园2号.
        assertEquals("广东省深圳市南山区科技园2号",
                ((TextView) row.findViewById(R.id.deliveryAddress_item_address)).getText().toString());
    }

    @Test
    public void checkStandPicksAnAddress() {
        ListView list = openList(1010);
        // In picking mode, tapping position 1 finishes the list with result code 232 and a2's JSON
        // under "jsonString".
        list.performItemClick(null, 1, 1);
        DeliveryAddressActivity a = (DeliveryAddressActivity) list.getContext();
        assertTrue(a.isFinishing());
        assertEquals(232, shadowOf(a).getResultCode());
        assertTrue(shadowOf(a).getResultIntent().getStringExtra("jsonString").contains("\"id\":\"a2\""));
    }

    @Test
    public void setsAnotherAddressAsDefault() {
        ListView list = openList(0);
        list.performItemClick(null, 1, 1);
        // Row 1 is drawn again after the tap, then the test waits for the default request for a2.
        list.getAdapter().getView(1, null, list);
        TestServer.await(() -> server.request("expressAddrDefault?id=a2") != null);
        assertTrue(server.request("expressAddrDefault?id=a2").contains("userId=1001"));
    }

    @Test
    public void deletesAnAddress() {
        server.on("/express/expressAddrDel", "{\"code\":\"0\",\"msg\":\"ok\"}");
        ListView list = openList(0);
        // Deletion asks first; the positive button of the last shown AlertDialog confirms, and the
        // list then shrinks to one row.
        TestServer.tap(TestServer.row(list, 1).findViewById(R.id.deliveryAddress_item_delete));
        confirmation().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestServer.await(() -> list.getAdapter().getCount() == 1);
        assertTrue(server.request("/express/expressAddrDel").contains("id=a2"));
    }

    @Test
    public void theDefaultAddressCannotBeDeleted() {
        ListView list = openList(0);
        // Deleting the default row (a1) only shows a toast, with no confirmation.
        TestServer.tap(TestServer.row(list, 0).findViewById(R.id.deliveryAddress_item_delete));
        assertEquals("默认地址不可删除！", ShadowToast.getTextOfLatestToast());
        // Settling before the checks means a delete request sent late would still be caught.
        TestServer.settle();
        assertNull(server.request("/express/expressAddrDel"));
        assertEquals(2, list.getAdapter().getCount());
    }

    @Test
    public void addsAnAddressWithTheRegionPicker() {
        server.on("/express/expressAddrAdd", "{\"code\":\"0\",\"msg\":\"ok\"}");
        Intent intent = new Intent(app, AddAddressActivity.class).setFlags(0);
        AddAddressActivity a = Robolectric.buildActivity(AddAddressActivity.class, intent).setup().get();
        // the contacts icon opens the phone book
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PermissionsConfig.CONTACTS);
        TestServer.tap(a.findViewById(R.id.id_frame_address_img));
        assertEquals(Intent.ACTION_PICK, shadowOf(a).getNextStartedActivityForResult().intent.getAction());
        ((TextView) a.findViewById(R.id.add_address_name)).setText("王五");
        ((TextView) a.findViewById(R.id.add_address_tel)).setText("13700000000");
        ((TextView) a.findViewById(R.id.address_detil)).setText("人民路3号");
        // The click on the region field is retried on each poll until some dialog has been shown.
        TestServer.await(() -> {
            a.findViewById(R.id.add_address_selectVillage_et).performClick();
            return ShadowDialog.getLatestDialog() != null;
        });
        Dialog picker = ShadowDialog.getLatestDialog();
        // Confirming without moving the wheels takes the picker's initial choice, which fills the
        // field as 上海市上海市黄浦区.
        button(picker.getWindow().getDecorView(), "确定").performClick();
        assertEquals("上海市上海市黄浦区", ((TextView) a.findViewById(R.id.add_address_selectVillage_et)).getText().toString());
        idle();
        // The header's right button saves, and the form finishes once the add reply arrives.
        a.findViewById(R.id.include_head_userinfo_right).performClick();
        TestServer.await(a::isFinishing);
        String request = server.request("/express/expressAddrAdd");
        // Values are sent form-encoded as UTF-8, so the Chinese name and province appear
        // percent-encoded.
        assertTrue(request.contains("name=%E7%8E%8B%E4%BA%94") && request.contains("mobile=13700000000"));
        assertTrue(request.contains("provinceName=%E4%B8%8A%E6%B5%B7%E5%B8%82"));
        // After saving, the form starts the address list.
        assertEquals(DeliveryAddressActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void editsAnAddressFromItsRow() {
        server.on("/express/expressAddrAdd", "{\"code\":\"0\",\"msg\":\"ok\"}");
        ListView list = openList(0);
        TestServer.tap(TestServer.row(list, 0).findViewById(R.id.deliveryAddress_item_edit));
        Intent edit = shadowOf((DeliveryAddressActivity) list.getContext()).getNextStartedActivity();
        // The edit intent from row 0 pre-fills the form with a1's region.
        AddAddressActivity a = Robolectric.buildActivity(AddAddressActivity.class, edit).setup().get();
        assertEquals("广东省广州市天河区", ((TextView) a.findViewById(R.id.add_address_selectVillage_et)).getText().toString());
        ((TextView) a.findViewById(R.id.add_address_tel)).setText("13811111111");
        a.findViewById(R.id.include_head_userinfo_right).performClick();
        TestServer.await(a::isFinishing);
        String request = server.request("/express/expressAddrAdd");
        // An edit goes through the same add endpoint but carries id=a1.
        assertTrue(request.contains("mobile=13811111111") && request.contains("id=a1"));
    }

    @Test
    public void anIncompleteAddressIsNotSent() {
        AddAddressActivity a = Robolectric.buildActivity(AddAddressActivity.class,
                new Intent(app, AddAddressActivity.class).setFlags(0)).setup().get();
        ((TextView) a.findViewById(R.id.add_address_name)).setText("王五");
        a.findViewById(R.id.include_head_userinfo_right).performClick();
        idle(); // the form is checked as soon as the map answers, with no wait of its own
        // The error is shown as a dialog message, not a toast.
        assertEquals("请输入完整数据",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
        // Settling before assertNull means a late add request would still be caught.
        TestServer.settle();
        assertNull(server.request("/express/expressAddrAdd"));
    }
}
