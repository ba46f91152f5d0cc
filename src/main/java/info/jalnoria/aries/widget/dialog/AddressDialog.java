/*
 * Builds and immediately shows a dialog with a title plus name, phone and address lines, and
 * returns the already-shown Dialog. Tapping outside does not close it; the close icon dismisses
 * it.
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

public class AddressDialog {

    public static Dialog confirm(Activity mActivity, String title, String content1, String content2, String content3) {
        Dialog dialog = new Dialog(mActivity, R.style.MainDialog);//创建Dialog并设置样式主题  
        // Inflation uses the application instance rather than the activity and passes a null
        // parent; the activity is used only to create the Dialog itself.
        View view = LayoutInflater.from(App.getInstance()).inflate(
                R.layout.view_dialog_address, null);//填充布局  
        TextView titles = (TextView) view.findViewById(R.id.title);
        TextView mcontent1 = (TextView) view.findViewById(R.id.content1);
        TextView mcontent2 = (TextView) view.findViewById(R.id.content2);
        TextView mcontent3 = (TextView) view.findViewById(R.id.content3);

        ImageView dialog_close = (ImageView) view.findViewById(R.id.dialog_close);

        titles.setText(title);
        // Each line gets a fixed label prefix by string concatenation, so a null argument is shown
        // as the literal text "null".
        mcontent1.setText("姓名：" + content1);
        mcontent2.setText("电话：" + content2);
        mcontent3.setText("地址：" + content3);

        dialog_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        dialog.setContentView(view);//设置显示的布局  
        dialog.setCanceledOnTouchOutside(false);//禁止点击外部取消  
        dialog.show();//显示 
        return dialog;
    }

}
