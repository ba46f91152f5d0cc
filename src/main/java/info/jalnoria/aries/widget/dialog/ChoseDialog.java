/*
 * Builds and shows a dialog with a title, a subtitle, content and two text buttons whose labels
 * come from the caller, and returns the shown Dialog. Confirm and cancel each call their optional
 * callback first and then dismiss. The close icon dismisses with no callback, and tapping outside
 * does not close the dialog.
 */
package info.jalnoria.aries.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import info.jalnoria.aries.App;
import info.jalnoria.aries.R;

public class ChoseDialog {
    public static Dialog confirm(Activity mActivity, String title, String subtitle, String content, String confirm, String cancel, OnConfirmListener listener, OnCancelsListener cancelListener) {
        Dialog dialog = new Dialog(mActivity, R.style.MainDialog);//创建Dialog并设置样式主题  
        View v = LayoutInflater.from(App.getInstance()).inflate(
                R.layout.view_dialog_chose, null);//填充布局  
        TextView titles = (TextView) v.findViewById(R.id.title);
        TextView subtitles = (TextView) v.findViewById(R.id.subtitle);
        TextView contents = (TextView) v.findViewById(R.id.content);
        TextView confirms = (TextView) v.findViewById(R.id.confirm);
        TextView cancels = (TextView) v.findViewById(R.id.cancel);
        ImageView mImageView = (ImageView) v.findViewById(R.id.dialod_close);

        subtitles.setText(subtitle);
        titles.setText(title);
        contents.setText(content);
        confirms.setText(confirm);
        cancels.setText(cancel);

        // The callback runs before dismiss, so it sees the dialog still showing. A null listener
        // is allowed and the button then only dismisses.
        confirms.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onConfirmListener();
                }
                dialog.dismiss();
            }
        });

        cancels.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cancelListener != null) {
                    cancelListener.onCancelListener();
                }
                dialog.dismiss();
            }
        });
        // The close icon calls neither listener, so through these interfaces the caller cannot
        // tell it apart from a dismissal with no button press.
        mImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setContentView(v);//设置显示的布局
        dialog.setCanceledOnTouchOutside(false);//禁止点击外部取消  
        dialog.show();//显示  
        return dialog;
    }


    /**
     * There is one single-method interface per button, so either callback can be passed as null on
     * its own.
     */
    public interface OnConfirmListener {
        void onConfirmListener();
    }

    public interface OnCancelsListener {
        void onCancelListener();
    }

}
