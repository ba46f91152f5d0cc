/*
 * Shows one day's parking statistics as a single tab. The tab title is the "date" extra, and the
 * tab holds a ParkDayAnalysisFragment.
 */
package info.jalnoria.aries.activity.wuguan;

import androidx.fragment.app.Fragment;

import info.jalnoria.aries.fragment.wuguan.ParkDayAnalysisFragment;

import java.util.ArrayList;

/**
 * 某一天的停车统计，日期由每日统计列表传入（yyyy-MM-dd）
 */
public class CarDayStatiscActivity extends WuguanTabActivity {

    /**
     * Returns null when the starting intent has no "date" extra. That null then becomes the only
     * tab label.
     */
    public String getCurrDate() {
        return getIntent().getStringExtra("date");
    }

    @Override
    protected String getHeadTitle() {
        return "停车日统计";
    }

    @Override
    protected String[] getTabs() {
        return new String[]{getCurrDate()};
    }

    @Override
    protected ArrayList<Fragment> getFragments() {
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(new ParkDayAnalysisFragment());
        return fragments;
    }
}
