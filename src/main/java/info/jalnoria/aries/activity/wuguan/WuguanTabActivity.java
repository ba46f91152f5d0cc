/*
 * Base screen for tabbed statistics: a subclass supplies a title, tab labels and fragments.
 * initView places them in the shared layout, and PagerTabs links the indicator to the pager.
 * initData and initListen do nothing here.
 */
package info.jalnoria.aries.activity.wuguan;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import info.jalnoria.aries.R;
import info.jalnoria.aries.activity.CimBaseActivity;
import info.jalnoria.aries.adapter.TicketPagerAdapter;
import info.jalnoria.aries.utils.PagerTabs;

import java.util.ArrayList;

import net.lucode.hackware.magicindicator.MagicIndicator;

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
        String[] tabs = getTabs();
        // With the limit set to the tab count, every page stays alive; with three tabs all three
        // fragments are kept, so switching tabs does not rebuild them.
        mViewPager.setOffscreenPageLimit(tabs.length);
        // Tabs and fragments are paired by index, so getFragments must return as many fragments as
        // getTabs has labels, in the same order.
        mViewPager.setAdapter(new TicketPagerAdapter(getSupportFragmentManager(), getFragments()));
        PagerTabs.bind(this, mIndicator, mViewPager, tabs);
    }

    @Override
    public void initData() {
    }

    @Override
    public void initListen() {
    }

    /**
     * Only the back view finishes the screen; clicks from other views are ignored.
     */
    public void onViewClicked(View view) {
        if (view.getId() == R.id.id_include_head_goback) {
            finish();
        }
    }
}
