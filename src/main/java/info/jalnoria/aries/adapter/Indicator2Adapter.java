/*
 * Pages through a fixed list of prebuilt Views. instantiateItem adds the view at a position to the
 * container and returns that view as the page key, isViewFromObject matches pages by identity, and
 * destroyItem removes the view again.
 */
package info.jalnoria.aries.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public class Indicator2Adapter extends PagerAdapter {
    private List<View> mViewList;

    public Indicator2Adapter(List<View> viewList){
        mViewList = viewList;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(mViewList.get(position));
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        container.addView(mViewList.get(position));
        return mViewList.get(position);
    }

    @Override
    public int getCount() {
        // A null list gives zero pages.
        return mViewList == null ? 0 : mViewList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
