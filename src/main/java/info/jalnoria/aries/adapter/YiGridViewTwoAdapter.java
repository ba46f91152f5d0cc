/*
 * Shows one page of a paged menu grid, where each instance covers the slice of the menu list that
 * belongs to page curIndex. Local positions are offset by curIndex * pageSize to reach the real
 * list index. Each cell shows the item's name and its ready-made drawable, and its badge is
 * hidden.
 */
package info.jalnoria.aries.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.bingoogolapple.badgeview.BGABadgeFrameLayout;

import info.jalnoria.aries.R;
import info.jalnoria.aries.bean.HomeDataBean;

import java.util.List;

public class YiGridViewTwoAdapter extends BaseAdapter {
    private Context context;
    private List<HomeDataBean.ObjectBean.MenuBean> mDatas;
    private LayoutInflater inflater;
    private int curIndex;
    private int pageSize;

    public YiGridViewTwoAdapter(Context context, List<HomeDataBean.ObjectBean.MenuBean> mDatas, int curIndex, int pageSize) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.mDatas = mDatas;
        this.curIndex = curIndex;
        this.pageSize = pageSize;
    }

    @Override
    public int getCount() {
        // The last page shows only what remains. With 20 items and pageSize 8, page 2 gives 20 -
        // 16 = 4 because 20 <= 24, while pages 0 and 1 give 8 each.
        return mDatas.size() <= (curIndex + 1) * pageSize ? mDatas.size() - curIndex * pageSize

                : pageSize;
    }

    @Override
    public Object getItem(int position) {
        return mDatas.get(position + curIndex * pageSize);
    }

    @Override
    public long getItemId(int position) {
        // The id is the index in the full list, so ids stay unique across pages.
        return position + curIndex * pageSize;
    }

    static class ViewHolder {
        // 图标，文字
        ImageView iv;
        TextView tv;
        BGABadgeFrameLayout frame_bga;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_gridview, parent, false);
            holder = new ViewHolder();
            holder.tv = (TextView) convertView.findViewById(R.id.textView);
            holder.iv = (ImageView) convertView.findViewById(R.id.imageView);
            holder.frame_bga = (BGABadgeFrameLayout) convertView.findViewById(R.id.framelayout_bga);
            convertView.setTag(holder);

        } else {
            // 从复用的convertView中取出holder
            holder = (ViewHolder) convertView.getTag();
        }

        // 当前页中的位置换算成整个列表中的位置
        int realposition = position + curIndex * pageSize;
        // With pageSize 8 on page 2, local position 3 reads list index 19.
        HomeDataBean.ObjectBean.MenuBean item = mDatas.get(realposition);
        //显示数据
        holder.tv.setText(item.getName());
        // The icon is taken straight from the bean as a drawable, so nothing is loaded over the
        // network here, unlike the other grid adapter.
        holder.iv.setImageDrawable(item.getDrawableId());
        // 隐藏角标
        holder.frame_bga.hiddenBadge();
        // Hiding the badge on each bind keeps recycled cells from showing a stale badge.
        return convertView;
    }
}
