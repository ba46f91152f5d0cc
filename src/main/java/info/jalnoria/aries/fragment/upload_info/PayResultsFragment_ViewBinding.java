/*
 * Binds PayResultsFragment's views: the constructor looks up two views by id under source and
 * stores them in the target's fields. unbind clears those fields and drops the target. A second
 * unbind throws instead of passing silently.
 */
package info.jalnoria.aries.fragment.upload_info;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import info.jalnoria.aries.R;

/**
 * Binds PayResultsFragment's empty text and bill list. It has no click targets.
 */
public class PayResultsFragment_ViewBinding implements Unbinder {
  private PayResultsFragment target;

  @UiThread
  public PayResultsFragment_ViewBinding(PayResultsFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view is of another
    // type, and the quoted field name appears in that error.
    target.emptyText = Utils.findRequiredViewAsType(source, R.id.empty_text, "field 'emptyText'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayResultsFragment target = this.target;
    // target becomes null after the first unbind, so a repeat call reaches this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.emptyText = null;
    target.mRecyclerView = null;
  }
}
