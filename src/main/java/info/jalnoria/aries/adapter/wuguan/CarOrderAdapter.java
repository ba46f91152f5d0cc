/*
 * Binds each parking order to a list row by filling the park name, plate number and order time,
 * and registers the video button as a child click target.
 */
package info.jalnoria.aries.adapter.wuguan;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import info.jalnoria.aries.R;
import info.jalnoria.aries.bean.wuguan.CarOrderEntity;

import java.util.List;

/**
 * 车位
 **/
public class CarOrderAdapter extends BaseQuickAdapter<CarOrderEntity, BaseViewHolder> {
    public CarOrderAdapter(int layoutResId, @Nullable List<CarOrderEntity> data) {
        super(layoutResId, data);
    }


    @Override
    public void convert(BaseViewHolder holder, CarOrderEntity item) {
        holder.setText(R.id.tv_park_name,item.getPkName());
        holder.setText(R.id.tv_car_no,item.getPlateNumber());
        holder.setText(R.id.car_order_time,item.getOrdertime());
        // Taps on this button go to the adapter's child-click listener, not the row click.
        holder.addOnClickListener(R.id.bt_video_look);
    }
}
