/*
 * Looks up the header and QR-code views of a QrCode2DoorActivity, stores them in the activity's
 * fields, and routes clicks on three of them to the activity's one onClick(View) method. Binding
 * happens in the constructor on the UI thread. Every lookup is required, so a missing id or a view
 * of the wrong class stops construction with an exception. unbind() undoes it all: it nulls the
 * activity's fields and detaches the three listeners, and it may run only once per binding.
 */
package info.jalnoria.aries.activity.qrcode2door;

import android.view.View;
import android.widget.ImageView;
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

public class QrCode2DoorActivity_ViewBinding implements Unbinder {
    /**
     * Redirect hook read by every PatchProxy.proxy call in this class; a method body runs only
     * when the proxy result is not isSupported.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private QrCode2DoorActivity target;

    /**
     * Held only so unbind() can detach the listener of the right-hand header view; the next two
     * fields do the same for the QR title and the back button.
     */
    private View view2f0d;

    private View view1c5f;

    private View view15f2;

    @UiThread
    public QrCode2DoorActivity_ViewBinding(QrCode2DoorActivity target) {
        // The decor view is the search root, so the activity's content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public QrCode2DoorActivity_ViewBinding(final QrCode2DoorActivity target, View source) {
        this.target = target;

        View view;
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.include_head_userinfo_title, "field 'mTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.include_head_userinfo_right, "field 'mRight' and method 'onClick'");
        target.mRight = Utils.castView(view, R.id.include_head_userinfo_right, "field 'mRight'", TextView.class);
        view2f0d = view;
        // The debouncing listener ignores a click that comes before the previous one has been
        // handled, so a double tap calls onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View v) {
                // When the proxy reports the call as supported, this click never reaches the
                // activity.
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 2797,
                        new Class[]{View.class}, void.class).isSupported) {
                    return;
                }
                // All three clickable views share this handler, so onClick receives the tapped
                // view to tell them apart.
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.qrcode2door_title, "field 'mQrTitle' and method 'onClick'");
        target.mQrTitle = Utils.castView(view, R.id.qrcode2door_title, "field 'mQrTitle'", TextView.class);
        view1c5f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 2798,
                        new Class[]{View.class}, void.class).isSupported) {
                    return;
                }
                target.onClick(v);
            }
        });
        target.mQrBitmap = Utils.findRequiredViewAsType(source, R.id.qrcode2door_qrBitmap, "field 'mQrBitmap'", ImageView.class);
        target.mQrTips = Utils.findRequiredViewAsType(source, R.id.qrcode2door_tips, "field 'mQrTips'", TextView.class);
        target.mQrEmptyTips = Utils.findRequiredViewAsType(source, R.id.qrcode2door_empty_tips, "field 'mQrEmptyTips'", TextView.class);
        target.mLoadingLayout = Utils.findRequiredViewAsType(source, R.id.loadingLayout, "field 'mLoadingLayout'", LoadingLayout.class);
        target.loadingLayoutQrcode = Utils.findRequiredViewAsType(source, R.id.loadingLayout_qrcode, "field 'loadingLayoutQrcode'", LoadingLayout.class);
        // The back button gets no field on the activity, only a click binding, so no cast is made.
        view = Utils.findRequiredView(source, R.id.include_head_userinfo_goback, "method 'onClick'");
        view15f2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 2799,
                        new Class[]{View.class}, void.class).isSupported) {
                    return;
                }
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2796, new Class[0], void.class).isSupported)
            return;
        final QrCode2DoorActivity target = this.target;
        // A second unbind() throws here, since the first one nulled target.
        if (target == null ) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitle = null;
        target.mRight = null;
        target.mQrTitle = null;
        target.mQrBitmap = null;
        target.mQrTips = null;
        target.mQrEmptyTips = null;
        target.mLoadingLayout = null;
        target.loadingLayoutQrcode = null;

        // Listeners are removed, not just dropped, because each one captures target and would keep
        // the activity reachable from its views.
        view2f0d.setOnClickListener(null);
        view2f0d = null;
        view1c5f.setOnClickListener(null);
        view1c5f = null;
        view15f2.setOnClickListener(null);
        view15f2 = null;

    }
}
