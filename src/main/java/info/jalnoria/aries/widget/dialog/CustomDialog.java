/*
 * Two static builders for simple dialogs that are shown at once and returned. confirm shows
 * content with two caller-labelled buttons, and each calls its optional callback before
 * dismissing. alert shows a title, content and a single button whose label depends on installFlag;
 * it calls the optional listener before dismissing. Neither calls setCanceledOnTouchOutside, so
 * outside-touch behaviour comes from the dialog style and platform defaults.
 */
package info.jalnoria.aries.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import info.jalnoria.aries.App;
import info.jalnoria.aries.R;

public class CustomDialog {
    /**
     * The cancel callback parameter is named cancels, so the cancel view is named cancels_ to
     * avoid the clash. Either callback may be null.
     */
    public static Dialog confirm(Activity mActivity, String content, String confirm, String cancel, OnConfirmListener listener, OnCancelsListener cancels) {
        Dialog dialog = new Dialog(mActivity, R.style.MainDialog);//创建Dialog并设置样式主题  
        View view = LayoutInflater.from(App.getInstance()).inflate(
                R.layout.view_dialog_cc, null);//填充布局  
        TextView contents = (TextView) view.findViewById(R.id.content);
        TextView confirms = (TextView) view.findViewById(R.id.confirm);
        TextView cancels_ = (TextView) view.findViewById(R.id.cancel);

        contents.setText(content);
        confirms.setText(confirm);
        cancels_.setText(cancel);

        confirms.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onConfirmListener();
                }
                dialog.dismiss();
            }
        });
        cancels_.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cancels != null) {
                    cancels.onCancelListener();
                }
                dialog.dismiss();
            }
        });
        dialog.setContentView(view);//设置显示的布局
        dialog.show();//显示  
        return dialog;
    }

    public static Dialog alert(Activity mActivity, String title, String content, String installFlag, OnConfirmListener listener, String mDownloadURl) {
        Dialog dialog = new Dialog(mActivity, R.style.MainDialog);//创建Dialog并设置样式主题  
        View view = LayoutInflater.from(App.getInstance()).inflate(
                R.layout.view_dialog_c, null);//填充布局  
        TextView titles = (TextView) view.findViewById(R.id.title);
        TextView contents = (TextView) view.findViewById(R.id.content);
        Button confirms = (Button) view.findViewById(R.id.confirm);

        titles.setText(title);
        contents.setText(content);
        // Only the exact string "1" selects the install label. null, "0" or any other value gives
        // the acknowledge label, since TextUtils.equals never matches null against "1".
        if (TextUtils.equals("1", installFlag)) {
            confirms.setText("现在安装");
        } else {
            confirms.setText("已知晓");
        }

        confirms.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button fires the same listener under both labels, so the caller must use its
                // own state to decide whether confirming means installing.
                if (listener != null) {
                    listener.onConfirmListener();
                }
                dialog.dismiss();
            }
        });
        dialog.setContentView(view);//设置显示的布局
        dialog.show();//显示

        return dialog;
    }


    public interface OnConfirmListener {
        void onConfirmListener();
    }

    public interface OnCancelsListener {
        void onCancelListener();
    }

}
