/*
 * Leaves a gap below each list item except the last and paints a grey bar into that gap.
 * getItemOffsets reserves the space and onDraw fills it, so both must use the same height and the
 * same last-item test.
 */
package info.jalnoria.aries.utils.recyclerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws a thin grey line under every item of a vertical list except the last.
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {
    private final Paint mPaint = new Paint();
    /**
     * Height in pixels, at least 1.
     */
    private final int mHeight;

    public DividerItemDecoration(Context context) {
        // One dp by default.
        this(context, 1);
    }

    protected DividerItemDecoration(Context context, int heightDp) {
        // dp to px, rounded: at density 2.625, 1 dp gives 1*2.625 + 0.5 = 3.125, so 3 px. At
        // density 0.75 it gives 1.25, so 1 px. The max keeps a heightDp of 0 at 1 px.
        mHeight = Math.max(1, (int) (heightDp * context.getResources().getDisplayMetrics().density + 0.5f));
        mPaint.setColor(0xFFEEEEEE);
        mPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The test uses the adapter position, not the child index, so it still holds while the
        // list scrolls and only part of it is on screen.
        int position = parent.getChildAdapterPosition(view);
        int count = state.getItemCount();
        // Only the bottom edge gets space; the last item, position count − 1, gets none.
        outRect.set(0, 0, 0, position < count - 1 ? mHeight : 0);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // The bar spans the list's inner width, inside its padding.
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        int count = state.getItemCount();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // Same last-item test as getItemOffsets, so no bar is drawn where no space was
            // reserved.
            if (parent.getChildAdapterPosition(child) >= count - 1) {
                continue;
            }
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // The bar starts below the item's bottom margin, in the gap that getItemOffsets added.
            int top = child.getBottom() + params.bottomMargin;
            c.drawRect(left, top, right, top + mHeight, mPaint);
        }
    }
}
