/*
 * Shows advertisement images in a list widget, one ImageView row per AdvImgEntity. getView
 * inflates a row once and keeps its ImageView in a MyViewHolder set as the tag. On each call it
 * parses the entity's strImage as an integer and draws that resource.
 */
package info.jalnoria.aries.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import info.jalnoria.aries.R;
import info.jalnoria.aries.db.entity.AdvImgEntity;

import java.util.List;

public class AdvsAdapter extends BaseAdapter {
    private List<AdvImgEntity> advsList;
    private Context context;

    public AdvsAdapter(List<AdvImgEntity> advsList, Context context) {
        this.advsList = advsList;
        this.context = context;
    }

    @Override
    public int getCount() {
        return advsList != null ? advsList.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        // A null list returns null here; otherwise an out-of-range position throws from List.get.
        return advsList == null ? null : advsList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MyViewHolder viewHolder;
        if (null == convertView) {
            viewHolder = new MyViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_advs_list, parent, false);
            viewHolder.imageView = (ImageView) convertView.findViewById(R.id.advs_img);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (MyViewHolder) convertView.getTag();
        }
        // strImage holds a drawable resource id here
        int imgUrl = Integer.parseInt(advsList.get(position).strImage);
        viewHolder.imageView.setImageDrawable(context.getResources().getDrawable(imgUrl));
        return convertView;
    }

    private static class MyViewHolder {
        private ImageView imageView;
    }
}
