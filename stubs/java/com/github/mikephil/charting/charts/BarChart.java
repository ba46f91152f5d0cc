/* Stand-in for MPAndroidChart's BarChart (library not served by Maven Central): draws one plain bar per entry, with optional shadows and value texts. */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

public class BarChart extends BarLineChartBase<BarData> {
    private boolean mDrawBarShadow;
    private boolean mDrawValueAboveBar = true;

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /** Draws a light shadow over the full height behind each bar. */
    public void setDrawBarShadow(boolean enabled) {
        mDrawBarShadow = enabled;
    }

    /** Values go above the bar ends (true) or just inside them (false). */
    public void setDrawValueAboveBar(boolean enabled) {
        mDrawValueAboveBar = enabled;
    }

    public BarData getBarData() {
        return mData;
    }

    /**
     * The x range always gets half a bar of room on each side, as the library does only after
     * setFitBars(true). By default the library keeps the bare entry range, so the first and last
     * bars are cut in half.
     */
    @Override
    protected float xSpace() {
        return mData.getBarWidth() / 2f;
    }

    @Override
    protected void drawData(Canvas canvas) {
        float half = mData.getBarWidth() / 2f;
        float base = Math.max(mYMin, Math.min(0f, mYMax));
        for (int d = 0; d < mData.getDataSetCount(); d++) {
            IBarDataSet set = mData.getDataSetByIndex(d);
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntryForIndex(i);
                float x = e.getX();
                float y = e.getY() * mPhaseY;
                mPaint.setStyle(Paint.Style.FILL);
                if (mDrawBarShadow) {
                    mPaint.setColor(Color.argb(40, 0, 0, 0));
                    canvas.drawRect(rect(x - half, mYMin, x + half, mYMax), mPaint);
                }
                RectF bar = rect(x - half, base, x + half, y);
                mPaint.setColor(set.getColor(i));
                canvas.drawRect(bar, mPaint);
                if (mHighlight != null && mHighlight.getDataSetIndex() == d && mHighlight.getX() == x) {
                    mPaint.setColor(Color.argb(120, 0, 0, 0));
                    canvas.drawRect(bar, mPaint);
                }
                // The value text goes on the same side of the bar whatever its sign. The library
                // puts a negative value's text on the far side of its bar instead.
                if (set.isDrawValuesEnabled()) {
                    String text = mData.getValueFormatter().getFormattedValue(e.getY());
                    PointF end = pt(x, y);
                    textPaint(set.getValueTextColor(), mData.getValueTextSize(),
                            mHorizontal ? (mDrawValueAboveBar ? Paint.Align.LEFT : Paint.Align.RIGHT) : Paint.Align.CENTER);
                    mPaint.setTypeface(mData.getValueTypeface());
                    float gap = dp(4f);
                    if (mHorizontal) {
                        canvas.drawText(text, end.x + (mDrawValueAboveBar ? gap : -gap), end.y + mPaint.getTextSize() / 3f, mPaint);
                    } else {
                        canvas.drawText(text, end.x, mDrawValueAboveBar ? end.y - gap : end.y + gap + mPaint.getTextSize(), mPaint);
                    }
                    mPaint.setTypeface(null);
                }
            }
        }
    }
}
