/*
 * Binds the repair bill picture screen into a RepairBillPicActivity: a header title, a loading
 * layout and a zoomable PhotoView become its fields, and the header back view calls its goback
 * method. unbind may run once; it clears those fields and detaches the back listener. Both the
 * handler and unbind skip their body when PatchProxy reports isSupported.
 */
package info.jalnoria.aries.activity.repair;

import android.view.View;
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

import uk.co.senab.photoview.PhotoView;

/**
 * 报修图片ViewBinding
 */
public class RepairBillPicActivity_ViewBinding implements Unbinder {
    public static ChangeQuickRedirect changeQuickRedirect;
    private RepairBillPicActivity target;

    /**
     * The only click source on this screen; it has no activity field and is kept so unbind can
     * remove its listener.
     */
    private View gobackView;

    @UiThread
    public RepairBillPicActivity_ViewBinding(RepairBillPicActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RepairBillPicActivity_ViewBinding(final RepairBillPicActivity target, View source) {
        this.target = target;

        View view;
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.id_include_head_title, "field 'mTitle'", TextView.class);
        target.mLoading = Utils.findRequiredViewAsType(source, R.id.loadingLayout, "field 'mLoading'", LoadingLayout.class);
        target.mPhotoview = Utils.findRequiredViewAsType(source, R.id.photoview, "field 'mPhotoview'", PhotoView.class);

        view = Utils.findRequiredView(source, R.id.id_include_head_goback, "method 'goback'");
        this.gobackView = view;
        // Unlike the other screens, this handler calls goback() with no arguments, so the clicked
        // view is not passed on.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 3006, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.goback();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3005, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        RepairBillPicActivity target = this.target;
        // A second call fails here because the first call already nulled this.target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitle = null;
        target.mLoading = null;
        target.mPhotoview = null;

        gobackView.setOnClickListener(null);
        gobackView = null;
    }
}
