/*
 * Feeds a ListView with rows built from a list of fastjson JSONObjects, each row showing the
 * object's "strContent" and "strTime" values. getCount reports the list size, or zero for a null
 * list. getView inflates item_post_listview only when there is no recycled view, keeps its two
 * TextViews in a ViewHolder stored as the view's tag, and fills them from the JSONObject at the
 * requested position. The list is held by reference, not copied, so a caller that changes it must
 * call notifyDataSetChanged for the rows to follow.
 */
package info.jalnoria.aries.adapter.message;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import info.jalnoria.aries.R;

import java.util.List;

public class MessageDetilAdapter extends BaseAdapter {
    /**
     * When PatchProxy reports a patch for a method through this field, the method returns the
     * patch's result and skips its own body; each overridden method below that checks PatchProxy
     * follows this pattern.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private List<JSONObject> mData;
    private LayoutInflater mInflater;
    Context context;

    public MessageDetilAdapter(List<JSONObject> data, Context context) {
        mData = data;
        this.context = context;
        this.mInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 3922, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 3922, new Class[0], Integer.TYPE)).intValue();
        }
        // A null list counts as empty, so the ListView shows no rows instead of failing.
        return mData != null ? mData.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        if (PatchProxy.isSupport(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 3923, new Class[]{Integer.TYPE}, Object.class)) {
            return PatchProxy.accessDispatch(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 3923, new Class[]{Integer.TYPE}, Object.class);
        }
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the row id; a null list gives 0 for every position.
        return mData == null ? 0 : position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (PatchProxy.isSupport(new Object[]{new Integer(position), convertView, parent}, this, changeQuickRedirect, false, 3924, new Class[]{Integer.TYPE, View.class, ViewGroup.class}, View.class)) {
            return (View) PatchProxy.accessDispatch(new Object[]{new Integer(position), convertView, parent}, this, changeQuickRedirect, false, 3924, new Class[]{Integer.TYPE, View.class, ViewGroup.class}, View.class);
        }
        ViewHolder holder = null;
        View view = null;
        // Inflating with attachToRoot false applies the parent's layout params while leaving
        // attachment to the ListView.
        if (convertView == null) {
            holder = new ViewHolder();

            view = mInflater.inflate(R.layout.item_post_listview, parent, false);
            holder.content = (TextView) view.findViewById(R.id.post_content);
            holder.date = (TextView) view.findViewById(R.id.post_date);
            view.setTag(holder);
        } else {

            view = convertView;
            // Every view inflated above gets its holder through setTag, so a recycled view always
            // carries one.
            holder = (ViewHolder) view.getTag();
        }
        // Both TextViews are set on every call, so a recycled row never keeps the text of the row
        // it showed before.
        JSONObject jsonObject = mData.get(position);
        String date = jsonObject.getString("strTime");
        String content = jsonObject.getString("strContent");

        holder.content.setText(content);
        holder.date.setText(date);

        return view;
    }


    class ViewHolder {
        TextView content;
        TextView date;
    }

}
