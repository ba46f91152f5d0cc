/*
 * Shows a list of image addresses, one image per row. getView reuses rows through ViewHolder and,
 * on each bind, hands data.get(i) and the row's ImageView to GlideLoadUtils.loadImgSquare, which
 * does the loading. Each guarded method first lets a registered hot patch take the call.
 */
package info.jalnoria.aries.adapter.refund;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import info.jalnoria.aries.R;
import info.jalnoria.aries.net.IConstants;
import info.jalnoria.aries.utils.picUtil.GlideLoadUtils;

import java.util.ArrayList;

public class RefundOtherAdapter extends BaseAdapter implements IConstants {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Each string is an image address, used directly as the source passed to loadImgSquare.
     */
    private ArrayList<String> data;
    private LayoutInflater mInflater;
    private Context context;
    private ListView lv;

    public RefundOtherAdapter(ArrayList<String> data, Context context, ListView listview) {
        this.data = data;
        this.context = context;
        this.lv = listview;
        mInflater = LayoutInflater.from(context);

    }


    @Override
    public int getCount() {
        // When a hot patch is registered for this method, its result is returned and the code
        // below is skipped.
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 4038, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 4038, new Class[0], Integer.TYPE)).intValue();
        }
        // A null list counts as empty, so no rows are shown.
        return data != null ? data.size() : 0;
    }

    @Override
    public Object getItem(int i) {
        if (PatchProxy.isSupport(new Object[]{new Integer(i)}, this, changeQuickRedirect, false, 4039, new Class[]{Integer.TYPE}, Object.class)) {
            return PatchProxy.accessDispatch(new Object[]{new Integer(i)}, this, changeQuickRedirect, false, 4039, new Class[]{Integer.TYPE}, Object.class);
        }
        return data == null ? null : data.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The id is the position itself; a null list gives 0.
        return data == null ? 0 : i;
    }


    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        if (PatchProxy.isSupport(new Object[]{new Integer(i), view, viewGroup}, this, changeQuickRedirect, false, 4040, new Class[]{Integer.TYPE, View.class, ViewGroup.class}, View.class)) {
            return (View) PatchProxy.accessDispatch(new Object[]{new Integer(i), view, viewGroup}, this, changeQuickRedirect, false, 4040, new Class[]{Integer.TYPE, View.class, ViewGroup.class}, View.class);
        }
        ViewHolder viewHolder;
        // The row is inflated and its ImageView is looked up once, then kept in the tag so
        // recycled rows reuse it.
        if (view == null) {
            view = mInflater.inflate(R.layout.item_other_info_list, viewGroup, false);
            viewHolder = new ViewHolder();
            viewHolder.img = (ImageView) view.findViewById(R.id.item_image);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }

        // Runs on every bind, including for recycled rows, so the image always follows the address
        // at the current position; getView is only reached for positions below getCount, so a null
        // list never gets here.
        GlideLoadUtils.getInstance().loadImgSquare(context, data.get(i), viewHolder.img);


        return view;
    }

    /**
     * Holds the single ImageView of a row.
     */
    static class ViewHolder {
        ImageView img;
    }
}
