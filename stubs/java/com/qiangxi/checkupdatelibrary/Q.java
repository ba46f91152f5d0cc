/* Stand-in for the qiangxi CheckUpdateLibrary (not served by Maven Central): the update service can't be had
   here, so every check fails (onCheckUpdateFailure on the main thread) and no update is ever offered by it. */
package com.qiangxi.checkupdatelibrary;

import android.os.Handler;
import android.os.Looper;

import com.qiangxi.checkupdatelibrary.callback.CheckUpdateCallback2;

import java.util.Map;

public final class Q {
    private Q() {
    }

    public static void checkUpdate(String method, final String url, Map<String, String> params,
                                   final CheckUpdateCallback2 callback) {
        if (callback == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onCheckUpdateFailure("update check not available: " + url);
            }
        });
    }
}
