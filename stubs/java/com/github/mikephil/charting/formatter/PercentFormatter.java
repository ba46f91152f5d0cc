/* Stand-in for MPAndroidChart's PercentFormatter (library not served by Maven Central): prints values as percentages with one decimal. */
package com.github.mikephil.charting.formatter;

import java.text.DecimalFormat;

public class PercentFormatter extends ValueFormatter {
    private final DecimalFormat mFormat = new DecimalFormat("###,###,##0.0");

    @Override
    public String getFormattedValue(double value) {
        return mFormat.format(value) + " %";
    }
}
