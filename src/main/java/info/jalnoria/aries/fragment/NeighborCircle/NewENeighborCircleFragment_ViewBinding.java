/*
 * Fills the view fields that NewENeighborCircleFragment declares from its inflated layout, looking
 * each one up by id and throwing if a required view is missing. The publish image fills a field
 * and also receives clicks, which go to the fragment's onViewClicked. unbind nulls every field and
 * removes that listener. It may run only once, after which it throws IllegalStateException.
 */
package info.jalnoria.aries.fragment.NeighborCircle;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public class NewENeighborCircleFragment_ViewBinding implements Unbinder {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Non-null from construction until the first unbind call clears it.
     */
    private NewENeighborCircleFragment target;

    /**
     * The publish image view, kept so that unbind can remove its click listener.
     */
    private View view7f0906b1;

    @UiThread
    public NewENeighborCircleFragment_ViewBinding(final NewENeighborCircleFragment target, View source) {
        this.target = target;

        View view;
        target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.id_myhouse_magicIndicator, "field 'magicIndicator'", MagicIndicator.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.id_myhouse_vp, "field 'mViewPager'", ViewPager.class);
        target.mNoLoginLL = Utils.findRequiredViewAsType(source, R.id.id_mall_nologinll, "field 'mNoLoginLL'", LinearLayout.class);
        target.mContentLL = Utils.findRequiredViewAsType(source, R.id.id_eneighbor_content, "field 'mContentLL'", LinearLayout.class);
        target.mLoginButton = Utils.findRequiredViewAsType(source, R.id.id_mall_button, "field 'mLoginButton'", Button.class);
        target.mNoLoginTip = Utils.findRequiredViewAsType(source, R.id.no_login_tip, "field 'mNoLoginTip'", TextView.class);
        // One lookup serves both the publishImg field and the listener. castView throws if the
        // view found is not an ImageView.
        view = Utils.findRequiredView(source, R.id.publish_img, "field 'publishImg' and method 'onViewClicked'");
        target.publishImg = Utils.castView(view, R.id.publish_img, "field 'publishImg'", ImageView.class);
        view7f0906b1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 4782, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                // onViewClicked takes no argument, so the fragment cannot tell which view was
                // clicked; only this view is wired to it here.
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 4781, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }

        NewENeighborCircleFragment target = this.target;
        // The first call clears target, so any later unbind fails here rather than nulling the
        // fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.magicIndicator = null;
        target.mViewPager = null;
        target.mNoLoginLL = null;
        target.mContentLL = null;
        target.mLoginButton = null;
        target.mNoLoginTip = null;
        target.publishImg = null;

        // Detaching the listener stops later clicks from reaching a fragment whose fields are now
        // null.
        view7f0906b1.setOnClickListener(null);
        view7f0906b1 = null;
    }
}
