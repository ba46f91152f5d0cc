/*
 * Shows a title and content with a single close icon, and ignores taps outside the dialog. The
 * close icon also acts as the acknowledgement: it calls onConfirmClick when a listener is given
 * and then dismisses. The shown dialog is returned to the caller.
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

public class SuccessDialog {
    public static Dialog confirm(final Activity activity, String title, String content,
                                 final OnConfirmClick confirmListener) {
        final Dialog dialog = new Dialog(activity, R.style.MainDialog);
        View view = LayoutInflater.from(App.getInstance()).inflate(R.layout.view_dialog_success, null);
        TextView titleTv = view.findViewById(R.id.title);
        TextView contentTv = view.findViewById(R.id.content);
        ImageView closeTv = view.findViewById(R.id.dialog_close);
        titleTv.setText(title);
        contentTv.setText(content);

        // Every close through this icon counts as a confirmation. A null listener just skips the
        // callback.
        closeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (confirmListener != null) {
                    confirmListener.onConfirmClick();
                }
                dialog.dismiss();
            }
        });
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();//显示对话框
        return dialog;
    }

    /**
     * This callback is separate from the one in ReConfirmDialog, so implementations of one cannot
     * be passed to the other.
     */
    public interface OnConfirmClick {
        void onConfirmClick();
    }

}
