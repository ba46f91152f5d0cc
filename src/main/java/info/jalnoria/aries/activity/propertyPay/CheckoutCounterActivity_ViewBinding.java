/*
 * Binds the views of a checkout layout onto fields of CheckoutCounterActivity and sends clicks on
 * four of them to the activity's single onClick method. The constructor looks up each view in the
 * source view by resource id, casts it and stores it in the target. It also keeps the clickable
 * views in private fields so that unbind can detach their listeners later. unbind clears
 * everything the constructor set and nulls the target, so a second call throws. Each click handler
 * and unbind first ask PatchProxy whether to skip their own body.
 */
package info.jalnoria.aries.activity.propertyPay;

import android.view.View;
import android.widget.ImageView;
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

public class CheckoutCounterActivity_ViewBinding implements Unbinder {
  public static ChangeQuickRedirect changeQuickRedirect;
  private CheckoutCounterActivity target;

  /**
   * These keep the views that were given a listener, so that unbind can clear those listeners
   * without looking the views up again.
   */
  private View mConfirmPayView;

  private View mAliView;

  private View mWxpayView;

  private View mGobackView;

  @UiThread
  public CheckoutCounterActivity_ViewBinding(CheckoutCounterActivity target) {
    // Uses the window's decor view as the root, so every id is looked up across the whole activity
    // window. The content view must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckoutCounterActivity_ViewBinding(final CheckoutCounterActivity target, View source) {
    this.target = target;

    target.mTitle = Utils
        .findRequiredViewAsType(source, R.id.include_head_userinfo_title, "field 'mTitle'", TextView.class);
    target.tv_Allamount = Utils
        .findRequiredViewAsType(source, R.id.checkout_all_amount_tv, "field 'tv_Allamount'", TextView.class);
    target.tvCountertype = Utils
        .findRequiredViewAsType(source, R.id.checkout_counter_type, "field 'tvCountertype'", TextView.class);
    target.tvCounternumber = Utils
        .findRequiredViewAsType(source, R.id.checkout_counter_number, "field 'tvCounternumber'", TextView.class);
    target.tvCounterusername = Utils
        .findRequiredViewAsType(source, R.id.checkout_counter_username, "field 'tvCounterusername'", TextView.class);
    target.tvCounterorderamount = Utils
        .findRequiredViewAsType(source, R.id.checkout_counter_orderamount, "field 'tvCounterorderamount'",
            TextView.class);
    View view;
    // findRequiredView is paired with castView here, instead of findRequiredViewAsType, because
    // the untyped view is also kept and given a listener. The description names both the field and
    // the method, for use in the error raised when the id is missing.
    view = Utils.findRequiredView(source, R.id.checkout_confirmPay, "field 'mBtn_confirm' and method 'onClick'");
    target.mBtn_confirm = Utils.castView(view, R.id.checkout_confirmPay, "field 'mBtn_confirm'", TextView.class);
    mConfirmPayView = view;
    // DebouncingOnClickListener filters out repeated clicks before it calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void doClick(View v) {
        // When PatchProxy reports the call as supported, the click is not forwarded. Otherwise all
        // four listeners pass the view to the same target.onClick, which has to tell them apart by
        // the view's id.
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 2487,
            new Class[]{View.class}, void.class).isSupported) {
          return;
        }
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.checkStand_ali, "field 'mAliRL' and method 'onClick'");
    target.mAliRL = Utils.castView(view, R.id.checkStand_ali, "field 'mAliRL'", RelativeLayout.class);
    mAliView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void doClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 2488,
            new Class[]{View.class}, void.class).isSupported) {
          return;
        }
        target.onClick(v);
      }
    });
    target.mAliImg = Utils
        .findRequiredViewAsType(source, R.id.checkStand_aliImg, "field 'mAliImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.checkStand_wxpay, "field 'mWxpayRL' and method 'onClick'");
    target.mWxpayRL = Utils.castView(view, R.id.checkStand_wxpay, "field 'mWxpayRL'", RelativeLayout.class);
    mWxpayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void doClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 2489,
            new Class[]{View.class}, void.class).isSupported) {
          return;
        }
        target.onClick(v);
      }
    });
    target.mWxpayImg = Utils
        .findRequiredViewAsType(source, R.id.checkStand_wxpayImg, "field 'mWxpayImg'", ImageView.class);
    // Only a listener is bound here, and no target field receives the back view.
    view = Utils.findRequiredView(source, R.id.include_head_userinfo_goback, "method 'onClick'");
    mGobackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void doClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 2490,
            new Class[]{View.class}, void.class).isSupported) {
          return;
        }
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // If PatchProxy reports the call as supported, unbind returns at once and leaves every binding
    // in place.
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2486,
        new Class[0], void.class).isSupported) {
      return;
    }
    CheckoutCounterActivity target = this.target;
    // A null target means unbind has already run, because the target is nulled just below.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mTitle = null;
    target.tv_Allamount = null;
    target.tvCountertype = null;
    target.tvCounternumber = null;
    target.tvCounterusername = null;
    target.tvCounterorderamount = null;
    target.mBtn_confirm = null;
    target.mAliRL = null;
    target.mAliImg = null;
    target.mWxpayRL = null;
    target.mWxpayImg = null;

    // Removing the listeners stops the views from holding the anonymous listener classes, which
    // reference the target activity.
    mConfirmPayView.setOnClickListener(null);
    mConfirmPayView = null;
    mAliView.setOnClickListener(null);
    mAliView = null;
    mWxpayView.setOnClickListener(null);
    mWxpayView = null;
    mGobackView.setOnClickListener(null);
    mGobackView = null;
  }
}
