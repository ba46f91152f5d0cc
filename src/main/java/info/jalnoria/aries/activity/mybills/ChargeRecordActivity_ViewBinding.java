/*
 * Fills the three view fields of a ChargeRecordActivity from a root view and later clears them.
 * The one-argument constructor uses the window's decor view as that root. unbind succeeds once,
 * and any later call throws.
 */
package info.jalnoria.aries.activity.mybills;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import info.jalnoria.aries.R;

public class ChargeRecordActivity_ViewBinding implements Unbinder {
    public static ChangeQuickRedirect changeQuickRedirect;
    private ChargeRecordActivity target;

    @UiThread
    public ChargeRecordActivity_ViewBinding(ChargeRecordActivity activity) {
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public ChargeRecordActivity_ViewBinding(ChargeRecordActivity target, View view) {
        this.target = target;
        // Each lookup throws if the id is missing or the view is not of the given type; the quoted
        // text names the field in that error.
        target.idIncludeHeadTitle = Utils.findRequiredViewAsType(view, R.id.id_include_head_title, "field 'idIncludeHeadTitle'", TextView.class);
        target.idIncludeHeadGoback = Utils.findRequiredViewAsType(view, R.id.id_include_head_goback, "field 'idIncludeHeadGoback'", RelativeLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(view, R.id.recyclerView_list, "field 'mRecyclerView'", RecyclerView.class);
    }

    @CallSuper
    public void unbind() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1694, new Class[0], Void.TYPE).isSupported) {
        } else {
            // Copying target to a local and nulling this.target before the fields are cleared
            // makes a repeated unbind hit the null check.
            ChargeRecordActivity target = this.target;
            if (target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            } else {
                this.target = null;
                target.idIncludeHeadTitle = null;
                target.idIncludeHeadGoback = null;
                target.mRecyclerView = null;
            }
        }
    }
}
