/*
 * Binds the three views that PaymentRecordsOneFragment uses by resource id and later clears them.
 * Because unbinding sets mLoadingLayout to null, the fragment's HTTP callbacks can tell that the
 * view is gone.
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

public class PaymentRecordsOneFragment_ViewBinding implements Unbinder {
    public static ChangeQuickRedirect changeQuickRedirect;
    private PaymentRecordsOneFragment target;

    @UiThread
    public PaymentRecordsOneFragment_ViewBinding(PaymentRecordsOneFragment target, View source) {
        this.target = target;
        target.paymentRecords_lv = Utils.findRequiredViewAsType(source, R.id.paymentRecords_lv, "field 'paymentRecords_lv'", ListView.class);
        target.mLoadingLayout = Utils.findRequiredViewAsType(source, R.id.loadingLayout, "field 'mLoadingLayout'", LoadingLayout.class);
        target.noDataLL = Utils.findRequiredViewAsType(source, R.id.payment_records_no_data_ll, "field 'noDataLL'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4996, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        PaymentRecordsOneFragment target = this.target;
        // target is set to null on the first unbind, so a second call throws; the fragment must
        // unbind only once.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.paymentRecords_lv = null;
            target.mLoadingLayout = null;
            target.noDataLL = null;
        }
    }
}
