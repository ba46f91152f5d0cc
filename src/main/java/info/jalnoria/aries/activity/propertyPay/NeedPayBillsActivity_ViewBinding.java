/*
 * Binds a NeedPayBillsActivity to its layout. Eleven views are looked up under a root and assigned
 * to activity fields, and five views get a click listener that forwards to the activity's one
 * onClick handler; three of those five are never stored on the activity and are only kept in this
 * binding. unbind reverses both steps a single time, clearing every field it assigned and
 * detaching every listener, and a second call throws.
 */
package info.jalnoria.aries.activity.propertyPay;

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
import com.weavey.loading.lib.LoadingLayout;

import info.jalnoria.aries.R;
import info.jalnoria.aries.widget.view.ScrollListView;

public class NeedPayBillsActivity_ViewBinding implements Unbinder {
    /**
     * Hook handed to every PatchProxy.proxy call in this class; when the result reports
     * isSupported, the calling method returns without running its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Activity whose fields are filled; set to null by unbind, which makes a repeated unbind
     * detectable.
     */
    private NeedPayBillsActivity target;
    /**
     * Views holding listeners, kept for unbind; the first two are also in activity fields, while
     * needPaySelectAllView, gobackView and payLlView exist only here.
     */
    private View selectAllView;
    private View ivAllSelectView;
    private View needPaySelectAllView;
    private View gobackView;
    private View payLlView;

    @UiThread
    public NeedPayBillsActivity_ViewBinding(NeedPayBillsActivity needPayBillsActivity) {
        // Searches from the window's decor view, so the content view must already be set or the
        // required lookups throw.
        this(needPayBillsActivity, needPayBillsActivity.getWindow().getDecorView());
    }

    @UiThread
    public NeedPayBillsActivity_ViewBinding(final NeedPayBillsActivity needPayBillsActivity, View view) {
        // If any lookup below throws, the fields and listeners set before it stay in place and no
        // binding object is returned to unbind them.
        this.target = needPayBillsActivity;
        // findRequiredViewAsType looks up and casts in one step, throwing if the id is missing or
        // the view has another type; views bound this way get no listener.
        needPayBillsActivity.mLoading = Utils.findRequiredViewAsType(view, R.id.loadingLayout, "field 'mLoading'", LoadingLayout.class);
        needPayBillsActivity.mAllPayLL = Utils.findRequiredViewAsType(view, R.id.needPay_allPay_ll, "field 'mAllPayLL'", LinearLayout.class);
        needPayBillsActivity.mTitle = Utils.findRequiredViewAsType(view, R.id.id_include_head_title, "field 'mTitle'", TextView.class);
        needPayBillsActivity.mListView = Utils.findRequiredViewAsType(view, R.id.needPay_listView, "field 'mListView'", ScrollListView.class);
        // The description names both the field and the method so an error for a missing view says
        // what needed it.
        View findRequiredView = Utils.findRequiredView(view, R.id.selectAll, "field 'mSelectAllImg' and method 'onClick'");
        needPayBillsActivity.mSelectAllImg = Utils.castView(findRequiredView, R.id.selectAll, "field 'mSelectAllImg'", ImageView.class);
        this.selectAllView = findRequiredView;
        // All five listeners call the same onClick, so that method must branch on the clicked
        // view, for example its id, to tell the select, back and pay controls apart.
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View view) {
                // If an installed patch handles this click, the activity's onClick is not called.
                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 2607, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                needPayBillsActivity.onClick(view);
            }
        });
        View findRequiredView2 = Utils.findRequiredView(view, R.id.iv_all_select, "field 'ivAllSelect' and method 'onClick'");
        needPayBillsActivity.ivAllSelect = Utils.castView(findRequiredView2, R.id.iv_all_select, "field 'ivAllSelect'", ImageView.class);
        this.ivAllSelectView = findRequiredView2;
        findRequiredView2.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View view) {
                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 2608, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                needPayBillsActivity.onClick(view);
            }
        });
        needPayBillsActivity.mAllPay = Utils.findRequiredViewAsType(view, R.id.needPay_allPay, "field 'mAllPay'", TextView.class);
        needPayBillsActivity.mTopAllPay = Utils.findRequiredViewAsType(view, R.id.tv_recharge_top_amount, "field 'mTopAllPay'", TextView.class);
        needPayBillsActivity.tvAddress = Utils.findRequiredViewAsType(view, R.id.tv_address, "field 'tvAddress'", TextView.class);
        needPayBillsActivity.rechargeTvAddress = Utils.findRequiredViewAsType(view, R.id.recharge_tv_address, "field 'rechargeTvAddress'", TextView.class);
        needPayBillsActivity.mRechargeType = Utils.findRequiredViewAsType(view, R.id.tv_recharge_type, "field 'mRechargeType'", TextView.class);
        // Found only for its click; no activity field receives it, so the activity sees it only as
        // the view passed to onClick.
        View findRequiredView3 = Utils.findRequiredView(view, R.id.needPay_selectAll, "method 'onClick'");
        this.needPaySelectAllView = findRequiredView3;
        findRequiredView3.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View view) {
                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 2609, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                needPayBillsActivity.onClick(view);
            }
        });
        // Not cast, so any View type with this id is accepted as long as it exists.
        View findRequiredView4 = Utils.findRequiredView(view, R.id.id_include_head_goback, "method 'onClick'");
        this.gobackView = findRequiredView4;
        findRequiredView4.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View view) {
                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 2610, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                needPayBillsActivity.onClick(view);
            }
        });
        View findRequiredView5 = Utils.findRequiredView(view, R.id.needPay_payLl, "method 'onClick'");
        this.payLlView = findRequiredView5;
        findRequiredView5.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View view) {
                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 2611, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                needPayBillsActivity.onClick(view);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // A patch may take over unbinding entirely, in which case nothing below is cleared.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2606, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NeedPayBillsActivity needPayBillsActivity = this.target;
        // A null target means unbind already ran, so a second call throws.
        if (needPayBillsActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared first so the guard above trips on any later call even before the rest is undone.
        this.target = null;
        // Only the eleven fields the constructor assigned are cleared; the three click-only views
        // have no activity field.
        needPayBillsActivity.mLoading = null;
        needPayBillsActivity.mAllPayLL = null;
        needPayBillsActivity.mTitle = null;
        needPayBillsActivity.mListView = null;
        needPayBillsActivity.mSelectAllImg = null;
        needPayBillsActivity.ivAllSelect = null;
        needPayBillsActivity.mAllPay = null;
        needPayBillsActivity.mTopAllPay = null;
        needPayBillsActivity.tvAddress = null;
        needPayBillsActivity.rechargeTvAddress = null;
        needPayBillsActivity.mRechargeType = null;
        // Each listener captured the activity, so removing them stops the views from keeping it
        // reachable.
        this.selectAllView.setOnClickListener((View.OnClickListener) null);
        this.selectAllView = null;
        this.ivAllSelectView.setOnClickListener((View.OnClickListener) null);
        this.ivAllSelectView = null;
        this.needPaySelectAllView.setOnClickListener((View.OnClickListener) null);
        this.needPaySelectAllView = null;
        this.gobackView.setOnClickListener((View.OnClickListener) null);
        this.gobackView = null;
        this.payLlView.setOnClickListener((View.OnClickListener) null);
        this.payLlView = null;
    }
}
