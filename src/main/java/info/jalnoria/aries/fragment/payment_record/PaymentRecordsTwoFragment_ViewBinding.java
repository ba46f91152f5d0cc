/*
 * Puts the three views a payment-records fragment needs, found by id under a given root view, into
 * that fragment's fields, and later clears them. The constructor must run first. unbind then nulls
 * both the stored fragment and its fields, so a second unbind throws.
 */
package info.jalnoria.aries.fragment.payment_record;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.weavey.loading.lib.LoadingLayout;

import info.jalnoria.aries.R;

public class PaymentRecordsTwoFragment_ViewBinding implements Unbinder {
    /**
     * Static hook passed to the PatchProxy check in unbind. When that check reports the call as
     * supported, unbind returns before clearing anything.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    private PaymentRecordsTwoFragment target;

    @UiThread
    public PaymentRecordsTwoFragment_ViewBinding(PaymentRecordsTwoFragment target, View source) {
        this.target = target;
        // Each lookup throws if source has no view with that id, or if the view is not of the
        // stated class, so a layout change fails here rather than later.
        target.paymentRecords_lv = Utils.findRequiredViewAsType(source, R.id.paymentRecords_lv, "field 'paymentRecords_lv'", ListView.class);
        target.mLoadingLayout = Utils.findRequiredViewAsType(source, R.id.loadingLayout, "field 'mLoadingLayout'", LoadingLayout.class);
        target.noDataLL = Utils.findRequiredViewAsType(source, R.id.payment_records_no_data_ll, "field 'noDataLL'", LinearLayout.class);
    }

    @CallSuper
    public void unbind() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5009, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        PaymentRecordsTwoFragment target = this.target;
        if (target != null) {
            this.target = null;
            target.paymentRecords_lv = null;
            target.mLoadingLayout = null;
            target.noDataLL = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
