/*
 * Complaint statistics: supplies the header title, two tab labels (analysis, list) and the
 * analysis and list fragments in that same order.
 */
package info.jalnoria.aries.activity.wuguan;

import androidx.fragment.app.Fragment;

import info.jalnoria.aries.fragment.wuguan.ComplaintlAnalysisFragment;
import info.jalnoria.aries.fragment.wuguan.ComplainListFragment;

import java.util.ArrayList;
import java.util.Arrays;

public class ComplaintStatiscActivity extends WuguanTabActivity {

    @Override
    protected String getHeadTitle() {
        return "投诉统计";
    }

    @Override
    protected String[] getTabs() {
        return new String[]{"投诉分析", "投诉列表"};
    }

    @Override
    protected ArrayList<Fragment> getFragments() {
        return new ArrayList<Fragment>(Arrays.asList(new ComplaintlAnalysisFragment(), new ComplainListFragment()));
    }
}
