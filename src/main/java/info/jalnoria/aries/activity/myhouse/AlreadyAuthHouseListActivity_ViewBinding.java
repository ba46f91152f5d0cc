/*
 * Connects AlreadyAuthHouseListActivity's list, title and loading layout to its layout views, and
 * routes clicks on the back view to the activity's onBack. The constructor finds each view under a
 * root view and stores it on the activity. The clickable view is kept privately, so unbind can
 * remove its listener after clearing the three fields. unbind may be called only once per binding.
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

public class AlreadyAuthHouseListActivity_ViewBinding implements Unbinder {
    public static ChangeQuickRedirect changeQuickRedirect;
    private AlreadyAuthHouseListActivity target;
    /**
     * Holds the back view only for unbind; the activity gets no field for it.
     */
    private View view7f090384;

    @UiThread
    public AlreadyAuthHouseListActivity_ViewBinding(AlreadyAuthHouseListActivity alreadyAuthHouseListActivity) {
        // Uses the decor view as the search root, so setContentView must have run first or the
        // required lookups throw.
        this(alreadyAuthHouseListActivity, alreadyAuthHouseListActivity.getWindow().getDecorView());
    }

    @UiThread
    public AlreadyAuthHouseListActivity_ViewBinding(final AlreadyAuthHouseListActivity alreadyAuthHouseListActivity, View view) {
        this.target = alreadyAuthHouseListActivity;
        alreadyAuthHouseListActivity.mListView = Utils.findRequiredViewAsType(view, R.id.lv_already_authhouse, "field 'mListView'", ListView.class);
        alreadyAuthHouseListActivity.tvTitle = Utils.findRequiredViewAsType(view, R.id.id_include_head_title, "field 'tvTitle'", TextView.class);
        alreadyAuthHouseListActivity.mLoading = Utils.findRequiredViewAsType(view, R.id.loadingLayout_authhouse, "field 'mLoading'", LoadingLayout.class);
        // Looked up without a cast because only its click is bound; a missing id still throws
        // IllegalStateException.
        this.view7f090384 = Utils.findRequiredView(view, R.id.id_include_head_goback, "method 'onBack'");
        this.view7f090384.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View view2) {
                // A supporting patch takes over the click and onBack is not called.
                if (PatchProxy.proxy(new Object[]{view2}, this, changeQuickRedirect, false, 1859, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Routed to onBack, not onClick; clicks arriving before the previous one is posted
                // through are dropped by the debouncing listener.
                alreadyAuthHouseListActivity.onBack(view2);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1858, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        AlreadyAuthHouseListActivity alreadyAuthHouseListActivity = this.target;
        // A second call finds target already null and throws rather than touching views a second
        // time.
        if (alreadyAuthHouseListActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        alreadyAuthHouseListActivity.mListView = null;
        alreadyAuthHouseListActivity.tvTitle = null;
        alreadyAuthHouseListActivity.mLoading = null;
        // Detaching the listener drops the view's reference to the anonymous class, which captures
        // the activity.
        this.view7f090384.setOnClickListener(null);
        this.view7f090384 = null;
    }
}
