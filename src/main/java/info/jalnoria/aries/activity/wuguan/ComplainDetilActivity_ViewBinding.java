/*
 * Populates ComplainDetilActivity's detail view fields (text views, layouts, a nested scroll view
 * and a recycler view) from the layout. It hooks both the header title and the go-back view to the
 * same onViewClicked method. Because both listeners pass the clicked View through, the activity
 * has to tell them apart from that view. Each clickable view is held in its own field so unbind
 * can detach its listener after clearing the activity's references, and unbind works only once.
 */
package info.jalnoria.aries.activity.wuguan;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import info.jalnoria.aries.R;

public class ComplainDetilActivity_ViewBinding implements Unbinder {
    public static ChangeQuickRedirect changeQuickRedirect;
    private ComplainDetilActivity target;
    /**
     * Header title view, kept so its click listener can be removed in unbind.
     */
    private View view7f090387;
    /**
     * Go-back view, kept for the same reason.
     */
    private View view7f090384;

    @UiThread
    public ComplainDetilActivity_ViewBinding(ComplainDetilActivity target) {
        // Uses the decor view as the lookup root, covering every view the activity has set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ComplainDetilActivity_ViewBinding(final ComplainDetilActivity target, View source) {
        this.target = target;

        // Each required lookup throws if its id is missing or the view has another type, so a
        // layout without one of these ids stops the binding here.
        target.complainOfficeName = Utils.findRequiredViewAsType(source, R.id.complain_office_name, "field 'complainOfficeName'", TextView.class);
        target.complainRecordType = Utils.findRequiredViewAsType(source, R.id.complain_record_type, "field 'complainRecordType'", TextView.class);
        target.itemCreateDate = Utils.findRequiredViewAsType(source, R.id.item_create_date, "field 'itemCreateDate'", TextView.class);
        target.complainCompanyName = Utils.findRequiredViewAsType(source, R.id.complain_company_name, "field 'complainCompanyName'", TextView.class);
        target.complainRecordContent = Utils.findRequiredViewAsType(source, R.id.complain_record_content, "field 'complainRecordContent'", TextView.class);
        target.complainUserName = Utils.findRequiredViewAsType(source, R.id.complain_user_name, "field 'complainUserName'", TextView.class);
        target.complainUserPhone = Utils.findRequiredViewAsType(source, R.id.complain_user_phone, "field 'complainUserPhone'", TextView.class);
        target.receptionName = Utils.findRequiredViewAsType(source, R.id.receptionName, "field 'receptionName'", TextView.class);
        target.receptionDate = Utils.findRequiredViewAsType(source, R.id.complain_recep_date, "field 'receptionDate'", TextView.class);
        target.itemRepairLinearLayout = Utils.findRequiredViewAsType(source, R.id.item_repair_linearLayout, "field 'itemRepairLinearLayout'", LinearLayout.class);
        target.complainRecordClass = Utils.findRequiredViewAsType(source, R.id.complain_record_class, "field 'complainRecordClass'", TextView.class);
        target.itemStatus = Utils.findRequiredViewAsType(source, R.id.item_status, "field 'itemStatus'", TextView.class);
        target.complainRecordStatus = Utils.findRequiredViewAsType(source, R.id.complain_record_status, "field 'complainRecordStatus'", TextView.class);
        target.complainRecordRemarks = Utils.findRequiredViewAsType(source, R.id.complain_record_remarks, "field 'complainRecordRemarks'", TextView.class);
        target.myScrollView = Utils.findRequiredViewAsType(source, R.id.myScrollView, "field 'myScrollView'", NestedScrollView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.lv_status_complaint, "field 'mRecyclerView'", RecyclerView.class);
        // One lookup serves both the field and the click binding; the description names both, so a
        // failure message points at either use.
        view7f090387 = Utils.findRequiredView(source, R.id.id_include_head_title, "field 'idIncludeHeadTitle' and method 'onViewClicked'");
        // castView checks that the already-found view is a TextView before it is stored in the
        // activity.
        target.idIncludeHeadTitle = Utils.castView(view7f090387, R.id.id_include_head_title, "field 'idIncludeHeadTitle'", TextView.class);
        view7f090387.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View p0) {
                // If a patch registered through changeQuickRedirect handles the call,
                // onViewClicked is not reached.
                if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 3429, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Passes the tapped view on; the title and go-back listeners share this method.
                target.onViewClicked(p0);
            }
        });
        view7f090384 = Utils.findRequiredView(source, R.id.id_include_head_goback, "field 'idIncludeHeadGoback' and method 'onViewClicked'");
        // The go-back container is a RelativeLayout here, cast after the untyped lookup above.
        target.idIncludeHeadGoback = Utils.castView(view7f090384, R.id.id_include_head_goback, "field 'idIncludeHeadGoback'", RelativeLayout.class);
        view7f090384.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View p0) {
                if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 3430, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onViewClicked(p0);
            }
        });
        // Bound after the listeners; its position among the lookups does not matter, since none
        // depends on another.
        target.officeLl = Utils.findRequiredViewAsType(source, R.id.office_ll, "field 'officeLl'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3428, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        ComplainDetilActivity target = this.target;
        // Guards against a second unbind, which would find target already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.complainOfficeName = null;
        target.complainRecordType = null;
        target.itemCreateDate = null;
        target.complainCompanyName = null;
        target.complainRecordContent = null;
        target.complainUserName = null;
        target.complainUserPhone = null;
        target.receptionName = null;
        target.receptionDate = null;
        target.itemRepairLinearLayout = null;
        target.complainRecordClass = null;
        target.itemStatus = null;
        target.complainRecordStatus = null;
        target.complainRecordRemarks = null;
        target.myScrollView = null;
        target.mRecyclerView = null;
        target.idIncludeHeadTitle = null;
        target.idIncludeHeadGoback = null;
        target.officeLl = null;

        // Listeners are removed after the fields, and each view reference is dropped so this
        // binding holds no views afterwards.
        view7f090387.setOnClickListener(null);
        view7f090387 = null;
        view7f090384.setOnClickListener(null);
        view7f090384 = null;
    }
}
