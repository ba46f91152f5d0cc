/*
 * Watches connectivity while the service exists: onCreate registers a receiver for the
 * connectivity broadcast, each broadcast is passed to the one listener set through the bound
 * service, and onDestroy unregisters the receiver.
 */
package info.jalnoria.aries.service;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Binder;
import android.os.IBinder;

import info.jalnoria.aries.utils.network.NetworkUtils;

/** Watches the network connection and tells the bound page whether it is connected. */
public class ReceiveMsgService extends Service {
    /**
     * A single listener slot; setting a new one replaces the old, and null silences reports.
     */
    private GetConnectState onGetConnectState;

    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Broadcasts arriving before a listener is set are dropped, not queued.
            if (onGetConnectState != null) {
                onGetConnectState.GetState(NetworkUtils.isAvailable(context));
            }
        }
    };

    public interface GetConnectState {
        void GetState(boolean state);
    }

    public class MyBinder extends Binder {
        public ReceiveMsgService getService() {
            return ReceiveMsgService.this;
        }
    }

    public void setOnGetConnectState(GetConnectState onGetConnectState) {
        this.onGetConnectState = onGetConnectState;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        registerReceiver(receiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Each bind gets a new binder, but every one returns this same service.
        return new MyBinder();
    }

    @Override
    public void onDestroy() {
        unregisterReceiver(receiver);
        super.onDestroy();
    }
}
