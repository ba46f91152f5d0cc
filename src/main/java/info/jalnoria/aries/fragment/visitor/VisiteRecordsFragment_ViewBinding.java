/*
 * Binds the records fragment's pull-to-refresh list and loading layout from its inflated view, and
 * clears both on unbind. Both lookups are required, so a layout missing either id fails at bind
 * time. unbind returns early when PatchProxy reports that it handled the call.
 */
package info.jalnoria.aries.fragment.visitor;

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

public class VisiteRecordsFragment_ViewBinding implements Unbinder {
  public static ChangeQuickRedirect changeQuickRedirect;

  private VisiteRecordsFragment target;

  @UiThread
  public VisiteRecordsFragment_ViewBinding(VisiteRecordsFragment target, View source) {
    this.target = target;

    target.mListView = Utils.findRequiredViewAsType(source, R.id.id_visitorrecords_ptrl, "field 'mListView'", PullToRefreshListView.class);
    target.mLoadingLayout = Utils.findRequiredViewAsType(source, R.id.id_loading_visitorrecords_loadingLayout, "field 'mLoadingLayout'", LoadingLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5386, new Class[0], Void.TYPE).isSupported) return;
    VisiteRecordsFragment target = this.target;
    // unbind can run only once. A second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // No listeners are set in this binding, so clearing the two fields is all that unbinding
    // needs.
    target.mListView = null;
    target.mLoadingLayout = null;
  }
}
