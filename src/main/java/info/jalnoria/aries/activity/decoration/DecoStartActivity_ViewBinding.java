/*
 * Binds the decoration start screen's header, ad pager, page indicator text, content frame, bottom
 * button, check image, check row and three tip labels into a DecoStartActivity. Clicks on the back
 * layout, bottom button, check image and check row all go to the activity's onViewClicked, which
 * is handed the clicked view. The constructor keeps those four clickable views in fields so that
 * unbind can remove their listeners after clearing the activity's references. unbind may run only
 * once, and the click handlers and unbind first give a Robust patch the chance to replace them.
 */
package info.jalnoria.aries.activity.decoration;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import info.jalnoria.aries.R;

public class DecoStartActivity_ViewBinding implements Unbinder {
    public static ChangeQuickRedirect changeQuickRedirect;
    private DecoStartActivity target;

    /**
     * These four hold the clickable views separately from the target's fields, because unbind
     * nulls the target's fields before removing listeners.
     */
    private View idIncludeHeadGobackView;
    private View btnBottomView;
    private View ivCheckView;
    private View llCheckView;

    @UiThread
    public DecoStartActivity_ViewBinding(DecoStartActivity activity) {
        // The decor view is used as the root, so the content view must already be set when this is
        // called.
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public DecoStartActivity_ViewBinding(final DecoStartActivity target, View source) {
        this.target = target;

        View view;
        target.idIncludeHeadTitle = Utils.findRequiredViewAsType(source, R.id.id_include_head_title, "field 'idIncludeHeadTitle'", TextView.class);
        // findRequiredView throws with this description if the id is missing, and castView throws
        // if the view is not a RelativeLayout.
        view = Utils.findRequiredView(source, R.id.id_include_head_goback, "field 'idIncludeHeadGoback' and method 'onViewClicked'");
        target.idIncludeHeadGoback = Utils.castView(view, R.id.id_include_head_goback, "field 'idIncludeHeadGoback'", RelativeLayout.class);
        idIncludeHeadGobackView = view;
        // The debouncing listener ignores a repeat click made before the first one has been
        // handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View p0) {
                // If a patch supports this method, it has handled the click and onViewClicked is
                // not called here.
                if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 1065, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }

                target.onViewClicked(p0);
            }
        });
        // decoAdsPager must be an androidx ViewPager in the layout; a framework ViewPager or any
        // other type fails the cast.
        target.decoAdsPager = Utils.findRequiredViewAsType(source, R.id.deco_ads_pager, "field 'decoAdsPager'", ViewPager.class);
        target.mDotTv = Utils.findRequiredViewAsType(source, R.id.dot_tv, "field 'mDotTv'", TextView.class);
        target.decomainFrameLayout = Utils.findRequiredViewAsType(source, R.id.decomain_frameLayout, "field 'decomainFrameLayout'", FrameLayout.class);
        // The bottom button is bound as both a field and a click source, so it uses the same
        // pattern as the back layout.
        view = Utils.findRequiredView(source, R.id.btn_bottom, "field 'btnBottom' and method 'onViewClicked'");
        target.btnBottom = Utils.castView(view, R.id.btn_bottom, "field 'btnBottom'", Button.class);
        btnBottomView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View p0) {
                if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 1066, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }

                target.onViewClicked(p0);
            }
        });
        // The check image and the check row below both forward to onViewClicked, so the activity
        // can handle a tap on either one.
        view = Utils.findRequiredView(source, R.id.iv_check, "field 'ivCheck' and method 'onViewClicked'");
        target.ivCheck = Utils.castView(view, R.id.iv_check, "field 'ivCheck'", ImageView.class);
        ivCheckView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View p0) {
                if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 1067, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }

                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_check, "field 'll_check' and method 'onViewClicked'");
        // ll_check keeps its field name exactly as the activity declares it, because that field is
        // assigned directly here.
        target.ll_check = Utils.castView(view, R.id.ll_check, "field 'll_check'", LinearLayout.class);
        llCheckView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View p0) {
                if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 1068, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }

                target.onViewClicked(p0);
            }
        });
        // The three tip labels are plain fields with no click handling.
        target.tvTip1 = Utils.findRequiredViewAsType(source, R.id.tv_tip1, "field 'tvTip1'", TextView.class);
        target.tvTip2 = Utils.findRequiredViewAsType(source, R.id.tv_tip2, "field 'tvTip2'", TextView.class);
        target.tvTip3 = Utils.findRequiredViewAsType(source, R.id.tv_tip3, "field 'tvTip3'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        // The patch check comes before the cleared-state check, so a supported patch also takes
        // over the double-unbind case.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1064, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        DecoStartActivity target = this.target;
        // Throws on a second call, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every bound field stops the activity from holding on to its views after
        // unbinding.
        target.idIncludeHeadTitle = null;
        target.idIncludeHeadGoback = null;
        target.decoAdsPager = null;
        target.mDotTv = null;
        target.decomainFrameLayout = null;
        target.btnBottom = null;
        target.ivCheck = null;
        target.ll_check = null;
        target.tvTip1 = null;
        target.tvTip2 = null;
        target.tvTip3 = null;

        // Each listener is removed through its kept view and that view is then released; otherwise
        // the anonymous listeners would still refer to the activity.
        idIncludeHeadGobackView.setOnClickListener(null);
        idIncludeHeadGobackView = null;
        btnBottomView.setOnClickListener(null);
        btnBottomView = null;
        ivCheckView.setOnClickListener(null);
        ivCheckView = null;
        llCheckView.setOnClickListener(null);
        llCheckView = null;
    }
}
