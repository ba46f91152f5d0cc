/*
 * Binds twelve views of ComplainEvaluateActivity to its fields, among them an EditText, a
 * StarView, a RatingBar, an ImageView and a RecyclerView. It routes clicks on both the header back
 * control and the repair_eval_submit view to the activity's single onClick. The constructor looks
 * up every field under the root, then attaches two debounced listeners that consult PatchProxy
 * before calling onClick. unbind nulls the twelve fields, removes both listeners and clears
 * target, so it can succeed only once.
 */
package info.jalnoria.aries.activity.complain_suggest;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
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
import info.jalnoria.aries.widget.view.StarView;

public class ComplainEvaluateActivity_ViewBinding implements Unbinder {
  public static ChangeQuickRedirect changeQuickRedirect;
  
  private ComplainEvaluateActivity target;
  
  /**
   * view7f090384 and view7f09073c keep the back and submit views so unbind can remove their
   * listeners.
   */
  private View view7f090384;
  
  private View view7f09073c;
  
  @UiThread
  public ComplainEvaluateActivity_ViewBinding(ComplainEvaluateActivity activity) {
    // With the decor view as root, the ids are found anywhere in the window once the content view
    // is set.
    this(activity, activity.getWindow().getDecorView());
  }
  
  @UiThread
  public ComplainEvaluateActivity_ViewBinding(final ComplainEvaluateActivity target, View view) {
    this.target = target;
    target.head_title = Utils.findRequiredViewAsType(view, R.id.id_include_head_title, "field 'head_title'", TextView.class);
    target.repair_place = Utils.findRequiredViewAsType(view, R.id.repair_place_tv, "field 'repair_place'", TextView.class);
    target.mEditText = Utils.findRequiredViewAsType(view, R.id.repair_evaluate_et, "field 'mEditText'", EditText.class);
    target.input_tv = Utils.findRequiredViewAsType(view, R.id.repair_evaluate_input, "field 'input_tv'", TextView.class);
    target.mName = Utils.findRequiredViewAsType(view, R.id.repair_eval_name_tv, "field 'mName'", TextView.class);
    // Two rating views are bound: repair_rating must be a StarView and ratingbar a RatingBar, or
    // the lookup throws.
    target.mShowRatingBar = Utils.findRequiredViewAsType(view, R.id.repair_rating, "field 'mShowRatingBar'", StarView.class);
    target.mRatingBar = Utils.findRequiredViewAsType(view, R.id.ratingbar, "field 'mRatingBar'", RatingBar.class);
    target.mCompany = Utils.findRequiredViewAsType(view, R.id.repair_eval_company_tv, "field 'mCompany'", TextView.class);
    target.mStaffNo = Utils.findRequiredViewAsType(view, R.id.repair_eval_jobNum_tv, "field 'mStaffNo'", TextView.class);
    target.mPhoneNum = Utils.findRequiredViewAsType(view, R.id.repair_eval_tel_tv, "field 'mPhoneNum'", TextView.class);
    target.mHeadImg = Utils.findRequiredViewAsType(view, R.id.repair_eval_headImg, "field 'mHeadImg'", ImageView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(view, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    // A separate clickView local is used here because view is still needed as the root for the
    // submit lookup below.
    View clickView = Utils.findRequiredView(view, R.id.id_include_head_goback, "method 'onClick'");
    this.view7f090384 = clickView;
    clickView.setOnClickListener(new DebouncingOnClickListener() {
          public static ChangeQuickRedirect changeQuickRedirect;
          
          public void doClick(View clickedView) {
            if (!PatchProxy.proxy(new Object[] { clickedView }, this, changeQuickRedirect, false, 947, new Class[] { View.class }, void.class).isSupported)
              target.onClick(clickedView); 
          }
        });
    // The right side still reads the root view; only after this assignment does view mean the
    // submit control, so no lookup may be added after it.
    view = Utils.findRequiredView(view, R.id.repair_eval_submit, "method 'onClick'");
    this.view7f09073c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
          public static ChangeQuickRedirect changeQuickRedirect;
          
          public void doClick(View clickedView) {
            // Both listeners call the same onClick and differ only in the clickedView they pass.
            if (!PatchProxy.proxy(new Object[] { clickedView }, this, changeQuickRedirect, false, 948, new Class[] { View.class }, void.class).isSupported)
              target.onClick(clickedView); 
          }
        });
  }
  
  @CallSuper
  public void unbind() {
    // A patch that handles unbind skips the release below, so target stays set.
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 946, new Class[0], void.class).isSupported)
      return; 
    ComplainEvaluateActivity complainEvaluateActivity = this.target;
    if (complainEvaluateActivity != null) {
      this.target = null;
      complainEvaluateActivity.head_title = null;
      complainEvaluateActivity.repair_place = null;
      complainEvaluateActivity.mEditText = null;
      complainEvaluateActivity.input_tv = null;
      complainEvaluateActivity.mName = null;
      complainEvaluateActivity.mShowRatingBar = null;
      complainEvaluateActivity.mRatingBar = null;
      complainEvaluateActivity.mCompany = null;
      complainEvaluateActivity.mStaffNo = null;
      complainEvaluateActivity.mPhoneNum = null;
      complainEvaluateActivity.mHeadImg = null;
      complainEvaluateActivity.mRecyclerView = null;
      // Each listener is removed before its field is nulled; the reverse order would dereference
      // null.
      this.view7f090384.setOnClickListener(null);
      this.view7f090384 = null;
      this.view7f09073c.setOnClickListener(null);
      this.view7f09073c = null;
      return;
    } 
    // Reached when target was already null, so a repeated unbind fails loudly instead of silently
    // doing nothing.
    throw new IllegalStateException("Bindings already cleared.");
  }
}
