/*
 * Binds the meter-detail list screen. The constructor copies the header title and right text, the
 * pull-to-refresh list, the loading layout and several text views from a source view into the
 * activity's fields, and hooks up two clicks. The add-meter text triggers onViewClicked() with no
 * argument, while the header back button calls onClick(View). unbind clears those fields and both
 * listeners once and throws if called again; each method and listener first defers to PatchProxy
 * when it reports the call as handled.
 */
package info.jalnoria.aries.activity.ammeterFee;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.weavey.loading.lib.LoadingLayout;

import info.jalnoria.aries.R;

public class AmeterDetailListActivity_ViewBinding implements Unbinder {
    public static ChangeQuickRedirect changeQuickRedirect;
    private AmeterDetailListActivity target;
    private View view2131296469;
    private View view2131297944;

    @UiThread
    public AmeterDetailListActivity_ViewBinding(AmeterDetailListActivity target) {
        // Searches the window's decor view, so this constructor works only after the activity's
        // layout is in place.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AmeterDetailListActivity_ViewBinding(final AmeterDetailListActivity target, View source) {
        this.target = target;

        target.mTitle = Utils.findRequiredViewAsType(source, R.id.include_head_userinfo_title, "field 'mTitle'", TextView.class);
        target.mRight = Utils.findRequiredViewAsType(source, R.id.include_head_userinfo_right, "field 'mRight'", TextView.class);
        target.mPtrListView = Utils.findRequiredViewAsType(source, R.id.ammeter_lv, "field 'mPtrListView'", PullToRefreshListView.class);
        target.mLoadingLayout = Utils.findRequiredViewAsType(source, R.id.loadingLayout, "field 'mLoadingLayout'", LoadingLayout.class);
        target.tvMyMeter = Utils.findRequiredViewAsType(source, R.id.tv_my_meter, "field 'tvMyMeter'", TextView.class);

        // The add-meter view is both a field and a click source, so it is found as a plain View
        // first and then cast, and its reference is kept for unbind.
        View view = Utils.findRequiredView(source, R.id.tv_add_meter, "field 'tvAddMeter' and method 'onViewClicked'");
        target.tvAddMeter = Utils.castView(view, R.id.tv_add_meter, "field 'tvAddMeter'", TextView.class);
        view2131297944 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            public void doClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 424, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                // The clicked view is not passed on here, because onViewClicked takes no
                // arguments.
                target.onViewClicked();
            }
        });
        target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);

        // The back button is bound for clicks only and is not assigned to any activity field.
        view = Utils.findRequiredView(source, R.id.include_head_userinfo_goback, "method 'onClick'");
        view2131296469 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            public void doClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 425, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onClick(v);
            }
        });
    }

    @CallSuper
    public void unbind() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 423, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        AmeterDetailListActivity target = this.target;
        // Guards against a second unbind, which would otherwise dereference the already nulled
        // view fields.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // The target is nulled first, which marks the binding as cleared before the views are
            // released.
            this.target = null;

            target.mTitle = null;
            target.mRight = null;
            target.mPtrListView = null;
            target.mLoadingLayout = null;
            target.tvMyMeter = null;
            target.tvAddMeter = null;
            target.tvNum = null;

            view2131297944.setOnClickListener(null);
            view2131297944 = null;
            view2131296469.setOnClickListener(null);
            view2131296469 = null;
        }
    }
}
