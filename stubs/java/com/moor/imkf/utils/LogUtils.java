/* Stand-in for the 7moor customer-service chat SDK (not served by Maven Central): its logger, writing through android.util.Log. */
package com.moor.imkf.utils;

import android.util.Log;

public final class LogUtils {
    private LogUtils() {
    }

    public static void aTag(String tag, Object... contents) {
        StringBuilder sb = new StringBuilder();
        for (Object o : contents) {
            if (sb.length() > 0) {
                sb.append(' ');
            }
            sb.append(o);
        }
        Log.d(tag, sb.toString());
    }
}
