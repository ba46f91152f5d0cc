/*
 * Binds the views of a repair form layout to fields of RepairPrivateFragment and sends taps on
 * eight controls to the fragment's single onClick method. The constructor looks up each view by
 * resource id in the source view, casts it and stores it on the fragment. It also keeps its own
 * reference to every clickable view. unbind reverses this by nulling the fragment fields and
 * removing every listener; it must follow the constructor and run once, because a second call
 * throws. Every method and listener body first asks the Robust PatchProxy whether an installed hot
 * patch takes the call, and returns early if so.
 */
package info.jalnoria.aries.fragment.repair;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import info.jalnoria.aries.R;

public class RepairPrivateFragment_ViewBinding implements Unbinder {
  /**
   * Hot-patch hook read by PatchProxy; while it stays null no patch applies and the normal bodies
   * below run.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Fragment whose fields are filled. unbind sets it to null, and that null also marks the binding
   * as already cleared.
   */
  private RepairPrivateFragment target;
  /**
   * Clickable views are kept here, apart from the fragment's fields, so unbind can remove their
   * listeners. Five of them (next, select place, bill, spinner, address row) have no fragment
   * field at all.
   */
  private View telImgView;
  private View recordView;
  private View playRecordView;
  private View nextView;
  private View selectPlaceView;
  private View billView;
  private View spinnerView;
  private View addressRlView;

  /**
   * Must run on the UI thread with source already holding the inflated layout. If an id is absent
   * from source, the Utils lookup throws and quotes the description string in its message. A view
   * of the wrong type fails the cast the same way. So a layout missing a control fails here rather
   * than leaving a null field.
   */
  @UiThread
  public RepairPrivateFragment_ViewBinding(final RepairPrivateFragment target, View source) {
    this.target = target;

    View view;
    target.mName = Utils.findRequiredViewAsType(source, R.id.private_name, "field 'mName'", TextView.class);
    target.mAddress = Utils.findRequiredViewAsType(source, R.id.private_address, "field 'mAddress'", TextView.class);
    target.mTel = Utils.findRequiredViewAsType(source, R.id.private_tel, "field 'mTel'", TextView.class);
    target.mSelectPlace = Utils.findRequiredViewAsType(source, R.id.private_selectPlace_tv, "field 'mSelectPlace'", TextView.class);
    target.mBill = Utils.findRequiredViewAsType(source, R.id.private_bill_tv, "field 'mBill'", TextView.class);
    target.mDate = Utils.findRequiredViewAsType(source, R.id.private_date, "field 'mDate'", TextView.class);
    target.mEditText = Utils.findRequiredViewAsType(source, R.id.private_et, "field 'mEditText'", EditText.class);
    target.mInput = Utils.findRequiredViewAsType(source, R.id.private_input, "field 'mInput'", TextView.class);
    // A view that is both a field and a click target is found once as a plain View and then cast
    // for the field. The uncast reference is kept so unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.private_telImg, "field 'mTelImg' and method 'onClick'");
    target.mTelImg = Utils.castView(view, R.id.private_telImg, "field 'mTelImg'", ImageView.class);
    telImgView = view;
    // DebouncingOnClickListener drops a click that arrives before the main thread re-enables
    // clicks after the previous one. That flag is shared by all such listeners, so two quick taps
    // on different controls produce one onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void doClick(View p0) {
        // If a patch handles this click, isSupported is true and the fragment is not called.
        if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 5085, new Class[]{View.class}, Void.TYPE).isSupported) {
          return;
        }
        // Every control calls the same onClick with the clicked view, so the fragment must tell
        // the controls apart by that view.
        target.onClick(p0);
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.record_repair_content_private, "field 'mRecord' and method 'onClick'");
    target.mRecord = Utils.castView(view, R.id.record_repair_content_private, "field 'mRecord'", ImageView.class);
    recordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void doClick(View p0) {
        if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 5086, new Class[]{View.class}, Void.TYPE).isSupported) {
          return;
        }
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.record_play_private, "field 'myPlayRecord' and method 'onClick'");
    target.myPlayRecord = Utils.castView(view, R.id.record_play_private, "field 'myPlayRecord'", FrameLayout.class);
    playRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void doClick(View p0) {
        if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 5087, new Class[]{View.class}, Void.TYPE).isSupported) {
          return;
        }
        target.onClick(p0);
      }
    });
    // myUnread is bound as a plain View with no listener, so unbind only clears its field.
    target.myUnread = Utils.findRequiredView(source, R.id.record_unread_private, "field 'myUnread'");
    target.myRecordTime = Utils.findRequiredViewAsType(source, R.id.record_time_private, "field 'myRecordTime'", AppCompatTextView.class);
    // This control and the four after it are bound only for clicks; no fragment field refers to
    // them.
    view = Utils.findRequiredView(source, R.id.private_next, "method 'onClick'");
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void doClick(View p0) {
        if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 5088, new Class[]{View.class}, Void.TYPE).isSupported) {
          return;
        }
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.private_selectPlace, "method 'onClick'");
    selectPlaceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void doClick(View p0) {
        if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 5089, new Class[]{View.class}, Void.TYPE).isSupported) {
          return;
        }
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.private_bill, "method 'onClick'");
    billView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void doClick(View p0) {
        if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 5090, new Class[]{View.class}, Void.TYPE).isSupported) {
          return;
        }
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.private_spinner, "method 'onClick'");
    spinnerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void doClick(View p0) {
        if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 5091, new Class[]{View.class}, Void.TYPE).isSupported) {
          return;
        }
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.private_address_rl, "method 'onClick'");
    addressRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void doClick(View p0) {
        if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 5092, new Class[]{View.class}, Void.TYPE).isSupported) {
          return;
        }
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5084, new Class[0], Void.TYPE).isSupported) {
      return;
    }
    // target is copied to a local and the field is cleared first, so the binding counts as unbound
    // before the fragment fields are reset.
    RepairPrivateFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    // Nulling every bound field stops the fragment from holding views of a discarded layout.
    target.mName = null;
    target.mAddress = null;
    target.mTel = null;
    target.mSelectPlace = null;
    target.mBill = null;
    target.mDate = null;
    target.mEditText = null;
    target.mInput = null;
    target.mTelImg = null;
    target.mRecyclerView = null;
    target.mRecord = null;
    target.myPlayRecord = null;
    target.myUnread = null;
    target.myRecordTime = null;

    // Each listener captures the fragment, so removing it stops the views from reaching the
    // fragment after unbind. The stored view references are then dropped too.
    telImgView.setOnClickListener(null);
    telImgView = null;
    recordView.setOnClickListener(null);
    recordView = null;
    playRecordView.setOnClickListener(null);
    playRecordView = null;
    nextView.setOnClickListener(null);
    nextView = null;
    selectPlaceView.setOnClickListener(null);
    selectPlaceView = null;
    billView.setOnClickListener(null);
    billView = null;
    spinnerView.setOnClickListener(null);
    spinnerView = null;
    addressRlView.setOnClickListener(null);
    addressRlView = null;
  }
}
