/*
 * Two-tab vehicle-fee screen: a ViewPager holds a month-card fragment and a temporary-parking
 * fragment, and a MagicIndicator with one title per mTabs entry drives it. Tapping a title
 * switches the page and the header label together. The add button opens the month-card check
 * screen on tab 0 and the temporary-parking add screen on the other tab. setCarNum is public and
 * sets the vehicle count in the header, which starts at 0; the ButterKnife binder is kept and
 * released in onDestroy.
 */
package info.jalnoria.aries.activity.carFee;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import info.jalnoria.aries.R;
import info.jalnoria.aries.activity.BaseActivity;
import info.jalnoria.aries.adapter.TicketPagerAdapter;
import info.jalnoria.aries.fragment.carFee.MonthCardFragment;
import info.jalnoria.aries.fragment.carFee.TemporaryStopFragment;
import info.jalnoria.aries.widget.NoScrollViewPager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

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
 * 车辆费用：月卡车 / 临停车
 */
public class CarFeeTabActivity extends BaseActivity {
    TextView          mTitle;
    TextView          mCarType;
    MagicIndicator    mIndicator;
    NoScrollViewPager mViewPager;
    TextView          tvMyMeter;
    TextView          tvAddMeter;
    TextView          tvNum;

    /**
     * Tab order must match the fragment order in onCreate: index 0 is 月卡车 with MonthCardFragment,
     * index 1 is 临停车 with TemporaryStopFragment, and onClick treats index 0 as month cards.
     */
    private final List<String> mTabs = Arrays.asList("月卡车", "临停车");
    private Unbinder unbinder;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car_fee_tab);
        // The Unbinder is kept so onDestroy can release the bound views.
        unbinder = ButterKnife.bind(this);
        mTitle.setText("车辆费用");
        // The header label starts on the first tab, matching the pager's first page.
        mCarType.setText(mTabs.get(0));
        tvMyMeter.setText("我的车辆");
        tvAddMeter.setText("添加车辆");
        setCarNum(0);

        ArrayList<Fragment> fragments = new ArrayList<>(2);
        // Uses the same "monthCard" value that onClick sends as the inType extra.
        fragments.add(MonthCardFragment.getInstance("monthCard"));
        fragments.add(new TemporaryStopFragment());
        mViewPager.setAdapter(new TicketPagerAdapter(getSupportFragmentManager(), fragments));
        initMagicIndicator();
    }

    private void initMagicIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the titles evenly across the indicator's width instead of letting it
        // scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mTabs.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // The title colour blends between normal and selected as the page moves.
                SimplePagerTitleView titleView = new ColorTransitionPagerTitleView(context);
                titleView.setText(mTabs.get(index));
                titleView.setNormalColor(getResources().getColor(R.color.text_color_black));
                titleView.setSelectedColor(getResources().getColor(R.color.theme_color));
                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The header label changes only here, on title taps, alongside the page
                        // switch.
                        mViewPager.setCurrentItem(index);
                        mCarType.setText(mTabs.get(index));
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
        // Binding keeps the indicator line and title colours in step with the pager's scrolling
        // and selection.
        ViewPagerHelper.bind(mIndicator, mViewPager);
    }

    /**
     * 月卡车辆数
     */
    public void setCarNum(int num) {
        // e.g. 3 shows 3辆.
        tvNum.setText(num + "辆");
    }

    void onClick(View v) {
        switch (v.getId()) {
            case R.id.car_goback:
                finish();
                break;
            case R.id.tv_add_meter:
                // The target screen depends on the page showing when add is tapped.
                if (mViewPager.getCurrentItem() == 0) {
                    Intent intent = new Intent(this, CheckMonthCarActivity.class);
                    intent.putExtra("inType", "monthCard");
                    startActivity(intent);
                } else {
                    startActivity(new Intent(this, AddTemporaryStopActivity.class));
                }
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unbinding clears the view references ButterKnife set, so the destroyed views are not
        // kept.
        unbinder.unbind();
    }
}
