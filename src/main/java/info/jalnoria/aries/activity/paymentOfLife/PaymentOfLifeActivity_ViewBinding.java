/*
 * Binds PaymentOfLifeActivity's title and right-hand header text views into the activity's fields.
 * It also wires six clickable views (header right, back, and the water, light, gas and heating
 * entries) to the activity's onClick. The constructor looks up each view by id under one source
 * view and keeps every clicked view in a private field. unbind later uses those private fields to
 * detach the listeners, and it also nulls the activity's fields. The constructor needs the layout
 * already in place, and unbind may run only once because a second call throws.
 */
package info.jalnoria.aries.activity.paymentOfLife;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import info.jalnoria.aries.R;

public class PaymentOfLifeActivity_ViewBinding implements Unbinder {
  /**
   * Robust patch hook read by every PatchProxy.proxy check in this class; while it stays null no
   * patch applies and each method runs its own body.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  private PaymentOfLifeActivity target;

  /**
   * Holds the same View object that is also written to target.mRight, so unbind can still detach
   * its listener after clearing the activity field.
   */
  private View mRightClickView;

  private View mGobackClickView;

  private View mWaterClickView;

  private View mLightClickView;

  private View mGasClickView;

  private View mHeatingClickView;

  @UiThread
  public PaymentOfLifeActivity_ViewBinding(PaymentOfLifeActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set or the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaymentOfLifeActivity_ViewBinding(final PaymentOfLifeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException quoting the description string if the id
    // is absent or the view found is not a TextView.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.include_head_userinfo_title, "field 'mTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.include_head_userinfo_right, "field 'mRight' and method 'onClick'");
    target.mRight = Utils.castView(view, R.id.include_head_userinfo_right, "field 'mRight'", TextView.class);
    mRightClickView = view;
    // All six listeners call the same target.onClick, so the view passed in is the only thing that
    // tells the sources apart. The debouncing base ignores a click that arrives while an earlier
    // one is still pending.
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void doClick(View p0) {
        // If an installed patch reports this call as supported, it has already handled the click
        // and returning here skips the default dispatch; each listener passes its own distinct
        // integer.
        if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 2257, new Class[]{View.class}, Void.TYPE).isSupported) {
          return;
        }
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.include_head_userinfo_goback, "method 'onClick'");
    mGobackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void doClick(View p0) {
        if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 2258, new Class[]{View.class}, Void.TYPE).isSupported) {
          return;
        }
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.paymentLife_water, "method 'onClick'");
    mWaterClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void doClick(View p0) {
        if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 2259, new Class[]{View.class}, Void.TYPE).isSupported) {
          return;
        }
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.paymentLife_light, "method 'onClick'");
    mLightClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void doClick(View p0) {
        if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 2260, new Class[]{View.class}, Void.TYPE).isSupported) {
          return;
        }
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.paymentLife_gas, "method 'onClick'");
    mGasClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void doClick(View p0) {
        if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 2261, new Class[]{View.class}, Void.TYPE).isSupported) {
          return;
        }
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.paymentLife_heating, "method 'onClick'");
    mHeatingClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void doClick(View p0) {
        if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 2262, new Class[]{View.class}, Void.TYPE).isSupported) {
          return;
        }
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2256, new Class[0], Void.TYPE).isSupported) {
      return;
    }
    PaymentOfLifeActivity target = this.target;
    // Reading target into a local and nulling the field first makes a second unbind call throw
    // here instead of reaching the view fields that were already set to null below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mRight = null;

    // Removing the listeners matters because each anonymous listener captures target; left
    // attached, they would keep the activity reachable from its views.
    mRightClickView.setOnClickListener(null);
    mRightClickView = null;
    mGobackClickView.setOnClickListener(null);
    mGobackClickView = null;
    mWaterClickView.setOnClickListener(null);
    mWaterClickView = null;
    mLightClickView.setOnClickListener(null);
    mLightClickView = null;
    mGasClickView.setOnClickListener(null);
    mGasClickView = null;
    mHeatingClickView.setOnClickListener(null);
    mHeatingClickView = null;
  }
}
