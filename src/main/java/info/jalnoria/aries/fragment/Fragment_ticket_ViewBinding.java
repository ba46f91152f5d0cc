/*
 * Binds the coupon list and its loading layout into Fragment_ticket by id, and nulls both in
 * unbind, which throws if called a second time.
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

public class Fragment_ticket_ViewBinding implements Unbinder {
  public static ChangeQuickRedirect changeQuickRedirect;

  private Fragment_ticket target;

  @UiThread
  public Fragment_ticket_ViewBinding(Fragment_ticket target, View source) {
    this.target = target;

    target.mListView = Utils.findRequiredViewAsType(source, R.id.ticket_lv, "field 'mListView'", ListView.class);
    target.mLoading = Utils.findRequiredViewAsType(source, R.id.loadingLayout, "field 'mLoading'", LoadingLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A supported patch result replaces this body and leaves both fields set.
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4666, new Class[0], Void.TYPE).isSupported) {
      return;
    }
    Fragment_ticket target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any repeat call fail at the check above.
    this.target = null;

    target.mListView = null;
    target.mLoading = null;
  }
}
