/*
 * Connects MyHouseActivity's title, right-hand header view, list and loading layout to its layout
 * views, and routes clicks on the right-hand and back views to the activity's onClick. The
 * constructor finds each view by id under a root view and assigns it to the activity. It keeps
 * both clickable views privately, so unbind can detach their listeners after nulling the four
 * fields. Bind once and unbind once; a second unbind throws.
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

public class MyHouseActivity_ViewBinding implements Unbinder {
    public static ChangeQuickRedirect changeQuickRedirect;
    private MyHouseActivity target;
    /**
     * view7f090419 holds the right-hand view, which is also mRight; view7f090418 holds the back
     * view, which has no activity field.
     */
    private View view7f090419;
    private View view7f090418;

    @UiThread
    public MyHouseActivity_ViewBinding(MyHouseActivity target) {
        // The decor view is the search root, so the content view must already be set or the
        // lookups throw IllegalStateException.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyHouseActivity_ViewBinding(final MyHouseActivity target, View source) {
        this.target = target;

        View view;
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.include_head_userinfo_title, "field 'mTitle'", TextView.class);
        // The view becomes both mRight and a click source; castView requires it to be a TextView.
        view = Utils.findRequiredView(source, R.id.include_head_userinfo_right, "field 'mRight' and method 'onClick'");
        target.mRight = Utils.castView(view, R.id.include_head_userinfo_right, "field 'mRight'", TextView.class);
        view7f090419 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View p0) {
                // When a patch supports this handler, it runs in place of the call below.
                if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 1907, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Both listeners reach the same onClick, so the activity must distinguish the
                // right-hand and back views by id.
                target.onClick(p0);
            }
        });
        target.mListView = Utils.findRequiredViewAsType(source, R.id.house_listView, "field 'mListView'", ListView.class);
        target.mLoadingLayout = Utils.findRequiredViewAsType(source, R.id.loadingLayout, "field 'mLoadingLayout'", LoadingLayout.class);
        // Found uncast because only its click is bound; it exists in this class solely through
        // view7f090418.
        view = Utils.findRequiredView(source, R.id.include_head_userinfo_goback, "method 'onClick'");
        view7f090418 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View p0) {
                if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 1908, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1906, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        MyHouseActivity target = this.target;
        // Guards against a second unbind, which would otherwise detach listeners from
        // already-released references.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mTitle = null;
        target.mRight = null;
        target.mListView = null;
        target.mLoadingLayout = null;

        // Removing listeners drops each view's reference to its listener, and with it the captured
        // activity.
        this.view7f090419.setOnClickListener(null);
        this.view7f090419 = null;
        this.view7f090418.setOnClickListener(null);
        this.view7f090418 = null;
    }
}
