/*
 * Shows toasts on the application instance. Both public methods differ only in duration and share
 * show, which skips a null message and otherwise shows the toast on the main thread. A call from
 * another thread is posted to a handler on the main looper.
 */
package info.jalnoria.aries.jshandler;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import info.jalnoria.aries.App;

/**
 * Toasts through the application context, from any thread.
 */
public class SDToast {
    /**
     * Bound to the main looper when the class loads, so posted toasts always run on the UI thread.
     */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    private SDToast() {
    }

    public static void showToast(String msg) {
        show(msg, Toast.LENGTH_SHORT);
    }

    public static void showLongToast(String msg) {
        show(msg, Toast.LENGTH_LONG);
    }

    private static void show(final String msg, final int duration) {
        // A null message, or no application instance yet, shows nothing.
        if (msg == null || App.getInstance() == null) {
            return;
        }
        // On the main thread the toast shows at once; otherwise it is posted, and the final msg
        // and duration are captured by the Runnable.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(App.getInstance(), msg, duration).show();
        } else {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(App.getInstance(), msg, duration).show();
                }
            });
        }
    }
}
