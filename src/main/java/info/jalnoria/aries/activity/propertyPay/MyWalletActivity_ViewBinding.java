/*
 * Binds a MyWalletActivity to its layout. Four required views are looked up under a root view,
 * stored in the activity's fields, and each given a click listener that forwards to the activity's
 * single onViewClicked handler. The binding keeps its own reference to each clicked view so that
 * unbind can later detach those listeners and clear every field it set. The lookups fail unless
 * the views already exist under the root, and unbind may run only once per binding.
 */
package info.jalnoria.aries.activity.propertyPay;

import android.view.View;
import android.widget.Button;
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

public class MyWalletActivity_ViewBinding implements Unbinder {
    /**
     * Hook handed to every PatchProxy.proxy call in this class; when the returned result reports
     * isSupported, the method returns at once instead of running its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Activity whose fields this binding fills; unbind sets it to null, and that null is how a
     * second unbind is detected.
     */
    private MyWalletActivity target;
    /**
     * These four views are kept only so unbind can remove the listeners installed on them; each is
     * the same object stored in the matching activity field.
     */
    private View titleView;
    private View gobackView;
    private View balanceView;
    private View chargeView;

    @UiThread
    public MyWalletActivity_ViewBinding(MyWalletActivity myWalletActivity) {
        // Searches from the window's decor view, so the activity's content view must already be
        // set, or the required lookups below throw.
        this(myWalletActivity, myWalletActivity.getWindow().getDecorView());
    }

    @UiThread
    public MyWalletActivity_ViewBinding(final MyWalletActivity myWalletActivity, View view) {
        this.target = myWalletActivity;
        // Throws if no view with this id exists under the root; the description string names the
        // field and method in that error.
        View findRequiredView = Utils.findRequiredView(view, R.id.id_include_head_title, "field 'idIncludeHeadTitle' and method 'onViewClicked'");
        // Throws if the found view is not a TextView, so a layout change of widget type fails here
        // rather than later.
        myWalletActivity.idIncludeHeadTitle = Utils.castView(findRequiredView, R.id.id_include_head_title, "field 'idIncludeHeadTitle'", TextView.class);
        this.titleView = findRequiredView;
        // All four listeners call the same onViewClicked, so that method must tell the views apart
        // by the view it receives, for example by its id; the debouncing base class suppresses
        // rapid repeated taps.
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View view) {
                // If an installed patch handles this click, the activity's handler is skipped for
                // it.
                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 2575, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                myWalletActivity.onViewClicked(view);
            }
        });
        View findRequiredView2 = Utils.findRequiredView(view, R.id.id_include_head_goback, "field 'idIncludeHeadGoback' and method 'onViewClicked'");
        // Same lookup, cast and listener pattern as the title, but the cast target here is
        // RelativeLayout.
        myWalletActivity.idIncludeHeadGoback = Utils.castView(findRequiredView2, R.id.id_include_head_goback, "field 'idIncludeHeadGoback'", RelativeLayout.class);
        this.gobackView = findRequiredView2;
        findRequiredView2.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View view) {
                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 2576, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                myWalletActivity.onViewClicked(view);
            }
        });
        View findRequiredView3 = Utils.findRequiredView(view, R.id.tv_balance, "field 'tvBalance' and method 'onViewClicked'");
        myWalletActivity.tvBalance = Utils.castView(findRequiredView3, R.id.tv_balance, "field 'tvBalance'", TextView.class);
        this.balanceView = findRequiredView3;
        findRequiredView3.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View view) {
                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 2577, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                myWalletActivity.onViewClicked(view);
            }
        });
        View findRequiredView4 = Utils.findRequiredView(view, R.id.btn_charge, "field 'btnCharge' and method 'onViewClicked'");
        myWalletActivity.btnCharge = Utils.castView(findRequiredView4, R.id.btn_charge, "field 'btnCharge'", Button.class);
        this.chargeView = findRequiredView4;
        findRequiredView4.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View view) {
                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 2578, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                myWalletActivity.onViewClicked(view);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // A patch may take over unbinding entirely, in which case none of the fields or listeners
        // below are cleared.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2574, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        MyWalletActivity myWalletActivity = this.target;
        // Target is null only after a previous unbind, so a second call throws rather than
        // clearing again.
        if (myWalletActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the activity fields so that the guard above trips on any later call.
        this.target = null;
        myWalletActivity.idIncludeHeadTitle = null;
        myWalletActivity.idIncludeHeadGoback = null;
        myWalletActivity.tvBalance = null;
        myWalletActivity.btnCharge = null;
        // Each anonymous listener captured the activity, so removing them stops these views from
        // keeping it reachable.
        this.titleView.setOnClickListener((View.OnClickListener) null);
        this.titleView = null;
        this.gobackView.setOnClickListener((View.OnClickListener) null);
        this.gobackView = null;
        this.balanceView.setOnClickListener((View.OnClickListener) null);
        this.balanceView = null;
        this.chargeView.setOnClickListener((View.OnClickListener) null);
        this.chargeView = null;
    }
}
