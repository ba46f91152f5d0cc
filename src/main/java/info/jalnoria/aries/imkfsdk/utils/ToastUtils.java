/*
 * Both overloads show a Toast.LENGTH_SHORT on the application instance; the resource overload
 * looks up its string first, then delegates.
 */
package info.jalnoria.aries.imkfsdk.utils;

import android.widget.Toast;

import info.jalnoria.aries.App;

/**
 * Short toasts from anywhere, through the application.
 */
public class ToastUtils {

    public static void showShort(String msg) {
        Toast.makeText(App.getInstance(), msg, Toast.LENGTH_SHORT).show();
    }

    public static void showShort(int resId) {
        showShort(App.getInstance().getString(resId));
    }
}
