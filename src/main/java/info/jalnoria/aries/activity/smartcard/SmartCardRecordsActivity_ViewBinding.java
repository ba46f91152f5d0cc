/*
 * Connects SmartCardRecordsActivity to its layout. The constructor binds the header title, the
 * records list, the apply-new-card button and the swipe-refresh container to activity fields, and
 * routes header back-button clicks to the activity's no-argument onclick. unbind nulls those four
 * fields, removes the back-button listener, and throws if run a second time. The click handler and
 * unbind first let the Robust patch proxy take over.
 */
package info.jalnoria.aries.activity.smartcard;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import info.jalnoria.aries.R;

public class SmartCardRecordsActivity_ViewBinding implements Unbinder {
  public static ChangeQuickRedirect changeQuickRedirect;
  /**
   * Nulled by unbind, which is how a repeated unbind is caught.
   */
  private SmartCardRecordsActivity target;

  private View goBackView;

  @UiThread
  public SmartCardRecordsActivity_ViewBinding(SmartCardRecordsActivity target) {
    // Searches from the decor view, so the activity's content view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SmartCardRecordsActivity_ViewBinding(final SmartCardRecordsActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or has the wrong type; the quoted text names the
    // field in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.id_include_head_title, "field 'tvTitle'", TextView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.lv_smartcard_records, "field 'listView'", ListView.class);
    // Bound as a field only; this binding attaches no click listener to the apply button.
    target.btn_applyNewCard = Utils.findRequiredViewAsType(source, R.id.btn_apply_newcard, "field 'btn_applyNewCard'", Button.class);
    // Typed as the androidx SwipeRefreshLayout, so the layout must use that class under this id.
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);

    View view;
    view = Utils.findRequiredView(source, R.id.id_include_head_goback, "method 'onclick'");
    goBackView = view;
    // The debouncing listener drops a click that arrives before an earlier one has finished
    // posting, so a fast double tap calls onclick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void doClick(View p0) {
        if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 3257, new Class[]{View.class},
                Void.TYPE).isSupported) {
          return;
        }
        // The clicked view is not forwarded, since the activity's onclick takes no argument.
        target.onclick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3256, new Class[0], Void.TYPE).isSupported) {
      return;
    }
    SmartCardRecordsActivity target = this.target;
    if (target == null) {
      // Fails on a second call, so each binding can be released only once.
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.tvTitle = null;
    target.listView = null;
    target.btn_applyNewCard = null;
    target.swipeRefreshLayout = null;

    // Removing the listener stops the back button from keeping the activity reachable through the
    // anonymous listener.
    goBackView.setOnClickListener(null);
    goBackView = null;
  }
}
