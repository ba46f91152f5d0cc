/*
 * Binds four view fields of CarVideoFragment from its inflated layout and clears them again on
 * unbind. The constructor looks up each id with findRequiredViewAsType, which fails when a view is
 * missing or has the wrong type. unbind nulls the same fields, unless a Robust patch takes over
 * the call first.
 */
package info.jalnoria.aries.fragment.wuguan;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import info.jalnoria.aries.R;

public class CarVideoFragment_ViewBinding implements Unbinder {
  public static ChangeQuickRedirect changeQuickRedirect;
  private CarVideoFragment target;

  @UiThread
  public CarVideoFragment_ViewBinding(CarVideoFragment target, View source) {
    this.target = target;

    target.childAmount = Utils.findRequiredViewAsType(source, R.id.child_amount, "field 'childAmount'", TextView.class);
    target.carOrderTime = Utils.findRequiredViewAsType(source, R.id.car_order_time, "field 'carOrderTime'", TextView.class);
    target.orderVideo = Utils.findRequiredViewAsType(source, R.id.order_video, "field 'orderVideo'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView_finish, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // If the Robust proxy reports that a patch handled this call, the method returns here and the
    // fields stay bound.
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5394, new Class[0], Void.TYPE).isSupported) {
      return;
    }
    CarVideoFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.childAmount = null;
    target.carOrderTime = null;
    target.orderVideo = null;
    target.mRecyclerView = null;
  }
}
