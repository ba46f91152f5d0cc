/*
 * Connects the scan-code screen's views to fields of a ScanCode2AmmeterActivity and routes clicks
 * on four of them to its onClick method. The constructor looks each view up by id in the source
 * view and stores it on the target. It also keeps each clickable view in a view7f... field. unbind
 * later uses those fields to detach the listeners, and it clears every field the constructor set.
 * A binding can be unbound only once, because a second call throws.
 */
package info.jalnoria.aries.activity.ammeterFee;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import info.jalnoria.aries.R;

public class ScanCode2AmmeterActivity_ViewBinding implements Unbinder {
    /**
     * When a redirect is installed here, each method below that it reports as supported returns
     * early without doing its own work.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private ScanCode2AmmeterActivity target;
    private View view7f090384;
    private View view7f09089b;
    private View view7f090785;
    private View view7f090783;

    @UiThread
    public ScanCode2AmmeterActivity_ViewBinding(ScanCode2AmmeterActivity target) {
        // Uses the activity's window decor view as the root, so every id below is searched in the
        // whole window's view tree.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ScanCode2AmmeterActivity_ViewBinding(final ScanCode2AmmeterActivity target, View source) {
        this.target = target;
        // Each required lookup throws an exception naming the quoted field if the id is missing or
        // the view has another type, so the layout and the field types must stay in step.
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.id_include_head_title, "field 'mTitle'", TextView.class);
        target.mEt = Utils.findRequiredViewAsType(source, R.id.scancode_et, "field 'mEt'", EditText.class);
        View view = Utils.findRequiredView(source, R.id.id_include_head_goback, "field 'idIncludeHeadGoback' and method 'onClick'");
        target.idIncludeHeadGoback = Utils.castView(view, R.id.id_include_head_goback, "field 'idIncludeHeadGoback'", RelativeLayout.class);
        // The raw view is kept so that unbind can remove this listener later, after the target's
        // fields are gone.
        this.view7f090384 = view;
        // DebouncingOnClickListener filters out rapid repeat clicks before doClick runs, and each
        // of the four listeners passes the clicked view along to the same onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            public void doClick(View clicked) {
                if (PatchProxy.proxy(new Object[]{clicked}, this, changeQuickRedirect, false, 572, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onClick(clicked);
            }
        });
        View view2 = Utils.findRequiredView(source, R.id.tv_currCommunity, "field 'tvCurrCommunity' and method 'onClick'");
        target.tvCurrCommunity = Utils.castView(view2, R.id.tv_currCommunity, "field 'tvCurrCommunity'", TextView.class);
        this.view7f09089b = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            public void doClick(View clicked) {
                if (PatchProxy.proxy(new Object[]{clicked}, this, changeQuickRedirect, false, 573, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onClick(clicked);
            }
        });
        View view3 = Utils.findRequiredView(source, R.id.scancode_ll, "field 'scancodeLl' and method 'onClick'");
        target.scancodeLl = Utils.castView(view3, R.id.scancode_ll, "field 'scancodeLl'", LinearLayout.class);
        this.view7f090785 = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            public void doClick(View clicked) {
                if (PatchProxy.proxy(new Object[]{clicked}, this, changeQuickRedirect, false, 574, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onClick(clicked);
            }
        });
        // waterBarcode is bound as a field only and gets no click listener.
        target.waterBarcode = Utils.findRequiredViewAsType(source, R.id.water_barcode, "field 'waterBarcode'", RelativeLayout.class);
        View view4 = Utils.findRequiredView(source, R.id.scancode_add, "field 'scancodeAdd' and method 'onClick'");
        target.scancodeAdd = Utils.castView(view4, R.id.scancode_add, "field 'scancodeAdd'", Button.class);
        this.view7f090783 = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            public void doClick(View clicked) {
                if (PatchProxy.proxy(new Object[]{clicked}, this, changeQuickRedirect, false, 575, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onClick(clicked);
            }
        });
    }

    @CallSuper
    public void unbind() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 571, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        ScanCode2AmmeterActivity target = this.target;
        // target is set to null on the first call, so this check makes a second unbind fail
        // instead of running against cleared fields.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.mTitle = null;
        target.mEt = null;
        target.idIncludeHeadGoback = null;
        target.tvCurrCommunity = null;
        target.scancodeLl = null;
        target.waterBarcode = null;
        target.scancodeAdd = null;
        // Listeners are removed through the stored views rather than through the target's fields,
        // which were already set to null above.
        this.view7f090384.setOnClickListener((View.OnClickListener) null);
        this.view7f090384 = null;
        this.view7f09089b.setOnClickListener((View.OnClickListener) null);
        this.view7f09089b = null;
        this.view7f090785.setOnClickListener((View.OnClickListener) null);
        this.view7f090785 = null;
        this.view7f090783.setOnClickListener((View.OnClickListener) null);
        this.view7f090783 = null;
    }
}
