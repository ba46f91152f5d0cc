/*
 * Connects the fragment's list and loading-layout fields to views found by id in the inflated
 * layout, and clears them again on unbind. The constructor fills both fields at once; unbind nulls
 * them and refuses a second call. A static redirect field, consulted at the start of unbind, can
 * make it return before clearing anything.
 */
package info.jalnoria.aries.fragment.NeighborCircle;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.weavey.loading.lib.LoadingLayout;

import info.jalnoria.aries.R;

public class ENeighborContentFragment_ViewBinding implements Unbinder {
  /**
   * Checked by the PatchProxy call in unbind; when it leaves the call unsupported, the normal
   * clearing runs.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
  private ENeighborContentFragment target;

  @UiThread
  public ENeighborContentFragment_ViewBinding(ENeighborContentFragment target, View source) {
    this.target = target;

    // Fails with an exception naming the field if the id is missing or the view is not of the
    // given type.
    target.mPtrListView = Utils.findRequiredViewAsType(source, R.id.eneighbor_lvnew, "field 'mPtrListView'", XRecyclerView.class);
    target.mLoading = Utils.findRequiredViewAsType(source, R.id.eneighbor_loadingLayout, "field 'mLoading'", LoadingLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    // When the proxy reports the call as supported, unbind returns here and the fields stay set.
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4712, new Class[0], void.class).isSupported) {
      return;
    }
    ENeighborContentFragment target = this.target;
    // A second unbind finds target already null and throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPtrListView = null;
    target.mLoading = null;
  }
}
