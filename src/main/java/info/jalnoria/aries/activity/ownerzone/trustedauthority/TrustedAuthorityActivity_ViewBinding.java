/*
 * Binds TrustedAuthorityActivity's title text, list and loading layout into the activity's fields
 * with ButterKnife, and sends clicks on the back view to the activity's onClick(View). unbind
 * undoes this: it clears those fields and detaches the listener so the views are no longer
 * reachable from the activity. It works only once, because a second call finds target null and
 * throws. Each method first offers the call to PatchProxy and returns early when a patch reports
 * it handled it.
 */
package info.jalnoria.aries.activity.ownerzone.trustedauthority;

import android.view.View;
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

public class TrustedAuthorityActivity_ViewBinding implements Unbinder {
  public static ChangeQuickRedirect changeQuickRedirect;

  private TrustedAuthorityActivity target;

  private View view2131296802;

  @UiThread
  public TrustedAuthorityActivity_ViewBinding(TrustedAuthorityActivity target) {
    // Uses the window's decor view as the lookup root, so the activity must have set its content
    // view before this runs, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TrustedAuthorityActivity_ViewBinding(final TrustedAuthorityActivity target, View source) {
    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.id_include_head_title, "field 'mTitle'", TextView.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.trusted_listView, "field 'mListView'", ListView.class);
    target.mLoadingLayout = Utils.findRequiredViewAsType(source, R.id.trusted_loadingLayout, "field 'mLoadingLayout'", LoadingLayout.class);
    view = Utils.findRequiredView(source, R.id.id_include_head_goback, "method 'onClick'");
    view2131296802 = view;
    // The debouncing listener drops a click that arrives before the previous click's posted reset
    // has run, so a quick double tap on back reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;
      @Override
      public void doClick(View v) {
          if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 2082, new Class[]{View.class}, Void.TYPE).isSupported) {
              return;
          }
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
      if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2081, new Class[0], Void.TYPE).isSupported) {
          return;
      }
    TrustedAuthorityActivity target = this.target;
    // Nulling this.target straight after the check is what makes a repeated unbind fail here,
    // before it touches the already cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mListView = null;
    target.mLoadingLayout = null;

    view2131296802.setOnClickListener(null);
    view2131296802 = null;
  }
}
