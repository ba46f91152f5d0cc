/*
 * Finds the views of EditAddMonthCardActivity's layout under a root view and stores them in the
 * activity's fields: labels, four EditText inputs, a RecyclerView, an add button and several row
 * layouts. The back control is the only view given a click listener, which forwards to the
 * activity's onClick(View); the add button is bound as a field only. unbind() clears every field,
 * detaches the listener, and throws if run a second time. Each method first lets an installed
 * Robust patch take over through PatchProxy.
 */
package info.jalnoria.aries.activity.carFee;

import android.view.View;
import android.widget.Button;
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

public class EditAddMonthCardActivity_ViewBinding implements Unbinder {
  public static ChangeQuickRedirect changeQuickRedirect;

  private EditAddMonthCardActivity target;

  private View gobackView;

  @UiThread
  public EditAddMonthCardActivity_ViewBinding(EditAddMonthCardActivity target) {
    // Binds under the window's decor view, so the activity's content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditAddMonthCardActivity_ViewBinding(final EditAddMonthCardActivity target, View source) {
    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.id_include_head_title, "field 'mTitle'", TextView.class);
    target.tvCarName = Utils.findRequiredViewAsType(source, R.id.tv_carName, "field 'tvCarName'", TextView.class);
    target.tvCarNum = Utils.findRequiredViewAsType(source, R.id.tv_carNum, "field 'tvCarNum'", TextView.class);
    target.tvHouse = Utils.findRequiredViewAsType(source, R.id.tv_house, "field 'tvHouse'", TextView.class);
    // Although named like labels, tvOwnerName, tvPhone and tvPs are cast to EditText, so the
    // layout must supply editable fields at these ids or binding fails.
    target.tvOwnerName = Utils.findRequiredViewAsType(source, R.id.tv_ownerName, "field 'tvOwnerName'", EditText.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", EditText.class);
    target.tvPs = Utils.findRequiredViewAsType(source, R.id.tv_ps, "field 'tvPs'", EditText.class);
    target.tvCardTips = Utils.findRequiredViewAsType(source, R.id.tv_card_tips, "field 'tvCardTips'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView_addmonth, "field 'mRecyclerView'", RecyclerView.class);
    target.btnAdd = Utils.findRequiredViewAsType(source, R.id.btn_add_monthCard, "field 'btnAdd'", Button.class);
    // Each row lookup is required; a layout lacking any of these ids makes the constructor throw,
    // leaving later fields unset.
    target.llHouse = Utils.findRequiredViewAsType(source, R.id.ll_house, "field 'llHouse'", LinearLayout.class);
    target.llMonthCarNum = Utils.findRequiredViewAsType(source, R.id.ll_month_carNum, "field 'llMonthCarNum'", LinearLayout.class);
    target.llVehicleCarNum = Utils.findRequiredViewAsType(source, R.id.ll_vehicle_carNum, "field 'llVehicleCarNum'", LinearLayout.class);
    target.etVehicleCarNum = Utils.findRequiredViewAsType(source, R.id.et_vehicle_carNum, "field 'etVehicleCarNum'", EditText.class);
    target.llVehicleCarType = Utils.findRequiredViewAsType(source, R.id.ll_vehicle_carType, "field 'llVehicleCarType'", LinearLayout.class);
    target.tvVehicleCarType = Utils.findRequiredViewAsType(source, R.id.tv_vehicle_carType, "field 'tvVehicleCarType'", TextView.class);
    // The back control is bound by method only; gobackView is its sole reference, kept for
    // unbind().
    view = Utils.findRequiredView(source, R.id.id_include_head_goback, "method 'onClick'");
    gobackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void doClick(View p0) {
        // When a patch handles the click, isSupported is true and the activity's onClick is
        // skipped.
        if (PatchProxy.proxy(new Object[]{p0}, this, this.changeQuickRedirect, false, 753, new Class[]{View.class}, void.class).isSupported)
          return;
        target.onClick(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    // A patch that takes over unbind() returns before any field is cleared or the repeated-call
    // check runs.
    if (PatchProxy.proxy(new Object[0], this, this.changeQuickRedirect, false, 752, new Class[0], void.class).isSupported)
      return;
    EditAddMonthCardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a second call throw at the check above instead of
    // clearing again.
    this.target = null;

    // Activity code that runs after unbind() sees null in each of these fields, including the
    // three inputs.
    target.mTitle = null;
    target.tvCarName = null;
    target.tvCarNum = null;
    target.tvHouse = null;
    target.tvOwnerName = null;
    target.tvPhone = null;
    target.tvPs = null;
    target.tvCardTips = null;
    target.mRecyclerView = null;
    target.btnAdd = null;
    target.llHouse = null;
    target.llMonthCarNum = null;
    target.llVehicleCarNum = null;
    target.etVehicleCarNum = null;
    target.llVehicleCarType = null;
    target.tvVehicleCarType = null;

    // The listener captures the activity through target, so removing it stops the view from
    // keeping the activity reachable.
    gobackView.setOnClickListener(null);
    gobackView = null;
  }
}
