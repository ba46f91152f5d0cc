/*
 * Shows a list of Peer entries as rows, each displaying the peer's name in the kf_investigate_list
 * layout. The constructor keeps the caller's list by reference, so the count and the rows follow
 * later changes to that list once the host view refreshes. getView reuses recycled rows through a
 * ViewHolder kept in the view tag and inflates only when no row is offered. Robust PatchProxy
 * checks can replace getCount, getItem and getView.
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
import com.moor.imkf.model.entity.Peer;

import info.jalnoria.aries.R;

import java.util.List;

public class PeerAdapter extends BaseAdapter {

	public static ChangeQuickRedirect changeQuickRedirect;
	private Context context;
	private List<Peer> peers;
	
	public PeerAdapter(Context context, List<Peer> peers){
		this.context = context;
		this.peers = peers;
	}
	@Override
	public int getCount() {
		PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3891, new Class[0], Integer.TYPE);
		if (result.isSupported) {
			return (Integer) result.result;
		}
		return peers.size();
	}

	@Override
	public Object getItem(int position) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 3892, new Class[]{Integer.TYPE}, Object.class);
		if (result.isSupported) {
			return result.result;
		}
		return peers.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(position), convertView, parent}, this, changeQuickRedirect, false, 3893, new Class[]{Integer.TYPE, View.class, ViewGroup.class}, View.class);
		if (result.isSupported) {
			return (View) result.result;
		}
		ViewHolder holder;
		if(convertView == null){
			// Inflated with no parent, so the root's layout params in the layout file are not
			// resolved against the list; this runs only when there is no recycled row.
			convertView = LayoutInflater.from(context).inflate(R.layout.kf_investigate_list, null);
			holder =  new ViewHolder();
			holder.tv_name = (TextView) convertView.findViewById(R.id.investigate_list_tv_name);
			// Storing the holder in the tag lets the else branch skip findViewById on every reused
			// row.
			convertView.setTag(holder);
		}else{
			holder =(ViewHolder) convertView.getTag();
		}
		// The name is set on every call, new or recycled, so a reused row never keeps the previous
		// peer's text.
		holder.tv_name.setText(peers.get(position).getName());
		return convertView;
	}

	/**
	 * Static, so holders don't hold a reference to the adapter.
	 */
	public static class ViewHolder {
		TextView tv_name;
	}

}
