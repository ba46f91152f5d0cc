/*
 * Sets up a ViewPager of bill-record fragments with a MagicIndicator tab strip that PagerTabs
 * links to it. The title array and the fragment list are matched by index, and here each holds a
 * single entry.
 */
package info.jalnoria.aries.activity.mybills;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import info.jalnoria.aries.R;
import info.jalnoria.aries.utils.PagerTabs;
import info.jalnoria.aries.activity.BaseActivity;
import info.jalnoria.aries.adapter.TicketPagerAdapter;
import info.jalnoria.aries.fragment.NyPropertyPaymentRecordsFragment;
import info.jalnoria.aries.fragment.PropertyPaymentRecordsFragment;

import java.util.ArrayList;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * 我的账单（缴费记录）
 */
public class MyBillsActivity extends BaseActivity {
    @BindView(R.id.id_include_head_title)
    TextView mTitle;
    @BindView(R.id.mybills_magicIndicator)
    MagicIndicator mIndicator;
    @BindView(R.id.mybills_vp)
    ViewPager mViewPager;

    /**
     * One title per fragment in the same order, so index 0 labels the only page.
     */
    private final String[] titles = {"物业缴费"};

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_bills);
        ButterKnife.bind(this);
        mTitle.setText("我的账单");
        ArrayList<Fragment> fragments = new ArrayList<>();
        // The two literals differ, so this test is always false and PropertyPaymentRecordsFragment
        // is the fragment that gets added.
        if (TextUtils.equals("guangdong", "ningyang")) {
            fragments.add(new NyPropertyPaymentRecordsFragment());
        } else {
            fragments.add(new PropertyPaymentRecordsFragment());
        }
        mViewPager.setAdapter(new TicketPagerAdapter(getSupportFragmentManager(), fragments));
        // Binding after the adapter is set lets the tabs match the pages that already exist.
        PagerTabs.bind(this, mIndicator, mViewPager, titles);
    }

    @OnClick({R.id.id_include_head_goback})
    public void onClick(View v) {
        finish();
    }
}
