/* Stand-in for MPAndroidChart's PieChart (library not served by Maven Central): draws one slice per entry, the hole, slice texts and the selected slice moved out; its legend lists the slices. */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;

import java.util.List;

public class PieChart extends Chart<PieData> {
    private boolean mUsePercentValues;
    private boolean mDrawHole = true;
    private boolean mDrawEntryLabels = true;
    private int mHoleColor = Color.WHITE;
    private int mTransparentCircleColor = Color.WHITE;
    private int mTransparentCircleAlpha = 100;
    private float mHoleRadius = 50f;
    private float mTransparentCircleRadius = 55f;
    private float mRotationAngle = 270f;
    private int mEntryLabelColor = Color.WHITE;
    private float mEntryLabelTextSize = 13f;
    private float mCx, mCy, mRadius;

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PieChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /** Values are drawn as percentages of the total. */
    public void setUsePercentValues(boolean enabled) {
        mUsePercentValues = enabled;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        mDrawHole = enabled;
    }

    public void setHoleColor(int color) {
        mHoleColor = color;
    }

    public void setTransparentCircleColor(int color) {
        mTransparentCircleColor = color;
    }

    public void setTransparentCircleAlpha(int alpha) {
        mTransparentCircleAlpha = alpha;
    }

    /** Hole radius in percent of the pie radius. */
    public void setHoleRadius(float percent) {
        mHoleRadius = percent;
    }

    /** Radius of the see-through ring around the hole, in percent of the pie radius. */
    public void setTransparentCircleRadius(float percent) {
        mTransparentCircleRadius = percent;
    }

    /** No centre text can be set in this stand-in, so there is nothing to draw. */
    public void setDrawCenterText(boolean enabled) {
    }

    /** Angle in degrees where the first slice starts (0 = right, 270 = top). */
    public void setRotationAngle(float angle) {
        mRotationAngle = angle;
    }

    /** This stand-in does not rotate the pie by touch. */
    public void setRotationEnabled(boolean enabled) {
    }

    public void setEntryLabelColor(int color) {
        mEntryLabelColor = color;
    }

    /** Entry label size in dp. */
    public void setEntryLabelTextSize(float size) {
        mEntryLabelTextSize = size;
    }

    public void setDrawEntryLabels(boolean enabled) {
        mDrawEntryLabels = enabled;
    }

    /** Start angle of each slice (and the end of the last), from 0 to 360, before rotation. */
    private float[] angles() {
        PieDataSet set = mData.getDataSet();
        float total = 0f;
        for (int i = 0; i < set.getEntryCount(); i++) {
            total += Math.abs(set.getEntryForIndex(i).getValue());
        }
        float[] angles = new float[set.getEntryCount() + 1];
        for (int i = 0; i < set.getEntryCount(); i++) {
            float part = total == 0f ? 0f : Math.abs(set.getEntryForIndex(i).getValue()) / total;
            angles[i + 1] = angles[i] + part * 360f;
        }
        return angles;
    }

    @Override
    protected void drawContent(Canvas canvas, RectF area) {
        PieDataSet set = mData.getDataSet();
        float[] angles = angles();
        float shift = dp(set.getSelectionShift());
        boolean valuesOutside = set.isDrawValuesEnabled() && set.getYValuePosition() == PieDataSet.ValuePosition.OUTSIDE_SLICE;
        boolean labelsOutside = mDrawEntryLabels && set.getXValuePosition() == PieDataSet.ValuePosition.OUTSIDE_SLICE;
        mCx = area.centerX();
        mCy = area.centerY();
        mRadius = (Math.min(area.width(), area.height()) / 2f - shift) * (valuesOutside || labelsOutside ? 0.7f : 1f);
        if (mRadius <= 0f) {
            return;
        }
        float space = (float) Math.toDegrees(dp(set.getSliceSpace()) / mRadius);
        mPaint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < set.getEntryCount(); i++) {
            float start = mRotationAngle + angles[i] * mPhaseY;
            float sweep = (angles[i + 1] - angles[i]) * mPhaseY;
            double mid = Math.toRadians(start + sweep / 2f);
            // The selected slice is moved outward along its middle angle by the selection shift
            // and keeps its size. MPAndroidChart instead draws the selected slice in place with
            // its radius grown by that shift.
            float out = mHighlight != null && (int) mHighlight.getX() == i ? shift : 0f;
            float cx = mCx + (float) Math.cos(mid) * out;
            float cy = mCy + (float) Math.sin(mid) * out;
            float gap = sweep > space ? space : 0f;
            mPaint.setColor(set.getColor(i));
            canvas.drawArc(new RectF(cx - mRadius, cy - mRadius, cx + mRadius, cy + mRadius),
                    start + gap / 2f, sweep - gap, true, mPaint);
        }
        if (mDrawHole) {
            if (mTransparentCircleRadius > mHoleRadius) {
                mPaint.setColor(mTransparentCircleColor);
                mPaint.setAlpha(mTransparentCircleAlpha);
                canvas.drawCircle(mCx, mCy, mRadius * mTransparentCircleRadius / 100f, mPaint);
            }
            mPaint.setColor(mHoleColor);
            canvas.drawCircle(mCx, mCy, mRadius * mHoleRadius / 100f, mPaint);
        }
        float total = 0f;
        for (int i = 0; i < set.getEntryCount(); i++) {
            total += Math.abs(set.getEntryForIndex(i).getValue());
        }
        for (int i = 0; i < set.getEntryCount(); i++) {
            PieEntry e = set.getEntryForIndex(i);
            double mid = Math.toRadians(mRotationAngle + (angles[i] + angles[i + 1]) / 2f * mPhaseY);
            if (mDrawEntryLabels && !TextUtils.isEmpty(e.getLabel())) {
                textPaint(mEntryLabelColor, mEntryLabelTextSize, Paint.Align.CENTER);
                drawSliceText(canvas, set, mid, e.getLabel(), labelsOutside, 0f);
            }
            if (set.isDrawValuesEnabled()) {
                float value = mUsePercentValues && total != 0f ? e.getValue() / total * 100f : e.getValue();
                textPaint(set.getValueTextColor(), mData.getValueTextSize(), Paint.Align.CENTER);
                mPaint.setTypeface(mData.getValueTypeface());
                boolean underLabel = mDrawEntryLabels && !TextUtils.isEmpty(e.getLabel()) && labelsOutside == valuesOutside;
                drawSliceText(canvas, set, mid, mData.getValueFormatter().getFormattedValue(value), valuesOutside,
                        underLabel ? mPaint.getFontSpacing() : 0f);
                mPaint.setTypeface(null);
            }
        }
    }

    /** Text in the slice, or outside at the end of a two-part line. */
    private void drawSliceText(Canvas canvas, PieDataSet set, double mid, String text, boolean outside, float dy) {
        float cos = (float) Math.cos(mid);
        float sin = (float) Math.sin(mid);
        if (!outside) {
            float r = mDrawHole ? mRadius * (1f + mHoleRadius / 100f) / 2f : mRadius * 0.65f;
            canvas.drawText(text, mCx + cos * r, mCy + sin * r + dy + mPaint.getTextSize() / 3f, mPaint);
            return;
        }
        float r1 = mRadius * set.getValueLinePart1OffsetPercentage() / 100f;
        float r2 = mRadius * (1f + set.getValueLinePart1Length());
        float x2 = mCx + cos * r2;
        float y2 = mCy + sin * r2;
        float x3 = x2 + Math.signum(cos) * mRadius * set.getValueLinePart2Length();
        int textColor = mPaint.getColor();
        mPaint.setColor(set.getValueLineColor());
        mPaint.setStrokeWidth(dp(1f));
        canvas.drawLine(mCx + cos * r1, mCy + sin * r1, x2, y2, mPaint);
        canvas.drawLine(x2, y2, x3, y2, mPaint);
        mPaint.setColor(textColor);
        mPaint.setTextAlign(cos >= 0 ? Paint.Align.LEFT : Paint.Align.RIGHT);
        canvas.drawText(text, x3 + Math.signum(cos) * dp(2f), y2 + dy + mPaint.getTextSize() / 3f, mPaint);
    }

    @Override
    protected Highlight getHighlightByTouchPoint(float x, float y) {
        float distance = (float) Math.hypot(x - mCx, y - mCy);
        if (mRadius <= 0f || distance > mRadius || (mDrawHole && distance < mRadius * mHoleRadius / 100f)) {
            return null;
        }
        float angle = (float) Math.toDegrees(Math.atan2(y - mCy, x - mCx));
        angle = ((angle - mRotationAngle) % 360f + 360f) % 360f;
        float[] angles = angles();
        for (int i = 0; i < angles.length - 1; i++) {
            if (angle >= angles[i] && angle < angles[i + 1]) {
                return new Highlight(i, mData.getDataSet().getEntryForIndex(i).getValue(), 0);
            }
        }
        return null;
    }

    @Override
    protected Entry getEntryForHighlight(Highlight h) {
        int index = (int) h.getX();
        PieDataSet set = mData == null ? null : mData.getDataSet();
        return set == null || index < 0 || index >= set.getEntryCount() ? null : set.getEntryForIndex(index);
    }

    @Override
    protected PointF getMarkerPosition(Entry e, Highlight h) {
        float[] angles = angles();
        int i = (int) h.getX();
        // The marker always sits at three quarters of the radius, whatever the hole size.
        // MPAndroidChart places it midway across the ring between the hole and the rim, or at 0.64
        // of the radius without a hole. That is the same point only for a 50 % hole.
        double mid = Math.toRadians(mRotationAngle + (angles[i] + angles[i + 1]) / 2f);
        return new PointF(mCx + (float) Math.cos(mid) * mRadius * 0.75f, mCy + (float) Math.sin(mid) * mRadius * 0.75f);
    }

    @Override
    protected void collectLegendEntries(List<String> labels, List<Integer> colors) {
        PieDataSet set = mData.getDataSet();
        for (int i = 0; i < set.getEntryCount(); i++) {
            if (!TextUtils.isEmpty(set.getEntryForIndex(i).getLabel())) {
                labels.add(set.getEntryForIndex(i).getLabel());
                colors.add(set.getColor(i));
            }
        }
    }
}
