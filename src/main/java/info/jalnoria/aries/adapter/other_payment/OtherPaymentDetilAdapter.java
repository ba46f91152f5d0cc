/*
 * Feeds a PinnedSectionListView from a flat list that mixes header and detail entries, where each
 * entry's type field picks the row kind. Type 1 entries become recycled category-and-amount rows.
 * Any other type becomes a header that shows only the entry's money. Type 0 headers stay pinned at
 * the top while the list scrolls.
 */
package info.jalnoria.aries.adapter.other_payment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import info.jalnoria.aries.R;
import info.jalnoria.aries.bean.otherpaymentdetil.OtherPaymentDetilItem;
import info.jalnoria.aries.widget.view.PinnedSectionListView;

import java.util.List;

public class OtherPaymentDetilAdapter extends BaseAdapter implements PinnedSectionListView.PinnedSectionListAdapter {
    public static ChangeQuickRedirect changeQuickRedirect;
    private final int TYPE_COUNT = 2;
    private Context context;
    private List<OtherPaymentDetilItem> mData;
    private LayoutInflater mInflater;

    static class MyViewHolder {

        TextView tCategory, tMoney;

    }

    /**
     * The list is kept by reference, so later changes to it appear after notifyDataSetChanged.
     */
    public OtherPaymentDetilAdapter(List<OtherPaymentDetilItem> data, Context context) {
        mData = data;
        this.context = context;
        mInflater = LayoutInflater.from(this.context);
    }

    @Override
    public int getCount() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 4018, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 4018, new Class[0], Integer.TYPE)).intValue();
        } else if (mData != null) {
            return mData.size();
        } else {
            return 0;
        }
    }

    @Override
    public Object getItem(int position) {
        if (PatchProxy.isSupport(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 4019, new Class[]{Integer.TYPE}, Object.class)) {
            return PatchProxy.accessDispatch(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 4019, new Class[]{Integer.TYPE}, Object.class);
        } else if (mData == null) {
            return null;
        } else {
            return mData.get(position);
        }
    }

    @Override
    public long getItemId(int position) {
        return (long) position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (PatchProxy.isSupport(new Object[]{new Integer(position), convertView, parent}, this, changeQuickRedirect, false, 4020, new Class[]{Integer.TYPE, View.class, ViewGroup.class}, View.class)) {
            return (View) PatchProxy.accessDispatch(new Object[]{new Integer(position), convertView, parent}, this, changeQuickRedirect, false, 4020, new Class[]{Integer.TYPE, View.class, ViewGroup.class}, View.class);
        }
        MyViewHolder myViewHolder;
        View finalConvertView;
        // Detail rows (type 1) reuse convertView through the holder tag. ListView only hands back
        // a convertView of the same view type, so the tag here is always a holder.
        if (getItemViewType(position) == 1) {
            if (convertView == null) {
                myViewHolder = new MyViewHolder();
                finalConvertView = mInflater.inflate(R.layout.item_otherpayment_detil, parent, false);
                myViewHolder.tMoney = (TextView) finalConvertView.findViewById(R.id.item_otherpayment_detil_money);
                myViewHolder.tCategory = (TextView) finalConvertView.findViewById(R.id.item_otherpayment_detil_category);
                finalConvertView.setTag(myViewHolder);
            } else {
                myViewHolder = (MyViewHolder) convertView.getTag();
                finalConvertView = convertView;
            }
            OtherPaymentDetilItem detilItem = mData.get(position);
            myViewHolder.tCategory.setText(detilItem.category);
            // The detail amount gets a ￥ prefix, unlike the header money below, which is set as
            // is.
            myViewHolder.tMoney.setText("￥" + detilItem.money);
            return finalConvertView;
        }
        // Header rows ignore convertView and inflate a fresh layout every time, so they are never
        // recycled and carry no holder.
        finalConvertView = mInflater.inflate(R.layout.item_otherpayment_detil_head, parent, false);
        ((TextView) finalConvertView.findViewById(R.id.item_otherpayment_detil_head_money)).setText(mData.get(position).money);
        return finalConvertView;
    }

    /**
     * The list pins only view type 0; since getItemViewType returns the entry's type field, these
     * are the entries whose type is 0.
     */
    public boolean isItemViewTypePinned(int viewType) {
        if (viewType == 0) {
            return true;
        }
        return false;
    }

    public int getItemViewType(int position) {
        if (PatchProxy.isSupport(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 4021, new Class[]{Integer.TYPE}, Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 4021, new Class[]{Integer.TYPE}, Integer.TYPE)).intValue();
        }
        // The entry's type is returned unchecked. It must be 0 or 1, because getViewTypeCount
        // reports two types and ListView expects every type to be below that count.
        return mData.get(position).type;
    }

    /**
     * Must stay in step with the types the entries use: 0 for headers and 1 for detail rows.
     */
    public int getViewTypeCount() {
        return 2;
    }
}
