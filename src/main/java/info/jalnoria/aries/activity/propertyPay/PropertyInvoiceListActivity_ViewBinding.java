/*
 * Binds a ListView, a right-hand header text and a title text into the activity's fields, and
 * sends clicks on the header text and the back control to its onClick method. The constructor
 * finds each view by id, saves the two clickable views and installs debouncing listeners on them.
 * unbind clears the fields and those listeners, and throws on a second call. PatchProxy can
 * replace the body of each listener and of unbind.
 */
package info.jalnoria.aries.activity.propertyPay;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import info.jalnoria.aries.R;

public class PropertyInvoiceListActivity_ViewBinding implements Unbinder {
    public static ChangeQuickRedirect changeQuickRedirect;
    private PropertyInvoiceListActivity target;

    /**
     * Saved only for listener removal in unbind; the back control has no activity field, so
     * gobackView is its only reference.
     */
    private View rightView;
    private View gobackView;

    @UiThread
    public PropertyInvoiceListActivity_ViewBinding(PropertyInvoiceListActivity target) {
        // Binding to the decor view requires the content view to be set first.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PropertyInvoiceListActivity_ViewBinding(PropertyInvoiceListActivity target, View source) {
        this.target = target;

        target.listView = Utils.findRequiredViewAsType(source, R.id.listview_invoice, "field 'listView'", ListView.class);
        View view;
        // The right header text is found once, checked as a TextView, stored in the activity and
        // given a listener.
        view = Utils.findRequiredView(source, R.id.include_head_userinfo_right, "field 'tvRight' and method 'onClick'");
        target.tvRight = Utils.castView(view, R.id.include_head_userinfo_right, "field 'tvRight'", TextView.class);
        rightView = view;
        // Both listeners call the same target.onClick, which must tell the right text from the
        // back control by the view passed in.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View p0) {
                // A supported redirect from PatchProxy replaces the forward to onClick.
                if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 2762, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onClick(p0);
            }
        });

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.include_head_userinfo_title, "field 'tvTitle'", TextView.class);
        // The back control is bound for clicks only, with no field in the activity.
        view = Utils.findRequiredView(source, R.id.include_head_userinfo_goback, "method 'onClick'");
        gobackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View p0) {
                if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 2763, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // When redirected, nothing below runs and the bindings stay.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2761, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        PropertyInvoiceListActivity target = this.target;
        // Guards against a second call; the first call set target to null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.listView = null;
        target.tvRight = null;
        target.tvTitle = null;

        // Each listener is detached before its reference is dropped, since it holds the activity
        // through the captured constructor parameter.
        rightView.setOnClickListener(null);
        rightView = null;
        gobackView.setOnClickListener(null);
        gobackView = null;
    }
}
