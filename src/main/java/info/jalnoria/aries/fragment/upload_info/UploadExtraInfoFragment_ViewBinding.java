/*
 * Binds an UploadExtraInfoFragment's recycler view and next button from a root view, sends the
 * button's clicks to the fragment's onClick, and undoes it all in unbind. The constructor runs
 * first, and unbind may succeed only once per binding. Both the click handler and unbind first ask
 * PatchProxy whether a patch handles the call, and return early if it does.
 */
package info.jalnoria.aries.fragment.upload_info;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import info.jalnoria.aries.R;

public class UploadExtraInfoFragment_ViewBinding implements Unbinder {
    public static ChangeQuickRedirect changeQuickRedirect;
    private UploadExtraInfoFragment target;
    private View privateNextView;

    @UiThread
    public UploadExtraInfoFragment_ViewBinding(final UploadExtraInfoFragment target, View source) {
        this.target = target;

        // A required lookup throws if the id is missing from the layout, so the field is never
        // left null here.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.private_next, "field 'privateNext' and method 'onClick'");
        target.privateNext = Utils.castView(view, R.id.private_next, "field 'privateNext'", Button.class);
        // The view is kept so unbind can detach its listener after the fragment's fields are
        // cleared.
        privateNextView = view;
        // ButterKnife's debouncing listener ignores taps that arrive before its re-enable runs on
        // the main thread, so a burst of taps reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View clicked) {
                if (PatchProxy.proxy(new Object[]{clicked}, this, changeQuickRedirect, false, 5306, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onClick(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5305, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        UploadExtraInfoFragment target = this.target;
        // A second unbind fails here because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.privateNext = null;

        // The listener's closure holds the fragment, so removing it stops the button from keeping
        // the fragment reachable.
        privateNextView.setOnClickListener(null);
        privateNextView = null;
    }
}
