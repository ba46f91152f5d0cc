/*
 * Base screen for the app's activities: onCreate runs a fixed setup order through hooks that
 * subclasses fill in, covering layout, views, first requests, data and listeners, and onResume
 * calls resumeData each time the screen comes back. Views are bound with ButterKnife once the
 * layout is set and unbound in onDestroy, and the activity is passed to SDActivityManager on
 * create, resume and destroy. Shared helpers cover toasts, starting other screens, alert dialogs
 * with an OK button, a single progress spinner kept in hud1, hiding the soft keyboard and checking
 * permissions. Each non-empty method first asks PatchProxy whether a patch is installed for it
 * and, if so, runs that instead of its own body.
 */
package info.jalnoria.aries.activity;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import info.jalnoria.aries.R;
import info.jalnoria.aries.common.SDActivityManager;
import info.jalnoria.aries.utils.toastUtil.MyToastUtil;

public abstract class CimBaseActivity extends AppCompatActivity {
    /**
     * Handed to every PatchProxy check in this class; PatchProxy uses it to decide whether a
     * method's patched version runs in place of its body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Set to this in onCreate only after ButterKnife binding, so it is still null while
     * setRootView and earlier steps run.
     */
    protected Activity mContext;
    /**
     * The one progress spinner this screen shows; it is non-null while shown and reset to null by
     * hidePDialog, so the next show call builds a fresh one.
     */
    private KProgressHUD hud1;
    private AlertDialog mLogindialog;
    private Intent intentbase;
    private Unbinder unbinder;

    /**
     * Must set the content view; onCreate calls it before ButterKnife.bind, which looks up the
     * bound views inside that layout.
     */
    public abstract void setRootView();

    /**
     * Runs after binding, so bound view fields are already filled when it is called.
     */
    public abstract void initView();

    public abstract void initData();

    public abstract void initListen();

    /**
     * Called on every onResume, after the activity is passed to SDActivityManager; empty unless a
     * subclass overrides it.
     */
    public void resumeData() {
    }

    /**
     * Called once from onCreate, between initView and initData, for the requests a screen makes
     * when first opened; empty unless overridden.
     */
    public void requestServiceHook() {
    }

    //判断JSON字符串是否合法 避免出现解析异常
    public static boolean isGoodJson(String json) {
        // When PatchProxy reports a patch, the patched result is returned and the parse below is
        // skipped.
        if (PatchProxy.isSupport(new Object[]{json}, null, changeQuickRedirect, true, 96, new Class[]{String.class}, Boolean.TYPE)) {
            return ((Boolean) PatchProxy.accessDispatch(new Object[]{json}, null, changeQuickRedirect, true, 96, new Class[]{String.class}, Boolean.TYPE)).booleanValue();
        }
        // Valid means Gson parses it without a JsonParseException: {"a":1} returns true, while the
        // cut-off {"a": throws, so its text is printed to standard output and false is returned.
        try {
            new JsonParser().parse(json);
            return true;
        } catch (JsonParseException e) {
            System.out.println("bad json: " + json);
            return false;
        }
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        if (PatchProxy.isSupport(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 97, new Class[]{Bundle.class}, Void.TYPE)) {
            PatchProxy.accessDispatchVoid(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 97, new Class[]{Bundle.class}, Void.TYPE);
            return;
        }
        // super.onCreate must come first, and setRootView must come before bind on the following
        // lines, because bind finds views in the layout that setRootView installs.
        super.onCreate(savedInstanceState);
        setRootView();

        SDActivityManager.getInstance().onCreate(this);
        unbinder = ButterKnife.bind(this);
        mContext = this;

        // Order matters: views are set up, then first requests are made, then data is loaded, and
        // listeners are attached last.
        initView();
        requestServiceHook();  //请求那些首次进入的数据

        initData();
        initListen();
    }

    public final void showToast(String toast) {
        if (PatchProxy.isSupport(new Object[]{toast}, this, changeQuickRedirect, false, 98, new Class[]{String.class}, Void.TYPE)) {
            PatchProxy.accessDispatchVoid(new Object[]{toast}, this, changeQuickRedirect, false, 98, new Class[]{String.class}, Void.TYPE);
            return;
        }
        MyToastUtil.showNToast(this, toast);
    }


    /**
     * Starts the class with an intent that has no extras and uses the default transition; it calls
     * super directly, so a subclass override of startActivity(Intent) is not run for this call.
     */
    public final void startActivity(Class<?> cls) {
        if (PatchProxy.isSupport(new Object[]{cls}, this, changeQuickRedirect, false, 99, new Class[]{Class.class}, Void.TYPE)) {
            PatchProxy.accessDispatchVoid(new Object[]{cls}, this, changeQuickRedirect, false, 99, new Class[]{Class.class}, Void.TYPE);
        } else {
            Intent intent = new Intent(this, cls);
            super.startActivity(intent);
        }
    }


    public final void enterNextActivity(Class<?> target, Bundle bundle) {
        if (PatchProxy.isSupport(new Object[]{target, bundle}, this, changeQuickRedirect, false, 100, new Class[]{Class.class, Bundle.class}, Void.TYPE)) {
            PatchProxy.accessDispatchVoid(new Object[]{target, bundle}, this, changeQuickRedirect, false, 100, new Class[]{Class.class, Bundle.class}, Void.TYPE);
            return;
        }
        // Extras are copied from the bundle, and overridePendingTransition directly after
        // startActivity swaps the default transition for a fade in and fade out.
        Intent intent = new Intent(this, target);
        intent.putExtras(bundle);
        startActivity(intent);
        overridePendingTransition(R.anim.abc_fade_in, R.anim.abc_fade_out);

    }

    public final void enterNextActivityTranAnim(Class<?> target, Bundle bundle) {
        if (PatchProxy.isSupport(new Object[]{target, bundle}, this, changeQuickRedirect, false, 101, new Class[]{Class.class, Bundle.class}, Void.TYPE)) {
            PatchProxy.accessDispatchVoid(new Object[]{target, bundle}, this, changeQuickRedirect, false, 101, new Class[]{Class.class, Bundle.class}, Void.TYPE);
            return;
        }
        // Same as enterNextActivity but without overridePendingTransition, so the system's default
        // transition plays.
        Intent intent = new Intent(this, target);
        intent.putExtras(bundle);
        startActivity(intent);
    }


    @Override
    public void onResume() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 102, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatchVoid(new Object[0], this, changeQuickRedirect, false, 102, new Class[0], Void.TYPE);
            return;
        }
        super.onResume();
        // resumeData below runs only after super.onResume and after this hand-off, each time the
        // screen returns to the foreground.
        SDActivityManager.getInstance().addActivity(this);
        resumeData();
    }


    @Override
    public void onPause() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 103, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatchVoid(new Object[0], this, changeQuickRedirect, false, 103, new Class[0], Void.TYPE);
        } else {
            super.onPause();
        }
    }

    @Override
    public void onDestroy() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 104, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatchVoid(new Object[0], this, changeQuickRedirect, false, 104, new Class[0], Void.TYPE);
            return;
        }
        super.onDestroy();
        // The bindings made in onCreate are released here, so bound view fields must not be used
        // after onDestroy.
        unbinder.unbind();
        SDActivityManager.getInstance().onDestroy(this);
    }

    @Override
    public void finish() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 105, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatchVoid(new Object[0], this, changeQuickRedirect, false, 105, new Class[0], Void.TYPE);
        } else {
            super.finish();
        }
    }

    public void showIncompleteAlertDialog(final Context context, String tips) {
        if (PatchProxy.isSupport(new Object[]{context, tips}, this, changeQuickRedirect, false, 106, new Class[]{Context.class, String.class}, Void.TYPE)) {
            PatchProxy.accessDispatchVoid(new Object[]{context, tips}, this, changeQuickRedirect, false, 106, new Class[]{Context.class, String.class}, Void.TYPE);
        } else {
            // Cancelable, so the back key can close it without calling the OK handler, and on that
            // path hidePDialog does not run.
            new AlertDialog.Builder(context).setCancelable(true).setTitle("提示：").setMessage(tips).setPositiveButton("确定", new DialogInterface.OnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                public void onClick(DialogInterface dialog, int which) {
                    if (PatchProxy.isSupport(new Object[]{dialog, new Integer(which)}, this, changeQuickRedirect, false, 115, new Class[]{DialogInterface.class, Integer.TYPE}, Void.TYPE)) {
                        PatchProxy.accessDispatchVoid(new Object[]{dialog, new Integer(which)}, this, changeQuickRedirect, false, 115, new Class[]{DialogInterface.class, Integer.TYPE}, Void.TYPE);
                        return;
                    }
                    // OK closes both this dialog and any progress spinner still up, so the spinner
                    // does not stay on screen once the message is read.
                    dialog.dismiss();
                    hidePDialog();
                }
            }).show();
        }
    }

    public void showFinishAlertDialog(final Context context, String tips) {
        if (PatchProxy.isSupport(new Object[]{context, tips}, this, changeQuickRedirect, false, 107, new Class[]{Context.class, String.class}, Void.TYPE)) {
            PatchProxy.accessDispatchVoid(new Object[]{context, tips}, this, changeQuickRedirect, false, 107, new Class[]{Context.class, String.class}, Void.TYPE);
        } else {
            // Not cancelable, so OK is the only way out, and it also finishes the screen; context
            // must be an Activity or the cast in the handler throws ClassCastException.
            new AlertDialog.Builder(context).setCancelable(false).setTitle("提示：").setMessage(tips).setPositiveButton("确定", new DialogInterface.OnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                public void onClick(DialogInterface dialog, int which) {
                    if (PatchProxy.isSupport(new Object[]{dialog, new Integer(which)}, this, changeQuickRedirect, false, 116, new Class[]{DialogInterface.class, Integer.TYPE}, Void.TYPE)) {
                        PatchProxy.accessDispatchVoid(new Object[]{dialog, new Integer(which)}, this, changeQuickRedirect, false, 116, new Class[]{DialogInterface.class, Integer.TYPE}, Void.TYPE);
                        return;
                    }
                    dialog.dismiss();
                    hidePDialog();
                    ((Activity) context).finish();
                }
            }).show();
        }
    }

    /**
     * 显示等待框
     */
    public void showPDialog() {
        // While a spinner is already showing nothing happens, so repeated calls keep a single
        // spinner; otherwise a new non-cancellable one replaces any old reference.
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 108, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatchVoid(new Object[0], this, changeQuickRedirect, false, 108, new Class[0], Void.TYPE);
        } else if (this.hud1 != null && this.hud1.isShowing()) {
        } else {
            this.hud1 = KProgressHUD.create(this).setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
            this.hud1.show();
        }
    }

    /**
     * 显示等待框,可以被取消
     */
    public void showPDialogCancel() {
        // Same as showPDialog except the user can cancel this spinner; if a non-cancellable one is
        // already up it is kept and this call does nothing, and once cancelled it reports not
        // showing, so the next show call builds a new one.
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 109, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatchVoid(new Object[0], this, changeQuickRedirect, false, 109, new Class[0], Void.TYPE);
        } else if (this.hud1 != null && this.hud1.isShowing()) {
        } else {
            this.hud1 = KProgressHUD.create(this).setCancellable(true).setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
            this.hud1.show();
        }
    }

    /**
     * 隐藏等待框
     */
    public void hidePDialog() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 110, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatchVoid(new Object[0], this, changeQuickRedirect, false, 110, new Class[0], Void.TYPE);
        } else if (this.hud1 != null && this.hud1.isShowing()) {
            // Clearing the reference makes the next show call create a new spinner; when none is
            // showing, hidePDialog does nothing.
            this.hud1.dismiss();
            this.hud1 = null;
        }
    }


    /**
     * 按下空白处软件盘需要自动隐藏
     */
    public boolean onTouchEvent(MotionEvent motionEvent) {
        if (PatchProxy.isSupport(new Object[]{motionEvent}, this, changeQuickRedirect, false, 111, new Class[]{MotionEvent.class}, Boolean.TYPE)) {
            return ((Boolean) PatchProxy.accessDispatch(new Object[]{motionEvent}, this, changeQuickRedirect, false, 111, new Class[]{MotionEvent.class}, Boolean.TYPE)).booleanValue();
        }
        // Gets only touches that no view consumed, such as taps on empty space; with a focused
        // view it hides the keyboard and returns whether that worked, without passing the event on
        // to super.
        if (getCurrentFocus() != null) {
            return ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
        return super.onTouchEvent(motionEvent);
    }

    /**
     * Same keyboard hiding as onTouchEvent, for callers to invoke directly; does nothing when no
     * view has focus.
     */
    public void hideSoftInputManager() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 112, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatchVoid(new Object[0], this, changeQuickRedirect, false, 112, new Class[0], Void.TYPE);
        } else if (getCurrentFocus() != null) {
            ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] _permissions, @NonNull int[] grantResults) {
        if (PatchProxy.isSupport(new Object[]{new Integer(requestCode), _permissions, grantResults}, this, changeQuickRedirect, false, 113, new Class[]{Integer.TYPE, String[].class, int[].class}, Void.TYPE)) {
            PatchProxy.accessDispatchVoid(new Object[]{new Integer(requestCode), _permissions, grantResults}, this, changeQuickRedirect, false, 113, new Class[]{Integer.TYPE, String[].class, int[].class}, Void.TYPE);
            return;
        }
        super.onRequestPermissionsResult(requestCode, _permissions, grantResults);
        for (int grantResult : grantResults) {
        }
    }

    public boolean checkPermissions(String[] permissions) {
        if (PatchProxy.isSupport(new Object[]{permissions}, this, changeQuickRedirect, false, 114, new Class[]{String[].class}, Boolean.TYPE)) {
            return ((Boolean) PatchProxy.accessDispatch(new Object[]{permissions}, this, changeQuickRedirect, false, 114, new Class[]{String[].class}, Boolean.TYPE)).booleanValue();
        }
        // A null or empty list has nothing to check and counts as granted.
        if (permissions == null || permissions.length == 0) {
            return true;
        }
        // ret starts true and is ANDed once per permission; after the first denial, && skips the
        // remaining checks, so granted then denied gives true, then false.
        boolean ret = true;
        for (String permission : permissions) {
            ret = ret && ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED;
        }
        return ret;
    }
}
