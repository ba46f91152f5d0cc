/*
 * Binds the title, list and LoadingLayout of MyHouseRelationshipActivity and routes taps on the
 * back control to its onClick(View). There is one listener, kept in gobackView so unbind can
 * remove it. unbind nulls the three view fields and the listener, and throws IllegalStateException
 * if run twice.
 */
package info.jalnoria.aries.activity.myhouse;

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

public class MyHouseRelationshipActivity_ViewBinding implements Unbinder {
  public static ChangeQuickRedirect changeQuickRedirect;

  private MyHouseRelationshipActivity target;

  /**
   * The only clickable view kept; the back control has no activity field.
   */
  private View gobackView;

  @UiThread
  public MyHouseRelationshipActivity_ViewBinding(MyHouseRelationshipActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyHouseRelationshipActivity_ViewBinding(final MyHouseRelationshipActivity target,
                                                 View source) {
    // All three lookups are required; a missing id or wrong type throws before the listener is
    // attached.
    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.id_include_head_title, "field 'mTitle'", TextView.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.myhouse_relationship_lv, "field 'mListView'", ListView.class);
    target.mLoadingLayout = Utils.findRequiredViewAsType(source, R.id.loadingLayout, "field 'mLoadingLayout'", LoadingLayout.class);
    view = Utils.findRequiredView(source, R.id.id_include_head_goback, "method 'onClick'");
    gobackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void doClick(View p0) {
        // If the redirect supports the call, the activity's onClick is skipped.
        if(PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 1992, new Class[]{View.class}, Void.TYPE).isSupported){return;}
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    if(PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1991, new Class[0], Void.TYPE).isSupported){return;}
    MyHouseRelationshipActivity target = this.target;
    // target doubles as the bound flag: null means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mListView = null;
    target.mLoadingLayout = null;

    gobackView.setOnClickListener(null);
    gobackView = null;
  }
}
