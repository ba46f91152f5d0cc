/*
 * Binds InitActivity's top and start containers under a root view, storing each in a field of the
 * activity and sending its clicks through a debounced listener to onViewClicked(View). unbind()
 * clears those fields and listeners once and throws if it is called again.
 */
package info.jalnoria.aries.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import info.jalnoria.aries.R;

public class InitActivity_ViewBinding implements Unbinder {
    /**
     * Hot-patch hook read by unbind(); it stays null until a patch sets it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private InitActivity target;
    private View view7f09055f;
    private View view7f09055e;
    
    @UiThread
    public InitActivity_ViewBinding(final InitActivity activity) {
        // Decor view root: the content must already be set, because absent required views throw.
        this(activity, activity.getWindow().getDecorView());
    }
    
    @UiThread
    public InitActivity_ViewBinding(final InitActivity target, final View source) {
        this.target = target;
        // Throws IllegalStateException if the id is absent; the same View goes to the activity
        // field and to this binding's field for unbind(), and it also gets the listener.
        View llTop = Utils.findRequiredView(source, R.id.ll_top, "field 'llTop' and method 'onViewClicked'");
        target.llTop = llTop;
        this.view7f09055f = llTop;
        llTop.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;
            
            @Override
            public void doClick(final View view) {
                if (PatchProxy.proxy(new Object[] { view }, this, changeQuickRedirect, false, 258, new Class[] { View.class }, Void.TYPE).isSupported) {
                    return;
                }
                // Both containers call onViewClicked, which gets the clicked view to tell them
                // apart.
                target.onViewClicked(view);
            }
        });
        View llStart = Utils.findRequiredView(source, R.id.ll_start, "field 'llStart' and method 'onViewClicked'");
        target.llStart = llStart;
        this.view7f09055e = llStart;
        llStart.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;
            
            @Override
            public void doClick(final View view) {
                if (PatchProxy.proxy(new Object[] { view }, this, changeQuickRedirect, false, 259, new Class[] { View.class }, Void.TYPE).isSupported) {
                    return;
                }
                target.onViewClicked(view);
            }
        });
    }
    
    @CallSuper
    @Override
    public void unbind() {
        // A supported patch replaces the whole body, including the repeat-call guard.
        if (PatchProxy.proxy(new Object[0], this, InitActivity_ViewBinding.changeQuickRedirect, false, 257, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        final InitActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulled first so that a second unbind() hits the guard above.
        this.target = null;
        target.llTop = null;
        target.llStart = null;
        // Detaching the listeners drops the reference to the activity that each of them captured.
        this.view7f09055f.setOnClickListener(null);
        this.view7f09055f = null;
        this.view7f09055e.setOnClickListener(null);
        this.view7f09055e = null;
    }
}
