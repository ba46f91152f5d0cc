/*
 * Exercises the upload-info screen opened from the life tab's app:uploadInfo advert, whose pager
 * holds the owner, house, car and pay-results forms as fragments. Tests script the wyinto and
 * upload endpoints on a TestServer. They pick room r1 through the owner tab's house field and the
 * floor picker, then fill a form and press its next button. The checks read the URL-decoded
 * request bodies and the CheckResultsActivity intent that follows. The room is picked first
 * because the owner, house and car requests checked here carry roomId=r1. Tabs are reached through
 * the support fragment manager rather than by swiping the pager.
 */
package info.jalnoria.aries.activity.uploadInfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import info.jalnoria.aries.Home;
import info.jalnoria.aries.R;
import info.jalnoria.aries.TestServer;
import info.jalnoria.aries.activity.myhouse.HouseUi;
import info.jalnoria.aries.fragment.upload_info.CheckResultsActivity;
import info.jalnoria.aries.fragment.upload_info.PayResultsFragment;
import info.jalnoria.aries.fragment.upload_info.UploadCarInfoNewFragment;
import info.jalnoria.aries.fragment.upload_info.UploadHouseInfoFragment;
import info.jalnoria.aries.fragment.upload_info.UploadUserInfoFragment;
import info.jalnoria.aries.utils.permission.PermissionsConfig;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;

import java.io.File;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;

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
    /**
     * Set by open() or by the first test, and read by tab().
     */
    private UploadInfoMainActivity a;

    @Before
    public void setUp() throws Exception {
        server = new TestServer();
    }

    /** Opens the screen as a user does: the life tab's app:uploadInfo advert. */
    private void open() throws Exception {
        // The intent comes from tapping the advert on the home screen, so the screen starts with
        // whatever extras the life tab gives it.
        a = Robolectric.buildActivity(UploadInfoMainActivity.class, Home.tapAdvert(Home.start(server), "app:uploadInfo")).setup().get();
    }

    @After
    public void tearDown() throws Exception {
        server.close();
    }

    /**
     * The view of the first fragment of the given type held by the activity's support fragment
     * manager, so a tab's form can be used without swiping to it; a missing type fails the test.
     */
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
        // Every endpoint the walk-through touches is scripted before the home screen starts, so
        // each of its requests meets an answer.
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
        // The pager has five pages, and the tabs used below are looked up by fragment type, not by
        // position.
        assertEquals(5, ((androidx.viewpager.widget.ViewPager) a.findViewById(R.id.my_vp)).getAdapter().getCount());
        // the forms' pager takes the screen under the tab strip at 1080x1920
        assertTrue(TestServer.onScreen(tab(UploadUserInfoFragment.class).findViewById(R.id.tv_house)));
        // Tapping the house field requests the floors; settle lets the picker appear before
        // confirmPicker accepts its choice, the one room in FLOORS.
        HouseUi.click(tab(UploadUserInfoFragment.class).findViewById(R.id.tv_house));
        TestServer.await(() -> server.request("/wyinto/getFloors") != null);
        TestServer.settle();
        HouseUi.confirmPicker();
        TextView name = tab(UploadUserInfoFragment.class).findViewById(R.id.tv_name);
        // The owner name comes from getIntoUserInfo, which is asked for the picked room, so its
        // arrival shows the pick was applied.
        TestServer.await(() -> "张三".equals(name.getText().toString()));
        assertEquals("1栋 101", ((TextView) tab(UploadUserInfoFragment.class).findViewById(R.id.tv_house)).getText().toString());
        assertTrue(server.request("/wyinto/getIntoUserInfo").contains("roomId=r1"));
        RecyclerView photos = tab(UploadHouseInfoFragment.class).findViewById(R.id.recyclerView);
        TestServer.await(() -> photos.getAdapter().getItemCount() == 2); // the saved photo and the add tile
        // The house tab's next button sends the house content and then opens the check-results
        // screen.
        HouseUi.click(tab(UploadHouseInfoFragment.class).findViewById(R.id.private_next));
        // peekNextStartedActivity waits without consuming the intent; getNextStartedActivity then
        // takes it.
        TestServer.await(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent results = shadowOf(a).getNextStartedActivity();
        assertEquals(CheckResultsActivity.class.getName(), results.getComponent().getClassName());
        assertEquals("r1", results.getStringExtra("roomId"));
        String sent = server.request("/wyinto/addIntoHouseCont");
        // The house record id h9 from getIntoHouseInfo is sent back together with the picked room
        // and user id 1001.
        assertTrue(sent, sent.contains("id=h9") && sent.contains("roomId=r1") && sent.contains("userId=1001"));
        RecyclerView bills = tab(PayResultsFragment.class).findViewById(R.id.recyclerView);
        // The pay-results tab must list the one bill from getBillsOrderInfo.
        TestServer.await(() -> bills.getAdapter().getItemCount() == 1);
        // the car tab loads the picked room (a tab left from an earlier test may ask too)
        TestServer.await(() -> server.requests.stream().anyMatch(r -> r.contains("/wyinto/getIntoCarInfo") && r.contains("roomId=r1")));
        // Measure and layout are needed before the RecyclerView has a child to click.
        bills.measure(0, 0);
        bills.layout(0, 0, 480, 800);
        bills.getChildAt(0).performClick();
        Intent document = shadowOf(a).getNextStartedActivity();
        assertEquals(WyintoViewDocumentActivity.class.getName(), document.getComponent().getClassName());
        // Tapping a bill opens its document screen with the bill's sn passed as strBillNo.
        assertEquals("SN1", document.getStringExtra("strBillNo"));
    }

    @Test
    public void ownerFormWithTheServersOwnersAndAnAddedOneIsSent() throws Exception {
        // open() runs before these answers are scripted, and the requests this test checks are all
        // made after the room is picked.
        open();
        server.on("/wyinto/getFloors", FloorListActivityTest.FLOORS);
        server.on("/wyinto/getIntoCarInfo", "{\"resCode\":\"1\",\"obj\":[{\"id\":\"c1\",\"carNo\":\"粤A1\",\"licenseImg\":\"\"},"
                + "{\"id\":\"c2\",\"carNo\":\"粤B2\",\"licenseImg\":\"\"}]}");
        // Two owners are scripted so the fixed block and one added block can each be checked.
        server.on("/wyinto/getIntoUserInfo", "{\"resCode\":\"1\",\"resMsg\":\"ok\",\"obj\":["
                + "{\"id\":\"u9\",\"userName\":\"张三\",\"userTel\":\"13800000000\",\"upCardImg\":\"http://img.example/a.jpg;\"},"
                + "{\"id\":\"u10\",\"userName\":\"李四\",\"userTel\":\"13900000000\",\"upCardImg\":\"http://img.example/b.jpg;\"}]}");
        server.on("/upload/uploadImageNew", "{\"code\":\"0\",\"object\":\"http://img.example/c.jpg;\"}");
        server.on("/wyinto/addIntoUser", "{\"resCode\":\"1\",\"resMsg\":\"提交成功\"}");
        View form = tab(UploadUserInfoFragment.class);
        HouseUi.click(form.findViewById(R.id.tv_house));
        TestServer.await(() -> server.request("/wyinto/getFloors") != null);
        TestServer.settle();
        HouseUi.confirmPicker();
        LinearLayout rows = form.findViewById(R.id.root_ll);
        // One extra row appears, for the second server record.
        TestServer.await(() -> rows.getChildCount() == 1);
        // each server record in its own block: the first in the fixed block, the second in an added one
        assertEquals("张三", ((TextView) form.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("李四", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
        View cars = tab(UploadCarInfoNewFragment.class);
        // The car tab splits its two records the same way, with the first in the fixed block and
        // one added row.
        TestServer.await(() -> ((LinearLayout) cars.findViewById(R.id.root_ll)).getChildCount() == 1);
        assertEquals("粤A1", ((TextView) cars.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("粤B2", ((TextView) ((LinearLayout) cars.findViewById(R.id.root_ll)).getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
        ((TextView) form.findViewById(R.id.tv_address)).setText("天河路1号");
        // The add button appends a block after the server's extra row, so the new one is child 1.
        HouseUi.click(form.findViewById(R.id.tv_add));
        View added = rows.getChildAt(1);
        // The two arrays are paired by index, so the typed value for each field sits at the same
        // position as its view id.
        int[] fields = {R.id.tv_name, R.id.tv_address, R.id.tv_mobile, R.id.tv_emergency_mobile, R.id.tv_idenumber};
        String[] typed = {"王五", "天河路2号", "13700000000", "13600000000", "440101"};
        for (int i = 0; i < fields.length; i++) {
            ((TextView) added.findViewById(fields[i])).setText(typed[i]);
        }
        // its ID card picture: the grid's add tile, then the picker's answer
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PermissionsConfig.CAMERA);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PermissionsConfig.STORAGE);
        RecyclerView grid = added.findViewById(R.id.recyclerView);
        // The add tile is built and bound by hand at position 0 instead of laying out the grid;
        // the permissions granted above let its click go on to start the picker.
        RecyclerView.ViewHolder tile = grid.getAdapter().createViewHolder(grid, 0);
        grid.getAdapter().bindViewHolder(tile, 0);
        tile.itemView.findViewById(R.id.iv_img).performClick();
        // A three-byte temp file is enough, because the upload is answered by the scripted
        // uploadImageNew link and that link is what must appear in the sent form.
        File photo = File.createTempFile("card", ".jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        ImageItem item = new ImageItem();
        item.path = photo.getPath();
        ArrayList<ImageItem> items = new ArrayList<>(Collections.singletonList(item));
        // This answers the picker activity the tile's click started, handing back a one-item list
        // holding the temp file's path.
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivity(), ImagePicker.RESULT_CODE_ITEMS,
                new Intent().putExtra(ImagePicker.EXTRA_RESULT_ITEMS, items));
        HouseUi.click(form.findViewById(R.id.private_next));
        TestServer.await(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast()));
        String sent = URLDecoder.decode(server.request("/wyinto/addIntoUser"), "UTF-8");
        // The owners go out as a JSON array inside the form body, so the text from the first '['
        // to the last ']' is cut out and parsed.
        JSONArray owners = JSON.parseArray(sent.substring(sent.indexOf('['), sent.lastIndexOf(']') + 1));
        // The first two entries must be the server's records u9 and u10, in their original order.
        assertEquals("u9 张三 u10 李四", owners.getJSONObject(0).getString("id") + " " + owners.getJSONObject(0).getString("userName")
                + " " + owners.getJSONObject(1).getString("id") + " " + owners.getJSONObject(1).getString("userName"));
        // The address typed into the fixed block, the added owner's values (the emergency mobile
        // sent as emeryPhone), the uploaded link and room r1 must all be in the same body.
        assertTrue(sent, sent.contains("\"userAdress\":\"天河路1号\"")
                && sent.contains("\"userName\":\"王五\"") && sent.contains("\"emeryPhone\":\"13600000000\"")
                && sent.contains("\"userIdCard\":\"440101\"") && sent.contains("http://img.example/c.jpg;") && sent.contains("\"roomId\":\"r1\""));
        assertEquals(CheckResultsActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void carFormIsSentForThePickedRoom() throws Exception {
        // Here the floors answer is scripted before open().
        server.on("/wyinto/getFloors", FloorListActivityTest.FLOORS);
        open();
        HouseUi.click(tab(UploadUserInfoFragment.class).findViewById(R.id.tv_house));
        TestServer.await(() -> server.request("/wyinto/getFloors") != null);
        TestServer.settle();
        HouseUi.confirmPicker();
        // These answers are scripted only after the room is picked, since the car submit comes
        // later.
        server.on("/upload/uploadImageNew", "{\"code\":\"0\",\"object\":\"http://img.example/d.jpg;\"}");
        server.on("/wyinto/addIntoCarInfo", "{\"resCode\":\"1\",\"resMsg\":\"车辆已提交\"}");
        // Goes through every fragment and keeps the last UploadCarInfoNewFragment it meets.
        Fragment car = null;
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            car = f instanceof UploadCarInfoNewFragment ? f : car;
        }
        View form = car.getView();
        ((TextView) form.findViewById(R.id.tv_name)).setText("粤A12345");
        ((TextView) form.findViewById(R.id.tv_idenumber)).setText("XS001");
        ((TextView) form.findViewById(R.id.tv_driver_number)).setText("JS002");
        File photo = File.createTempFile("licence", ".jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        ImageItem item = new ImageItem();
        item.path = photo.getPath();
        // The fragment's onActivityResult is called directly with request code 100 and a one-item
        // picker result, so no activity is started for the licence picture.
        car.onActivityResult(100, ImagePicker.RESULT_CODE_ITEMS,
                new Intent().putExtra(ImagePicker.EXTRA_RESULT_ITEMS, new ArrayList<>(Collections.singletonList(item))));
        HouseUi.click(form.findViewById(R.id.private_next));
        TestServer.await(() -> "车辆已提交".equals(ShadowToast.getTextOfLatestToast()));
        // The typed plate, licence and driver numbers must go out as carNo, licenseNo and
        // driverNo, with the uploaded link and room r1.
        String sent = URLDecoder.decode(server.request("/wyinto/addIntoCarInfo"), "UTF-8");
        assertTrue(sent, sent.contains("\"carNo\":\"粤A12345\"") && sent.contains("\"licenseNo\":\"XS001\"")
                && sent.contains("\"driverNo\":\"JS002\"") && sent.contains("http://img.example/d.jpg;")
                && sent.contains("\"roomId\":\"r1\""));
        assertEquals(CheckResultsActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void ownerFormNeedsNameAddressAndMobile() throws Exception {
        open();
        // Submitting an untouched owner form must stop at the toast and never reach addIntoUser.
        HouseUi.click(tab(UploadUserInfoFragment.class).findViewById(R.id.private_next));
        assertEquals("请填写完整信息", ShadowToast.getTextOfLatestToast());
        assertNull(server.request("/wyinto/addIntoUser"));
    }

    @Test
    public void progressOpensTheCheckResults() throws Exception {
        open();
        // The header's right button opens the check-results screen directly, with no request
        // needed.
        HouseUi.click(a.findViewById(R.id.include_head_userinfo_right));
        assertEquals(CheckResultsActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }
}
