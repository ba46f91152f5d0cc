/*
 * Binds AcceptanceActivity's loading layout, title, two address labels and list to its fields, and
 * sends clicks on the back control and the bottom submit control to the activity's onClick(View).
 * The two clickable views are tracked only in this class, so their listeners can be removed later.
 * unbind must run once, after the constructor; it nulls the five fields and detaches both
 * listeners.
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
import com.weavey.loading.lib.LoadingLayout;

import info.jalnoria.aries.R;

public class AcceptanceActivity_ViewBinding implements Unbinder {
   public static ChangeQuickRedirect changeQuickRedirect;
  /**
   * Bound activity; nulled by unbind, which uses that null to reject a second call.
   */
  private AcceptanceActivity target;

  /**
   * Clickable views held only so unbind can clear their listeners.
   */
  private View gobackView;
  private View submitBottomView;

  @UiThread
  public AcceptanceActivity_ViewBinding(AcceptanceActivity target) {
    // The decor view is the search root for every id below.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AcceptanceActivity_ViewBinding(final AcceptanceActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the quoted field if the id is missing or the
    // view has the wrong type.
    target.mLoading = Utils.findRequiredViewAsType(source, R.id.loadingLayout, "field 'mLoading'", LoadingLayout.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.id_include_head_title, "field 'mTitle'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.rechargeTvAddress = Utils.findRequiredViewAsType(source, R.id.recharge_tv_address, "field 'rechargeTvAddress'", TextView.class);
    target.mAcceptanceRv = Utils.findRequiredViewAsType(source, R.id.acceptance_list, "field 'mAcceptanceRv'", RecyclerView.class);
    View view = Utils.findRequiredView(source, R.id.id_include_head_goback, "method 'onClick'");
    gobackView = view;
    // Debounced: after one click, others are ignored until the listener's re-enable runnable runs
    // on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void doClick(View p0) {
        // When PatchProxy reports the click as supported, the redirect handles it and onClick is
        // skipped.
        if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 361, new Class[]{View.class}, Void.TYPE).isSupported) {
          return;
        }
        // Both clickable views reach the same onClick, which receives the view to tell them apart.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.acceptance_submit_bottom, "method 'onClick'");
    submitBottomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void doClick(View p0) {
        if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 362, new Class[]{View.class}, Void.TYPE).isSupported) {
          return;
        }
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
     // A supported PatchProxy redirect replaces this whole unbind.
     if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 360, new Class[0], Void.TYPE).isSupported) {
        return;
     }
    AcceptanceActivity target = this.target;
    // Throws if unbind already ran, since target is then null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLoading = null;
    target.mTitle = null;
    target.tvAddress = null;
    target.rechargeTvAddress = null;
    target.mAcceptanceRv = null;

    // Removing the listeners stops the views from holding the activity through the captured
    // target.
    gobackView.setOnClickListener(null);
    gobackView = null;
    submitBottomView.setOnClickListener(null);
    submitBottomView = null;
  }
}
