/*
 * Binds a list of electricity meters to row views and runs the per-row actions from those rows:
 * choosing a preset top-up amount, showing recharge history, querying monthly and then yearly
 * usage, opening a virtual meter's detail list, and going to the recharge screen after an optional
 * notice. Row actions send a request through OkHttpUtils, and the response callback opens an
 * activity, a dialog or a toast, or starts the next request in a chain. The chosen amount option
 * and the entered invoice details are stored by row position in selectAmountPosiArray and
 * invoiceList. The invoice dialog stores its views in adapter fields that its own click handler
 * reads later. Payment responses save the returned order number under "orderSn" and open the pay
 * URL in BaseWebViewActivity. The nested DialogAdapter lists recharge records in a bottom
 * DialogPlus and links each one to its invoice PDF or payment voucher.
 */
package info.jalnoria.aries.adapter.ammeter;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseIntArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ListHolder;
import com.orhanobut.dialogplus.OnClickListener;
import com.orhanobut.dialogplus.OnDismissListener;
import com.orhanobut.dialogplus.OnItemClickListener;
import com.socks.library.KLog;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import info.jalnoria.aries.R;
import info.jalnoria.aries.activity.BaseActivity;
import info.jalnoria.aries.activity.BaseWebViewActivity;
import info.jalnoria.aries.activity.ammeterFee.AmeterDetailListActivity;
import info.jalnoria.aries.activity.ammeterFee.AmeterListActivity;
import info.jalnoria.aries.activity.ammeterFee.AmeterListDetailActivity;
import info.jalnoria.aries.activity.ammeterFee.AmmeterRechargeActivity;
import info.jalnoria.aries.activity.ammeterFee.PrepaidPhoneRecordsActivity;
import info.jalnoria.aries.bean.meter.EveryDayMeterBean;
import info.jalnoria.aries.bean.meter.EveryMonthMeterBean;
import info.jalnoria.aries.bean.meter.InvoiceBean;
import info.jalnoria.aries.bean.meter.MeterBean;
import info.jalnoria.aries.bean.payitemBean;
import info.jalnoria.aries.bean.propertyPay.MeterPayBillBean;
import info.jalnoria.aries.bean.propertyPay.PayUrlBean;
import info.jalnoria.aries.net.IConstants;
import info.jalnoria.aries.utils.PerfectClickListener;
import info.jalnoria.aries.utils.SPUtils;
import info.jalnoria.aries.utils.TimeUtil;
import info.jalnoria.aries.utils.network.NetworkUtils;
import info.jalnoria.aries.utils.toastUtil.MyToastUtil;
import info.jalnoria.aries.widget.AlertDialog_1;
import info.jalnoria.aries.widget.TipDialog;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.MediaType;

/**
 * Implements IConstants so that endpoint constants such as meterCharge, meterChargeRecord,
 * GETDAILYUSEBYMONTH and VOICE_ADDRESS can be used here without qualification.
 */
public class AmmeterListAdapter extends BaseAdapter implements IConstants {
    /**
     * Static hook read by every PatchProxy.proxy call in this class. Robust uses it to decide
     * whether a method body is replaced.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private List<MeterBean> data;
    private LayoutInflater mInflater;
    /**
     * Set from the meter's MeterCharges each time a row is bound, so it holds the value for the
     * row bound most recently, not for any particular row.
     */
    private String charges;
    /**
     * The row's hand flag, which is also overwritten on every bind. getView compares it with "1"
     * to decide whether the amount field accepts typed input or only a choice from the amount
     * dialog.
     */
    private String remark;
    private String invoiceFlg;
    private Context context;
    /**
     * Invoice details indexed by row position. The OK handler of the invoice dialog pads the list
     * with nulls up to the position before setting that slot, so slots for rows without confirmed
     * details stay null.
     */
    List<InvoiceBean> invoiceList = new ArrayList<>();
    private String mInvoiceDir;

    /**
     * Views of the open invoice dialog, looked up after it is shown. The dialog's click handler
     * reads and relabels them, so they always refer to the invoice dialog opened most recently.
     */
    private TextView tv1;
    private TextView tv2;
    private TextView tv3;
    private TextView tv4;
    private EditText et1;
    private EditText et2;
    private EditText et3;
    private EditText et4;
    private EditText et5;
    private EditText et6;
    private LinearLayout ll1;
    private LinearLayout ll2;

    /**
     * The individual and company tab labels in the invoice dialog header. Tapping one tab
     * highlights it and dims the other.
     */
    private TextView personTv;
    private TextView publicTv;
    /**
     * Maps row position to the index of the amount option last picked in showAmountDialog. The
     * constructor seeds it with 0 for each row.
     */
    private SparseIntArray selectAmountPosiArray = new SparseIntArray();
    /**
     * Invoice mode: 1 is the individual tab and 2 is the company tab, which makes the OK handler
     * require the two extra fields. It keeps its value between dialogs, because showing a dialog
     * does not reset it.
     */
    private int invoiceType = 1;

    /**
     * Caches the views of one meter row and is stored as the row view's tag, so a recycled row
     * skips the findViewById lookups.
     */
    static class ViewHolder {
        TextView ammeter_num;
        TextView name;
        TextView address;
        TextView dump_energy;
        TextView total_usage;
        TextView acquisition_time;
        TextView meterStatus;
        TextView amount;
        ImageView textdown;
        Button recharge;
        TextView records;
        Button electricityTv;
        TextView showread;
        TextView usecountip;
        TextView detail;
        LinearLayout detailLayout;
        ImageView energyNotice;
    }

    /**
     * The list passed in must be non-null here, because data.size() is read to seed one selection
     * entry per row. For example, three meters give the entries {0:0, 1:0, 2:0}.
     */
    public AmmeterListAdapter(List<MeterBean> data, Context context) {
        this.data = data;
        this.context = context;
        this.mInflater = LayoutInflater.from(context);
        for (int i = 0; i < data.size(); i++) {
            selectAmountPosiArray.put(i, 0);
        }
    }

    @Override
    public int getCount() {
        // When the Robust PatchProxy reports that it supports this method, its boxed result is
        // returned instead of running the body. Methods in this class that start with a
        // PatchProxy.proxy call follow the same pattern.
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3753, new Class[0], Integer.TYPE);
        if (patchProxyResult.isSupported) {
            return ((Integer) patchProxyResult.result).intValue();
        }
        // A null list counts as empty, so the ListView shows no rows instead of failing.
        if (this.data != null) {
            return this.data.size();
        }
        return 0;
    }

    @Override
    public Object getItem(int position) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 3754, new Class[]{Integer.TYPE}, Object.class);
        if (patchProxyResult.isSupported) {
            return patchProxyResult.result;
        }
        // A null list returns null. Otherwise an out-of-range position throws from List.get.
        if (this.data == null) {
            return null;
        }
        return this.data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position itself, or 0 when there is no list.
        return this.data == null ? 0 : position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Binds one meter row and then attaches fresh listeners to its buttons. Listeners are
        // replaced on every bind, so a recycled view always acts on the row at the current
        // position and not on the row it showed before.
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{new Integer(position), convertView, parent}, this, changeQuickRedirect, false, 3755, new Class[]{Integer.TYPE, View.class, ViewGroup.class}, View.class);
        if (patchProxyResult.isSupported) {
            return (View) patchProxyResult.result;
        }
        final ViewHolder viewHolder;
        // New view: inflate the row layout and cache its child views in a holder. Recycled view:
        // reuse the holder from its tag.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = this.mInflater.inflate(R.layout.item_ammeterlist, parent, false);
            viewHolder.ammeter_num = (TextView) convertView.findViewById(R.id.item_ammeter_tv_ammeternum);
            viewHolder.name = (TextView) convertView.findViewById(R.id.item_ammeter_tv_name);
            viewHolder.address = (TextView) convertView.findViewById(R.id.item_ammeter_tv_address);
            viewHolder.dump_energy = (TextView) convertView.findViewById(R.id.item_ammeter_tv_dump_energy);
            viewHolder.total_usage = (TextView) convertView.findViewById(R.id.item_ammeter_tv_total_usage);
            viewHolder.acquisition_time = (TextView) convertView.findViewById(R.id.item_ammeter_tv_acquisition_time);
            // The amount view is looked up as an EditText and stored in a TextView field. It is
            // cast back to nothing, because only TextView and View methods are used on it.
            viewHolder.amount = (EditText) convertView.findViewById(R.id.tv_amount);
            viewHolder.recharge = (Button) convertView.findViewById(R.id.item_ammeter_tv_recharge);
            viewHolder.textdown = (ImageView) convertView.findViewById(R.id.iv_downtext);
            viewHolder.meterStatus = (TextView) convertView.findViewById(R.id.item_ammeter_tv_status);
            viewHolder.records = (TextView) convertView.findViewById(R.id.item_ammeter_tv_records);
            viewHolder.electricityTv = (Button) convertView.findViewById(R.id.item_ammeter_tv_electricity_subsidiary);
            viewHolder.showread = (TextView) convertView.findViewById(R.id.item_ammeter_tv_show_reading);
            viewHolder.usecountip = (TextView) convertView.findViewById(R.id.item_ammeter_use_tips);
            viewHolder.detail = (TextView) convertView.findViewById(R.id.item_ammeter_tv_detail);
            // Underlines the detail link through its Paint flags. The flag is set only when the
            // view is created, and it stays when the view is recycled.
            viewHolder.detail.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
            viewHolder.detailLayout = (LinearLayout) convertView.findViewById(R.id.detail_layout);
            viewHolder.energyNotice = (ImageView) convertView.findViewById(R.id.item_ammeter_dump_energy_notice_img);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // The meter fields are shown only when the list has rows. The listeners set below read
        // data.get(position) for every bind.
        if (this.data != null && this.data.size() > 0) {
            MeterBean meterBean = this.data.get(position);
            String payMeterNo = meterBean.getPayMeterNo();
            // Name and address are written only when the meter has a room. Without one, the two
            // views keep whatever text they already hold.
            if (meterBean.getRoom() != null) {
                String cusName = meterBean.getRoom().getCusName();
                String address = meterBean.getRoom().getAddress();
                viewHolder.name.setText(cusName);
                viewHolder.address.setText(address);
            }
            // getRemainUse must be a numeric string, or Double.parseDouble throws. The parsed
            // value drives both the red colour and the formatted remaining reading.
            double remainUse = Double.parseDouble(meterBean.getRemainUse());
            String timeWithLong = "无";
            // A read date of 0 means no reading, and the "无" (none) placeholder is shown. Any
            // other value is formatted by TimeUtil.getTimeWithLong.
            if (meterBean.getReadDate() != 0) {
                timeWithLong = TimeUtil.getTimeWithLong(meterBean.getReadDate());
            }
            String totalUse = meterBean.getTotalUse();
            String str = meterBean.getBeilv();
            // With a multiplier, the displayed reading is the total divided by the multiplier to
            // two decimals, and the usage tip is shown. For example, totalUse "1500" with beilv
            // "30" gives "50.00度（互感倍率器倍率30）". Without a multiplier, the raw total is shown and the
            // tip is hidden.
            if (!TextUtils.isEmpty(str)) {
                Double aDouble = Double.parseDouble(totalUse) / Double.parseDouble(str);
                DecimalFormat df = new DecimalFormat("0.00");
                String format = df.format(aDouble);
                viewHolder.showread.setText(format + "度（互感倍率器倍率" + str + "）");
                viewHolder.usecountip.setVisibility(View.VISIBLE);
            } else {
                viewHolder.showread.setText(totalUse + "度");
                viewHolder.usecountip.setVisibility(View.GONE);
            }
            String overageMoney = meterBean.getRemainAmount();
            // These three fields are overwritten here for the current row before the branch on
            // remark below reads remark and charges.
            charges = meterBean.getMeterCharges().getCharges();
            remark = meterBean.getMeterCharges().getHandFlg();
            invoiceFlg = meterBean.getMeterCharges().getInvoiceFlg();
            if (position == 32) {
                Log.e("invoiceFlg", meterBean.getMeterCharges().getInvoiceFlg());
            }
            // Remaining usage below 20 kWh is drawn in red. For example, 19.99 is red and 20 is
            // black.
            if (remainUse < 20) {
                viewHolder.dump_energy.setTextColor(Color.RED);
            } else {
                viewHolder.dump_energy.setTextColor(context.getResources().getColor(R.color.text_color_black));
            }
            viewHolder.meterStatus.setText(meterBean.getOpenCloseStr());
            // A virtual meter gets the "（虚拟总表）" (virtual master meter) suffix and is the only case
            // that shows the detail link layout. A missing meter number clears the text and hides
            // the layout.
            if (!TextUtils.isEmpty(payMeterNo)) {
                if (meterBean.isVirtual()) {
                    viewHolder.ammeter_num.setText(payMeterNo + "（虚拟总表）");
                    viewHolder.detailLayout.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.ammeter_num.setText(payMeterNo);
                    viewHolder.detailLayout.setVisibility(View.GONE);
                }
            } else {
                viewHolder.ammeter_num.setText("");
                viewHolder.detailLayout.setVisibility(View.GONE);
            }
            // The pattern always gives two decimals and at least one integer digit. For example,
            // 7.4 becomes "7.40" and 0.5 becomes "0.50", shown as "7.40度(<remaining amount>元)".
            DecimalFormat df = new DecimalFormat("#####0.00");
            String format = df.format(remainUse);
            viewHolder.dump_energy.setText(format + "度(" + overageMoney + "元)");
            viewHolder.acquisition_time.setText(timeWithLong + " (数据仅供参考)");
            viewHolder.total_usage.setText(totalUse + "度");
        }
        // Unless the hand flag is "1", the amount field accepts no typing or focus, and tapping it
        // opens the list of preset amounts instead.
        if (!TextUtils.equals(remark, "1")) {
            viewHolder.amount.setCursorVisible(false);
            viewHolder.amount.setFocusable(false);
            viewHolder.amount.setFocusableInTouchMode(false);
            charges.split(",");
            // PerfectClickListener calls onNoDoubleClick, which is meant to keep a quick double
            // tap from opening two amount dialogs.
            viewHolder.amount.setOnClickListener(new PerfectClickListener() {
                @Override
                public void onNoDoubleClick(View v) {
                    if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 3766, new Class[]{View.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    Log.i("ceshi", position + "");
                    MeterBean bean = data.get(position);
                    // Options come from the meter's charges list when it is non-empty: labels from
                    // getChargesExt and values from getCharges. Otherwise they come from the
                    // comma-separated MeterCharges string, where each part is both label and
                    // value. For example, "50,100,200" gives three options.
                    if (bean.getCharges() != null) {
                        if (bean.getCharges().size() > 0) {
                            List<String> texts = new ArrayList<>();
                            List<String> andAmounts = new ArrayList<>();
                            for (int i = 0; i < bean.getCharges().size(); i++) {
                                texts.add(bean.getCharges().get(i).getChargesExt());
                                andAmounts.add(bean.getCharges().get(i).getCharges());
                            }
                            String[] textStr = texts.toArray(new String[texts.size()]);
                            String[] andAmount = andAmounts.toArray(new String[andAmounts.size()]);
                            showAmountDialog(position, textStr, viewHolder, andAmount);
                        } else {
                            String charges = bean.getMeterCharges().getCharges();
                            // The split options are offered only when the string contains a comma.
                            // A single amount such as "100" opens no dialog.
                            if (charges.contains(",")) {
                                String[] split = charges.split(",");
                                showAmountDialog(position, split, viewHolder, split);
                            }
                        }
                    } else {
                        String charges = bean.getMeterCharges().getCharges();
                        if (charges.contains(",")) {
                            String[] split = charges.split(",");
                            showAmountDialog(position, split, viewHolder, split);
                        }
                    }
                }
            });
        } else {
            // Hand flag "1": the field becomes a normal editable input. The click listener is
            // removed so that a recycled view does not keep opening the preset dialog.
            viewHolder.amount.setEnabled(true);
            viewHolder.amount.setCursorVisible(true);
            viewHolder.amount.setFocusable(true);
            viewHolder.amount.setFocusableInTouchMode(true);
            viewHolder.amount.setOnClickListener(null);
        }
        // The drop-down arrow opens the same preset-amount dialog whatever the hand flag, using
        // the same choice rules as the amount field.
        viewHolder.textdown.setOnClickListener(new PerfectClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 3780, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                Log.i("ceshi", position + "");
                MeterBean bean = data.get(position);
                if (bean.getCharges() != null) {
                    if (bean.getCharges().size() > 0) {
                        List<String> texts = new ArrayList<>();
                        List<String> andAmounts = new ArrayList<>();
                        for (int i = 0; i < bean.getCharges().size(); i++) {
                            texts.add(bean.getCharges().get(i).getChargesExt());
                            andAmounts.add(bean.getCharges().get(i).getCharges());
                        }
                        String[] textStr = texts.toArray(new String[texts.size()]);
                        String[] andAmount = andAmounts.toArray(new String[andAmounts.size()]);
                        showAmountDialog(position, textStr, viewHolder, andAmount);
                    } else {
                        String charges = bean.getMeterCharges().getCharges();
                        if (charges.contains(",")) {
                            String[] split = charges.split(",");
                            showAmountDialog(position, split, viewHolder, split);
                        }
                    }
                } else {
                    String charges = bean.getMeterCharges().getCharges();
                    if (charges.contains(",")) {
                        String[] split = charges.split(",");
                        showAmountDialog(position, split, viewHolder, split);
                    }
                }
            }
        });
        //获取项目Id
        String projectIdStr = data.get(position).getProject().getId();
        //获取电表ID
        String meterIdStr = data.get(position).getId();
        //获取房间id
        if (data.get(position).getRoom() != null) {
            data.get(position).getRoom().getId();
        }
        data.get(position).getInvoiceTitle();
        //获取用户认证情况
        data.get(position).getUseStatus();
        // The id lookups above require getProject() to be non-null for every row, or getView
        // throws.
        viewHolder.recharge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // NBSActionInstrumentation enter and exit calls wrap the handler, with an exit on
                // the early-return path too, so each enter is matched by an exit.
                NBSActionInstrumentation.onClickEventEnter(v, this);
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 3782, new Class[]{View.class}, Void.TYPE).isSupported) {
                    NBSActionInstrumentation.onClickEventExit();
                    return;
                }
                // An empty project id is sent as "" rather than skipped. getTipsDialog then
                // fetches the recharge notice before it opens the recharge screen.
                String projectId = "";
                if (!TextUtils.isEmpty(data.get(position).getProject().getId())) {
                    projectId = data.get(position).getProject().getId();
                }
                getTipsDialog(projectId, position);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // Shows this meter's recharge history in a bottom dialog, using the ids captured at bind
        // time.
        viewHolder.records.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 3783, new Class[]{View.class}, Void.TYPE).isSupported) {
                    NBSActionInstrumentation.onClickEventExit();
                    return;
                }
                getOrderList(meterIdStr, projectIdStr);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // Starts the usage chain: monthly usage first, then yearly usage, then the detail screen.
        // The project id is read again from the list when clicked, not taken from the captured
        // value.
        viewHolder.electricityTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 3784, new Class[]{View.class}, Void.TYPE).isSupported) {
                    NBSActionInstrumentation.onClickEventExit();
                    return;
                }
                getAmeterMonthDaily(meterIdStr, data.get(position).getProject().getId());
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // Shown only for virtual meters. Opens the detail list for the meter id captured at bind
        // time.
        viewHolder.detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 3785, new Class[]{View.class}, Void.TYPE).isSupported) {
                    NBSActionInstrumentation.onClickEventExit();
                    return;
                }
                Intent intent = new Intent(context, AmeterDetailListActivity.class);
                intent.putExtra("meterId", meterIdStr);
                context.startActivity(intent);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // The info icon next to the remaining reading opens a notice. It says the remaining usage
        // is an estimate based on a fixed unit price, and that the balance is settled later
        // against the actual monthly price.
        viewHolder.energyNotice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 3786, new Class[]{View.class}, Void.TYPE).isSupported) {
                    NBSActionInstrumentation.onClickEventExit();
                    return;
                }
                // TipDialog.builder() returns the dialog, which is then configured and shown. The
                // "已知晓" (understood) button only dismisses it.
                TipDialog myDialog = new TipDialog(context).builder();
                myDialog.setTitle("温馨提示").setMsg("温馨提示：\n当前剩余电量为固定电价单价预估进行换算，实际当月电价及电费详情，以次月供电局实际单价为准，且账户剩余金额会根据实际使用金额进行多退少补。").
                        setNegativeButton("已知晓", R.color.gray_a5, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                NBSActionInstrumentation.onClickEventEnter(v, this);
                                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 3787, new Class[]{View.class}, Void.TYPE).isSupported) {
                                    NBSActionInstrumentation.onClickEventExit();
                                    return;
                                }
                                myDialog.dismiss();
                                NBSActionInstrumentation.onClickEventExit();
                            }
                        }).show();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        return convertView;
    }


    /**
     * 弹出多个金额选项
     *
     * @param posi
     * @param charges
     * @param viewHolder
     * @param amountStrs
     */
    private void showAmountDialog(int posi, String[] charges, ViewHolder viewHolder, String[] amountStrs) {
        // Shows a single-choice dialog with no preselected item. charges gives the visible labels
        // and amountStrs gives the value written into the row, and the two arrays must have the
        // same length and order.
        if (PatchProxy.proxy(new Object[]{new Integer(posi), charges, viewHolder, amountStrs}, this, changeQuickRedirect, false, 3756, new Class[]{Integer.TYPE, String[].class, ViewHolder.class, String[].class}, Void.TYPE).isSupported) {
            return;
        }
        AlertDialog mDialog = new AlertDialog.Builder(context)
                .setTitle("请选择金额")
                .setSingleChoiceItems(charges, -1, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (PatchProxy.proxy(new Object[]{dialog, new Integer(which)}, this, changeQuickRedirect, false, 3788, new Class[]{DialogInterface.class, Integer.TYPE}, Void.TYPE).isSupported) {
                            return;
                        }
                        // which is the tapped index into the labels, and it is used directly to
                        // index the values. For example, tapping the second label writes
                        // amountStrs[1] and records 1 for this row.
                        String string = amountStrs[which];
                        viewHolder.amount.setText(string);
                        // Records the chosen index for the row, then closes the dialog at once, so
                        // no confirm button is needed.
                        selectAmountPosiArray.put(posi, which);
                        dialog.dismiss();
                    }
                })
                .setCancelable(true)
                .show();
    }

    /**
     * 用量查询
     *
     * @param meterIdStr
     * @param projectIdStr
     */
    private void getAmeterMonthDaily(final String meterIdStr, final String projectIdStr) {
        // Step one of the usage chain: fetch the meter's monthly usage for the project.
        if (PatchProxy.proxy(new Object[]{meterIdStr, projectIdStr}, this, changeQuickRedirect, false, 3757, new Class[]{String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        OkHttpUtils.post().url(GETDAILYUSEBYMONTH).addParams("meterId", meterIdStr)
                .addParams("projectId", projectIdStr).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                if (PatchProxy.proxy(new Object[]{call, e, new Integer(id)}, this, changeQuickRedirect, false, 3789, new Class[]{Call.class, Exception.class, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                // A failed monthly request still continues the chain, with "0" passed as the
                // monthly payload. The detail screen then receives "0" instead of JSON for
                // "month".
                KLog.e(e.getMessage());
                Log.i("testTwo", String.valueOf(e.getMessage()));
                getAmeterYearDaily(meterIdStr, projectIdStr, "0");

            }

            @Override
            public void onResponse(String response, int id) {
                if (PatchProxy.proxy(new Object[]{response, new Integer(id)}, this, changeQuickRedirect, false, 3790, new Class[]{String.class, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                Log.i("testTwo", response);
                // An empty body ends the chain silently. A body whose code is not "0" shows a
                // no-monthly-data toast and also stops. getCode must be non-null, because equals
                // is called on it.
                if (!TextUtils.isEmpty(response)) {
                    EveryDayMeterBean everyDayMeterBean = NBSGsonInstrumentation.fromJson(new Gson(), response, EveryDayMeterBean.class);
                    if (everyDayMeterBean.getCode().equals("0")) {
                        // The raw monthly JSON is passed on unparsed. EveryDayMeterBean is used
                        // here only to check the code.
                        getAmeterYearDaily(meterIdStr, projectIdStr, response);
                    } else {
                        MyToastUtil.showCToast(context, "暂无月用量数据");
                    }
                }

            }
        });
    }

    /**
     * Step two of the usage chain. It fetches yearly usage and opens AmeterListDetailActivity with
     * both payloads as strings in the "month" and "year" extras, plus the ids and the type "电费"
     * (electricity fee).
     */
    private void getAmeterYearDaily(final String meterId, final String projectIdStr, final String monthRespose) {
        if (PatchProxy.proxy(new Object[]{meterId, projectIdStr, monthRespose}, this, changeQuickRedirect, false, 3758, new Class[]{String.class, String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        OkHttpUtils.post().url(GETDAILYUSEBYYEAR).addParams("meterId", meterId)
                .addParams("projectId", projectIdStr).build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (PatchProxy.proxy(new Object[]{call, e, new Integer(id)}, this, changeQuickRedirect, false, 3767, new Class[]{Call.class, Exception.class, Integer.TYPE}, Void.TYPE).isSupported) {
                            return;
                        }
                        KLog.e(e.getMessage());
                        Log.i("testTwo", String.valueOf(e.getMessage()));
                        // A failed yearly request still opens the detail screen, with "0" for
                        // "year" and whatever monthly payload was passed in.
                        Intent intent = new Intent(context, AmeterListDetailActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("year", "0");
                        bundle.putString("month", monthRespose);
                        bundle.putString("meterId", meterId);
                        bundle.putString("projectId", projectIdStr);
                        bundle.putString("type", "电费");
                        intent.putExtras(bundle);
                        context.startActivity(intent);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (PatchProxy.proxy(new Object[]{response, new Integer(id)}, this, changeQuickRedirect, false, 3768, new Class[]{String.class, Integer.TYPE}, Void.TYPE).isSupported) {
                            return;
                        }
                        Log.i("testTwo", response);
                        // An empty body opens nothing and shows nothing. A body whose code is not
                        // "0" shows a no-yearly-data toast instead of opening the screen.
                        if (!TextUtils.isEmpty(response)) {
                            EveryMonthMeterBean everyMonthMeterBean = NBSGsonInstrumentation.fromJson(new Gson(), response, EveryMonthMeterBean.class);
                            if (everyMonthMeterBean.getCode().equals("0")) {

                                Intent intent = new Intent(context, AmeterListDetailActivity.class);
                                Bundle bundle = new Bundle();
                                bundle.putString("meterId", meterId);
                                bundle.putString("projectId", projectIdStr);
                                // "year" carries the raw yearly JSON response. EveryMonthMeterBean
                                // is parsed here only to check the code.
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
     * 创建联机预缴订单
     **/
    private void createCommunityOrder(String invoiceMobile, String invoiceEmail, String invoiceEin, String invoiceAccount,
                                      String invoiceName, String invoiceAddress,
                                      String meterType, String meterId, String roomId,
                                      String projectId, String payAmount) {
        // Creates an online prepay order for a meter along with the invoice details, then opens
        // the returned pay URL. The context must be an AmeterListActivity, because it is cast to
        // show and hide the progress dialog.
        if (PatchProxy.proxy(new Object[]{invoiceMobile, invoiceEmail, invoiceEin, invoiceAccount, invoiceName, invoiceAddress, meterType, meterId, roomId, projectId, payAmount}, this, changeQuickRedirect, false, 3759, new Class[]{String.class, String.class, String.class, String.class, String.class, String.class,
                String.class, String.class, String.class,
                String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        // The user id, name and mobile come from SPUtils with defaults of 0 and "". A user id of 0
        // is sent as the string "0".
        int userId = (int) SPUtils.get(context, "userId", 0);
        //用户姓名
        String userName = (String) SPUtils.get(context, "userName", "");
        //用户手机号码
        String mobile = (String) SPUtils.get(context, "strMobile", "");
        // With no network, nothing is sent and no message is shown.
        if (NetworkUtils.isAvailable(context)) {
            ((AmeterListActivity) context).showPDialog();
            // payAmount is already a String, so String.valueOf returns it unchanged, or "null" for
            // a null value. payType is fixed to "online".
            OkHttpUtils.post()
                    .url(meterCharge)
                    .addParams("meterType", meterType)
                    .addParams("meterId", meterId)
                    .addParams("name", userName)
                    .addParams("mobile", mobile)
                    .addParams("roomId", roomId)
                    .addParams("projectId", projectId)
                    .addParams("userId", String.valueOf(userId))
                    .addParams("payAmount", String.valueOf(payAmount))
                    .addParams("payType", "online")
                    .addParams("invoiceMobile", invoiceMobile)
                    .addParams("invoiceEmail", invoiceEmail)
                    .addParams("invoiceEin", invoiceEin)
                    .addParams("invoiceAccount", invoiceAccount)
                    .addParams("invoiceName", invoiceName)
                    .addParams("invoiceAddress", invoiceAddress)
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            if (PatchProxy.proxy(new Object[]{call, e, new Integer(id)}, this, changeQuickRedirect, false, 3769, new Class[]{Call.class, Exception.class, Integer.TYPE}, Void.TYPE).isSupported) {
                                return;
                            }
                            ((AmeterListActivity) context).hidePDialog();
                            // The progress dialog is hidden before the error message is shown, so
                            // a failure never leaves it spinning.
                            MyToastUtil.showCToast(context, e.getMessage());
                            KLog.e(e.getMessage());
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            if (PatchProxy.proxy(new Object[]{response, new Integer(id)}, this, changeQuickRedirect, false, 3770, new Class[]{String.class, Integer.TYPE}, Void.TYPE).isSupported) {
                                return;
                            }
                            KLog.e(response);
                            ((AmeterListActivity) context).hidePDialog();
                            // The progress dialog is hidden before the body is parsed, so every
                            // branch below runs with it closed. An empty body or one that
                            // BaseActivity.isGoodJson rejects shows the "获取失败~" (fetch failed)
                            // toast.
                            if (!TextUtils.isEmpty(response)) {
                                if (BaseActivity.isGoodJson(response)) {
                                    JSONObject jsonObject = JSON.parseObject(response);
                                    String message = jsonObject.getString("msg");
                                    String code = jsonObject.getString("code");
                                    String object = jsonObject.getString("object");
                                    // Code "0" means the order was created, and "object" holds the
                                    // payment data. Any other code shows the server's msg.
                                    if (code.equals("0")) {
                                        PayUrlBean payUrlBean = JSON.parseObject(object, PayUrlBean.class);
                                        Intent intent = new Intent(context, BaseWebViewActivity.class);
                                        Bundle bundle = new Bundle();
                                        // Only a parsed PayUrlBean leads anywhere. Its sn is
                                        // stored as "orderSn" before the web view opens with
                                        // inType "annovice". A null bean leaves the user where
                                        // they are, without a message.
                                        if (payUrlBean != null) {
                                            SPUtils.put(context, "orderSn", payUrlBean.getSn());
                                            bundle.putString("url_remote", payUrlBean.getPayUrl());
                                            bundle.putString("inType", "annovice");
                                            intent.putExtras(bundle);
                                            context.startActivity(intent);
                                        }
                                    } else {
                                        MyToastUtil.showCToast(context, message);
                                    }
                                } else {
                                    MyToastUtil.showCToast(context, "获取失败~");
                                }
                            } else {
                                MyToastUtil.showCToast(context, "获取失败~");
                            }
                        }
                    });
        }
    }


    /**
     * 获取用户交费记录
     **/
    private void getOrderList(final String meterId, String projectId) {
        // Fetches the user's electricity recharge records for a meter; meterType is fixed to "电"
        // (electricity). Errors are only logged, and with no network nothing happens.
        if (PatchProxy.proxy(new Object[]{meterId, projectId}, this, changeQuickRedirect, false, 3760, new Class[]{String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        int userId = (int) SPUtils.get(context, "userId", 0);
        if (NetworkUtils.isAvailable(context)) {
            OkHttpUtils.post()
                    .url(meterChargeRecord)
                    .addParams("userId", String.valueOf(userId))
                    .addParams("meterId", meterId)
                    .addParams("projectId", projectId)
                    .addParams("meterType", "电")
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            if (PatchProxy.proxy(new Object[]{call, e, new Integer(id)}, this, changeQuickRedirect, false, 3771, new Class[]{Call.class, Exception.class, Integer.TYPE}, Void.TYPE).isSupported) {
                                return;
                            }
                            KLog.d(e.getMessage());
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            if (PatchProxy.proxy(new Object[]{response, new Integer(id)}, this, changeQuickRedirect, false, 3772, new Class[]{String.class, Integer.TYPE}, Void.TYPE).isSupported) {
                                return;
                            }
                            KLog.e(response);
                            Log.i("testOne", response);
                            // A body of exactly "{}" is treated like an empty one and shows the
                            // "no recharge records" toast.
                            if (!TextUtils.isEmpty(response) && !response.equals("{}")) {
                                JSONObject jsonObject = JSON.parseObject(response);
                                String code = jsonObject.getString("code");
                                String msg = jsonObject.getString("msg");
                                String object = jsonObject.getString("object");
                                // The record list is parsed from "object" before the code is
                                // checked. A failed call or an empty list gives the same
                                // no-records toast.
                                List<MeterPayBillBean> objectList = JSON.parseArray(object, MeterPayBillBean.class);
                                if (code.equals("0")) {
                                    if (objectList != null && objectList.size() > 0) {
                                        // Records exist: they are listed in a bottom dialog
                                        // through DialogAdapter.
                                        showBottomDialog(objectList);
                                    } else {
                                        MyToastUtil.showNToast(context, "暂无充值记录~");
                                    }
                                } else {
                                    MyToastUtil.showNToast(context, "暂无充值记录~");
                                }
                            } else {
                                MyToastUtil.showNToast(context, "暂无充值记录~");
                            }

                        }
                    });
        }
    }


    /**
     * Posts a prepared JSON order as the request body to the unified-order endpoint. On success it
     * stores the returned sn and opens the pay URL in the web view. With no network, nothing is
     * sent.
     */
    private void doPay(String json) {
        if (PatchProxy.proxy(new Object[]{json}, this, changeQuickRedirect, false, 3761, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        if (NetworkUtils.isAvailable(context)) {
            OkHttpUtils
                    .postString()
                    .url("https://pay-api.example/payment/unifiedorder")
                    .content(json)
                    .mediaType(MediaType.parse("application/json; charset=utf-8"))
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            if (PatchProxy.proxy(new Object[]{call, e, new Integer(id)}, this, changeQuickRedirect, false, 3773, new Class[]{Call.class, Exception.class, Integer.TYPE}, Void.TYPE).isSupported) {
                                return;
                            }
                            KLog.e(e.getMessage());
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            if (PatchProxy.proxy(new Object[]{response, new Integer(id)}, this, changeQuickRedirect, false, 3774, new Class[]{String.class, Integer.TYPE}, Void.TYPE).isSupported) {
                                return;
                            }
                            KLog.e(response);
                            if (!TextUtils.isEmpty(response)) {
                                JSONObject jsonObject = JSON.parseObject(response);
                                // The response's status field decides the outcome. Any status
                                // containing "FAIL" is shown as a toast, and every other status is
                                // treated as success.
                                String message = jsonObject.getString("status");
                                if (message.contains("FAIL")) {
                                    MyToastUtil.showNToast(context, message);
                                } else {
                                    // The "data" object is mapped to payitemBean.DataBean, and its
                                    // sn is saved as "orderSn" before the pay page opens, so the
                                    // same key holds the order number on both payment paths.
                                    payitemBean.DataBean test = jsonObject.getObject("data", payitemBean.DataBean.class);
                                    SPUtils.put(context, "orderSn", test.getSn());
                                    String url = test.getPay_url();
                                    Intent intent = new Intent(context, BaseWebViewActivity.class);
                                    Bundle bundle = new Bundle();
                                    bundle.putString("url_remote", test.getPay_url());
                                    bundle.putString("inType", "annovice");
                                    intent.putExtras(bundle);
                                    context.startActivity(intent);
                                }
                            } else {
                                MyToastUtil.showNToast(context, "获取失败~");
                            }
                        }
                    });
        }
    }


    /**
     * 发票选取
     */
    private void showInvoiceBottomDialog(int type, final int position) {
        // Shows the bottom invoice form for one row. Cancelling or closing clears that row's
        // invoice flag. A confirmed form stores an InvoiceBean at the row's index in invoiceList,
        // sets the flag, and refreshes the list.
        if (PatchProxy.proxy(new Object[]{new Integer(type), new Integer(position)}, this, changeQuickRedirect, false, 3762, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        List<Integer> integers = new ArrayList<>();
        ListHolder listHolder = new ListHolder();
        // The adapter wraps a null list, so its count is 0 and the dialog shows no list rows. The
        // form comes from the header and footer layouts.
        DialogAdapter adapter = new DialogAdapter(null);
        // A one-element array, so the anonymous click and dismiss listeners can share and change
        // the confirmed state. The dismiss listener checks it to decide whether to clear the row's
        // flag.
        final boolean[] confirmed = {false};
        DialogPlus dialog = DialogPlus.newDialog(context)
                .setContentHolder(listHolder)
                .setHeader(R.layout.head_title_ammeter_invoice_dialog)
                .setFooter(R.layout.dialog_footer_one)
                .setGravity(Gravity.BOTTOM)
                .setAdapter(adapter)
                .setBackgroundColorResId(R.drawable.bg_dialog)
                .setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(DialogPlus dialog, View view) {
                        if (PatchProxy.proxy(new Object[]{dialog, view}, this, changeQuickRedirect, false, 3776, new Class[]{DialogPlus.class, View.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        // DialogPlus sends clicks on header and footer views here, and they are
                        // dispatched by view id.
                        switch (view.getId()) {
                            // Close clears the flag and dismisses. The dismiss listener then
                            // clears it again and refreshes the list once more.
                            case R.id.head_title_ammeter_invoice_dialog_close:
                                data.get(position).setInvoiceText(false);
                                dialog.dismiss();
                                notifyDataSetChanged();
                                break;
                            case R.id.dialog_footer_one_ok:
                                // The four base fields are required in both modes. If any is
                                // empty, a toast is shown, the flag is cleared and the dialog
                                // stays open.
                                if (TextUtils.isEmpty(et1.getText().toString()) || TextUtils.isEmpty(et2.getText().toString())
                                        || TextUtils.isEmpty(et3.getText().toString()) || TextUtils.isEmpty(et4.getText().toString())) {
                                    MyToastUtil.showNToast(context, "请填写完信息~");
                                    data.get(position).setInvoiceText(false);
                                } else {
                                    InvoiceBean invoiceBean = new InvoiceBean();
                                    invoiceBean.setInvoicePerson1(et1.getText().toString());
                                    invoiceBean.setInvoicePerson2(et2.getText().toString());
                                    invoiceBean.setInvoicePerson3(et3.getText().toString());
                                    invoiceBean.setInvoicePerson4(et4.getText().toString());
                                    data.get(position).setInvoiceText(true);
                                    // Company mode also requires et5 and et6. If either is empty,
                                    // break leaves the switch with the dialog open and nothing
                                    // stored, even though the flag was set to true just above and
                                    // is cleared again here.
                                    if (invoiceType == 2) {
                                        if (!TextUtils.isEmpty(et5.getText().toString()) && !TextUtils.isEmpty(et6.getText().toString())) {
                                            invoiceBean.setInvoicePublic1(et5.getText().toString());
                                            invoiceBean.setInvoicePublic2(et6.getText().toString());
                                            data.get(position).setInvoiceText(true);
                                        } else {
                                            MyToastUtil.showNToast(context, "请填写完信息~");
                                            data.get(position).setInvoiceText(false);
                                            break;
                                        }
                                    }
                                    // Pads with nulls so that set() has a slot at this index. For
                                    // example, an empty list and position 3 give four nulls, and
                                    // slot 3 is then replaced with the bean.
                                    while (invoiceList.size() <= position) {
                                        invoiceList.add(null);
                                    }
                                    invoiceList.set(position, invoiceBean);
                                    notifyDataSetChanged();
                                    // The form is marked confirmed before dismiss, so the dismiss
                                    // listener keeps the flag that was just set.
                                    confirmed[0] = true;
                                    dialog.dismiss();
                                }
                                break;

                            // Individual tab: relabels the four fields for an individual invoice
                            // (name, address, recipient mobile, recipient email) and hides the two
                            // extra rows. INVISIBLE keeps their space, so the form does not change
                            // height.
                            case R.id.head_title_ammeter_invoice_dialog_person:
                                personTv.setBackgroundResource(R.drawable.no_bg_text);
                                publicTv.setBackgroundResource(R.drawable.no_bg_text_normal);
                                personTv.setTextColor(context.getResources().getColor(R.color.theme_color));
                                publicTv.setTextColor(context.getResources().getColor(R.color.general_title_text_color));
                                ll1.setVisibility(View.INVISIBLE);
                                ll2.setVisibility(View.INVISIBLE);
                                tv1.setText("开票人姓名:  ");
                                tv2.setText("开票人地址:  ");
                                tv3.setText("收票人手机:  ");
                                tv4.setText("收票人邮箱:  ");
                                invoiceType = 1;
                                break;
                            // Company tab: relabels the fields as company name, company tax id,
                            // phone and address, shows the two extra rows, and switches the OK
                            // handler into its stricter mode.
                            case R.id.head_title_ammeter_invoice_dialog_public:
                                publicTv.setBackgroundResource(R.drawable.no_bg_text);
                                personTv.setBackgroundResource(R.drawable.no_bg_text_normal);
                                personTv.setTextColor(context.getResources().getColor(R.color.general_title_text_color));
                                publicTv.setTextColor(context.getResources().getColor(R.color.theme_color));
                                ll1.setVisibility(View.VISIBLE);
                                ll2.setVisibility(View.VISIBLE);
                                tv1.setText("企业名称:  ");
                                tv2.setText("企业识别号:  ");
                                tv3.setText("企业电话:  ");
                                tv4.setText("企业地址:  ");
                                invoiceType = 2;
                                break;
                        }
                    }
                })
                .setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(DialogPlus dialog, Object item, View view, int position) {

                    }
                })
                .setOnDismissListener(new OnDismissListener() {
                    @Override
                    public void onDismiss(DialogPlus dialog) {
                        if (PatchProxy.proxy(new Object[]{dialog}, this, changeQuickRedirect, false, 3775, new Class[]{DialogPlus.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        // A dismissal without a confirmed invoice clears the row's invoice flag,
                        // and the list is redrawn.
                        if (!confirmed[0]) {
                            data.get(position).setInvoiceText(false);
                        }
                        notifyDataSetChanged();
                    }
                })
                .setExpanded(false)
                .setContentHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                .setMargin(0, 180, 0, 0)
                .setCancelable(true)
                .create();
        // The views are looked up only after show(), because that is when the dialog's layout is
        // in place. Clicks arrive later on the main thread, so the fields are set before the
        // handler reads them.
        dialog.show();
        personTv = (TextView) dialog.findViewById(R.id.head_title_ammeter_invoice_dialog_person);
        publicTv = (TextView) dialog.findViewById(R.id.head_title_ammeter_invoice_dialog_public);
        ll1 = (LinearLayout) dialog.findViewById(R.id.item_ammeter_records_two_ll1);
        ll2 = (LinearLayout) dialog.findViewById(R.id.item_ammeter_records_two_ll2);
        tv1 = (TextView) dialog.findViewById(R.id.item_ammeter_records_two_tv1);
        tv2 = (TextView) dialog.findViewById(R.id.item_ammeter_records_two_tv2);
        tv3 = (TextView) dialog.findViewById(R.id.item_ammeter_records_two_tv3);
        tv4 = (TextView) dialog.findViewById(R.id.item_ammeter_records_two_tv4);
        et1 = (EditText) dialog.findViewById(R.id.item_ammeter_records_two_1);
        et2 = (EditText) dialog.findViewById(R.id.item_ammeter_records_two_2);
        et3 = (EditText) dialog.findViewById(R.id.item_ammeter_records_two_3);
        et4 = (EditText) dialog.findViewById(R.id.item_ammeter_records_two_4);
        et5 = (EditText) dialog.findViewById(R.id.item_ammeter_records_two_5);
        et6 = (EditText) dialog.findViewById(R.id.item_ammeter_records_two_6);
    }

    /**
     * Shows recharge records in an expanded, cancellable bottom dialog. The only handled click is
     * the header's close view.
     */
    private void showBottomDialog(List<MeterPayBillBean> objectList) {
        if (PatchProxy.proxy(new Object[]{objectList}, this, changeQuickRedirect, false, 3763, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        ListHolder listHolder = new ListHolder();
        // The list is used as given and is not copied. Each row is drawn by DialogAdapter.getView.
        DialogAdapter adapter = new DialogAdapter(objectList);
        DialogPlus dialog = DialogPlus.newDialog(context)
                .setContentHolder(listHolder)
                .setHeader(R.layout.head_title_ammeter_dialog)
                .setGravity(Gravity.BOTTOM)
                .setAdapter(adapter)
                .setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(DialogPlus dialog, View view) {
                        if (PatchProxy.proxy(new Object[]{dialog, view}, this, changeQuickRedirect, false, 3777, new Class[]{DialogPlus.class, View.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        switch (view.getId()) {
                            // Record rows handle their own clicks inside DialogAdapter. The
                            // item-click listener below does nothing.
                            case R.id.qrcodedialog_close:
                                dialog.dismiss();
                                break;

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
     * Fetches a recharge notice (noticeType "2") for the project before recharging. Every outcome
     * opens AmmeterRechargeActivity with the row's MeterBean as JSON under "put_jsonObj", either
     * directly or after the notice is acknowledged.
     */
    private void getTipsDialog(String projectId, final int position) {
        if (PatchProxy.proxy(new Object[]{projectId, new Integer(position)}, this, changeQuickRedirect, false, 3764, new Class[]{String.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        int userId = (int) SPUtils.get(context, "userId", 0);
        String authUserIdStr = String.valueOf(userId);
        String projectIdStr = projectId;
        String noticeType = "2";
        // A user id of 0 from SPUtils means no stored user, and the parameter is then sent as an
        // empty string instead of "0".
        if (userId == 0) {
            authUserIdStr = "";
        }
        OkHttpUtils.get().
                url(IConstants.URL_USER_NOTICE).
                addParams("userId", authUserIdStr).
                addParams("noticeType", noticeType).
                addParams("projectId", projectIdStr).
                build().
                execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (PatchProxy.proxy(new Object[]{call, e, new Integer(id)}, this, changeQuickRedirect, false, 3778, new Class[]{Call.class, Exception.class, Integer.TYPE}, Void.TYPE).isSupported) {
                            return;
                        }
                        KLog.e(e.getMessage());
                        // A failed notice request does not block the recharge. It goes straight to
                        // the recharge screen.
                        Intent intent = new Intent(context, AmmeterRechargeActivity.class);
                        intent.putExtra("put_jsonObj", JSON.toJSONString(data.get(position)));
                        context.startActivity(intent);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (PatchProxy.proxy(new Object[]{response, new Integer(id)}, this, changeQuickRedirect, false, 3779, new Class[]{String.class, Integer.TYPE}, Void.TYPE).isSupported) {
                            return;
                        }
                        KLog.w(response);
                        // The notice dialog appears only when the body is non-empty, the code is
                        // "0", "object" is non-empty and its "content" is non-empty. Every other
                        // case opens the recharge screen directly.
                        if (!TextUtils.isEmpty(response)) {
                            JSONObject jsonObject = JSON.parseObject(response);
                            String msg = jsonObject.getString("msg");
                            // The row is read from data when the response arrives, using the
                            // position captured at click time.
                            if (TextUtils.equals("0", jsonObject.getString("code"))) {
                                String object = jsonObject.getString("object");
                                if (!TextUtils.isEmpty(object)) {
                                    JSONObject objectJson = JSON.parseObject(object);
                                    if (objectJson != null && !TextUtils.isEmpty(objectJson.getString("content"))) {
                                        String content = objectJson.getString("content");
                                        dialogTips(content, position);
                                    } else {
                                        Intent intent = new Intent(context, AmmeterRechargeActivity.class);
                                        intent.putExtra("put_jsonObj", JSON.toJSONString(data.get(position)));
                                        context.startActivity(intent);
                                    }
                                }else {
                                    Intent intent = new Intent(context, AmmeterRechargeActivity.class);
                                    intent.putExtra("put_jsonObj", JSON.toJSONString(data.get(position)));
                                    context.startActivity(intent);
                                }
                            } else {
                                Intent intent = new Intent(context, AmmeterRechargeActivity.class);
                                intent.putExtra("put_jsonObj", JSON.toJSONString(data.get(position)));
                                context.startActivity(intent);
                            }
                        }else {
                            Intent intent = new Intent(context, AmmeterRechargeActivity.class);
                            intent.putExtra("put_jsonObj", JSON.toJSONString(data.get(position)));
                            context.startActivity(intent);
                        }
                    }
                });
    }

    /**
     * Shows the notice text in an AlertDialog_1 with an 11-size message. Its single "已知晓"
     * (understood) button both dismisses the dialog and continues to the recharge screen.
     */
    private void dialogTips(String content, final int position) {
        if (PatchProxy.proxy(new Object[]{content, new Integer(position)}, this, changeQuickRedirect, false, 3765, new Class[]{String.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        AlertDialog_1 myDialog = new AlertDialog_1(context).builder();
        myDialog.setGone().setTitle("温馨提示").setMsg(content).setMsgSize(11).setNegativeButton("已知晓", R.color.gray_a5, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 3781, new Class[]{View.class}, Void.TYPE).isSupported) {
                    NBSActionInstrumentation.onClickEventExit();
                    return;
                }
                // The dialog is dismissed before the activity starts. The row is serialised at
                // that moment, so it reflects any changes made to it while the notice was open.
                myDialog.dismiss();
                Intent intent = new Intent(context, AmmeterRechargeActivity.class);
                intent.putExtra("put_jsonObj", JSON.toJSONString(data.get(position)));
                context.startActivity(intent);
                NBSActionInstrumentation.onClickEventExit();
            }
        }).show();
    }

    /**
     * An inner (non-static) adapter, so it can use the outer mInflater and context. It lists
     * recharge records as rows that link to an invoice PDF or a payment voucher.
     */
    private class DialogAdapter extends BaseAdapter {
        private List<MeterPayBillBean> jsonArray;
        public static ChangeQuickRedirect changeQuickRedirect;

        /**
         * A null list is allowed and gives a count of 0, as used by the invoice dialog.
         */
        private DialogAdapter(List<MeterPayBillBean> jsonArray) {
            this.jsonArray = jsonArray;
        }

        @Override
        public int getCount() {
            PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3791, new Class[0], Integer.TYPE);
            if (patchProxyResult.isSupported) {
                return ((Integer) patchProxyResult.result).intValue();
            }
            // A null list counts as 0 rows, so the invoice dialog shows an empty list.
            if (this.jsonArray != null) {
                return this.jsonArray.size();
            }
            return 0;
        }


        @Override
        public Object getItem(int position) {
            PatchProxyResult patchProxy = PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 3792, new Class[]{Integer.TYPE}, Object.class);
            if (patchProxy.isSupported) {
                return patchProxy.result;
            }
            // Unlike getCount, this has no null guard. The ListView calls it only for positions
            // below the count, so a null list is never indexed.
            return jsonArray.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The row position serves as the id.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            PatchProxyResult patchProxy = PatchProxy.proxy(new Object[]{new Integer(position), convertView, parent}, this, changeQuickRedirect, false, 3793, new Class[]{Integer.TYPE, View.class, ViewGroup.class}, View.class);
            if (patchProxy.isSupported) {
                return (View) patchProxy.result;
            }
            // This ViewHolder is the record-row holder nested in DialogAdapter, not the meter-row
            // holder of the outer class.
            final ViewHolder viewHolder;
            if (convertView == null) {
                viewHolder = new ViewHolder();
                convertView = mInflater.inflate(R.layout.item_ammater_records, parent, false);
                viewHolder.paytime = (TextView) convertView.findViewById(R.id.item_ammeter_records_paytime);
                viewHolder.paystatus = (TextView) convertView.findViewById(R.id.item_ammeter_records_paystatus);
                viewHolder.payment = (TextView) convertView.findViewById(R.id.item_ammeter_records_payment);
                viewHolder.invoiceTv = (TextView) convertView.findViewById(R.id.item_ammeter_records_invoice);
                viewHolder.payvoucher = (LinearLayout) convertView.findViewById(R.id.item_ammeter_records_tips);
                viewHolder.look = (TextView) convertView.findViewById(R.id.item_ammeter_records_payvoucher_look);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            // The record is captured as final so the invoice and voucher listeners read its URL
            // and sn when clicked.
            final MeterPayBillBean obj = jsonArray.get(position);
            String payTime = obj.getPayTime();
            String payAmount = obj.getPayAmount();
            // payAmount is in cents and is divided by 100 as a float, then shown with two
            // decimals. For example, "12345" becomes "123.45元".
            if (!TextUtils.isEmpty(payAmount)) {
                DecimalFormat df = new DecimalFormat("###########0.00");
                Float aFloat = Float.valueOf(Float.parseFloat(payAmount)) / 100;
                String format = df.format(aFloat);
                viewHolder.payment.setText(format + "元");
            } else {
                // With no cent amount, the description is shown as is with the "元" suffix. If that
                // is also empty, the row shows "0.00元".
                if (!TextUtils.isEmpty(obj.getPayAmountDesc())) {
                    viewHolder.payment.setText(obj.getPayAmountDesc() + "元");
                } else {
                    viewHolder.payment.setText("0.00元");
                }
            }
            viewHolder.paytime.setText(payTime);
            // Every listed record is labelled "充值成功" (recharge succeeded), whatever its fields
            // hold.
            viewHolder.paystatus.setText("充值成功");
            //判断是否开过发票
            if (obj.getInvoicePdfUrl() != null) {
                // A non-null PDF URL shows only the invoice link. Otherwise the voucher link and
                // its tip appear only when the record has an sn, and neither appears without one.
                viewHolder.invoiceTv.setVisibility(View.VISIBLE);
                viewHolder.look.setVisibility(View.GONE);
                viewHolder.payvoucher.setVisibility(View.GONE);
            } else {
                viewHolder.invoiceTv.setVisibility(View.GONE);
                //判断是否有充值凭证
                if (!TextUtils.isEmpty(obj.getSn())) {
                    viewHolder.look.setVisibility(View.VISIBLE);
                    viewHolder.payvoucher.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.look.setVisibility(View.GONE);
                    viewHolder.payvoucher.setVisibility(View.GONE);
                }
            }


            // Opens the invoice PDF in PrepaidPhoneRecordsActivity with type "invoice". The null
            // check repeats the visibility rule in case the link was tapped without a URL.
            viewHolder.invoiceTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NBSActionInstrumentation.onClickEventEnter(v, this);
                    if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 3794, new Class[]{View.class}, Void.TYPE).isSupported) {
                        NBSActionInstrumentation.onClickEventExit();
                        return;
                    }
                    if (obj.getInvoicePdfUrl() != null) {
                        Intent intent = new Intent(context, PrepaidPhoneRecordsActivity.class);
                        intent.putExtra("invoicePdfUrl", obj.getInvoicePdfUrl());
                        intent.putExtra("type", "invoice");
                        context.startActivity(intent);
                    } else {
                        Toast.makeText(context, "查询不到该电子发票", Toast.LENGTH_SHORT).show();
                    }
                    NBSActionInstrumentation.onClickEventExit();
                }
            });

            viewHolder.look.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NBSActionInstrumentation.onClickEventEnter(v, this);
                    if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 3795, new Class[]{View.class}, Void.TYPE).isSupported) {
                        NBSActionInstrumentation.onClickEventExit();
                        return;
                    }
                    if (!TextUtils.isEmpty(obj.getSn())) {
                        // The voucher URL is built from VOICE_ADDRESS plus the order sn, with
                        // origin set to everything before the last "/newerp" in VOICE_ADDRESS.
                        // That substring needs "/newerp" to be present, because a lastIndexOf of
                        // -1 makes substring throw.
                        String evidnceUlr = VOICE_ADDRESS + "/foreign/meterOrder/evidencePdf?sn="+obj.getSn()+"&origin="+VOICE_ADDRESS.substring(0,VOICE_ADDRESS.lastIndexOf("/newerp"));
                        Intent intent = new Intent(context, PrepaidPhoneRecordsActivity.class);
                        intent.putExtra("invoicePdfUrl", evidnceUlr);
                        intent.putExtra("type", "evidence");
                        context.startActivity(intent);
                    } else {
                        Toast.makeText(context, "查询不到该充值凭证", Toast.LENGTH_SHORT).show();
                    }
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
            return convertView;
        }

        /**
         * Caches the views of one record row: time, status, amount, invoice link, and the voucher
         * tip and its link.
         */
        class ViewHolder {
            TextView paytime;
            TextView paystatus;
            TextView payment;
            TextView invoiceTv;
            LinearLayout payvoucher;
            TextView look;
        }
    }
}
