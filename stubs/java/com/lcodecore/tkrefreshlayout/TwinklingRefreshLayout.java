/* Stand-in for the TwinklingRefreshLayout library (not served by Maven Central): in pure scroll mode, dragging
   the content past its top or bottom edge moves it down (up) by half the drag, at most the head (bottom)
   height, and springs it back on release. It does not bounce after flings. */
package com.lcodecore.tkrefreshlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.RelativeLayout;

public class TwinklingRefreshLayout extends RelativeLayout {

    private boolean mPureScrollMode;
    private float mMaxHeadHeight = 120;
    private float mMaxBottomHeight = 120;
    private float mOverScrollHeight = 80;
    private float mDownY;
    private boolean mDragging;

    public TwinklingRefreshLayout(Context context) {
        super(context);
    }

    public TwinklingRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TwinklingRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setPureScrollModeOn() {
        mPureScrollMode = true;
    }

    /** In dp. */
    public void setMaxHeadHeight(float maxHeadHeight) {
        mMaxHeadHeight = maxHeadHeight;
    }

    /** In dp. */
    public void setMaxBottomHeight(float maxBottomHeight) {
        mMaxBottomHeight = maxBottomHeight;
    }

    /** In dp: the bounce height after a fling, which this stand-in does not do. */
    public void setOverScrollHeight(float overScrollHeight) {
        mOverScrollHeight = overScrollHeight;
    }

    private View content() {
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        View content = content();
        if (!mPureScrollMode || content == null) {
            return false;
        }
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownY = ev.getY();
            mDragging = false;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            float dy = ev.getY() - mDownY;
            int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
            mDragging = (dy > slop && !content.canScrollVertically(-1))
                    || (dy < -slop && !content.canScrollVertically(1));
        }
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        View content = content();
        if (!mDragging || content == null) {
            return super.onTouchEvent(ev);
        }
        float density = getResources().getDisplayMetrics().density;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                float offset = (ev.getY() - mDownY) / 2;
                offset = Math.max(-mMaxBottomHeight * density, Math.min(mMaxHeadHeight * density, offset));
                content.setTranslationY(offset);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mDragging = false;
                content.animate().translationY(0).setDuration(250).start();
                break;
            default:
                break;
        }
        return true;
    }
}
