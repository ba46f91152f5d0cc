/*
 * Binds the water-meter recharge screen to WatermeterRechargeActivity: meter and holder details,
 * an amount field, invoice type choices with company invoice inputs, three payment-method rows
 * with their images, a total, and the pay and back buttons. The constructor fills twenty-six
 * activity fields and attaches eight debouncing listeners. Each listener sends its tap to the
 * activity's single onClick, which must tell the source apart by the view. Two of the clickable
 * views, back and pay, have no field, only a listener. unbind clears all twenty-six fields and
 * then detaches all eight listeners. It may run once, after the content view is set and bound.
 */
package info.jalnoria.aries.activity.watermeter;

import android.view.View;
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

public class WatermeterRechargeActivity_ViewBinding implements Unbinder {
    /**
     * Robust hotfix entry point; a loaded patch replaces method bodies that PatchProxy guards.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private WatermeterRechargeActivity target;

    /**
     * Eight kept views, one per listener, stored only so unbind can remove those listeners again.
     */
    private View amountClickView;
    private View invoicePersonClickView;
    private View invoiceCompanyClickView;
    private View aliClickView;
    private View weChatClickView;
    private View aliHaoshouClickView;
    private View goBackClickView;
    private View payClickView;

    @UiThread
    public WatermeterRechargeActivity_ViewBinding(WatermeterRechargeActivity target) {
        // Lookups start at the decor view, so the recharge layout must be set before this runs or
        // the required finds throw.
        this(target, target.getWindow().getDecorView());
    }
    @UiThread
    public WatermeterRechargeActivity_ViewBinding(final WatermeterRechargeActivity target, View source) {
        this.target = target;

        // The title and the seven text views after it are display-only fields; none of them gets a
        // listener.
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.id_include_head_title, "field 'mTitle'", TextView.class);
        target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);

        // Each required lookup throws IllegalStateException naming its field if the id is missing
        // or the view has another type.
        target.mAmmeternum = Utils.findRequiredViewAsType(source, R.id.recharge_tv_ammeternum, "field 'mAmmeternum'", TextView.class);
        target.mName = Utils.findRequiredViewAsType(source, R.id.recharge_tv_name, "field 'mName'", TextView.class);
        target.mAddress = Utils.findRequiredViewAsType(source, R.id.recharge_tv_address, "field 'mAddress'", TextView.class);
        target.mDumpEnergy = Utils.findRequiredViewAsType(source, R.id.recharge_tv_dump_energy, "field 'mDumpEnergy'", TextView.class);
        target.mTotalUsage = Utils.findRequiredViewAsType(source, R.id.recharge_tv_total_usage, "field 'mTotalUsage'", TextView.class);
        target.mAcquisitionTime = Utils.findRequiredViewAsType(source, R.id.recharge_tv_acquisition_time, "field 'mAcquisitionTime'", TextView.class);

        View view;
        // The amount text is both a field and a click target, so one lookup feeds the cast and the
        // listener.
        view = Utils.findRequiredView(source, R.id.recharge_tv_amount, "field 'mAmount' and method 'onClick'");
        target.mAmount = Utils.castView(view, R.id.recharge_tv_amount, "field 'mAmount'", TextView.class);

        amountClickView = view;
        // Debounced: a tap that lands before the main thread re-enables clicks is dropped, so one
        // press runs onClick once.
        amountClickView.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;
            @Override
            public void doClick(View p0) {
                // A loaded patch that handles this click stops the call to the activity.
                if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 3373, new Class[]{View.class}, Void.TYPE).isSupported)
                    return;
                target.onClick(p0);
            }
        });

        View view1;
        // Person and company invoice choices are separate views that share one onClick, which
        // decides between them by the view passed.
        view1 = Utils.findRequiredView(source, R.id.id_invoice_person, "field 'idInvoicePerson' and method 'onClick'");
        target.idInvoicePerson = Utils.castView(view1, R.id.id_invoice_person, "field 'idInvoicePerson'", TextView.class);

        invoicePersonClickView = view1;
        invoicePersonClickView.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;
            @Override
            public void doClick(View p0) {
                if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 3374, new Class[]{View.class}, Void.TYPE).isSupported)
                    return;
                target.onClick(p0);
            }
        });

        View view2;
        view2 = Utils.findRequiredView(source, R.id.id_invoice_company, "field 'idInvoiceCompany' and method 'onClick'");
        target.idInvoiceCompany = Utils.castView(view2, R.id.id_invoice_company, "field 'idInvoiceCompany'", TextView.class);

        invoiceCompanyClickView = view2;
        invoiceCompanyClickView.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;
            @Override
            public void doClick(View p0) {
                if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 3375, new Class[]{View.class}, Void.TYPE).isSupported)
                    return;
                target.onClick(p0);
            }
        });

        // The two invoice EditTexts and the company layout are bound as fields only; this binding
        // routes no input events from them.
        target.invoiceFormal = Utils.findRequiredViewAsType(source, R.id.invoice_formal, "field 'invoiceFormal'", EditText.class);
        target.invoiceFaxnumber = Utils.findRequiredViewAsType(source, R.id.invoice_faxnumber, "field 'invoiceFaxnumber'", EditText.class);
        target.idCompanyLl = Utils.findRequiredViewAsType(source, R.id.id_company_ll, "field 'idCompanyLl'", LinearLayout.class);
        target.checkStandAllMoney = Utils.findRequiredViewAsType(source, R.id.checkStand_allMoney, "field 'checkStandAllMoney'", TextView.class);
        target.imageView2 = Utils.findRequiredViewAsType(source, R.id.imageView2, "field 'imageView2'", ImageView.class);
        target.tvRoom = Utils.findRequiredViewAsType(source, R.id.tv_room, "field 'tvRoom'", TextView.class);
        target.tvMeterNo = Utils.findRequiredViewAsType(source, R.id.tv_meter_no, "field 'tvMeterNo'", TextView.class);

        View view3;
        // Payment-method rows are RelativeLayouts; a wrong type in the layout makes castView
        // throw, naming the field.
        view3 = Utils.findRequiredView(source, R.id.checkStand_ali2, "field 'checkStandAli' and method 'onClick'");
        target.checkStandAli = Utils.castView(view3, R.id.checkStand_ali2, "field 'checkStandAli'", RelativeLayout.class);

        aliClickView = view3;
        aliClickView.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;
            @Override
            public void doClick(View p0) {
                if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 3376, new Class[]{View.class}, Void.TYPE).isSupported)
                    return;
                target.onClick(p0);
            }
        });

        View view4;
        // WeChat payment row, bound and routed to onClick like the Alipay row above.
        view4 = Utils.findRequiredView(source, R.id.checkStand_wxpay, "field 'checkStandWeChat' and method 'onClick'");
        target.checkStandWeChat = Utils.castView(view4, R.id.checkStand_wxpay, "field 'checkStandWeChat'", RelativeLayout.class);

        weChatClickView = view4;
        weChatClickView.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;
            @Override
            public void doClick(View p0) {
                if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 3377, new Class[]{View.class}, Void.TYPE).isSupported)
                    return;
                target.onClick(p0);
            }
        });

        // The payment images are plain fields; taps are handled on the rows, not the images.
        target.mWeChatImg = Utils.findRequiredViewAsType(source, R.id.checkStand_wxpayImg, "field 'mWeChatImg'", ImageView.class);
        target.mAliImg = Utils.findRequiredViewAsType(source, R.id.checkStand_aliImg2, "field 'mAliImg'", ImageView.class);

        View view5;
        // Third payment row, stored as checkStandAli_haoshou and routed to the same onClick.
        view5 = Utils.findRequiredView(source, R.id.checkStand_ali_3, "field 'checkStandAli_haoshou' and method 'onClick'");
        target.checkStandAli_haoshou = Utils.castView(view5, R.id.checkStand_ali_3, "field 'checkStandAli_haoshou'", RelativeLayout.class);

        aliHaoshouClickView = view5;
        aliHaoshouClickView.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;
            @Override
            public void doClick(View p0) {
                if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 3378, new Class[]{View.class}, Void.TYPE).isSupported)
                    return;
                target.onClick(p0);
            }
        });

        target.mAliImg_Haoshou = Utils.findRequiredViewAsType(source, R.id.checkStand_aliImg_2, "field 'mAliImg_Haoshou'", ImageView.class);
        // The amount layout and its EditText are bound without listeners, next to the clickable
        // mAmount text view.
        target.mAmountetrl = Utils.findRequiredViewAsType(source, R.id.recharge_et_amount_rl, "field 'mAmountetrl'", RelativeLayout.class);
        target.mAmountet = Utils.findRequiredViewAsType(source, R.id.recharge_et_amount, "field 'mAmountet'", EditText.class);

        View view6;
        // The back button has a listener but no activity field.
        view6 = Utils.findRequiredView(source, R.id.id_include_head_goback, "method 'onClick'");

        goBackClickView = view6;
        goBackClickView.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;
            @Override
            public void doClick(View p0) {
                if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 3379, new Class[]{View.class}, Void.TYPE).isSupported)
                    return;
                target.onClick(p0);
            }
        });

        View view7;
        // The pay button is the last clickable view; like back, it is kept only as a listener
        // target.
        view7 = Utils.findRequiredView(source, R.id.recharge_pay, "method 'onClick'");

        payClickView = view7;
        payClickView.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;
            @Override
            public void doClick(View p0) {
                if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 3380, new Class[]{View.class}, Void.TYPE).isSupported)
                    return;
                target.onClick(p0);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        // When a patch takes over unbind, none of the clearing below happens.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3372, new Class[0], Void.TYPE).isSupported)
            return;

        WatermeterRechargeActivity target = this.target;
        // A repeated unbind throws, because the first call sets target to null just below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // All twenty-six fields are cleared, so code in the activity that runs after unbind sees
        // null instead of a stale view.
        target.mTitle = null;
        target.tvNumber = null;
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
        target.imageView2 = null;
        target.tvRoom = null;
        target.tvMeterNo = null;
        target.checkStandAli = null;
        target.checkStandWeChat = null;
        target.mWeChatImg = null;
        target.mAliImg = null;
        target.checkStandAli_haoshou = null;
        target.mAliImg_Haoshou = null;
        target.mAmountetrl = null;
        target.mAmountet = null;

        // The listeners are detached in the order they were attached, and each kept view is nulled
        // so the binding holds no views.
        amountClickView.setOnClickListener(null);
        amountClickView = null;
        invoicePersonClickView.setOnClickListener(null);
        invoicePersonClickView = null;
        invoiceCompanyClickView.setOnClickListener(null);
        invoiceCompanyClickView = null;
        aliClickView.setOnClickListener(null);
        aliClickView = null;
        weChatClickView.setOnClickListener(null);
        weChatClickView = null;
        aliHaoshouClickView.setOnClickListener(null);
        aliHaoshouClickView = null;
        goBackClickView.setOnClickListener(null);
        goBackClickView = null;
        payClickView.setOnClickListener(null);
        payClickView = null;
    }
}
