/*
 * Binds each deposit payment record into a list row: its serial number, category, amount and a
 * fixed invoice status.
 */
package info.jalnoria.aries.adapter;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import info.jalnoria.aries.R;
import info.jalnoria.aries.bean.propertyPay.DepositBean;

import java.util.List;

public class MyDepositRecordAdapter extends BaseQuickAdapter<DepositBean, BaseViewHolder> {
    public MyDepositRecordAdapter(int layoutResId, @Nullable List<DepositBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, DepositBean item) {
        helper.setText(R.id.item_payment_num, item.getSn());
        // An empty filed1 falls back to the default deposit-payment label "押金缴费".
        helper.setText(R.id.item_payment_category, TextUtils.isEmpty(item.getFiled1())?"押金缴费":item.getFiled1());
        // payFee is turned to text with String.valueOf and prefixed by the yuan sign.
        helper.setText(R.id.item_payment_money, "￥" + String.valueOf(item.getPayFee()));
        // The status is always the grey "未开票" label, whatever the record holds.
        helper.setTextColor(R.id.item_payment_status, mContext.getResources().getColor(R.color.text_color_grey));
        helper.setText(R.id.item_payment_status, "未开票");
    }
}
