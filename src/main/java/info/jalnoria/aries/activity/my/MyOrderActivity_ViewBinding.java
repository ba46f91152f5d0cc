/*
 * Binds the my-order screen, which shows a CustomWebView under a header title: both are assigned
 * onto the activity, and two separate header views each forward clicks to the same onClick. The
 * two-argument constructor takes any root view that holds these ids, while the one-argument form
 * uses the window's decor view. unbind nulls the two fields and removes both listeners, and it
 * throws if the binding was already cleared.
 */
package info.jalnoria.aries.activity.my;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fanwe.library.webview.CustomWebView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import info.jalnoria.aries.R;

public class MyOrderActivity_ViewBinding implements Unbinder {
    public static ChangeQuickRedirect changeQuickRedirect;
    private MyOrderActivity target;
    private View view2131297051;
    private View view2131297052;

    @UiThread
    public MyOrderActivity_ViewBinding(MyOrderActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyOrderActivity_ViewBinding(final MyOrderActivity target, View source) {
        this.target = target;

        View view;
        // The title comes from id_include_head_title2, a different header id than the other
        // screens use, so this layout must include that variant.
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.id_include_head_title2, "field 'mTitle'", TextView.class);
        target.mWebViewCustom = Utils.findRequiredViewAsType(source, R.id.id_myOrder_webview, "field 'mWebViewCustom'", CustomWebView.class);
        // This handler and the next both call target.onClick, so the activity has to branch on the
        // View it receives to tell id_include_head_goback3 from id_include_head_goback2.
        view = Utils.findRequiredView(source, R.id.id_include_head_goback3, "method 'onClick'");
        view2131297051 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;
            @Override
            public void doClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 1678, new Class[]{View.class}, Void.TYPE).isSupported) return;
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.id_include_head_goback2, "method 'onClick'");
        view2131297052 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;
            @Override
            public void doClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 1679, new Class[]{View.class}, Void.TYPE).isSupported) return;
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 1677, new Class[]{}, Void.TYPE).isSupported) return;
        MyOrderActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitle = null;
        target.mWebViewCustom = null;

        // Listeners are removed in the same order they were set, and each view field is nulled
        // right after so that no view stays referenced.
        view2131297051.setOnClickListener(null);
        view2131297051 = null;
        view2131297052.setOnClickListener(null);
        view2131297052 = null;
    }
}
