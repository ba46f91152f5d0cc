/* Stand-in for the qiangxi CheckUpdateLibrary (not served by Maven Central): common part of its update
   dialogs. A plain Dialog that shows the title, version, size, release time and description it is given, and
   an update button; updates can't be downloaded here, so download() only says so in the dialog. */
package com.qiangxi.checkupdatelibrary.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

abstract class UpdateDialogBase<T extends UpdateDialogBase<T>> extends Dialog {
    private String title;
    private String versionName;
    private String releaseTime;
    private String desc;
    private String downloadUrl;
    private float appSize;
    private int iconResId;
    private TextView statusView;

    UpdateDialogBase(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    @SuppressWarnings("unchecked")
    private T self() {
        return (T) this;
    }

    public T setTitle(String title) {
        this.title = title;
        return self();
    }

    public T setVersionName(String versionName) {
        this.versionName = versionName;
        return self();
    }

    public T setReleaseTime(String releaseTime) {
        this.releaseTime = releaseTime;
        return self();
    }

    public T setUpdateDesc(String desc) {
        this.desc = desc;
        return self();
    }

    public T setAppSize(float appSize) {
        this.appSize = appSize;
        return self();
    }

    public T setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
        return self();
    }

    /** Where the download would be saved; nothing is downloaded here. */
    public T setFileName(String fileName) {
        return self();
    }

    public T setFilePath(String filePath) {
        return self();
    }

    T setIcon(int iconResId) {
        this.iconResId = iconResId;
        return self();
    }

    /** Adds the buttons below the texts; the update button calls download(). */
    abstract void addButtons(LinearLayout buttons, Button update);

    @Override
    public void show() {
        Context context = getContext();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        root.setPadding(pad, pad, pad, pad);
        TextView titleView = addText(root, title);
        titleView.setTextSize(18);
        titleView.setCompoundDrawablesWithIntrinsicBounds(iconResId, 0, 0, 0);
        StringBuilder info = new StringBuilder();
        if (!TextUtils.isEmpty(versionName)) {
            info.append("版本：").append(versionName).append('\n');
        }
        if (appSize > 0) {
            info.append("大小：").append(appSize).append("M\n");
        }
        if (!TextUtils.isEmpty(releaseTime)) {
            info.append("发布时间：").append(releaseTime).append('\n');
        }
        addText(root, info.toString().trim());
        addText(root, desc);
        statusView = addText(root, null);
        LinearLayout buttons = new LinearLayout(context);
        Button update = new Button(context);
        update.setText("立即更新");
        update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                download();
            }
        });
        addButtons(buttons, update);
        root.addView(buttons);
        setContentView(root);
        super.show();
    }

    private static TextView addText(LinearLayout root, String text) {
        TextView view = new TextView(root.getContext());
        view.setText(text);
        view.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
        root.addView(view);
        return view;
    }

    /** Updates can't be downloaded here: shows that in the dialog. */
    public void download() {
        if (statusView != null) {
            statusView.setText("无法下载更新：" + downloadUrl);
            statusView.setVisibility(View.VISIBLE);
        }
    }
}
