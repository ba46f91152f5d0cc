/*
 * Binds the repair screen into a RepairActivity: its header, frame container, two tabs, and the
 * text and underline views for those tabs. Clicks on the header right view, both tabs and the back
 * view are routed to the activity's onClick. Clickable views are saved in this binding so unbind
 * can strip their listeners after nulling the activity's fields, and a second unbind throws. Each
 * handler, and unbind, calls PatchProxy first and skips its body when the result reports
 * isSupported.
 */
package info.jalnoria.aries.activity.repair;

import android.view.View;
import android.widget.FrameLayout;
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

/**
 * 报修ViewBinding
 */
public class RepairActivity_ViewBinding implements Unbinder {
    public static ChangeQuickRedirect changeQuickRedirect;
    private RepairActivity target;

    /**
     * Held only for unbind; rightView, tab1View and tab2View are the same objects stored in
     * mRight, mTab1 and mTab2.
     */
    private View rightView;
    private View tab1View;
    private View tab2View;
    private View gobackView;

    /**
     * Looks views up under the decor view, so the content view must be set first or the required
     * lookups throw.
     */
    @UiThread
    public RepairActivity_ViewBinding(RepairActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RepairActivity_ViewBinding(final RepairActivity target, View source) {
        this.target = target;

        View view;
        // The right header view is found once and serves as both the mRight field and a click
        // source; the TextView cast throws if the layout gives that id another type.
        view = Utils.findRequiredView(source, R.id.include_head_userinfo_right, "field 'mRight' and method 'onClick'");
        target.mRight = Utils.castView(view, R.id.include_head_userinfo_right, "field 'mRight'", TextView.class);
        this.rightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 2993, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onClick(v);
            }
        });

        target.mTitle = Utils.findRequiredViewAsType(source, R.id.include_head_userinfo_title, "field 'mTitle'", TextView.class);
        target.mFrameLt = Utils.findRequiredViewAsType(source, R.id.repair_framelayout, "field 'mFrameLt'", FrameLayout.class);

        view = Utils.findRequiredView(source, R.id.repair_tab1, "field 'mTab1' and method 'onClick'");
        // The tabs are cast to RelativeLayout, so the click covers the whole tab container; the
        // text inside each tab is bound separately as mPrivate and mPublic below.
        target.mTab1 = Utils.castView(view, R.id.repair_tab1, "field 'mTab1'", RelativeLayout.class);
        this.tab1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 2994, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onClick(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.repair_tab2, "field 'mTab2' and method 'onClick'");
        target.mTab2 = Utils.castView(view, R.id.repair_tab2, "field 'mTab2'", RelativeLayout.class);
        this.tab2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 2995, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onClick(v);
            }
        });

        target.mPrivate = Utils.findRequiredViewAsType(source, R.id.repair_tab1_tv, "field 'mPrivate'", TextView.class);
        target.mPublic = Utils.findRequiredViewAsType(source, R.id.repair_tab2_tv, "field 'mPublic'", TextView.class);
        // The underlines are stored as plain View with no cast, so any view type under these ids
        // is accepted.
        target.mLine1 = Utils.findRequiredView(source, R.id.repair_tabLine1, "field 'mLine1'");
        target.mLine2 = Utils.findRequiredView(source, R.id.repair_tabLine2, "field 'mLine2'");

        // The back view has no activity field; onClick receives it as v and must tell it apart
        // from the right view and the two tabs by that view alone.
        view = Utils.findRequiredView(source, R.id.include_head_userinfo_goback, "method 'onClick'");
        this.gobackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 2996, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // If PatchProxy reports isSupported, nothing is cleared and the listeners stay attached.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2992, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        RepairActivity target = this.target;
        // Checked before any clearing, so a repeated call fails at once instead of dereferencing
        // views that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRight = null;
        target.mTitle = null;
        target.mFrameLt = null;
        target.mTab1 = null;
        target.mTab2 = null;
        target.mPrivate = null;
        target.mPublic = null;
        target.mLine1 = null;
        target.mLine2 = null;

        // Removing the listeners matters because each one holds the activity through the captured
        // constructor parameter, independently of this.target.
        rightView.setOnClickListener(null);
        rightView = null;
        tab1View.setOnClickListener(null);
        tab1View = null;
        tab2View.setOnClickListener(null);
        tab2View = null;
        gobackView.setOnClickListener(null);
        gobackView = null;
    }
}
