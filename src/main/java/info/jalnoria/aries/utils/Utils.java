/*
 * Small app-wide helpers: the installed version code, the status bar height in pixels, and whether
 * a network is connected, which it gets from NetworkUtils.
 */
package info.jalnoria.aries.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;

import info.jalnoria.aries.App;
import info.jalnoria.aries.utils.network.NetworkUtils;

public class Utils {

    private Utils() {
    }

    /**
     * The app's versionCode; 0 when the package cannot be read.
     */
    public static int getVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    /**
     * Status bar height in pixels; 0 when the system gives none.
     */
    public static int getStatusBar() {
        // Reads from the application instance, so no context is needed.
        Resources res = App.getInstance().getResources();
        // Looks up the framework's status bar height dimension by name; an id of 0 means that
        // resource does not exist.
        int id = res.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }

    public static boolean isNetWorkConnected(Context context) {
        return NetworkUtils.isAvailable(context);
    }
}
