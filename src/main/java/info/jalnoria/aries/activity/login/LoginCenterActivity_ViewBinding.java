/*
 * Connects LoginCenterActivity's login and register buttons. Each is found by id, cast to Button
 * and stored on the activity, then given a debouncing click listener that forwards the clicked
 * view to the same onViewClicked method, which tells the two apart by the view. The raw views are
 * kept so unbind can detach both listeners after clearing the activity's fields. unbind runs once;
 * a later call throws IllegalStateException.
 */
package info.jalnoria.aries.activity.login;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import info.jalnoria.aries.R;

/**
 * 用户登录中心界面的视图绑定
 */
public class LoginCenterActivity_ViewBinding implements Unbinder {
  public static ChangeQuickRedirect changeQuickRedirect;

  private LoginCenterActivity target;

  /**
   * Held only so unbind can remove the listeners; both are null after unbind.
   */
  private View btnLoginView;
  private View btnRegisterView;

  @UiThread
  public LoginCenterActivity_ViewBinding(LoginCenterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginCenterActivity_ViewBinding(final LoginCenterActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onViewClicked'");
    target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", Button.class);
    btnLoginView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap gives a single
    // onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Patch check for the click handler; when a patch handles it, the activity is not
        // notified.
        if (PatchProxy.proxy(new Object[]{clickedView}, this, changeQuickRedirect, false, 1522, new Class[]{View.class}, Void.TYPE).isSupported) {
          return;
        }
        target.onViewClicked(clickedView);
      }
    });
    // A missing view with this id makes findRequiredView throw, naming both the field and the
    // click method.
    view = Utils.findRequiredView(source, R.id.btn_register, "field 'btnRegister' and method 'onViewClicked'");
    target.btnRegister = Utils.castView(view, R.id.btn_register, "field 'btnRegister'", Button.class);
    btnRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        if (PatchProxy.proxy(new Object[]{clickedView}, this, changeQuickRedirect, false, 1523, new Class[]{View.class}, Void.TYPE).isSupported) {
          return;
        }
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1521, new Class[0], Void.TYPE).isSupported) {
      return;
    }
    LoginCenterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the cleanup makes a repeated unbind fail the check above instead of
    // touching views that were already cleared.
    this.target = null;

    target.btnLogin = null;
    target.btnRegister = null;

    // Removing the listeners stops the buttons from calling into the activity after unbind.
    btnLoginView.setOnClickListener(null);
    btnLoginView = null;
    btnRegisterView.setOnClickListener(null);
    btnRegisterView = null;
  }
}
