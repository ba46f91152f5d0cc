/*
 * Finds the indicator, title text and view pager of a RepairStatiscActivity inside a root view and
 * stores them in the activity's fields. It also routes clicks on the go-back view to the
 * activity's onViewClicked(View). unbind undoes all of this, and it can run only once.
 */
package info.jalnoria.aries.activity.wuguan;

import android.view.View;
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

public class RepairStatiscActivity_ViewBinding implements Unbinder {
    public static ChangeQuickRedirect changeQuickRedirect;
    private RepairStatiscActivity target;

    /**
     * Kept only so unbind can detach the click listener from the go-back view.
     */
    private View view7f090384;

    @UiThread
    public RepairStatiscActivity_ViewBinding(RepairStatiscActivity target) {
        // Searches from the window's decor view, so the activity's content view must already be
        // set or the required lookups below fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RepairStatiscActivity_ViewBinding(final RepairStatiscActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws with the quoted description if the id is absent or the view
        // has another type.
        target.mIndicator = Utils.findRequiredViewAsType(source, R.id.ll_indicator, "field 'mIndicator'", MagicIndicator.class);
        target.id_include_head_title = Utils.findRequiredViewAsType(source, R.id.id_include_head_title, "field 'id_include_head_title'", TextView.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager_cs, "field 'mViewPager'", ViewPager.class);
        view = Utils.findRequiredView(source, R.id.id_include_head_goback, "method 'onViewClicked'");
        view7f090384 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View v) {
                // When PatchProxy reports the call as supported, the click is handled by the
                // redirect and the activity method is not called.
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 3482, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3481, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        RepairStatiscActivity target = this.target;
        // A second unbind fails here instead of touching the already-released views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIndicator = null;
        target.id_include_head_title = null;
        target.mViewPager = null;

        view7f090384.setOnClickListener(null);
        view7f090384 = null;
    }
}
