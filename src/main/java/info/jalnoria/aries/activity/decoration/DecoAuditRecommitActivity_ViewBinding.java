/*
 * Binds DecoAuditRecommitActivity's header title, header back button, refuse-detail text, recycler
 * view and next button from a root view. Only the back button gets a click listener, which
 * forwards to the activity's onClick. unbind nulls all five fields and removes that listener, and
 * it may run only once.
 */
package info.jalnoria.aries.activity.decoration;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import info.jalnoria.aries.R;

public class DecoAuditRecommitActivity_ViewBinding implements Unbinder {
    public static ChangeQuickRedirect changeQuickRedirect;
    private DecoAuditRecommitActivity target;
    /**
     * The back button's raw view, kept so unbind can still reach it after the target's fields are
     * cleared.
     */
    private View view7f090384;

    @UiThread
    public DecoAuditRecommitActivity_ViewBinding(DecoAuditRecommitActivity target) {
        // The decor view is the search root, so every id below must exist somewhere in the
        // activity's window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DecoAuditRecommitActivity_ViewBinding(DecoAuditRecommitActivity target, View source) {
        this.target = target;

        View view;
        target.idIncludeHeadTitle = Utils.findRequiredViewAsType(source, R.id.id_include_head_title, "field 'idIncludeHeadTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.id_include_head_goback, "field 'idIncludeHeadGoback' and method 'onClick'");
        // Cast to RelativeLayout; a different view type under this id makes binding fail with
        // IllegalStateException.
        target.idIncludeHeadGoback = Utils.castView(view, R.id.id_include_head_goback, "field 'idIncludeHeadGoback'", RelativeLayout.class);
        view7f090384 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            public void doClick(View p0) {
                // A supported PatchProxy result ends the call here, so the activity's onClick is
                // not reached.
                if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 1022, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onClick(p0);
            }
        });
        target.tvRefuseDetail = Utils.findRequiredViewAsType(source, R.id.tv_refuse_detail, "field 'tvRefuseDetail'", TextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        // privateNext is bound only as a field; no click listener is attached to it in this class.
        target.privateNext = Utils.findRequiredViewAsType(source, R.id.private_next, "field 'privateNext'", Button.class);
    }

    @CallSuper
    public void unbind() {
        // Runs before the already-cleared check, so a diverted call skips that check as well.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1021, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        DecoAuditRecommitActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling target first means a second unbind call throws at the check above.
        this.target = null;

        target.idIncludeHeadTitle = null;
        target.idIncludeHeadGoback = null;
        target.tvRefuseDetail = null;
        target.mRecyclerView = null;
        target.privateNext = null;

        // Removes the only listener this binding attached, releasing the activity it captured.
        view7f090384.setOnClickListener(null);
        view7f090384 = null;
    }
}
