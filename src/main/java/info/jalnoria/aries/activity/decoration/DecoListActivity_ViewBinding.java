/*
 * Binds DecoListActivity's header, pull-to-refresh list and empty-state views. It attaches
 * debouncing click listeners to four views: the header right text, the two empty-state action
 * texts and the header back button. All four forward to the same onClick. unbind nulls the eight
 * target fields, detaches the four listeners and may run only once.
 */
package info.jalnoria.aries.activity.decoration;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import info.jalnoria.aries.R;

public class DecoListActivity_ViewBinding implements Unbinder {
    public static ChangeQuickRedirect changeQuickRedirect;
    private DecoListActivity target;
    /**
     * One raw view per click listener, kept so unbind can detach them; view7f090418 (the back
     * button) has no matching field on the target.
     */
    private View view7f090419;
    private View view7f09040e;
    private View view7f09040d;
    private View view7f090418;

    @UiThread
    public DecoListActivity_ViewBinding(DecoListActivity target) {
        // Searching from the decor view means the content view must already be set or the required
        // lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DecoListActivity_ViewBinding(DecoListActivity target, View source) {
        this.target = target;

        View view;
        // This screen uses the include_head_userinfo header ids rather than the id_include_head
        // ones used by the other bindings.
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.include_head_userinfo_title, "field 'mTitle'", TextView.class);
        // The untyped view is fetched first so the same object can be cast into mRight and also
        // kept in view7f090419.
        view = Utils.findRequiredView(source, R.id.include_head_userinfo_right, "field 'mRight' and method 'onClick'");
        target.mRight = Utils.castView(view, R.id.include_head_userinfo_right, "field 'mRight'", TextView.class);
        view7f090419 = view;
        // Each listener captures the constructor parameter target, so the activity stays reachable
        // from these views until unbind clears the listeners.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            public void doClick(View p0) {
                // When PatchProxy reports the call as supported, the early return skips forwarding
                // the click.
                if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 1032, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                // The four listeners share one onClick, so the activity must tell the views apart
                // from the View it receives.
                target.onClick(p0);
            }
        });
        // Must be a PullToRefreshListView, or the cast inside the lookup throws
        // IllegalStateException.
        target.mPtrListView = Utils.findRequiredViewAsType(source, R.id.ammeter_lv, "field 'mPtrListView'", PullToRefreshListView.class);
        target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.include_ammeter_emptyview, "field 'mEmptyView'", LinearLayout.class);
        // The two empty-state action views both get fields and click listeners.
        view = Utils.findRequiredView(source, R.id.include_ammeter_empty_scancode2add, "field 'mScancode2add' and method 'onClick'");
        target.mScancode2add = Utils.castView(view, R.id.include_ammeter_empty_scancode2add, "field 'mScancode2add'", TextView.class);
        view7f09040e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            public void doClick(View p0) {
                if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 1033, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.include_ammeter_empty_attach2house, "field 'mAttach2house' and method 'onClick'");
        target.mAttach2house = Utils.castView(view, R.id.include_ammeter_empty_attach2house, "field 'mAttach2house'", TextView.class);
        view7f09040d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            public void doClick(View p0) {
                if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 1034, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onClick(p0);
            }
        });
        // mUsingHelp and tvNoTips are bound as fields only; no click listener is attached to them
        // here.
        target.mUsingHelp = Utils.findRequiredViewAsType(source, R.id.include_ammeter_empty_usinghelp, "field 'mUsingHelp'", TextView.class);
        target.tvNoTips = Utils.findRequiredViewAsType(source, R.id.tv_no_tips, "field 'tvNoTips'", TextView.class);
        // Bound only for its click, so the target gets no field for the back button.
        view = Utils.findRequiredView(source, R.id.include_head_userinfo_goback, "method 'onClick'");
        view7f090418 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            public void doClick(View p0) {
                if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 1035, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onClick(p0);
            }
        });
    }

    @CallSuper
    public void unbind() {
        // The patch check runs before the double-unbind guard, so a diverted call skips that
        // guard.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1031, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        DecoListActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first makes a repeated unbind throw at the check above instead of
        // touching the views again.
        this.target = null;

        target.mTitle = null;
        target.mRight = null;
        target.mPtrListView = null;
        target.mEmptyView = null;
        target.mScancode2add = null;
        target.mAttach2house = null;
        target.mUsingHelp = null;
        target.tvNoTips = null;

        // All four listeners must be detached, since each one holds the activity reference
        // captured by the constructor.
        view7f090419.setOnClickListener(null);
        view7f090419 = null;
        view7f09040e.setOnClickListener(null);
        view7f09040e = null;
        view7f09040d.setOnClickListener(null);
        view7f09040d = null;
        view7f090418.setOnClickListener(null);
        view7f090418 = null;
    }
}
