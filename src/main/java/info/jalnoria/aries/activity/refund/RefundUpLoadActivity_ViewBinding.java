/*
 * Binds RefundUpLoadActivity's upload form. The constructor fills the activity's header, ring,
 * caption, image, section layout, EditText and RecyclerView fields, then gives seven views
 * debounced listeners that all forward to target.onClick. Four of those views are also activity
 * fields, found once and cast. unbind clears every field it set, detaches each listener, and
 * throws if called a second time. Each method first offers the call to Robust's PatchProxy and
 * returns early if a patch handles it.
 */
package info.jalnoria.aries.activity.refund;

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

public class RefundUpLoadActivity_ViewBinding implements Unbinder {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Acts as the bound flag: unbind throws when it is already null.
     */
    private RefundUpLoadActivity target;
    /**
     * Seven listener owners are kept so that unbind can detach each one. The first four are shared
     * with activity fields, and the last three exist only here.
     */
    private View confirmView;
    private View fczImageView;
    private View yhkImageView;
    private View overView;
    private View goBackView;
    private View sfzFrontView;
    private View sfzBackView;

    @UiThread
    public RefundUpLoadActivity_ViewBinding(RefundUpLoadActivity target) {
        // Looks up views under the window's decor view, so the form's layout must already be set
        // on the activity.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RefundUpLoadActivity_ViewBinding(final RefundUpLoadActivity target, View source) {
        this.target = target;

        View view;
        target.mRight = Utils.findRequiredViewAsType(source, R.id.include_head_userinfo_right, "field 'mRight'", TextView.class);
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.include_head_userinfo_title, "field 'mTitle'", TextView.class);
        // The ring fields take the view as plain View, with no type check beyond the id being
        // present.
        target.mRing1 = Utils.findRequiredView(source, R.id.refund_upload_ring1, "field 'mRing1'");
        target.mRing2 = Utils.findRequiredView(source, R.id.refund_upload_ring2, "field 'mRing2'");
        target.mRing3 = Utils.findRequiredView(source, R.id.refund_upload_ring3, "field 'mRing3'");
        target.mRing4 = Utils.findRequiredView(source, R.id.refund_upload_ring4, "field 'mRing4'");
        target.mFram1 = Utils.findRequiredViewAsType(source, R.id.upload_photo_text1, "field 'mFram1'", TextView.class);
        target.mFram2 = Utils.findRequiredViewAsType(source, R.id.upload_photo_text2, "field 'mFram2'", TextView.class);
        target.mFram3 = Utils.findRequiredViewAsType(source, R.id.upload_photo_text3, "field 'mFram3'", TextView.class);
        target.mFram4 = Utils.findRequiredViewAsType(source, R.id.upload_photo_text4, "field 'mFram4'", TextView.class);
        // A single lookup serves both the mConfirm field and the listener. Its message names both
        // uses, so a missing id reports both.
        view = Utils.findRequiredView(source, R.id.refund_upload_confirm, "field 'mConfirm' and method 'onClick'");
        // castView checks the found view is a TextView and throws otherwise, so a layout type
        // change fails here at bind time.
        target.mConfirm = Utils.castView(view, R.id.refund_upload_confirm, "field 'mConfirm'", TextView.class);
        this.confirmView = view;
        // The debouncing base drops a rapid second tap, so a double tap on confirm reaches onClick
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            public void doClick(View v) {
                // When a patch claims this call, the patched code runs instead of the forward to
                // onClick.
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 2953, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onClick(v);
            }
        });
        // The two ImageView fields come from img_sfz_ids and are only displayed. Their clickable
        // counterparts come from the upload_sfz ids and are bound further down without fields.
        target.mSFZzm = Utils.findRequiredViewAsType(source, R.id.img_sfz_zm, "field 'mSFZzm'", ImageView.class);
        target.mSFZfm = Utils.findRequiredViewAsType(source, R.id.img_sfz_fm, "field 'mSFZfm'", ImageView.class);
        target.mUploadsfz = Utils.findRequiredViewAsType(source, R.id.refund_upload_sfz, "field 'mUploadsfz'", LinearLayout.class);
        target.mUploadfcz = Utils.findRequiredViewAsType(source, R.id.refund_upload_fcz, "field 'mUploadfcz'", LinearLayout.class);
        target.mUploadyhk = Utils.findRequiredViewAsType(source, R.id.refund_upload_yhk, "field 'mUploadyhk'", LinearLayout.class);
        target.mUploadqtzl = Utils.findRequiredViewAsType(source, R.id.refund_upload_qtzl, "field 'mUploadqtzl'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.refund_upload_iv_fcz, "field 'mUploadfczIv' and method 'onClick'");
        // This view is stored as an ImageView field and also wired for clicks.
        target.mUploadfczIv = Utils.castView(view, R.id.refund_upload_iv_fcz, "field 'mUploadfczIv'", ImageView.class);
        this.fczImageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            public void doClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 2954, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onClick(v);
            }
        });
        // The fcz text and layout fields are bound without listeners; only the fcz image above
        // takes taps.
        target.mUploadfcztv = Utils.findRequiredViewAsType(source, R.id.text_fcz_middle, "field 'mUploadfcztv'", TextView.class);
        target.mUploadfczYqtv = Utils.findRequiredViewAsType(source, R.id.text_fcz_yq, "field 'mUploadfczYqtv'", TextView.class);
        target.mUploadfczYq2 = Utils.findRequiredViewAsType(source, R.id.refund_upload_fcz_yq2, "field 'mUploadfczYq2'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.refund_upload_iv_yhk, "field 'mUploadYhkIv' and method 'onClick'");
        // The yhk image follows the same pattern as the fcz image: one lookup, one cast into the
        // field, and one listener.
        target.mUploadYhkIv = Utils.castView(view, R.id.refund_upload_iv_yhk, "field 'mUploadYhkIv'", ImageView.class);
        this.yhkImageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            public void doClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 2955, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onClick(v);
            }
        });
        // These EditText fields give the activity access to the typed card details; this class
        // only binds them and adds no input handling.
        target.mYHKkhet = Utils.findRequiredViewAsType(source, R.id.refund_yhk_kh_et, "field 'mYHKkhet'", EditText.class);
        target.mYHKkhhet = Utils.findRequiredViewAsType(source, R.id.refund_yhk_khh_et, "field 'mYHKkhhet'", EditText.class);
        view = Utils.findRequiredView(source, R.id.refund_upload_over, "field 'mBtnOver' and method 'onClick'");
        // The over button is kept as a TextView field and also gets a click listener.
        target.mBtnOver = Utils.castView(view, R.id.refund_upload_over, "field 'mBtnOver'", TextView.class);
        this.overView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            public void doClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 2956, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onClick(v);
            }
        });
        target.mSFZlxret = Utils.findRequiredViewAsType(source, R.id.refund_upload_sfz_lxr_et, "field 'mSFZlxret'", EditText.class);
        target.mSFZLlxdhet = Utils.findRequiredViewAsType(source, R.id.refund_upload_sfz_lxdh_et, "field 'mSFZLlxdhet'", EditText.class);
        // The attachments list is only bound here; its adapter and layout manager are not set by
        // this class.
        target.myImgsList = Utils.findRequiredViewAsType(source, R.id.refund_upload_rv_qtzl, "field 'myImgsList'", RecyclerView.class);
        target.mBZXXet = Utils.findRequiredViewAsType(source, R.id.refund_upload_qtzl_bz_et, "field 'mBZXXet'", EditText.class);
        // Back, ID front and ID back have no activity fields, so the binder's own references are
        // the only way to detach them later.
        view = Utils.findRequiredView(source, R.id.include_head_userinfo_goback, "method 'onClick'");
        this.goBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            public void doClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 2957, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onClick(v);
            }
        });
        // Both ID-card taps go to the same onClick as every other view, so the handler must tell
        // them apart by the view it receives.
        view = Utils.findRequiredView(source, R.id.upload_sfz_zm, "method 'onClick'");
        this.sfzFrontView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            public void doClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 2958, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.upload_sfz_fm, "method 'onClick'");
        this.sfzBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            public void doClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 2959, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onClick(v);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        // A patch handling unbind skips every release below.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2952, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        RefundUpLoadActivity target = this.target;
        // A second unbind finds target null and throws rather than silently doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Every field assigned in the constructor is nulled here. A new binding added to the
            // constructor needs a matching line in this block.
            this.target = null;
            target.mRight = null;
            target.mTitle = null;
            target.mRing1 = null;
            target.mRing2 = null;
            target.mRing3 = null;
            target.mRing4 = null;
            target.mFram1 = null;
            target.mFram2 = null;
            target.mFram3 = null;
            target.mFram4 = null;
            target.mConfirm = null;
            target.mSFZzm = null;
            target.mSFZfm = null;
            target.mUploadsfz = null;
            target.mUploadfcz = null;
            target.mUploadyhk = null;
            target.mUploadqtzl = null;
            target.mUploadfczIv = null;
            target.mUploadfcztv = null;
            target.mUploadfczYqtv = null;
            target.mUploadfczYq2 = null;
            target.mUploadYhkIv = null;
            target.mYHKkhet = null;
            target.mYHKkhhet = null;
            target.mBtnOver = null;
            target.mSFZlxret = null;
            target.mSFZLlxdhet = null;
            target.myImgsList = null;
            target.mBZXXet = null;
            // Detaching the listeners matters because each anonymous listener holds the final
            // target and would keep the activity reachable through its views.
            this.confirmView.setOnClickListener(null);
            this.confirmView = null;
            this.fczImageView.setOnClickListener(null);
            this.fczImageView = null;
            this.yhkImageView.setOnClickListener(null);
            this.yhkImageView = null;
            this.overView.setOnClickListener(null);
            this.overView = null;
            this.goBackView.setOnClickListener(null);
            this.goBackView = null;
            this.sfzFrontView.setOnClickListener(null);
            this.sfzFrontView = null;
            this.sfzBackView.setOnClickListener(null);
            this.sfzBackView = null;
        }
    }
}
