/*
 * Robolectric tests for the login screens: SMS login, registration, password reset and fingerprint
 * login. Each test opens an activity through open, acts on its views with type and click, and
 * answers its HTTP calls with canned JSON from a TestServer made fresh in setUp and closed in
 * tearDown. The tests then wait with TestServer.await until the activity finishes or a toast
 * appears. Success paths check the recorded request body and the SPUtils values the screen wrote.
 * Failure paths check the dialog or toast text and that the route got no request.
 */
package info.jalnoria.aries.activity.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.text.InputType;
import android.widget.ImageView;
import android.widget.TextView;

import info.jalnoria.aries.R;
import info.jalnoria.aries.TestServer;
import info.jalnoria.aries.utils.SPUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowFingerprintManager;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginScreensTest {
    /**
     * Success body shared by SMS login and fingerprint login: code "0" and a user whose id 7,
     * token tk7 and project id p1 come back from SPUtils as userId, token and propertyId once a
     * login succeeds.
     */
    private static final String USER = "{\"code\":\"0\",\"msg\":\"ok\",\"object\":{\"id\":7,\"name\":\"张三\","
            + "\"mobile\":\"13800000000\",\"token\":\"tk7\",\"sex\":1,\"status\":true,"
            + "\"project\":{\"id\":\"p1\",\"name\":\"幸福小区\",\"cimUrl\":\"http://cim.example\"}}}";
    /**
     * A new server is made for each test, so routes registered with on last only for that test.
     */
    private TestServer server;
    private Context app;

    @Before
    public void setUp() throws Exception {
        server = new TestServer();
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() throws Exception {
        server.close();
    }

    /**
     * setup() runs the activity through create, start, resume and visible, so its views exist and
     * are laid out before a test reads or clicks them.
     */
    private static <T extends Activity> T open(Class<T> cls, Intent intent) {
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /**
     * The text is set directly rather than typed key by key, but setText still notifies any text
     * watchers on the field.
     */
    private static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        // Runs the tasks the click posted to the main looper, so handler work it queued is done
        // before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Types into a field, then wipes it with its clear button, which must have room at 1080x1920. */
    private static void typeAndClear(Activity a, int field, int clear) {
        // Any non-empty text works here; the check that follows needs the clear button on screen
        // once the field holds text.
        type(a, field, "139");
        assertTrue(TestServer.onScreen(a.findViewById(clear)));
        click(a, clear);
        // After the clear button is tapped the field must read exactly "", not null or whitespace.
        assertEquals("", ((TextView) a.findViewById(field)).getText().toString());
    }

    private static String dialogMessage() {
        // Reads the message view of the most recently shown dialog, so it only works after the
        // click under test has opened one.
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void smsLoginBindsTheWeChatAccountAndStoresTheSession() {
        server.on("/user/registerValidationCode", "{\"code\":\"0\",\"msg\":\"验证码已发送\"}");
        server.on("/user/smsLogin", USER);
        // The wxLogin type with openId o1 makes the screen bind the WeChat account, which is why
        // o1 appears in the smsLogin body.
        Intent intent = new Intent(app, SMSLoginActivity.class).putExtra("loginType", "wxLogin").putExtra("openId", "o1");
        SMSLoginActivity a = open(SMSLoginActivity.class, intent);
        assertTrue(TestServer.onScreen(a.findViewById(R.id.sms_login_code_et)) && TestServer.onScreen(a.findViewById(R.id.sms_login_next)));
        typeAndClear(a, R.id.sms_login_phone_et, R.id.sms_login_phone_cancle);
        typeAndClear(a, R.id.sms_login_code_et, R.id.sms_login_code_cancle);
        type(a, R.id.sms_login_phone_et, "13800000000");
        click(a, R.id.sms_login_code_getcode);
        // The get-code button becoming disabled is the signal that the code request was handled,
        // so the request body can be checked only after it.
        TestServer.await(() -> !a.findViewById(R.id.sms_login_code_getcode).isEnabled());
        assertTrue(server.request("/user/registerValidationCode").contains("mobile=13800000000"));
        type(a, R.id.sms_login_code_et, "1234");
        click(a, R.id.sms_login_next);
        TestServer.await(a::isFinishing);
        // contains on this joined string also fixes the order of the fields: mobile, then smsCode,
        // then openId.
        assertTrue(server.request("/user/smsLogin").contains("mobile=13800000000&smsCode=1234&openId=o1"));
        // The screen reports success to its caller with RESULT_OK and an int extra finish equal to
        // 1.
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertEquals(1, shadowOf(a).getResultIntent().getIntExtra("finish", 0));
        // These stored values are the ones in USER: login flag true, userId 7, token tk7,
        // propertyId p1.
        assertEquals(true, SPUtils.get(app, "isLogin", false));
        assertEquals(7, SPUtils.get(app, "userId", 0));
        assertEquals("tk7", SPUtils.get(app, "token", ""));
        assertEquals("p1", SPUtils.get(app, "propertyId", ""));
    }

    @Test
    public void smsLoginWithoutCodeSendsNothing() {
        // Opened with no extras, so no loginType or openId is set.
        SMSLoginActivity a = open(SMSLoginActivity.class, new Intent(app, SMSLoginActivity.class));
        type(a, R.id.sms_login_phone_et, "13800000000");
        click(a, R.id.sms_login_next);
        // Only the phone was typed, so the screen stops at a dialog that asks for both phone and
        // code.
        assertEquals("请输入手机号和验证码", dialogMessage());
        TestServer.settle();
        // No route is registered and requests stays empty, so the missing code kept the screen
        // from sending anything.
        assertTrue(server.requests.isEmpty());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi") // a 1080x1920 phone, with its text measured as on one
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void registersAPhoneNumber() {
        server.on("/user/register", "{\"code\":\"0\",\"msg\":\"ok\"}");
        RegistActivity a = open(RegistActivity.class, new Intent(app, RegistActivity.class));
        // The code field must already be visible at the 1080x1920 size before any scrolling.
        assertTrue(TestServer.onScreen(a.findViewById(R.id.sms_code_edt)));
        typeAndClear(a, R.id.m_phone_edt, R.id.m_phone_cancle);
        typeAndClear(a, R.id.sms_code_edt, R.id.sms_code_cancle);
        type(a, R.id.m_phone_edt, "13900000000");
        type(a, R.id.sms_code_edt, "5678");
        type(a, R.id.m_pwd_edit, "123456");
        type(a, R.id.m_pwd_edit_double, "123456");
        // the password starts hidden; its eye shows it
        assertTrue(TestServer.onScreen(a.findViewById(R.id.m_pass_look)));
        click(a, R.id.m_pass_look);
        // Masking with TYPE_MASK_VARIATION keeps only the variation bits, so the check ignores the
        // text class bits and passes only for the visible-password variation.
        assertEquals(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD, ((TextView) a.findViewById(R.id.m_pwd_edit)).getInputType() & InputType.TYPE_MASK_VARIATION);
        // the agreement, scrolled to, starts ticked; a tap unticks it and another ticks it again
        TestServer.tapScrolled(a.findViewById(R.id.register_select));
        // After the first tap the tick image is built from select_no, which shows the agreement
        // started ticked.
        assertEquals(R.mipmap.select_no, shadowOf(((ImageView) a.findViewById(R.id.register_notice_img)).getDrawable()).getCreatedFromResId());
        TestServer.tapScrolled(a.findViewById(R.id.register_select));
        TestServer.tapScrolled(a.findViewById(R.id.sms_regist));
        TestServer.await(a::isFinishing);
        // The password goes out as this fixed hex string, not as the typed 123456; the fingerprint
        // test stores the same string as LOGIN_PWD.
        assertTrue(server.request("/user/register").contains(
                "mobile=13900000000&smsCode=5678&password=e14fcd72fc01736928c70c08a0328de5"));
        // A successful registration stores the new number under strMobile.
        assertEquals("13900000000", SPUtils.get(app, "strMobile", ""));
    }

    @Test
    public void registrationNeedsTheSamePasswordTwice() {
        RegistActivity a = open(RegistActivity.class, new Intent(app, RegistActivity.class));
        type(a, R.id.m_phone_edt, "13900000000");
        type(a, R.id.sms_code_edt, "5678");
        type(a, R.id.m_pwd_edit, "123456");
        type(a, R.id.m_pwd_edit_double, "654321");
        // The two password fields differ, 123456 and 654321.
        click(a, R.id.sms_regist);
        assertEquals("两次输入的密码不一致", dialogMessage());
        TestServer.settle();
        // null from request means that path never received a call.
        assertNull(server.request("/user/register"));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi") // a 1080x1920 phone, with its text measured as on one
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void resetsAForgottenPassword() {
        server.on("/user/forgetPassWord", "{\"code\":\"0\",\"msg\":\"ok\"}");
        ForgetPwdActivity a = open(ForgetPwdActivity.class, new Intent(app, ForgetPwdActivity.class));
        // The code field must be visible at the 1080x1920 size without scrolling.
        assertTrue(TestServer.onScreen(a.findViewById(R.id.forget_pwd_code_et)));
        typeAndClear(a, R.id.forget_pwd_phone_et, R.id.forget_pwd_phone_cancle);
        typeAndClear(a, R.id.forget_pwd_code_et, R.id.forget_pwd_code_cancle);
        type(a, R.id.forget_pwd_phone_et, "13900000000");
        type(a, R.id.forget_pwd_code_et, "4321");
        type(a, R.id.forget_pwd_set_et, "abcdef");
        type(a, R.id.forget_pwd_set_et_double, "abcdef");
        TestServer.tapScrolled(a.findViewById(R.id.forget_pwd_next));
        TestServer.await(a::isFinishing);
        // Only the text up to password= is matched; the encoded password value itself is not
        // checked here.
        assertTrue(server.request("/user/forgetPassWord").contains("mobile=13900000000&smsCode=4321&password="));
    }

    @Test
    public void passwordResetRefusedByTheServerStaysOpen() {
        // Code "1" marks a refusal, and its msg text is what the screen shows as a toast.
        server.on("/user/forgetPassWord", "{\"code\":\"1\",\"msg\":\"验证码错误\"}");
        ForgetPwdActivity a = open(ForgetPwdActivity.class, new Intent(app, ForgetPwdActivity.class));
        type(a, R.id.forget_pwd_phone_et, "13900000000");
        type(a, R.id.forget_pwd_code_et, "0000");
        type(a, R.id.forget_pwd_set_et, "abcdef");
        type(a, R.id.forget_pwd_set_et_double, "abcdef");
        click(a, R.id.forget_pwd_next);
        TestServer.await(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // A refused reset leaves the screen open so the user can retry.
        assertFalse(a.isFinishing());
    }

    @Test
    public void fingerprintLogsInWithTheStoredPassword() {
        // The saved name and password are put in place before the activity opens, because
        // fingerprint login sends these stored values rather than typed ones.
        SPUtils.put(app, "LOGIN_NAME", "13800000000");
        SPUtils.put(app, "LOGIN_PWD", "e14fcd72fc01736928c70c08a0328de5");
        server.on("/user/login", USER);
        ShadowFingerprintManager fm = Shadow.extract(app.getSystemService(Context.FINGERPRINT_SERVICE));
        // Hardware present and one enrolled fingerprint are set before the screen opens, so the
        // verify button starts authentication instead of rejecting it.
        fm.setIsHardwareDetected(true);
        fm.setDefaultFingerprints(1);
        ZWLoginActivity a = open(ZWLoginActivity.class, new Intent(app, ZWLoginActivity.class));
        click(a, R.id.zwlogin_yanzheng);
        // This has to follow the click, because the click registers the authentication callback
        // that this call completes.
        fm.authenticationSucceeds();
        TestServer.await(a::isFinishing);
        assertTrue(server.request("/user/login").contains("username=13800000000&password=e14fcd72fc01736928c70c08a0328de5"));
        assertEquals(true, SPUtils.get(app, "isLogin", false));
    }

    @Test
    public void withoutFingerprintTheUserIsSentToTheOtherLogin() {
        // No fingerprint state is set on the shadow manager here, so the screen sees no usable
        // fingerprint.
        ZWLoginActivity a = open(ZWLoginActivity.class, new Intent(app, ZWLoginActivity.class));
        click(a, R.id.zwlogin_yanzheng);
        // The toast is matched only on containing 指纹 (fingerprint), not on its full text.
        assertTrue(ShadowToast.getTextOfLatestToast().contains("指纹"));
        click(a, R.id.zwlogin_more_login);
        // The other-login button starts LoginActivity, and with no route registered the request
        // list stays empty.
        assertEquals(LoginActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertTrue(server.requests.isEmpty());
    }
}
