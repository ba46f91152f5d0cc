/* Stand-in for MPAndroidChart's PieEntry (library not served by Maven Central): one pie slice, a value with a label. */
package com.github.mikephil.charting.data;

public class PieEntry extends Entry {
    private final String label;

    /** The extra data object is not used by this stand-in. */
    public PieEntry(float value, String label, Object data) {
        super(0f, value);
        this.label = label;
    }

    public float getValue() {
        return getY();
    }

    public String getLabel() {
        return label;
    }
}
