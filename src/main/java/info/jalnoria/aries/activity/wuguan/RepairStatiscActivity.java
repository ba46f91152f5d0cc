/*
 * Repair statistics: supplies the header title, two tab labels (analysis, list) and the analysis
 * and list fragments in that same order.
 */
package info.jalnoria.aries.activity.wuguan;

import androidx.fragment.app.Fragment;

import info.jalnoria.aries.fragment.wuguan.RepairAnalysisFragment;
import info.jalnoria.aries.fragment.wuguan.RepairListFragment;

import java.util.ArrayList;
import java.util.Arrays;

public class RepairStatiscActivity extends WuguanTabActivity {

    @Override
    protected String getHeadTitle() {
        return "报修统计";
    }

    @Override
    protected String[] getTabs() {
        return new String[]{"报修分析", "报修列表"};
    }

    @Override
    protected ArrayList<Fragment> getFragments() {
        return new ArrayList<Fragment>(Arrays.asList(new RepairAnalysisFragment(), new RepairListFragment()));
    }
}
