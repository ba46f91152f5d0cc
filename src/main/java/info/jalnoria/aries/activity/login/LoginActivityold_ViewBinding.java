/*
 * Binds LoginActivityold's container FrameLayout. A constructor finds the view by id under the
 * given root, which defaults to the window's decor view, and stores it in the activity's field.
 * unbind clears that field and the target, so a second call throws IllegalStateException.
 */
package info.jalnoria.aries.activity.login;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import info.jalnoria.aries.R;

public class LoginActivityold_ViewBinding implements Unbinder {
  public static ChangeQuickRedirect changeQuickRedirect;

  private LoginActivityold target;

  @UiThread
  public LoginActivityold_ViewBinding(LoginActivityold target) {
    // The decor view is the root, so the layout must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivityold_ViewBinding(LoginActivityold target, View source) {
    this.target = target;

    target.myLogin_replace_frameLayout = Utils.findRequiredViewAsType(source, R.id.id_myLogin_replace_frameLayout, "field 'myLogin_replace_frameLayout'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1518, new Class[0], Void.TYPE).isSupported) {
      return;
    }
    LoginActivityold target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a repeated unbind fail the check above.
    this.target = null;

    target.myLogin_replace_frameLayout = null;
  }
}
