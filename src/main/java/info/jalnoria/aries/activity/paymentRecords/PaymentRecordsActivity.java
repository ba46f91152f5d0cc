/*
 * Shows the user's payment records as two swipeable pages, each a fragment, under a tab strip that
 * stays in step with the pager. onCreate injects the views, then initView builds the fragment list
 * and pager adapter, and initMagicIndicator builds a CommonNavigator whose tab titles come from
 * CHANNELS. Tapping a tab moves the pager to that index, and ViewPagerHelper.bind makes swiping
 * the pager move the tab highlight. Tab positions and page positions are matched by index only.
 */
package info.jalnoria.aries.activity.paymentRecords;

import android.content.Context;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import info.jalnoria.aries.R;
import info.jalnoria.aries.activity.BaseActivity;
import info.jalnoria.aries.adapter.TicketPagerAdapter;
import info.jalnoria.aries.fragment.payment_record.PaymentRecordsOneFragment;
import info.jalnoria.aries.fragment.payment_record.PaymentRecordsTwoFragment;
import info.jalnoria.aries.net.IConstants;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * 缴费记录
 */
public class PaymentRecordsActivity extends BaseActivity implements IConstants {
    /**
     * Kept as the Context for the navigator, so the anonymous adapter code does not need to
     * qualify this.
     */
    private PaymentRecordsActivity act;
    @BindView(R.id.id_include_head_title)
    TextView head_title;
    private ArrayList<Fragment> mFraList;
    private PaymentRecordsOneFragment paymentRecordsOneFragment;
    private PaymentRecordsTwoFragment paymentRecordsTwoFragment;
    /**
     * Order must match mFraList: tab index 0 selects page 0 (PaymentRecordsOneFragment) and index
     * 1 selects page 1, so reordering one without the other mislabels the pages.
     */
    private static final String[] CHANNELS = new String[]{"物业缴费", "进户费"};
    private List<String> mDataList = Arrays.asList(CHANNELS);

    @BindView(R.id.id_payment_records_vp)
    ViewPager mViewPager;//内容viewPager
    @BindView(R.id.id_payment_records_magicIndicator)
    MagicIndicator magicIndicator;//导航栏

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_records);
        // Must run before initView and initMagicIndicator, which dereference the injected
        // head_title, mViewPager and magicIndicator fields.
        ButterKnife.bind(this);
        act = this;
        initView();
        listen();
        initMagicIndicator();
    }

    private void listen() {
    }

    private void initView() {
        head_title.setText("缴费记录");
        // Insertion order defines the page positions 0 and 1 that the tab indices refer to.
        mFraList = new ArrayList<>(2);
        paymentRecordsOneFragment = new PaymentRecordsOneFragment();
        paymentRecordsTwoFragment = new PaymentRecordsTwoFragment();
        mFraList.add(paymentRecordsOneFragment);
        mFraList.add(paymentRecordsTwoFragment);
        TicketPagerAdapter mAdapter = new TicketPagerAdapter(getSupportFragmentManager(), mFraList);

        mViewPager.setAdapter(mAdapter);
    }

    private void initMagicIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(act);
        // Adjust mode spreads the tabs evenly over the strip's width instead of letting it scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The tab count comes from the title list, not from the adapter, so with two
                // titles and two fragments the counts agree.
                return mDataList == null ? 0 : mDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context,
                                                final int index) {
                // This title view blends between the normal and selected colours as the page
                // scroll offset changes, rather than switching at once.
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setText(mDataList.get(index));
                simplePagerTitleView.setNormalColor(getResources().getColor(R.color.text_color_black));
                simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.theme_color));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // index is captured per title, so tapping the second tab calls
                    // setCurrentItem(1).
                    mViewPager.setCurrentItem(index);
                }
            });
            return simplePagerTitleView;
        }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setColors(getResources().getColor(R.color.theme_color));
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);

    LinearLayout titleContainer = commonNavigator.getTitleContainer(); // must after setNavigator
    // Draws the splitter drawable only between titles, so with two tabs there is exactly one
    // divider.
    titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
    // Insets the divider 15dp from both the top and bottom edges, converted to pixels for the
    // screen density.
    titleContainer.setDividerPadding(UIUtil.dip2px(this, 15));
    titleContainer.setDividerDrawable(getResources().getDrawable(R.drawable.simple_splitter));

    // Forwards the pager's scroll and selection events to the indicator so the line and colours
    // follow swipes; tab taps reach the pager through the click listener above.
    ViewPagerHelper.bind(magicIndicator,mViewPager);
}

    @OnClick({R.id.id_include_head_goback})
    public void onClick(View v) {
        if (v.getId() == R.id.id_include_head_goback) {
            finish();
        }
    }

}
