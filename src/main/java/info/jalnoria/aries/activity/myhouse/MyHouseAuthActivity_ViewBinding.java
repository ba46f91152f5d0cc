/*
 * Wires the views of MyHouseAuthActivity's layout into its fields and routes taps on eight views
 * to its single onClick(View) method, then undoes all of that in unbind. The two-argument
 * constructor looks up each required view under the given root and assigns it to the activity's
 * field. For each clickable view it also keeps the View in a private field, so unbind can later
 * detach that view's listener. Every listener body, and unbind, first offers the call to a Robust
 * PatchProxy redirect and runs its own code only when no redirect takes it. unbind works once; a
 * second call throws.
 */
package info.jalnoria.aries.activity.myhouse;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import info.jalnoria.aries.R;

public class MyHouseAuthActivity_ViewBinding implements Unbinder {
  /**
   * Static redirect read by PatchProxy.proxy in unbind; while it is null, proxy reports the call
   * as unsupported and the original body runs.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Activity whose fields are filled; unbind sets it to null, and that null is how a repeated
   * unbind is detected.
   */
  private MyHouseAuthActivity target;

  /**
   * These eight View fields hold the clickable views only so unbind can remove their listeners and
   * drop the references; roomNumView is the same object as target.mRoomName.
   */
  private View roomNumView;

  private View gobackView;

  private View addressView;

  private View authTypeView;

  private View cityView;

  private View confirmView;

  private View authType2View;

  private View identityRvView;

  /**
   * Binds against the whole window decor view, so it must be called after the activity's layout is
   * attached, or the required lookups below throw.
   */
  @UiThread
  public MyHouseAuthActivity_ViewBinding(MyHouseAuthActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: a missing id, or a view of another type, throws
   * IllegalStateException whose message uses the quoted description naming the field or method, so
   * a layout change that drops an id fails here rather than later with a null field.
   */
  @UiThread
  public MyHouseAuthActivity_ViewBinding(final MyHouseAuthActivity target, View source) {
    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.id_include_head_title, "field 'mTitle'", TextView.class);
    target.mOtherLL = Utils.findRequiredViewAsType(source, R.id.include_houseauth_other, "field 'mOtherLL'", LinearLayout.class);
    target.mOwnerAreaLL = Utils.findRequiredViewAsType(source, R.id.include_houseauth_ownerarea, "field 'mOwnerAreaLL'", LinearLayout.class);
    target.mOwnerPicLL = Utils.findRequiredViewAsType(source, R.id.include_houseauth_ownerpic, "field 'mOwnerPicLL'", LinearLayout.class);
    target.mArea = Utils.findRequiredViewAsType(source, R.id.id_myhouse_auth_area, "field 'mArea'", TextView.class);
    target.mVillage = Utils.findRequiredViewAsType(source, R.id.id_myhouse_auth_village, "field 'mVillage'", TextView.class);
    target.mBuildName = Utils.findRequiredViewAsType(source, R.id.id_myhouse_auth_buildNum, "field 'mBuildName'", TextView.class);
    // Fetched as a plain View first because the same object feeds both the mRoomName field and a
    // click listener; castView then checks it is a TextView and throws if not.
    view = Utils.findRequiredView(source, R.id.id_myhouse_auth_roomNum, "field 'mRoomName' and method 'onClick'");
    target.mRoomName = Utils.castView(view, R.id.id_myhouse_auth_roomNum, "field 'mRoomName'", TextView.class);
    roomNumView = view;
    // DebouncingOnClickListener drops a click that follows another before the main thread
    // re-enables clicks, so a double tap reaches onClick once; all eight listeners call the same
    // target.onClick with the tapped view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void doClick(View p0) {
        // If the redirect supports this click, return without calling the activity; each listener
        // passes its own distinct constant to the proxy.
        if(PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 1959, new Class[]{View.class}, Void.TYPE).isSupported){return;}
        target.onClick(p0);
      }
    });
    target.mUserName = Utils.findRequiredViewAsType(source, R.id.id_myhouse_auth_userName, "field 'mUserName'", TextView.class);
    target.mUserPhone = Utils.findRequiredViewAsType(source, R.id.id_myhouse_auth_userPhone, "field 'mUserPhone'", TextView.class);
    target.mOwnerName = Utils.findRequiredViewAsType(source, R.id.include_houseauth_ownerName, "field 'mOwnerName'", TextView.class);
    target.mOwnerPhone = Utils.findRequiredViewAsType(source, R.id.include_houseauth_ownerPhone, "field 'mOwnerPhone'", TextView.class);
    target.mOwnerETArea = Utils.findRequiredViewAsType(source, R.id.include_auth_owner_et, "field 'mOwnerETArea'", EditText.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mIdentityTv = Utils.findRequiredViewAsType(source, R.id.id_myhouse_auth_identity_tv, "field 'mIdentityTv'", TextView.class);
    // The back control is bound for clicks only, so no activity field receives it and gobackView
    // is the only reference kept.
    view = Utils.findRequiredView(source, R.id.id_include_head_goback, "method 'onClick'");
    gobackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void doClick(View p0) {
        if(PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 1960, new Class[]{View.class}, Void.TYPE).isSupported){return;}
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_myhouse_auth_address, "method 'onClick'");
    addressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void doClick(View p0) {
        if(PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 1961, new Class[]{View.class}, Void.TYPE).isSupported){return;}
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.include_auth_owner_authType, "method 'onClick'");
    authTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void doClick(View p0) {
        if(PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 1962, new Class[]{View.class}, Void.TYPE).isSupported){return;}
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_myhouse_auth_city, "method 'onClick'");
    cityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void doClick(View p0) {
        if(PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 1963, new Class[]{View.class}, Void.TYPE).isSupported){return;}
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_myhouse_auth_confirm, "method 'onClick'");
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void doClick(View p0) {
        if(PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 1964, new Class[]{View.class}, Void.TYPE).isSupported){return;}
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.include_auth_owner_authType2, "method 'onClick'");
    authType2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void doClick(View p0) {
        if(PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 1965, new Class[]{View.class}, Void.TYPE).isSupported){return;}
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_myhouse_auth_identity_rv, "method 'onClick'");
    identityRvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void doClick(View p0) {
        if(PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 1966, new Class[]{View.class}, Void.TYPE).isSupported){return;}
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears the activity's view fields and detaches the listeners so the views and this binding can
   * be released; the activity must not use these fields afterwards, since they are null.
   */
  @Override
  @CallSuper
  public void unbind() {
    // A redirect that supports unbind replaces the whole body, including the double-unbind check
    // below.
    if(PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1958, new Class[0], Void.TYPE).isSupported){return;}
    MyHouseAuthActivity target = this.target;
    // Reading target and then nulling it makes unbind single-use: a second call finds null and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mOtherLL = null;
    target.mOwnerAreaLL = null;
    target.mOwnerPicLL = null;
    target.mArea = null;
    target.mVillage = null;
    target.mBuildName = null;
    target.mRoomName = null;
    target.mUserName = null;
    target.mUserPhone = null;
    target.mOwnerName = null;
    target.mOwnerPhone = null;
    target.mOwnerETArea = null;
    target.mRecyclerView = null;
    target.mIdentityTv = null;

    // Each listener is removed before its reference is dropped, so no view keeps an anonymous
    // listener that captures the activity; these fields are never null here because the
    // constructor either assigned all eight or threw.
    roomNumView.setOnClickListener(null);
    roomNumView = null;
    gobackView.setOnClickListener(null);
    gobackView = null;
    addressView.setOnClickListener(null);
    addressView = null;
    authTypeView.setOnClickListener(null);
    authTypeView = null;
    cityView.setOnClickListener(null);
    cityView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
    authType2View.setOnClickListener(null);
    authType2View = null;
    identityRvView.setOnClickListener(null);
    identityRvView = null;
  }
}
