/* Stand-in for MPAndroidChart's IndexAxisValueFormatter (library not served by Maven Central): labels whole x values with the string at that index. */
package com.github.mikephil.charting.formatter;

import java.util.Collection;

public class IndexAxisValueFormatter extends ValueFormatter {
    private final String[] mValues;

    public IndexAxisValueFormatter(Collection<String> values) {
        mValues = values == null ? new String[0] : values.toArray(new String[0]);
    }

    @Override
    public String getFormattedValue(double value) {
        int index = (int) Math.round(value);
        if (index < 0 || index >= mValues.length || index != (int) value || mValues[index] == null) {
            return "";
        }
        return mValues[index];
    }
}
