/*
 * Connects the views of the public repair layout to RepairPublicFragment. The constructor looks up
 * eleven views by resource id, stores them on the fragment, and attaches a click listener to six
 * controls that all forward to the fragment's onClick. unbind, called once afterwards, clears
 * those fragment fields and removes the six listeners; calling it again throws. Each body starts
 * with a Robust PatchProxy check that lets an installed hot patch take over the call and skip the
 * normal code.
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

public class RepairPublicFragment_ViewBinding implements Unbinder {
  /**
   * Static redirect slot that PatchProxy reads in every method of this class; when it is null, the
   * regular code runs.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Null after unbind; the null check in unbind relies on this.
   */
  private RepairPublicFragment target;
  /**
   * Kept only so unbind can detach listeners. The next, spinner and address row views are
   * referenced only here.
   */
  private View telImgView;
  private View recordView;
  private View playRecordView;
  private View nextView;
  private View spinnerView;
  private View addressRlView;

  /**
   * Every lookup is required: a missing id or a mismatched widget type throws at once and names
   * the quoted field or method. The layout must therefore contain every id looked up here.
   */
  @UiThread
  public RepairPublicFragment_ViewBinding(final RepairPublicFragment target, View source) {
    this.target = target;

    View view;
    target.mName = Utils.findRequiredViewAsType(source, R.id.public_name, "field 'mName'", TextView.class);
    target.mAddress = Utils.findRequiredViewAsType(source, R.id.public_address, "field 'mAddress'", TextView.class);
    target.mTel = Utils.findRequiredViewAsType(source, R.id.public_tel, "field 'mTel'", TextView.class);
    target.mInput = Utils.findRequiredViewAsType(source, R.id.public_input, "field 'mInput'", TextView.class);
    target.mEditText = Utils.findRequiredViewAsType(source, R.id.public_et, "field 'mEditText'", EditText.class);
    // Found once, cast into the field, and also kept uncast so its listener can be removed in
    // unbind.
    view = Utils.findRequiredView(source, R.id.public_telImg, "field 'mTelImg' and method 'onClick'");
    target.mTelImg = Utils.castView(view, R.id.public_telImg, "field 'mTelImg'", ImageView.class);
    telImgView = view;
    // Debounced: after one click, further clicks on any debounced view are ignored until the main
    // thread runs the posted re-enable.
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void doClick(View p0) {
        // A patch that claims this call returns isSupported true, and the fragment's onClick is
        // skipped.
        if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 5138, new Class[]{View.class}, Void.TYPE).isSupported) {
          return;
        }
        // All six controls share this call; the fragment tells them apart by the passed view.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.record_repair_content, "field 'mRecord' and method 'onClick'");
    target.mRecord = Utils.castView(view, R.id.record_repair_content, "field 'mRecord'", ImageView.class);
    recordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void doClick(View p0) {
        if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 5139, new Class[]{View.class}, Void.TYPE).isSupported) {
          return;
        }
        target.onClick(p0);
      }
    });
    // Plain field bindings with no listener only need nulling in unbind.
    target.myRecordTime = Utils.findRequiredViewAsType(source, R.id.record_time, "field 'myRecordTime'", AppCompatTextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.record_play, "field 'myPlayRecord' and method 'onClick'");
    target.myPlayRecord = Utils.castView(view, R.id.record_play, "field 'myPlayRecord'", FrameLayout.class);
    playRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void doClick(View p0) {
        if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 5140, new Class[]{View.class}, Void.TYPE).isSupported) {
          return;
        }
        target.onClick(p0);
      }
    });
    // myUnread is bound as a bare View with no type cast.
    target.myUnread = Utils.findRequiredView(source, R.id.record_unread, "field 'myUnread'");
    view = Utils.findRequiredView(source, R.id.public_next, "method 'onClick'");
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void doClick(View p0) {
        if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 5141, new Class[]{View.class}, Void.TYPE).isSupported) {
          return;
        }
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.public_spinner, "method 'onClick'");
    spinnerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void doClick(View p0) {
        if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 5142, new Class[]{View.class}, Void.TYPE).isSupported) {
          return;
        }
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.public_address_rl, "method 'onClick'");
    addressRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void doClick(View p0) {
        if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 5143, new Class[]{View.class}, Void.TYPE).isSupported) {
          return;
        }
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5137, new Class[0], Void.TYPE).isSupported) {
      return;
    }
    // Reading target into a local and then nulling the field marks the binding cleared before any
    // fragment field is reset.
    RepairPublicFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    // Clearing these ends the fragment's hold on the old layout's views.
    target.mName = null;
    target.mAddress = null;
    target.mTel = null;
    target.mInput = null;
    target.mEditText = null;
    target.mTelImg = null;
    target.mRecord = null;
    target.myRecordTime = null;
    target.mRecyclerView = null;
    target.myPlayRecord = null;
    target.myUnread = null;

    // Listeners reach the fragment through the captured target, so removing them stops the views
    // from keeping it alive. The stored view references are released afterwards.
    telImgView.setOnClickListener(null);
    telImgView = null;
    recordView.setOnClickListener(null);
    recordView = null;
    playRecordView.setOnClickListener(null);
    playRecordView = null;
    nextView.setOnClickListener(null);
    nextView = null;
    spinnerView.setOnClickListener(null);
    spinnerView = null;
    addressRlView.setOnClickListener(null);
    addressRlView = null;
  }
}
