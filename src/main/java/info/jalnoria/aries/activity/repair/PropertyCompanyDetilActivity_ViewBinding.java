/*
 * Binds the property company detail screen's views into fields of a PropertyCompanyDetilActivity,
 * using ButterKnife's lookup helpers, and wires eight clickable views to the activity's onClick.
 * The constructor looks up every required view under a root view and stores it in the activity. It
 * also keeps its own reference to each clickable view so unbind can later detach that view's
 * listener. unbind may run once: it nulls the activity's fields, drops the stored views and
 * removes each listener. Every click handler, and unbind itself, first calls PatchProxy and skips
 * its own body when the result reports isSupported.
 */
package info.jalnoria.aries.activity.repair;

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
import info.jalnoria.aries.widget.view.ScrollListView;

/**
 * 物业公司详情ViewBinding
 */
public class PropertyCompanyDetilActivity_ViewBinding implements Unbinder {
    /**
     * Passed to PatchProxy.proxy by unbind; each anonymous listener below declares its own
     * separate static field of the same name.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * The activity being bound; unbind sets it to null, which is how a second unbind call is
     * detected and rejected.
     */
    private PropertyCompanyDetilActivity target;

    /**
     * Held only so unbind can clear their listeners; the first four (low, middle, good, all) are
     * also written into activity fields, while submit, goback, clickToSee and nextImg are bound
     * for clicks only.
     */
    private View lowView;
    private View middleView;
    private View goodView;
    private View allView;
    private View submitView;
    private View gobackView;
    private View clickToSeeView;
    private View nextImgView;

    /**
     * Binds against the window's decor view, so the activity's content view must already be set or
     * every required lookup throws.
     */
    @UiThread
    public PropertyCompanyDetilActivity_ViewBinding(PropertyCompanyDetilActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * A required lookup throws IllegalStateException if the id is absent under source, and its
     * message names the field or method from the description string; a wrong widget type also
     * throws on the cast. target is final because the anonymous listeners capture this parameter,
     * not the field.
     */
    @UiThread
    public PropertyCompanyDetilActivity_ViewBinding(final PropertyCompanyDetilActivity target, View source) {
        this.target = target;

        target.mTitle = Utils.findRequiredViewAsType(source, R.id.id_include_head_title, "field 'mTitle'", TextView.class);
        target.mImg = Utils.findRequiredViewAsType(source, R.id.propertycompany_img, "field 'mImg'", ImageView.class);
        target.mName = Utils.findRequiredViewAsType(source, R.id.propertycompany_name, "field 'mName'", TextView.class);
        target.mContent = Utils.findRequiredViewAsType(source, R.id.service_content, "field 'mContent'", TextView.class);
        target.mRound = Utils.findRequiredViewAsType(source, R.id.service_round, "field 'mRound'", TextView.class);
        target.mInfo = Utils.findRequiredViewAsType(source, R.id.company_info, "field 'mInfo'", TextView.class);
        target.mList = Utils.findRequiredViewAsType(source, R.id.detil_listView, "field 'mList'", ScrollListView.class);
        target.mLoading = Utils.findRequiredViewAsType(source, R.id.loadingLayout, "field 'mLoading'", LoadingLayout.class);

        // Reused for each clickable view: the view is looked up once, cast into the activity field
        // where there is one, saved for unbind, then given a listener.
        View view;
        view = Utils.findRequiredView(source, R.id.detil_low, "field 'mLowTV' and method 'onClick'");
        target.mLowTV = Utils.castView(view, R.id.detil_low, "field 'mLowTV'", TextView.class);
        this.lowView = view;
        // ButterKnife's debouncing listener calls doClick rather than onClick and ignores a repeat
        // click that arrives before the first is handled, so rapid taps yield one onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View v) {
                // When PatchProxy reports isSupported the forwarding below is skipped; otherwise
                // the clicked view goes to onClick, and that view is all onClick gets to tell the
                // eight sources apart.
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 2978, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onClick(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.detil_middle, "field 'mMiddleTV' and method 'onClick'");
        target.mMiddleTV = Utils.castView(view, R.id.detil_middle, "field 'mMiddleTV'", TextView.class);
        this.middleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 2979, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onClick(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.detil_good, "field 'mGoodTV' and method 'onClick'");
        target.mGoodTV = Utils.castView(view, R.id.detil_good, "field 'mGoodTV'", TextView.class);
        this.goodView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 2980, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onClick(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.detil_all, "field 'mAllTV' and method 'onClick'");
        target.mAllTV = Utils.castView(view, R.id.detil_all, "field 'mAllTV'", TextView.class);
        this.allView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 2981, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onClick(v);
            }
        });

        // From here on the views have no activity field and are bound only for the click; they are
        // still stored here because unbind needs them.
        view = Utils.findRequiredView(source, R.id.id_include_head_goback, "method 'onClick'");
        this.gobackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 2982, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onClick(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.company_toSubmit, "method 'onClick'");
        this.submitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 2983, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onClick(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.clickToSee_tv, "method 'onClick'");
        this.clickToSeeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 2984, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onClick(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.gonext_img, "method 'onClick'");
        this.nextImgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 2985, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // A supported proxy result skips the whole unbind, so target and all listeners stay in
        // place.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2977, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        // Nulling this.target before clearing anything makes a second unbind throw instead of
        // touching views that are already cleared; the local copy serves the rest of the method.
        PropertyCompanyDetilActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Code in the activity that reads these fields after unbind gets null.
        target.mTitle = null;
        target.mImg = null;
        target.mName = null;
        target.mContent = null;
        target.mRound = null;
        target.mInfo = null;
        target.mList = null;
        target.mLoading = null;
        target.mLowTV = null;
        target.mMiddleTV = null;
        target.mGoodTV = null;
        target.mAllTV = null;

        // Each listener captures the activity directly, so it must be removed here, or a click on
        // a view that is still attached would call onClick on an unbound activity.
        lowView.setOnClickListener(null);
        lowView = null;
        middleView.setOnClickListener(null);
        middleView = null;
        goodView.setOnClickListener(null);
        goodView = null;
        allView.setOnClickListener(null);
        allView = null;
        gobackView.setOnClickListener(null);
        gobackView = null;
        submitView.setOnClickListener(null);
        submitView = null;
        clickToSeeView.setOnClickListener(null);
        clickToSeeView = null;
        nextImgView.setOnClickListener(null);
        nextImgView = null;
    }
}
