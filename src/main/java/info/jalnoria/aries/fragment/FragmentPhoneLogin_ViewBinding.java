/*
 * Binds the views of a phone-login layout to fields of a FragmentPhoneLogin and wires five of
 * those views to the fragment's single onClick(View) handler. The constructor looks up every view
 * in the given root and assigns it to the fragment. It also keeps the clickable views in its own
 * fields so unbind() can remove their listeners later. unbind() must run at most once after
 * construction: it nulls the fragment's view fields, drops its own reference to the fragment, and
 * detaches every listener it installed.
 */
package info.jalnoria.aries.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import info.jalnoria.aries.R;
import info.jalnoria.aries.widget.view.CircleImageView;

public class FragmentPhoneLogin_ViewBinding implements Unbinder {
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Non-null from construction until unbind(); unbind() uses a null value here to detect that it
   * has already run.
   */
  private FragmentPhoneLogin target;

  /**
   * Holds the raw clickable view only so unbind() can call setOnClickListener(null) on it; the
   * other four *ClickView fields play the same role.
   */
  private View codeGetcodeClickView;

  private View registerTextClickView;

  private View forgetPwdClickView;

  private View cancleClickView;

  private View goLoginClickView;

  @UiThread
  public FragmentPhoneLogin_ViewBinding(FragmentPhoneLogin target, View source) {
    this.target = target;

    View view;
    // Butter Knife's findRequiredViewAsType throws IllegalStateException when the id is absent,
    // with the quoted description in the message. A wrong view type also throws, so the error
    // names the offending field.
    target.userinfoCircleimg = Utils.findRequiredViewAsType(source, R.id.userinfo_circleimg, "field 'userinfoCircleimg'", CircleImageView.class);
    target.smsLoginCodeEt = Utils.findRequiredViewAsType(source, R.id.sms_login_code_et, "field 'smsLoginCodeEt'", EditText.class);
    // The lookup and the cast are split here because the same uncast View is needed later to
    // detach the listener. The description names both the field and the method, so a missing view
    // reports both uses.
    view = Utils.findRequiredView(source, R.id.sms_login_code_getcode, "field 'code_getcode' and method 'onClick'");
    target.code_getcode = Utils.castView(view, R.id.sms_login_code_getcode, "field 'code_getcode'", Button.class);
    codeGetcodeClickView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // released on the next main-loop pass, so a double tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void doClick(View p0) {
        // If a Robust patch is registered in changeQuickRedirect and reports the call as
        // supported, the patched code has already handled the click and the original body is
        // skipped.
        if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 4390, new Class[]{View.class}, Void.TYPE).isSupported) {
          return;
        }
        // The handler captures the constructor's target parameter, not this.target, so each
        // listener holds the fragment alive until unbind() detaches it.
        target.onClick(p0);
      }
    });
    target.mPassEdtBg = Utils.findRequiredView(source, R.id.m_pass_edt_bg, "field 'mPassEdtBg'");
    target.mPassHint = Utils.findRequiredViewAsType(source, R.id.m_pass_hint, "field 'mPassHint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.registerText, "field 'registerText' and method 'onClick'");
    target.registerText = Utils.castView(view, R.id.registerText, "field 'registerText'", AppCompatCheckBox.class);
    registerTextClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void doClick(View p0) {
        if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 4391, new Class[]{View.class}, Void.TYPE).isSupported) {
          return;
        }
        target.onClick(p0);
      }
    });
    target.wbLoginTv = Utils.findRequiredViewAsType(source, R.id.wb_login_tv, "field 'wbLoginTv'", TextView.class);
    target.zfbLoginTv = Utils.findRequiredViewAsType(source, R.id.zfb_login_tv, "field 'zfbLoginTv'", TextView.class);
    target.qqLoginTv = Utils.findRequiredViewAsType(source, R.id.qq_login_tv, "field 'qqLoginTv'", TextView.class);
    // Fully qualified because android.widget.EditText is already imported for smsLoginCodeEt.
    target.m_phone_edt = Utils.findRequiredViewAsType(source, R.id.m_phone_edt, "field 'm_phone_edt'", net.qiujuer.genius.ui.widget.EditText.class);
    view = Utils.findRequiredView(source, R.id.m_forgetPwd, "field 'mForgetPwd' and method 'onClick'");
    target.mForgetPwd = Utils.castView(view, R.id.m_forgetPwd, "field 'mForgetPwd'", TextView.class);
    forgetPwdClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void doClick(View p0) {
        if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 4392, new Class[]{View.class}, Void.TYPE).isSupported) {
          return;
        }
        target.onClick(p0);
      }
    });
    target.idRegisterGroup = Utils.findRequiredViewAsType(source, R.id.id_register_group, "field 'idRegisterGroup'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.m_cancle, "field 'm_cancle' and method 'onClick'");
    target.m_cancle = Utils.castView(view, R.id.m_cancle, "field 'm_cancle'", ImageView.class);
    cancleClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void doClick(View p0) {
        if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 4393, new Class[]{View.class}, Void.TYPE).isSupported) {
          return;
        }
        target.onClick(p0);
      }
    });
    target.m_phone_edt_bg = Utils.findRequiredView(source, R.id.m_phone_edt_bg, "field 'm_phone_edt_bg'");
    target.m_phone_hint = Utils.findRequiredViewAsType(source, R.id.m_phone_hint, "field 'm_phone_hint'", TextView.class);
    target.wxloginTv = Utils.findRequiredViewAsType(source, R.id.wx_login_tv, "field 'wxloginTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.m_go_login, "field 'm_go_login' and method 'onClick'");
    target.m_go_login = Utils.castView(view, R.id.m_go_login, "field 'm_go_login'", Button.class);
    goLoginClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void doClick(View p0) {
        if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 4394, new Class[]{View.class}, Void.TYPE).isSupported) {
          return;
        }
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A supported Robust patch replaces the whole unbind body, including the double-unbind check
    // below.
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4389, new Class[0], Void.TYPE).isSupported) {
      return;
    }
    FragmentPhoneLogin target = this.target;
    // A second unbind() call fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field nulling so the binding is marked unbound even though the local copy
    // is still used below.
    this.target = null;

    target.userinfoCircleimg = null;
    target.smsLoginCodeEt = null;
    target.code_getcode = null;
    target.mPassEdtBg = null;
    target.mPassHint = null;
    target.registerText = null;
    target.wbLoginTv = null;
    target.zfbLoginTv = null;
    target.qqLoginTv = null;
    target.m_phone_edt = null;
    target.mForgetPwd = null;
    target.idRegisterGroup = null;
    target.m_cancle = null;
    target.m_phone_edt_bg = null;
    target.m_phone_hint = null;
    target.wxloginTv = null;
    target.m_go_login = null;

    // Removing the listeners breaks the view → listener → fragment chain; nulling the fields alone
    // would leave the fragment reachable from these views.
    codeGetcodeClickView.setOnClickListener(null);
    codeGetcodeClickView = null;
    registerTextClickView.setOnClickListener(null);
    registerTextClickView = null;
    forgetPwdClickView.setOnClickListener(null);
    forgetPwdClickView = null;
    cancleClickView.setOnClickListener(null);
    cancleClickView = null;
    goLoginClickView.setOnClickListener(null);
    goLoginClickView = null;
  }
}
