/*
 * Binds the list view and LoadingLayout of CommunityPostFragment from the inflated view and clears
 * both again on unbind. Calling unbind a second time throws.
 */
package info.jalnoria.aries.fragment;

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

public class CommunityPostFragment_ViewBinding implements Unbinder {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Non-null from construction until unbind. Null marks the bindings as cleared.
     */
    private CommunityPostFragment target;

    @UiThread
    public CommunityPostFragment_ViewBinding(CommunityPostFragment target, View source) {
        this.target = target;
        // Throws if the id is absent from source or its view is of another class.
        target.mListView = Utils.findRequiredViewAsType(source, R.id.post_listView, "field 'mListView'", ListView.class);
        target.mLoading = Utils.findRequiredViewAsType(source, R.id.loadingLayout, "field 'mLoading'", LoadingLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4299, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        CommunityPostFragment target = this.target;
        // A second unbind finds target null and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields so any later call fails the check above.
        this.target = null;

        target.mListView = null;
        target.mLoading = null;
    }
}
