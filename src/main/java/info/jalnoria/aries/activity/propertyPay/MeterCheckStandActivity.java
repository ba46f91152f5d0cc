package info.jalnoria.aries.activity.propertyPay;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.appcompat.app.AlertDialog;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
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
import com.evvovex.android.EvvoVex;
import com.evvovex.android.Cashier;
import com.socks.library.KLog;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.unionpay.UPPayAssistEx;
import com.unionpay.uppay.PayActivity;
import com.weavey.loading.lib.LoadingLayout;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import info.jalnoria.aries.App;
import info.jalnoria.aries.Constants;
import info.jalnoria.aries.PayResult;
import info.jalnoria.aries.R;
import info.jalnoria.aries.activity.BaseActivity;
import info.jalnoria.aries.activity.BaseWebViewActivity;
import info.jalnoria.aries.activity.deliveryAddress.DeliveryAddressActivity;
import info.jalnoria.aries.activity.mybills.MyBillsActivity;
import info.jalnoria.aries.bean.payitemBean;
import info.jalnoria.aries.bean.propertyPay.GuangdaOrderBean;
import info.jalnoria.aries.bean.propertyPay.NewComPanyInvoiceBean;
import info.jalnoria.aries.bean.propertyPay.NewPropertyInvoiceBean;
import info.jalnoria.aries.bean.propertyPay.PayUrlBean;
import info.jalnoria.aries.bean.propertyPay.PropertyInvoiceBean;
import info.jalnoria.aries.event.WxPayEvent2;
import info.jalnoria.aries.jshandler.CommonOpenSDK;
import info.jalnoria.aries.jshandler.NewPayModel;
import info.jalnoria.aries.jshandler.SDToast;
import info.jalnoria.aries.model.propertyPay.CreatePropertyBillsModel;
import info.jalnoria.aries.model.propertyPay.PropertyGetSn;
import info.jalnoria.aries.net.IConstants;
import info.jalnoria.aries.net.JSONParse;
import info.jalnoria.aries.utils.PerfectClickListener;
import info.jalnoria.aries.utils.SPUtils;
import info.jalnoria.aries.utils.network.NetworkUtils;
import info.jalnoria.aries.utils.toastUtil.MyToastUtil;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Unqualified names used below, such as the URL fields meterCharge, URL_GET_ORDERINFO_SN,
 * getOwnInfo and getHisMakeInvoiceInfo and helpers like showPDialog, showErrorToast and
 * isGoodJson, are not declared in this class and come from BaseActivity or IConstants.
 */
public class MeterCheckStandActivity extends BaseActivity implements IConstants {
    @BindView(R.id.activity_check_stand)
    LinearLayout activityCheckStand;
    @BindView(R.id.include_head_userinfo_title)
    TextView mTitle;
    @BindView(R.id.include_head_userinfo_right)
    TextView tvRight;
    @BindView(R.id.include_head_userinfo_goback)
    RelativeLayout includeHeadUserinfoGoback;
    //---------------------------------------------------------------地址和收货人信息--------------------------------------
    @BindView(R.id.checkStand_name)
    TextView mNameAndTel;
    @BindView(R.id.checkStand_address)
    TextView mAddress;
    //---------------------------------------------------------------总计--------------------------------------
    @BindView(R.id.checkStand_allMoney)
    TextView mAllMoney;
    //---------------------------------------------------------------支付方式--------------------------------------
    @BindView(R.id.checkStand_wxpay)
    RelativeLayout mWxpayRL;
    @BindView(R.id.checkStand_ali)
    RelativeLayout mAliRL;
    @BindView(R.id.checkStand_ali_2)
    RelativeLayout mAliRL_2;
    @BindView(R.id.checkStand_confirmPay)
    Button mBtn_confirm;
    @BindView(R.id.checkStand_wxpayImg)
    ImageView mWxpayImg;
    @BindView(R.id.checkStand_aliImg)
    ImageView mAliImg;
    @BindView(R.id.checkStand_aliImg_2)
    ImageView mAliImg_2;
    @BindView(R.id.checkStand_loadingLayout)
    LoadingLayout mLoadingLayout;
    @BindView(R.id.id_checkstand_tips_tv)
    TextView mTipsTv;
    @BindView(R.id.checkstand_addressRL)
    RelativeLayout mAddressRL;
    @BindView(R.id.invoice_no_tv)
    TextView noTv;
    @BindView(R.id.invoice_yes_tv)
    TextView yesTv;
    @BindView(R.id.invoice_ll)
    LinearLayout invoiceLL;
    @BindView(R.id.activity_check_stand_invoice_rl)
    RelativeLayout invoiceRl;
    // Bound by MeterCheckStandActivity_ViewBinding.
    LinearLayout invoice_ll2;
    TextView yesTv2, noTv2;
    RelativeLayout invoiceRl2;
    @BindView(R.id.checkStand_sendTo)
    TextView checkStandSendTo;
    /**
     * Starts at 1, so confirming validates the invoice fields until the no-invoice toggle sets it
     * to 2; the confirm handler acts on no other value.
     */
    int invoiceYesOrNo = 1;  //1是开  2  不开
    @BindView(R.id.rl_invoiceinfo)
    LinearLayout rlInvoiceinfo;
    @BindView(R.id.ali)
    ImageView ali;
    @BindView(R.id.wxpay)
    ImageView wxpay;
    @BindView(R.id.unionpay)
    ImageView unionpay;
    @BindView(R.id.ali_2)
    ImageView ali2;
    @BindView(R.id.checkStand_ali_name)
    TextView ali_name;
    @BindView(R.id.checkStand_ali_name_2)
    TextView ali_name_2;
    @BindView(R.id.checkStand_wxpay_name)
    TextView wxpay_name;
    @BindView(R.id.checkStand_union_name)
    TextView union_name;
    @BindView(R.id.checkStand_union)
    RelativeLayout mUnionRL;
    @BindView(R.id.checkStand_unionImg)
    ImageView mUnionImg;
    @BindView(R.id.ll_dianzi)
    LinearLayout llDianzi;
    @BindView(R.id.tv_invoice_personName)
    TextView tvInvoiceName;
    @BindView(R.id.tv_invoice_email)
    EditText etInvoiceEmail;

    @BindView(R.id.ll_invoice_person)
    LinearLayout llInvoicePerson;
    @BindView(R.id.ll_invoice_company)
    LinearLayout llInvoiceCompany;
    @BindView(R.id.img_select_person)
    ImageView imgSelectPerson;
    @BindView(R.id.img_select_company)
    ImageView imgSelectCompany;
    //个人
    @BindView(R.id.tv_person)
    TextView tvPerson;
    @BindView(R.id.tv_owner_name)
    EditText tvOwnerName;
    @BindView(R.id.tv_owner_email)
    EditText tvOwnerEmail;
    @BindView(R.id.tv_owner_phone)
    EditText tvOwnerPhone;
    @BindView(R.id.tv_owner_address)
    EditText tvOwnerAddress;
    //公司
    @BindView(R.id.tv_company)
    TextView tvCompany;
    @BindView(R.id.company_name)
    EditText companyName;
    @BindView(R.id.company_number)
    EditText companyNumber;
    @BindView(R.id.company_identinumber)
    EditText companyIdentinumber;
    @BindView(R.id.company_email)
    EditText companyEmail;
    @BindView(R.id.company_phone)
    EditText companyPhone;
    @BindView(R.id.company_address)
    EditText companyAddress;
    //纸质
    @BindView(R.id.rl_invoice)
    LinearLayout rlInvoice;
    @BindView(R.id.ll_Zhizhi)
    LinearLayout llZhizhi;
    @BindView(R.id.ll_person_company)
    LinearLayout llPerson;
    @BindView(R.id.ll_company)
    LinearLayout llCompany;
    @BindView(R.id.tv_ZhizhiAddr)
    TextView tvZhizhiAddr;
    @BindView(R.id.fl_ZhizhiTitle)
    FrameLayout flZhizhiTitle;
    @BindView(R.id.fl_invoice_item)
    FrameLayout frameLayoutInvoice;

    /**
     * Selected channel, 0 until a channel row is tapped: 1 is the first Alipay row, 2 UnionPay, 3
     * WeChat and 4 the second Alipay row. createBills maps these to codes with the prefixes ali,
     * union, weixin and boingp, and goToPay refuses to continue while it is 0.
     */
    private int PayTYPE;
    private String communityFeeIds;
    /**
     * Last company invoice record loaded by getHisMakeInvoiceInfo; the company form fields are
     * filled from it when it arrives.
     */
    private NewComPanyInvoiceBean invoiceJson;
    /**
     * Invoice holder mode, one of the three constants below; initView sets it to the person value.
     * The confirm handler checks only the person and company values, while createBills and goToPay
     * treat company and paper alike, sending addrZhizhiId with invoiceType "0".
     */
    private int AddrType = 1;
    private final int AddrTypeDianziPerson = 12;
    private final int AddrTypeDianziCompany = 13;
    private final int AddrTypeZhizhi = 14;
    /**
     * Email sent by createBills: copied from etInvoiceEmail in person mode only when that field is
     * non-empty, otherwise the previous value stays; the company and paper modes reset it to
     * empty.
     */
    private String mEmailMsg = "";
    /**
     * Amount string from the "allmoney" extra, shown after the currency sign and posted as
     * payAmount unchanged, so its format is whatever the caller sends.
     */
    private String allPay = "";
    private MeterCheckStandActivity act;
    /**
     * Passed as the intent flags when MyBillsActivity is opened after a successful payment.
     */
    int FLAG_CHECKSTAND = 2342;
    /**
     * The address picker started with SADDRESS_REQCODE must finish with this result code;
     * onActivityResult ignores any other result code for that request.
     */
    private int RESP_CODE = 232;
    private int SADDRESS_REQCODE = 118;
    /**
     * Channel codes read by createBills through get(0) up to get(size() - 1), so keys must run
     * from 0 with no gaps; a missing key yields null and the startsWith call on it throws.
     */
    HashMap<Integer, String> codeMap = new HashMap<>();
    /**
     * Id of the address returned by the address picker; goToPay requires it for the company and
     * paper modes and createBills sends it as addressId.
     */
    private String addrZhizhiId = "";

    /**
     * Id of the first invoice title loaded by getInvoiceListFirst; goToPay requires it for the
     * person mode.
     */
    private String addrDianziId = "";
    /**
     * Only mMode gets an initial value; unionPay declares its own local mMode, so this field is
     * not what it passes to the plugin.
     */
    private String roomId, projectId, mMode = "00";
    private String meterId;//水电燃气唯一标识
    private String meterType;//水电燃气类型（电水气）
    private String invoiceFlg;//是否开发票

    private String invoice_need_know;//发票需知

    //物业支付宝数据
    private static final int SDK_PAY_FLAG = 1;

    /**
     * Built with the no-argument Handler constructor during field initialisation, so it is tied to
     * the main thread's Looper and handleMessage runs there, which lets the Alipay worker thread
     * hand its result over for toasts and navigation.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @SuppressLint("WrongConstant")
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        SDToast.showToast("支付宝支付成功");
                        // After success the bills list is opened and finish removes the checkout,
                        // so back navigation does not return to an order that was just paid.
                        Intent intent = new Intent(act, MyBillsActivity.class);
                        intent.setFlags(FLAG_CHECKSTAND);
                        act.startActivity(intent);
                        finish();

                    } else {
                        if (TextUtils.equals(resultStatus, "6001")) {
                            // 6001 不提示
                        } else {
                            // 其他值判断为支付失败
                            SDToast.showToast("支付宝支付失败");
                        }
                    }
                    break;
                }
            }
        }
    };
    private List<String> payTypeList = new ArrayList<>(6);


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The order of the calls below matters: views are bound first, then extras are read, then
        // the screen and SDK are set up, and only then do the network requests start.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_stand);
        // Binding must precede every call below, since initView and the network callbacks write to
        // bound views.
        ButterKnife.bind(this);
        // act keeps a reference that anonymous callbacks and the Handler use for context, toasts
        // and navigation.
        act = this;
        // Registration lets onWxPayThread receive WxPayEvent2; onDestroy undoes it.
        EventBus.getDefault().register(this);
        // initIntent must run before initView, which shows allPay, and before getOwnInfo, which
        // posts roomId and projectId.
        initIntent();
        initView();
        initBaolingPay();
        // Fills the person invoice name and address asynchronously; until the response arrives
        // those fields keep their layout contents.
        getOwnInfo();
        processLogicnew();
    }

    @Override
    public void onDestroy() {
        // Unregistering before super.onDestroy stops events from reaching the destroyed activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Forwards the order data to Cashier.createPayment with the channel under the "channel" key;
     * getOrderInfo and createCommunityOrder(int) pass "alipay" for the boingpaya type. Exceptions
     * are only printed, so the user gets no message when the call fails.
     */
    private void createPayment(String payChannel, String data) {

        Map<String, Object> optional = new HashMap<String, Object>();

        optional.put("channel", payChannel);
        try {
            Cashier.createPayment(this, data, optional);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Sets the server address and API version on the EvvoVex SDK as static settings; onCreate
     * calls it so they are in place before any createPayment call.
     */
    private void initBaolingPay() {

        EvvoVex.setServerUrl("https://epay.acquire.cmbchina.com/service/soa");
        EvvoVex.setApiVersion("1.0");
    }

    /**
     * Switches to the paper-only layout: AddrType becomes the paper value, the electronic section
     * and the invoice item frame hide and the paper title shows.
     */
    private void showZhizhiOnly() {
        AddrType = AddrTypeZhizhi;

        llDianzi.setVisibility(View.GONE);
        llZhizhi.setVisibility(View.VISIBLE);
        frameLayoutInvoice.setVisibility(View.GONE);
        flZhizhiTitle.setVisibility(View.VISIBLE);
    }

    /**
     * Person mode: AddrType becomes the person value, the person checkmark is set, the electronic
     * section shows, the paper section hides and the address label switches to the buyer info
     * string.
     */
    private void showDianziPerson() {
        AddrType = AddrTypeDianziPerson;
        imgSelectCompany.setImageResource(R.mipmap.select_no);
        imgSelectPerson.setImageResource(R.mipmap.select_yes);
        llDianzi.setVisibility(View.VISIBLE);
        llZhizhi.setVisibility(View.GONE);
        frameLayoutInvoice.setVisibility(View.GONE);
        tvZhizhiAddr.setText(getResources().getString(R.string.invoice_buyer_info));
    }

    /**
     * Sets AddrType to the company value (13), not the paper one, checks the company mark and
     * shows both the electronic and paper sections while hiding the paper title.
     */
    private void showZhizhiCompany() {
        AddrType = AddrTypeDianziCompany;
        imgSelectCompany.setImageResource(R.mipmap.select_yes);
        imgSelectPerson.setImageResource(R.mipmap.select_no);
        llDianzi.setVisibility(View.VISIBLE);
        llZhizhi.setVisibility(View.VISIBLE);
        frameLayoutInvoice.setVisibility(View.GONE);
        tvZhizhiAddr.setText(getResources().getString(R.string.no_zhizhi_invoice_tips));
        flZhizhiTitle.setVisibility(View.GONE);
    }


    /**
     * Reads the launch extras; a missing extra leaves its field null, and those nulls are later
     * passed to addParams and to the JSON models as they are.
     */
    private void initIntent() {
        Intent intent = getIntent();
        communityFeeIds = intent.getStringExtra("communityFeeIds");
        roomId = intent.getStringExtra("roomId");
        projectId = intent.getStringExtra("projectId");
        meterId = intent.getStringExtra("meterId");
        meterType = intent.getStringExtra("meterType");
        allPay = intent.getStringExtra("allmoney");
        invoiceFlg = intent.getStringExtra("invoiceFlg");
        boolean invoice = intent.getBooleanExtra("invoice", false);

        KLog.e("收到roomId：" + roomId);
    }

    /**
     * Sets the titles and amount, defaults AddrType to the person value and wires the two holder
     * rows; it reads allPay, so initIntent must have run first.
     */
    private void initView() {
        mTitle.setText("收银台");
        tvRight.setText("发票须知");
        invoiceRl.setVisibility(View.VISIBLE);
        DecimalFormat df = new DecimalFormat("#####0.00");
        mAllMoney.setText("￥" + allPay);
        AddrType = AddrTypeDianziPerson;
        //发票才用的
        llPerson.setOnClickListener(new PerfectClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                showDianziPerson();
            }
        });

        llCompany.setOnClickListener(new PerfectClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                showZhizhiCompany();
            }
        });


    }

    /**
     * One handler for every bound click target; a click for which Constants.antiShakeUtil.check
     * returns true for the view id is dropped before any branch runs.
     */
    @SuppressLint("WrongConstant")
    @OnClick({R.id.include_head_userinfo_goback, R.id.checkStand_ali, R.id.checkStand_ali_2, R.id.checkStand_confirmPay, R.id.tv_person, R.id.tv_company, R.id.checkStand_union, R.id.checkStand_wxpay, R.id.checkstand_addressRL, R.id.include_head_userinfo_right, R.id.invoice_yes_tv, R.id.invoice_no_tv})
    public void onClick(View v) {
        if (Constants.antiShakeUtil.check(v.getId())) {
            return;
        }
        switch (v.getId()) {
            case R.id.include_head_userinfo_goback:
                //返回按钮
                finish();
                break;
            case R.id.checkstand_addressRL:
                // Opens the address picker; the chosen address comes back in onActivityResult
                // under SADDRESS_REQCODE and sets addrZhizhiId.
                Intent intent = new Intent(act, DeliveryAddressActivity.class);
                intent.setFlags(1010);
                startActivityForResult(intent, SADDRESS_REQCODE);
                break;
            case R.id.checkStand_wxpay:
                //微信支付
                restoreNormal();
                mWxpayImg.setImageResource(R.mipmap.select_yes);
                PayTYPE = 3;
                // Both tags must hold Float values when present: the casts unbox them and any
                // other type throws ClassCastException. When either tag is absent the limit check
                // is skipped. Example: limit 5000.0 and fee 6000.0 show the tip with 5000.0 and
                // grey out and disable confirm, while fee 4000.0 leaves the tip hidden.
                Object limitTag = mTipsTv.getTag(R.id.tag_limitpay_tips);//限额
                KLog.e("limitMoney   " + limitTag);
                Object feeTag = mTipsTv.getTag(R.id.tag_payfee_tips);//支付金额
                mTipsTv.setVisibility(View.INVISIBLE);
                if (limitTag != null && feeTag != null && (float) feeTag > (float) limitTag) {
                    float limitMoney = (float) limitTag;
                    mTipsTv.setVisibility(View.VISIBLE);
                    mTipsTv.setText("温馨提示：微信单笔支付限额暂不支持提升，若您单笔支付已超出￥" + limitMoney + "，请更换其他支付通道，敬请谅解。");
                    mBtn_confirm.setBackgroundResource(R.drawable.button_exit_grey);
                    mBtn_confirm.setEnabled(false);
                }
                break;
            case R.id.checkStand_ali://支付宝支付
                restoreNormal();
                mAliImg.setImageResource(R.mipmap.select_yes);
                PayTYPE = 1;
                break;
            case R.id.checkStand_ali_2://支付宝刷卡支付
                restoreNormal();
                mAliImg_2.setImageResource(R.mipmap.select_yes);
                PayTYPE = 4;
                break;
            case R.id.checkStand_union://银联支付
                restoreNormal();
                mUnionImg.setImageResource(R.mipmap.select_yes);
                PayTYPE = 2;
                break;
            case R.id.checkStand_confirmPay://确认支付
                // With an invoice, the person mode needs a name and address and the company mode a
                // name, identification number and address; the first empty field stops the flow
                // with its own toast. Any other AddrType, such as the paper value, sends nothing.
                if (invoiceYesOrNo == 1) {//是否开发票
                    if (AddrType == AddrTypeDianziPerson) {//个人
                        invoiceFlg = "1";

                        if (TextUtils.isEmpty(tvOwnerName.getText().toString())) {
                            showErrorToast(act, "请填写开票人姓名");
                            return;
                        } else if (TextUtils.isEmpty(tvOwnerAddress.getText().toString())) {
                            showErrorToast(act, "请填写开票人地址");
                            return;
                        } else {
                            // Person invoices send the owner phone and email with empty strings
                            // for the identification number and account.
                            createCommunityOrder(communityFeeIds, tvOwnerPhone.getText().toString(),
                                    tvOwnerEmail.getText().toString(), "", "",
                                    tvOwnerName.getText().toString(), tvOwnerAddress.getText().toString(),
                                    invoiceFlg);

                        }

                    } else if (AddrType == AddrTypeDianziCompany) {//公司
                        invoiceFlg = "1";
                        if (TextUtils.isEmpty(companyName.getText().toString())) {
                            showErrorToast(act, "请填写企业名称");
                            return;
                        } else if (TextUtils.isEmpty(companyIdentinumber.getText().toString())) {
                            showErrorToast(act, "请填写企业识别号");
                            return;
                        } else if (TextUtils.isEmpty(companyAddress.getText().toString())) {
                            showErrorToast(act, "请填写企业地址");
                            return;
                        } else {
                            // The identification number must be 15 to 20 characters inclusive: 18
                            // characters passes, while 14 or 21 shows the length error and sends
                            // nothing.
                            int length = companyIdentinumber.getText().toString().length();
                            if (length >= 15&&length<=20) {
                                createCommunityOrder(communityFeeIds, companyPhone.getText().toString(),
                                        companyEmail.getText().toString(), companyIdentinumber.getText().toString(),
                                        companyNumber.getText().toString(), companyName.getText().toString(),
                                        companyAddress.getText().toString(), invoiceFlg);
                            } else {
                                showErrorToast(act, "企业识别号长度错误，请重新输入");
                                return;
                            }
                        }
                    }

                } else if (invoiceYesOrNo == 2) {//不开发票
                    // Without an invoice the request goes straight to meterCharge with only user,
                    // meter, amount, project, type and the "0" flag; when no userId is stored, the
                    // default 0 skips the request with no message.
                    invoiceFlg = "0";
                    int userId4Ali = (int) SPUtils.get(act, "userId", 0);
                    if (userId4Ali != 0) {
                        OkHttpUtils.post().url(meterCharge)
                                .addParams("userId", String.valueOf(userId4Ali))
                                .addParams("meterId", meterId)
                                .addParams("payAmount", String.valueOf(allPay))
                                .addParams("projectId", projectId)
                                .addParams("meterType", meterType)
                                .addParams("invoiceFlg", invoiceFlg)
                                .build()
                                .execute(new StringCallback() {
                                    @Override
                                    public void onError(Call call, Exception e, int id) {
                                        KLog.e(e.getMessage());
                                        hidePDialog();
                                        MyToastUtil.showNToast(MeterCheckStandActivity.this, e.getMessage());
                                    }

                                    @Override
                                    public void onResponse(String response, int id) {
                                        // An empty response is ignored without any message.
                                        hidePDialog();

                                        if (!TextUtils.isEmpty(response)) {
                                            JSONObject jsonObject = JSON.parseObject(response);
                                            String msg = jsonObject.getString("msg");
                                            String code = jsonObject.getString("code");
                                            // Code "0" means success here: the pay_url from the
                                            // object is opened in BaseWebViewActivity, and unlike
                                            // the invoice path this screen stays open. Any other
                                            // code shows msg.
                                            if (TextUtils.equals("0", code)) {
                                                String object = jsonObject.getString("object");
                                                GuangdaOrderBean.MeterOrderBean obj4Create = JSON.parseObject(object, GuangdaOrderBean.MeterOrderBean.class);
                                                Intent intent = new Intent(MeterCheckStandActivity.this, BaseWebViewActivity.class);
                                                Bundle bundle = new Bundle();
                                                bundle.putString("url_remote", obj4Create.getPay_url());
                                                bundle.putString("inType", "annovice");
                                                intent.putExtras(bundle);
                                                startActivity(intent);
                                            } else {
                                                MyToastUtil.showNToast(MeterCheckStandActivity.this, msg);
                                            }
                                        }
                                    }
                                });

                    }

                }
                break;
            case R.id.include_head_userinfo_right://发票须知
                // Opens the invoice notice screen for the current projectId.
                Intent naKnow = new Intent(act, InvoiceNeedKnowActivity.class);
                naKnow.putExtra("projectId", projectId);
                startActivity(naKnow);
                break;
            case R.id.invoice_no_tv://不开发票
                // Turning invoices off hides the invoice form and swaps the two toggle styles; the
                // entered values stay in their fields for when invoices are turned back on.
                invoiceYesOrNo = 2;
                invoiceLL.setVisibility(View.GONE);
                yesTv.setTextColor(getResources().getColor(R.color.theme_color));
                yesTv.setBackgroundResource(R.drawable.invoice_yes_bg);
                noTv.setTextColor(getResources().getColor(R.color.white));
                noTv.setBackgroundResource(R.drawable.invoice_no_bg_press);
                break;
            case R.id.invoice_yes_tv://开发票
                invoiceYesOrNo = 1;
                invoiceLL.setVisibility(View.VISIBLE);
                yesTv.setTextColor(getResources().getColor(R.color.white));
                yesTv.setBackgroundResource(R.drawable.invoice_yes_bg_press);
                noTv.setTextColor(getResources().getColor(R.color.theme_color));
                noTv.setBackgroundResource(R.drawable.invoice_no_bg);
                break;
            case R.id.tv_company://开发票才用的
                // Company tab: sets the company mode, restyles both tabs, shows the company fields
                // and asks getHisMakeInvoiceInfo for the last company record, which overwrites the
                // company fields every time it answers with code "1".
                AddrType = AddrTypeDianziCompany;
                //企业
                tvCompany.setBackgroundResource(R.drawable.border_text_pink);
                tvCompany.setTextColor(0xfffe5522);
                tvPerson.setTextColor(0xffd2d2d2);
                tvPerson.setBackgroundResource(R.drawable.border_text_grey_plus);
                llInvoiceCompany.setVisibility(View.VISIBLE);
                llInvoicePerson.setVisibility(View.GONE);
                //请求历史开票信息接口
                getHisMakeInvoiceInfo();

                break;
            case R.id.tv_person://开发票才用的

                // Person tab: no request is made here, because getOwnInfo filled the person fields
                // during onCreate.
                AddrType = AddrTypeDianziPerson;
                //个人
                tvPerson.setBackgroundResource(R.drawable.border_text_pink);
                tvPerson.setTextColor(0xfffe5522);
                tvCompany.setBackgroundResource(R.drawable.border_text_grey_plus);
                tvCompany.setTextColor(0xffd2d2d2);
                llInvoicePerson.setVisibility(View.VISIBLE);
                llInvoiceCompany.setVisibility(View.GONE);

                break;

        }
    }

    /**
     * Builds the community order for a channel: scans codeMap, keeping the last code for each
     * prefix, and picks one by payType. Example: with codeMap {0: "ali_a", 1: "weixin_b"}, payType
     * 3 gives "weixin_b", payType 2 gives "" because no union code exists, and any payType outside
     * 1 to 4 also gives "".
     */
    private void createBills(int payType) {
        String Payment = "";
        String aliMode = "";
        String unionMode = "";
        String weixinMode = "";
        String evvovex = "";

        for (int i = 0; i < codeMap.size(); i++) {
            String mCode = codeMap.get(i);
            if (mCode.startsWith("ali")) {
                aliMode = mCode;
            } else if (mCode.startsWith("union")) {
                unionMode = mCode;
            } else if (mCode.startsWith("weixin")) {
                weixinMode = mCode;
            } else if (mCode.startsWith("boingp")) {
                evvovex = mCode;
            }
        }
        switch (payType) {
            case 1:
                Payment = aliMode;
                break;
            case 2:
                Payment = unionMode;
                break;
            case 3:
                Payment = weixinMode;
                break;
            case 4:
                Payment = evvovex;
                break;
            default:
                Payment = "";
                break;
        }
        KLog.e(Payment);
        // addressId and invoiceType stay empty strings when AddrType matches none of the three
        // modes.
        String addressId = "";// 地址id
        String invoiceType = "";
        //发票
        if (AddrType == AddrTypeDianziPerson) {//个人
            addressId = addrDianziId;//发票是电子id
            invoiceType = "1";
            KLog.e("提交的电子id  " + addrDianziId + "       invoiceType: 1");

            //拿到邮箱
            String s = etInvoiceEmail.getText().toString();
            if (!TextUtils.isEmpty(s)) {//如果不为空，就拿s
                mEmailMsg = s;
            }

        } else if (AddrType == AddrTypeDianziCompany || AddrType == AddrTypeZhizhi) {//公司和纸质
            addressId = addrZhizhiId;//发票是纸质id
            invoiceType = "0";
            KLog.e("提交的纸质id  " + addrZhizhiId + "       invoiceType: 0");
            mEmailMsg = "";//纸质发票清空
        }

        // The local named addrType holds the value stored under the "token" preference key, sent
        // as the token parameter; an empty string is sent when nothing is stored.
        String addrType = (String) SPUtils.get(act, "token", "");
        // The order is sent as one JSON string in the "param" field, built from
        // CreatePropertyBillsModel with the operation name, fee ids, channel code, address id,
        // invoice type and email.
        String jsonStr = JSON.toJSONString(new CreatePropertyBillsModel(
                "OP_REQ_ORDER_CREATECOMMUNITYORDER", communityFeeIds, Payment,
                addressId, invoiceType, mEmailMsg));
        OkHttpUtils.post().url("http://wap.o2o.company.example/Order/createCommunityOrder").addParams("param", jsonStr).addParams("token", addrType).build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        hidePDialog();
                        KLog.e(e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        KLog.e(response);
                        hidePDialog();
                        // Responses that fail isGoodJson are dropped silently after the dialog is
                        // hidden.
                        if (!isGoodJson(response)) {
                            return;
                        }
                        JSONObject obj = JSONParse.GetResultMap(response);
                        // On SUCCESS the orderId is handed to getOrderInfo to fetch the payment
                        // parameters; otherwise the ERROR text is shown.
                        if (obj.getBoolean("SUCCESS")) {
                            int orderId = obj.getIntValue("orderId");
                            getOrderInfo(orderId);
                            KLog.e(orderId + "orderId");
                        } else {
                            String msg = obj.getString("ERROR");
                            showErrorToast(act, msg);
                        }
                    }
                });
    }

    /**
     * Checks that a channel is chosen and that the id needed by the current AddrType is set, then
     * shows the progress dialog that the createBills callbacks hide. Example: person mode with an
     * empty addrDianziId stops at the electronic invoice prompt and sends nothing.
     */
    private void goToPay() {
        if (PayTYPE == 0) {
            showSuccessToast(act, "请选择支付方式！");
        } else {
            if (AddrType == AddrTypeDianziPerson) {//个人
                if (!TextUtils.isEmpty(addrDianziId)) {
                    showPDialog();
                    createBills(PayTYPE);
                } else {
                    showSuccessToast(act, "请选择电子发票信息！");
                }
            } else if (AddrType == AddrTypeDianziCompany || AddrType == AddrTypeZhizhi) {//公司和纸质
                if (!TextUtils.isEmpty(addrZhizhiId)) {
                    showPDialog();
                    createBills(PayTYPE);
                } else {
                    showSuccessToast(act, "请选择纸质发票地址信息！");
                }
            }
        }
    }

    /**
     * Fetches the payment parameters for an order: posts the order id as a PropertyGetSn JSON in
     * "param", takes the first element of the "param" array from JSONParse.GetInfoArray and starts
     * the channel named by strPayType. An empty or missing list, or an unrecognised type, ends
     * without starting a payment.
     */
    private void getOrderInfo(int orderId) {
        // Uses the showPDialogtv and hidePDialogtv pair, separate from the showPDialog and
        // hidePDialog pair that createBills uses.
        showPDialogtv();
        String orderIdStr = String.valueOf(orderId);
        KLog.e(orderIdStr);
        String addrType = (String) SPUtils.get(act, "token", "");
        String jsonStr = JSON.toJSONString(new PropertyGetSn(
                "OP_REQ_USER_COMMUNITY_ORDER_ALIPAY_PAY", orderIdStr));
        OkHttpUtils.post().url(URL_GET_ORDERINFO_SN).addParams("param", jsonStr).addParams("token", addrType).build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        hidePDialogtv();
                        KLog.e(e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        KLog.e(response);
                        hidePDialogtv();
                        if (!isGoodJson(response)) {
                            return;
                        }
                        List<JSONObject> gOrderList = JSONParse.GetInfoArray(act, response, "param");
                        if (gOrderList != null && gOrderList.size() > 0) {
                            JSONObject obj = gOrderList.get(0);
                            String payParam = obj.getString("strPayParam");
                            KLog.e(payParam);
                            String payType = obj.getString("strPayType");
                            // The type strings map as follows: alipay to ali, unionpay to
                            // unionPay, weixinpay to wechat and boingpaya to createPayment with
                            // the "alipay" channel; strPayParam is passed on unchanged.
                            if (payType.equals("alipay")) {
                                ali(payParam);
                            } else if (payType.equals("unionpay")) {
                                unionPay(payParam);
                            } else if (payType.equals("weixinpay")) {
                                wechat(payParam);
                            } else if (payType.equals("boingpaya")) {   //博英支付通道

                                createPayment("alipay", payParam);
                            }
                        }

                    }

                });
    }

    /**
     * Starts a WeChat payment: registers the app id from resources, copies the signed fields of
     * orderInfo into a NewPayModel and hands it to CommonOpenSDK.payWxapp. Nothing here waits for
     * the outcome; onWxPayThread reacts to WxPayEvent2 codes.
     */
    private void wechat(String orderInfo) {
        //微信支付
        final IWXAPI wxapi = WXAPIFactory.createWXAPI(this, null); // 初始化一个WXAPI实例
        wxapi.registerApp(App.getInstance().getResources().getString(R.string.wx_app_id)); // 将应用的APP_ID注册到微信

        KLog.e(orderInfo + "微信数据");
        // orderInfo must be a JSON object with nonce_str, sign, partnerid, prepayid, packages and
        // timestamp; a missing key becomes null in the model.
        JSONObject jsonObject = JSON.parseObject(orderInfo);
        String noncestr = jsonObject.getString("nonce_str");
        String sign = jsonObject.getString("sign");
        String partnerid = jsonObject.getString("partnerid");
        String prepayid = jsonObject.getString("prepayid");
        String packages = jsonObject.getString("packages");
        String timestamp = jsonObject.getString("timestamp");


        NewPayModel newPayModel = new NewPayModel();
        newPayModel.setNoncestr(noncestr);
        newPayModel.setPackages(packages);
        newPayModel.setPartnerid(partnerid);
        newPayModel.setPrepayid(prepayid);
        newPayModel.setTimestamp(timestamp);
        newPayModel.setSign(sign);
        newPayModel.setTn("");
        CommonOpenSDK.payWxapp(newPayModel, this);
    }

    /**
     * Starts the UnionPay plugin with the transaction number and mode "00". A return of 2 or -1
     * shows an install prompt and returns; the outcome of a started payment is read in the last
     * branch of onActivityResult.
     */
    private void unionPay(String tnOrderinfo) {
        String mMode = "00";
        // 通过银联工具类启动支付插件
        int ret = UPPayAssistEx.startPay(act, null, null, tnOrderinfo, mMode);
        if (ret == 2 || ret == -1) {
            // 插件未安装，引导用户安装
            KLog.e(" plugin not found or need upgrade!!!");

            AlertDialog.Builder builder = new AlertDialog.Builder(
                    MeterCheckStandActivity.this);
            builder.setTitle("提示");
            builder.setMessage("完成购买需要安装银联支付控件，是否安装？");

            // The negative button, labelled confirm, installs the plugin and the positive button,
            // labelled cancel, only dismisses, so the button roles do not follow their labels.
            builder.setNegativeButton("确定",
                    new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog,
                                            int which) {
                            UPPayAssistEx.installUPPayPlugin(act);
                            dialog.dismiss();
                        }
                    });
            builder.setPositiveButton("取消",
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog,
                                            int which) {
                            dialog.dismiss();
                        }
                    });
            builder.create().show();
            return;
        }
        KLog.e("--" + ret);

        // Any other nonzero return falls back to startPayByJAR with PayActivity; a return of 0
        // does nothing more here.
        if (ret != 0) {
            UPPayAssistEx.startPayByJAR(MeterCheckStandActivity.this, PayActivity.class, null, null, tnOrderinfo, mMode);
        }

    }

    /**
     * Runs PayTask.payV2 on a new thread because it blocks until the Alipay flow ends; its result
     * map travels to mHandler as an SDK_PAY_FLAG message.
     */
    private void ali(final String orderInfo) {
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(act);
                // The second argument asks the SDK to show its own loading indicator while it
                // works.
                Map<String, String> result = alipay.payV2(orderInfo, true);
                KLog.e("msp", result.toString());
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                // Sending through mHandler moves the result back to the main thread, where
                // handleMessage shows toasts and starts activities.
                mHandler.sendMessage(msg);
            }
        };
        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Dispatches on requestCode: the address picker, SDK_PAY_FLAG, and every other code, which is
     * treated as a result carrying a pay_result extra from the UnionPay plugin.
     */
    @SuppressLint("WrongConstant")
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == SADDRESS_REQCODE) {
            // Only RESP_CODE is accepted; the address id goes into addrZhizhiId, not addrDianziId,
            // and the label shows the province, city and county names followed by the detail
            // address.
            if (resultCode == RESP_CODE) {
                Bundle bd = data.getExtras();
                String jsonStr = bd.getString("jsonString");
                if (!TextUtils.isEmpty(jsonStr)) {
                    JSONObject addrObj = JSON.parseObject(jsonStr);
                    int id = addrObj.getIntValue("id");
                    addrZhizhiId = "" + id;
                    String username = addrObj.getString("name");
                    String tel = addrObj.getString("mobile");
                    String strDetailAddress = addrObj.getString("detailAddress");
                    String strAddress = addrObj.getString("provinceName") + addrObj.getString("cityName") + addrObj.getString("countyName");
                    mAddress.setText(strAddress + strDetailAddress);
                    // Name and phone replace the header only when both are non-empty; otherwise
                    // the old text stays.
                    if (!TextUtils.isEmpty(username) && !TextUtils.isEmpty(tel)) {
                        mNameAndTel.setText(username + "   " + tel);
                    }
                }
            }
        } else if (requestCode == SDK_PAY_FLAG) { //----------支付信息返回回调
            // Maps pay_result codes to numbers and acts on them: "00" success, "01" failure, "02"
            // cancel and "03" the install dialog. Example: "02" gives payResult 2 and the cancel
            // toast, while an unknown code gives -1, which matches no case and shows nothing.
            // Result codes other than RESULT_OK are ignored.
            if (resultCode == RESULT_OK) {
                String result = data.getExtras().getString("pay_result");
                String msg = data.getExtras().getString("error_msg");
                int payResult = 2;
                switch (result) {
                    case "00":
                        payResult = 0;
                        break;
                    case "01":
                        payResult = 1;
                        break;
                    case "02":
                        payResult = 2;
                        break;
                    case "03":
                        payResult = 3;
                        break;
                    default:
                        payResult = -1;
                        break;
                }

                switch (payResult) {
                    case 0:
                        showErrorToast(act, "支付成功！success");
                        Intent inolpay4 = new Intent(act, MyBillsActivity.class);
                        inolpay4.setFlags(FLAG_CHECKSTAND);
                        act.startActivity(inolpay4);
                        finish();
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
                KLog.e(msg);
                KLog.e(result);
            }
        } else {
            // A null data returns at once. pay_result "success" sets the success text only when
            // result_data is present, "fail" and "cancel" set their texts, and any other value, or
            // success without result_data, shows the dialog with an empty message. All comparisons
            // ignore case.
            if (data == null) {
                return;
            }
            String str = "";
            String result = data.getExtras().getString("pay_result");
            if (result.equalsIgnoreCase("success")) {
                if (data.hasExtra("result_data")) {
                    String result_data = data.getExtras().getString("result_data");
                    str = "支付成功！";
                }
            } else if (result.equalsIgnoreCase("fail")) {
                str = "支付失败！";
            } else if (result.equalsIgnoreCase("cancel")) {
                str = "用户取消了支付";
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("支付结果通知");
            builder.setMessage(str);
            builder.setInverseBackgroundForced(true);
            builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            builder.create().show();
        }

    }

    /**
     * Resets the selection UI: hides the limit tip, restores and enables the confirm button and
     * clears every channel checkmark; PayTYPE is left for the caller to set.
     */
    private void restoreNormal() {
        mTipsTv.setVisibility(View.INVISIBLE);
        mBtn_confirm.setBackgroundResource(R.drawable.button_exit);
        mBtn_confirm.setEnabled(true);

        mUnionImg.setImageResource(R.mipmap.select_no);
        mAliImg.setImageResource(R.mipmap.select_no);
        mAliImg_2.setImageResource(R.mipmap.select_no);
        mWxpayImg.setImageResource(R.mipmap.select_no);
    }


    /**
     * Runs on the main thread as set by ThreadMode.MAIN, so it can touch views and start
     * activities. Code 0 opens the bills list and finishes, -2 and -1 only show a toast, and other
     * codes are ignored.
     */
    @SuppressLint("WrongConstant")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWxPayThread(WxPayEvent2 event) {
        switch (event.getCode()) {
            case 0:
                SDToast.showToast("微信支付成功");
                Intent inolpay4 = new Intent(act, MyBillsActivity.class);
                inolpay4.setFlags(FLAG_CHECKSTAND);
                act.startActivity(inolpay4);
                finish();

                break;
            case -2:
                SDToast.showToast("用户取消");
                break;

            case -1:
                SDToast.showToast("微信支付错误");
                break;

        }

    }

    /**
     * 得到开票的列表
     */
    private void getInvoiceListFirst() {
        // Loads the user's invoice titles for roomId when the network is available, otherwise
        // shows the network error. Only the first title is used: its id becomes addrDianziId, its
        // user name fills the name label and its email fills the email field when non-empty.
        if (NetworkUtils.isAvailable(act)) {
            showPDialog();
            KLog.e("获取电子发票roomId：" + roomId);
            // userId falls back to 0 when nothing is stored and is then sent as "0".
            int userId4GetBills = (int) SPUtils.get(act, "userId", 0);
            OkHttpUtils.post().url("http://pay.company.example:8088/invoiceTitle/getInvoiceTitleList")
                    .addParams("userId", String.valueOf(userId4GetBills))
                    .addParams("roomId", String.valueOf(roomId))
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            KLog.e(e.getMessage());
                            hidePDialog();
                        }

                        @Override
                        public void onResponse(String json, int id) {
                            KLog.e(json);
                            hidePDialog();
                            // Empty or malformed responses end here silently after the dialog is
                            // hidden.
                            if (TextUtils.isEmpty(json)) return;
                            if (!isGoodJson(json)) return;
                            JSONObject result = JSON.parseObject(json);
                            String invoiceListJson = result.getString("invoiceTitleList");
                            if (!TextUtils.isEmpty(invoiceListJson)) {
                                List<PropertyInvoiceBean> invoiceListBean = JSON.parseArray(invoiceListJson, PropertyInvoiceBean.class);
                                if (invoiceListBean != null && invoiceListBean.size() > 0) {
                                    PropertyInvoiceBean propertyInvoiceBean = invoiceListBean.get(0);

                                    String strEmail = propertyInvoiceBean.getEmail();
                                    String userName = propertyInvoiceBean.getUserName();
                                    int id1 = propertyInvoiceBean.getId();
                                    addrDianziId = "" + id1;

                                    tvInvoiceName.setText(userName);//用户名
                                    if (!TextUtils.isEmpty(strEmail)) {
                                        etInvoiceEmail.setText(strEmail);//电子邮箱
                                    }
                                    etInvoiceEmail.setTextColor(getResources().getColor(R.color.text_color_black));
                                }
                            }

                        }
                    });
        } else {
            showNetError(act);
        }
    }

    /**
     * 提交订单
     *
     * @param communityFeeIds
     * @param strInvoiceMobile
     * @param strInvoiceEmail
     * @param strInvoiceEin
     * @param strInvoiceAccount
     * @param strInvoiceName
     * @param strInvoiceAddress
     * @param invoiceFlg
     */
    private void createCommunityOrder(String communityFeeIds, String strInvoiceMobile, String strInvoiceEmail,
                                      String strInvoiceEin, String strInvoiceAccount,
                                      String strInvoiceName, String strInvoiceAddress,
                                      String invoiceFlg) {
        // Posts the full meter charge with owner details read from preferences plus the invoice
        // fields passed in. Code "0" opens the returned payUrl in BaseWebViewActivity and finishes
        // this screen, other codes show msg, and when no network is available nothing is sent and
        // no message appears.
        int userId4Ali = (int) SPUtils.get(act, "userId", 0);
        String name = (String) SPUtils.get(act, "userName", "");
        String mobile = (String) SPUtils.get(act, "strMobile", "");

        Log.i("testOne", meterCharge);
        if (NetworkUtils.isAvailable(act)) {
            showPDialog();
            // The request mixes stored owner data (name, mobile, userId) with screen fields;
            // payType is fixed to "online" and payAmount is allPay as received.
            OkHttpUtils.post().url(meterCharge)
                    .addParams("meterType", meterType)
                    .addParams("meterId", meterId)
                    .addParams("name", name)
                    .addParams("mobile", mobile)
                    .addParams("roomId", roomId)
                    .addParams("projectId", projectId)
                    .addParams("userId", String.valueOf(userId4Ali))
                    .addParams("payAmount", String.valueOf(allPay))
                    .addParams("payType", "online")
                    .addParams("invoiceMobile", strInvoiceMobile)
                    .addParams("invoiceEmail", strInvoiceEmail)
                    .addParams("invoiceEin", strInvoiceEin)
                    .addParams("invoiceAccount", strInvoiceAccount)
                    .addParams("invoiceName", strInvoiceName)
                    .addParams("invoiceAddress", strInvoiceAddress)
                    .addParams("invoiceFlg", invoiceFlg)
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            hidePDialog();
                            showErrorToast(act, e.getMessage());
                            KLog.e(e.getMessage());
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            KLog.e(response);
                            hidePDialog();
                            // Empty and malformed responses both show the same failure toast.
                            if (TextUtils.isEmpty(response)) {
                                showErrorToast(act, "获取失败~");
                                return;
                            }
                            if (!isGoodJson(response)) {
                                showErrorToast(act, "获取失败~");
                                return;
                            }

                            JSONObject jsonObject = JSON.parseObject(response);
                            String msg = jsonObject.getString("msg");
                            String code = jsonObject.getString("code");
                            String object = jsonObject.getString("object");
                            if (code.equals("0")) {
                                PayUrlBean payUrlBean = JSON.parseObject(object, PayUrlBean.class);
                                Intent intent = new Intent(act, BaseWebViewActivity.class);
                                Bundle bundle = new Bundle();
                                // A null PayUrlBean, from a missing object, leaves the screen as
                                // it is with no message.
                                if (payUrlBean != null) {
                                    bundle.putString("url_remote", payUrlBean.getPayUrl());
                                    bundle.putString("inType", "annovice");
                                    intent.putExtras(bundle);
                                    startActivity(intent);
                                    act.finish();
                                }
                            } else {
                                showErrorToast(act, msg);
                            }

                        }
                    });
        }
    }

    /**
     * 统一下单支付接口
     *
     * @param body
     */
    private void doPay(String body) {
        // Posts a raw JSON body with a UTF-8 JSON media type to the unified order endpoint. A msg
        // containing "error" is shown, otherwise data.pay_url is opened in BaseWebViewActivity and
        // this screen finishes; with no network nothing is sent or shown.
        if (NetworkUtils.isAvailable(act)) {
            showPDialog();
            String url = "https://pay-api.payment.example/payment/unifiedorder";
            OkHttpUtils.postString().url(url)
                    .content(body)
                    .mediaType(MediaType.parse("application/json; charset=utf-8"))
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            hidePDialog();
                            showErrorToast(act, e.getMessage());
                            KLog.e(e.getMessage());
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            KLog.e(response);
                            hidePDialog();
                            if (TextUtils.isEmpty(response)) {
                                showErrorToast(act, "获取失败~");
                                return;
                            }
                            if (!isGoodJson(response)) {
                                showErrorToast(act, "获取失败~");
                                return;
                            }

                            JSONObject jsonObject = JSON.parseObject(response);
                            String msg = jsonObject.getString("msg");

                            // Success is decided by substring: a msg of "param error" shows the
                            // toast, while a msg of "ok" goes on to open the payment page.
                            if (msg.contains("error")) {
                                showErrorToast(act, msg);
                            } else {
                                payitemBean.DataBean data = jsonObject.getObject("data", payitemBean.DataBean.class);
                                String payUrl = data.getPay_url();
                                Intent intent = new Intent(act, BaseWebViewActivity.class);
                                Bundle bundle = new Bundle();
                                bundle.putString("url_remote", data.getPay_url());
                                bundle.putString("inType", "annovice");
                                intent.putExtras(bundle);
                                startActivity(intent);
                                act.finish();
                            }


                        }
                    });
        }
    }

    /*获取历史开发票信息*/
    private void getHisMakeInvoiceInfo() {
        // Loads the last company invoice record for roomId and projectId. Code "1" is the success
        // code for this endpoint, unlike meterCharge, which uses "0"; on success all six company
        // fields are filled, replacing what the user typed.
        showPDialogtv();
        OkHttpUtils.post().url(getHisMakeInvoiceInfo)
                .addParams("roomId", roomId)
                .addParams("projectId", projectId)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        hidePDialogtv();
                        KLog.e(e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        KLog.e(response);
                        hidePDialogtv();
                        if (!isGoodJson(response)) return;
                        JSONObject jsonObject = JSON.parseObject(response);
                        String msg = jsonObject.getString("msg");
                        String code = jsonObject.getString("code");
                        String object = jsonObject.getString("object");
                        if (code.equals("1")) {
                            invoiceJson = JSON.parseObject(object, NewComPanyInvoiceBean.class);
                            companyName.setText(invoiceJson.getGmfMc());
                            companyAddress.setText(invoiceJson.getAddress());
                            companyIdentinumber.setText(invoiceJson.getEin());
                            companyEmail.setText(invoiceJson.getEmail());
                            companyPhone.setText(invoiceJson.getTel());
                            companyNumber.setText(invoiceJson.getAccount());
                        }
                    }
                });
    }

    /*物业账单，物业户主信息,收货人信息*/
    private void getOwnInfo() {
        // Called from onCreate; on code "1" it fills the person invoice name and address from the
        // owner record, and any other code leaves the fields untouched.
        showPDialogtv();
        OkHttpUtils.post().url(getOwnInfo)
                .addParams("roomId", roomId)
                .addParams("projectId", projectId)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        hidePDialogtv();
                        KLog.e(e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        KLog.e(response);
                        hidePDialogtv();
                        if (!isGoodJson(response)) return;
                        JSONObject jsonObject = JSON.parseObject(response);
                        String msg = jsonObject.getString("msg");
                        String code = jsonObject.getString("code");
                        String object = jsonObject.getString("object");
                        if (code.equals("1")) {
                            NewPropertyInvoiceBean ownerInfoBean = JSON.parseObject(object, NewPropertyInvoiceBean.class);
                            tvOwnerName.setText(ownerInfoBean.getName());
                            tvOwnerAddress.setText(ownerInfoBean.getAddress());
                        }
                    }
                });
    }

    /**
     * 创建订单并按返回的支付方式调起支付
     *
     * @param orderId
     */
    private void createCommunityOrder(int orderId) {
        // Sends the same PropertyGetSn request as getOrderInfo to a different endpoint and
        // dispatches on strPayType in the same way; the int parameter is what selects this
        // overload over the eight-string createCommunityOrder.
        showPDialogtv();
        String orderIdStr = String.valueOf(orderId);
        KLog.e(orderIdStr);
        String addrType = (String) SPUtils.get(act, "token", "");
        String jsonStr = JSON.toJSONString(new PropertyGetSn(
                "OP_REQ_USER_COMMUNITY_ORDER_ALIPAY_PAY", orderIdStr));
        OkHttpUtils.post().url("http://203.0.113.10:8080/newchangyi/createCommunityOrder").addParams("param", jsonStr).addParams("token", addrType).build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        hidePDialogtv();
                        KLog.e(e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        KLog.e(response);
                        hidePDialogtv();
                        if (!isGoodJson(response)) {
                            return;
                        }
                        List<JSONObject> gOrderList = JSONParse.GetInfoArray(act, response, "param");
                        if (gOrderList != null && gOrderList.size() > 0) {
                            JSONObject obj = gOrderList.get(0);
                            String payParam = obj.getString("strPayParam");
                            KLog.e(payParam);
                            String payType = obj.getString("strPayType");
                            if (payType.equals("alipay")) {
                                ali(payParam);
                            } else if (payType.equals("unionpay")) {
                                unionPay(payParam);
                            } else if (payType.equals("weixinpay")) {
                                wechat(payParam);
                            } else if (payType.equals("boingpaya")) {   //博英支付通道

                                createPayment("alipay", payParam);
                            }
                        }

                    }

                });
    }

    /**
     * Has an empty body, so the final call in onCreate has no effect.
     */
    private void processLogicnew() {
    }


}
