/*
 * Connects the views of Unfinished2Activity's layout to that activity's fields, wires four
 * clickable views to its back method, and undoes all of it on request. The two-argument
 * constructor looks up each required view under a root view and writes it onto the activity. It
 * keeps the four clickable views in its own fields. unbind later nulls the activity fields,
 * detaches those listeners and drops the target, and it can succeed only once per binding. Each
 * click handler and unbind first ask Robust's PatchProxy whether a patch takes over the call.
 */
package info.jalnoria.aries.activity.carFee;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import info.jalnoria.aries.R;

public class Unfinished2Activity_ViewBinding implements Unbinder {
  /**
   * Read by PatchProxy.proxy in unbind; when a patch is installed and reports the call as
   * supported, the body below it is skipped.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
  
  /**
   * Activity whose fields are filled; unbind sets it to null, which is how a repeated unbind is
   * detected.
   */
  private Unfinished2Activity target;
  
  /**
   * This field and the three below keep the views that were given click listeners, so unbind can
   * remove those listeners; they are never written to the activity.
   */
  private View view7f090384;
  
  private View view7f090562;
  
  private View view7f090533;
  
  private View view7f090549;
  
  /**
   * Uses the window's decor view as the root, so every id is searched across the whole window; the
   * activity's content must already be set, or the required lookups throw.
   */
  @UiThread
  public Unfinished2Activity_ViewBinding(Unfinished2Activity activity) {
    this(activity, activity.getWindow().getDecorView());
  }
  
  /**
   * All fields are assigned before any listener is attached, so by the time a click reaches target
   * every bound field is already set.
   */
  @UiThread
  public Unfinished2Activity_ViewBinding(final Unfinished2Activity target, View view) {
    this.target = target;
    // Each findRequiredViewAsType call throws if the id is absent under view or the found view is
    // not of the given class, naming the field in the quoted text; a layout missing any of these
    // ids therefore fails here rather than later with a null.
    target.mTitle = Utils.findRequiredViewAsType(view, R.id.id_include_head_title, "field 'mTitle'", TextView.class);
    target.mOrderNum = Utils.findRequiredViewAsType(view, R.id.tv_orderNum2, "field 'mOrderNum'", TextView.class);
    target.mMonths = Utils.findRequiredViewAsType(view, R.id.tv_months2, "field 'mMonths'", TextView.class);
    target.mAmount = Utils.findRequiredViewAsType(view, R.id.tv_amount2, "field 'mAmount'", TextView.class);
    target.mRemark = Utils.findRequiredViewAsType(view, R.id.tv_remark2, "field 'mRemark'", TextView.class);
    target.mOrderStatus = Utils.findRequiredViewAsType(view, R.id.tv_orderStatus2, "field 'mOrderStatus'", TextView.class);
    target.llZhuanzhang = Utils.findRequiredViewAsType(view, R.id.layout_zhuanzhang, "field 'llZhuanzhang'", LinearLayout.class);
    target.llCash = Utils.findRequiredViewAsType(view, R.id.layout_cash, "field 'llCash'", LinearLayout.class);
    target.llOther = Utils.findRequiredViewAsType(view, R.id.layout_other, "field 'llOther'", LinearLayout.class);
    target.imgZhuanzhang = Utils.findRequiredViewAsType(view, R.id.img_zhuanzhang, "field 'imgZhuanzhang'", ImageView.class);
    target.imgCash = Utils.findRequiredViewAsType(view, R.id.img_cash, "field 'imgCash'", ImageView.class);
    target.imgOther = Utils.findRequiredViewAsType(view, R.id.img_other, "field 'imgOther'", ImageView.class);
    target.etPsZz = Utils.findRequiredViewAsType(view, R.id.et_ps_readme_zhuanzhang, "field 'etPsZz'", EditText.class);
    target.etPayerNumZz = Utils.findRequiredViewAsType(view, R.id.et_payer_num, "field 'etPayerNumZz'", EditText.class);
    target.etOrderNumZz = Utils.findRequiredViewAsType(view, R.id.et_order_num, "field 'etOrderNumZz'", EditText.class);
    target.recyclerViewZz = Utils.findRequiredViewAsType(view, R.id.recyclerView_zhuanzhang, "field 'recyclerViewZz'", RecyclerView.class);
    target.etPsCash = Utils.findRequiredViewAsType(view, R.id.et_ps_readme_cash, "field 'etPsCash'", EditText.class);
    target.etShoujuCash = Utils.findRequiredViewAsType(view, R.id.et_shouju_num, "field 'etShoujuCash'", EditText.class);
    target.etInvoiceCash = Utils.findRequiredViewAsType(view, R.id.et_invoice_num, "field 'etInvoiceCash'", EditText.class);
    target.recyclerViewCash = Utils.findRequiredViewAsType(view, R.id.recyclerView_cash, "field 'recyclerViewCash'", RecyclerView.class);
    target.etPsOther = Utils.findRequiredViewAsType(view, R.id.et_ps_readme_other, "field 'etPsOther'", EditText.class);
    target.recyclerViewOther = Utils.findRequiredViewAsType(view, R.id.recyclerView_other, "field 'recyclerViewOther'", RecyclerView.class);
    // The header back control and the three ll_ views below all forward to target.back with the
    // view that was clicked, as the quoted method name records.
    View clickView = Utils.findRequiredView(view, R.id.id_include_head_goback, "method 'back'");
    this.view7f090384 = clickView;
    // The anonymous listener captures target, which is why unbind has to detach it.
    clickView.setOnClickListener(new DebouncingOnClickListener() {
          public static ChangeQuickRedirect changeQuickRedirect;
          
          public void doClick(View clickedView) {
            // DebouncingOnClickListener only calls doClick for a click not swallowed as a rapid
            // repeat; the PatchProxy check then lets a patch replace the call, otherwise back runs
            // with the clicked view.
            if (!PatchProxy.proxy(new Object[] { clickedView }, this, changeQuickRedirect, false, 881, new Class[] { View.class }, void.class).isSupported)
              target.back(clickedView); 
          }
        });
    clickView = Utils.findRequiredView(view, R.id.ll_zhuanzhang, "method 'back'");
    this.view7f090562 = clickView;
    clickView.setOnClickListener(new DebouncingOnClickListener() {
          public static ChangeQuickRedirect changeQuickRedirect;
          
          public void doClick(View clickedView) {
            if (!PatchProxy.proxy(new Object[] { clickedView }, this, changeQuickRedirect, false, 882, new Class[] { View.class }, void.class).isSupported)
              target.back(clickedView); 
          }
        });
    clickView = Utils.findRequiredView(view, R.id.ll_cash, "method 'back'");
    this.view7f090533 = clickView;
    clickView.setOnClickListener(new DebouncingOnClickListener() {
          public static ChangeQuickRedirect changeQuickRedirect;
          
          public void doClick(View clickedView) {
            if (!PatchProxy.proxy(new Object[] { clickedView }, this, changeQuickRedirect, false, 883, new Class[] { View.class }, void.class).isSupported)
              target.back(clickedView); 
          }
        });
    clickView = Utils.findRequiredView(view, R.id.ll_other, "method 'back'");
    this.view7f090549 = clickView;
    clickView.setOnClickListener(new DebouncingOnClickListener() {
          public static ChangeQuickRedirect changeQuickRedirect;
          
          public void doClick(View clickedView) {
            if (!PatchProxy.proxy(new Object[] { clickedView }, this, changeQuickRedirect, false, 884, new Class[] { View.class }, void.class).isSupported)
              target.back(clickedView); 
          }
        });
  }
  
  @CallSuper
  public void unbind() {
    // If a patch handles unbind, nothing below runs, so the activity keeps its views and target
    // stays set.
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 880, new Class[0], void.class).isSupported)
      return; 
    Unfinished2Activity unfinished2Activity = this.target;
    if (unfinished2Activity != null) {
      // Clearing target first marks the binding as spent before the activity fields are released.
      this.target = null;
      unfinished2Activity.mTitle = null;
      unfinished2Activity.mOrderNum = null;
      unfinished2Activity.mMonths = null;
      unfinished2Activity.mAmount = null;
      unfinished2Activity.mRemark = null;
      unfinished2Activity.mOrderStatus = null;
      unfinished2Activity.llZhuanzhang = null;
      unfinished2Activity.llCash = null;
      unfinished2Activity.llOther = null;
      unfinished2Activity.imgZhuanzhang = null;
      unfinished2Activity.imgCash = null;
      unfinished2Activity.imgOther = null;
      unfinished2Activity.etPsZz = null;
      unfinished2Activity.etPayerNumZz = null;
      unfinished2Activity.etOrderNumZz = null;
      unfinished2Activity.recyclerViewZz = null;
      unfinished2Activity.etPsCash = null;
      unfinished2Activity.etShoujuCash = null;
      unfinished2Activity.etInvoiceCash = null;
      unfinished2Activity.recyclerViewCash = null;
      unfinished2Activity.etPsOther = null;
      unfinished2Activity.recyclerViewOther = null;
      // Removing each listener drops the reference to the activity held inside it, so a view that
      // outlives the activity does not keep it reachable.
      this.view7f090384.setOnClickListener(null);
      this.view7f090384 = null;
      this.view7f090562.setOnClickListener(null);
      this.view7f090562 = null;
      this.view7f090533.setOnClickListener(null);
      this.view7f090533 = null;
      this.view7f090549.setOnClickListener(null);
      this.view7f090549 = null;
      return;
    } 
    // Reached only when target is already null, that is, on a repeated unbind.
    throw new IllegalStateException("Bindings already cleared.");
  }
}
