/*
 * Connects AddSingleMeetActivity's fields to its layout with ButterKnife: the title and date text,
 * five WheelView pickers, the invite name, phone, community and address, two add frames, the
 * no-contacts text, submit, the scroll view and a ScrollListView. Four views report clicks to the
 * activity's onClick(View): the two frames, submit and back. Each is also kept here only so unbind
 * can remove its listener. Lookups use the required-view helpers, so the layout must contain every
 * id with a matching class or construction throws. unbind can run once; it nulls every bound field
 * and detaches the four listeners.
 */
package info.jalnoria.aries.activity.ownerzone.visitor;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bigkoo.pickerview.lib.WheelView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import info.jalnoria.aries.R;
import info.jalnoria.aries.widget.view.ScrollListView;

public class AddSingleMeetActivity_ViewBinding implements Unbinder {
  public static ChangeQuickRedirect changeQuickRedirect;

  private AddSingleMeetActivity target;

  private View view2131296256;

  private View view2131296565;

  private View view2131296452;

  private View view2131296514;

  @UiThread
  public AddSingleMeetActivity_ViewBinding(AddSingleMeetActivity target) {
    // Delegates with the window's decor view as the search root, which requires the content view
    // to be set already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddSingleMeetActivity_ViewBinding(final AddSingleMeetActivity target, View source) {
    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.id_include_head_title, "field 'mTitle'", TextView.class);
    target.mTvSinglemeetDate = Utils.findRequiredViewAsType(source, R.id.id_tv_singlemeet_date, "field 'mTvSinglemeetDate'", TextView.class);
    // The year, month, day, hour and min ids must each hold a WheelView from the picker library;
    // the typed lookup checks the class, so any other widget there throws at bind time.
    target.mLoopview_year = Utils.findRequiredViewAsType(source, R.id.year, "field 'mLoopview_year'", WheelView.class);
    target.mLoopview_month = Utils.findRequiredViewAsType(source, R.id.month, "field 'mLoopview_month'", WheelView.class);
    target.mLoopview_day = Utils.findRequiredViewAsType(source, R.id.day, "field 'mLoopview_day'", WheelView.class);
    target.mLoopview_hour = Utils.findRequiredViewAsType(source, R.id.hour, "field 'mLoopview_hour'", WheelView.class);
    target.mLoopview_min = Utils.findRequiredViewAsType(source, R.id.min, "field 'mLoopview_min'", WheelView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.id_tv_singlemeet_inviteName, "field 'mName'", TextView.class);
    // mTel is bound as an EditText while mName is a TextView, so the activity's field types must
    // match these classes for the assignment to compile.
    target.mTel = Utils.findRequiredViewAsType(source, R.id.id_tv_singlemeet_inviteTel, "field 'mTel'", EditText.class);
    // frame_add is looked up once as a View for the listener and then cast to FrameLayout for
    // mFra, so both uses share one view instance.
    view = Utils.findRequiredView(source, R.id.frame_add, "field 'mFra' and method 'onClick'");
    target.mFra = Utils.castView(view, R.id.frame_add, "field 'mFra'", FrameLayout.class);
    view2131296256 = view;
    // Debouncing drops a click that arrives before the previous click's posted reset has run, so a
    // fast double tap on a frame calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;
      @Override
      public void doClick(View v) {
          if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 2135, new Class[]{View.class}, Void.TYPE).isSupported) {
              return;
          }
        target.onClick(v);
      }
    });
    target.mCommunity = Utils.findRequiredViewAsType(source, R.id.id_tv_singlemeet_inviteCommunity, "field 'mCommunity'", TextView.class);
    target.mAddress = Utils.findRequiredViewAsType(source, R.id.id_tv_singlemeet_inviteAddress, "field 'mAddress'", TextView.class);
    // The second add frame follows the same pattern as frame_add, under its own id, and it also
    // reports to onClick, so the activity has to check the clicked view's id to tell the two
    // apart.
    view = Utils.findRequiredView(source, R.id.id_frame_singlemeet_add, "field 'mFrameSinglemeetAdd' and method 'onClick'");
    target.mFrameSinglemeetAdd = Utils.castView(view, R.id.id_frame_singlemeet_add, "field 'mFrameSinglemeetAdd'", FrameLayout.class);
    view2131296565 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;
      @Override
      public void doClick(View v) {
          if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 2136, new Class[]{View.class}, Void.TYPE).isSupported) {
              return;
          }
        target.onClick(v);
      }
    });
    target.mNoContacts = Utils.findRequiredViewAsType(source, R.id.id_tv_singlemeet_nocontacts, "field 'mNoContacts'", TextView.class);
    // Submit is cast to Button for mSubmit; a layout that puts another view class under this id
    // fails here rather than at click time.
    view = Utils.findRequiredView(source, R.id.id_btn_singlemeet_submit, "field 'mSubmit' and method 'onClick'");
    target.mSubmit = Utils.castView(view, R.id.id_btn_singlemeet_submit, "field 'mSubmit'", Button.class);
    view2131296452 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;
      @Override
      public void doClick(View v) {
          if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 2137, new Class[]{View.class}, Void.TYPE).isSupported) {
              return;
          }
        target.onClick(v);
      }
    });
    // mScrollView and mSListView are plain field bindings with no listeners, so unbind only nulls
    // them.
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'mScrollView'", ScrollView.class);
    target.mSListView = Utils.findRequiredViewAsType(source, R.id.id_lv_addSingleMeet_slv, "field 'mSListView'", ScrollListView.class);
    view = Utils.findRequiredView(source, R.id.id_include_head_goback, "method 'onClick'");
    view2131296514 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;
      @Override
      public void doClick(View v) {
          if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 2138, new Class[]{View.class}, Void.TYPE).isSupported) {
              return;
          }
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
      if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2134, new Class[0], Void.TYPE).isSupported) {
          return;
      }
    // Nulling this.target before clearing means a second unbind throws instead of touching fields
    // that are already null.
    AddSingleMeetActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mTvSinglemeetDate = null;
    target.mLoopview_year = null;
    target.mLoopview_month = null;
    target.mLoopview_day = null;
    target.mLoopview_hour = null;
    target.mLoopview_min = null;
    target.mName = null;
    target.mTel = null;
    target.mFra = null;
    target.mCommunity = null;
    target.mAddress = null;
    target.mFrameSinglemeetAdd = null;
    target.mNoContacts = null;
    target.mSubmit = null;
    target.mScrollView = null;
    target.mSListView = null;

    // Only the four views that received listeners are tracked, so only those four are detached
    // here.
    view2131296256.setOnClickListener(null);
    view2131296256 = null;
    view2131296565.setOnClickListener(null);
    view2131296565 = null;
    view2131296452.setOnClickListener(null);
    view2131296452 = null;
    view2131296514.setOnClickListener(null);
    view2131296514 = null;
  }
}
