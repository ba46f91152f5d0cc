/*
 * Connects a MonthCardDetilActivity to its month-card detail layout: status and warning labels,
 * car and house text, three editable fields, a list, a submit button, a loading layout and three
 * plain views. The go-back view forwards clicks to the activity's onClick. unbind clears every
 * bound field and the listener and may run only once, and both unbind and the click handler first
 * offer the call to PatchProxy through the static changeQuickRedirect.
 */
package info.jalnoria.aries.activity.carFee;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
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
import com.weavey.loading.lib.LoadingLayout;

import info.jalnoria.aries.R;

public class MonthCardDetilActivity_ViewBinding implements Unbinder {
    /**
     * Static hook for PatchProxy; when it takes the unbind call, the fields stay bound.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private MonthCardDetilActivity target;
    /**
     * Go-back view, stored here only for listener cleanup.
     */
    private View view6ffe;

    @UiThread
    public MonthCardDetilActivity_ViewBinding(MonthCardDetilActivity target) {
        // Uses the window's decor view as lookup root, covering the whole activity layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MonthCardDetilActivity_ViewBinding(final MonthCardDetilActivity target, View source) {
        this.target = target;

        // Lookups run in order, and any missing id or wrong class throws IllegalStateException
        // naming that field, leaving the fields after it unset.
        target.tvCheckStatus = Utils.findRequiredViewAsType(source, R.id.tv_checkStatus, "field 'tvCheckStatus'", TextView.class);
        target.tvOtherWarning = Utils.findRequiredViewAsType(source, R.id.tv_otherWarning, "field 'tvOtherWarning'", TextView.class);
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.id_include_head_title, "field 'mTitle'", TextView.class);
        target.tvCarName = Utils.findRequiredViewAsType(source, R.id.tv_carName, "field 'tvCarName'", TextView.class);
        target.tvCarNum = Utils.findRequiredViewAsType(source, R.id.tv_carNum, "field 'tvCarNum'", TextView.class);
        target.tvHouse = Utils.findRequiredViewAsType(source, R.id.tv_house, "field 'tvHouse'", TextView.class);
        // tvOwnerName, tvPhone and tvPs are bound as EditText despite their tv prefix, so the
        // activity can read typed input from them.
        target.tvOwnerName = Utils.findRequiredViewAsType(source, R.id.tv_ownerName, "field 'tvOwnerName'", EditText.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", EditText.class);
        target.tvPs = Utils.findRequiredViewAsType(source, R.id.tv_ps, "field 'tvPs'", EditText.class);
        target.tvCardTips = Utils.findRequiredViewAsType(source, R.id.tv_card_tips, "field 'tvCardTips'", TextView.class);
        // Bound with the same ids as in MonthCardDetilFinishActivity's binding, so both activities
        // rely on these ids in their layouts.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView_addmonth, "field 'mRecyclerView'", RecyclerView.class);
        target.btnEdit2Submit = Utils.findRequiredViewAsType(source, R.id.btn_add_monthCard, "field 'btnEdit2Submit'", Button.class);
        target.llHouse = Utils.findRequiredViewAsType(source, R.id.ll_house, "field 'llHouse'", LinearLayout.class);
        // LoadingLayout comes from a library and is type-checked like the platform views.
        target.mLoadingLayout = Utils.findRequiredViewAsType(source, R.id.loadingLayout_monthcarddetil, "field 'mLoadingLayout'", LoadingLayout.class);
        // These three are bound as plain View, so any view class under these ids is accepted.
        target.viewHouse = Utils.findRequiredView(source, R.id.view_house, "field 'viewHouse'");
        target.viewRecyclerview = Utils.findRequiredView(source, R.id.view_recyclerview, "field 'viewRecyclerview'");
        target.viewPicture = Utils.findRequiredView(source, R.id.view_picture, "field 'viewPicture'");
        // The go-back view is not assigned to the activity; its click goes to onClick.
        view6ffe = Utils.findRequiredView(source, R.id.id_include_head_goback, "method 'onClick'");
        // The debouncing listener drops clicks before it re-arms, so one double tap calls onClick
        // once.
        view6ffe.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 818, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Forwards to the captured activity even after this.target is nulled; clearing the
                // listener in unbind is what stops it.
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 817, new Class[0], Void.TYPE).isSupported) return;
        MonthCardDetilActivity target = this.target;
        // A second unbind finds this.target already null and throws.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Each field the constructor set is nulled, including the plain View fields, so none keep
        // a view alive through the activity.
        target.tvCheckStatus = null;
        target.tvOtherWarning = null;
        target.mTitle = null;
        target.tvCarName = null;
        target.tvCarNum = null;
        target.tvHouse = null;
        target.tvOwnerName = null;
        target.tvPhone = null;
        target.tvPs = null;
        target.tvCardTips = null;
        target.mRecyclerView = null;
        target.btnEdit2Submit = null;
        target.llHouse = null;
        target.mLoadingLayout = null;
        target.viewHouse = null;
        target.viewRecyclerview = null;
        target.viewPicture = null;

        // Removing the listener ends the go-back view's path into onClick.
        view6ffe.setOnClickListener(null);
        view6ffe = null;
    }
}
