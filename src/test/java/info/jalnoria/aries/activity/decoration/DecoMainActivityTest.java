/*
 * Drives DecoMainActivity through the decoration application's stages shown in
 * decomain_frameLayout. open() starts it with no "decoDetail" for a new application, or with a
 * JSON detail whose processStatus chooses what is shown. Stage tests fill fields, answer the image
 * picker through pickPicture, press private_next and confirm the success dialog through next().
 * They then check the sent form and the fragment that replaced the stage. setUp logs in and stores
 * user id 7, and tearDown idles the main looper before closing the server.
 */
package info.jalnoria.aries.activity.decoration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;

import info.jalnoria.aries.R;
import info.jalnoria.aries.TestServer;
import info.jalnoria.aries.event.DecorationChangeEvent;
import info.jalnoria.aries.fragment.decoration.DecorationStage1Fragment;
import info.jalnoria.aries.fragment.decoration.DecorationStage2Fragment;
import info.jalnoria.aries.fragment.decoration.DecorationStage3Fragment;
import info.jalnoria.aries.fragment.decoration.DecorationStage4Fragment;
import info.jalnoria.aries.utils.SPUtils;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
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
public class DecoMainActivityTest {
    private TestServer server;

    @Before
    public void setUp() throws Exception {
        server = new TestServer();
        TestServer.login(RuntimeEnvironment.getApplication());
        SPUtils.put(RuntimeEnvironment.getApplication(), "userId", 7);
    }

    @After
    public void tearDown() throws Exception {
        shadowOf(Looper.getMainLooper()).idle(); // lets ButterKnife's click debounce re-enable clicks
        server.close();
    }

    /** DecorationStartFragment opens a new application plainly; DecorationListAdapter passes one as "decoDetail". */
    private DecoMainActivity open(String decoDetail) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DecoMainActivity.class);
        // The extra is added only when given, so open(null) yields an intent without the key, like
        // a fresh application.
        if (decoDetail != null) {
            intent.putExtra("decoDetail", decoDetail);
        }
        DecoMainActivity a = Robolectric.buildActivity(DecoMainActivity.class, intent).setup().get();
        // Runs posted work from setup, such as the first fragment transaction, so stage() finds a
        // fragment.
        shadowOf(Looper.getMainLooper()).idle();
        return a;
    }

    /**
     * Returns whichever fragment currently fills the container; tests call it again after next()
     * to see the replacement.
     */
    private static Fragment stage(DecoMainActivity a) {
        return a.getSupportFragmentManager().findFragmentById(R.id.decomain_frameLayout);
    }

    /** Answers the fragment as the image picker does, then waits for the upload. */
    static void pickPicture(Fragment f, TestServer server) throws Exception {
        File photo = File.createTempFile("photo", ".jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        ImageItem item = new ImageItem();
        item.path = photo.getPath();
        ArrayList<ImageItem> items = new ArrayList<>();
        items.add(item);
        f.onActivityResult(100, ImagePicker.RESULT_CODE_ITEMS, new Intent().putExtra(ImagePicker.EXTRA_RESULT_ITEMS, items));
        TestServer.await(() -> server.request("/upload/uploadImageNew") != null);
        TestServer.settle();
    }

    /** Confirms the "提交成功" dialog with its "下一步" button. */
    private static void next() {
        // The dialog appears only after the submit reply arrives, so the wait requires the latest
        // dialog to be an AlertDialog that is actually showing.
        TestServer.await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the work queued by the positive button, such as the stage swap, before the caller
        // asserts on stage().
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void ownerStageUploadsThePictureSubmitsAndMovesToTheCompanyStage() throws Exception {
        // The upload reply's object is the picture URL itself; it reappears form-encoded as
        // imageUrlStr in the submit.
        server.on("/upload/uploadImageNew", "{\"code\":\"0\",\"msg\":\"\",\"object\":\"http://img.example/a.jpg\"}");
        // The submit reply's object, d9, is the new application id, which the test later finds
        // stored under DECO_ID.
        server.on("/decoration/decorationOwnerInfoAdd", "{\"code\":\"0\",\"msg\":\"\",\"object\":\"d9\"}");
        DecoMainActivity a = open(null);
        Fragment f = stage(a);
        assertTrue(f instanceof DecorationStage1Fragment);
        ((TextView) a.findViewById(R.id.tv_name)).setText("李四");
        ((TextView) a.findViewById(R.id.tv_mobile)).setText("13800000000");
        a.findViewById(R.id.tv_house).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Answers the house picker started by the tv_house click, using request code 30010 and a
        // jsonString. The address becomes tv_house's text, and projectId p3 and roomId r5 appear
        // in the submit.
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivity(), 30010, new Intent()
                .putExtra("jsonString", "{\"projectId\":\"p3\",\"roomId\":\"r5\",\"address\":\"阳光花园1栋101\"}"));
        assertEquals("阳光花园1栋101", ((TextView) a.findViewById(R.id.tv_house)).getText().toString());
        pickPicture(f, server);
        a.findViewById(R.id.private_next).performClick();
        next();
        String sent = server.request("decorationOwnerInfoAdd");
        assertTrue(sent, sent.contains("projectId=p3") && sent.contains("roomId=r5") && sent.contains("ownerMobile=13800000000"));
        // The URL is form-encoded, with ':' as %3A and '/' as %2F.
        assertTrue(sent, sent.contains("imageUrlStr=http%3A%2F%2Fimg.example%2Fa.jpg"));
        assertEquals("d9", SPUtils.get(a, "DECO_ID", ""));
        assertTrue(stage(a) instanceof DecorationStage2Fragment);
    }

    @Test
    public void ownerStageWithoutAPictureIsNotSent() {
        // This detail at status 1010 has owner, mobile and house filled but no picture, so
        // submitting stops at the picture check.
        DecoMainActivity a = open("{\"id\":\"d9\",\"processStatus\":1010,\"ownerName\":\"李四\",\"ownerMobile\":\"13800000000\",\"projectName\":\"阳光花园\",\"roomName\":\"101\"}");
        a.findViewById(R.id.private_next).performClick();
        assertEquals("图片上传不完整", ShadowToast.getTextOfLatestToast());
        // Settling first means a request sent late would already be recorded before assertNull
        // checks for it.
        TestServer.settle();
        assertNull(server.request("decorationOwnerInfoAdd"));
    }

    @Test
    public void companyStageSubmitsAndMovesToThePlanStage() throws Exception {
        server.on("/upload/uploadImageNew", "{\"code\":\"0\",\"msg\":\"\",\"object\":\"http://img.example/b.jpg\"}");
        server.on("/decoration/decorationCompanyInfoAdd", "{\"code\":\"0\",\"msg\":\"\"}");
        // Status 1020 opens the company stage, and the detail's id is sent back as id=d9.
        DecoMainActivity a = open("{\"id\":\"d9\",\"processStatus\":1020,\"projectId\":\"p3\"}");
        Fragment f = stage(a);
        assertTrue(f instanceof DecorationStage2Fragment);
        ((TextView) a.findViewById(R.id.tv_name)).setText("好家装饰");
        ((TextView) a.findViewById(R.id.tv_contact)).setText("赵六");
        ((TextView) a.findViewById(R.id.tv_mobile)).setText("13700000000");
        pickPicture(f, server);
        a.findViewById(R.id.private_next).performClick();
        next();
        String sent = server.request("decorationCompanyInfoAdd");
        assertTrue(sent, sent.contains("id=d9") && sent.contains("decorationCompanyMobile=13700000000"));
        assertTrue(stage(a) instanceof DecorationStage3Fragment);
    }

    @Test
    public void planStageNeedsEverythingThenMovesToTheReview() throws Exception {
        server.on("/upload/uploadImageNew", "{\"code\":\"0\",\"msg\":\"\",\"object\":\"http://img.example/c.jpg\"}");
        server.on("/decoration/decorationPlanAdd", "{\"code\":\"0\",\"msg\":\"\"}");
        DecoMainActivity a = open("{\"id\":\"d9\",\"processStatus\":1030,\"projectId\":\"p3\"}");
        Fragment f = stage(a);
        a.findViewById(R.id.private_next).performClick();
        assertEquals("请填写完整信息", ShadowToast.getTextOfLatestToast());
        // Idling after the first click lets the click debounce re-enable private_next, so the
        // second click is not swallowed.
        shadowOf(Looper.getMainLooper()).idle();
        ((TextView) a.findViewById(R.id.tv_timeStart)).setText("2024年05月01日");
        ((TextView) a.findViewById(R.id.tv_timeEnd)).setText("2024年06月01日");
        // The fields are filled before the picture, so the second submit passes the completeness
        // check.
        pickPicture(f, server);
        a.findViewById(R.id.private_next).performClick();
        next();
        assertTrue(server.request("decorationPlanAdd").contains("id=d9"));
        assertTrue(stage(a) instanceof DecorationStage4Fragment);
    }

    @Test
    public void aRefusedApplicationLeadsToItsReasonAndToARecommit() {
        // Status 1042 shows the refused status. Its reason link opens DecoAuditActivity with the
        // detail's id, and private_next opens DecoAuditRecommitActivity with its projectId.
        DecoMainActivity a = open("{\"id\":\"d9\",\"processStatus\":1042,\"projectId\":\"p3\"}");
        assertEquals("很抱歉申请未通过哦!", ((TextView) a.findViewById(R.id.tv_status)).getText().toString());
        a.findViewById(R.id.tv_refuse_detail).performClick();
        Intent audit = shadowOf(a).getNextStartedActivity();
        assertEquals(DecoAuditActivity.class.getName(), audit.getComponent().getClassName());
        assertEquals("d9", audit.getStringExtra("id"));
        a.findViewById(R.id.private_next).performClick();
        Intent recommit = shadowOf(a).getNextStartedActivity();
        assertEquals(DecoAuditRecommitActivity.class.getName(), recommit.getComponent().getClassName());
        assertEquals("p3", recommit.getStringExtra("projectId"));
    }

    @Test
    public void aNewApplicationReachesTheReviewWithoutADetail() {
        DecoMainActivity a = open(null);
        // Posting DecorationChangeEvent(1040) on the default EventBus, then idling, swaps a fresh
        // application to DecorationStage4Fragment and its waiting text.
        EventBus.getDefault().post(new DecorationChangeEvent(1040));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(stage(a) instanceof DecorationStage4Fragment);
        assertEquals("申请已提交，请等待审核", ((TextView) a.findViewById(R.id.tv_status)).getText().toString());
    }
}
