/*
 * Connects a FinishedOnlineActivity to its layout: the constructor finds the title, order detail
 * text views, two payment-method images and a pay-time label, stores them on the activity, and
 * routes go-back clicks to back. unbind nulls the same fields and removes the listener, and a
 * second unbind throws. Both paths first offer the call to PatchProxy through the static
 * changeQuickRedirect.
 */
package info.jalnoria.aries.activity.carFee;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import info.jalnoria.aries.R;

public class FinishedOnlineActivity_ViewBinding implements Unbinder {
    /**
     * Static hook for PatchProxy in unbind; if PatchProxy reports the call supported, none of the
     * fields below are cleared.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private FinishedOnlineActivity target;
    /**
     * Holds the go-back view only so unbind can clear its listener.
     */
    private View view6ffc;

    @UiThread
    public FinishedOnlineActivity_ViewBinding(FinishedOnlineActivity target) {
        // Uses the decor view as root, so ids anywhere in the window can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FinishedOnlineActivity_ViewBinding(final FinishedOnlineActivity target, View source) {
        this.target = target;

        // A missing id or wrong view class throws IllegalStateException naming the quoted field,
        // so every id listed here must exist in the layout this activity inflates.
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.id_include_head_title, "field 'mTitle'", TextView.class);
        target.mOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_orderNum_online, "field 'mOrderNum'", TextView.class);
        target.mMonths = Utils.findRequiredViewAsType(source, R.id.tv_months_online, "field 'mMonths'", TextView.class);
        target.mAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount_online, "field 'mAmount'", TextView.class);
        target.mRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark_online, "field 'mRemark'", TextView.class);
        target.mOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_orderStatus_online, "field 'mOrderStatus'", TextView.class);
        // The two payment images are bound side by side as ImageView; which one is shown is left
        // to the activity.
        target.imgAlipay = Utils.findRequiredViewAsType(source, R.id.img_alipay, "field 'imgAlipay'", ImageView.class);
        target.imgWxpay = Utils.findRequiredViewAsType(source, R.id.img_wxpay, "field 'imgWxpay'", ImageView.class);
        target.tvPayTime = Utils.findRequiredViewAsType(source, R.id.tvPayTime, "field 'tvPayTime'", TextView.class);
        // Not assigned to any activity field; only its click is used.
        view6ffc = Utils.findRequiredView(source, R.id.id_include_head_goback, "method 'back'");
        // The debouncing listener swallows clicks that arrive before it re-arms, avoiding repeated
        // back calls from one double tap.
        view6ffc.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 778, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Uses the captured constructor parameter, which unbind does not null, so the
                // listener removal at the end of unbind is what ends these calls.
                target.back(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 777, new Class[0], Void.TYPE).isSupported) return;
        FinishedOnlineActivity target = this.target;
        // this.target is null only after a previous unbind, so calling unbind twice fails here.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears the activity's view references in the same set the constructor filled.
        target.mTitle = null;
        target.mOrderNum = null;
        target.mMonths = null;
        target.mAmount = null;
        target.mRemark = null;
        target.mOrderStatus = null;
        target.imgAlipay = null;
        target.imgWxpay = null;
        target.tvPayTime = null;

        // After this the go-back view no longer holds a listener that refers to the activity.
        view6ffc.setOnClickListener(null);
        view6ffc = null;
    }
}
