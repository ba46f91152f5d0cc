/*
 * Fills MyHouseListActivity's view fields from its layout, including a MagicIndicator and a
 * NoScrollViewPager, and sends taps on four views to the activity's onClick(View). Three of the
 * clickable views are also stored in activity fields; the back control is not. All four are kept
 * in private fields so unbind can detach their listeners. unbind nulls the fields and throws if it
 * is called again.
 */
package info.jalnoria.aries.activity.myhouse;

import android.view.View;
import android.widget.LinearLayout;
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

public class MyHouseListActivity_ViewBinding implements Unbinder {
  public static ChangeQuickRedirect changeQuickRedirect;

  private MyHouseListActivity target;

  private View rightView;

  private View addHouseView;

  private View llAddHouseView;

  private View gobackView;

  @UiThread
  public MyHouseListActivity_ViewBinding(MyHouseListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyHouseListActivity_ViewBinding(final MyHouseListActivity target, View source) {
    this.target = target;

    View view;
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.id_myhouse_magicIndicator, "field 'magicIndicator'", MagicIndicator.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.id_myhouse_vp, "field 'mViewPager'", NoScrollViewPager.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.include_head_userinfo_title, "field 'mTitle'", TextView.class);
    // mRight serves as both a field and a click source, so it is found as a View, cast to TextView
    // (throwing on any other type), then given the listener.
    view = Utils.findRequiredView(source, R.id.include_head_userinfo_right, "field 'mRight' and method 'onClick'");
    target.mRight = Utils.castView(view, R.id.include_head_userinfo_right, "field 'mRight'", TextView.class);
    rightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void doClick(View p0) {
        // A redirect that supports this click keeps it from reaching the activity.
        if(PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 1981, new Class[]{View.class}, Void.TYPE).isSupported){return;}
        target.onClick(p0);
      }
    });
    // tvAddHouse and llAddHouse (below) each get their own listener, so a tap on either reaches
    // onClick with its own view as the argument.
    view = Utils.findRequiredView(source, R.id.tv_add_house, "field 'tvAddHouse' and method 'onClick'");
    target.tvAddHouse = Utils.castView(view, R.id.tv_add_house, "field 'tvAddHouse'", TextView.class);
    addHouseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void doClick(View p0) {
        if(PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 1982, new Class[]{View.class}, Void.TYPE).isSupported){return;}
        target.onClick(p0);
      }
    });
    // These display-only views are looked up and typed but get no listener, so they need no
    // private View field.
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.llIndicator = Utils.findRequiredViewAsType(source, R.id.ll_indicator, "field 'llIndicator'", LinearLayout.class);
    target.llHouseHeader = Utils.findRequiredViewAsType(source, R.id.ll_house_header, "field 'llHouseHeader'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_add_house, "field 'llAddHouse' and method 'onClick'");
    target.llAddHouse = Utils.castView(view, R.id.ll_add_house, "field 'llAddHouse'", LinearLayout.class);
    llAddHouseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void doClick(View p0) {
        if(PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 1983, new Class[]{View.class}, Void.TYPE).isSupported){return;}
        target.onClick(p0);
      }
    });
    // The back control has no activity field; gobackView is the only reference kept to it.
    view = Utils.findRequiredView(source, R.id.include_head_userinfo_goback, "method 'onClick'");
    gobackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void doClick(View p0) {
        if(PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 1984, new Class[]{View.class}, Void.TYPE).isSupported){return;}
        target.onClick(p0);
      }
    });
  }

  /**
   * Works once: the target check below throws on a second call, unless a Robust redirect takes the
   * call first and returns.
   */
  @Override
  @CallSuper
  public void unbind() {
    if(PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1980, new Class[0], Void.TYPE).isSupported){return;}
    MyHouseListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.magicIndicator = null;
    target.mViewPager = null;
    target.mTitle = null;
    target.mRight = null;
    target.tvAddHouse = null;
    target.tvNum = null;
    target.llIndicator = null;
    target.llHouseHeader = null;
    target.llAddHouse = null;

    // Listeners are removed before the references are dropped, so the anonymous listeners that
    // capture target no longer hang off these views.
    rightView.setOnClickListener(null);
    rightView = null;
    addHouseView.setOnClickListener(null);
    addHouseView = null;
    llAddHouseView.setOnClickListener(null);
    llAddHouseView = null;
    gobackView.setOnClickListener(null);
    gobackView = null;
  }
}
