/*
 * Reads a text file from the app's assets, named by str, and returns its contents as one string.
 * Line breaks are dropped because the lines are joined with no separator. An IOException is logged
 * rather than thrown, and the caller then gets whatever was read before the failure, possibly an
 * empty string.
 */
package info.jalnoria.aries.utils;

import android.content.Context;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * @Description 获取json数据工具
 */

public class GetJsonDataUtil {
    public static ChangeQuickRedirect changeQuickRedirect;

    public String getJson(Context context, String str) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{context, str}, this, changeQuickRedirect, false, 6280, new Class[]{Context.class, String.class}, String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        StringBuilder sb = new StringBuilder();
        // try-with-resources closes the asset stream on both normal and failing paths.
        try (BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(context.getAssets().open(str)))) {
            while (true) {
                String readLine = bufferedReader.readLine();
                if (readLine == null) {
                    break;
                }
                // readLine strips line terminators and nothing is put back, so "a\nb" comes out as
                // "ab".
                sb.append(readLine);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return sb.toString();
    }
}
