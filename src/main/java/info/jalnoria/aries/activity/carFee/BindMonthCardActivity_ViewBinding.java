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

/**
 * Binds BindMonthCardActivity's views. Every view listed is required, so a layout missing any of
 * these ids fails at bind time.
 */
public class BindMonthCardActivity_ViewBinding implements Unbinder {
    public static ChangeQuickRedirect changeQuickRedirect;
    private BindMonthCardActivity target;
    private View view7f090384;

    @UiThread
    public BindMonthCardActivity_ViewBinding(BindMonthCardActivity target2) {
        // Uses the decor view, so the activity must have set its content view before binding.
        this(target2, target2.getWindow().getDecorView());
    }

    @UiThread
    public BindMonthCardActivity_ViewBinding(final BindMonthCardActivity target2, View source) {
        this.target = target2;
        target2.mTitle = Utils.findRequiredViewAsType(source, R.id.id_include_head_title, "field 'mTitle'", TextView.class);
        target2.tvCarName = Utils.findRequiredViewAsType(source, R.id.tv_carName, "field 'tvCarName'", TextView.class);
        target2.tvCarNum = Utils.findRequiredViewAsType(source, R.id.tv_carNum, "field 'tvCarNum'", TextView.class);
        target2.tvHouse = Utils.findRequiredViewAsType(source, R.id.tv_house, "field 'tvHouse'", TextView.class);
        target2.tvOwnerName = Utils.findRequiredViewAsType(source, R.id.tv_ownerName, "field 'tvOwnerName'", TextView.class);
        target2.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        target2.tvPs = Utils.findRequiredViewAsType(source, R.id.tv_ps, "field 'tvPs'", TextView.class);
        target2.tvCardTips = Utils.findRequiredViewAsType(source, R.id.tv_card_tips, "field 'tvCardTips'", TextView.class);
        target2.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView_addmonth, "field 'mRecyclerView'", RecyclerView.class);
        target2.btnAdd = Utils.findRequiredViewAsType(source, R.id.btn_add_monthCard, "field 'btnAdd'", Button.class);
        target2.imgCheckStatus = Utils.findRequiredViewAsType(source, R.id.img_checkStatus, "field 'imgCheckStatus'", ImageView.class);
        target2.llHouse = Utils.findRequiredViewAsType(source, R.id.ll_house_bind, "field 'llHouse'", LinearLayout.class);
        // The back button is wired only to onClick and is not stored on the activity, so this
        // field is the only handle unbind has on it.
        View view = Utils.findRequiredView(source, R.id.id_include_head_goback, "method 'onClick'");
        this.view7f090384 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            public void doClick(View clicked) {
                // When a patch supports this call, the activity's onClick is not reached.
                if (PatchProxy.proxy(new Object[]{clicked}, this, changeQuickRedirect, false, 598, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target2.onClick(clicked);
            }
        });
    }

    @CallSuper
    public void unbind() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 597, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        BindMonthCardActivity target2 = this.target;
        // Unbinding twice throws instead of passing unnoticed.
        if (target2 == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target2.mTitle = null;
        target2.tvCarName = null;
        target2.tvCarNum = null;
        target2.tvHouse = null;
        target2.tvOwnerName = null;
        target2.tvPhone = null;
        target2.tvPs = null;
        target2.tvCardTips = null;
        target2.mRecyclerView = null;
        target2.btnAdd = null;
        target2.imgCheckStatus = null;
        target2.llHouse = null;
        // Clearing the listener drops the captured activity from the view.
        this.view7f090384.setOnClickListener((View.OnClickListener) null);
        this.view7f090384 = null;
    }
}
