/*
 * Connects an AddPropertyHouseActivity to its form views and forwards taps on six of them to the
 * activity's single onClick method, then undoes both in unbind. Each clickable view is looked up
 * once and cast into the activity's typed field. It is also kept here as a plain View so unbind
 * can remove its listener. The text views mAreaTv and mVillageTv are bound without listeners, and
 * the rows bound after them take the taps. unbind clears the nine fields and six listeners, and
 * throws if the bindings were already cleared.
 */
package info.jalnoria.aries.activity.propertyPay;

import android.view.View;
import android.widget.Button;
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

public class AddPropertyHouseActivity_ViewBinding implements Unbinder {
    /**
     * Redirect for the two methods of this class; each listener declares its own.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private AddPropertyHouseActivity target;
    /**
     * Plain View handles for the six clickable views, one per listener, needed only so unbind can
     * detach them.
     */
    private View view7f090384;
    private View view7f0900a4;
    private View view7f0900a9;
    private View view7f0900a7;
    private View view7f0900a8;
    private View view7f0900a6;

    @UiThread
    public AddPropertyHouseActivity_ViewBinding(AddPropertyHouseActivity target) {
        // Binds against the window's decor view, which holds the activity's whole content, so
        // setContentView must already have run.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddPropertyHouseActivity_ViewBinding(final AddPropertyHouseActivity target, View source) {
        this.target = target;

        View view;
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.id_include_head_title, "field 'mTitle'", TextView.class);
        // Found as a plain View first because it serves both as the typed field and as the
        // listener's host.
        view = Utils.findRequiredView(source, R.id.id_include_head_goback, "field 'idIncludeHeadGoback' and method 'onClick'");
        target.idIncludeHeadGoback = Utils.castView(view, R.id.id_include_head_goback, "field 'idIncludeHeadGoback'", RelativeLayout.class);
        view7f090384 = view;
        // Debounced: a tap arriving before the main thread re-enables the listener after the
        // previous tap is ignored.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View p0) {
                // A supported redirect result replaces the call to onClick.
                if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 2390, new Class[]{View.class}, void.class).isSupported) {
                    return;
                }
                // Every clickable view in this form routes to this one handler, so onClick must
                // branch on the passed view.
                target.onClick(p0);
            }
        });
        // Display-only text, bound without a listener; taps are taken by the row bound next.
        target.mAreaTv = Utils.findRequiredViewAsType(source, R.id.add_phouse_area_tv, "field 'mAreaTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.add_phouse_area_ll, "field 'addPhouseAreaLl' and method 'onClick'");
        target.addPhouseAreaLl = Utils.castView(view, R.id.add_phouse_area_ll, "field 'addPhouseAreaLl'", LinearLayout.class);
        view7f0900a4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View p0) {
                if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 2391, new Class[]{View.class}, void.class).isSupported) {
                    return;
                }
                target.onClick(p0);
            }
        });
        target.mVillageTv = Utils.findRequiredViewAsType(source, R.id.add_phouse_village_tv, "field 'mVillageTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.add_phouse_village_ll, "field 'addPhouseVillageLl' and method 'onClick'");
        target.addPhouseVillageLl = Utils.castView(view, R.id.add_phouse_village_ll, "field 'addPhouseVillageLl'", LinearLayout.class);
        view7f0900a9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View p0) {
                if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 2392, new Class[]{View.class}, void.class).isSupported) {
                    return;
                }
                target.onClick(p0);
            }
        });
        // Bound as a TextView yet also clickable, so the field and the listener share one view.
        view = Utils.findRequiredView(source, R.id.add_phouse_doorNum, "field 'mBuildName' and method 'onClick'");
        target.mBuildName = Utils.castView(view, R.id.add_phouse_doorNum, "field 'mBuildName'", TextView.class);
        view7f0900a7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View p0) {
                if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 2393, new Class[]{View.class}, void.class).isSupported) {
                    return;
                }
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.add_phouse_roomNum, "field 'mRoomName' and method 'onClick'");
        target.mRoomName = Utils.castView(view, R.id.add_phouse_roomNum, "field 'mRoomName'", TextView.class);
        view7f0900a8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View p0) {
                if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 2394, new Class[]{View.class}, void.class).isSupported) {
                    return;
                }
                target.onClick(p0);
            }
        });
        // The confirm button is the last clickable view; its field is cleared and its listener
        // removed at the end of unbind.
        view = Utils.findRequiredView(source, R.id.add_phouse_confirm, "field 'mConfirm' and method 'onClick'");
        target.mConfirm = Utils.castView(view, R.id.add_phouse_confirm, "field 'mConfirm'", Button.class);
        view7f0900a6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View p0) {
                if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 2395, new Class[]{View.class}, void.class).isSupported) {
                    return;
                }
                target.onClick(p0);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        // A supported redirect result leaves all bindings in place.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2389, new Class[0], void.class).isSupported) {
            return;
        }
        AddPropertyHouseActivity target = this.target;
        // Thrown on a second unbind, since the first sets target to null just below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the activity's fields are null, so handlers or callbacks that run later must
        // not touch them.
        target.mTitle = null;
        target.idIncludeHeadGoback = null;
        target.mAreaTv = null;
        target.addPhouseAreaLl = null;
        target.mVillageTv = null;
        target.addPhouseVillageLl = null;
        target.mBuildName = null;
        target.mRoomName = null;
        target.mConfirm = null;

        // Each listener captures the target activity, so removing them lets the activity be
        // released even if the views outlive it.
        view7f090384.setOnClickListener(null);
        view7f090384 = null;
        view7f0900a4.setOnClickListener(null);
        view7f0900a4 = null;
        view7f0900a9.setOnClickListener(null);
        view7f0900a9 = null;
        view7f0900a7.setOnClickListener(null);
        view7f0900a7 = null;
        view7f0900a8.setOnClickListener(null);
        view7f0900a8 = null;
        view7f0900a6.setOnClickListener(null);
        view7f0900a6 = null;
    }
}
