/* Stand-in for MPAndroidChart's XAxis (library not served by Maven Central): the horizontal axis of bar and line charts. */
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {

    public enum XAxisPosition {
        TOP, BOTTOM
    }

    private XAxisPosition mPosition = XAxisPosition.TOP;
    private float mLabelRotation;

    public void setPosition(XAxisPosition position) {
        mPosition = position;
    }

    public XAxisPosition getPosition() {
        return mPosition;
    }

    /** Rotation of the labels in degrees. */
    public void setLabelRotationAngle(float angle) {
        mLabelRotation = angle;
    }

    public float getLabelRotationAngle() {
        return mLabelRotation;
    }
}
