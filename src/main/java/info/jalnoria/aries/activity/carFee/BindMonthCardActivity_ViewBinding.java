/*
 * Connects the bind-month-card screen's views to fields of a BindMonthCardActivity. These are car,
 * house, owner and card details, a RecyclerView, an add button, a status image and a house row.
 * The header back button is bound only for its click, which forwards to the activity's onClick.
 * unbind clears the fields and that listener in one pass.
 */
package info.jalnoria.aries.activity.carFee;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import info.jalnoria.aries.R;

public class BindMonthCardActivity_ViewBinding implements Unbinder {
    public static ChangeQuickRedirect changeQuickRedirect;
    private BindMonthCardActivity target;
    private View view7f090384;

    @UiThread
    public BindMonthCardActivity_ViewBinding(BindMonthCardActivity target) {
        // Looks ids up across the whole window by rooting the binding at the activity's decor
        // view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BindMonthCardActivity_ViewBinding(final BindMonthCardActivity target, View source) {
        this.target = target;
        // Every field lookup is required, so a missing id or a wrong view class throws and binding
        // stops.
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.id_include_head_title, "field 'mTitle'", TextView.class);
        target.tvCarName = Utils.findRequiredViewAsType(source, R.id.tv_carName, "field 'tvCarName'", TextView.class);
        target.tvCarNum = Utils.findRequiredViewAsType(source, R.id.tv_carNum, "field 'tvCarNum'", TextView.class);
        target.tvHouse = Utils.findRequiredViewAsType(source, R.id.tv_house, "field 'tvHouse'", TextView.class);
        target.tvOwnerName = Utils.findRequiredViewAsType(source, R.id.tv_ownerName, "field 'tvOwnerName'", TextView.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        target.tvPs = Utils.findRequiredViewAsType(source, R.id.tv_ps, "field 'tvPs'", TextView.class);
        target.tvCardTips = Utils.findRequiredViewAsType(source, R.id.tv_card_tips, "field 'tvCardTips'", TextView.class);
        // Nothing here sets an adapter or a layout manager on mRecyclerView.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView_addmonth, "field 'mRecyclerView'", RecyclerView.class);
        target.btnAdd = Utils.findRequiredViewAsType(source, R.id.btn_add_monthCard, "field 'btnAdd'", Button.class);
        target.imgCheckStatus = Utils.findRequiredViewAsType(source, R.id.img_checkStatus, "field 'imgCheckStatus'", ImageView.class);
        target.llHouse = Utils.findRequiredViewAsType(source, R.id.ll_house_bind, "field 'llHouse'", LinearLayout.class);
        // The back button is looked up without a cast and stored only in view7f090384. No field of
        // the activity is assigned, and the description mentions just the method.
        View view = Utils.findRequiredView(source, R.id.id_include_head_goback, "method 'onClick'");
        this.view7f090384 = view;
        // The debounced listener forwards the clicked view to target.onClick unless a redirect in
        // its own changeQuickRedirect takes the call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            public void doClick(View clicked) {
                if (PatchProxy.proxy(new Object[]{clicked}, this, changeQuickRedirect, false, 598, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onClick(clicked);
            }
        });
    }

    @CallSuper
    public void unbind() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 597, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Reading target into a local before setting the field to null lets the rest of the method
        // clear the activity's views after the binding has released it.
        BindMonthCardActivity target = this.target;
        // Reaching this means unbind was called twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.mTitle = null;
        target.tvCarName = null;
        target.tvCarNum = null;
        target.tvHouse = null;
        target.tvOwnerName = null;
        target.tvPhone = null;
        target.tvPs = null;
        target.tvCardTips = null;
        target.mRecyclerView = null;
        target.btnAdd = null;
        target.imgCheckStatus = null;
        target.llHouse = null;
        // The stored back-button view is the only reference left for detaching its listener,
        // because no activity field holds it.
        this.view7f090384.setOnClickListener((View.OnClickListener) null);
        this.view7f090384 = null;
    }
}
