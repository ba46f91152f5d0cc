/*
 * Binds the header texts and the other-info list of a RefundOtherInfoActivity and routes clicks on
 * its back button to the activity's onClick(View). The back button is the only view with a
 * listener, so unbind() detaches just that one after nulling the three activity fields. Lookups
 * are required and run in the constructor on the UI thread.
 */
package info.jalnoria.aries.activity.refund;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import info.jalnoria.aries.R;

public class RefundOtherInfoActivity_ViewBinding implements Unbinder {
    public static ChangeQuickRedirect changeQuickRedirect;
    private RefundOtherInfoActivity target;

    /**
     * Sole reference to the back button, kept only for detaching its listener in unbind().
     */
    private View view1fec;

    @UiThread
    public RefundOtherInfoActivity_ViewBinding(RefundOtherInfoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RefundOtherInfoActivity_ViewBinding(final RefundOtherInfoActivity target, View source) {
        this.target = target;

        View view;
        target.mRight = Utils.findRequiredViewAsType(source, R.id.include_head_userinfo_right, "field 'mRight'", TextView.class);
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.include_head_userinfo_title, "field 'mTitle'", TextView.class);
        // The typed lookup throws if refund_other_info_list is absent or not a ListView.
        target.mOtherInfoList = Utils.findRequiredViewAsType(source, R.id.refund_other_info_list, "field 'mOtherInfoList'", ListView.class);
        view = Utils.findRequiredView(source, R.id.include_head_userinfo_goback, "method 'onClick'");
        view1fec = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View v) {
                // A supported proxy result skips the activity's onClick for this click.
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 2865,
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
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2864, new Class[0], void.class).isSupported)
            return;
        final RefundOtherInfoActivity target = this.target;
        // Reached on a repeated unbind(), since target is null after the first.
        if (target == null ) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRight = null;
        target.mTitle = null;
        target.mOtherInfoList = null;

        // Removes the listener, which holds target, so the button no longer keeps the activity
        // reachable.
        view1fec.setOnClickListener(null);
        view1fec = null;

    }
}
