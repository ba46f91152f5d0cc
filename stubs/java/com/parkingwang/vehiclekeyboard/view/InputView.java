/* Stand-in for the parkingwang vehicle keyboard (not served by Maven Central): the plate number field, here a
   one-line upper-case text field of at most 7 characters (8 for new-energy plates). */
package com.parkingwang.vehiclekeyboard.view;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class InputView extends AppCompatEditText {

    public InputView(Context context) {
        this(context, null);
    }

    public InputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine();
        setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS);
        setNumberLength(7);
    }

    /** 7 for ordinary plates, 8 for new-energy plates. */
    public void setNumberLength(int length) {
        setFilters(new InputFilter[]{new InputFilter.AllCaps(), new InputFilter.LengthFilter(length)});
    }

    public String getNumber() {
        return getText() == null ? "" : getText().toString();
    }
}
