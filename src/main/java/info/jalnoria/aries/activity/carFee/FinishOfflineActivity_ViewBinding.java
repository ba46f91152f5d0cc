/*
 * Connects a FinishOfflineActivity to its layout. The constructor finds each view by resource id,
 * stores it in the activity's fields, and routes clicks on the header's go-back view to the
 * activity's back method. unbind later clears those same fields and the listener, and it may be
 * called only once per instance. The click handler and unbind each first let PatchProxy take the
 * call through their static changeQuickRedirect.
 */
package info.jalnoria.aries.activity.carFee;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import info.jalnoria.aries.R;

public class FinishOfflineActivity_ViewBinding implements Unbinder {
    /**
     * Static hook passed to PatchProxy in unbind; unbind returns before its own body only when
     * PatchProxy reports the call as supported.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private FinishOfflineActivity target;
    /**
     * Kept only so unbind can detach the listener installed on the go-back view, which is never
     * stored on the activity.
     */
    private View view6ffc;

    @UiThread
    public FinishOfflineActivity_ViewBinding(FinishOfflineActivity target) {
        // Searches the whole window's view tree from its decor view, so the activity's content
        // must already be set or the required lookups below throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FinishOfflineActivity_ViewBinding(final FinishOfflineActivity target, View source) {
        this.target = target;

        // Each required lookup throws IllegalStateException, naming the quoted field, when the id
        // is missing from source or the view is not of the given class, so a layout mismatch
        // surfaces here at bind time.
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.id_include_head_title, "field 'mTitle'", TextView.class);
        target.mOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_orderNum2, "field 'mOrderNum'", TextView.class);
        target.mMonths = Utils.findRequiredViewAsType(source, R.id.tv_months2, "field 'mMonths'", TextView.class);
        target.mAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount2, "field 'mAmount'", TextView.class);
        target.mRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark2, "field 'mRemark'", TextView.class);
        target.mOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_orderStatus2, "field 'mOrderStatus'", TextView.class);
        target.imgZhuanzhang = Utils.findRequiredViewAsType(source, R.id.img_zhuanzhang, "field 'imgZhuanzhang'", ImageView.class);
        target.imgCash = Utils.findRequiredViewAsType(source, R.id.img_cash, "field 'imgCash'", ImageView.class);
        target.imgOther = Utils.findRequiredViewAsType(source, R.id.img_other, "field 'imgOther'", ImageView.class);
        // The et_ ids are bound as TextView, so the activity reaches them only through the
        // TextView type.
        target.tvPsZz = Utils.findRequiredViewAsType(source, R.id.et_ps_readme_zhuanzhang, "field 'tvPsZz'", TextView.class);
        target.tvPayerNumZz = Utils.findRequiredViewAsType(source, R.id.et_payer_num, "field 'tvPayerNumZz'", TextView.class);
        target.tvOrderNumZz = Utils.findRequiredViewAsType(source, R.id.et_order_num, "field 'tvOrderNumZz'", TextView.class);
        target.recyclerViewZz = Utils.findRequiredViewAsType(source, R.id.recyclerView_zhuanzhang, "field 'recyclerViewZz'", RecyclerView.class);
        // Looked up as a plain View because only its click listener is needed; the description
        // names the method it feeds.
        view6ffc = Utils.findRequiredView(source, R.id.id_include_head_goback, "method 'back'");
        // DebouncingOnClickListener ignores clicks that arrive before it re-arms, so a quick
        // double tap reaches back only once.
        view6ffc.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 766, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                // target here is the captured final parameter, not this.target, so it stays set
                // after unbind; only removing the listener stops these calls.
                target.back(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 765, new Class[0], Void.TYPE).isSupported) return;
        FinishOfflineActivity target = this.target;
        // Reading and nulling this.target before clearing anything makes a second unbind throw
        // rather than run again.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Drops the activity's references to the bound views; any later use of these fields in the
        // activity gets null.
        target.mTitle = null;
        target.mOrderNum = null;
        target.mMonths = null;
        target.mAmount = null;
        target.mRemark = null;
        target.mOrderStatus = null;
        target.imgZhuanzhang = null;
        target.imgCash = null;
        target.imgOther = null;
        target.tvPsZz = null;
        target.tvPayerNumZz = null;
        target.tvOrderNumZz = null;
        target.recyclerViewZz = null;

        // Detaching the listener keeps the go-back view from calling into the activity after
        // unbind.
        view6ffc.setOnClickListener(null);
        view6ffc = null;
    }
}
