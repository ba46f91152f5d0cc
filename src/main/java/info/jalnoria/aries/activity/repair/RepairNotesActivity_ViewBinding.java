/*
 * Binds RepairNotesActivity's title, list and loading views from its layout, and sends clicks on
 * the header back view to the activity's onClick. The back view is not stored on the activity. It
 * is kept only in goBackView so unbind can detach its listener. unbind nulls the three fields,
 * removes that listener, and throws if it is called twice.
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

public class RepairNotesActivity_ViewBinding implements Unbinder {
    public static ChangeQuickRedirect changeQuickRedirect;
    private RepairNotesActivity target;
    private View goBackView;

    @UiThread
    public RepairNotesActivity_ViewBinding(RepairNotesActivity target) {
        // Searches the decor view, so it is meant to run after the content view is set. A missing
        // id throws IllegalStateException.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RepairNotesActivity_ViewBinding(final RepairNotesActivity target, View source) {
        this.target = target;

        View view;
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.id_include_head_title, "field 'mTitle'", TextView.class);
        target.mListView = Utils.findRequiredViewAsType(source, R.id.repair_notes_lv, "field 'mListView'", ListView.class);
        target.mLoading = Utils.findRequiredViewAsType(source, R.id.loadingLayout, "field 'mLoading'", LoadingLayout.class);
        // Only the method is named in the message because no activity field receives this view.
        view = Utils.findRequiredView(source, R.id.id_include_head_goback, "method 'onClick'");
        goBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;
            @Override
            public void doClick(View v) {
                // When a Robust patch covers this method, the forwarding call below is skipped.
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect,
                        false, 3074, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                // The activity's onClick receives the back view itself and must handle it.
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect,
                false, 3073, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        RepairNotesActivity target = this.target;
        // target is cleared just below, so any later unbind call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitle = null;
        target.mListView = null;
        target.mLoading = null;

        // Needed so the view stops holding the listener, which captures the activity.
        goBackView.setOnClickListener(null);
        goBackView = null;
    }
}
