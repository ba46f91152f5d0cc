/* Stand-in for the qiangxi CheckUpdateLibrary (not served by Maven Central): the optional-update dialog, with
   a cancel button beside the update button (see UpdateDialogBase). */
package com.qiangxi.checkupdatelibrary.dialog;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

public class UpdateDialog extends UpdateDialogBase<UpdateDialog> {
    public UpdateDialog(Context context) {
        super(context);
    }

    /** Would show the download progress; nothing is downloaded here. */
    public UpdateDialog setShowProgress(boolean showProgress) {
        return this;
    }

    public UpdateDialog setIconResId(int iconResId) {
        return setIcon(iconResId);
    }

    public UpdateDialog setAppName(String appName) {
        return this;
    }

    @Override
    void addButtons(LinearLayout buttons, Button update) {
        Button cancel = new Button(getContext());
        cancel.setText("以后再说");
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        buttons.addView(cancel);
        buttons.addView(update);
    }
}
