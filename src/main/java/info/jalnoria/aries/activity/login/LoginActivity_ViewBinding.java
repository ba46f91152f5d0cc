/*
 * Binds the login screen's title, tab indicator, view pager and two top text views into a
 * LoginActivity, and forwards clicks on the back control to its onClick. The constructor fills the
 * fields from a root view. unbind clears them and removes the single listener, and throws if it is
 * called a second time.
 */
package info.jalnoria.aries.activity.login;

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

/**
 * 登录
 */
public class LoginActivity_ViewBinding implements Unbinder {
    public static ChangeQuickRedirect changeQuickRedirect;
    private LoginActivity target;

    /**
     * The only clickable view in this binding, kept so that unbind can detach its listener.
     */
    private View view2131755691;

    @UiThread
    public LoginActivity_ViewBinding(LoginActivity target) {
        // The decor view is the root for every lookup, so the activity's layout must be set before
        // this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LoginActivity_ViewBinding(final LoginActivity target, View source) {
        this.target = target;

        View view;

        target.mTitle = Utils.findRequiredViewAsType(source, R.id.login_title, "field 'mTitle'", TextView.class);
        target.mIndicator = Utils.findRequiredViewAsType(source, R.id.loginFee_magicIndicator, "field 'mIndicator'", MagicIndicator.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.loginFee_vp, "field 'mViewPager'", ViewPager.class);
        target.tvTopType = Utils.findRequiredViewAsType(source, R.id.tv_top_type, "field 'tvTopType'", TextView.class);
        target.tvTopTips = Utils.findRequiredViewAsType(source, R.id.tv_top_tips, "field 'tvTopTips'", TextView.class);
        // Looked up but not stored in the activity: the description names only a method, so this
        // view is needed here just to carry the listener.
        view = Utils.findRequiredView(source, R.id.login_goback, "method 'onClick'");
        view2131755691 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(android.view.View clickedView) {
                // Skips forwarding when PatchProxy reports that a patch took over this click.
                if (PatchProxy.proxy(new Object[]{clickedView}, this, changeQuickRedirect, false, 1508, new Class[]{View.class}, Void.TYPE).isSupported) return;
                target.onClick(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1507, new Class[0], Void.TYPE).isSupported) return;
        LoginActivity target = this.target;
        // A repeated unbind finds target already null and fails here, before any field is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitle = null;
        target.mIndicator = null;
        target.mViewPager = null;
        target.tvTopType = null;
        target.tvTopTips = null;

        // Detaching the listener releases the closure's reference to the activity.
        view2131755691.setOnClickListener(null);
        view2131755691 = null;
    }
}
