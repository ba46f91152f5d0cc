/*
 * Binds the eight views of CommunityIntroductionFragment and clears them again. The constructor
 * looks up each id in the inflated source view and assigns the view to the matching field of the
 * target. unbind nulls those fields and drops the target, so calling unbind a second time throws.
 */
package info.jalnoria.aries.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import info.jalnoria.aries.R;
import info.jalnoria.aries.widget.view.ScrollListView;

public class CommunityIntroductionFragment_ViewBinding implements Unbinder {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Non-null from construction until unbind. Null marks the bindings as cleared.
     */
    private CommunityIntroductionFragment target;

    @UiThread
    public CommunityIntroductionFragment_ViewBinding(CommunityIntroductionFragment target, View source) {
        this.target = target;
        // findRequiredViewAsType throws if the id is missing from source or its view is not of the
        // given class. The quoted field name appears in that error message.
        target.mListView = Utils.findRequiredViewAsType(source, R.id.introduce_listView, "field 'mListView'", ScrollListView.class);
        target.mScrollView = Utils.findRequiredViewAsType(source, R.id.introduce_scrollView, "field 'mScrollView'", ScrollView.class);
        target.mTitleImg = Utils.findRequiredViewAsType(source, R.id.introduce_img, "field 'mTitleImg'", ImageView.class);
        target.mCommunity_name = Utils.findRequiredViewAsType(source, R.id.community_name, "field 'mCommunity_name'", TextView.class);
        target.mCommunity_address = Utils.findRequiredViewAsType(source, R.id.commu_address_tv, "field 'mCommunity_address'", TextView.class);
        target.mCommunity_tel = Utils.findRequiredViewAsType(source, R.id.commu_tel_tv, "field 'mCommunity_tel'", TextView.class);
        target.mCommunity_brief = Utils.findRequiredViewAsType(source, R.id.commu_introduce_tv, "field 'mCommunity_brief'", TextView.class);
        target.mCommunity_detil = Utils.findRequiredViewAsType(source, R.id.community_detil, "field 'mCommunity_detil'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4288, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        CommunityIntroductionFragment target = this.target;
        // A second unbind finds target null and throws here.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields so the null check fails on any later call.
        this.target = null;

        // Nulling every field lets the views be collected while the fragment object lives on.
        target.mListView = null;
        target.mScrollView = null;
        target.mTitleImg = null;
        target.mCommunity_name = null;
        target.mCommunity_address = null;
        target.mCommunity_tel = null;
        target.mCommunity_brief = null;
        target.mCommunity_detil = null;
    }
}
