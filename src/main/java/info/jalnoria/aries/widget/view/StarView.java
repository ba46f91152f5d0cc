/*
 * Five-star rating view. setStar clamps the mark and redraws, onMeasure asks for five 16dp stars
 * with quarter-size gaps, and onDraw fits the stars to the space it actually gets. Each star is a
 * path from buildStar, drawn grey and then redrawn gold inside a clip whose width follows the
 * mark's share of that star.
 */
package info.jalnoria.aries.widget.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * Shows a rating as five stars; a fraction fills part of a star.
 */
public class StarView extends View {
    private static final int STAR_COUNT = 5;
    private static final int COLOR_ON = 0xFFFFB400;
    private static final int COLOR_OFF = 0xFFDDDDDD;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mStar = new Path();
    private float mStarMark = 0f;

    public StarView(Context context) {
        this(context, null);
    }

    public StarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPaint.setStyle(Paint.Style.FILL);
    }

    /**
     * The rating, from 0 to 5.
     */
    public void setStar(float mark) {
        // Marks outside the range are clamped, so 7 becomes 5 and -1 becomes 0.
        mStarMark = Math.max(0f, Math.min(STAR_COUNT, mark));
        invalidate();
    }

    private float gap(float size) {
        // The gap is a quarter of a star, so a row of five stars and four gaps spans 6 star sizes.
        return size / 4f;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Preferred size at density 2: stars of 32 px and gaps of 8 px give 192 px wide and 32 px
        // high, plus padding. resolveSize then applies the parent's limits.
        float size = 16 * getResources().getDisplayMetrics().density;
        int width = (int) (STAR_COUNT * size + (STAR_COUNT - 1) * gap(size)) + getPaddingLeft() + getPaddingRight();
        int height = (int) size + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        // Star size so that five stars and four gaps fit the width, and one star the height.
        float size = Math.min(height, width / (STAR_COUNT + (STAR_COUNT - 1) / 4f));
        if (size <= 0) {
            return;
        }
        // Stars are centered vertically when the view is taller than one star.
        float top = getPaddingTop() + (height - size) / 2f;
        for (int i = 0; i < STAR_COUNT; i++) {
            float left = getPaddingLeft() + i * (size + gap(size));
            buildStar(left, top, size);
            mPaint.setColor(COLOR_OFF);
            canvas.drawPath(mStar, mPaint);
            // A mark of 3.5 gives fills of 1, 1, 1 and 0.5 for the first four stars. The last star
            // gets a negative value, so no gold.
            float fill = Math.min(1f, mStarMark - i);
            if (fill > 0) {
                int saved = canvas.save();
                canvas.clipRect(left, top, left + size * fill, top + size);
                mPaint.setColor(COLOR_ON);
                canvas.drawPath(mStar, mPaint);
                canvas.restoreToCount(saved);
            }
        }
    }

    private void buildStar(float left, float top, float size) {
        mStar.reset();
        float cx = left + size / 2f;
        float cy = top + size / 2f;
        float outer = size / 2f;
        // The inner vertices sit at 0.4 of the outer radius, which sets how deep the points are
        // cut.
        float inner = outer * 0.4f;
        for (int p = 0; p < 10; p++) {
            // Ten vertices, 36 degrees apart, alternate between outer and inner, starting straight
            // up at minus 90 degrees.
            double angle = Math.PI / 5 * p - Math.PI / 2;
            float r = p % 2 == 0 ? outer : inner;
            float x = cx + (float) (r * Math.cos(angle));
            float y = cy + (float) (r * Math.sin(angle));
            if (p == 0) {
                mStar.moveTo(x, y);
            } else {
                mStar.lineTo(x, y);
            }
        }
        mStar.close();
    }
}
