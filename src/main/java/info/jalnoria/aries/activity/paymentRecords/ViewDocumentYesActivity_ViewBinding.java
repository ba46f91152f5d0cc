/*
 * Connects a ViewDocumentYesActivity to the views of its layout and forwards taps on three of them
 * to its onViewClicked method, then undoes both in unbind. The constructor looks up each view
 * under the source root and stores it in a field of the target. The three clickable ones are also
 * kept here so their listeners can be removed later. unbind nulls every field it set, detaches the
 * three listeners, and throws if called a second time.
 */
package info.jalnoria.aries.activity.paymentRecords;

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
import com.weavey.loading.lib.LoadingLayout;

import info.jalnoria.aries.R;

import yyydjk.com.library.CouponView;

public class ViewDocumentYesActivity_ViewBinding implements Unbinder {
    /**
     * Static redirect read by this class's PatchProxy.proxy guard; a supported result makes the
     * guarded method return early.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Null after unbind, which is what the double-unbind check tests.
     */
    private ViewDocumentYesActivity target;
    /**
     * Clickable views retained only for unbind; each is assigned in the constructor before its
     * listener is set.
     */
    private View view7f0903f4;
    private View view7f090100;
    private View view7f090384;

    @UiThread
    public ViewDocumentYesActivity_ViewBinding(ViewDocumentYesActivity target) {
        // Looks views up from the window's decor view, so this form binds the whole activity and
        // needs its content already set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ViewDocumentYesActivity_ViewBinding(final ViewDocumentYesActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup fails with an exception naming the quoted field when the id is absent or the
        // view is not the requested type. A layout change that drops or retypes a view therefore
        // breaks binding here rather than on first use.
        target.mBillNumTv = Utils.findRequiredViewAsType(source, R.id.bill_num_tv, "field 'mBillNumTv'", TextView.class);
        target.mPayCategoryTv = Utils.findRequiredViewAsType(source, R.id.pay_category_tv, "field 'mPayCategoryTv'", TextView.class);
        target.mPayMoney2Tv = Utils.findRequiredViewAsType(source, R.id.pay_money2_tv, "field 'mPayMoney2Tv'", TextView.class);
        target.mPayDetilTv = Utils.findRequiredViewAsType(source, R.id.pay_detil_tv, "field 'mPayDetilTv'", TextView.class);
        target.mBillDateTv = Utils.findRequiredViewAsType(source, R.id.bill_date_tv, "field 'mBillDateTv'", TextView.class);
        target.mPayTypeTv = Utils.findRequiredViewAsType(source, R.id.pay_type_tv, "field 'mPayTypeTv'", TextView.class);
        target.mPayDateTv = Utils.findRequiredViewAsType(source, R.id.pay_date_tv, "field 'mPayDateTv'", TextView.class);
        target.mCollectionImg = Utils.findRequiredViewAsType(source, R.id.collection_img, "field 'mCollectionImg'", ImageView.class);
        target.mAuditDate = Utils.findRequiredViewAsType(source, R.id.audit_date, "field 'mAuditDate'", TextView.class);
        target.mAuditorTv = Utils.findRequiredViewAsType(source, R.id.auditor_tv, "field 'mAuditorTv'", TextView.class);
        target.mAuditView = Utils.findRequiredViewAsType(source, R.id.audit_view, "field 'mAuditView'", RelativeLayout.class);
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.id_include_head_title, "field 'mTitle'", TextView.class);
        target.mLoading = Utils.findRequiredViewAsType(source, R.id.loadingLayout, "field 'mLoading'", LoadingLayout.class);
        target.tvCheckInvoiceInfo = Utils.findRequiredViewAsType(source, R.id.tv_check_invoice_info, "field 'tvCheckInvoiceInfo'", TextView.class);
        // Found once and used twice: cast into the typed field, and kept as a plain View for
        // attaching and later detaching the click listener.
        view = Utils.findRequiredView(source, R.id.img_invoice_opened, "field 'img_invoice_opened' and method 'onViewClicked'");
        target.img_invoice_opened = Utils.castView(view, R.id.img_invoice_opened, "field 'img_invoice_opened'", ImageView.class);
        view7f0903f4 = view;
        // The debouncing base ignores taps that arrive before the main thread has re-enabled it
        // after the previous tap, so a quick double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View p0) {
                // If the patch redirect handles this call, the target's handler is skipped.
                if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 2352, new Class[]{View.class}, void.class).isSupported) {
                    return;
                }
                // All three clickable views share this handler, so onViewClicked must tell them
                // apart by the passed view.
                target.onViewClicked(p0);
            }
        });
        // Same find, cast, keep and listen sequence as above, for the bottom button.
        view = Utils.findRequiredView(source, R.id.btn_bottom, "field 'btnBottom' and method 'onViewClicked'");
        target.btnBottom = Utils.castView(view, R.id.btn_bottom, "field 'btnBottom'", Button.class);
        view7f090100 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View p0) {
                if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 2353, new Class[]{View.class}, void.class).isSupported) {
                    return;
                }
                target.onViewClicked(p0);
            }
        });
        // The included head's back control, routed to the same onViewClicked handler as the two
        // views above.
        view = Utils.findRequiredView(source, R.id.id_include_head_goback, "field 'idIncludeHeadGoback' and method 'onViewClicked'");
        target.idIncludeHeadGoback = Utils.castView(view, R.id.id_include_head_goback, "field 'idIncludeHeadGoback'", RelativeLayout.class);
        view7f090384 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View p0) {
                if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 2354, new Class[]{View.class}, void.class).isSupported) {
                    return;
                }
                target.onViewClicked(p0);
            }
        });
        // Remaining plain fields, bound without listeners.
        target.billNum = Utils.findRequiredViewAsType(source, R.id.bill_num, "field 'billNum'", TextView.class);
        target.payCategory = Utils.findRequiredViewAsType(source, R.id.pay_category, "field 'payCategory'", TextView.class);
        target.payMoney2 = Utils.findRequiredViewAsType(source, R.id.pay_money2, "field 'payMoney2'", TextView.class);
        target.billDate = Utils.findRequiredViewAsType(source, R.id.bill_date, "field 'billDate'", TextView.class);
        target.payType = Utils.findRequiredViewAsType(source, R.id.pay_type, "field 'payType'", TextView.class);
        target.payDate = Utils.findRequiredViewAsType(source, R.id.pay_date, "field 'payDate'", TextView.class);
        target.payDetil = Utils.findRequiredViewAsType(source, R.id.pay_detil, "field 'payDetil'", TextView.class);
        target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
        target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
        target.ivType = Utils.findRequiredViewAsType(source, R.id.iv_type, "field 'ivType'", ImageView.class);
        target.couponView = Utils.findRequiredViewAsType(source, R.id.couponView, "field 'couponView'", CouponView.class);
        target.activityViewDocument = Utils.findRequiredViewAsType(source, R.id.activity_view_document, "field 'activityViewDocument'", LinearLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        // When the patch redirect reports the call as supported, nothing is cleared and the target
        // stays bound.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2351, new Class[0], void.class).isSupported) {
            return;
        }
        ViewDocumentYesActivity target = this.target;
        // Guards against a second unbind: target is null after the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field drops the activity's references to the view tree; any use of them
        // after unbind will hit null.
        target.mBillNumTv = null;
        target.mPayCategoryTv = null;
        target.mPayMoney2Tv = null;
        target.mPayDetilTv = null;
        target.mBillDateTv = null;
        target.mPayTypeTv = null;
        target.mPayDateTv = null;
        target.mCollectionImg = null;
        target.mAuditDate = null;
        target.mAuditorTv = null;
        target.mAuditView = null;
        target.mTitle = null;
        target.mLoading = null;
        target.tvCheckInvoiceInfo = null;
        target.img_invoice_opened = null;
        target.btnBottom = null;
        target.idIncludeHeadGoback = null;
        target.billNum = null;
        target.payCategory = null;
        target.payMoney2 = null;
        target.billDate = null;
        target.payType = null;
        target.payDate = null;
        target.payDetil = null;
        target.tvAmount = null;
        target.tvType = null;
        target.ivType = null;
        target.couponView = null;
        target.activityViewDocument = null;

        // Removing each listener releases the anonymous classes, which hold the target activity;
        // the order among the three does not matter.
        view7f0903f4.setOnClickListener(null);
        view7f0903f4 = null;
        view7f090100.setOnClickListener(null);
        view7f090100 = null;
        view7f090384.setOnClickListener(null);
        view7f090384 = null;
    }
}
