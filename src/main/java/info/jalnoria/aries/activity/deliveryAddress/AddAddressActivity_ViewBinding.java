/*
 * Connects the views of an AddAddressActivity layout to that activity's fields, sends clicks on
 * four of them to its onClick method, and undoes both in unbind. The constructor finds each
 * required view under the given root and casts it into the activity's field. For each clickable
 * view it also keeps the view in a private field and attaches a debouncing listener. unbind must
 * run exactly once after binding: it clears the activity's view fields, removes the four listeners
 * and drops every reference it holds. Each method and listener first asks the Robust PatchProxy
 * whether an installed patch replaces it, and returns early if one does.
 */
package info.jalnoria.aries.activity.deliveryAddress;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import info.jalnoria.aries.R;

public class AddAddressActivity_ViewBinding implements Unbinder {
  /**
   * Robust patch hook consulted by this class's methods; while it is null no patch applies and
   * each method runs its own body.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  private AddAddressActivity target;

  /**
   * Views that got a listener are kept only so that unbind can detach the listener again; the
   * address-image view has no activity field, so this is its only reference.
   */
  private View headRightClickView;
  private View headGobackClickView;
  private View selectVillageClickView;
  private View addressImgClickView;

  @UiThread
  public AddAddressActivity_ViewBinding(AddAddressActivity target) {
    // Uses the window's decor view as the search root, so the activity's content must already be
    // set or the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddAddressActivity_ViewBinding(final AddAddressActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, quoting this description, when the id is
    // absent, and castView throws if the view is not a TextView, so a layout mismatch fails at
    // bind time rather than as a later null.
    view = Utils.findRequiredView(source, R.id.include_head_userinfo_right, "field 'head_right' and method 'onClick'");
    target.head_right = Utils.castView(view, R.id.include_head_userinfo_right, "field 'head_right'", TextView.class);
    headRightClickView = view;
    // DebouncingOnClickListener drops a rapid repeat click before reaching doClick, so a double
    // tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;
      @Override
      public void doClick(View p0) {
        // If an installed patch reports that it handled the click, the forwarding below is
        // skipped; each listener passes a different number here.
        if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 1098, new Class[]{View.class}, Void.TYPE).isSupported) {
          return;
        }
        // All four click sources call the same onClick and pass only the clicked view.
        target.onClick(p0);
      }
    });
    // The title gets no listener, so it has no private field and no listener cleanup in unbind.
    target.head_title = Utils.findRequiredViewAsType(source, R.id.include_head_userinfo_title, "field 'head_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.include_head_userinfo_goback, "field 'head_goback' and method 'onClick'");
    target.head_goback = Utils.castView(view, R.id.include_head_userinfo_goback, "field 'head_goback'", RelativeLayout.class);
    headGobackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;
      @Override
      public void doClick(View p0) {
        if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 1099, new Class[]{View.class}, Void.TYPE).isSupported) {
          return;
        }
        target.onClick(p0);
      }
    });
    target.mName = Utils.findRequiredViewAsType(source, R.id.add_address_name, "field 'mName'", TextView.class);
    target.mTel = Utils.findRequiredViewAsType(source, R.id.add_address_tel, "field 'mTel'", TextView.class);
    view = Utils.findRequiredView(source, R.id.add_address_selectVillage_et, "field 'mSelectVillage_et' and method 'onClick'");
    target.mSelectVillage_et = Utils.castView(view, R.id.add_address_selectVillage_et, "field 'mSelectVillage_et'", TextView.class);
    selectVillageClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;
      @Override
      public void doClick(View p0) {
        if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 1100, new Class[]{View.class}, Void.TYPE).isSupported) {
          return;
        }
        target.onClick(p0);
      }
    });
    target.mAddress_detil = Utils.findRequiredViewAsType(source, R.id.address_detil, "field 'mAddress_detil'", EditText.class);
    // Bound for its click only: no activity field receives this view, so unbind reaches it only
    // through addressImgClickView.
    view = Utils.findRequiredView(source, R.id.id_frame_address_img, "method 'onClick'");
    addressImgClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;
      @Override
      public void doClick(View p0) {
        if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 1101, new Class[]{View.class}, Void.TYPE).isSupported) {
          return;
        }
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A patch that handles unbind replaces the whole body, including the double-call check below.
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1097, new Class[0], Void.TYPE).isSupported) {
      return;
    }
    AddAddressActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other step, so another unbind call is rejected even if a later step
    // throws.
    this.target = null;

    // Nulling the activity's fields stops it from holding views of a torn-down layout; any read of
    // these fields after this point gets null.
    target.head_right = null;
    target.head_title = null;
    target.head_goback = null;
    target.mName = null;
    target.mTel = null;
    target.mSelectVillage_et = null;
    target.mAddress_detil = null;

    // Each listener captured the activity, so removing it stops the views from keeping the
    // activity reachable; the binding then lets go of the views as well.
    headRightClickView.setOnClickListener(null);
    headRightClickView = null;
    headGobackClickView.setOnClickListener(null);
    headGobackClickView = null;
    selectVillageClickView.setOnClickListener(null);
    selectVillageClickView = null;
    addressImgClickView.setOnClickListener(null);
    addressImgClickView = null;
  }
}
