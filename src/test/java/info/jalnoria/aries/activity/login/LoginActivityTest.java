/*
 * Drives LoginActivity's password and SMS-code fragment pages, the WeChat path delivered through a
 * new intent, and the reset screen's password eye. setUp builds a fresh activity before every
 * test, so each test starts on the password page. The helpers find a fragment's root view by class
 * simple name, type into and click views on it, and read the next started activity. Tests check
 * recorded requests, SPUtils values stored on success, toasts on failure, and which activity
 * starts next.
 */
package info.jalnoria.aries.activity.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    /**
     * A success answer (code "0") with id 7 and token tk7; tests expect userId 7 and token tk7 to
     * be stored.
     */
    private static final String USER = "{\"code\":\"0\",\"msg\":\"ok\",\"object\":{\"id\":7,\"name\":\"张三\","
            + "\"mobile\":\"13800000000\",\"token\":\"tk7\",\"sex\":1,\"status\":true}}";
    private TestServer server;
    private Context app;
    /**
     * Kept so newIntent can deliver a later intent to the same running activity.
     */
    private ActivityController<LoginActivity> controller;
    private LoginActivity act;

    @Before
    public void setUp() throws Exception {
        server = new TestServer();
        app = RuntimeEnvironment.getApplication();
        controller = Robolectric.buildActivity(LoginActivity.class, new Intent(app, LoginActivity.class)).setup();
        act = controller.get();
    }

    @After
    public void tearDown() throws Exception {
        server.close();
    }

    private View page(String fragmentName) {
        // Searches the attached fragments; returns the root view of the first one whose simple
        // name matches.
        for (Fragment f : act.getSupportFragmentManager().getFragments()) {
            if (f.getClass().getSimpleName().equals(fragmentName)) {
                return f.getView();
            }
        }
        // Fails with the fragment's name when no such page is attached.
        throw new AssertionError(fragmentName);
    }

    private static void type(View page, int id, String text) {
        ((TextView) page.findViewById(id)).setText(text);
    }

    private static void click(View page, int id) {
        // The looper is idled after each click, so posted handlers and page switches have run
        // before the next step.
        page.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String started() {
        // Consumes the recorded intent; this throws NullPointerException when nothing was started.
        return shadowOf(act).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void logsInWithPhoneAndPassword() {
        View page = page("FragmentNormalLogin");
        assertTrue(TestServer.onScreen(page.findViewById(R.id.m_go_login)));
        assertEquals("密码登录", ((TextView) act.findViewById(R.id.tv_top_type)).getText().toString());
        // a mistyped number is wiped with the field's clear button
        type(page, R.id.m_phone_edt, "1380000");
        // Typing into the phone field must bring up its clear button, which then empties the field
        // and hides itself.
        assertTrue(TestServer.onScreen(page.findViewById(R.id.m_cancle)));
        click(page, R.id.m_cancle);
        assertEquals("", ((TextView) page.findViewById(R.id.m_phone_edt)).getText().toString());
        assertFalse(page.findViewById(R.id.m_cancle).isShown());
        type(page, R.id.m_phone_edt, "13800000000");
        type(page, R.id.m_pass_edt, "123456");
        server.on("/user/login", USER);
        click(page, R.id.m_go_login);
        TestServer.await(act::isFinishing);
        // The password goes out as this hex digest rather than the typed 123456, and the same
        // digest is stored as LOGIN_PWD.
        assertTrue(server.request("/user/login").contains("username=13800000000&password=e14fcd72fc01736928c70c08a0328de5"));
        assertEquals(true, SPUtils.get(app, "isLogin", false));
        assertEquals(7, SPUtils.get(app, "userId", 0));
        assertEquals("e14fcd72fc01736928c70c08a0328de5", SPUtils.get(app, "LOGIN_PWD", ""));
        assertEquals("info.jalnoria.aries.activity.HomeActivity", started());
    }

    @Test
    public void aRefusedPasswordKeepsTheUserLoggedOut() {
        View page = page("FragmentNormalLogin");
        type(page, R.id.m_phone_edt, "13800000000");
        type(page, R.id.m_pass_edt, "wrong1");
        // On a refusal, the answer's msg is expected as the toast text, and isLogin stays false.
        server.on("/user/login", "{\"code\":\"1\",\"msg\":\"密码错误\"}");
        click(page, R.id.m_go_login);
        TestServer.await(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(act.isFinishing());
        assertEquals(false, SPUtils.get(app, "isLogin", false));
    }

    @Test
    public void logsInWithAnSmsCode() {
        // The password page's switch button replaces it with FragmentPhoneLogin and changes the
        // top title.
        click(page("FragmentNormalLogin"), R.id.m_phone_login);
        assertEquals("验证码登录", ((TextView) act.findViewById(R.id.tv_top_type)).getText().toString());
        View page = page("FragmentPhoneLogin");
        assertTrue(TestServer.onScreen(page.findViewById(R.id.sms_login_code_et)) && TestServer.onScreen(page.findViewById(R.id.m_go_login)));
        type(page, R.id.m_phone_edt, "13900000000");
        assertTrue(TestServer.onScreen(page.findViewById(R.id.m_cancle)));
        click(page, R.id.m_cancle);
        assertEquals("", ((TextView) page.findViewById(R.id.m_phone_edt)).getText().toString());
        type(page, R.id.m_phone_edt, "13800000000");
        server.on("/user/registerValidationCode", "{\"code\":\"0\",\"msg\":\"已发送\"}");
        click(page, R.id.sms_login_code_getcode);
        // The code request is a query-string request carrying the mobile number typed just before.
        TestServer.await(() -> server.request("/user/registerValidationCode?mobile=13800000000") != null);
        type(page, R.id.sms_login_code_et, "2468");
        server.on("/user/smsLogin", USER);
        click(page, R.id.m_go_login);
        TestServer.await(act::isFinishing);
        assertTrue(server.request("/user/smsLogin").contains("mobile=13800000000&smsCode=2468"));
        // The SMS login stores the token from USER, tk7.
        assertEquals("tk7", SPUtils.get(app, "token", ""));
        assertEquals("info.jalnoria.aries.activity.HomeActivity", started());
    }

    // an empty answer to the code request tells the server error (it threw on tapping 获取验证码)
    @Test
    public void anEmptyAnswerToTheCodeRequestShowsTheServerError() {
        click(page("FragmentNormalLogin"), R.id.m_phone_login);
        View page = page("FragmentPhoneLogin");
        type(page, R.id.m_phone_edt, "13800000000");
        // An empty body must end in the network-unavailable toast rather than an exception, with
        // the screen left open.
        server.on("/user/registerValidationCode", "");
        click(page, R.id.sms_login_code_getcode);
        TestServer.await(() -> "当前网络不可用，请检查您的网络设置".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(act.isFinishing());
    }

    @Test
    public void aWeChatLoginOfABoundAccountStoresTheSession() {
        server.on("/user/wxLgoin", USER);
        // The openId extra arrives through the running activity's new intent, which triggers the
        // wxLgoin request spelled as the route is registered.
        controller.newIntent(new Intent(app, LoginActivity.class).putExtra("openId", "o9"));
        TestServer.await(act::isFinishing);
        assertTrue(server.request("/user/wxLgoin").contains("openId=o9"));
        assertEquals(true, SPUtils.get(app, "isLogin", false));
    }

    @Test
    public void aWeChatAccountWithoutPhoneIsBoundBySms() {
        // code "1" here means no phone is bound, so the screen must start SMSLoginActivity for a
        // result instead of finishing.
        server.on("/user/wxLgoin", "{\"code\":\"1\",\"msg\":\"未绑定手机\"}");
        controller.newIntent(new Intent(app, LoginActivity.class).putExtra("openId", "o9"));
        // peek leaves the recorded intent in place; the get on the next line consumes it.
        TestServer.await(() -> shadowOf(act).peekNextStartedActivityForResult() != null);
        Intent next = shadowOf(act).getNextStartedActivityForResult().intent;
        assertEquals(SMSLoginActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("o9", next.getStringExtra("openId"));
        assertFalse(act.isFinishing());
    }

    @Test
    public void theResetScreensEyeShowsThenHidesThenShowsThePassword() {
        click(page("FragmentNormalLogin"), R.id.m_forgetPwd);
        Intent reset = shadowOf(act).getNextStartedActivity();
        ForgetPwdActivity a = Robolectric.buildActivity(ForgetPwdActivity.class, reset).setup().get();
        EditText field = a.findViewById(R.id.forget_pwd_set_et);
        // The expected sequence starts with the visible variation, so the field begins hidden, and
        // each tap toggles it: visible, hidden, visible.
        int[] expected = {InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD, InputType.TYPE_TEXT_VARIATION_PASSWORD,
                InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD};
        for (int variation : expected) {
            TestServer.tap(a.findViewById(R.id.forget_pwd_set_look));
            // Only the variation bits are compared, so the text class bits in the input type do
            // not affect the check.
            assertEquals(variation, field.getInputType() & InputType.TYPE_MASK_VARIATION);
        }
    }
}
