/*
 * One-button notice dialog in builder style. builder() inflates the layout, finds the title,
 * message and button views, and creates the dialog; each setter returns this so calls chain.
 * builder() has to run before any setter, show or dismiss, since those use the views and dialog it
 * creates.
 */
package info.jalnoria.aries.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import info.jalnoria.aries.R;

/**
 * Notice dialog with a title, a message and one button. Call builder() first.
 */
public class TipDialog {
    private Context context;
    private Dialog dialog;
    private TextView txtTitle;
    private TextView txtMsg;
    private Button btnNeg;

    public TipDialog(Context context) {
        this.context = context;
    }

    public TipDialog builder() {
        View view = LayoutInflater.from(context).inflate(R.layout.view_tip_dialog, null);
        txtTitle = (TextView) view.findViewById(R.id.tip_dialog_title);
        txtMsg = (TextView) view.findViewById(R.id.tip_dialog_msg);
        btnNeg = (Button) view.findViewById(R.id.tip_dialog_neg);
        dialog = new Dialog(context, R.style.AlertDialogStyle);
        dialog.setContentView(view);
        return this;
    }

    public TipDialog setTitle(String title) {
        txtTitle.setText(title);
        return this;
    }

    public TipDialog setMsg(String msg) {
        txtMsg.setText(msg);
        return this;
    }

    public TipDialog setNegativeButton(String text, int colorRes, final View.OnClickListener listener) {
        btnNeg.setText(text);
        // colorRes is a color resource id, not a color value.
        btnNeg.setTextColor(context.getResources().getColor(colorRes));
        btnNeg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The caller's listener runs first, then the dialog always closes, so a listener
                // never has to dismiss it. A null listener just closes the dialog.
                if (listener != null) {
                    listener.onClick(v);
                }
                dialog.dismiss();
            }
        });
        return this;
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
