/*
 * Binds DecoAuditActivity's header title, header back button and refuse-detail text. Back-button
 * clicks go to the activity's onClick through a debouncing listener, and unbind clears the three
 * fields and that listener once.
 */
package info.jalnoria.aries.activity.decoration;

import android.view.View;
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

public class DecoAuditActivity_ViewBinding implements Unbinder {
    public static ChangeQuickRedirect changeQuickRedirect;
    private DecoAuditActivity target;
    /**
     * The same view as idIncludeHeadGoback, kept here so unbind can remove its listener after the
     * target's field is nulled.
     */
    private View view7f090384;

    @UiThread
    public DecoAuditActivity_ViewBinding(DecoAuditActivity target) {
        // Searches the whole window's decor view, so the content view must be set before binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DecoAuditActivity_ViewBinding(DecoAuditActivity target, View source) {
        this.target = target;

        View view;
        target.idIncludeHeadTitle = Utils.findRequiredViewAsType(source, R.id.id_include_head_title, "field 'idIncludeHeadTitle'", TextView.class);
        // Unlike the complain-suggest screens, the back button here is also stored on the target,
        // cast to RelativeLayout.
        view = Utils.findRequiredView(source, R.id.id_include_head_goback, "field 'idIncludeHeadGoback' and method 'onClick'");
        target.idIncludeHeadGoback = Utils.castView(view, R.id.id_include_head_goback, "field 'idIncludeHeadGoback'", RelativeLayout.class);
        view7f090384 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            public void doClick(View p0) {
                // If PatchProxy reports the call as supported, the early return skips forwarding
                // the click.
                if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 1000, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onClick(p0);
            }
        });
        // Looked up after the listener is attached, so if this id is missing the constructor
        // throws with the back button's listener already in place.
        target.tvRefuseDetail = Utils.findRequiredViewAsType(source, R.id.tv_refuse_detail, "field 'tvRefuseDetail'", TextView.class);
    }

    @CallSuper
    public void unbind() {
        // The patch check comes before the guard against a second unbind.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 999, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        DecoAuditActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.idIncludeHeadTitle = null;
        target.idIncludeHeadGoback = null;
        target.tvRefuseDetail = null;

        // Detaching the listener releases the activity that the listener captured.
        view7f090384.setOnClickListener(null);
        view7f090384 = null;
    }
}
