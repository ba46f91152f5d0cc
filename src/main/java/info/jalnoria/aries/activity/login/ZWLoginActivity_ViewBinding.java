/*
 * Binds the login screen's views to its activity: one TextView is looked up and assigned to the
 * activity, and three views get click listeners that all forward to the activity's onClick with
 * the clicked view. Every lookup is required, so construction must happen after the activity's
 * layout exists. Each clicked view is kept in a field so that unbind can detach its listener, and
 * unbind also nulls the activity's field. unbind may run only once per binding.
 */
package info.jalnoria.aries.activity.login;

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

public class ZWLoginActivity_ViewBinding implements Unbinder {
    public static ChangeQuickRedirect changeQuickRedirect;
    private ZWLoginActivity target;
    private View view2131296397;
    private View view2131298004;
    private View view2131297834;

    @UiThread
    public ZWLoginActivity_ViewBinding(ZWLoginActivity target) {
        // Uses the window's decor view as the search root, so this overload only works once
        // setContentView has installed a layout containing every id below.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ZWLoginActivity_ViewBinding(final ZWLoginActivity target, View source) {
        this.target = target;

        View view;
        target.helloText = Utils.findRequiredViewAsType(source, R.id.zwlogin_hello_text, "field 'helloText'", TextView.class);
        view = Utils.findRequiredView(source, R.id.zwlogin_close, "method 'onClick'");
        view2131296397 = view;
        // All three listeners call the same target.onClick, so the activity must tell the three
        // views apart by the View it receives; the debouncing base class ignores repeat clicks
        // that arrive before it re-enables itself.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;
            @Override
            public void doClick(View v) {
                // When PatchProxy reports the call as supported, the handler returns here and
                // target.onClick is not reached.
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 1617, new Class[]{View.class}, Void.TYPE).isSupported) return;
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.zwlogin_yanzheng, "method 'onClick'");
        view2131298004 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;
            @Override
            public void doClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 1618, new Class[]{View.class}, Void.TYPE).isSupported) return;
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.zwlogin_more_login, "method 'onClick'");
        view2131297834 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;
            @Override
            public void doClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 1619, new Class[]{View.class}, Void.TYPE).isSupported) return;
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 1616, new Class[]{}, Void.TYPE).isSupported) return;
        ZWLoginActivity target = this.target;
        // A second unbind finds target already null and throws, so callers must unbind exactly
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.helloText = null;

        // Removing each listener drops the anonymous handler, which holds target, from the view;
        // the view fields are then nulled so this binding keeps no views either.
        view2131296397.setOnClickListener(null);
        view2131296397 = null;
        view2131298004.setOnClickListener(null);
        view2131298004 = null;
        view2131297834.setOnClickListener(null);
        view2131297834 = null;
    }
}
