/*
 * Connects SmartCardPayActivity to its layout: two text views, four checkout rows, four images and
 * a pay button become activity fields. The four rows, the pay button and the header back button
 * all forward clicks to the activity's single onClick(View), so the activity must tell them apart
 * by the clicked view. Each clickable view is also kept in its own field here so unbind can detach
 * its listener. unbind nulls all eleven activity fields, removes all six listeners, and throws if
 * called twice. Each click handler and unbind first give the Robust patch proxy a chance to run
 * instead.
 */
package info.jalnoria.aries.activity.smartcard;

import android.view.View;
import android.widget.Button;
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

public class SmartCardPayActivity_ViewBinding implements Unbinder {
  public static ChangeQuickRedirect changeQuickRedirect;
  /**
   * Set to null by unbind; a null here makes any later unbind throw.
   */
  private SmartCardPayActivity target;

  /**
   * These six references exist only so unbind can reach the views whose listeners it installed,
   * including goBackView, which has no activity field.
   */
  private View checkStandAliView;
  private View checkStandAliView2;
  private View checkStandUnionView;
  private View checkStandWeChatView;
  private View payButtonView;
  private View goBackView;

  @UiThread
  public SmartCardPayActivity_ViewBinding(SmartCardPayActivity target) {
    // Uses the decor view as the root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SmartCardPayActivity_ViewBinding(final SmartCardPayActivity target, View source) {
    this.target = target;

    // Throws if the id is missing or of the wrong type, naming the field in the error.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.id_include_head_title, "field 'mTitle'", TextView.class);
    target.mPayAmount = Utils.findRequiredViewAsType(source, R.id.tv_payamount, "field 'mPayAmount'", TextView.class);

    View view;
    // For views that are both a field and a click target, one findRequiredView lookup serves both
    // uses; castView then checks the type as RelativeLayout.
    view = Utils.findRequiredView(source, R.id.rl_checkStand_ali2, "field 'checkStandAli' and method 'onClick'");
    target.checkStandAli = Utils.castView(view, R.id.rl_checkStand_ali2, "field 'checkStandAli'", RelativeLayout.class);
    checkStandAliView = view;
    // The debouncing listener ignores clicks that arrive before an earlier click has finished
    // posting, across all of these buttons, so a double tap on pay acts once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void doClick(View p0) {
        if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 3239, new Class[]{View.class},
                Void.TYPE).isSupported) {
          return;
        }
        // Every handler passes the clicked view, which is the only way the shared onClick can tell
        // which row or button fired.
        target.onClick(p0);
      }
    });
    // The row images are bound as fields only and get no click listener.
    target.mAliImg = Utils.findRequiredViewAsType(source, R.id.img_checkStand_aliImg2, "field 'mAliImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_checkStand_ali2_2, "field 'checkStandAli_2' and method 'onClick'");
    target.checkStandAli_2 = Utils.castView(view, R.id.rl_checkStand_ali2_2, "field 'checkStandAli_2'", RelativeLayout.class);
    checkStandAliView2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void doClick(View p0) {
        if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 3240, new Class[]{View.class},
                Void.TYPE).isSupported) {
          return;
        }
        target.onClick(p0);
      }
    });
    target.mAliImg_2 = Utils.findRequiredViewAsType(source, R.id.img_checkStand_aliImg2_2, "field 'mAliImg_2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.checkStand_union2, "field 'checkStandUnion' and method 'onClick'");
    target.checkStandUnion = Utils.castView(view, R.id.checkStand_union2, "field 'checkStandUnion'", RelativeLayout.class);
    checkStandUnionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void doClick(View p0) {
        if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 3241, new Class[]{View.class},
                Void.TYPE).isSupported) {
          return;
        }
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_checkStand_wxpay, "field 'checkStandWeChat' and method 'onClick'");
    target.checkStandWeChat = Utils.castView(view, R.id.rl_checkStand_wxpay, "field 'checkStandWeChat'", RelativeLayout.class);
    checkStandWeChatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void doClick(View p0) {
        if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 3242, new Class[]{View.class},
                Void.TYPE).isSupported) {
          return;
        }
        target.onClick(p0);
      }
    });
    target.mWeChatImg = Utils.findRequiredViewAsType(source, R.id.img_checkStand_wxpayImg, "field 'mWeChatImg'", ImageView.class);
    // The pay button is typed as Button; a different widget under this id would fail the cast.
    view = Utils.findRequiredView(source, R.id.btn_immediately_pay, "field 'mPayButton' and method 'onClick'");
    target.mPayButton = Utils.castView(view, R.id.btn_immediately_pay, "field 'mPayButton'", Button.class);
    payButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void doClick(View p0) {
        if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 3243, new Class[]{View.class},
                Void.TYPE).isSupported) {
          return;
        }
        target.onClick(p0);
      }
    });
    target.mUnionImg = Utils.findRequiredViewAsType(source, R.id.checkStand_unionImg2, "field 'mUnionImg'", ImageView.class);

    // The back button has no activity field, so only the local reference kept below lets unbind
    // detach it.
    view = Utils.findRequiredView(source, R.id.id_include_head_goback, "method 'onClick'");
    goBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void doClick(View p0) {
        if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 3244, new Class[]{View.class},
                Void.TYPE).isSupported) {
          return;
        }
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3238, new Class[0], Void.TYPE).isSupported) {
      return;
    }
    SmartCardPayActivity target = this.target;
    // A second unbind fails rather than touching an activity that may already have been rebound.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared first so the binding lets go of the activity even if a later step throws.
    this.target = null;

    // Nulling the eleven view fields lets the activity release its hold on the view tree.
    target.mTitle = null;
    target.mPayAmount = null;
    target.checkStandAli = null;
    target.mAliImg = null;
    target.checkStandAli_2 = null;
    target.mAliImg_2 = null;
    target.checkStandUnion = null;
    target.checkStandWeChat = null;
    target.mWeChatImg = null;
    target.mPayButton = null;
    target.mUnionImg = null;

    // Each listener captures the activity, so removing all six breaks every link from the views
    // back to it.
    checkStandAliView.setOnClickListener(null);
    checkStandAliView = null;
    checkStandAliView2.setOnClickListener(null);
    checkStandAliView2 = null;
    checkStandUnionView.setOnClickListener(null);
    checkStandUnionView = null;
    checkStandWeChatView.setOnClickListener(null);
    checkStandWeChatView = null;
    payButtonView.setOnClickListener(null);
    payButtonView = null;
    goBackView.setOnClickListener(null);
    goBackView = null;
  }
}
