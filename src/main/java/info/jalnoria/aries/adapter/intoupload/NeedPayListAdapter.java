/*
 * Renders bills awaiting payment in a BaseQuickAdapter list, one row per IntoNeedPayBills, showing
 * a fee name and its amount. The base class inflates layoutResId per row and calls convert to fill
 * it.
 */
package info.jalnoria.aries.adapter.intoupload;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import info.jalnoria.aries.R;
import info.jalnoria.aries.model.intoupload.IntoNeedPayBills;

import java.util.List;

public class NeedPayListAdapter extends BaseQuickAdapter<IntoNeedPayBills, BaseViewHolder> {
    public static ChangeQuickRedirect changeQuickRedirect;

    public NeedPayListAdapter(int layoutResId, @Nullable List<IntoNeedPayBills> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, IntoNeedPayBills item) {
        // A Robust patch, when present, takes over the whole row binding.
        if (PatchProxy.proxy(new Object[]{helper, item}, this, changeQuickRedirect, false, 3902,
                new Class[]{BaseViewHolder.class, IntoNeedPayBills.class}, Void.TYPE).isSupported) {
            return;
        }

        // The amount is joined to the currency sign by string concatenation, so a value of 12.5
        // shows as ￥12.5.
        helper.setText(R.id.tv_fee_value,"￥"+item.getZjJe());
        // The title comes through the bill's fee item, so every bill needs a non-null
        // getFeeitem().
        helper.setText(R.id.tv_fee_title,item.getFeeitem().getFeeName());
    }
}
