/*
 * Finds the views of CarFeeChargeActivity's layout under a root view, stores each in a field of
 * the activity, and sends clicks on seven of them to the activity's single onClick(View). All
 * lookups run in the constructor, so a missing id or wrong widget type fails at bind time rather
 * than later. Views that get a listener are also kept in private fields so that unbind() can
 * detach those listeners; unbind() then clears every activity field it set, and it may run only
 * once per binding. Each method first offers its call to a Robust patch through PatchProxy.
 */
package info.jalnoria.aries.activity.carFee;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public class CarFeeChargeActivity_ViewBinding implements Unbinder {
  /**
   * Robust patch hook shared by the class; while it is null, PatchProxy.proxy finds no patch and
   * each method runs its own body.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Activity whose fields this binding fills; unbind() sets it to null and later checks that null
   * to detect a repeated call.
   */
  private CarFeeChargeActivity target;

  /**
   * Kept only so unbind() can remove the start-date view's click listener; the activity's own
   * reference to the same view is cleared separately.
   */
  private View startdateView;

  private View aliRL2View;

  private View llAliView;

  private View llWxpayView;

  private View llOfflineView;

  private View confirmPayView;

  private View gobackView;

  /**
   * Binds against the window's decor view, so the activity's content view must already be set;
   * otherwise the first lookup below throws.
   */
  @UiThread
  public CarFeeChargeActivity_ViewBinding(CarFeeChargeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run in order and stop at the first missing id or wrong type with an
   * IllegalStateException, leaving later fields unset and later listeners unattached.
   */
  @UiThread
  public CarFeeChargeActivity_ViewBinding(final CarFeeChargeActivity target, View source) {
    this.target = target;

    View view;
    // The quoted text only names the field in the error message if the lookup fails; the cast to
    // TextView is checked here.
    target.mTv_amount_need = Utils.findRequiredViewAsType(source, R.id.carfee_amount_need, "field 'mTv_amount_need'", TextView.class);
    target.mImg_wxpay = Utils.findRequiredViewAsType(source, R.id.carfee_img_wxpay, "field 'mImg_wxpay'", ImageView.class);
    target.mImg_ali = Utils.findRequiredViewAsType(source, R.id.carfee_img_ali, "field 'mImg_ali'", ImageView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.id_include_head_title, "field 'mTitle'", TextView.class);
    target.tv_park_name = Utils.findRequiredViewAsType(source, R.id.tv_park_name, "field 'tv_park_name'", TextView.class);
    target.mTv_community = Utils.findRequiredViewAsType(source, R.id.tv_charge_community, "field 'mTv_community'", TextView.class);
    target.mTv_owner = Utils.findRequiredViewAsType(source, R.id.tv_charge_owner, "field 'mTv_owner'", TextView.class);
    target.mTv_carNum = Utils.findRequiredViewAsType(source, R.id.tv_charge_carNum, "field 'mTv_carNum'", TextView.class);
    target.mTv_end_date = Utils.findRequiredViewAsType(source, R.id.tv_charge_end_date, "field 'mTv_end_date'", TextView.class);
    target.mTv_end_date_status = Utils.findRequiredViewAsType(source, R.id.tv_charge_end_date_status, "field 'mTv_end_date_status'", TextView.class);
    // Views with both a field and a click handler are found once as a plain View and then cast, so
    // the field, the listener and startdateView all refer to the same instance.
    view = Utils.findRequiredView(source, R.id.carfee_startdate, "field 'mTv_startdate' and method 'onClick'");
    target.mTv_startdate = Utils.castView(view, R.id.carfee_startdate, "field 'mTv_startdate'", TextView.class);
    startdateView = view;
    // DebouncingOnClickListener keeps one enabled flag for all its instances, so a quick second
    // tap on any of these views, the charge button included, is dropped until the main thread
    // re-enables clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void doClick(View p0) {
        // When an installed patch handles this click, isSupported is true and the activity's
        // onClick is skipped; with no patch the call falls through.
        if (PatchProxy.proxy(new Object[]{p0}, this, this.changeQuickRedirect, false, 666, new Class[]{View.class}, void.class).isSupported)
          return;
        // Every handler in this class calls the same onClick and passes only the clicked view, so
        // the activity must tell the seven views apart from that argument.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.checkStand_ali_2_car, "field 'mAliRL_2' and method 'onClick'");
    target.mAliRL_2 = Utils.castView(view, R.id.checkStand_ali_2_car, "field 'mAliRL_2'", RelativeLayout.class);
    aliRL2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void doClick(View p0) {
        if (PatchProxy.proxy(new Object[]{p0}, this, this.changeQuickRedirect, false, 667, new Class[]{View.class}, void.class).isSupported)
          return;
        target.onClick(p0);
      }
    });
    // The three payment-option rows are bound the same way as the start-date view: one lookup, a
    // checked cast to LinearLayout, a stored reference and a debounced listener.
    view = Utils.findRequiredView(source, R.id.carfee_ll_ali, "field 'mLL_ali' and method 'onClick'");
    target.mLL_ali = Utils.castView(view, R.id.carfee_ll_ali, "field 'mLL_ali'", LinearLayout.class);
    llAliView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void doClick(View p0) {
        if (PatchProxy.proxy(new Object[]{p0}, this, this.changeQuickRedirect, false, 668, new Class[]{View.class}, void.class).isSupported)
          return;
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.carfee_ll_wxpay, "field 'mLL_wxpay' and method 'onClick'");
    target.mLL_wxpay = Utils.castView(view, R.id.carfee_ll_wxpay, "field 'mLL_wxpay'", LinearLayout.class);
    llWxpayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void doClick(View p0) {
        if (PatchProxy.proxy(new Object[]{p0}, this, this.changeQuickRedirect, false, 669, new Class[]{View.class}, void.class).isSupported)
          return;
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.carfee_ll_offline, "field 'mLL_offline' and method 'onClick'");
    target.mLL_offline = Utils.castView(view, R.id.carfee_ll_offline, "field 'mLL_offline'", LinearLayout.class);
    llOfflineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void doClick(View p0) {
        if (PatchProxy.proxy(new Object[]{p0}, this, this.changeQuickRedirect, false, 670, new Class[]{View.class}, void.class).isSupported)
          return;
        target.onClick(p0);
      }
    });
    target.mImg_offline = Utils.findRequiredViewAsType(source, R.id.carfee_img_offline, "field 'mImg_offline'", ImageView.class);
    target.mTv_total_amount = Utils.findRequiredViewAsType(source, R.id.tv_charge_total_amount, "field 'mTv_total_amount'", TextView.class);
    target.mImg_boingpaya = Utils.findRequiredViewAsType(source, R.id.checkStand_aliImg_2_car, "field 'mImg_boingpaya'", ImageView.class);
    target.tvMonths = Utils.findRequiredViewAsType(source, R.id.tv_months, "field 'tvMonths'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvOfflineCreateTips = Utils.findRequiredViewAsType(source, R.id.tv_offline_createOrder, "field 'tvOfflineCreateTips'", TextView.class);
    target.llPayLayout = Utils.findRequiredViewAsType(source, R.id.ll_paylayout, "field 'llPayLayout'", LinearLayout.class);
    target.tvFeeTips = Utils.findRequiredViewAsType(source, R.id.tv_fee_tips, "field 'tvFeeTips'", TextView.class);
    // The charge button's instance is kept as confirmPayView; because it is bound after the plain
    // lookups above, a missing earlier id stops binding before this listener is set.
    view = Utils.findRequiredView(source, R.id.btn_charge, "field 'btnCharge' and method 'onClick'");
    target.btnCharge = Utils.castView(view, R.id.btn_charge, "field 'btnCharge'", Button.class);
    confirmPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void doClick(View p0) {
        if (PatchProxy.proxy(new Object[]{p0}, this, this.changeQuickRedirect, false, 671, new Class[]{View.class}, void.class).isSupported)
          return;
        target.onClick(p0);
      }
    });
    // The back control has no field on the activity; gobackView is its only reference here, kept
    // so unbind() can remove the listener.
    view = Utils.findRequiredView(source, R.id.id_include_head_goback, "method 'onClick'");
    gobackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void doClick(View p0) {
        if (PatchProxy.proxy(new Object[]{p0}, this, this.changeQuickRedirect, false, 672, new Class[]{View.class}, void.class).isSupported)
          return;
        target.onClick(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    // A patch that handles unbind() returns here before anything is cleared, so it also replaces
    // the repeated-call check.
    if (PatchProxy.proxy(new Object[0], this, this.changeQuickRedirect, false, 665, new Class[0], void.class).isSupported)
      return;
    CarFeeChargeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a repeated call throw at the null check instead of
    // running the clears twice.
    this.target = null;

    // Drops the activity's references to the view tree; activity code that runs after unbind()
    // sees null in each of these fields.
    target.mTv_amount_need = null;
    target.mImg_wxpay = null;
    target.mImg_ali = null;
    target.mTitle = null;
    target.tv_park_name = null;
    target.mTv_community = null;
    target.mTv_owner = null;
    target.mTv_carNum = null;
    target.mTv_end_date = null;
    target.mTv_end_date_status = null;
    target.mTv_startdate = null;
    target.mAliRL_2 = null;
    target.mLL_ali = null;
    target.mLL_wxpay = null;
    target.mLL_offline = null;
    target.mImg_offline = null;
    target.mTv_total_amount = null;
    target.mImg_boingpaya = null;
    target.tvMonths = null;
    target.tvDate = null;
    target.tvOfflineCreateTips = null;
    target.llPayLayout = null;
    target.tvFeeTips = null;
    target.btnCharge = null;

    // Each listener captures the activity through target, so removing them stops the views from
    // keeping the activity reachable.
    startdateView.setOnClickListener(null);
    startdateView = null;
    aliRL2View.setOnClickListener(null);
    aliRL2View = null;
    llAliView.setOnClickListener(null);
    llAliView = null;
    llWxpayView.setOnClickListener(null);
    llWxpayView = null;
    llOfflineView.setOnClickListener(null);
    llOfflineView = null;
    confirmPayView.setOnClickListener(null);
    confirmPayView = null;
    gobackView.setOnClickListener(null);
    gobackView = null;
  }
}
