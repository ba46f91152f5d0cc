/*
 * Binds LiabilityActivity's title text and sends clicks on two views, the confirm view and the
 * header's go-back view, to the activity's single onClick method. Each listener is kept in its own
 * field so unbind can detach both after clearing the title field, and unbind works only once.
 */
package info.jalnoria.aries.activity.carFee;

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

public class LiabilityActivity_ViewBinding implements Unbinder {
    public static ChangeQuickRedirect changeQuickRedirect;
    private LiabilityActivity target;
    /**
     * Confirm view; held only for listener removal in unbind.
     */
    private View view6ffa;
    /**
     * Go-back view; held only for listener removal in unbind.
     */
    private View view6ffe;

    @UiThread
    public LiabilityActivity_ViewBinding(LiabilityActivity target) {
        // Roots the lookups at the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LiabilityActivity_ViewBinding(final LiabilityActivity target, View source) {
        this.target = target;

        // Throws IllegalStateException naming mTitle if the id is absent or not a TextView.
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.id_include_head_title, "field 'mTitle'", TextView.class);
        // Both listeners call the same onClick with the clicked View, which is its only way to
        // tell the two sources apart.
        view6ffa = Utils.findRequiredView(source, R.id.activity_liability_ok, "method 'onClick'");
        view6ffa.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View v) {
                // A patched handler reported as supported replaces the forward to onClick.
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 783, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onClick(v);
            }
        });
        // If this second lookup throws, the confirm listener above is already set and no binding
        // object is returned to unbind it.
        view6ffe = Utils.findRequiredView(source, R.id.id_include_head_goback, "method 'onClick'");
        view6ffe.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 784, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 782, new Class[0], Void.TYPE).isSupported) return;
        LiabilityActivity target = this.target;
        // Only a prior unbind leaves this.target null, so a repeat call throws here.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitle = null;

        // Both listeners are removed, since either would otherwise keep calling onClick on the
        // captured activity.
        view6ffa.setOnClickListener(null);
        view6ffa = null;
        view6ffe.setOnClickListener(null);
        view6ffe = null;
    }
}
