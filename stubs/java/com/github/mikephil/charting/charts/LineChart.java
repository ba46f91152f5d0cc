/* Stand-in for MPAndroidChart's LineChart (library not served by Maven Central): draws each data set as a line with point circles, an optional fill and the highlight cross. */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

public class LineChart extends BarLineChartBase<LineData> {

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void drawData(Canvas canvas) {
        for (int d = 0; d < mData.getDataSetCount(); d++) {
            LineDataSet set = mData.getDataSetByIndex(d);
            int n = set.getEntryCount();
            if (n == 0) {
                continue;
            }
            PointF[] points = new PointF[n];
            Path line = new Path();
            for (int i = 0; i < n; i++) {
                Entry e = set.getEntryForIndex(i);
                points[i] = pt(e.getX(), e.getY() * mPhaseY);
                if (i == 0) {
                    line.moveTo(points[i].x, points[i].y);
                } else {
                    line.lineTo(points[i].x, points[i].y);
                }
            }
            if (set.isDrawFilled()) {
                Path fill = new Path(line);
                // The fill is always closed along the bottom of the content area. MPAndroidChart's
                // default fill formatter instead closes it at zero when the set has values on both
                // sides of zero.
                fill.lineTo(points[n - 1].x, mContent.bottom);
                fill.lineTo(points[0].x, mContent.bottom);
                fill.close();
                Drawable drawable = set.getFillDrawable();
                if (drawable != null) {
                    int save = canvas.save();
                    canvas.clipPath(fill);
                    drawable.setBounds((int) mContent.left, (int) mContent.top, (int) mContent.right, (int) mContent.bottom);
                    drawable.draw(canvas);
                    canvas.restoreToCount(save);
                } else {
                    mPaint.setStyle(Paint.Style.FILL);
                    mPaint.setColor(set.getColor(0));
                    // Fill alpha is fixed at 85 here. In MPAndroidChart, 85 is only the default,
                    // and LineDataSet.setFillAlpha can change it.
                    mPaint.setAlpha(85);
                    canvas.drawPath(fill, mPaint);
                }
            }
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setStrokeWidth(dp(set.getLineWidth()));
            mPaint.setColor(set.getColor(0));
            canvas.drawPath(line, mPaint);
            mPaint.setStyle(Paint.Style.FILL);
            float radius = dp(set.getCircleRadius());
            for (int i = 0; i < n; i++) {
                mPaint.setColor(set.getCircleColor());
                canvas.drawCircle(points[i].x, points[i].y, radius, mPaint);
                mPaint.setColor(set.getCircleHoleColor());
                canvas.drawCircle(points[i].x, points[i].y, radius / 2f, mPaint);
                Entry e = set.getEntryForIndex(i);
                if (set.isDrawValuesEnabled()) {
                    textPaint(set.getValueTextColor(), mData.getValueTextSize(), Paint.Align.CENTER);
                    mPaint.setTypeface(mData.getValueTypeface());
                    canvas.drawText(mData.getValueFormatter().getFormattedValue(e.getY()),
                            points[i].x, points[i].y - radius - dp(3f), mPaint);
                    mPaint.setTypeface(null);
                }
                if (mHighlight != null && mHighlight.getDataSetIndex() == d && mHighlight.getX() == e.getX()
                        && set.isDrawHighlightIndicators()) {
                    // The highlight cross always uses this colour, which is MPAndroidChart's
                    // default highlight colour. In the library, the set's setHighLightColor can
                    // change it.
                    mPaint.setColor(Color.rgb(255, 187, 115));
                    mPaint.setStrokeWidth(dp(1f));
                    canvas.drawLine(points[i].x, mContent.top, points[i].x, mContent.bottom, mPaint);
                    canvas.drawLine(mContent.left, points[i].y, mContent.right, points[i].y, mPaint);
                }
            }
        }
    }
}
