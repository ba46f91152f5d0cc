/*
 * Binds a list of ticket JSON objects to list rows, using one of two row layouts picked by the
 * type fixed at construction. getView inflates a row only when no recycled view is passed in. It
 * caches the row's four text views in a ViewHolder stored as the view's tag, then fills them from
 * the price, type, range and validity keys of the object at that position.
 */
package info.jalnoria.aries.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import info.jalnoria.aries.R;

import java.util.List;

/**
 * 票卷的适配器
 */
public class TicketAdapter extends BaseAdapter {
    private List<JSONObject> data;
    Context context;
    LayoutInflater mInflater;
    /**
     * Set once per adapter: 0 selects the usable-ticket layout, while 1 and 2 share the
     * unusable-ticket layout, so all rows of one adapter share a layout.
     */
    private int ITEM_TYPE;

    public TicketAdapter(Context context, List<JSONObject> data, int ItemViewType) {
        this.context = context;
        this.data = data;
        ITEM_TYPE = ItemViewType;
        mInflater = LayoutInflater.from(context);
    }


    @Override
    public int getCount() {
        // A null list counts as empty, so no rows are shown.
        return data != null ? data.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is simply the row position; nothing is read from the ticket data.
        return data == null ? 0 : position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder viewHolder = null;
        // Reusing a recycled view with its cached holder is sound because the layout type never
        // changes after construction, so every recycled row matches.
        if (convertView == null) {
            if (ITEM_TYPE == 0) {
                convertView = mInflater.inflate(R.layout.item_ticket_canuse, parent, false);
                viewHolder = new ViewHolder();
                viewHolder.tMoney = (TextView) convertView.findViewById(R.id.item_ticket_money);
                viewHolder.tType = (TextView) convertView.findViewById(R.id.item_ticket_type);
                viewHolder.tRange = (TextView) convertView.findViewById(R.id.item_ticket_range_tv);
                viewHolder.tExpiryDate = (TextView) convertView.findViewById(R.id.item_ticket_expirdDate_tv);
            } else if (ITEM_TYPE == 1 || ITEM_TYPE == 2) {
                convertView = mInflater.inflate(R.layout.item_ticket_cannot, parent, false);
                viewHolder = new ViewHolder();
                viewHolder.tMoney = (TextView) convertView.findViewById(R.id.item_ticket_money);
                viewHolder.tType = (TextView) convertView.findViewById(R.id.item_ticket_type);
                viewHolder.tRange = (TextView) convertView.findViewById(R.id.item_ticket_range_tv);
                viewHolder.tExpiryDate = (TextView) convertView.findViewById(R.id.item_ticket_expirdDate_tv);
            }

            convertView.setTag(viewHolder);

        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Values pass through String.valueOf, so a missing key shows as the text "null" and
        // numbers show in their default string form.
        viewHolder.tMoney.setText(String.valueOf(data.get(position).get("strPrice")));
        viewHolder.tType.setText(String.valueOf(data.get(position).get("strType")));
        viewHolder.tRange.setText(String.valueOf(data.get(position).get("strRange")));
        viewHolder.tExpiryDate.setText(String.valueOf(data.get(position).get("strValidity")));

        return convertView;
    }

    class ViewHolder {
        TextView tMoney;
        TextView tType;
        TextView tRange;
        TextView tExpiryDate;
    }
}
