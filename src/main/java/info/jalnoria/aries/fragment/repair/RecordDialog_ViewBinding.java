/*
 * Binds RecordDialog's ten view fields from a root view and sends clicks on close, rerecord,
 * upload and play to the dialog's onClick. Each of those four clickable views is also kept in a
 * field here so unbind can remove its listener. unbind then nulls the dialog's fields, and a
 * second call throws IllegalStateException.
 */
package info.jalnoria.aries.fragment.repair;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import info.jalnoria.aries.R;

public class RecordDialog_ViewBinding implements Unbinder {
    /**
     * Static hook passed to the PatchProxy checks in this class and its click listeners.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Set by the constructor and nulled by unbind; a null value marks the bindings as already
     * cleared.
     */
    private RecordDialog target;
    /**
     * The four clickable views, held only so unbind can detach their listeners.
     */
    private View view7f0a0552;
    private View view7f0a0559;
    private View view7f0a055c;
    private View view7f0a0567;

    @UiThread
    public RecordDialog_ViewBinding(RecordDialog target) {
        // Without an explicit root, views are looked up in the dialog window's decor view, so the
        // dialog's content must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RecordDialog_ViewBinding(final RecordDialog target, View source) {
        this.target = target;
        // findRequiredView throws if the id is absent, and castView then checks the type, so a
        // layout change fails during binding.
        View view = Utils.findRequiredView(source, R.id.dialog_record_close, "field 'myClose' and method 'onClick'");
        target.myClose = Utils.castView(view, R.id.dialog_record_close, "field 'myClose'", AppCompatImageView.class);
        this.view7f0a0552 = view;
        // A ButterKnife debouncing listener forwards the click to the dialog's single onClick,
        // which tells the four buttons apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            public void doClick(View v) {
                // If the PatchProxy check reports the call as supported, the click is not passed
                // on to the dialog.
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 5021, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onClick(v);
            }
        });
        // Views without click handlers are only found and type-checked.
        target.myTime = Utils.findRequiredViewAsType(source, R.id.dialog_record_time_text, "field 'myTime'", AppCompatTextView.class);
        target.rerecordimg = Utils.findRequiredViewAsType(source, R.id.dialog_record_rerecord_img, "field 'rerecordimg'", AppCompatImageView.class);
        target.rerecordtext = Utils.findRequiredViewAsType(source, R.id.dialog_record_rerecord_text, "field 'rerecordtext'", AppCompatTextView.class);
        target.myRecord = Utils.findRequiredViewAsType(source, R.id.dialog_play_record, "field 'myRecord'", AppCompatImageView.class);
        target.uploadimg = Utils.findRequiredViewAsType(source, R.id.dialog_record_upload_img, "field 'uploadimg'", AppCompatImageView.class);
        target.uploadtext = Utils.findRequiredViewAsType(source, R.id.dialog_record_ipload_text, "field 'uploadtext'", AppCompatTextView.class);
        View view2 = Utils.findRequiredView(source, R.id.dialog_record_rerecord, "field 'myRerecord' and method 'onClick'");
        target.myRerecord = Utils.castView(view2, R.id.dialog_record_rerecord, "field 'myRerecord'", RelativeLayout.class);
        this.view7f0a0559 = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            public void doClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 5022, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onClick(v);
            }
        });
        View view3 = Utils.findRequiredView(source, R.id.dialog_record_upload, "field 'myUpload' and method 'onClick'");
        target.myUpload = Utils.castView(view3, R.id.dialog_record_upload, "field 'myUpload'", RelativeLayout.class);
        this.view7f0a0567 = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            public void doClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 5023, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onClick(v);
            }
        });
        View view4 = Utils.findRequiredView(source, R.id.dialog_play_record_play, "field 'myPlay' and method 'onClick'");
        target.myPlay = Utils.castView(view4, R.id.dialog_play_record_play, "field 'myPlay'", AppCompatImageView.class);
        this.view7f0a055c = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            public void doClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 5024, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onClick(v);
            }
        });
    }

    @CallSuper
    public void unbind() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5020, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        RecordDialog target = this.target;
        // The local copy lets unbind clear this.target first and still reach the dialog's fields.
        if (target != null) {
            this.target = null;
            target.myClose = null;
            target.myTime = null;
            target.rerecordimg = null;
            target.rerecordtext = null;
            target.myRecord = null;
            target.uploadimg = null;
            target.uploadtext = null;
            target.myRerecord = null;
            target.myUpload = null;
            target.myPlay = null;
            // Listeners are removed before the references are dropped, so these views no longer
            // call into the dialog after unbind.
            this.view7f0a0552.setOnClickListener((View.OnClickListener) null);
            this.view7f0a0552 = null;
            this.view7f0a0559.setOnClickListener((View.OnClickListener) null);
            this.view7f0a0559 = null;
            this.view7f0a0567.setOnClickListener((View.OnClickListener) null);
            this.view7f0a0567 = null;
            this.view7f0a055c.setOnClickListener((View.OnClickListener) null);
            this.view7f0a055c = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
