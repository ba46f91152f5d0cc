/*
 * Binds the title, content and date TextViews of ComplainCheckResultActivity and sends clicks on
 * the header back control to the activity's onClick. The constructor fills the fields and attaches
 * a single debounced listener. unbind reverses both and clears target, and a second unbind throws
 * IllegalStateException.
 */
package info.jalnoria.aries.activity.complain_suggest;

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

public class ComplainCheckResultActivity_ViewBinding implements Unbinder {
  public static ChangeQuickRedirect changeQuickRedirect;
  
  private ComplainCheckResultActivity target;
  
  private View view7f090384;
  
  @UiThread
  public ComplainCheckResultActivity_ViewBinding(ComplainCheckResultActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }
  
  @UiThread
  public ComplainCheckResultActivity_ViewBinding(final ComplainCheckResultActivity target, View view) {
    this.target = target;
    target.mTitle = Utils.findRequiredViewAsType(view, R.id.id_include_head_title, "field 'mTitle'", TextView.class);
    target.mContent = Utils.findRequiredViewAsType(view, R.id.checkResult_content, "field 'mContent'", TextView.class);
    target.mDate = Utils.findRequiredViewAsType(view, R.id.checkResult_date, "field 'mDate'", TextView.class);
    // The view parameter is replaced by the back control here, so the three field lookups above
    // must come first.
    view = Utils.findRequiredView(view, R.id.id_include_head_goback, "method 'onClick'");
    this.view7f090384 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
          public static ChangeQuickRedirect changeQuickRedirect;
          
          public void doClick(View clickedView) {
            // onClick receives the clicked view unless a patch answers through PatchProxy.
            if (!PatchProxy.proxy(new Object[] { clickedView }, this, changeQuickRedirect, false, 916, new Class[] { View.class }, void.class).isSupported)
              target.onClick(clickedView); 
          }
        });
  }
  
  @CallSuper
  public void unbind() {
    // A patch that handles unbind skips the release below, leaving target set.
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 915, new Class[0], void.class).isSupported)
      return; 
    ComplainCheckResultActivity complainCheckResultActivity = this.target;
    if (complainCheckResultActivity != null) {
      this.target = null;
      complainCheckResultActivity.mTitle = null;
      complainCheckResultActivity.mContent = null;
      complainCheckResultActivity.mDate = null;
      // Detaching the listener releases its captured reference to the activity.
      this.view7f090384.setOnClickListener(null);
      this.view7f090384 = null;
      return;
    } 
    throw new IllegalStateException("Bindings already cleared.");
  }
}
