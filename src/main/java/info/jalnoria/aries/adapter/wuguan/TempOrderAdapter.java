/*
 * Binds an order summary row: the receivable and real amounts are shown net of two month-card
 * extension amounts, next to the difference amount and its share of the net receivable. A button
 * in each row is registered for child clicks.
 */
package info.jalnoria.aries.adapter.wuguan;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import info.jalnoria.aries.R;
import info.jalnoria.aries.bean.wuguan.TempOrderEntity;

import java.math.BigDecimal;
import java.util.List;

public class TempOrderAdapter extends BaseQuickAdapter<TempOrderEntity, BaseViewHolder> {
    public TempOrderAdapter(int layoutResId, @Nullable List<TempOrderEntity> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, TempOrderEntity orderEntity) {

        // Net receivable = receivable - monthCardExtend_Amount - onLineMonthCardExtendAmount; the
        // same subtraction is repeated below for the real amount, the zero check and the
        // percentage.
        helper.setText(R.id.tv_should_amount,String.valueOf(orderEntity.getReceivableAmount()-orderEntity.getMonthCardExtend_Amount()-orderEntity.getOnLineMonthCardExtendAmount()));
        helper.setText(R.id.tv_real_amount,String.valueOf(orderEntity.getRealAmount()-orderEntity.getMonthCardExtend_Amount()-orderEntity.getOnLineMonthCardExtendAmount()));
        // Drops the first five characters of the key name; a key shorter than five characters
        // throws.
        helper.setText(R.id.tv_date,orderEntity.getKeyName().substring(5));
        helper.setText(R.id.tv_diff_amount,String.valueOf(orderEntity.getDiffAmount()));
        // A net receivable of zero shows 0% instead of dividing by zero.
        if((orderEntity.getReceivableAmount()-orderEntity.getMonthCardExtend_Amount()-orderEntity.getOnLineMonthCardExtendAmount())!=0){
            float percent= (float) ((float) orderEntity.getDiffAmount()*100.0F/(orderEntity.getReceivableAmount()-orderEntity.getMonthCardExtend_Amount()-orderEntity.getOnLineMonthCardExtendAmount()));
            // Rounds half up to one decimal: a difference of 7 against a net receivable of 30
            // gives 23.333..., shown as 23.3%.
            BigDecimal bigDecimal = new BigDecimal(percent).setScale(1, BigDecimal.ROUND_HALF_UP);
            helper.setText(R.id.tv_diff_per,String.valueOf(bigDecimal.floatValue())+"%");
        }else{
            helper.setText(R.id.tv_diff_per, "0%");
        }
        helper.addOnClickListener(R.id.bt_video_look);


    }

}
