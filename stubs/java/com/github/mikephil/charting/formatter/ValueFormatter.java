/* Stand-in for MPAndroidChart's ValueFormatter (library not served by Maven Central): turns values into the text drawn for them. */
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;

import java.text.DecimalFormat;

public abstract class ValueFormatter {

    /** Text for a drawn value; by default the number with at most two decimals. */
    public String getFormattedValue(double value) {
        return new DecimalFormat("0.##").format(value);
    }

    /** Text for an axis label; by default the same as for a value. */
    public String getAxisLabel(double value, AxisBase axis) {
        return getFormattedValue(value);
    }
}
