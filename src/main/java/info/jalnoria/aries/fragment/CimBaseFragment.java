/*
 * Base for fragments that bind views with ButterKnife and run a fixed setup sequence. onCreateView
 * inflates the subclass layout, stores the host activity in context and binds the fragment to the
 * new view. onActivityCreated then calls the subclass hooks in a set order, onResume calls
 * resumeData on each resume, and onDestroy releases the binding. One spinner slot is shared by the
 * show methods and by both alert dialogs, which close it. Most methods first defer to a loaded
 * patch through PatchProxy and return its result when the patch claims them.
 */
package info.jalnoria.aries.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public abstract class CimBaseFragment extends Fragment {
  /**
   * Static patch slot read by every PatchProxy check in this class.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
  /**
   * Host activity captured in onCreateView; it is null before that call, and the launch helpers
   * and spinners use it.
   */
  protected Activity context;
  protected View rootView;

  /**
   * Returned by ButterKnife.bind in onCreateView and released in onDestroy.
   */
  private Unbinder unbinder;//黄油刀

  /**
   * Same check as BaseFragment.isGoodJson: text the parser accepts returns true, and a
   * JsonParseException prints the input and returns false.
   */
  public static boolean isGoodJson(String json) {
    if (PatchProxy.isSupport(new Object[]{json}, null, changeQuickRedirect, true, 4224, new Class[]{String.class}, boolean.class)) {
      return ((Boolean) PatchProxy.accessDispatch(new Object[]{json}, null, changeQuickRedirect, true, 4224, new Class[]{String.class}, boolean.class)).booleanValue();
    } else {
      try {
        new JsonParser().parse(json);
        return true;
      } catch (JsonParseException e) {
        System.out.println("bad json: " + json);
        return false;
      }
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    if (PatchProxy.isSupport(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 4225, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class)) {
      return (View) PatchProxy.accessDispatch(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 4225, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
    } else {
      // Captured before binding so that hooks run later from onActivityCreated can use it.
      context = getActivity();
      rootView = inflater.inflate(getRootViewId(), container, false);
      if (rootView != null) {
        // Binding here fills the subclass's annotated view fields before initView runs.
        unbinder = ButterKnife.bind(this, rootView);
      } else {
        // A null layout stops creation with an exception rather than returning a view with nothing
        // bound.
        throw new NullPointerException("Fragment content view is null.");
      }
      return rootView;
    }
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    if (PatchProxy.isSupport(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 4226, new Class[]{Bundle.class}, Void.TYPE)) {
      PatchProxy.accessDispatchVoid(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 4226, new Class[]{Bundle.class}, Void.TYPE);
      return;
    } else {
      super.onActivityCreated(savedInstanceState);
      // The order matters: views are set up first, then the request hook runs, then data and
      // listeners, so initData and initListener can rely on initView's work.
      initView();
      requestServiceHook();
      initData();
      initListener();
    }
  }

  /**
   * Empty by default; subclasses override it to start requests between initView and initData.
   */
  public void requestServiceHook() {

  }

  @Override
  public void onResume() {
    if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 4227, new Class[0], Void.TYPE)) {
      PatchProxy.accessDispatchVoid(new Object[0], this, changeQuickRedirect, false, 4227, new Class[0], Void.TYPE);
    } else {
      super.onResume();
      // Runs on every resume, including the first, which comes after the setup in
      // onActivityCreated.
      resumeData();
    }
  }

  /**
   * Empty default for subclasses that reload data each time the fragment resumes.
   */
  public void resumeData() {
  }

  public abstract void initView();

  public abstract void initData();

  public abstract void initListener();

  @Override
  public void onDestroy() {
    if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 4228, new Class[0], Void.TYPE)) {
      PatchProxy.accessDispatchVoid(new Object[0], this, changeQuickRedirect, false, 4228, new Class[0], Void.TYPE);
    } else {
      super.onDestroy();
      // Clears the fields bound in onCreateView; ButterKnife's unbind throws if it is called a
      // second time.
      unbinder.unbind();
    }
  }

  public abstract int getRootViewId();

  /**
   * Launches through the stored host activity, so it needs onCreateView to have run first; it is
   * final, so subclasses cannot change it.
   */
  public final void startActivity(Class<?> cls) {
    if (PatchProxy.isSupport(new Object[]{cls}, this, changeQuickRedirect, false, 4229, new Class[]{Class.class}, Void.TYPE)) {
      PatchProxy.accessDispatchVoid(new Object[]{cls}, this, changeQuickRedirect, false, 4229, new Class[]{Class.class}, Void.TYPE);
    } else {
      Intent intent = new Intent(context, cls);
      context.startActivity(intent);
    }
  }

  public final void enterNextActivity(Class<?> cls, Bundle bundle) {
    if (PatchProxy.isSupport(new Object[]{cls, bundle}, this, changeQuickRedirect, false, 4230, new Class[]{Class.class, Bundle.class}, Void.TYPE)) {
      PatchProxy.accessDispatchVoid(new Object[]{cls, bundle}, this, changeQuickRedirect, false, 4230, new Class[]{Class.class, Bundle.class}, Void.TYPE);
    } else {
      Intent intent = new Intent(context, cls);
      // The bundle's extras are copied into the intent before the fragment's own
      // startActivity(Intent) launches it.
      intent.putExtras(bundle);
      startActivity(intent);
    }
  }

  public final void enterNextActivityTranAnim(Class<?> cls, Bundle bundle) {
    if (PatchProxy.isSupport(new Object[]{cls, bundle}, this, changeQuickRedirect, false, 4231, new Class[]{Class.class, Bundle.class}, Void.TYPE)) {
      PatchProxy.accessDispatchVoid(new Object[]{cls, bundle}, this, changeQuickRedirect, false, 4231, new Class[]{Class.class, Bundle.class}, Void.TYPE);
    } else {
      Intent intent = new Intent(context, cls);
      intent.putExtras(bundle);
      startActivity(intent);
    }
  }

  private Intent intentbase;

  /**
   * Single-method callback that receives an Intent.
   */
  public interface NextActivityIntentCallBack {
    void backIntent(Intent intent);
  }

  public void showIncompleteAlertDialog(Context context, String msg){
    if (PatchProxy.isSupport(new Object[]{context, msg}, this, changeQuickRedirect, false, 4232, new Class[]{Context.class, String.class}, Void.TYPE)) {
      PatchProxy.accessDispatchVoid(new Object[]{context, msg}, this, changeQuickRedirect, false, 4232, new Class[]{Context.class, String.class}, Void.TYPE);
    } else {
      new AlertDialog.Builder(context)
              .setCancelable(true)
              .setTitle("提示：")
              .setMessage(msg)
              .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                  if (PatchProxy.isSupport(new Object[]{dialog, new Integer(which)}, this, changeQuickRedirect, false, 4238, new Class[]{DialogInterface.class, int.class}, Void.TYPE)) {
                    PatchProxy.accessDispatchVoid(new Object[]{dialog, new Integer(which)}, this, changeQuickRedirect, false, 4238, new Class[]{DialogInterface.class, int.class}, Void.TYPE);
                  } else {
                    // OK closes the alert and also hides hud1, so a spinner left behind the alert
                    // goes away with it.
                    dialog.dismiss();
                    hidePDialog();
                  }
                }
              }).show();
    }
  }

  public void showFinishAlertDialog(Context context, String msg){
    if (PatchProxy.isSupport(new Object[]{context, msg}, this, changeQuickRedirect, false, 4233, new Class[]{Context.class, String.class}, Void.TYPE)) {
      PatchProxy.accessDispatchVoid(new Object[]{context, msg}, this, changeQuickRedirect, false, 4233, new Class[]{Context.class, String.class}, Void.TYPE);
    } else {
      // The dialog is not cancelable, so OK is the only way out. OK hides the spinner and finishes
      // the given context, which must therefore be an Activity or the cast throws.
      new AlertDialog.Builder(context)
              .setCancelable(false)
              .setTitle("提示：")
              .setMessage(msg)
              .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                  if (PatchProxy.isSupport(new Object[]{dialog, new Integer(which)}, this, changeQuickRedirect, false, 4239, new Class[]{DialogInterface.class, int.class}, Void.TYPE)) {
                    PatchProxy.accessDispatchVoid(new Object[]{dialog, new Integer(which)}, this, changeQuickRedirect, false, 4239, new Class[]{DialogInterface.class, int.class}, Void.TYPE);
                  } else {
                    dialog.dismiss();
                    hidePDialog();
                    ((Activity) context).finish();
                  }
                }
              }).show();
    }
  }

  private KProgressHUD hud1;

  public void showPDialog() {
    if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 4234, new Class[0], Void.TYPE)) {
      PatchProxy.accessDispatchVoid(new Object[0], this, changeQuickRedirect, false, 4234, new Class[0], Void.TYPE);
    } else {
      // Any exception while hiding, creating or showing is printed and swallowed, so callers carry
      // on even if no spinner appeared.
      try {
        // Closing the previous spinner first keeps at most one on screen for this single slot.
        hidePDialog();
        hud1 = KProgressHUD.create(context)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
        hud1.show();
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
  }

  public void showPDialogCancel() {
    if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 4235, new Class[0], Void.TYPE)) {
      PatchProxy.accessDispatchVoid(new Object[0], this, changeQuickRedirect, false, 4235, new Class[0], Void.TYPE);
    } else {
      try {
        hidePDialog();
        // Same as showPDialog, but cancellable, so the back key can close it; hud1 then stays set
        // while not showing.
        hud1 = KProgressHUD.create(context).setCancellable(true)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
        hud1.show();
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
  }

  public void hidePDialog() {
    if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 4236, new Class[0], Void.TYPE)) {
      PatchProxy.accessDispatchVoid(new Object[0], this, changeQuickRedirect, false, 4236, new Class[0], Void.TYPE);
    } else {
      // The slot is cleared only after a successful dismiss; a spinner that is no longer showing
      // stays referenced until the next show replaces it.
      if (hud1 != null && hud1.isShowing()){
        try {
          hud1.dismiss();
          hud1=null;
        }catch (Exception e){
          e.printStackTrace();
        }
      }
    }
  }

  private AlertDialog mLogindialog;

  @Override
  public void onStart() {
    if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 4237, new Class[0], Void.TYPE)) {
      PatchProxy.accessDispatchVoid(new Object[0], this, changeQuickRedirect, false, 4237, new Class[0], Void.TYPE);
    } else {
      super.onStart();
    }
  }
}
