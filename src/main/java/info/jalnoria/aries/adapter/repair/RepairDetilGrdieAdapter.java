/*
 * Shows a record's pictures in a grid, loading each address as a square image into a reused cell.
 */
package info.jalnoria.aries.adapter.repair;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import info.jalnoria.aries.R;
import info.jalnoria.aries.utils.picUtil.GlideLoadUtils;

import java.util.List;

/**
 * The pictures of a record, one square cell per address.
 */
public class RepairDetilGrdieAdapter extends BaseAdapter {
    private List<String> mData;
    private Context context;

    public RepairDetilGrdieAdapter(List<String> data, Context context) {
        this.mData = data;
        this.context = context;
    }

    @Override
    public int getCount() {
        // A null list counts as zero cells.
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
            convertView = LayoutInflater.from(context).inflate(R.layout.item_repair_detil_grid, parent, false);
        }
        ImageView img = convertView.findViewById(R.id.item_repair_detil_img);
        // Each bind starts a load for this position's address into the reused cell.
        GlideLoadUtils.getInstance().loadImgSquare(context, mData.get(position), img);
        return convertView;
    }
}
