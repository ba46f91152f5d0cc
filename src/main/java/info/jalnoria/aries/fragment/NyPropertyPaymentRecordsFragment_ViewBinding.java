/*
 * Looks up NyPropertyPaymentRecordsFragment's LoadingLayout and ListView in its inflated view and
 * clears them again on unbind, implementing ButterKnife's Unbinder.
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

public class NyPropertyPaymentRecordsFragment_ViewBinding implements Unbinder {
  public static ChangeQuickRedirect changeQuickRedirect;

  private NyPropertyPaymentRecordsFragment target;

  @UiThread
  public NyPropertyPaymentRecordsFragment_ViewBinding(NyPropertyPaymentRecordsFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if either id is missing from the layout or has another view
    // type, so a mismatched layout fails at bind time.
    target.mLoadingLayout = Utils.findRequiredViewAsType(source, R.id.loadingLayout, "field 'mLoadingLayout'", LoadingLayout.class);
    target.paymentRecords_lv = Utils.findRequiredViewAsType(source, R.id.paymentRecords_lv, "field 'paymentRecords_lv'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // If Robust's PatchProxy reports the call as supported, a patch has handled it and the normal
    // unbind is skipped.
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4790, new Class[0], Void.TYPE).isSupported) {
      return;
    }
    NyPropertyPaymentRecordsFragment target = this.target;
    // A second unbind throws here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLoadingLayout = null;
    target.paymentRecords_lv = null;
  }
}
