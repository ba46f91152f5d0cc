/*
 * Connects UploadInfoMainActivity's header views, page indicator and view pager to its layout.
 * Clicks on the header's right-hand text and on its go-back area go to the activity's onClick. All
 * binding happens once, in the constructor. unbind reverses it by nulling each field the
 * constructor set and removing both listeners, and it may be called only once.
 */
package info.jalnoria.aries.activity.uploadInfo;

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

public class UploadInfoMainActivity_ViewBinding implements Unbinder {
    /**
     * Static hook checked by unbind's PatchProxy call; the listeners each carry their own.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private UploadInfoMainActivity target;
    private View view7f090547;
    private View view7f090141;

    @UiThread
    public UploadInfoMainActivity_ViewBinding(UploadInfoMainActivity target) {
        // Binds against the whole window, so the layout must be inflated before this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UploadInfoMainActivity_ViewBinding(final UploadInfoMainActivity target, View source) {
        this.target = target;

        View view;
        target.includeHeadUserinfoTitle = Utils.findRequiredViewAsType(source, R.id.include_head_userinfo_title, "field 'includeHeadUserinfoTitle'", TextView.class);
        // The right-hand text is both a field and a click source, so it is found as a plain view,
        // then cast, and also kept for unbind.
        view = Utils.findRequiredView(source, R.id.include_head_userinfo_right, "field 'includeHeadUserinfoRight' and method 'onClick'");
        target.includeHeadUserinfoRight = Utils.castView(view, R.id.include_head_userinfo_right, "field 'includeHeadUserinfoRight'", TextView.class);
        view7f090547 = view;
        // Both listeners call the same onClick with the clicked view, so that argument is the only
        // thing that tells the two apart.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View v) {
                // When PatchProxy reports the call as supported, the activity's onClick is
                // skipped.
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 3284, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.include_head_userinfo_goback, "field 'includeHeadUserinfoGoback' and method 'onClick'");
        target.includeHeadUserinfoGoback = Utils.castView(view, R.id.include_head_userinfo_goback, "field 'includeHeadUserinfoGoback'", RelativeLayout.class);
        view7f090141 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 3285, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onClick(v);
            }
        });
        // The indicator and the pager are found like the text views. A missing id or a view of the
        // wrong type throws during construction.
        target.mIndicator = Utils.findRequiredViewAsType(source, R.id.my_magicIndicator, "field 'mIndicator'", MagicIndicator.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.my_vp, "field 'mViewPager'", ViewPager.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3283, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        UploadInfoMainActivity target = this.target;
        // target is nulled right after this check, so a repeated unbind throws instead of clearing
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.includeHeadUserinfoTitle = null;
        target.includeHeadUserinfoRight = null;
        target.includeHeadUserinfoGoback = null;
        target.mIndicator = null;
        target.mViewPager = null;

        // Removing the listeners drops their hold on the activity once the fields are cleared.
        view7f090547.setOnClickListener(null);
        view7f090547 = null;
        view7f090141.setOnClickListener(null);
        view7f090141 = null;
    }
}
