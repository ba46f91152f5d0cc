/*
 * Builds the two permission dialogs that the app shows with AndPermission. One answers a Rationale
 * by resuming or cancelling the request; the other opens this app's details page in the system
 * settings. A single lazily created instance is shared.
 */
package info.jalnoria.aries.utils.permission;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.yanzhenjie.permission.Rationale;

/**
 * Tells the user why a permission is asked for, or that it has been refused for good and can be
 * granted in the app's system settings.
 */
public class PermissionTipsDialog {
    private static PermissionTipsDialog instance;

    private PermissionTipsDialog() {
    }

    /**
     * synchronized, so concurrent first calls still create only one instance.
     */
    public static synchronized PermissionTipsDialog getDefault() {
        if (instance == null) {
            instance = new PermissionTipsDialog();
        }
        return instance;
    }

    /**
     * Asked again after a refusal: continuing asks the system once more, cancelling stops.
     */
    public void showRationalePermission(final Rationale rationale, Context context) {
        // Not cancelable: the back key cannot close the dialog, so the rationale always gets
        // either resume or cancel.
        new AlertDialog.Builder(context)
                .setTitle("权限申请")
                .setMessage("您已拒绝过此权限，没有该权限将无法使用此功能，请允许。")
                .setCancelable(false)
                .setPositiveButton("好的", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // resume asks the system for the permission again.
                        rationale.resume();
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // cancel ends the request as refused.
                        rationale.cancel();
                    }
                })
                .show();
    }

    /**
     * Refused for good: offers the app's settings page.
     */
    public void showNeverAskPermission(final Context context) {
        // Cancelable, unlike the rationale dialog; the negative button has no listener and only
        // closes the dialog.
        new AlertDialog.Builder(context)
                .setTitle("权限申请失败")
                .setMessage("您拒绝了必要的权限，该功能无法使用，请在设置中授权。")
                .setPositiveButton("去设置", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The package URI points the settings screen at this app's own permission
                        // page.
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                Uri.fromParts("package", context.getPackageName(), null));
                        // Starting an activity from a non-activity context needs NEW_TASK, or
                        // startActivity throws.
                        if (!(context instanceof Activity)) {
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        }
                        try {
                            context.startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                            // On a device without that settings screen the dialog just closes.
                            dialog.dismiss();
                        }
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }
}
