/*
 * Binds the views of a login layout to fields of a FragmentNormalLogin and routes clicks on six of
 * them to its single onClick method. The constructor looks up each view by id in the source view,
 * casts it to the expected widget type and stores it on the target. It also keeps each clickable
 * view in a field of its own so that its listener can be removed later. unbind undoes all of this
 * exactly once and throws on a second call. Every click handler and unbind first ask PatchProxy
 * and return early when it reports the call as supported.
 */
package info.jalnoria.aries.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import info.jalnoria.aries.R;

import net.qiujuer.genius.ui.widget.EditText;

public class FragmentNormalLogin_ViewBinding implements Unbinder {
    /**
     * Shared by every instance; the PatchProxy checks in unbind pass it along so the body can be
     * skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Non-null only between construction and the first unbind; unbind uses the null check on it to
     * detect a repeated call.
     */
    private FragmentNormalLogin target;
    /**
     * This field and the five below hold the clickable views, kept only so unbind can detach their
     * listeners.
     */
    private View view7f09058d;
    private View view7f09058c;
    private View view7f09058f;
    private View view7f09059b;
    private View view7f09058e;
    private View view7f090578;

    /**
     * Must run on the UI thread. Every view must exist in source; a missing id or a wrong widget
     * type throws, and the quoted description names the field or method in that error.
     */
    @UiThread
    public FragmentNormalLogin_ViewBinding(final FragmentNormalLogin target, View source) {
        this.target = target;

        target.m_phone_edt = Utils.findRequiredViewAsType(source, R.id.m_phone_edt, "field 'm_phone_edt'", EditText.class);
        // The view is fetched untyped first because it is used twice: it is cast into the target
        // field and it also gets a click listener.
        View view = Utils.findRequiredView(source, R.id.m_forgetPwd, "field 'mForgetPwd' and method 'onClick'");
        target.mForgetPwd = Utils.castView(view, R.id.m_forgetPwd, "field 'mForgetPwd'", TextView.class);
        view7f09058d = view;
        // DebouncingOnClickListener drops repeat clicks that arrive before an earlier click has
        // been handled, so a fast double tap calls onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View view) {
                // The number and the View class array identify this handler to PatchProxy; a
                // supported result stops the call before it reaches the fragment.
                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 4365, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                // onClick receives the tapped view, so it can tell the six sources apart by id.
                target.onClick(view);
            }
        });
        target.idRegisterGroup = Utils.findRequiredViewAsType(source, R.id.id_register_group, "field 'idRegisterGroup'", RelativeLayout.class);
        View view2 = Utils.findRequiredView(source, R.id.m_cancle, "field 'm_cancle' and method 'onClick'");
        target.m_cancle = Utils.castView(view2, R.id.m_cancle, "field 'm_cancle'", ImageView.class);
        view7f09058c = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View view) {
                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 4366, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onClick(view);
            }
        });
        // These background views are bound without a cast because the target field holds a plain
        // View.
        target.m_phone_edt_bg = Utils.findRequiredView(source, R.id.m_phone_edt_bg, "field 'm_phone_edt_bg'");
        target.m_phone_hint = Utils.findRequiredViewAsType(source, R.id.m_phone_hint, "field 'm_phone_hint'", TextView.class);
        target.m_pass_edt = Utils.findRequiredViewAsType(source, R.id.m_pass_edt, "field 'm_pass_edt'", EditText.class);
        View view3 = Utils.findRequiredView(source, R.id.m_look, "field 'm_look' and method 'onClick'");
        target.m_look = Utils.castView(view3, R.id.m_look, "field 'm_look'", ImageView.class);
        view7f09058f = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View view) {
                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 4367, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onClick(view);
            }
        });
        target.m_pass_edt_bg = Utils.findRequiredView(source, R.id.m_pass_edt_bg, "field 'm_pass_edt_bg'");
        target.m_pass_hint = Utils.findRequiredViewAsType(source, R.id.m_pass_hint, "field 'm_pass_hint'", TextView.class);
        View view4 = Utils.findRequiredView(source, R.id.m_phone_login, "field 'mPhoneLogin' and method 'onClick'");
        target.mPhoneLogin = Utils.castView(view4, R.id.m_phone_login, "field 'mPhoneLogin'", TextView.class);
        view7f09059b = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View view) {
                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 4368, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onClick(view);
            }
        });
        View view5 = Utils.findRequiredView(source, R.id.m_go_login, "field 'm_go_login' and method 'onClick'");
        target.m_go_login = Utils.castView(view5, R.id.m_go_login, "field 'm_go_login'", Button.class);
        view7f09058e = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View view) {
                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 4369, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onClick(view);
            }
        });
        // login_type gets a listener but no target field, so the description names only the
        // method.
        View view6 = Utils.findRequiredView(source, R.id.login_type, "method 'onClick'");
        view7f090578 = view6;
        view6.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View view) {
                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 4370, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onClick(view);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // When PatchProxy handles the call, none of the fields below are cleared.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4364, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        FragmentNormalLogin fragmentNormalLogin = this.target;
        // target is null only after an earlier unbind, so this branch separates a first call from
        // a repeated one.
        if (fragmentNormalLogin != null) {
            // target is cleared before the fields, so a call arriving after this point fails the
            // check above.
            this.target = null;
            fragmentNormalLogin.m_phone_edt = null;
            fragmentNormalLogin.mForgetPwd = null;
            fragmentNormalLogin.idRegisterGroup = null;
            fragmentNormalLogin.m_cancle = null;
            fragmentNormalLogin.m_phone_edt_bg = null;
            fragmentNormalLogin.m_phone_hint = null;
            fragmentNormalLogin.m_pass_edt = null;
            fragmentNormalLogin.m_look = null;
            fragmentNormalLogin.m_pass_edt_bg = null;
            fragmentNormalLogin.m_pass_hint = null;
            fragmentNormalLogin.mPhoneLogin = null;
            fragmentNormalLogin.m_go_login = null;
            // Each listener is removed before its field is nulled; otherwise the view would keep
            // the handler, and through it the fragment, after unbinding.
            this.view7f09058d.setOnClickListener(null);
            this.view7f09058d = null;
            this.view7f09058c.setOnClickListener(null);
            this.view7f09058c = null;
            this.view7f09058f.setOnClickListener(null);
            this.view7f09058f = null;
            this.view7f09059b.setOnClickListener(null);
            this.view7f09059b = null;
            this.view7f09058e.setOnClickListener(null);
            this.view7f09058e = null;
            this.view7f090578.setOnClickListener(null);
            this.view7f090578 = null;
            return;
        }
        // Reached only when unbind runs again after the bindings were already cleared.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
