/*
 * Wires a CheckIntoStandActivity to its layout. The constructor finds seven views under a root and
 * stores them in the activity's fields. It also gives the back button and the confirm-pay button
 * debounced click listeners, both of which forward to the activity's onViewClicked. Those two
 * clickable views are also kept in this binding, so unbind can detach their listeners after it
 * nulls the activity's fields. unbind is meant to run once per binding, and a second call throws.
 */
package info.jalnoria.aries.fragment.upload_info;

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

public class CheckIntoStandActivity_ViewBinding implements Unbinder {
    /**
     * Hot-patch redirect that PatchProxy consults before unbind and the click handlers run their
     * own bodies.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private CheckIntoStandActivity target;
    /**
     * Untyped include_head_userinfo_goback view, kept so unbind can remove its click listener.
     */
    private View view7f090418;
    /**
     * Untyped checkStand_confirmPay view, kept for the same reason.
     */
    private View view7f090187;

    @UiThread
    public CheckIntoStandActivity_ViewBinding(CheckIntoStandActivity checkIntoStandActivity) {
        // Searches the window's decor view, so the activity's content must already be set, or the
        // required lookups throw.
        this(checkIntoStandActivity, checkIntoStandActivity.getWindow().getDecorView());
    }

    @UiThread
    public CheckIntoStandActivity_ViewBinding(final CheckIntoStandActivity checkIntoStandActivity, View view) {
        this.target = checkIntoStandActivity;
        checkIntoStandActivity.includeHeadUserinfoTitle = Utils.findRequiredViewAsType(view, R.id.include_head_userinfo_title, "field 'includeHeadUserinfoTitle'", TextView.class);
        checkIntoStandActivity.includeHeadUserinfoRight = Utils.findRequiredViewAsType(view, R.id.include_head_userinfo_right, "field 'includeHeadUserinfoRight'", TextView.class);
        // findRequiredView followed by castView, rather than one typed lookup, keeps the plain
        // View, which can then be stored and given a listener. The description text names both the
        // field and the method in the error thrown when the id is missing.
        View findRequiredView = Utils.findRequiredView(view, R.id.include_head_userinfo_goback, "field 'includeHeadUserinfoGoback' and method 'onViewClicked'");
        checkIntoStandActivity.includeHeadUserinfoGoback = Utils.castView(findRequiredView, R.id.include_head_userinfo_goback, "field 'includeHeadUserinfoGoback'", RelativeLayout.class);
        this.view7f090418 = findRequiredView;
        // DebouncingOnClickListener drops further clicks until the main thread has handled the
        // pending one, so a fast double tap calls onViewClicked only once.
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() { // from class: info.jalnoria.aries.fragment.upload_info.CheckIntoStandActivity_ViewBinding.1
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view2) {
                if (PatchProxy.proxy(new Object[]{view2}, this, changeQuickRedirect, false, 5191, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                checkIntoStandActivity.onViewClicked(view2);
            }
        });
        checkIntoStandActivity.mRecyclerView = Utils.findRequiredViewAsType(view, R.id.lv_bills, "field 'mRecyclerView'", RecyclerView.class);
        checkIntoStandActivity.checkStandAllMoney = Utils.findRequiredViewAsType(view, R.id.checkStand_allMoney, "field 'checkStandAllMoney'", TextView.class);
        // The pay button is bound like the back button, and both route to the same onViewClicked,
        // which receives the clicked view to tell them apart.
        View findRequiredView2 = Utils.findRequiredView(view, R.id.checkStand_confirmPay, "field 'checkStandConfirmPay' and method 'onViewClicked'");
        checkIntoStandActivity.checkStandConfirmPay = Utils.castView(findRequiredView2, R.id.checkStand_confirmPay, "field 'checkStandConfirmPay'", Button.class);
        this.view7f090187 = findRequiredView2;
        findRequiredView2.setOnClickListener(new DebouncingOnClickListener() { // from class: info.jalnoria.aries.fragment.upload_info.CheckIntoStandActivity_ViewBinding.2
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view2) {
                if (PatchProxy.proxy(new Object[]{view2}, this, changeQuickRedirect, false, 5192, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                checkIntoStandActivity.onViewClicked(view2);
            }
        });
        checkIntoStandActivity.activityCheckStand = Utils.findRequiredViewAsType(view, R.id.activity_check_stand, "field 'activityCheckStand'", LinearLayout.class);
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5190, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // A null target means unbind already ran, so the second call throws instead of quietly
        // doing nothing.
        CheckIntoStandActivity checkIntoStandActivity = this.target;
        if (checkIntoStandActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        checkIntoStandActivity.includeHeadUserinfoTitle = null;
        checkIntoStandActivity.includeHeadUserinfoRight = null;
        checkIntoStandActivity.includeHeadUserinfoGoback = null;
        checkIntoStandActivity.mRecyclerView = null;
        checkIntoStandActivity.checkStandAllMoney = null;
        checkIntoStandActivity.checkStandConfirmPay = null;
        checkIntoStandActivity.activityCheckStand = null;
        // Listeners are removed through the views stored in this binding, because the activity's
        // fields that pointed to them were just set to null.
        this.view7f090418.setOnClickListener(null);
        this.view7f090418 = null;
        this.view7f090187.setOnClickListener(null);
        this.view7f090187 = null;
    }
}
