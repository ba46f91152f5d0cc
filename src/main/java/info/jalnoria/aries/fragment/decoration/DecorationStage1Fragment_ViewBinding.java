/*
 * Connects a DecorationStage1Fragment to its inflated views. The constructor finds five required
 * views by id and assigns them to the fragment's fields. It also gives the tv_house view and the
 * next button debounced click listeners that forward to the fragment's onClick. unbind undoes all
 * of this and may run only once per binding.
 */
package info.jalnoria.aries.fragment.decoration;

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

public class DecorationStage1Fragment_ViewBinding implements Unbinder {
  public static ChangeQuickRedirect changeQuickRedirect;
  /**
   * Set in the constructor and nulled first in unbind. A null value is how a second unbind call is
   * detected.
   */
  private DecorationStage1Fragment target;

  /**
   * Held only so that unbind can detach the click listener from the tv_house view.
   */
  private View view2131298490;

  private View view2131297926;

  @UiThread
  public DecorationStage1Fragment_ViewBinding(final DecorationStage1Fragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if source lacks this id or the view is not an EditText. A
    // changed layout therefore fails when binding, not later.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", EditText.class);
    target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tvMobile'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_house, "field 'tvHouse' and method 'onClick'");
    target.tvHouse = Utils.castView(view, R.id.tv_house, "field 'tvHouse'", TextView.class);
    view2131298490 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void doClick(View p0) {
        // If the Robust patch redirect reports this call as handled, the forward to the fragment
        // is skipped.
        if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 4851, new Class[]{View.class}, Void.TYPE).isSupported) {
          return;
        }
        target.onClick(p0);
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.private_next, "field 'privateNext' and method 'onClick'");
    target.privateNext = Utils.castView(view, R.id.private_next, "field 'privateNext'", Button.class);
    view2131297926 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void doClick(View p0) {
        if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 4852, new Class[]{View.class}, Void.TYPE).isSupported) {
          return;
        }
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4850, new Class[0], Void.TYPE).isSupported) {
      return;
    }
    DecorationStage1Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvMobile = null;
    target.tvHouse = null;
    target.mRecyclerView = null;
    target.privateNext = null;

    // Detaching the listeners lets go of the anonymous classes, which capture the fragment through
    // target.
    view2131298490.setOnClickListener(null);
    view2131298490 = null;
    view2131297926.setOnClickListener(null);
    view2131297926 = null;
  }
}
