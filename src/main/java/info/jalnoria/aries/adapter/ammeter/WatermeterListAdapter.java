/*
 * Binds one list row per water meter: the owner's name, the address, the remaining tonnage and
 * money, the total use and the last reading time, plus an amount field whose choices come from a
 * comma-separated charge string. Each row's buttons start network calls through OkHttpUtils.
 * Recharge fetches a notice and may show it before opening WatermeterRechargeActivity. Records
 * fetches past payments into a bottom DialogPlus list built by DialogAdapter. The usage button
 * chains a monthly request into a yearly one, then opens AmeterListDetailActivity with both raw
 * replies. Every guarded method first asks PatchProxy whether a Robust redirect is installed for
 * its id; if one is, it returns the redirected result instead of running the body.
 */
package info.jalnoria.aries.adapter.ammeter;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseIntArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ListHolder;
import com.orhanobut.dialogplus.OnClickListener;
import com.orhanobut.dialogplus.OnItemClickListener;
import com.socks.library.KLog;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import info.jalnoria.aries.R;
import info.jalnoria.aries.activity.ammeterFee.AmeterListDetailActivity;
import info.jalnoria.aries.activity.watermeter.WatermeterListActivity;
import info.jalnoria.aries.activity.watermeter.WatermeterRechargeActivity;
import info.jalnoria.aries.bean.meter.EveryDayMeterBean;
import info.jalnoria.aries.bean.meter.EveryMonthMeterBean;
import info.jalnoria.aries.bean.meter.MeterBean;
import info.jalnoria.aries.bean.propertyPay.MeterPayBillBean;
import info.jalnoria.aries.net.IConstants;
import info.jalnoria.aries.utils.PerfectClickListener;
import info.jalnoria.aries.utils.SPUtils;
import info.jalnoria.aries.utils.TimeUtil;
import info.jalnoria.aries.utils.network.NetworkUtils;
import info.jalnoria.aries.utils.toastUtil.MyToastUtil;
import info.jalnoria.aries.widget.AlertDialog_1;

import java.text.DecimalFormat;
import java.util.List;

import okhttp3.Call;

/**
 * @Description : 水表列表adapter
 */
public class WatermeterListAdapter extends BaseAdapter implements IConstants {

    /**
     * Robust redirect holder checked by every PatchProxy guard in this class; while it holds no
     * redirect for a method, that method runs its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private Context context;
    private LayoutInflater mInflater;
    private List<MeterBean> data;
    /**
     * Keyed by row position, valued by the index picked in that row's amount dialog;
     * showAmountDialog writes it and the constructor seeds every row with 0.
     */
    private SparseIntArray selectAmountPosiArray = new SparseIntArray(); //金额选择结果<position,selectposi>
    /**
     * charges, remark, invoiceFlg and remainder are shared by all rows and overwritten on every
     * getView call, so they only ever describe the most recently bound row; the click listeners
     * re-read charges from data for that reason.
     */
    private String charges;//金额列表
    private String remark;//是否支持手动输入
    private String invoiceFlg;//是否开发票
    /**
     * Parsed from the row's remaining use, or set to 0 when that text is empty; values below 20
     * turn the remaining-use text red.
     */
    private double remainder;//剩余用量

    /**
     * data must be non-null here because its size is read to seed one default selection per row;
     * for a 3-item list, positions 0, 1 and 2 all start at choice 0.
     */
    public WatermeterListAdapter(List<MeterBean> data, Context context) {
        this.data = data;
        this.context = context;
        mInflater = LayoutInflater.from(context);
        for (int i = 0; i < data.size(); i++) {
            selectAmountPosiArray.put(i, 0); // 默认选择第一项
        }
    }

    @Override
    public int getCount() {
        // A redirect takes over the count; otherwise a null list counts as 0 rows.
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 3798, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 3798, new Class[0], Integer.TYPE)).intValue();
        }
        return data != null ? data.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        if (PatchProxy.isSupport(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 3799, new Class[]{Integer.TYPE}, Object.class)) {
            return PatchProxy.accessDispatch(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 3799, new Class[]{Integer.TYPE}, Object.class);
        }
        // Returns null when no list is set; an out-of-range position still throws from List.get.
        return data == null ? null : data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is simply the position, or 0 when no list is set.
        return data == null ? 0 : position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // When redirected, the whole row build is replaced by the dispatched view.
        if (PatchProxy.isSupport(new Object[]{new Integer(position), convertView, parent}, this, changeQuickRedirect, false, 3800, new Class[]{Integer.TYPE, View.class, ViewGroup.class}, View.class)) {
            return (View) PatchProxy.accessDispatch(new Object[]{new Integer(position), convertView, parent}, this, changeQuickRedirect, false, 3800, new Class[]{Integer.TYPE, View.class, ViewGroup.class}, View.class);
        }
        final ViewHolder holder;
        // A fresh row inflates the layout and caches its views in a ViewHolder tag; a recycled row
        // reuses that tag, so every field and listener below must be set again or it keeps the
        // previous row's state.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = mInflater.inflate(R.layout.item_watermeterlist, parent, false);
            holder.ammeter_num = convertView.findViewById(R.id.item_ammeter_tv_ammeternum);
            holder.name = convertView.findViewById(R.id.item_ammeter_tv_name);
            holder.address = convertView.findViewById(R.id.item_ammeter_tv_address);
            holder.dump_energy = convertView.findViewById(R.id.item_ammeter_tv_dump_energy);
            holder.total_usage = convertView.findViewById(R.id.item_ammeter_tv_total_usage);
            holder.acquisition_time = convertView.findViewById(R.id.item_ammeter_tv_acquisition_time);
            holder.amount = convertView.findViewById(R.id.tv_amount);
            holder.textdown = (ImageView) convertView.findViewById(R.id.iv_downtext);
            holder.recharge = convertView.findViewById(R.id.item_ammeter_tv_recharge);
            holder.meterStatus = convertView.findViewById(R.id.item_ammeter_tv_status);
            holder.records = convertView.findViewById(R.id.item_ammeter_tv_records);
            holder.electricityTv = convertView.findViewById(R.id.item_water_tv_electricity_subsidiary);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Row text is filled only when the list has items; the listeners below still read
        // data.get(position) unguarded.
        if (data != null && data.size() > 0) {
            String payMeterNo, ammeterCustomer, address, totalusage, acquisition_time, remainusage,
                    remainmomey;//账号表号、账户名称、地址、累计用量、最后一次抄表时间、剩余用量、剩余金额
            MeterBean meterBean = data.get(position);
            payMeterNo = meterBean.getPayMeterNo();
            ammeterCustomer = meterBean.getRoom().getCusName();
            address = meterBean.getRoom().getAddress();
            // Double.parseDouble throws on non-numeric text such as "12t", so remaining use must
            // be a plain number or empty; for empty, remainder falls back to 0.
            if (!TextUtils.isEmpty(meterBean.getRemainUse())) {
                remainusage = meterBean.getRemainUse();
                remainder = Double.parseDouble(remainusage);
            } else {
                remainder = 0;
            }
            // A read date of 0 means no reading, shown as 无; any other value is formatted by
            // TimeUtil.getTimeWithLong.
            if (meterBean.getReadDate() != 0) {
                acquisition_time = TimeUtil.getTimeWithLong(meterBean.getReadDate());
            } else {
                acquisition_time = "无";
            }
            totalusage = meterBean.getTotalUse();
            remainmomey = meterBean.getRemainAmount();
            // MeterCharges must be present on every bean, since charges, the manual-entry flag and
            // the invoice flag are read from it with no null check.
            charges = meterBean.getMeterCharges().getCharges();
            remark = meterBean.getMeterCharges().getHandFlg();
            invoiceFlg = meterBean.getMeterCharges().getInvoiceFlg();
            // A remainder of 15.5 is red, while exactly 20 or more uses the normal black text
            // colour.
            if (remainder < 20) {
                holder.dump_energy.setTextColor(Color.RED);
            } else {
                holder.dump_energy.setTextColor(context.getResources().getColor(R.color.text_color_black));
            }
            holder.ammeter_num.setText(payMeterNo);
            holder.name.setText(ammeterCustomer);
            holder.address.setText(address);
            // The pattern keeps at least one integer digit and exactly two decimals: 3.14159 shows
            // as 3.14, 0 as 0.00, and 15.5 becomes "15.50吨(…元)" after the money text is appended.
            DecimalFormat decimalFormat = new DecimalFormat("#####0.00");
            String formatPrice = decimalFormat.format(remainder);
            holder.meterStatus.setText(meterBean.getOpenCloseStr());
            holder.dump_energy.setText(formatPrice + "吨" + "(" + remainmomey + "元)");//剩余用量 剩余金额
            holder.acquisition_time.setText(acquisition_time + " (数据仅供参考)");
            holder.total_usage.setText(totalusage + "吨");
        }

        // Any manual-entry flag other than "1", including null, makes the amount field a read-only
        // picker that opens the choice dialog when tapped.
        if (!TextUtils.equals(remark, "1")) {//不支持手动输入金额
            holder.amount.setCursorVisible(false);
            holder.amount.setFocusable(false);
            holder.amount.setFocusableInTouchMode(false);
            charges.split(",");
            final ViewHolder finalHolder = holder;
            // The listener reads the row's own charges from data instead of the shared field, so a
            // later getView for another row cannot change what this row offers.
            holder.amount.setOnClickListener(new PerfectClickListener() {
                @Override
                public void onNoDoubleClick(View v) {
                    String charges = data.get(position).getMeterCharges().getCharges();
                    // Only a list with a comma opens a dialog: "50,100,200" offers three amounts,
                    // while a single value such as "50" leaves the tap doing nothing.
                    if (charges.contains(",")) {
                        String[] amounts = charges.split(",");
                        showAmountDialog(position, amounts, finalHolder);
                    }
                }
            });
        } else {
            // With flag "1" the amount field becomes editable, and the dropdown icon takes over
            // opening the choice dialog.
            holder.amount.setEnabled(true);
            holder.amount.setCursorVisible(true);
            holder.amount.setFocusable(true);
            holder.amount.setFocusableInTouchMode(true);
            // Clears a click listener a recycled view may carry from a read-only row, so tapping
            // the field only edits it.
            holder.amount.setOnClickListener(null);
            final ViewHolder finalHolder = holder;
            holder.textdown.setOnClickListener(new PerfectClickListener() {
                @Override
                public void onNoDoubleClick(View v) {
                    String charges = data.get(position).getMeterCharges().getCharges();
                    if (charges.contains(",")) {
                        String[] amounts = charges.split(",");
                        showAmountDialog(position, amounts, finalHolder);
                    }
                }
            });
        }

        // The context must be a WatermeterListActivity or this cast throws; each bind overwrites
        // the activity's project id, so it holds the id of whichever row was bound last.
        String projectId = data.get(position).getProject().getId();
        ((WatermeterListActivity) context).setMeterProjectId(projectId);
        String meterId = data.get(position).getId();
        String roomId = data.get(position).getRoom().getId();
        String invoiceTitle = data.get(position).getInvoiceTitle();
        String useStatus = String.valueOf(data.get(position).getUseStatus());
        // Recharge first asks for a notice; getTipsDialog then opens the recharge screen, directly
        // or after the notice is dismissed.
        holder.recharge.setOnClickListener(new View.OnClickListener() {//充值查询提示
            @Override
            public void onClick(View v) {
                // An empty project id is sent when the row has none, instead of null.
                String projectId = "";
                if (!TextUtils.isEmpty(data.get(position).getProject().getId())) {
                    projectId = data.get(position).getProject().getId();
                }

                getTipsDialog(projectId, position);
            }
        });
        // Records uses the meter and project ids captured when this row was bound.
        holder.records.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getOrderList(meterId, projectId);
            }
        });

        // Usage history re-reads the project id from data at click time and starts the
        // month-then-year request chain.
        holder.electricityTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getAmeterMonthDaily(meterId, data.get(position).getProject().getId());
            }
        });
        return convertView;
    }

    /**
     * First step of the usage chain: posts the meter and project ids to the monthly endpoint and
     * forwards its raw reply to getAmeterYearDaily.
     */
    private void getAmeterMonthDaily(final String meterId, final String projectId) {
        if (PatchProxy.isSupport(new Object[]{meterId, projectId}, this, changeQuickRedirect, false, 3801, new Class[]{String.class, String.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{meterId, projectId}, this, changeQuickRedirect, false, 3801, new Class[]{String.class, String.class}, Void.TYPE);
            return;
        }
        OkHttpUtils.post().url(GETDAILYUSEBYMONTH)
                .addParams("meterId", meterId)
                .addParams("projectId", projectId)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A failed monthly request does not stop the chain; the year request still
                        // runs, with "0" standing in for the month reply.
                        KLog.e(e.getMessage());
                        Log.i("testTwo", String.valueOf(e.getMessage()));
                        getAmeterYearDaily(meterId, projectId, "0");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.i("testTwo", response);
                        // An empty reply ends the chain silently, with no toast and no screen.
                        if (!TextUtils.isEmpty(response)) {
                            EveryDayMeterBean everyDayMeterBean;
                            Gson gson = new Gson();
                            everyDayMeterBean = gson.fromJson(response, EveryDayMeterBean.class);
                            // Only code "0" continues, passing the whole unparsed JSON text on;
                            // any other code shows a no-monthly-data toast and stops.
                            if (everyDayMeterBean.getCode().equals("0")) {
                                getAmeterYearDaily(meterId, projectId, response);
                            } else {
                                MyToastUtil.showCToast(context, "暂无月用量数据");
                            }
                        }
                    }
                });
    }

    /**
     * Second step: fetches yearly use, then opens AmeterListDetailActivity with the raw "year" and
     * "month" replies, the ids and type 水费.
     */
    private void getAmeterYearDaily(final String meterId, final String projectId, final String monthRespose) {
        if (PatchProxy.isSupport(new Object[]{meterId, projectId, monthRespose}, this, changeQuickRedirect, false, 3802, new Class[]{String.class, String.class, String.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{meterId, projectId, monthRespose}, this, changeQuickRedirect, false, 3802, new Class[]{String.class, String.class, String.class}, Void.TYPE);
            return;
        }
        OkHttpUtils.post().url(GETDAILYUSEBYYEAR)
                .addParams("meterId", meterId)
                .addParams("projectId", projectId)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        KLog.e(e.getMessage());
                        Log.i("testTwo", String.valueOf(e.getMessage()));
                        // On a failed yearly request the detail screen still opens, with "0" as
                        // the year value and whatever month value arrived.
                        Intent intent = new Intent(context, AmeterListDetailActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("year", "0");
                        bundle.putString("month", monthRespose);
                        bundle.putString("meterId", meterId);
                        bundle.putString("projectId", projectId);
                        bundle.putString("type", "水费");
                        intent.putExtras(bundle);
                        context.startActivity(intent);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.i("testTwo", response);
                        if (!TextUtils.isEmpty(response)) {
                            EveryMonthMeterBean everyMonthMeterBean;
                            Gson gson = new Gson();
                            everyMonthMeterBean = gson.fromJson(response, EveryMonthMeterBean.class);
                            // A code other than "0" shows a no-yearly-data toast and opens
                            // nothing, even if the monthly data was present.
                            if (everyMonthMeterBean.getCode().equals("0")) {
                                Intent intent = new Intent(context, AmeterListDetailActivity.class);
                                Bundle bundle = new Bundle();
                                bundle.putString("meterId", meterId);
                                bundle.putString("projectId", projectId);
                                bundle.putString("year", response);
                                bundle.putString("month", monthRespose);
                                bundle.putString("type", "水费");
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
     * Posts the user, meter and project ids with meter type 水 to the charge-record endpoint and
     * shows any records in a bottom dialog.
     */
    private void getOrderList(final String meterId, final String projectId) {
        if (PatchProxy.isSupport(new Object[]{meterId, projectId}, this, changeQuickRedirect, false, 3803, new Class[]{String.class, String.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{meterId, projectId}, this, changeQuickRedirect, false, 3803, new Class[]{String.class, String.class}, Void.TYPE);
            return;
        }
        // The stored user id defaults to 0 when none is saved, and 0 is still sent as "0".
        int userId = (int) SPUtils.get(context, "userId", 0);
        // With no network the tap returns silently, with no toast.
        if (!NetworkUtils.isAvailable(context)) {//先检查网络是否可用
            return;
        }
        OkHttpUtils.post().url(meterChargeRecord)
                .addParams("userId", String.valueOf(userId))
                .addParams("meterId", meterId)
                .addParams("projectId", projectId)
                .addParams("meterType", "水")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(okhttp3.Call call, Exception e, int id) {
                        KLog.d(e.getMessage());
                    }

                    @Override
                    public void onResponse(final String response, int id) {
                        KLog.e(response);
                        // An empty reply and a literal "{}" both mean no records.
                        if (TextUtils.isEmpty(response) || response.equals("{}")) {
                            MyToastUtil.showNToast(context, "暂无充值记录~");
                            return;
                        }

                        JSONObject object = JSON.parseObject(response);
                        String code = object.getString("code");
                        String msg = object.getString("msg");
                        // The record list is parsed from the "object" field before the code is
                        // checked; every failing case ends in the same no-records toast.
                        List<MeterPayBillBean> billBeanList = JSON.parseArray(object.getString("object"), MeterPayBillBean.class);

                        if (!code.equals("0")) {
                            MyToastUtil.showNToast(context, "暂无充值记录~");
                        } else {
                            if (billBeanList == null || billBeanList.size() <= 0) {
                                MyToastUtil.showNToast(context, "暂无充值记录~");
                            } else {
                                // Only a non-empty list with code "0" reaches showBottomDialog, so
                                // DialogAdapter never gets an empty list from here.
                                showBottomDialog(billBeanList);//底部弹框显示充值记录
                            }
                        }
                    }
                });
    }


    /**
     * 弹出金额选择框
     */
    private void showAmountDialog(final int localPosi, final String[] amounts, final ViewHolder finalHolder) {
        if (PatchProxy.isSupport(new Object[]{new Integer(localPosi), amounts, finalHolder}, this, changeQuickRedirect, false, 3804, new Class[]{Integer.TYPE, String[].class, ViewHolder.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Integer(localPosi), amounts, finalHolder}, this, changeQuickRedirect, false, 3804, new Class[]{Integer.TYPE, String[].class, ViewHolder.class}, Void.TYPE);
            return;
        }
        // Passing -1 means no item starts checked; the dialog can be cancelled, leaving the field
        // and the selection map unchanged.
        new AlertDialog.Builder(context).setTitle("请选择金额").setSingleChoiceItems(amounts, -1, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                String amount = amounts[which];
                finalHolder.amount.setText(amount);
                // Picking index 1 from "50,100,200" writes 100 into the field and stores 1 under
                // this row's position.
                selectAmountPosiArray.put(localPosi, which);
                dialog.dismiss();
            }
        }).setCancelable(true).show();
    }


    /**
     * 显示底部dialog列表
     */
    private void showBottomDialog(List<MeterPayBillBean> list) {
        if (PatchProxy.isSupport(new Object[]{list}, this, changeQuickRedirect, false, 3805, new Class[]{List.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{list}, this, changeQuickRedirect, false, 3805, new Class[]{List.class}, Void.TYPE);
            return;
        }
        // ListHolder shows the records as a plain list; the header layout supplies the close
        // control matched below.
        ListHolder holder = new ListHolder();
        DialogAdapter adapter = new DialogAdapter(list);
        DialogPlus dialog = DialogPlus.newDialog(context)
                .setContentHolder(holder)
                .setHeader(R.layout.head_title_ammeter_dialog)
                .setGravity(Gravity.BOTTOM)
                .setAdapter(adapter)
                .setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(DialogPlus dialog, View view) {
                        // Only the header's close view dismisses the dialog; other clicks, and
                        // item taps in the empty listener below, do nothing.
                        if (view.getId() == R.id.qrcodedialog_close) {
                            dialog.dismiss();
                        }
                    }
                })
                .setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(DialogPlus dialog, Object item, View view, int position) {
                    }
                })
                .setExpanded(true)
                .setCancelable(true)
                .create();
        dialog.show();
    }

    /**
     * 获取提示信息
     */
    private void getTipsDialog(String projectId, final int position) {
        if (PatchProxy.isSupport(new Object[]{projectId, new Integer(position)}, this, changeQuickRedirect, false, 3806, new Class[]{String.class, Integer.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{projectId, new Integer(position)}, this, changeQuickRedirect, false, 3806, new Class[]{String.class, Integer.TYPE}, Void.TYPE);
            return;
        }
        // A missing user id is sent as an empty string instead of "0", unlike getOrderList.
        int userId = (int) SPUtils.get(context, "userId", 0);
        String uid = "";
        if (userId != 0) {
            uid = String.valueOf(userId);
        }
        // Notice type "2" is requested for this project; whatever the reply, the path ends in the
        // recharge screen.
        OkHttpUtils.get().url(URL_USER_NOTICE)
                .addParams("userId", uid)
                .addParams("noticeType", "2")
                .addParams("projectId", projectId)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(okhttp3.Call call, Exception e, int id) {
                        KLog.e(e.getMessage());
                        // A failed request skips the notice and opens recharge straight away,
                        // passing the row's bean serialized to JSON under put_jsonObj.
                        Intent intent = new Intent(context, WatermeterRechargeActivity.class);
                        intent.putExtra("put_jsonObj", JSON.toJSONString(data.get(position)));
                        context.startActivity(intent);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        KLog.w(response);
                        // A null or empty reply skips parsing and opens recharge directly.
                        if (!TextUtils.isEmpty(response)) {
                            JSONObject jsonObject = JSON.parseObject(response);
                            String msg = jsonObject.getString("msg");
                            // Code "0" with an "object" holding non-empty "content" is the only
                            // path that shows a notice; every other case opens recharge directly.
                            if (TextUtils.equals("0", jsonObject.getString("code"))) {
                                String object = jsonObject.getString("object");
                                if (!TextUtils.isEmpty(object)) {
                                    JSONObject tipsObj = JSON.parseObject(object);
                                    if (tipsObj != null) {
                                        if (!TextUtils.isEmpty(tipsObj.getString("content"))) {
                                            String content = tipsObj.getString("content");//提示信息内容
                                            //弹出dialog提示
                                            dialogTips(content, position);
                                        } else {
                                            Intent intent = new Intent(context, WatermeterRechargeActivity.class);
                                            intent.putExtra("put_jsonObj", JSON.toJSONString(data.get(position)));
                                            context.startActivity(intent);
                                        }
                                    } else {
                                        Intent intent = new Intent(context, WatermeterRechargeActivity.class);
                                        intent.putExtra("put_jsonObj", JSON.toJSONString(data.get(position)));
                                        context.startActivity(intent);
                                    }
                                } else {
                                    Intent intent = new Intent(context, WatermeterRechargeActivity.class);
                                    intent.putExtra("put_jsonObj", JSON.toJSONString(data.get(position)));
                                    context.startActivity(intent);
                                }
                            } else {
                                Intent intent = new Intent(context, WatermeterRechargeActivity.class);
                                intent.putExtra("put_jsonObj", JSON.toJSONString(data.get(position)));
                                context.startActivity(intent);
                            }
                        } else {
                            Intent intent = new Intent(context, WatermeterRechargeActivity.class);
                            intent.putExtra("put_jsonObj", JSON.toJSONString(data.get(position)));
                            context.startActivity(intent);
                        }
                    }
                });
    }

    /**
     * 弹出提示内容
     */
    private void dialogTips(String content, final int position) {
        if (PatchProxy.isSupport(new Object[]{content, new Integer(position)}, this, changeQuickRedirect, false, 3807, new Class[]{String.class, Integer.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{content, new Integer(position)}, this, changeQuickRedirect, false, 3807, new Class[]{String.class, Integer.TYPE}, Void.TYPE);
            return;
        }
        // The notice dialog has one button; recharge opens only after the user taps 已知晓, so the
        // notice is always shown before the screen.
        final AlertDialog_1 myDialog = new AlertDialog_1(context).builder();
        myDialog.setGone()
                .setTitle("温馨提示")
                .setMsg(content)
                .setMsgSize(11)
                .setNegativeButton("已知晓", R.color.gray_a5, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        myDialog.dismiss();

                        // The row is re-read from data at tap time, so the bean sent is whatever
                        // sits at that position then.
                        Intent intent = new Intent(context, WatermeterRechargeActivity.class);
                        intent.putExtra("put_jsonObj", JSON.toJSONString(data.get(position)));
                        context.startActivity(intent);
                    }
                }).show();
    }


    /**
     * Caches each row's views so a recycled row skips findViewById; fields are filled once at
     * inflation in getView.
     */
    static class ViewHolder extends AmmeterListAdapter.ViewHolder {
        TextView ammeter_num;
        TextView name;
        TextView address;
        TextView dump_energy;
        TextView total_usage;
        TextView acquisition_time;
        TextView amount;
        ImageView textdown;
        TextView recharge;
        TextView meterStatus;
        TextView records;
        TextView electricityTv;
    }

    /**
     * 显示dialog的adapter;
     */
    private class DialogAdapter extends BaseAdapter {

        /**
         * Separate Robust redirect holder for the records adapter's own guarded methods.
         */
        public static ChangeQuickRedirect changeQuickRedirect;
        /**
         * The bill list shown; it is not copied, and getOrderList only passes a non-empty one.
         */
        private List<MeterPayBillBean> jsonArray;

        private DialogAdapter(List<MeterPayBillBean> list) {
            this.jsonArray = list;
        }


        @Override
        public int getCount() {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 3824, new Class[0], Integer.TYPE)) {
                return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 3824, new Class[0], Integer.TYPE)).intValue();
            }
            // Uses jsonArray directly, so a null list would throw here.
            return jsonArray.size();
        }

        @Override
        public Object getItem(int i) {
            if (PatchProxy.isSupport(new Object[]{new Integer(i)}, this, changeQuickRedirect, false, 3825, new Class[]{Integer.TYPE}, Object.class)) {
                return PatchProxy.accessDispatch(new Object[]{new Integer(i)}, this, changeQuickRedirect, false, 3825, new Class[]{Integer.TYPE}, Object.class);
            }
            return jsonArray.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup parent) {
            if (PatchProxy.isSupport(new Object[]{new Integer(i), view, parent}, this, changeQuickRedirect, false, 3826, new Class[]{Integer.TYPE, View.class, ViewGroup.class}, View.class)) {
                return (View) PatchProxy.accessDispatch(new Object[]{new Integer(i), view, parent}, this, changeQuickRedirect, false, 3826, new Class[]{Integer.TYPE, View.class, ViewGroup.class}, View.class);
            }
            // Inside DialogAdapter, ViewHolder is the inner class declared below, not the outer
            // row holder.
            final ViewHolder holder;
            String payTime, payMoney;//充值时间、充值金额
            float payAmount;
            if (view == null) {
                holder = new ViewHolder();
                view = mInflater.inflate(R.layout.item_ammater_records, parent, false);
                holder.paytime = view.findViewById(R.id.item_ammeter_records_paytime);
                holder.paystatus = view.findViewById(R.id.item_ammeter_records_paystatus);
                holder.payment = view.findViewById(R.id.item_ammeter_records_payment);
                view.setTag(holder);
            } else {
                holder = (ViewHolder) view.getTag();
            }
            MeterPayBillBean billBean = jsonArray.get(i);
            payTime = billBean.getPayTime();//支付时间
            String payMoneyStr = billBean.getPayAmount();
            // A non-empty amount is divided by 100 before formatting: "1234" shows as 12.34元 and
            // "5" as 0.05元; non-numeric text throws from parseFloat.
            if (!TextUtils.isEmpty(payMoneyStr)) {
                DecimalFormat decimalFormat = new DecimalFormat("###########0.00");//构造方法的字符格式这里如果小数不足2位，会以0补足.
                payAmount = Float.parseFloat(payMoneyStr);
                float payA = payAmount / 100;//支付金额
                payMoney = decimalFormat.format(payA);//format 返回的是字符串
                holder.payment.setText(payMoney + "元");
            } else {
                // Without a numeric amount the description text is shown as is, with 元 appended,
                // and 0.00元 when that is empty too.
                if (!TextUtils.isEmpty(billBean.getPayAmountDesc())) {
                    holder.payment.setText(billBean.getPayAmountDesc() + "元");
                } else {
                    holder.payment.setText("0.00元");
                }
            }
            holder.paytime.setText(payTime);
            // Every listed record shows the same fixed success text; no field of the bill is
            // consulted.
            holder.paystatus.setText("充值成功");

            return view;
        }

        /**
         * Record-row holder: pay time, status and amount views, cached once per inflated record
         * row.
         */
        class ViewHolder {
            TextView paytime;//充值时间
            TextView paystatus;//支付状态
            TextView payment;//支付金额
        }

    }

}
