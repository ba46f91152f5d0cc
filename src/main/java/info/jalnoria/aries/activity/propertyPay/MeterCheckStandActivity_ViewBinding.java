/*
 * Binds the views of MeterCheckStandActivity's layout to the activity's fields, routes clicks on
 * fourteen of them to the activity's single onClick method, and undoes all of this on request. The
 * constructor looks up each view by resource id under a root view and casts it to the field's
 * declared widget type. It stores the result on the activity, and for each clickable view it also
 * keeps its own reference and attaches a debouncing listener. unbind clears the activity's fields
 * first, then detaches the listeners through those kept references, and it can succeed only once
 * per binding. Both the listeners and unbind first ask PatchProxy whether the call is handled
 * through a changeQuickRedirect hook, and they skip their own body when it is.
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

public class MeterCheckStandActivity_ViewBinding implements Unbinder {
    /**
     * Hook that PatchProxy consults for unbind; each anonymous listener below declares its own
     * static field of the same name, so setting this one does not affect them.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * The bound activity; it is non-null from construction until unbind, and unbind relies on it
     * being null to detect a second call.
     */
    private MeterCheckStandActivity target;

    /**
     * Each View field in this group keeps a clickable view apart from the activity's typed field,
     * so unbind can still remove the listener after it has nulled the activity's fields; there is
     * one per listener attached in the constructor.
     */
    private View tvPersonView;
    private View tvCompanyView;
    private View includeHeadGobackView;
    private View checkStandWxpayView;
    private View checkStandAli2View;
    private View confirmPayView;
    private View checkStandAliView;
    private View checkStandUnionView;
    private View addressRlView;
    private View headRightView;
    private View invoiceYesView;
    private View invoiceNoView;
    private View invoiceYes2View;
    private View invoiceNo2View;

    /**
     * Uses the window's decor view as the lookup root, so the activity's content view must already
     * be set: every lookup below is required, and one that finds nothing throws.
     */
    @UiThread
    public MeterCheckStandActivity_ViewBinding(MeterCheckStandActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Any root works as long as it contains every id used here; lookups run in order, and the
     * first missing or mistyped view stops construction with an exception naming the field,
     * leaving the fields assigned before it in place.
     */
    @UiThread
    public MeterCheckStandActivity_ViewBinding(final MeterCheckStandActivity target, View source) {
        this.target = target;

        // Reused for every clickable view: each one is looked up untyped first, so the same
        // instance can be cast for the activity field, kept for unbind and given a listener.
        View view;
        // The description string only feeds the exception message when R.id.tv_person is absent;
        // it names both the field and the click method bound here.
        view = Utils.findRequiredView(source, R.id.tv_person, "field 'tvPerson' and method 'onClick'");
        // castView checks that the found view is a TextView and throws with the field description
        // if it is not.
        target.tvPerson = Utils.castView(view, R.id.tv_person, "field 'tvPerson'", TextView.class);
        // The reference is kept as soon as the view is found, so every view that gets a listener
        // below can be reached by unbind.
        tvPersonView = view;
        // The debouncing base class filters rapid repeat clicks and calls doClick for the ones
        // that pass. doClick then calls target, the constructor parameter captured here rather
        // than the binding's field, so clearing that field in unbind does not cut the link; only
        // removing the listener does.
        view.setOnClickListener(new DebouncingOnClickListener() {
            // A separate hook for this listener class, read by PatchProxy in doClick below.
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View p0) {
                // The number passed here differs for each listener and for unbind, which lets the
                // proxy tell the call sites apart; when the result reports supported, the
                // activity's onClick is not called for this click.
                if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 2552,
                        new Class[]{View.class}, void.class).isSupported) {
                    return;
                }
                // Every clickable view ends in this same onClick, so the activity has to tell the
                // clicks apart from the view it receives, for example by its id.
                target.onClick(p0);
            }
        });
        // Same sequence as for tv_person: a required lookup, a TextView cast, a kept reference and
        // a debounced listener that forwards to onClick.
        view = Utils.findRequiredView(source, R.id.tv_company, "field 'tvCompany' and method 'onClick'");
        target.tvCompany = Utils.castView(view, R.id.tv_company, "field 'tvCompany'", TextView.class);
        tvCompanyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View p0) {
                if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 2558,
                        new Class[]{View.class}, void.class).isSupported) {
                    return;
                }
                target.onClick(p0);
            }
        });
        // Plain field bindings use findRequiredViewAsType, which does the lookup and the type
        // check in one call; no separate reference is kept because no listener will need detaching
        // later.
        target.llInvoiceCompany = Utils.findRequiredViewAsType(source, R.id.ll_invoice_company, "field 'llInvoiceCompany'", LinearLayout.class);
        target.llInvoicePerson = Utils.findRequiredViewAsType(source, R.id.ll_invoice_person, "field 'llInvoicePerson'", LinearLayout.class);
        // The view with id include_head_userinfo_goback is cast to RelativeLayout, so the layout
        // must declare it as a RelativeLayout or a subclass, or binding throws here.
        view = Utils.findRequiredView(source, R.id.include_head_userinfo_goback, "field 'includeHeadUserinfoGoback' and method 'onClick'");
        target.includeHeadUserinfoGoback = Utils.castView(view, R.id.include_head_userinfo_goback, "field 'includeHeadUserinfoGoback'", RelativeLayout.class);
        includeHeadGobackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View p0) {
                if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 2559,
                        new Class[]{View.class}, void.class).isSupported) {
                    return;
                }
                target.onClick(p0);
            }
        });
        // Each cast class follows the field's declared type, so changing a widget's type in the
        // layout requires changing the activity's field and the class passed here, otherwise the
        // check throws.
        target.rlInvoice = Utils.findRequiredViewAsType(source, R.id.rl_invoice, "field 'rlInvoice'", LinearLayout.class);
        target.imgSelectCompany = Utils.findRequiredViewAsType(source, R.id.img_select_company, "field 'imgSelectCompany'", ImageView.class);
        target.llCompany = Utils.findRequiredViewAsType(source, R.id.ll_company, "field 'llCompany'", LinearLayout.class);
        // The six company fields bound here must each be an EditText or a subclass in the layout.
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
        target.activityCheckStand = Utils.findRequiredViewAsType(source, R.id.activity_check_stand, "field 'activityCheckStand'", LinearLayout.class);
        target.tvOwnerName = Utils.findRequiredViewAsType(source, R.id.tv_owner_name, "field 'tvOwnerName'", EditText.class);
        target.tvOwnerAddress = Utils.findRequiredViewAsType(source, R.id.tv_owner_address, "field 'tvOwnerAddress'", EditText.class);
        target.tvOwnerPhone = Utils.findRequiredViewAsType(source, R.id.tv_owner_phone, "field 'tvOwnerPhone'", EditText.class);
        target.tvOwnerEmail = Utils.findRequiredViewAsType(source, R.id.tv_owner_email, "field 'tvOwnerEmail'", EditText.class);
        // Several fields bind to ids whose names differ from the field names, for example mTitle
        // to include_head_userinfo_title; renaming either the field or the id means updating the
        // matching call.
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.include_head_userinfo_title, "field 'mTitle'", TextView.class);
        target.mNameAndTel = Utils.findRequiredViewAsType(source, R.id.checkStand_name, "field 'mNameAndTel'", TextView.class);
        target.mAddress = Utils.findRequiredViewAsType(source, R.id.checkStand_address, "field 'mAddress'", TextView.class);
        target.mAllMoney = Utils.findRequiredViewAsType(source, R.id.checkStand_allMoney, "field 'mAllMoney'", TextView.class);
        target.mAliImg = Utils.findRequiredViewAsType(source, R.id.checkStand_aliImg, "field 'mAliImg'", ImageView.class);
        target.mUnionImg = Utils.findRequiredViewAsType(source, R.id.checkStand_unionImg, "field 'mUnionImg'", ImageView.class);
        // The checkStand_wxpay view is cast to RelativeLayout and made clickable; the image and
        // name views bound after it get no listener of their own.
        view = Utils.findRequiredView(source, R.id.checkStand_wxpay, "field 'mWxpayRL' and method 'onClick'");
        target.mWxpayRL = Utils.castView(view, R.id.checkStand_wxpay, "field 'mWxpayRL'", RelativeLayout.class);
        checkStandWxpayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View p0) {
                if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 2560,
                        new Class[]{View.class}, void.class).isSupported) {
                    return;
                }
                target.onClick(p0);
            }
        });
        // These image and text views have no listener, so they are bound without a kept reference
        // and need only nulling in unbind.
        target.mWxpayImg = Utils.findRequiredViewAsType(source, R.id.checkStand_wxpayImg, "field 'mWxpayImg'", ImageView.class);
        target.ali_name = Utils.findRequiredViewAsType(source, R.id.checkStand_ali_name, "field 'ali_name'", TextView.class);
        target.wxpay_name = Utils.findRequiredViewAsType(source, R.id.checkStand_wxpay_name, "field 'wxpay_name'", TextView.class);
        target.union_name = Utils.findRequiredViewAsType(source, R.id.checkStand_union_name, "field 'union_name'", TextView.class);
        // A second row bound under checkStand_ali_2, with its own listener, kept reference and
        // hook number, separate from checkStand_ali further down.
        view = Utils.findRequiredView(source, R.id.checkStand_ali_2, "field 'mAliRL_2' and method 'onClick'");
        target.mAliRL_2 = Utils.castView(view, R.id.checkStand_ali_2, "field 'mAliRL_2'", RelativeLayout.class);
        checkStandAli2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View p0) {
                if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 2561,
                        new Class[]{View.class}, void.class).isSupported) {
                    return;
                }
                target.onClick(p0);
            }
        });
        target.mAliImg_2 = Utils.findRequiredViewAsType(source, R.id.checkStand_aliImg_2, "field 'mAliImg_2'", ImageView.class);
        target.ali_name_2 = Utils.findRequiredViewAsType(source, R.id.checkStand_ali_name_2, "field 'ali_name_2'", TextView.class);
        // The checkStand_confirmPay view must be a Button; like the others, its clicks pass
        // through the debouncer, which limits a burst of quick taps to a single onClick.
        view = Utils.findRequiredView(source, R.id.checkStand_confirmPay, "field 'mBtn_confirm' and method 'onClick'");
        target.mBtn_confirm = Utils.castView(view, R.id.checkStand_confirmPay, "field 'mBtn_confirm'", Button.class);
        confirmPayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View p0) {
                if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 2562,
                        new Class[]{View.class}, void.class).isSupported) {
                    return;
                }
                target.onClick(p0);
            }
        });
        // mTipsTv sits between clickable bindings; the order of these lookups only decides which
        // missing view is reported first.
        target.mTipsTv = Utils.findRequiredViewAsType(source, R.id.id_checkstand_tips_tv, "field 'mTipsTv'", TextView.class);
        // checkStand_ali is bound after confirmPay, but its listener works the same way as every
        // other and forwards to the shared onClick.
        view = Utils.findRequiredView(source, R.id.checkStand_ali, "field 'mAliRL' and method 'onClick'");
        target.mAliRL = Utils.castView(view, R.id.checkStand_ali, "field 'mAliRL'", RelativeLayout.class);
        checkStandAliView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View p0) {
                if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 2563,
                        new Class[]{View.class}, void.class).isSupported) {
                    return;
                }
                target.onClick(p0);
            }
        });
        // The checkStand_union row is bound as a clickable RelativeLayout, like the other rows
        // before it.
        view = Utils.findRequiredView(source, R.id.checkStand_union, "field 'mUnionRL' and method 'onClick'");
        target.mUnionRL = Utils.castView(view, R.id.checkStand_union, "field 'mUnionRL'", RelativeLayout.class);
        checkStandUnionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View p0) {
                if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 2564,
                        new Class[]{View.class}, void.class).isSupported) {
                    return;
                }
                target.onClick(p0);
            }
        });
        // The id here is spelled checkstand_addressRL with a lowercase s, unlike its neighbours,
        // and it must match that spelling in R.
        view = Utils.findRequiredView(source, R.id.checkstand_addressRL, "field 'mAddressRL' and method 'onClick'");
        target.mAddressRL = Utils.castView(view, R.id.checkstand_addressRL, "field 'mAddressRL'", RelativeLayout.class);
        addressRlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View p0) {
                if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 2565,
                        new Class[]{View.class}, void.class).isSupported) {
                    return;
                }
                target.onClick(p0);
            }
        });
        // mLoadingLayout must be an instance of the imported LoadingLayout widget class; any other
        // type fails the cast.
        target.mLoadingLayout = Utils.findRequiredViewAsType(source, R.id.checkStand_loadingLayout, "field 'mLoadingLayout'", LoadingLayout.class);
        // The header view include_head_userinfo_right is clickable and is stored both on the
        // activity as tvRight and in headRightView for unbind.
        view = Utils.findRequiredView(source, R.id.include_head_userinfo_right, "field 'tvRight' and method 'onClick'");
        target.tvRight = Utils.castView(view, R.id.include_head_userinfo_right, "field 'tvRight'", TextView.class);
        headRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View p0) {
                if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 2553,
                        new Class[]{View.class}, void.class).isSupported) {
                    return;
                }
                target.onClick(p0);
            }
        });
        // llPerson binds to ll_person_company, which is a different view from ll_invoice_person,
        // bound earlier as llInvoicePerson.
        target.llPerson = Utils.findRequiredViewAsType(source, R.id.ll_person_company, "field 'llPerson'", LinearLayout.class);
        target.frameLayoutInvoice = Utils.findRequiredViewAsType(source, R.id.fl_invoice_item, "field 'frameLayoutInvoice'", FrameLayout.class);
        target.tvInvoiceName = Utils.findRequiredViewAsType(source, R.id.tv_invoice_personName, "field 'tvInvoiceName'", TextView.class);
        target.etInvoiceEmail = Utils.findRequiredViewAsType(source, R.id.tv_invoice_email, "field 'etInvoiceEmail'", EditText.class);
        target.llZhizhi = Utils.findRequiredViewAsType(source, R.id.ll_Zhizhi, "field 'llZhizhi'", LinearLayout.class);
        target.imgSelectPerson = Utils.findRequiredViewAsType(source, R.id.img_select_person, "field 'imgSelectPerson'", ImageView.class);
        target.invoiceLL = Utils.findRequiredViewAsType(source, R.id.invoice_ll, "field 'invoiceLL'", LinearLayout.class);
        target.invoice_ll2 = Utils.findRequiredViewAsType(source, R.id.invoice_ll2, "field 'invoice_ll2'", LinearLayout.class);
        // Two pairs of yes and no views follow, each with its own listener, kept reference and
        // hook number; all four feed the same onClick, so the activity tells them apart by the
        // view it receives.
        view = Utils.findRequiredView(source, R.id.invoice_yes_tv, "field 'yesTv' and method 'onClick'");
        target.yesTv = Utils.castView(view, R.id.invoice_yes_tv, "field 'yesTv'", TextView.class);
        invoiceYesView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View p0) {
                if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 2554,
                        new Class[]{View.class}, void.class).isSupported) {
                    return;
                }
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.invoice_no_tv, "field 'noTv' and method 'onClick'");
        target.noTv = Utils.castView(view, R.id.invoice_no_tv, "field 'noTv'", TextView.class);
        invoiceNoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View p0) {
                if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 2555,
                        new Class[]{View.class}, void.class).isSupported) {
                    return;
                }
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.invoice_yes_tv_2, "field 'yesTv2' and method 'onClick'");
        target.yesTv2 = Utils.castView(view, R.id.invoice_yes_tv_2, "field 'yesTv2'", TextView.class);
        invoiceYes2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View p0) {
                if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 2556,
                        new Class[]{View.class}, void.class).isSupported) {
                    return;
                }
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.invoice_no_tv_2, "field 'noTv2' and method 'onClick'");
        target.noTv2 = Utils.castView(view, R.id.invoice_no_tv_2, "field 'noTv2'", TextView.class);
        invoiceNo2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View p0) {
                if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 2557,
                        new Class[]{View.class}, void.class).isSupported) {
                    return;
                }
                target.onClick(p0);
            }
        });
        // These two RelativeLayouts are the last lookups; the constructor returns only after every
        // required view above has been found and cast.
        target.invoiceRl = Utils.findRequiredViewAsType(source, R.id.activity_check_stand_invoice_rl, "field 'invoiceRl'", RelativeLayout.class);
        target.invoiceRl2 = Utils.findRequiredViewAsType(source, R.id.activity_check_stand_invoice_rl_2, "field 'invoiceRl2'", RelativeLayout.class);
    }

    /**
     * At most one call succeeds; a second call throws IllegalStateException unless the proxy
     * handles it first. Once it returns, the bound fields are null and none of the fourteen views
     * calls onClick any longer; an override must call this method, as the CallSuper annotation
     * requires.
     */
    @Override
    @CallSuper
    public void unbind() {
        // This check comes before the cleared-state test, so a call the proxy handles returns
        // without clearing anything and without throwing, even when it is a repeat call.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2551, new Class[0], void.class).isSupported) {
            return;
        }
        // Read into a local before the field is cleared, so the rest of the method can still reach
        // the activity.
        MeterCheckStandActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields below, so if a later step throws, a retry is rejected instead
        // of clearing twice.
        this.target = null;

        // Each field that the constructor assigns is reset here; a field added to one list must
        // also be added to the other, or the activity keeps holding that view after unbind.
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
        target.llPerson = null;
        target.frameLayoutInvoice = null;
        target.tvInvoiceName = null;
        target.etInvoiceEmail = null;
        target.llZhizhi = null;
        target.imgSelectPerson = null;
        target.invoiceLL = null;
        target.invoice_ll2 = null;
        target.yesTv = null;
        target.noTv = null;
        target.yesTv2 = null;
        target.noTv2 = null;
        target.invoiceRl = null;
        target.invoiceRl2 = null;

        // Listeners are removed through the kept references because the activity's fields are
        // already null; each reference is non-null here if construction completed, and it is
        // nulled afterwards so the binding holds no view.
        tvPersonView.setOnClickListener(null);
        tvPersonView = null;
        tvCompanyView.setOnClickListener(null);
        tvCompanyView = null;
        includeHeadGobackView.setOnClickListener(null);
        includeHeadGobackView = null;
        checkStandWxpayView.setOnClickListener(null);
        checkStandWxpayView = null;
        checkStandAli2View.setOnClickListener(null);
        checkStandAli2View = null;
        confirmPayView.setOnClickListener(null);
        confirmPayView = null;
        checkStandAliView.setOnClickListener(null);
        checkStandAliView = null;
        checkStandUnionView.setOnClickListener(null);
        checkStandUnionView = null;
        addressRlView.setOnClickListener(null);
        addressRlView = null;
        headRightView.setOnClickListener(null);
        headRightView = null;
        invoiceYesView.setOnClickListener(null);
        invoiceYesView = null;
        invoiceNoView.setOnClickListener(null);
        invoiceNoView = null;
        invoiceYes2View.setOnClickListener(null);
        invoiceYes2View = null;
        invoiceNo2View.setOnClickListener(null);
        // With the last of the fourteen listeners gone, no view still holds a listener that
        // captured the activity.
        invoiceNo2View = null;
    }
}
