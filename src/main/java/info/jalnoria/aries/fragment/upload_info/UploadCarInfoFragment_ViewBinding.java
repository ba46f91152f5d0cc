/*
 * Binds the layout views of an UploadCarInfoFragment into its fields and sends taps on the next
 * button and the add view to the fragment's onClick. The constructor does every lookup at once
 * against the given root view. unbind later clears those fields and both listeners, so it must run
 * once, after construction. Each method first offers its call to the Robust patch proxy, which may
 * replace the body.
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

public class UploadCarInfoFragment_ViewBinding implements Unbinder {
    public static ChangeQuickRedirect changeQuickRedirect;
    private UploadCarInfoFragment target;
    /**
     * Kept only so unbind can detach the listener from the next button; the field below does the
     * same for the add view.
     */
    private View view7f110389;
    private View view7f11024e;

    @UiThread
    public UploadCarInfoFragment_ViewBinding(final UploadCarInfoFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws, naming the quoted field, if the id is absent or of
        // another type, so a layout missing any view fails here.
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", EditText.class);
        target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tv_driver_number, "field 'tvMobile'", EditText.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        View view;
        // Looked up untyped first because the same View is needed both cast for the field and
        // plain for the listener.
        view = Utils.findRequiredView(source, R.id.private_next, "field 'privateNext' and method 'onClick'");
        target.privateNext = Utils.castView(view, R.id.private_next, "field 'privateNext'", Button.class);
        view7f110389 = view;
        // Both listeners call one onClick, which must tell the views apart by the View it
        // receives.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            public void doClick(View p0) {
                // If an installed patch handles this call, isSupported is true and the fragment's
                // onClick is skipped.
                if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect,
                        false, 5246, new Class[]{View.class}, Void.TYPE).isSupported)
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
                        false, 5247, new Class[]{View.class}, Void.TYPE).isSupported)
                    return;
                target.onClick(p0);
            }
        });
        target.tvIdenumber = Utils.findRequiredViewAsType(source, R.id.tv_idenumber, "field 'tvIdenumber'", EditText.class);
        target.rootLl = Utils.findRequiredViewAsType(source, R.id.root_ll, "field 'rootLl'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5245,
                new Class[0], Void.TYPE).isSupported)
            return;
        UploadCarInfoFragment target = this.target;
        // A second unbind throws, since the first one nulled target.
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

        // Clearing the listeners removes the anonymous classes' hold on the fragment, so the views
        // no longer keep it reachable.
        view7f110389.setOnClickListener(null);
        this.view7f110389 = null;
        view7f11024e.setOnClickListener(null);
        this.view7f11024e = null;
    }
}
