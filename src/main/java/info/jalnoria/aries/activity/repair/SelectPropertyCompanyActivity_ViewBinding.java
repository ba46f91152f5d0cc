/*
 * Binds SelectPropertyCompanyActivity's company list, loading layout and title from its layout,
 * and sends clicks on the header back view to the activity's onClick. The back view is not
 * assigned to any activity field. goBackView keeps it only so unbind can remove the listener.
 * unbind nulls the three fields and the listener, and throws IllegalStateException if the binding
 * was already cleared.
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

public class SelectPropertyCompanyActivity_ViewBinding implements Unbinder {
    public static ChangeQuickRedirect changeQuickRedirect;
    private SelectPropertyCompanyActivity target;
    private View goBackView;

    @UiThread
    public SelectPropertyCompanyActivity_ViewBinding(SelectPropertyCompanyActivity target) {
        // Uses the decor view as the root for every lookup, so it must run after setContentView.
        // Otherwise the first required view is missing and an exception is thrown.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SelectPropertyCompanyActivity_ViewBinding(final SelectPropertyCompanyActivity target, View source) {
        this.target = target;

        View view;
        target.mListView = Utils.findRequiredViewAsType(source, R.id.propertyCompany_lv, "field 'mListView'", ListView.class);
        target.mLoading = Utils.findRequiredViewAsType(source, R.id.loadingLayout, "field 'mLoading'", LoadingLayout.class);
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.id_include_head_title, "field 'mTitle'", TextView.class);
        // Found only so a listener can be attached. A layout without this id fails here even
        // though no field depends on it.
        view = Utils.findRequiredView(source, R.id.id_include_head_goback, "method 'onClick'");
        goBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;
            @Override
            public void doClick(View v) {
                // If a Robust patch handles this method, the original forwarding call is not made.
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect,
                        false, 3100, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                // The activity must tell this back-view click apart inside its shared onClick
                // handler.
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect,
                false, 3099, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        SelectPropertyCompanyActivity target = this.target;
        // Clearing this.target below makes every later unbind call stop here with an exception.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mListView = null;
        target.mLoading = null;
        target.mTitle = null;

        // Removing the listener keeps the view from holding the activity through the captured
        // target after unbind.
        goBackView.setOnClickListener(null);
        goBackView = null;
    }
}
