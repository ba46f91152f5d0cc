/*
 * Binds views from a layout into the fields of a MallNextPageActivity and wires two back-button
 * views to its onClick. The constructor looks up each view by id and fails if any is missing.
 * unbind must be called exactly once to clear those fields and detach the listeners, and the two
 * view fields keep the views that carry listeners until then.
 */
package info.jalnoria.aries.webview;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.daimajia.numberprogressbar.NumberProgressBar;
import com.fanwe.library.webview.CustomWebView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import info.jalnoria.aries.R;

public class MallNextPageActivity_ViewBinding implements Unbinder {
    public static ChangeQuickRedirect changeQuickRedirect;
  /**
   * The activity being bound. unbind sets it to null, which marks the binding as cleared.
   */
  private MallNextPageActivity target;

  private View viewGoBack3;

  private View viewGoBack2;

  @UiThread
  public MallNextPageActivity_ViewBinding(MallNextPageActivity target) {
    // Uses the window's decor view as the root, so the activity's content must already be set
    // before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MallNextPageActivity_ViewBinding(final MallNextPageActivity target, View source) {
    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.id_include_head_title2, "field 'mTitle'", TextView.class);
    target.mNumProgressbar = Utils.findRequiredViewAsType(source, R.id.id_numProgressbar_lifeService, "field 'mNumProgressbar'", NumberProgressBar.class);
    target.mWebViewCustom = Utils.findRequiredViewAsType(source, R.id.cus_webview, "field 'mWebViewCustom'", CustomWebView.class);
    // The goback3 view is stored in mGoBackRl and also gets a click listener. The goback2 view
    // only gets a listener and has no field.
    view = Utils.findRequiredView(source, R.id.id_include_head_goback3, "field 'mGoBackRl' and method 'onClick'");
    target.mGoBackRl = Utils.castView(view, R.id.id_include_head_goback3, "field 'mGoBackRl'", RelativeLayout.class);
    viewGoBack3 = view;
    // Debouncing listeners drop a click that follows another too closely. Both listeners forward
    // the view to the same target.onClick, which receives the clicked view to tell the two apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;
      @Override
      public void doClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 6703, new Class[]{View.class}, Void.TYPE).isSupported) {
          return;
        }
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_include_head_goback2, "method 'onClick'");
    viewGoBack2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;
      @Override
      public void doClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 6704, new Class[]{View.class}, Void.TYPE).isSupported) {
          return;
        }
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6702, new Class[0], void.class).isSupported) {
      return;
    }
    MallNextPageActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mNumProgressbar = null;
    target.mWebViewCustom = null;
    target.mGoBackRl = null;

    // Removing the listeners drops their captured reference to the target activity.
    viewGoBack3.setOnClickListener(null);
    viewGoBack3 = null;
    viewGoBack2.setOnClickListener(null);
    viewGoBack2 = null;
  }
}
