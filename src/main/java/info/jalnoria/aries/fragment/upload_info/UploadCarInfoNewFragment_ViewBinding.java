/*
 * Binds the views of an UploadCarInfoNewFragment, the same set as the older upload screen plus
 * ll_layout1, and routes taps on the next button and the add view to its onClick. All lookups
 * happen in the constructor against one root view. unbind nulls each bound field and removes both
 * listeners, and it may be called only once per binding. Both the constructor's click handlers and
 * unbind first pass through the Robust patch proxy, which can take over the call.
 */
package info.jalnoria.aries.fragment.upload_info;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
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

public class UploadCarInfoNewFragment_ViewBinding implements Unbinder {
    public static ChangeQuickRedirect changeQuickRedirect;
    private UploadCarInfoNewFragment target;
    /**
     * Held so unbind can remove the click listener again; the add view's field below serves the
     * same purpose.
     */
    private View view7f110389;
    private View view7f11024e;

    @UiThread
    public UploadCarInfoNewFragment_ViewBinding(final UploadCarInfoNewFragment target, View source) {
        this.target = target;

        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", EditText.class);
        target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tv_driver_number, "field 'tvMobile'", EditText.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        View view;
        // The description string names both the field and the onClick method, and it appears in
        // the exception if the view is missing.
        view = Utils.findRequiredView(source, R.id.private_next, "field 'privateNext' and method 'onClick'");
        target.privateNext = Utils.castView(view, R.id.private_next, "field 'privateNext'", Button.class);
        view7f110389 = view;
        // DebouncingOnClickListener drops extra taps arriving in quick succession, so a double tap
        // on next reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            public void doClick(View p0) {
                // A patch that handles the call returns isSupported true, and the original
                // forwarding is skipped.
                if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect,
                        false, 5277, new Class[]{View.class}, Void.TYPE).isSupported)
                    return;
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onClick'");
        target.tvAdd = Utils.castView(view, R.id.tv_add, "field 'tvAdd'", TextView.class);
        view7f11024e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            public void doClick(View p0) {
                if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect,
                        false, 5278, new Class[]{View.class}, Void.TYPE).isSupported)
                    return;
                target.onClick(p0);
            }
        });
        target.tvIdenumber = Utils.findRequiredViewAsType(source, R.id.tv_idenumber, "field 'tvIdenumber'", EditText.class);
        target.rootLl = Utils.findRequiredViewAsType(source, R.id.root_ll, "field 'rootLl'", LinearLayout.class);
        // ll_layout1 is bound here but never given a listener, so unbind only has to null it.
        target.ll_layout1 = Utils.findRequiredViewAsType(source, R.id.ll_layout1, "field 'll_layout1'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5276,
                new Class[0], Void.TYPE).isSupported)
            return;
        UploadCarInfoNewFragment target = this.target;
        // Guards against a second unbind; target is nulled right after this check.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvName = null;
        target.tvMobile = null;
        target.mRecyclerView = null;
        target.privateNext = null;
        target.tvAdd = null;
        target.tvIdenumber = null;
        target.rootLl = null;
        target.ll_layout1 = null;

        // Detaching the listeners lets the views stop referencing the fragment through the
        // anonymous classes.
        view7f110389.setOnClickListener(null);
        this.view7f110389 = null;
        view7f11024e.setOnClickListener(null);
        this.view7f11024e = null;
    }
}
