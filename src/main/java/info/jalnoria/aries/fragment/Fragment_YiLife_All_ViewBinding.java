/*
 * Binds the views of a Fragment_YiLife_All layout into the fragment's fields, and clears them
 * again. The constructor looks up each view by id in the source view and assigns it to the
 * matching field. unbind nulls those same fields and drops the target, so a second unbind call
 * throws. No click listeners are bound here, so unbind only has references to clear.
 */
package info.jalnoria.aries.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import info.jalnoria.aries.R;
import info.jalnoria.aries.widget.view.ScrollListView;

public class Fragment_YiLife_All_ViewBinding implements Unbinder {
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * The fragment whose fields are filled. unbind sets it to null, and that is how a second unbind
   * call is detected.
   */
  private Fragment_YiLife_All target;

  @UiThread
  public Fragment_YiLife_All_ViewBinding(Fragment_YiLife_All target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the quoted field when the id is missing from
    // source or the view is not of the expected class. A layout that drifts from these fields
    // therefore fails here, at bind time, rather than later at first use.
    target.imgpage1 = Utils.findRequiredViewAsType(source, R.id.imgpage1, "field 'imgpage1'", ImageView.class);
    target.viewpager1 = Utils.findRequiredViewAsType(source, R.id.viewpager1, "field 'viewpager1'", ViewPager.class);
    target.dotTv = Utils.findRequiredViewAsType(source, R.id.dot_tv, "field 'dotTv'", TextView.class);
    target.tipWelview = Utils.findRequiredViewAsType(source, R.id.tip_welview, "field 'tipWelview'", TextView.class);
    target.tvHeader1 = Utils.findRequiredViewAsType(source, R.id.tv_header1, "field 'tvHeader1'", TextView.class);
    target.viewpager2 = Utils.findRequiredViewAsType(source, R.id.viewpager2, "field 'viewpager2'", ViewPager.class);
    target.llDot2 = Utils.findRequiredViewAsType(source, R.id.ll_dot2, "field 'llDot2'", LinearLayout.class);
    target.tvHeader2 = Utils.findRequiredViewAsType(source, R.id.tv_header2, "field 'tvHeader2'", TextView.class);
    target.viewpager3 = Utils.findRequiredViewAsType(source, R.id.viewpager3, "field 'viewpager3'", ViewPager.class);
    target.viewpager4 = Utils.findRequiredViewAsType(source, R.id.viewpager4, "field 'viewpager4'", ViewPager.class);
    target.advsListview = Utils.findRequiredViewAsType(source, R.id.advs_listview, "field 'advsListview'", ScrollListView.class);
    target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", ScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // When a PatchProxy patch is registered in changeQuickRedirect and reports itself as
    // supported, the patched code replaces this body and none of the fields below are cleared.
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4588, new Class[0], Void.TYPE).isSupported) {
      return;
    }
    Fragment_YiLife_All target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means a repeated unbind stops at the exception above
    // instead of running the clearing a second time.
    this.target = null;

    target.imgpage1 = null;
    target.viewpager1 = null;
    target.dotTv = null;
    target.tipWelview = null;
    target.tvHeader1 = null;
    target.viewpager2 = null;
    target.llDot2 = null;
    target.tvHeader2 = null;
    target.viewpager3 = null;
    target.viewpager4 = null;
    target.advsListview = null;
    target.scrollview = null;
  }
}
