/*
 * Shows NyPayBillBean payment records in item_paymentrecords rows, binding only the amount.
 * getView recycles rows through a ViewHolder kept as the row tag, hides the category view and
 * writes the money after a yuan sign. The number, status and delete views keep their layout
 * content, and no click handling is attached.
 */
package info.jalnoria.aries.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import info.jalnoria.aries.R;
import info.jalnoria.aries.bean.propertyPay.NyPayBillBean;
import info.jalnoria.aries.net.IConstants;
import info.jalnoria.aries.utils.SPUtils;

import java.util.List;

public class NyPaymentRecordsAdapter extends BaseAdapter implements IConstants {

    Context context;
    int clickPosition = -1;

    /**
     * Held by reference from the constructor and read by getCount, getItem and getView.
     */
    private List<NyPayBillBean> data;
    private LayoutInflater inflater;
    private ListView lv;

    public NyPaymentRecordsAdapter(Context context, List<NyPayBillBean> data, ListView lv) {
        this.context = context;
        this.data = data;
        this.lv = lv;
        inflater = LayoutInflater.from(context);
    }

    public void setClickPosition(int position) {
        this.clickPosition = position;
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
        // Row ids equal positions, and the id is 0 only when data is null.
        return data != null ? position : 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewholder;
        NyPayBillBean item;

        // A new row is inflated and its views are cached in a ViewHolder tag; recycled rows reuse
        // that holder.
        if (convertView == null) {
            viewholder = new ViewHolder();
            convertView = inflater.inflate(R.layout.item_paymentrecords, parent, false);

            viewholder.item_payment_num = (TextView) convertView.findViewById(R.id.item_payment_num);
            viewholder.item_payment_category = (TextView) convertView.findViewById(R.id.item_payment_category);
            viewholder.item_payment_money = (TextView) convertView.findViewById(R.id.item_payment_money);
            viewholder.item_payment_status = (TextView) convertView.findViewById(R.id.item_payment_status);
            viewholder.payment_delete = (ImageView) convertView.findViewById(R.id.item_payment_delete);
            convertView.setTag(viewholder);

            item = this.data.get(position);
        } else {
            viewholder = (ViewHolder) convertView.getTag();
        }
        item = this.data.get(position);

        // The category view is hidden on every bind, so its space is removed from the row layout.
        viewholder.item_payment_category.setVisibility(View.GONE);

        // Unlike the other two payment adapters, this one puts a space between the yuan sign and
        // the amount, which is shown in its plain String.valueOf form.
        viewholder.item_payment_money.setText("￥ " + String.valueOf(item.getMoney()));

        final String token = (String) SPUtils.get(context, "token", "");
        return convertView;
    }

    class ViewHolder {
        TextView item_payment_room;
        TextView item_payment_category;
        TextView item_payment_num;
        TextView item_payment_money;
        TextView item_payment_status;
        ImageView payment_delete;
    }
}
