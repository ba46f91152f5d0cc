/*
 * Binds the add-meter screen's views to fields of AddWatermeterActivity and sends taps on the scan
 * row, the attach row and the header back button to the activity's one onClick method. The
 * constructor looks each view up once, sets its field, and keeps each clickable view in a field of
 * its own so unbind can detach its listener later. unbind then clears the activity's fields and
 * those listeners. The activity's content must be set before a binding is built, and each binding
 * may be unbound only once.
 */
package info.jalnoria.aries.activity.watermeter;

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

public class AddWatermeterActivity_ViewBinding implements Unbinder {
    /**
     * Hook for the Robust hotfix library: when a patch for this class is loaded, PatchProxy sends
     * calls through it and the body below is skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private AddWatermeterActivity target;

    /**
     * These clickable views are kept only so unbind can remove the listeners that the constructor
     * attached.
     */
    private View scanClickView;
    private View attachClickView;
    private View goBackClickView;

    @UiThread
    public AddWatermeterActivity_ViewBinding(AddWatermeterActivity target) {
        // Searches the whole window's decor view, so setContentView must already have run, or the
        // required lookups below throw.
        this(target, target.getWindow().getDecorView());
    }
    @UiThread
    public AddWatermeterActivity_ViewBinding(final AddWatermeterActivity target, View source) {
        this.target = target;

        // Throws IllegalStateException naming 'mTitle' if the id is missing from the layout or the
        // view found is not a TextView.
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.id_include_head_title, "field 'mTitle'", TextView.class);

        View view;
        // The view is looked up once and used for both the field and the listener; the description
        // names both uses, so a failure message says what needed the view.
        view = Utils.findRequiredView(source, R.id.add_ammeter_scan, "field 'mScanLL' and method 'onClick'");
        target.mScanLL = Utils.castView(view, R.id.add_ammeter_scan, "field 'mScanLL'", LinearLayout.class);

        scanClickView = view;
        // A debouncing listener drops a second tap that arrives before the main thread re-enables
        // clicks, so a double tap runs onClick only once.
        scanClickView.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;
            @Override
            public void doClick(View p0) {
                // If a loaded patch handles this click, its result stands and the activity is not
                // called.
                if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 3300, new Class[]{View.class}, Void.TYPE).isSupported)
                    return;
                // All three listeners call the same onClick, which has to tell the views apart by
                // the view passed in, such as its id.
                target.onClick(p0);
            }
        });

        View view1;
        view1 = Utils.findRequiredView(source, R.id.add_ammeter_attach, "field 'mAttachLL' and method 'onClick'");
        target.mAttachLL = Utils.castView(view1, R.id.add_ammeter_attach, "field 'mAttachLL'", LinearLayout.class);

        attachClickView = view1;
        attachClickView.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;
            @Override
            public void doClick(View p0) {
                if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 3301, new Class[]{View.class}, Void.TYPE).isSupported)
                    return;
                target.onClick(p0);
            }
        });

        View view2;
        // The back button gets a listener but no field, so unbind has no activity field to clear
        // for it.
        view2 = Utils.findRequiredView(source, R.id.id_include_head_goback, "method 'onClick'");

        goBackClickView = view2;
        goBackClickView.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;
            @Override
            public void doClick(View p0) {
                if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 3302, new Class[]{View.class}, Void.TYPE).isSupported)
                    return;
                target.onClick(p0);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3299, new Class[0], Void.TYPE).isSupported)
            return;

        AddWatermeterActivity target = this.target;
        // A second unbind fails here, because the line below has already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitle = null;
        target.mScanLL = null;
        target.mAttachLL = null;

        // Removing each listener drops the anonymous class, and with it the captured activity,
        // from views that may outlive this binding.
        scanClickView.setOnClickListener(null);
        scanClickView = null;
        attachClickView.setOnClickListener(null);
        attachClickView = null;
        goBackClickView.setOnClickListener(null);
        goBackClickView = null;
    }
}
