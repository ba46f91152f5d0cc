package info.jalnoria.aries.repair;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.shadows.ShadowDialog;

import java.net.URLDecoder;

/** Small lookups the repair and complaint tests share. */
public class Views {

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

    /** A recorded request with its form body decoded. */
    public static String decoded(String request) {
        try {
            return URLDecoder.decode(request, "UTF-8");
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
