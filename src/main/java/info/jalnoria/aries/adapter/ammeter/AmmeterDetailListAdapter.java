/*
 * A ListView adapter that shows one row per child meter: number, address, open/close status and
 * total usage in 度. A button on each row starts a two-step request chain. The month daily-use
 * request runs first, and on code "0" it chains to the year request, carrying the raw month JSON
 * text along. The year step opens AmeterListDetailActivity with both raw responses, the meter id,
 * the project id and type "电费" in a bundle. A network error does not stop the chain: a failed
 * month call goes on with "0" as the month payload, and a failed year call still opens the
 * activity with year "0". A non-"0" code in either response shows a toast and ends the chain.
 */
package info.jalnoria.aries.adapter.ammeter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.google.gson.Gson;
import com.socks.library.KLog;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import info.jalnoria.aries.R;
import info.jalnoria.aries.activity.ammeterFee.AmeterListDetailActivity;
import info.jalnoria.aries.bean.meter.ChildMeterBean;
import info.jalnoria.aries.bean.meter.EveryDayMeterBean;
import info.jalnoria.aries.bean.meter.EveryMonthMeterBean;
import info.jalnoria.aries.bean.meter.InvoiceBean;
import info.jalnoria.aries.net.IConstants;
import info.jalnoria.aries.utils.toastUtil.MyToastUtil;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class AmmeterDetailListAdapter extends BaseAdapter implements IConstants {

    private List<ChildMeterBean> data;
    private Context context;

    private LayoutInflater mInflater;


    private SparseIntArray selectAmountPosiArray = new SparseIntArray();

    List<InvoiceBean> invoiceList = new ArrayList<>();

    /**
     * Keeps the list reference it is given, so changes to that list show here after a data-set
     * change notification.
     */
    public AmmeterDetailListAdapter(List<ChildMeterBean> data, Context context) {
        this.data = data;
        this.context = context;

        mInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        if (data != null) {
            return data.size();
        }
        return 0;
    }

    @Override
    public Object getItem(int position) {
        if (data == null) {
            return null;
        }
        return data.get(position);

    }

    /**
     * The position doubles as the row id.
     */
    @Override
    public long getItemId(int position) {
        if (data == null) {
            return 0;
        }
        return position;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        // Inflates and caches the child views the first time, then reuses the holder stored in the
        // tag for recycled rows.
        final ViewHolder headerViewHolder;
        if (view == null) {
            headerViewHolder = new ViewHolder();
            view = mInflater.inflate(R.layout.detail_item_ammeterlist, viewGroup,
                    false);
            headerViewHolder.ammeter_num = (TextView) view.findViewById(R.id.detail_item_ammeter_tv_ammeternum);
            headerViewHolder.address = (TextView) view.findViewById(R.id.detail_item_ammeter_tv_address);
            headerViewHolder.total_usage = (TextView) view.findViewById(R.id.detail_item_ammeter_tv_total_usage);
            headerViewHolder.meterStatus = (TextView) view.findViewById(R.id.detail_item_ammeter_tv_status);
            headerViewHolder.electricityTv = (Button) view.findViewById(R.id.detail_item_ammeter_tv_electricity_subsidiary_detail);
            view.setTag(headerViewHolder);
        } else {
            headerViewHolder = (ViewHolder) view.getTag();
        }
        if (data != null && data.size() > 0) {
            ChildMeterBean childMeterBean = data.get(position);
            String payMeterNo = childMeterBean.getPayMeterNo();
            // The address is cleared when the room is missing, so a recycled row does not keep
            // showing another meter's address.
            if (childMeterBean.getRoom() != null) {
                String address = childMeterBean.getRoom().getAddress();
                headerViewHolder.address.setText(address);
            } else {
                headerViewHolder.address.setText("");
            }
            String totalUse = childMeterBean.getTotalUse();
            String status = childMeterBean.getOpenCloseStr();
            headerViewHolder.meterStatus.setText(status);
            headerViewHolder.ammeter_num.setText(payMeterNo);
            headerViewHolder.total_usage.setText(totalUse + "度");
        }


        // The listener is replaced on every bind, so a recycled button always refers to the row it
        // currently shows.
        final String meterIdStr = data.get(position).getId();

        headerViewHolder.electricityTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The project id is read from the list at click time, while the meter id was
                // captured at bind time.
                getAmeterMonthDaily(meterIdStr, data.get(position).getProject().getId());
            }
        });




        return view;
    }


    /**
     * First step of the chain: posts the meter and project ids, then either continues to the year
     * step or shows a toast.
     */
    private void getAmeterMonthDaily(final String meterId, final String projectId) {
        OkHttpUtils
                .post()
                .url(GETDAILYUSEBYMONTH)
                .addParams("meterId", meterId)
                .addParams("projectId", projectId)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        KLog.e(e.getMessage());
                        Log.i("testTwo", String.valueOf(e.getMessage()));
                        // Even on failure the chain goes on, with "0" standing for the month
                        // payload.
                        getAmeterYearDaily(meterId, projectId, "0");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.i("testTwo", response);
                        // An empty body ends the chain silently.
                        if (!TextUtils.isEmpty(response)) {
                            Gson gson = new Gson();
                            EveryDayMeterBean meterBean = gson.fromJson(response, EveryDayMeterBean.class);
                            // The raw response text is forwarded, not the parsed bean; parsing
                            // here only checks the code.
                            if (meterBean.getCode().equals("0")) {
                                getAmeterYearDaily(meterId, projectId, response);
                            } else {
                                MyToastUtil.showCToast(context, "暂无月用量数据");
                            }
                        }
                    }
                });
    }


    /**
     * Second step: posts the same ids and opens the detail screen with the month payload received
     * from the first step.
     */
    private void getAmeterYearDaily(final String meterId, final String projectId, final String monthRespose) {
        OkHttpUtils
                .post()
                .url(GETDAILYUSEBYYEAR)
                .addParams("meterId", meterId)
                .addParams("projectId", projectId)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        KLog.e(e.getMessage());
                        Log.i("testTwo", String.valueOf(e.getMessage()));
                        // A failed year call still opens the detail screen, with year set to "0".
                        Intent intent = new Intent(context, AmeterListDetailActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("year", "0");
                        bundle.putString("month", monthRespose);
                        bundle.putString("meterId", meterId);
                        bundle.putString("projectId", projectId);
                        bundle.putString("type", "电费");
                        intent.putExtras(bundle);
                        context.startActivity(intent);

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.i("testTwo", response);
                        if (!TextUtils.isEmpty(response)) {
                            Gson gson = new Gson();
                            EveryMonthMeterBean monthBean = gson.fromJson(response, EveryMonthMeterBean.class);
                            // Only code "0" opens the screen; any other code shows a toast
                            // instead.
                            if (monthBean.getCode().equals("0")) {
                                Intent intent = new Intent(context, AmeterListDetailActivity.class);
                                Bundle bundle = new Bundle();
                                bundle.putString("meterId", meterId);
                                bundle.putString("projectId", projectId);
                                bundle.putString("year", response);
                                bundle.putString("month", monthRespose);
                                bundle.putString("type", "电费");
                                intent.putExtras(bundle);
                                context.startActivity(intent);
                            } else {
                                MyToastUtil.showCToast(context, "暂无年用量数据");
                            }
                        }
                    }
                });
    }

    /**
     * Caches the row's child views so getView does not look them up again on reuse.
     */
    static class ViewHolder {
        TextView ammeter_num, address, total_usage, meterStatus;
        Button electricityTv;
    }


}
