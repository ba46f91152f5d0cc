/*
 * Binds each month-card vehicle to a row showing its plate, car park, owner, review status and
 * expiry. It also registers the row's four action views for child clicks.
 */
package info.jalnoria.aries.adapter.carFee;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import info.jalnoria.aries.R;
import info.jalnoria.aries.model.carfee.MonthCardListModel;

import java.util.List;

/**
 * 月卡车辆列表
 */
public class MonthCardListAdapter extends BaseQuickAdapter<MonthCardListModel, BaseViewHolder> {

    public MonthCardListAdapter(int layoutResId, List<MonthCardListModel> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MonthCardListModel item) {
        helper.setText(R.id.tv_monthCard_carNum, item.getCarId())
                .setText(R.id.tv_monthCard_parkName, item.getParkName())
                .setText(R.id.tv_monthCard_owner, item.getOwner())
                .setText(R.id.tv_monthCard_status, item.getCheckStatusName())
                .setText(R.id.tv_monthCard_endTime, TextUtils.isEmpty(item.getEndTime()) ? "" : "到期：" + item.getEndTime());
        // The unfinished-order label is shown only when the card has a non-empty order id.
        helper.setVisible(R.id.tv_monthCard_noFinish, !TextUtils.isEmpty(item.getOrderId()));
        // These ids are registered so the adapter's item-child click listener receives taps on
        // them along with the row position.
        helper.addOnClickListener(R.id.tv_checkDetil)
                .addOnClickListener(R.id.tv_monthCard_recharge)
                .addOnClickListener(R.id.tv_monthCard_noFinish)
                .addOnClickListener(R.id.tv_monthCard_records);
    }
}
