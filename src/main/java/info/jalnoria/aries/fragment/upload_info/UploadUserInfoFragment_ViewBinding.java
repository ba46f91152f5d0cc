/*
 * Binds a fragment's form fields, list and buttons from an inflated layout, and wires three of its
 * views to the fragment's single onClick. unbind clears every bound field and detaches those three
 * listeners. Every lookup is required, so a layout missing any of these ids fails as soon as the
 * binding is built. As in the other bindings, each method returns early when PatchProxy reports
 * that it handled the call.
 */
package info.jalnoria.aries.fragment.upload_info;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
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

public class UploadUserInfoFragment_ViewBinding implements Unbinder {
  public static ChangeQuickRedirect changeQuickRedirect;

  private UploadUserInfoFragment target;

  /**
   * These three fields hold the clickable views for unbind. They are the only views given
   * listeners, so they are the only ones unbind has to detach.
   */
  private View tvHouseClickView;

  private View privateNextClickView;

  private View tvAddClickView;

  @UiThread
  public UploadUserInfoFragment_ViewBinding(final UploadUserInfoFragment target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", EditText.class);
    target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tvMobile'", EditText.class);
    View view;
    // One lookup serves both the field and the listener, so the same View object is cast, stored
    // and given the click handler.
    view = Utils.findRequiredView(source, R.id.tv_house, "field 'tvHouse' and method 'onClick'");
    target.tvHouse = Utils.castView(view, R.id.tv_house, "field 'tvHouse'", TextView.class);
    tvHouseClickView = view;
    // All three listeners call the same target.onClick. The fragment has to tell them apart by the
    // View passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void doClick(View p0) {
        if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 5368, new Class[]{View.class}, Void.TYPE).isSupported) return;
        
        target.onClick(p0);
      }
    });
    // Plain fields and clickable fields are bound in layout order. Where a field comes in that
    // order does not affect the result, because each lookup stands on its own.
    target.tvEmergencymobile = Utils.findRequiredViewAsType(source, R.id.tv_emergency_mobile, "field 'tvEmergencymobile'", EditText.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.private_next, "field 'privateNext' and method 'onClick'");
    target.privateNext = Utils.castView(view, R.id.private_next, "field 'privateNext'", Button.class);
    privateNextClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void doClick(View p0) {
        if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 5369, new Class[]{View.class}, Void.TYPE).isSupported) return;
        
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onClick'");
    target.tvAdd = Utils.castView(view, R.id.tv_add, "field 'tvAdd'", TextView.class);
    tvAddClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void doClick(View p0) {
        if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 5370, new Class[]{View.class}, Void.TYPE).isSupported) return;
        
        target.onClick(p0);
      }
    });
    target.tvIdenumber = Utils.findRequiredViewAsType(source, R.id.tv_idenumber, "field 'tvIdenumber'", EditText.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", EditText.class);
    target.rootLl = Utils.findRequiredViewAsType(source, R.id.root_ll, "field 'rootLl'", LinearLayout.class);
    // The field name keeps its underscore because the fragment declares it that way, and the error
    // message repeats the same name.
    target.ll_layout1 = Utils.findRequiredViewAsType(source, R.id.ll_layout1, "field 'll_layout1'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5367, new Class[0], Void.TYPE).isSupported) return;
    UploadUserInfoFragment target = this.target;
    // Guards against a second unbind. target is read into a local first, so the fields below can
    // still be cleared after this.target is set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvMobile = null;
    target.tvHouse = null;
    target.tvEmergencymobile = null;
    target.mRecyclerView = null;
    target.privateNext = null;
    target.tvAdd = null;
    target.tvIdenumber = null;
    target.tvAddress = null;
    target.rootLl = null;
    target.ll_layout1 = null;

    // The listeners are removed in the same order they were added. Each view field is then set to
    // null so the binding keeps no hold on the views.
    tvHouseClickView.setOnClickListener(null);
    tvHouseClickView = null;
    privateNextClickView.setOnClickListener(null);
    privateNextClickView = null;
    tvAddClickView.setOnClickListener(null);
    tvAddClickView = null;
  }
}
