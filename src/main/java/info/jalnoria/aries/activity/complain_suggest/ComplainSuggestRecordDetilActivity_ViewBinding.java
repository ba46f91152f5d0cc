/*
 * Binds ComplainSuggestRecordDetilActivity's views into its fields and sends three kinds of click
 * to its onClick. The constructor finds each required view under a root, casts it and stores it on
 * the target. For the send button, the record-play row and the header back button, it also keeps
 * the raw view in a view7f… field and attaches a DebouncingOnClickListener. unbind undoes all of
 * this: it nulls the target's fields, detaches the three listeners and forgets the views. It works
 * only once, and unbind and each doClick first ask PatchProxy whether to skip their own body.
 */
package info.jalnoria.aries.activity.complain_suggest;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import info.jalnoria.aries.R;
import info.jalnoria.aries.widget.view.MyGridView;

public class ComplainSuggestRecordDetilActivity_ViewBinding implements Unbinder {
    /**
     * Static hook handed to PatchProxy.proxy in unbind; nothing in this class assigns it, and it
     * is public and static so it can be set from outside.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * The activity being filled; unbind sets it to null, and that null is how a second unbind call
     * is detected.
     */
    private ComplainSuggestRecordDetilActivity target;
    /**
     * Raw views that got click listeners, kept only so unbind can detach them; view7f090384 has no
     * matching field on the target.
     */
    private View view7f090220;
    private View view7f0906d7;
    private View view7f090384;

    @UiThread
    public ComplainSuggestRecordDetilActivity_ViewBinding(ComplainSuggestRecordDetilActivity target) {
        // Uses the window's decor view as the search root, so the activity's content view must
        // already be set or the required-view lookups below throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ComplainSuggestRecordDetilActivity_ViewBinding(ComplainSuggestRecordDetilActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws IllegalStateException if the id is missing under source or the view
        // is not of the given class; the quoted text only names the field in that error.
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.id_include_head_title, "field 'mTitle'", TextView.class);
        target.mCompany = Utils.findRequiredViewAsType(source, R.id.complain_record_detil_company, "field 'mCompany'", TextView.class);
        target.mTel = Utils.findRequiredViewAsType(source, R.id.complain_record_detil_tel, "field 'mTel'", ImageView.class);
        target.mDate = Utils.findRequiredViewAsType(source, R.id.complain_record_detil_datev, "field 'mDate'", TextView.class);
        target.mName = Utils.findRequiredViewAsType(source, R.id.complain_record_detil_name, "field 'mName'", TextView.class);
        target.mAddress = Utils.findRequiredViewAsType(source, R.id.complain_record_detil_address, "field 'mAddress'", TextView.class);
        target.mPhone = Utils.findRequiredViewAsType(source, R.id.complain_record_detil_phone, "field 'mPhone'", TextView.class);
        target.mContent = Utils.findRequiredViewAsType(source, R.id.complain_record_detil_content, "field 'mContent'", TextView.class);
        target.complainRecordType = Utils.findRequiredViewAsType(source, R.id.complain_record_type, "field 'complainRecordType'", TextView.class);
        target.mGvAddPic = Utils.findRequiredViewAsType(source, R.id.gv_add_pic, "field 'mGvAddPic'", MyGridView.class);
        target.complaintDetilEt = Utils.findRequiredViewAsType(source, R.id.complaint_detil_et, "field 'complaintDetilEt'", EditText.class);
        // Fetched untyped first because the same object is both cast into the target's field and
        // kept in view7f090220 for unbind.
        view = Utils.findRequiredView(source, R.id.complaint_detil_send, "field 'complaintDetilSend' and method 'onClick'");
        target.complaintDetilSend = Utils.castView(view, R.id.complaint_detil_send, "field 'complaintDetilSend'", TextView.class);
        view7f090220 = view;
        // The listener captures the constructor parameter target, not this.target, so it keeps the
        // activity reachable until unbind removes the listener.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            public void doClick(View p0) {
                // When PatchProxy reports the call as supported, the early return skips forwarding
                // the click to the activity.
                if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 975, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                // All three listeners call the same onClick, so the activity must tell the clicked
                // view apart from the View it receives.
                target.onClick(p0);
            }
        });
        target.complainReplayContent = Utils.findRequiredViewAsType(source, R.id.complain_replay_content, "field 'complainReplayContent'", TextView.class);
        target.replayLl = Utils.findRequiredViewAsType(source, R.id.replay_ll, "field 'replayLl'", LinearLayout.class);
        target.detailTitle = Utils.findRequiredViewAsType(source, R.id.detail_title, "field 'detailTitle'", TextView.class);
        target.complainReplayDate = Utils.findRequiredViewAsType(source, R.id.complain_replay_date, "field 'complainReplayDate'", TextView.class);
        target.complainRecordDetilStatus = Utils.findRequiredViewAsType(source, R.id.complain_record_detil_status, "field 'complainRecordDetilStatus'", TextView.class);
        target.activityComplainSuggestRecordDetil = Utils.findRequiredViewAsType(source, R.id.activity_complain_suggest_record_detil, "field 'activityComplainSuggestRecordDetil'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.record_play_suggest, "field 'myRecordPlay' and method 'onClick'");
        target.myRecordPlay = Utils.castView(view, R.id.record_play_suggest, "field 'myRecordPlay'", LinearLayout.class);
        view7f0906d7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            public void doClick(View p0) {
                if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 976, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onClick(p0);
            }
        });
        // Bound as a plain View with no cast, so any view type with this id is accepted.
        target.myRecordUnread = Utils.findRequiredView(source, R.id.record_unread_suggest, "field 'myRecordUnread'");
        target.myRecordTime = Utils.findRequiredViewAsType(source, R.id.record_time_suggest, "field 'myRecordTime'", AppCompatTextView.class);
        // The back button is bound only for its click; the target gets no field for it.
        view = Utils.findRequiredView(source, R.id.id_include_head_goback, "method 'onClick'");
        view7f090384 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            public void doClick(View p0) {
                if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 977, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onClick(p0);
            }
        });
    }

    @CallSuper
    public void unbind() {
        // The patch check runs before the already-cleared check, so a diverted call also skips
        // that check.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 974, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        ComplainSuggestRecordDetilActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target before the fields makes any later call fail at the check above instead
        // of running the clean-up twice.
        this.target = null;

        // Drops the activity's references to the bound views so they are not used after unbinding.
        target.mTitle = null;
        target.mCompany = null;
        target.mTel = null;
        target.mDate = null;
        target.mName = null;
        target.mAddress = null;
        target.mPhone = null;
        target.mContent = null;
        target.complainRecordType = null;
        target.mGvAddPic = null;
        target.complaintDetilEt = null;
        target.complaintDetilSend = null;
        target.complainReplayContent = null;
        target.replayLl = null;
        target.detailTitle = null;
        target.complainReplayDate = null;
        target.complainRecordDetilStatus = null;
        target.activityComplainSuggestRecordDetil = null;
        target.myRecordPlay = null;
        target.myRecordUnread = null;
        target.myRecordTime = null;

        // Detaching each listener is what releases the activity reference captured by that
        // anonymous listener; the view fields are then nulled too.
        view7f090220.setOnClickListener(null);
        view7f090220 = null;
        view7f0906d7.setOnClickListener(null);
        view7f0906d7 = null;
        view7f090384.setOnClickListener(null);
        view7f090384 = null;
    }
}
