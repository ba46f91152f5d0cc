/*
 * Binds a list of fastjson objects, one per post, to list rows that show HTML-rendered content and
 * date plus an optional image. Rows are recycled through a holder stored in each row's tag, so
 * every bind sets all three views afresh from the item at that position.
 */
package info.jalnoria.aries.adapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.socks.library.KLog;

import info.jalnoria.aries.R;

import java.util.List;

public class PostListAdapter extends BaseAdapter {

    /**
     * @Fields mData : list集合
     */
    private List<JSONObject> mData;

    Context context;
    /**
     * @Fields mInflater : 获得布局管理器
     */
    LayoutInflater mInflater;

    public PostListAdapter(List<JSONObject> data, Context context) {
        mData = data;
        this.context = context;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // A null list shows as empty.
        return mData != null ? mData.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is simply the row position, or 0 when there is no list.
        return mData == null ? 0 : position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        // The first use of a row inflates the layout and caches its three child views in a holder.
        // Later binds of a recycled row take that holder from the tag instead of searching the
        // view tree again.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = mInflater.inflate(
                    R.layout.item_post_listview, parent, false);
            viewHolder.content = (TextView) convertView.findViewById(R.id.post_content);
            viewHolder.date = (TextView) convertView.findViewById(R.id.post_date);
            viewHolder.img= (ImageView) convertView.findViewById(R.id.post_img);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        JSONObject jsonObject = mData.get(position);
        // The keys strDate, strContent and strImage are read as strings, and a missing key gives
        // null.
        String date = jsonObject.getString("strDate");
        String content = jsonObject.getString("strContent");
        String img = jsonObject.getString("strImage");

        KLog.e("content  "+Html.fromHtml(content));

        // Visibility is set in both branches because a recycled row may still show an earlier
        // post's image. An empty or null URL collapses the image so it takes no space.
        if(!TextUtils.isEmpty(img)){
            viewHolder.img.setVisibility(View.VISIBLE);
            Glide.with(context).load(img).into(viewHolder.img);
        } else {
            viewHolder.img.setVisibility(View.GONE);
        }
        // Content and date are parsed as HTML, so markup and entities in the text display as
        // formatted text.
        viewHolder.content.setText(Html.fromHtml(content));
        viewHolder.date.setText(Html.fromHtml(date));

        return convertView;
    }

    class ViewHolder {
        TextView content;
        TextView date;
        ImageView img;
    }

}
