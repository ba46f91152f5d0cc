/*
 * Shows a title and content dialog with image buttons for confirm, cancel and close, and returns
 * the already-shown Dialog. Only confirm reaches the caller: it passes back the type string given
 * to confirm(), so one OnConfirmClick can serve several dialogs. Cancel and close only dismiss,
 * and outside touches do not close the dialog.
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

public class ConfirmDialog {
    /**
     * type is not read while building the dialog; it is handed back unchanged on confirm, so
     * passing "delete" leads to onConfirmClick("delete").
     */
    public static Dialog confirm(Activity mActivity, String title, String content, final String type, final OnConfirmClick confirmClick) {
        final Dialog dialog = new Dialog(mActivity, R.style.MainDialog);//创建Dialog并设置样式主题
        View view = LayoutInflater.from(App.getInstance()).inflate(
                R.layout.view_dialog_confirm, null);//填充布局
        TextView titles = (TextView) view.findViewById(R.id.title);
        TextView contents = (TextView) view.findViewById(R.id.content);
        ImageView confirms = (ImageView) view.findViewById(R.id.confirm);
        ImageView cancels = (ImageView) view.findViewById(R.id.cancel);
        ImageView dialog_close = (ImageView) view.findViewById(R.id.dialog_close);

        titles.setText(title);
        contents.setText(content);

        confirms.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback runs first and then the dialog dismisses; with a null confirmClick,
                // confirm acts exactly like cancel.
                if (confirmClick != null) {
                    confirmClick.onConfirmClick(type);
                }
                dialog.dismiss();
            }
        });
        cancels.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setContentView(view);//设置显示的布局
        dialog.setCanceledOnTouchOutside(false);//禁止点击外部取消
        dialog.show();//显示
        return dialog;
    }

    public interface OnConfirmClick {
        //点击事件回调接口
        void onConfirmClick(String type);
    }
}
