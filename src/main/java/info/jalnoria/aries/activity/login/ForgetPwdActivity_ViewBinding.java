/*
 * Looks up the password-recovery screen's views under a root view, stores them in a
 * ForgetPwdActivity's fields, and routes their clicks back to that activity; unbind later undoes
 * all of it. The constructor makes one required lookup per field and gives twelve clickable views
 * a debouncing listener that forwards to target.onClick. Those twelve views are also kept in the
 * numbered fields so that unbind can detach their listeners. The binding holds the target until
 * unbind clears it, and unbind may run only once. Before doing its own work, unbind and each click
 * handler first ask PatchProxy whether a patch loaded into changeQuickRedirect replaces their
 * body.
 */
package info.jalnoria.aries.activity.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import info.jalnoria.aries.R;

public class ForgetPwdActivity_ViewBinding implements Unbinder {
    /**
     * Hook read by PatchProxy.proxy. When a patch is installed here, the proxy can report
     * isSupported and the calling method returns before running its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Activity whose fields are filled by the constructor. unbind sets it back to null and uses
     * that null to detect a second call.
     */
    private ForgetPwdActivity target;

    /**
     * Views that received click listeners, held only so that unbind can call
     * setOnClickListener(null) on each of them; views bound without a listener are not kept here.
     */
    private View view2131755291;
    private View view2131755293;
    private View view2131755295;
    private View view2131755296;
    private View view2131755299;
    private View view2131755301;
    private View view2131755302;
    private View view2131755305;
    private View view2131755723;
    private View view2131755725;
    private View view2131755740;
    private View view2131755743;

    /**
     * Binds against the activity's window decor view, so the activity's content layout must
     * already be set; otherwise every required lookup below throws.
     */
    @UiThread
    public ForgetPwdActivity_ViewBinding(ForgetPwdActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each required lookup throws if the id is not found under source, and the description string
     * names the missing field in that error. castView also throws when the found view is not of
     * the requested class. A view that is both a field and a click source is looked up once and
     * reused for both.
     */
    @UiThread
    public ForgetPwdActivity_ViewBinding(final ForgetPwdActivity target, View source) {
        this.target = target;

        // Reused for each clickable view in turn; its value is copied into a numbered field before
        // the next lookup overwrites it.
        View view;

        target.head_title = Utils.findRequiredViewAsType(source, R.id.id_include_head_title, "field 'head_title'", TextView.class);
        // Found as a plain View first so that the same instance can be cast into head_goback and
        // also receive the listener.
        view = Utils.findRequiredView(source, R.id.id_include_head_goback, "field 'head_goback' and method 'onClick'");
        target.head_goback = Utils.castView(view, R.id.id_include_head_goback, "field 'head_goback'", RelativeLayout.class);
        view2131755291 = view;
        // DebouncingOnClickListener ignores rapid repeat clicks and calls doClick otherwise. The
        // anonymous listener captures target, so these views keep the activity reachable until
        // unbind removes the listeners.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(android.view.View clickedView) {
                // If PatchProxy reports that a patch handled this call, the patch has already run
                // and the default forwarding below is skipped.
                if (PatchProxy.proxy(new Object[]{clickedView}, this, changeQuickRedirect, false, 1467, new Class[]{View.class}, Void.TYPE).isSupported) return;
                // Every listener in this class forwards to the same onClick, so the activity must
                // tell the sources apart from the view it receives.
                target.onClick(clickedView);
            }
        });
        // The text field itself gets no listener; only the phone_cancle image next to it is
        // clickable.
        target.phone_et = Utils.findRequiredViewAsType(source, R.id.forget_pwd_phone_et, "field 'phone_et'", EditText.class);
        view = Utils.findRequiredView(source, R.id.forget_pwd_phone_cancle, "field 'phone_cancle' and method 'onClick'");
        target.phone_cancle = Utils.castView(view, R.id.forget_pwd_phone_cancle, "field 'phone_cancle'", ImageView.class);
        view2131755293 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(android.view.View clickedView) {
                if (PatchProxy.proxy(new Object[]{clickedView}, this, changeQuickRedirect, false, 1471, new Class[]{View.class}, Void.TYPE).isSupported) return;
                target.onClick(clickedView);
            }
        });
        // Bound as a plain View with no cast, so any widget type under this id is accepted.
        target.phone_bg = Utils.findRequiredView(source, R.id.forget_pwd_phone_bg, "field 'phone_bg'");
        target.phone_hint = Utils.findRequiredViewAsType(source, R.id.forget_pwd_phone_hint, "field 'phone_hint'", TextView.class);
        target.code_et = Utils.findRequiredViewAsType(source, R.id.forget_pwd_code_et, "field 'code_et'", EditText.class);
        view = Utils.findRequiredView(source, R.id.forget_pwd_code_cancle, "field 'code_cancle' and method 'onClick'");
        target.code_cancle = Utils.castView(view, R.id.forget_pwd_code_cancle, "field 'code_cancle'", ImageView.class);
        view2131755295 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(android.view.View clickedView) {
                if (PatchProxy.proxy(new Object[]{clickedView}, this, changeQuickRedirect, false, 1472, new Class[]{View.class}, Void.TYPE).isSupported) return;
                target.onClick(clickedView);
            }
        });
        // Cast to Button, so the layout must use a Button or a subclass for this id, or castView
        // throws.
        view = Utils.findRequiredView(source, R.id.forget_pwd_code_getcode, "field 'code_getcode' and method 'onClick'");
        target.code_getcode = Utils.castView(view, R.id.forget_pwd_code_getcode, "field 'code_getcode'", Button.class);
        view2131755296 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(android.view.View clickedView) {
                if (PatchProxy.proxy(new Object[]{clickedView}, this, changeQuickRedirect, false, 1473, new Class[]{View.class}, Void.TYPE).isSupported) return;
                target.onClick(clickedView);
            }
        });
        target.code_bg = Utils.findRequiredView(source, R.id.forget_pwd_code_bg, "field 'code_bg'");
        target.code_hint = Utils.findRequiredViewAsType(source, R.id.forget_pwd_code_hint, "field 'code_hint'", TextView.class);
        // piccode_* here and pic_code_* further down are separate groups bound to different ids;
        // each has its own text field, clear image, background and hint.
        target.piccode_et = Utils.findRequiredViewAsType(source, R.id.forget_pwd_piccode_et, "field 'piccode_et'", EditText.class);
        view = Utils.findRequiredView(source, R.id.forget_pwd_piccode_cancle, "field 'piccode_cancle' and method 'onClick'");
        target.piccode_cancle = Utils.castView(view, R.id.forget_pwd_piccode_cancle, "field 'piccode_cancle'", ImageView.class);
        view2131755299 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(android.view.View clickedView) {
                if (PatchProxy.proxy(new Object[]{clickedView}, this, changeQuickRedirect, false, 1474, new Class[]{View.class}, Void.TYPE).isSupported) return;
                target.onClick(clickedView);
            }
        });
        target.piccode_bg = Utils.findRequiredView(source, R.id.forget_pwd_piccode_bg, "field 'piccode_bg'");
        target.piccode_hint = Utils.findRequiredViewAsType(source, R.id.forget_pwd_piccode_hint, "field 'piccode_hint'", TextView.class);
        // Both password fields come with a clickable look image, and both images report to the
        // same onClick as the other sources.
        target.pwd_set_et = Utils.findRequiredViewAsType(source, R.id.forget_pwd_set_et, "field 'pwd_set_et'", EditText.class);
        view = Utils.findRequiredView(source, R.id.forget_pwd_set_look, "field 'pwd_set_look' and method 'onClick'");
        target.pwd_set_look = Utils.castView(view, R.id.forget_pwd_set_look, "field 'pwd_set_look'", ImageView.class);
        view2131755301 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(android.view.View clickedView) {
                if (PatchProxy.proxy(new Object[]{clickedView}, this, changeQuickRedirect, false, 1475, new Class[]{View.class}, Void.TYPE).isSupported) return;
                target.onClick(clickedView);
            }
        });
        target.pwd_set_bg = Utils.findRequiredView(source, R.id.forget_pwd_set_bg, "field 'pwd_set_bg'");
        target.pwd_set_hint = Utils.findRequiredViewAsType(source, R.id.forget_pwd_set_hint, "field 'pwd_set_hint'", TextView.class);
        target.pwd_set_et_double = Utils.findRequiredViewAsType(source, R.id.forget_pwd_set_et_double, "field 'pwd_set_et_double'", EditText.class);
        view = Utils.findRequiredView(source, R.id.forget_pwd_set_look_double, "field 'pwd_set_look_double' and method 'onClick'");
        target.pwd_set_look_double = Utils.castView(view, R.id.forget_pwd_set_look_double, "field 'pwd_set_look_double'", ImageView.class);
        view2131755302 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(android.view.View clickedView) {
                if (PatchProxy.proxy(new Object[]{clickedView}, this, changeQuickRedirect, false, 1476, new Class[]{View.class}, Void.TYPE).isSupported) return;
                target.onClick(clickedView);
            }
        });
        target.pwd_set_bg_double = Utils.findRequiredView(source, R.id.forget_pwd_set_bg_double, "field 'pwd_set_bg_double'");
        target.pwd_set_hint_double = Utils.findRequiredViewAsType(source, R.id.forget_pwd_set_hint_double, "field 'pwd_set_hint_double'", TextView.class);
        view = Utils.findRequiredView(source, R.id.forget_pwd_next, "field 'pwd_next' and method 'onClick'");
        target.pwd_next = Utils.castView(view, R.id.forget_pwd_next, "field 'pwd_next'", Button.class);
        view2131755305 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(android.view.View clickedView) {
                if (PatchProxy.proxy(new Object[]{clickedView}, this, changeQuickRedirect, false, 1477, new Class[]{View.class}, Void.TYPE).isSupported) return;
                target.onClick(clickedView);
            }
        });
        // These two ids are cast to Button and ImageView respectively, so changing either widget
        // type in the layout breaks the binding at this point.
        view = Utils.findRequiredView(source, R.id.forget_pwd_piccode_getcode_btn, "field 'btn_pic_getcode' and method 'onClick'");
        target.btn_pic_getcode = Utils.castView(view, R.id.forget_pwd_piccode_getcode_btn, "field 'btn_pic_getcode'", Button.class);
        view2131755723 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(android.view.View clickedView) {
                if (PatchProxy.proxy(new Object[]{clickedView}, this, changeQuickRedirect, false, 1478, new Class[]{View.class}, Void.TYPE).isSupported) return;
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.forget_pwd_piccode_getcode_image, "field 'img_pic_getcode' and method 'onClick'");
        target.img_pic_getcode = Utils.castView(view, R.id.forget_pwd_piccode_getcode_image, "field 'img_pic_getcode'", ImageView.class);
        view2131755725 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(android.view.View clickedView) {
                if (PatchProxy.proxy(new Object[]{clickedView}, this, changeQuickRedirect, false, 1468, new Class[]{View.class}, Void.TYPE).isSupported) return;
                target.onClick(clickedView);
            }
        });
        // The scroll view is bound only as a field and gets no listener.
        target.forgetScroll = Utils.findRequiredViewAsType(source, R.id.forget_scroll, "field 'forgetScroll'", ScrollView.class);
        target.pic_code_et = Utils.findRequiredViewAsType(source, R.id.forget_pwd_pic_code_et, "field 'pic_code_et'", EditText.class);
        view = Utils.findRequiredView(source, R.id.forget_pwd_pic_code_cancle, "field 'pic_code_cancle' and method 'onClick'");
        target.pic_code_cancle = Utils.castView(view, R.id.forget_pwd_pic_code_cancle, "field 'pic_code_cancle'", ImageView.class);
        view2131755740 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(android.view.View clickedView) {
                if (PatchProxy.proxy(new Object[]{clickedView}, this, changeQuickRedirect, false, 1469, new Class[]{View.class}, Void.TYPE).isSupported) return;
                target.onClick(clickedView);
            }
        });
        // Unlike code_getcode, which is a Button, this source is cast to ImageView.
        view = Utils.findRequiredView(source, R.id.forget_pwd_pic_code_getcode, "field 'pic_code_getcode' and method 'onClick'");
        target.pic_code_getcode = Utils.castView(view, R.id.forget_pwd_pic_code_getcode, "field 'pic_code_getcode'", ImageView.class);
        view2131755743 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(android.view.View clickedView) {
                if (PatchProxy.proxy(new Object[]{clickedView}, this, changeQuickRedirect, false, 1470, new Class[]{View.class}, Void.TYPE).isSupported) return;
                target.onClick(clickedView);
            }
        });
        // The last two lookups take no listener, so nothing from them is added to the numbered
        // fields.
        target.pic_code_bg = Utils.findRequiredView(source, R.id.forget_pwd_pic_code_bg, "field 'pic_code_bg'");
        target.pic_code_hint = Utils.findRequiredViewAsType(source, R.id.forget_pwd_pic_code_hint, "field 'pic_code_hint'", TextView.class);
    }

    /**
     * Can succeed only once. The first call clears target, and any later call finds it null and
     * throws IllegalStateException. Like the click handlers, it may be replaced wholesale by a
     * patch through PatchProxy.
     */
    @Override
    @CallSuper
    public void unbind() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1466, new Class[0], Void.TYPE).isSupported) return;
        ForgetPwdActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are touched, so the binding counts as spent even if a later
        // step throws.
        this.target = null;

        // Nulls every field the constructor set, so the activity no longer holds its views.
        // Activity code that reads these fields after unbind gets null.
        target.head_title = null;
        target.head_goback = null;
        target.phone_et = null;
        target.phone_cancle = null;
        target.phone_bg = null;
        target.phone_hint = null;
        target.code_et = null;
        target.code_cancle = null;
        target.code_getcode = null;
        target.code_bg = null;
        target.code_hint = null;
        target.piccode_et = null;
        target.piccode_cancle = null;
        target.piccode_bg = null;
        target.piccode_hint = null;
        target.pwd_set_et = null;
        target.pwd_set_look = null;
        target.pwd_set_bg = null;
        target.pwd_set_hint = null;
        target.pwd_set_et_double = null;
        target.pwd_set_look_double = null;
        target.pwd_set_bg_double = null;
        target.pwd_set_hint_double = null;
        target.pwd_next = null;
        target.btn_pic_getcode = null;
        target.img_pic_getcode = null;
        target.forgetScroll = null;
        target.pic_code_et = null;
        target.pic_code_cancle = null;
        target.pic_code_getcode = null;
        target.pic_code_bg = null;
        target.pic_code_hint = null;

        // Removing each listener drops the closure that captured the activity. None of these
        // fields can be null on the first call, because the constructor's required lookups would
        // have thrown instead.
        view2131755291.setOnClickListener(null);
        view2131755291 = null;
        view2131755293.setOnClickListener(null);
        view2131755293 = null;
        view2131755295.setOnClickListener(null);
        view2131755295 = null;
        view2131755296.setOnClickListener(null);
        view2131755296 = null;
        view2131755299.setOnClickListener(null);
        view2131755299 = null;
        view2131755301.setOnClickListener(null);
        view2131755301 = null;
        view2131755302.setOnClickListener(null);
        view2131755302 = null;
        view2131755305.setOnClickListener(null);
        view2131755305 = null;
        view2131755723.setOnClickListener(null);
        view2131755723 = null;
        view2131755725.setOnClickListener(null);
        view2131755725 = null;
        view2131755740.setOnClickListener(null);
        view2131755740 = null;
        view2131755743.setOnClickListener(null);
        view2131755743 = null;
    }
}
