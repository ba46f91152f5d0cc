/*
 * Lists plate numbers one per row using the platform's simple_list_item_1 layout.
 */
package info.jalnoria.aries.adapter.carFee;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 临停车辆列表（车牌号）
 */
public class TemporaryStopCarAdapter extends BaseAdapter {
    private final LayoutInflater inflater;
    /**
     * The list starts empty, so getCount returns 0 until entries are added to it.
     */
    private final List<String>   cars = new ArrayList<>();

    public TemporaryStopCarAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return cars.size();
    }

    @Override
    public String getItem(int position) {
        return cars.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is simply the row position.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // The root of simple_list_item_1 is a TextView, which is why the recycled view is cast
            // to TextView when the plate is set.
            convertView = inflater.inflate(android.R.layout.simple_list_item_1, parent, false);
        }
        ((TextView) convertView).setText(cars.get(position));
        return convertView;
    }
}
