/*
 * Connects a CheckResultsActivity to its layout. The constructor looks up fourteen views under a
 * root and stores them in the activity's fields. Three of them, the header's right text, the back
 * button and privateNext, get debounced click listeners that all call the activity's onViewClicked
 * with the clicked view. Those three views are also held here, so unbind can detach their
 * listeners after it nulls every field the constructor set. A second unbind throws, because target
 * is already null.
 */
package info.jalnoria.aries.fragment.upload_info;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import info.jalnoria.aries.R;

public class CheckResultsActivity_ViewBinding implements Unbinder {
    /**
     * Hot-patch redirect that PatchProxy checks before unbind and each click handler fall through
     * to their own code.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private CheckResultsActivity target;
    /**
     * Untyped include_head_userinfo_right view, kept only so unbind can clear its listener.
     */
    private View view7f090419;
    /**
     * Untyped back-button view, kept for the same reason.
     */
    private View view7f090418;
    /**
     * Untyped private_next view, kept for the same reason.
     */
    private View view7f090686;

    @UiThread
    public CheckResultsActivity_ViewBinding(CheckResultsActivity checkResultsActivity) {
        // The decor view is the search root, so this constructor only works after the activity's
        // content view has been set.
        this(checkResultsActivity, checkResultsActivity.getWindow().getDecorView());
    }

    @UiThread
    public CheckResultsActivity_ViewBinding(final CheckResultsActivity checkResultsActivity, View view) {
        this.target = checkResultsActivity;
        checkResultsActivity.includeHeadUserinfoTitle = Utils.findRequiredViewAsType(view, R.id.include_head_userinfo_title, "field 'includeHeadUserinfoTitle'", TextView.class);
        // In CheckIntoStandActivity_ViewBinding, includeHeadUserinfoRight is a plain typed lookup.
        // Here it is clickable, so it is fetched untyped first, then cast and stored for listener
        // removal.
        View findRequiredView = Utils.findRequiredView(view, R.id.include_head_userinfo_right, "field 'includeHeadUserinfoRight' and method 'onViewClicked'");
        checkResultsActivity.includeHeadUserinfoRight = Utils.castView(findRequiredView, R.id.include_head_userinfo_right, "field 'includeHeadUserinfoRight'", TextView.class);
        this.view7f090419 = findRequiredView;
        // The debouncing listener ignores repeat clicks until the main thread has processed the
        // first one, so onViewClicked is not entered twice for one double tap.
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() { // from class: info.jalnoria.aries.fragment.upload_info.CheckResultsActivity_ViewBinding.1
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view2) {
                if (PatchProxy.proxy(new Object[]{view2}, this, changeQuickRedirect, false, 5203, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                checkResultsActivity.onViewClicked(view2);
            }
        });
        View findRequiredView2 = Utils.findRequiredView(view, R.id.include_head_userinfo_goback, "field 'includeHeadUserinfoGoback' and method 'onViewClicked'");
        checkResultsActivity.includeHeadUserinfoGoback = Utils.castView(findRequiredView2, R.id.include_head_userinfo_goback, "field 'includeHeadUserinfoGoback'", RelativeLayout.class);
        this.view7f090418 = findRequiredView2;
        // Same onViewClicked target as the right-text listener; the View argument is the only
        // thing that distinguishes a back press from the other clicks.
        findRequiredView2.setOnClickListener(new DebouncingOnClickListener() { // from class: info.jalnoria.aries.fragment.upload_info.CheckResultsActivity_ViewBinding.2
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view2) {
                if (PatchProxy.proxy(new Object[]{view2}, this, changeQuickRedirect, false, 5204, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                checkResultsActivity.onViewClicked(view2);
            }
        });
        checkResultsActivity.activityCheckStand = Utils.findRequiredViewAsType(view, R.id.activity_check_stand, "field 'activityCheckStand'", LinearLayout.class);
        // The four image/text pairs, owner, house, car and extras, are typed lookups without
        // listeners. Each one throws if its id is absent or holds a different widget class.
        checkResultsActivity.ivOwnerCheck = Utils.findRequiredViewAsType(view, R.id.iv_owner_check, "field 'ivOwnerCheck'", ImageView.class);
        checkResultsActivity.tvOwnerInfo = Utils.findRequiredViewAsType(view, R.id.tv_owner_info, "field 'tvOwnerInfo'", TextView.class);
        checkResultsActivity.ivHouseCheck = Utils.findRequiredViewAsType(view, R.id.iv_house_check, "field 'ivHouseCheck'", ImageView.class);
        checkResultsActivity.tvHouseInfo = Utils.findRequiredViewAsType(view, R.id.tv_house_info, "field 'tvHouseInfo'", TextView.class);
        checkResultsActivity.ivCarCheck = Utils.findRequiredViewAsType(view, R.id.iv_car_check, "field 'ivCarCheck'", ImageView.class);
        checkResultsActivity.tvCarInfo = Utils.findRequiredViewAsType(view, R.id.tv_car_info, "field 'tvCarInfo'", TextView.class);
        checkResultsActivity.ivExtrasCheck = Utils.findRequiredViewAsType(view, R.id.iv_extras_check, "field 'ivExtrasCheck'", ImageView.class);
        checkResultsActivity.tvExtraInfo = Utils.findRequiredViewAsType(view, R.id.tv_extra_info, "field 'tvExtraInfo'", TextView.class);
        // privateNext is the third clickable view and follows the same find, cast, store and
        // listen sequence as the two header views.
        View findRequiredView3 = Utils.findRequiredView(view, R.id.private_next, "field 'privateNext' and method 'onViewClicked'");
        checkResultsActivity.privateNext = Utils.castView(findRequiredView3, R.id.private_next, "field 'privateNext'", Button.class);
        this.view7f090686 = findRequiredView3;
        findRequiredView3.setOnClickListener(new DebouncingOnClickListener() { // from class: info.jalnoria.aries.fragment.upload_info.CheckResultsActivity_ViewBinding.3
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view2) {
                if (PatchProxy.proxy(new Object[]{view2}, this, changeQuickRedirect, false, 5205, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                checkResultsActivity.onViewClicked(view2);
            }
        });
        // llroot is bound last. Like every lookup here, a missing id throws before the constructor
        // returns, and the fields bound before it stay set.
        checkResultsActivity.llroot = Utils.findRequiredViewAsType(view, R.id.ll_root, "field 'llroot'", LinearLayout.class);
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        // When the patch redirect handles unbind, none of the fields or listeners below are
        // cleared by this body.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5202, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        CheckResultsActivity checkResultsActivity = this.target;
        // Guards against a double unbind: the first call sets target to null, so a second call
        // ends here with an exception.
        if (checkResultsActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling target before the fields means any later unbind is rejected, even though the
        // views themselves are still alive.
        this.target = null;
        checkResultsActivity.includeHeadUserinfoTitle = null;
        checkResultsActivity.includeHeadUserinfoRight = null;
        checkResultsActivity.includeHeadUserinfoGoback = null;
        checkResultsActivity.activityCheckStand = null;
        checkResultsActivity.ivOwnerCheck = null;
        checkResultsActivity.tvOwnerInfo = null;
        checkResultsActivity.ivHouseCheck = null;
        checkResultsActivity.tvHouseInfo = null;
        checkResultsActivity.ivCarCheck = null;
        checkResultsActivity.tvCarInfo = null;
        checkResultsActivity.ivExtrasCheck = null;
        checkResultsActivity.tvExtraInfo = null;
        checkResultsActivity.privateNext = null;
        checkResultsActivity.llroot = null;
        // Each stored clickable view loses its listener and is then dropped, so the anonymous
        // listeners, which capture the activity, no longer keep it reachable from these views.
        this.view7f090419.setOnClickListener(null);
        this.view7f090419 = null;
        this.view7f090418.setOnClickListener(null);
        this.view7f090418 = null;
        this.view7f090686.setOnClickListener(null);
        this.view7f090686 = null;
    }
}
