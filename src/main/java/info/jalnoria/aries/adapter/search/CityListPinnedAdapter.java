/*
 * Feeds a pinned-section city list from a list of A2ZCityBean, where each entry becomes either a
 * section header or a city row depending on whether its cityId is 0. getItemViewType makes that
 * choice, getView inflates or reuses the matching layout (cityPinyin on headers, cityName on
 * cities), and isItemViewTypePinned tells PinnedSectionListView which type stays stuck at the top.
 * updateDataSet only swaps the list reference, so the caller still has to call
 * notifyDataSetChanged to refresh the rows.
 */
package info.jalnoria.aries.adapter.search;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import info.jalnoria.aries.R;
import info.jalnoria.aries.bean.a2z.A2ZCityBean;
import info.jalnoria.aries.widget.view.PinnedSectionListView;

import java.util.List;

public class CityListPinnedAdapter extends BaseAdapter implements PinnedSectionListView.PinnedSectionListAdapter {

    private List<A2ZCityBean> mData;
    private Context context;
    private LayoutInflater mInflater;
    /**
     * ListView requires every value from getItemViewType to lie in 0 to TYPE_COUNT-1, so these
     * three constants must change together.
     */
    private final int TYPE_COUNT = 2;
    private final int TYPE_PINNED =0;
    private final int TYPE_NORMAL =1;

    public CityListPinnedAdapter(List<A2ZCityBean> data, Context context) {
        this.mData = data;
        this.context = context;
        mInflater = LayoutInflater.from(context);

    }

    @Override
    public int getCount() {
        // A null list shows as an empty list instead of failing.
        return mData != null ? mData.size() : 0x0;
    }

    @Override
    public Object getItem(int position) {
        return mData == null ? null : mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row position doubles as the id, so ids are not stable across updateDataSet.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (getItemViewType(position) == TYPE_PINNED) {
            MyViewHolderPinned holder;
            // The tag type check keeps a recycled city row from being cast to a header holder, and
            // the reverse, before the view is reused.
            if (convertView == null || !(convertView.getTag() instanceof MyViewHolderPinned)) {
                holder = new MyViewHolderPinned();
                convertView = mInflater.inflate(R.layout.item_citylist_pinned, parent, false);
                holder.tCity_Pinned = (TextView) convertView.findViewById(R.id.item_citylist_pinned_tv);
                convertView.setTag(holder);
            } else {
                holder = (MyViewHolderPinned) convertView.getTag();
            }
            A2ZCityBean contentEntity = mData.get(position);
            holder.tCity_Pinned.setText(contentEntity.cityPinyin);

        } else {
            MyViewHolder holder;
            if (convertView == null || !(convertView.getTag() instanceof MyViewHolder)) {
                holder = new MyViewHolder();
                convertView = mInflater.inflate(R.layout.item_citylist, parent, false);
                holder.tCity = (TextView) convertView.findViewById(R.id.item_citylist_tv);
                convertView.setTag(holder);
            } else {
                holder = (MyViewHolder) convertView.getTag();
            }
            A2ZCityBean contentEntity = mData.get(position);
            holder.tCity.setText(contentEntity.cityName);

        }

        return convertView;
    }

    @Override
    public boolean isItemViewTypePinned(int viewType) {
        // This compares against the literal 0, which equals TYPE_PINNED; keep them in step.
        return viewType == 0;
    }

    @Override
    public int getViewTypeCount() {
        return TYPE_COUNT;
    }

    @Override
    public int getItemViewType(int position) {
        // Any entry with cityId 0 is a header; any nonzero id is an ordinary city row.
        return (mData.get(position).cityId == 0) ? TYPE_PINNED : TYPE_NORMAL;
    }

    public void updateDataSet(List<A2ZCityBean> data) {
        mData = data;
    }

    static class MyViewHolderPinned {
        TextView tCity_Pinned;
    }

    static class MyViewHolder {
        TextView tCity;
    }
}
