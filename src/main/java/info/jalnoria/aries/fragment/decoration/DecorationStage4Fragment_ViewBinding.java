/*
 * Binds a DecorationStage4Fragment to its layout. The constructor looks up five views by ID into
 * the fragment's fields and routes clicks on the next button to the fragment's onClick through a
 * debouncing listener. unbind reverses this once, nulling the fields and removing the listener; a
 * second call throws IllegalStateException.
 */
package info.jalnoria.aries.fragment.decoration;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import info.jalnoria.aries.R;

public class DecorationStage4Fragment_ViewBinding implements Unbinder {
  public static ChangeQuickRedirect changeQuickRedirect;

  private DecorationStage4Fragment target;

  /**
   * Held only so that unbind can clear the listener after the fragment's privateNext field has
   * been nulled.
   */
  private View privateNextView;

  @UiThread
  public DecorationStage4Fragment_ViewBinding(final DecorationStage4Fragment target, View source) {
    this.target = target;

    View view;
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvRefuseDetail = Utils.findRequiredViewAsType(source, R.id.tv_refuse_detail, "field 'tvRefuseDetail'", TextView.class);
    target.ivStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'ivStatus'", ImageView.class);
    target.privatePre = Utils.findRequiredViewAsType(source, R.id.private_pre, "field 'privatePre'", Button.class);
    // The failure message names both the field and the onClick method, because this one view backs
    // both.
    view = Utils.findRequiredView(source, R.id.private_next, "field 'privateNext' and method 'onClick'");
    target.privateNext = Utils.castView(view, R.id.private_next, "field 'privateNext'", Button.class);
    privateNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;
      @Override
      public void doClick(View p0) {
        // When PatchProxy reports isSupported, doClick stops and the fragment's onClick is not
        // called.
        if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 4913, new Class[]{View.class}, Void.TYPE).isSupported) {
          return;
        }
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4912, new Class[0], Void.TYPE).isSupported) {
      return;
    }
    DecorationStage4Fragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Nulling target before the clearing makes a repeated unbind fail fast on the check above.
    this.target = null;

    target.tvStatus = null;
    target.tvRefuseDetail = null;
    target.ivStatus = null;
    target.privatePre = null;
    target.privateNext = null;

    privateNextView.setOnClickListener(null);
    privateNextView = null;
  }
}
