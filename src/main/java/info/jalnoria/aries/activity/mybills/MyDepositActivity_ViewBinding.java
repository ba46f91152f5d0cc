/*
 * Binds the title, loading-layout and deposit-record list fields of a MyDepositActivity, using the
 * decor view as root when only the activity is given, and nulls them again in unbind. No click
 * handlers are attached, so unbind has only fields to clear.
 */
package info.jalnoria.aries.activity.mybills;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.weavey.loading.lib.LoadingLayout;

import info.jalnoria.aries.R;

public class MyDepositActivity_ViewBinding implements Unbinder {
    public static ChangeQuickRedirect changeQuickRedirect;
    private MyDepositActivity target;

    @UiThread
    public MyDepositActivity_ViewBinding(MyDepositActivity activity) {
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public MyDepositActivity_ViewBinding(MyDepositActivity target, View view) {
        this.target = target;
        target.mTitle = Utils.findRequiredViewAsType(view, R.id.id_include_head_title, "field 'mTitle'", TextView.class);
        target.mLoadingLayout = Utils.findRequiredViewAsType(view, R.id.loadingLayout, "field 'mLoadingLayout'", LoadingLayout.class);
        // All three lookups must succeed for construction to finish; the first missing or mistyped
        // id throws and leaves the later fields unset.
        target.depositRecords_rv = Utils.findRequiredViewAsType(view, R.id.depositRecords_rv, "field 'depositRecords_rv'", RecyclerView.class);
    }

    @CallSuper
    public void unbind() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1716, new Class[0], Void.TYPE).isSupported) {
        } else {
            MyDepositActivity target = this.target;
            // A second unbind reaches this branch because the first one nulled target, and so it
            // throws.
            if (target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            } else {
                this.target = null;
                target.mTitle = null;
                target.mLoadingLayout = null;
                target.depositRecords_rv = null;
            }
        }
    }
}
