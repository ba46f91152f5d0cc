/*
 * Adapts a list of string-keyed maps to single-text rows that show each map's "address" entry,
 * recycling rows through a holder kept in the view's tag.
 */
package info.jalnoria.aries.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import info.jalnoria.aries.R;

import java.util.HashMap;
import java.util.List;

public class QrcodeDialogAdapter extends BaseAdapter {

    private Context context;
    private List<HashMap<String, Object>> data;
    private LayoutInflater mInflater;

    public QrcodeDialogAdapter(List<HashMap<String, Object>> data, Context mcontext) {
        this.data = data;
        this.context = mcontext;
        this.mInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so no rows are requested.
        return data != null ? data.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        // getItem and getItemId also guard against a null list and return null and 0. Otherwise
        // the id is the position.
        return data == null ? null :data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return data == null ? 0 : position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder viewHolder = null;
        // A new row is inflated and its text view cached once. A recycled row reuses the holder
        // from its tag.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = mInflater.inflate(
                    R.layout.item_qrcode_dialog, parent, false);
            viewHolder.name = (TextView) convertView.findViewById(R.id.item_qrcode_tv);
            convertView.setTag(viewHolder);
        }else{
            viewHolder= (ViewHolder) convertView.getTag();
        }
        // The "address" value must be a CharSequence such as a String, because any other type
        // fails the cast.
        viewHolder.name.setText((CharSequence)data.get(position).get("address"));
        return convertView;
    }

    static class ViewHolder {
        TextView name;
    }
}
