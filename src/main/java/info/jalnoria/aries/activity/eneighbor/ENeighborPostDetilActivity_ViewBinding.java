/*
 * Binds the views of an ENeighborPostDetilActivity layout into its fields: a title, a
 * ScrollListView, an input field, a send button, an empty-state group and an area label. It routes
 * clicks on the send button and the back area to the activity's onClick. The constructor must run
 * before the activity reads those fields; unbind clears them, removes both listeners and can be
 * called only once. Each listener and unbind first defers to an installed Robust patch via
 * PatchProxy.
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

public class ENeighborPostDetilActivity_ViewBinding implements Unbinder {
  /**
   * Robust patch hook; null means no patch is installed, and every check below falls through to
   * the normal code.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  private ENeighborPostDetilActivity target;

  /**
   * Kept only so unbind can remove their listeners; the back view has no activity field and is
   * referenced here alone.
   */
  private View sendClickView;
  private View gobackClickView;

  @UiThread
  public ENeighborPostDetilActivity_ViewBinding(ENeighborPostDetilActivity target) {
    // The window's decor view is the search root, so setContentView must have run before this
    // constructor.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ENeighborPostDetilActivity_ViewBinding(final ENeighborPostDetilActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or wrong view type throws IllegalStateException here, naming the field, so
    // layout mismatches surface when the binding is created.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.id_include_head_title, "field 'mTitle'", TextView.class);
    // ScrollListView is an app widget; the cast checks that the view at this id is an instance of
    // it.
    target.mLv = Utils.findRequiredViewAsType(source, R.id.eneighbor_detil_lv, "field 'mLv'", ScrollListView.class);
    target.mEt = Utils.findRequiredViewAsType(source, R.id.eneighbor_detil_et, "field 'mEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.eneighbor_detil_send, "field 'mSend' and method 'onClick'");
    target.mSend = Utils.castView(view, R.id.eneighbor_detil_send, "field 'mSend'", TextView.class);
    sendClickView = view;
    // Debounced, so a fast double tap on send reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;
      @Override
      public void doClick(View p0) {
        // If a patch handles the click, the call to the activity's onClick is skipped.
        if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 1144, new Class[]{View.class}, Void.TYPE).isSupported) {
          return;
        }
        // Send and back share this onClick and differ only in the view passed.
        target.onClick(p0);
      }
    });
    // The three empty-state views are plain lookups with no listener, so unbind only nulls them.
    target.mEmptyLL = Utils.findRequiredViewAsType(source, R.id.eneighbor_detil_empty_ll, "field 'mEmptyLL'", LinearLayout.class);
    target.mEmptyImg = Utils.findRequiredViewAsType(source, R.id.emptyImg, "field 'mEmptyImg'", ImageView.class);
    target.mEmptyTv = Utils.findRequiredViewAsType(source, R.id.empty_tv, "field 'mEmptyTv'", TextView.class);
    target.item_eneighbor_tv_area = Utils.findRequiredViewAsType(source, R.id.item_eneighbor_tv_area, "field 'item_eneighbor_tv_area'", TextView.class);
    // Bound for its click only; the activity gets no field for the back view.
    view = Utils.findRequiredView(source, R.id.id_include_head_goback, "method 'onClick'");
    gobackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;
      @Override
      public void doClick(View p0) {
        if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 1145, new Class[]{View.class}, Void.TYPE).isSupported) {
          return;
        }
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A handling patch replaces this whole unbind, including the check against a second call.
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1143, new Class[0], Void.TYPE).isSupported) {
      return;
    }
    ENeighborPostDetilActivity target = this.target;
    // Throws on a second unbind, since the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Set to null first, so a repeat call is refused even if a later line throws.
    this.target = null;

    // Each field the constructor set is cleared; code that reads them after unbind gets null.
    target.mTitle = null;
    target.mLv = null;
    target.mEt = null;
    target.mSend = null;
    target.mEmptyLL = null;
    target.mEmptyImg = null;
    target.mEmptyTv = null;
    target.item_eneighbor_tv_area = null;

    // Removing the listeners releases the activity they captured; the binding then drops the views
    // too.
    sendClickView.setOnClickListener(null);
    sendClickView = null;
    gobackClickView.setOnClickListener(null);
    gobackClickView = null;
  }
}
