/*
 * Binds the user-info screen's views to UserInfoActivity fields and sends clicks on five views to
 * the activity's single onClick(View), which gets the clicked view so it can branch on its id. Two
 * of the clickable views are also stored in activity fields; the other three are only listened to.
 * Every clickable view is kept in a private field here so unbind can remove its listener before
 * nulling the activity fields. The constructor must run before unbind, and unbind may run only
 * once.
 */
package info.jalnoria.aries.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import info.jalnoria.aries.R;
import info.jalnoria.aries.widget.view.CircleImageView;

public class UserInfoActivity_ViewBinding implements Unbinder {
   public static ChangeQuickRedirect changeQuickRedirect;
  /**
   * Set in the constructor and nulled in unbind; the null marks the binding as cleared.
   */
  private UserInfoActivity target;

  /**
   * Views that received click listeners, held so unbind can detach them; only the first two also
   * have a matching activity field.
   */
  private View rightView;
  private View circleImgView;
  private View gobackView;
  private View selectSexView;
  private View userInfoRlView;

  @UiThread
  public UserInfoActivity_ViewBinding(UserInfoActivity target) {
    // Uses the decor view as the root, so all ids below are searched across the whole window
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserInfoActivity_ViewBinding(final UserInfoActivity target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type throws IllegalStateException with the quoted field
    // name in the message.
    target.include_head_userinfo_title = Utils.findRequiredViewAsType(source, R.id.include_head_userinfo_title, "field 'include_head_userinfo_title'", TextView.class);
    target.userinfo_showsex = Utils.findRequiredViewAsType(source, R.id.userinfo_showsex, "field 'userinfo_showsex'", TextView.class);
    target.userinfo_show_nickname = Utils.findRequiredViewAsType(source, R.id.userinfo_show_nickname, "field 'userinfo_show_nickname'", EditText.class);
    target.userinfo_show_phone = Utils.findRequiredViewAsType(source, R.id.userinfo_show_phone, "field 'userinfo_show_phone'", TextView.class);
    target.userinfo_showvillage = Utils.findRequiredViewAsType(source, R.id.userinfo_showvillage, "field 'userinfo_showvillage'", TextView.class);
    // The view is first looked up untyped so the same View can be cast into the field and also
    // given the listener; the description covers both uses in any missing-view error.
    View view = Utils.findRequiredView(source, R.id.include_head_userinfo_right, "field 'include_head_userinfo_right' and method 'onClick'");
    // castView throws if the view at this id is not a TextView.
    target.include_head_userinfo_right = Utils.castView(view, R.id.include_head_userinfo_right, "field 'include_head_userinfo_right'", TextView.class);
    rightView = view;
    // DebouncingOnClickListener forwards to doClick and ignores further debounced clicks until its
    // re-enable runnable posts back on the main thread, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void doClick(View p0) {
        // If PatchProxy reports the click as supported, the redirect handles it and the activity
        // is not called.
        if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 330, new Class[]{View.class}, Void.TYPE).isSupported) {
          return;
        }
        // The clicked view is passed through so onClick can tell the five sources apart by id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.userinfo_circleimg, "field 'userinfo_circleimg' and method 'onClick'");
    // castView fails here unless the view is a CircleImageView.
    target.userinfo_circleimg = Utils.castView(view, R.id.userinfo_circleimg, "field 'userinfo_circleimg'", CircleImageView.class);
    circleImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void doClick(View p0) {
        if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 331, new Class[]{View.class}, Void.TYPE).isSupported) {
          return;
        }
        target.onClick(p0);
      }
    });
    // Bound for its click only: the activity has no field for this view, so no cast is made.
    view = Utils.findRequiredView(source, R.id.include_head_userinfo_goback, "method 'onClick'");
    gobackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void doClick(View p0) {
        if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 332, new Class[]{View.class}, Void.TYPE).isSupported) {
          return;
        }
        target.onClick(p0);
      }
    });
    // Also click-only; the description names just the method, since no field receives this view.
    view = Utils.findRequiredView(source, R.id.userinfo_select_sex, "method 'onClick'");
    selectSexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void doClick(View p0) {
        if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 333, new Class[]{View.class}, Void.TYPE).isSupported) {
          return;
        }
        target.onClick(p0);
      }
    });
    // Last click-only view, wired the same way as the two above.
    view = Utils.findRequiredView(source, R.id.id_userInfo_rl, "method 'onClick'");
    userInfoRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void doClick(View p0) {
        if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 334, new Class[]{View.class}, Void.TYPE).isSupported) {
          return;
        }
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
     if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 329, new Class[0], Void.TYPE).isSupported) {
        return;
     }
    UserInfoActivity target = this.target;
    // Throws on a second unbind, since the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Activity fields are cleared before the listeners so no view reference stays on the activity
    // after unbind.
    target.include_head_userinfo_title = null;
    target.userinfo_showsex = null;
    target.userinfo_show_nickname = null;
    target.userinfo_show_phone = null;
    target.userinfo_showvillage = null;
    target.include_head_userinfo_right = null;
    target.userinfo_circleimg = null;

    // Removing each listener drops the view's reference to the anonymous listener and so to the
    // captured activity; these fields are non-null here because a binding only exists if the
    // constructor set all five.
    rightView.setOnClickListener(null);
    rightView = null;
    circleImgView.setOnClickListener(null);
    circleImgView = null;
    gobackView.setOnClickListener(null);
    gobackView = null;
    selectSexView.setOnClickListener(null);
    selectSexView = null;
    userInfoRlView.setOnClickListener(null);
    userInfoRlView = null;
  }
}
