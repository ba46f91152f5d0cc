/*
 * ListView that pins the current section header. A scroll listener calls updatePinned, which finds
 * the nearest header at or above the first visible row, builds and lays out a separate copy of its
 * view, and works out how far the next header pushes it up. dispatchDraw then paints that copy
 * over the children. The adapter's data observer drops the cached copy so it is rebuilt on the
 * next scroll.
 */
package info.jalnoria.aries.widget.view;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * A ListView whose adapter marks some view types as section headers: while the list scrolls, the
 * header of the section at the top stays drawn over the first row, pushed up by the next header.
 */
public class PinnedSectionListView extends ListView {

    /** An adapter that tells which of its view types are section headers. */
    public interface PinnedSectionListAdapter extends ListAdapter {
        boolean isItemViewTypePinned(int viewType);
    }

    /**
     * Detached copy of the pinned header view, created by the adapter and never added as a child.
     */
    private View mPinnedView;
    private int mPinnedPosition = -1;
    /**
     * Vertical offset of the pinned copy: 0, or negative while the next header pushes it up.
     */
    private int mTranslateY;

    private final DataSetObserver mDataSetObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            // Clearing here makes the next updatePinned build a fresh header view rather than draw
            // outdated content.
            mPinnedView = null;
            mPinnedPosition = -1;
        }

        @Override
        public void onInvalidated() {
            mPinnedView = null;
            mPinnedPosition = -1;
        }
    };

    @Override
    public void setAdapter(ListAdapter adapter) {
        // The observer moves with the adapter, so only the current adapter can clear the cached
        // header.
        ListAdapter old = getAdapter();
        if (old != null) {
            old.unregisterDataSetObserver(mDataSetObserver);
        }
        if (adapter != null) {
            adapter.registerDataSetObserver(mDataSetObserver);
        }
        super.setAdapter(adapter);
    }

    public PinnedSectionListView(Context context) {
        super(context);
        init();
    }

    public PinnedSectionListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PinnedSectionListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        // AbsListView keeps one scroll listener, so a later setOnScrollListener call from outside
        // replaces this one and the pinning stops updating.
        setOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                updatePinned(firstVisibleItem, visibleItemCount);
            }
        });
    }

    private boolean isPinned(ListAdapter adapter, int position) {
        return adapter instanceof PinnedSectionListAdapter
                && ((PinnedSectionListAdapter) adapter).isItemViewTypePinned(adapter.getItemViewType(position));
    }

    private void updatePinned(int first, int visibleCount) {
        ListAdapter adapter = getAdapter();
        int section = -1;
        if (adapter != null && visibleCount > 0) {
            // Searches back from the first visible row, clamped to the last item, for the closest
            // header.
            for (int p = Math.min(first, adapter.getCount() - 1); p >= 0; p--) {
                if (isPinned(adapter, p)) {
                    section = p;
                    break;
                }
            }
        }
        // Nothing is pinned when no header lies at or above the top. Nothing is pinned either when
        // that header is itself the first row and still fully visible, since the real row already
        // shows it.
        if (section < 0 || (section == first && getChildCount() > 0 && getChildAt(0).getTop() >= 0)) {
            mPinnedView = null;
            mPinnedPosition = -1;
            return;
        }
        // A fresh view is built only when the section changes. getView gets no convert view, so
        // the list's own rows are not reused. The view is measured to the list's inner width with
        // free height and laid out at the origin.
        if (section != mPinnedPosition || mPinnedView == null) {
            View view = adapter.getView(section, null, this);
            int widthSpec = MeasureSpec.makeMeasureSpec(getWidth() - getPaddingLeft() - getPaddingRight(), MeasureSpec.EXACTLY);
            view.measure(widthSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
            mPinnedView = view;
            mPinnedPosition = section;
        }
        mTranslateY = 0;
        // Only the first header below the top row is checked, taking child i to show item first +
        // i. Example: a pinned height of 40 and that header's top at 25 give mTranslateY -15; a
        // top of 40 or more leaves 0.
        for (int i = 1; i < visibleCount && first + i < adapter.getCount(); i++) {
            if (isPinned(adapter, first + i)) {
                int top = getChildAt(i).getTop();
                if (top < mPinnedView.getHeight()) {
                    mTranslateY = top - mPinnedView.getHeight();
                }
                break;
            }
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Drawing after the children keeps the pinned copy on top, shifted by the list's padding
        // and the push offset.
        super.dispatchDraw(canvas);
        if (mPinnedView != null) {
            canvas.save();
            canvas.translate(getPaddingLeft(), getPaddingTop() + mTranslateY);
            mPinnedView.draw(canvas);
            canvas.restore();
        }
    }
}
