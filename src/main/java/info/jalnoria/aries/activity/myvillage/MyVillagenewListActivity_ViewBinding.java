/*
 * Connects the MyVillagenewListActivity layout to its activity. It uses the same ids and field
 * names as the MyVillageListActivity binding: a title, a right-hand text, a back container, a list
 * view and a loading layout. The right text and the back container forward clicks to the
 * activity's onClick, and they are held in fields until unbind detaches them. Construction must
 * come before unbind, and a second unbind throws.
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

public class MyVillagenewListActivity_ViewBinding implements Unbinder {
  public static ChangeQuickRedirect changeQuickRedirect;

  private MyVillagenewListActivity target;

  private View view7f090419;

  private View view7f090418;

  @UiThread
  public MyVillagenewListActivity_ViewBinding(MyVillagenewListActivity target) {
    // Falls back to the decor view when no explicit source view is given.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyVillagenewListActivity_ViewBinding(final MyVillagenewListActivity target, View source) {
    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.include_head_userinfo_title, "field 'mTitle'", TextView.class);
    // The field and the click handler share this single lookup. The cast below checks that the
    // view really is a TextView.
    view = Utils.findRequiredView(source, R.id.include_head_userinfo_right, "field 'mRight' and method 'onClick'");
    target.mRight = Utils.castView(view, R.id.include_head_userinfo_right, "field 'mRight'", TextView.class);
    view7f090419 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void doClick(View v) {
        // A supported result from PatchProxy ends the call before onClick runs.
        if(PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 2057, new Class[]{View.class}, Void.TYPE).isSupported) return;
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.include_head_userinfo_goback, "field 'includeHeadUserinfoGoback' and method 'onClick'");
    // castView throws if the view at this id is not a RelativeLayout, naming the field in the
    // message.
    target.includeHeadUserinfoGoback = Utils.castView(view, R.id.include_head_userinfo_goback, "field 'includeHeadUserinfoGoback'", RelativeLayout.class);
    view7f090418 = view;
    // Clicks close together are collapsed, so onClick sees only the first of a rapid burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void doClick(View v) {
        if(PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 2058, new Class[]{View.class}, Void.TYPE).isSupported) return;
        target.onClick(v);
      }
    });
    target.mListView = Utils.findRequiredViewAsType(source, R.id.village_lv, "field 'mListView'", ListView.class);
    target.mLoading = Utils.findRequiredViewAsType(source, R.id.loadingLayout, "field 'mLoading'", LoadingLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    if(PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2056, new Class[0], Void.TYPE).isSupported) return;
    MyVillagenewListActivity target = this.target;
    // The target reference doubles as the "still bound" flag; once it is null, any later unbind
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mRight = null;
    target.includeHeadUserinfoGoback = null;
    target.mListView = null;
    target.mLoading = null;

    // Only the two clickable views need their listeners cleared; the remaining fields are simply
    // nulled above.
    view7f090419.setOnClickListener(null);
    view7f090419 = null;
    view7f090418.setOnClickListener(null);
    view7f090418 = null;
  }
}
