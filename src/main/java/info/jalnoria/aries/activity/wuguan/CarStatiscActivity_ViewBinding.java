/*
 * Attaches CarStatiscActivity's indicator, header title and view pager fields to views found by
 * id. It also makes the header's go-back view call onViewClicked with the clicked view. Lookups
 * happen once in the constructor on the UI thread, and unbind clears the same set; calling unbind
 * twice throws.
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

public class CarStatiscActivity_ViewBinding implements Unbinder {
    public static ChangeQuickRedirect changeQuickRedirect;
    private CarStatiscActivity target;
    /**
     * Kept only so unbind can clear the listener on the go-back view.
     */
    private View view7f090384;

    @UiThread
    public CarStatiscActivity_ViewBinding(CarStatiscActivity target) {
        // Convenience form that binds against the whole window content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CarStatiscActivity_ViewBinding(final CarStatiscActivity target, View source) {
        this.target = target;

        // Each typed lookup checks both presence and class before the field is assigned.
        target.mIndicator = Utils.findRequiredViewAsType(source, R.id.ll_indicator, "field 'mIndicator'", MagicIndicator.class);
        target.id_include_head_title = Utils.findRequiredViewAsType(source, R.id.id_include_head_title, "field 'id_include_head_title'", TextView.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager_cs, "field 'mViewPager'", ViewPager.class);
        view7f090384 = Utils.findRequiredView(source, R.id.id_include_head_goback, "method 'onViewClicked'");
        // ButterKnife's debouncing listener drops rapid repeat clicks, so a double tap normally
        // reaches doClick once.
        view7f090384.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View p0) {
                if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 3411, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Lets an installed patch take over unbinding; when it does, none of the fields below are
        // cleared.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3410, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        CarStatiscActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first so any later unbind hits the null check above.
        this.target = null;

        target.mIndicator = null;
        target.id_include_head_title = null;
        target.mViewPager = null;

        view7f090384.setOnClickListener(null);
        view7f090384 = null;
    }
}
