/*
 * Binds the loading layout and the pull-to-refresh list of an OtherPaymentRecordsFragment to views
 * found by id under the given root, and clears both fields again on unbind. The constructor fills
 * the fields and unbind empties them, so unbind is only valid once per binding.
 */
package info.jalnoria.aries.fragment.mybills;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.weavey.loading.lib.LoadingLayout;

import info.jalnoria.aries.R;

public class OtherPaymentRecordsFragment_ViewBinding implements Unbinder {
    public static ChangeQuickRedirect changeQuickRedirect;
    private OtherPaymentRecordsFragment target;

    @UiThread
    public OtherPaymentRecordsFragment_ViewBinding(OtherPaymentRecordsFragment target, View source) {
        this.target = target;

        target.mLoading = Utils.findRequiredViewAsType(source, R.id.loadingLayout, "field 'mLoading'", LoadingLayout.class);
        target.mListView = Utils.findRequiredViewAsType(source, R.id.lpbills_lv, "field 'mListView'", PullToRefreshListView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // When a patch installed in changeQuickRedirect reports this call as supported, the patch
        // has done the work and the method returns early.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4969, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        OtherPaymentRecordsFragment target = this.target;
        if (target == null) {
            // A second call finds target already null, so unbinding twice throws.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mLoading = null;
        target.mListView = null;
    }
}
