/*
 * Shows payable bills one per row with fee name, address, amount and a tick image. Tick state
 * lives in a map keyed by row index, which getView reads. getIsSelected hands out the adapter's
 * own map, so edits made through it appear at the next redraw.
 */
package info.jalnoria.aries.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import info.jalnoria.aries.R;
import info.jalnoria.aries.bean.propertyPay.NeedPayBillsBean;

import java.util.HashMap;
import java.util.List;

/**
 * 应缴账单列表，每行可勾选
 */
public class NeedPayBillsAdapter extends BaseAdapter {
    private List<NeedPayBillsBean> data;
    private LayoutInflater inflater;
    // 每行的勾选状态，按行号
    private HashMap<Integer, Boolean> isSelected = new HashMap<>();

    public NeedPayBillsAdapter(Context context, List<NeedPayBillsBean> data) {
        this.data = data;
        inflater = LayoutInflater.from(context);
        // Only rows that exist at construction receive a false entry; a row added later has no key
        // and is drawn unticked.
        for (int i = 0; i < data.size(); i++) {
            isSelected.put(i, false);
        }
    }

    /**
     * This returns the live map rather than a copy.
     */
    public HashMap<Integer, Boolean> getIsSelected() {
        return isSelected;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new row inflates the layout and caches its views in a holder set as the tag; a
        // recycled row reuses that holder.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_need_pay_bills, parent, false);
            holder = new ViewHolder();
            holder.select = (ImageView) convertView.findViewById(R.id.item_needPay_select);
            holder.name = (TextView) convertView.findViewById(R.id.item_needPay_name);
            holder.address = (TextView) convertView.findViewById(R.id.item_needPay_address);
            holder.money = (TextView) convertView.findViewById(R.id.item_needPay_money);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        NeedPayBillsBean item = data.get(position);
        // A bill with no fee item shows an empty name instead of throwing.
        holder.name.setText(item.getFeeitem() != null ? item.getFeeitem().getFeeName() : "");
        holder.address.setText(item.getAddress());
        // The amount is prefixed with the yuan sign, so an amount of 120.00 is shown as "￥120.00".
        holder.money.setText("￥" + item.getZjJe());
        // Boolean.TRUE.equals treats a missing key the same as false.
        holder.select.setImageResource(Boolean.TRUE.equals(isSelected.get(position)) ? R.mipmap.select_yes : R.mipmap.select_no);
        return convertView;
    }

    class ViewHolder {
        ImageView select;
        TextView name;
        TextView address;
        TextView money;
    }
}
