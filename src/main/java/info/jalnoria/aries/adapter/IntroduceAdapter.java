/*
 * Fills a list of people, each described by a JSON object in a fastjson array, with name, job
 * type, phone, avatar and star rating. getView inflates a row only when no recycled view is given,
 * caching its child views in a ViewHolder stored as the row's tag, then rebinds every field for
 * the current position. The row's evaluate area opens PropertyPersonEvaluateActivity for that
 * person, passing the id and avatar URL.
 */
package info.jalnoria.aries.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import info.jalnoria.aries.R;
import info.jalnoria.aries.activity.mycommunity.PropertyPersonEvaluateActivity;
import info.jalnoria.aries.utils.picUtil.GlideLoadUtils;
import info.jalnoria.aries.widget.view.StarView;

public class IntroduceAdapter extends BaseAdapter {

    Context context;
    LayoutInflater mInflater;
    private JSONArray mData;

    public IntroduceAdapter(JSONArray mData, Context context) {
        super();
        this.mData = mData;
        this.context = context;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {

        // The count comes straight from the array, so the JSONArray must not be null.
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
        ViewHolder holder;
        // Inflating against parent without attaching gives the row correct layout params; the
        // holder avoids repeated findViewById calls on reuse.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = mInflater.inflate(R.layout.item_introduce, parent, false);
            holder.name = (TextView) convertView.findViewById(R.id.commu_name_tv);
            holder.job = (TextView) convertView.findViewById(R.id.commu_job_tv);
            holder.tel = (TextView) convertView.findViewById(R.id.commu_tel_tv);
            holder.img = (ImageView) convertView.findViewById(R.id.commu_headimg);
            holder.evaluate = (LinearLayout) convertView.findViewById(R.id.evaluate);
            holder.ratingBar = (StarView) convertView.findViewById(R.id.ratingbar);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        JSONObject jsonObject = mData.getJSONObject(position);

        final String strImage = jsonObject.getString("strImage");
        String name = jsonObject.getString("strName");
        String tel = jsonObject.getString("strTel");
        String type = jsonObject.getString("strType");
        // getIntValue yields a primitive int, so a missing id becomes 0 rather than null.
        final int id = jsonObject.getIntValue("id");
        Float rating = jsonObject.getFloat("nStar");

        holder.ratingBar.setStar(rating);
        holder.job.setText(type);
        holder.name.setText(name + "   ");
        holder.tel.setText(tel);
        //头像
        GlideLoadUtils.getInstance().loadImgSquare(context, strImage, holder.img);

        // A new listener is set on every bind so a recycled row opens the person now shown rather
        // than the one it was first built for.
        holder.evaluate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, PropertyPersonEvaluateActivity.class);
                intent.putExtra("id", id);
                intent.putExtra("strImage", strImage);
                context.startActivity(intent);
            }
        });
        return convertView;
    }

    /**
     * Holds the child views found once per inflated row.
     */
    class ViewHolder {
        TextView name;
        TextView job;
        TextView tel;
        ImageView img;
        LinearLayout evaluate;
        StarView ratingBar;
    }

}
