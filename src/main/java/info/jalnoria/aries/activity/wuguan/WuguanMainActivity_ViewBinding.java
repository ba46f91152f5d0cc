/*
 * Binds WuguanMainActivity's head title, go-back layout and three image and text pairs from a root
 * view into the activity's fields. The go-back view and the three images each get a debouncing
 * click listener, and all four call the same onViewClicked(View), so the activity must tell them
 * apart by the view it receives. Each clickable view is also kept in a field of this binding so
 * that unbind can remove its listener. unbind runs once: it clears the target, nulls all eight
 * activity fields and detaches the four listeners. PatchProxy gets the first chance to handle
 * every call.
 */
package info.jalnoria.aries.activity.wuguan;

import android.view.View;
import android.widget.ImageView;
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

public class WuguanMainActivity_ViewBinding implements Unbinder {
    public static ChangeQuickRedirect changeQuickRedirect;
    private WuguanMainActivity target;

    /**
     * Holds the go-back view; this field and the three below each keep one clickable view for
     * unbind to detach.
     */
    private View view7f090384;
    private View view7f0903da;
    private View view7f0903db;
    private View view7f0903dc;

    @UiThread
    public WuguanMainActivity_ViewBinding(WuguanMainActivity target) {
        // The decor-view root lets the lookups see the whole window, but the content view must
        // already be in place.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WuguanMainActivity_ViewBinding(final WuguanMainActivity target, View source) {
        this.target = target;

        View view;
        target.idIncludeHeadTitle = Utils.findRequiredViewAsType(source, R.id.id_include_head_title, "field 'idIncludeHeadTitle'", TextView.class);
        // Found as a plain View first, so the same object serves both as the cast field and as the
        // click source.
        view = Utils.findRequiredView(source, R.id.id_include_head_goback, "field 'idIncludeHeadGoback' and method 'onViewClicked'");
        target.idIncludeHeadGoback = Utils.castView(view, R.id.id_include_head_goback, "field 'idIncludeHeadGoback'", RelativeLayout.class);
        view7f090384 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View v) {
                // A supported PatchProxy result means the redirect has handled the click and
                // onViewClicked is skipped; each listener makes the same check with its own
                // number.
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 3498, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onViewClicked(v);
            }
        });
        // Same pattern as the go-back view: the image is bound as an ImageView field, and its
        // clicks go to the shared handler.
        view = Utils.findRequiredView(source, R.id.imageView, "field 'imageView' and method 'onViewClicked'");
        target.imageView = Utils.castView(view, R.id.imageView, "field 'imageView'", ImageView.class);
        view7f0903da = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 3499, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onViewClicked(v);
            }
        });
        // Text views are bound for display only and get no listener.
        target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
        view = Utils.findRequiredView(source, R.id.imageView1, "field 'imageView1' and method 'onViewClicked'");
        target.imageView1 = Utils.castView(view, R.id.imageView1, "field 'imageView1'", ImageView.class);
        view7f0903db = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 3500, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onViewClicked(v);
            }
        });
        target.textView1 = Utils.findRequiredViewAsType(source, R.id.textView1, "field 'textView1'", TextView.class);
        view = Utils.findRequiredView(source, R.id.imageView2, "field 'imageView2' and method 'onViewClicked'");
        target.imageView2 = Utils.castView(view, R.id.imageView2, "field 'imageView2'", ImageView.class);
        view7f0903dc = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 3501, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onViewClicked(v);
            }
        });
        target.textView2 = Utils.findRequiredViewAsType(source, R.id.textView2, "field 'textView2'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The same patch check as in the click handlers, here applied to unbind itself.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3497, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        WuguanMainActivity target = this.target;
        // Blocks a double unbind, which would otherwise call setOnClickListener on the view fields
        // already set to null below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.idIncludeHeadTitle = null;
        target.idIncludeHeadGoback = null;
        target.imageView = null;
        target.textView = null;
        target.imageView1 = null;
        target.textView1 = null;
        target.imageView2 = null;
        target.textView2 = null;

        // Removing the listeners drops the anonymous classes that capture target, so the views no
        // longer keep the activity reachable.
        view7f090384.setOnClickListener(null);
        view7f090384 = null;
        view7f0903da.setOnClickListener(null);
        view7f0903da = null;
        view7f0903db.setOnClickListener(null);
        view7f0903db = null;
        view7f0903dc.setOnClickListener(null);
        view7f0903dc = null;
    }
}
