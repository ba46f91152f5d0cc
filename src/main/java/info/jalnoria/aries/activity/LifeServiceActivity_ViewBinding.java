/*
 * Binds LifeServiceActivity's title text, numeric progress bar and web view under a root view into
 * the activity's fields. It also wires two head views whose debounced clicks are forwarded to the
 * activity's onClick(View). Those head views live only in this binding, which keeps them so that
 * unbind() can detach their listeners. unbind() also nulls the activity's three view fields and
 * may run only once.
 */
package info.jalnoria.aries.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.daimajia.numberprogressbar.NumberProgressBar;
import com.fanwe.library.webview.CustomWebView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import info.jalnoria.aries.R;

public class LifeServiceActivity_ViewBinding implements Unbinder {
    /**
     * Hot-patch hook read by unbind(); it stays null until a patch sets it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private LifeServiceActivity target;
    private View view7f090386;
    private View view7f090385;
    
    @UiThread
    public LifeServiceActivity_ViewBinding(final LifeServiceActivity activity) {
        // Decor view root: the content must already be set, or the required lookups below throw.
        this(activity, activity.getWindow().getDecorView());
    }
    
    @UiThread
    public LifeServiceActivity_ViewBinding(final LifeServiceActivity target, final View source) {
        this.target = target;
        // Typed lookups throw if the id is absent or the view is not the stated class; for
        // example, a plain WebView under webview02 would fail the CustomWebView check.
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.id_include_head_title2, "field 'mTitle'", TextView.class);
        target.mNumProgressbar = Utils.findRequiredViewAsType(source, R.id.id_numProgressbar_lifeService, "field 'mNumProgressbar'", NumberProgressBar.class);
        target.mWebview = Utils.findRequiredViewAsType(source, R.id.webview02, "field 'mWebview'", CustomWebView.class);
        // Bound for clicks only, so the error text names just the method and no activity field
        // receives this view.
        final View id_include_head_goback3 = Utils.findRequiredView(source, R.id.id_include_head_goback3, "method 'onClick'");
        this.view7f090386 = id_include_head_goback3;
        id_include_head_goback3.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;
            
            @Override
            public void doClick(final View view) {
                if (PatchProxy.proxy(new Object[] { view }, this, changeQuickRedirect, false, 271, new Class[] { View.class }, Void.TYPE).isSupported) {
                    return;
                }
                // Both head views share onClick, and the activity distinguishes them by the view
                // it is passed.
                target.onClick(view);
            }
        });
        final View id_include_head_goback2 = Utils.findRequiredView(source, R.id.id_include_head_goback2, "method 'onClick'");
        this.view7f090385 = id_include_head_goback2;
        id_include_head_goback2.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;
            
            @Override
            public void doClick(final View view) {
                if (PatchProxy.proxy(new Object[] { view }, this, changeQuickRedirect, false, 272, new Class[] { View.class }, Void.TYPE).isSupported) {
                    return;
                }
                target.onClick(view);
            }
        });
    }
    
    @CallSuper
    @Override
    public void unbind() {
        // A supported patch replaces the whole body, including the repeat-call guard.
        if (PatchProxy.proxy(new Object[0], this, LifeServiceActivity_ViewBinding.changeQuickRedirect, false, 270, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        final LifeServiceActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulled before the fields so that a second unbind() throws at the guard above.
        this.target = null;
        target.mTitle = null;
        target.mNumProgressbar = null;
        target.mWebview = null;
        // Both listeners are detached, since each one captures the activity.
        this.view7f090386.setOnClickListener(null);
        this.view7f090386 = null;
        this.view7f090385.setOnClickListener(null);
        this.view7f090385 = null;
    }
}
