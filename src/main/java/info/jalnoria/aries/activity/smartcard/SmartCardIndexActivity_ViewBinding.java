/*
 * Connects SmartCardIndexActivity to its list view, its header title and the header back button,
 * whose clicks go to the activity's no-argument onclick. unbind nulls both fields, detaches the
 * listener and throws if called twice. The click handler and unbind first check the Robust patch
 * proxy.
 */
package info.jalnoria.aries.activity.smartcard;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import info.jalnoria.aries.R;

public class SmartCardIndexActivity_ViewBinding implements Unbinder {
  public static ChangeQuickRedirect changeQuickRedirect;
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  private SmartCardIndexActivity target;

  private View goBackView;

  @UiThread
  public SmartCardIndexActivity_ViewBinding(SmartCardIndexActivity target) {
    // Searches from the decor view, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SmartCardIndexActivity_ViewBinding(final SmartCardIndexActivity target, View source) {
    this.target = target;

    // Throws if the id is missing or the view is not a ListView; the quoted text names the field
    // in that message.
    target.lv = Utils.findRequiredViewAsType(source, R.id.lv_smartcard, "field 'lv'", ListView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.id_include_head_title, "field 'tvTitle'", TextView.class);

    View view;
    view = Utils.findRequiredView(source, R.id.id_include_head_goback, "method 'onclick'");
    goBackView = view;
    // The debouncing listener drops clicks arriving before an earlier click has finished posting,
    // so rapid taps call onclick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void doClick(View p0) {
        if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 3221, new Class[]{View.class},
                Void.TYPE).isSupported) {
          return;
        }
        target.onclick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3220, new Class[0], Void.TYPE).isSupported) {
      return;
    }
    SmartCardIndexActivity target = this.target;
    // Throws on a second call, so each binding can be released only once.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.lv = null;
    target.tvTitle = null;

    // Detaching the listener stops the button from holding the activity through the anonymous
    // listener.
    goBackView.setOnClickListener(null);
    goBackView = null;
  }
}
