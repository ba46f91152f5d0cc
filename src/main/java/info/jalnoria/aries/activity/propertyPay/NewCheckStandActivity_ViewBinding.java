/*
 * Looks up the check-stand activity's views by resource ID, stores them in the activity's fields,
 * and sends clicks on twelve of them to the activity's single onClick(View) method. The
 * constructor does every lookup at once, so each listed ID must already be in the view tree it is
 * given. A missing view or a wrong type stops construction with an exception that names the field.
 * Clickable views are also kept in private fields of this binder, because unbind needs them to
 * detach listeners after it has nulled the activity's fields. unbind works once; a second call
 * throws.
 */
package info.jalnoria.aries.activity.propertyPay;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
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
import com.weavey.loading.lib.LoadingLayout;

import info.jalnoria.aries.R;

/**
 * An instance is tied to one activity. target is set in the constructor and cleared by the first
 * unbind, which is how a repeat unbind is detected.
 */
public class NewCheckStandActivity_ViewBinding implements Unbinder {
  /**
   * Static hook read by PatchProxy.proxy at the top of unbind. Nothing in this class assigns it,
   * and each anonymous listener below declares its own separate hook.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * The bound activity. It is null after unbind, and that null is the state unbind checks to
   * refuse a second call.
   */
  private NewCheckStandActivity target;

  /**
   * Each of the twelve view fields holds one clickable view. The constructor pairs a field with
   * its view by assignment, not by the field's name. Keeping the view here lets unbind call
   * setOnClickListener(null) on it after the matching activity field has been nulled.
   */
  private View view2131625599;

  private View view2131625600;

  private View view2131624036;

  private View view2131625605;

  private View view2131625609;

  private View view2131625608;

  private View view2131625613;

  private View view2131625614;

  private View view2131625596;

  private View view2131625607;

  private View view2131625611;

  private View view2131625602;

  /**
   * Binds against the activity's decor view, so the views are searched across the whole window.
   * They must already be in the window, or the first required lookup throws.
   */
  @UiThread
  public NewCheckStandActivity_ViewBinding(NewCheckStandActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Takes the root explicitly, so the same bindings can run against any view tree that contains
   * every listed ID. Lookups happen in a fixed order and the first failure aborts. Fields of
   * target assigned before the failure, and listeners set before it, stay in place.
   */
  @UiThread
  public NewCheckStandActivity_ViewBinding(final NewCheckStandActivity target, View source) {
    this.target = target;

    // Reused for each clickable view. It carries the found view from the lookup to the cast, the
    // stored field and the listener.
    View view;
    // findRequiredView throws when the ID is absent from source. The description string only feeds
    // that error message.
    view = Utils.findRequiredView(source, R.id.tv_person, "field 'tvPerson' and method 'onClick'");
    // castView checks the type, so a layout change that turns this into another widget fails here
    // instead of at first use.
    target.tvPerson = Utils.castView(view, R.id.tv_person, "field 'tvPerson'", TextView.class);
    view2131625599 = view;
    // DebouncingOnClickListener blocks further clicks across all such listeners until the main
    // thread re-enables them. A fast double tap therefore reaches doClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      // Patch hook for this listener only, separate from the binder's own.
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void doClick(View v) {
        // When PatchProxy.proxy reports the call as supported, doClick returns at once and the
        // activity never sees the click. The numeric argument and the Class array are passed
        // through as given.
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 2671, new Class[]{View.class}, Void.TYPE).isSupported) {
          return;
        }
        // target is the final constructor parameter captured by this anonymous class, so the
        // listener holds the activity until unbind removes it. Every clickable view shares this
        // one handler, which has only v to tell them apart.
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_company, "field 'tvCompany' and method 'onClick'");
    target.tvCompany = Utils.castView(view, R.id.tv_company, "field 'tvCompany'", TextView.class);
    view2131625600 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void doClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 2675, new Class[]{View.class}, Void.TYPE).isSupported) {
          return;
        }
        target.onClick(v);
      }
    });
    // Views that are only read or shown, not clicked, use findRequiredViewAsType. It does the
    // lookup and the type check in one step and keeps no extra reference in this binder.
    target.llInvoiceCompany = Utils.findRequiredViewAsType(source, R.id.ll_invoice_company, "field 'llInvoiceCompany'", LinearLayout.class);
    target.llInvoicePerson = Utils.findRequiredViewAsType(source, R.id.ll_invoice_person, "field 'llInvoicePerson'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.include_head_userinfo_goback, "field 'includeHeadUserinfoGoback' and method 'onClick'");
    target.includeHeadUserinfoGoback = Utils.castView(view, R.id.include_head_userinfo_goback, "field 'includeHeadUserinfoGoback'", RelativeLayout.class);
    view2131624036 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void doClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 2676, new Class[]{View.class}, Void.TYPE).isSupported) {
          return;
        }
        target.onClick(v);
      }
    });
    target.rlInvoice = Utils.findRequiredViewAsType(source, R.id.rl_invoice, "field 'rlInvoice'", LinearLayout.class);
    target.imgSelectCompany = Utils.findRequiredViewAsType(source, R.id.img_select_company, "field 'imgSelectCompany'", ImageView.class);
    target.llCompany = Utils.findRequiredViewAsType(source, R.id.ll_company, "field 'llCompany'", LinearLayout.class);
    target.companyName = Utils.findRequiredViewAsType(source, R.id.company_name, "field 'companyName'", EditText.class);
    target.companyIdentinumber = Utils.findRequiredViewAsType(source, R.id.company_identinumber, "field 'companyIdentinumber'", EditText.class);
    target.companyPhone = Utils.findRequiredViewAsType(source, R.id.company_phone, "field 'companyPhone'", EditText.class);
    target.companyAddress = Utils.findRequiredViewAsType(source, R.id.company_address, "field 'companyAddress'", EditText.class);
    target.companyNumber = Utils.findRequiredViewAsType(source, R.id.company_number, "field 'companyNumber'", EditText.class);
    target.companyEmail = Utils.findRequiredViewAsType(source, R.id.company_email, "field 'companyEmail'", EditText.class);
    target.rlInvoiceinfo = Utils.findRequiredViewAsType(source, R.id.rl_invoiceinfo, "field 'rlInvoiceinfo'", LinearLayout.class);
    target.tvZhizhiAddr = Utils.findRequiredViewAsType(source, R.id.tv_ZhizhiAddr, "field 'tvZhizhiAddr'", TextView.class);
    target.flZhizhiTitle = Utils.findRequiredViewAsType(source, R.id.fl_ZhizhiTitle, "field 'flZhizhiTitle'", FrameLayout.class);
    target.checkStandSendTo = Utils.findRequiredViewAsType(source, R.id.checkStand_sendTo, "field 'checkStandSendTo'", TextView.class);
    target.ali = Utils.findRequiredViewAsType(source, R.id.ali, "field 'ali'", ImageView.class);
    target.ali2 = Utils.findRequiredViewAsType(source, R.id.ali_2, "field 'ali2'", ImageView.class);
    target.unionpay = Utils.findRequiredViewAsType(source, R.id.unionpay, "field 'unionpay'", ImageView.class);
    target.wxpay = Utils.findRequiredViewAsType(source, R.id.wxpay, "field 'wxpay'", ImageView.class);
    target.llDianzi = Utils.findRequiredViewAsType(source, R.id.ll_dianzi, "field 'llDianzi'", LinearLayout.class);
    target.llPerson = Utils.findRequiredViewAsType(source, R.id.ll_person, "field 'llPerson'", LinearLayout.class);
    target.activityCheckStand = Utils.findRequiredViewAsType(source, R.id.activity_check_stand, "field 'activityCheckStand'", LinearLayout.class);
    target.tvOwnerName = Utils.findRequiredViewAsType(source, R.id.tv_owner_name, "field 'tvOwnerName'", EditText.class);
    target.tvOwnerAddress = Utils.findRequiredViewAsType(source, R.id.tv_owner_address, "field 'tvOwnerAddress'", EditText.class);
    target.tvOwnerPhone = Utils.findRequiredViewAsType(source, R.id.tv_owner_phone, "field 'tvOwnerPhone'", EditText.class);
    target.tvOwnerEmail = Utils.findRequiredViewAsType(source, R.id.tv_owner_email, "field 'tvOwnerEmail'", EditText.class);
    // The field name and the resource ID differ here. They are paired only by this line, so
    // renaming either side needs a change here too.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.include_head_userinfo_title, "field 'mTitle'", TextView.class);
    target.mNameAndTel = Utils.findRequiredViewAsType(source, R.id.checkStand_name, "field 'mNameAndTel'", TextView.class);
    target.mAddress = Utils.findRequiredViewAsType(source, R.id.checkStand_address, "field 'mAddress'", TextView.class);
    target.mAllMoney = Utils.findRequiredViewAsType(source, R.id.checkStand_allMoney, "field 'mAllMoney'", TextView.class);
    target.mAliImg = Utils.findRequiredViewAsType(source, R.id.checkStand_aliImg, "field 'mAliImg'", ImageView.class);
    target.mUnionImg = Utils.findRequiredViewAsType(source, R.id.checkStand_unionImg, "field 'mUnionImg'", ImageView.class);
    // From here the lookups mix clickable and plain views. The order matters only for which fields
    // are already assigned when a later lookup throws.
    view = Utils.findRequiredView(source, R.id.checkStand_wxpay, "field 'mWxpayRL' and method 'onClick'");
    target.mWxpayRL = Utils.castView(view, R.id.checkStand_wxpay, "field 'mWxpayRL'", RelativeLayout.class);
    view2131625609 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void doClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 2677, new Class[]{View.class}, Void.TYPE).isSupported) {
          return;
        }
        target.onClick(v);
      }
    });
    target.mWxpayImg = Utils.findRequiredViewAsType(source, R.id.checkStand_wxpayImg, "field 'mWxpayImg'", ImageView.class);
    target.ali_name = Utils.findRequiredViewAsType(source, R.id.checkStand_ali_name, "field 'ali_name'", TextView.class);
    target.wxpay_name = Utils.findRequiredViewAsType(source, R.id.checkStand_wxpay_name, "field 'wxpay_name'", TextView.class);
    target.union_name = Utils.findRequiredViewAsType(source, R.id.checkStand_union_name, "field 'union_name'", TextView.class);
    view = Utils.findRequiredView(source, R.id.checkStand_ali_2, "field 'mAliRL_2' and method 'onClick'");
    target.mAliRL_2 = Utils.castView(view, R.id.checkStand_ali_2, "field 'mAliRL_2'", RelativeLayout.class);
    view2131625608 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void doClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 2678, new Class[]{View.class}, Void.TYPE).isSupported) {
          return;
        }
        target.onClick(v);
      }
    });
    target.mAliImg_2 = Utils.findRequiredViewAsType(source, R.id.checkStand_aliImg_2, "field 'mAliImg_2'", ImageView.class);
    target.ali_name_2 = Utils.findRequiredViewAsType(source, R.id.checkStand_ali_name_2, "field 'ali_name_2'", TextView.class);
    // The confirm button is bound to the same onClick as every other clickable view. This binder
    // gives it no separate handler.
    view = Utils.findRequiredView(source, R.id.checkStand_confirmPay, "field 'mBtn_confirm' and method 'onClick'");
    target.mBtn_confirm = Utils.castView(view, R.id.checkStand_confirmPay, "field 'mBtn_confirm'", Button.class);
    view2131625613 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void doClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 2679, new Class[]{View.class}, Void.TYPE).isSupported) {
          return;
        }
        target.onClick(v);
      }
    });
    target.mTipsTv = Utils.findRequiredViewAsType(source, R.id.id_checkstand_tips_tv, "field 'mTipsTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.checkStand_ali, "field 'mAliRL' and method 'onClick'");
    target.mAliRL = Utils.castView(view, R.id.checkStand_ali, "field 'mAliRL'", RelativeLayout.class);
    view2131625596 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void doClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 2680, new Class[]{View.class}, Void.TYPE).isSupported) {
          return;
        }
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.checkStand_union, "field 'mUnionRL' and method 'onClick'");
    target.mUnionRL = Utils.castView(view, R.id.checkStand_union, "field 'mUnionRL'", RelativeLayout.class);
    view2131625611 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void doClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 2681, new Class[]{View.class}, Void.TYPE).isSupported) {
          return;
        }
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.checkstand_addressRL, "field 'mAddressRL' and method 'onClick'");
    target.mAddressRL = Utils.castView(view, R.id.checkstand_addressRL, "field 'mAddressRL'", RelativeLayout.class);
    view2131625602 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void doClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 2682, new Class[]{View.class}, Void.TYPE).isSupported) {
          return;
        }
        target.onClick(v);
      }
    });
    // The cast succeeds only if the layout's element is LoadingLayout or a subclass of it.
    target.mLoadingLayout = Utils.findRequiredViewAsType(source, R.id.checkStand_loadingLayout, "field 'mLoadingLayout'", LoadingLayout.class);
    // tvRight's ID comes from the same include_head_userinfo group as the title and back views.
    // The activity's layout must contain that header with this view present.
    view = Utils.findRequiredView(source, R.id.include_head_userinfo_right, "field 'tvRight' and method 'onClick'");
    target.tvRight = Utils.castView(view, R.id.include_head_userinfo_right, "field 'tvRight'", TextView.class);
    view2131625614 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void doClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 2672, new Class[]{View.class}, Void.TYPE).isSupported) {
          return;
        }
        target.onClick(v);
      }
    });
    target.llPersonCompany = Utils.findRequiredViewAsType(source, R.id.ll_person_company, "field 'llPersonCompany'", LinearLayout.class);
    target.frameLayoutInvoice = Utils.findRequiredViewAsType(source, R.id.fl_invoice_item, "field 'frameLayoutInvoice'", FrameLayout.class);
    target.tvInvoiceName = Utils.findRequiredViewAsType(source, R.id.tv_invoice_personName, "field 'tvInvoiceName'", TextView.class);
    target.etInvoiceEmail = Utils.findRequiredViewAsType(source, R.id.tv_invoice_email, "field 'etInvoiceEmail'", EditText.class);
    target.invoiceRl = Utils.findRequiredViewAsType(source, R.id.activity_check_stand_invoice_rl, "field 'invoiceRl'", RelativeLayout.class);
    target.invoiceLL = Utils.findRequiredViewAsType(source, R.id.invoice_ll, "field 'invoiceLL'", LinearLayout.class);
    // yesTv and noTv are separate views with separate stored references, so each needs its own
    // listener removal in unbind.
    view = Utils.findRequiredView(source, R.id.invoice_yes_tv, "field 'yesTv' and method 'onClick'");
    target.yesTv = Utils.castView(view, R.id.invoice_yes_tv, "field 'yesTv'", TextView.class);
    view2131625605 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void doClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 2673, new Class[]{View.class}, Void.TYPE).isSupported) {
          return;
        }
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.invoice_no_tv, "field 'noTv' and method 'onClick'");
    target.noTv = Utils.castView(view, R.id.invoice_no_tv, "field 'noTv'", TextView.class);
    view2131625607 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void doClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 2674, new Class[]{View.class}, Void.TYPE).isSupported) {
          return;
        }
        target.onClick(v);
      }
    });
    // The last two lookups have no listener. If either ID is missing, all twelve click listeners
    // above are already attached when the exception leaves the constructor.
    target.llZhizhi = Utils.findRequiredViewAsType(source, R.id.ll_Zhizhi, "field 'llZhizhi'", LinearLayout.class);
    target.imgSelectPerson = Utils.findRequiredViewAsType(source, R.id.img_select_person, "field 'imgSelectPerson'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A supported patch replaces the whole method body, skipping the null check, the field
    // clearing and the listener removal below.
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2670, new Class[0], Void.TYPE).isSupported) {
      return;
    }
    NewCheckStandActivity target = this.target;
    // A second or later call ends here, because the first call set this.target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binder counts as unbound even if a later step throws.
    this.target = null;

    // Drops the activity's references to the bound views. Code in the activity that reads these
    // fields afterward gets null.
    target.tvPerson = null;
    target.tvCompany = null;
    target.llInvoiceCompany = null;
    target.llInvoicePerson = null;
    target.includeHeadUserinfoGoback = null;
    target.rlInvoice = null;
    target.imgSelectCompany = null;
    target.llCompany = null;
    target.companyName = null;
    target.companyIdentinumber = null;
    target.companyPhone = null;
    target.companyAddress = null;
    target.companyNumber = null;
    target.companyEmail = null;
    target.rlInvoiceinfo = null;
    target.tvZhizhiAddr = null;
    target.flZhizhiTitle = null;
    target.checkStandSendTo = null;
    target.ali = null;
    target.ali2 = null;
    target.unionpay = null;
    target.wxpay = null;
    target.llDianzi = null;
    target.llPerson = null;
    target.activityCheckStand = null;
    target.tvOwnerName = null;
    target.tvOwnerAddress = null;
    target.tvOwnerPhone = null;
    target.tvOwnerEmail = null;
    target.mTitle = null;
    target.mNameAndTel = null;
    target.mAddress = null;
    target.mAllMoney = null;
    target.mAliImg = null;
    target.mUnionImg = null;
    target.mWxpayRL = null;
    target.mWxpayImg = null;
    target.ali_name = null;
    target.wxpay_name = null;
    target.union_name = null;
    target.mAliRL_2 = null;
    target.mAliImg_2 = null;
    target.ali_name_2 = null;
    target.mBtn_confirm = null;
    target.mTipsTv = null;
    target.mAliRL = null;
    target.mUnionRL = null;
    target.mAddressRL = null;
    target.mLoadingLayout = null;
    target.tvRight = null;
    target.llPersonCompany = null;
    target.frameLayoutInvoice = null;
    target.tvInvoiceName = null;
    target.etInvoiceEmail = null;
    target.invoiceRl = null;
    target.invoiceLL = null;
    target.yesTv = null;
    target.noTv = null;
    target.llZhizhi = null;
    target.imgSelectPerson = null;

    // Listeners are removed through the binder's own fields because the activity fields were just
    // nulled. Removing them breaks the link from each view back to the captured activity. The
    // order differs from the constructor's, but each stored view is handled once.
    view2131625599.setOnClickListener(null);
    view2131625599 = null;
    view2131625600.setOnClickListener(null);
    view2131625600 = null;
    view2131624036.setOnClickListener(null);
    view2131624036 = null;
    view2131625609.setOnClickListener(null);
    view2131625609 = null;
    view2131625608.setOnClickListener(null);
    view2131625608 = null;
    view2131625613.setOnClickListener(null);
    view2131625613 = null;
    view2131625596.setOnClickListener(null);
    view2131625596 = null;
    view2131625611.setOnClickListener(null);
    view2131625611 = null;
    view2131625602.setOnClickListener(null);
    view2131625602 = null;
    view2131625614.setOnClickListener(null);
    view2131625614 = null;
    view2131625605.setOnClickListener(null);
    view2131625605 = null;
    // Last pair. After it, every view field of the binder is null and the instance can't be
    // reused; a new binding needs the constructor.
    view2131625607.setOnClickListener(null);
    view2131625607 = null;
  }
}
