/*
 * Binds SelectPayTypeActivity's header title, amount text, payment option rows and their images,
 * and the pay button, and routes clicks on six views to the activity's one onClick. Five of those
 * clickable views are also stored in activity fields as RelativeLayout or Button, while the back
 * view is kept only here. The constructor does all lookups against a single source view in a fixed
 * sequence. unbind clears the eleven activity fields and then the six listeners, throwing if it is
 * called a second time.
 */
package info.jalnoria.aries.activity.paymentOfLife;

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

public class SelectPayTypeActivity_ViewBinding implements Unbinder {
  public static ChangeQuickRedirect changeQuickRedirect;

  private SelectPayTypeActivity target;

  /**
   * Clickable views are kept privately so unbind can detach their listeners after the matching
   * activity fields have been nulled; mAliClickView is the checkStand_ali2 row and mAliClickView2
   * is the checkStand_ali2_2 row.
   */
  private View mAliClickView;

  private View mAliClickView2;

  private View mUnionClickView;

  private View mWeChatClickView;

  private View mPayClickView;

  private View mGobackClickView;

  @UiThread
  public SelectPayTypeActivity_ViewBinding(SelectPayTypeActivity target) {
    // Defaults the lookup root to the decor view, which only works once the activity's layout has
    // been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectPayTypeActivity_ViewBinding(final SelectPayTypeActivity target, View source) {
    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.id_include_head_title, "field 'mTitle'", TextView.class);
    target.mPayAmount = Utils.findRequiredViewAsType(source, R.id.select_payAmount, "field 'mPayAmount'", TextView.class);
    // The description names both a field and a method because this one view is fetched once, then
    // cast to RelativeLayout for checkStandAli and reused as the click source; any failure message
    // quotes it.
    view = Utils.findRequiredView(source, R.id.checkStand_ali2, "field 'checkStandAli' and method 'onClick'");
    target.checkStandAli = Utils.castView(view, R.id.checkStand_ali2, "field 'checkStandAli'", RelativeLayout.class);
    mAliClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void doClick(View p0) {
        if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 2307, new Class[]{View.class}, Void.TYPE).isSupported) {
          return;
        }
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.checkStand_ali2_2, "field 'checkStandAli_2' and method 'onClick'");
    // castView throws IllegalStateException if checkStand_ali2_2 is not a RelativeLayout, and that
    // happens before its listener is attached.
    target.checkStandAli_2 = Utils.castView(view, R.id.checkStand_ali2_2, "field 'checkStandAli_2'", RelativeLayout.class);
    mAliClickView2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void doClick(View p0) {
        if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 2308, new Class[]{View.class}, Void.TYPE).isSupported) {
          return;
        }
        target.onClick(p0);
      }
    });
    // The image views are plain fields with no listener, so unbind only nulls them.
    target.mAliImg = Utils.findRequiredViewAsType(source, R.id.checkStand_aliImg2, "field 'mAliImg'", ImageView.class);
    target.mAliImg_2 = Utils.findRequiredViewAsType(source, R.id.checkStand_aliImg2_2, "field 'mAliImg_2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.checkStand_union2, "field 'checkStandUnion' and method 'onClick'");
    target.checkStandUnion = Utils.castView(view, R.id.checkStand_union2, "field 'checkStandUnion'", RelativeLayout.class);
    mUnionClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void doClick(View p0) {
        if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 2309, new Class[]{View.class}, Void.TYPE).isSupported) {
          return;
        }
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.checkStand_wxpay, "field 'checkStandWeChat' and method 'onClick'");
    target.checkStandWeChat = Utils.castView(view, R.id.checkStand_wxpay, "field 'checkStandWeChat'", RelativeLayout.class);
    mWeChatClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void doClick(View p0) {
        if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 2310, new Class[]{View.class}, Void.TYPE).isSupported) {
          return;
        }
        target.onClick(p0);
      }
    });
    target.mWeChatImg = Utils.findRequiredViewAsType(source, R.id.checkStand_wxpayImg, "field 'mWeChatImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.select_pay, "field 'mPayButton' and method 'onClick'");
    // mPayButton must be a Button; its clicks go to the same onClick as the option rows, and the
    // handler receives the button view itself.
    target.mPayButton = Utils.castView(view, R.id.select_pay, "field 'mPayButton'", Button.class);
    mPayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void doClick(View p0) {
        if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 2311, new Class[]{View.class}, Void.TYPE).isSupported) {
          return;
        }
        target.onClick(p0);
      }
    });
    target.mUnionImg = Utils.findRequiredViewAsType(source, R.id.checkStand_unionImg2, "field 'mUnionImg'", ImageView.class);
    // The back view is required but not exposed to the activity, so its only reference lives in
    // mGobackClickView.
    view = Utils.findRequiredView(source, R.id.id_include_head_goback, "method 'onClick'");
    mGobackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void doClick(View p0) {
        // A patch that reports this call as supported replaces the dispatch to target.onClick
        // entirely.
        if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 2312, new Class[]{View.class}, Void.TYPE).isSupported) {
          return;
        }
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2306, new Class[0], Void.TYPE).isSupported) {
      return;
    }
    SelectPayTypeActivity target = this.target;
    // The field is nulled right after this check, so a repeated unbind fails here rather than on
    // the already-cleared view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mPayAmount = null;
    target.checkStandAli = null;
    target.checkStandAli_2 = null;
    target.mAliImg = null;
    target.mAliImg_2 = null;
    target.checkStandUnion = null;
    target.checkStandWeChat = null;
    target.mWeChatImg = null;
    target.mPayButton = null;
    target.mUnionImg = null;

    // Listeners are removed in the order they were attached; each one captures target, so skipping
    // this would leave the activity reachable from its views after unbind.
    mAliClickView.setOnClickListener(null);
    mAliClickView = null;
    mAliClickView2.setOnClickListener(null);
    mAliClickView2 = null;
    mUnionClickView.setOnClickListener(null);
    mUnionClickView = null;
    mWeChatClickView.setOnClickListener(null);
    mWeChatClickView = null;
    mPayClickView.setOnClickListener(null);
    mPayClickView = null;
    mGobackClickView.setOnClickListener(null);
    mGobackClickView = null;
  }
}
