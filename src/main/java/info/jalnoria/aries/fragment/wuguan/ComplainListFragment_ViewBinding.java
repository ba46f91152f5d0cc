/*
 * Binds ComplainListFragment's indicator, refresh layout and list fields to views found by id in
 * the fragment's layout. unbind later clears those fields, so the fragment no longer holds the
 * views.
 */
package info.jalnoria.aries.fragment.wuguan;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import info.jalnoria.aries.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ComplainListFragment_ViewBinding implements Unbinder {
    public static ChangeQuickRedirect changeQuickRedirect;
    private ComplainListFragment target;

    @UiThread
    public ComplainListFragment_ViewBinding(ComplainListFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType fails when no view has that id or the view is of another type,
        // and its message names the quoted field.
        target.mIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator_todo, "field 'mIndicator'", MagicIndicator.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout_complain, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.complainSuggestRecords_lv, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // When the patch proxy reports the call as handled, unbind returns at once and the fields
        // stay set.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5414, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        ComplainListFragment target = this.target;
        // target is cleared on the first unbind, so a second call throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mIndicator = null;
        target.swipeRefreshLayout = null;
        target.mRecyclerView = null;
    }
}
