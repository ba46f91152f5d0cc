/*
 * Binds the views of a CommunityActivitiesRecordsActivity layout to that activity's fields, and
 * sends taps on the header back control to its onClick. The constructor fills the loading layout,
 * list and title fields and keeps the back view, so unbind can later detach its listener. unbind
 * undoes each of these steps. One instance serves one binding: after unbind the target is gone,
 * and a second unbind throws.
 */
package info.jalnoria.aries.activity.mycommunity;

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

public class CommunityActivitiesRecordsActivity_ViewBinding implements Unbinder {
    /**
     * PatchProxy checks this redirect at the start of each method. When it reports the call as
     * supported, the method returns without running its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private CommunityActivitiesRecordsActivity target;
    private View view7f090384;

    @UiThread
    public CommunityActivitiesRecordsActivity_ViewBinding(CommunityActivitiesRecordsActivity target) {
        // The window's decor view is the search root, so the content view must already be set or
        // the required lookups below throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CommunityActivitiesRecordsActivity_ViewBinding(final CommunityActivitiesRecordsActivity target, View source) {
        this.target = target;

        View view;
        target.mLoading = Utils.findRequiredViewAsType(source, R.id.loadingLayout, "field 'mLoading'", LoadingLayout.class);
        target.mListView = Utils.findRequiredViewAsType(source, R.id.commu_activities_records_lv, "field 'mListView'", ListView.class);
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.id_include_head_title, "field 'mTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.id_include_head_goback, "method 'onClick'");
        // Kept only so unbind can clear the listener, which holds the target activity through the
        // captured parameter.
        view7f090384 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View clickedView) {
                if (PatchProxy.proxy(new Object[]{clickedView}, this, changeQuickRedirect, false, 1747, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onClick(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1746, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        CommunityActivitiesRecordsActivity target = this.target;
        // A second unbind finds target already null and fails here instead of clearing the fields
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLoading = null;
        target.mListView = null;
        target.mTitle = null;

        view7f090384.setOnClickListener(null);
        view7f090384 = null;
    }
}
