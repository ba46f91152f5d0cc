/*
 * Base screen class that other activities extend to get a title-less window, a light status bar,
 * left-edge swipe-back, a Calligraphy-wrapped context and registration with SDActivityManager on
 * create, resume and destroy. It also supplies shared helpers: four independent progress HUDs,
 * each held in its own field and cleared by its matching hide method, two alert dialogs that close
 * three of those HUDs, toasts, storage paths, screen size, the saved token and the current time.
 * Every method first asks PatchProxy whether a replacement is installed through
 * changeQuickRedirect; if the result is supported, it returns that result and skips its own body.
 * onCreate must run before setGestureEnable, because onCreate sets the swipe layout.
 */
package info.jalnoria.aries.activity;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import info.jalnoria.aries.R;
import info.jalnoria.aries.common.SDActivityManager;
import info.jalnoria.aries.jshandler.SDToast;
import info.jalnoria.aries.utils.DateFormatUtils;
import info.jalnoria.aries.utils.SPUtils;
import info.jalnoria.aries.utils.StatusBarUtil;

import me.imid.swipebacklayout.lib.SwipeBackLayout;
import me.imid.swipebacklayout.lib.app.SwipeBackActivity;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class BaseActivity extends SwipeBackActivity {
    /**
     * Static hook read by every PatchProxy.proxy call in this class. The anonymous click listeners
     * declare their own field of this name, which shadows this one inside their onClick.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Spinner for showPDialog and hidePDialog. hud2, hud3 and hud4 belong in the same way to the
     * tv, MyMsg and webview show/hide pairs, so hiding one never touches the others.
     */
    private KProgressHUD hud1;
    private KProgressHUD hud2;
    private KProgressHUD hud3;

    private KProgressHUD hud4;//webview

    /**
     * Reports whether Gson's JsonParser accepts the text. A JsonParseException gives false after
     * the input is printed to standard output; any other exception from the parser reaches the
     * caller.
     */
    public static boolean isGoodJson(String json) {
        // This is a static method, so the proxy gets a null receiver and true for the static flag.
        // The boolean return is requested as Boolean.TYPE and is unboxed below when a patch
        // answers.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{json}, null, changeQuickRedirect, true, 19, new Class[]{String.class}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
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
	public void onCreate(Bundle savedInstanceState) {
        // When a patch handles onCreate, none of this setup runs, including super.onCreate.
        if (!PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 20, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            // Requested before super.onCreate so the no-title feature is set before any content
            // view exists; window features can't be added after content is installed.
            supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
            super.onCreate(savedInstanceState);
            // Registers this activity with the shared manager. onResume and onDestroy report to
            // the same manager, so subclasses that override these must call super.
            SDActivityManager.getInstance().onCreate(BaseActivity.this);

            //状态栏
            StatusBarUtil.StatusBarLightMode(this, 3);



            // Only the left edge starts a swipe-back, with an edge size of 800 passed to the
            // layout.
            mSwipeBackLayout = getSwipeBackLayout();
            mSwipeBackLayout.setEdgeTrackingEnabled(SwipeBackLayout.EDGE_LEFT);
            mSwipeBackLayout.setEdgeSize(800);

        }
    }


	/**
	 * Assigned only in onCreate, so it is null until then, and calling setGestureEnable earlier
	 * throws a NullPointerException.
	 */
	private SwipeBackLayout mSwipeBackLayout;

    public void setGestureEnable(boolean isEnable) {
        // The boolean travels in the argument array as a Byte, 1 for true and 0 for false, while
        // the declared parameter type stays Boolean.TYPE.
        if (!PatchProxy.proxy(new Object[]{Byte.valueOf(isEnable ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 21, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            mSwipeBackLayout.setEnableGesture(isEnable);
        }
    }

    @Override
	public void attachBaseContext(Context newBase) {
        if (!PatchProxy.proxy(new Object[]{newBase}, this, changeQuickRedirect, false, 22, new Class[]{Context.class}, Void.TYPE).isSupported) {
            // Wrapping the base context lets Calligraphy apply fonts to views inflated by this
            // activity. If a patch is supported, super.attachBaseContext is not called at all.
            super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
        }
    }

    /**
     * Cancellable notice whose OK button closes the dialog and the hud1, hud2 and hud3 spinners;
     * hud4 from showWebviewDialog stays open. Cancelling with back dismisses only the dialog and
     * skips the spinner cleanup in onClick.
     */
    public void showIncompleteAlertDialog(final Context context, String message) {
        if (!PatchProxy.proxy(new Object[]{context, message}, this, changeQuickRedirect, false, 23, new Class[]{Context.class, String.class}, Void.TYPE).isSupported) {
            new AlertDialog.Builder(context)
                    .setCancelable(true)
                    .setTitle("提示：")
                    .setMessage(message)
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        public static ChangeQuickRedirect changeQuickRedirect;


                        public void onClick(DialogInterface dialog, int which) {
                            if (!PatchProxy.proxy(new Object[]{dialog, which}, this, changeQuickRedirect, false, 49, new Class[]{DialogInterface.class, Integer.TYPE}, Void.TYPE).isSupported) {
                                dialog.dismiss();
                                // These hide calls act on the enclosing activity, not on the
                                // context argument, so they clear this activity's spinners even
                                // when the dialog was built on another context.
                                hidePDialog();
                                hidePDialogtv();
                                hidePDialogMyMsg();
                            }
                        }
                    })
                    .show();
        }
    }

    /**
     * Not cancellable, so back presses leave it open and the only way out is OK, which also
     * finishes the screen.
     */
    public void showFinishAlertDialog(final Context context, String message) {
        if (!PatchProxy.proxy(new Object[]{context, message}, this, changeQuickRedirect, false, 24, new Class[]{Context.class, String.class}, Void.TYPE).isSupported) {
            new AlertDialog.Builder(context)
                    .setCancelable(false)
                    .setTitle("提示：")
                    .setMessage(message)
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        public static ChangeQuickRedirect changeQuickRedirect;


                        public void onClick(DialogInterface dialog, int which) {
                            if (!PatchProxy.proxy(new Object[]{dialog, which}, this, changeQuickRedirect, false, 50, new Class[]{DialogInterface.class, Integer.TYPE}, Void.TYPE).isSupported) {
                                dialog.dismiss();
                                hidePDialog();
                                hidePDialogtv();
                                hidePDialogMyMsg();

                                ((Activity) context).finish();//finish
                            }
                        }
                    })
                    .show();
        }
    }

    /**
     * Each call builds a new HUD into hud1. When the activity is finishing, the HUD is stored but
     * not shown; hidePDialog then sees it as not showing and leaves the reference set.
     */
    public void showPDialog() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 25, new Class[0], Void.TYPE).isSupported) {
            hud1 = KProgressHUD.create(this)
                    .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
            if (!isFinishing()) {
                hud1.show();
            }
        }
    }

    public void hidePDialog() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 26, new Class[0], Void.TYPE).isSupported) {
            // Returns early once the activity is destroyed, because its window can no longer host
            // a dismiss. The null test covers the case where show was never called.
            if ((isDestroyed()) || hud1 == null) {
                return;
            }
            // The reference is cleared only after a real dismiss, so a HUD that never showed stays
            // in the field.
            if (hud1.isShowing()) {
                hud1.dismiss();
                hud1 = null;
            }
        }
    }

    /**
     * Same pattern as showPDialog, but held in hud2 so it can be hidden independently of hud1.
     */
    public void showPDialogtv() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27, new Class[0], Void.TYPE).isSupported) {
            hud2 = KProgressHUD.create(this)
                    .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
            if (!isFinishing()) {
                hud2.show();
            }
        }
    }

    public void hidePDialogtv() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 28, new Class[0], Void.TYPE).isSupported) {
            if ((isDestroyed()) || hud2 == null) {
                return;
            }
            if (hud2.isShowing()) {
                hud2.dismiss();
                hud2 = null;
            }
        }
    }

    /**
     * Spinner labelled with message, held in hud3 apart from the unlabelled ones.
     */
    public void showPDialogMyMsg(String message) {
        if (!PatchProxy.proxy(new Object[]{message}, this, changeQuickRedirect, false, 29, new Class[]{String.class}, Void.TYPE).isSupported) {
            hud3 = KProgressHUD.create(this)
                    .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                    .setLabel(message);
            if (!isFinishing()) {
                hud3.show();
            }
        }
    }

    public void hidePDialogMyMsg() {
        // Unlike hidePDialog, there is no isDestroyed check. The conditions short-circuit, so the
        // null and isShowing tests run only when no patch handled the call.
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 30, new Class[0], Void.TYPE).isSupported && hud3 != null && hud3.isShowing()) {
            hud3.dismiss();
            hud3 = null;
        }
    }

    public void showWebviewDialog() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 31, new Class[0], Void.TYPE).isSupported) {
            hud4 = KProgressHUD.create(this)
                    .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
            // Only this HUD is made cancellable in this class; the other three keep whatever
            // KProgressHUD uses by default.
            hud4.setCancellable(true);
            if (!isFinishing()) {
                hud4.show();
            }
        }
    }

    public void hideWebviewDialog() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 32, new Class[0], Void.TYPE).isSupported && hud4 != null && hud4.isShowing()) {
            hud4.dismiss();
            hud4 = null;
        }
    }

    public String getToken() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33, new Class[0], String.class);
        // Falls back to the value stored under "token", with an empty string passed to SPUtils.get
        // as the default for a missing key.
        return result.isSupported ? (String) result.result : (String) SPUtils.get(this, "token", "");
    }

    public String getXfDir() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 34, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // Builds the path from the external storage root without creating it. For a root of
        // /sdcard, the result is /sdcard/changelife/json.
        String sdcardStoragePath = Environment.getExternalStorageDirectory().getAbsolutePath();
        return sdcardStoragePath + "/changelife" + "/json";
    }

    public String getTempDir() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 35, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // Uses the same root as getXfDir with a temp subfolder, for example
        // /sdcard/changelife/temp; this method doesn't create the directory.
        String sdcardStoragePath = Environment.getExternalStorageDirectory().getAbsolutePath();
        return sdcardStoragePath + "/changelife" + "/temp";
    }

    public int getMobileWidth() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 36, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return ((Integer) result.result).intValue();
        }
        // Fills a fresh DisplayMetrics from the default display on each call, so the width in
        // pixels reflects the current orientation.
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels;
    }

    public int getMobileHeight() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 37, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return ((Integer) result.result).intValue();
        }
        // Same query as getMobileWidth, returning heightPixels instead.
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        return dm.heightPixels;
    }

    public String getCurrentTime() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 38, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // The text format is whatever DateFormatUtils.getTime produces for the current epoch
        // milliseconds.
        return DateFormatUtils.getTime(System.currentTimeMillis());
    }

    public void showNetError(Context context) {
        if (!PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 39, new Class[]{Context.class}, Void.TYPE).isSupported) {
            // SDToast.showToast takes no context, so the argument plays no part in the fixed
            // message shown.
            SDToast.showToast("当前网络不可用，请检查您的网络设置");
        }
    }

    public void showSuccessToast(Context context, String msg) {
        if (!PatchProxy.proxy(new Object[]{context, msg}, this, changeQuickRedirect, false, 40, new Class[]{Context.class, String.class}, Void.TYPE).isSupported) {
            // Short toast with the given text. showWarningToast and showErrorToast call the same
            // method, so all three look alike; only showSuccessLongToast shows the longer toast.
            SDToast.showToast(msg);
        }
    }

    public void showSuccessLongToast(Context context, String msg) {
        if (!PatchProxy.proxy(new Object[]{context, msg}, this, changeQuickRedirect, false, 41, new Class[]{Context.class, String.class}, Void.TYPE).isSupported) {
            SDToast.showLongToast(msg);
        }
    }

    public void showWarningToast(Context context, String msg) {
        if (!PatchProxy.proxy(new Object[]{context, msg}, this, changeQuickRedirect, false, 42, new Class[]{Context.class, String.class}, Void.TYPE).isSupported) {
            SDToast.showToast(msg);
        }
    }

    public void showErrorToast(Context context, String msg) {
        if (!PatchProxy.proxy(new Object[]{context, msg}, this, changeQuickRedirect, false, 43, new Class[]{Context.class, String.class}, Void.TYPE).isSupported) {
            SDToast.showToast(msg);
        }
    }

    public void showServerError(Context context) {
        if (!PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 44, new Class[]{Context.class}, Void.TYPE).isSupported) {
            // Shows the same fixed text as showNetError.
            SDToast.showToast("当前网络不可用，请检查您的网络设置");
        }
    }

    @Override
	public void onResume() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 45, new Class[0], Void.TYPE).isSupported) {
            super.onResume();
            // The manager is told only after super.onResume completes.
            SDActivityManager.getInstance().onResume(BaseActivity.this);
        }
    }

    @Override
	public void onDestroy() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 46, new Class[0], Void.TYPE).isSupported) {
            // The manager is told only after super.onDestroy returns; if a patch handles this
            // call, neither runs.
            super.onDestroy();
            SDActivityManager.getInstance().onDestroy(BaseActivity.this);
        }

    }

    @Override
	public boolean onTouchEvent(MotionEvent event) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 47, new Class[]{MotionEvent.class}, Boolean.TYPE);
        // When a view has focus, a touch that reaches the activity itself hides the soft keyboard
        // and returns whether it was hidden, and super.onTouchEvent is skipped. With no focused
        // view, the event goes to super. For example, tapping empty space while typing in a field
        // closes the keyboard.
        return result.isSupported ? ((Boolean) result.result).booleanValue() : getCurrentFocus() != null ? ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0) : super.onTouchEvent(event);
    }

    public void fad_anima() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 48, new Class[0], Void.TYPE).isSupported) {
            // Call right after startActivity or finish so the next transition uses the AppCompat
            // fade in and fade out instead of the default.
            overridePendingTransition(R.anim.abc_fade_in,
                    R.anim.abc_fade_out);
        }
    }
}
