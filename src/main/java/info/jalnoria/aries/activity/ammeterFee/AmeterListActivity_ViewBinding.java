/*
 * Binds the meter list screen: a header, a pull-to-refresh list with a loading layout, a panel
 * stored as mEmptyView with its text views, and an add-meter footer. The constructor looks each
 * view up in the source view, assigns it to the activity's fields and attaches debounced listeners
 * to five views. The header's right image, the scan and attach texts and the back button call
 * onClick(View), while the add-meter text calls onClick(View) and then onViewClicked(). The five
 * click sources are also held here so unbind can detach them; unbind may run only once per
 * instance, and like each listener it first lets PatchProxy take over when that reports support.
 */
package info.jalnoria.aries.activity.ammeterFee;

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

public class AmeterListActivity_ViewBinding implements Unbinder {
    public static ChangeQuickRedirect changeQuickRedirect;
    private AmeterListActivity target;
    private View view2131296481;
    private View view2131296474;
    private View view2131296469;
    private View view2131297944;
    private View view2131296475;

    @UiThread
    public AmeterListActivity_ViewBinding(AmeterListActivity target) {
        // Defaults the search root to the window's decor view. Any required id missing from the
        // current content makes construction throw part-way, leaving the earlier activity fields
        // set and the later ones unset.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AmeterListActivity_ViewBinding(final AmeterListActivity target, View source) {
        this.target = target;

        View view;

        // The fields are assigned directly, so each one must be accessible from this package. A
        // missing id or a wrong widget type throws from these lookups, with the quoted description
        // in the message.
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.include_head_userinfo_title, "field 'mTitle'", TextView.class);
        target.mRight = Utils.findRequiredViewAsType(source, R.id.include_head_userinfo_right, "field 'mRight'", TextView.class);
        // The right header image is needed both as a field and as a click source, so it is found
        // as a View, kept in view2131296474 for unbind, and then cast to ImageView.
        view = Utils.findRequiredView(source, R.id.include_head_userinfo_right_img, "field 'mRightImg' and method 'onClick'");
        target.mRightImg = Utils.castView(view, R.id.include_head_userinfo_right_img, "field 'mRightImg'", ImageView.class);
        view2131296474 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            public void doClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 447, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onClick(v);
            }
        });
        target.mPtrListView = Utils.findRequiredViewAsType(source, R.id.ammeter_lv, "field 'mPtrListView'", PullToRefreshListView.class);

        target.mLoadingLayout = Utils.findRequiredViewAsType(source, R.id.loadingLayout, "field 'mLoadingLayout'", LoadingLayout.class);
        // mEmptyView, and further down mUsingHelp and tvNoTips, are looked up but get no listener
        // here.
        target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.include_ammeter_emptyview, "field 'mEmptyView'", LinearLayout.class);

        view = Utils.findRequiredView(source, R.id.include_ammeter_empty_scancode2add, "field 'mScancode2add' and method 'onClick'");
        target.mScancode2add = Utils.castView(view, R.id.include_ammeter_empty_scancode2add, "field 'mScancode2add'", TextView.class);
        view2131296475 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            public void doClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 448, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.include_ammeter_empty_attach2house, "field 'mAttach2house' and method 'onClick'");
        target.mAttach2house = Utils.castView(view, R.id.include_ammeter_empty_attach2house, "field 'mAttach2house'", TextView.class);
        view2131296481 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            public void doClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 449, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onClick(v);
            }
        });
        target.mUsingHelp = Utils.findRequiredViewAsType(source, R.id.include_ammeter_empty_usinghelp, "field 'mUsingHelp'", TextView.class);
        target.tvNoTips = Utils.findRequiredViewAsType(source, R.id.tv_no_tips, "field 'tvNoTips'", TextView.class);
        target.tvMyMeter = Utils.findRequiredViewAsType(source, R.id.tv_my_meter, "field 'tvMyMeter'", TextView.class);
        // One listener serves two activity methods: a single tap on the add-meter text runs
        // onClick(v) and then onViewClicked(), in that order. If onClick throws, onViewClicked is
        // skipped.
        view = Utils.findRequiredView(source, R.id.tv_add_meter, "field 'tvAddMeter', method 'onClick', and method 'onViewClicked'");
        target.tvAddMeter = Utils.castView(view, R.id.tv_add_meter, "field 'tvAddMeter'", TextView.class);
        view2131297944 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            public void doClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 450, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onClick(v);
                target.onViewClicked();
            }
        });
        target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);

        // The back button is bound for its click only and has no activity field.
        view = Utils.findRequiredView(source, R.id.include_head_userinfo_goback, "method 'onClick'");
        view2131296469 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            public void doClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 451, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onClick(v);
            }
        });
    }

    @CallSuper
    public void unbind() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 446, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        AmeterListActivity target = this.target;
        // A null target shows that unbind already ran; without this check, the second call would
        // fail on the nulled view fields instead of with a clear message.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;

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

            // Each of the five stored click sources has its listener removed, since those
            // anonymous listeners capture the activity; then the reference itself is dropped.
            view2131296474.setOnClickListener(null);
            view2131296474 = null;
            view2131296475.setOnClickListener(null);
            view2131296475 = null;
            view2131296481.setOnClickListener(null);
            view2131296481 = null;
            view2131297944.setOnClickListener(null);
            view2131297944 = null;
            view2131296469.setOnClickListener(null);
            view2131296469 = null;
        }
    }
}
