/*
 * Runs the screen where a user pays a parking card fee, either as a new payment or as a retry of
 * an existing order. onCreate reads the launch extras, prepares the views and the EvvoVex SDK,
 * and, for the "月卡" open type, posts to the pay-detail endpoint. That response fills the owner,
 * car and period labels and the fee-package list behind the month dialog. The user's package
 * choice sets mNum, mPayMemo and the amount, and the chosen channel sets PAY_TYPE, all of which
 * btn_charge sends to one of three order endpoints. Alipay, WeChat and onActivityResult results
 * all lead to paySuccessNotify, which returns to CarFeeTabActivity.
 */
package info.jalnoria.aries.activity.carFee;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.appcompat.app.AlertDialog;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alipay.sdk.app.PayTask;
import com.bigkoo.pickerview.TimePickerView;
import com.evvovex.android.EvvoVex;
import com.evvovex.android.Cashier;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ListHolder;
import com.orhanobut.dialogplus.OnItemClickListener;
import com.socks.library.KLog;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import info.jalnoria.aries.App;
import info.jalnoria.aries.PayResult;
import info.jalnoria.aries.R;
import info.jalnoria.aries.activity.BaseActivity;
import info.jalnoria.aries.activity.BaseWebViewActivity;
import info.jalnoria.aries.bean.carfee.MonthCarPayment;
import info.jalnoria.aries.bean.payitemBean;
import info.jalnoria.aries.event.WxPayEvent2;
import info.jalnoria.aries.jshandler.CommonOpenSDK;
import info.jalnoria.aries.jshandler.NewPayModel;
import info.jalnoria.aries.jshandler.SDToast;
import info.jalnoria.aries.net.IConstants;
import info.jalnoria.aries.utils.DateFormatUtils;
import info.jalnoria.aries.utils.PerfectClickListener;
import info.jalnoria.aries.utils.SPUtils;
import info.jalnoria.aries.utils.Tutils;
import info.jalnoria.aries.widget.view.mydialog.MyDialog;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements IConstants so the URL_MONTHCARD_* endpoint constants used by the request methods can
 * be named without a prefix.
 */
public class CarFeeChargeActivity extends BaseActivity implements IConstants {
    /**
     * Intent extra key, shared by enterInto when writing it and by initIntent when reading it back
     * into open_type.
     */
    private static final String OPEN_TYPE = "open_type_charge";
    /**
     * getData loads the pay details only when this equals "月卡"; for any other value the labels and
     * package list stay empty.
     */
    private String open_type;
    @BindView(R.id.ll_paylayout)
    LinearLayout llPayLayout;

    @BindView(R.id.checkStand_ali_2_car)
    RelativeLayout mAliRL_2;
    @BindView(R.id.checkStand_aliImg_2_car)
    ImageView mImg_boingpaya;

    // ========= 头部=======
    @BindView(R.id.id_include_head_title)
    TextView mTitle;
    TextView tv_park_name;
    // ========= 内部control =======
    @BindView(R.id.tv_charge_owner)
    TextView mTv_owner;
    @BindView(R.id.tv_charge_carNum)
    TextView mTv_carNum;
    @BindView(R.id.tv_charge_community)
    TextView mTv_community;
    @BindView(R.id.tv_charge_end_date_status)
    TextView mTv_end_date_status;
    @BindView(R.id.tv_charge_end_date)
    TextView mTv_end_date;
    @BindView(R.id.carfee_startdate)
    TextView mTv_startdate;
    @BindView(R.id.tv_months)
    TextView tvMonths;
    @BindView(R.id.tv_date)
    TextView tvDate;

    @BindView(R.id.carfee_amount_need)
    TextView mTv_amount_need;
    @BindView(R.id.tv_charge_total_amount)
    TextView mTv_total_amount;
    @BindView(R.id.carfee_ll_wxpay)
    LinearLayout mLL_wxpay;
    @BindView(R.id.carfee_ll_ali)
    LinearLayout mLL_ali;
    @BindView(R.id.carfee_ll_offline)
    LinearLayout mLL_offline;
    @BindView(R.id.carfee_img_offline)
    ImageView mImg_offline;
    @BindView(R.id.carfee_img_wxpay)
    ImageView mImg_wxpay;
    @BindView(R.id.carfee_img_ali)
    ImageView mImg_ali;
    @BindView(R.id.btn_charge)
    Button btnCharge;
    @BindView(R.id.tv_offline_createOrder)
    TextView tvOfflineCreateTips;
    @BindView(R.id.tv_fee_tips)
    TextView tvFeeTips;
    // ========= 内部control =======
    private String PAY_TYPE = "";

    /**
     * Alias for this, so the anonymous callbacks and dialogs below can reach the activity as a
     * Context.
     */
    private CarFeeChargeActivity act;
    private DialogPlus mMonthSelectDialog;//月份选择列表
    private final int MONTH_AMOUNT = 300;//每月费用
    private String cid;
    private HashMap<String, Long> monthMap = new HashMap<String, Long>();
    private HashMap<String, Integer> valueMap = new HashMap<String, Integer>();
    List<String> months = new ArrayList<String>();

    /**
     * This same list instance is handed to MyListAdapter, so the detail responses fill it in place
     * and call notifyDataSetChanged. Replacing the reference would detach it from the dialog.
     */
    private List<MonthCarPayment.ParkFeesBean> monthSelectArrays = new ArrayList<MonthCarPayment.ParkFeesBean>();
    private MyListAdapter mListAdapter;
    /**
     * Channel codes sent as payType. BOINGPAYA is paid through the EvvoVex Cashier, which is still
     * passed the ALI_PAY channel.
     */
    private final String ALI_PAY = "alipay";
    private final String WX_PAY = "weixinpay";
    private final String OFFLINE_PAY = "offline";
    private final String BOINGPAYA = "boingpaya";
    private String mProjectId;
    /**
     * The two backgrounds swapped onto btnCharge when the selected package's disabled flag is 0 or
     * 1.
     */
    private Drawable draw_grey;
    private Drawable draw_normal;
    /**
     * A non-empty value puts the screen in retry mode. The month picker is disabled,
     * initMonthsDialog is skipped so mListAdapter and mMonthSelectDialog stay null, and btn_charge
     * goes to NoConfirmGetPayStrParams instead of the confirmation dialog.
     */
    private String mInType;
    /**
     * Remark of the chosen package, or the payMemo extra in retry mode. It is sent as payMemo by
     * both order requests.
     */
    private String mPayMemo;
    /**
     * Number of months chosen. While it is 0, btn_charge only shows the choose-months toast, so a
     * package must be picked, or the months extra supplied, first.
     */
    private int mNum;
    /**
     * Empty for a new payment. In retry mode both this and retryId hold the orderId extra: the
     * first is used by NoConfirmGetPayStrParams and the second is sent to createOrder.
     */
    private String mOrderId = "";
    private String retryId = "";
    /**
     * The id field of parkCarExt from the detail response, sent as parkCarId. It stays null until
     * that response succeeds.
     */
    private String mId;
    /**
     * Holds parkCarExt.feeRule, and is sent under the parameter name "filed1" by both
     * getPayStrParams and createOrder.
     */
    private String field1 = "";
    /**
     * payConfirm from the detail response. A value of 1 hides the payment channels, and btn_charge
     * then calls createOrder instead of starting a payment.
     */
    private int mPayConfirm;
    /**
     * Copied from the selected package. 0 enables btnCharge and 1 disables and greys it out.
     */
    private int disabled = 0;

    /**
     * 车辆类型，"1" 为月卡
     */
    private String carType2;

    /**
     * The order of these calls matters. ButterKnife.bind must come before initIntent, which writes
     * into bound views, and initView must come before getData so the adapter exists when the
     * response notifies it. The EventBus registration here is undone in onDestroy.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car_fee_charge);
        act = this;
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        initIntent();
        initView();
        initBaolingPay();
        getData();
        listen();
    }

    /**
     * Hands the server-issued cashier key and a single "channel" attribute to the EvvoVex Cashier.
     * Any exception is printed and swallowed, so the user gets no message when the launch fails.
     */
    private void createPayment(String type, String cashierKey) {
        Map<String, Object> attr = new HashMap<String, Object>();
        attr.put("channel", type);
        try {
            Cashier.createPayment(CarFeeChargeActivity.this, cashierKey, attr);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 初始化宝令支付
     */
    private void initBaolingPay() {
        // Sets the EvvoVex service endpoint and API version once in onCreate, before any button
        // press can reach createPayment.
        EvvoVex.setServerUrl("https://epay.acquire.cmbchina.com/service/soa");
        EvvoVex.setApiVersion("1.0");
    }


    /**
     * PerfectClickListener filters rapid double taps. In retry mode the dialog is null, so a tap
     * opens nothing.
     */
    private void listen() {
        tvMonths.setOnClickListener(new PerfectClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // 显示选月列表
                if (null != mMonthSelectDialog) {
                    mMonthSelectDialog.show();
                }
            }
        });
    }

    /**
     * Reads all launch extras written by enterInto. In retry mode the period, end date, amount and
     * memo come straight from the extras rather than from a package pick.
     */
    private void initIntent() {
        open_type = getIntent().getStringExtra(OPEN_TYPE);
        cid = getIntent().getStringExtra("id");
        mProjectId = getIntent().getStringExtra("projectId");
        mInType = getIntent().getStringExtra("inType");
        carType2 = getIntent().getStringExtra("carType2");

        Log.d("tag", "cid:" + cid + ",projectId:" + mProjectId + ",mInType:" + mInType);

        if (!TextUtils.isEmpty(mInType)) {
            tvMonths.setClickable(false);
            tvMonths.setEnabled(false);

            String months = getIntent().getStringExtra("months");
            String endTime = getIntent().getStringExtra("endTime");
            String totalAmount = getIntent().getStringExtra("totalAmount");
            mOrderId = getIntent().getStringExtra("orderId");
            String payMemo = getIntent().getStringExtra("payMemo");
            // The months extra is shown with the "个月" (months) suffix, and the same text is parsed
            // into mNum below.
            tvMonths.setText(months + "个月");
            mTv_end_date.setText(endTime);
            tvDate.setText(endTime);
            mTv_amount_need.setText(totalAmount);
            mTv_total_amount.setText(totalAmount);
            String tips = "费用说明：" + payMemo;
            tvFeeTips.setText(tips);
            // Integer.parseInt throws NumberFormatException if the months extra is null or not
            // numeric, so retry-mode callers must pass a plain integer string such as "3".
            mNum = Integer.parseInt(months);
            // Making retryId equal the existing order id causes createOrder to resubmit that order
            // instead of starting a new one.
            retryId = mOrderId;
            mPayMemo = payMemo;

        } else {
            tvMonths.setClickable(true);
            tvMonths.setEnabled(true);
        }
    }

    /**
     * Only the "月卡" open type triggers a network load; the "临停" branch and any other type do
     * nothing here.
     */
    private void getData() {

        if (TextUtils.equals("月卡", open_type)) {
            GetPayDetil();
        } else if (TextUtils.equals("临停", open_type)) {
        }
    }

    /**
     * Same request as GetPayDetil plus a startTime parameter. It is called from the picker in
     * appointment, and unlike GetPayDetil it clears the package list first, so repeated picks
     * replace the list rather than append to it.
     */
    private void GetPayDetilWithStartTime(String startTime) {
        showPDialog();
        OkHttpUtils//
                .post()//
                .url(URL_MONTHCARD_PAY_DETIL_NEW)//
                .addParams("id", cid)//
                .addParams("startTime", startTime)
                .addParams("projectId", mProjectId)//
                .build()//
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        KLog.e(e.getMessage());
                        hidePDialog();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        KLog.e(response);
                        if (!TextUtils.isEmpty(response)) {
                            JSONObject jsonObject = JSON.parseObject(response);
                            String msg = jsonObject.getString("msg");
                            String code = jsonObject.getString("code");
                            JSONObject obj = JSON.parseObject(jsonObject.getString("object"));
                            if ("0".equals(code)) {
                                // Emptying the shared list before refilling stops packages from an
                                // earlier start date staying in the dialog.
                                if (monthSelectArrays != null && monthSelectArrays.size() > 0) {
                                    monthSelectArrays.clear();
                                }
                                // getIntValue yields 0 when payConfirm is absent, which falls to
                                // the pay-now branch.
                                mPayConfirm = obj.getIntValue("payConfirm");
                                if (1 == mPayConfirm) {
                                    //隐藏下方支付方式布局
                                    llPayLayout.setVisibility(View.GONE);
                                    //显示提示语
                                    tvFeeTips.setVisibility(View.VISIBLE);
                                    tvOfflineCreateTips.setVisibility(View.VISIBLE);
                                    btnCharge.setText("生成订单");
                                } else {
                                    tvFeeTips.setVisibility(View.VISIBLE);
                                    tvOfflineCreateTips.setVisibility(View.GONE);
                                    btnCharge.setText("立即支付");
                                }

                                Long startChargeDate = obj.getLong("startChargeDate");
                                mTv_startdate.setText(DateFormatUtils.getDate(startChargeDate));
                                String parkFees = obj.getString("ParkFees");

                                if (!TextUtils.isEmpty(parkFees)) {
                                    List<MonthCarPayment.ParkFeesBean> feesBeans = JSON.parseArray(parkFees, MonthCarPayment.ParkFeesBean.class);
                                    if (feesBeans != null && feesBeans.size() > 0) {
                                        monthSelectArrays.addAll(feesBeans);
                                        mListAdapter.notifyDataSetChanged();
                                    }
                                }
                                // Owner, car, community, parkCarId and fee rule all come from the
                                // nested parkCarExt object.
                                JSONObject ext = obj.getJSONObject("parkCarExt");
                                String owner = ext.getString("owner");
                                String carId = ext.getString("carId");
                                String projectName = ext.getString("projectName");
                                mId = ext.getString("id");

                                // getLongValue returns 0 when localEndTime is missing. 0 leaves
                                // the end-date label untouched, so in retry mode the endTime extra
                                // stays shown.
                                long curEndTime = ext.getLongValue("localEndTime");
                                if (0 != curEndTime) {
                                    mTv_end_date.setText(DateFormatUtils.getDate(curEndTime));
                                }

                                field1 = ext.getString("feeRule");
                                mTv_owner.setText(owner);
                                mTv_community.setText(projectName);
                                mTv_carNum.setText(carId);
                                // The offline-payment row becomes visible only after a successful
                                // detail response.
                                mLL_offline.setVisibility(View.VISIBLE);
                            }
                        }
                        // Hides the progress dialog for every non-empty or empty response,
                        // including non-zero codes; onError hides it separately.
                        hidePDialog();
                    }
                });
    }

    /**
     * 获取缴费detil
     */
    private void GetPayDetil() {
        // Called once from getData during onCreate, when monthSelectArrays is still empty, so it
        // appends without clearing.
        showPDialog();
        OkHttpUtils//
                .post()//
                .url(URL_MONTHCARD_PAY_DETIL_NEW)//
                .addParams("id", cid)//
                .addParams("projectId", mProjectId)//
                .build()//
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        KLog.e(e.getMessage());
                        hidePDialog();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        KLog.e(response);
                        if (!TextUtils.isEmpty(response)) {
                            JSONObject jsonObject = JSON.parseObject(response);
                            String msg = jsonObject.getString("msg");
                            String code = jsonObject.getString("code");
                            JSONObject obj = JSON.parseObject(jsonObject.getString("object"));
                            if ("0".equals(code)) {
                                mPayConfirm = obj.getIntValue("payConfirm");
                                if (1 == mPayConfirm) {
                                    //隐藏下方支付方式布局
                                    llPayLayout.setVisibility(View.GONE);
                                    //显示提示语
                                    tvFeeTips.setVisibility(View.VISIBLE);
                                    tvOfflineCreateTips.setVisibility(View.VISIBLE);
                                    btnCharge.setText("生成订单");
                                } else {
                                    tvFeeTips.setVisibility(View.VISIBLE);
                                    tvOfflineCreateTips.setVisibility(View.GONE);
                                    btnCharge.setText("立即支付");
                                }

                                Long startChargeDate = obj.getLong("startChargeDate");
                                mTv_startdate.setText(DateFormatUtils.getDate(startChargeDate));
                                String parkFees = obj.getString("ParkFees");
                                if (!TextUtils.isEmpty(parkFees)) {
                                    List<MonthCarPayment.ParkFeesBean> feesBeans = JSON.parseArray(parkFees, MonthCarPayment.ParkFeesBean.class);

                                    if (feesBeans != null && feesBeans.size() > 0) {
                                        monthSelectArrays.addAll(feesBeans);
                                        // mListAdapter is null in retry mode because initView
                                        // skips initMonthsDialog, hence the guard before
                                        // notifying.
                                        if (mListAdapter != null) mListAdapter.notifyDataSetChanged();
                                    }
                                }
                                JSONObject ext = obj.getJSONObject("parkCarExt");
                                //车主/所属小区/所属车牌
                                String owner = ext.getString("owner");
                                String carId = ext.getString("carId");
                                String projectName = ext.getString("projectName");
                                mId = ext.getString("id");

                                long curEndTime = ext.getLongValue("localEndTime");
                                if (0 != curEndTime) {
                                    mTv_end_date.setText(DateFormatUtils.getDate(curEndTime));
                                }

                                field1 = ext.getString("feeRule");
                                mTv_owner.setText(owner);
                                mTv_community.setText(projectName);
                                mTv_carNum.setText(carId);
                                mLL_offline.setVisibility(View.VISIBLE);
                            }
                        }
                        hidePDialog();
                    }
                });
    }

    /**
     * Loads the button backgrounds used for package enabling and picks the title from carType2. It
     * then resets all four channel icons to unselected, so no channel is marked until the user
     * taps one.
     */
    private void initView() {
        draw_grey = getResources().getDrawable(R.drawable.btn_grey_selector);
        draw_normal = getResources().getDrawable(R.drawable.btn_selector);

        // Only "1" selects the monthCard_charge title; null or any other value shows vehicle_pay.
        if (TextUtils.equals("1", carType2)) {
            mTitle.setText(getResources().getString(R.string.monthCard_charge));
        } else {
            mTitle.setText(getResources().getString(R.string.vehicle_pay));
        }

        restoreNormal();
        if (TextUtils.isEmpty(mInType)) {
            initMonthsDialog();
        }
    }

    //周期选择对话框
    private void initMonthsDialog() {
        // The adapter reads monthSelectArrays directly, so the dialog rows always mirror whatever
        // the detail responses have loaded.
        mListAdapter = new MyListAdapter(monthSelectArrays, act);
        mMonthSelectDialog = DialogPlus.newDialog(this)//
                .setContentHolder(new ListHolder()).setAdapter(mListAdapter)
                .setGravity(Gravity.BOTTOM)//
                .setOnItemClickListener(new OnItemClickListener() {

                    @Override
                    public void onItemClick(DialogPlus dialog, Object item, View view, int position) {

                        // The dialog position indexes the shared list directly, matching the
                        // adapter, whose getItemId returns the position.
                        MonthCarPayment.ParkFeesBean temBean = monthSelectArrays.get(position);
                        for (MonthCarPayment.ParkFeesBean bean : monthSelectArrays) {
                        }
                        mListAdapter.notifyDataSetChanged();

                        //显示所选择类型
                        double tempMoney = temBean.getRealMoney();
                        long tempEnd = temBean.getChargeDateEnd();
                        mPayMemo = temBean.getRemarks();
                        // Setting mNum here is what lets btn_charge go past its months check.
                        mNum = temBean.getRealMonth();
                        tvMonths.setText(temBean.getRealMonth() + "个月");
                        tvDate.setText(DateFormatUtils.getDate(tempEnd));
                        mTv_amount_need.setText(tempMoney + "");
                        mTv_total_amount.setText(tempMoney + "元");
                        tvFeeTips.setText(mPayMemo + "");

                        // Values other than 0 or 1 leave btnCharge in whatever state the previous
                        // pick set.
                        disabled = temBean.getDisabled();
                        if (disabled == 0) {//可用
                            btnCharge.setEnabled(true);
                            btnCharge.setBackground(draw_normal);
                        } else if (1 == disabled) {//不可用
                            btnCharge.setEnabled(false);
                            btnCharge.setBackground(draw_grey);
                        }
                        dialog.dismiss();

                    }


                }).setExpanded(false)
                .create();
    }

    //选择起始月份后重新获取缴费详情
    private void appointment() {
        // 时间选择器
        TimePickerView pvTime = new TimePickerView(act, TimePickerView.Type.YEAR_MONTH);
        // A year-month picker opens on today's date. The chosen date is shown as the start date
        // and sent as startTime in the same year-month-day format, and then the package list is
        // reloaded for that start.
        Date curDate = new Date();

        pvTime.setTime(curDate);
        pvTime.setCyclic(false);
        pvTime.setCancelable(true);
        //时间选择后回调
        pvTime.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {

            @Override
            public void onTimeSelect(Date date) {
                mTv_startdate.setText(DateFormatUtils.getYearMonthDayString(date));
                GetPayDetilWithStartTime(DateFormatUtils.getYearMonthDayString(date));
                KLog.e(DateFormatUtils.getTimeString(date));

            }

        });
        // 弹出时间选择器
        pvTime.show();
    }

    /**
     * Each channel row clears every selection icon, marks its own, sets PAY_TYPE and relabels the
     * button. btn_charge then acts on mPayConfirm, mNum and mInType as shown below.
     */
    @OnClick({R.id.id_include_head_goback, R.id.carfee_ll_offline, R.id.carfee_ll_wxpay, R.id.carfee_ll_ali, R.id.carfee_img_offline, R.id.btn_charge, R.id.checkStand_ali_2_car})
    void onClick(View view) {

        switch (view.getId()) {

            case R.id.id_include_head_goback:
                finish();
                break;

            // The offline row opens a one-button notice whose callback ignores the answer.
            // PAY_TYPE is set to offline regardless.
            case R.id.carfee_ll_offline://线下支付
                restoreNormal();
                mImg_offline.setImageResource(R.mipmap.select_yes);
                PAY_TYPE = OFFLINE_PAY;
                btnCharge.setText("生成订单");

                //提示框
                final String infoStr = getResources().getString(R.string.offline_tips);
                MyDialog.getMyDialog(act, "", infoStr, "", "确定", new MyDialog.ClickListener() {

                    @Override
                    public void doWork(boolean confirm) {

                    }
                });
                break;
            case R.id.carfee_ll_wxpay:
                restoreNormal();
                mImg_wxpay.setImageResource(R.mipmap.select_yes);
                PAY_TYPE = WX_PAY;
                btnCharge.setText("立即支付");
                break;
            case R.id.carfee_ll_ali:
                restoreNormal();
                mImg_ali.setImageResource(R.mipmap.select_yes);
                PAY_TYPE = ALI_PAY;
                btnCharge.setText("立即支付");
                break;
            // This row selects the EvvoVex Cashier channel, whose pay parameter becomes the
            // cashier key in NoConfirmGetPayStrParams.
            case R.id.checkStand_ali_2_car:
                restoreNormal();
                mImg_boingpaya.setImageResource(R.mipmap.select_yes);
                PAY_TYPE = BOINGPAYA;
                btnCharge.setText("立即支付");

                break;

            // When payConfirm is 1, an order is created without a payment step. Otherwise, retry
            // mode requests pay parameters for the existing order, and a new payment first asks
            // the user to confirm the start-to-end period. In both cases mNum must be non-zero.
            case R.id.btn_charge:
                if (1 == mPayConfirm) {
                    if (mNum != 0) {
                        createOrder();
                    } else {
                        showSuccessToast(act, "请选择充值月数");
                    }
                } else {
                    if (mNum != 0) {
                        if (!TextUtils.isEmpty(mInType)) {//从列表过来
                            NoConfirmGetPayStrParams();
                        } else {
                            // The confirmation text is built from the start-date and end-date
                            // labels. Only a confirm answer continues to getPayStrParams; cancel
                            // does nothing.
                            MyDialog.getMyDialog(act, "", "请确认充值月份是:\n" + mTv_startdate.getText().toString()
                                    + "至" + tvDate.getText().toString(), "取消", "确定", new MyDialog.ClickListener() {

                                @Override
                                public void doWork(boolean confirm) {

                                    if (confirm) {
                                        getPayStrParams();
                                    }
                                }
                            });
                        }

                    } else {
                        showSuccessToast(act, "请选择充值月数");
                    }
                }

                break;
        }
    }


    /*未确认参数化订单
     */
    private void NoConfirmGetPayStrParams() {
        showPDialog();
        KLog.e("未确认参数化订单：" + "id: " + mOrderId + " " + "paytype:  " + PAY_TYPE);
        OkHttpUtils//
                .post()//
                .url(URL_MONTHCARD_NOCONFIRM_GETPARAMS_NEW)//
                .addParams("id", mOrderId)//
                .addParams("payType", PAY_TYPE)//
                .build()//
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        KLog.e(e.getMessage());
                        hidePDialog();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        KLog.e(response);
                        if (!TextUtils.isEmpty(response)) {
                            JSONObject jsonObject = JSON.parseObject(response);
                            String errorCode = jsonObject.getString("errorCode");
                            String errorInfo = jsonObject.getString("errorInfo");
                            // errorCode "0" only shows the server message and stays on the screen.
                            if (TextUtils.equals("0", errorCode)) {
                                showSuccessToast(act, errorInfo);
                            } else if (TextUtils.equals("1", errorCode)) {
                                // errorCode "1" carries resultMap.param.strPayParam, whose format
                                // depends on the channel: a JSON string for WeChat, an order
                                // string for Alipay, and a cashier key for EvvoVex. If PAY_TYPE is
                                // offline or empty, no branch runs and the parameter goes unused.
                                JSONObject resultMap = jsonObject.getJSONObject("resultMap");
                                JSONObject param = resultMap.getJSONObject("param");
                                String payParam = param.getString("strPayParam");
                                if (TextUtils.equals(PAY_TYPE, ALI_PAY)) {
                                    //调用支付宝SDK进行访问
                                    alipay(payParam);
                                } else if (TextUtils.equals(PAY_TYPE, WX_PAY)) {
                                    weixinpay(payParam);
                                } else if (TextUtils.equals(PAY_TYPE, BOINGPAYA)) {
                                    createPayment(ALI_PAY, payParam);
                                }
                            } else if (TextUtils.equals("2", errorCode)) {
                                showSuccessToast(act, errorInfo);
                                Intent intent = new Intent(act, CarFeeTabActivity.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                act.startActivity(intent);
                                CarFeeChargeActivity.this.finish();
                            }
                        }
                        hidePDialog();
                    }
                });

    }

    /*参数化订单
     */
    private void getPayStrParams() {
        // Submits a new payment and receives a pay URL instead of SDK parameters. On success,
        // BaseWebViewActivity is opened with that URL and inType "annovice", and this screen
        // finishes, so the in-app SDK result paths are not used for this route.
        showPDialog();
        // userId falls back to 0 and the phone number to an empty string when they are absent from
        // SPUtils.
        int userId = (Integer) SPUtils.get(act, "userId", 0);
        String mobile = (String) SPUtils.get(act, "userTel", "");
        // The car number and start date are read back from labels filled by the detail response or
        // the picker, so they must be loaded before this runs.
        String carId = mTv_carNum.getText().toString();
        KLog.e("参数化订单：" + carId + ": " + mId + ": " + mTv_startdate.getText().toString()
                + ": " + mNum + ": " + PAY_TYPE + ": " + mTv_amount_need.getText().toString()
                + ": " + mPayMemo);
        OkHttpUtils//
                .post()//
                .url(URL_MONTHCARD_GETPARAMS_NEW)//
                .addParams("userId", String.valueOf(userId))//
                .addParams("carId", carId)//
                .addParams("projectId", mProjectId)//
                .addParams("carType", carType2)//
                .addParams("parkCarId", mId)//
                .addParams("startTime", mTv_startdate.getText().toString())//
                .addParams("num", String.valueOf(mNum))//
                .addParams("mobile", mobile)//
                .addParams("payType", PAY_TYPE)//
                .addParams("payAmount", mTv_amount_need.getText().toString())//
                .addParams("payMemo", mPayMemo)
                .addParams("filed1", field1)//
                .build()//
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        KLog.e(e.getMessage());
                        hidePDialog();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        KLog.e(response);
                        if (!TextUtils.isEmpty(response)) {
                            JSONObject jsonObject = JSON.parseObject(response);
                            String code = jsonObject.getString("code");
                            String msg = jsonObject.getString("msg");
                            // A code of "0" whose object parses to null is treated like a failure
                            // and shows msg.
                            if (TextUtils.equals("0", code)) {
                                payitemBean.DataBean data = JSON.parseObject(jsonObject.getString("object"), payitemBean.DataBean.class);
                                if (data != null) {
                                    Intent intent = new Intent(act, BaseWebViewActivity.class);
                                    Bundle bundle = new Bundle();
                                    bundle.putString("url_remote", data.getPay_url());
                                    bundle.putString("inType", "annovice");
                                    intent.putExtras(bundle);
                                    act.startActivity(intent);
                                    act.finish();
                                } else {
                                    showErrorToast(act, msg);
                                }
                            } else {
                                showErrorToast(act, msg);
                            }
                        }
                        hidePDialog();
                    }
                });

    }

    /*生成订单
     */
    private void createOrder() {

        // Creates an order for offline confirmation, used when payConfirm is 1. retryId is empty
        // for a new order and holds the existing order id in retry mode.
        showPDialog();
        int userId = (Integer) SPUtils.get(act, "userId", 0);
        String carId = mTv_carNum.getText().toString();

        KLog.e("生成账单：" + "retryId： " + retryId);
        OkHttpUtils//
                .post()//
                .url(URL_MONTHCARD_CREATEORDER_NEW)//
                .addParams("userId", String.valueOf(userId))//
                .addParams("carId", carId)//
                .addParams("carType", carType2)//是否是月卡
                .addParams("parkCarId", String.valueOf(mId))//
                .addParams("startTime", mTv_startdate.getText().toString())//
                .addParams("num", String.valueOf(mNum))//
                .addParams("payType", PAY_TYPE)//
                .addParams("payAmount", Tutils.yuanToFen(mTv_amount_need.getText().toString()))//
                .addParams("payMemo", mPayMemo)//
                .addParams("retryId", retryId)//是否是重试
                .addParams("filed1", field1)//
                .build()//
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        KLog.e(e.getMessage());
                        hidePDialog();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        KLog.e(response);
                        // The progress dialog is hidden before parsing here, so it closes even if
                        // the response is empty.
                        hidePDialog();
                        if (!TextUtils.isEmpty(response)) {
                            JSONObject jsonObject = JSON.parseObject(response);
                            String flg = jsonObject.getString("flg");
                            // flg "1" returns to the fee list, "0" shows msg, and any other value
                            // gives no feedback.
                            if (TextUtils.equals("1", flg)) {
                                showSuccessToast(act, "订单生成成功");

                                Intent intent = new Intent(act, CarFeeTabActivity.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                act.startActivity(intent);
                                CarFeeChargeActivity.this.finish();

                            } else if (TextUtils.equals("0", flg)) {
                                String msg = jsonObject.getString("msg");
                                showErrorToast(act, msg);
                            }
                        }
                    }
                });

    }

    /**
     * Registers the app id from R.string.wx_app_id, then copies the server JSON into NewPayModel
     * and launches WeChat. The key names differ from the setter names ("nonce_str" and
     * "packages"), so renaming either side breaks the mapping. The outcome is handled in
     * onWxPayThread.
     */
    private void weixinpay(String payParam) {
        IWXAPI api = WXAPIFactory.createWXAPI(CarFeeChargeActivity.this, null);
        api.registerApp(App.getInstance().getResources().getString(R.string.wx_app_id));

        JSONObject obj = JSON.parseObject(payParam);
        String noncestr = obj.getString("nonce_str");
        String sign = obj.getString("sign");
        String partnerid = obj.getString("partnerid");
        String prepayid = obj.getString("prepayid");
        String packageValue = obj.getString("packages");
        String timestamp = obj.getString("timestamp");
        NewPayModel model = new NewPayModel();
        model.setNoncestr(noncestr);
        model.setPackages(packageValue);
        model.setPartnerid(partnerid);
        model.setPrepayid(prepayid);
        model.setTimestamp(timestamp);
        model.setSign(sign);
        model.setTn("");
        CommonOpenSDK.payWxapp(model, this);


    }

    /**
     * Used both as the Message.what for the Alipay result and as the request code checked in
     * onActivityResult.
     */
    private static final int SDK_PAY_FLAG = 1;

    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity, the main
     * thread. That lets the Alipay worker thread post its result here and show toasts and dialogs
     * safely on the UI thread.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        SDToast.showToast("支付宝支付成功");
                        paySuccessNotify();

                    } else {
                        // 判断resultStatus 为非“9000”则代表可能支付失败
                        // “8000”代表支付结果因为支付渠道原因或者系统原因还在等待支付结果确认，最终交易是否成功以服务端异步通知为准（小概率状态）
                        if (TextUtils.equals(resultStatus, "6001")) {
                            SDToast.showToast("支付宝支付取消");
                        } else {
                            SDToast.showToast("支付宝支付失败");
                        }
                    }
                    break;
                }

                default:
                    break;
            }
        }
    };

    /**
     * PayTask.payV2 blocks until the Alipay flow ends, so it runs on a new thread. The result map
     * comes back to the main thread through mHandler. The true argument asks the SDK to show its
     * loading view.
     */
    private void alipay(final String orderInfo) {
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(act);
                Map<String, String> result = alipay.payV2(orderInfo, true);
                KLog.e("msp", result.toString());
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Resets all four channel check icons before one is marked, so at most one channel appears
     * selected at a time.
     */
    private void restoreNormal() {
        mImg_ali.setImageResource(R.mipmap.select_no);
        mImg_wxpay.setImageResource(R.mipmap.select_no);
        mImg_offline.setImageResource(R.mipmap.select_no);
        mImg_boingpaya.setImageResource(R.mipmap.select_no);
    }

    /**
     * Static launcher whose extra keys must match those read in initIntent. Passing a non-empty
     * inType starts retry mode, in which months must be an integer string.
     */
    public static void enterInto(Context act, String open_type, String id, String inType, String months,
                                 String endTime, String totalAmount, String orderId, String payMemo, String carType2, String projectId) {
        Intent intent = new Intent(act, CarFeeChargeActivity.class);
        intent.putExtra(OPEN_TYPE, open_type);
        intent.putExtra("id", id);
        intent.putExtra("inType", inType);
        intent.putExtra("months", months);
        intent.putExtra("endTime", endTime);
        intent.putExtra("totalAmount", totalAmount);
        intent.putExtra("orderId", orderId);
        intent.putExtra("payMemo", payMemo);
        intent.putExtra("carType2", carType2);
        intent.putExtra("projectId", projectId);
        act.startActivity(intent);
    }

    /**
     * 微信支付
     *
     * @param weChatPayEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWxPayThread(WxPayEvent2 weChatPayEvent) {
        // WeChat result codes arrive on the main thread through EventBus. 0 leads to
        // paySuccessNotify, -1 to the error toast and -2 to the cancel toast; any other code is
        // ignored.
        switch (weChatPayEvent.getCode()) {
            case 0:
                SDToast.showToast("微信支付成功");
                paySuccessNotify();
                break;
            case -1:
                SDToast.showToast("微信支付错误");
                break;
            case -2:
                SDToast.showToast("用户取消");
                break;
            default:
                break;
        }
    }

    private void paySuccessNotify() {
        // The dialog cannot be dismissed with Back, so its only button is the way out. That button
        // returns to CarFeeTabActivity with FLAG_ACTIVITY_CLEAR_TOP and finishes this screen.
        new AlertDialog.Builder(act).setTitle("提示：").setMessage("缴费成功！").setCancelable(false)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        Intent intent = new Intent(act, CarFeeTabActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        act.startActivity(intent);
                        CarFeeChargeActivity.this.finish();
                    }
                }).show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
/**
 * 支付控件返回码：00 成功，01 失败，02 取消，03 未安装支付宝
 */
        if (requestCode == SDK_PAY_FLAG) {
            if (resultCode == RESULT_OK) {
                int payResultCode = -1;
                int PAY_RESULT_SUCCESS = 0;
                int PAY_RESULT_FAIL = 1;
                int PAY_RESULT_CANCEL = 2;
                int PAY_RESULT_UNKNOWN = 3;
                String payResult = intent.getExtras().getString("pay_result");
                String errorMsg = intent.getExtras().getString("error_msg");
                switch (payResult) {
                    case "00":
                        payResultCode = PAY_RESULT_SUCCESS;
                        break;
                    case "01":
                        payResultCode = PAY_RESULT_FAIL;
                        break;
                    case "02":
                        payResultCode = PAY_RESULT_CANCEL;
                        break;
                    case "03":
                        payResultCode = PAY_RESULT_UNKNOWN;
                        break;
                }
                // Code 0 shows a toast and opens paySuccessNotify, codes 1 and 2 only show a
                // toast, and code 3 opens an alert asking the user to install Alipay.
                switch (payResultCode) {
                    case 0:
                        showErrorToast(act, "支付成功！success");
                        paySuccessNotify();
                        break;
                    case 1:
                        showErrorToast(act, "支付失败！error");
                        break;
                    case 2:
                        showErrorToast(act, "支付取消！cancel");
                        break;
                    case 3:
                        showIncompleteAlertDialog(act, "请先安装支付宝！");
                        break;
                }
                KLog.e(errorMsg);
                KLog.e(payResult);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate, so a destroyed activity stops receiving
        // WxPayEvent2.
        EventBus.getDefault().unregister(this);
    }

    // ==================内部适配器===============
    private static class MyListAdapter extends BaseAdapter {
        /**
         * The same list object as the activity's monthSelectArrays, never copied, so getCount
         * always reflects the latest loaded packages.
         */
        private List<MonthCarPayment.ParkFeesBean> datas;
        private Context context;

        public MyListAdapter(List<MonthCarPayment.ParkFeesBean> datas,
                             Context context) {
            super();
            this.datas = datas;
            this.context = context;
        }

        @Override
        public int getCount() {
            return datas.size();
        }

        @Override
        public Object getItem(int i) {
            return datas.get(i);
        }

        @Override
        public long getItemId(int i) {
            // Returning the position keeps item ids aligned with the index that the dialog's click
            // listener uses on monthSelectArrays.
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            ViewHolder holder;
            // A recycled row reuses the ViewHolder stored in its tag, so findViewById runs only
            // when a new row is inflated.
            if (view == null) {
                holder = new ViewHolder();
                view = LayoutInflater.from(context).inflate(
                        R.layout.item_single_select, viewGroup, false);
                holder.imageView = (ImageView) view.findViewById(R.id.imageView_checked);
                holder.tv = (TextView) view.findViewById(R.id.tv_month);

                view.setTag(holder);
            } else {
                holder = (ViewHolder) view.getTag();
            }

            // Each row shows the package's realMonth with the "个月" suffix, for example "6个月". The
            // check icon is reset to unselected on every bind, so the chosen package is shown only
            // in the labels outside the dialog.
            MonthCarPayment.ParkFeesBean feesBean = datas.get(i);
            holder.tv.setText(feesBean.getRealMonth() + "个月");

            //显示未选中图片
            holder.imageView.setImageResource(R.mipmap.select_no);
            return view;
        }

        /**
         * Caches the two row views looked up once per inflated row.
         */
        private static class ViewHolder {
            TextView tv;
            ImageView imageView;
        }
    }
}
