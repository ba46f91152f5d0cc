/*
 * Wires RepairNoteDetilActivity's fields to views from its layout, and sends clicks on four of
 * those views to the activity's single onClick method. The constructor looks up each required view
 * by id under a root view, casts it to the field's type and stores it on the activity. It also
 * keeps its own references to the four clickable views. unbind undoes this: it nulls every
 * assigned field and detaches the four listeners, and it may run only once per binding. Each
 * method first offers the call to Robust's PatchProxy, which can replace the body when a patch is
 * present.
 */
package info.jalnoria.aries.activity.repair;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import info.jalnoria.aries.R;
import info.jalnoria.aries.widget.view.MyGridView;

public class RepairNoteDetilActivity_ViewBinding implements Unbinder {
    /**
     * Read by PatchProxy.proxy in unbind to decide whether a patched body replaces the method;
     * each click listener has its own field of the same name.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * The activity whose fields get filled. unbind clears it, and the null value is how a second
     * unbind call is detected.
     */
    private RepairNoteDetilActivity target;
    /**
     * The four clickable views are kept here so unbind can still remove their listeners after it
     * has nulled the activity's own fields.
     */
    private View goBackView;
    private View floatPhoneView;
    private View paySubmitView;
    private View recordPlayView;

    @UiThread
    public RepairNoteDetilActivity_ViewBinding(RepairNoteDetilActivity target) {
        // Uses the window's decor view as the search root. The activity's content view must
        // already be set, otherwise the first required lookup throws.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RepairNoteDetilActivity_ViewBinding(final RepairNoteDetilActivity target, View source) {
        this.target = target;

        // Reused for each clickable view: it is found once as a plain View, then cast for the
        // activity field, kept locally and given a listener.
        View view;
        // findRequiredViewAsType throws IllegalStateException if the id is missing from the
        // layout, and fails if the view is of another class. The quoted text only serves to name
        // the field in that error.
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.id_include_head_title, "field 'mTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.id_include_head_goback, "field 'idIncludeHeadGoback' and method 'onClick'");
        target.idIncludeHeadGoback = Utils.castView(view, R.id.id_include_head_goback, "field 'idIncludeHeadGoback'", RelativeLayout.class);
        goBackView = view;
        // DebouncingOnClickListener ignores clicks that arrive before the previous one has been
        // handled, then calls doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;
            @Override
            public void doClick(View v) {
                // If a Robust patch takes over this method, isSupported is true and the patched
                // code runs in place of the forwarding call below.
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect,
                        false, 3057, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                // All four listeners call the same target.onClick, so the activity has to tell the
                // sources apart by the view it receives, for example by its id.
                target.onClick(v);
            }
        });
        target.mRepairNum = Utils.findRequiredViewAsType(source, R.id.repair_num, "field 'mRepairNum'", TextView.class);
        target.mRepairPlace = Utils.findRequiredViewAsType(source, R.id.repair_place, "field 'mRepairPlace'", TextView.class);
        target.mRepairCompany = Utils.findRequiredViewAsType(source, R.id.repair_company, "field 'mRepairCompany'", TextView.class);
        target.mRepairAppointtime = Utils.findRequiredViewAsType(source, R.id.repair_appointtime, "field 'mRepairAppointtime'", TextView.class);
        target.mRepairOrdertime = Utils.findRequiredViewAsType(source, R.id.repair_ordertime, "field 'mRepairOrdertime'", TextView.class);
        target.mRepairSexAndName = Utils.findRequiredViewAsType(source, R.id.repair_sexAndName, "field 'mRepairSexAndName'", TextView.class);
        target.mRepairAddress = Utils.findRequiredViewAsType(source, R.id.repair_address, "field 'mRepairAddress'", TextView.class);
        target.mRepairPhoneNum = Utils.findRequiredViewAsType(source, R.id.repair_phoneNum, "field 'mRepairPhoneNum'", TextView.class);
        target.repairPayvalue = Utils.findRequiredViewAsType(source, R.id.repair_payvalue, "field 'repairPayvalue'", TextView.class);
        target.Llpay = Utils.findRequiredViewAsType(source, R.id.ll_pay, "field 'Llpay'", LinearLayout.class);
        target.mGvAddPic = Utils.findRequiredViewAsType(source, R.id.gv_add_pic, "field 'mGvAddPic'", MyGridView.class);
        // The floating phone view is both stored as an ImageView in mFloatPhone and given a click
        // listener, so it goes through castView rather than a single typed lookup.
        view = Utils.findRequiredView(source, R.id.repair_float_phone, "field 'mFloatPhone' and method 'onClick'");
        target.mFloatPhone = Utils.castView(view, R.id.repair_float_phone, "field 'mFloatPhone'", ImageView.class);
        floatPhoneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;
            @Override
            public void doClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect,
                        false, 3058, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onClick(v);
            }
        });
        target.mPdTv1 = Utils.findRequiredViewAsType(source, R.id.repair_pd_tv1, "field 'mPdTv1'", TextView.class);
        target.mPdTv2 = Utils.findRequiredViewAsType(source, R.id.repair_pd_tv2, "field 'mPdTv2'", TextView.class);
        target.mPdTv3 = Utils.findRequiredViewAsType(source, R.id.repair_pd_tv3, "field 'mPdTv3'", TextView.class);
        target.mFeedBackTv = Utils.findRequiredViewAsType(source, R.id.repair_feedback, "field 'mFeedBackTv'", TextView.class);
        target.repairPlaceLl = Utils.findRequiredViewAsType(source, R.id.repair_place_ll, "field 'repairPlaceLl'", LinearLayout.class);
        target.appointment_ll = Utils.findRequiredViewAsType(source, R.id.appointment_ll, "field 'appointment_ll'", LinearLayout.class);
        // The pay submit control must be a Button in the layout, or castView fails. Its clicks
        // reach the same onClick as the others.
        view = Utils.findRequiredView(source, R.id.repair_pay_submit, "field 'repairPaySubmit' and method 'onClick'");
        target.repairPaySubmit = Utils.castView(view, R.id.repair_pay_submit, "field 'repairPaySubmit'", Button.class);
        paySubmitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;
            @Override
            public void doClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect,
                        false, 3059, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onClick(v);
            }
        });
        target.mContent = Utils.findRequiredViewAsType(source, R.id.repair_content, "field 'mContent'", TextView.class);
        target.mProgressBg = Utils.findRequiredViewAsType(source, R.id.repair_progress_bg, "field 'mProgressBg'", ImageView.class);
        target.tvStage1 = Utils.findRequiredViewAsType(source, R.id.tv_stage1, "field 'tvStage1'", TextView.class);
        // findRequiredView does no cast, so tvStageLine1 gets the view as whatever class the
        // layout declares. Only its presence is checked.
        target.tvStageLine1 = Utils.findRequiredView(source, R.id.tv_stage_line1, "field 'tvStageLine1'");
        target.tvStage2 = Utils.findRequiredViewAsType(source, R.id.tv_stage_2, "field 'tvStage2'", TextView.class);
        target.tvStageLine2 = Utils.findRequiredView(source, R.id.tv_stage_line2, "field 'tvStageLine2'");
        target.tvStage3 = Utils.findRequiredViewAsType(source, R.id.tv_stage_3, "field 'tvStage3'", TextView.class);
        target.activityRepairNoteDetil = Utils.findRequiredViewAsType(source, R.id.activity_repair_note_detil, "field 'activityRepairNoteDetil'", LinearLayout.class);
        // The record playback container is bound as a LinearLayout and is the fourth view whose
        // clicks go to onClick.
        view = Utils.findRequiredView(source, R.id.record_play_detail, "field 'myRecordPlay' and method 'onClick'");
        target.myRecordPlay = Utils.castView(view, R.id.record_play_detail, "field 'myRecordPlay'", LinearLayout.class);
        recordPlayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;
            @Override
            public void doClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect,
                        false, 3060, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onClick(v);
            }
        });
        // Like the stage lines, the unread marker is looked up untyped, so any view class with
        // this id is accepted.
        target.myRecordUnread = Utils.findRequiredView(source, R.id.record_unread_detail, "field 'myRecordUnread'");
        target.myRecordTime = Utils.findRequiredViewAsType(source, R.id.record_time_detail, "field 'myRecordTime'", AppCompatTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // A patch that handles unbind skips everything below, including the double-call check and
        // the clearing of fields.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect,
                false, 3056, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        RepairNoteDetilActivity target = this.target;
        // this.target is cleared right after this check and before any other work, so a second
        // unbind always reaches the throw instead of nulling fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the activity holds no bound views, and code that touches these fields after
        // unbind sees null.
        target.mTitle = null;
        target.idIncludeHeadGoback = null;
        target.mRepairNum = null;
        target.mRepairPlace = null;
        target.mRepairCompany = null;
        target.mRepairAppointtime = null;
        target.mRepairOrdertime = null;
        target.mRepairSexAndName = null;
        target.mRepairAddress = null;
        target.mRepairPhoneNum = null;
        target.repairPayvalue = null;
        target.Llpay = null;
        target.mGvAddPic = null;
        target.mFloatPhone = null;
        target.mPdTv1 = null;
        target.mPdTv2 = null;
        target.mPdTv3 = null;
        target.mFeedBackTv = null;
        target.repairPlaceLl = null;
        target.appointment_ll = null;
        target.repairPaySubmit = null;
        target.mContent = null;
        target.mProgressBg = null;
        target.tvStage1 = null;
        target.tvStageLine1 = null;
        target.tvStage2 = null;
        target.tvStageLine2 = null;
        target.tvStage3 = null;
        target.activityRepairNoteDetil = null;
        target.myRecordPlay = null;
        target.myRecordUnread = null;
        target.myRecordTime = null;

        // Each listener captures the final target, so detaching it stops the views from keeping
        // the activity reachable. The saved view references are used here because the activity's
        // own fields are already null.
        goBackView.setOnClickListener(null);
        goBackView = null;
        floatPhoneView.setOnClickListener(null);
        floatPhoneView = null;
        paySubmitView.setOnClickListener(null);
        paySubmitView = null;
        recordPlayView.setOnClickListener(null);
        recordPlayView = null;
    }
}
