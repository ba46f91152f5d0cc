/*
 * Builds two modal dialogs in the MainDialog style and returns each one already shown. confirm
 * shows a privacy-consent text with two tappable document titles and a confirm/cancel pair. After
 * showing the dialog, it starts a TimeCount that keeps the cancel view disabled for five seconds.
 * alert shows a title, a message and one button whose label depends on state. In both methods,
 * every button first runs its listener when one is given and then dismisses the dialog.
 */
package info.jalnoria.aries.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.CountDownTimer;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import info.jalnoria.aries.App;
import info.jalnoria.aries.R;
import info.jalnoria.aries.widget.view.ShuoMClickableSpan;

/**
 * @Description: 隐私授权对话框
 */
public class PrivateDialog {
    /**
     * The cancel label passed in is replaced by the countdown text as soon as the timer ticks. The
     * countdown text is replaced again when the timer finishes.
     */
    public static Dialog confirm(final Activity activity, String title, String content, String cancel,
                                       final OnConfirmListener confirmListener, final OnCancelsListener cancelListener ) {
        final Dialog dialog = new Dialog(activity, R.style.MainDialog);
        View view = LayoutInflater.from(App.getInstance()).inflate(R.layout.view_dialog_private, null);
        TextView titleTv = view.findViewById(R.id.content);
        TextView confirmTv = view.findViewById(R.id.confirm);
        TextView cancelTv = view.findViewById(R.id.cancel);
        // The timer runs for 5000 ms in 1000 ms steps and drives cancelTv, not confirmTv, so the
        // cancel view is the one locked during the countdown.
        TimeCount timeCount=  new TimeCount(activity,cancelTv,5000,1000);// 构造CountDownTimer对象

        SpannableString userAgreement = new SpannableString("《用户协议》");
        SpannableString personalPolicy = new SpannableString("《隐私政策》");
        ShuoMClickableSpan agreement=new ShuoMClickableSpan("http://wap.app.example/upload/UserAgreement.html","《用户协议》",activity);
        ShuoMClickableSpan policy=new ShuoMClickableSpan("https://oa.app.example/newerp/upload/video/%E9%9A%90%E7%A7%81%E6%94%BF%E7%AD%96.html","《隐私政策》",activity);
        // The span covers indices 0 to 6, which is all six characters of each bracketed title, so
        // the whole title is tappable. If the text changes, the end index must change to match its
        // length.
        userAgreement.setSpan(agreement, 0, 6, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        personalPolicy.setSpan(policy, 0, 6, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        titleTv.setText("亲，感谢您对畅e生活一直以来的信任！我们依据最新的监管要求更新了畅e生活");
        titleTv.append(userAgreement);
        titleTv.append("与");

        titleTv.append(personalPolicy);
        titleTv.append("特向您说明如下：\n" +
                "1、向您提供物业相关基本功能，我们会收集、使用必要的信息；\n" +
                "2、基于您的授权我们可能会获取您的位置等信息，您有权拒绝取消授权；\n" +
                "3、我们会才去业界先进的安全措施保护您的信息安全；\n" +
                "4、未经您同意，我们不会从第三处获取、共享或向其提供您的信息；\n" +
                "5、您可以查询、更正、删除您的个人信息。");
        // Without LinkMovementMethod, the appended spans are drawn but taps on them are not
        // delivered.
        titleTv.setMovementMethod(LinkMovementMethod.getInstance());

        confirmTv.setText(content);
        cancelTv.setText(cancel);

        confirmTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null listener is allowed, and the dialog is still dismissed.
                if (confirmListener != null) {
                    confirmListener.onConfirmListener();
                }
                dialog.dismiss();
            }
        });

        cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cancelListener != null) {
                    cancelListener.onCancelListener();
                }
                dialog.dismiss();
            }
        });
        dialog.setContentView(view);
        dialog.show();//显示对话框
        // The countdown starts only after show, so the five-second lock begins once the dialog is
        // visible.
        timeCount.start();// 开始计时
        return dialog;
    }


    /**
     * TextUtils.equals treats null safely. State "1" selects the install label, and every other
     * value, including null, selects the acknowledge label.
     */
    public static Dialog alert(final Activity activity, String title, String content, String state,
                               final OnConfirmListener confirmListener, String flag) {
        final Dialog dialog = new Dialog(activity, R.style.MainDialog);
        View view = LayoutInflater.from(App.getInstance()).inflate(R.layout.view_dialog_c, null);
        TextView titleTv = view.findViewById(R.id.title);
        TextView contentTv = view.findViewById(R.id.content);
        Button confirmTv = view.findViewById(R.id.confirm);
        titleTv.setText(title);
        contentTv.setText(content);
        if (TextUtils.equals("1", state)) {
            confirmTv.setText("现在安装");
        } else {
            confirmTv.setText("已知晓");
        }

        confirmTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (confirmListener != null) {
                    confirmListener.onConfirmListener();
                }
                dialog.dismiss();
            }
        });
        dialog.setContentView(view);
        dialog.show();//显示对话框
        return dialog;
    }


    public interface OnConfirmListener {
        void onConfirmListener();
    }

    public interface  OnCancelsListener {
        void onCancelListener();
    }

    /**
     * Locks the given TextView while counting down, showing the remaining seconds in grey. When
     * the time is up, it unlocks the view and turns it blue. The context is held only to resolve
     * the colour resources.
     */
    static class TimeCount extends CountDownTimer {
        private TextView mytext;
        private Context mContext;
        public TimeCount(Context context,TextView text,long millisInFuture,long countDownInterval) {
            super(millisInFuture,countDownInterval);//参数依次为总时长,和计时的时间间隔
            mytext = text;
            mContext=context;
        }
        @Override
        public void onFinish() {// 计时完毕时触发
            mytext.setText("同意并继续");
            // onTick turns clickability off on every tick, so the view becomes tappable again only
            // here, once the countdown ends.
            mytext.setClickable(true);
            mytext.setTextColor(mContext.getResources().getColor(R.color.main_color_blue));
        }
        @Override
        public void onTick(long millisUntilFinished){// 计时过程显示
            mytext.setTextColor(mContext.getResources().getColor(R.color.text_color_grey));
            mytext.setClickable(false);
            // Integer division truncates the remaining time. For example, 4998 ms left gives
            // 4998/1000 = 4, which is shown as "(4s)".
            mytext.setText("同意并继续("+millisUntilFinished /1000+"s)");
        }
    }
}
