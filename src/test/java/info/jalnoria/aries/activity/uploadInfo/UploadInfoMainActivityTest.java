package info.jalnoria.aries.activity.uploadInfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import info.jalnoria.aries.Home;
import info.jalnoria.aries.R;
import info.jalnoria.aries.TestServer;
import info.jalnoria.aries.activity.myhouse.HouseUi;
import info.jalnoria.aries.fragment.upload_info.CheckResultsActivity;
import info.jalnoria.aries.fragment.upload_info.PayResultsFragment;
import info.jalnoria.aries.fragment.upload_info.UploadHouseInfoFragment;
import info.jalnoria.aries.fragment.upload_info.UploadUserInfoFragment;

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
    }

    /** Opens the screen as Fragment_YiLife does for the uploadInfo / wyinto adverts: a plain Intent. */
    private void open() {
        TestServer.login(RuntimeEnvironment.getApplication());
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
    public void theAdvertsUploadScreenTakesARoomAndSubmitsItsHousePhotos() throws Exception {
        server.on("/wyinto/getFloors", FloorListActivityTest.FLOORS);
        server.on("/wyinto/getIntoUserInfo", "{\"resCode\":\"1\",\"resMsg\":\"ok\",\"obj\":[{\"id\":\"u9\",\"userName\":\"张三\","
                + "\"userAdress\":\"天河路1号\",\"userTel\":\"13800000000\",\"userIdCard\":\"440100\",\"upCardImg\":\"http://img.example/a.jpg;\"}]}");
        server.on("/wyinto/getIntoHouseInfo", "{\"resCode\":\"1\",\"resMsg\":\"ok\",\"obj\":[{\"id\":\"h9\",\"img\":\"http://img.example/h.jpg;\"}]}");
        server.on("/wyinto/addIntoHouseCont", "{\"resCode\":\"1\",\"resMsg\":\"保存成功\"}");
        server.on("/wyinto/getBillsOrderInfo", "{\"resCode\":\"1\",\"resMsg\":\"ok\",\"obj\":[{\"sn\":\"SN1\",\"groupBy\":\"入伙费\","
                + "\"payFee\":\"100.00\",\"payStatus\":1}]}");
        Intent intent = Home.tapAdvert(Home.start(server), "app:uploadInfo");
        assertEquals(UploadInfoMainActivity.class.getName(), intent.getComponent().getClassName());
        a = Robolectric.buildActivity(UploadInfoMainActivity.class, intent).setup().get();
        assertEquals(5, ((androidx.viewpager.widget.ViewPager) a.findViewById(R.id.my_vp)).getAdapter().getCount());
        HouseUi.click(tab(UploadUserInfoFragment.class).findViewById(R.id.tv_house));
        TestServer.await(() -> server.request("/wyinto/getFloors") != null);
        TestServer.settle();
        HouseUi.confirmPicker();
        TextView name = tab(UploadUserInfoFragment.class).findViewById(R.id.tv_name);
        TestServer.await(() -> "张三".equals(name.getText().toString()));
        assertEquals("1栋 101", ((TextView) tab(UploadUserInfoFragment.class).findViewById(R.id.tv_house)).getText().toString());
        assertTrue(server.request("/wyinto/getIntoUserInfo").contains("roomId=r1"));
        RecyclerView photos = tab(UploadHouseInfoFragment.class).findViewById(R.id.recyclerView);
        TestServer.await(() -> photos.getAdapter().getItemCount() == 2); // the saved photo and the add tile
        HouseUi.click(tab(UploadHouseInfoFragment.class).findViewById(R.id.private_next));
        TestServer.await(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent results = shadowOf(a).getNextStartedActivity();
        assertEquals(CheckResultsActivity.class.getName(), results.getComponent().getClassName());
        assertEquals("r1", results.getStringExtra("roomId"));
        String sent = server.request("/wyinto/addIntoHouseCont");
        assertTrue(sent, sent.contains("id=h9") && sent.contains("roomId=r1") && sent.contains("userId=1001"));
        RecyclerView bills = tab(PayResultsFragment.class).findViewById(R.id.recyclerView);
        TestServer.await(() -> bills.getAdapter().getItemCount() == 1);
        bills.measure(0, 0);
        bills.layout(0, 0, 480, 800);
        bills.getChildAt(0).performClick();
        Intent document = shadowOf(a).getNextStartedActivity();
        assertEquals(WyintoViewDocumentActivity.class.getName(), document.getComponent().getClassName());
        assertEquals("SN1", document.getStringExtra("strBillNo"));
    }

    @Test
    public void ownerFormNeedsNameAddressAndMobile() {
        open();
        HouseUi.click(tab(UploadUserInfoFragment.class).findViewById(R.id.private_next));
        assertEquals("请填写完整信息", ShadowToast.getTextOfLatestToast());
        assertNull(server.request("/wyinto/addIntoUser"));
    }

    @Test
    public void progressOpensTheCheckResults() {
        open();
        HouseUi.click(a.findViewById(R.id.include_head_userinfo_right));
        assertEquals(CheckResultsActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }
}
