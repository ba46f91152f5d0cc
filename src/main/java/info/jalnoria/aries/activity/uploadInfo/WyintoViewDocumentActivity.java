/*
 * Shows the details of one payment bill. The bill number, bill state and invoice URL come from the
 * launching Intent. The header and invoice link are set up, then the bill number is posted to the
 * server and the text views are filled from the parsed JSON reply. The LoadingLayout records the
 * outcome: no network, request error, empty body, unexpected reply message, or success. onCreate
 * must call init before initView and processLogic, because both read the fields that init fills.
 */
package info.jalnoria.aries.activity.uploadInfo;

import android.annotation.SuppressLint;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.socks.library.KLog;
import com.weavey.loading.lib.LoadingLayout;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import info.jalnoria.aries.R;
import info.jalnoria.aries.activity.BaseActivity;
import info.jalnoria.aries.activity.CheckSavePictureActivity;
import info.jalnoria.aries.bean.propertyPay.InvoiceDetailBean;
import info.jalnoria.aries.model.paymentRecords.PayRecordsDeleteModel;
import info.jalnoria.aries.net.IConstants;
import info.jalnoria.aries.utils.PerfectClickListener;
import info.jalnoria.aries.utils.SPUtils;
import info.jalnoria.aries.utils.StringBQUtils;
import info.jalnoria.aries.utils.network.NetworkUtils;

import okhttp3.Call;

/**
 * Suppresses the lint check that reports activities not declared in the manifest.
 */
@SuppressLint("Registered")
public class WyintoViewDocumentActivity extends BaseActivity implements IConstants {
    @BindView(R.id.audit_date)
    TextView mAuditDate;
    @BindView(R.id.bill_num_tv)
    TextView mBillNumTv;
    @BindView(R.id.id_include_head_title)
    TextView mTitle;
    @BindView(R.id.loadingLayout)
    LoadingLayout mLoading;
    @BindView(R.id.audit_view)
    RelativeLayout mAuditView;
    @BindView(R.id.auditor_tv)
    TextView mAuditorTv;
    @BindView(R.id.bill_date_tv)
    TextView mBillDateTv;
    @BindView(R.id.pay_category_tv)
    TextView mPayCategoryTv;
    @BindView(R.id.pay_detil_tv)
    TextView mPayDetilTv;
    @BindView(R.id.pay_type_tv)
    TextView mPayTypeTv;
    @BindView(R.id.pay_date_tv)
    TextView mPayDateTv;
    @BindView(R.id.pay_money2_tv)
    TextView mPayMoney2Tv;
    @BindView(R.id.tv_check_invoice_info)
    TextView tvCheckInvoiceInfo;
    @BindView(R.id.img_invoice_opened)
    ImageView img_invoice_opened;
    @BindView(R.id.collection_img)
    ImageView mCollectionImg;
    /**
     * Holds this activity so the anonymous callbacks and click listener can pass it as a Context,
     * since inside them this refers to the callback.
     */
    private WyintoViewDocumentActivity act;
    /**
     * Read from the Intent extra "strBillNo"; it is null if the launcher did not supply it, and it
     * is sent as the orderNum parameter.
     */
    private String strBillNo;
    /**
     * Only the value "4" shows the invoice link in initView; any other value, including null,
     * hides it.
     */
    private String strState;

    /**
     * URL handed to the picture viewer when the invoice link is tapped; empty or null means the
     * tap does nothing.
     */
    private String invoiceUrl;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_document);
        // Binding must happen before any @BindView field is touched, or those fields are still
        // null.
        ButterKnife.bind(this);
        act = this;
        mLoading.setStatus(LoadingLayout.Loading);
        init();
        initView();
        listen();
        processLogic();
    }

    private void listen() {
        mLoading.setStatus(LoadingLayout.Loading);
    }

    private void processLogic() {
        final String token = (String) SPUtils.get(act, "token", "");

        // Without a network the request is never sent and the layout goes straight to the
        // No_Network status.
        if (NetworkUtils.isAvailable(act)) {
            PayRecordsDeleteModel model = new PayRecordsDeleteModel("OP_REQ_USER_PAYRECORDSDETAIL", strBillNo);
            String dddata = JSON.toJSONString(model);
            // The bill number is sent as a form parameter named orderNum; the reply is handled in
            // the StringCallback below.
            OkHttpUtils.post()
                    .url("https://oa.company.example/newerp/app/wyinto/getBillsByBillsOrder")
                    .addParams("orderNum", strBillNo)
                    .build().execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    // Any transport or HTTP failure ends in the Error status, and the detail views
                    // keep their layout defaults.
                    mLoading.setStatus(LoadingLayout.Error);
                }

                @Override
                public void onResponse(String response, int id) {
                    KLog.e(response);
                    // An empty body counts as an error; a non-empty one is parsed into
                    // InvoiceDetailBean.
                    if (!TextUtils.isEmpty(response)) {
                        InvoiceDetailBean ivBean = JSON.parseObject(response, InvoiceDetailBean.class);
                        // Only an exact match with the fixed success message fills the views; any
                        // other message shows the Empty status.
                        if (ivBean.getResMsg().equals("查询成功")) {
                            mLoading.setStatus(LoadingLayout.Success);

                            String orderNum = ivBean.getObj().getOrderNum();    //订单号
                            String type = ivBean.getObj().getType();    //缴费类型
                            double money = ivBean.getObj().getMoney();  //总金额
                            String billDetails = ivBean.getObj().getBillDetails();//缴费详情
                            String billDate = ivBean.getObj().getBillDate();  //缴费日期
                            String payDate = ivBean.getObj().getPayDate();//交费时间
                            String payType = ivBean.getObj().getPayType();//支付方式

                            mBillNumTv.setText(orderNum);
                            mBillDateTv.setText(billDate);
                            mPayCategoryTv.setText(type);
                            mPayDetilTv.setText(StringBQUtils.qj2bj(billDetails));
                            // The double is printed with String.valueOf, so 120.5 shows "¥ 120.5"
                            // and 100 shows "¥ 100.0".
                            mPayMoney2Tv.setText("¥ " + String.valueOf(money));
                            mPayTypeTv.setText(payType);
                            mPayDateTv.setText(payDate);
                        }else {
                            mLoading.setStatus(LoadingLayout.Empty);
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

    private void init() {
        strBillNo = getIntent().getStringExtra("strBillNo");
        strState=getIntent().getStringExtra("strState");
        invoiceUrl = getIntent().getStringExtra("invoiceUrl");
    }

    private void initView() {
        mTitle.setText("查看凭证");
        // TextUtils.equals tolerates a null state, so a missing extra simply takes the else
        // branch.
        if (TextUtils.equals("4",strState)){
            tvCheckInvoiceInfo.setVisibility(View.VISIBLE);
            tvCheckInvoiceInfo.setText("查看发票信息");
            img_invoice_opened.setVisibility(View.VISIBLE);
            // Underlines the link text so it reads as tappable.
            tvCheckInvoiceInfo.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        }else{
            tvCheckInvoiceInfo.setVisibility(View.GONE);
            img_invoice_opened.setVisibility(View.GONE);
        }

        img_invoice_opened.setVisibility(View.VISIBLE);
        img_invoice_opened.setImageResource(R.mipmap.already_collection);
        /*查看发票信息*/
        tvCheckInvoiceInfo.setOnClickListener(new PerfectClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                if (!TextUtils.isEmpty(invoiceUrl)){

                    CheckSavePictureActivity.enterInTo(act,invoiceUrl);
                }
            }
        });
    }


    /**
     * The header back button just closes the screen.
     */
    @OnClick(R.id.id_include_head_goback)
    public void onClick(View view) {
        finish();
    }
}
