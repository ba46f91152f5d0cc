/*
 * Binds the form screen of PromotActivitiesActivity: header title, right-hand text and back
 * control, five EditText inputs, begin and end time text views, a commit button and a
 * RecyclerView. Five of these views are also clickable: right text, back, begin time, end time and
 * commit. Every one of their listeners calls the same target.onClick, so that method must dispatch
 * on clickedView. Each clickable view is stored in its own view field, used only by unbind to
 * remove its listener. unbind nulls the twelve activity fields, then the five listeners, and runs
 * once per binding.
 */
package info.jalnoria.aries.activity.mycommunity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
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

public class PromotActivitiesActivity_ViewBinding implements Unbinder {
    public static ChangeQuickRedirect changeQuickRedirect;
    private PromotActivitiesActivity target;
    /**
     * Five view fields, one per clickable view, in the order their listeners are attached below.
     */
    private View view7f090419;
    private View view7f090418;
    private View view7f090694;
    private View view7f090697;
    private View view7f090695;

    @UiThread
    public PromotActivitiesActivity_ViewBinding(PromotActivitiesActivity target) {
        // Uses the decor view as root; the content view must already be set, or the first required
        // lookup throws.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PromotActivitiesActivity_ViewBinding(final PromotActivitiesActivity target, View source) {
        this.target = target;

        View view;
        // The title is bound for display only and gets no listener.
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.include_head_userinfo_title, "field 'mTitle'", TextView.class);
        // One lookup feeds both the mRight field and its click listener; the description names
        // both, for the error raised if the id is missing.
        view = Utils.findRequiredView(source, R.id.include_head_userinfo_right, "field 'mRight' and method 'onClick'");
        target.mRight = Utils.castView(view, R.id.include_head_userinfo_right, "field 'mRight'", TextView.class);
        view7f090419 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View clickedView) {
                if (PatchProxy.proxy(new Object[]{clickedView}, this, changeQuickRedirect, false, 1827, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onClick(clickedView);
            }
        });
        // The back control uses the include_head_userinfo ids, like the title and right text, and
        // must be a RelativeLayout for castView to succeed.
        view = Utils.findRequiredView(source, R.id.include_head_userinfo_goback, "field 'includeHeadUserinfoGoback' and method 'onClick'");
        target.includeHeadUserinfoGoback = Utils.castView(view, R.id.include_head_userinfo_goback, "field 'includeHeadUserinfoGoback'", RelativeLayout.class);
        view7f090418 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View clickedView) {
                if (PatchProxy.proxy(new Object[]{clickedView}, this, changeQuickRedirect, false, 1828, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onClick(clickedView);
            }
        });
        // The title, price and address inputs are EditText fields bound without listeners; a
        // different view type at these ids throws here.
        target.mActivitesTitle = Utils.findRequiredViewAsType(source, R.id.promot_activites_title, "field 'mActivitesTitle'", EditText.class);
        target.mActivitesPrice = Utils.findRequiredViewAsType(source, R.id.promot_activites_price, "field 'mActivitesPrice'", EditText.class);
        target.mActivitesAddress = Utils.findRequiredViewAsType(source, R.id.promot_activites_address, "field 'mActivitesAddress'", EditText.class);
        // Unlike the EditText inputs around it, the begin time is a TextView bound for clicks.
        view = Utils.findRequiredView(source, R.id.promot_activites_beginTime, "field 'mBeginTime' and method 'onClick'");
        target.mBeginTime = Utils.castView(view, R.id.promot_activites_beginTime, "field 'mBeginTime'", TextView.class);
        view7f090694 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View clickedView) {
                if (PatchProxy.proxy(new Object[]{clickedView}, this, changeQuickRedirect, false, 1829, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onClick(clickedView);
            }
        });
        // End time is bound like begin time and reaches the same onClick, so the handler must tell
        // them apart by clickedView.
        view = Utils.findRequiredView(source, R.id.promot_activites_endTime, "field 'mEndTime' and method 'onClick'");
        target.mEndTime = Utils.castView(view, R.id.promot_activites_endTime, "field 'mEndTime'", TextView.class);
        view7f090697 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View clickedView) {
                if (PatchProxy.proxy(new Object[]{clickedView}, this, changeQuickRedirect, false, 1830, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onClick(clickedView);
            }
        });
        // Max number and content are EditText fields, bound without listeners.
        target.mMaxNum = Utils.findRequiredViewAsType(source, R.id.promot_activites_maxNum, "field 'mMaxNum'", EditText.class);
        target.mContent = Utils.findRequiredViewAsType(source, R.id.promot_activites_content, "field 'mContent'", EditText.class);
        view = Utils.findRequiredView(source, R.id.promot_activites_commit, "field 'mCommit_button' and method 'onClick'");
        // castView requires a Button at this id and throws otherwise.
        target.mCommit_button = Utils.castView(view, R.id.promot_activites_commit, "field 'mCommit_button'", Button.class);
        view7f090695 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View clickedView) {
                if (PatchProxy.proxy(new Object[]{clickedView}, this, changeQuickRedirect, false, 1831, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onClick(clickedView);
            }
        });
        // The RecyclerView type is the androidx one, so the layout must declare that class at this
        // id.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1826, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        PromotActivitiesActivity target = this.target;
        // Guards against a second unbind: target is null after the first call, so this throws
        // instead of running the clears again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitle = null;
        target.mRight = null;
        target.includeHeadUserinfoGoback = null;
        target.mActivitesTitle = null;
        target.mActivitesPrice = null;
        target.mActivitesAddress = null;
        target.mBeginTime = null;
        target.mEndTime = null;
        target.mMaxNum = null;
        target.mContent = null;
        target.mCommit_button = null;
        target.mRecyclerView = null;

        // Each view field is non-null here because the constructor's required lookups either set
        // it or threw. The listeners are removed in the order they were added.
        view7f090419.setOnClickListener(null);
        view7f090419 = null;
        view7f090418.setOnClickListener(null);
        view7f090418 = null;
        view7f090694.setOnClickListener(null);
        view7f090694 = null;
        view7f090697.setOnClickListener(null);
        view7f090697 = null;
        view7f090695.setOnClickListener(null);
        view7f090695 = null;
    }
}
