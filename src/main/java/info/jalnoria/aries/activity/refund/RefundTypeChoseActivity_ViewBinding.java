/*
 * Binds RefundTypeChoseActivity: the header's right and title TextViews go into the activity's
 * fields, and two views, the electric choice and back, get debounced click listeners. Both
 * listeners hand the clicked view to the activity's one onClick, which picks the action. unbind
 * undoes both steps and may be called once; a later call throws. Every method consults Robust's
 * PatchProxy first and skips its body when a patch handles the call.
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

public class RefundTypeChoseActivity_ViewBinding implements Unbinder {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Non-null only between construction and the first unbind; the null check in unbind relies on
     * this.
     */
    private RefundTypeChoseActivity target;
    /**
     * Neither clickable view has an activity field, so these references are the only way unbind
     * reaches them.
     */
    private View electricView;
    private View goBackView;

    @UiThread
    public RefundTypeChoseActivity_ViewBinding(RefundTypeChoseActivity target) {
        // The decor view is the lookup root, so the layout must be in place before this binding is
        // created.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RefundTypeChoseActivity_ViewBinding(final RefundTypeChoseActivity target, View source) {
        this.target = target;

        View view;
        // Required lookups: a missing id or a non-TextView view throws immediately instead of
        // leaving the field null.
        target.mRight = Utils.findRequiredViewAsType(source, R.id.include_head_userinfo_right, "field 'mRight'", TextView.class);
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.include_head_userinfo_title, "field 'mTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.refund_chose_electric, "method 'onClick'");
        electricView = view;
        // The electric option and back both end in target.onClick with the tapped view as
        // argument.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            public void doClick(View v) {
                // If a patch reports this call supported, it replaces the forward to onClick.
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 2903, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.include_head_userinfo_goback, "method 'onClick'");
        goBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            public void doClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 2904, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onClick(v);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        // With a patch handling unbind, none of the state below is touched.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2902, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        RefundTypeChoseActivity target = this.target;
        // Guards against a second unbind, when the fields below are already null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.mRight = null;
            target.mTitle = null;
            // Removing the listeners drops their hidden references to the activity held by the
            // inner listener classes.
            this.electricView.setOnClickListener(null);
            this.electricView = null;
            this.goBackView.setOnClickListener(null);
            this.goBackView = null;
        }
    }
}
