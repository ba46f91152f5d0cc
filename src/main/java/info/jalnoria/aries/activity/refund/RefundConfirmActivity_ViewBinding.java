/*
 * Binds the title and confirmation image of a RefundConfirmActivity and routes clicks on the back
 * button and the refund_confirm view to its onClick(View). The two clickable views are kept in
 * private fields only so unbind() can detach their listeners after nulling the activity's two view
 * fields. A missing id or a wrong view class throws during construction.
 */
package info.jalnoria.aries.activity.refund;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import info.jalnoria.aries.R;

public class RefundConfirmActivity_ViewBinding implements Unbinder {
    public static ChangeQuickRedirect changeQuickRedirect;
    private RefundConfirmActivity target;

    /**
     * Neither clickable view has a field on the activity, so these references are the only way
     * unbind() can reach them.
     */
    private View view1fec;

    private View view1616;

    @UiThread
    public RefundConfirmActivity_ViewBinding(RefundConfirmActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RefundConfirmActivity_ViewBinding(final RefundConfirmActivity target, View source) {
        this.target = target;

        View view;
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.include_head_userinfo_title, "field 'mTitle'", TextView.class);
        target.mRefundImage = Utils.findRequiredViewAsType(source, R.id.refund_confirm_image, "field 'mRefundImage'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.include_head_userinfo_goback, "method 'onClick'");
        view1fec = view;
        // Rapid repeat taps are folded into one call by the debouncing listener.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 2840,
                        new Class[]{View.class}, void.class).isSupported) {
                    return;
                }
                target.onClick(v);
            }
        });
        // Bound after the back button; both share the activity's onClick, which receives the
        // clicked view to branch on.
        view = Utils.findRequiredView(source, R.id.refund_confirm, "method 'onClick'");
        view1616 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 2841,
                        new Class[]{View.class}, void.class).isSupported) {
                    return;
                }
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // When the proxy reports the call supported, the method returns here and nothing is
        // cleared.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2839, new Class[0], void.class).isSupported)
            return;
        final RefundConfirmActivity target = this.target;
        if (target == null ) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitle = null;
        target.mRefundImage = null;

        // Detaching both listeners drops their captured reference to the activity.
        view1fec.setOnClickListener(null);
        view1fec = null;
        view1616.setOnClickListener(null);
        view1616 = null;

    }
}
