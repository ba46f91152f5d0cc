/*
 * Connects RepairListFragment to its layout by binding the indicator, the recycler view and the
 * swipe refresh layout into the fragment's fields. Clicks on the first two views are routed to the
 * fragment's onViewClicked. Those two views are kept in view7f0905a0 and view7f090205 so that
 * unbind can remove their listeners after it nulls the fragment's fields. unbind clears target
 * first, so a second call finds it null and throws IllegalStateException.
 */
package info.jalnoria.aries.fragment.wuguan;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import info.jalnoria.aries.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class RepairListFragment_ViewBinding implements Unbinder {
    public static ChangeQuickRedirect changeQuickRedirect;
    private RepairListFragment target;
    private View view7f0905a0;
    private View view7f090205;

    @UiThread
    public RepairListFragment_ViewBinding(final RepairListFragment target, View source) {
        this.target = target;

        // Lookup and cast are separate steps here because the raw view is also needed to attach
        // the click listener; the message names both the field and the method.
        View view = Utils.findRequiredView(source, R.id.magic_indicator_todo, "field 'mIndicator' and method 'onViewClicked'");
        target.mIndicator = Utils.castView(view, R.id.magic_indicator_todo, "field 'mIndicator'", MagicIndicator.class);
        this.view7f0905a0 = view;
        // DebouncingOnClickListener forwards a click to doClick and then ignores further debounced
        // clicks until its reset is posted on the main thread, so rapid repeat taps collapse into
        // one.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view) {
                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 5531, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onViewClicked(view);
            }
        });
        View view2 = Utils.findRequiredView(source, R.id.complainSuggestRecords_lv, "field 'mRecyclerView' and method 'onViewClicked'");
        target.mRecyclerView = Utils.castView(view2, R.id.complainSuggestRecords_lv, "field 'mRecyclerView'", RecyclerView.class);
        this.view7f090205 = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view) {
                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 5532, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onViewClicked(view);
            }
        });
        // Has no click binding, so it is looked up and cast in one step and no view reference is
        // kept for it.
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout_complain, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5530, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        RepairListFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.mIndicator = null;
        target.mRecyclerView = null;
        target.swipeRefreshLayout = null;
        // The listeners are removed before the references are dropped, so these views no longer
        // hold a listener that calls into the released fragment.
        this.view7f0905a0.setOnClickListener(null);
        this.view7f0905a0 = null;
        this.view7f090205.setOnClickListener(null);
        this.view7f090205 = null;
    }
}
