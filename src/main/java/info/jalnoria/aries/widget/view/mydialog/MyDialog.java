/*
 * Builds and shows a two-button alert dialog and reports which button was pressed through a
 * ClickListener. The static getMyDialog works only from its own arguments: it creates the dialog,
 * sets the window animation, then shows it. Each call builds a fresh dialog. Every method first
 * asks PatchProxy whether to handle the call, and returns early if it reports the call as
 * supported.
 */
package info.jalnoria.aries.widget.view.mydialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.Window;

import androidx.appcompat.app.AlertDialog;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import info.jalnoria.aries.R;

/**
 * Description:自定义Dialog窗口样式
 */

public class MyDialog {
    /**
     * PatchProxy reads this redirect at the start of each method in this class to decide whether
     * that method's body runs.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private String titleText;
    private String contentText;
    private String cancelText;
    private String confirmText;
    private Context context;
    /**
     * Static, so one listener is shared by every MyDialog instance, and calling the setter on any
     * instance replaces it for all.
     */
    private static ClickListener mOnclickListener;

    public void setmOnclickListener(ClickListener mOnclickListener) {
        MyDialog.mOnclickListener = mOnclickListener;
    }


    public MyDialog(Context context, String titleText, String contentText, String cancelText, String confirmText) {
        this.context = context;
        this.titleText = titleText;
        this.contentText = contentText;
        this.cancelText = cancelText;
        this.confirmText = confirmText;
    }


    /**
     * The clickListener is used directly by both buttons, so a null listener throws only when a
     * button is pressed, not here.
     */
    public static void getMyDialog(Context context, String titleText, String contentText, String cancelText, String confirmText, ClickListener clickListener) {
        if (PatchProxy.proxy(new Object[]{context, titleText, contentText, cancelText, confirmText, clickListener}, null, changeQuickRedirect, true, 7027, new Class[]{Context.class, String.class, String.class, String.class, String.class, ClickListener.class}, Void.TYPE).isSupported) {
            return;
        }
        AlertDialog alertDialog = new AlertDialog.Builder(context).setTitle(titleText).setMessage(contentText).setPositiveButton(confirmText, new DialogInterface.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
           public void onClick(DialogInterface dialog, int which) {
                if (PatchProxy.proxy(new Object[]{dialog, new Integer(which)}, this, changeQuickRedirect, false, 7029, new Class[]{DialogInterface.class, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                // The confirm button reports true.
                clickListener.doWork(true);
            }
        }).setNegativeButton(cancelText, new DialogInterface.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
           public void onClick(DialogInterface dialog, int which) {
                if (PatchProxy.proxy(new Object[]{dialog, new Integer(which)}, this, changeQuickRedirect, false, 7028, new Class[]{DialogInterface.class, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                // The cancel button reports false and then dismisses the dialog explicitly.
                clickListener.doWork(false);
                dialog.dismiss();
            }
        }).create();


        // If getWindow returns null or the style cannot be applied, the exception is printed and
        // the dialog is still shown without the animation.
        try {
            Window mWindow = alertDialog.getWindow();
            mWindow.setWindowAnimations(R.style.CustomDialogStyle);//添加动画
        } catch (Exception e) {
            e.printStackTrace();
        }
        alertDialog.show();

    }

    /**
     * 点击事件回调
     */
    public interface ClickListener {
        /**
         * flag is true for the confirm button and false for the cancel button.
         */
        void doWork(boolean flag);
    }
}
