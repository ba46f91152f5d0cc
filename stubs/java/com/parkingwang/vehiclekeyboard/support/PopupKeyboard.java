/* Stand-in for the parkingwang vehicle keyboard (not served by Maven Central): shows its key bar at the bottom
   of the activity while the attached plate field has focus, until dismissed. */
package com.parkingwang.vehiclekeyboard.support;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.parkingwang.vehiclekeyboard.KeyboardInputController;
import com.parkingwang.vehiclekeyboard.view.InputView;
import com.parkingwang.vehiclekeyboard.view.KeyboardView;

/**
 * Shows or hides a key bar pinned under the activity's content as the plate field gains focus or
 * is clicked; unlike the library's popup keyboard, it draws no plate keys, so characters come from
 * the field's own text input.
 */
public class PopupKeyboard {

    private final KeyboardView mKeyboardView;
    private KeyboardInputController mController;

    public PopupKeyboard(Context context) {
        mKeyboardView = new KeyboardView(context);
        mKeyboardView.setVisibility(View.GONE);
    }

    public KeyboardView getKeyboardView() {
        return mKeyboardView;
    }

    public KeyboardInputController getController() {
        return mController;
    }

    public void attach(InputView inputView, Activity activity) {
        mController = new KeyboardInputController(inputView);
        if (mKeyboardView.getParent() == null) {
            ViewGroup content = activity.findViewById(android.R.id.content);
            content.addView(mKeyboardView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        }
        inputView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                mKeyboardView.setVisibility(hasFocus ? View.VISIBLE : View.GONE);
            }
        });
        inputView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mKeyboardView.setVisibility(View.VISIBLE);
            }
        });
    }

    public void dismiss(Activity activity) {
        mKeyboardView.setVisibility(View.GONE);
    }
}
