/* Stand-in for the qiangxi CheckUpdateLibrary (not served by Maven Central): the forced-update dialog; it
   cannot be cancelled and offers only the update button (see UpdateDialogBase). */
package com.qiangxi.checkupdatelibrary.dialog;

import android.content.Context;
import android.widget.Button;
import android.widget.LinearLayout;

public class ForceUpdateDialog extends UpdateDialogBase<ForceUpdateDialog> {
    public ForceUpdateDialog(Context context) {
        super(context);
        setCancelable(false);
    }

    @Override
    void addButtons(LinearLayout buttons, Button update) {
        buttons.addView(update);
    }
}
