/* Stand-in for MPAndroidChart's BarLineChartBase (library not served by Maven Central): the axes, labels, grid, visible range and drag scrolling shared by bar and line charts. */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;
import java.util.List;

public abstract class BarLineChartBase<T extends ChartData<? extends IDataSet<? extends Entry>>> extends Chart<T> {
    private final XAxis mXAxis = new XAxis();
    private final YAxis mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    private final YAxis mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    private boolean mDragEnabled = true;
    private boolean mDrawGridBackground;
    private float mVisibleXMax, mVisibleXMin, mVisibleYMin;
    private float mScroll, mMaxScroll;
    /** Bars run from left to right instead of upwards (HorizontalBarChart). */
    protected boolean mHorizontal;
    /** Layout of the last draw: content rectangle, visible x window and y range. */
    protected final RectF mContent = new RectF();
    protected float mLow, mRange = 1f, mYMin, mYMax = 1f;

    public BarLineChartBase(Context context) {
        super(context);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarLineChartBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    /** Whether a finger drag scrolls through values outside the visible range. */
    public void setDragEnabled(boolean enabled) {
        mDragEnabled = enabled;
    }

    /** This stand-in does not zoom, so zoom settings are accepted and not used. */
    public void setScaleEnabled(boolean enabled) {
    }

    /** This stand-in does not zoom. */
    public void setDoubleTapToZoomEnabled(boolean enabled) {
    }

    /** This stand-in does not zoom. */
    public void setPinchZoom(boolean enabled) {
    }

    /** This stand-in draws no border around the content, so its colour is not used. */
    public void setBorderColor(int color) {
    }

    public void setDrawGridBackground(boolean enabled) {
        mDrawGridBackground = enabled;
    }

    /** At most this many x units are shown at once; drag to see the rest. */
    public void setVisibleXRangeMaximum(float range) {
        mVisibleXMax = range;
    }

    /** At least this many x units are shown at once. */
    public void setVisibleXRangeMinimum(float range) {
        mVisibleXMin = range;
    }

    /** The y axis spans at least this many units. */
    public void setVisibleYRangeMinimum(float range, YAxis.AxisDependency axis) {
        // The axis argument is not used here, so the minimum applies to the one shared y range.
        // The library keeps a separate range for each axis.
        mVisibleYMin = range;
    }

    /** Half the room an entry needs along x (bars have a width). */
    protected float xSpace() {
        return 0f;
    }

    /** Draws the data sets; the canvas is clipped to mContent. */
    protected abstract void drawData(Canvas canvas);

    /** Screen point of an (x, y) value. */
    protected PointF pt(float x, float y) {
        float fx = (x - mLow) / mRange;
        float fy = (y - mYMin) / (mYMax - mYMin);
        return mHorizontal
                ? new PointF(mContent.left + fy * mContent.width(), mContent.top + fx * mContent.height())
                : new PointF(mContent.left + fx * mContent.width(), mContent.bottom - fy * mContent.height());
    }

    /** Screen rectangle spanned by two values. */
    protected RectF rect(float x1, float y1, float x2, float y2) {
        PointF a = pt(x1, y1);
        PointF b = pt(x2, y2);
        return new RectF(Math.min(a.x, b.x), Math.min(a.y, b.y), Math.max(a.x, b.x), Math.max(a.y, b.y));
    }

    @Override
    protected void drawContent(Canvas canvas, RectF area) {
        float xMin = mXAxis.getAxisMinimum() != null ? mXAxis.getAxisMinimum() : mData.getXMin() - xSpace();
        float full = Math.max(Math.max(mData.getXMax() + xSpace() - xMin, mVisibleXMin), 1e-3f);
        mRange = mVisibleXMax > 0 ? Math.min(full, mVisibleXMax) : full;
        mMaxScroll = full - mRange;
        mScroll = Math.max(0f, Math.min(mScroll, mMaxScroll));
        mLow = xMin + mScroll;
        float span = mData.getYMax() - mData.getYMin();
        // The space below the data is a fixed 10% of the data span here. The library reads it from
        // the axis's spaceBottom setting, which defaults to 10%.
        mYMin = mAxisLeft.getAxisMinimum() != null ? mAxisLeft.getAxisMinimum() : mData.getYMin() - span * 0.1f;
        mYMax = mData.getYMax() + (mData.getYMax() - mYMin) * mAxisLeft.getSpaceTop() / 100f;
        mYMax = Math.max(mYMax, mYMin + Math.max(mVisibleYMin, 1e-3f));

        List<Float> xValues = axisValues(mLow, mLow + mRange, mXAxis);
        // Both y axes are labelled and gridded from this left-axis range, so the right axis
        // repeats the left one's values. The library gives each axis its own range from the data
        // sets that depend on it.
        List<Float> yValues = axisValues(mYMin, mYMax, mAxisLeft);
        textPaint(mXAxis.getTextColor(), mXAxis.getTextSize(), Paint.Align.CENTER);
        float xLabelW = maxWidth(xValues, mXAxis);
        double rad = Math.toRadians(mXAxis.getLabelRotationAngle());
        float xLabelH = (float) (Math.abs(Math.sin(rad)) * xLabelW + Math.abs(Math.cos(rad)) * mPaint.getTextSize());
        textPaint(mAxisLeft.getTextColor(), mAxisLeft.getTextSize(), Paint.Align.CENTER);
        float yLabelW = maxWidth(yValues, mAxisLeft) + dp(4f);
        float yLabelH = mPaint.getTextSize() + dp(4f);
        // Every position but TOP takes the bottom edge. The library draws BOTH_SIDED labels on
        // both edges and places the TOP_INSIDE and BOTTOM_INSIDE ones within the content.
        boolean xTop = mXAxis.getPosition() == XAxis.XAxisPosition.TOP;
        mContent.set(area);
        if (mHorizontal) {
            mContent.left += mXAxis.isEnabled() ? xLabelW + dp(4f) : 0f;
            mContent.bottom -= mAxisLeft.isEnabled() ? yLabelH : 0f;
            mContent.top += mAxisRight.isEnabled() ? yLabelH : 0f;
        } else {
            float room = mXAxis.isEnabled() ? xLabelH + dp(mXAxis.getYOffset()) : 0f;
            mContent.top += xTop ? room : 0f;
            mContent.bottom -= xTop ? 0f : room;
            mContent.left += mAxisLeft.isEnabled() ? yLabelW : 0f;
            mContent.right -= mAxisRight.isEnabled() ? yLabelW : 0f;
        }
        if (mContent.width() <= 0 || mContent.height() <= 0) {
            return;
        }
        if (mDrawGridBackground) {
            mPaint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(mContent, mPaint);
        }
        // Only grid lines and labels are drawn. The library also draws each enabled axis's line
        // along the content edge unless setDrawAxisLine(false) turns it off.
        mPaint.setStrokeWidth(dp(0.7f));
        for (YAxis axis : new YAxis[]{mAxisLeft, mAxisRight}) {
            if (!axis.isEnabled()) {
                continue;
            }
            boolean left = axis == mAxisLeft;
            for (float v : yValues) {
                PointF p = pt(mLow, v);
                if (axis.isDrawGridLinesEnabled()) {
                    mPaint.setColor(Color.LTGRAY);
                    if (mHorizontal) {
                        canvas.drawLine(p.x, mContent.top, p.x, mContent.bottom, mPaint);
                    } else {
                        canvas.drawLine(mContent.left, p.y, mContent.right, p.y, mPaint);
                    }
                }
                textPaint(axis.getTextColor(), axis.getTextSize(), mHorizontal ? Paint.Align.CENTER
                        : left ? Paint.Align.RIGHT : Paint.Align.LEFT);
                String text = axis.getValueFormatter().getAxisLabel(v, axis);
                if (mHorizontal) {
                    canvas.drawText(text, p.x, left ? mContent.bottom + yLabelH - dp(2f) : mContent.top - dp(4f), mPaint);
                } else {
                    canvas.drawText(text, left ? mContent.left - dp(4f) : mContent.right + dp(4f),
                            p.y + mPaint.getTextSize() / 3f, mPaint);
                }
            }
        }
        if (mXAxis.isEnabled()) {
            for (float v : xValues) {
                PointF p = pt(v, mYMin);
                if (mXAxis.isDrawGridLinesEnabled()) {
                    mPaint.setColor(Color.LTGRAY);
                    if (mHorizontal) {
                        canvas.drawLine(mContent.left, p.y, mContent.right, p.y, mPaint);
                    } else {
                        canvas.drawLine(p.x, mContent.top, p.x, mContent.bottom, mPaint);
                    }
                }
                String text = mXAxis.getValueFormatter().getAxisLabel(v, mXAxis);
                if (mHorizontal) {
                    textPaint(mXAxis.getTextColor(), mXAxis.getTextSize(), Paint.Align.RIGHT);
                    canvas.drawText(text, mContent.left - dp(4f), p.y + mPaint.getTextSize() / 3f, mPaint);
                    continue;
                }
                textPaint(mXAxis.getTextColor(), mXAxis.getTextSize(), Paint.Align.CENTER);
                float y = xTop ? mContent.top - dp(mXAxis.getYOffset()) - xLabelH / 2f
                        : mContent.bottom + dp(mXAxis.getYOffset()) + xLabelH / 2f;
                int save = canvas.save();
                canvas.rotate(mXAxis.getLabelRotationAngle(), p.x, y);
                canvas.drawText(text, p.x, y + mPaint.getTextSize() / 3f, mPaint);
                canvas.restoreToCount(save);
            }
        }
        int save = canvas.save();
        canvas.clipRect(mContent);
        drawData(canvas);
        canvas.restoreToCount(save);
    }

    /** Label positions: evenly spread when forced, else round steps no finer than the granularity. */
    private List<Float> axisValues(float low, float high, AxisBase axis) {
        List<Float> values = new ArrayList<>();
        int count = axis.getLabelCount();
        if (axis.isForceLabelsEnabled()) {
            for (int i = 0; i < count; i++) {
                values.add(low + (high - low) * i / (count - 1));
            }
            return values;
        }
        double step = (high - low) / count;
        double magnitude = Math.pow(10, Math.floor(Math.log10(step)));
        step = Math.max(Math.ceil(step / magnitude) * magnitude, axis.getGranularity());
        for (double v = Math.ceil(low / step) * step; v <= high + step * 1e-3; v += step) {
            values.add((float) v);
        }
        return values;
    }

    private float maxWidth(List<Float> values, AxisBase axis) {
        float w = 0f;
        for (float v : values) {
            w = Math.max(w, mPaint.measureText(axis.getValueFormatter().getAxisLabel(v, axis)));
        }
        return w;
    }

    @Override
    protected Highlight getHighlightByTouchPoint(float x, float y) {
        if (mContent.isEmpty()) {
            return null;
        }
        float best = Math.max(dp(16f), (mHorizontal ? mContent.height() : mContent.width()) * xSpace() / mRange);
        Highlight result = null;
        for (int d = 0; d < mData.getDataSetCount(); d++) {
            IDataSet<? extends Entry> set = mData.getDataSetByIndex(d);
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                PointF p = pt(e.getX(), e.getY());
                float distance = mHorizontal ? Math.abs(p.y - y) : Math.abs(p.x - x);
                if (distance < best) {
                    best = distance;
                    result = new Highlight(e.getX(), e.getY(), d);
                }
            }
        }
        return result;
    }

    @Override
    protected PointF getMarkerPosition(Entry e, Highlight h) {
        return pt(e.getX(), e.getY());
    }

    @Override
    protected void onDrag(float dx, float dy) {
        if (!mDragEnabled || mMaxScroll <= 0 || mContent.isEmpty()) {
            return;
        }
        if (getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        float moved = mHorizontal ? dy / mContent.height() : dx / mContent.width();
        mScroll = Math.max(0f, Math.min(mScroll - moved * mRange, mMaxScroll));
        invalidate();
    }
}
