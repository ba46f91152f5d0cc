/*
 * Fills a ChangeMallFragment's view fields from its layout and wires the header back button to its
 * goback method; unbind then undoes all of this. The constructor looks up each view by id in the
 * given source view and assigns it straight onto the target, so the layout must contain every id.
 * Call unbind exactly once, after which the fragment holds none of these views.
 */
package info.jalnoria.aries.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fanwe.library.webview.CustomWebView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import info.jalnoria.aries.R;

public class ChangeMallFragment_ViewBinding implements Unbinder {
  public static ChangeQuickRedirect changeQuickRedirect;
  private ChangeMallFragment target;

  /**
   * Kept so that unbind can remove the click listener from the same view it was set on.
   */
  private View view7f090385;

  @UiThread
  public ChangeMallFragment_ViewBinding(final ChangeMallFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has a different type; the quoted text
    // names the field in that error.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.id_include_head_title2, "field 'mTitle'", TextView.class);
    target.mWebViewCustom = Utils.findRequiredViewAsType(source, R.id.cus_webview, "field 'mWebViewCustom'", CustomWebView.class);
    target.mLoginll = Utils.findRequiredViewAsType(source, R.id.id_mall_nologinll, "field 'mLoginll'", LinearLayout.class);
    target.mLoginButton = Utils.findRequiredViewAsType(source, R.id.id_mall_button, "field 'mLoginButton'", Button.class);
    target.noServiceMall = Utils.findRequiredViewAsType(source, R.id.no_service_mall, "field 'noServiceMall'", LinearLayout.class);
    view7f090385 = Utils.findRequiredView(source, R.id.id_include_head_goback2, "method 'goback'");
    // The debouncing listener drops a repeat click that arrives before the first is handled, so
    // one double tap does not run goback twice.
    view7f090385.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        if (PatchProxy.isSupport(new Object[]{clickedView}, this, changeQuickRedirect, false, 4223, new Class[]{View.class}, Void.TYPE)) {
          PatchProxy.accessDispatchVoid(new Object[]{clickedView}, this, changeQuickRedirect, false, 4223, new Class[]{View.class}, Void.TYPE);
        } else {
          target.goback();
        }
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 4222, new Class[0], Void.TYPE)) {
      PatchProxy.accessDispatchVoid(new Object[0], this, changeQuickRedirect, false, 4222, new Class[0], Void.TYPE);
    } else {
      ChangeMallFragment target = this.target;
      // A second call finds target already null and throws, so unbind must be called exactly once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      this.target = null;

      target.mTitle = null;
      target.mWebViewCustom = null;
      target.mLoginll = null;
      target.mLoginButton = null;
      target.noServiceMall = null;

      // Removing the listener drops the anonymous class's reference to the fragment, so the view
      // no longer keeps it reachable.
      view7f090385.setOnClickListener(null);
      view7f090385 = null;
    }
  }
}
