/*
 * Shows one page of a paged icon grid, where each adapter instance covers the slice of the shared
 * item list that belongs to page curIndex. Positions within the page are offset by curIndex *
 * pageSize to reach the real list index. Each cell gets the item's name and an icon loaded by
 * Glide, and its badge is hidden.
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import info.jalnoria.aries.R;
import info.jalnoria.aries.bean.gridBean;

import java.util.List;

public class YiGridViewAdapter extends BaseAdapter {
    private Context context;
    private List<gridBean.GridItemBean> mDatas;
    private LayoutInflater inflater;
    /**
     * Zero-based page number; together with pageSize it sets where this page's slice starts in the
     * list.
     */
    private int curIndex;
    private int pageSize;

    public YiGridViewAdapter(Context context, List<gridBean.GridItemBean> mDatas, int curIndex, int pageSize) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.mDatas = mDatas;
        this.curIndex = curIndex;
        this.pageSize = pageSize;
    }

    @Override
    public int getCount() {
        // On the last page the count is the remainder, otherwise a full page. With 10 items and
        // pageSize 8, page 0 gives 8 (10 > 8), while page 1 gives 10 - 8 = 2 (10 <= 16).
        return mDatas.size() <= (curIndex + 1) * pageSize ? mDatas.size() - curIndex * pageSize

                : pageSize;
    }

    @Override
    public Object getItem(int position) {
        // Same offset as getView, so position 1 on page 1 with pageSize 8 returns list item 9.
        return mDatas.get(position + curIndex * pageSize);
    }

    @Override
    public long getItemId(int position) {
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
            holder = ( ViewHolder ) convertView.getTag();
        }

        // 当前页中的位置换算成整个列表中的位置
        int realposition = position + curIndex * pageSize;
        gridBean.GridItemBean item = mDatas.get(realposition);
        //显示数据
        holder.tv.setText(item.getName());
        // Caches the resized result on disk and shows a 30% thumbnail first. It skips the fade
        // animation and falls back to the error image if loading fails.
        Glide.with(context)
                .load(item.getIcon())
                .diskCacheStrategy(DiskCacheStrategy.RESULT)//缓存修改后的图片
                .thumbnail(0.3f)
                .dontAnimate()
                .error(R.mipmap.error)
                .into(holder.iv);
        // 隐藏角标
        holder.frame_bga.hiddenBadge();
        // The badge is hidden on every bind, so a recycled cell never keeps a badge from an
        // earlier item.
        return convertView;
    }
}
