/* Stand-in for the Android-PullToRefresh library (served only as an apklib): a vertical layout holding a
   refreshable view between a header and a footer. Dragging down at the top (or up at the bottom, as the mode
   allows) opens the header (footer); released past the trigger height it shows the refreshing text and calls
   the OnRefreshListener until onRefreshComplete(). */
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class PullToRefreshBase<T extends View> extends LinearLayout {

    public enum Mode {
        DISABLED, PULL_FROM_START, PULL_FROM_END, BOTH;

        boolean allowsStart() {
            return this == PULL_FROM_START || this == BOTH;
        }

        boolean allowsEnd() {
            return this == PULL_FROM_END || this == BOTH;
        }
    }

    public interface OnRefreshListener<V extends View> {
        void onRefresh(PullToRefreshBase<V> refreshView);
    }

    public interface OnLastItemVisibleListener {
        void onLastItemVisible();
    }

    private final T mRefreshableView;
    private final LoadingLayout mHeader;
    private final LoadingLayout mFooter;
    private final int mTouchSlop;
    private final int mTriggerHeight;
    private Mode mMode = Mode.PULL_FROM_START;
    private OnRefreshListener<T> mOnRefreshListener;
    private boolean mRefreshing;
    private boolean mScrollingWhileRefreshing;
    private LoadingLayout mPulling;
    private float mStartY;

    public PullToRefreshBase(Context context) {
        this(context, null);
    }

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // The trigger distance is a fixed 60 dp here, while the library takes it from the measured
        // size of its header or footer.
        mTriggerHeight = (int) (60 * context.getResources().getDisplayMetrics().density);
        mHeader = new LoadingLayout(context);
        mFooter = new LoadingLayout(context);
        mRefreshableView = createRefreshableView(context, attrs);
        addView(mHeader, new LayoutParams(LayoutParams.MATCH_PARENT, 0));
        addView(mRefreshableView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
        addView(mFooter, new LayoutParams(LayoutParams.MATCH_PARENT, 0));
    }

    protected abstract T createRefreshableView(Context context, AttributeSet attrs);

    public final T getRefreshableView() {
        return mRefreshableView;
    }

    public final void setMode(Mode mode) {
        mMode = mode;
    }

    public final void setOnRefreshListener(OnRefreshListener<T> listener) {
        mOnRefreshListener = listener;
    }

    public final void setScrollingWhileRefreshingEnabled(boolean allow) {
        mScrollingWhileRefreshing = allow;
    }

    public final ILoadingLayout getLoadingLayoutProxy() {
        return getLoadingLayoutProxy(true, true);
    }

    public final ILoadingLayout getLoadingLayoutProxy(final boolean includeStart, final boolean includeEnd) {
        return new ILoadingLayout() {
            @Override
            public void setLastUpdatedLabel(CharSequence label) {
                if (includeStart) mHeader.setLastUpdatedLabel(label);
                if (includeEnd) mFooter.setLastUpdatedLabel(label);
            }

            @Override
            public void setPullLabel(CharSequence pullLabel) {
                if (includeStart) mHeader.setPullLabel(pullLabel);
                if (includeEnd) mFooter.setPullLabel(pullLabel);
            }

            @Override
            public void setRefreshingLabel(CharSequence refreshingLabel) {
                if (includeStart) mHeader.setRefreshingLabel(refreshingLabel);
                if (includeEnd) mFooter.setRefreshingLabel(refreshingLabel);
            }

            @Override
            public void setReleaseLabel(CharSequence releaseLabel) {
                if (includeStart) mHeader.setReleaseLabel(releaseLabel);
                if (includeEnd) mFooter.setReleaseLabel(releaseLabel);
            }
        };
    }

    /** Closes the open header or footer after a refresh. */
    public final void onRefreshComplete() {
        mRefreshing = false;
        // Snaps the header and footer shut at once, where the library scrolls them back with an
        // animation.
        mHeader.setPull(0, false);
        mFooter.setPull(0, false);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mStartY = ev.getY();
                mPulling = null;
                return false;
            case MotionEvent.ACTION_MOVE:
                if (mRefreshing) {
                    return !mScrollingWhileRefreshing;
                }
                float dy = ev.getY() - mStartY;
                if (dy > mTouchSlop && mMode.allowsStart() && !mRefreshableView.canScrollVertically(-1)) {
                    mPulling = mHeader;
                } else if (dy < -mTouchSlop && mMode.allowsEnd() && !mRefreshableView.canScrollVertically(1)) {
                    mPulling = mFooter;
                }
                return mPulling != null;
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (mPulling == null) {
            return mRefreshing && !mScrollingWhileRefreshing;
        }
        int distance = (int) (Math.abs(ev.getY() - mStartY) / 2);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                mPulling.setPull(distance, distance >= mTriggerHeight);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (ev.getActionMasked() == MotionEvent.ACTION_UP && distance >= mTriggerHeight) {
                    mRefreshing = true;
                    // The listener is called right away, where the library first scrolls the
                    // header or footer smoothly to its refreshing position and calls the listener
                    // once that scroll ends.
                    mPulling.setRefreshing(mTriggerHeight);
                    if (mOnRefreshListener != null) {
                        mOnRefreshListener.onRefresh(this);
                    }
                } else {
                    mPulling.setPull(0, false);
                }
                mPulling = null;
                return true;
            default:
                return true;
        }
    }

    /** The header or footer: a label above a smaller last-updated line, as tall as the pull. */
    private static final class LoadingLayout extends LinearLayout {
        /**
         * Only text is shown here; the library's header and footer also show an indicator image
         * and a progress spinner.
         */
        private final TextView mLabel;
        private final TextView mSubLabel;
        private CharSequence mPullLabel = "Pull to refresh";
        private CharSequence mReleaseLabel = "Release to refresh";
        private CharSequence mRefreshingLabel = "Loading...";

        LoadingLayout(Context context) {
            super(context);
            setOrientation(VERTICAL);
            setGravity(Gravity.CENTER);
            mLabel = new TextView(context);
            mSubLabel = new TextView(context);
            mSubLabel.setTextSize(12);
            mSubLabel.setVisibility(GONE);
            addView(mLabel);
            addView(mSubLabel);
        }

        void setPull(int height, boolean release) {
            mLabel.setText(release ? mReleaseLabel : mPullLabel);
            getLayoutParams().height = height;
            requestLayout();
        }

        void setRefreshing(int height) {
            mLabel.setText(mRefreshingLabel);
            getLayoutParams().height = height;
            requestLayout();
        }

        void setLastUpdatedLabel(CharSequence label) {
            mSubLabel.setText(label);
            mSubLabel.setVisibility(label == null || label.length() == 0 ? GONE : VISIBLE);
        }

        void setPullLabel(CharSequence pullLabel) {
            mPullLabel = pullLabel;
        }

        void setRefreshingLabel(CharSequence refreshingLabel) {
            mRefreshingLabel = refreshingLabel;
        }

        void setReleaseLabel(CharSequence releaseLabel) {
            mReleaseLabel = releaseLabel;
        }
    }
}
