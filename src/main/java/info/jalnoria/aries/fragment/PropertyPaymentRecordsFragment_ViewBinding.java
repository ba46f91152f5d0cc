/*
 * Binds PropertyPaymentRecordsFragment's LoadingLayout and ListView from its inflated view and
 * clears them on unbind, implementing ButterKnife's Unbinder.
 */
package info.jalnoria.aries.fragment;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.weavey.loading.lib.LoadingLayout;

import info.jalnoria.aries.R;

public class PropertyPaymentRecordsFragment_ViewBinding implements Unbinder {
  public static ChangeQuickRedirect changeQuickRedirect;

  private PropertyPaymentRecordsFragment target;

  @UiThread
  public PropertyPaymentRecordsFragment_ViewBinding(PropertyPaymentRecordsFragment target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, so layout mismatches
    // surface when binding.
    target.mLoadingLayout = Utils.findRequiredViewAsType(source, R.id.loadingLayout, "field 'mLoadingLayout'", LoadingLayout.class);
    target.paymentRecords_lv = Utils.findRequiredViewAsType(source, R.id.paymentRecords_lv, "field 'paymentRecords_lv'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // When Robust's PatchProxy reports the call as supported, a patch has handled it and the
    // normal unbind is skipped.
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4803, new Class[0], Void.TYPE).isSupported) {
      return;
    }
    PropertyPaymentRecordsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target drops the fragment reference and makes any second unbind throw at the check
    // above.
    this.target = null;

    target.mLoadingLayout = null;
    target.paymentRecords_lv = null;
  }
}
