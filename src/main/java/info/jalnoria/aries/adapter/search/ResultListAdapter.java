/*
 * Shows search results held in a fastjson JSONArray, using each object's communityName as the
 * title and its address as the detail line. If the keyword given at construction occurs in a
 * title, its first occurrence is wrapped in a red font tag. The text on both sides of it is
 * HTML-escaped before Html.fromHtml, so characters in names show literally. Without a match, the
 * plain string is set unchanged.
 */
package info.jalnoria.aries.adapter.search;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import info.jalnoria.aries.R;

public class ResultListAdapter extends BaseAdapter {

    private JSONArray mData;
    private Context context;
    private LayoutInflater mInflater;
    private String mKeyWord;

    public ResultListAdapter(JSONArray data, Context context,String keyword) {
        this.mData = data;
        this.context = context;
        this.mKeyWord=keyword;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return mData != null ? mData.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return mData == null ? null : mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Position serves as the id, and 0 when there is no data.
        return mData == null ? 0 : position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MyViewHolder holder;
        if (convertView == null) {
            holder = new MyViewHolder();
            convertView = mInflater.inflate(R.layout.item_search_result, parent, false);
            holder.detil = (TextView) convertView.findViewById(R.id.item_result_detil);
            holder.title = (TextView) convertView.findViewById(R.id.item_result_title);

            convertView.setTag(holder);
        } else {
            // Reuse assumes every recycled view came from this adapter's single layout and carries
            // a MyViewHolder tag.
            holder = (MyViewHolder) convertView.getTag();
        }

        JSONObject data=mData.getJSONObject(position);

        String title=data.getString("communityName");
        String detil=data.getString("address");
        int communityid=data.getIntValue("communityId");

        // highlight the first occurrence of the keyword in red
        if (mKeyWord != null && title.contains(mKeyWord)){
            // For example, title "Green Park" and keyword "Park" give item 6 and length 4,
            // producing "Green " plus a red "Park" plus an empty tail.
            int item=title.indexOf(mKeyWord);
            int length=mKeyWord.length();
            // Each slice is escaped separately so the inserted font tag is the only markup
            // Html.fromHtml interprets.
            String string=TextUtils.htmlEncode(title.substring(0,item))
                    +"<font color=#FF0000>"
                    +TextUtils.htmlEncode(title.substring(item,item + length))
                    +"</font>"
                    +TextUtils.htmlEncode(title.substring(item + length,title.length()));
            Spanned spanned=Html.fromHtml(string);

            holder.title.setText(spanned);
        }else{
            // A String passed to setText is not parsed as HTML, so no escaping is needed here.
            holder.title.setText(title);

        }


        holder.detil.setText(detil);

        return convertView;
    }

    static class MyViewHolder {
        TextView title, detil;
    }
}
