package info.jalnoria.aries.activity.wuguan;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import info.jalnoria.aries.R;
import info.jalnoria.aries.activity.CimBaseActivity;
import info.jalnoria.aries.adapter.TicketPagerAdapter;

import java.util.ArrayList;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * 物管统计的分页页面：标题、页签和一组 fragment
 */
public abstract class WuguanTabActivity extends CimBaseActivity {
    MagicIndicator mIndicator;
    TextView id_include_head_title;
    ViewPager mViewPager;
    RelativeLayout idIncludeHeadGoback;

    protected abstract String getHeadTitle();

    protected abstract String[] getTabs();

    protected abstract ArrayList<Fragment> getFragments();

    @Override
    public void setRootView() {
        setContentView(R.layout.activity_wuguan_tab);
    }

    @Override
    public void initView() {
        id_include_head_title.setText(getHeadTitle());
        final String[] tabs = getTabs();
        mViewPager.setOffscreenPageLimit(tabs.length);
        mViewPager.setAdapter(new TicketPagerAdapter(getSupportFragmentManager(), getFragments()));
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return tabs.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView titleView = new ColorTransitionPagerTitleView(context);
                titleView.setText(tabs[index]);
                titleView.setNormalColor(getResources().getColor(R.color.text_color_black));
                titleView.setSelectedColor(getResources().getColor(R.color.theme_color));
                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mViewPager.setCurrentItem(index);
                    }
                });
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setColors(getResources().getColor(R.color.theme_color));
                return indicator;
            }
        });
        mIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(mIndicator, mViewPager);
    }

    @Override
    public void initData() {
    }

    @Override
    public void initListen() {
    }

    public void onViewClicked(View view) {
        if (view.getId() == R.id.id_include_head_goback) {
            finish();
        }
    }
}
