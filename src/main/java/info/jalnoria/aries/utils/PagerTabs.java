/*
 * Puts a row of page titles above a ViewPager, with titles that change colour and a line under the
 * current page. bind builds the navigator from the titles array and attaches it to the indicator.
 * It then links the indicator to the pager, so a tap on a title moves the pager and a swipe of the
 * pager moves the highlight.
 */
package info.jalnoria.aries.utils;

import android.content.Context;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import info.jalnoria.aries.R;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

/** A strip of page titles over a ViewPager: a tapped title shows its page, a line marks the current one. */
public class PagerTabs {

    /**
     * titles must stay the same size and unchanged after this call, because the adapter reads its
     * length and its entries lazily, whenever the navigator builds or rebuilds its views.
     */
    public static void bind(Context context, MagicIndicator indicator, final ViewPager pager, final String[] titles) {
        CommonNavigator navigator = new CommonNavigator(context);
        // Adjust mode spreads the titles evenly over the indicator's width rather than letting
        // them scroll, which suits a small, fixed number of tabs.
        navigator.setAdjustMode(true);
        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // One title view per entry, so an empty array gives an empty strip.
                return titles.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView titleView = new ColorTransitionPagerTitleView(context);
                titleView.setText(titles[index]);
                // The title fades between the black text colour and the theme colour as the page
                // scrolls toward or away from it.
                titleView.setNormalColor(context.getResources().getColor(R.color.text_color_black));
                titleView.setSelectedColor(context.getResources().getColor(R.color.theme_color));
                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pager.setCurrentItem(index);
                    }
                });
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // A single line in the theme colour slides under the selected title.
                LinePagerIndicator line = new LinePagerIndicator(context);
                line.setColors(context.getResources().getColor(R.color.theme_color));
                return line;
            }
        });
        indicator.setNavigator(navigator);
        // Without this binding the indicator would never hear of page scrolls or selections, and
        // the highlight would stay on the first title.
        ViewPagerHelper.bind(indicator, pager);
    }
}
