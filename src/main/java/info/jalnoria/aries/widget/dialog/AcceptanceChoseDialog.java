/*
 * Shows a confirm/cancel dialog built on BaseEnsureDialog. initView looks up the subtitle and the
 * two buttons in mDialog and wires their clicks, setData fills their texts, and setListener
 * supplies the confirm callback. Confirm only forwards to the listener and leaves the dialog open,
 * while cancel dismisses it without any callback.
 */
package info.jalnoria.aries.widget.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import info.jalnoria.aries.R;
import info.jalnoria.aries.widget.BaseEnsureDialog;

public class AcceptanceChoseDialog extends BaseEnsureDialog {

    private TextView mTitle;
    private TextView mConfirm;
    private TextView mCancel;

    public AcceptanceChoseDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public void initView() {
        super.initView();
        mTitle = (TextView)mDialog.findViewById(R.id.dialog_subtitle);
        mConfirm = (TextView)mDialog.findViewById(R.id.btn_confirm);
        mCancel = (TextView)mDialog.findViewById(R.id.btn_cancel);

        // The listener field is read at click time, not when the click handler is attached, so
        // setListener may be called before or after initView.
        mConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null){
                    listener.onClickConfirm();
                }
            }
        });

        mCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * Each view is null-checked, so a call made before initView has looked up the views sets no
     * text and does not throw.
     */
    public void setData(String title, String confirm, String cancel){
        if (mTitle != null){
            mTitle.setText(title);
        }

        if (mConfirm != null){
            mConfirm.setText(confirm);
        }

        if (mCancel != null){
            mCancel.setText(cancel);
        }
    }

    private ClickListener listener;

    public void setListener(ClickListener listener) {
        this.listener = listener;
    }

    public interface ClickListener{
        void onClickConfirm();
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_acceptance_layout;
    }

}
