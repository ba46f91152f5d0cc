/*
 * Connects CarDayStatiscActivity's page indicator, title text and view pager to views in its
 * layout, and routes clicks on the go-back view to the activity's onViewClicked. The constructor
 * writes each looked-up view straight into the activity's fields, so the layout must already be
 * inflated. unbind nulls those fields, detaches the listener and may run only once per binding.
 */
package info.jalnoria.aries.activity.wuguan;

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

public class CarDayStatiscActivity_ViewBinding implements Unbinder {
    /**
     * Hot-patch hook read by PatchProxy; this class never assigns it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private CarDayStatiscActivity target;
    /**
     * Held so unbind can remove the click listener set in the constructor.
     */
    private View view7f090384;

    @UiThread
    public CarDayStatiscActivity_ViewBinding(CarDayStatiscActivity target) {
        // Searches from the window's decor view, so ids anywhere in the activity's layout are
        // found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CarDayStatiscActivity_ViewBinding(final CarDayStatiscActivity target, View source) {
        this.target = target;

        // Throws if the id is absent or the view is not a MagicIndicator, so a layout mismatch
        // fails at bind time.
        target.mIndicator = Utils.findRequiredViewAsType(source, R.id.ll_indicator, "field 'mIndicator'", MagicIndicator.class);
        target.id_include_head_title = Utils.findRequiredViewAsType(source, R.id.id_include_head_title, "field 'id_include_head_title'", TextView.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager_cs, "field 'mViewPager'", ViewPager.class);
        view7f090384 = Utils.findRequiredView(source, R.id.id_include_head_goback, "method 'onViewClicked'");
        view7f090384.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View p0) {
                // If a patch reports the call as supported, the patch handles the click and the
                // activity is not notified.
                if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 3396, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3395, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        CarDayStatiscActivity target = this.target;
        // A second unbind sees target already null and fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIndicator = null;
        target.id_include_head_title = null;
        target.mViewPager = null;

        view7f090384.setOnClickListener(null);
        view7f090384 = null;
    }
}
