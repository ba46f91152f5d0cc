/*
 * Page animation for ViewPager that reads each page's position: 0 when centered, 1 one page to the
 * right, -1 one page to the left.
 */
package info.jalnoria.aries.widget.view;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager 切换动画：左滑出的页保持原位，右侧进入的页由淡到实、由小到大
 */
public class DepthPageTransformer implements ViewPager.PageTransformer {

    private static final float MIN_SCALE = 0.75f;

    @Override
    public void transformPage(View page, float position) {
        if (position < -1 || position > 1) {
            page.setAlpha(0);
        } else if (position <= 0) {
            // Pages at or left of center get default values, so they move with the pager's normal
            // slide.
            page.setAlpha(1);
            page.setTranslationX(0);
            page.setScaleX(1);
            page.setScaleY(1);
        } else {
            // Position 0.5 gives alpha 0.5 and scale 0.875. The translation cancels the pager's
            // own slide, so the incoming page grows in place.
            page.setAlpha(1 - position);
            page.setTranslationX(page.getWidth() * -position);
            float scale = MIN_SCALE + (1 - MIN_SCALE) * (1 - position);
            page.setScaleX(scale);
            page.setScaleY(scale);
        }
    }
}
