/*
 * Binds MyPostActivity's head title into its mTitle field and makes the head back view call the
 * activity's onBack() through a debounced click listener. unbind() nulls the field and detaches
 * that listener once, and throws on a second call.
 */
package info.jalnoria.aries.activity;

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

public class MyPostActivity_ViewBinding implements Unbinder {
    /**
     * Hot-patch hook read by unbind(); it stays null until a patch sets it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private MyPostActivity target;
    private View view7f090384;
    
    @UiThread
    public MyPostActivity_ViewBinding(final MyPostActivity activity) {
        // Decor view root: the content must already be set, or the lookups throw.
        this(activity, activity.getWindow().getDecorView());
    }
    
    @UiThread
    public MyPostActivity_ViewBinding(final MyPostActivity target, final View source) {
        this.target = target;
        // Throws IllegalStateException if the id is absent or the view is not a TextView.
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.id_include_head_title, "field 'mTitle'", TextView.class);
        final View id_include_head_goback = Utils.findRequiredView(source, R.id.id_include_head_goback, "method 'onBack'");
        this.view7f090384 = id_include_head_goback;
        id_include_head_goback.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;
            
            @Override
            public void doClick(final View view) {
                if (PatchProxy.proxy(new Object[] { view }, this, changeQuickRedirect, false, 278, new Class[] { View.class }, Void.TYPE).isSupported) {
                    return;
                }
                // The clicked view is dropped, because onBack takes no argument.
                target.onBack();
            }
        });
    }
    
    @CallSuper
    @Override
    public void unbind() {
        // A supported patch skips the whole body, including the repeat-call guard.
        if (PatchProxy.proxy(new Object[0], this, MyPostActivity_ViewBinding.changeQuickRedirect, false, 277, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        final MyPostActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the field so that any later call hits the guard above.
        this.target = null;
        target.mTitle = null;
        // Removing the listener drops its captured reference to the activity.
        this.view7f090384.setOnClickListener(null);
        this.view7f090384 = null;
    }
}
