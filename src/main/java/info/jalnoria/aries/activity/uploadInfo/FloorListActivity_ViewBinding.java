/*
 * Connects FloorListActivity's view fields to the views of its layout, and sends clicks on the
 * go-back area and the confirm-pay button to the activity's onViewClicked. The constructor looks
 * up each required view under a root view and stores it in the activity's field. It keeps the two
 * clickable views in its own fields so that unbind can later remove their listeners and null every
 * field it set. unbind works once; a second call throws.
 */
package info.jalnoria.aries.activity.uploadInfo;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import info.jalnoria.aries.R;

public class FloorListActivity_ViewBinding implements Unbinder {
    /**
     * Static hook checked by the PatchProxy.proxy call in unbind; each anonymous listener has its
     * own.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private FloorListActivity target;
    /**
     * Go-back view, kept only so that unbind can remove its click listener.
     */
    private View view7f090141;
    private View view7f090526;

    @UiThread
    public FloorListActivity_ViewBinding(FloorListActivity target) {
        // Uses the window's decor view as the root, so the content view must already be set or the
        // required lookups below throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FloorListActivity_ViewBinding(final FloorListActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the id is missing under source or if the view is not of
        // the given class. The quoted text names the field in that error.
        target.includeHeadUserinfoTitle = Utils.findRequiredViewAsType(source, R.id.include_head_userinfo_title, "field 'includeHeadUserinfoTitle'", TextView.class);
        target.includeHeadUserinfoRight = Utils.findRequiredViewAsType(source, R.id.include_head_userinfo_right, "field 'includeHeadUserinfoRight'", TextView.class);
        // Found as a plain view first because the same view is both stored in a field and given a
        // click listener.
        view = Utils.findRequiredView(source, R.id.include_head_userinfo_goback, "field 'includeHeadUserinfoGoback' and method 'onViewClicked'");
        target.includeHeadUserinfoGoback = Utils.castView(view, R.id.include_head_userinfo_goback, "field 'includeHeadUserinfoGoback'", RelativeLayout.class);
        view7f090141 = view;
        // The debouncing listener filters rapid repeat clicks. Both clickable views feed the same
        // onViewClicked, which receives the view that was clicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View v) {
                // If PatchProxy reports the call as supported, the original body is skipped and
                // the activity's handler is not reached.
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 3266, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onViewClicked(v);
            }
        });
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.lv_bills, "field 'mRecyclerView'", RecyclerView.class);
        target.checkStandAllMoney = Utils.findRequiredViewAsType(source, R.id.checkStand_allMoney, "field 'checkStandAllMoney'", TextView.class);
        view = Utils.findRequiredView(source, R.id.checkStand_confirmPay, "field 'checkStandConfirmPay' and method 'onViewClicked'");
        target.checkStandConfirmPay = Utils.castView(view, R.id.checkStand_confirmPay, "field 'checkStandConfirmPay'", Button.class);
        view7f090526 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 3267, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onViewClicked(v);
            }
        });
        target.activityCheckStand = Utils.findRequiredViewAsType(source, R.id.activity_check_stand, "field 'activityCheckStand'", LinearLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3265, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        FloorListActivity target = this.target;
        // Clearing target before the fields makes a second unbind fail here rather than work on
        // views that are already gone.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.includeHeadUserinfoTitle = null;
        target.includeHeadUserinfoRight = null;
        target.includeHeadUserinfoGoback = null;
        target.mRecyclerView = null;
        target.checkStandAllMoney = null;
        target.checkStandConfirmPay = null;
        target.activityCheckStand = null;

        // The listeners capture the activity, so they are removed as well as the view references.
        view7f090141.setOnClickListener(null);
        view7f090141 = null;
        view7f090526.setOnClickListener(null);
        view7f090526 = null;
    }
}
