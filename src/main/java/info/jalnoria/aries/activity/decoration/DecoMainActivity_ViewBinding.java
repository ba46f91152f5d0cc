/*
 * Binds the views of the decoration main screen into fields of a DecoMainActivity and sends clicks
 * on the header's right text and back layout to the activity's onClick. The constructor looks up
 * each view by id under a root view and stores it on the target. It also keeps the two clickable
 * views so that unbind can detach their listeners later. unbind may run only once; after it, every
 * view field it bound on the activity is null. unbind and both click handlers first offer the call
 * to Robust's PatchProxy, which can run a replacement body instead.
 */
package info.jalnoria.aries.activity.decoration;

import android.view.View;
import android.widget.FrameLayout;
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

public class DecoMainActivity_ViewBinding implements Unbinder {
    /**
     * Patch hook read by PatchProxy.proxy in unbind; while it is null the proxy reports the call
     * as unsupported and the normal body runs.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Activity that receives the views; unbind sets this to null, which is how a second unbind is
     * detected.
     */
    private DecoMainActivity target;

    /**
     * Kept because unbind nulls the target's field first and still needs this reference to remove
     * the click listener.
     */
    private View includeHeadUserinfoRightView;
    private View includeHeadUserinfoGobackView;

    /**
     * Searches from the window's decor view, so the activity's content view must already be set or
     * the required lookups throw.
     */
    @UiThread
    public DecoMainActivity_ViewBinding(DecoMainActivity activity) {
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public DecoMainActivity_ViewBinding(final DecoMainActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws IllegalStateException with this description when the id is
        // missing or the view is not a TextView, so a layout change fails here instead of as a
        // later null dereference.
        target.includeHeadUserinfoTitle = Utils.findRequiredViewAsType(source, R.id.include_head_userinfo_title, "field 'includeHeadUserinfoTitle'", TextView.class);
        // One lookup serves both the field and the click binding, and the description names both
        // for the error message.
        view = Utils.findRequiredView(source, R.id.include_head_userinfo_right, "field 'includeHeadUserinfoRight' and method 'onClick'");
        target.includeHeadUserinfoRight = Utils.castView(view, R.id.include_head_userinfo_right, "field 'includeHeadUserinfoRight'", TextView.class);
        includeHeadUserinfoRightView = view;
        // The debouncing listener drops a repeat click that arrives before the first has finished,
        // so a double tap does not run onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View p0) {
                // If a loaded patch supports this method, the patch has already handled the click
                // and the forwarding below is skipped.
                if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 1043, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }

                // Both clickable views call the same onClick, which receives the clicked view and
                // can tell them apart by its id.
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.include_head_userinfo_goback, "field 'includeHeadUserinfoGoback' and method 'onClick'");
        target.includeHeadUserinfoGoback = Utils.castView(view, R.id.include_head_userinfo_goback, "field 'includeHeadUserinfoGoback'", RelativeLayout.class);
        includeHeadUserinfoGobackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View p0) {
                if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 1044, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }

                target.onClick(p0);
            }
        });
        // Each of the ten stage ids must exist in the layout as a TextView, or construction
        // throws.
        target.ivStage1 = Utils.findRequiredViewAsType(source, R.id.iv_stage_1, "field 'ivStage1'", TextView.class);
        target.ivStage2 = Utils.findRequiredViewAsType(source, R.id.iv_stage_2, "field 'ivStage2'", TextView.class);
        target.ivStage3 = Utils.findRequiredViewAsType(source, R.id.iv_stage_3, "field 'ivStage3'", TextView.class);
        target.ivStage4 = Utils.findRequiredViewAsType(source, R.id.iv_stage_4, "field 'ivStage4'", TextView.class);
        target.ivStage5 = Utils.findRequiredViewAsType(source, R.id.iv_stage_5, "field 'ivStage5'", TextView.class);
        target.ivStage6 = Utils.findRequiredViewAsType(source, R.id.iv_stage_6, "field 'ivStage6'", TextView.class);
        target.ivStage7 = Utils.findRequiredViewAsType(source, R.id.iv_stage_7, "field 'ivStage7'", TextView.class);
        target.ivStage8 = Utils.findRequiredViewAsType(source, R.id.iv_stage_8, "field 'ivStage8'", TextView.class);
        target.ivStage9 = Utils.findRequiredViewAsType(source, R.id.iv_stage_9, "field 'ivStage9'", TextView.class);
        target.ivStage10 = Utils.findRequiredViewAsType(source, R.id.iv_stage_10, "field 'ivStage10'", TextView.class);
        target.decomainFrameLayout = Utils.findRequiredViewAsType(source, R.id.decomain_frameLayout, "field 'decomainFrameLayout'", FrameLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1042, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        DecoMainActivity target = this.target;
        // A second call fails here because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.includeHeadUserinfoTitle = null;
        target.includeHeadUserinfoRight = null;
        target.includeHeadUserinfoGoback = null;
        target.ivStage1 = null;
        target.ivStage2 = null;
        target.ivStage3 = null;
        target.ivStage4 = null;
        target.ivStage5 = null;
        target.ivStage6 = null;
        target.ivStage7 = null;
        target.ivStage8 = null;
        target.ivStage9 = null;
        target.ivStage10 = null;
        target.decomainFrameLayout = null;

        // Listeners are removed through the kept views because the target's fields were just
        // cleared; otherwise the anonymous listeners would keep a reference to the activity.
        includeHeadUserinfoRightView.setOnClickListener(null);
        includeHeadUserinfoRightView = null;
        includeHeadUserinfoGobackView.setOnClickListener(null);
        includeHeadUserinfoGobackView = null;
    }
}
