/*
 * Binds the title, back button and grid fields of a MyChargeActivity and sends back-button clicks
 * to its onClick. Here the back button is both stored on the activity as goback and kept in
 * gobackView for listener removal. unbind nulls all three fields, detaches the listener and
 * rejects a repeat call.
 */
package info.jalnoria.aries.activity.mycharge;

import android.view.View;
import android.widget.GridView;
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

public class MyChargeActivity_ViewBinding implements Unbinder {
    public static ChangeQuickRedirect changeQuickRedirect;
    private MyChargeActivity target;
    private View gobackView;

    @UiThread
    public MyChargeActivity_ViewBinding(MyChargeActivity activity) {
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public MyChargeActivity_ViewBinding(final MyChargeActivity target, View view) {
        this.target = target;
        target.mTitle = Utils.findRequiredViewAsType(view, R.id.id_include_head_title, "field 'mTitle'", TextView.class);
        // One lookup serves both the field and the click handler, and its description names both,
        // so a missing id is reported against each use.
        View gobackButton = Utils.findRequiredView(view, R.id.id_include_head_goback, "field 'goback' and method 'onClick'");
        // castView throws unless the found view is a RelativeLayout, so goback and gobackView end
        // up as the same object.
        target.goback = Utils.castView(gobackButton, R.id.id_include_head_goback, "field 'goback'", RelativeLayout.class);
        this.gobackView = gobackButton;
        gobackButton.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            public void doClick(View clicked) {
                if (PatchProxy.proxy(new Object[]{clicked}, this, changeQuickRedirect, false, 1735, new Class[]{View.class}, Void.TYPE).isSupported) {
                } else {
                    target.onClick(clicked);
                }
            }
        });
        // The grid is bound only after the listener is set, so if this lookup throws, the button
        // already carries the listener.
        target.mGridView = Utils.findRequiredViewAsType(view, R.id.community_gridView, "field 'mGridView'", GridView.class);
    }

    @CallSuper
    public void unbind() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1734, new Class[0], Void.TYPE).isSupported) {
        } else {
            MyChargeActivity target = this.target;
            if (target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            } else {
                this.target = null;
                target.mTitle = null;
                target.goback = null;
                target.mGridView = null;
                // Clearing the listener stops the button from keeping the activity reachable
                // through the target captured by the anonymous listener.
                this.gobackView.setOnClickListener(null);
                this.gobackView = null;
            }
        }
    }
}
