/*
 * Connects a TheThirdFragment to its inflated layout. The constructor fills the web view, progress
 * bar, progress container, header back button and title fields, and sends clicks on the back
 * button to the fragment's onClick. unbind clears those fields and the listener, and can run only
 * once for each binding.
 */
package info.jalnoria.aries.fragment.house_lease;

import android.view.View;
import android.widget.LinearLayout;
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

public class TheThirdFragment_ViewBinding implements Unbinder {
  public static ChangeQuickRedirect changeQuickRedirect;

  private TheThirdFragment target;

  /**
   * Back-button view kept so unbind can detach its listener even after the fragment's field has
   * been cleared.
   */
  private View viewGoBack;

  @UiThread
  public TheThirdFragment_ViewBinding(final TheThirdFragment target, View source) {
    this.target = target;

    View view;
    target.mWebViewCustom = Utils.findRequiredViewAsType(source, R.id.cus_webview, "field 'mWebViewCustom'", CustomWebView.class);
    target.mNumProgressbar = Utils.findRequiredViewAsType(source, R.id.id_numProgressbar_lifeService, "field 'mNumProgressbar'", NumberProgressBar.class);
    target.mProgressBarLL = Utils.findRequiredViewAsType(source, R.id.id_numProgressbar, "field 'mProgressBarLL'", LinearLayout.class);
    // One lookup serves both the field and the click handler. A missing id throws with this
    // description instead of returning null.
    view = Utils.findRequiredView(source, R.id.id_include_head_goback, "field 'mGoBackRL' and method 'onClick'");
    target.mGoBackRL = Utils.castView(view, R.id.id_include_head_goback, "field 'mGoBackRL'", RelativeLayout.class);
    viewGoBack = view;
    // The debouncing listener ignores further clicks until the earlier one has been handled on the
    // main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void doClick(View clicked) {
        // When a patch is supported, it has already run and the fragment's onClick is skipped.
        if (PatchProxy.proxy(new Object[]{clicked}, this, changeQuickRedirect, false, 4939, new Class[]{View.class}, void.class).isSupported) {
          return;
        }
        target.onClick(clicked);
      }
    });
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.id_include_head_title, "field 'mTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4938, new Class[0], void.class).isSupported) {
      return;
    }
    TheThirdFragment target = this.target;
    // Clearing target first makes a second unbind throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebViewCustom = null;
    target.mNumProgressbar = null;
    target.mProgressBarLL = null;
    target.mGoBackRL = null;
    target.mTitle = null;

    // Removing the listener drops the anonymous class's hold on the fragment, so the header view
    // no longer keeps it reachable.
    viewGoBack.setOnClickListener(null);
    viewGoBack = null;
  }
}
