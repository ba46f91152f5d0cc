/* Stand-in for the JPush push SDK (not served by Maven Central): JPush's service can't be had here, so this
   device is never registered and gets no pushes. Setting tags/alias answers, on the main thread, with the
   non-zero code NOT_REGISTERED; deleting tags does nothing. */
package cn.jpush.android.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Set;

public final class JPushInterface {
    /** Failure code of this stand-in: the device is not registered with JPush. */
    public static final int NOT_REGISTERED = -1;

    private JPushInterface() {
    }

    public static void setAliasAndTags(Context context, final String alias, final Set<String> tags,
                                       final TagAliasCallback callback) {
        if (callback == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.gotResult(NOT_REGISTERED, alias, tags);
            }
        });
    }

    public static void deleteTags(Context context, int sequence, Set<String> tags) {
    }
}
