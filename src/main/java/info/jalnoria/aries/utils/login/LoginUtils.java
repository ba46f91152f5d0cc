/*
 * Supports the login and registration screens. Its static checks decide whether a phone, code and
 * password can be sent. getCode validates the phone, asks the server for an SMS code, and disables
 * the button for a 60 s countdown only after a successful reply. The instance methods attach text
 * watchers that keep the hint, the action button and the background state in step with a field,
 * and that report the field's validity. saveUser and clearUser write and remove the session keys
 * through SPUtils.
 */
package info.jalnoria.aries.utils.login;

import android.content.Context;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import info.jalnoria.aries.R;
import info.jalnoria.aries.activity.BaseActivity;
import info.jalnoria.aries.bean.my.UserBean;
import info.jalnoria.aries.net.IConstants;
import info.jalnoria.aries.utils.SPUtils;

import okhttp3.Call;

/**
 * Input checks of the login forms (a phone number of 11 digits starting with 1, a password of at
 * least 6 characters), the SMS code request, and the session that a login stores or a logout
 * removes.
 */
public class LoginUtils {
    /**
     * Kept from the constructor; the watcher methods work only on the views they are given.
     */
    private Context context;

    public LoginUtils(Context context) {
        this.context = context;
    }

    public static boolean isPhone(String phone) {
        // matches must cover the whole string: a "1" followed by exactly ten digits. "13800000000"
        // passes, while "+8613800000000" and ten-digit numbers fail.
        return phone != null && phone.matches("1\\d{10}");
    }

    public static boolean isPassword(String pwd) {
        // Only the length counts; any characters are allowed, and null fails.
        return pwd != null && pwd.length() >= 6;
    }

    /**
     * The first problem of a phone/code/password form, or null when it can be sent.
     */
    public static String checkForm(String phone, String code, String pwd, String pwdAgain) {
        // Checks run in this order and the first failure is returned, so a bad phone hides every
        // later problem.
        if (!isPhone(phone)) {
            return "请输入正确的手机号";
        }
        if (TextUtils.isEmpty(code)) {
            return "请输入验证码";
        }
        if (!isPassword(pwd)) {
            return "密码至少6位";
        }
        // pwd cannot be null here because isPassword has already passed; a null pwdAgain gives the
        // mismatch message.
        if (!pwd.equals(pwdAgain)) {
            return "两次输入的密码不一致";
        }
        return null;
    }

    /**
     * Shows or hides the password, switching the eye icon.
     */
    public static void switchLook(EditText edt, ImageView look) {
        // Only the variation bits are compared, so the class and flag bits of the input type do
        // not affect the test.
        boolean hidden = (edt.getInputType() & InputType.TYPE_MASK_VARIATION) == InputType.TYPE_TEXT_VARIATION_PASSWORD;
        if (hidden) {
            edt.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            look.setImageResource(R.mipmap.icon_eye_open);
        } else {
            edt.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            look.setImageResource(R.mipmap.icon_eye_close);
        }
        // Changing the input type can move the cursor, so it is put back at the end of the text.
        edt.setSelection(edt.getText().length());
    }

    /**
     * Asks the server to send an SMS code to the phone; once sent, the button counts down 60 s.
     */
    public static void getCode(final BaseActivity act, String phone, final Button button) {
        // An invalid phone never reaches the network; the user gets an alert instead.
        if (!isPhone(phone)) {
            act.showIncompleteAlertDialog(act, "请输入正确的手机号");
            return;
        }
        // Both callbacks hide this progress dialog before doing anything else, so it closes on
        // every path.
        act.showPDialog();
        OkHttpUtils.get()
                .url(IConstants.userRegisterValidationCode)
                .addParams("mobile", phone)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        act.hidePDialog();
                        act.showServerError(act);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        act.hidePDialog();
                        // A reply that isBadJson rejects ends here with nothing more shown.
                        if (!BaseActivity.isGoodJson(response)) {
                            return;
                        }
                        JSONObject object = JSON.parseObject(response);
                        if (object == null) {
                            act.showServerError(act);
                            return;
                        }
                        // Only a code of "0" starts the countdown; any other code shows the
                        // server's msg and leaves the button enabled.
                        if ("0".equals(object.getString("code"))) {
                            act.showSuccessToast(act, object.getString("msg"));
                            countDown(button);
                        } else {
                            act.showErrorToast(act, object.getString("msg"));
                        }
                    }
                });
    }

    /**
     * The button stays disabled for the full 60 s. Each tick shows the whole seconds left,
     * truncated, so 59,990 ms remaining shows as 59.
     */
    private static void countDown(final Button button) {
        button.setEnabled(false);
        new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                button.setText(millisUntilFinished / 1000 + "秒后重新发送");
            }

            @Override
            public void onFinish() {
                // The original label and the enabled state come back only when the timer ends.
                button.setText("获取验证码");
                button.setEnabled(true);
            }
        }.start();
    }

    /**
     * Shows the clear button and the hint while the field holds text, and reports whether it holds
     * a phone number, now and on every change.
     */
    public void setPhoneListener(final EditText edt, final TextView hint, final ImageView cancel, final View bg,
                                 final EditPasswordListener listener) {
        // Each check passes isPhone of the trimmed text to the listener's isPasswordRight.
        watch(edt, hint, cancel, bg, new Check() {
            @Override
            public void onChecked(String text) {
                listener.isPasswordRight(isPhone(text));
            }
        });
    }

    /**
     * Shows the look button and the hint while the field holds text, and reports whether it holds
     * a password, now and on every change.
     */
    public void setPasswordListener(final EditText edt, final TextView hint, final View bg, final ImageView look,
                                    final EditPhoneListener listener) {
        // Each check passes isPassword of the trimmed text to the listener's isPhoneRight.
        watch(edt, hint, look, bg, new Check() {
            @Override
            public void onChecked(String text) {
                listener.isPhoneRight(isPassword(text));
            }
        });
    }

    /**
     * The text watcher only needs afterTextChanged, once the edit is complete.
     */
    private void watch(final EditText edt, final TextView hint, final View button, final View bg, final Check check) {
        edt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                show(s.toString(), hint, button, bg, check);
            }
        });
        // Runs once right away so the views and the listener match any text already in the field,
        // not only later edits.
        show(edt.getText().toString(), hint, button, bg, check);
    }

    private void show(String text, TextView hint, View button, View bg, Check check) {
        // INVISIBLE rather than GONE keeps the layout from shifting as text appears and
        // disappears.
        int visible = TextUtils.isEmpty(text) ? View.INVISIBLE : View.VISIBLE;
        hint.setVisibility(visible);
        button.setVisibility(visible);
        bg.setSelected(!TextUtils.isEmpty(text));
        // Visibility uses the raw text while the check uses the trimmed text, so a field of only
        // spaces shows its buttons but fails the check.
        check.onChecked(text.trim());
    }

    /**
     * Stores the session keys that the other screens read.
     */
    public static void saveUser(Context act, UserBean.ObjectBean user) {
        // A null token is stored as an empty string under both token keys, so neither key is
        // removed.
        String token = user.getToken() == null ? "" : user.getToken();
        SPUtils.put(act, "isLogin", true);
        SPUtils.put(act, "token", token);
        SPUtils.put(act, "tokenNew", token);
        // These values go straight to SPUtils.put, so any that is null removes its key instead of
        // storing it.
        SPUtils.put(act, "userId", user.getId());
        SPUtils.put(act, "userName", user.getName());
        SPUtils.put(act, "userTel", user.getMobile());
        SPUtils.put(act, "strMobile", user.getMobile());
        SPUtils.put(act, "iIdentifyStatus", user.isStatus());
        SPUtils.put(act, "bSex", user.getSex());
        // With no avatar the key is left untouched, so an avatar stored earlier stays in place.
        if (user.getAvatar() != null) {
            SPUtils.put(act, "strImage", user.getAvatar());
        }
        // The three property keys are written only when the user has a project.
        if (user.getProject() != null) {
            SPUtils.put(act, "propertyName", user.getProject().getName());
            SPUtils.put(act, "propertyId", user.getProject().getId());
            SPUtils.put(act, "propertyCimUrl", user.getProject().getCimUrl());
        }
    }

    /**
     * Removes the session keys, as HomeActivity does when the token is no longer valid.
     */
    public static void clearUser(Context act) {
        // Every key is removed separately, each with its own apply. A key that was never stored is
        // simply absent afterwards.
        for (String key : new String[]{"isLogin", "userId", "token", "tokenNew", "userName", "bSex", "bSatus",
                "userTel", "strImage", "iIdentifyStatus", "strMobile", "propertyName", "propertyId",
                "propertyCimUrl"}) {
            SPUtils.remove(act, key);
        }
    }

    /**
     * The internal hook by which watch hands each trimmed text to the public listener.
     */
    private interface Check {
        void onChecked(String text);
    }

    public interface EditPasswordListener {
        void isPasswordRight(boolean rightAlready);
    }

    public interface EditPhoneListener {
        void isPhoneRight(boolean rightAlready);
    }
}
