/*
 * Binds an ENeighborPostDetilHOTActivity layout: title, ScrollListView, input field, send button
 * and empty-state views go into the activity's fields. Clicks on send and on the back area go to
 * the activity's onClick. Construction performs every lookup and attaches both listeners; unbind,
 * called once afterwards, clears the fields and listeners. Robust's PatchProxy is asked first in
 * each listener and in unbind, and an installed patch that handles the call replaces the built-in
 * behaviour.
 */
package info.jalnoria.aries.activity.eneighbor;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import info.jalnoria.aries.R;
import info.jalnoria.aries.widget.view.ScrollListView;

public class ENeighborPostDetilHOTActivity_ViewBinding implements Unbinder {
  /**
   * Robust patch hook; while null, no patch replaces the methods below.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  private ENeighborPostDetilHOTActivity target;

  /**
   * Held only for unbind's listener cleanup; the back view is not stored on the activity.
   */
  private View sendClickView;
  private View gobackClickView;

  @UiThread
  public ENeighborPostDetilHOTActivity_ViewBinding(ENeighborPostDetilHOTActivity target) {
    // Looks up views from the window's decor view, which needs the activity's content to be set
    // already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ENeighborPostDetilHOTActivity_ViewBinding(final ENeighborPostDetilHOTActivity target,
                                                   View source) {
    this.target = target;

    View view;
    // Each required lookup throws, quoting the field name, when the id is absent or the view has
    // the wrong type.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.id_include_head_title, "field 'mTitle'", TextView.class);
    target.mLv = Utils.findRequiredViewAsType(source, R.id.eneighbor_detil_lv, "field 'mLv'", ScrollListView.class);
    target.mEt = Utils.findRequiredViewAsType(source, R.id.eneighbor_detil_et, "field 'mEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.eneighbor_detil_send, "field 'mSend' and method 'onClick'");
    target.mSend = Utils.castView(view, R.id.eneighbor_detil_send, "field 'mSend'", TextView.class);
    sendClickView = view;
    // Debouncing drops a quick second tap so onClick does not run twice for it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;
      @Override
      public void doClick(View p0) {
        // An installed patch that handles this click stops the forwarding below.
        if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 1174, new Class[]{View.class}, Void.TYPE).isSupported) {
          return;
        }
        // Send and back reach the same onClick, told apart only by the view argument.
        target.onClick(p0);
      }
    });
    target.mEmptyLL = Utils.findRequiredViewAsType(source, R.id.eneighbor_detil_empty_ll, "field 'mEmptyLL'", LinearLayout.class);
    target.mEmptyImg = Utils.findRequiredViewAsType(source, R.id.emptyImg, "field 'mEmptyImg'", ImageView.class);
    target.mEmptyTv = Utils.findRequiredViewAsType(source, R.id.empty_tv, "field 'mEmptyTv'", TextView.class);
    // The back area has no activity field, only this click binding.
    view = Utils.findRequiredView(source, R.id.id_include_head_goback, "method 'onClick'");
    gobackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;
      @Override
      public void doClick(View p0) {
        if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 1175, new Class[]{View.class}, Void.TYPE).isSupported) {
          return;
        }
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // If a patch handles unbind, nothing below runs, not even the repeat-call check.
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1173, new Class[0], Void.TYPE).isSupported) {
      return;
    }
    ENeighborPostDetilHOTActivity target = this.target;
    // A repeat unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the seven fields the constructor filled, so the activity keeps no views of the old
    // layout.
    target.mTitle = null;
    target.mLv = null;
    target.mEt = null;
    target.mSend = null;
    target.mEmptyLL = null;
    target.mEmptyImg = null;
    target.mEmptyTv = null;

    // Dropping the listeners ends their captured hold on the activity before the views themselves
    // are released.
    sendClickView.setOnClickListener(null);
    sendClickView = null;
    gobackClickView.setOnClickListener(null);
    gobackClickView = null;
  }
}
