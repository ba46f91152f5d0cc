/*
 * Wires CommunitySuggestFragment's view fields to the views of an inflated layout and later
 * releases them. The constructor looks up each view by resource id inside the given source view
 * and stores it, cast to the field's declared type, in the matching target field. unbind then
 * nulls the same fields. The constructor must run before unbind, and unbind can succeed only once
 * per binding object.
 */
package info.jalnoria.aries.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import info.jalnoria.aries.R;

public class CommunitySuggestFragment_ViewBinding implements Unbinder {
    /**
     * Robust hot-fix hook: when a loaded patch reports that it supports a method, that method's
     * body is skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Set by the constructor and cleared by unbind, so null marks a binding that has already been
     * released.
     */
    private CommunitySuggestFragment target;

    /**
     * Every lookup is required: a missing id, or a view of the wrong class, makes ButterKnife's
     * Utils throw, with the quoted field description used in the error message. The layout and the
     * target's fields therefore have to stay in step.
     */
    @UiThread
    public CommunitySuggestFragment_ViewBinding(CommunitySuggestFragment target, View source) {
        this.target = target;
        target.mTab1 = Utils.findRequiredViewAsType(source, R.id.tab1, "field 'mTab1'", RelativeLayout.class);
        target.mTab2 = Utils.findRequiredViewAsType(source, R.id.tab2, "field 'mTab2'", RelativeLayout.class);
        target.mTab1_tv = Utils.findRequiredViewAsType(source, R.id.tab1_tv, "field 'mTab1_tv'", TextView.class);
        target.mTab2_tv = Utils.findRequiredViewAsType(source, R.id.tab2_tv, "field 'mTab2_tv'", TextView.class);
        // Plain View lookups with no cast, so these fields accept a view of any class.
        target.mTabLine1 = Utils.findRequiredView(source, R.id.tabLine1, "field 'mTabLine1'");
        target.mTabLine2 = Utils.findRequiredView(source, R.id.tabLine2, "field 'mTabLine2'");
        target.mInputTv = Utils.findRequiredViewAsType(source, R.id.suggest_input, "field 'mInputTv'", TextView.class);
        target.mEditText = Utils.findRequiredViewAsType(source, R.id.suggest_et2, "field 'mEditText'", EditText.class);
        target.mTel_tv = Utils.findRequiredViewAsType(source, R.id.suggest_tel, "field 'mTel_tv'", TextView.class);
        target.mTelImg = Utils.findRequiredViewAsType(source, R.id.suggest_telImg, "field 'mTelImg'", ImageView.class);
        target.mAddress = Utils.findRequiredViewAsType(source, R.id.suggest_address, "field 'mAddress'", TextView.class);
        target.mName = Utils.findRequiredViewAsType(source, R.id.suggest_name, "field 'mName'", TextView.class);
        target.mSubmit = Utils.findRequiredViewAsType(source, R.id.suggest_submit, "field 'mSubmit'", Button.class);
        target.mFrameLayout = Utils.findRequiredViewAsType(source, R.id.id_complain_fl, "field 'mFrameLayout'", RelativeLayout.class);
        target.mSugTitle = Utils.findRequiredViewAsType(source, R.id.suggest_et2_title, "field 'mSugTitle'", TextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.mRecord = Utils.findRequiredViewAsType(source, R.id.record_suggest_img, "field 'mRecord'", ImageView.class);
        target.myPlayRecord = Utils.findRequiredViewAsType(source, R.id.suggest_play, "field 'myPlayRecord'", FrameLayout.class);
        target.myUnread = Utils.findRequiredView(source, R.id.suggest_unread, "field 'myUnread'");
        target.myRecordTime = Utils.findRequiredViewAsType(source, R.id.suggest_time, "field 'myRecordTime'", AppCompatTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // If a patch handles unbind, nothing below runs and all fields keep their views.
        if(PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4350, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        CommunitySuggestFragment target = this.target;
        // A second call arrives here with target already null and throws, so callers must unbind
        // exactly once.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields are nulled, so the binding counts as released even though the
        // target is still being cleaned.
        this.target = null;

        // Nulling each field drops the fragment's references into the view tree, so those views
        // are no longer held through the fragment after unbinding.
        target.mTab1 = null;
        target.mTab2 = null;
        target.mTab1_tv = null;
        target.mTab2_tv = null;
        target.mTabLine1 = null;
        target.mTabLine2 = null;
        target.mInputTv = null;
        target.mEditText = null;
        target.mTel_tv = null;
        target.mTelImg = null;
        target.mAddress = null;
        target.mName = null;
        target.mSubmit = null;
        target.mFrameLayout = null;
        target.mSugTitle = null;
        target.mRecyclerView = null;
        target.mRecord = null;
        target.myPlayRecord = null;
        target.myUnread = null;
        target.myRecordTime = null;
    }
}
