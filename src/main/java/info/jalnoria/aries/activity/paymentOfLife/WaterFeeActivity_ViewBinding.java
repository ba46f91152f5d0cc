/*
 * Binds WaterFeeActivity's header, name, input fields, company text, type image and amount row
 * into the activity's fields. Clicks on the header right text, back, next and scan views are
 * routed to its onClick. The constructor looks up everything under one source view, and unbind
 * reverses the binding once by nulling eight activity fields and removing four listeners.
 */
package info.jalnoria.aries.activity.paymentOfLife;

import android.view.View;
import android.widget.EditText;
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

public class WaterFeeActivity_ViewBinding implements Unbinder {
  /**
   * Robust patch hook checked at the start of every method and listener here; while it is null the
   * normal code always runs.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  private WaterFeeActivity target;

  private View mRightClickView;

  private View mGobackClickView;

  private View mNextClickView;

  private View mScanClickView;

  @UiThread
  public WaterFeeActivity_ViewBinding(WaterFeeActivity target) {
    // Uses the decor view as the source, so the activity's content view must already be set or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WaterFeeActivity_ViewBinding(final WaterFeeActivity target, View source) {
    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.include_head_userinfo_title, "field 'mTitle'", TextView.class);
    // The right header view serves as both mRight and a click source, so it is looked up once and
    // the same instance is kept in mRightClickView.
    view = Utils.findRequiredView(source, R.id.include_head_userinfo_right, "field 'mRight' and method 'onClick'");
    target.mRight = Utils.castView(view, R.id.include_head_userinfo_right, "field 'mRight'", TextView.class);
    mRightClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void doClick(View p0) {
        // When a patch claims this call, the click is not forwarded to target.onClick.
        if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 2328, new Class[]{View.class}, Void.TYPE).isSupported) {
          return;
        }
        target.onClick(p0);
      }
    });
    target.mName = Utils.findRequiredViewAsType(source, R.id.water_name, "field 'mName'", TextView.class);
    // mHint and mPayAmountEt must be EditText; if the layout has another widget at either id,
    // construction stops with an IllegalStateException quoting the description.
    target.mHint = Utils.findRequiredViewAsType(source, R.id.water_hint, "field 'mHint'", EditText.class);
    target.mCompany = Utils.findRequiredViewAsType(source, R.id.water_company, "field 'mCompany'", TextView.class);
    target.mImgType = Utils.findRequiredViewAsType(source, R.id.typeImg, "field 'mImgType'", ImageView.class);
    target.mPayAmountView = Utils.findRequiredViewAsType(source, R.id.water_pAmount_rl, "field 'mPayAmountView'", RelativeLayout.class);
    target.mPayAmountEt = Utils.findRequiredViewAsType(source, R.id.water_pAmount_hint, "field 'mPayAmountEt'", EditText.class);
    // Back, next and scan are click-only: they get no activity field, so unbind reaches them only
    // through the private fields.
    view = Utils.findRequiredView(source, R.id.include_head_userinfo_goback, "method 'onClick'");
    mGobackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void doClick(View p0) {
        if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 2329, new Class[]{View.class}, Void.TYPE).isSupported) {
          return;
        }
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.water_next, "method 'onClick'");
    mNextClickView = view;
    // As with every listener here, the clicked view is passed straight to the shared onClick,
    // which must tell next apart from scan, back and the right header by the view it gets.
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void doClick(View p0) {
        if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 2330, new Class[]{View.class}, Void.TYPE).isSupported) {
          return;
        }
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.water_scan, "method 'onClick'");
    mScanClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void doClick(View p0) {
        if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 2331, new Class[]{View.class}, Void.TYPE).isSupported) {
          return;
        }
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2327, new Class[0], Void.TYPE).isSupported) {
      return;
    }
    WaterFeeActivity target = this.target;
    // The field is cleared right after this check, so only the first unbind succeeds and any later
    // call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mRight = null;
    target.mName = null;
    target.mHint = null;
    target.mCompany = null;
    target.mImgType = null;
    target.mPayAmountView = null;
    target.mPayAmountEt = null;

    // Each listener captures target, so detaching them keeps the views from holding the activity
    // after unbind.
    mRightClickView.setOnClickListener(null);
    mRightClickView = null;
    mGobackClickView.setOnClickListener(null);
    mGobackClickView = null;
    mNextClickView.setOnClickListener(null);
    mNextClickView = null;
    mScanClickView.setOnClickListener(null);
    mScanClickView = null;
  }
}
