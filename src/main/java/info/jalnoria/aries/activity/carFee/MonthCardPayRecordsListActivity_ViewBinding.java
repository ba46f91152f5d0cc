/*
 * Binds MonthCardPayRecordsListActivity to its payment-records list screen: title, go-back view, a
 * list, a loading layout and a pull-to-refresh container. The go-back view is both stored on the
 * activity and wired to its no-argument back method. unbind clears all five fields and the
 * listener, and it may be called only once. unbind and the click handler each first let PatchProxy
 * take the call through their own static changeQuickRedirect.
 */
package info.jalnoria.aries.activity.carFee;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.weavey.loading.lib.LoadingLayout;

import info.jalnoria.aries.R;

public class MonthCardPayRecordsListActivity_ViewBinding implements Unbinder {
    /**
     * Static hook for PatchProxy in unbind; a supported result leaves all bindings in place.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private MonthCardPayRecordsListActivity target;
    /**
     * Same go-back view as idIncludeHeadGoback, kept here so unbind can still remove its listener
     * after that field is nulled.
     */
    private View view6ff2;

    @UiThread
    public MonthCardPayRecordsListActivity_ViewBinding(MonthCardPayRecordsListActivity target) {
        // Resolves ids from the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MonthCardPayRecordsListActivity_ViewBinding(final MonthCardPayRecordsListActivity target, View source) {
        this.target = target;

        target.mTitle = Utils.findRequiredViewAsType(source, R.id.id_include_head_title, "field 'mTitle'", TextView.class);
        // One lookup serves both the field and the click method, which is why the description
        // names both.
        view6ff2 = Utils.findRequiredView(source, R.id.id_include_head_goback, "field 'idIncludeHeadGoback' and method 'back'");
        // castView throws IllegalStateException if the go-back view is not a RelativeLayout.
        target.idIncludeHeadGoback = Utils.castView(view6ff2, R.id.id_include_head_goback, "field 'idIncludeHeadGoback'", RelativeLayout.class);
        // The debouncing listener stops one double tap from calling back twice.
        view6ff2.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 861, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                // back takes no argument here, so the clicked View is not passed on.
                target.back();
            }
        });
        // These are bound after the listener; if one of their ids is missing the constructor
        // throws with the go-back listener already set.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView_monthCardPaylist, "field 'mRecyclerView'", RecyclerView.class);
        target.mLoadingLayout = Utils.findRequiredViewAsType(source, R.id.loadingLayout_monthCardPaylist, "field 'mLoadingLayout'", LoadingLayout.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout_monthCardPaylist, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 860, new Class[0], Void.TYPE).isSupported) return;
        MonthCardPayRecordsListActivity target = this.target;
        // this.target is null only after an earlier unbind, so a second call throws.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears all five fields, including idIncludeHeadGoback, while view6ff2 still holds the
        // view for the listener removal below.
        target.mTitle = null;
        target.idIncludeHeadGoback = null;
        target.mRecyclerView = null;
        target.mLoadingLayout = null;
        target.swipeRefreshLayout = null;

        // Removes the click path to back before dropping the last reference here.
        view6ff2.setOnClickListener(null);
        view6ff2 = null;
    }
}
