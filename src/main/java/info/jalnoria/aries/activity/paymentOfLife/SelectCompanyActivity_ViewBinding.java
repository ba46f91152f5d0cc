/*
 * Binds SelectCompanyActivity's title, triangle image, spinner text, list and loading layout into
 * the activity's fields, and routes clicks on the back view to the activity's onClick. The
 * constructor performs every lookup against one source view. unbind reverses this once by clearing
 * the five fields and detaching the single listener.
 */
package info.jalnoria.aries.activity.paymentOfLife;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.weavey.loading.lib.LoadingLayout;

import info.jalnoria.aries.R;

public class SelectCompanyActivity_ViewBinding implements Unbinder {
  public static ChangeQuickRedirect changeQuickRedirect;

  private SelectCompanyActivity target;

  private View mGobackClickView;

  @UiThread
  public SelectCompanyActivity_ViewBinding(SelectCompanyActivity target) {
    // Defaults the source to the decor view; each required lookup then throws
    // IllegalStateException naming the field if the layout lacks that id or holds a view of
    // another type.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectCompanyActivity_ViewBinding(final SelectCompanyActivity target, View source) {
    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.company_title, "field 'mTitle'", TextView.class);
    target.mTriangle = Utils.findRequiredViewAsType(source, R.id.img_triangle, "field 'mTriangle'", ImageView.class);
    target.mSpinnerTv = Utils.findRequiredViewAsType(source, R.id.spinner_tv, "field 'mSpinnerTv'", TextView.class);
    // mPtrl is required to be a ListView; a subclass of ListView passes the type check, while a
    // different widget stops construction with an exception.
    target.mPtrl = Utils.findRequiredViewAsType(source, R.id.company_ptrl, "field 'mPtrl'", ListView.class);
    target.mLoading = Utils.findRequiredViewAsType(source, R.id.loadingLayout, "field 'mLoading'", LoadingLayout.class);
    // The back view is click-only and gets no activity field, so mGobackClickView is the only
    // reference unbind can use to detach it.
    view = Utils.findRequiredView(source, R.id.company_goback, "method 'onClick'");
    mGobackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void doClick(View p0) {
        if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 2280, new Class[]{View.class}, Void.TYPE).isSupported) {
          return;
        }
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2279, new Class[0], Void.TYPE).isSupported) {
      return;
    }
    SelectCompanyActivity target = this.target;
    // Guards against unbinding twice: target is set to null right after this check, so only the
    // first call gets past it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mTriangle = null;
    target.mSpinnerTv = null;
    target.mPtrl = null;
    target.mLoading = null;

    // The listener captures target, so removing it stops the back view from keeping the activity
    // reachable after unbind.
    mGobackClickView.setOnClickListener(null);
    mGobackClickView = null;
  }
}
