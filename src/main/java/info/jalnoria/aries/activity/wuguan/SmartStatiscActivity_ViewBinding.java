/*
 * Binds a SmartStatiscActivity's recycler view, title text and go-back layout from a root view
 * into the activity's fields, and routes go-back clicks to its no-argument onViewClicked. unbind
 * reverses this once, nulling the fields and removing the click listener. Both the click handler
 * and unbind first let PatchProxy take the call through changeQuickRedirect.
 */
package info.jalnoria.aries.activity.wuguan;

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

public class SmartStatiscActivity_ViewBinding implements Unbinder {
    public static ChangeQuickRedirect changeQuickRedirect;
    private SmartStatiscActivity target;

    private View view7f090384;

    @UiThread
    public SmartStatiscActivity_ViewBinding(SmartStatiscActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SmartStatiscActivity_ViewBinding(final SmartStatiscActivity target, View source) {
        this.target = target;

        View view;
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView_finish, "field 'mRecyclerView'", RecyclerView.class);
        target.idIncludeHeadTitle = Utils.findRequiredViewAsType(source, R.id.id_include_head_title, "field 'idIncludeHeadTitle'", TextView.class);
        // The go-back view is both the idIncludeHeadGoback field and the click source, so it is
        // found once and then cast to RelativeLayout, which throws if its type differs.
        view = Utils.findRequiredView(source, R.id.id_include_head_goback, "field 'idIncludeHeadGoback' and method 'onViewClicked'");
        target.idIncludeHeadGoback = Utils.castView(view, R.id.id_include_head_goback, "field 'idIncludeHeadGoback'", RelativeLayout.class);
        view7f090384 = view;
        // The debouncing listener ignores further clicks until it re-enables itself, so a quick
        // double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 3494, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                // The clicked view is not passed on, because the target method takes no argument.
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3493, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The local copy lets the field be cleared before the views are released; a repeated call
        // finds null and throws.
        SmartStatiscActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.idIncludeHeadTitle = null;
        target.idIncludeHeadGoback = null;

        view7f090384.setOnClickListener(null);
        view7f090384 = null;
    }
}
