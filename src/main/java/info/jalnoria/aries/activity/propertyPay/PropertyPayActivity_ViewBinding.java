/*
 * Binds a right-hand header text, a title text, a ListView and a LoadingLayout into the activity's
 * fields, and sends clicks on the header text and the back control to its onClick method. The
 * constructor finds each view by resource id, saves the two clickable views and gives them
 * debouncing listeners. unbind clears the four fields, detaches both listeners and throws if
 * called again. PatchProxy may take over each listener and unbind, skipping their normal body.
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
import com.weavey.loading.lib.LoadingLayout;

import info.jalnoria.aries.R;

public class PropertyPayActivity_ViewBinding implements Unbinder {
    public static ChangeQuickRedirect changeQuickRedirect;
    private PropertyPayActivity target;

    /**
     * Kept only so unbind can remove these listeners; the back control has no activity field.
     */
    private View rightView;
    private View gobackView;

    @UiThread
    public PropertyPayActivity_ViewBinding(PropertyPayActivity target) {
        // The decor view is the search root, so setContentView must already have run.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PropertyPayActivity_ViewBinding(PropertyPayActivity target, View source) {
        this.target = target;

        View view;
        // Found once and castView checks it is a TextView before it is stored and given a
        // listener.
        view = Utils.findRequiredView(source, R.id.include_head_userinfo_right, "field 'mRight' and method 'onClick'");
        target.mRight = Utils.castView(view, R.id.include_head_userinfo_right, "field 'mRight'", TextView.class);
        rightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View p0) {
                if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 2776, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onClick(p0);
            }
        });

        target.mTitle = Utils.findRequiredViewAsType(source, R.id.include_head_userinfo_title, "field 'mTitle'", TextView.class);
        target.mListView = Utils.findRequiredViewAsType(source, R.id.property_listView, "field 'mListView'", ListView.class);
        // The LoadingLayout is a field only; a missing id or a different class throws
        // IllegalStateException naming the field.
        target.mLoading = Utils.findRequiredViewAsType(source, R.id.loadingLayout, "field 'mLoading'", LoadingLayout.class);
        // The back control is bound for clicks only and shares onClick with the header text, so
        // onClick must switch on the view it receives.
        view = Utils.findRequiredView(source, R.id.include_head_userinfo_goback, "method 'onClick'");
        gobackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View p0) {
                if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 2777, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // When redirected, unbind returns without clearing anything.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2775, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Nulling the field before clearing makes any later call fail at the check with
        // IllegalStateException.
        PropertyPayActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mRight = null;
        target.mTitle = null;
        target.mListView = null;
        target.mLoading = null;

        // Detaches both listeners, which still hold the activity through the captured parameter,
        // then drops the saved views.
        rightView.setOnClickListener(null);
        rightView = null;
        gobackView.setOnClickListener(null);
        gobackView = null;
    }
}
