/*
 * Shows one page-indicator dot per bean, marking a dot's view as selected when its bean reports
 * being chosen; the caller supplies the row layout.
 */
package info.jalnoria.aries.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import info.jalnoria.aries.R;
import info.jalnoria.aries.bean.DotListBean;

import java.util.List;

public class ViewPagerDotListAdapter extends BaseQuickAdapter<DotListBean, BaseViewHolder> {


    public ViewPagerDotListAdapter(int layoutResId, @Nullable List<DotListBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, DotListBean item) {
        // Only the selected state is set here, so how a chosen dot looks comes from the layout's
        // own resources.
        helper.getView(R.id.dot_view).setSelected(item.isChosed());

    }
}
