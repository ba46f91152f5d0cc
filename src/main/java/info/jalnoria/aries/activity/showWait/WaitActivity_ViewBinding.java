/*
 * Binds WaitActivity's title and content text views and its back button from a view tree, and
 * clears them again in unbind. The constructor looks each view up by id, failing if any is
 * missing, and routes back-button clicks to the activity's onClick. unbind nulls those fields and
 * detaches the listener, and may run only once per binding. The click handler and unbind each let
 * the Robust patch proxy take over first.
 */
package info.jalnoria.aries.activity.showWait;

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

public class WaitActivity_ViewBinding implements Unbinder {
  public static ChangeQuickRedirect changeQuickRedirect;
  /**
   * Set to null by unbind; that null is what makes a second unbind throw.
   */
  private WaitActivity target;

  private View goBackView;

  @UiThread
  public WaitActivity_ViewBinding(WaitActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WaitActivity_ViewBinding(final WaitActivity target, View source) {
    this.target = target;

    // Throws if the id is missing or the view is not a TextView; the quoted text names the field
    // in that error.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.id_include_head_title, "field 'mTitle'", TextView.class);
    target.mContent = Utils.findRequiredViewAsType(source, R.id.id_wait_content, "field 'mContent'", TextView.class);

    View view;
    view = Utils.findRequiredView(source, R.id.id_include_head_goback, "method 'onClick'");
    goBackView = view;
    // The debouncing listener drops clicks that arrive before an earlier click has finished
    // posting, so a fast double tap acts once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void doClick(View p0) {
        if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 3181, new Class[]{View.class},
                Void.TYPE).isSupported) {
          return;
        }
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3180, new Class[0], Void.TYPE).isSupported) {
      return;
    }
    WaitActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mTitle = null;
    target.mContent = null;

    // Detaching the listener stops the back button from holding the anonymous listener and,
    // through it, the activity.
    goBackView.setOnClickListener(null);
    goBackView = null;
  }
}
