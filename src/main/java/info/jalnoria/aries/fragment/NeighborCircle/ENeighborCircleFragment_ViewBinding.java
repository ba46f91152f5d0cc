/*
 * Connects ENeighborCircleFragment's annotated fields to views. The constructor looks up six views
 * by id in the inflated layout and assigns them to the fragment, and unbind sets the same fields
 * back to null. A binding clears only once, because a second unbind throws. A patch hook can
 * replace the unbind body entirely.
 */
package info.jalnoria.aries.fragment.NeighborCircle;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import info.jalnoria.aries.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ENeighborCircleFragment_ViewBinding implements Unbinder {
  /**
   * Read by PatchProxy at the start of unbind; when the proxy reports the call as supported, the
   * normal unbind body is skipped.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
  private ENeighborCircleFragment target;

  @UiThread
  public ENeighborCircleFragment_ViewBinding(ENeighborCircleFragment target, View source) {
    this.target = target;

    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.id_myhouse_magicIndicator, "field 'magicIndicator'", MagicIndicator.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.id_myhouse_vp, "field 'mViewPager'", ViewPager.class);
    target.mNoLoginLL = Utils.findRequiredViewAsType(source, R.id.id_mall_nologinll, "field 'mNoLoginLL'", LinearLayout.class);
    target.mContentLL = Utils.findRequiredViewAsType(source, R.id.id_eneighbor_content, "field 'mContentLL'", LinearLayout.class);
    target.mLoginButton = Utils.findRequiredViewAsType(source, R.id.id_mall_button, "field 'mLoginButton'", Button.class);
    target.mNoLoginTip = Utils.findRequiredViewAsType(source, R.id.no_login_tip, "field 'mNoLoginTip'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4688, new Class[0], Void.TYPE).isSupported) return;
    ENeighborCircleFragment target = this.target;
    // target is cleared before the fields are nulled, so a repeated unbind hits this check and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.magicIndicator = null;
    target.mViewPager = null;
    target.mNoLoginLL = null;
    target.mContentLL = null;
    target.mLoginButton = null;
    target.mNoLoginTip = null;
  }
}
