/*
 * Binds MyCommunityActivity's title, back control and grid to its fields, and sends back-control
 * taps to target.onClick. The back view is held twice, as the activity's goback field and as
 * view7f090384, so unbind can null the field and still detach the listener. Calling unbind a
 * second time throws.
 */
package info.jalnoria.aries.activity.mycommunity;

import android.view.View;
import android.widget.GridView;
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

public class MyCommunityActivity_ViewBinding implements Unbinder {
    public static ChangeQuickRedirect changeQuickRedirect;
    private MyCommunityActivity target;
    private View view7f090384;

    @UiThread
    public MyCommunityActivity_ViewBinding(MyCommunityActivity target) {
        // The decor view is the search root, so the layout must be set on the window before this
        // binding is created.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyCommunityActivity_ViewBinding(final MyCommunityActivity target, View source) {
        this.target = target;

        View view;
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.id_include_head_title, "field 'mTitle'", TextView.class);
        // The description names both the field and the method, so a missing id reports both uses
        // in one error.
        view = Utils.findRequiredView(source, R.id.id_include_head_goback, "field 'goback' and method 'onClick'");
        // castView requires the back control to be a RelativeLayout and throws otherwise.
        target.goback = Utils.castView(view, R.id.id_include_head_goback, "field 'goback'", RelativeLayout.class);
        view7f090384 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View clickedView) {
                if (PatchProxy.proxy(new Object[]{clickedView}, this, changeQuickRedirect, false, 1795, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onClick(clickedView);
            }
        });
        // The grid is bound without a listener; tap handling for it is not set up in this binding.
        target.mGridView = Utils.findRequiredViewAsType(source, R.id.community_gridView, "field 'mGridView'", GridView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1794, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        MyCommunityActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitle = null;
        target.goback = null;
        target.mGridView = null;

        // Detaching the listener removes the captured target, so the view no longer points at the
        // activity.
        view7f090384.setOnClickListener(null);
        view7f090384 = null;
    }
}
