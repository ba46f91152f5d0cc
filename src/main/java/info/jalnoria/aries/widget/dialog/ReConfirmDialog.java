/*
 * Shows a dialog with a title, content and three image controls, and ignores taps outside the
 * dialog. The confirm and cancel images call the matching method of the single OnConfirmClick
 * listener, if one is given, before dismissing. The close icon dismisses without calling the
 * listener at all.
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

public class ReConfirmDialog {
    public static Dialog confirm(final Activity activity, String title, String content,
                                 final OnConfirmClick confirmListener) {
        final Dialog dialog = new Dialog(activity, R.style.MainDialog);
        View view = LayoutInflater.from(App.getInstance()).inflate(R.layout.view_dialog_reconfirm, null);
        TextView titleTv = view.findViewById(R.id.title);
        TextView contentTv = view.findViewById(R.id.content);
        ImageView confirmTv = view.findViewById(R.id.confirm);
        ImageView cancelTv = view.findViewById(R.id.cancel);
        ImageView closeTv = view.findViewById(R.id.dialog_close);
        titleTv.setText(title);
        contentTv.setText(content);

        confirmTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (confirmListener != null) {
                    confirmListener.onConfirmClick();
                }
                dialog.dismiss();
            }
        });

        // Cancel reports through the same listener object as confirm, so one implementation must
        // handle both outcomes.
        cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (confirmListener != null) {
                    confirmListener.onCancelClick();
                }
                dialog.dismiss();
            }
        });
        // Closing gives the listener no callback, so a caller relying on onCancelClick is not told
        // about this path.
        closeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setContentView(view);
        // Only outside touches are blocked, because a Dialog stays cancelable with the back key
        // unless setCancelable is changed.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();//显示对话框
        return dialog;
    }

    /**
     * Implementers must provide both methods, since the confirm and cancel images each call one of
     * them.
     */
    public interface OnConfirmClick {
        void onConfirmClick();

        void onCancelClick();
    }

}
