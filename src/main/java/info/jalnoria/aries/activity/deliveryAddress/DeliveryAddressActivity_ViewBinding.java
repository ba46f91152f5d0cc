/*
 * Binds a DeliveryAddressActivity layout: a header title, right-hand text and back area, a
 * ListView and a LoadingLayout are placed into the activity's fields. The right-hand text and the
 * back area forward clicks to the activity's onClick. The constructor does the lookups and
 * attaches the listeners in one pass; unbind reverses both and may run only once. The listeners
 * and unbind first let an installed Robust patch take over through PatchProxy.
 */
package info.jalnoria.aries.activity.deliveryAddress;

import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.weavey.loading.lib.LoadingLayout;

import info.jalnoria.aries.R;

public class DeliveryAddressActivity_ViewBinding implements Unbinder {
  /**
   * Robust patch hook; when null, PatchProxy reports no patch and the normal body runs.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  private DeliveryAddressActivity target;

  /**
   * Only the two clickable views are kept, because unbind needs them to remove their listeners;
   * the other three views are reachable only through the activity.
   */
  private View headRightClickView;
  private View headGobackClickView;

  @UiThread
  public DeliveryAddressActivity_ViewBinding(DeliveryAddressActivity target) {
    // Searches from the window's decor view, so the content view must be in place before this
    // binding is created.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeliveryAddressActivity_ViewBinding(final DeliveryAddressActivity target, View source) {
    this.target = target;

    View view;
    // Looked up and cast in one call; a missing id, or a view that is not a TextView, throws at
    // bind time with the quoted field name in the message.
    target.include_head_userinfo_title = Utils.findRequiredViewAsType(source, R.id.include_head_userinfo_title, "field 'include_head_userinfo_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.include_head_userinfo_right, "field 'include_head_userinfo_right' and method 'onClick'");
    target.include_head_userinfo_right = Utils.castView(view, R.id.include_head_userinfo_right, "field 'include_head_userinfo_right'", TextView.class);
    headRightClickView = view;
    // The debouncing listener ignores a quick repeat tap before doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;
      @Override
      public void doClick(View p0) {
        // A handling patch takes over this click and the activity's onClick is not called.
        if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 1113, new Class[]{View.class}, Void.TYPE).isSupported) {
          return;
        }
        // Both header listeners call the same onClick, so the view passed in is the only thing
        // that separates them.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.include_head_userinfo_goback, "field 'include_head_userinfo_goback' and method 'onClick'");
    target.include_head_userinfo_goback = Utils.castView(view, R.id.include_head_userinfo_goback, "field 'include_head_userinfo_goback'", RelativeLayout.class);
    headGobackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;
      @Override
      public void doClick(View p0) {
        if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 1114, new Class[]{View.class}, Void.TYPE).isSupported) {
          return;
        }
        target.onClick(p0);
      }
    });
    target.deliveryAddress_lv = Utils.findRequiredViewAsType(source, R.id.deliveryAddress_lv, "field 'deliveryAddress_lv'", ListView.class);
    // LoadingLayout comes from an outside library; the lookup checks that the view at this id is
    // of that class.
    target.mLoading = Utils.findRequiredViewAsType(source, R.id.loadingLayout, "field 'mLoading'", LoadingLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A patch that handles unbind skips everything below, including the null check.
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1112, new Class[0], Void.TYPE).isSupported) {
      return;
    }
    DeliveryAddressActivity target = this.target;
    // Unbinding twice throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every field the constructor filled, so the activity no longer holds these views.
    target.include_head_userinfo_title = null;
    target.include_head_userinfo_right = null;
    target.include_head_userinfo_goback = null;
    target.deliveryAddress_lv = null;
    target.mLoading = null;

    // Detaching the listeners drops the activity reference they captured; the views are released
    // afterwards.
    headRightClickView.setOnClickListener(null);
    headRightClickView = null;
    headGobackClickView.setOnClickListener(null);
    headGobackClickView = null;
  }
}
