/*
 * Binds ComplainSuggestRecordsActivity's header title, list view and loading layout from a root
 * view and sends header back-button clicks to its onClick. unbind clears those fields and the
 * listener, and throws if it is called again.
 */
package info.jalnoria.aries.activity.complain_suggest;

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

public class ComplainSuggestRecordsActivity_ViewBinding implements Unbinder {
    public static ChangeQuickRedirect changeQuickRedirect;
    private ComplainSuggestRecordsActivity target;
    /**
     * Kept only so unbind can detach the back button's listener, since the target has no field for
     * that view.
     */
    private View view7f090384;

    @UiThread
    public ComplainSuggestRecordsActivity_ViewBinding(ComplainSuggestRecordsActivity target) {
        // The decor view is the search root, so this must run after the activity's content view is
        // set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ComplainSuggestRecordsActivity_ViewBinding(ComplainSuggestRecordsActivity target, View source) {
        this.target = target;

        View view;
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.id_include_head_title, "field 'mTitle'", TextView.class);
        // A missing id or a view that is not a ListView makes the constructor throw rather than
        // leave the field null.
        target.mListView = Utils.findRequiredViewAsType(source, R.id.complainSuggestRecords_lv, "field 'mListView'", ListView.class);
        target.mLoadingLayout = Utils.findRequiredViewAsType(source, R.id.loadingLayout, "field 'mLoadingLayout'", LoadingLayout.class);
        view = Utils.findRequiredView(source, R.id.id_include_head_goback, "method 'onClick'");
        view7f090384 = view;
        // The listener holds the constructor's target parameter, so the activity stays reachable
        // from this view until unbind detaches it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            public void doClick(View p0) {
                // A supported PatchProxy result returns early and the activity's onClick is not
                // called.
                if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 991, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onClick(p0);
            }
        });
    }

    @CallSuper
    public void unbind() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 990, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        ComplainSuggestRecordsActivity target = this.target;
        // A null target means unbind already ran; calling it again is an error.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mTitle = null;
        target.mListView = null;
        target.mLoadingLayout = null;

        // Removing the listener releases the activity reference it captured.
        view7f090384.setOnClickListener(null);
        view7f090384 = null;
    }
}
