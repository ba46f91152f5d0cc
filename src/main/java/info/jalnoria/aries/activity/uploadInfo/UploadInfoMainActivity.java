/*
 * Hosts the property-information screens as five swipeable tabs. The tabs hold owner, house, car
 * and extra information fragments followed by the pay-results fragment, with labels from CHANNELS.
 * The header's right text opens CheckResultsActivity to show progress, and the back area finishes
 * the screen.
 */
package info.jalnoria.aries.activity.uploadInfo;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import info.jalnoria.aries.R;
import info.jalnoria.aries.activity.BaseActivity;
import info.jalnoria.aries.adapter.TicketPagerAdapter;
import info.jalnoria.aries.fragment.upload_info.CheckResultsActivity;
import info.jalnoria.aries.fragment.upload_info.PayResultsFragment;
import info.jalnoria.aries.fragment.upload_info.UploadCarInfoNewFragment;
import info.jalnoria.aries.fragment.upload_info.UploadExtraInfoFragment;
import info.jalnoria.aries.fragment.upload_info.UploadHouseInfoFragment;
import info.jalnoria.aries.fragment.upload_info.UploadUserInfoFragment;
import info.jalnoria.aries.utils.PagerTabs;

import java.util.ArrayList;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * 物业资料: the move-in upload tabs (owner, house, car, extra information) and the move-in pay results.
 * All tabs stay alive, so a room picked on the owner tab refreshes the others through WyIntoPayDoneEvent.
 */
public class UploadInfoMainActivity extends BaseActivity {
    @BindView(R.id.include_head_userinfo_title)
    TextView includeHeadUserinfoTitle;
    @BindView(R.id.include_head_userinfo_right)
    TextView includeHeadUserinfoRight;
    @BindView(R.id.include_head_userinfo_goback)
    RelativeLayout includeHeadUserinfoGoback;
    @BindView(R.id.my_magicIndicator)
    MagicIndicator mIndicator;
    @BindView(R.id.my_vp)
    ViewPager mViewPager;

    /**
     * There are five labels, in the same order as the five fragments added in onCreate.
     */
    private static final String[] CHANNELS = new String[]{"业主信息", "房屋信息", "车辆信息", "其他信息", "缴费结果"};

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upload_info_main);
        ButterKnife.bind(this);
        includeHeadUserinfoTitle.setText("物业资料");
        includeHeadUserinfoRight.setText("进度");

        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(new UploadUserInfoFragment());
        fragments.add(new UploadHouseInfoFragment());
        fragments.add(new UploadCarInfoNewFragment());
        fragments.add(new UploadExtraInfoFragment());
        fragments.add(new PayResultsFragment());
        // With five fragments the limit is 4, so every page other than the current one is kept in
        // memory and none is recreated on swipe.
        mViewPager.setOffscreenPageLimit(fragments.size() - 1);
        mViewPager.setAdapter(new TicketPagerAdapter(getSupportFragmentManager(), fragments));

        // The same labels array goes to PagerTabs, together with the indicator and the pager.
        PagerTabs.bind(this, mIndicator, mViewPager, CHANNELS);
    }

    /**
     * Back finishes. The "进度" text opens the check-results screen.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.include_head_userinfo_goback:
                finish();
                break;
            case R.id.include_head_userinfo_right:
                startActivity(new Intent(this, CheckResultsActivity.class));
                break;
        }
    }
}
