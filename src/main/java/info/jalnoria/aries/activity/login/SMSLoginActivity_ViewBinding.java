/*
 * Binds SMSLoginActivity's title, phone, code, next and scroll views to the activity's fields, and
 * sends clicks on five of them to its onClick(View). The constructor does every lookup and cast
 * from the given source view and wires each click through a DebouncingOnClickListener that checks
 * PatchProxy before forwarding. unbind clears the fields and listeners and may run only once.
 */
package info.jalnoria.aries.activity.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import info.jalnoria.aries.R;

/**
 * SMSLoginActivity的viewBinding
 */
public class SMSLoginActivity_ViewBinding implements Unbinder {
  /**
   * Shared patch hook handed to PatchProxy.proxy in unbind; while it is null the normal body runs.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  private SMSLoginActivity target;

  /**
   * The five click views are kept here so unbind can still detach their listeners after the
   * activity's fields have been nulled.
   */
  private View mHeadGobackClickView;

  private View mPhoneCancleClickView;

  private View mCodeCancleClickView;

  private View mCodeGetcodeClickView;

  private View mNextClickView;

  /**
   * Searches the whole decor view, so the content view must already be set or the required lookups
   * throw.
   */
  @UiThread
  public SMSLoginActivity_ViewBinding(SMSLoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Any missing id or wrong widget class throws and stops the binding. Unlike the registration
   * binding, the go-back view here is both stored on the activity as a RelativeLayout and clicked,
   * so that cast must succeed.
   */
  @UiThread
  public SMSLoginActivity_ViewBinding(final SMSLoginActivity target, View source) {
    this.target = target;

    View view;
    target.head_title = Utils.findRequiredViewAsType(source, R.id.id_include_head_title, "field 'head_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.id_include_head_goback, "field 'head_goback' and method 'onClick'");
    target.head_goback = Utils.castView(view, R.id.id_include_head_goback, "field 'head_goback'", RelativeLayout.class);
    mHeadGobackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void doClick(View p0) {
        // A replacement that reports isSupported handles the click itself, and the forward to
        // onClick is skipped.
        if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 1593, new Class[]{View.class}, void.class).isSupported) {
            return;
        }
        // Every listener forwards to the same onClick, so the activity distinguishes views by p0's
        // id.
        target.onClick(p0);
      }
    });
    target.phone_et = Utils.findRequiredViewAsType(source, R.id.sms_login_phone_et, "field 'phone_et'", EditText.class);
    view = Utils.findRequiredView(source, R.id.sms_login_phone_cancle, "field 'phone_cancle' and method 'onClick'");
    target.phone_cancle = Utils.castView(view, R.id.sms_login_phone_cancle, "field 'phone_cancle'", ImageView.class);
    mPhoneCancleClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void doClick(View p0) {
        if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 1594, new Class[]{View.class}, void.class).isSupported) {
            return;
        }
        target.onClick(p0);
      }
    });
    target.phone_bg = Utils.findRequiredView(source, R.id.sms_login_phone_bg, "field 'phone_bg'");
    target.phone_hint = Utils.findRequiredViewAsType(source, R.id.sms_login_phone_hint, "field 'phone_hint'", TextView.class);
    target.code_et = Utils.findRequiredViewAsType(source, R.id.sms_login_code_et, "field 'code_et'", EditText.class);
    view = Utils.findRequiredView(source, R.id.sms_login_code_cancle, "field 'code_cancle' and method 'onClick'");
    target.code_cancle = Utils.castView(view, R.id.sms_login_code_cancle, "field 'code_cancle'", ImageView.class);
    mCodeCancleClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void doClick(View p0) {
        if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 1595, new Class[]{View.class}, void.class).isSupported) {
            return;
        }
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sms_login_code_getcode, "field 'code_getcode' and method 'onClick'");
    target.code_getcode = Utils.castView(view, R.id.sms_login_code_getcode, "field 'code_getcode'", Button.class);
    mCodeGetcodeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void doClick(View p0) {
        if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 1596, new Class[]{View.class}, void.class).isSupported) {
            return;
        }
        target.onClick(p0);
      }
    });
    target.code_bg = Utils.findRequiredView(source, R.id.sms_login_code_bg, "field 'code_bg'");
    target.code_hint = Utils.findRequiredViewAsType(source, R.id.sms_login_code_hint, "field 'code_hint'", TextView.class);
    // The view with id sms_login_next is stored in the field pwd_next; only the id drives the
    // lookup.
    view = Utils.findRequiredView(source, R.id.sms_login_next, "field 'pwd_next' and method 'onClick'");
    target.pwd_next = Utils.castView(view, R.id.sms_login_next, "field 'pwd_next'", Button.class);
    mNextClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void doClick(View p0) {
        if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 1597, new Class[]{View.class}, void.class).isSupported) {
            return;
        }
        target.onClick(p0);
      }
    });
    // Bound last with no click handler; the lookup still throws if forget_scroll is missing under
    // source.
    target.forgetScroll = Utils.findRequiredViewAsType(source, R.id.forget_scroll, "field 'forgetScroll'", ScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // If a replacement reports isSupported, this body, including the double-call check, is
    // skipped.
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1592, new Class[0], void.class).isSupported) {
        return;
    }
    SMSLoginActivity target = this.target;
    // A null target means unbind already ran, and a second call fails here before it touches the
    // already-null click views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.head_title = null;
    target.head_goback = null;
    target.phone_et = null;
    target.phone_cancle = null;
    target.phone_bg = null;
    target.phone_hint = null;
    target.code_et = null;
    target.code_cancle = null;
    target.code_getcode = null;
    target.code_bg = null;
    target.code_hint = null;
    target.pwd_next = null;
    target.forgetScroll = null;

    // Removing each listener drops the closure over target, so clicks after unbind no longer reach
    // onClick.
    mHeadGobackClickView.setOnClickListener(null);
    mHeadGobackClickView = null;
    mPhoneCancleClickView.setOnClickListener(null);
    mPhoneCancleClickView = null;
    mCodeCancleClickView.setOnClickListener(null);
    mCodeCancleClickView = null;
    mCodeGetcodeClickView.setOnClickListener(null);
    mCodeGetcodeClickView = null;
    mNextClickView.setOnClickListener(null);
    mNextClickView = null;
  }
}
