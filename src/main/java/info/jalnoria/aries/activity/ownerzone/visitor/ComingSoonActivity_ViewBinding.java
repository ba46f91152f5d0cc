/*
 * Binds ComingSoonActivity's title text and sends back-view clicks to the activity's no-argument
 * onclick(). unbind then clears the title field and the listener; it works once, because a second
 * call finds target null and throws.
 */
package info.jalnoria.aries.activity.ownerzone.visitor;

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

public class ComingSoonActivity_ViewBinding implements Unbinder {
  public static ChangeQuickRedirect changeQuickRedirect;

  private ComingSoonActivity target;

  private View view2131296514;

  @UiThread
  public ComingSoonActivity_ViewBinding(ComingSoonActivity target) {
    // Searches from the decor view, so the activity's layout must already be inflated or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ComingSoonActivity_ViewBinding(final ComingSoonActivity target, View source) {
    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.id_include_head_title, "field 'mTitle'", TextView.class);
    // The method name in the description is "onclick", matching the lowercase no-argument method
    // that the listener calls below.
    view = Utils.findRequiredView(source, R.id.id_include_head_goback, "method 'onclick'");
    view2131296514 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;
      @Override
      public void doClick(View v) {
          if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 2142, new Class[]{View.class}, Void.TYPE).isSupported) {
              return;
          }
        // v is offered to PatchProxy but is not passed on, because onclick takes no arguments.
        target.onclick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
      if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2141, new Class[0], Void.TYPE).isSupported) {
          return;
      }
    ComingSoonActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;

    view2131296514.setOnClickListener(null);
    view2131296514 = null;
  }
}
