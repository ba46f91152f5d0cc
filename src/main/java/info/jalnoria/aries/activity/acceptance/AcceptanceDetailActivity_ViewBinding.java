/*
 * Binds AcceptanceDetailActivity's title and detail list to its fields, and routes clicks on the
 * back control and the bottom submit control to the activity's onClick(View). Those two views are
 * held here only for listener removal. unbind must follow the constructor and run once; it nulls
 * both fields and detaches both listeners.
 */
package info.jalnoria.aries.activity.acceptance;

import android.view.View;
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

public class AcceptanceDetailActivity_ViewBinding implements Unbinder {
   public static ChangeQuickRedirect changeQuickRedirect;
  /**
   * Bound activity; unbind nulls it, so a repeated unbind can be detected.
   */
  private AcceptanceDetailActivity target;

  /**
   * Clickable views tracked so unbind can detach their listeners.
   */
  private View gobackView;
  private View submitBottomView;

  @UiThread
  public AcceptanceDetailActivity_ViewBinding(AcceptanceDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AcceptanceDetailActivity_ViewBinding(final AcceptanceDetailActivity target, View source) {
    this.target = target;

    // A missing id or mismatched type throws IllegalStateException naming the quoted field.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.id_include_head_title, "field 'mTitle'", TextView.class);
    target.mDetailListRv = Utils.findRequiredViewAsType(source, R.id.acceptance_detail_list, "field 'mDetailListRv'", RecyclerView.class);
    View view = Utils.findRequiredView(source, R.id.id_include_head_goback, "method 'onClick'");
    gobackView = view;
    // The debounced listener drops a second rapid click until it re-enables on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void doClick(View p0) {
        // If PatchProxy reports the click as supported, the redirect handles it instead of the
        // activity.
        if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 398, new Class[]{View.class}, Void.TYPE).isSupported) {
          return;
        }
        // The clicked view is passed on so onClick can branch by id between back and submit.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.acceptance_detail_submit_bottom, "method 'onClick'");
    submitBottomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void doClick(View p0) {
        if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 399, new Class[]{View.class}, Void.TYPE).isSupported) {
          return;
        }
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
     if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 397, new Class[0], Void.TYPE).isSupported) {
        return;
     }
    AcceptanceDetailActivity target = this.target;
    // Fails on a second unbind because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mDetailListRv = null;

    // Detaching listeners ends the views' hold on the activity captured by the listeners.
    gobackView.setOnClickListener(null);
    gobackView = null;
    submitBottomView.setOnClickListener(null);
    submitBottomView = null;
  }
}
