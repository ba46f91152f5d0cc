/*
 * Robolectric tests for the profile screen. setUp logs in, stores a name and a sex flag of 1 in
 * SPUtils, and answers the default-project call with a fixed village, so every opened screen
 * starts from that profile. The tests check what the screen shows, what an avatar tap starts, that
 * a picked picture is uploaded over https, and what the save button sends or refuses.
 */
package info.jalnoria.aries.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.ui.ImageGridActivity;

import info.jalnoria.aries.R;
import info.jalnoria.aries.TestServer;
import info.jalnoria.aries.utils.SPUtils;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class UserInfoActivityTest {
    private TestServer server;
    private Context app;

    @Before
    public void setUp() throws Exception {
        server = new TestServer();
        app = RuntimeEnvironment.getApplication();
        TestServer.login(app);
        SPUtils.put(app, "userName", "张三");
        // A flag of 1 is expected to show as the male label in the first test.
        SPUtils.put(app, "bSex", 1);
        // Once the screen reads this answer, p5 is stored as propertyId and the name fills the
        // village field.
        server.on("/project/getDefaultProject", "{\"code\":\"0\",\"msg\":\"ok\",\"object\":{\"project\":{\"id\":\"p5\",\"name\":\"幸福小区\"}}}");
    }

    @After
    public void tearDown() throws Exception {
        server.close();
    }

    private UserInfoActivity open() {
        return Robolectric.buildActivity(UserInfoActivity.class, new Intent(app, UserInfoActivity.class)).setup().get();
    }

    /**
     * The header's right button saves; idleFor then runs main-looper work scheduled up to 1100 ms
     * ahead, so delayed tasks from the click also run.
     */
    private static void save(UserInfoActivity a) {
        a.findViewById(R.id.include_head_userinfo_right).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
    }

    @Test
    public void showsTheProfileAndTheDefaultVillage() {
        UserInfoActivity a = open();
        assertEquals("张三", ((TextView) a.findViewById(R.id.userinfo_show_nickname)).getText().toString());
        assertEquals("男", ((TextView) a.findViewById(R.id.userinfo_showsex)).getText().toString());
        TextView village = a.findViewById(R.id.userinfo_showvillage);
        // The village comes from an asynchronous request, so the test waits for text before
        // comparing it.
        TestServer.await(() -> village.getText().length() > 0);
        assertEquals("幸福小区", village.getText().toString());
        assertTrue(TestServer.onScreen(a.findViewById(R.id.userinfo_select_sex)) && TestServer.onScreen(a.findViewById(R.id.id_userInfo_rl)));
        assertEquals("p5", SPUtils.get(app, "propertyId", ""));
    }

    @Test
    public void theAvatarWithoutAPictureOpensThePictureChoice() {
        UserInfoActivity a = open();
        // With no avatar stored, a tap starts the picture grid instead of showing a picture.
        TestServer.tap(a.findViewById(R.id.userinfo_circleimg));
        assertEquals(ImageGridActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aPickedAvatarIsUploadedOverHttps() throws Exception {
        server.on("uploadImageAction", TestServer.UPLOADED);
        UserInfoActivity a = open();
        // Feeds the picker's result straight into onActivityResult with the select request code,
        // as a return from the picker would.
        a.onActivityResult(UserInfoActivity.REQUEST_CODE_SELECT, ImagePicker.RESULT_CODE_ITEMS, TestServer.pickedPicture());
        TestServer.await(() -> server.request("uploadImageAction") != null);
        // The upload must be a POST sent over https.
        assertTrue(server.request("uploadImageAction").startsWith("POST https://203.0.113.10/"));
    }

    @Test
    public void savesANewName() {
        server.on("/user/userInfoUpdate", "{\"code\":\"0\",\"msg\":\"ok\"}");
        UserInfoActivity a = open();
        ((TextView) a.findViewById(R.id.userinfo_show_nickname)).setText("李四");
        save(a);
        TestServer.await(a::isFinishing);
        // The body is form-encoded: the new name in UTF-8 percent-encoding, then the stored sex 1,
        // then the user id.
        assertTrue(server.request("/user/userInfoUpdate").contains("name=%E6%9D%8E%E5%9B%9B&sex=1&userId=1001"));
        // A successful answer also writes the new name back to SPUtils.
        assertEquals("李四", SPUtils.get(app, "userName", ""));
    }

    @Test
    public void anEmptyNameIsNotSaved() {
        UserInfoActivity a = open();
        ((TextView) a.findViewById(R.id.userinfo_show_nickname)).setText("");
        save(a);
        // An empty name stops at a message dialog before any request is made.
        assertEquals("请填写完整昵称、性别",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
        // settle gives any stray request time to arrive before checking that none did.
        TestServer.settle();
        assertNull(server.request("/user/userInfoUpdate"));
    }
}
