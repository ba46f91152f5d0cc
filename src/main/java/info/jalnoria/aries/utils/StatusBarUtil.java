package info.jalnoria.aries.utils;

import android.app.Activity;
import android.os.Build;
import android.view.View;

/**
 * 状态栏
 */
public class StatusBarUtil {
    //Android 6.0 及以上的官方方式
    public static final int TYPE_ANDROID_M = 3;

    private StatusBarUtil() {
    }

    /**
     * Dark status bar icons on a light status bar. type 3 is the Android 6.0 system flag; that is
     * the only way offered, so other types change nothing.
     */
    public static void StatusBarLightMode(Activity activity, int type) {
        if (type != TYPE_ANDROID_M || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        View decor = activity.getWindow().getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }
}
