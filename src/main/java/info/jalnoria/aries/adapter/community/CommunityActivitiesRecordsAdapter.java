/*
 * Binds a list of activity application records, each a fastjson JSONObject, to list rows. getView
 * inflates a row or reuses one whose ViewHolder caches its child views, then fills it from the
 * record's string fields. It uses nState to pick the status colour and whether the detail area is
 * visible, and loads the title image with Glide. Tapping the detail area opens
 * CommunityActivityDetilActivity with the record's id. getCount, getItem and getView first offer
 * the call to a hot-patch proxy and run their own body only when no patch handles it.
 */
package info.jalnoria.aries.adapter.community;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

import info.jalnoria.aries.R;
import info.jalnoria.aries.activity.mycommunity.CommunityActivityDetilActivity;
import info.jalnoria.aries.net.IConstants;
import info.jalnoria.aries.utils.SPUtils;

import java.util.List;

/**
 * 功能：社区活动中的申请记录 Adapter
 */
public class CommunityActivitiesRecordsAdapter extends BaseAdapter implements IConstants {
    /**
     * Hook for the hot-patch proxy: each PatchProxy.proxy call passes it with a per-method number,
     * and a result with isSupported set is returned in place of the method's own work.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Records drawn in list order; the constructor stores the caller's list itself, so later
     * changes by the caller show after the adapter is told the data changed.
     */
    private List<JSONObject> mData;
    private LayoutInflater mInflater;

    Context context;

    /**
     * The context is kept for inflating rows, reading colours, loading images and starting the
     * detail screen.
     */
    public CommunityActivitiesRecordsAdapter(List<JSONObject> data, Context context) {
        this.mData = data;
        this.context = context;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3839, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        } else {
            // A null list counts as empty, so the list draws no rows.
            return this.mData != null ? this.mData.size() : 0;
        }
    }

    @Override
    public Object getItem(int position) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 3840, new Class[]{Integer.TYPE}, Object.class);
        if (result.isSupported) {
            return result.result;
        } else {
            // With no list there is no record to return, so null is handed back.
            return this.mData == null ? null : this.mData.get(position);
        }
    }

    @Override
    public long getItemId(int position) {
        // The row position doubles as the id; with no list it is 0.
        return mData == null ? 0 : position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(position), convertView, parent}, this, changeQuickRedirect, false, 3841, new Class[]{Integer.TYPE, View.class, ViewGroup.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        } else {

            ViewHolder holder;
            View row = convertView;
            // A null convertView means no row is free to reuse, so one is inflated and its
            // children are looked up once and stored in the tag; recycled rows then skip
            // findViewById.
            if (row == null) {
                holder = new ViewHolder();
                row = mInflater.inflate(R.layout.item_commu_activities_records, parent, false);
                holder.title = row.findViewById(R.id.commu_activities_records_title);
                holder.time = row.findViewById(R.id.commu_activities_records_time);
                holder.date = row.findViewById(R.id.commu_activities_records_date);
                holder.address = row.findViewById(R.id.commu_activities_records_address);
                holder.fee = row.findViewById(R.id.commu_activities_records_fee);
                holder.status = row.findViewById(R.id.commu_activities_records_status);
                holder.titleImg = row.findViewById(R.id.commu_activities_records_titleImg);
                holder.rl = row.findViewById(R.id.checkDetilRL);
                holder.delete = row.findViewById(R.id.deleteImg);
                row.setTag(holder);
            } else {
                holder = (ViewHolder) row.getTag();
            }

            // For a missing key, fastjson's getString gives null and getIntValue gives 0. A record
            // without nState is therefore drawn as state 0, and a missing fee shows as "¥null".
            JSONObject obj = mData.get(position);
            String strTitleImage = obj.getString("strTitleImage");
            String strTitle = obj.getString("strTitle");
            String strState = obj.getString("strState");
            final String strFee = obj.getString("strFee");
            String strAddress = obj.getString("strAddress");
            String strDate = obj.getString("strDate");
            int nState = obj.getIntValue("nState");
            final int id = obj.getIntValue("id");
            String createTime = obj.getString("createTime");
            holder.title.setText(strTitle);
            holder.address.setText(strAddress);
            holder.time.setText(createTime);
            holder.fee.setText("¥" + strFee);
            holder.date.setText(strDate);
            // State 0 hides the detail area and shows the state text in red; state 1 shows the
            // detail area with the text in black.
            if (nState == 0) {
                holder.rl.setVisibility(View.GONE);
                holder.status.setText(strState);
                holder.status.setTextColor(context.getResources().getColor(R.color.red));
            } else if (nState == 1) {
                holder.rl.setVisibility(View.VISIBLE);
                holder.status.setText(strState);
                holder.status.setTextColor(context.getResources().getColor(R.color.text_color_black));
            }

            // Clearing the drawable when there is no image URL keeps a reused row from showing the
            // previous record's picture.
            if (!TextUtils.isEmpty(strTitleImage)) {
                Glide.with(context).load(strTitleImage).into(holder.titleImg);
            } else {
                holder.titleImg.setImageDrawable(null);
            }
            final String token = (String) SPUtils.get(context, "token", "");

            // A new listener is set on every bind and replaces the one from the row's earlier
            // record, so a click opens the id captured for this position.
            holder.rl.setOnClickListener(new View.OnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onClick(View v) {
                    // Click tracking is entered first and exited on both the patched return and
                    // the normal path, so each enter is paired with an exit.
                    NBSActionInstrumentation.onClickEventEnter(v, this);
                    if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 3842, new Class[]{View.class}, void.class).isSupported) {
                        NBSActionInstrumentation.onClickEventExit();
                        return;
                    }
                    Intent intent = new Intent(context, CommunityActivityDetilActivity.class);
                    // The detail screen gets the record's numeric id under the key "id"; a record
                    // with no id sends 0.
                    intent.putExtra("id", id);
                    context.startActivity(intent);
                    NBSActionInstrumentation.onClickEventExit();
                }
            });

            return row;
        }
    }

    static class ViewHolder {
        TextView title;
        TextView time;
        TextView date;
        TextView address;
        TextView status;
        TextView fee;
        RelativeLayout rl;
        ImageView titleImg;
        ImageView delete;
    }
}
