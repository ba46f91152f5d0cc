/*
 * Connects SelectHouseActivity's list, title, right-hand header button, LoadingLayout and bottom
 * bar to its fields, and sends taps on three views (the right button, back and next) to the
 * activity's onClick(View). Each clickable view is stored in a private field so unbind can detach
 * its listener later. Listener bodies and unbind first pass the call to PatchProxy, which may
 * handle it instead. After unbind the target's fields are null, and a second unbind throws.
 */
package info.jalnoria.aries.activity.myhouse;

import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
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

public class SelectHouseActivity_ViewBinding implements Unbinder {
  public static ChangeQuickRedirect changeQuickRedirect;

  private SelectHouseActivity target;

  /**
   * rightView and target.mRight refer to the same view; the private copy exists so unbind can
   * remove the listener.
   */
  private View rightView;

  private View gobackView;

  private View nextView;

  @UiThread
  public SelectHouseActivity_ViewBinding(SelectHouseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectHouseActivity_ViewBinding(final SelectHouseActivity target, View source) {
    this.target = target;

    View view;
    target.mListView = Utils.findRequiredViewAsType(source, R.id.select_house_listView, "field 'mListView'", ListView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.include_head_userinfo_title, "field 'mTitle'", TextView.class);
    // Looked up once as a View so the same object serves as the typed mRight field and as the
    // click source; a non-TextView at this id makes castView throw.
    view = Utils.findRequiredView(source, R.id.include_head_userinfo_right, "field 'mRight' and method 'onClick'");
    target.mRight = Utils.castView(view, R.id.include_head_userinfo_right, "field 'mRight'", TextView.class);
    rightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void doClick(View p0) {
        if(PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 2006, new Class[]{View.class}, Void.TYPE).isSupported){return;}
        target.onClick(p0);
      }
    });
    target.mLoadingLayout = Utils.findRequiredViewAsType(source, R.id.loadingLayout, "field 'mLoadingLayout'", LoadingLayout.class);
    // rlBottom is only held in a field; no listener is attached to it here.
    target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.include_head_userinfo_goback, "method 'onClick'");
    gobackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void doClick(View p0) {
        if(PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 2007, new Class[]{View.class}, Void.TYPE).isSupported){return;}
        target.onClick(p0);
      }
    });
    // The next control has no activity field; nextView is its only reference and is needed for
    // unbind.
    view = Utils.findRequiredView(source, R.id.select_house_next, "method 'onClick'");
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void doClick(View p0) {
        // Returning here when the redirect supports the call means the activity never sees this
        // tap.
        if(PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 2008, new Class[]{View.class}, Void.TYPE).isSupported){return;}
        target.onClick(p0);
      }
    });
  }

  /**
   * Single-use: a repeated call throws "Bindings already cleared." because the first run nulls
   * target.
   */
  @Override
  @CallSuper
  public void unbind() {
    if(PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2005, new Class[0], Void.TYPE).isSupported){return;}
    SelectHouseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListView = null;
    target.mTitle = null;
    target.mRight = null;
    target.mLoadingLayout = null;
    target.rlBottom = null;

    // Each of the three listeners is cleared before its reference; none is null, since the
    // constructor set all three or threw.
    rightView.setOnClickListener(null);
    rightView = null;
    gobackView.setOnClickListener(null);
    gobackView = null;
    nextView.setOnClickListener(null);
    nextView = null;
  }
}
