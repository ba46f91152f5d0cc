/*
 * Binds the views of RegistActivity's layout to the activity's fields and sends clicks on fourteen
 * of them to the activity's single onClick(View). The constructor looks up each view by id under
 * the source view and casts it where the field has a specific widget type. For every clickable
 * view it keeps a private reference so the listener can be removed later. Each click passes
 * through a DebouncingOnClickListener whose doClick first asks PatchProxy whether a replacement
 * handles it, and otherwise forwards the view to target.onClick. unbind reverses all of this and
 * may run only once after the constructor has finished.
 */
package info.jalnoria.aries.activity.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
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

/**
 * RegistActivity的viewBinding
 */
public class RegistActivity_ViewBinding implements Unbinder {
  /**
   * Shared by every instance and handed to PatchProxy.proxy in unbind; while it is null PatchProxy
   * reports the call as unsupported and the normal method body runs.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * The activity whose fields are filled; unbind sets it to null, and that null is what marks the
   * bindings as already cleared.
   */
  private RegistActivity target;

  /**
   * Click views are kept here as well as on the activity because unbind nulls the activity's
   * fields first and still needs these references to detach the listeners.
   */
  private View mPhoneCancleClickView;

  private View mCodeCancleClickView;

  private View mSmsGetCodeClickView;

  private View mPassLookClickView;

  private View mPassLookDoubleClickView;

  private View mSmsRegistClickView;

  private View mRegisterNoticeClickView;

  private View mRegisterSelectClickView;

  private View mPiccodeCancleClickView;

  private View mPiccodeGetcodeBtnClickView;

  private View mPiccodeGetcodeImageClickView;

  private View mPicCodeCancleClickView;

  private View mPicCodeGetcodeClickView;

  /**
   * The go-back view is held only here: it is bound for clicks but has no field on the activity.
   */
  private View mHeadGobackClickView;

  /**
   * Uses the window's decor view as the search root, so every id below must resolve somewhere in
   * the activity's window; the content view has to be set first, or the required lookups throw.
   */
  @UiThread
  public RegistActivity_ViewBinding(RegistActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds in a fixed order; findRequiredView throws if an id is absent under source, and castView
   * throws if the view is not of the requested class, so one bad id stops the whole binding.
   * target is final because every click listener captures it.
   */
  @UiThread
  public RegistActivity_ViewBinding(final RegistActivity target, View source) {
    this.target = target;

    // Reused for each clickable element: it carries the found view into the cast, into the saved
    // click-view field and into setOnClickListener.
    View view;
    target.include_head_title = Utils.findRequiredViewAsType(source, R.id.id_include_head_title, "field 'include_head_title'", TextView.class);
    // The quoted description names both the field and the method because the view serves both, and
    // ButterKnife puts it in the error message when the lookup fails.
    view = Utils.findRequiredView(source, R.id.m_phone_cancle, "field 'm_phone_cancle' and method 'onClick'");
    target.m_phone_cancle = Utils.castView(view, R.id.m_phone_cancle, "field 'm_phone_cancle'", ImageView.class);
    mPhoneCancleClickView = view;
    // DebouncingOnClickListener shares one enabled flag across all its instances and re-enables it
    // by posting to the main thread, so a second click that arrives before that post runs is
    // dropped, even from a different view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      // Each anonymous listener class has its own patch hook, separate from the outer class's
      // field.
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void doClick(View p0) {
        // If PatchProxy reports isSupported, a replacement has already handled the click and the
        // forward to onClick is skipped; otherwise the clicked view p0 goes on unchanged.
        if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 1559, new Class[]{View.class}, void.class).isSupported) {
            return;
        }
        // All fourteen listeners call the same onClick, so the activity has to tell the clicked
        // views apart by p0's id.
        target.onClick(p0);
      }
    });
    target.m_phone_edt = Utils.findRequiredViewAsType(source, R.id.m_phone_edt, "field 'm_phone_edt'", EditText.class);
    // Background views are bound as plain View, so castView does no type check on them.
    target.m_phone_edt_bg = Utils.findRequiredView(source, R.id.m_phone_edt_bg, "field 'm_phone_edt_bg'");
    target.m_phone_hint = Utils.findRequiredViewAsType(source, R.id.m_phone_hint, "field 'm_phone_hint'", TextView.class);
    target.mCodeEdt = Utils.findRequiredViewAsType(source, R.id.sms_code_edt, "field 'mCodeEdt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.sms_code_cancle, "field 'mCodeCancle' and method 'onClick'");
    target.mCodeCancle = Utils.castView(view, R.id.sms_code_cancle, "field 'mCodeCancle'", ImageView.class);
    mCodeCancleClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void doClick(View p0) {
        if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 1565, new Class[]{View.class}, void.class).isSupported) {
            return;
        }
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sms_get_code, "field 'sms_get_code' and method 'onClick'");
    target.sms_get_code = Utils.castView(view, R.id.sms_get_code, "field 'sms_get_code'", Button.class);
    mSmsGetCodeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void doClick(View p0) {
        if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 1566, new Class[]{View.class}, void.class).isSupported) {
            return;
        }
        target.onClick(p0);
      }
    });
    target.mCodeEdtBg = Utils.findRequiredView(source, R.id.sms_code_edt_bg, "field 'mCodeEdtBg'");
    target.mCodeHint = Utils.findRequiredViewAsType(source, R.id.sms_code_hint, "field 'mCodeHint'", TextView.class);
    // The field name differs from the id (m_pwd_edit); only the id matters for the lookup, and the
    // quoted name is used only in error text.
    target.m_pass_edt = Utils.findRequiredViewAsType(source, R.id.m_pwd_edit, "field 'm_pass_edt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.m_pass_look, "field 'm_look' and method 'onClick'");
    target.m_look = Utils.castView(view, R.id.m_pass_look, "field 'm_look'", ImageView.class);
    mPassLookClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void doClick(View p0) {
        if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 1567, new Class[]{View.class}, void.class).isSupported) {
            return;
        }
        target.onClick(p0);
      }
    });
    target.m_pass_edt_bg = Utils.findRequiredView(source, R.id.m_pass_edt_bg, "field 'm_pass_edt_bg'");
    target.m_pass_hint = Utils.findRequiredViewAsType(source, R.id.m_pass_hint, "field 'm_pass_hint'", TextView.class);
    // Second password entry, bound with its own look toggle, background and hint just like the
    // first.
    target.m_pass_edt_double = Utils.findRequiredViewAsType(source, R.id.m_pwd_edit_double, "field 'm_pass_edt_double'", EditText.class);
    view = Utils.findRequiredView(source, R.id.m_pass_look_double, "field 'm_look_double' and method 'onClick'");
    target.m_look_double = Utils.castView(view, R.id.m_pass_look_double, "field 'm_look_double'", ImageView.class);
    mPassLookDoubleClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void doClick(View p0) {
        if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 1568, new Class[]{View.class}, void.class).isSupported) {
            return;
        }
        target.onClick(p0);
      }
    });
    target.m_pass_edt_bg_double = Utils.findRequiredView(source, R.id.m_pass_edt_bg_double, "field 'm_pass_edt_bg_double'");
    target.m_pass_hint_double = Utils.findRequiredViewAsType(source, R.id.m_pass_hint_double, "field 'm_pass_hint_double'", TextView.class);
    // The register button is bound as a Button and forwards its clicks to onClick like the rest.
    view = Utils.findRequiredView(source, R.id.sms_regist, "field 'sms_regist' and method 'onClick'");
    target.sms_regist = Utils.castView(view, R.id.sms_regist, "field 'sms_regist'", Button.class);
    mSmsRegistClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void doClick(View p0) {
        if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 1569, new Class[]{View.class}, void.class).isSupported) {
            return;
        }
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.register_notice, "field 'mRegister_notice' and method 'onClick'");
    target.mRegister_notice = Utils.castView(view, R.id.register_notice, "field 'mRegister_notice'", TextView.class);
    mRegisterNoticeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void doClick(View p0) {
        if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 1570, new Class[]{View.class}, void.class).isSupported) {
            return;
        }
        target.onClick(p0);
      }
    });
    target.mRegister_notice_img = Utils.findRequiredViewAsType(source, R.id.register_notice_img, "field 'mRegister_notice_img'", ImageView.class);
    // Bound as a FrameLayout, so the view with id register_select must be a FrameLayout or a
    // subclass, or castView throws.
    view = Utils.findRequiredView(source, R.id.register_select, "field 'mSelectF' and method 'onClick'");
    target.mSelectF = Utils.castView(view, R.id.register_select, "field 'mSelectF'", FrameLayout.class);
    mRegisterSelectClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void doClick(View p0) {
        if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 1571, new Class[]{View.class}, void.class).isSupported) {
            return;
        }
        target.onClick(p0);
      }
    });
    // Two separate picture-code groups are bound, the piccode_* set and the pic_code_* set, each
    // with its own edit text, cancel view, get-code view, background and hint.
    target.piccode_et = Utils.findRequiredViewAsType(source, R.id.forget_pwd_piccode_et, "field 'piccode_et'", EditText.class);
    view = Utils.findRequiredView(source, R.id.forget_pwd_piccode_cancle, "field 'piccode_cancle' and method 'onClick'");
    target.piccode_cancle = Utils.castView(view, R.id.forget_pwd_piccode_cancle, "field 'piccode_cancle'", ImageView.class);
    mPiccodeCancleClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void doClick(View p0) {
        if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 1572, new Class[]{View.class}, void.class).isSupported) {
            return;
        }
        target.onClick(p0);
      }
    });
    target.piccode_bg = Utils.findRequiredView(source, R.id.forget_pwd_piccode_bg, "field 'piccode_bg'");
    target.piccode_hint = Utils.findRequiredViewAsType(source, R.id.forget_pwd_piccode_hint, "field 'piccode_hint'", TextView.class);
    // This group has two clickable get-code views, a Button and an ImageView, and both forward to
    // the same onClick.
    view = Utils.findRequiredView(source, R.id.forget_pwd_piccode_getcode_btn, "field 'btn_pic_getcode' and method 'onClick'");
    target.btn_pic_getcode = Utils.castView(view, R.id.forget_pwd_piccode_getcode_btn, "field 'btn_pic_getcode'", Button.class);
    mPiccodeGetcodeBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void doClick(View p0) {
        if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 1560, new Class[]{View.class}, void.class).isSupported) {
            return;
        }
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.forget_pwd_piccode_getcode_image, "field 'img_pic_getcode' and method 'onClick'");
    target.img_pic_getcode = Utils.castView(view, R.id.forget_pwd_piccode_getcode_image, "field 'img_pic_getcode'", ImageView.class);
    mPiccodeGetcodeImageClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void doClick(View p0) {
        if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 1561, new Class[]{View.class}, void.class).isSupported) {
            return;
        }
        target.onClick(p0);
      }
    });
    target.pic_code_et = Utils.findRequiredViewAsType(source, R.id.reg_pwd_pic_code_et, "field 'pic_code_et'", EditText.class);
    view = Utils.findRequiredView(source, R.id.reg_pwd_pic_code_cancle, "field 'pic_code_cancle' and method 'onClick'");
    target.pic_code_cancle = Utils.castView(view, R.id.reg_pwd_pic_code_cancle, "field 'pic_code_cancle'", ImageView.class);
    mPicCodeCancleClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void doClick(View p0) {
        if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 1562, new Class[]{View.class}, void.class).isSupported) {
            return;
        }
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.reg_pwd_pic_code_getcode, "field 'pic_code_getcode' and method 'onClick'");
    // Here the get-code view is an ImageView rather than a Button, so a layout change to a
    // different widget class makes this cast throw.
    target.pic_code_getcode = Utils.castView(view, R.id.reg_pwd_pic_code_getcode, "field 'pic_code_getcode'", ImageView.class);
    mPicCodeGetcodeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void doClick(View p0) {
        if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 1563, new Class[]{View.class}, void.class).isSupported) {
            return;
        }
        target.onClick(p0);
      }
    });
    target.pic_code_bg = Utils.findRequiredView(source, R.id.reg_pwd_pic_code_bg, "field 'pic_code_bg'");
    target.pic_code_hint = Utils.findRequiredViewAsType(source, R.id.reg_pwd_pic_code_hint, "field 'pic_code_hint'", TextView.class);
    // This is the only view looked up just for its click: the description names only the method,
    // and the view is neither cast nor stored on the activity.
    view = Utils.findRequiredView(source, R.id.id_include_head_goback, "method 'onClick'");
    mHeadGobackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void doClick(View p0) {
        if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 1564, new Class[]{View.class}, void.class).isSupported) {
            return;
        }
        target.onClick(p0);
      }
    });
  }

  /**
   * Reverses the constructor by first clearing every field it set on the activity, then detaching
   * and dropping each click listener it registered.
   */
  @Override
  @CallSuper
  public void unbind() {
    // When a replacement reports isSupported it performs the unbinding instead, and this whole
    // body is skipped, including the double-call check.
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1558, new Class[0], void.class).isSupported) {
        return;
    }
    RegistActivity target = this.target;
    // A null target means unbind has already run; failing here stops a second call before it
    // reaches the click-view fields, which the first call left null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each of the thirty-three fields the constructor assigned on the activity is reset, so the
    // activity stops holding the bound views.
    target.include_head_title = null;
    target.m_phone_cancle = null;
    target.m_phone_edt = null;
    target.m_phone_edt_bg = null;
    target.m_phone_hint = null;
    target.mCodeEdt = null;
    target.mCodeCancle = null;
    target.sms_get_code = null;
    target.mCodeEdtBg = null;
    target.mCodeHint = null;
    target.m_pass_edt = null;
    target.m_look = null;
    target.m_pass_edt_bg = null;
    target.m_pass_hint = null;
    target.m_pass_edt_double = null;
    target.m_look_double = null;
    target.m_pass_edt_bg_double = null;
    target.m_pass_hint_double = null;
    target.sms_regist = null;
    target.mRegister_notice = null;
    target.mRegister_notice_img = null;
    target.mSelectF = null;
    target.piccode_et = null;
    target.piccode_cancle = null;
    target.piccode_bg = null;
    target.piccode_hint = null;
    target.btn_pic_getcode = null;
    target.img_pic_getcode = null;
    target.pic_code_et = null;
    target.pic_code_cancle = null;
    target.pic_code_getcode = null;
    target.pic_code_bg = null;
    target.pic_code_hint = null;

    // Clearing each listener drops the anonymous listener that captured target, so clicks after
    // unbind no longer reach onClick.
    mPhoneCancleClickView.setOnClickListener(null);
    mPhoneCancleClickView = null;
    mCodeCancleClickView.setOnClickListener(null);
    mCodeCancleClickView = null;
    mSmsGetCodeClickView.setOnClickListener(null);
    mSmsGetCodeClickView = null;
    mPassLookClickView.setOnClickListener(null);
    mPassLookClickView = null;
    mPassLookDoubleClickView.setOnClickListener(null);
    mPassLookDoubleClickView = null;
    mSmsRegistClickView.setOnClickListener(null);
    mSmsRegistClickView = null;
    mRegisterNoticeClickView.setOnClickListener(null);
    mRegisterNoticeClickView = null;
    mRegisterSelectClickView.setOnClickListener(null);
    mRegisterSelectClickView = null;
    mPiccodeCancleClickView.setOnClickListener(null);
    mPiccodeCancleClickView = null;
    mPiccodeGetcodeBtnClickView.setOnClickListener(null);
    mPiccodeGetcodeBtnClickView = null;
    mPiccodeGetcodeImageClickView.setOnClickListener(null);
    mPiccodeGetcodeImageClickView = null;
    mPicCodeCancleClickView.setOnClickListener(null);
    mPicCodeCancleClickView = null;
    mPicCodeGetcodeClickView.setOnClickListener(null);
    mPicCodeGetcodeClickView = null;
    // The go-back listener is detached as well, even though its view was never stored on the
    // activity.
    mHeadGobackClickView.setOnClickListener(null);
    mHeadGobackClickView = null;
  }
}
