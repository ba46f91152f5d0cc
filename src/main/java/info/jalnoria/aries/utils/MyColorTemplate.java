/*
 * Holds fixed color palettes as packed color ints, plus rgb, which turns a hex string into an
 * opaque color. The MATERIAL arrays call rgb during static initialization, so rgb has to work
 * while the class is still loading.
 */
package info.jalnoria.aries.utils;

import android.graphics.Color;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class MyColorTemplate {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Eight colors, with components written in a mix of hex and decimal, all within 0-255.
     */
    public static final int[] LIBERTY_COLORS = {
            Color.rgb(0xee, 0xb3, 0x28),Color.rgb(0xff, 0x63, 0x47), Color.rgb(65,105,0xe1), Color.rgb(46, 0x8b, 87),
            Color.rgb(0xba, 85, 0xd3), Color.rgb(0x7e, 35, 0x8d),Color.rgb(0x42, 95, 0x6f), Color.rgb(0xe2, 55, 0x79),
    };

    public static final int[] LIBERTY_COLORS22 = {
            Color.rgb(0xb3, 26, 70), Color.rgb(128, 215,235),
    };

    public static final int[] MATERIAL_COLORS = {
            MyColorTemplate.rgb("#e74c3c"), MyColorTemplate.rgb("#3498db"), MyColorTemplate.rgb("#2ecc71"), MyColorTemplate.rgb("#f1c40f"),
    };

    public static final int[] MATERIAL_COLORS_WITHOUT_THEME = {
            MyColorTemplate.rgb("#e74c3c"), MyColorTemplate.rgb("#3498db"), MyColorTemplate.rgb("#2ecc71"), MyColorTemplate.rgb("#f1c40f"),
    };
    /**
     * 从颜色数值中获取颜色值
     */
    public static int rgb(String hex) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{hex}, null, changeQuickRedirect, true, 6359, new Class[]{String.class}, Integer.TYPE);
        if (proxy.isSupported) {
            return ((Integer) proxy.result).intValue();
        }

        // Every '#' is removed and the rest is parsed as base 16; bad input throws
        // NumberFormatException to the caller. "#e74c3c" gives 0xE74C3C, so r=231, g=76, b=60.
        int color = (int) Long.parseLong(hex.replace("#", ""), 16);
        int r = (color >> 16) & 0xFF;
        int g = (color >> 8) & 0xFF;
        int b = (color >> 0) & 0xFF;
        // Color.rgb forces full alpha, so any alpha byte in the input is lost. "#80ff0000" becomes
        // opaque red.
        return Color.rgb(r, g, b);
    }
}
