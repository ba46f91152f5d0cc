/*
 * Binds the title and pinned-section list of an OtherPaymentDetilActivity and routes back-button
 * clicks to its onClick. The back button is not stored on the activity; the binding keeps it in
 * gobackView only so that unbind can remove its listener after nulling the fields.
 */
package info.jalnoria.aries.activity.mybills;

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
import info.jalnoria.aries.widget.view.PinnedSectionListView;

public class OtherPaymentDetilActivity_ViewBinding implements Unbinder {
    public static ChangeQuickRedirect changeQuickRedirect;
    private OtherPaymentDetilActivity target;
    private View gobackView;

    @UiThread
    public OtherPaymentDetilActivity_ViewBinding(OtherPaymentDetilActivity activity) {
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public OtherPaymentDetilActivity_ViewBinding(final OtherPaymentDetilActivity target, View view) {
        // target is set first, so that unbind can tell a live binding from a cleared one.
        this.target = target;
        target.mTitle = Utils.findRequiredViewAsType(view, R.id.id_include_head_title, "field 'mTitle'", TextView.class);
        target.mSListView = Utils.findRequiredViewAsType(view, R.id.other_payment_detil_sListView, "field 'mSListView'", PinnedSectionListView.class);
        View gobackButton = Utils.findRequiredView(view, R.id.id_include_head_goback, "method 'onClick'");
        this.gobackView = gobackButton;
        // Clicks pass through DebouncingOnClickListener, which drops further clicks until its
        // reset runs on the main thread, and then through the patch check before they reach the
        // activity.
        gobackButton.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            public void doClick(View clicked) {
                if (PatchProxy.proxy(new Object[]{clicked}, this, changeQuickRedirect, false, 1725, new Class[]{View.class}, Void.TYPE).isSupported) {
                } else {
                    target.onClick(clicked);
                }
            }
        });
    }

    @CallSuper
    public void unbind() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1724, new Class[0], Void.TYPE).isSupported) {
        } else {
            OtherPaymentDetilActivity target = this.target;
            if (target == null) {
                // Calling unbind twice is an error, because the first call leaves target null.
                throw new IllegalStateException("Bindings already cleared.");
            } else {
                this.target = null;
                target.mTitle = null;
                target.mSListView = null;
                // Without this the button would still hold the listener and, through it, the
                // activity after unbind.
                this.gobackView.setOnClickListener(null);
                this.gobackView = null;
            }
        }
    }
}
