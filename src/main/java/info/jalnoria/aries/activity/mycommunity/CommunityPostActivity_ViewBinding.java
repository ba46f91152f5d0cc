/*
 * Binds CommunityPostActivity's header title, back control and right-hand text, plus the post list
 * and loading layout, to fields on the activity. Each of the three header views is looked up once,
 * cast into its field, stored in a view field and given a listener that calls
 * target.onViewClicked, so all three taps arrive at one handler. unbind nulls the five fields,
 * then removes the three listeners in the order they were added. It is meant to run once.
 */
package info.jalnoria.aries.activity.mycommunity;

import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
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

public class CommunityPostActivity_ViewBinding implements Unbinder {
    public static ChangeQuickRedirect changeQuickRedirect;
    private CommunityPostActivity target;
    /**
     * One field per clickable view, set in the constructor and read only by unbind.
     */
    private View view7f090387;
    private View view7f090384;
    private View view7f090419;

    @UiThread
    public CommunityPostActivity_ViewBinding(CommunityPostActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CommunityPostActivity_ViewBinding(final CommunityPostActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView followed by castView lets one lookup serve both the field and the
        // listener. The description names both uses, so an error for a missing id covers either.
        view = Utils.findRequiredView(source, R.id.id_include_head_title, "field 'idIncludeHeadTitle' and method 'onViewClicked'");
        // castView throws if the found view is not a TextView, using the field description in the
        // message.
        target.idIncludeHeadTitle = Utils.castView(view, R.id.id_include_head_title, "field 'idIncludeHeadTitle'", TextView.class);
        view7f090387 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View clickedView) {
                if (PatchProxy.proxy(new Object[]{clickedView}, this, changeQuickRedirect, false, 1785, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                // All three header views reach this same handler with the tapped view, so
                // onViewClicked must branch on clickedView to tell title, back and right apart.
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.id_include_head_goback, "field 'idIncludeHeadGoback' and method 'onViewClicked'");
        // The back control must be a RelativeLayout here; if the layout gives it another type,
        // castView throws when binding.
        target.idIncludeHeadGoback = Utils.castView(view, R.id.id_include_head_goback, "field 'idIncludeHeadGoback'", RelativeLayout.class);
        view7f090384 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View clickedView) {
                if (PatchProxy.proxy(new Object[]{clickedView}, this, changeQuickRedirect, false, 1786, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.include_head_userinfo_right, "field 'includeHeadUserinfoRight' and method 'onViewClicked'");
        target.includeHeadUserinfoRight = Utils.castView(view, R.id.include_head_userinfo_right, "field 'includeHeadUserinfoRight'", TextView.class);
        view7f090419 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View clickedView) {
                if (PatchProxy.proxy(new Object[]{clickedView}, this, changeQuickRedirect, false, 1787, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onViewClicked(clickedView);
            }
        });
        // The list and loading layout get no listeners. Each lookup searches source on its own, so
        // their position after the clickable views does not affect the result.
        target.mListView = Utils.findRequiredViewAsType(source, R.id.post_listView, "field 'mListView'", ListView.class);
        target.mLoading = Utils.findRequiredViewAsType(source, R.id.loadingLayout, "field 'mLoading'", LoadingLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1784, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The local copy keeps the activity reachable for the nulling below after the field is
        // cleared.
        CommunityPostActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.idIncludeHeadTitle = null;
        target.idIncludeHeadGoback = null;
        target.includeHeadUserinfoRight = null;
        target.mListView = null;
        target.mLoading = null;

        // These view fields are non-null here because every required lookup in the constructor
        // either set them or threw.
        view7f090387.setOnClickListener(null);
        view7f090387 = null;
        view7f090384.setOnClickListener(null);
        view7f090384 = null;
        view7f090419.setOnClickListener(null);
        view7f090419 = null;
    }
}
