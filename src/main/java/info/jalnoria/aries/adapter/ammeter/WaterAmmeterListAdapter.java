/*
 * Binds one day of a meter usage list: date, day amount, remaining usage and daily usage, with
 * numbers formatted to two decimals. A day with no usage value but a non-zero search start and end
 * shows "调价详情" in the theme colour and becomes clickable through the base adapter's child-click
 * callback. Any other day without a usage value shows "0.00".
 */
package info.jalnoria.aries.adapter.ammeter;

import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import info.jalnoria.aries.R;
import info.jalnoria.aries.bean.meter.ElectyListDetailBean;

import java.text.DecimalFormat;
import java.util.List;

public class WaterAmmeterListAdapter extends BaseQuickAdapter<ElectyListDetailBean.ObjectDTO, BaseViewHolder> {
    /**
     * Keeps at least one integer digit and exactly two decimals, e.g. 3.456 becomes "3.46" and 0.5
     * becomes "0.50".
     */
    private DecimalFormat df = new DecimalFormat("###########0.00");

    public WaterAmmeterListAdapter(int layoutResId, @Nullable List<ElectyListDetailBean.ObjectDTO> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, ElectyListDetailBean.ObjectDTO item) {
        // Drops the first five characters of the day string; a string shorter than five characters
        // throws.
        String date = item.getAccualDay().substring(5);
        String dayUse = item.getDayUse();
        TextView listUse = helper.getView(R.id.water_list_use);
        // Clears any earlier click handler first, so only rows that reach the price-adjustment
        // branch below are clickable.
        listUse.setOnClickListener(null);

        if (!TextUtils.isEmpty(dayUse)) {
            listUse.setText(String.valueOf(df.format(Double.valueOf(dayUse))));
            listUse.setTextColor(mContext.getResources().getColor(R.color.text_black_33));
        } else {
            long searchStartDate = item.getSearchStartDate();
            long endDate = item.getSearchEndDate();
            // Both bounds must be non-zero; if only one is set, the row falls through to "0.00".
            if (searchStartDate != 0 && endDate != 0) {
                listUse.setText("调价详情");
                listUse.setTextColor(mContext.getResources().getColor(R.color.theme_color));
                helper.addOnClickListener(R.id.water_list_use);
            } else {
                listUse.setText("0.00");
                listUse.setTextColor(mContext.getResources().getColor(R.color.text_black_33));
            }
        }
        helper.setText(R.id.water_list_amount, item.getDayMoneyStr());
        helper.setText(R.id.water_list_date, date);
        // The remaining usage is parsed and formatted the same way, e.g. "12" becomes "12.00".
        helper.setText(R.id.water_list_remainuse, String.valueOf(df.format(Double.valueOf(item.getRemainUse()))));
    }


}
