/*
 * Binds the AddToMyVillageActivity layout to the activity and sends clicks on the add button and
 * the header back view to the activity's onClick. The constructor looks up each view by id under
 * the source view and stores it on the target. It keeps the two clickable views in their own
 * fields so that unbind can detach their listeners later. unbind may run only once; it clears the
 * target's fields, drops both listeners, and throws if called again.
 */
package info.jalnoria.aries.activity.myvillage;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import info.jalnoria.aries.R;

public class AddToMyVillageActivity_ViewBinding implements Unbinder {
  public static ChangeQuickRedirect changeQuickRedirect;

  private AddToMyVillageActivity target;

  private View view7f090099;

  private View view7f090384;

  @UiThread
  public AddToMyVillageActivity_ViewBinding(AddToMyVillageActivity target) {
    // Searches from the window's decor view, so each id may sit anywhere in the activity's view
    // tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddToMyVillageActivity_ViewBinding(final AddToMyVillageActivity target, View source) {
    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.id_include_head_title, "field 'mTitle'", TextView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.addVillage_name, "field 'mName'", TextView.class);
    target.mLocation = Utils.findRequiredViewAsType(source, R.id.addVillage_location, "field 'mLocation'", TextView.class);
    target.mAddress = Utils.findRequiredViewAsType(source, R.id.addVillage_address, "field 'mAddress'", TextView.class);
    target.mCompany = Utils.findRequiredViewAsType(source, R.id.addVillage_company, "field 'mCompany'", TextView.class);
    target.mShowReadme = Utils.findRequiredViewAsType(source, R.id.addVillage_showReadme, "field 'mShowReadme'", TextView.class);
    // One lookup serves both the field and the click handler, and the description string names
    // both so that a missing view reports them in its error. The view is also kept in view7f090099
    // for unbind.
    view = Utils.findRequiredView(source, R.id.addVillage_addToVillage, "field 'mAddToVillage' and method 'onClick'");
    target.mAddToVillage = Utils.castView(view, R.id.addVillage_addToVillage, "field 'mAddToVillage'", Button.class);
    view7f090099 = view;
    // DebouncingOnClickListener ignores a click that follows another too closely, so a quick
    // double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void doClick(View v) {
        // When PatchProxy reports the call as supported through changeQuickRedirect, the method
        // returns without forwarding the click.
        if(PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 2022, new Class[]{View.class}, Void.TYPE).isSupported) return;
        target.onClick(v);
      }
    });
    // The back view has no field on the activity and only gets a click binding, so view7f090384 is
    // its sole holder here.
    view = Utils.findRequiredView(source, R.id.id_include_head_goback, "method 'onClick'");
    view7f090384 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void doClick(View v) {
        if(PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 2023, new Class[]{View.class}, Void.TYPE).isSupported) return;
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    if(PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2021, new Class[0], Void.TYPE).isSupported) return;
    AddToMyVillageActivity target = this.target;
    // A second unbind finds target already null and fails here, before it touches the cleared
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mName = null;
    target.mLocation = null;
    target.mAddress = null;
    target.mCompany = null;
    target.mShowReadme = null;
    target.mAddToVillage = null;

    // The anonymous listeners capture target, so removing them stops the views from keeping the
    // activity reachable.
    view7f090099.setOnClickListener(null);
    view7f090099 = null;
    view7f090384.setOnClickListener(null);
    view7f090384 = null;
  }
}
