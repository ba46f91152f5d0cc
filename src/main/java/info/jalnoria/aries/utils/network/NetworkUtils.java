/*
 * Checks connectivity through ConnectivityManager and reports false when there is no context, no
 * service or no connected active network.
 */
package info.jalnoria.aries.utils.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * 网络状态
 */
public class NetworkUtils {

    private NetworkUtils() {
    }

    /**
     * Whether the device has a connected network at the moment.
     */
    public static boolean isAvailable(Context context) {
        if (context == null) {
            return false;
        }
        // Goes through the application context, so an activity context passed in is not held by
        // the system service.
        ConnectivityManager manager = (ConnectivityManager) context.getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        // A null active network means that none is up.
        return info != null && info.isConnected();
    }
}
