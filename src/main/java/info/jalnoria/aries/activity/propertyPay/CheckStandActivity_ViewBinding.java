/*
 * Binds the check-stand screen's views into the fields of a CheckStandActivity, wires twelve of
 * them to the activity's single onClick method, and undoes all of it in unbind. The two-argument
 * constructor does the work: for each id it finds the view under a root view, casts it to the
 * field's type and stores it on the target. Clickable views also get a debouncing listener and are
 * kept in this object's own fields. unbind may run once after construction; it nulls every field
 * it set on the target and detaches the twelve listeners. Each click handler and unbind first
 * offers the call to Robust's PatchProxy, which can replace the body at runtime.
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
 * Holds the bound activity and the clickable views from construction until unbind. Because unbind
 * clears target and throws on a second call, one instance serves exactly one binding.
 */
public class CheckStandActivity_ViewBinding implements Unbinder {

  /**
   * Static hook read by PatchProxy.proxy in unbind. While nothing assigns it, proxy reports the
   * call as unsupported and the original body runs.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Set by the constructor and cleared by unbind. A null value is how unbind detects that it has
   * already run.
   */
  private CheckStandActivity target;

  /**
   * These twelve fields keep the views that received a click listener, and they are read only in
   * unbind to remove those listeners. Names do not all mirror the ids: noView holds invoice_no_tv
   * and aliView2 holds checkStand_ali_2.
   */
  private View tvPersonView;
  private View tvCompanyView;
  private View gobackView;
  private View noView;
  private View yesView;
  private View rightView;
  private View addressView;
  private View unionView;
  private View aliView;
  private View confirmPayView;
  private View wxpayView;
  private View aliView2;

  /**
   * Binds against the activity's window decor view, so the whole window hierarchy is searched. The
   * content layout must already be set, or the first required lookup, tv_person, throws.
   */
  @UiThread
  public CheckStandActivity_ViewBinding(CheckStandActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup searches source independently, and every one is required. A missing id, or a view
   * of the wrong class, throws IllegalStateException, and the message includes the quoted field
   * description.
   */
  @UiThread
  public CheckStandActivity_ViewBinding(final CheckStandActivity target, View source) {
    this.target = target;

    // Scratch reference reused for each clickable view across its lookup, cast and listener setup.
    View view;
    // Uses findRequiredView plus castView rather than findRequiredViewAsType because the uncast
    // View must also be kept in tvPersonView for unbind.
    view = Utils.findRequiredView(source, R.id.tv_person, "field 'tvPerson' and method 'onClick'");
    target.tvPerson = Utils.castView(view, R.id.tv_person, "field 'tvPerson'", TextView.class);
    tvPersonView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier click through any
    // listener of this class is still pending. Rapid taps therefore reach onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      // Per-handler patch hook, separate from the class-level one. Each handler passes a different
      // constant to PatchProxy.
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void doClick(View clicked) {
        // When a patch supports this handler, its code runs instead and onClick is skipped;
        // otherwise the click is forwarded. The same onClick receives all twelve views, so it can
        // only tell them apart by the clicked argument.
        if (PatchProxy.proxy(new Object[]{clicked}, this, changeQuickRedirect, false, 2457, new Class[]{View.class}, Void.TYPE).isSupported) {
          return;
        }
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_company, "field 'tvCompany' and method 'onClick'");
    target.tvCompany = Utils.castView(view, R.id.tv_company, "field 'tvCompany'", TextView.class);
    tvCompanyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void doClick(View clicked) {
        if (PatchProxy.proxy(new Object[]{clicked}, this, changeQuickRedirect, false, 2461, new Class[]{View.class}, Void.TYPE).isSupported) {
          return;
        }
        target.onClick(clicked);
      }
    });
    // Views without a click binding use findRequiredViewAsType, which finds and casts in one call.
    // No View is kept for them in this class, because unbind only has to null the target field.
    target.llInvoiceCompany = Utils.findRequiredViewAsType(source, R.id.ll_invoice_company, "field 'llInvoiceCompany'", LinearLayout.class);
    target.llInvoicePerson = Utils.findRequiredViewAsType(source, R.id.ll_invoice_person, "field 'llInvoicePerson'", LinearLayout.class);
    // The header's goback control is cast to RelativeLayout, not a button. Whatever class the
    // layout declares for include_head_userinfo_goback must be RelativeLayout or a subclass, or
    // binding fails.
    view = Utils.findRequiredView(source, R.id.include_head_userinfo_goback, "field 'includeHeadUserinfoGoback' and method 'onClick'");
    target.includeHeadUserinfoGoback = Utils.castView(view, R.id.include_head_userinfo_goback, "field 'includeHeadUserinfoGoback'", RelativeLayout.class);
    gobackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void doClick(View clicked) {
        if (PatchProxy.proxy(new Object[]{clicked}, this, changeQuickRedirect, false, 2462, new Class[]{View.class}, Void.TYPE).isSupported) {
          return;
        }
        target.onClick(clicked);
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
    // ali, ali2, unionpay and wxpay are ImageViews separate from the checkStand_aliImg,
    // checkStand_unionImg and checkStand_wxpayImg views bound further down. Both sets must exist
    // in the layout.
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
    // Field names differ from ids here: mTitle comes from include_head_userinfo_title and
    // mNameAndTel from checkStand_name. The description string names the field, and that is what
    // an error message reports.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.include_head_userinfo_title, "field 'mTitle'", TextView.class);
    target.mNameAndTel = Utils.findRequiredViewAsType(source, R.id.checkStand_name, "field 'mNameAndTel'", TextView.class);
    target.mAddress = Utils.findRequiredViewAsType(source, R.id.checkStand_address, "field 'mAddress'", TextView.class);
    target.mAllMoney = Utils.findRequiredViewAsType(source, R.id.checkStand_allMoney, "field 'mAllMoney'", TextView.class);
    target.mAliImg = Utils.findRequiredViewAsType(source, R.id.checkStand_aliImg, "field 'mAliImg'", ImageView.class);
    target.mUnionImg = Utils.findRequiredViewAsType(source, R.id.checkStand_unionImg, "field 'mUnionImg'", ImageView.class);
    // The payment rows (checkStand_wxpay, checkStand_ali_2, checkStand_ali, checkStand_union) are
    // clickable RelativeLayouts. Their images and name TextViews are bound without listeners.
    view = Utils.findRequiredView(source, R.id.checkStand_wxpay, "field 'mWxpayRL' and method 'onClick'");
    target.mWxpayRL = Utils.castView(view, R.id.checkStand_wxpay, "field 'mWxpayRL'", RelativeLayout.class);
    wxpayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void doClick(View clicked) {
        if (PatchProxy.proxy(new Object[]{clicked}, this, changeQuickRedirect, false, 2463, new Class[]{View.class}, Void.TYPE).isSupported) {
          return;
        }
        target.onClick(clicked);
      }
    });
    target.mWxpayImg = Utils.findRequiredViewAsType(source, R.id.checkStand_wxpayImg, "field 'mWxpayImg'", ImageView.class);
    target.ali_name = Utils.findRequiredViewAsType(source, R.id.checkStand_ali_name, "field 'ali_name'", TextView.class);
    target.wxpay_name = Utils.findRequiredViewAsType(source, R.id.checkStand_wxpay_name, "field 'wxpay_name'", TextView.class);
    target.union_name = Utils.findRequiredViewAsType(source, R.id.checkStand_union_name, "field 'union_name'", TextView.class);
    // The second Alipay row has its own field, listener and saved view, parallel to mAliRL.
    // Because both rows call the same onClick, that method must compare ids to distinguish them.
    view = Utils.findRequiredView(source, R.id.checkStand_ali_2, "field 'mAliRL_2' and method 'onClick'");
    target.mAliRL_2 = Utils.castView(view, R.id.checkStand_ali_2, "field 'mAliRL_2'", RelativeLayout.class);
    aliView2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void doClick(View clicked) {
        if (PatchProxy.proxy(new Object[]{clicked}, this, changeQuickRedirect, false, 2464, new Class[]{View.class}, Void.TYPE).isSupported) {
          return;
        }
        target.onClick(clicked);
      }
    });
    target.mAliImg_2 = Utils.findRequiredViewAsType(source, R.id.checkStand_aliImg_2, "field 'mAliImg_2'", ImageView.class);
    target.ali_name_2 = Utils.findRequiredViewAsType(source, R.id.checkStand_ali_name_2, "field 'ali_name_2'", TextView.class);
    // mBtn_confirm is the only view cast to Button. Its click goes to the same onClick as the
    // payment rows.
    view = Utils.findRequiredView(source, R.id.checkStand_confirmPay, "field 'mBtn_confirm' and method 'onClick'");
    target.mBtn_confirm = Utils.castView(view, R.id.checkStand_confirmPay, "field 'mBtn_confirm'", Button.class);
    confirmPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void doClick(View clicked) {
        if (PatchProxy.proxy(new Object[]{clicked}, this, changeQuickRedirect, false, 2465, new Class[]{View.class}, Void.TYPE).isSupported) {
          return;
        }
        target.onClick(clicked);
      }
    });
    // mTipsTv has no listener, so unbind only nulls the target field for it.
    target.mTipsTv = Utils.findRequiredViewAsType(source, R.id.id_checkstand_tips_tv, "field 'mTipsTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.checkStand_ali, "field 'mAliRL' and method 'onClick'");
    target.mAliRL = Utils.castView(view, R.id.checkStand_ali, "field 'mAliRL'", RelativeLayout.class);
    aliView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void doClick(View clicked) {
        if (PatchProxy.proxy(new Object[]{clicked}, this, changeQuickRedirect, false, 2466, new Class[]{View.class}, Void.TYPE).isSupported) {
          return;
        }
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.checkStand_union, "field 'mUnionRL' and method 'onClick'");
    target.mUnionRL = Utils.castView(view, R.id.checkStand_union, "field 'mUnionRL'", RelativeLayout.class);
    unionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void doClick(View clicked) {
        if (PatchProxy.proxy(new Object[]{clicked}, this, changeQuickRedirect, false, 2467, new Class[]{View.class}, Void.TYPE).isSupported) {
          return;
        }
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.checkstand_addressRL, "field 'mAddressRL' and method 'onClick'");
    target.mAddressRL = Utils.castView(view, R.id.checkstand_addressRL, "field 'mAddressRL'", RelativeLayout.class);
    addressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void doClick(View clicked) {
        if (PatchProxy.proxy(new Object[]{clicked}, this, changeQuickRedirect, false, 2468, new Class[]{View.class}, Void.TYPE).isSupported) {
          return;
        }
        target.onClick(clicked);
      }
    });
    // LoadingLayout is a library widget. castView accepts the node only if it is that class or a
    // subclass.
    target.mLoadingLayout = Utils.findRequiredViewAsType(source, R.id.checkStand_loadingLayout, "field 'mLoadingLayout'", LoadingLayout.class);
    // The header's right-hand view is bound as a TextView and, like goback, forwards to the shared
    // onClick.
    view = Utils.findRequiredView(source, R.id.include_head_userinfo_right, "field 'tvRight' and method 'onClick'");
    target.tvRight = Utils.castView(view, R.id.include_head_userinfo_right, "field 'tvRight'", TextView.class);
    rightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void doClick(View clicked) {
        if (PatchProxy.proxy(new Object[]{clicked}, this, changeQuickRedirect, false, 2458, new Class[]{View.class}, Void.TYPE).isSupported) {
          return;
        }
        target.onClick(clicked);
      }
    });
    target.llPersonCompany = Utils.findRequiredViewAsType(source, R.id.ll_person_company, "field 'llPersonCompany'", LinearLayout.class);
    target.frameLayoutInvoice = Utils.findRequiredViewAsType(source, R.id.fl_invoice_item, "field 'frameLayoutInvoice'", FrameLayout.class);
    target.tvInvoiceName = Utils.findRequiredViewAsType(source, R.id.tv_invoice_personName, "field 'tvInvoiceName'", TextView.class);
    // etInvoiceEmail is cast to EditText although its id reads tv_invoice_email. The layout node
    // must be an EditText, or the cast throws.
    target.etInvoiceEmail = Utils.findRequiredViewAsType(source, R.id.tv_invoice_email, "field 'etInvoiceEmail'", EditText.class);
    target.invoiceRl = Utils.findRequiredViewAsType(source, R.id.activity_check_stand_invoice_rl, "field 'invoiceRl'", RelativeLayout.class);
    target.invoiceLL = Utils.findRequiredViewAsType(source, R.id.invoice_ll, "field 'invoiceLL'", LinearLayout.class);
    // yesTv and noTv are bound as separate clickable TextViews. Their handlers only forward to
    // onClick, so any yes/no choice is kept by the activity, not here.
    view = Utils.findRequiredView(source, R.id.invoice_yes_tv, "field 'yesTv' and method 'onClick'");
    target.yesTv = Utils.castView(view, R.id.invoice_yes_tv, "field 'yesTv'", TextView.class);
    yesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void doClick(View clicked) {
        if (PatchProxy.proxy(new Object[]{clicked}, this, changeQuickRedirect, false, 2459, new Class[]{View.class}, Void.TYPE).isSupported) {
          return;
        }
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.invoice_no_tv, "field 'noTv' and method 'onClick'");
    target.noTv = Utils.castView(view, R.id.invoice_no_tv, "field 'noTv'", TextView.class);
    noView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void doClick(View clicked) {
        if (PatchProxy.proxy(new Object[]{clicked}, this, changeQuickRedirect, false, 2460, new Class[]{View.class}, Void.TYPE).isSupported) {
          return;
        }
        target.onClick(clicked);
      }
    });
    // Last lookups of the constructor. Once it returns, every target field listed in unbind is
    // non-null, and unbind relies on that.
    target.llZhizhi = Utils.findRequiredViewAsType(source, R.id.ll_Zhizhi, "field 'llZhizhi'", LinearLayout.class);
    target.imgSelectPerson = Utils.findRequiredViewAsType(source, R.id.img_select_person, "field 'imgSelectPerson'", ImageView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    // A supporting patch replaces the whole unbind, including the already-cleared check below.
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2456, new Class[0], Void.TYPE).isSupported) {
      return;
    }

    // Copies target into a local before clearing the field. The nulling below can then still reach
    // the activity, while a second unbind finds null and throws instead of running again.
    CheckStandActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Nulls every view field the constructor assigned, in the same set, so the activity stops
    // referencing the views. Code in the activity that reads these fields after unbind sees null.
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

    // Listeners are removed because each anonymous listener captures the final target parameter;
    // views still holding one would keep the activity reachable. Each saved View is dropped right
    // after its listener is cleared. These calls assume all twelve fields were set, which holds
    // because a constructor that throws never yields an instance.
    tvPersonView.setOnClickListener(null);
    tvPersonView = null;
    tvCompanyView.setOnClickListener(null);
    tvCompanyView = null;
    gobackView.setOnClickListener(null);
    gobackView = null;
    wxpayView.setOnClickListener(null);
    wxpayView = null;
    aliView2.setOnClickListener(null);
    aliView2 = null;
    confirmPayView.setOnClickListener(null);
    confirmPayView = null;
    aliView.setOnClickListener(null);
    aliView = null;
    unionView.setOnClickListener(null);
    unionView = null;
    addressView.setOnClickListener(null);
    addressView = null;
    rightView.setOnClickListener(null);
    rightView = null;
    yesView.setOnClickListener(null);
    yesView = null;
    noView.setOnClickListener(null);
    noView = null;
  }
}
