/*
 * Connects CommunityActivityDetilActivity to its layout. The title text and detail list fields are
 * filled from the source view, and both the header back control and the commit control send taps
 * to the same target.onClick. Both clickable views are kept in fields only so unbind can remove
 * their listeners and null the references after clearing the activity fields. unbind may run once;
 * a repeat throws because target is already null.
 */
package info.jalnoria.aries.activity.mycommunity;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import info.jalnoria.aries.R;

public class CommunityActivityDetilActivity_ViewBinding implements Unbinder {
    public static ChangeQuickRedirect changeQuickRedirect;
    private CommunityActivityDetilActivity target;
    private View view7f090384;
    private View view7f0901e3;

    @UiThread
    public CommunityActivityDetilActivity_ViewBinding(CommunityActivityDetilActivity target) {
        // Searching from the decor view covers the whole window, so this constructor is only
        // usable once the activity has set its content view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CommunityActivityDetilActivity_ViewBinding(final CommunityActivityDetilActivity target, View source) {
        this.target = target;

        View view;
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.id_include_head_title, "field 'mTitle'", TextView.class);
        // findRequiredViewAsType throws when the id is absent or the view is not a ListView, and
        // the message names the field.
        target.mDetilListview = Utils.findRequiredViewAsType(source, R.id.community_activity_detil_listview, "field 'mDetilListview'", ListView.class);
        view = Utils.findRequiredView(source, R.id.id_include_head_goback, "method 'onClick'");
        view7f090384 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View clickedView) {
                if (PatchProxy.proxy(new Object[]{clickedView}, this, changeQuickRedirect, false, 1769, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onClick(clickedView);
            }
        });
        // The local view is reused for the second clickable view; the first one's reference lives
        // on in view7f090384.
        view = Utils.findRequiredView(source, R.id.community_activity_detil_commit, "method 'onClick'");
        view7f0901e3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View clickedView) {
                if (PatchProxy.proxy(new Object[]{clickedView}, this, changeQuickRedirect, false, 1770, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Shares onClick with the back control, so the activity must tell the two apart by
                // clickedView, for example by its id.
                target.onClick(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1768, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        CommunityActivityDetilActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling the field first means this binding no longer holds the activity even if a later
        // line throws.
        this.target = null;

        target.mTitle = null;
        target.mDetilListview = null;

        view7f090384.setOnClickListener(null);
        view7f090384 = null;
        view7f0901e3.setOnClickListener(null);
        view7f0901e3 = null;
    }
}
