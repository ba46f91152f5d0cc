/*
 * Wires a Fragment_YiLife layout into the fragment. The constructor resolves each view by id and
 * stores it on the fragment. For five clickable views it also attaches a debouncing listener that
 * forwards the click to target.onClick. Those five views are also kept in private fields, because
 * unbind must detach their listeners after nulling the fragment's own references. The constructor
 * must run before unbind, and unbind may run only once; a second call throws. Every listener and
 * unbind begins with a PatchProxy check that lets a registered patch replace its body.
 */
package info.jalnoria.aries.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import info.jalnoria.aries.R;
import info.jalnoria.aries.widget.view.ScrollListView;
import info.jalnoria.aries.widget.view.TipView;

public class Fragment_YiLife_ViewBinding implements Unbinder {
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * The bound fragment, which is null after unbind.
   */
  private Fragment_YiLife target;

  /**
   * Kept only so unbind can remove this view's listener; the fragment's own mLocationRL field is
   * nulled separately.
   */
  private View locationRlView;

  private View llNoticeView;

  private View workWyjfView;

  private View workSfczView;

  private View workDfczView;

  @UiThread
  public Fragment_YiLife_ViewBinding(final Fragment_YiLife target, View source) {
    this.target = target;

    View view;
    // The field name and the id differ here, so the quoted description is what an error message
    // shows if the refresh view is missing.
    target.Twinkrefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'Twinkrefresh'", TwinklingRefreshLayout.class);
    target.mYiLocationTv = Utils.findRequiredViewAsType(source, R.id.yi_location_tv, "field 'mYiLocationTv'", TextView.class);
    // The view is fetched untyped first so the same instance can be cast and stored as a
    // RelativeLayout and also receive the click listener.
    view = Utils.findRequiredView(source, R.id.yi_location_rl, "field 'mLocationRL' and method 'onClick'");
    target.mLocationRL = Utils.castView(view, R.id.yi_location_rl, "field 'mLocationRL'", RelativeLayout.class);
    locationRlView = view;
    // DebouncingOnClickListener drops clicks that arrive too soon after one already handled, then
    // calls doClick. target is final so this anonymous class can capture it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void doClick(View p0) {
        // A supported patch result skips the forward to the fragment's onClick.
        if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 4590, new Class[]{View.class}, Void.TYPE).isSupported) {
          return;
        }
        target.onClick(p0);
      }
    });
    target.mPager1 = Utils.findRequiredViewAsType(source, R.id.viewpager1, "field 'mPager1'", ViewPager.class);
    target.imgpage1 = Utils.findRequiredViewAsType(source, R.id.imgpage1, "field 'imgpage1'", ImageView.class);
    target.mDotTv = Utils.findRequiredViewAsType(source, R.id.dot_tv, "field 'mDotTv'", TextView.class);
    target.mTipWelView = Utils.findRequiredViewAsType(source, R.id.tip_welview, "field 'mTipWelView'", TextView.class);
    target.mTipView = Utils.findRequiredViewAsType(source, R.id.tip_view, "field 'mTipView'", TipView.class);
    target.mPager2 = Utils.findRequiredViewAsType(source, R.id.viewpager2, "field 'mPager2'", ViewPager.class);
    target.mLlDot2 = Utils.findRequiredViewAsType(source, R.id.ll_dot2, "field 'mLlDot2'", LinearLayout.class);
    target.mPager3 = Utils.findRequiredViewAsType(source, R.id.viewpager3, "field 'mPager3'", ViewPager.class);
    target.mAdvsListView = Utils.findRequiredViewAsType(source, R.id.advs_listview, "field 'mAdvsListView'", ScrollListView.class);
    view = Utils.findRequiredView(source, R.id.ll_notice, "field 'llNotice' and method 'onClick'");
    target.llNotice = Utils.castView(view, R.id.ll_notice, "field 'llNotice'", LinearLayout.class);
    llNoticeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void doClick(View p0) {
        if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 4591, new Class[]{View.class}, Void.TYPE).isSupported) {
          return;
        }
        target.onClick(p0);
      }
    });
    target.mPagerHeader = Utils.findRequiredViewAsType(source, R.id.viewpager_header, "field 'mPagerHeader'", ViewPager.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'mScrollView'", ScrollView.class);
    // This view has no fragment field, only a click binding, so afterwards it is reachable only
    // through workWyjfView.
    view = Utils.findRequiredView(source, R.id.work_wyjf, "method 'onClick'");
    workWyjfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void doClick(View p0) {
        if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 4592, new Class[]{View.class}, Void.TYPE).isSupported) {
          return;
        }
        target.onClick(p0);
      }
    });
    // Same pattern as work_wyjf: a listener only and no fragment field. The same holds for
    // work_dfcz below.
    view = Utils.findRequiredView(source, R.id.work_sfcz, "method 'onClick'");
    workSfczView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void doClick(View p0) {
        if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 4593, new Class[]{View.class}, Void.TYPE).isSupported) {
          return;
        }
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.work_dfcz, "method 'onClick'");
    workDfczView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void doClick(View p0) {
        if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 4594, new Class[]{View.class}, Void.TYPE).isSupported) {
          return;
        }
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4589, new Class[0], Void.TYPE).isSupported) {
      return;
    }
    // Reading and clearing target first makes a second unbind throw before any listener is
    // touched.
    Fragment_YiLife target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.Twinkrefresh = null;
    target.mYiLocationTv = null;
    target.mLocationRL = null;
    target.mPager1 = null;
    target.imgpage1 = null;
    target.mDotTv = null;
    target.mTipWelView = null;
    target.mTipView = null;
    target.mPager2 = null;
    target.mLlDot2 = null;
    target.mPager3 = null;
    target.mAdvsListView = null;
    target.llNotice = null;
    target.mPagerHeader = null;
    target.mScrollView = null;

    // Removing the listeners stops these views from holding the anonymous listeners, which capture
    // the fragment. The private view references are then dropped.
    locationRlView.setOnClickListener(null);
    locationRlView = null;
    llNoticeView.setOnClickListener(null);
    llNoticeView = null;
    workWyjfView.setOnClickListener(null);
    workWyjfView = null;
    workSfczView.setOnClickListener(null);
    workSfczView = null;
    workDfczView.setOnClickListener(null);
    workDfczView = null;
  }
}
