/*
 * Shows the user's properties in two swipeable tabs, pending authentication and authenticated,
 * each a MyHouseListFragment, and either returns a chosen room to the caller or opens property
 * payment. onCreate reads the launching intent, then initView sets the header text, initData
 * builds both fragments with the same monthCard code and installs them in the ViewPager, and
 * initMagicIndicator builds the tab strip and binds it to the pager. The pager must have its
 * adapter before the indicator is bound to it. Fragments report a picked room through
 * SendMessageValue, which branches on the propertyPayFlg and entryType extras read during setup.
 */
package info.jalnoria.aries.activity.myhouse;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import info.jalnoria.aries.R;
import info.jalnoria.aries.activity.BaseActivity;
import info.jalnoria.aries.activity.propertyPay.PropertyPayActivity;
import info.jalnoria.aries.adapter.TicketPagerAdapter;
import info.jalnoria.aries.bean.myhouseauth.AuthorHouseBean;
import info.jalnoria.aries.fragment.myhouse.MyHouseListFragment;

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

/**
 *  我的房产
 */

public class MyHouseListActivity extends BaseActivity implements MyHouseListFragment.CallBackValue {
    @BindView(R.id.id_myhouse_magicIndicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.include_head_userinfo_title)
    TextView mTitle;
    @BindView(R.id.include_head_userinfo_right)
    TextView mRight;
    @BindView(R.id.id_myhouse_vp)
    ViewPager mViewPager;
    @BindView(R.id.tv_add_house)
    TextView tvAddHouse;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.ll_indicator)
    LinearLayout llIndicator;
    @BindView(R.id.ll_house_header)
    LinearLayout llHouseHeader;
    @BindView(R.id.ll_add_house)
    LinearLayout llAddHouse;

    /**
     * Tab titles: index 0 is pending authentication and index 1 is authenticated. The order must
     * match the fragments added to mFraList in initData, because tapping title index selects pager
     * page index.
     */
    private static final String[] CHANNELS = new String[]{"待认证", "已认证"};
    private List<String> mDataList = Arrays.asList(CHANNELS);

    private MyHouseListActivity act;

    private static final int FLAG_ADDNEWHOUSE = 232;

    private static final int RESULT_CODE_MONTHCARD = 9;
    private static final int RequestCode_NoAuth = 17;

    private static final int RequestCode_Auth = 25;
    /**
     * Passed to both fragments as their monthCard argument; onCreate sets it to 25, 17 or 0.
     */
    private int MONTHCARD_CODE;
    private ArrayList<Fragment> mFraList;
    private MyHouseListFragment fTicketnew0; // 待认证
    private MyHouseListFragment fTicketnew1; // 已认证
    /**
     * Read in processPropertyFlg during onCreate and checked again in SendMessageValue. The value
     * "property" opens the authenticated tab first and sends a picked room to payment.
     */
    private String propertyPayFlg;
    private String entryType;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_house_list);
        ButterKnife.bind(this);
        act = this;
        int activateCode = getIntent().getIntExtra("monthCard", 0);
        entryType = getIntent().getStringExtra("entryType");
        // Only the two known request codes pass through. Any other extra becomes 0, including a
        // missing one, which reads as 0. For example monthCard=25 keeps 25, and monthCard=3 gives
        // 0.
        if (RequestCode_Auth == activateCode ) {
            MONTHCARD_CODE = RequestCode_Auth;
        }else if( RequestCode_NoAuth == activateCode){
            MONTHCARD_CODE = RequestCode_NoAuth;
        }
        else{
            MONTHCARD_CODE = 0;
        }

        initView();
        initData();
        initMagicIndicator();

    }

    private void initView() {
        mTitle.setText("我的房产");
        mRight.setText("新增");

    }

    private void initData() {
        // Fragment type 0 is pending and type 1 is authenticated. Both get the same monthCard
        // value, and their order in the list sets their pager position.
        mFraList = new ArrayList<>(2);
        fTicketnew0 = new MyHouseListFragment(); // 待认证
        Bundle bundle1 = new Bundle();
        bundle1.putInt("type", 0); // 待认证
        bundle1.putInt("monthCard", MONTHCARD_CODE); // monthCard
        fTicketnew0.setArguments(bundle1);

        fTicketnew1 = new MyHouseListFragment(); // 已认证
        Bundle bundle2 = new Bundle();
        bundle2.putInt("monthCard",MONTHCARD_CODE);
        bundle2.putInt("type", 1); // 已认证
        fTicketnew1.setArguments(bundle2);
        mFraList.add(fTicketnew0);
        mFraList.add(fTicketnew1);
        TicketPagerAdapter mPagerAdapter = new TicketPagerAdapter(getSupportFragmentManager(), mFraList);
        mViewPager.setAdapter(mPagerAdapter);

    }
    private void initMagicIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(act);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Returns 2 for the two CHANNELS titles; the null check gives an empty strip
                // rather than a crash.
                return mDataList == null ? 0 : mDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setText(mDataList.get(index));
                // 设置未选中颜色
                colorTransitionPagerTitleView.setNormalColor(getResources().getColor(R.color.text_color_black));
                // 设置选中颜色
                colorTransitionPagerTitleView.setSelectedColor(getResources().getColor(R.color.theme_color));
                colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Each title captures its own index, so tapping the second title moves the
                        // pager to page 1.
                        mViewPager.setCurrentItem(index);
                    }
                });
                return colorTransitionPagerTitleView;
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
        // Draws the splitter drawable only between titles, so the two tabs get one divider, inset
        // 15dp at each end.
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        titleContainer.setDividerPadding(UIUtil.dip2px(this, 15));
        titleContainer.setDividerDrawable(getResources().getDrawable(R.drawable.simple_splitter));
        // Links page scrolling to the indicator so the line and the title colors follow swipes. It
        // runs before processPropertyFlg, so the jump made there also shows on the tab strip.
        ViewPagerHelper.bind(magicIndicator, mViewPager);
        processPropertyFlg(commonNavigator);

    }

    private void processPropertyFlg(CommonNavigator commonNavigator) {
        propertyPayFlg = getIntent().getStringExtra("propertyPayFlg");
        if(TextUtils.equals("property",propertyPayFlg)){
            // Moves both the navigator and the pager to index 1, so the screen opens on the
            // authenticated tab when the caller passed propertyPayFlg "property".
            commonNavigator.onPageSelected(1);
            mViewPager.setCurrentItem(1);
        }
    }

    @SuppressLint("WrongConstant")
    @OnClick({R.id.include_head_userinfo_goback,R.id.include_head_userinfo_right})
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.include_head_userinfo_goback: // go back
                finish();
                break;
            case R.id.include_head_userinfo_right: // 上传房产
            case R.id.tv_add_house:
            case R.id.ll_add_house:
                Intent i = new Intent(act, MyHouseAuthActivity.class);
                i.setFlags(FLAG_ADDNEWHOUSE);
                act.startActivity(i);
                break;
        }
    }

    /**
     * Shows the count as text, so 3 becomes "3". It writes straight to tvNum, so it must run on
     * the UI thread.
     */
    public void setHouseNum(int num) {
        tvNum.setText(String.valueOf(num));
    }

    @Override
    public void SendMessageNo(AuthorHouseBean.ObjectBean bean) {
    }

    @Override
    public void SendMessageValue(String roomName  ,String roomId,String projectId,int type) {
        // Payment mode is chosen by propertyPayFlg "property" or entryType "myindex". It opens
        // PropertyPayActivity with projectId and roomId and keeps this screen open. Otherwise the
        // room name and id go back to the caller with result code 9 and this activity closes.
        if (TextUtils.equals("property", propertyPayFlg) || "myindex".equals(entryType)){
            Intent intentProp = new Intent(act, PropertyPayActivity.class);
            intentProp.putExtra("projectId", projectId);
            intentProp.putExtra("roomId", roomId);
            startActivity(intentProp);
        }else{
            Intent intent=new Intent();
            intent.putExtra("roomName",roomName);
            intent.putExtra("roomId",roomId);
            setResult(RESULT_CODE_MONTHCARD,intent);
            finish();
        }
    }
}
