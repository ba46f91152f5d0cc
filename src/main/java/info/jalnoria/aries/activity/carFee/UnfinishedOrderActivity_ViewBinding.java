/*
 * Binds eight TextViews of UnfinishedOrderActivity's layout to its fields, routes the header back
 * control to the activity's argument-free back method, and releases both on unbind. The
 * constructor fills the fields, then attaches one debounced listener whose clicks pass through
 * PatchProxy before calling back. unbind nulls the fields, removes that listener and clears
 * target, throwing if it was already cleared.
 */
package info.jalnoria.aries.activity.carFee;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import info.jalnoria.aries.R;

public class UnfinishedOrderActivity_ViewBinding implements Unbinder {
  public static ChangeQuickRedirect changeQuickRedirect;
  
  private UnfinishedOrderActivity target;
  
  private View view7f090384;
  
  @UiThread
  public UnfinishedOrderActivity_ViewBinding(UnfinishedOrderActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }
  
  @UiThread
  public UnfinishedOrderActivity_ViewBinding(final UnfinishedOrderActivity target, View view) {
    this.target = target;
    target.mTitle = Utils.findRequiredViewAsType(view, R.id.id_include_head_title, "field 'mTitle'", TextView.class);
    target.mOrderNum = Utils.findRequiredViewAsType(view, R.id.tv_orderNum, "field 'mOrderNum'", TextView.class);
    target.mMonths = Utils.findRequiredViewAsType(view, R.id.tv_months, "field 'mMonths'", TextView.class);
    target.mAmount = Utils.findRequiredViewAsType(view, R.id.tv_amount, "field 'mAmount'", TextView.class);
    target.mRemark = Utils.findRequiredViewAsType(view, R.id.tv_remark, "field 'mRemark'", TextView.class);
    target.mOrderStatus = Utils.findRequiredViewAsType(view, R.id.tv_orderStatus, "field 'mOrderStatus'", TextView.class);
    target.mClickOrder = Utils.findRequiredViewAsType(view, R.id.tv_clickOrder, "field 'mClickOrder'", TextView.class);
    target.mOrderTips = Utils.findRequiredViewAsType(view, R.id.tv_order_tips, "field 'mOrderTips'", TextView.class);
    // The view parameter is reassigned to the back control here, so every field lookup must stay
    // above this line; one added below would search inside the back control instead of the root.
    view = Utils.findRequiredView(view, R.id.id_include_head_goback, "method 'back'");
    this.view7f090384 = view;
    // The listener captures target, so it must be removed in unbind.
    view.setOnClickListener(new DebouncingOnClickListener() {
          public static ChangeQuickRedirect changeQuickRedirect;
          
          public void doClick(View clickedView) {
            // The clicked view is dropped; back is called with no argument.
            if (!PatchProxy.proxy(new Object[] { clickedView }, this, changeQuickRedirect, false, 906, new Class[] { View.class }, void.class).isSupported)
              target.back(); 
          }
        });
  }
  
  @CallSuper
  public void unbind() {
    // A patch reporting support skips all clearing, leaving target set.
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 905, new Class[0], void.class).isSupported)
      return; 
    UnfinishedOrderActivity unfinishedOrderActivity = this.target;
    if (unfinishedOrderActivity != null) {
      this.target = null;
      unfinishedOrderActivity.mTitle = null;
      unfinishedOrderActivity.mOrderNum = null;
      unfinishedOrderActivity.mMonths = null;
      unfinishedOrderActivity.mAmount = null;
      unfinishedOrderActivity.mRemark = null;
      unfinishedOrderActivity.mOrderStatus = null;
      unfinishedOrderActivity.mClickOrder = null;
      unfinishedOrderActivity.mOrderTips = null;
      // The listener is removed before the field is nulled; reversing the two would dereference
      // null.
      this.view7f090384.setOnClickListener(null);
      this.view7f090384 = null;
      return;
    } 
    // Thrown when target is already null, i.e. on a repeated call to unbind.
    throw new IllegalStateException("Bindings already cleared.");
  }
}
