package info.jalnoria.aries.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;

/**
 * Base of the app's small dialogs. The content comes from getLayoutId() and sits at the given
 * gravity on a transparent window. initView() runs inside the constructor, so a subclass's views
 * can be filled as soon as it is created.
 */
public abstract class BaseEnsureDialog {
    protected Context mContext;
    protected Dialog mDialog;

    public BaseEnsureDialog(Context context, int gravity) {
        mContext = context;
        mDialog = new Dialog(context);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(getLayoutId());
        Window window = mDialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(gravity);
        }
        initView();
    }

    public abstract int getLayoutId();

    /**
     * Looks up and wires the content's views; mDialog already holds the content.
     */
    public void initView() {
    }

    public void show() {
        if (!mDialog.isShowing()) {
            mDialog.show();
        }
    }

    public void dismiss() {
        if (mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }
}
