package info.jalnoria.aries.activity.myhouse;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.internal.DebouncingOnClickListener;

import java.lang.reflect.Field;

import org.robolectric.shadows.ShadowDialog;

/** Dialog helpers for the house, estate and upload screen tests. */
public final class HouseUi {
    /** A user's house list as /room/findRoomList answers it. */
    public static final String HOUSES = "{\"code\":\"0\",\"msg\":\"success\",\"object\":[{\"id\":\"h1\",\"projectId\":\"p1\",\"projectName\":\"阳光花园\","
            + "\"address\":\"阳光花园1栋101\",\"cusName\":\"张三\",\"idType\":1,\"auditRes\":1,\"roomId\":\"r1\",\"roomName\":\"1栋101\"}]}";

    private HouseUi() {
    }

    /**
     * Taps a view, then lets the main looper run. ButterKnife's DebouncingOnClickListener drops every click
     * after one until a posted task re-enables clicks; a test that ended right after a click leaves it off.
     */
    public static void click(View view) {
        try {
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the positive button of the latest alert. */
    public static void confirmAlert() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The message of the latest alert. */
    public static String alertMessage() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView message = dialog == null ? null : (TextView) dialog.findViewById(android.R.id.message);
        return message == null ? null : message.getText().toString();
    }

    /** Taps "确定" on the latest picker dialog, choosing the wheels' current items. */
    public static void confirmPicker() {
        find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View find(View view, String text) {
        if (view instanceof Button && text.equals(((Button) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
