/*
 * Binds the header, seven clickable image views, three LinearLayouts and three untyped Views of a
 * RefundDetailActivity into its fields, and routes clicks on the seven images and the back button
 * to the activity's single onClick(View). Each clickable view is found once, cast to ImageView for
 * its field, kept in a private field, and given a debouncing listener. unbind() later uses those
 * private references to detach the eight listeners after nulling the fifteen activity fields. All
 * lookups are required, so the layout must contain every id below, and the class is meant for the
 * UI thread.
 */
package info.jalnoria.aries.activity.refund;

import android.view.View;
import android.widget.ImageView;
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

public class RefundDetailActivity_ViewBinding implements Unbinder {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Non-null from construction until the first unbind(), which uses it as its already-cleared
     * flag.
     */
    private RefundDetailActivity target;

    /**
     * The eight View fields below match the eight clickable views, in the order unbind() detaches
     * them; they exist only for that.
     */
    private View view1a00;

    private View view1a0b;

    private View view1a06;

    private View view1a08;

    private View view1a0a;

    private View view1a07;

    private View view1a09;

    private View view1fec;

    @UiThread
    public RefundDetailActivity_ViewBinding(RefundDetailActivity target) {
        // Use only after the activity's content is set; otherwise the decor view holds none of
        // these ids and the lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RefundDetailActivity_ViewBinding(final RefundDetailActivity target, View source) {
        this.target = target;

        View view;
        // Here the right-hand header view is bound as a field only, with no click listener.
        target.mRight = Utils.findRequiredViewAsType(source, R.id.include_head_userinfo_right, "field 'mRight'", TextView.class);
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.include_head_userinfo_title, "field 'mTitle'", TextView.class);
        // The description string names both the field and the method, so an exception for a
        // missing img_sfzzm view points at both users of this id.
        view = Utils.findRequiredView(source, R.id.img_sfzzm, "field 'mSfzzmImg' and method 'onClick'");
        target.mSfzzmImg = Utils.castView(view, R.id.img_sfzzm, "field 'mSfzzmImg'", ImageView.class);
        view1a00 = view;
        // Each listener is its own class with its own static redirect hook and its own int passed
        // to the proxy.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View v) {
                // If the proxy reports the call supported, the click stops here and onClick is not
                // called.
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 2850,
                        new Class[]{View.class}, void.class).isSupported) {
                    return;
                }
                // All seven images hand the click to one method, which gets the tapped view to
                // decide what to do.
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_sfzfm, "field 'mSfzfmImg' and method 'onClick'");
        target.mSfzfmImg = Utils.castView(view, R.id.img_sfzfm, "field 'mSfzfmImg'", ImageView.class);
        view1a0b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 2851,
                        new Class[]{View.class}, void.class).isSupported) {
                    return;
                }
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_fcz, "field 'mFczImg' and method 'onClick'");
        target.mFczImg = Utils.castView(view, R.id.img_fcz, "field 'mFczImg'", ImageView.class);
        view1a06 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 2852,
                        new Class[]{View.class}, void.class).isSupported) {
                    return;
                }
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_yhk, "field 'mYhkImg' and method 'onClick'");
        target.mYhkImg = Utils.castView(view, R.id.img_yhk, "field 'mYhkImg'", ImageView.class);
        view1a08 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 2853,
                        new Class[]{View.class}, void.class).isSupported) {
                    return;
                }
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_qtzl, "field 'mQTZLImg' and method 'onClick'");
        target.mQTZLImg = Utils.castView(view, R.id.img_qtzl, "field 'mQTZLImg'", ImageView.class);
        view1a0a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 2854,
                        new Class[]{View.class}, void.class).isSupported) {
                    return;
                }
                target.onClick(v);
            }
        });
        // The cast throws if the view under img_confirm is not an ImageView, stopping binding
        // halfway with the earlier fields already set.
        view = Utils.findRequiredView(source, R.id.img_confirm, "field 'mConfirmImg' and method 'onClick'");
        target.mConfirmImg = Utils.castView(view, R.id.img_confirm, "field 'mConfirmImg'", ImageView.class);
        view1a07 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 2855,
                        new Class[]{View.class}, void.class).isSupported) {
                    return;
                }
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_sign, "field 'mSignImg' and method 'onClick'");
        target.mSignImg = Utils.castView(view, R.id.img_sign, "field 'mSignImg'", ImageView.class);
        view1a09 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 2856,
                        new Class[]{View.class}, void.class).isSupported) {
                    return;
                }
                target.onClick(v);
            }
        });
        // These three layouts are bound for use only; none gets a click listener, so unbind()
        // nulls them without detaching anything.
        target.llQtzl = Utils.findRequiredViewAsType(source, R.id.ll_qtzl, "field 'llQtzl'", LinearLayout.class);
        target.llSign = Utils.findRequiredViewAsType(source, R.id.ll_sign, "field 'llSign'", LinearLayout.class);
        target.llConfim = Utils.findRequiredViewAsType(source, R.id.ll_confirm, "field 'llConfim'", LinearLayout.class);
        // No cast is made, so these fields take the View exactly as it is returned.
        target.qtzlView = Utils.findRequiredView(source, R.id.line_view_qtazl, "field 'qtzlView'");
        target.confirmView = Utils.findRequiredView(source, R.id.line_view_confirm, "field 'confirmView'");
        target.signView = Utils.findRequiredView(source, R.id.line_view_sign, "field 'signView'");
        // The back button is bound last and only for clicks; it has no activity field.
        view = Utils.findRequiredView(source, R.id.include_head_userinfo_goback, "method 'onClick'");
        view1fec = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 2857,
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
        // A supported proxy result returns before the null check, so in that case even a second
        // unbind() would not throw.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2849, new Class[0], void.class).isSupported)
            return;
        final RefundDetailActivity target = this.target;
        // Without this check a second call would reach the already-nulled view fields below and
        // fail with a NullPointerException instead.
        if (target == null ) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every activity field set in the constructor is nulled here, so the activity must not
        // touch these views after unbind().
        target.mRight = null;
        target.mTitle = null;
        target.mSfzzmImg = null;
        target.mSfzfmImg = null;
        target.mFczImg = null;
        target.mYhkImg = null;
        target.mQTZLImg = null;
        target.mConfirmImg = null;
        target.mSignImg = null;
        target.llQtzl = null;
        target.llSign = null;
        target.llConfim = null;
        target.qtzlView = null;
        target.confirmView = null;
        target.signView = null;

        // Each listener captures target, so it is detached before its reference is dropped;
        // otherwise the views could keep the activity alive.
        view1a00.setOnClickListener(null);
        view1a00 = null;
        view1a0b.setOnClickListener(null);
        view1a0b = null;
        view1a06.setOnClickListener(null);
        view1a06 = null;
        view1a08.setOnClickListener(null);
        view1a08 = null;
        view1a0a.setOnClickListener(null);
        view1a0a = null;
        view1a07.setOnClickListener(null);
        view1a07 = null;
        view1a09.setOnClickListener(null);
        view1a09 = null;
        view1fec.setOnClickListener(null);
        view1fec = null;

    }
}
