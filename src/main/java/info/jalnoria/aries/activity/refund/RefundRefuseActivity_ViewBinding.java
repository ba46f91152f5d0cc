/*
 * Wires RefundRefuseActivity's views to its fields and click handler. The constructor looks up the
 * title TextView and the refusal EditText, then attaches debounced click listeners to the back and
 * refuse views, each passing the clicked view to target.onClick. unbind clears those fields and
 * listeners and may run only once per binding. Each method first offers the call to Robust's
 * PatchProxy and skips its own body when a patch reports it handled.
 */
package info.jalnoria.aries.activity.refund;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import info.jalnoria.aries.R;

public class RefundRefuseActivity_ViewBinding implements Unbinder {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Set by the constructor and nulled by unbind, which treats null as proof that it already ran.
     */
    private RefundRefuseActivity target;
    /**
     * Listener owners are kept here so unbind can detach exactly the listeners it attached.
     */
    private View goBackView;
    private View refuseView;

    @UiThread
    public RefundRefuseActivity_ViewBinding(RefundRefuseActivity target) {
        // Searches from the window's decor view, so the activity's content view must already be
        // set, or the required lookups below throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RefundRefuseActivity_ViewBinding(final RefundRefuseActivity target, View source) {
        this.target = target;

        View view;
        // A required lookup throws if the id is missing or the view is not a TextView; the quoted
        // field name goes into that error message.
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.include_head_userinfo_title, "field 'mTitle'", TextView.class);
        target.mRefuseEt = Utils.findRequiredViewAsType(source, R.id.refund_refuse_et, "field 'mRefuseEt'", EditText.class);
        view = Utils.findRequiredView(source, R.id.include_head_userinfo_goback, "method 'onClick'");
        goBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            public void doClick(View v) {
                // When an installed patch handles this call, the patch runs instead of the forward
                // to onClick.
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 2875, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.refund_refuse, "method 'onClick'");
        refuseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            public void doClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 2876, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onClick(v);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        // A patch that takes over unbind replaces all of the clearing below.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2874, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        RefundRefuseActivity target = this.target;
        // Throwing here catches a second unbind rather than letting it run on fields that are
        // already null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Nulling target first marks this binder as spent for the check above, before the
            // activity's fields are released.
            this.target = null;
            target.mTitle = null;
            target.mRefuseEt = null;
            this.goBackView.setOnClickListener(null);
            this.goBackView = null;
            this.refuseView.setOnClickListener(null);
            this.refuseView = null;
        }
    }
}
