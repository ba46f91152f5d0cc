/* Stand-in for the UnionPay payment SDK (not served by Maven Central): the UnionPay plugin is not installed
   here, so no payment starts and no result ever comes back through onActivityResult; nothing is paid. */
package com.unionpay;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

public final class UPPayAssistEx {
    /** startPay's answer when the UnionPay payment plugin is missing. */
    public static final int PLUGIN_NOT_FOUND = -1;

    private UPPayAssistEx() {
    }

    public static int startPay(Context context, String spId, String sysProvider, String orderInfo, String mode) {
        Log.w("UPPay", "UnionPay plugin not installed; order " + orderInfo + " not paid");
        return PLUGIN_NOT_FOUND;
    }

    public static boolean installUPPayPlugin(Context context) {
        return false;
    }

    public static void startPayByJAR(Activity activity, Class<?> payActivity, String spId, String sysProvider,
                                     String orderInfo, String mode) {
        Log.w("UPPay", "UnionPay is not available here; order " + orderInfo + " not paid");
    }
}
