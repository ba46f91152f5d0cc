/*
 * Wires the add-ammeter screen's views to its activity. The constructor looks up the title text,
 * the scan row, the attach row and the back button inside a source view, stores the needed ones in
 * the activity's fields, and sends clicks on the three clickable views to the activity's single
 * onClick(View). Those three views are also kept here, so unbind can detach their listeners and
 * drop every reference; a second unbind throws. Each method and listener first asks PatchProxy
 * whether it handles the call, and returns early if so.
 */
package info.jalnoria.aries.activity.ammeterFee;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import info.jalnoria.aries.R;

public class AddAmmeterActivity_ViewBinding implements Unbinder {
    public static ChangeQuickRedirect changeQuickRedirect;
    private AddAmmeterActivity target;
    private View view2131296616;
    private View view2131296617;
    private View view2131296651;

    @UiThread
    public AddAmmeterActivity_ViewBinding(AddAmmeterActivity target) {
        // Uses the window's decor view as the search root, so the activity's content must already
        // be set, or the required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddAmmeterActivity_ViewBinding(final AddAmmeterActivity target, View source) {
        this.target = target;

        View view;
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.id_include_head_title, "field 'mTitle'", TextView.class);
        // The description string only feeds the error thrown when the id is missing or, in
        // castView, of the wrong type; the same View serves as both the field and the click
        // source.
        view = Utils.findRequiredView(source, R.id.add_ammeter_scan, "field 'mScanLL' and method 'onClick'");
        target.mScanLL = Utils.castView(view, R.id.add_ammeter_scan, "field 'mScanLL'", LinearLayout.class);
        view2131296616 = view;
        // All three listeners call the same target.onClick, passing the view that was tapped.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            public void doClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 403, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.add_ammeter_attach, "field 'mAttachLL' and method 'onClick'");
        target.mAttachLL = Utils.castView(view, R.id.add_ammeter_attach, "field 'mAttachLL'", LinearLayout.class);
        view2131296617 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            public void doClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 404, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onClick(v);
            }
        });
        // The back button is bound for clicks only, and no activity field holds it.
        view = Utils.findRequiredView(source, R.id.id_include_head_goback, "method 'onClick'");
        view2131296651 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            public void doClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 405, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onClick(v);
            }
        });
    }

    @CallSuper
    public void unbind() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 402, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        AddAmmeterActivity target = this.target;
        // A null target means unbind already ran; going on would dereference the nulled view
        // fields.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;

            target.mTitle = null;
            target.mScanLL = null;
            target.mAttachLL = null;

            view2131296616.setOnClickListener(null);
            view2131296616 = null;
            view2131296617.setOnClickListener(null);
            view2131296617 = null;
            view2131296651.setOnClickListener(null);
            view2131296651 = null;
        }
    }
}
