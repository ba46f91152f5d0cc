/*
 * Binds the header, refund list and loading views of a RefundActivity into its fields and sends
 * clicks on the right-hand header view and the back button to the activity's onClick(View).
 * Construction must happen on the UI thread after the layout is in place, because each lookup
 * throws when its id is absent or the view has another class. unbind() clears those fields and
 * both listeners, and it can run only once.
 */
package info.jalnoria.aries.activity.refund;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.weavey.loading.lib.LoadingLayout;

import info.jalnoria.aries.R;

public class RefundActivity_ViewBinding implements Unbinder {
    public static ChangeQuickRedirect changeQuickRedirect;
    private RefundActivity target;

    private View view242c;

    private View view1fec;

    @UiThread
    public RefundActivity_ViewBinding(RefundActivity target) {
        // Searches the whole window through its decor view, so a missing content view makes the
        // first required lookup fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RefundActivity_ViewBinding(final RefundActivity target, View source) {
        this.target = target;

        View view;
        // The right-hand view serves as both a field and a click target, so it is found once, then
        // cast and kept for unbinding.
        view = Utils.findRequiredView(source, R.id.include_head_userinfo_right, "field 'mRight' and method 'onClick'");
        target.mRight = Utils.castView(view, R.id.include_head_userinfo_right, "field 'mRight'", TextView.class);
        view242c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View v) {
                // A supported proxy result swallows the click before the activity sees it.
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 2827,
                        new Class[]{View.class}, void.class).isSupported) {
                    return;
                }
                target.onClick(v);
            }
        });
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.include_head_userinfo_title, "field 'mTitle'", TextView.class);
        // The typed lookup throws if the view under refund_list is not a PullToRefreshListView.
        target.mRefundList = Utils.findRequiredViewAsType(source, R.id.refund_list, "field 'mRefundList'", PullToRefreshListView.class);
        target.mLoadingLayout = Utils.findRequiredViewAsType(source, R.id.loadingLayout, "field 'mLoadingLayout'", LoadingLayout.class);
        view = Utils.findRequiredView(source, R.id.include_head_userinfo_goback, "method 'onClick'");
        view1fec = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 2828,
                        new Class[]{View.class}, void.class).isSupported) {
                    return;
                }
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2826, new Class[0], void.class).isSupported)
            return;
        final RefundActivity target = this.target;
        // Guards against a double unbind, because target is null after the first call.
        if (target == null ) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRight = null;
        target.mTitle = null;
        target.mRefundList = null;
        target.mLoadingLayout = null;

        // Clearing each listener breaks the link from the view to the anonymous listener, which
        // holds the activity.
        view242c.setOnClickListener(null);
        view242c = null;
        view1fec.setOnClickListener(null);
        view1fec = null;

    }
}
