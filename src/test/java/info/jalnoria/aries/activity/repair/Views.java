package info.jalnoria.aries.activity.repair;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.robolectric.shadows.ShadowDialog;

import java.net.URLDecoder;

/** Small lookups the repair and complaint tests share. */
public class Views {
    /** A private repair waiting for payment, as /repair/repairRecord lists it. */
    public static final String RECORD = "{\"id\":\"r1\",\"status\":1070,\"statusName\":\"待支付\",\"repairNo\":\"BX001\","
            + "\"repairType\":\"1\",\"repairPart\":\"3\",\"repairPartName\":\"厨房\",\"roomName\":\"1栋101\","
            + "\"createDate\":\"2021-01-07\",\"repairDate\":\"2021-01-08 10:00\",\"telphone\":\"13800000000\","
            + "\"repairUserId\":\"w7\",\"repairUserName\":\"张三\",\"contents\":\"水龙头漏水\",\"money\":\"50\","
            + "\"attachFile\":\"http://img.example/a.jpg;http://img.example/b.jpg\","
            + "\"company\":{\"name\":\"示例物业\",\"phone\":\"0755-1\"},"
            + "\"wyFloor\":{\"wyProjectEntity\":{\"id\":\"p1\"}},\"room\":{\"id\":\"room1\"}}";

    /** Whether a shown TextView in the activity's window has this text. */
    public static boolean hasText(Activity a, String text) {
        return hasText(a.getWindow().getDecorView(), text);
    }

    private static boolean hasText(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) {
            return false;
        }
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return true;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (hasText(((ViewGroup) v).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The message of the last dialog shown. */
    public static String dialogMessage() {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString();
    }

    /** Clicks a view and runs the main looper (ButterKnife turns clicks back on through a posted message). */
    public static void click(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Presses the positive button of the last dialog shown (its handler runs on the main looper). */
    public static void confirmDialog() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A recorded request with its form body decoded. */
    public static String decoded(String request) {
        try {
            return URLDecoder.decode(request, "UTF-8");
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
