/*
 * Binds AddMultiMeetActivity's layout to its fields through ButterKnife and routes six clickable
 * views to the activity's single onClick(View). Those views are submit, back, the two add frames
 * and the start and end date rows, and onClick must tell them apart by the view it receives. Every
 * lookup uses the required-view helpers, so a missing id or a view of the wrong class fails during
 * construction, with the quoted field text in the error. Each clickable view is also kept in a
 * private field so that unbind can detach its listener. unbind then nulls the thirteen view fields
 * on the activity.
 */
package info.jalnoria.aries.activity.ownerzone.visitor;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import info.jalnoria.aries.R;
import info.jalnoria.aries.widget.view.ScrollListView;

public class AddMultiMeetActivity_ViewBinding implements Unbinder {
  public static ChangeQuickRedirect changeQuickRedirect;

  private AddMultiMeetActivity target;

  /**
   * Holds the submit button for unbind. It is the same view as target.mSubmit, but it stays set
   * even if the activity reassigns that field.
   */
  private View view2131296452;

  private View view2131296514;

  private View view2131296724;

  private View view2131296526;

  private View view2131296525;

  private View view2131296303;

  @UiThread
  public AddMultiMeetActivity_ViewBinding(AddMultiMeetActivity target) {
    // Convenience form for an activity whose content view is already set; the window's decor view
    // becomes the root that all ids are searched under.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddMultiMeetActivity_ViewBinding(final AddMultiMeetActivity target, View source) {
    // Stored first so unbind can find the activity later; the view fields are written directly on
    // the target, so they must not be private there.
    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.id_include_head_title, "field 'mTitle'", TextView.class);
    target.mTotalday = Utils.findRequiredViewAsType(source, R.id.id_tv_multimeet_totalday, "field 'mTotalday'", TextView.class);
    target.mStartdate = Utils.findRequiredViewAsType(source, R.id.id_tv_multimeet_startdate, "field 'mStartdate'", TextView.class);
    target.mEnddate = Utils.findRequiredViewAsType(source, R.id.id_tv_multimeet_enddate, "field 'mEnddate'", TextView.class);
    target.mStarttime = Utils.findRequiredViewAsType(source, R.id.id_tv_multimeet_starttime, "field 'mStarttime'", TextView.class);
    target.mEndtime = Utils.findRequiredViewAsType(source, R.id.id_tv_multimeet_endtime, "field 'mEndtime'", TextView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.id_tv_multimeet_inviteName, "field 'mName'", TextView.class);
    target.mTel = Utils.findRequiredViewAsType(source, R.id.id_tv_multimeet_inviteTel, "field 'mTel'", TextView.class);
    target.mCommunity = Utils.findRequiredViewAsType(source, R.id.id_tv_multimeet_inviteCommunity, "field 'mCommunity'", TextView.class);
    target.mAddress = Utils.findRequiredViewAsType(source, R.id.id_tv_multimeet_inviteAddress, "field 'mAddress'", TextView.class);
    target.mNocontacts = Utils.findRequiredViewAsType(source, R.id.id_tv_multimeet_nocontacts, "field 'mNocontacts'", TextView.class);
    // ScrollListView is the app's own list widget; the required-type lookup fails if the layout
    // puts any other class under this id.
    target.mSListView = Utils.findRequiredViewAsType(source, R.id.id_lv_addMultiMeet_slv, "field 'mSListView'", ScrollListView.class);
    // Submit is both a field and a click source: it is found once as a plain View for the
    // listener, then cast to Button for mSubmit, so a non-Button view under this id fails at the
    // cast.
    view = Utils.findRequiredView(source, R.id.id_btn_multimeet_submit, "field 'mSubmit' and method 'onClick'");
    target.mSubmit = Utils.castView(view, R.id.id_btn_multimeet_submit, "field 'mSubmit'", Button.class);
    view2131296452 = view;
    // The anonymous listener uses the constructor's final target parameter rather than
    // this.target, so it keeps working regardless of that field; unbind stops it by removing the
    // listener itself.
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;
      @Override
      public void doClick(View v) {
          // The clicked view is passed to PatchProxy too, so a patch that handles the click gets
          // the same argument onClick would; when isSupported is true, onClick is skipped.
          if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 2105, new Class[]{View.class}, Void.TYPE).isSupported) {
              return;
          }
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_include_head_goback, "method 'onClick'");
    view2131296514 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;
      @Override
      public void doClick(View v) {
          if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 2106, new Class[]{View.class}, Void.TYPE).isSupported) {
              return;
          }
        target.onClick(v);
      }
    });
    // frame_multimeet_add and id_frame_multimeet_add are separate ids, and both get a listener
    // that calls the same onClick, so the activity may receive either as the clicked view.
    view = Utils.findRequiredView(source, R.id.frame_multimeet_add, "method 'onClick'");
    view2131296724 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;
      @Override
      public void doClick(View v) {
          if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 2107, new Class[]{View.class}, Void.TYPE).isSupported) {
              return;
          }
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_frame_multimeet_add, "method 'onClick'");
    view2131296526 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;
      @Override
      public void doClick(View v) {
          if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 2108, new Class[]{View.class}, Void.TYPE).isSupported) {
              return;
          }
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_addmulti_ll_startdate, "method 'onClick'");
    view2131296525 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;
      @Override
      public void doClick(View v) {
          if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 2109, new Class[]{View.class}, Void.TYPE).isSupported) {
              return;
          }
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_addmulti_ll_enddate, "method 'onClick'");
    view2131296303 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;
      @Override
      public void doClick(View v) {
          if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 2110, new Class[]{View.class}, Void.TYPE).isSupported) {
              return;
          }
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
      if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2104, new Class[0], Void.TYPE).isSupported) {
          return;
      }
    // Reads the target into a local before nulling the field, so the clears below still reach the
    // activity while any later unbind throws.
    AddMultiMeetActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mTotalday = null;
    target.mStartdate = null;
    target.mEnddate = null;
    target.mStarttime = null;
    target.mEndtime = null;
    target.mName = null;
    target.mTel = null;
    target.mCommunity = null;
    target.mAddress = null;
    target.mNocontacts = null;
    target.mSListView = null;
    target.mSubmit = null;

    // Listeners are removed through the stored views rather than a fresh lookup, because the
    // source root is not kept after construction.
    view2131296452.setOnClickListener(null);
    view2131296452 = null;
    view2131296514.setOnClickListener(null);
    view2131296514 = null;
    view2131296724.setOnClickListener(null);
    view2131296724 = null;
    view2131296526.setOnClickListener(null);
    view2131296526 = null;
    view2131296525.setOnClickListener(null);
    view2131296525 = null;
    view2131296303.setOnClickListener(null);
    view2131296303 = null;
  }
}
