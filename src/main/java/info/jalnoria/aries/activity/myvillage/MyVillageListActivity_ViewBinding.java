/*
 * Wires the MyVillageListActivity layout by assigning the header title, the right-hand text, the
 * back container, the list and the loading layout to the activity. Clicks on the right text and on
 * the back container both go to the activity's single onClick, which receives the clicked view and
 * can tell the two apart. Both clickable views are kept in fields so unbind can remove their
 * listeners. unbind then nulls every assigned field and may be called only once.
 */
package info.jalnoria.aries.activity.myvillage;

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

public class MyVillageListActivity_ViewBinding implements Unbinder {
  public static ChangeQuickRedirect changeQuickRedirect;

  private MyVillageListActivity target;

  private View view7f090419;

  private View view7f090418;

  @UiThread
  public MyVillageListActivity_ViewBinding(MyVillageListActivity target) {
    // Uses the decor view as the search root, covering the whole window hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyVillageListActivity_ViewBinding(final MyVillageListActivity target, View source) {
    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.include_head_userinfo_title, "field 'mTitle'", TextView.class);
    // A missing id makes the lookup throw instead of returning null, so the layout must contain
    // this view.
    view = Utils.findRequiredView(source, R.id.include_head_userinfo_right, "field 'mRight' and method 'onClick'");
    target.mRight = Utils.castView(view, R.id.include_head_userinfo_right, "field 'mRight'", TextView.class);
    view7f090419 = view;
    // The listener skips clicks that arrive too soon after a previous one and passes the rest to
    // the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void doClick(View v) {
        // If PatchProxy reports the call as supported, the click is not forwarded.
        if(PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 2039, new Class[]{View.class}, Void.TYPE).isSupported) return;
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.include_head_userinfo_goback, "field 'includeHeadUserinfoGoback' and method 'onClick'");
    target.includeHeadUserinfoGoback = Utils.castView(view, R.id.include_head_userinfo_goback, "field 'includeHeadUserinfoGoback'", RelativeLayout.class);
    view7f090418 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void doClick(View v) {
        if(PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 2040, new Class[]{View.class}, Void.TYPE).isSupported) return;
        target.onClick(v);
      }
    });
    // Plain field bindings with no listener, so unbind only has to null them.
    target.mListView = Utils.findRequiredViewAsType(source, R.id.village_lv, "field 'mListView'", ListView.class);
    target.mLoading = Utils.findRequiredViewAsType(source, R.id.loadingLayout, "field 'mLoading'", LoadingLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    if(PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2038, new Class[0], Void.TYPE).isSupported) return;
    MyVillageListActivity target = this.target;
    // Guards against a repeated unbind, which would otherwise dereference the already-cleared
    // listener views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mRight = null;
    target.includeHeadUserinfoGoback = null;
    target.mListView = null;
    target.mLoading = null;

    // The listener is removed before the field is dropped, because the listener holds the activity
    // through its captured target.
    view7f090419.setOnClickListener(null);
    view7f090419 = null;
    view7f090418.setOnClickListener(null);
    view7f090418 = null;
  }
}
