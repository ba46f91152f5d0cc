/*
 * Shows one animated, non-cancelable loading dialog that the whole app shares, and keeps it up
 * while any caller still needs it. A static counter tracks nested start calls: each start adds one
 * and each stop removes one. The dialog is dismissed only when the count reaches zero, while
 * stopAll dismisses it at once. Callers are expected to pair every start with a stop.
 */
package com.evvovex.comm;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.AnimationDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

public class Wait {

    private static Wait _sharedInstance = null;
    /**
     * Counts outstanding start calls. For example, two starts then one stop leave it at 1, and the
     * dialog stays visible.
     */
    private static int showCount = 0;
    private Dialog dialog = null;

    public static Wait sharedInstance() {
        if (_sharedInstance == null) {
            _sharedInstance = new Wait();
        }
        return _sharedInstance;
    }

    public void start(Context ctx) {
        // When a dialog is already showing, a call only bumps the count, so the context passed on
        // later calls is ignored.
        if (dialog!= null) {
            showCount++;
            return;
        }
        showCount++;
        // 首次使用，则显示waiting
        dialog = new Dialog(ctx, MResource.getIdByName(ctx,"style", "com_evvovex_custom_progress_dialog"));
        LayoutInflater inflater = LayoutInflater.from(ctx);
        View view = inflater.inflate(MResource.getIdByName(ctx,"layout", "com_evvovex_dialog_progress"), null);
        ImageView ivLoading = (ImageView) view.findViewById(MResource.getIdByName(ctx,"id", "com_evvovex_dialog_iv_loading"));
        // The spinner animates only if the layout gives the ImageView an AnimationDrawable
        // background; otherwise it is shown static.
        if (ivLoading.getBackground() instanceof AnimationDrawable) {
            ((AnimationDrawable) ivLoading.getBackground()).start();
        }
        dialog.setContentView(view);
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                stop();
            }
        });
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();
    }

    public void stop() {
        if (dialog == null){
            showCount = 0;
            return;
        }
        showCount--;
        // Clamping keeps surplus stop calls from driving the count negative, which would otherwise
        // keep a later dialog up after its matching stop.
        if (showCount<=0) {
            showCount = 0;
            try {
                dialog.dismiss();
                dialog = null;
            }catch (Exception ex){
                dialog = null;
            }
        }
    }

    public void stopAll() {
        if (dialog == null) {
            showCount = 0;
            return;
        }
        showCount = 0;
        try {
            dialog.dismiss();
            dialog = null;
        }catch (Exception ex){
            dialog = null;
        }
    }
}
