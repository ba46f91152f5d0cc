/*
 * Binds the repair evaluation screen into a RepairEvaluateActivity. The bound views are the header
 * title, place, name, company, staff number and phone texts, an EditText with a companion text
 * view, a StarView and a RatingBar, a head image and a RecyclerView. Only the back and submit
 * views take clicks, and both are forwarded to onClick. unbind may run once; it nulls all twelve
 * fields and removes both listeners, but does nothing when PatchProxy reports isSupported first.
 */
package info.jalnoria.aries.activity.repair;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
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
import info.jalnoria.aries.widget.view.StarView;

/**
 * 报修评价ViewBinding
 */
public class RepairEvaluateActivity_ViewBinding implements Unbinder {
    public static ChangeQuickRedirect changeQuickRedirect;
    private RepairEvaluateActivity target;

    /**
     * Neither clickable view is written into the activity; these fields exist only so unbind can
     * detach them.
     */
    private View gobackView;
    private View submitView;

    @UiThread
    public RepairEvaluateActivity_ViewBinding(RepairEvaluateActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * All twelve required lookups run before any listener is set, so a missing or retyped id
     * throws before either click handler is installed.
     */
    @UiThread
    public RepairEvaluateActivity_ViewBinding(final RepairEvaluateActivity target, View source) {
        this.target = target;

        View view;
        target.head_title = Utils.findRequiredViewAsType(source, R.id.id_include_head_title, "field 'head_title'", TextView.class);
        target.repair_place = Utils.findRequiredViewAsType(source, R.id.repair_place_tv, "field 'repair_place'", TextView.class);
        target.mEditText = Utils.findRequiredViewAsType(source, R.id.repair_evaluate_et, "field 'mEditText'", EditText.class);
        target.input_tv = Utils.findRequiredViewAsType(source, R.id.repair_evaluate_input, "field 'input_tv'", TextView.class);
        target.mName = Utils.findRequiredViewAsType(source, R.id.repair_eval_name_tv, "field 'mName'", TextView.class);
        // There are two rating widgets: mShowRatingBar is cast to the custom StarView and
        // mRatingBar to the platform RatingBar, so swapping their ids in the layout makes the
        // casts throw.
        target.mShowRatingBar = Utils.findRequiredViewAsType(source, R.id.repair_rating, "field 'mShowRatingBar'", StarView.class);
        target.mRatingBar = Utils.findRequiredViewAsType(source, R.id.ratingbar, "field 'mRatingBar'", RatingBar.class);
        target.mCompany = Utils.findRequiredViewAsType(source, R.id.repair_eval_company_tv, "field 'mCompany'", TextView.class);
        target.mStaffNo = Utils.findRequiredViewAsType(source, R.id.repair_eval_jobNum_tv, "field 'mStaffNo'", TextView.class);
        target.mPhoneNum = Utils.findRequiredViewAsType(source, R.id.repair_eval_tel_tv, "field 'mPhoneNum'", TextView.class);
        target.mHeadImg = Utils.findRequiredViewAsType(source, R.id.repair_eval_headImg, "field 'mHeadImg'", ImageView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);

        view = Utils.findRequiredView(source, R.id.id_include_head_goback, "method 'onClick'");
        this.gobackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 3034, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onClick(v);
            }
        });

        // Back and submit share onClick, so the view v passed to it is the only thing that tells
        // the two clicks apart.
        view = Utils.findRequiredView(source, R.id.repair_eval_submit, "method 'onClick'");
        this.submitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 3035, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3033, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        RepairEvaluateActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulled before the fields, so a repeated unbind throws instead of running again on
        // cleared state.
        this.target = null;

        target.head_title = null;
        target.repair_place = null;
        target.mEditText = null;
        target.input_tv = null;
        target.mName = null;
        target.mShowRatingBar = null;
        target.mRatingBar = null;
        target.mCompany = null;
        target.mStaffNo = null;
        target.mPhoneNum = null;
        target.mHeadImg = null;
        target.mRecyclerView = null;

        // Each listener holds the activity captured from the constructor, so detaching it stops
        // clicks from reaching an unbound activity.
        gobackView.setOnClickListener(null);
        gobackView = null;
        submitView.setOnClickListener(null);
        submitView = null;
    }
}
