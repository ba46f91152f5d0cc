/*
 * Connects a DecorationStartFragment to its inflated layout. The constructor fills the fragment's
 * start button and two linear layouts, and routes clicks on the start button and the OK button to
 * the fragment's single onClick, which tells them apart by view id. unbind reverses this by
 * clearing the fields and both listeners, and it can run only once for each binding.
 */
package info.jalnoria.aries.fragment.decoration;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import info.jalnoria.aries.R;

public class DecorationStartFragment_ViewBinding implements Unbinder {
  public static ChangeQuickRedirect changeQuickRedirect;

  private DecorationStartFragment target;

  private View viewStartRation;

  /**
   * Kept only so unbind can detach its listener, because the OK button is bound for its click
   * alone and has no field in the fragment.
   */
  private View viewBtnOk;

  @UiThread
  public DecorationStartFragment_ViewBinding(final DecorationStartFragment target, View source) {
    this.target = target;

    View view;
    // The lookup throws, using this description in its message, when the id is missing from the
    // layout, so the fragment never gets a null field.
    view = Utils.findRequiredView(source, R.id.start_ration, "field 'startRation' and method 'onClick'");
    target.startRation = Utils.castView(view, R.id.start_ration, "field 'startRation'", Button.class);
    viewStartRation = view;
    // The debouncing listener ignores further clicks until the earlier one has been handled on the
    // main thread, so a fast double tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void doClick(View clicked) {
        // When the patch proxy reports the call as supported, the replacement has already run and
        // the fragment is not called.
        if (PatchProxy.proxy(new Object[]{clicked}, this, changeQuickRedirect, false, 4926, new Class[]{View.class}, void.class).isSupported) {
          return;
        }
        target.onClick(clicked);
      }
    });
    target.llStart = Utils.findRequiredViewAsType(source, R.id.ll_start, "field 'llStart'", LinearLayout.class);
    target.llSecond = Utils.findRequiredViewAsType(source, R.id.ll_second, "field 'llSecond'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_ok, "method 'onClick'");
    viewBtnOk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void doClick(View clicked) {
        if (PatchProxy.proxy(new Object[]{clicked}, this, changeQuickRedirect, false, 4927, new Class[]{View.class}, void.class).isSupported) {
          return;
        }
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4925, new Class[0], void.class).isSupported) {
      return;
    }
    DecorationStartFragment target = this.target;
    // Clearing target before anything else makes a second unbind throw here instead of touching
    // listeners that are already gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.startRation = null;
    target.llStart = null;
    target.llSecond = null;

    // Removing the listeners drops the anonymous classes' hold on the fragment, so these views no
    // longer keep it reachable.
    viewStartRation.setOnClickListener(null);
    viewStartRation = null;
    viewBtnOk.setOnClickListener(null);
    viewBtnOk = null;
  }
}
