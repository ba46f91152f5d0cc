/*
 * Connects the view fields of PropertyPersonEvaluateActivity to the views in its layout, and sends
 * clicks on the back view and on property_person_button to the activity's onClick. The constructor
 * looks up each view by id under a root view and assigns it to the activity. It also keeps the two
 * clickable views in private fields. unbind later removes their listeners and nulls every field
 * the constructor set. Bind once and unbind once, in that order; a second unbind throws.
 */
package info.jalnoria.aries.activity.mycommunity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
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

public class PropertyPersonEvaluateActivity_ViewBinding implements Unbinder {
    /**
     * Shared by every instance; while it is null, PatchProxy.proxy reports unsupported and unbind
     * runs its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private PropertyPersonEvaluateActivity target;
    /**
     * Kept only so unbind can detach the back view's listener; view7f09069d plays the same role
     * for mButton.
     */
    private View view7f090384;
    private View view7f09069d;

    @UiThread
    public PropertyPersonEvaluateActivity_ViewBinding(PropertyPersonEvaluateActivity target) {
        // Binds against the window's decor view, so the activity's content view must already be
        // set; otherwise the required lookups below throw IllegalStateException.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PropertyPersonEvaluateActivity_ViewBinding(final PropertyPersonEvaluateActivity target, View source) {
        this.target = target;

        View view;
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.id_include_head_title, "field 'mTitle'", TextView.class);
        // Fails with IllegalStateException, quoting this description, if the id is missing;
        // castView then fails the same way if the view is not a RelativeLayout.
        view = Utils.findRequiredView(source, R.id.id_include_head_goback, "field 'idIncludeHeadGoback' and method 'onClick'");
        target.idIncludeHeadGoback = Utils.castView(view, R.id.id_include_head_goback, "field 'idIncludeHeadGoback'", RelativeLayout.class);
        view7f090384 = view;
        // DebouncingOnClickListener drops further clicks until the current one has been posted
        // through, so a rapid double tap reaches onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View p0) {
                // When an installed patch supports this handler it runs instead, and
                // target.onClick is skipped.
                if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 1847, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Both listeners call the same onClick, so the activity must tell the back view
                // and the button apart by the view passed in.
                target.onClick(p0);
            }
        });
        target.mName = Utils.findRequiredViewAsType(source, R.id.community_person_name, "field 'mName'", TextView.class);
        target.mJob = Utils.findRequiredViewAsType(source, R.id.community_person_job, "field 'mJob'", TextView.class);
        target.mTel = Utils.findRequiredViewAsType(source, R.id.community_person_tel, "field 'mTel'", TextView.class);
        target.mRatingbar = Utils.findRequiredViewAsType(source, R.id.ratingbar, "field 'mRatingbar'", RatingBar.class);
        target.mEt = Utils.findRequiredViewAsType(source, R.id.community_person_et, "field 'mEt'", EditText.class);
        target.mInput = Utils.findRequiredViewAsType(source, R.id.community_person_input, "field 'mInput'", TextView.class);
        view = Utils.findRequiredView(source, R.id.property_person_button, "field 'mButton' and method 'onClick'");
        target.mButton = Utils.castView(view, R.id.property_person_button, "field 'mButton'", Button.class);
        view7f09069d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View p0) {
                if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 1848, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onClick(p0);
            }
        });
        target.mUserImg = Utils.findRequiredViewAsType(source, R.id.property_userImg, "field 'mUserImg'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1846, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Read into a local because the field is cleared next; the null check makes a second
        // unbind throw instead of dereferencing null views.
        PropertyPersonEvaluateActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mTitle = null;
        target.idIncludeHeadGoback = null;
        target.mName = null;
        target.mJob = null;
        target.mTel = null;
        target.mRatingbar = null;
        target.mEt = null;
        target.mInput = null;
        target.mButton = null;
        target.mUserImg = null;

        // Listeners are removed before the references are dropped so the views stop holding
        // listeners that capture the activity.
        this.view7f090384.setOnClickListener(null);
        this.view7f090384 = null;
        this.view7f09069d.setOnClickListener(null);
        this.view7f09069d = null;
    }
}
