/*
 * Binds an ENeighborTypeListActivity layout: the header title, the back area and a RecyclerView go
 * into the activity's fields. Taps on the back area call the activity's onViewClicked. unbind
 * clears the three fields and the listener, and can be called only once. Both the listener and
 * unbind first defer to an installed Robust patch via PatchProxy.
 */
package info.jalnoria.aries.activity.eneighbor;

import android.view.View;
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

import info.jalnoria.aries.R;

public class ENeighborTypeListActivity_ViewBinding implements Unbinder {
  /**
   * Robust patch hook; null means the normal code below always runs.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  private ENeighborTypeListActivity target;

  /**
   * Kept so unbind can remove the back listener.
   */
  private View gobackClickView;

  @UiThread
  public ENeighborTypeListActivity_ViewBinding(ENeighborTypeListActivity target) {
    // Uses the decor view, so the content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ENeighborTypeListActivity_ViewBinding(final ENeighborTypeListActivity target, View source) {
    this.target = target;

    View view;
    target.idIncludeHeadTitle = Utils.findRequiredViewAsType(source, R.id.id_include_head_title, "field 'idIncludeHeadTitle'", TextView.class);
    // Throws when the back view is missing or is not a RelativeLayout, naming the field.
    view = Utils.findRequiredView(source, R.id.id_include_head_goback, "field 'idIncludeHeadGoback' and method 'onViewClicked'");
    target.idIncludeHeadGoback = Utils.castView(view, R.id.id_include_head_goback, "field 'idIncludeHeadGoback'", RelativeLayout.class);
    gobackClickView = view;
    // Debounced, so a rapid double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;
      @Override
      public void doClick(View p0) {
        // A patch that handles the click skips onViewClicked.
        if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 1189, new Class[]{View.class}, Void.TYPE).isSupported) {
          return;
        }
        // The handler takes no argument, so this listener does not pass the clicked view on.
        target.onViewClicked();
      }
    });
    target.publishTypeListview = Utils.findRequiredViewAsType(source, R.id.publish_type_listview, "field 'publishTypeListview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A handling patch replaces the whole unbind.
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1188, new Class[0], Void.TYPE).isSupported) {
      return;
    }
    ENeighborTypeListActivity target = this.target;
    // The second call throws because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the fields so the activity keeps no views after unbind.
    target.idIncludeHeadTitle = null;
    target.idIncludeHeadGoback = null;
    target.publishTypeListview = null;

    // Removing the listener drops its captured reference to the activity.
    gobackClickView.setOnClickListener(null);
    gobackClickView = null;
  }
}
