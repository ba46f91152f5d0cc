/*
 * Gives one zoomable PhotoView row for each image URL in a fastjson JSONArray, so the pictures
 * found in a content body can be shown as a list. getView reuses rows through a ViewHolder and
 * loads each non-empty URL through GlideLoadUtils. An empty URL instead cancels any load still
 * tied to the view and blanks it. getCount, getItem and getView are first offered to the hot-patch
 * proxy.
 */
package info.jalnoria.aries.adapter.community;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.alibaba.fastjson.JSONArray;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import com.bumptech.glide.Glide;

import info.jalnoria.aries.R;
import info.jalnoria.aries.utils.picUtil.GlideLoadUtils;

import uk.co.senab.photoview.PhotoView;

/**
 * 功能：遍历内容中的图片url
 */
public class DetilContentImgAdapter extends BaseAdapter {
    public static ChangeQuickRedirect changeQuickRedirect;
    private JSONArray mData;
    private LayoutInflater mInflater;

    Context context;

    public DetilContentImgAdapter(JSONArray data, Context context) {
        this.mData = data;
        this.context = context;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3843, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        } else {
            // The element count of the array given to the constructor; the array is read directly,
            // not copied.
            return this.mData.size();
        }
    }

    @Override
    public Object getItem(int position) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 3844, new Class[]{Integer.TYPE}, Object.class);
        if (result.isSupported) {
            return result.result;
        } else {
            return this.mData.get(position);
        }
    }

    @Override
    public long getItemId(int position) {
        // The position is used as the id, since URLs carry no id of their own.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(position), convertView, parent}, this, changeQuickRedirect, false, 3845, new Class[]{Integer.TYPE, View.class, ViewGroup.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        } else {

            ViewHolder holder;
            View row = convertView;
            // Only a new row is inflated and searched for its PhotoView; reused rows take the
            // holder from their tag.
            if (row == null) {
                holder = new ViewHolder();
                row = mInflater.inflate(R.layout.item_community_activity_detil_img, parent, false);
                holder.img = row.findViewById(R.id.community_activity_detil_photoView);
                row.setTag(holder);
            } else {
                holder = (ViewHolder) row.getTag();
            }

            // A null or empty URL goes to the clearing branch instead of starting a load.
            String url = mData.getString(position);
            if (!TextUtils.isEmpty(url)) {
                GlideLoadUtils.getInstance().loadImgNormal(context, url, holder.img);
            } else {
                // Glide.clear cancels any request still bound to this recycled view before it is
                // blanked, so a slow earlier load cannot later fill the row with another image.
                Glide.clear(holder.img);
                holder.img.setImageDrawable(null);
            }

            return row;
        }

    }

    static class ViewHolder {
        PhotoView img;
    }
}
