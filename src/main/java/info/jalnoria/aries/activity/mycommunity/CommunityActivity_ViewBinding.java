/*
 * Binds CommunityActivity's header. The title and right-hand text views go into mTitle and mRight,
 * and the back control in the same header, which uses the include_head_userinfo ids, forwards taps
 * to target.onClick. unbind clears both fields and detaches the back listener, and it works once
 * per binding.
 */
package info.jalnoria.aries.activity.mycommunity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import info.jalnoria.aries.R;

public class CommunityActivity_ViewBinding implements Unbinder {
    public static ChangeQuickRedirect changeQuickRedirect;
    private CommunityActivity target;
    private View view7f090418;

    @UiThread
    public CommunityActivity_ViewBinding(CommunityActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CommunityActivity_ViewBinding(final CommunityActivity target, View source) {
        this.target = target;

        View view;
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.include_head_userinfo_title, "field 'mTitle'", TextView.class);
        // mRight is only stored; this binding sets no listener on it.
        target.mRight = Utils.findRequiredViewAsType(source, R.id.include_head_userinfo_right, "field 'mRight'", TextView.class);
        view = Utils.findRequiredView(source, R.id.include_head_userinfo_goback, "method 'onClick'");
        view7f090418 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View clickedView) {
                if (PatchProxy.proxy(new Object[]{clickedView}, this, changeQuickRedirect, false, 1772, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                // target is the final constructor parameter captured by this listener, which is
                // why unbind must detach it.
                target.onClick(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1771, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        CommunityActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitle = null;
        target.mRight = null;

        // Removing the listener drops the view's reference back to the activity through the
        // captured target.
        view7f090418.setOnClickListener(null);
        view7f090418 = null;
    }
}
