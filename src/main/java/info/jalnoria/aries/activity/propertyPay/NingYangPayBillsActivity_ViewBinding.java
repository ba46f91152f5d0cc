/*
 * Looks up views in the activity's layout, stores typed references in the activity's fields, and
 * sends clicks from five views to the activity's onClick method; unbind undoes both. The
 * constructor finds each view by resource id and keeps its own reference to every clicked view, so
 * unbind can detach those listeners later. Each listener and unbind first ask PatchProxy whether a
 * replacement body is installed, and return early if it is. unbind works at most once after
 * construction; a second call throws IllegalStateException.
 */
package info.jalnoria.aries.activity.propertyPay;

import android.view.View;
import android.widget.EditText;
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

public class NingYangPayBillsActivity_ViewBinding implements Unbinder {
    /**
     * Hook passed to PatchProxy.proxy in unbind; nothing in this class assigns it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Activity that receives the views; set by the constructor and set back to null by unbind,
     * whose null check depends on it.
     */
    private NingYangPayBillsActivity target;

    /**
     * These View fields exist only so unbind can remove the listeners it installed; three of them
     * (needPaySelectAllView, headGobackView, payLlView) have no matching activity field, so these
     * fields are the only handle on them.
     */
    private View selectAllView;
    private View ivAllSelectView;
    private View needPaySelectAllView;
    private View headGobackView;

    private View payLlView;

    @UiThread
    public NingYangPayBillsActivity_ViewBinding(NingYangPayBillsActivity target) {
        // Binds against the window's decor view, so the activity's content view must already be
        // set; otherwise every required lookup fails and throws.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NingYangPayBillsActivity_ViewBinding(NingYangPayBillsActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException naming the quoted field when the id
        // is absent or the view has another class, so a layout change fails here rather than as a
        // later NullPointerException.
        target.mAllPayLL = Utils.findRequiredViewAsType(source, R.id.needPay_allPay_ll, "field 'mAllPayLL'", LinearLayout.class);
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.id_include_head_title, "field 'mTitle'", TextView.class);
        target.mListView = Utils.findRequiredViewAsType(source, R.id.needPay_listView, "field 'mListView'", RecyclerView.class);
        View view;
        // A view that is both a field and a click target is found once; castView then checks its
        // type, and the same View is saved for unbind and given the listener.
        view = Utils.findRequiredView(source, R.id.selectAll, "field 'mSelectAllImg' and method 'onClick'");
        target.mSelectAllImg = Utils.castView(view, R.id.selectAll, "field 'mSelectAllImg'", ImageView.class);
        selectAllView = view;
        // DebouncingOnClickListener drops a click that arrives while an earlier one is still
        // pending, then calls doClick; all five listeners forward to the same target.onClick,
        // which has to tell the sources apart by the view it receives.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View p0) {
                // When PatchProxy reports the call as supported, the redirected code has handled
                // the click and the forward below is skipped.
                if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 2703, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                // target here is the constructor parameter captured by the listener, not the
                // field, so clicks would still reach the activity after unbind cleared the field;
                // that is why unbind also removes each listener.
                target.onClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.iv_all_select, "field 'ivAllSelect' and method 'onClick'");
        target.ivAllSelect = Utils.castView(view, R.id.iv_all_select, "field 'ivAllSelect'", ImageView.class);
        ivAllSelectView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View p0) {
                if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 2704, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onClick(p0);
            }
        });

        target.mAllPay = Utils.findRequiredViewAsType(source, R.id.needPay_allPay, "field 'mAllPay'", TextView.class);
        target.etAmount = Utils.findRequiredViewAsType(source, R.id.et_amount, "field 'etAmount'", EditText.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        target.rechargeTvAddress = Utils.findRequiredViewAsType(source, R.id.recharge_tv_address, "field 'rechargeTvAddress'", TextView.class);
        // Views bound only for clicks are found with findRequiredView and no cast, and no activity
        // field receives them.
        view = Utils.findRequiredView(source, R.id.needPay_selectAll, "method 'onClick'");
        needPaySelectAllView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View p0) {
                if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 2705, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.id_include_head_goback, "method 'onClick'");
        headGobackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View p0) {
                if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 2706, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.needPay_payLl, "method 'onClick'");
        payLlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View p0) {
                if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 2707, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Same redirect check as in the listeners; when it applies, nothing below runs and all
        // bindings stay in place.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2702, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Copying to a local lets the field be cleared first, so any later call hits the null
        // check and throws instead of clearing twice.
        NingYangPayBillsActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Drops the activity's references to the layout views so they are not used after
        // unbinding.
        target.mAllPayLL = null;
        target.mTitle = null;
        target.mListView = null;
        target.mSelectAllImg = null;
        target.ivAllSelect = null;
        target.mAllPay = null;
        target.etAmount = null;
        target.tvAddress = null;
        target.rechargeTvAddress = null;

        // Each listener is detached before its reference is dropped; the views themselves stay in
        // the layout.
        selectAllView.setOnClickListener(null);
        selectAllView = null;
        ivAllSelectView.setOnClickListener(null);
        ivAllSelectView = null;
        needPaySelectAllView.setOnClickListener(null);
        needPaySelectAllView = null;
        headGobackView.setOnClickListener(null);
        headGobackView = null;

        payLlView.setOnClickListener(null);
        payLlView = null;
    }
}
