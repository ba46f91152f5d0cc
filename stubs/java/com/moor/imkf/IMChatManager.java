/* Stand-in for the 7moor customer-service chat SDK (not served by Maven Central): the chat service can't be
   had here, so init always fails (not connected; the init listener's onInitFailed is called on the main
   thread), isKFSDK stays false, getPeers fails, and no routing configuration ever arrives. */
package com.moor.imkf;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class IMChatManager {
    /** Whether the SDK is initialised and connected; the app sets it from its InitListener. */
    public static boolean isKFSDK;

    private static final IMChatManager INSTANCE = new IMChatManager();

    private InitListener initListener;

    private IMChatManager() {
    }

    public static IMChatManager getInstance() {
        return INSTANCE;
    }

    public void setOnInitListener(InitListener listener) {
        initListener = listener;
    }

    public void init(Context context, String receiverAction, String accessId, String userName, String userId) {
        Log.w("IMChatManager", "customer-service chat not available here; init failed (not connected)");
        final InitListener listener = initListener;
        if (listener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onInitFailed();
            }
        });
    }

    public void getPeers(final GetPeersListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onFailed();
            }
        });
    }

    /** Not connected, so the configuration never arrives and the listener is not called. */
    public void getWebchatScheduleConfig(GetGlobleConfigListen listener) {
    }
}
