/*
 * Connects AuthActivity's fields to its layout views and routes clicks on seven views to the
 * activity's single onClick. The constructor walks the layout once, storing each found view on the
 * activity. Each clickable view is also kept in a private field, because five of them also become
 * activity fields and two exist only to carry a listener. unbind nulls all twenty-three activity
 * fields and then detaches the seven listeners, so the activity must not touch these fields
 * afterwards. Calling unbind twice throws.
 */
package info.jalnoria.aries.activity.myhouse;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import info.jalnoria.aries.widget.view.MyGridView;

public class AuthActivity_ViewBinding implements Unbinder {
    /**
     * Null unless a patch is installed; when set, PatchProxy.proxy can replace unbind or any click
     * handler whose method it supports.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private AuthActivity target;
    /**
     * These seven fields exist only so unbind can clear the listeners; five hold views that are
     * also activity fields, and two hold views bound only for clicks.
     */
    private View view7f0900cf;
    private View view7f0900d1;
    private View view7f0900d3;
    private View view7f090421;
    private View view7f0900cc;
    private View view7f090413;
    private View view7f090384;

    @UiThread
    public AuthActivity_ViewBinding(AuthActivity target) {
        // The decor view is the lookup root, so the content view must be set before this
        // constructor or the required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AuthActivity_ViewBinding(final AuthActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType fails with IllegalStateException, quoting the description string,
        // when the id is absent or the view has a different type.
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.id_include_head_title, "field 'mTitle'", TextView.class);
        target.mVillageName = Utils.findRequiredViewAsType(source, R.id.auth_villageName, "field 'mVillageName'", TextView.class);
        target.mDetilAddress = Utils.findRequiredViewAsType(source, R.id.auth_detilAddress, "field 'mDetilAddress'", TextView.class);
        target.mOwnerSelectImg = Utils.findRequiredViewAsType(source, R.id.auth_owner_img, "field 'mOwnerSelectImg'", ImageView.class);
        // The same view becomes both mOwnerLL and a click source; castView checks that it is a
        // LinearLayout before the listener is attached.
        view = Utils.findRequiredView(source, R.id.auth_owner_ll, "field 'mOwnerLL' and method 'onClick'");
        target.mOwnerLL = Utils.castView(view, R.id.auth_owner_ll, "field 'mOwnerLL'", LinearLayout.class);
        view7f0900cf = view;
        // The debouncing listener ignores clicks that arrive before the previous click has been
        // posted through, so rapid taps on the options produce one onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View p0) {
                // If a patch supports this handler, it runs instead and target.onClick is not
                // reached.
                if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 1884, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                // All seven listeners share onClick, so the activity must branch on the id of the
                // view passed in.
                target.onClick(p0);
            }
        });
        target.mTogetherSelectImg = Utils.findRequiredViewAsType(source, R.id.auth_together_img, "field 'mTogetherSelectImg'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.auth_together_ll, "field 'mTogetherLL' and method 'onClick'");
        target.mTogetherLL = Utils.castView(view, R.id.auth_together_ll, "field 'mTogetherLL'", LinearLayout.class);
        // The together view is stored in view7f0900d3, and the tenant view below in view7f0900d1;
        // unbind clears them by these same field names.
        view7f0900d3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View p0) {
                if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 1885, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onClick(p0);
            }
        });
        target.mTenantSelectImg = Utils.findRequiredViewAsType(source, R.id.auth_tenant_img, "field 'mTenantSelectImg'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.auth_tenant_ll, "field 'mTenantLL' and method 'onClick'");
        target.mTenantLL = Utils.castView(view, R.id.auth_tenant_ll, "field 'mTenantLL'", LinearLayout.class);
        view7f0900d1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View p0) {
                if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 1886, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onClick(p0);
            }
        });
        // These edit texts and containers get no listeners; each still throws if its id is
        // missing, so every layout used with this activity must contain them all.
        target.mOwnerNameEt = Utils.findRequiredViewAsType(source, R.id.auth_editOwnerName, "field 'mOwnerNameEt'", EditText.class);
        target.mOwnerPhone = Utils.findRequiredViewAsType(source, R.id.auth_editOwnerPhone, "field 'mOwnerPhone'", EditText.class);
        target.mYourNameEt = Utils.findRequiredViewAsType(source, R.id.auth_editYourName, "field 'mYourNameEt'", EditText.class);
        target.mYourPhone = Utils.findRequiredViewAsType(source, R.id.auth_editYourPhone, "field 'mYourPhone'", EditText.class);
        target.mHouseArea = Utils.findRequiredViewAsType(source, R.id.include_auth_owner_et, "field 'mHouseArea'", EditText.class);
        target.mYourInfoLL = Utils.findRequiredViewAsType(source, R.id.auth_yourInfo_ll, "field 'mYourInfoLL'", LinearLayout.class);
        target.mOwnerInfoLL = Utils.findRequiredViewAsType(source, R.id.auth_ownerInfo_ll, "field 'mOwnerInfoLL'", LinearLayout.class);
        target.mInclude_authOwner = Utils.findRequiredViewAsType(source, R.id.include_authOwner, "field 'mInclude_authOwner'", LinearLayout.class);
        target.mInclude_authTenant = Utils.findRequiredViewAsType(source, R.id.include_authTenant, "field 'mInclude_authTenant'", LinearLayout.class);
        // The TextView here is both a field and a click source, like the other-type view that
        // follows.
        view = Utils.findRequiredView(source, R.id.include_auth_owner_authType, "field 'mInclude_auth_owner_authType' and method 'onClick'");
        target.mInclude_auth_owner_authType = Utils.castView(view, R.id.include_auth_owner_authType, "field 'mInclude_auth_owner_authType'", TextView.class);
        view7f090413 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View p0) {
                if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 1887, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.include_other_authType, "field 'mInclude_otherAuthType' and method 'onClick'");
        target.mInclude_otherAuthType = Utils.castView(view, R.id.include_other_authType, "field 'mInclude_otherAuthType'", TextView.class);
        view7f090421 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View p0) {
                if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 1888, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onClick(p0);
            }
        });
        target.mOtherTypeRL = Utils.findRequiredViewAsType(source, R.id.otherAuthType_rl, "field 'mOtherTypeRL'", RelativeLayout.class);
        target.mGridView = Utils.findRequiredViewAsType(source, R.id.gv_add_pic, "field 'mGridView'", MyGridView.class);
        target.mInclude_tenant_pleaseUpload = Utils.findRequiredViewAsType(source, R.id.include_auth_tenant_pleaseUpload, "field 'mInclude_tenant_pleaseUpload'", TextView.class);
        // This view gets no activity field; it is found uncast and kept only in view7f0900cc for
        // unbind.
        view = Utils.findRequiredView(source, R.id.auth_finish, "method 'onClick'");
        view7f0900cc = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View p0) {
                if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 1889, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onClick(p0);
            }
        });
        // The back view is also routed to onClick rather than a separate handler, so onClick must
        // cover going back as well.
        view = Utils.findRequiredView(source, R.id.id_include_head_goback, "method 'onClick'");
        view7f090384 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View p0) {
                if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 1890, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1883, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Local copy taken before the field is cleared; if it is already null, the bindings were
        // released and the call throws.
        AuthActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Fields are cleared before the listeners, in the order they were bound, so no activity
        // field keeps a view after unbind returns.
        target.mTitle = null;
        target.mVillageName = null;
        target.mDetilAddress = null;
        target.mOwnerSelectImg = null;
        target.mOwnerLL = null;
        target.mTogetherSelectImg = null;
        target.mTogetherLL = null;
        target.mTenantSelectImg = null;
        target.mTenantLL = null;
        target.mOwnerNameEt = null;
        target.mOwnerPhone = null;
        target.mYourNameEt = null;
        target.mYourPhone = null;
        target.mHouseArea = null;
        target.mYourInfoLL = null;
        target.mOwnerInfoLL = null;
        target.mInclude_authOwner = null;
        target.mInclude_authTenant = null;
        target.mInclude_auth_owner_authType = null;
        target.mInclude_otherAuthType = null;
        target.mOtherTypeRL = null;
        target.mGridView = null;
        target.mInclude_tenant_pleaseUpload = null;

        // Each listener is removed before its reference is dropped, so the views no longer hold
        // listeners that capture the activity.
        this.view7f0900cf.setOnClickListener(null);
        this.view7f0900cf = null;
        this.view7f0900d3.setOnClickListener(null);
        this.view7f0900d3 = null;
        this.view7f0900d1.setOnClickListener(null);
        this.view7f0900d1 = null;
        this.view7f090413.setOnClickListener(null);
        this.view7f090413 = null;
        this.view7f090421.setOnClickListener(null);
        this.view7f090421 = null;
        this.view7f0900cc.setOnClickListener(null);
        this.view7f0900cc = null;
        this.view7f090384.setOnClickListener(null);
        this.view7f090384 = null;
    }
}
