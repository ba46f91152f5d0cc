/*
 * Connects a DayStatiscListFragment's text views, list and root layout to the views under a given
 * root, and routes clicks on the date selector to the fragment's onViewClicked. The constructor
 * fills the fragment's fields by id. unbind clears them, detaches the click listener and can run
 * only once.
 */
package info.jalnoria.aries.fragment.wuguan;

import android.view.View;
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

public class DayStatiscListFragment_ViewBinding implements Unbinder {
  public static ChangeQuickRedirect changeQuickRedirect;

  private DayStatiscListFragment target;

  /**
   * Held separately so unbind can still detach the listener after the fragment's fields have been
   * nulled.
   */
  private View tvSelectDateView;

  @UiThread
  public DayStatiscListFragment_ViewBinding(final DayStatiscListFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type, with the field named
    // in the message.
    target.childAmount = Utils.findRequiredViewAsType(source, R.id.child_amount, "field 'childAmount'", TextView.class);
    target.carOrderTime = Utils.findRequiredViewAsType(source, R.id.car_order_time, "field 'carOrderTime'", TextView.class);
    target.orderVideo = Utils.findRequiredViewAsType(source, R.id.order_video, "field 'orderVideo'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView_finish, "field 'mRecyclerView'", RecyclerView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    // Fetched as a plain View first so that the same view gets both the typed field and the click
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_select_date, "field 'tvSelectDate' and method 'onViewClicked'");
    target.tvSelectDate = Utils.castView(view, R.id.tv_select_date, "field 'tvSelectDate'", TextView.class);
    tvSelectDateView = view;
    // The debouncing listener ignores a click that follows another too quickly, so one tap opens
    // one date sheet.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 5452, new Class[]{View.class}, Void.TYPE).isSupported) return;
        target.onViewClicked();
      }
    });
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5451, new Class[0], Void.TYPE).isSupported) return;
    DayStatiscListFragment target = this.target;
    // A second call throws here, since the first call nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.childAmount = null;
    target.carOrderTime = null;
    target.orderVideo = null;
    target.mRecyclerView = null;
    target.tvDate = null;
    target.tvSelectDate = null;
    target.llRoot = null;

    // The listener refers to the fragment, so it is removed to keep the view from holding the
    // fragment after unbinding.
    tvSelectDateView.setOnClickListener(null);
    tvSelectDateView = null;
  }
}
