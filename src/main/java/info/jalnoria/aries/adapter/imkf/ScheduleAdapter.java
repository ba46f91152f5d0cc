/*
 * Shows the entrance entries of a schedule configuration as rows, putting each entry's name into
 * the kf_investigate_list layout. The constructor stores the caller's list by reference, so later
 * changes to it show up in getCount and getView once the host view refreshes. Recycled rows are
 * reused through a ViewHolder held in the view tag, so inflation and findViewById run only for new
 * rows. Robust PatchProxy checks can replace getCount, getItem and getView.
 */
package info.jalnoria.aries.adapter.imkf;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.moor.imkf.model.entity.ScheduleConfig;

import info.jalnoria.aries.R;

import java.util.List;

public class ScheduleAdapter extends BaseAdapter {

	public static ChangeQuickRedirect changeQuickRedirect;
	private Context context;
	/**
	 * Entrance entries shown as rows, shared with the caller rather than copied.
	 */
	private List<ScheduleConfig.EntranceNodeBean.EntrancesBean> peers;
	
	public ScheduleAdapter(Context context, List<ScheduleConfig.EntranceNodeBean.EntrancesBean> peers){
		this.context = context;
		this.peers = peers;
	}
	@Override
	public int getCount() {
		PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3894, new Class[0], Integer.TYPE);
		if (result.isSupported) {
			return (Integer) result.result;
		}
		return peers.size();
	}

	@Override
	public Object getItem(int position) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 3895, new Class[]{Integer.TYPE}, Object.class);
		if (result.isSupported) {
			return result.result;
		}
		return peers.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Ids are plain positions, so they carry no identity of the entry.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(position), convertView, parent}, this, changeQuickRedirect, false, 3896, new Class[]{Integer.TYPE, View.class, ViewGroup.class}, View.class);
		if (result.isSupported) {
			return (View) result.result;
		}
		ViewHolder holder;
		if(convertView == null){
			// Inflated without a parent, only when the list offers no recycled row to reuse.
			convertView = LayoutInflater.from(context).inflate(R.layout.kf_investigate_list, null);
			holder =  new ViewHolder();
			holder.tv_name = (TextView) convertView.findViewById(R.id.investigate_list_tv_name);
			// The holder goes into the tag so the else branch can fetch the TextView without
			// another lookup.
			convertView.setTag(holder);
		}else{
			holder =(ViewHolder) convertView.getTag();
		}
		// Set for new and reused rows alike, so a recycled row always shows this position's name.
		holder.tv_name.setText(peers.get(position).getName());
		return convertView;
	}

	public static class ViewHolder {
		TextView tv_name;
	}

}
