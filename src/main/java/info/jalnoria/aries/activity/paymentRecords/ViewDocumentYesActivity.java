/*
 * Shows the details of one payment order and, for orders in state "4", a link to its invoice
 * image. onCreate reads the order number, state, invoice URL and project id from the Intent, sets
 * up the invoice link from the state, then posts the order number and project id to
 * getBillsByOrder and fills the text views from the reply. The LoadingLayout reports progress:
 * Loading at start, Success when the reply code is "1", Empty for any other code, Error on a
 * failed call, an empty body or a body that fails isGoodJson, and No_Network when offline. init
 * must run before initView and processLogic, because both read the fields it fills.
 */
package info.jalnoria.aries.activity.paymentRecords;

import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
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
import com.socks.library.KLog;
import com.weavey.loading.lib.LoadingLayout;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import info.jalnoria.aries.R;
import info.jalnoria.aries.activity.BaseActivity;
import info.jalnoria.aries.activity.CheckSavePictureActivity;
import info.jalnoria.aries.bean.propertyPay.NewInvoiceDetailBean;
import info.jalnoria.aries.model.paymentRecords.PayRecordsDeleteModel;
import info.jalnoria.aries.net.IConstants;
import info.jalnoria.aries.utils.PerfectClickListener;
import info.jalnoria.aries.utils.SPUtils;
import info.jalnoria.aries.utils.StringBQUtils;
import info.jalnoria.aries.utils.network.NetworkUtils;

import okhttp3.Call;

import yyydjk.com.library.CouponView;

/**
 * 查看凭证详情页面
 */
public class ViewDocumentYesActivity extends BaseActivity implements IConstants {
    /**
     * Used as the Context for the network check, SPUtils and the invoice screen launch inside
     * anonymous listeners, where this would refer to the listener.
     */
    private ViewDocumentYesActivity act;
    @BindView(R.id.id_include_head_title)
    TextView mTitle;
    @BindView(R.id.audit_view)//展示订单审核状态
    RelativeLayout mAuditView;
    @BindView(R.id.bill_num_tv)//订单号
    TextView mBillNumTv;
    @BindView(R.id.bill_date_tv)//订单日期
    TextView mBillDateTv;
    @BindView(R.id.pay_category_tv)//缴费类别
    TextView mPayCategoryTv;
    @BindView(R.id.pay_detil_tv)//缴费明细信息
    TextView mPayDetilTv;
    @BindView(R.id.pay_money2_tv)//金额
    TextView mPayMoney2Tv;
    @BindView(R.id.pay_type_tv)//缴费方式
    TextView mPayTypeTv;
    @BindView(R.id.pay_date_tv)//支付日期
    TextView mPayDateTv;
    @BindView(R.id.collection_img)//附件
    ImageView mCollectionImg;
    @BindView(R.id.audit_date)//审核日期
    TextView mAuditDate;
    @BindView(R.id.auditor_tv)//审核人
    TextView mAuditorTv;

    /**
     * The four String fields below are filled from Intent extras in init and stay null when the
     * caller did not put that extra.
     */
    private String strBillNo;
    private String strState;
    @BindView(R.id.loadingLayout)
    LoadingLayout mLoading;
    private String invoiceUrl;
    private String projectId;
    @BindView(R.id.tv_check_invoice_info)
    TextView tvCheckInvoiceInfo;
    @BindView(R.id.img_invoice_opened)
    ImageView img_invoice_opened;
    @BindView(R.id.btn_bottom)
    Button btnBottom;
    @BindView(R.id.id_include_head_goback)
    RelativeLayout idIncludeHeadGoback;
    @BindView(R.id.bill_num)
    TextView billNum;
    @BindView(R.id.pay_category)
    TextView payCategory;
    @BindView(R.id.pay_money2)
    TextView payMoney2;
    @BindView(R.id.bill_date)
    TextView billDate;
    @BindView(R.id.pay_type)
    TextView payType;
    @BindView(R.id.pay_date)
    TextView payDate;
    @BindView(R.id.pay_detil)
    TextView payDetil;
    @BindView(R.id.tv_amount)
    TextView tvAmount;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.iv_type)
    ImageView ivType;
    @BindView(R.id.couponView)
    CouponView couponView;
    @BindView(R.id.activity_view_document)
    LinearLayout activityViewDocument;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_document);
        ButterKnife.bind(this);
        act = this;
        // The content stays behind the loading view until the request callback sets a final
        // status.
        mLoading.setStatus(LoadingLayout.Loading);
        init();
        initView();
        listen();
        processLogic();
    }

    private void listen() {
        mLoading.setStatus(LoadingLayout.Loading);
    }

    /**
     * 接收上一页面传递过来的参数
     */
    private void init() {
        strBillNo = getIntent().getStringExtra("strBillNo");
        strState = getIntent().getStringExtra("strState");
        invoiceUrl = getIntent().getStringExtra("invoiceUrl");
        projectId = getIntent().getStringExtra("projectId");
    }

    private void initView() {
        mTitle.setText("查看凭证");
        // TextUtils.equals treats a null state as unequal, so a missing extra hides the invoice
        // link just like any state other than "4".
        if (TextUtils.equals("4", strState)) {
            tvCheckInvoiceInfo.setVisibility(View.VISIBLE);
            tvCheckInvoiceInfo.setText("查看发票信息");
            img_invoice_opened.setVisibility(View.VISIBLE);
            tvCheckInvoiceInfo.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        } else {
            tvCheckInvoiceInfo.setVisibility(View.GONE);
            img_invoice_opened.setVisibility(View.GONE);
        }
        // The handler does nothing when invoiceUrl is null or empty; while the link is GONE it
        // cannot be tapped at all.
        tvCheckInvoiceInfo.setOnClickListener(new PerfectClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                if (!TextUtils.isEmpty(invoiceUrl)) {
                    CheckSavePictureActivity.enterInTo(act, invoiceUrl);
                }
            }
        });
    }

    private void processLogic() {
        String token = (String) SPUtils.get(act, "token", "");
        // When offline no request is sent and the page shows the no-network state instead of data.
        if (NetworkUtils.isAvailable(act)) {
            PayRecordsDeleteModel payRecordsDeleteModel = new PayRecordsDeleteModel("OP_REQ_USER_PAYRECORDSDETAIL", strBillNo);
            String to_obj_data = JSON.toJSONString(payRecordsDeleteModel);
            // The order number and project id go as form parameters to the getBillsByOrder
            // endpoint, taken from IConstants.
            OkHttpUtils.post().url(getBillsByOrder)
                    .addParams("orderNum", strBillNo)
                    .addParams("projectId", projectId)
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            // Any transport failure, or an exception raised in the callback chain,
                            // leaves the page in the error state.
                            mLoading.setStatus(LoadingLayout.Error);
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            KLog.e(response);
                            // The failure branches are checked in this order: an empty body, then
                            // a body failing isGoodJson, both shown as Error; a parsed reply with
                            // a code other than "1" is shown as Empty.
                            if (!TextUtils.isEmpty(response)) {
                                if (isGoodJson(response)) {
                                    JSONObject jsonObject_two = JSON.parseObject(response);
                                    String strMsg = jsonObject_two.getString("msg");
                                    String strCode = jsonObject_two.getString("code");
                                    String strObject = jsonObject_two.getString("object");
                                    // Only code "1" counts as success; the "object" member is then
                                    // parsed a second time, as a string, into
                                    // NewInvoiceDetailBean.
                                    if (strCode.equals("1")) {
                                        NewInvoiceDetailBean newInvoiceDetailBean = JSON.parseObject(strObject, NewInvoiceDetailBean.class);
                                        // The status is switched to Success before the fields are
                                        // written, so the views are filled while already visible.
                                        mLoading.setStatus(LoadingLayout.Success);
                                        String orderNum = newInvoiceDetailBean.getOrderNum();
                                        String type = newInvoiceDetailBean.getType();
                                        double money = newInvoiceDetailBean.getMoney();
                                        String billDetails = newInvoiceDetailBean.getBillDetails();
                                        String billDate = newInvoiceDetailBean.getBillDate();
                                        String payDate = newInvoiceDetailBean.getPayDate();
                                        String payType = newInvoiceDetailBean.getPayType();
                                        mBillNumTv.setText(orderNum);
                                        mBillDateTv.setText(billDate);
                                        mPayCategoryTv.setText(type);
                                        mPayDetilTv.setText(StringBQUtils.qj2bj(billDetails));
                                        // money is a double, so String.valueOf prints a decimal
                                        // part: 12.5 shows as "¥ 12.5" and 100 shows as "¥ 100.0".
                                        mPayMoney2Tv.setText("¥ " + String.valueOf(money));
                                        mPayTypeTv.setText(payType);
                                        mPayDateTv.setText(payDate);
                                    } else {
                                        mLoading.setStatus(LoadingLayout.Empty);
                                    }
                                } else {
                                    mLoading.setStatus(LoadingLayout.Error);
                                }
                            } else {
                                mLoading.setStatus(LoadingLayout.Error);
                            }
                        }
                    });
        } else {
            mLoading.setStatus(LoadingLayout.No_Network);
        }

    }

    @OnClick({R.id.id_include_head_goback})
    public void onClick(View v) {
        // ButterKnife routes only the head go-back view here, so any call closes this screen and
        // returns to the previous one.
        finish();
    }

    public void onViewClicked(View v) {
        if (v.getId() == R.id.id_include_head_goback) {
            onClick(v);
        }
    }

}
