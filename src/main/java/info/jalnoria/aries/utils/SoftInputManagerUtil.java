/*
 * Hides the soft keyboard for the window that a given view belongs to, through one shared
 * instance.
 */
package info.jalnoria.aries.utils;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Shows and hides the soft keyboard for a view.
 */
public class SoftInputManagerUtil {
    private static SoftInputManagerUtil instance;

    /**
     * The instance is created lazily on first call and holds no state of its own.
     */
    public static SoftInputManagerUtil getDefault() {
        if (instance == null) {
            instance = new SoftInputManagerUtil();
        }
        return instance;
    }

    public void hideSoftInput(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // The system service can be null, and then the call does nothing.
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
