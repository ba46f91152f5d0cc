/*
 * Connects SmartCardEditActivity to its layout. The constructor looks up nineteen views by id and
 * stores them in the activity's fields, then wires the header's back button to the activity's
 * no-argument onclick. unbind reverses every step: it nulls the same nineteen fields and removes
 * the back-button listener, and it throws if called a second time. Both the click handler and
 * unbind give the Robust patch proxy a chance to run instead.
 */
package info.jalnoria.aries.activity.smartcard;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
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

public class SmartCardEditActivity_ViewBinding implements Unbinder {
  public static ChangeQuickRedirect changeQuickRedirect;
  /**
   * Cleared by unbind; a null here marks the binding as already released.
   */
  private SmartCardEditActivity target;

  private View goBackView;

  @UiThread
  public SmartCardEditActivity_ViewBinding(SmartCardEditActivity target) {
    // Uses the decor view as the search root, so setContentView must have run before this
    // constructor.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SmartCardEditActivity_ViewBinding(final SmartCardEditActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent or the found view has the wrong type, so the layout
    // must contain all nineteen ids before the activity can start.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.include_head_userinfo_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.include_head_userinfo_right, "field 'tvRight'", TextView.class);
    target.img_first = Utils.findRequiredViewAsType(source, R.id.img_first, "field 'img_first'", ImageView.class);
    target.img_smartcard = Utils.findRequiredViewAsType(source, R.id.img_smartcard, "field 'img_smartcard'", ImageView.class);
    target.tvCardTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_smartcard, "field 'tvCardTitle'", TextView.class);
    target.tvCardContent = Utils.findRequiredViewAsType(source, R.id.tv_content_smartcard, "field 'tvCardContent'", TextView.class);
    target.tvCardOldprice = Utils.findRequiredViewAsType(source, R.id.tv_oldprice_smartcard, "field 'tvCardOldprice'", TextView.class);
    target.tvCardNewprice = Utils.findRequiredViewAsType(source, R.id.tv_newprice_smartcard, "field 'tvCardNewprice'", TextView.class);
    target.tvCardAmount = Utils.findRequiredViewAsType(source, R.id.tv_cardAmount, "field 'tvCardAmount'", TextView.class);
    target.tvPs = Utils.findRequiredViewAsType(source, R.id.tv_ps, "field 'tvPs'", TextView.class);
    // Bound as an AppCompatCheckBox, so a plain CheckBox in the layout would fail the type check.
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.cb_smartcard, "field 'checkBox'", AppCompatCheckBox.class);
    target.btn_pay = Utils.findRequiredViewAsType(source, R.id.btn_pay_smartcard, "field 'btn_pay'", Button.class);
    // The two inputs are bound as EditText, unlike the other text fields, which are read-only
    // TextViews.
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.tvVillageName = Utils.findRequiredViewAsType(source, R.id.tv_villageName, "field 'tvVillageName'", TextView.class);
    target.tvBuildNum = Utils.findRequiredViewAsType(source, R.id.tv_buildNum, "field 'tvBuildNum'", TextView.class);
    target.tvRoomNum = Utils.findRequiredViewAsType(source, R.id.tv_roomNum, "field 'tvRoomNum'", TextView.class);
    target.img_showTips = Utils.findRequiredViewAsType(source, R.id.img_showTips, "field 'img_showTips'", ImageView.class);
    target.tvCardType = Utils.findRequiredViewAsType(source, R.id.tv_cardtype, "field 'tvCardType'", TextView.class);

    View view;
    // Only the back button gets a click binding here; the pay button and the other views are bound
    // as fields only.
    view = Utils.findRequiredView(source, R.id.include_head_userinfo_goback, "method 'onclick'");
    goBackView = view;
    // The debouncing listener ignores clicks that arrive before an earlier one has finished
    // posting, so a double tap calls onclick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void doClick(View p0) {
        if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 3210, new Class[]{View.class},
                Void.TYPE).isSupported) {
          return;
        }
        // The clicked view is not passed on, since the activity's onclick takes no argument.
        target.onclick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3209, new Class[0], Void.TYPE).isSupported) {
      return;
    }
    SmartCardEditActivity target = this.target;
    // A second unbind fails loudly instead of nulling fields on an activity that may have been
    // rebound.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before the fields so this binding no longer holds the activity even if a later step
    // throws.
    this.target = null;

    // Nulling each view field lets the activity drop its references to the view tree after
    // unbinding.
    target.tvTitle = null;
    target.tvRight = null;
    target.img_first = null;
    target.img_smartcard = null;
    target.tvCardTitle = null;
    target.tvCardContent = null;
    target.tvCardOldprice = null;
    target.tvCardNewprice = null;
    target.tvCardAmount = null;
    target.tvPs = null;
    target.checkBox = null;
    target.btn_pay = null;
    target.etName = null;
    target.etPhone = null;
    target.tvVillageName = null;
    target.tvBuildNum = null;
    target.tvRoomNum = null;
    target.img_showTips = null;
    target.tvCardType = null;

    // Removing the listener breaks the link from the back button to the activity captured in the
    // anonymous listener.
    goBackView.setOnClickListener(null);
    goBackView = null;
  }
}
