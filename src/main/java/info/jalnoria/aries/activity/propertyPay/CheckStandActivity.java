/*
 * Runs a checkout screen for property fee bills. initIntent reads the bill ids, room, project,
 * invoice flag and total from the launching Intent; initView and getOwnInfo then fill the header
 * and the personal invoice fields. The confirm button checks the chosen invoice form and calls
 * createCommunityOrder, which opens the returned pay URL in BaseWebViewActivity. A second chain,
 * processLogic, connectNet, goToPay, createBills and getOrderInfo, loads the cashier desk, creates
 * a bill for the chosen channel and passes its pay parameters to Alipay, UnionPay, WeChat or the
 * EvvoVex Cashier. All of these share mutable fields: AddrType and invoiceYesOrNo pick the invoice
 * form, PayTYPE and codeMap the channel, addrZhizhiId and addrDianziId the invoice ids, and two
 * Float tags on mTipsTv hold the fee and the WeChat limit.
 */
package info.jalnoria.aries.activity.propertyPay;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.appcompat.app.AlertDialog;
import android.text.TextUtils;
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
import com.alibaba.fastjson.JSONArray;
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
import info.jalnoria.aries.activity.myhouse.MyHouseListActivity;
import info.jalnoria.aries.bean.payitemBean;
import info.jalnoria.aries.bean.propertyPay.NewComPanyInvoiceBean;
import info.jalnoria.aries.bean.propertyPay.NewPropertyInvoiceBean;
import info.jalnoria.aries.bean.propertyPay.PayUrlBean;
import info.jalnoria.aries.bean.propertyPay.PropertyInvoiceBean;
import info.jalnoria.aries.bean.village.CommunityBean;
import info.jalnoria.aries.event.WxPayEvent2;
import info.jalnoria.aries.jshandler.CommonOpenSDK;
import info.jalnoria.aries.jshandler.NewPayModel;
import info.jalnoria.aries.jshandler.SDToast;
import info.jalnoria.aries.model.propertyPay.CreatePropertyBillsModel;
import info.jalnoria.aries.model.propertyPay.PropertyGetSn;
import info.jalnoria.aries.model.propertyPay.PropertyPayCheckStandModel;
import info.jalnoria.aries.net.IConstants;
import info.jalnoria.aries.net.JSONParse;
import info.jalnoria.aries.utils.PerfectClickListener;
import info.jalnoria.aries.utils.SPUtils;
import info.jalnoria.aries.utils.Utils;
import info.jalnoria.aries.utils.network.NetworkUtils;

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

public class CheckStandActivity extends BaseActivity implements IConstants {

    /**
     * Used both as the Message.what that ali() posts to mHandler and as the request code matched
     * in onActivityResult's second branch, so changing it affects both paths.
     */
    private static final int SDK_PAY_FLAG = 1;
    @BindView(R.id.checkstand_addressRL)
    RelativeLayout mAddressRL;
    @BindView(R.id.checkStand_address)
    TextView mAddress;
    @BindView(R.id.checkStand_name)
    TextView mNameAndTel;
    @BindView(R.id.checkStand_sendTo)
    TextView checkStandSendTo;
    @BindView(R.id.checkStand_loadingLayout)
    LoadingLayout mLoadingLayout;
    /**
     * Each payment row pairs a RelativeLayout with a checkmark ImageView. restoreNormal clears all
     * four checkmarks and every row click then sets only its own, so at most one row shows as
     * selected.
     */
    @BindView(R.id.checkStand_ali)
    RelativeLayout mAliRL;
    @BindView(R.id.checkStand_ali_2)
    RelativeLayout mAliRL_2;
    @BindView(R.id.checkStand_aliImg)
    ImageView mAliImg;
    @BindView(R.id.checkStand_aliImg_2)
    ImageView mAliImg_2;
    @BindView(R.id.checkStand_union)
    RelativeLayout mUnionRL;
    @BindView(R.id.checkStand_unionImg)
    ImageView mUnionImg;
    @BindView(R.id.checkStand_wxpay)
    RelativeLayout mWxpayRL;
    @BindView(R.id.checkStand_wxpayImg)
    ImageView mWxpayImg;
    @BindView(R.id.checkStand_confirmPay)
    Button mBtn_confirm;
    /**
     * Written twice: initView shows the Intent's allmoney formatted to two decimals, and
     * connectNet later replaces it with the server payFee plus a currency sign and unit.
     */
    @BindView(R.id.checkStand_allMoney)
    TextView mAllMoney;
    /**
     * Besides showing the WeChat limit warning, this view stores two Float tags, tag_payfee_tips
     * and tag_limitpay_tips, written in connectNet and read back by the WeChat row click.
     */
    @BindView(R.id.id_checkstand_tips_tv)
    TextView mTipsTv;
    @BindView(R.id.activity_check_stand_invoice_rl)
    RelativeLayout invoiceRl;
    @BindView(R.id.checkStand_ali_name)
    TextView ali_name;
    @BindView(R.id.checkStand_ali_name_2)
    TextView ali_name_2;
    @BindView(R.id.checkStand_union_name)
    TextView union_name;
    @BindView(R.id.invoice_yes_tv)
    TextView yesTv;
    @BindView(R.id.invoice_no_tv)
    TextView noTv;
    //发票内容盛放
    @BindView(R.id.invoice_ll)
    LinearLayout invoiceLL;
    @BindView(R.id.checkStand_wxpay_name)
    TextView wxpay_name;
    @BindView(R.id.ali)
    ImageView ali;
    @BindView(R.id.ali_2)
    ImageView ali2;
    @BindView(R.id.unionpay)
    ImageView unionpay;
    @BindView(R.id.wxpay)
    ImageView wxpay;
    @BindView(R.id.activity_check_stand)
    LinearLayout activityCheckStand;
    @BindView(R.id.include_head_userinfo_goback)
    RelativeLayout includeHeadUserinfoGoback;
    @BindView(R.id.include_head_userinfo_title)
    TextView mTitle;
    @BindView(R.id.include_head_userinfo_right)
    TextView tvRight;


    /**
     * Hidden together with llPerson when the cashier desk reports mustFlag 1, so the user cannot
     * switch the invoice type.
     */
    @BindView(R.id.rl_invoice)
    LinearLayout rlInvoice;//是否需要发票填写
    @BindView(R.id.rl_invoiceinfo)
    LinearLayout rlInvoiceinfo;//发票信息

    @BindView(R.id.ll_company)
    LinearLayout llCompany;//公司发票
    @BindView(R.id.ll_person_company)
    LinearLayout llPerson;//个人/公司发票
    LinearLayout llPersonCompany;

    @BindView(R.id.tv_company)
    TextView tvCompany;//公司按钮
    @BindView(R.id.tv_person)
    TextView tvPerson;//个人按钮

    @BindView(R.id.ll_invoice_company)
    LinearLayout llInvoiceCompany;//电子公司信息选择
    @BindView(R.id.ll_invoice_person)
    LinearLayout llInvoicePerson;//电子个人信息选择

    @BindView(R.id.company_name)
    EditText companyName;//抬头
    @BindView(R.id.company_address)
    EditText companyAddress;//地址
    @BindView(R.id.company_identinumber)
    EditText companyIdentinumber;//识别号
    @BindView(R.id.company_email)
    EditText companyEmail;//邮箱
    @BindView(R.id.company_phone)
    EditText companyPhone;//电话
    @BindView(R.id.company_number)
    EditText companyNumber;//账户

    @BindView(R.id.tv_owner_name)
    EditText tvOwnerName;
    @BindView(R.id.tv_owner_address)
    EditText tvOwnerAddress;
    @BindView(R.id.tv_owner_phone)
    EditText tvOwnerPhone;
    @BindView(R.id.tv_owner_email)
    EditText tvOwnerEmail;

    @BindView(R.id.tv_invoice_email)
    EditText etInvoiceEmail;//电子发票邮寄地址


    /**
     * Swapped between select_yes and select_no by showDianziPerson and showZhizhiCompany to mark
     * which invoice type is active.
     */
    @BindView(R.id.img_select_company)
    ImageView imgSelectCompany;//单位选择符号
    @BindView(R.id.img_select_person)
    ImageView imgSelectPerson;//个人选择符号

    //地址Type
    private int AddrType = 1;
    /**
     * AddrType starts at 1, which matches none of these, until initView sets AddrTypeDianziPerson.
     * The three values are only compared for equality, to decide which fields onClick checks and
     * which id createBills sends.
     */
    private final int AddrTypeDianziPerson = 12;
    private final int AddrTypeDianziCompany = 13;
    private final int AddrTypeZhizhi = 14;

    //发票是否按钮
    int invoiceYesOrNo = 1;// 1 yes 2 no


    /**
     * Created while the activity is constructed, so handleMessage runs on the main thread and can
     * touch views and start activities with the result that ali() posts from its worker thread.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @SuppressLint("WrongConstant")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        SDToast.showToast("支付宝支付成功");
                        // Same navigation as the UnionPay "00" result and the WeChat success
                        // event: MyBillsActivity is started with FLAG_CHECKSTAND as its flags and
                        // this screen finishes so Back does not return to a paid cashier.
                        Intent it = new Intent(act, MyBillsActivity.class);
                        it.setFlags(FLAG_CHECKSTAND);
                        act.startActivity(it);
                        finish();
                    } else if (!TextUtils.equals(resultStatus, "6001")) {
                        // 6001 以外的状态提示支付失败
                        SDToast.showToast("支付宝支付失败");
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * Taken from the launching Intent and sent unchanged as billids in createCommunityOrder and as
     * the fee ids in the cashier-desk and bill-creation models.
     */
    private String communityFeeIds;
    private String roomId;
    /**
     * Passed to setFlags on every Intent that opens MyBillsActivity after a successful payment,
     * replacing any flags set before.
     */
    int FLAG_CHECKSTAND = 2342;
    private String projectId;
    /**
     * Stays 0 until a payment row is tapped, and goToPay refuses to create a bill while it is 0.
     */
    private int PayTYPE;// 0:没选 1：支付宝 2：银行卡 3：微信 4：boingpaya
    /**
     * Read from the Intent with a default of 0, shown in initView and posted as payFee by
     * createCommunityOrder; the server payFee from connectNet only changes the label, not this
     * value.
     */
    private double allPay = 0;
    /**
     * Result code the address picker must return for onActivityResult to read its jsonString
     * extra; other result codes are ignored.
     */
    private int RESP_CODE = 232;
    /**
     * Request code for the DeliveryAddressActivity launch in onClick, matched first in
     * onActivityResult.
     */
    private int SADDRESS_REQCODE = 118;
    /**
     * Assigned in onCreate before any helper runs, because every network callback and dialog uses
     * it as the Context.
     */
    private CheckStandActivity act;
    /**
     * Maps the index of each entry in the cashier desk's payments array to its code. Keys run
     * 0..n-1 with no gaps, which lets createBills walk it with a counter up to size().
     */
    HashMap<Integer, String> codeMap = new HashMap<>();
    private List<String> payTypeList = new ArrayList<>(6);


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // ButterKnife.bind must run after setContentView and before initView, since initView and
        // the later helpers use the bound views.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_stand);
        ButterKnife.bind(this);
        act = this;
        // Registration needs at least one @Subscribe method in this class, which onWxPayThread
        // provides. Without it, EventBus throws when registering.
        EventBus.getDefault().register(this);
        // initIntent fills invoiceMsg, allPay, roomId and projectId, which initView and getOwnInfo
        // read, so it must come first.
        initIntent();
        initView();
        initBaolingPay();
        getOwnInfo();
        processLogicnew();
    }

    @Override
    public void onDestroy() {
        // Pairs with the register call in onCreate so WxPayEvent2 posts stop reaching this
        // activity once it is destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Adds the channel name to the extra parameters and hands the server-provided pay string to
     * Cashier.createPayment. Any exception is only printed, so a failed start leaves the screen
     * unchanged and shows no message.
     */
    private void createPayment(String channel, String payParam) {
        Map<String, Object> parameters = new HashMap<String, Object>();
        parameters.put("channel", channel);
        try {
            //payParam是服务器返回的支付字段
            Cashier.createPayment(this, payParam, parameters);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets the EvvoVex server address and API version once in onCreate, so they are already in
     * place whenever createPayment later starts a Cashier payment.
     */
    private void initBaolingPay() {
        EvvoVex.setServerUrl("https://epay.acquire.cmbchina.com/service/soa");
        EvvoVex.setApiVersion("1.0");
    }


    private void getData() {
        if (!NetworkUtils.isAvailable(act)) {
            return;
        }
        showPDialog();
        int intValue = (int) SPUtils.get(act, "userId", 0);
        OkHttpUtils.post().url("https://pay-api.gateway.example/payment/unifiedorder")
                .addParams("channel_id", "YOUR_CHANNEL_ID")
                .addParams("trade_type", "alipay")
                .addParams("property", String.valueOf(intValue))
                .addParams("property_type", "user_id")
                .build().execute(new StringCallback() {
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
                if (!TextUtils.isEmpty(response) && isGoodJson(response)) {
                    CommunityBean communityBean = JSON.parseObject(response, CommunityBean.class);
                    String msg = communityBean.getMsg();
                    if (msg.contains("error")) {
                        showErrorToast(act, msg);
                    }
                } else {
                    showErrorToast(act, "获取失败~");
                }
            }
        });
    }


    /**
     * Builds the cashier-desk request from communityFeeIds, the device type and the app version
     * code. If no token is stored, it sends nothing and sets the loading layout straight to its
     * error state.
     */
    private void processLogic() {
        int versionCode = Utils.getVersionCode(act);
        PropertyPayCheckStandModel checkStandModel = new PropertyPayCheckStandModel();
        checkStandModel.setOP_CODE("OP_REQ_ORDER_COMMUNITYCASHIERDESK");
        checkStandModel.setCommunityFeeIds(communityFeeIds);
        checkStandModel.setDeviceType("android");
        checkStandModel.setVersion(String.valueOf(versionCode));
        String param = JSON.toJSONString(checkStandModel);
        String token = (String) SPUtils.get(act, "token", "");
        if (!TextUtils.isEmpty(token)) {
            connectNet(param, token);
        } else {
            mLoadingLayout.setStatus(LoadingLayout.Error);
        }
    }

    /**
     * Posts the cashier-desk request. On success it sets up the invoice section, the total, the
     * default delivery address and the visible payment rows; a failed request, bad JSON or SUCCESS
     * false shows the loading error state.
     */
    private void connectNet(String param, String token) {
        OkHttpUtils.post().url("http://wap.mall.example/Order/communityCashierDesk")
                .addParams("param", param)
                .addParams("token", token)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                mLoadingLayout.setStatus(LoadingLayout.Error);
                KLog.e(e.getMessage());
            }

            @Override
            public void onResponse(String response, int id) {
                KLog.e(response);
                if (BaseActivity.isGoodJson(response)) {
                    JSONObject resultMap = JSONParse.GetResultMap(response);
                    if (resultMap.getBoolean("SUCCESS")) {
                        mLoadingLayout.setStatus(LoadingLayout.Success);
                        JSONObject communityCashierDesk = resultMap.getJSONObject("communityCashierDesk");
                        Float payFee = communityCashierDesk.getFloat("payFee");

                        int elecInvoiceFlag = communityCashierDesk.getIntValue("elecInvoiceFlag");

                        int errorFlag = communityCashierDesk.getIntValue("errorFlag");
                        String errorMsg = communityCashierDesk.getString("errorMsg");

                        // With errorFlag 1 the dialog cannot be cancelled, and its only button
                        // returns to MyHouseListActivity with CLEAR_TOP so the activities above
                        // the house list are cleared. The return skips the rest of the setup.
                        if (1 == errorFlag) {
                            //提示错误信息，确认后返回房屋列表
                            new androidx.appcompat.app.AlertDialog.Builder(act)
                                    .setTitle("提醒：")
                                    .setMessage(errorMsg)
                                    .setCancelable(false)
                                    .setPositiveButton("好的",
                                            new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog,
                                                                    int which) {
                                                    Intent intent = new Intent(act,
                                                            MyHouseListActivity.class);
                                                    intent.putExtra("propertyPayFlg", "property");
                                                    intent.putExtra("monthCard", 25);
                                                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                                    startActivity(intent);
                                                    finish();
                                                }
                                            }).show();

                            return;
                        }


                        // elecInvoiceFlag 1 selects the electronic personal form and fetches the
                        // saved invoice titles, which sets addrDianziId; any other value shows
                        // only the paper section.
                        if (elecInvoiceFlag == 1) {
                            showDianziPerson();
                            getInvoiceListFirst();
                            tvRight.setText("发票须知");
                        } else {
                            showZhizhiOnly();
                            tvRight.setText("");
                        }

                        int mustFlag = communityCashierDesk.getIntValue("mustFlag");
                        KLog.e("mustFlag: " + mustFlag);
                        if (mustFlag == 1) {
                            rlInvoice.setVisibility(View.GONE);
                            llPerson.setVisibility(View.GONE);
                        } else {
                            rlInvoice.setVisibility(View.VISIBLE);
                            llPerson.setVisibility(View.VISIBLE);
                        }

                        // payFee is kept as a Float tag so the WeChat row click can compare it
                        // with the limit without another request.
                        mTipsTv.setTag(R.id.tag_payfee_tips, payFee);
                        mAllMoney.setText("\u00a5 " + payFee + " 元");

                        JSONObject user = communityCashierDesk.getJSONObject("user");
                        JSONArray addressArray = user.getJSONArray("address");
                        // Only entries marked isDefault change the label and addrZhizhiId. If
                        // several are marked, the last one wins. An empty id leaves addrZhizhiId
                        // as it was.
                        if (addressArray != null && addressArray.size() > 0) {
                            for (int i = 0; i < addressArray.size(); i++) {
                                JSONObject jsonObject = addressArray.getJSONObject(i);
                                String addrId = jsonObject.getString("id");
                                String name = jsonObject.getString("name");
                                String mobile = jsonObject.getString("mobile");
                                String address1 = jsonObject.getString("address");
                                boolean isDefault = jsonObject.getBoolean("isDefault");

                                if (isDefault) {
                                    KLog.e(addrId);
                                    if (!TextUtils.isEmpty(addrId)) {
                                        addrZhizhiId = addrId;
                                    }

                                    mNameAndTel.setText(name + "   " + mobile);
                                    mAddress.setText(address1);
                                }
                            }
                        }

                        // These responses append to codeMap and payTypeList, so entries from a
                        // previous response stay in the list. Each row's visibility follows the
                        // status of its entry, with 1 meaning shown.
                        JSONArray payments = communityCashierDesk.getJSONArray("payments");
                        if (payments != null && payments.size() > 0) {
                            for (int i = 0; i < payments.size(); i++) {
                                JSONObject payment = payments.getJSONObject(i);
                                String code = payment.getString("code");
                                payTypeList.add(code);
                                String name = payment.getString("name");
                                int status = payment.getIntValue("status");
                                String limit = payment.getString("limit");
                                codeMap.put(i, code);
                                KLog.e(status + "");
                                KLog.e(code);
                                // Order matters here: this branch hides mAliRL when status is 1,
                                // but a later alipay or alipayWap entry with status 1 makes it
                                // visible again.
                                if ("boingpaya".equalsIgnoreCase(code)) {
                                    ali_name_2.setText(name);
                                    if (status == 1) {
                                        mAliRL_2.setVisibility(View.VISIBLE);
                                        mAliRL.setVisibility(View.GONE);
                                    } else {
                                        mAliRL_2.setVisibility(View.GONE);
                                    }

                                } else if ("alipayWap".equalsIgnoreCase(code) || "alipay".equalsIgnoreCase(code)) {
                                    ali_name.setText(name);

                                    if (status == 1) {
                                        mAliRL.setVisibility(View.VISIBLE);
                                    } else {
                                        mAliRL.setVisibility(View.GONE);
                                    }
                                } else if ("unionpay".equalsIgnoreCase(code) || "unionapp".equalsIgnoreCase(code)) {
                                    union_name.setText(name);
                                    if (status == 1) {
                                        mUnionRL.setVisibility(View.VISIBLE);
                                    } else {
                                        mUnionRL.setVisibility(View.GONE);
                                    }
                                } else if ("weixin".equalsIgnoreCase(code) || "weixinJs".equalsIgnoreCase(code)) {
                                    // The limit string is parsed to a Float and stored as a tag.
                                    // For example a limit of 3000 with payFee 5000 makes the
                                    // WeChat row click show the warning and disable confirm.
                                    Float limitMoney = Float.valueOf(limit);
                                    KLog.e("limitMoney: " + limitMoney);
                                    mTipsTv.setTag(R.id.tag_limitpay_tips, limitMoney);
                                    wxpay_name.setText(name);
                                    if (status == 1) {
                                        mWxpayRL.setVisibility(View.VISIBLE);
                                    } else {
                                        mWxpayRL.setVisibility(View.GONE);
                                    }
                                }
                            }
                        }
                    } else {
                        mLoadingLayout.setStatus(LoadingLayout.Error);
                    }

                } else {
                    mLoadingLayout.setStatus(LoadingLayout.Error);
                }
            }
        });
    }

    /**
     * Sets AddrType to AddrTypeZhizhi and shows only the paper address area. Confirm then matches
     * neither invoice branch in onClick, while goToPay requires addrZhizhiId.
     */
    private void showZhizhiOnly() {
        AddrType = AddrTypeZhizhi;
        llDianzi.setVisibility(View.GONE);
        llZhizhi.setVisibility(View.VISIBLE);
        frameLayoutInvoice.setVisibility(View.GONE);
        flZhizhiTitle.setVisibility(View.VISIBLE);
    }

    /**
     * Sets the electronic personal state: AddrType, checkmarks, the electronic block and the
     * invoice item shown, paper block hidden. The same layout is reached from connectNet and from
     * the llPerson click.
     */
    private void showDianziPerson() {
        AddrType = AddrTypeDianziPerson;//默认点击个人
        imgSelectCompany.setImageResource(R.mipmap.select_no);
        imgSelectPerson.setImageResource(R.mipmap.select_yes);
        llDianzi.setVisibility(View.VISIBLE);
        llZhizhi.setVisibility(View.GONE);
        frameLayoutInvoice.setVisibility(View.VISIBLE);
        tvZhizhiAddr.setText(getResources().getString(R.string.invoice_buyer_info));
    }

    /**
     * Despite its name it sets AddrType to AddrTypeDianziCompany. It shows both the electronic and
     * paper blocks and hides the invoice item and the paper title.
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
     * Strings that are missing from the Intent come back null. allmoney defaults to 0 when absent.
     */
    private void initIntent() {
        Intent intent = getIntent();
        communityFeeIds = intent.getStringExtra("communityFeeIds");
        roomId = intent.getStringExtra("roomId");
        projectId = intent.getStringExtra("projectId");
        invoiceMsg = intent.getStringExtra("invoiceMsg");
        allPay = intent.getDoubleExtra("allmoney", 0);
        KLog.e("收到roomId：" + roomId);
    }

    private String invoiceMsg;
    private String invoice_need_know;

    private void initView() {
        mTitle.setText("收银台");
        tvRight.setText("发票须知");

        // The invoice row shows only when the Intent's invoiceMsg is exactly "0"; any other value
        // hides it.
        if (invoiceMsg.equals("0")) {
            invoiceRl.setVisibility(View.VISIBLE);
        } else {
            invoiceRl.setVisibility(View.GONE);
        }
        // The pattern always gives two decimals, e.g. 12.5 becomes "12.50" and 1234.567 becomes
        // "1234.57".
        DecimalFormat fnum = new DecimalFormat("#####0.00");
        String dd = fnum.format(allPay);
        KLog.e(dd);
        mAllMoney.setText("￥" + dd);

        AddrType = AddrTypeDianziPerson;//默认点击个人
        // PerfectClickListener routes clicks to onNoDoubleClick; both listeners only switch the
        // invoice layout and AddrType.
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

    private String mEmailMsg = "";//电子邮件信息


    /**
     * addrZhizhiId comes from the cashier desk's default address or from the address picker;
     * addrDianziId comes from the first invoice title in getInvoiceListFirst. goToPay requires the
     * one that matches AddrType.
     */
    private String addrZhizhiId = "";//纸质发票地址
    private String addrDianziId = "";//电子发票抬头id

    /**
     * Mode string passed to both UnionPay start calls.
     */
    private final String mMode = "00"; //银联支付模式
    @BindView(R.id.fl_ZhizhiTitle)
    FrameLayout flZhizhiTitle;
    @BindView(R.id.ll_Zhizhi)
    LinearLayout llZhizhi;
    @BindView(R.id.tv_ZhizhiAddr)
    TextView tvZhizhiAddr;
    @BindView(R.id.fl_invoice_item)
    FrameLayout frameLayoutInvoice;
    @BindView(R.id.ll_dianzi)
    LinearLayout llDianzi;
    @BindView(R.id.tv_invoice_personName)
    TextView tvInvoiceName;

    @SuppressLint("WrongConstant")
    @OnClick({
            R.id.checkstand_addressRL,
            R.id.checkStand_ali,
            R.id.checkStand_confirmPay,
            R.id.checkStand_union,
            R.id.include_head_userinfo_goback,
            R.id.checkStand_wxpay,
            R.id.include_head_userinfo_right,
            R.id.invoice_yes_tv,
            R.id.invoice_no_tv,
            R.id.checkStand_ali_2,

            R.id.tv_person,
            R.id.tv_company})
    public void onClick(View v) {
        // When the shared anti-shake check reports true for this view id, the tap is dropped
        // before any branch runs.
        if (Constants.antiShakeUtil.check(v.getId())) {
            return;
        }
        switch (v.getId()) {
            case R.id.include_head_userinfo_goback:
                finish();
                break;
            case R.id.checkstand_addressRL:
                //地址

                Intent intent = new Intent(act, DeliveryAddressActivity.class);
                intent.setFlags(1010);
                // The picked address comes back to onActivityResult under SADDRESS_REQCODE and is
                // read only if the result code equals RESP_CODE.
                startActivityForResult(intent, SADDRESS_REQCODE);

                break;
            case R.id.checkStand_ali_2:
                // Each payment row first calls restoreNormal, which clears every checkmark and
                // re-enables confirm, then marks itself and sets PayTYPE.
                restoreNormal();
                mAliImg_2.setImageResource(R.mipmap.select_yes);
                PayTYPE = 4;
                break;
            case R.id.checkStand_ali:
                //支付宝支付方式 ： ALIPAY
                restoreNormal();
                mAliImg.setImageResource(R.mipmap.select_yes);
                PayTYPE = 1; //支付方式为ali
                break;
            case R.id.checkStand_union:
                //支付类型：UPPAY
                restoreNormal();
                mUnionImg.setImageResource(R.mipmap.select_yes);
                PayTYPE = 2;
                break;
            case R.id.checkStand_wxpay:
                //支付类型：WECHAT
                restoreNormal();
                mWxpayImg.setImageResource(R.mipmap.select_yes);
                PayTYPE = 3;
                // Both tags must already be set by connectNet, because they are unboxed to float
                // here.
                float limitMoney = (float) mTipsTv.getTag(R.id.tag_limitpay_tips);
                KLog.e("limitMoney   " + limitMoney);
                float payFee = (float) mTipsTv.getTag(R.id.tag_payfee_tips);
                mTipsTv.setVisibility(View.INVISIBLE);
                // Only a fee strictly above the limit disables confirm. It stays disabled until
                // another row's restoreNormal re-enables it.
                if (payFee > limitMoney) {
                    mTipsTv.setVisibility(View.VISIBLE);
                    mTipsTv.setText("温馨提示：微信单笔支付限额暂不支持提升，若您单笔支付已超出￥" + limitMoney + "，请更换其他支付通道，敬请谅解。");
                    mBtn_confirm.setBackgroundResource(R.drawable.button_exit_grey);
                    mBtn_confirm.setEnabled(false);
                }
                break;
            case R.id.checkStand_confirmPay: //确认支付
                // invoiceYesOrNo starts at 1, so an invoice is assumed unless the user taps the no
                // button. Each branch returns early with a toast on the first empty required
                // field.
                if (invoiceYesOrNo == 1) { //需要发票
                    // Personal invoices need a name and address, and getOwnInfo may have prefilled
                    // both. Phone and email are sent even when empty, and the tax id and account
                    // go as empty strings.
                    if (AddrType == AddrTypeDianziPerson) {
                        if (TextUtils.isEmpty(tvOwnerName.getText().toString())) {
                            showErrorToast(act, "请填写开票人姓名");
                            return;
                        }
                        if (TextUtils.isEmpty(tvOwnerAddress.getText().toString())) {
                            showErrorToast(act, "请填写开票人地址");
                            return;
                        }
                        createCommunityOrder(communityFeeIds, tvOwnerPhone.getText().toString(), tvOwnerEmail.getText().toString(), "",
                                "", tvOwnerName.getText().toString(), tvOwnerAddress.getText().toString(), "1");
                    } else if (AddrType == AddrTypeDianziCompany) {
                        if (TextUtils.isEmpty(companyName.getText().toString())) {
                            showErrorToast(act, "请填写企业名称");
                            return;
                        }
                        if (TextUtils.isEmpty(companyIdentinumber.getText().toString())) {
                            showErrorToast(act, "请填写企业识别号");
                            return;
                        }
                        if (TextUtils.isEmpty(companyAddress.getText().toString())) {
                            showErrorToast(act, "请填写企业地址");
                            return;
                        }
                        // The tax id must be 15 to 20 characters inclusive, e.g. 18 passes while
                        // 14 or 21 are rejected. The name, id and address are checked for
                        // emptiness first.
                        int sfzzLength = companyIdentinumber.getText().toString().length();

                        if (sfzzLength < 15 || sfzzLength > 20) {
                            showErrorToast(act, "企业识别号长度错误，请重新输入");
                            return;
                        }
                        //多了个纳税人识别号
                        createCommunityOrder(communityFeeIds, companyPhone.getText().toString(), companyEmail.getText().toString(), companyIdentinumber.getText().toString(),
                                companyNumber.getText().toString(), companyName.getText().toString(), companyAddress.getText().toString(), "1");
                    }
                } else if (invoiceYesOrNo == 2) { //不需要发票
                    // With no invoice, every invoice field is an empty string and the invoice flag
                    // is "0".
                    createCommunityOrder(communityFeeIds, "", "", "",
                            "", "", "", "0");
                }

                break;
            case R.id.include_head_userinfo_right:
                //发票须知
                Intent intentInvoice = new Intent(act, InvoiceNeedKnowActivity.class);
                intentInvoice.putExtra("projectId", projectId);
                startActivity(intentInvoice);
                break;
            case R.id.invoice_yes_tv:
                // The yes and no buttons swap text colours and backgrounds and show or hide
                // invoiceLL, and so decide which confirm branch runs.
                invoiceYesOrNo = 1;
                invoiceLL.setVisibility(View.VISIBLE);
                yesTv.setTextColor(getResources().getColor(R.color.white));
                yesTv.setBackgroundResource(R.drawable.invoice_yes_bg_press);

                noTv.setTextColor(getResources().getColor(R.color.theme_color));
                noTv.setBackgroundResource(R.drawable.invoice_no_bg);
                break;
            case R.id.invoice_no_tv:
                invoiceYesOrNo = 2;
                invoiceLL.setVisibility(View.GONE);
                yesTv.setTextColor(getResources().getColor(R.color.theme_color));
                yesTv.setBackgroundResource(R.drawable.invoice_yes_bg);

                noTv.setTextColor(getResources().getColor(R.color.white));
                noTv.setBackgroundResource(R.drawable.invoice_no_bg_press);
                break;
            // Each tap on the company tab calls getHisMakeInvoiceInfo, and a code "1" reply
            // overwrites anything already typed into the company fields.
            case R.id.tv_company:
                //公司地址
                AddrType = AddrTypeDianziCompany;

                tvCompany.setBackgroundResource(R.drawable.border_text_pink);
                tvCompany.setTextColor(0xFFFE5522);
                tvPerson.setTextColor(0xFFD2D2D2);
                tvPerson.setBackgroundResource(R.drawable.border_text_grey_plus);

                llInvoiceCompany.setVisibility(View.VISIBLE);
                llInvoicePerson.setVisibility(View.GONE);
                getHisMakeInvoiceInfo();
                break;
            case R.id.tv_person:
                //个人
                AddrType = AddrTypeDianziPerson;
                tvPerson.setBackgroundResource(R.drawable.border_text_pink);
                tvPerson.setTextColor(0xFFFE5522);
                tvCompany.setBackgroundResource(R.drawable.border_text_grey_plus);
                tvCompany.setTextColor(0xFFD2D2D2);

                llInvoicePerson.setVisibility(View.VISIBLE);
                llInvoiceCompany.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    /**
     * The loop sorts the cashier codes by prefix, so alipayWap counts as ali and weixinJs as
     * weixin; a later code with the same prefix overwrites an earlier one. payType 1 to 4 then
     * picks one, and any other value leaves payment empty.
     */
    private void createBills(int payType) {
        String ali = "";
        String union = "";
        String weixin = "";
        String boingpaya = "";
        for (int i = 0; i < codeMap.size(); i++) {
            String s = codeMap.get(i);
            if (s.startsWith("ali")) {
                ali = s;
            } else if (s.startsWith("union")) {
                union = s;
            } else if (s.startsWith("weixin")) {
                weixin = s;
            } else if (s.startsWith("boingp")) {
                boingpaya = s;
            }
        }

        String payment = "";
        switch (payType) {
            case 1:
                payment = ali;
                break;
            case 2:
                payment = union;
                break;
            case 3:
                payment = weixin;
                break;
            case 4:
                payment = boingpaya;
                break;
        }
        KLog.e(payment);
        String invoiceSend = "";
        String property_type = "";
        // AddrTypeDianziPerson sends the electronic title id with type "1" and takes the email
        // field if it is not empty; otherwise the previous mEmailMsg is kept.
        if (AddrType == AddrTypeDianziPerson) {
            invoiceSend = addrDianziId;
            property_type = "1";
            KLog.e("提交的电子id  " + addrDianziId + "       invoiceType: " + property_type);

            String s = etInvoiceEmail.getText().toString();
            if (!TextUtils.isEmpty(s)) {
                mEmailMsg = s;
            }
        } else if (AddrType == AddrTypeZhizhi || AddrType == AddrTypeDianziCompany) {
            // Paper and company invoices both send the address id with type "0", and the email is
            // cleared.
            invoiceSend = addrZhizhiId;
            property_type = "0";
            KLog.e("提交的纸质id  " + addrZhizhiId + "       invoiceType: " + property_type);
            mEmailMsg = "";
        }

        String token = (String) SPUtils.get(act, "token", "");
        // The response hides the dialog that goToPay opened. On SUCCESS the returned orderId goes
        // on to getOrderInfo, and otherwise the ERROR text is shown.
        CreatePropertyBillsModel payPostModel = new CreatePropertyBillsModel("OP_REQ_ORDER_CREATECOMMUNITYORDER",
                communityFeeIds, payment, invoiceSend, property_type, mEmailMsg);
        String param = JSON.toJSONString(payPostModel);

        OkHttpUtils.post()
                .url("http://wap.mall.example/Order/createCommunityOrder")
                .addParams("param", param)
                .addParams("token", token)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                hidePDialog();
                KLog.e(e.getMessage());
            }

            @Override
            public void onResponse(String response, int id) {
                KLog.e(response);
                hidePDialog();
                if (isGoodJson(response)) {
                    JSONObject object = JSONParse.GetResultMap(response);
                    if (object.getBoolean("SUCCESS")) {
                        int orderId = object.getIntValue("orderId");
                        getOrderInfo(orderId);
                        KLog.e(orderId + "orderId");
                    } else {
                        String error = object.getString("ERROR");
                        showErrorToast(act, error);
                    }
                }
            }
        });

    }

    /**
     * Checks PayTYPE first, then whichever invoice id AddrType needs, before it shows the progress
     * dialog and calls createBills. A missing choice only shows a toast.
     */
    private void goToPay() {
        if (PayTYPE != 0) {
            if (AddrType == AddrTypeDianziPerson) {
                //个人
                if (!TextUtils.isEmpty(addrDianziId)) {
                    showPDialog();
                    createBills(PayTYPE);
                } else {
                    showSuccessToast(act, "请选择电子发票信息！");
                }

            } else if (AddrType == AddrTypeZhizhi || AddrType == AddrTypeDianziCompany) {
                //单位
                if (!TextUtils.isEmpty(addrZhizhiId)) {
                    showPDialog();
                    createBills(PayTYPE);
                } else {
                    showSuccessToast(act, "请选择纸质发票地址信息！");
                }

            }
        } else {
            showSuccessToast(act, "请选择支付方式！");
        }
    }

    /**
     * Asks for the pay parameters of the order just created, using its own progress dialog, and
     * uses the first element of the param array.
     */
    private void getOrderInfo(int orderId) {
        showPDialogtv();
        String orderIdStr = String.valueOf(orderId);
        KLog.e(orderIdStr);
        String token = (String) SPUtils.get(act, "token", "");
        PropertyGetSn model = new PropertyGetSn("OP_REQ_USER_COMMUNITY_ORDER_ALIPAY_PAY", orderIdStr);
        String param = JSON.toJSONString(model);
        OkHttpUtils.post().url(URL_GET_ORDERINFO_SN)
                .addParams("param", param)
                .addParams("token", token).build()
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
                        if (isGoodJson(response)) {
                            List<JSONObject> param = JSONParse.GetInfoArray(act, response, "param");
                            if (param != null && param.size() > 0) {
                                JSONObject jsonObject = param.get(0);
                                String strPayParam = jsonObject.getString("strPayParam");
                                KLog.e(strPayParam);
                                String strPayType = jsonObject.getString("strPayType");
                                // strPayType picks the SDK: alipay goes to ali, unionpay to
                                // unionPay, weixinpay to wechat, and boingpaya to createPayment
                                // with the alipay channel. Any other value does nothing.
                                if (strPayType.equals("alipay")) {
                                    ali(strPayParam);
                                } else if (strPayType.equals("unionpay")) {
                                    unionPay(strPayParam);
                                } else if (strPayType.equals("weixinpay")) {
                                    wechat(strPayParam);
                                } else if (strPayType.equals("boingpaya")) {
                                    createPayment("alipay", strPayParam);
                                }
                            }
                        }
                    }
                });
    }

    private void wechat(String response) {
        // The app id is registered before payWxapp, and the parameters are read from keys such as
        // nonce_str and packages, which must match the server's JSON. The outcome is handled in
        // onWxPayThread.
        IWXAPI msgApi = WXAPIFactory.createWXAPI(this, null);
        // 将该app注册到微信
        msgApi.registerApp(App.getInstance().getResources().getString(R.string.wx_app_id));
        KLog.e(response + "微信数据");
        JSONObject weChatInfo = JSON.parseObject(response);
        String noncestr = weChatInfo.getString("nonce_str");

        String sign = weChatInfo.getString("sign");
        String partnerid = weChatInfo.getString("partnerid");
        String prepayid = weChatInfo.getString("prepayid");
        String packageValue = weChatInfo.getString("packages");
        String timestamp = weChatInfo.getString("timestamp");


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

    private void unionPay(String tn) {

        int result = UPPayAssistEx.startPay(act, null, null, tn, mMode);
        // 控件未安装或需要升级
        if (result == 2 || result == -1) {
            KLog.e(" plugin not found or need upgrade!!!");
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("提示");
            builder.setMessage("完成购买需要安装银联支付控件，是否安装？");
            builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    UPPayAssistEx.installUPPayPlugin(act);
                    dialog.dismiss();
                }
            });
            builder.setPositiveButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            builder.create().show();
            return;
        }
        KLog.e("--" + result);
        // A result of 2 or -1 shows the install dialog and returns; 0 goes no further, and any
        // other value retries through startPayByJAR with PayActivity.
        if (result != 0) {
            UPPayAssistEx.startPayByJAR(this, PayActivity.class, null, null, tn, mMode);
        }
    }

    private void ali(final String orderInfo) {
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                // payV2 blocks until the Alipay flow ends, so it runs on a new thread; the result
                // map is sent to mHandler as a SDK_PAY_FLAG message.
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

    @SuppressLint("WrongConstant")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // The picked address arrives as a JSON string. A numeric id becomes addrZhizhiId, and the
        // label joins province, city and county with the detail address.
        if (requestCode == SADDRESS_REQCODE) {
            if (resultCode == RESP_CODE) {
                Bundle extras = data.getExtras();
                String cuString = extras.getString("jsonString");
                if (!TextUtils.isEmpty(cuString)) {
                    JSONObject jobj = JSON.parseObject(cuString);
                    addrZhizhiId = jobj.getIntValue("id") + "";
                    String strUsername = jobj.getString("name");
                    String strTel = jobj.getString("mobile");
                    String strDetailAddress = jobj.getString("detailAddress");
                    String strAddress = jobj.getString("provinceName") + jobj.getString("cityName") + jobj.getString("countyName");

                    mAddress.setText(strAddress + strDetailAddress);
                    // The name and phone label changes only when both values are present, so a
                    // partial record keeps the previous label.
                    if (!TextUtils.isEmpty(strUsername) && !TextUtils.isEmpty(strTel)) {
                        mNameAndTel.setText(strUsername + "   " + strTel);
                    }
                }
            }
        } else if (requestCode == SDK_PAY_FLAG) {
            // Only RESULT_OK is read. "00" leads to MyBillsActivity like the other success paths,
            // "03" opens a dialog, and any other code is only logged.
            if (resultCode == RESULT_OK) {
                // 返回码：00 成功、01 失败、02 取消、03 未安装
                String payResult = data.getExtras().getString("pay_result");

                String errorMsg = data.getExtras().getString("error_msg");

                switch (payResult) {
                    case "00":
                        showErrorToast(act, "支付成功！success");
                        Intent it = new Intent(act, MyBillsActivity.class);
                        it.setFlags(FLAG_CHECKSTAND);
                        act.startActivity(it);
                        finish();
                        break;
                    case "01":
                        showErrorToast(act, "支付失败！error");
                        break;
                    case "02":
                        showErrorToast(act, "支付取消！cancel");
                        break;
                    case "03":
                        showIncompleteAlertDialog(act, "请先安装支付宝！");
                        break;
                }
                KLog.e(errorMsg);
                KLog.e(payResult);
            }
        } else if (data == null) {
            // Other request codes without data end here. With data, the pay_result extra is
            // compared case-insensitively with success, fail and cancel to pick the dialog text.
            return;
        } else {
            String msg = "";
            String payResult = data.getExtras().getString("pay_result");
            // success sets the message only when result_data is present; otherwise the dialog
            // opens with an empty message.
            if (payResult.equalsIgnoreCase("success")) {
                if (data.hasExtra("result_data")) {
                    String result = data.getExtras().getString("result_data");
                    msg = "支付成功！";
                }
            } else if (payResult.equalsIgnoreCase("fail")) {
                msg = "支付失败！";
            } else if (payResult.equalsIgnoreCase("cancel")) {
                msg = "用户取消了支付";
            }

            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("支付结果通知");
            builder.setMessage(msg);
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
     * Hides the WeChat limit warning and re-enables confirm as well as clearing the checkmarks, so
     * choosing another row undoes a limit block.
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

    @SuppressLint("WrongConstant")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWxPayThread(WxPayEvent2 event) {
        // ThreadMode.MAIN delivers this on the UI thread. Code 0 opens MyBillsActivity and
        // finishes, -1 and -2 only show toasts, and other codes are ignored.
        switch (event.getCode()) {
            case -1:
                SDToast.showToast("微信支付错误");
                break;
            case -2:
                SDToast.showToast("用户取消");
                break;
            case 0:
                SDToast.showToast("微信支付成功");

                Intent it = new Intent(act, MyBillsActivity.class);
                it.setFlags(FLAG_CHECKSTAND);
                act.startActivity(it);
                finish();

                break;
            default:
                break;
        }
    }

    /*----------------------------------------新逻辑--------------------------------------*/

    private void getInvoiceListFirst() {
        // Without a network it shows the network error and skips the request. Otherwise it posts
        // the stored userId and roomId.
        if (!NetworkUtils.isAvailable(act)) {
            showNetError(act);
            return;
        }
        showPDialog();
        KLog.e("获取电子发票roomId：" + roomId);
        int intValue = (int) SPUtils.get(act, "userId", 0);
        OkHttpUtils.post().url("http://pay.mall.example:8088/invoiceTitle/getInvoiceTitleList")
                .addParams("userId", String.valueOf(intValue))
                .addParams("roomId", String.valueOf(roomId))
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                KLog.e(e.getMessage());
                hidePDialog();
            }

            @Override
            public void onResponse(String response, int id) {
                KLog.e(response);
                hidePDialog();
                if (TextUtils.isEmpty(response) || !isGoodJson(response)) {
                    return;
                }
                JSONObject jobj = JSON.parseObject(response);
                String invoiceTitleList = jobj.getString("invoiceTitleList");
                if (!TextUtils.isEmpty(invoiceTitleList)) {
                    List<PropertyInvoiceBean> invoiceList = JSON.parseArray(invoiceTitleList, PropertyInvoiceBean.class);
                    if (invoiceList != null && invoiceList.size() > 0) {
                        // Only the first saved title is used. Its id becomes addrDianziId, which
                        // goToPay requires for personal invoices; an empty email leaves the field
                        // as it was, but the field's colour is always set to black.
                        PropertyInvoiceBean invoiceBean = invoiceList.get(0);
                        String email = invoiceBean.getEmail();
                        String userName = invoiceBean.getUserName();
                        int cusInvID = invoiceBean.getId();

                        addrDianziId = cusInvID + "";
                        tvInvoiceName.setText(userName);//抬头
                        if (!TextUtils.isEmpty(email)) {
                            etInvoiceEmail.setText(email);//邮箱
                        }
                        etInvoiceEmail.setTextColor(getResources().getColor(R.color.text_color_black));
                    }
                }
            }
        });
    }

    /**
     * The SharedPreferences values are read before the network check, which returns quietly if
     * offline. A reply with code "1" opens its payUrl in BaseWebViewActivity and finishes, so
     * payment continues in the web page; otherwise msg is shown.
     */
    private void createCommunityOrder(String billIds, String invoiceMobile, String invoiceEmail, String invoiceEin,
                                      String invoiceAccount, String invoiceName, String invoiceAddress, String invoice) {
        int userId = (int) SPUtils.get(act, "userId", 0);
        String userName = (String) SPUtils.get(act, "userName", "");
        String userMobile = (String) SPUtils.get(act, "strMobile", "");

        if (!NetworkUtils.isAvailable(act)) {
            return;
        }
        showPDialog();
        OkHttpUtils.post().url(getPaymentParameters)
                .addParams("name", userName)//用户姓名
                .addParams("mobile", userMobile)//用户电话
                .addParams("roomId", roomId)
                .addParams("projectId", projectId)
                .addParams("userId", String.valueOf(userId))
                .addParams("payFee", String.valueOf(allPay))
                .addParams("payType", "online")//账单类型
                .addParams("billids", billIds)
                .addParams("invoiceMobile", invoiceMobile)//开票人电话
                .addParams("invoiceEmail", invoiceEmail)//开票人邮箱
                .addParams("invoiceEin", invoiceEin)//纳税人识别号
                .addParams("invoiceAccount", invoiceAccount)//开票人账号
                .addParams("invoiceName", invoiceName)//开票人姓名或企业名称
                .addParams("invoiceAddress", invoiceAddress)//开票人地址
                .addParams("billType", "1")//账单项类型
                .addParams("invoice", invoice)//是否开发票

                .build().execute(new StringCallback() {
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
                if (!TextUtils.isEmpty(response) && isGoodJson(response)) {
                    JSONObject jobj = JSON.parseObject(response);
                    String msg = jobj.getString("msg");
                    String code = jobj.getString("code");
                    String object = jobj.getString("object");
                    if (code.equals("1")) {
                        //创建订单成功
                        PayUrlBean payUrlBean = JSON.parseObject(object, PayUrlBean.class);
                        Intent intentNet = new Intent(act, BaseWebViewActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("url_remote", payUrlBean.getPayUrl());
                        bundle.putString("inType", "annovice");
                        intentNet.putExtras(bundle);
                        startActivity(intentNet);
                        act.finish();
                    } else {
                        showErrorToast(act, msg);
                    }
                } else {
                    showErrorToast(act, "获取失败~");
                }
            }
        });
    }

    /**
     * Posts the given string as a raw JSON body. A msg that contains "error" is shown as a toast;
     * otherwise data.pay_url opens in BaseWebViewActivity and this screen finishes.
     */
    private void doPay(String json) {
        if (!NetworkUtils.isAvailable(act)) {
            return;
        }
        showPDialog();
        OkHttpUtils.postString().url("https://pay-api.gateway.example/payment/unifiedorder")
                .content(json)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build().execute(new StringCallback() {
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
                if (TextUtils.isEmpty(response) || !isGoodJson(response)) {
                    showErrorToast(act, "获取失败~");
                    return;
                }
                JSONObject jobj = JSON.parseObject(response);
                String msg = jobj.getString("msg");
                if (msg.contains("error")) {
                    showErrorToast(act, msg);
                } else {
                    payitemBean.DataBean dataBean = jobj.getObject("data", payitemBean.DataBean.class);
                    String pay_url = dataBean.getPay_url();

                    Intent intentNet = new Intent(act, BaseWebViewActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("url_remote", dataBean.getPay_url());
                    bundle.putString("inType", "annovice");
                    intentNet.putExtras(bundle);
                    startActivity(intentNet);
                    act.finish();

                }
            }
        });
    }

    //存储历史公司信息
    private NewComPanyInvoiceBean invoiceJson;

    /**
     * Loads the company invoice details saved for this room and project and keeps them in
     * invoiceJson. Only code "1" fills the six company fields.
     */
    private void getHisMakeInvoiceInfo() {
        showPDialogtv();
        OkHttpUtils.post().url(getHisMakeInvoiceInfo)
                .addParams("roomId", roomId)
                .addParams("projectId", projectId)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                KLog.e(e.getMessage());
                hidePDialogtv();
            }

            @Override
            public void onResponse(String response, int id) {
                KLog.e(response);
                hidePDialogtv();
                if (!isGoodJson(response)) {
                    return;
                }
                JSONObject jobj = JSON.parseObject(response);
                String msg = jobj.getString("msg");
                String code = jobj.getString("code");
                String object = jobj.getString("object");
                // Fields are overwritten even when the stored value is empty, replacing whatever
                // the user had typed.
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

    //获取个人开票人信息
    private void getOwnInfo() {
        // Started from onCreate to prefill the owner name and address that the personal-invoice
        // check in onClick requires. Any reply code other than "1" leaves both fields untouched.
        showPDialogtv();
        OkHttpUtils.post().url(getOwnInfo)
                .addParams("roomId", roomId)
                .addParams("projectId", projectId)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                KLog.e(e.getMessage());
                hidePDialogtv();
            }

            @Override
            public void onResponse(String response, int id) {
                KLog.e(response);
                hidePDialogtv();
                if (!isGoodJson(response)) {
                    return;
                }
                JSONObject jobj = JSON.parseObject(response);
                String msg = jobj.getString("msg");
                String code = jobj.getString("code");
                String object = jobj.getString("object");
                if (code.equals("1")) {
                    NewPropertyInvoiceBean invoiceBean = JSON.parseObject(object, NewPropertyInvoiceBean.class);
                    tvOwnerName.setText(invoiceBean.getName());
                    tvOwnerAddress.setText(invoiceBean.getAddress());
                }
            }
        });
    }

    //新逻辑-----创建订单
    private void createCommunityOrder(int orderId) {
        // Same request body and response handling as getOrderInfo, including the strPayType
        // dispatch, but posted to a different endpoint.
        showPDialogtv();
        String orderIdStr = String.valueOf(orderId);
        KLog.e(orderIdStr);


        String token = (String) SPUtils.get(act, "token", "");
        PropertyGetSn model = new PropertyGetSn("OP_REQ_USER_COMMUNITY_ORDER_ALIPAY_PAY", orderIdStr);
        String param = JSON.toJSONString(model);
        OkHttpUtils.post().url("http://203.0.113.10:8080/app/createCommunityOrder")
                .addParams("param", param)
                .addParams("token", token).build()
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
                        if (isGoodJson(response)) {
                            List<JSONObject> param = JSONParse.GetInfoArray(act, response, "param");
                            if (param != null && param.size() > 0) {
                                JSONObject jsonObject = param.get(0);
                                String strPayParam = jsonObject.getString("strPayParam");
                                KLog.e(strPayParam);
                                String strPayType = jsonObject.getString("strPayType");
                                if (strPayType.equals("alipay")) {
                                    ali(strPayParam);
                                } else if (strPayType.equals("unionpay")) {
                                    unionPay(strPayParam);
                                } else if (strPayType.equals("weixinpay")) {
                                    wechat(strPayParam);
                                } else if (strPayType.equals("boingpaya")) {
                                    createPayment("alipay", strPayParam);
                                }
                            }
                        }
                    }
                });
    }

    private void processLogicnew() {

    }


}
