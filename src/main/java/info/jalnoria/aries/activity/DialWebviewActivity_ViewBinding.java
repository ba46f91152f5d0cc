/*
 * Connects DialWebviewActivity to its layout: the constructor fills the title, number progress bar
 * and web view fields by id and gives both back buttons debounced click listeners that call the
 * activity's onClick. unbind undoes this, clearing the fields and removing the listeners. The
 * click handlers and unbind first ask PatchProxy whether a patched version should run instead.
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
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.tencent.smtt.sdk.WebView;

import info.jalnoria.aries.R;

public class DialWebviewActivity_ViewBinding implements Unbinder {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Null after unbind; unbind uses this to detect a second call.
     */
    private DialWebviewActivity target;
    /**
     * Kept so unbind can remove the listener and drop the view reference.
     */
    private View goBack3View;
    private View goBack2View;

    @UiThread
    public DialWebviewActivity_ViewBinding(DialWebviewActivity target) {
        // With no root view given, views are searched from the window's decor view, so the content
        // view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DialWebviewActivity_ViewBinding(final DialWebviewActivity target, View source) {
        this.target = target;
        // Each lookup fails with an exception naming the field in quotes when the id is missing or
        // the view has the wrong type.
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.id_include_head_title2, "field 'mTitle'", TextView.class);
        target.mNumProgressbar = Utils.findRequiredViewAsType(source, R.id.id_numProgressbar_lifeService, "field 'mNumProgressbar'", NumberProgressBar.class);
        target.mWebview = Utils.findRequiredViewAsType(source, R.id.dial_webview, "field 'mWebview'", WebView.class);
        View view = Utils.findRequiredView(source, R.id.id_include_head_goback3, "method 'onClick'");
        this.goBack3View = view;
        // Debounced, so rapid repeated taps on this button reach onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            public void doClick(View p0) {
                if (PatchProxy.isSupport(new Object[]{p0}, this, changeQuickRedirect, false, 145,
                        new Class[]{View.class}, Void.TYPE)) {
                    PatchProxy.accessDispatchVoid(new Object[]{p0}, this, changeQuickRedirect, false, 145,
                            new Class[]{View.class}, Void.TYPE);

                    return;
                }
                // Both back buttons call the same onClick, which can tell them apart by the view
                // passed in.
                target.onClick(p0);
            }
        });
        View view2 = Utils.findRequiredView(source, R.id.id_include_head_goback2, "method 'onClick'");
        this.goBack2View = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            public void doClick(View p0) {
                if (PatchProxy.isSupport(new Object[]{p0}, this, changeQuickRedirect, false, 146,
                        new Class[]{View.class}, Void.TYPE)) {
                    PatchProxy.accessDispatchVoid(new Object[]{p0}, this, changeQuickRedirect, false, 146,
                            new Class[]{View.class}, Void.TYPE);

                    return;
                }
                target.onClick(p0);
            }
        });
    }


    @CallSuper
    public void unbind() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 144,
                new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatchVoid(new Object[0], this, changeQuickRedirect, false, 144,
                    new Class[0], Void.TYPE);

            return;
        }
        DialWebviewActivity target = this.target;
        // A second unbind finds target already null and throws instead of clearing again.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.mTitle = null;
            target.mNumProgressbar = null;
            target.mWebview = null;
            // Removing the listeners drops their references to the activity, which unbind has just
            // released.
            this.goBack3View.setOnClickListener(null);
            this.goBack3View = null;
            this.goBack2View.setOnClickListener(null);
            this.goBack2View = null;
        }
    }
}
