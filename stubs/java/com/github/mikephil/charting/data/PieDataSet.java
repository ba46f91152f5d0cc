/* Stand-in for MPAndroidChart's PieDataSet (library not served by Maven Central): the slices of a pie and how they are drawn. */
package com.github.mikephil.charting.data;

import android.graphics.Color;

import java.util.List;

public class PieDataSet extends DataSet<PieEntry> {

    /** Where a slice's label or value text goes. */
    public enum ValuePosition {
        INSIDE_SLICE, OUTSIDE_SLICE
    }

    private float sliceSpace;
    private float selectionShift = 18f;
    private float part1Offset = 75f;
    private float part1Length = 0.3f;
    private float part2Length = 0.4f;
    private int valueLineColor = Color.BLACK;
    private ValuePosition xValuePosition = ValuePosition.INSIDE_SLICE;
    private ValuePosition yValuePosition = ValuePosition.INSIDE_SLICE;

    public PieDataSet(List<PieEntry> values, String label) {
        super(values, label);
    }

    /** Gap between slices, in dp. */
    public void setSliceSpace(float space) {
        sliceSpace = space;
    }

    /** How far a selected slice moves out, in dp. */
    public void setSelectionShift(float shift) {
        selectionShift = shift;
    }

    /** Where the line to an outside label starts, in percent of the radius. */
    public void setValueLinePart1OffsetPercentage(float percent) {
        part1Offset = percent;
    }

    /** Length of the first (radial) part of the line, as a fraction of the radius. */
    public void setValueLinePart1Length(float length) {
        part1Length = length;
    }

    /** Length of the second (horizontal) part of the line, as a fraction of the radius. */
    public void setValueLinePart2Length(float length) {
        part2Length = length;
    }

    public void setValueLineColor(int color) {
        valueLineColor = color;
    }

    /** Where the entry labels go. */
    public void setXValuePosition(ValuePosition position) {
        xValuePosition = position;
    }

    /** Where the values go. */
    public void setYValuePosition(ValuePosition position) {
        yValuePosition = position;
    }

    public float getSliceSpace() {
        return sliceSpace;
    }

    public float getSelectionShift() {
        return selectionShift;
    }

    public float getValueLinePart1OffsetPercentage() {
        return part1Offset;
    }

    public float getValueLinePart1Length() {
        return part1Length;
    }

    public float getValueLinePart2Length() {
        return part2Length;
    }

    public int getValueLineColor() {
        return valueLineColor;
    }

    public ValuePosition getXValuePosition() {
        return xValuePosition;
    }

    public ValuePosition getYValuePosition() {
        return yValuePosition;
    }
}
