/*
 * Binds a list of fastjson activity records to the rows of a list view. Each row gets a title,
 * address, date, fee, sign-up status, banner image and up to four participant avatars. getView
 * inflates a row once and caches its child views in a ViewHolder1 stored as the view's tag. On
 * every call it rebinds all of them from the JSONObject at that position. Because rows are reused,
 * every image and visibility one record changes is reset or set again for the next, and all images
 * load through the GlideLoadUtils singleton.
 */
package info.jalnoria.aries.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import info.jalnoria.aries.R;
import info.jalnoria.aries.utils.picUtil.GlideLoadUtils;
import info.jalnoria.aries.widget.view.CircleImageView;
import info.jalnoria.aries.widget.view.MyGridView;

import java.util.ArrayList;
import java.util.List;

public class ActivityListAdapter extends BaseAdapter {
    /**
     * Backing records, kept as the caller's list reference rather than a copy; a null list gives a
     * count of zero.
     */
    private List<JSONObject> mData;
    Context context;
    /**
     * Built once from the context in the constructor and reused for every row inflation.
     */
    private LayoutInflater mInflater;

    public ActivityListAdapter(List<JSONObject> mData, Context context) {
        this.mData = mData;
        this.context = context;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return mData != null ? mData.size() : 0;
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
        ViewHolder1 holder = null;
        if (convertView == null) {
            holder = new ViewHolder1();
            // Inflated with attachToRoot false so the parent adds the row itself; the holder saves
            // repeated findViewById lookups on later binds.
            convertView = mInflater.inflate(R.layout.item_activitylist, parent, false);
            holder.title = (TextView) convertView.findViewById(R.id.activityList_title);
            holder.address = (TextView) convertView.findViewById(R.id.activityList_address);
            holder.date = (TextView) convertView.findViewById(R.id.activityList_date);
            holder.sign = (TextView) convertView.findViewById(R.id.activityList_sign);
            holder.rightPoint = (TextView) convertView.findViewById(R.id.activityList_omit);
            holder.fee = (TextView) convertView.findViewById(R.id.activityList_fee);
            holder.titleImg = (ImageView) convertView.findViewById(R.id.introduce_img);
            holder.img1 = (CircleImageView) convertView.findViewById(R.id.img1);
            holder.img2 = (CircleImageView) convertView.findViewById(R.id.img2);
            holder.img3 = (CircleImageView) convertView.findViewById(R.id.img3);
            holder.img4 = (CircleImageView) convertView.findViewById(R.id.img4);
            convertView.setTag(holder);
        } else {
            // Recycled row: reuse the holder that was cached with setTag when the row was first
            // inflated.
            holder = (ViewHolder1) convertView.getTag();
        }
        JSONObject jObject = mData.get(position);
        // getIntValue yields 0 for a missing key, so a record lacking both counts shows the
        // full-capacity text. For example, 5 of 20 shows "5人已报名" and 20 of 20 shows "人数已满".
        int num = jObject.getIntValue("nCurrentNum");
        int maxNum = jObject.getIntValue("nMaxNum");
        if (num < maxNum) {
            holder.sign.setText(num + "人已报名");
        } else {
            holder.sign.setText("人数已满");
        }
        String title = jObject.getString("strTitle");
        int id = jObject.getIntValue("id");
        String address = jObject.getString("strAddress");
        String date = jObject.getString("strDate");
        String fee = jObject.getString("strFee");
        holder.date.setText(date);
        holder.address.setText(address);
        holder.title.setText(title);
        // A missing fee clears the field instead of leaving a recycled row's old value; a fee of
        // "30" shows as "¥30".
        holder.fee.setText(fee != null ? "¥" + fee : "");

        String strImage = jObject.getString("strTitleImage");
        // An empty image name clears the drawable so a recycled row does not keep the previous
        // record's banner.
        if (!TextUtils.isEmpty(strImage)) {
            GlideLoadUtils.getInstance().loadImgBannerBig(context, strImage, holder.titleImg);
        } else {
            holder.titleImg.setImageDrawable(null);
        }
        JSONArray userImages = jObject.getJSONArray("arrUserImages");
        List<String> imgs = new ArrayList<>();
        // Reset the avatar slots before branching: img1 loses its old picture and slots two to
        // four start hidden, so each branch below only reveals what it fills.
        holder.img1.setImageDrawable(null);
        holder.img2.setVisibility(View.GONE);
        holder.img3.setVisibility(View.GONE);
        holder.img4.setVisibility(View.GONE);
        // Branch on the avatar count. After the first slot, a slot is revealed only when its URL
        // is non-empty, so blank entries stay hidden rather than showing an empty circle. For
        // example, ["a","","c"] shows img1 and img3. img1 stays visible even with an empty URL,
        // just without a picture.
        if (userImages != null && userImages.size() != 0) {
            if (userImages.size() == 1) {
                holder.img1.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(userImages.getString(0)))
                    GlideLoadUtils.getInstance().loadImgSquare(context, userImages.getString(0), holder.img1);
                holder.img2.setVisibility(View.GONE);
                holder.img3.setVisibility(View.GONE);
                holder.img4.setVisibility(View.GONE);
                // rightPoint is set in every branch because it is not reset with the avatar slots
                // above.
                holder.rightPoint.setVisibility(View.GONE);
            } else if (userImages.size() == 2) {
                holder.img1.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(userImages.getString(0)))
                    GlideLoadUtils.getInstance().loadImgSquare(context, userImages.getString(0), holder.img1);
                if (!TextUtils.isEmpty(userImages.getString(1))) {
                    holder.img2.setVisibility(View.VISIBLE);
                    GlideLoadUtils.getInstance().loadImgSquare(context, userImages.getString(1), holder.img2);
                }
                holder.img3.setVisibility(View.GONE);
                holder.img4.setVisibility(View.GONE);
                holder.rightPoint.setVisibility(View.GONE);
            } else if (userImages.size() == 3) {
                holder.img1.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(userImages.getString(0)))
                    GlideLoadUtils.getInstance().loadImgSquare(context, userImages.getString(0), holder.img1);
                if (!TextUtils.isEmpty(userImages.getString(1))) {
                    holder.img2.setVisibility(View.VISIBLE);
                    GlideLoadUtils.getInstance().loadImgSquare(context, userImages.getString(1), holder.img2);
                }
                if (!TextUtils.isEmpty(userImages.getString(2))) {
                    holder.img3.setVisibility(View.VISIBLE);
                    GlideLoadUtils.getInstance().loadImgSquare(context, userImages.getString(2), holder.img3);
                }
                holder.img4.setVisibility(View.GONE);
                holder.rightPoint.setVisibility(View.GONE);
            } else if (userImages.size() == 4) {
                holder.img1.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(userImages.getString(0)))
                    GlideLoadUtils.getInstance().loadImgSquare(context, userImages.getString(0), holder.img1);
                if (!TextUtils.isEmpty(userImages.getString(1))) {
                    holder.img2.setVisibility(View.VISIBLE);
                    GlideLoadUtils.getInstance().loadImgSquare(context, userImages.getString(1), holder.img2);
                }
                if (!TextUtils.isEmpty(userImages.getString(2))) {
                    holder.img3.setVisibility(View.VISIBLE);
                    GlideLoadUtils.getInstance().loadImgSquare(context, userImages.getString(2), holder.img3);
                }
                if (!TextUtils.isEmpty(userImages.getString(3))) {
                    holder.img4.setVisibility(View.VISIBLE);
                    GlideLoadUtils.getInstance().loadImgSquare(context, userImages.getString(3), holder.img4);
                }
                holder.rightPoint.setVisibility(View.GONE);
            } else if (userImages.size() > 4) {
                holder.img1.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(userImages.getString(0)))
                    GlideLoadUtils.getInstance().loadImgSquare(context, userImages.getString(0), holder.img1);
                if (!TextUtils.isEmpty(userImages.getString(1))) {
                    holder.img2.setVisibility(View.VISIBLE);
                    GlideLoadUtils.getInstance().loadImgSquare(context, userImages.getString(1), holder.img2);
                }
                if (!TextUtils.isEmpty(userImages.getString(2))) {
                    holder.img3.setVisibility(View.VISIBLE);
                    GlideLoadUtils.getInstance().loadImgSquare(context, userImages.getString(2), holder.img3);
                }
                if (!TextUtils.isEmpty(userImages.getString(3))) {
                    holder.img4.setVisibility(View.VISIBLE);
                    GlideLoadUtils.getInstance().loadImgSquare(context, userImages.getString(3), holder.img4);
                }
                holder.rightPoint.setVisibility(View.VISIBLE);
            }
        } else {
            // No avatars (null or empty array): img1 stays visible with its cleared drawable,
            // while the other slots and the indicator are hidden.
            holder.img1.setVisibility(View.VISIBLE);
            holder.img2.setVisibility(View.GONE);
            holder.img3.setVisibility(View.GONE);
            holder.img4.setVisibility(View.GONE);
            holder.rightPoint.setVisibility(View.GONE);
        }
        return convertView;
    }

    /**
     * Caches one inflated row's child views, kept as that row's tag, so rebinding needs no
     * lookups.
     */
    class ViewHolder1 {
        TextView title;
        TextView address;
        TextView date;
        TextView fee;
        TextView sign;
        ImageView titleImg;
        CircleImageView img1;
        CircleImageView img2;
        CircleImageView img3;
        CircleImageView img4;
        TextView rightPoint;
        MyGridView gridView;
    }
}
