/*
 * Shows a list of strings as rows of the item_fee layout, one string per row in its single fee
 * TextView; each row is inflated once and then recycled through a ViewHolder kept in the view's
 * tag.
 */
package info.jalnoria.aries.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import info.jalnoria.aries.R;

import java.util.List;

public class FeeAdapter extends BaseAdapter {

	private List<String> mData;
	LayoutInflater mInflater;
	Context context;
	
	public FeeAdapter(List<String> data,Context context){
		this.mData = data;
		this.context = context;
		this.mInflater = LayoutInflater.from(context);
	}
	
	@Override
	public int getCount() {
		// A null list shows no rows.
		return mData != null ? mData.size() : 0;
	}

	@Override
	public Object getItem(int position) {
		return mData.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The row position is used as the id.
		return mData == null ? 0 : position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		// The row is inflated and its TextView cached only for a new row; recycled rows get their
		// holder back from the tag.
		if(convertView == null){
			convertView = mInflater.inflate(R.layout.item_fee, parent, false);
			holder = new ViewHolder();
			holder.fee = (TextView) convertView.findViewById(R.id.fee);
			
			convertView.setTag(holder);
		}else{
			holder = (ViewHolder) convertView.getTag();
		}
		
		holder.fee.setText(mData.get(position));
		
		return convertView;
	}

	class ViewHolder{
		TextView fee;
	}
	
}
