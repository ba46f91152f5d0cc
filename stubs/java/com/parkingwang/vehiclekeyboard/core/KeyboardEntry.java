/* Stand-in for the parkingwang vehicle keyboard (not served by Maven Central): the keyboard layout now shown,
   handed to KeyboardCallback.onUpdateKeyboard. */
package com.parkingwang.vehiclekeyboard.core;

public class KeyboardEntry {

    public final KeyboardType keyboardType;

    public KeyboardEntry(KeyboardType keyboardType) {
        this.keyboardType = keyboardType;
    }
}
