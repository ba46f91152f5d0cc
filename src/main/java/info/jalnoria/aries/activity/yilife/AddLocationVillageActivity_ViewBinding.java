/*
 * Finds AddLocationVillageActivity's views under a root view and stores them in its fields, then
 * routes clicks from five views to its onClick. unbind undoes both steps and may run only once.
 * The views are kept in an array so that unbind can detach exactly the listeners it set.
 */
package info.jalnoria.aries.activity.yilife;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import info.jalnoria.aries.R;

/**
 * Binds AddLocationVillageActivity's title, area and estate fields, default mark and confirm button.
 * The back view, both picker rows, the default row and the confirm button call target.onClick(View).
 */
public class AddLocationVillageActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind, which is how a second unbind is detected.
   */
  private AddLocationVillageActivity target;

  /**
   * Holds every view that was given a listener, so unbind can remove each one.
   */
  private View[] clickViews;

  @UiThread
  public AddLocationVillageActivity_ViewBinding(AddLocationVillageActivity target) {
    // The window's decor view is used as the root, so any view in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddLocationVillageActivity_ViewBinding(final AddLocationVillageActivity target, View source) {
    this.target = target;

    // ButterKnife's findRequired calls throw when a view is absent or has the wrong type, so a
    // layout missing any of these ids fails at bind time.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.id_include_head_title, "field 'mTitle'", TextView.class);
    target.mAreaTv = Utils.findRequiredViewAsType(source, R.id.add_village_area_tv, "field 'mAreaTv'", TextView.class);
    target.mVillageTv = Utils.findRequiredViewAsType(source, R.id.add_village_village_tv, "field 'mVillageTv'", TextView.class);
    target.mSelect_img = Utils.findRequiredViewAsType(source, R.id.set_default_village_img, "field 'mSelect_img'", ImageView.class);
    target.mBtnConfirm = Utils.findRequiredViewAsType(source, R.id.id_addvillage_btn_confirm, "field 'mBtnConfirm' and method 'onClick'", Button.class);
    // The confirm button reuses the field just found instead of looking it up a second time.
    clickViews = new View[]{
        Utils.findRequiredView(source, R.id.id_include_head_goback, "method 'onClick'"),
        Utils.findRequiredView(source, R.id.add_village_area_ll, "method 'onClick'"),
        Utils.findRequiredView(source, R.id.add_village_village_ll, "method 'onClick'"),
        target.mBtnConfirm,
        Utils.findRequiredView(source, R.id.set_default_village_rl, "method 'onClick'")};
    for (View view : clickViews) {
      // ButterKnife's debouncing listener drops repeated clicks that come too fast, so a double
      // tap on confirm reaches onClick only once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    AddLocationVillageActivity target = this.target;
    // Calling unbind twice throws here instead of clearing fields on an activity that is already
    // unbound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mAreaTv = null;
    target.mVillageTv = null;
    target.mSelect_img = null;
    target.mBtnConfirm = null;

    // Removing the listeners stops these views from holding a reference to the activity.
    for (View view : clickViews) {
      view.setOnClickListener(null);
    }
    clickViews = null;
  }
}
