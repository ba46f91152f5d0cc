/*
 * Binds OwnerZoneActivity by making only the header title a field, while the two ownerzone buttons
 * and the header back view serve just as click sources. All three click sources call the same
 * onClick on the activity. The constructor keeps each clickable view in its own field so unbind
 * can detach the listener. unbind clears the title, removes all three listeners, and refuses a
 * second call.
 */
package info.jalnoria.aries.activity.ownerzone;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import info.jalnoria.aries.R;

public class OwnerZoneActivity_ViewBinding implements Unbinder {
  public static ChangeQuickRedirect changeQuickRedirect;

  private OwnerZoneActivity target;

  private View view7f090372;

  private View view7f090373;

  private View view7f090384;

  @UiThread
  public OwnerZoneActivity_ViewBinding(OwnerZoneActivity target) {
    // Starts the lookup from the decor view of the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OwnerZoneActivity_ViewBinding(final OwnerZoneActivity target, View source) {
    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.id_include_head_title, "field 'mTitle'", TextView.class);
    // Looked up only for its listener, so the description names just the method, and a missing
    // view still throws.
    view = Utils.findRequiredView(source, R.id.id_btn_ownerzone_inviteVisitor, "method 'onClick'");
    view7f090372 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void doClick(View v) {
        // Returns early when PatchProxy reports the call as supported, skipping onClick.
        if(PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 2068, new Class[]{View.class}, Void.TYPE).isSupported) return;
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_btn_ownerzone_trustOwner, "method 'onClick'");
    view7f090373 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void doClick(View v) {
        if(PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 2069, new Class[]{View.class}, Void.TYPE).isSupported) return;
        target.onClick(v);
      }
    });
    // The back view uses the same onClick as the two buttons, so the activity has to branch on the
    // clicked view.
    view = Utils.findRequiredView(source, R.id.id_include_head_goback, "method 'onClick'");
    view7f090384 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void doClick(View v) {
        if(PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 2070, new Class[]{View.class}, Void.TYPE).isSupported) return;
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    if(PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2067, new Class[0], Void.TYPE).isSupported) return;
    OwnerZoneActivity target = this.target;
    // A null target means unbind already ran, so the call fails here instead of dereferencing the
    // cleared view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;

    // Each kept view loses its listener before its field is cleared, releasing the captured
    // activity.
    view7f090372.setOnClickListener(null);
    view7f090372 = null;
    view7f090373.setOnClickListener(null);
    view7f090373 = null;
    view7f090384.setOnClickListener(null);
    view7f090384 = null;
  }
}
