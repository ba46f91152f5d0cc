/* Stand-in for the MagicIndicator library (not served by Maven Central): a horizontal strip of the adapter's
   title views (spread evenly in adjust mode, else scrollable) with its indicator behind them; page events
   select, enter and leave the titles and move the indicator. */
package net.lucode.hackware.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import java.util.ArrayList;
import java.util.List;

/**
 * This stub lacks several of the library's settings, such as follow-touch, pivot scrolling, side
 * padding and placing the indicator on top.
 */
public class CommonNavigator extends FrameLayout {

    private CommonNavigatorAdapter mAdapter;
    private HorizontalScrollView mScrollView;
    private LinearLayout mTitleContainer;
    private IPagerIndicator mIndicator;
    private boolean mAdjustMode;
    private boolean mSkimOver;
    private boolean mAttached;
    private int mCurrentIndex;
    private int mScrollState = ViewPager.SCROLL_STATE_IDLE;
    private final List<Rect> mPositions = new ArrayList<>();

    public CommonNavigator(Context context) {
        super(context);
    }

    /**
     * This stub registers no data-set observer, so changing the adapter's data does not rebuild
     * the titles; it takes a new setAdapter call while attached. The library's adapter can signal
     * such changes through notifyDataSetChanged.
     */
    public void setAdapter(CommonNavigatorAdapter adapter) {
        mAdapter = adapter;
        if (mAttached) {
            init();
        }
    }

    public void setAdjustMode(boolean adjustMode) {
        mAdjustMode = adjustMode;
    }

    /** With skim over off, titles the pager only passes over while settling get no enter/leave calls. */
    public void setSkimOver(boolean skimOver) {
        mSkimOver = skimOver;
    }

    public LinearLayout getTitleContainer() {
        return mTitleContainer;
    }

    public IPagerIndicator getPagerIndicator() {
        return mIndicator;
    }

    public void onAttachToMagicIndicator() {
        mAttached = true;
        init();
    }

    private void init() {
        removeAllViews();
        mPositions.clear();
        Context context = getContext();
        FrameLayout content = new FrameLayout(context);
        mTitleContainer = new LinearLayout(context);
        mTitleContainer.setOrientation(LinearLayout.HORIZONTAL);
        if (mAdjustMode) {
            mScrollView = null;
            addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        } else {
            mScrollView = new HorizontalScrollView(context);
            mScrollView.setHorizontalScrollBarEnabled(false);
            mScrollView.setFillViewport(true);
            mScrollView.addView(content, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
            addView(mScrollView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        mIndicator = null;
        if (mAdapter != null) {
            mIndicator = mAdapter.getIndicator(context);
            if (mIndicator instanceof View) {
                content.addView((View) mIndicator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            }
            for (int i = 0, count = mAdapter.getCount(); i < count; i++) {
                IPagerTitleView title = mAdapter.getTitleView(context, i);
                if (title instanceof View) {
                    LinearLayout.LayoutParams lp = mAdjustMode
                            ? new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f)
                            : new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
                    mTitleContainer.addView((View) title, lp);
                }
            }
        }
        content.addView(mTitleContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        if (mCurrentIndex >= mTitleContainer.getChildCount()) {
            mCurrentIndex = 0;
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (mTitleContainer == null) {
            return;
        }
        List<Rect> positions = new ArrayList<>();
        for (int i = 0; i < mTitleContainer.getChildCount(); i++) {
            View child = mTitleContainer.getChildAt(i);
            positions.add(new Rect(child.getLeft(), child.getTop(), child.getRight(), child.getBottom()));
        }
        if (positions.equals(mPositions)) {
            return;
        }
        mPositions.clear();
        mPositions.addAll(positions);
        if (mIndicator != null) {
            mIndicator.onPositionDataProvide(mPositions);
        }
        if (mScrollState == ViewPager.SCROLL_STATE_IDLE) {
            onPageSelected(mCurrentIndex);
        }
    }

    private int count() {
        return mTitleContainer == null ? 0 : mTitleContainer.getChildCount();
    }

    private IPagerTitleView title(int index) {
        return (IPagerTitleView) mTitleContainer.getChildAt(index);
    }

    public void onPageSelected(int position) {
        int count = count();
        if (position < 0 || position >= count) {
            return;
        }
        mCurrentIndex = position;
        for (int i = 0; i < count; i++) {
            if (i == position) {
                title(i).onSelected(i, count);
            } else {
                title(i).onDeselected(i, count);
            }
        }
        if (mScrollState == ViewPager.SCROLL_STATE_IDLE) {
            for (int i = 0; i < count; i++) {
                if (i == position) {
                    title(i).onEnter(i, count, 1f, false);
                } else {
                    title(i).onLeave(i, count, 1f, false);
                }
            }
        }
        if (mIndicator != null) {
            mIndicator.onPageSelected(position);
        }
        if (mScrollView != null && position < mPositions.size()) {
            Rect bounds = mPositions.get(position);
            mScrollView.smoothScrollTo(bounds.centerX() - mScrollView.getWidth() / 2, 0);
        }
    }

    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (mIndicator != null) {
            mIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
        int count = count();
        boolean passingOver = mScrollState == ViewPager.SCROLL_STATE_SETTLING
                && position != mCurrentIndex && position + 1 != mCurrentIndex;
        if (position < 0 || position >= count || (passingOver && !mSkimOver)) {
            return;
        }
        for (int i = 0; i < count; i++) {
            if (i == position) {
                if (positionOffset == 0f) {
                    title(i).onEnter(i, count, 1f, false);
                } else {
                    title(i).onLeave(i, count, positionOffset, true);
                }
            } else if (i == position + 1 && positionOffset > 0f) {
                title(i).onEnter(i, count, positionOffset, true);
            } else {
                title(i).onLeave(i, count, 1f, false);
            }
        }
    }

    public void onPageScrollStateChanged(int state) {
        mScrollState = state;
        if (mIndicator != null) {
            mIndicator.onPageScrollStateChanged(state);
        }
    }
}
