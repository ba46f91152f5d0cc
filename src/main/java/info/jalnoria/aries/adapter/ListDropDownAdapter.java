/*
 * Supplies rows of plain strings for a drop-down list and highlights one selected row.
 * setCheckItem stores the selected index and asks the list to redraw, and getView reuses a
 * recycled row's ViewHolder before fillValue sets the text and the selected or unselected colors.
 * A selection of -1, or any index with no row, leaves every row unselected.
 */
package info.jalnoria.aries.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import info.jalnoria.aries.R;

import java.util.List;

/**
 下拉列表的adapter
 */
public class ListDropDownAdapter extends BaseAdapter {
    private Context context;
    private List<String> list;
    /**
     * Starts at 0, so the first entry is highlighted until setCheckItem is called. -1 shows
     * every entry unselected.
     */
    private int checkItemPosition=0;
    public ListDropDownAdapter(Context context, List<String> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * notifyDataSetChanged makes the attached list rebind every visible row, so the old highlight
     * is cleared.
     */
    public void setCheckItem(int position) {
        checkItemPosition=position;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView != null) {
            holder = (ViewHolder) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_default_drop_down, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }
        fillValue(position,holder);
        return convertView;
    }

    /**
     * 给View填充数据
     *
     * @param position：位置
     * @param holder：ViewHolder
     */
    private void fillValue(int position, ViewHolder holder)
    {
        holder.mText.setText(list.get(position));
        //当前的position和点击的position相等时，更改点击颜色
        if (checkItemPosition != -1) {
            // Both branches set color and background, because a recycled row may still carry the
            // highlight of the row it showed before; with checkItemPosition 2, only row 2 gets the
            // selected color and check_bg background.
            if (checkItemPosition == position) {
                holder.mText.setTextColor(context.getResources().getColor(R.color.drop_down_selected));
                holder.mText.setBackgroundResource(R.color.check_bg);
            } else {
                holder.mText.setTextColor(context.getResources().getColor(R.color.drop_down_unselected));
                holder.mText.setBackgroundResource(R.color.white);
            }
        } else {
            holder.mText.setTextColor(context.getResources().getColor(R.color.drop_down_unselected));
            holder.mText.setBackgroundResource(R.color.white);
        }
    }

    /**
     * Keeps the row's TextView so reused rows skip findViewById.
     */
    static class ViewHolder {
        TextView mText;

        ViewHolder(View view) {
            mText = (TextView) view.findViewById(R.id.text);
        }
    }
}
