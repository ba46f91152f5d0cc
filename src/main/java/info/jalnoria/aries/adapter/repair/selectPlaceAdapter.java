/*
 * Lists the repair parts by label and shows a tick on the row whose index equals selectIndex.
 */
package info.jalnoria.aries.adapter.repair;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import info.jalnoria.aries.R;
import info.jalnoria.aries.bean.repair.repairPartBean;

import java.util.List;

/**
 * The repair parts to choose from; the chosen one is ticked.
 */
public class selectPlaceAdapter extends BaseAdapter {
    private Context context;
    private List<repairPartBean.ObjBean> mData;
    /**
     * -1 ticks no row, because no position equals it.
     */
    private int selectIndex = -1;

    public selectPlaceAdapter(Context context, List<repairPartBean.ObjBean> data) {
        this.context = context;
        this.mData = data;
    }

    /**
     * This only stores the index; the list needs notifyDataSetChanged before the tick moves.
     */
    public void setSelectIndex(int selectIndex) {
        this.selectIndex = selectIndex;
    }

    @Override
    public int getCount() {
        return mData == null ? 0 : mData.size();
    }

    @Override
    public Object getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_select_place, parent, false);
        }
        TextView name = convertView.findViewById(R.id.item_place_name);
        ImageView check = convertView.findViewById(R.id.item_place_check);
        name.setText(mData.get(position).getLabel());
        // INVISIBLE rather than GONE keeps the tick's space, so labels stay aligned whether or not
        // they are ticked.
        check.setVisibility(position == selectIndex ? View.VISIBLE : View.INVISIBLE);
        return convertView;
    }
}
