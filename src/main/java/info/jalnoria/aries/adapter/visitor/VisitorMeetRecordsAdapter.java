/*
 * Shows one visitor invitation per row with the visitor, time, address and displayed status, read
 * from JSON keys. meetType is fixed for the whole list and decides whether the time is a single
 * start or a range.
 */
package info.jalnoria.aries.adapter.visitor;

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
 * One invitation a row: visitors, visit time (a range for a multi visit), house and status.
 */
public class VisitorMeetRecordsAdapter extends BaseAdapter {
    /**
     * Only this meet type shows the end time.
     */
    private static final int TYPE_MULTI = 2;
    private final Context mContext;
    private final List<JSONObject> mData;
    private final int meetType;

    public VisitorMeetRecordsAdapter(Context context, List<JSONObject> data, int meetType) {
        this.mContext = context;
        this.mData = data;
        this.meetType = meetType;
    }

    @Override
    public int getCount() {
        return mData.size();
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
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_visitor_meet_records, parent, false);
        }
        JSONObject o = mData.get(position);
        // Keys used: startTime, endTime, visitorName, address and dispStatus.
        String time = o.getString("startTime");
        // With type 2, a start of A and an end of B show as "A 至 B"; any other type shows A alone.
        if (meetType == TYPE_MULTI) {
            time = time + " 至 " + o.getString("endTime");
        }
        ((TextView) convertView.findViewById(R.id.item_meet_name)).setText(o.getString("visitorName"));
        ((TextView) convertView.findViewById(R.id.item_meet_time)).setText(time);
        ((TextView) convertView.findViewById(R.id.item_meet_address)).setText(o.getString("address"));
        ((TextView) convertView.findViewById(R.id.item_meet_status)).setText(o.getString("dispStatus"));
        return convertView;
    }
}
