/*
 * Binds EditContactsActivity's name and phone inputs, a TagFlowLayout, an empty-state text and the
 * title into the activity's fields with ButterKnife. Four views, the image frame, back, commit and
 * delete, send their clicks to the one onClick(View), which receives the pressed view and must
 * branch on it. The four views are kept in private fields so unbind can detach their listeners
 * after nulling the activity's fields. Each method first offers the call to PatchProxy and skips
 * its body when a patch handles it.
 */
package info.jalnoria.aries.activity.ownerzone.visitor;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import info.jalnoria.aries.R;
import info.jalnoria.aries.widget.view.flowlayout.TagFlowLayout;

public class EditContactsActivity_ViewBinding implements Unbinder {
  public static ChangeQuickRedirect changeQuickRedirect;

  private EditContactsActivity target;

  private View view2131296303;

  private View view2131296514;

  private View view2131296322;

  private View view2131296323;

  @UiThread
  public EditContactsActivity_ViewBinding(EditContactsActivity target) {
    // Uses the window's decor view as the lookup root; call this only after the content view is
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditContactsActivity_ViewBinding(final EditContactsActivity target, View source) {
    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.id_include_head_title, "field 'mTitle'", TextView.class);
    // Name and phone are bound as EditText, so the activity reads and edits their text directly;
    // the typed lookup throws if the layout holds another class.
    target.mName = Utils.findRequiredViewAsType(source, R.id.id_tv_editVisitorInfo_name, "field 'mName'", EditText.class);
    target.mTel = Utils.findRequiredViewAsType(source, R.id.id_tv_editVisitorInfo_tel, "field 'mTel'", EditText.class);
    // TagFlowLayout is the app's tag container; mEmptyTv is a separate text view, so the activity
    // shows or hides it by itself.
    target.mFlowlayout = Utils.findRequiredViewAsType(source, R.id.id_flowlayout, "field 'mFlowlayout'", TagFlowLayout.class);
    target.mEmptyTv = Utils.findRequiredViewAsType(source, R.id.id_tv_empty, "field 'mEmptyTv'", TextView.class);
    // Found as a plain View because only the click matters here; no activity field keeps this
    // frame, so only this binding holds it.
    view = Utils.findRequiredView(source, R.id.id_frame_img, "method 'onClick'");
    view2131296303 = view;
    // Every listener calls target.onClick(v) with the view that was clicked, so the four sources
    // differ only by the view object the activity receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;
      @Override
      public void doClick(View v) {
          if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 2162, new Class[]{View.class}, Void.TYPE).isSupported) {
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
          if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 2163, new Class[]{View.class}, Void.TYPE).isSupported) {
              return;
          }
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_btn_commit, "method 'onClick'");
    view2131296322 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;
      @Override
      public void doClick(View v) {
          if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 2164, new Class[]{View.class}, Void.TYPE).isSupported) {
              return;
          }
        target.onClick(v);
      }
    });
    // Delete and commit are separate views that both reach onClick, so the activity must tell them
    // apart by the view it receives.
    view = Utils.findRequiredView(source, R.id.id_btn_delete, "method 'onClick'");
    view2131296323 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;
      @Override
      public void doClick(View v) {
          if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 2165, new Class[]{View.class}, Void.TYPE).isSupported) {
              return;
          }
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
      if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2161, new Class[0], Void.TYPE).isSupported) {
          return;
      }
    // Copying target and then nulling this.target makes this method run its clears once; a
    // repeated call throws IllegalStateException.
    EditContactsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mName = null;
    target.mTel = null;
    target.mFlowlayout = null;
    target.mEmptyTv = null;

    // The clicked views are held only by this binding, so removing their listeners and dropping
    // the references releases the activity from them.
    view2131296303.setOnClickListener(null);
    view2131296303 = null;
    view2131296514.setOnClickListener(null);
    view2131296514 = null;
    view2131296322.setOnClickListener(null);
    view2131296322 = null;
    view2131296323.setOnClickListener(null);
    view2131296323 = null;
  }
}
