/*
 * Binds the views of a Fragment_YiLifenew layout to the fragment and clears them in unbind. Only
 * the location row gets a click listener, which forwards to target.onClick after debouncing. It is
 * the only view kept in a private field, so unbind can detach it. The scroll container is bound as
 * a NestedScrollView, so the layout must declare that class under the scrollview id or binding
 * throws.
 */
package info.jalnoria.aries.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import info.jalnoria.aries.R;
import info.jalnoria.aries.widget.view.ScrollListView;
import info.jalnoria.aries.widget.view.TipView;

public class Fragment_YiLifenew_ViewBinding implements Unbinder {
  public static ChangeQuickRedirect changeQuickRedirect;

  private Fragment_YiLifenew target;

  /**
   * Kept so unbind can remove this view's click listener.
   */
  private View locationRlView;

  @UiThread
  public Fragment_YiLifenew_ViewBinding(final Fragment_YiLifenew target, View source) {
    this.target = target;

    View view;
    target.mYiLocationTv = Utils.findRequiredViewAsType(source, R.id.yi_location_tv, "field 'mYiLocationTv'", TextView.class);
    // Fetched untyped first so the same view can be cast for the fragment field and also given the
    // listener.
    view = Utils.findRequiredView(source, R.id.yi_location_rl, "field 'mLocationRL' and method 'onClick'");
    target.mLocationRL = Utils.castView(view, R.id.yi_location_rl, "field 'mLocationRL'", RelativeLayout.class);
    locationRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void doClick(View p0) {
        // A supported patch result replaces the forward to onClick.
        if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 4657, new Class[]{View.class}, Void.TYPE).isSupported) {
          return;
        }
        target.onClick(p0);
      }
    });
    target.mPager1 = Utils.findRequiredViewAsType(source, R.id.viewpager1, "field 'mPager1'", ViewPager.class);
    target.mDotTv = Utils.findRequiredViewAsType(source, R.id.dot_tv, "field 'mDotTv'", TextView.class);
    target.mTipView = Utils.findRequiredViewAsType(source, R.id.tip_view, "field 'mTipView'", TipView.class);
    target.mPager2 = Utils.findRequiredViewAsType(source, R.id.viewpager2, "field 'mPager2'", ViewPager.class);
    target.mLlDot2 = Utils.findRequiredViewAsType(source, R.id.ll_dot2, "field 'mLlDot2'", LinearLayout.class);
    target.mAdvsListView = Utils.findRequiredViewAsType(source, R.id.advs_listview, "field 'mAdvsListView'", ScrollListView.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'mScrollView'", NestedScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4656, new Class[0], Void.TYPE).isSupported) {
      return;
    }
    Fragment_YiLifenew target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else turns a repeat call into the exception above.
    this.target = null;

    target.mYiLocationTv = null;
    target.mLocationRL = null;
    target.mPager1 = null;
    target.mDotTv = null;
    target.mTipView = null;
    target.mPager2 = null;
    target.mLlDot2 = null;
    target.mAdvsListView = null;
    target.mScrollView = null;

    // Detaching the listener releases the captured fragment from the view.
    locationRlView.setOnClickListener(null);
    locationRlView = null;
  }
}
