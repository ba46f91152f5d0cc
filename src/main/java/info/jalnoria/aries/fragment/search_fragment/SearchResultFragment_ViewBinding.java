/*
 * Binds a SearchResultFragment to its views: the constructor finds the result ListView and the
 * LoadingLayout under the given root and stores them in the fragment's fields, and unbind clears
 * them again so the fragment no longer holds those views.
 */
package info.jalnoria.aries.fragment.search_fragment;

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

public class SearchResultFragment_ViewBinding implements Unbinder {
    public static ChangeQuickRedirect changeQuickRedirect;
    private SearchResultFragment target;

    @UiThread
    public SearchResultFragment_ViewBinding(SearchResultFragment searchResultFragment, View view) {
        this.target = searchResultFragment;
        // Throws if result_lv is missing under the root or is not a ListView, and the quoted field
        // name appears in that error.
        searchResultFragment.mListView = Utils.findRequiredViewAsType(view, R.id.result_lv, "field 'mListView'", ListView.class);
        searchResultFragment.mLoading = Utils.findRequiredViewAsType(view, R.id.loadingLayout, "field 'mLoading'", LoadingLayout.class);
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        // PatchProxy gives the hot-patch redirect in changeQuickRedirect the first chance at the
        // call; if it reports the call as supported, the body below is skipped.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5176, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        SearchResultFragment searchResultFragment = this.target;
        // target doubles as the bound flag, so a second unbind finds it null and throws.
        if (searchResultFragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        searchResultFragment.mListView = null;
        searchResultFragment.mLoading = null;
    }
}
