/* Stand-in for the parkingwang vehicle keyboard (not served by Maven Central): told of the keyboard's keys. */
package com.parkingwang.vehiclekeyboard.view;

import com.parkingwang.vehiclekeyboard.core.KeyboardEntry;

public interface KeyboardCallback {

    void onTextKey(String text);

    void onDeleteKey();

    void onUpdateKeyboard(KeyboardEntry entry);

    void onConfirmKey();
}
