/*
 * Binds the water-meter list screen to WatermeterListActivity: header title and right-hand
 * controls, the pull-to-refresh list, a loading layout, an empty-state panel with its actions, and
 * count and add-meter text views. Six views get debouncing click listeners, and every one of them
 * calls the activity's single onClick, so that method tells the callers apart by the view. The
 * constructor fills the activity's fields in layout-lookup order and keeps each clickable view.
 * unbind reverses this by clearing thirteen activity fields and then detaching the six listeners.
 * A binding must be built after the content view is set and unbound at most once.
 */
package info.jalnoria.aries.activity.watermeter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.weavey.loading.lib.LoadingLayout;

import info.jalnoria.aries.R;

public class WatermeterListActivity_ViewBinding implements Unbinder {
    /**
     * Robust hotfix hook; when a patch is loaded for this class, PatchProxy runs it in place of a
     * method body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private WatermeterListActivity target;

    /**
     * One field per listener target, held only so unbind can detach the listener and drop the
     * reference.
     */
    private View rightClickView;
    private View rightImgClickView;
    private View scancode2addClickView;
    private View attach2houseClickView;
    private View addMeterClickView;
    private View goBackClickView;

    @UiThread
    public WatermeterListActivity_ViewBinding(WatermeterListActivity target) {
        // Uses the window's decor view as the search root, so every id below must be in the layout
        // the activity has already set.
        this(target, target.getWindow().getDecorView());
    }
    @UiThread
    public WatermeterListActivity_ViewBinding(final WatermeterListActivity target, View source) {
        this.target = target;

        // Throws IllegalStateException with the quoted description if the id is absent or the view
        // is not a TextView, which stops the activity from starting with a null field.
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.include_head_userinfo_title, "field 'mTitle'", TextView.class);

        View view;
        // A single lookup serves both the mRight field and its click listener, which is why the
        // description names both.
        view = Utils.findRequiredView(source, R.id.include_head_userinfo_right, "field 'mRight' and method 'onClick'");
        target.mRight = Utils.castView(view, R.id.include_head_userinfo_right, "field 'mRight'", TextView.class);

        rightClickView = view;
        // Debounced, so a quick second tap before the main thread re-enables clicks is ignored and
        // onClick does not fire twice.
        rightClickView.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;
            @Override
            public void doClick(View p0) {
                // When a loaded patch handles this click, the call to the activity is skipped.
                if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 3334, new Class[]{View.class}, Void.TYPE).isSupported)
                    return;
                // The header text and the header image both end here, in the same onClick, as do
                // the four later listeners.
                target.onClick(p0);
            }
        });

        View view1;
        view1 = Utils.findRequiredView(source, R.id.include_head_userinfo_right_img, "field 'mRightImg' and method 'onClick'");
        target.mRightImg = Utils.castView(view1, R.id.include_head_userinfo_right_img, "field 'mRightImg'", ImageView.class);

        rightImgClickView = view1;
        rightImgClickView.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;
            @Override
            public void doClick(View p0) {
                if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 3335, new Class[]{View.class}, Void.TYPE).isSupported)
                    return;
                target.onClick(p0);
            }
        });

        // The list, loading layout and empty panel are bound as fields only; taps on them are not
        // routed by this binding.
        target.mPtrListView = Utils.findRequiredViewAsType(source, R.id.ammeter_lv, "field 'mPtrListView'", PullToRefreshListView.class);
        target.mLoadingLayout = Utils.findRequiredViewAsType(source, R.id.loadingLayout, "field 'mLoadingLayout'", LoadingLayout.class);
        target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.include_ammeter_emptyview, "field 'mEmptyView'", LinearLayout.class);

        View view2;
        // The empty panel's two actions, scan-to-add and attach-to-house, are bound to fields and
        // also routed to onClick.
        view2 = Utils.findRequiredView(source, R.id.include_ammeter_empty_scancode2add, "field 'mScancode2add' and method 'onClick'");
        target.mScancode2add = Utils.castView(view2, R.id.include_ammeter_empty_scancode2add, "field 'mScancode2add'", TextView.class);

        scancode2addClickView = view2;
        scancode2addClickView.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;
            @Override
            public void doClick(View p0) {
                if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 3336, new Class[]{View.class}, Void.TYPE).isSupported)
                    return;
                target.onClick(p0);
            }
        });

        View view3;
        view3 = Utils.findRequiredView(source, R.id.include_ammeter_empty_attach2house, "field 'mAttach2house' and method 'onClick'");
        target.mAttach2house = Utils.castView(view3, R.id.include_ammeter_empty_attach2house, "field 'mAttach2house'", TextView.class);

        attach2houseClickView = view3;
        attach2houseClickView.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;
            @Override
            public void doClick(View p0) {
                if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 3337, new Class[]{View.class}, Void.TYPE).isSupported)
                    return;
                target.onClick(p0);
            }
        });

        // mUsingHelp is bound without a listener, unlike its two neighbours in the empty panel.
        target.mUsingHelp = Utils.findRequiredViewAsType(source, R.id.include_ammeter_empty_usinghelp, "field 'mUsingHelp'", TextView.class);
        target.tvNoTips = Utils.findRequiredViewAsType(source, R.id.tv_no_tips, "field 'tvNoTips'", TextView.class);
        target.tvMyMeter = Utils.findRequiredViewAsType(source, R.id.tv_my_meter, "field 'tvMyMeter'", TextView.class);

        View view4;
        // The add-meter text is the fifth clickable view; its listener is built like the ones
        // above.
        view4 = Utils.findRequiredView(source, R.id.tv_add_meter, "field 'tvAddMeter' and method 'onClick'");
        target.tvAddMeter = Utils.castView(view4, R.id.tv_add_meter, "field 'tvAddMeter'", TextView.class);

        addMeterClickView = view4;
        addMeterClickView.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;
            @Override
            public void doClick(View p0) {
                if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 3338, new Class[]{View.class}, Void.TYPE).isSupported)
                    return;
                target.onClick(p0);
            }
        });

        target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);

        View view5;
        // Back button is looked up for its listener only; the activity has no field for it.
        view5 = Utils.findRequiredView(source, R.id.include_head_userinfo_goback, "method 'onClick'");

        goBackClickView = view5;
        goBackClickView.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;
            @Override
            public void doClick(View p0) {
                if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 3339, new Class[]{View.class}, Void.TYPE).isSupported)
                    return;
                target.onClick(p0);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        // A loaded patch can take over unbind; the generated cleanup below then does not run.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3333, new Class[0], Void.TYPE).isSupported)
            return;

        WatermeterListActivity target = this.target;
        // Calling unbind twice throws here, since target is nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing every field the constructor set keeps the activity from holding views of a
        // destroyed layout.
        target.mTitle = null;
        target.mRight = null;
        target.mRightImg = null;
        target.mPtrListView = null;
        target.mLoadingLayout = null;
        target.mEmptyView = null;
        target.mScancode2add = null;
        target.mAttach2house = null;
        target.mUsingHelp = null;
        target.tvNoTips = null;
        target.tvMyMeter = null;
        target.tvAddMeter = null;
        target.tvNum = null;

        // Each stored view loses its listener, and with it the anonymous class holding the
        // activity; the view fields are then nulled.
        rightClickView.setOnClickListener(null);
        rightClickView = null;
        rightImgClickView.setOnClickListener(null);
        rightImgClickView = null;
        scancode2addClickView.setOnClickListener(null);
        scancode2addClickView = null;
        attach2houseClickView.setOnClickListener(null);
        attach2houseClickView = null;
        addMeterClickView.setOnClickListener(null);
        addMeterClickView = null;
        goBackClickView.setOnClickListener(null);
        goBackClickView = null;
    }
}
