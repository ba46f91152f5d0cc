/* Stand-in for MPAndroidChart's Chart (library not served by Maven Central): the base chart view. It keeps its data, draws the no-data text, the legend and the marker, animates the values in and reports taps to the value-selected listener. */
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.LinearInterpolator;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import java.util.ArrayList;
import java.util.List;

public abstract class Chart<T extends ChartData<? extends IDataSet<? extends Entry>>> extends View {
    protected T mData;
    protected Highlight mHighlight;
    protected float mPhaseY = 1f;
    protected final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * The description is kept but never drawn. The library draws its text at the bottom right
     * while it is enabled, with "Description Label" as the default text.
     */
    private final Description mDescription = new Description();
    private final Legend mLegend = new Legend();
    private String mNoDataText = "No chart data available.";
    private int mNoDataTextColor = Color.rgb(247, 189, 51);
    private float mExtraLeft, mExtraTop, mExtraRight, mExtraBottom;
    private boolean mTouchEnabled = true;
    private boolean mHighlightPerTap = true;
    private boolean mDrawMarkers = true;
    private MarkerView mMarker;
    private OnChartValueSelectedListener mListener;
    private float mDownX, mDownY, mLastX, mLastY;
    private boolean mDragging;

    public Chart(Context context) {
        super(context);
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Chart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setData(T data) {
        mData = data;
        mHighlight = null;
        notifyDataSetChanged();
    }

    public T getData() {
        return mData;
    }

    /** Drops the data; the chart shows its no-data text. */
    public void clear() {
        mData = null;
        mHighlight = null;
        invalidate();
    }

    /** Re-reads the data after entries were changed. */
    public void notifyDataSetChanged() {
        if (mData != null) {
            mData.notifyDataChanged();
        }
        invalidate();
    }

    public void setNoDataText(String text) {
        mNoDataText = text;
        invalidate();
    }

    public void setNoDataTextColor(int color) {
        mNoDataTextColor = color;
        invalidate();
    }

    public Description getDescription() {
        return mDescription;
    }

    public Legend getLegend() {
        return mLegend;
    }

    /** Extra room around the chart, in dp. */
    public void setExtraOffsets(float left, float top, float right, float bottom) {
        mExtraLeft = left;
        mExtraTop = top;
        mExtraRight = right;
        mExtraBottom = bottom;
    }

    public void setExtraLeftOffset(float offset) {
        mExtraLeft = offset;
    }

    public void setExtraTopOffset(float offset) {
        mExtraTop = offset;
    }

    public void setExtraRightOffset(float offset) {
        mExtraRight = offset;
    }

    public void setExtraBottomOffset(float offset) {
        mExtraBottom = offset;
    }

    public void setTouchEnabled(boolean enabled) {
        mTouchEnabled = enabled;
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
        mHighlightPerTap = enabled;
    }

    /** This stand-in has no fling after a drag, so the friction is not used. */
    public void setDragDecelerationFrictionCoef(float coef) {
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        mListener = listener;
    }

    /** Selects the first given value (none for null or empty) without telling the listener. */
    public void highlightValues(Highlight[] highs) {
        // The library highlights every value in the array, not just the first.
        mHighlight = highs == null || highs.length == 0 ? null : highs[0];
        invalidate();
    }

    public void setMarker(MarkerView marker) {
        mMarker = marker;
    }

    public void setDrawMarkers(boolean enabled) {
        mDrawMarkers = enabled;
    }

    public void animateY(int durationMillis) {
        animateY(durationMillis, null);
    }

    /** Grows the values from zero to their size over the given time. */
    public void animateY(int durationMillis, Easing.EasingFunction easing) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.setInterpolator(easing != null ? easing : new LinearInterpolator());
        animator.addUpdateListener(a -> {
            mPhaseY = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    protected float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    protected void textPaint(int color, float sizeDp, Paint.Align align) {
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(color);
        mPaint.setTextSize(dp(sizeDp));
        mPaint.setTextAlign(align);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData == null || mData.getEntryCount() == 0) {
            if (!TextUtils.isEmpty(mNoDataText)) {
                textPaint(mNoDataTextColor, 12f, Paint.Align.CENTER);
                canvas.drawText(mNoDataText, getWidth() / 2f, getHeight() / 2f, mPaint);
            }
            return;
        }
        RectF area = new RectF(getPaddingLeft() + dp(mExtraLeft), getPaddingTop() + dp(mExtraTop),
                getWidth() - getPaddingRight() - dp(mExtraRight), getHeight() - getPaddingBottom() - dp(mExtraBottom));
        drawLegend(canvas, area);
        drawContent(canvas, area);
        if (mMarker != null && mDrawMarkers && mHighlight != null) {
            Entry e = getEntryForHighlight(mHighlight);
            if (e != null) {
                PointF p = getMarkerPosition(e, mHighlight);
                mMarker.refreshContent(e, mHighlight);
                mMarker.draw(canvas, p.x, p.y);
            }
        }
    }

    /** Draws the values into the area left by the legend. */
    protected abstract void drawContent(Canvas canvas, RectF area);

    /** The value under a touch point, or null. */
    protected abstract Highlight getHighlightByTouchPoint(float x, float y);

    /** Where the marker for a selected entry points to. */
    protected abstract PointF getMarkerPosition(Entry e, Highlight h);

    /** Moves the content by a finger drag; charts that can scroll override it. */
    protected void onDrag(float dx, float dy) {
    }

    protected Entry getEntryForHighlight(Highlight h) {
        IDataSet<? extends Entry> set = mData == null ? null : mData.getDataSetByIndex(h.getDataSetIndex());
        for (int i = 0; set != null && i < set.getEntryCount(); i++) {
            if (set.getEntryForIndex(i).getX() == h.getX()) {
                return set.getEntryForIndex(i);
            }
        }
        return null;
    }

    /** One legend entry per labelled data set; pie charts list their slices instead. */
    protected void collectLegendEntries(List<String> labels, List<Integer> colors) {
        for (int d = 0; d < mData.getDataSetCount(); d++) {
            IDataSet<? extends Entry> set = mData.getDataSetByIndex(d);
            // Sets without a label get no entry, and each set shows only its first colour. The
            // library lists a form for every colour of a set, with the label after the last one.
            if (!TextUtils.isEmpty(set.getLabel())) {
                labels.add(set.getLabel());
                colors.add(set.getColor(0));
            }
        }
    }

    private void drawLegend(Canvas canvas, RectF area) {
        Legend l = mLegend;
        List<String> labels = new ArrayList<>();
        List<Integer> colors = new ArrayList<>();
        if (l.isEnabled()) {
            collectLegendEntries(labels, colors);
        }
        if (labels.isEmpty()) {
            return;
        }
        textPaint(l.getTextColor(), l.getTextSize(), Paint.Align.LEFT);
        float form = l.getForm() == Legend.LegendForm.NONE ? 0f : dp(l.getFormSize());
        float formGap = form > 0 ? dp(5f) : 0f;
        float lineHeight = Math.max(form, mPaint.getFontSpacing());
        boolean vertical = l.getOrientation() == Legend.LegendOrientation.VERTICAL;
        float[] widths = new float[labels.size()];
        float w = 0f;
        for (int i = 0; i < widths.length; i++) {
            widths[i] = form + formGap + mPaint.measureText(labels.get(i));
            w = vertical ? Math.max(w, widths[i]) : w + widths[i] + (i > 0 ? dp(l.getXEntrySpace()) : 0f);
        }
        w = Math.min(w, area.width());
        float h = vertical ? lineHeight * labels.size() : lineHeight;
        // Only RIGHT and BOTTOM are honoured: a CENTER horizontal alignment starts at the left
        // edge, and a TOP vertical alignment is centred. Room is reserved only for bottom
        // horizontal legends and side vertical ones. The library places these at the centre and
        // the top, and it also reserves room for a legend at the top.
        boolean right = l.getHorizontalAlignment() == Legend.LegendHorizontalAlignment.RIGHT;
        boolean bottom = l.getVerticalAlignment() == Legend.LegendVerticalAlignment.BOTTOM;
        float x = right ? area.right - w : area.left;
        float y = bottom ? area.bottom - h : area.centerY() - h / 2f;
        float baseline = lineHeight / 2f - (mPaint.ascent() + mPaint.descent()) / 2f;
        for (int i = 0; i < widths.length; i++) {
            if (form > 0) {
                mPaint.setColor(colors.get(i));
                // Every form but NONE is drawn as a square. The library draws CIRCLE and LINE
                // forms as those shapes.
                canvas.drawRect(x, y + (lineHeight - form) / 2f, x + form, y + (lineHeight + form) / 2f, mPaint);
            }
            mPaint.setColor(l.getTextColor());
            canvas.drawText(labels.get(i), x + form + formGap, y + baseline, mPaint);
            if (vertical) {
                y += lineHeight;
            } else {
                x += widths[i] + dp(l.getXEntrySpace());
            }
        }
        if (!l.isDrawInsideEnabled()) {
            if (!vertical && bottom) {
                area.bottom -= h + dp(5f);
            } else if (vertical && right) {
                area.right -= w + dp(5f);
            } else if (vertical) {
                area.left += w + dp(5f);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!mTouchEnabled || mData == null) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = mLastX = ev.getX();
                mDownY = mLastY = ev.getY();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!mDragging && Math.hypot(ev.getX() - mDownX, ev.getY() - mDownY)
                        > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                    mDragging = true;
                }
                if (mDragging) {
                    onDrag(ev.getX() - mLastX, ev.getY() - mLastY);
                }
                mLastX = ev.getX();
                mLastY = ev.getY();
                break;
            case MotionEvent.ACTION_UP:
                if (!mDragging) {
                    performClick();
                    if (mHighlightPerTap) {
                        onTap(ev.getX(), ev.getY());
                    }
                }
                break;
            default:
                break;
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private void onTap(float x, float y) {
        Highlight h = getHighlightByTouchPoint(x, y);
        if (h == null || h.equalTo(mHighlight)) {
            mHighlight = null;
            if (mListener != null) {
                mListener.onNothingSelected();
            }
        } else {
            mHighlight = h;
            if (mListener != null) {
                mListener.onValueSelected(getEntryForHighlight(h), h);
            }
        }
        invalidate();
    }
}
