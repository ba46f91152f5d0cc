/*
 * Shows toasts one at a time: each call cancels the toast still held in the shared static field,
 * then makes and shows a new one, so rapid calls replace each other instead of queuing. Both
 * methods are synchronized on the class, so one call's cancel-and-replace on that field can't
 * interleave with another's.
 */
package info.jalnoria.aries.utils.toastUtil;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import info.jalnoria.aries.App;

/**
 * 吐司
 */

public class MyToastUtil {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Last toast shown by either method, and null until the first call. It is kept only so that
     * the next call can cancel it.
     */
    private static Toast currentToast;
    private MyToastUtil() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }


    /**
     * 长时间显示Toast【居中】
     */
    public static synchronized void showCToast(Context context, String message) {
        // If a Robust patch is installed for this method, the patch runs in its place and the body
        // below is skipped.
        if (PatchProxy.proxy(new Object[]{context, message}, null, changeQuickRedirect, true, 6659,
                new Class[]{Context.class, String.class}, void.class).isSupported) {
            return;
        }
        if(currentToast != null){
            currentToast.cancel();
        }
        // The context argument is not used here. The toast is built from the application instance,
        // so the static field never holds the caller's context.
        currentToast = Toast.makeText(App.getInstance(), message, Toast.LENGTH_LONG);
        currentToast.setGravity(Gravity.CENTER, 0, 0);
        currentToast.show();
    }


    /**
     * 短时间显示Toast【普通】
     */
    public static synchronized void showNToast( Context context,String message) {
        if (PatchProxy.proxy(new Object[]{context, message}, null, changeQuickRedirect, true, 6660,
                new Class[]{Context.class, String.class}, void.class).isSupported) {
            return;
        }
        if(currentToast != null){
            currentToast.cancel();
        }
        currentToast = Toast.makeText(App.getInstance(), message, Toast.LENGTH_SHORT);
        currentToast.show();
    }
}
