/*
 * Connects the car-fee screen's title, car type label, MagicIndicator and NoScrollViewPager to
 * fields of a CarFeeActivity, and routes clicks on the car_goback view to its onClick. unbind
 * clears those fields and the listener, and it throws if run a second time.
 */
package info.jalnoria.aries.activity.carFee;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import info.jalnoria.aries.R;
import info.jalnoria.aries.widget.NoScrollViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class CarFeeActivity_ViewBinding implements Unbinder {
    public static ChangeQuickRedirect changeQuickRedirect;
    private CarFeeActivity target;
    private View view7f090128;

    @UiThread
    public CarFeeActivity_ViewBinding(CarFeeActivity target) {
        // The one-argument form roots all lookups at the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CarFeeActivity_ViewBinding(final CarFeeActivity target, View source) {
        this.target = target;
        // The explicit casts repeat the type already checked by findRequiredViewAsType, which
        // throws if the view is absent or of another class.
        target.mTitle = (TextView) Utils.findRequiredViewAsType(source, R.id.car_title, "field 'mTitle'", TextView.class);
        target.mCarType = (TextView) Utils.findRequiredViewAsType(source, R.id.car_type, "field 'mCarType'", TextView.class);
        target.mIndicator = (MagicIndicator) Utils.findRequiredViewAsType(source, R.id.carFee_magicIndicator, "field 'mIndicator'", MagicIndicator.class);
        target.mViewPager = (NoScrollViewPager) Utils.findRequiredViewAsType(source, R.id.carFee_vp, "field 'mViewPager'", NoScrollViewPager.class);
        // This screen uses its own car_goback id rather than id_include_head_goback, and the view
        // is kept only in view7f090128 for later unbinding.
        View view = Utils.findRequiredView(source, R.id.car_goback, "method 'onClick'");
        this.view7f090128 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            public void doClick(View clicked) {
                if (PatchProxy.proxy(new Object[]{clicked}, this, changeQuickRedirect, false, 619, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onClick(clicked);
            }
        });
    }

    @CallSuper
    public void unbind() {
        // A supported result from the redirect in changeQuickRedirect skips the unbinding below.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 618, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        CarFeeActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.mTitle = null;
        target.mCarType = null;
        target.mIndicator = null;
        target.mViewPager = null;
        // The listener is detached after the fields are cleared, through the stored view, because
        // no target field refers to it.
        this.view7f090128.setOnClickListener((View.OnClickListener) null);
        this.view7f090128 = null;
    }
}
