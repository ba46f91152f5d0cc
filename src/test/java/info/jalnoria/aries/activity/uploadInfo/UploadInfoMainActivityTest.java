package info.jalnoria.aries.activity.uploadInfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import info.jalnoria.aries.R;
import info.jalnoria.aries.TestServer;
import info.jalnoria.aries.activity.myhouse.HouseUi;
import info.jalnoria.aries.fragment.upload_info.CheckResultsActivity;
import info.jalnoria.aries.fragment.upload_info.PayResultsFragment;
import info.jalnoria.aries.fragment.upload_info.UploadUserInfoFragment;
import info.jalnoria.aries.utils.SPUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class UploadInfoMainActivityTest {
    private TestServer server;
    private UploadInfoMainActivity a;

    @Before
    public void setUp() throws Exception {
        server = new TestServer();
        TestServer.login(RuntimeEnvironment.getApplication());
        // as Fragment_YiLife opens it for the uploadInfo / wyinto menu codes
        a = Robolectric.buildActivity(UploadInfoMainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), UploadInfoMainActivity.class)).setup().get();
    }

    @After
    public void tearDown() throws Exception {
        server.close();
    }

    private android.view.View tab(Class<? extends Fragment> type) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f.getView();
            }
        }
        throw new AssertionError("no tab " + type);
    }

    @Test
    public void ownerPicksARoomAndEveryTabLoadsIt() {
        server.on("/wyinto/getFloors", FloorListActivityTest.FLOORS);
        server.on("/wyinto/getIntoUserInfo", "{\"resCode\":\"1\",\"resMsg\":\"ok\",\"obj\":[{\"id\":\"u9\",\"userName\":\"张三\","
                + "\"userAdress\":\"天河路1号\",\"userTel\":\"13800000000\",\"userIdCard\":\"440100\",\"upCardImg\":\"http://img.example/a.jpg;\"}]}");
        server.on("/wyinto/getBillsOrderInfo", "{\"resCode\":\"1\",\"resMsg\":\"ok\",\"obj\":[{\"sn\":\"SN1\",\"groupBy\":\"入伙费\","
                + "\"payFee\":\"100.00\",\"payStatus\":1}]}");
        assertEquals(5, ((androidx.viewpager.widget.ViewPager) a.findViewById(R.id.my_vp)).getAdapter().getCount());
        HouseUi.click(tab(UploadUserInfoFragment.class).findViewById(R.id.tv_house));
        TestServer.await(() -> server.request("/wyinto/getFloors") != null);
        TestServer.settle();
        HouseUi.confirmPicker();
        TextView name = tab(UploadUserInfoFragment.class).findViewById(R.id.tv_name);
        TestServer.await(() -> "张三".equals(name.getText().toString()));
        assertEquals("1栋 101", ((TextView) tab(UploadUserInfoFragment.class).findViewById(R.id.tv_house)).getText().toString());
        assertEquals("r1", SPUtils.get(a, "upload_roomId", ""));
        assertTrue(server.request("/wyinto/getIntoUserInfo").contains("roomId=r1"));
        RecyclerView bills = tab(PayResultsFragment.class).findViewById(R.id.recyclerView);
        TestServer.await(() -> bills.getAdapter().getItemCount() == 1);
        TestServer.await(() -> server.request("/wyinto/getIntoCarInfo") != null && server.request("/wyinto/getIntoOthersInfo") != null
                && server.request("/wyinto/getIntoHouseInfo") != null);
        // the car tab loads the picked room (a tab left from an earlier test may ask too)
        TestServer.await(() -> server.requests.stream().anyMatch(r -> r.contains("/wyinto/getIntoCarInfo") && r.contains("roomId=r1")));
        bills.measure(0, 0);
        bills.layout(0, 0, 480, 800);
        bills.getChildAt(0).performClick();
        Intent document = shadowOf(a).getNextStartedActivity();
        assertEquals(WyintoViewDocumentActivity.class.getName(), document.getComponent().getClassName());
        assertEquals("SN1", document.getStringExtra("strBillNo"));
    }

    @Test
    public void ownerFormNeedsNameAddressAndMobile() {
        HouseUi.click(tab(UploadUserInfoFragment.class).findViewById(R.id.private_next));
        assertEquals("请填写完整信息", ShadowToast.getTextOfLatestToast());
        assertNull(server.request("/wyinto/addIntoUser"));
    }

    @Test
    public void progressOpensTheCheckResults() {
        HouseUi.click(a.findViewById(R.id.include_head_userinfo_right));
        assertEquals(CheckResultsActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }
}
