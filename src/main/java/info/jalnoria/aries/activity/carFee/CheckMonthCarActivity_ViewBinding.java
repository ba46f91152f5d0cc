/*
 * Finds the views of CheckMonthCarActivity's layout under a root view and stores them in the
 * activity's fields, among them an InputView from the vehicle keyboard library and a RecyclerView.
 * Only the back control gets a click listener, and it calls the activity's onBack() with no
 * argument. unbind() clears the fields, detaches that listener, and throws if called a second
 * time. Both methods first defer to an installed Robust patch through PatchProxy.
 */
package info.jalnoria.aries.activity.carFee;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.parkingwang.vehiclekeyboard.view.InputView;

import info.jalnoria.aries.R;

public class CheckMonthCarActivity_ViewBinding implements Unbinder {
  public static ChangeQuickRedirect changeQuickRedirect;

  private CheckMonthCarActivity target;

  private View gobackView;

  @UiThread
  public CheckMonthCarActivity_ViewBinding(CheckMonthCarActivity target) {
    // Uses the decor view as root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckMonthCarActivity_ViewBinding(final CheckMonthCarActivity target, View source) {
    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.id_include_head_title, "field 'mTitle'", TextView.class);
    target.mTvCommunity = Utils.findRequiredViewAsType(source, R.id.tv_add_monthCard_villageName, "field 'mTvCommunity'", TextView.class);
    target.mEtCarNum = Utils.findRequiredViewAsType(source, R.id.input_view, "field 'mEtCarNum'", InputView.class);
    // btn_submit, newType and the layouts are bound as fields only, so any click handling on them
    // has to be set up by the activity itself.
    target.btn_submit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btn_submit'", Button.class);
    target.llCarNum = Utils.findRequiredViewAsType(source, R.id.ll_carNum, "field 'llCarNum'", LinearLayout.class);
    // The back control is both a field and a click target, so it is cast to RelativeLayout after
    // the plain lookup; any other widget type there fails at bind time.
    view = Utils.findRequiredView(source, R.id.id_include_head_goback, "field 'idIncludeHeadGoback' and method 'onBack'");
    target.idIncludeHeadGoback = Utils.castView(view, R.id.id_include_head_goback, "field 'idIncludeHeadGoback'", RelativeLayout.class);
    gobackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void doClick(View p0) {
        if (PatchProxy.proxy(new Object[]{p0}, this, this.changeQuickRedirect, false, 716, new Class[]{View.class}, void.class).isSupported)
          return;
        // Unlike the other screens' bindings, this handler takes no view, so onBack() cannot tell
        // which view fired it.
        target.onBack();
      }
    });
    // These lookups come after the listener is attached; a missing id here still aborts the
    // constructor with an IllegalStateException.
    target.llAddMonthCard = Utils.findRequiredViewAsType(source, R.id.ll_add_monthCard, "field 'llAddMonthCard'", LinearLayout.class);
    target.newType = Utils.findRequiredViewAsType(source, R.id.new_type, "field 'newType'", Button.class);
    target.rvParkList = Utils.findRequiredViewAsType(source, R.id.rv_addmonth_chose_park, "field 'rvParkList'", RecyclerView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    if (PatchProxy.proxy(new Object[0], this, this.changeQuickRedirect, false, 715, new Class[0], void.class).isSupported)
      return;
    CheckMonthCarActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind() stop at the null check above.
    this.target = null;

    target.mTitle = null;
    target.mTvCommunity = null;
    target.mEtCarNum = null;
    target.btn_submit = null;
    target.llCarNum = null;
    target.idIncludeHeadGoback = null;
    target.llAddMonthCard = null;
    target.newType = null;
    target.rvParkList = null;

    // The listener captures the activity through target, so removing it stops the back view from
    // keeping the activity reachable.
    gobackView.setOnClickListener(null);
    gobackView = null;
  }
}
