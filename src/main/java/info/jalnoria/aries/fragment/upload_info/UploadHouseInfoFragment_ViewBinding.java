/*
 * Binds a fragment's RecyclerView and next button from an inflated layout, and sends taps on that
 * button to the fragment's onClick through a debouncing listener. unbind undoes this by clearing
 * the fragment's fields and removing the listener. Each method first calls PatchProxy.proxy, and
 * when the result reports isSupported, the method returns without running its own body.
 */
package info.jalnoria.aries.fragment.upload_info;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import info.jalnoria.aries.R;

public class UploadHouseInfoFragment_ViewBinding implements Unbinder {
  public static ChangeQuickRedirect changeQuickRedirect;

  private UploadHouseInfoFragment target;

  /**
   * Keeps the tapped view apart from the fragment's field, so unbind can still remove its listener
   * after clearing that field.
   */
  private View privateNextClickView;

  @UiThread
  public UploadHouseInfoFragment_ViewBinding(final UploadHouseInfoFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.private_next, "field 'privateNext' and method 'onClick'");
    target.privateNext = Utils.castView(view, R.id.private_next, "field 'privateNext'", Button.class);
    privateNextClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void doClick(View p0) {
        if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 5334, new Class[]{View.class}, Void.TYPE).isSupported) return;
        
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5333, new Class[0], Void.TYPE).isSupported) return;
    UploadHouseInfoFragment target = this.target;
    // A binding can be undone only once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.privateNext = null;

    // Removing the listener drops the anonymous class's hold on the fragment captured in the
    // constructor.
    privateNextClickView.setOnClickListener(null);
    privateNextClickView = null;
  }
}
