/*
 * Shows a title and four content lines in fixed slots, and returns the dialog already shown so the
 * caller can keep or dismiss it. The only control is the close icon, which just dismisses. There
 * is no callback, and taps outside the dialog are ignored.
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

public class ReasonDialog {
    public static Dialog confirm(final Activity activity, String title, String content1, String content2, String content3,
                                 String content4) {
        final Dialog dialog = new Dialog(activity, R.style.MainDialog);
        View view = LayoutInflater.from(App.getInstance()).inflate(R.layout.view_dialog_reason, null);
        TextView titleTv = view.findViewById(R.id.title);
        // The arguments map in order: content1 to R.id.content1 through content4 to R.id.content4.
        // Swapping arguments swaps which slot each text appears in.
        TextView contentTv = view.findViewById(R.id.content1);
        TextView contentTv2 = view.findViewById(R.id.content2);
        TextView contentTv3 = view.findViewById(R.id.content3);
        TextView contentTv4 = view.findViewById(R.id.content4);
        ImageView closeTv = view.findViewById(R.id.dialog_close);
        titleTv.setText(title);
        contentTv.setText(content1);
        contentTv2.setText(content2);
        contentTv3.setText(content3);
        contentTv4.setText(content4);

        closeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setContentView(view);
        // With outside touches disabled, the close icon or the returned dialog handle is the
        // intended way to close it.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();//显示对话框
        return dialog;
    }
}
