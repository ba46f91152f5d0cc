/*
 * Binds the views of a profile-style layout to fields of a Fragment_My and routes clicks from
 * thirteen views to the fragment's single onClick(View). The constructor looks up each view in the
 * root; nine of the clickable views also become fragment fields. The other four are bound only for
 * clicks and are kept solely in this binding's fields. Every click listener is a debounced wrapper
 * that delegates to target.onClick, so the fragment must tell the sources apart by view id.
 * unbind() may run once: it clears the fragment's view fields, forgets the fragment, and detaches
 * all thirteen listeners.
 */
package info.jalnoria.aries.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.badgeview.BGABadgeTextView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import info.jalnoria.aries.R;
import info.jalnoria.aries.widget.view.CircleImageView;

public class Fragment_My_ViewBinding implements Unbinder {
  /**
   * Static Robust hook shared by every PatchProxy.proxy call on this class. When a patch supports
   * a call, the method returns early.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Set by the constructor and cleared by unbind(); unbind() treats null as proof it has already
   * run.
   */
  private Fragment_My target;

  /**
   * Each *ClickView field keeps one clicked view only so unbind() can remove its listener. These
   * fields are never read in the constructor after assignment.
   */
  private View myAvatarImgClickView;

  private View myNameTvClickView;

  private View myInfoIvClickView;

  private View toLoginClickView;

  private View toLoginSubClickView;

  private View loginedLayClickView;

  private View myOrderClickView;

  private View myMoneybagClickView;

  private View myMsgClickView;

  private View myHouseClickView;

  private View myBillsClickView;

  private View myComplaintClickView;

  private View mineHouseDetailLookClickView;

  @UiThread
  public Fragment_My_ViewBinding(Fragment_My target, View source) {
    this.target = target;

    View view;
    // The lookup throws IllegalStateException naming my_phone_tv if the id is missing or the view
    // is not a TextView. Construction then stops before any listener is set.
    target.my_phone_tv = Utils.findRequiredViewAsType(source, R.id.my_phone_tv, "field 'my_phone_tv'", TextView.class);
    // The uncast view is kept in a local so it can be both cast into the fragment field and stored
    // for listener removal.
    view = Utils.findRequiredView(source, R.id.my_avatar_img, "field 'my_avatar_img' and method 'onClick'");
    target.my_avatar_img = Utils.castView(view, R.id.my_avatar_img, "field 'my_avatar_img'", CircleImageView.class);
    myAvatarImgClickView = view;
    // DebouncingOnClickListener ignores clicks that arrive before the previous click is released
    // on the next main-loop pass, so rapid taps reach onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void doClick(View p0) {
        // A Robust patch reporting the call as supported has already handled the click, and the
        // delegation is skipped.
        if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 4432, new Class[]{View.class}, Void.TYPE).isSupported) {
          return;
        }
        // The captured target is the constructor parameter, so this listener keeps the fragment
        // reachable until unbind() clears it.
        target.onClick(p0);
      }
    });
    target.ivVip = Utils.findRequiredViewAsType(source, R.id.iv_vip, "field 'ivVip'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.my_name_tv, "field 'my_name_tv' and method 'onClick'");
    target.my_name_tv = Utils.castView(view, R.id.my_name_tv, "field 'my_name_tv'", TextView.class);
    myNameTvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void doClick(View p0) {
        if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 4437, new Class[]{View.class}, Void.TYPE).isSupported) {
          return;
        }
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_info_iv, "field 'my_info_iv' and method 'onClick'");
    target.my_info_iv = Utils.castView(view, R.id.my_info_iv, "field 'my_info_iv'", ImageView.class);
    myInfoIvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void doClick(View p0) {
        if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 4438, new Class[]{View.class}, Void.TYPE).isSupported) {
          return;
        }
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.to_login, "field 'to_login' and method 'onClick'");
    target.to_login = Utils.castView(view, R.id.to_login, "field 'to_login'", TextView.class);
    toLoginClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void doClick(View p0) {
        if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 4439, new Class[]{View.class}, Void.TYPE).isSupported) {
          return;
        }
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.to_login_sub, "field 'to_login_sub' and method 'onClick'");
    target.to_login_sub = Utils.castView(view, R.id.to_login_sub, "field 'to_login_sub'", TextView.class);
    toLoginSubClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void doClick(View p0) {
        if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 4440, new Class[]{View.class}, Void.TYPE).isSupported) {
          return;
        }
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.logined_lay, "field 'logined_lay' and method 'onClick'");
    target.logined_lay = Utils.castView(view, R.id.logined_lay, "field 'logined_lay'", LinearLayout.class);
    loginedLayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void doClick(View p0) {
        if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 4441, new Class[]{View.class}, Void.TYPE).isSupported) {
          return;
        }
        target.onClick(p0);
      }
    });
    // The views from here to mMyMsgTitle are display-only: the fragment gets them as fields, but
    // no listener is installed. The five BGABadgeTextView titles are typed to that badge widget,
    // and any other view under those ids fails the lookup.
    target.mPhoneNum = Utils.findRequiredViewAsType(source, R.id.my_phoneNum, "field 'mPhoneNum'", TextView.class);
    target.mMyLL = Utils.findRequiredViewAsType(source, R.id.my_ll, "field 'mMyLL'", LinearLayout.class);
    target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.my_recyclerview, "field 'mRecyclerview'", RecyclerView.class);
    target.mMyMoneyBagNum = Utils.findRequiredViewAsType(source, R.id.my_moneybag_tv, "field 'mMyMoneyBagNum'", TextView.class);
    target.mMyHouseNum = Utils.findRequiredViewAsType(source, R.id.my_house_tv, "field 'mMyHouseNum'", TextView.class);
    target.mMyBillsNum = Utils.findRequiredViewAsType(source, R.id.my_bills_tv, "field 'mMyBillsNum'", TextView.class);
    target.mMyComNum = Utils.findRequiredViewAsType(source, R.id.my_complaint_tv, "field 'mMyComNum'", TextView.class);
    target.mMyMsgNum = Utils.findRequiredViewAsType(source, R.id.my_msg_tv, "field 'mMyMsgNum'", TextView.class);
    target.mMyMoneyBagTitle = Utils.findRequiredViewAsType(source, R.id.my_moneybag_title, "field 'mMyMoneyBagTitle'", BGABadgeTextView.class);
    target.mMyHouseTitle = Utils.findRequiredViewAsType(source, R.id.my_house_title, "field 'mMyHouseTitle'", BGABadgeTextView.class);
    target.mMyBillsTitle = Utils.findRequiredViewAsType(source, R.id.my_bills_title, "field 'mMyBillsTitle'", BGABadgeTextView.class);
    target.mMyComTitle = Utils.findRequiredViewAsType(source, R.id.my_complaint_title, "field 'mMyComTitle'", BGABadgeTextView.class);
    target.mMyMsgTitle = Utils.findRequiredViewAsType(source, R.id.my_msg_title, "field 'mMyMsgTitle'", BGABadgeTextView.class);
    // The description passed to findRequiredView names both the field and onClick, so a missing
    // my_order view reports both bindings in the exception.
    view = Utils.findRequiredView(source, R.id.my_order, "field 'myOrder' and method 'onClick'");
    target.myOrder = Utils.castView(view, R.id.my_order, "field 'myOrder'", RelativeLayout.class);
    myOrderClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void doClick(View p0) {
        if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 4442, new Class[]{View.class}, Void.TYPE).isSupported) {
          return;
        }
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_moneybag, "field 'myMoneybag' and method 'onClick'");
    target.myMoneybag = Utils.castView(view, R.id.my_moneybag, "field 'myMoneybag'", LinearLayout.class);
    myMoneybagClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void doClick(View p0) {
        if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 4443, new Class[]{View.class}, Void.TYPE).isSupported) {
          return;
        }
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_msg, "field 'myMsg' and method 'onClick'");
    target.myMsg = Utils.castView(view, R.id.my_msg, "field 'myMsg'", LinearLayout.class);
    myMsgClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void doClick(View p0) {
        if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 4444, new Class[]{View.class}, Void.TYPE).isSupported) {
          return;
        }
        target.onClick(p0);
      }
    });
    // The description names only the field, so no listener belongs to it and unbind() only nulls
    // it.
    target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", NestedScrollView.class);
    target.my_house_position_tv = Utils.findRequiredViewAsType(source, R.id.mine_house_position, "field 'my_house_position_tv'", TextView.class);
    // A click-only binding: the description names just the method, no fragment field is assigned,
    // and the view survives only in myHouseClickView.
    view = Utils.findRequiredView(source, R.id.my_house, "method 'onClick'");
    myHouseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void doClick(View p0) {
        // Same patch check as the other handlers; each handler passes its own constant to
        // PatchProxy.proxy.
        if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 4433, new Class[]{View.class}, Void.TYPE).isSupported) {
          return;
        }
        target.onClick(p0);
      }
    });
    // Click-only like my_house; if this id is missing from the layout, the exception stops
    // construction after the earlier listeners have already been attached.
    view = Utils.findRequiredView(source, R.id.my_bills, "method 'onClick'");
    myBillsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void doClick(View p0) {
        if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 4434, new Class[]{View.class}, Void.TYPE).isSupported) {
          return;
        }
        target.onClick(p0);
      }
    });
    // Click-only binding for the complaint view, stored only in myComplaintClickView.
    view = Utils.findRequiredView(source, R.id.my_complaint, "method 'onClick'");
    myComplaintClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void doClick(View p0) {
        if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 4435, new Class[]{View.class}, Void.TYPE).isSupported) {
          return;
        }
        target.onClick(p0);
      }
    });
    // The last click-only binding; the fragment has no field for mine_house_detail_look, so
    // onClick is its only link to this view.
    view = Utils.findRequiredView(source, R.id.mine_house_detail_look, "method 'onClick'");
    mineHouseDetailLookClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void doClick(View p0) {
        if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 4436, new Class[]{View.class}, Void.TYPE).isSupported) {
          return;
        }
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A supported Robust patch takes over the entire unbind, so the double-call check below does
    // not run in that case.
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4431, new Class[0], Void.TYPE).isSupported) {
      return;
    }
    Fragment_My target = this.target;
    // Calling unbind() twice throws rather than returning, so the caller must track whether it
    // already unbound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that the binding already counts as unbound while the local copy is used for
    // the nulling below.
    this.target = null;

    // Only views that received a fragment field are nulled here. The four click-only views appear
    // solely in the listener cleanup below.
    target.my_phone_tv = null;
    target.my_avatar_img = null;
    target.ivVip = null;
    target.my_name_tv = null;
    target.my_info_iv = null;
    target.to_login = null;
    target.to_login_sub = null;
    target.logined_lay = null;
    target.mPhoneNum = null;
    target.mMyLL = null;
    target.mRecyclerview = null;
    target.mMyMoneyBagNum = null;
    target.mMyHouseNum = null;
    target.mMyBillsNum = null;
    target.mMyComNum = null;
    target.mMyMsgNum = null;
    target.mMyMoneyBagTitle = null;
    target.mMyHouseTitle = null;
    target.mMyBillsTitle = null;
    target.mMyComTitle = null;
    target.mMyMsgTitle = null;
    target.myOrder = null;
    target.myMoneybag = null;
    target.myMsg = null;
    target.scrollview = null;
    target.my_house_position_tv = null;

    // Each listener holds the fragment, so detaching it here keeps the views from holding the
    // fragment after unbind; the fields are nulled right after.
    myAvatarImgClickView.setOnClickListener(null);
    myAvatarImgClickView = null;
    myNameTvClickView.setOnClickListener(null);
    myNameTvClickView = null;
    myInfoIvClickView.setOnClickListener(null);
    myInfoIvClickView = null;
    toLoginClickView.setOnClickListener(null);
    toLoginClickView = null;
    toLoginSubClickView.setOnClickListener(null);
    toLoginSubClickView = null;
    loginedLayClickView.setOnClickListener(null);
    loginedLayClickView = null;
    myOrderClickView.setOnClickListener(null);
    myOrderClickView = null;
    myMoneybagClickView.setOnClickListener(null);
    myMoneybagClickView = null;
    myMsgClickView.setOnClickListener(null);
    myMsgClickView = null;
    // The four click-only views start here; their listeners are removed even though the fragment
    // never had fields for them.
    myHouseClickView.setOnClickListener(null);
    myHouseClickView = null;
    myBillsClickView.setOnClickListener(null);
    myBillsClickView = null;
    myComplaintClickView.setOnClickListener(null);
    myComplaintClickView = null;
    mineHouseDetailLookClickView.setOnClickListener(null);
    mineHouseDetailLookClickView = null;
  }
}
