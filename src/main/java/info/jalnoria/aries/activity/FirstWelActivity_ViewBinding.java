/*
 * Connects FirstWelActivity to its layout by filling its advert ViewPager and dot container fields
 * by id, and unbind sets those fields back to null. Only unbind checks PatchProxy for a patched
 * version first.
 */
package info.jalnoria.aries.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import info.jalnoria.aries.R;

public class FirstWelActivity_ViewBinding implements Unbinder {
    public static ChangeQuickRedirect changeQuickRedirect;
    private FirstWelActivity target;

    @UiThread
    public FirstWelActivity_ViewBinding(FirstWelActivity target) {
        // Searches from the window's decor view, so the activity's content view must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FirstWelActivity_ViewBinding(FirstWelActivity target, View source) {
        this.target = target;
        // Each lookup throws with the quoted field name if the id is missing or the view is of
        // another type.
        target.vp_adv = Utils.findRequiredViewAsType(source, R.id.viewPager_adv, "field 'vp_adv'", ViewPager.class);
        target.mLlDot1 = Utils.findRequiredViewAsType(source, R.id.ll_dot, "field 'mLlDot1'", LinearLayout.class);
    }


    @CallSuper
    public void unbind() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 159,
                new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatchVoid(new Object[0], this, changeQuickRedirect, false, 159,
                    new Class[0], Void.TYPE);

            return;
        }
        FirstWelActivity target = this.target;
        // A repeated unbind throws, because the first call already set target to null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.vp_adv = null;
            target.mLlDot1 = null;
        }
    }
}
