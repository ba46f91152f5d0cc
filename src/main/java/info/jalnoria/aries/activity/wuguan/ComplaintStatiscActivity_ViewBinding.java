/*
 * Binds ComplaintStatiscActivity's indicator, title and view pager, and makes both the header
 * title and the go-back view report clicks to onViewClicked with the tapped view. The title and
 * go-back views are each looked up once, stored in a field here for later listener removal, and
 * cast into the activity's typed field. unbind clears all four activity fields, then both
 * listeners, and throws if repeated.
 */
package info.jalnoria.aries.activity.wuguan;

import android.view.View;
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

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ComplaintStatiscActivity_ViewBinding implements Unbinder {
    public static ChangeQuickRedirect changeQuickRedirect;
    private ComplaintStatiscActivity target;
    /**
     * Title view shared by the activity field and its click listener.
     */
    private View view7f090387;
    private View view7f090384;

    @UiThread
    public ComplaintStatiscActivity_ViewBinding(ComplaintStatiscActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ComplaintStatiscActivity_ViewBinding(final ComplaintStatiscActivity target, View source) {
        this.target = target;

        target.mIndicator = Utils.findRequiredViewAsType(source, R.id.ll_indicator, "field 'mIndicator'", MagicIndicator.class);
        // Untyped lookup first, so the same view can serve both the cast field and the listener.
        view7f090387 = Utils.findRequiredView(source, R.id.id_include_head_title, "field 'id_include_head_title' and method 'onViewClicked'");
        target.id_include_head_title = Utils.castView(view7f090387, R.id.id_include_head_title, "field 'id_include_head_title'", TextView.class);
        view7f090387.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View p0) {
                // A patch that claims this call as supported stops the click from reaching the
                // activity.
                if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 3445, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onViewClicked(p0);
            }
        });
        // The view pager is bound between the two clickable views; the order has no effect on the
        // result.
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager_cs, "field 'mViewPager'", ViewPager.class);
        view7f090384 = Utils.findRequiredView(source, R.id.id_include_head_goback, "field 'idIncludeHeadGoback' and method 'onViewClicked'");
        target.idIncludeHeadGoback = Utils.castView(view7f090384, R.id.id_include_head_goback, "field 'idIncludeHeadGoback'", RelativeLayout.class);
        view7f090384.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View p0) {
                if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 3446, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Same handler as the title listener; the activity learns which view was tapped
                // through the argument.
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3444, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        ComplaintStatiscActivity target = this.target;
        // Throws on a repeated unbind, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIndicator = null;
        target.id_include_head_title = null;
        target.mViewPager = null;
        target.idIncludeHeadGoback = null;

        // Both listeners are detached so the views no longer call into the released activity.
        view7f090387.setOnClickListener(null);
        view7f090387 = null;
        view7f090384.setOnClickListener(null);
        view7f090384 = null;
    }
}
