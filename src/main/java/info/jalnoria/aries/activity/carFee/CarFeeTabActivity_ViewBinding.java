/*
 * Finds the views of CarFeeTabActivity's layout under a root view, a title and type label, a
 * MagicIndicator, a NoScrollViewPager and three other labels, and stores them in the activity's
 * fields. Clicks on the add-meter label and on the back control both go to the activity's
 * onClick(View), and both views are kept in private fields so that unbind() can detach them.
 * unbind() clears the activity fields once and throws on a second call. Both methods first defer
 * to an installed Robust patch through PatchProxy.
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

public class CarFeeTabActivity_ViewBinding implements Unbinder {
  public static ChangeQuickRedirect changeQuickRedirect;

  private CarFeeTabActivity target;

  private View addMeterView;

  private View gobackView;

  @UiThread
  public CarFeeTabActivity_ViewBinding(CarFeeTabActivity target) {
    // Uses the decor view as root, so the activity's content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CarFeeTabActivity_ViewBinding(final CarFeeTabActivity target, View source) {
    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.car_title, "field 'mTitle'", TextView.class);
    target.mCarType = Utils.findRequiredViewAsType(source, R.id.car_type, "field 'mCarType'", TextView.class);
    target.mIndicator = Utils.findRequiredViewAsType(source, R.id.carFee_magicIndicator, "field 'mIndicator'", MagicIndicator.class);
    // The cast is to the app's NoScrollViewPager, so the view at carFee_vp must be that class or a
    // subclass of it.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.carFee_vp, "field 'mViewPager'", NoScrollViewPager.class);
    target.tvMyMeter = Utils.findRequiredViewAsType(source, R.id.tv_my_meter, "field 'tvMyMeter'", TextView.class);
    // Found once and then cast, so the listener, the tvAddMeter field and addMeterView share one
    // instance.
    view = Utils.findRequiredView(source, R.id.tv_add_meter, "field 'tvAddMeter' and method 'onClick'");
    target.tvAddMeter = Utils.castView(view, R.id.tv_add_meter, "field 'tvAddMeter'", TextView.class);
    addMeterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void doClick(View p0) {
        if (PatchProxy.proxy(new Object[]{p0}, this, this.changeQuickRedirect, false, 694, new Class[]{View.class}, void.class).isSupported)
          return;
        target.onClick(p0);
      }
    });
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    // The back control is bound by method only; no activity field refers to it.
    view = Utils.findRequiredView(source, R.id.car_goback, "method 'onClick'");
    gobackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void doClick(View p0) {
        if (PatchProxy.proxy(new Object[]{p0}, this, this.changeQuickRedirect, false, 695, new Class[]{View.class}, void.class).isSupported)
          return;
        // Both listeners call the same onClick, which gets only the clicked view to tell them
        // apart.
        target.onClick(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    if (PatchProxy.proxy(new Object[0], this, this.changeQuickRedirect, false, 693, new Class[0], void.class).isSupported)
      return;
    CarFeeTabActivity target = this.target;
    // A second unbind() throws here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mCarType = null;
    target.mIndicator = null;
    target.mViewPager = null;
    target.tvMyMeter = null;
    target.tvAddMeter = null;
    target.tvNum = null;

    // Removes the listeners, which capture the activity, so the views no longer keep it reachable.
    addMeterView.setOnClickListener(null);
    addMeterView = null;
    gobackView.setOnClickListener(null);
    gobackView = null;
  }
}
