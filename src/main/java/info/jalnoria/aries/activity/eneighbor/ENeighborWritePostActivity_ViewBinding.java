/*
 * Binds an ENeighborWritePostActivity layout: title, text input, count label, submit button and
 * RecyclerView go into the activity's fields. Clicks on submit and on the back area are sent to
 * its onClick. Construction performs the lookups and attaches both listeners; unbind clears the
 * fields and listeners and fails if called again. Before running its own code, each listener and
 * unbind lets an installed Robust patch take over through PatchProxy.
 */
package info.jalnoria.aries.activity.eneighbor;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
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

public class ENeighborWritePostActivity_ViewBinding implements Unbinder {
  /**
   * Robust patch hook; while null, every patch check below falls through.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  private ENeighborWritePostActivity target;

  /**
   * Stored only so unbind can detach their listeners; the back view has no activity field.
   */
  private View submitClickView;
  private View gobackClickView;

  @UiThread
  public ENeighborWritePostActivity_ViewBinding(ENeighborWritePostActivity target) {
    // The decor view is the search root, so the layout must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ENeighborWritePostActivity_ViewBinding(final ENeighborWritePostActivity target,
                                                View source) {
    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.id_include_head_title, "field 'mTitle'", TextView.class);
    // A missing id or wrong view type throws here, naming the field, when the binding is created.
    target.mEditText = Utils.findRequiredViewAsType(source, R.id.writepost_et_input, "field 'mEditText'", EditText.class);
    target.input_tv = Utils.findRequiredViewAsType(source, R.id.writepost_tv_showNum, "field 'input_tv'", TextView.class);
    // Submit is cast to Button; a different view type at this id fails the cast and throws.
    view = Utils.findRequiredView(source, R.id.writepost_btn_submit, "field 'mSubmit' and method 'onClick'");
    target.mSubmit = Utils.castView(view, R.id.writepost_btn_submit, "field 'mSubmit'", Button.class);
    submitClickView = view;
    // Debounced, so a fast double tap on submit reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;
      @Override
      public void doClick(View p0) {
        // When a patch handles the click, onClick is not called.
        if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 1213, new Class[]{View.class}, Void.TYPE).isSupported) {
          return;
        }
        // Submit and back share this onClick, which gets the clicked view as its only way to tell
        // them apart.
        target.onClick(p0);
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    // Bound for the click only; no activity field receives the back view.
    view = Utils.findRequiredView(source, R.id.id_include_head_goback, "method 'onClick'");
    gobackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;
      @Override
      public void doClick(View p0) {
        if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 1214, new Class[]{View.class}, Void.TYPE).isSupported) {
          return;
        }
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A handling patch skips the whole body, including the repeat-call check.
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1212, new Class[0], Void.TYPE).isSupported) {
      return;
    }
    ENeighborWritePostActivity target = this.target;
    // Unbinding twice throws, because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field the constructor set, so the activity holds no views of the old layout.
    target.mTitle = null;
    target.mEditText = null;
    target.input_tv = null;
    target.mSubmit = null;
    target.mRecyclerView = null;

    // Removing the listeners frees the activity they captured; the views are then released from
    // this binding.
    submitClickView.setOnClickListener(null);
    submitClickView = null;
    gobackClickView.setOnClickListener(null);
    gobackClickView = null;
  }
}
