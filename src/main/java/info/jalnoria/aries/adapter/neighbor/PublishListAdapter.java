/*
 * Fills each row of a quick-adapter list of publish options, setting the item's image resource
 * into left_img and its title into title, using the layout id passed to the constructor.
 */
package info.jalnoria.aries.adapter.neighbor;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import info.jalnoria.aries.R;
import info.jalnoria.aries.bean.eneighbor.NeighborPublishItem;

import java.util.List;

public class PublishListAdapter extends BaseQuickAdapter<NeighborPublishItem, BaseViewHolder> {
    public static ChangeQuickRedirect changeQuickRedirect;

    public PublishListAdapter(int layoutResId, @Nullable List<NeighborPublishItem> data) {
        super(layoutResId, data);
    }

    /**
     * Called for each bound row; when the patch proxy reports support, the row is left unfilled
     * here.
     */
    public void convert(BaseViewHolder holder, NeighborPublishItem item) {
        if (!PatchProxy.proxy(new Object[]{holder, item}, this, changeQuickRedirect, false, 4009, new Class[]{BaseViewHolder.class, NeighborPublishItem.class}, Void.TYPE).isSupported) {
            holder.getConvertView().getContext();
            holder.setImageResource(R.id.left_img, item.getImage());
            holder.setText(R.id.title, item.getTitle());
        }

    }
}
