/*
 * Tells whether the device runs Flyme by looking up, through reflection, a hasSmartBar method on
 * Build. When a Robust patch handles the call, the patch's answer is returned instead.
 */
package info.jalnoria.aries.utils;

import android.os.Build;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

/**
 * Description 判断是否为魅族手机工具
 */

public class FlymeUtil {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static boolean isFlyme() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 6279, new Class[0], Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        try {
            // getMethod throws NoSuchMethodException rather than returning null when the method is
            // absent, so the catch below is what produces false on other devices.
            if (Build.class.getMethod("hasSmartBar") != null) {
                return true;
            }
            return false;
        } catch (Exception e) {
            return false;
        }
    }
}
