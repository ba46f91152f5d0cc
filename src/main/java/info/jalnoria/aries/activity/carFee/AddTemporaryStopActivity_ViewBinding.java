/*
 * Connects the add-temporary-stop screen's views to fields of an AddTemporaryStopActivity. Only
 * the header back button gets a click listener, which forwards to the activity's onClick. The
 * other seven views, including the SnappingStepper, are plain field bindings. unbind undoes all of
 * it and may run only once.
 */
package info.jalnoria.aries.activity.carFee;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bigkoo.snappingstepper.SnappingStepper;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import info.jalnoria.aries.R;

public class AddTemporaryStopActivity_ViewBinding implements Unbinder {
    public static ChangeQuickRedirect changeQuickRedirect;
    private AddTemporaryStopActivity target;
    private View view7f090384;

    @UiThread
    public AddTemporaryStopActivity_ViewBinding(AddTemporaryStopActivity target) {
        // Binding against the window decor view makes every id lookup search the whole window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddTemporaryStopActivity_ViewBinding(final AddTemporaryStopActivity target, View source) {
        this.target = target;
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.id_include_head_title, "field 'mTitle'", TextView.class);
        // The description string names both the field and the method, and it appears in the
        // exception if the view is missing.
        View view = Utils.findRequiredView(source, R.id.id_include_head_goback, "field 'mGoback' and method 'onClick'");
        target.mGoback = Utils.castView(view, R.id.id_include_head_goback, "field 'mGoback'", RelativeLayout.class);
        this.view7f090384 = view;
        // The listener holds the final target, so it keeps calling that activity's onClick until
        // unbind detaches it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            public void doClick(View clicked) {
                if (PatchProxy.proxy(new Object[]{clicked}, this, changeQuickRedirect, false, 582, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onClick(clicked);
            }
        });
        // These are typed lookups that throw if an id is absent or if its view is of a different
        // class than the field expects.
        target.mVillageName = Utils.findRequiredViewAsType(source, R.id.tv_add_temporaryStop_villageName, "field 'mVillageName'", TextView.class);
        target.mOwnerName = Utils.findRequiredViewAsType(source, R.id.et_add_temporaryStop_ownerName, "field 'mOwnerName'", EditText.class);
        target.mCarNum = Utils.findRequiredViewAsType(source, R.id.et_add_temporaryStop_carNum, "field 'mCarNum'", EditText.class);
        target.mTimelong = Utils.findRequiredViewAsType(source, R.id.tv_add_temporaryStop_timelong, "field 'mTimelong'", TextView.class);
        target.mstepper = Utils.findRequiredViewAsType(source, R.id.stepper, "field 'mstepper'", SnappingStepper.class);
        target.mtvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'mtvTips'", TextView.class);
        target.mbtnAdd = Utils.findRequiredViewAsType(source, R.id.btn_add_temporaryStop, "field 'mbtnAdd'", Button.class);
    }

    @CallSuper
    public void unbind() {
        // If the redirect in changeQuickRedirect reports this call as supported, unbinding is
        // skipped here entirely.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 581, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        AddTemporaryStopActivity target = this.target;
        // A null target means unbind already ran, and throwing here keeps the listener removal
        // below from reaching a null view7f090384.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.mTitle = null;
        target.mGoback = null;
        target.mVillageName = null;
        target.mOwnerName = null;
        target.mCarNum = null;
        target.mTimelong = null;
        target.mstepper = null;
        target.mtvTips = null;
        target.mbtnAdd = null;
        // Only one listener was installed, so only one stored view needs clearing.
        this.view7f090384.setOnClickListener((View.OnClickListener) null);
        this.view7f090384 = null;
    }
}
