/* Stand-in for the parkingwang vehicle keyboard (not served by Maven Central): a plain key bar under the plate
   field (the characters are typed into the field itself); its confirm key tells the callbacks. */
package com.parkingwang.vehiclekeyboard.view;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.parkingwang.vehiclekeyboard.core.KeyboardEntry;
import com.parkingwang.vehiclekeyboard.core.KeyboardType;

import java.util.ArrayList;
import java.util.List;

public class KeyboardView extends LinearLayout {

    private final List<KeyboardCallback> mCallbacks = new ArrayList<>();
    private KeyboardType mKeyboardType = KeyboardType.CIVIL_WJ;

    public KeyboardView(Context context) {
        super(context);
        setGravity(Gravity.END);
        setBackgroundColor(Color.LTGRAY);
        Button confirm = new Button(context);
        confirm.setText(android.R.string.ok);
        confirm.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                for (KeyboardCallback callback : new ArrayList<>(mCallbacks)) {
                    callback.onConfirmKey();
                }
            }
        });
        addView(confirm);
    }

    public void setKeyboardType(KeyboardType keyboardType) {
        mKeyboardType = keyboardType;
        for (KeyboardCallback callback : new ArrayList<>(mCallbacks)) {
            callback.onUpdateKeyboard(new KeyboardEntry(keyboardType));
        }
    }

    public void addKeyboardCallback(KeyboardCallback callback) {
        mCallbacks.add(callback);
        callback.onUpdateKeyboard(new KeyboardEntry(mKeyboardType));
    }
}
