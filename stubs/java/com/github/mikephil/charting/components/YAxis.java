/* Stand-in for MPAndroidChart's YAxis (library not served by Maven Central): a value axis of bar and line charts. */
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {

    /** Which side of the chart an axis is on. */
    public enum AxisDependency {
        LEFT, RIGHT
    }

    /** Where the labels go; this stand-in draws them outside the chart content. */
    public enum YAxisLabelPosition {
        OUTSIDE_CHART
    }

    private final AxisDependency mDependency;
    private float mSpaceTop = 10f;

    public YAxis(AxisDependency dependency) {
        mDependency = dependency;
    }

    public AxisDependency getAxisDependency() {
        return mDependency;
    }

    public void setPosition(YAxisLabelPosition position) {
    }

    /** Room above the largest value, in percent of the value range. */
    public void setSpaceTop(float percent) {
        mSpaceTop = percent;
    }

    public float getSpaceTop() {
        return mSpaceTop;
    }
}
