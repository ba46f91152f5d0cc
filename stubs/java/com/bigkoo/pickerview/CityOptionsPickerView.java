/* Stand-in for PickerView's CityOptionsPickerView (library not served by Maven Central): the options picker used for province, city and district. */
package com.bigkoo.pickerview;

import android.content.Context;

public class CityOptionsPickerView<T> extends OptionsPickerView<T> {
    public CityOptionsPickerView(Context context) {
        super(context);
    }
}
