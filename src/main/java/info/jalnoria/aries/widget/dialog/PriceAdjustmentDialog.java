/*
 * Shows a price-adjustment notice using the layout returned by getLayoutId. initView looks up a
 * title view, a content view and two bottom text views in mDialog, and wires the close icon to
 * dismiss. setData then fills those four views, so it works only after initView has assigned them.
 */
package info.jalnoria.aries.widget.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import info.jalnoria.aries.R;
import info.jalnoria.aries.widget.BaseEnsureDialog;

/**
 * @Description: 价格调整公告
 */

public class PriceAdjustmentDialog extends BaseEnsureDialog {
    /**
     * All four fields stay null until initView runs, and setData is the only method that reads
     * them.
     */
    private TextView mytitle,mycontent,mybottomdate,mybottomproject;
    public PriceAdjustmentDialog(Context context, int theme) {
        super(context, theme);
    }

    @Override
    public void initView(){
        // The base initialisation runs first, and the lookups below read views from the inherited
        // mDialog.
        super.initView();
        ImageView txt_close=(ImageView)mDialog.findViewById(R.id.dialog_close);
        mycontent=(TextView)mDialog.findViewById(R.id.dialog_content_price_anounce);
        mytitle=(TextView)mDialog.findViewById(R.id.dialog_title_white);
        mybottomdate=(TextView)mDialog.findViewById(R.id.dialog_content_price_anounce_bottom_date);
        mybottomproject=(TextView)mDialog.findViewById(R.id.dialog_content_price_anounce_bottom_project);

        txt_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });


    }
    /**
     * Calling this before initView throws a NullPointerException, because the fields have not been
     * assigned yet.
     */
    public  void setData(String title,String content,String bottomdate,String bottomproject){
        mytitle.setText(title);
        mycontent.setText(content);
        mybottomdate.setText(bottomdate);
        mybottomproject.setText(bottomproject);
    }
    @Override
    public int getLayoutId() {
        // Supplies the layout whose view ids initView looks up, so each id used there must exist
        // in this layout.
        return R.layout.dialog_price_adj;
    }

}
