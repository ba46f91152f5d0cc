/*
 * Binds WritePostsActivity's web view and title to its fields and makes the back control call the
 * activity's no-argument goback(), which is not given the clicked view. unbind, called once after
 * the constructor, nulls both fields and removes that listener.
 */
package info.jalnoria.aries.activity;

import android.view.View;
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

public class WritePostsActivity_ViewBinding implements Unbinder {
   public static ChangeQuickRedirect changeQuickRedirect;
  private WritePostsActivity target;

  /**
   * Back control, kept only so unbind can detach its listener; no activity field refers to it.
   */
  private View gobackView;

  @UiThread
  public WritePostsActivity_ViewBinding(WritePostsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WritePostsActivity_ViewBinding(final WritePostsActivity target, View source) {
    this.target = target;

    // A missing id or wrong type throws IllegalStateException naming the quoted field.
    target.mWebview = Utils.findRequiredViewAsType(source, R.id.cus_webview, "field 'mWebview'", CustomWebView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.id_include_head_title, "field 'mTitle'", TextView.class);
    // The description names only the method, as this view is bound for its click and never stored
    // in the activity.
    View view = Utils.findRequiredView(source, R.id.id_include_head_goback, "method 'goback'");
    gobackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void doClick(View p0) {
        // If PatchProxy reports the click as supported, the redirect handles it and goback is not
        // called.
        if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 344, new Class[]{View.class}, Void.TYPE).isSupported) {
          return;
        }
        target.goback();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
     if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 343, new Class[0], Void.TYPE).isSupported) {
        return;
     }
    WritePostsActivity target = this.target;
    // A second unbind fails here because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebview = null;
    target.mTitle = null;

    // Detaching the listener removes the view's path to the captured activity.
    gobackView.setOnClickListener(null);
    gobackView = null;
  }
}
