/*
 * Binds SelectPlaceActivity's title, loading layout and list from its layout, and sends clicks on
 * the header back view to the activity's onClick. The back view has no field on the activity. Only
 * goBackView holds it, so unbind can remove its listener later. unbind clears the three fields and
 * that listener, and a second call throws.
 */
package info.jalnoria.aries.activity.repair;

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

public class SelectPlaceActivity_ViewBinding implements Unbinder {
    public static ChangeQuickRedirect changeQuickRedirect;
    private SelectPlaceActivity target;
    private View goBackView;

    @UiThread
    public SelectPlaceActivity_ViewBinding(SelectPlaceActivity target) {
        // Looks up views under the window's decor view, so the content view must already be set or
        // the required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SelectPlaceActivity_ViewBinding(final SelectPlaceActivity target, View source) {
        this.target = target;

        View view;
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.id_include_head_title, "field 'mTitle'", TextView.class);
        target.mLoading = Utils.findRequiredViewAsType(source, R.id.loadingLayout, "field 'mLoading'", LoadingLayout.class);
        target.mListView = Utils.findRequiredViewAsType(source, R.id.place_listview, "field 'mListView'", ListView.class);
        // The message names only the method because this view is bound for its click, not for a
        // field.
        view = Utils.findRequiredView(source, R.id.id_include_head_goback, "method 'onClick'");
        goBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;
            @Override
            public void doClick(View v) {
                // A Robust patch that covers this method makes isSupported true and skips the call
                // to the activity.
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect,
                        false, 3087, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                // All clicks reach the activity's one onClick with the clicked view as argument.
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect,
                false, 3086, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        SelectPlaceActivity target = this.target;
        // this.target is nulled right after this check, so the check catches repeated calls.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitle = null;
        target.mLoading = null;
        target.mListView = null;

        // Detaching the listener drops the view's path back to the captured activity.
        goBackView.setOnClickListener(null);
        goBackView = null;
    }
}
