/*
 * Binds a list of reply JSON objects to rows showing nickname, formatted reply time, content and
 * avatar. An avatar with a URL opens the full-size viewer when tapped; one without a URL shows the
 * bundled head image and takes no taps.
 */
package info.jalnoria.aries.adapter.neighbor;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;

import info.jalnoria.aries.R;
import info.jalnoria.aries.activity.showPicPop.ShowOriginPicActivity;
import info.jalnoria.aries.utils.DateFormatUtils;
import info.jalnoria.aries.utils.picUtil.GlideLoadUtils;
import info.jalnoria.aries.widget.view.CircleImageView;

import java.util.List;

public class ENeighborDetilAdapter extends BaseAdapter {

    private Context context;

    /**
     * Each entry is read by the keys "content", "replyTime", "nickname" and "avatarUrl".
     */
    private List<JSONObject> mData;

    private LayoutInflater mInflater;

    public ENeighborDetilAdapter(List<JSONObject> mData, Context context) {
        super();
        this.mData = mData;
        this.context = context;
        mInflater = LayoutInflater.from(context);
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
        MyViewHolder holder;
        // Inflates and finds child views only for a new row, caching them in the tag; recycled
        // rows reuse the holder, so every view must be reset on each bind.
        if (convertView == null) {
            holder = new MyViewHolder();
            convertView = mInflater.inflate(R.layout.item_eneighbordetil_content, parent, false);
            holder.title = (TextView) convertView.findViewById(R.id.item_eneighbor_tv_title);
            holder.content = (TextView) convertView.findViewById(R.id.item_eneighbor_tv_content);
            holder.date = (TextView) convertView.findViewById(R.id.item_eneighbor_tv_date);
            holder.headimg = (CircleImageView) convertView.findViewById(R.id.item_eneighbor_cimg_head);
            convertView.setTag(holder);
        } else {
            holder = (MyViewHolder) convertView.getTag();
        }
        JSONObject bean = mData.get(position);
        final String content = bean.getString("content");
        // getLongValue returns a primitive, so a missing "replyTime" yields 0 rather than null.
        long replyTime = bean.getLongValue("replyTime");
        String nickname = bean.getString("nickname");
        final String avatarUrl = bean.getString("avatarUrl");
        holder.title.setText(nickname);
        holder.date.setText(DateFormatUtils.getTime(replyTime));
        holder.content.setText(content);
        if (!TextUtils.isEmpty(avatarUrl)) {
            GlideLoadUtils.getInstance().loadImgSquare(context, avatarUrl, holder.headimg);
            holder.headimg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The context must be an Activity for this cast.
                    ShowOriginPicActivity.navigateTo((Activity) context, avatarUrl);
                }
            });
        } else {
            Glide.with(context).load(R.mipmap.ic_headimg).crossFade().into(holder.headimg);
            // Clearing the listener matters because a recycled row may still carry the previous
            // row's listener, which would open that other author's avatar.
            holder.headimg.setOnClickListener(null);
        }

        return convertView;
    }

    static class MyViewHolder {
        TextView title;// 标题
        TextView content;// 内容
        TextView date;// 时间
        CircleImageView headimg;
    }
}
