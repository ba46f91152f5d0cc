/*
 * Connects the recharge activity's view fields and click handling to its layout, and undoes that
 * connection on demand. The constructor resolves each required view under a root view and stores
 * it in the activity's field of the expected type. For nine clickable views it installs a
 * debounced listener that forwards to the activity's onClick; eight of those views also go into
 * activity fields, while the back button is a click target only. The binder keeps its own
 * reference to each clickable view so unbind, which may run once, can detach every listener after
 * clearing the activity's fields.
 */
package info.jalnoria.aries.activity.ammeterFee;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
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

public class AmmeterRechargeActivity_ViewBinding implements Unbinder {
    /**
     * Redirect handle given to PatchProxy.proxy in unbind; unbind does its own work only when the
     * proxy's result does not report isSupported.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Activity being bound; non-null from construction until the first unbind, after which it is
     * null and a further unbind throws.
     */
    private AmmeterRechargeActivity target;

    /**
     * Held so unbind can detach this view's listener; this field and the eight View fields after
     * it exist only for that purpose.
     */
    private View acquisitionTimeView;

    private View amountView;

    private View invoicePersonView;

    private View invoiceCompanyView;

    private View rechargePayView;

    private View aliView;

    private View wechatView;

    private View aliHaoshouView;

    /**
     * The only reference to the back button, since no activity field receives it; without it
     * unbind could not remove its listener.
     */
    private View goBackView;

    @UiThread
    public AmmeterRechargeActivity_ViewBinding(AmmeterRechargeActivity target) {
        // Uses the window's decor view as the search root, so the activity's layout must be
        // inflated first or every required lookup fails.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AmmeterRechargeActivity_ViewBinding(final AmmeterRechargeActivity target, View source) {
        this.target = target;

        // Holds each clickable view between its untyped lookup, its cast into a field and its
        // storage for unbind, then is reassigned for the next one.
        View view;
        // findRequiredViewAsType throws if the ID is missing under source or the view has the
        // wrong class; the quoted description is what the error message names.
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.id_include_head_title, "field 'mTitle'", TextView.class);
        target.mAmmeternum = Utils.findRequiredViewAsType(source, R.id.recharge_tv_ammeternum, "field 'mAmmeternum'", TextView.class);
        target.mName = Utils.findRequiredViewAsType(source, R.id.recharge_tv_name, "field 'mName'", TextView.class);
        target.mAddress = Utils.findRequiredViewAsType(source, R.id.recharge_tv_address, "field 'mAddress'", TextView.class);
        target.mDumpEnergy = Utils.findRequiredViewAsType(source, R.id.recharge_tv_dump_energy, "field 'mDumpEnergy'", TextView.class);
        target.mTotalUsage = Utils.findRequiredViewAsType(source, R.id.recharge_tv_total_usage, "field 'mTotalUsage'", TextView.class);
        // Looking the view up untyped and then casting keeps the plain View available for
        // setOnClickListener and for acquisitionTimeView, while the field still gets a typed
        // TextView.
        view = Utils.findRequiredView(source, R.id.recharge_tv_acquisition_time, "field 'mAcquisitionTime' and method 'onClick'");
        target.mAcquisitionTime = Utils.castView(view, R.id.recharge_tv_acquisition_time, "field 'mAcquisitionTime'", TextView.class);
        acquisitionTimeView = view;
        // Debouncing means several quick taps on the same view produce a single doClick; the
        // listener captures the final target parameter, not the binder's field.
        view.setOnClickListener(new DebouncingOnClickListener() {
            // Separate redirect handle per listener class, independent of the outer one and of the
            // other listeners.
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View p0) {
                // p0 is packed with its declared type View so the proxy can pass both to a
                // redirect; a supported result ends the click here and the activity is not called.
                if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 530, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Every listener in this class calls the same onClick with the tapped view, so the
                // activity must distinguish the nine sources from that view.
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.recharge_tv_amount, "field 'mAmount' and method 'onClick'");
        target.mAmount = Utils.castView(view, R.id.recharge_tv_amount, "field 'mAmount'", TextView.class);
        amountView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View p0) {
                if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 531, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.id_invoice_person, "field 'idInvoicePerson' and method 'onClick'");
        target.idInvoicePerson = Utils.castView(view, R.id.id_invoice_person, "field 'idInvoicePerson'", TextView.class);
        invoicePersonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View p0) {
                if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 532, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.id_invoice_company, "field 'idInvoiceCompany' and method 'onClick'");
        target.idInvoiceCompany = Utils.castView(view, R.id.id_invoice_company, "field 'idInvoiceCompany'", TextView.class);
        invoiceCompanyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View p0) {
                if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 533, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onClick(p0);
            }
        });
        // The invoice inputs and company row are plain typed lookups with no listener; a missing
        // ID or wrong type throws just like the clickable views.
        target.invoiceFormal = Utils.findRequiredViewAsType(source, R.id.invoice_formal, "field 'invoiceFormal'", EditText.class);
        target.invoiceFaxnumber = Utils.findRequiredViewAsType(source, R.id.invoice_faxnumber, "field 'invoiceFaxnumber'", EditText.class);
        target.idCompanyLl = Utils.findRequiredViewAsType(source, R.id.id_company_ll, "field 'idCompanyLl'", LinearLayout.class);
        target.checkStandAllMoney = Utils.findRequiredViewAsType(source, R.id.checkStand_allMoney, "field 'checkStandAllMoney'", TextView.class);
        // The pay button is cast to Button rather than TextView, so the layout element under this
        // ID must be a Button or the cast fails with an error naming rechargePay.
        view = Utils.findRequiredView(source, R.id.recharge_pay, "field 'rechargePay' and method 'onClick'");
        target.rechargePay = Utils.castView(view, R.id.recharge_pay, "field 'rechargePay'", Button.class);
        rechargePayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View p0) {
                if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 534, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onClick(p0);
            }
        });
        // The three payment-option rows each get a listener, while the icon ImageViews bound after
        // them get no listener of their own.
        view = Utils.findRequiredView(source, R.id.checkStand_ali2, "field 'checkStandAli' and method 'onClick'");
        target.checkStandAli = Utils.castView(view, R.id.checkStand_ali2, "field 'checkStandAli'", RelativeLayout.class);
        aliView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View p0) {
                if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 535, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.checkStand_wxpay, "field 'checkStandWeChat' and method 'onClick'");
        target.checkStandWeChat = Utils.castView(view, R.id.checkStand_wxpay, "field 'checkStandWeChat'", RelativeLayout.class);
        wechatView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View p0) {
                if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 536, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onClick(p0);
            }
        });
        target.mWeChatImg = Utils.findRequiredViewAsType(source, R.id.checkStand_wxpayImg, "field 'mWeChatImg'", ImageView.class);
        target.mAliImg = Utils.findRequiredViewAsType(source, R.id.checkStand_aliImg2, "field 'mAliImg'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.checkStand_ali_3, "field 'checkStandAli_haoshou' and method 'onClick'");
        target.checkStandAli_haoshou = Utils.castView(view, R.id.checkStand_ali_3, "field 'checkStandAli_haoshou'", RelativeLayout.class);
        aliHaoshouView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View p0) {
                if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 537, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onClick(p0);
            }
        });
        target.mAliImg_Haoshou = Utils.findRequiredViewAsType(source, R.id.checkStand_aliImg_2, "field 'mAliImg_Haoshou'", ImageView.class);
        target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
        target.tvRoom = Utils.findRequiredViewAsType(source, R.id.tv_room, "field 'tvRoom'", TextView.class);
        target.tvMeterNo = Utils.findRequiredViewAsType(source, R.id.tv_meter_no, "field 'tvMeterNo'", TextView.class);
        target.mAmountetrl = Utils.findRequiredViewAsType(source, R.id.recharge_et_amount_rl, "field 'mAmountetrl'", RelativeLayout.class);
        target.mAmountet = Utils.findRequiredViewAsType(source, R.id.recharge_et_amount, "field 'mAmountet'", EditText.class);
        // The description mentions only the method, so a missing back button is reported as a
        // missing onClick target rather than a missing field.
        view = Utils.findRequiredView(source, R.id.id_include_head_goback, "method 'onClick'");
        goBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View p0) {
                if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 538, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // A supported result skips the whole teardown, so fields and listeners stay as the
        // constructor left them.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 529, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        AmmeterRechargeActivity target = this.target;
        // The local copy is taken and the field nulled before anything is cleared, so a repeated
        // call stops here with IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears every view field the constructor set, including the eight that also have
        // listeners; afterwards the activity holds no reference into this layout through these
        // fields.
        target.mTitle = null;
        target.mAmmeternum = null;
        target.mName = null;
        target.mAddress = null;
        target.mDumpEnergy = null;
        target.mTotalUsage = null;
        target.mAcquisitionTime = null;
        target.mAmount = null;
        target.idInvoicePerson = null;
        target.idInvoiceCompany = null;
        target.invoiceFormal = null;
        target.invoiceFaxnumber = null;
        target.idCompanyLl = null;
        target.checkStandAllMoney = null;
        target.rechargePay = null;
        target.checkStandAli = null;
        target.checkStandWeChat = null;
        target.mWeChatImg = null;
        target.mAliImg = null;
        target.checkStandAli_haoshou = null;
        target.mAliImg_Haoshou = null;
        target.tvNumber = null;
        target.tvRoom = null;
        target.tvMeterNo = null;
        target.mAmountetrl = null;
        target.mAmountet = null;

        // Listeners go last, through the binder's own View references; each one captures the
        // activity, so detaching them stops the views from keeping it reachable, and nulling the
        // references releases the views from the binder.
        acquisitionTimeView.setOnClickListener(null);
        acquisitionTimeView = null;
        amountView.setOnClickListener(null);
        amountView = null;
        invoicePersonView.setOnClickListener(null);
        invoicePersonView = null;
        invoiceCompanyView.setOnClickListener(null);
        invoiceCompanyView = null;
        rechargePayView.setOnClickListener(null);
        rechargePayView = null;
        aliView.setOnClickListener(null);
        aliView = null;
        wechatView.setOnClickListener(null);
        wechatView = null;
        aliHaoshouView.setOnClickListener(null);
        aliHaoshouView = null;
        goBackView.setOnClickListener(null);
        goBackView = null;
    }
}
