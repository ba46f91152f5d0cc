/*
 * Binds WyintoViewDocumentActivity's text, image and layout fields, its title and its loading
 * layout to the views of its layout, and routes clicks on the header's go-back view to the
 * activity's onClick. The constructor does every lookup in order and fails on the first view that
 * is missing or of the wrong type. The go-back view gets no field in the activity, only a
 * listener, and this object keeps it so that unbind can detach it. unbind nulls every field it
 * set, clears that listener, and throws on a second call.
 */
package info.jalnoria.aries.activity.uploadInfo;

import android.view.View;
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
import com.weavey.loading.lib.LoadingLayout;

import info.jalnoria.aries.R;

public class WyintoViewDocumentActivity_ViewBinding implements Unbinder {
    /**
     * Static hook checked by unbind's PatchProxy call; the anonymous listener has its own.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private WyintoViewDocumentActivity target;
    /**
     * The only reference to the go-back view, because the activity has no field for it; unbind
     * needs it to remove the listener.
     */
    private View view7f090141;

    @UiThread
    public WyintoViewDocumentActivity_ViewBinding(WyintoViewDocumentActivity target) {
        // Searches the whole window from its decor view, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WyintoViewDocumentActivity_ViewBinding(final WyintoViewDocumentActivity target, View source) {
        this.target = target;

        View view;
        // Lookups run top to bottom and stop at the first id that is missing under source or whose
        // view is not of the given class. They throw with the quoted field name.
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
        // The library's LoadingLayout is found the same way, as a required view that must be of
        // that class.
        target.mLoading = Utils.findRequiredViewAsType(source, R.id.loadingLayout, "field 'mLoading'", LoadingLayout.class);
        target.tvCheckInvoiceInfo = Utils.findRequiredViewAsType(source, R.id.tv_check_invoice_info, "field 'tvCheckInvoiceInfo'", TextView.class);
        target.img_invoice_opened = Utils.findRequiredViewAsType(source, R.id.img_invoice_opened, "field 'img_invoice_opened'", ImageView.class);
        // The description names only the method because no activity field receives this view; it
        // is still required, so a missing id throws.
        view = Utils.findRequiredView(source, R.id.id_include_head_goback, "method 'onClick'");
        view7f090141 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View v) {
                // If PatchProxy reports the call as supported, onClick is not called on the
                // activity.
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 3296, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onClick(v);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3295, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        WyintoViewDocumentActivity target = this.target;
        // target is nulled right after this check, so a repeated unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field set in the constructor is nulled here. A new binding needs a line in both
        // places, or the activity keeps a view after unbinding.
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

        // The listener holds the activity, so it is cleared along with this object's own reference
        // to the view.
        view7f090141.setOnClickListener(null);
        view7f090141 = null;
    }
}
