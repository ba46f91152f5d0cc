/*
 * Binds a title, a back-control layout, three text views and a button into the activity's fields,
 * and sends clicks on the back control and the button to its onViewClicked method. The constructor
 * assigns each field by resource id and installs a debouncing listener on the two clickable views,
 * saving them for later. unbind clears the fields and detaches both listeners, and throws if
 * called twice. PatchProxy may take over each listener and unbind, in which case the normal body
 * is skipped.
 */
package info.jalnoria.aries.activity.propertyPay;

import android.view.View;
import android.widget.Button;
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

public class PayConfirmActivity_ViewBinding implements Unbinder {
    public static ChangeQuickRedirect changeQuickRedirect;
    private PayConfirmActivity target;

    /**
     * Saved only so unbind can remove the listeners set on these two views.
     */
    private View headGobackView;
    private View privateNextView;

    @UiThread
    public PayConfirmActivity_ViewBinding(PayConfirmActivity target) {
        // The decor view is the search root, so the content view has to be set before binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PayConfirmActivity_ViewBinding(PayConfirmActivity target, View source) {
        this.target = target;

        // The title is bound as a plain field with no listener, unlike the back control below.
        target.idIncludeHeadTitle = Utils.findRequiredViewAsType(source, R.id.id_include_head_title, "field 'idIncludeHeadTitle'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.id_include_head_goback, "field 'idIncludeHeadGoback' and method 'onViewClicked'");
        target.idIncludeHeadGoback = Utils.castView(view, R.id.id_include_head_goback, "field 'idIncludeHeadGoback'", RelativeLayout.class);
        headGobackView = view;
        // Debounced listener forwarding to target.onViewClicked; both clickable views share that
        // method, which must switch on the view passed in.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View p0) {
                // A supported redirect from PatchProxy handles the click instead of the activity.
                if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 2730, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onViewClicked(p0);
            }
        });

        // These text fields are display-only here; a missing id or wrong class throws
        // IllegalStateException naming the field.
        target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvItem = Utils.findRequiredViewAsType(source, R.id.tv_item, "field 'tvItem'", TextView.class);
        view = Utils.findRequiredView(source, R.id.private_next, "field 'privateNext' and method 'onViewClicked'");
        // The next control must be a Button in the layout, or castView throws.
        target.privateNext = Utils.castView(view, R.id.private_next, "field 'privateNext'", Button.class);
        privateNextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View p0) {
                if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 2731, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // When redirected, unbind returns without clearing anything.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2729, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        PayConfirmActivity target = this.target;
        // Thrown on a second call, since the first one already set target to null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.idIncludeHeadTitle = null;
        target.idIncludeHeadGoback = null;
        target.tvAmount = null;
        target.tvName = null;
        target.tvItem = null;
        target.privateNext = null;

        // Listeners are removed because they hold the activity through the captured constructor
        // parameter, not through the cleared field.
        headGobackView.setOnClickListener(null);
        headGobackView = null;
        privateNextView.setOnClickListener(null);
        privateNextView = null;
    }
}
