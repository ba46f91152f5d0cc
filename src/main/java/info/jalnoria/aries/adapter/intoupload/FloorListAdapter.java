/*
 * Binds a floor's room entries to rows of a BaseQuickAdapter list. The base class inflates
 * layoutResId for each row and calls convert with that row's holder and item, so this class
 * supplies only the per-row binding.
 */
package info.jalnoria.aries.adapter.intoupload;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import info.jalnoria.aries.bean.uploadinto.IntoFloorBean;

import java.util.List;

public class FloorListAdapter extends BaseQuickAdapter<IntoFloorBean.RoomListBean, BaseViewHolder> {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * The list is handed to the base adapter as given and may be null.
     */
    public FloorListAdapter(int layoutResId, @Nullable List<IntoFloorBean.RoomListBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, IntoFloorBean.RoomListBean item) {
        // When a Robust patch is installed, it replaces this binding entirely.
        if (PatchProxy.proxy(new Object[]{helper, item}, this, changeQuickRedirect, false, 3901,
                new Class[]{BaseViewHolder.class, IntoFloorBean.RoomListBean.class}, Void.TYPE).isSupported) {
            return;
        }
        helper.getConvertView().getContext();

    }
}
