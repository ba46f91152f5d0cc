/*
 * Parking-fee statistics: supplies the header title and three tab labels (parking analysis, daily
 * statistics, abnormal release), plus three fragments created in the same order as those labels.
 */
package info.jalnoria.aries.activity.wuguan;

import androidx.fragment.app.Fragment;

import info.jalnoria.aries.fragment.wuguan.ParkAnalysisFragment;
import info.jalnoria.aries.fragment.wuguan.DayStatiscListFragment;
import info.jalnoria.aries.fragment.wuguan.CarVideoFragment;

import java.util.ArrayList;
import java.util.Arrays;

public class CarStatiscActivity extends WuguanTabActivity {

    @Override
    protected String getHeadTitle() {
        return "停车费统计";
    }

    @Override
    protected String[] getTabs() {
        return new String[]{"停车分析", "每日统计", "异常放行"};
    }

    @Override
    protected ArrayList<Fragment> getFragments() {
        return new ArrayList<Fragment>(Arrays.asList(new ParkAnalysisFragment(), new DayStatiscListFragment(), new CarVideoFragment()));
    }
}
