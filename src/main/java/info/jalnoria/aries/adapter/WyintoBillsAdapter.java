/*
 * Fills a payment-record row from each bill bean, showing its category, amount with a yuan sign,
 * invoice address and pay time. It also gives a paid or unpaid label.
 */
package info.jalnoria.aries.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import info.jalnoria.aries.R;
import info.jalnoria.aries.bean.WyintoBillBean;

import java.util.List;

public class WyintoBillsAdapter extends BaseQuickAdapter<WyintoBillBean, BaseViewHolder> {


    public WyintoBillsAdapter(int layoutResId, @Nullable List<WyintoBillBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, WyintoBillBean item) {
        helper.getConvertView().getContext();
        helper.setText(R.id.item_payment_category, item.getGroupBy());
        // The amount is joined to the yuan sign as is, so no number formatting is applied here.
        helper.setText(R.id.item_payment_money, "￥" + item.getPayFee());
        helper.setText(R.id.item_payment_address, item.getInvoiceAddress());
        helper.setText(R.id.item_payment_date, item.getPayTime());
        // Only a status of exactly 1 shows as paid; every other value, including 0, shows as
        // unpaid.
        if (item.getPayStatus() == 1) {
            helper.setText(R.id.item_payment_status, "已支付");
        } else {
            helper.setText(R.id.item_payment_status, "未支付");
        }


    }
}
