/*
 * Connects a DecorationStage3Fragment to its inflated layout. The constructor looks up six views
 * by ID and stores them in the fragment's fields, and routes clicks on the next button and on both
 * time fields to the fragment's onClick. The three clickable views are also kept here so that
 * unbind can detach their listeners later. unbind must come after the constructor, and a second
 * call throws.
 */
package info.jalnoria.aries.fragment.decoration;

import android.view.View;
import android.widget.Button;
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

public class DecorationStage3Fragment_ViewBinding implements Unbinder {
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Set to null by unbind; a null value marks the binding as already released.
   */
  private DecorationStage3Fragment target;

  /**
   * This field and the next two hold the clickable views only so that unbind can remove their
   * listeners after the fragment's own fields are nulled.
   */
  private View privateNextView;

  private View tvTimeStartView;

  private View tvTimeEndView;

  @UiThread
  public DecorationStage3Fragment_ViewBinding(final DecorationStage3Fragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception naming the quoted field when the ID is missing
    // from source or the view has another type, so a layout mismatch shows up at bind time.
    target.tvLookExample = Utils.findRequiredViewAsType(source, R.id.tv_look_example, "field 'tvLookExample'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.private_next, "field 'privateNext' and method 'onClick'");
    target.privateNext = Utils.castView(view, R.id.private_next, "field 'privateNext'", Button.class);
    privateNextView = view;
    // All three click listeners call the same target.onClick, so the fragment has to tell them
    // apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;
      @Override
      public void doClick(View p0) {
        // When PatchProxy reports the call as supported, doClick returns without reaching the
        // fragment.
        if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 4903, new Class[]{View.class}, Void.TYPE).isSupported) {
          return;
        }
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_timeStart, "field 'tvTimeStart' and method 'onClick'");
    target.tvTimeStart = Utils.castView(view, R.id.tv_timeStart, "field 'tvTimeStart'", TextView.class);
    tvTimeStartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;
      @Override
      public void doClick(View p0) {
        if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 4904, new Class[]{View.class}, Void.TYPE).isSupported) {
          return;
        }
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_timeEnd, "field 'tvTimeEnd' and method 'onClick'");
    target.tvTimeEnd = Utils.castView(view, R.id.tv_timeEnd, "field 'tvTimeEnd'", TextView.class);
    tvTimeEndView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;
      @Override
      public void doClick(View p0) {
        if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 4905, new Class[]{View.class}, Void.TYPE).isSupported) {
          return;
        }
        target.onClick(p0);
      }
    });
    target.privatePre = Utils.findRequiredViewAsType(source, R.id.private_pre, "field 'privatePre'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4902, new Class[0], Void.TYPE).isSupported) {
      return;
    }
    // Copying target to a local and nulling the field before any clearing makes a repeated unbind
    // hit the IllegalStateException instead of touching the fragment again.
    DecorationStage3Fragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.tvLookExample = null;
    target.mRecyclerView = null;
    target.privateNext = null;
    target.tvTimeStart = null;
    target.tvTimeEnd = null;
    target.privatePre = null;

    // The anonymous listeners capture the fragment, so removing them stops these views from
    // reaching it after unbind.
    privateNextView.setOnClickListener(null);
    privateNextView = null;
    tvTimeStartView.setOnClickListener(null);
    tvTimeStartView = null;
    tvTimeEndView.setOnClickListener(null);
    tvTimeEndView = null;
  }
}
