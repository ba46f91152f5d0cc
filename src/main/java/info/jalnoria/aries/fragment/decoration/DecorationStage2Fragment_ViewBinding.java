/*
 * Binds a DecorationStage2Fragment's views to its fields through Butter Knife and sends clicks on
 * the next and previous buttons to the fragment's onClick. The constructor looks up each required
 * view in the source view. It keeps the two button views so their listeners can be removed later.
 * unbind undoes all of this once: it clears the fragment's view fields, detaches the listeners and
 * drops the target. Each method first asks the Robust PatchProxy whether the call is supported and
 * returns early if it is.
 */
package info.jalnoria.aries.fragment.decoration;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import info.jalnoria.aries.R;

public class DecorationStage2Fragment_ViewBinding implements Unbinder {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Set from construction until unbind; null means the bindings are cleared, so a second unbind
     * throws.
     */
    private DecorationStage2Fragment target;

    /**
     * Kept apart from the target's fields because unbind nulls those fields before it detaches the
     * listeners through these references.
     */
    private View privateNextView;
    private View privatePreView;

    @UiThread
    public DecorationStage2Fragment_ViewBinding(final DecorationStage2Fragment target, View source) {
        this.target = target;

        // Butter Knife throws if the id is absent or the view has another type; the quoted text
        // names the field in that error.
        target.tvLookExample = Utils.findRequiredViewAsType(source, R.id.tv_look_example, "field 'tvLookExample'", TextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        View view;
        // Lookup and cast are split so the raw View can be stored and given a listener.
        view = Utils.findRequiredView(source, R.id.private_next, "field 'privateNext' and method 'onClick'");
        target.privateNext = Utils.castView(view, R.id.private_next, "field 'privateNext'", Button.class);
        privateNextView = view;
        // The debouncing listener ignores clicks that come before the previous click has been
        // posted back, so rapid taps reach onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void doClick(View clickedView) {
                    // When PatchProxy reports the call as supported, the fragment's handler is not
                    // called here.
                    if (PatchProxy.proxy(new Object[]{clickedView}, this, changeQuickRedirect, false, 4876, new Class[]{View.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    // Both buttons share the fragment's single onClick, which is passed the
                    // clicked view.
                    target.onClick(clickedView);
                }
            });
        view = Utils.findRequiredView(source, R.id.private_pre, "field 'privatePre' and method 'onClick'");
        target.privatePre = Utils.castView(view, R.id.private_pre, "field 'privatePre'", Button.class);
        privatePreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void doClick(View clickedView) {
                    if (PatchProxy.proxy(new Object[]{clickedView}, this, changeQuickRedirect, false, 4877, new Class[]{View.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    target.onClick(clickedView);
                }
            });
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", EditText.class);
        target.tvContact = Utils.findRequiredViewAsType(source, R.id.tv_contact, "field 'tvContact'", EditText.class);
        target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tvMobile'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4875, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        DecorationStage2Fragment target = this.target;
        // The null target makes unbind usable only once per binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvLookExample = null;
        target.mRecyclerView = null;
        target.privateNext = null;
        target.privatePre = null;
        target.tvName = null;
        target.tvContact = null;
        target.tvMobile = null;

        // The anonymous listeners capture the target, so removing them stops the buttons from
        // holding the fragment.
        privateNextView.setOnClickListener(null);
        privateNextView = null;
        privatePreView.setOnClickListener(null);
        privatePreView = null;
    }
}
