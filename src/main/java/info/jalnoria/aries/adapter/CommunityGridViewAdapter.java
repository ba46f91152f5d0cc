/*
 * Shows one page of a longer YiLifeVp2Model list in a grid, so one instance per curIndex can split
 * the list into pages of pageSize cells. Every method turns a page-local position into a list
 * index by adding curIndex * pageSize. getView shows the entry's name and loads its icon resource
 * with Glide.
 */
package info.jalnoria.aries.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import info.jalnoria.aries.R;
import info.jalnoria.aries.model.YiLifeVp2Model;

import java.util.List;

public class CommunityGridViewAdapter extends BaseAdapter {
    /**
     * Zero-based number of the page this adapter shows; it offsets every position into the shared
     * list.
     */
    private int curIndex;
    private int pageSize;//每页显示的最大的数量
    private Context context;
    private List<YiLifeVp2Model> mDatas;
    private LayoutInflater inflater;


    public CommunityGridViewAdapter(Context context, List<YiLifeVp2Model> list, int curIndex, int pageSize) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.mDatas = list;
        this.curIndex = curIndex;
        this.pageSize = pageSize;
    }

    /**
     * With 10 items and pageSize 8, page 0 finds 10 > 8 and shows 8 cells, while page 1 finds 10 >
     * 16 false and shows 10 - 8 = 2. An exact 16 items gives 8 cells on page 1 as well.
     */
    @Override
    public int getCount() {
        //判断传递过来的数量是否小于第几页的最大数量
        if (mDatas.size() > (curIndex + 1) * pageSize) {
            //第几页的最大数量
            return pageSize;
        } else {
            //返回的数量为总数量-第几页数量
            return mDatas.size() - curIndex * pageSize;
        }
    }

    @Override
    public Object getItem(int position) {
        // 能够接收到点击事件的正确位置
        return mDatas.get(position + curIndex * pageSize);
    }

    @Override
    public long getItemId(int position) {
        // Returns the index in the whole list, so ids differ across pages: on page 1 with pageSize
        // 8, position 0 has id 8.
        return position + curIndex * pageSize;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_gridview_mycommunity, parent, false);
            viewHolder = new ViewHolder();
            viewHolder.tv = (TextView) convertView.findViewById(R.id.textView);
            viewHolder.iv = (ImageView) convertView.findViewById(R.id.imageView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        int pos = position + curIndex * pageSize;
        YiLifeVp2Model pm = mDatas.get(pos);
        viewHolder.tv.setText(pm.getiName());
        // The icon is a resource id boxed as Integer so Glide loads it as a drawable resource;
        // default_error is shown if loading fails.
        Glide.with(context).load(Integer.valueOf(pm.getIconRes())).diskCacheStrategy(DiskCacheStrategy.ALL).crossFade()
                .error(R.mipmap.default_error).into(viewHolder.iv);
        return convertView;
    }

    static class ViewHolder {
        TextView tv;
        ImageView iv;
    }
}
