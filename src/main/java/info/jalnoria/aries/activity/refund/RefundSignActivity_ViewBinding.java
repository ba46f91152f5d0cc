/*
 * Connects RefundSignActivity's header, its HandwritingBoardView and three clickable views: back,
 * clear and confirm. The constructor fills three activity fields by required lookups, then gives
 * each clickable view a debounced listener that passes the view to the single target.onClick. That
 * handler therefore receives the view that fired and has to tell the three apart. unbind reverses
 * the work, clearing the fields and detaching every listener. It throws on a second call. Each
 * entry point first asks Robust's PatchProxy whether a patch takes over.
 */
package info.jalnoria.aries.activity.refund;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import info.jalnoria.aries.R;
import info.jalnoria.aries.widget.view.HandwritingBoardView;

public class RefundSignActivity_ViewBinding implements Unbinder {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Doubles as the bound flag: it is non-null from construction until the first unbind.
     */
    private RefundSignActivity target;
    /**
     * The three clickable views are remembered here only so unbind can remove their listeners; the
     * activity gets no field for them.
     */
    private View goBackView;

    private View clearView;

    private View confirmView;

    @UiThread
    public RefundSignActivity_ViewBinding(RefundSignActivity target) {
        // Binds against the decor view, so it must run after the activity's layout is inflated
        // into its window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RefundSignActivity_ViewBinding(final RefundSignActivity target, View source) {
        this.target = target;

        View view;
        target.mRight = Utils.findRequiredViewAsType(source, R.id.include_head_userinfo_right, "field 'mRight'", TextView.class);
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.include_head_userinfo_title, "field 'mTitle'", TextView.class);
        // The signature board must be a HandwritingBoardView or its subclass; any other view type
        // at this id fails the required cast.
        target.sign = Utils.findRequiredViewAsType(source, R.id.refund_sign, "field 'sign'", HandwritingBoardView.class);
        view = Utils.findRequiredView(source, R.id.include_head_userinfo_goback, "method 'onClick'");
        goBackView = view;
        // The debouncing base class drops a quick repeat tap before doClick runs, so a double tap
        // on back does not reach onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            public void doClick(View v) {
                // A patch that reports the call handled replaces the normal forward.
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 2894, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.refund_sign_clear, "method 'onClick'");
        clearView = view;
        // Clear and confirm share onClick with back, so what each press does is decided inside the
        // activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            public void doClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 2895, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.refund_sign_confirm, "method 'onClick'");
        confirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            public void doClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 2896, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onClick(v);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        // Patch check for unbind; when it takes over, none of the clearing below happens.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2893, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        RefundSignActivity target = this.target;
        // A null target means bindings were already released, and repeating the release is treated
        // as an error.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.mRight = null;
            target.mTitle = null;
            target.sign = null;
            // Listeners are set to null so these views hold no path back to the activity after
            // unbinding.
            this.goBackView.setOnClickListener(null);
            this.goBackView = null;
            this.clearView.setOnClickListener(null);
            this.clearView = null;
            this.confirmView.setOnClickListener(null);
            this.confirmView = null;
        }
    }
}
