/*
 * Binds a title text, a back-control layout and a RecyclerView into the activity's fields and
 * sends clicks from four views to its onViewClicked method. The constructor looks up each view by
 * id, assigns the typed field where there is one, saves the clicked View and installs a debouncing
 * listener that forwards to the activity. unbind clears the activity fields, detaches the four
 * listeners and clears the saved Views, and throws if called a second time. Both the listeners and
 * unbind return early when PatchProxy reports a replacement body.
 */
package info.jalnoria.aries.activity.propertyPay;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import info.jalnoria.aries.R;

public class NingyChargeRecordActivity_ViewBinding implements Unbinder {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Set by the constructor; unbind uses its null value to detect a repeated call.
     */
    private NingyChargeRecordActivity target;

    /**
     * Kept only for detaching listeners in unbind; tvBalanceView and btnChargeView have no
     * activity field, so these are their only references here.
     */
    private View headTitleView;
    private View headGobackView;
    private View tvBalanceView;
    private View btnChargeView;

    @UiThread
    public NingyChargeRecordActivity_ViewBinding(NingyChargeRecordActivity target) {
        // Uses the decor view as the search root, so setContentView must come first or the
        // required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NingyChargeRecordActivity_ViewBinding(NingyChargeRecordActivity target, View source) {
        this.target = target;

        View view;
        // The title text is also a click target: it is found once, checked as a TextView by
        // castView, stored in the activity and given a listener.
        view = Utils.findRequiredView(source, R.id.id_include_head_title, "field 'idIncludeHeadTitle' and method 'onViewClicked'");
        target.idIncludeHeadTitle = Utils.castView(view, R.id.id_include_head_title, "field 'idIncludeHeadTitle'", TextView.class);
        headTitleView = view;
        // All four listeners call the single onViewClicked(p0), which must branch on the view it
        // receives; the captured target is the constructor parameter, so the listener keeps
        // working until unbind removes it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View p0) {
                // A supported redirect from PatchProxy replaces the forward to onViewClicked.
                if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 2718, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.id_include_head_goback, "field 'idIncludeHeadGoback' and method 'onViewClicked'");
        // The back control must be a RelativeLayout in the layout; any other class makes castView
        // throw here.
        target.idIncludeHeadGoback = Utils.castView(view, R.id.id_include_head_goback, "field 'idIncludeHeadGoback'", RelativeLayout.class);
        headGobackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View p0) {
                if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 2719, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onViewClicked(p0);
            }
        });

        // The RecyclerView is only assigned to a field and gets no listener.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.list, "field 'mRecyclerView'", RecyclerView.class);
        // Balance text and charge button are bound for clicks only, with no activity field.
        view = Utils.findRequiredView(source, R.id.tv_balance, "method 'onViewClicked'");
        tvBalanceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View p0) {
                if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 2720, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.btn_charge, "method 'onViewClicked'");
        btnChargeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View p0) {
                if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 2721, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // When the redirect applies, nothing is cleared and the binding stays active.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2717, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The local copy lets the field be nulled first, so a second unbind call throws at the
        // check instead of clearing twice.
        NingyChargeRecordActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Clears the activity fields first, then detaches each saved View's listener before
        // dropping it.
        target.idIncludeHeadTitle = null;
        target.idIncludeHeadGoback = null;
        target.mRecyclerView = null;
        headTitleView.setOnClickListener(null);
        headTitleView = null;
        headGobackView.setOnClickListener(null);
        headGobackView = null;
        tvBalanceView.setOnClickListener(null);
        tvBalanceView = null;
        btnChargeView.setOnClickListener(null);
        btnChargeView = null;
    }
}
