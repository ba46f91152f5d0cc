/*
 * Fills each price-adjustment row with its date range, the price before and after, and the
 * adjustment amount, copying the bean's strings into four text views with no formatting or click
 * handling.
 */
package info.jalnoria.aries.adapter.ammeter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import info.jalnoria.aries.R;
import info.jalnoria.aries.bean.meter.PriceModifyBean;

import java.util.List;

public class WaterAmmeterPriceListAdapter extends BaseQuickAdapter<PriceModifyBean, BaseViewHolder> {
    public WaterAmmeterPriceListAdapter(int layoutResId, @Nullable List<PriceModifyBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, PriceModifyBean item) {
        helper.setText(R.id.price_modify_date_range, item.getAdjustDateRangeStr());
        helper.setText(R.id.price_modify_piece_before, item.getBeforePrice());
        helper.setText(R.id.price_modify_piece_after, item.getAfterPrice());
        helper.setText(R.id.price_modify_piece_amount, item.getAdjustAmountStr());
    }
}
