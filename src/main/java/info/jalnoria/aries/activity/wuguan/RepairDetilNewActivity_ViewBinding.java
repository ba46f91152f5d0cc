/*
 * Fills RepairDetilNewActivity's repair-detail fields from its layout: text for record, reception,
 * repair and appraisal data, the layout sections around them, a rating bar, a nested scroll view
 * and four recycler views. Only the go-back view gets a click listener, and it calls the
 * activity's no-argument onViewClicked. The header title is bound as mTitle without a listener.
 * unbind clears every field set in the constructor, then detaches the go-back listener, and may be
 * called just once per binding.
 */
package info.jalnoria.aries.activity.wuguan;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import info.jalnoria.aries.R;

public class RepairDetilNewActivity_ViewBinding implements Unbinder {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Set in the constructor and cleared by unbind; null afterwards marks the binding as released.
     */
    private RepairDetilNewActivity target;
    /**
     * The only clickable view bound here, kept for unbind.
     */
    private View view7f090384;

    @UiThread
    public RepairDetilNewActivity_ViewBinding(RepairDetilNewActivity target) {
        // Binds against the window's decor view, so the search spans the activity's whole view
        // tree.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Must run on the UI thread after the activity's layout exists, since every id is resolved
     * immediately.
     */
    @UiThread
    public RepairDetilNewActivity_ViewBinding(final RepairDetilNewActivity target, View source) {
        this.target = target;

        // Lookups run in order and each one throws on a missing or mistyped view, so the first
        // absent id ends the binding with the earlier fields already set.
        target.complainRecordType = Utils.findRequiredViewAsType(source, R.id.complain_record_type, "field 'complainRecordType'", TextView.class);
        target.complainTypeName = Utils.findRequiredViewAsType(source, R.id.complain_type_name, "field 'complainTypeName'", TextView.class);
        target.itemCreateDate = Utils.findRequiredViewAsType(source, R.id.item_create_date, "field 'itemCreateDate'", TextView.class);
        target.complainCompanyName = Utils.findRequiredViewAsType(source, R.id.complain_company_name, "field 'complainCompanyName'", TextView.class);
        target.complainRecordContent = Utils.findRequiredViewAsType(source, R.id.complain_record_content, "field 'complainRecordContent'", TextView.class);
        target.complainUserName = Utils.findRequiredViewAsType(source, R.id.complain_user_name, "field 'complainUserName'", TextView.class);
        target.complainUserPhone = Utils.findRequiredViewAsType(source, R.id.complain_user_phone, "field 'complainUserPhone'", TextView.class);
        target.receptionName = Utils.findRequiredViewAsType(source, R.id.receptionName, "field 'receptionName'", TextView.class);
        target.receptionDate = Utils.findRequiredViewAsType(source, R.id.complain_recep_date, "field 'receptionDate'", TextView.class);
        target.close_reason = Utils.findRequiredViewAsType(source, R.id.close_reason, "field 'close_reason'", TextView.class);
        // Bound to lv_status_complaint; the three other recycler views further down use their own
        // ids.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.lv_status_complaint, "field 'mRecyclerView'", RecyclerView.class);
        target.itemRepairLinearLayout = Utils.findRequiredViewAsType(source, R.id.item_repair_linearLayout, "field 'itemRepairLinearLayout'", LinearLayout.class);
        target.complainAppraiseContents = Utils.findRequiredViewAsType(source, R.id.complain_appraise_contents, "field 'complainAppraiseContents'", TextView.class);
        target.repairUserName = Utils.findRequiredViewAsType(source, R.id.repairUserName, "field 'repairUserName'", TextView.class);
        target.repairDate = Utils.findRequiredViewAsType(source, R.id.repair_date, "field 'repairDate'", TextView.class);
        target.repairUserContents = Utils.findRequiredViewAsType(source, R.id.repair_user_contents, "field 'repairUserContents'", TextView.class);
        target.repairLl = Utils.findRequiredViewAsType(source, R.id.repair_ll, "field 'repairLl'", LinearLayout.class);
        target.llReceptionContent = Utils.findRequiredViewAsType(source, R.id.ll_reception_content, "field 'llReceptionContent'", LinearLayout.class);
        target.llReceptionReason = Utils.findRequiredViewAsType(source, R.id.ll_reception_reason, "field 'llReceptionReason'", LinearLayout.class);
        target.ll_repair_type = Utils.findRequiredViewAsType(source, R.id.ll_repair_type, "field 'll_repair_type'", LinearLayout.class);
        target.ll_repairimg_done = Utils.findRequiredViewAsType(source, R.id.ll_repairimg_done, "field 'll_repairimg_done'", LinearLayout.class);
        target.llReceptionName = Utils.findRequiredViewAsType(source, R.id.ll_reception_name, "field 'llReceptionName'", LinearLayout.class);
        // The header title gets a typed field only; this binding attaches no listener to it.
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.id_include_head_title, "field 'mTitle'", TextView.class);
        // Looked up untyped so the same view serves both the RelativeLayout field and the click
        // listener.
        view7f090384 = Utils.findRequiredView(source, R.id.id_include_head_goback, "field 'idIncludeHeadGoback' and method 'onViewClicked'");
        target.idIncludeHeadGoback = Utils.castView(view7f090384, R.id.id_include_head_goback, "field 'idIncludeHeadGoback'", RelativeLayout.class);
        view7f090384.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View p0) {
                // When a patch handles this call through changeQuickRedirect, the activity's
                // handler is skipped.
                if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 3467, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Calls the no-argument onViewClicked, so the activity is not told which view was
                // tapped; this is its only click source here.
                target.onViewClicked();
            }
        });
        // Status and time fields are bound after the listener is installed; the order of these
        // independent lookups does not change the outcome.
        target.itemStatus = Utils.findRequiredViewAsType(source, R.id.item_status, "field 'itemStatus'", TextView.class);
        target.complainRecordStatus = Utils.findRequiredViewAsType(source, R.id.complain_record_status, "field 'complainRecordStatus'", TextView.class);
        target.repairRecordClass = Utils.findRequiredViewAsType(source, R.id.repair_record_class, "field 'repairRecordClass'", TextView.class);
        target.complainRecordRemarks = Utils.findRequiredViewAsType(source, R.id.complain_record_remarks, "field 'complainRecordRemarks'", TextView.class);
        target.startRepairTime = Utils.findRequiredViewAsType(source, R.id.start_repair_time, "field 'startRepairTime'", TextView.class);
        target.endRepairTime = Utils.findRequiredViewAsType(source, R.id.end_repair_time, "field 'endRepairTime'", TextView.class);
        target.appraiseTime = Utils.findRequiredViewAsType(source, R.id.appraise_time, "field 'appraiseTime'", TextView.class);
        // Typed as RatingBar, so a layout using a different widget under this id fails the cast
        // check.
        target.mShowRatingBar = Utils.findRequiredViewAsType(source, R.id.ratingbar, "field 'mShowRatingBar'", RatingBar.class);
        target.myScrollView = Utils.findRequiredViewAsType(source, R.id.myScrollView, "field 'myScrollView'", NestedScrollView.class);
        // Three recycler views with separate ids are stored in separate fields, so each list is
        // bound independently.
        target.mRecyclerViewBefore = Utils.findRequiredViewAsType(source, R.id.recyclerView_repair_before, "field 'mRecyclerViewBefore'", RecyclerView.class);
        target.mRecyclerViewAppraise = Utils.findRequiredViewAsType(source, R.id.recyclerView_appraise_img, "field 'mRecyclerViewAppraise'", RecyclerView.class);
        target.mRecyclerViewAfter = Utils.findRequiredViewAsType(source, R.id.recyclerView_repair_after, "field 'mRecyclerViewAfter'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // An installed patch that reports the call as supported takes over unbinding, and nothing
        // below runs.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3466, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        RepairDetilNewActivity target = this.target;
        // Reaching here with target null means unbind was already called, which is an error.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field assigned in the constructor is cleared, including the go-back layout, so the
        // activity keeps no views from this binding.
        target.complainRecordType = null;
        target.complainTypeName = null;
        target.itemCreateDate = null;
        target.complainCompanyName = null;
        target.complainRecordContent = null;
        target.complainUserName = null;
        target.complainUserPhone = null;
        target.receptionName = null;
        target.receptionDate = null;
        target.close_reason = null;
        target.mRecyclerView = null;
        target.itemRepairLinearLayout = null;
        target.complainAppraiseContents = null;
        target.repairUserName = null;
        target.repairDate = null;
        target.repairUserContents = null;
        target.repairLl = null;
        target.llReceptionContent = null;
        target.llReceptionReason = null;
        target.ll_repair_type = null;
        target.ll_repairimg_done = null;
        target.llReceptionName = null;
        target.mTitle = null;
        target.idIncludeHeadGoback = null;
        target.itemStatus = null;
        target.complainRecordStatus = null;
        target.repairRecordClass = null;
        target.complainRecordRemarks = null;
        target.startRepairTime = null;
        target.endRepairTime = null;
        target.appraiseTime = null;
        target.mShowRatingBar = null;
        target.myScrollView = null;
        target.mRecyclerViewBefore = null;
        target.mRecyclerViewAppraise = null;
        target.mRecyclerViewAfter = null;

        // The listener is removed last; it captures target, so leaving it in place would keep the
        // activity reachable from the view.
        view7f090384.setOnClickListener(null);
        view7f090384 = null;
    }
}
