/*
 * Binds the list view and loading layout of a MyHouseListFragment to views found by id under the
 * given root, and sets both fields back to null on unbind. The fragment calls unbind from
 * onDestroy.
 */
package info.jalnoria.aries.fragment.myhouse;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.weavey.loading.lib.LoadingLayout;

import info.jalnoria.aries.R;

public class MyHouseListFragment_ViewBinding implements Unbinder {
    public static ChangeQuickRedirect changeQuickRedirect;
    private MyHouseListFragment target;

    @UiThread
    public MyHouseListFragment_ViewBinding(MyHouseListFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType fails if the view is missing or of another type, so the layout
        // must contain both ids.
        target.mListView = Utils.findRequiredViewAsType(source, R.id.myhouse_lv, "field 'mListView'", ListView.class);
        target.mLoading = Utils.findRequiredViewAsType(source, R.id.loadingLayout, "field 'mLoading'", LoadingLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // An installed patch that reports this call as supported handles it, and the method
        // returns early.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4983, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        MyHouseListFragment target = this.target;
        if (target == null) {
            // unbind works once per binding; a second call throws here.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mListView = null;
        target.mLoading = null;
    }
}
