/*
 * Binds the views of a PaymentRecordsActivity layout to its fields and routes taps on the back
 * control to the activity's onClick method, then undoes both in unbind. The constructor fills the
 * target's title, pager and indicator fields from the source view. It also keeps the tapped view
 * in view7f090384 so unbind can detach its listener. unbind can run once, and a second call
 * throws.
 */
package info.jalnoria.aries.activity.paymentRecords;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import info.jalnoria.aries.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class PaymentRecordsActivity_ViewBinding implements Unbinder {
    /**
     * Static redirect passed to PatchProxy.proxy; when the proxy reports a call as supported, the
     * guarded method returns before running its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private PaymentRecordsActivity target;
    private View view7f090384;

    @UiThread
    public PaymentRecordsActivity_ViewBinding(PaymentRecordsActivity target) {
        // Looks views up from the window's decor view, so the activity's content must already be
        // set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PaymentRecordsActivity_ViewBinding(final PaymentRecordsActivity target, View source) {
        this.target = target;

        View view;
        target.head_title = Utils.findRequiredViewAsType(source, R.id.id_include_head_title, "field 'head_title'", TextView.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.id_payment_records_vp, "field 'mViewPager'", ViewPager.class);
        target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.id_payment_records_magicIndicator, "field 'magicIndicator'", MagicIndicator.class);
        view = Utils.findRequiredView(source, R.id.id_include_head_goback, "method 'onClick'");
        // Kept only so unbind can remove the listener set below.
        view7f090384 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View p0) {
                if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 2341, new Class[]{View.class}, void.class).isSupported) {
                    return;
                }
                target.onClick(p0);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2340, new Class[0], void.class).isSupported) {
            return;
        }
        PaymentRecordsActivity target = this.target;
        // A second unbind finds target already nulled and throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.head_title = null;
        target.mViewPager = null;
        target.magicIndicator = null;

        view7f090384.setOnClickListener(null);
        view7f090384 = null;
    }
}
