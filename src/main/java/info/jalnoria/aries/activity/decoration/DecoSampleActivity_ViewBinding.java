/*
 * Binds the sample screen's header title and back layout into a DecoSampleActivity and sends
 * clicks on the back layout to the activity's onClick. The constructor fills the fields and keeps
 * the back view so that unbind can remove its listener. unbind may be called only once.
 */
package info.jalnoria.aries.activity.decoration;

import android.view.View;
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

public class DecoSampleActivity_ViewBinding implements Unbinder {
    public static ChangeQuickRedirect changeQuickRedirect;
    private DecoSampleActivity target;

    /**
     * Separate from the target's field so the listener can still be removed after unbind nulls
     * that field.
     */
    private View idIncludeHeadGobackView;

    @UiThread
    public DecoSampleActivity_ViewBinding(DecoSampleActivity activity) {
        // The decor view is the search root, so the layout must be inflated before this runs.
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public DecoSampleActivity_ViewBinding(final DecoSampleActivity target, View source) {
        this.target = target;

        View view;
        target.idIncludeHeadTitle = Utils.findRequiredViewAsType(source, R.id.id_include_head_title, "field 'idIncludeHeadTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.id_include_head_goback, "field 'idIncludeHeadGoback' and method 'onClick'");
        target.idIncludeHeadGoback = Utils.castView(view, R.id.id_include_head_goback, "field 'idIncludeHeadGoback'", RelativeLayout.class);
        idIncludeHeadGobackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View p0) {
                // A supported patch handles the click itself and skips forwarding to onClick.
                if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 1050, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }

                target.onClick(p0);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1049, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        DecoSampleActivity target = this.target;
        // Repeated unbind calls throw because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.idIncludeHeadTitle = null;
        target.idIncludeHeadGoback = null;

        // Clearing the listener drops the anonymous class's hold on the activity.
        idIncludeHeadGobackView.setOnClickListener(null);
        idIncludeHeadGobackView = null;
    }
}
