/*
 * Lists the unpaid property bills of one room, lets the user tick them, and opens
 * CheckStandActivity to pay the ticked ones. onCreate binds the views, reads the projectId, roomId
 * and propertyType extras, and loads the bills with getNetData, which refills dataList and builds
 * the adapter. Tick state lives in the adapter's getIsSelected map, keyed by row position. Row
 * taps and select-all change that map and then call listenAllFee, which recomputes the total, the
 * header image and COMMIT_FLAG, and posts a second contiguity check 100 ms later. A
 * FlashAmmeterListEvent from EventBus clears the page and reloads it.
 */
package info.jalnoria.aries.activity.propertyPay;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import info.jalnoria.aries.adapter.NeedPayBillsAdapter;
import info.jalnoria.aries.bean.propertyPay.NeedPayBillsBean;
import info.jalnoria.aries.event.FlashAmmeterListEvent;
import info.jalnoria.aries.net.IConstants;
import info.jalnoria.aries.utils.network.NetworkUtils;
import info.jalnoria.aries.widget.view.ScrollListView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 物业缴费应缴账单
 */
public class NeedPayBillsActivity extends BaseActivity implements IConstants {

    @BindView(R.id.id_include_head_title)
    TextView mTitle;
    @BindView(R.id.needPay_listView)
    ScrollListView mListView;
    @BindView(R.id.needPay_allPay)
    TextView mAllPay;
    @BindView(R.id.needPay_allPay_ll)
    LinearLayout mAllPayLL;
    @BindView(R.id.loadingLayout)
    LoadingLayout mLoading;
    @BindView(R.id.selectAll)
    ImageView mSelectAllImg;
    @BindView(R.id.iv_all_select)
    ImageView ivAllSelect;
    @BindView(R.id.tv_recharge_top_amount)
    TextView mTopAllPay;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.recharge_tv_address)
    TextView rechargeTvAddress;
    @BindView(R.id.tv_recharge_type)
    TextView mRechargeType;
    private NeedPayBillsActivity act;
    /**
     * True when the header shows every row as ticked. selectAll reads it to decide whether to tick
     * or clear all rows.
     */
    private boolean isSelectAll = false;
    /**
     * Total of the ticked amounts from the last listenAllFee run. It is sent as "allmoney".
     */
    private double allPay = 0;
    private int itemId;
    private int buildId;
    private int categoryId;
    private String communityId;
    private List<NeedPayBillsBean> dataList = new ArrayList<NeedPayBillsBean>();
    private NeedPayBillsAdapter mAdapter;
    /**
     * The "msg" of the last bills reply, forwarded to the checkout page as "invoiceMsg".
     */
    private String invoiceMsg;
    private String roomId;
    private String propertyType;
    /**
     * The handler's message codes. SERIAL and NOSERIAL set COMMIT_FLAG, and FINISH_SHOWTEXT sets
     * ISFINISHED_LISTEN.
     */
    private final int MSG_CODE_SERIAL = 221;
    private final int MSG_CODE_NOSERIAL = 223;
    private final int MSG_CODE_FINISH_SHOWTEXT = 225;

    private boolean ISFINISHED_LISTEN = false;
    /**
     * True while the ticked rows form one run from the top of the list. The pay button requires
     * it.
     */
    private boolean COMMIT_FLAG = false;

    @Override
    public void onDestroy() {
        // Matches the register call in onCreate, so events stop reaching this activity once it is
        // destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //为活动指定布局
        setContentView(R.layout.activity_need_pay_bills);
        EventBus.getDefault().register(this);
        // Binding must come before initView and any use of the @BindView fields.
        ButterKnife.bind(this);
        act = this;
        initView();
        // The extras are read before processLogic, because the request sends roomId, communityId
        // and propertyType.
        initIntent();
        //数据加载中
        mLoading.setStatus(LoadingLayout.Loading);
        //处理和当前逻辑相关的数据
        processLogic();
        //开启监听
        listen();
    }

    /**
     * 初始化listView
     */
    private void initListView() {
        // Each successful load builds a new adapter over the shared dataList.
        mAdapter = new NeedPayBillsAdapter(act, dataList);
        mListView.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * 处理和当前逻辑相关的数据
     */
    private void processLogic() {
        getNetData();
    }

    /**
     * 从网络获取数据
     */
    private void getNetData() {
        if (NetworkUtils.isAvailable(act)) {
            // String.valueOf on a missing extra sends the text "null".
            OkHttpUtils.post().url(getPropertyBills)
                    .addParams("roomId", String.valueOf(roomId))
                    .addParams("projectId", String.valueOf(communityId))
                    .addParams("type", String.valueOf(propertyType))
                    .build().execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    KLog.e(e.getMessage());
                    // Hiding the pay bar on failure keeps the user from paying from an old total.
                    mAllPayLL.setVisibility(View.GONE);
                    //加载出错
                    mLoading.setStatus(LoadingLayout.Error);
                }

                @Override
                public void onResponse(String response, int id) {
                    KLog.e(response);
                    Log.e("testOne", response);
                    // Which branch runs depends on the parsed "object" array. A non-empty array
                    // shows the list and the pay bar, and a null or empty one shows the Empty
                    // state.
                    if (isGoodJson(response)) {
                        JSONObject object = JSON.parseObject(response);
                        String msg = object.getString("msg");
                        invoiceMsg = msg;
                        String code = object.getString("code");
                        List<NeedPayBillsBean> list = JSON.parseArray(object.getString("object"), NeedPayBillsBean.class);
                       if(list!=null && list.size()>0){
                           dataList.clear();
                           dataList.addAll(list);
                           initListView();
                           //数据加载成功
                           mLoading.setStatus(LoadingLayout.Success);
                           mAllPayLL.setVisibility(View.VISIBLE);
                       }else{
                           mAllPayLL.setVisibility(View.GONE);
                           mLoading.setStatus(LoadingLayout.Empty);
                       }
                    } else {
                        //加载出错
                        mLoading.setStatus(LoadingLayout.Error);
                    }
                }
            });
        } else {
            mAllPayLL.setVisibility(View.GONE);
            //显示无网络
            mLoading.setStatus(LoadingLayout.No_Network);
        }
    }

    /**
     * 处理 intent 传递过来的数据
     */
    private void initIntent() {
        communityId = getIntent().getStringExtra("projectId");
        roomId = getIntent().getStringExtra("roomId");
        propertyType = getIntent().getStringExtra("propertyType");
        KLog.e("应缴账单roomId：" + roomId);
    }

    /**
     * 开启监听
     */
    private void listen() {
        //监听item选择
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Flips the tapped row's flag, then redraws the list and recomputes the total and
                // contiguity.
                if (mAdapter.getIsSelected().get(position) == true) {
                    mAdapter.getIsSelected().put(position, false);
                } else {
                    mAdapter.getIsSelected().put(position, true);
                }
                mAdapter.notifyDataSetChanged();
                listenAllFee();  //listview 点击监听
                KLog.e(" ---->>点击选择");
            }
        });
    }

    /**
     * 初始化view
     */
    private void initView() {
        mTitle.setText("应缴账单");
    }

    /**
     * 各种点击事件
     */
    @OnClick({R.id.id_include_head_goback, R.id.needPay_selectAll, R.id.needPay_payLl, R.id.selectAll})
    public void onClick(View v) {
        switch (v.getId()) {
            //返回
            case R.id.id_include_head_goback:
                finish();
                break;

            //全选
            case R.id.selectAll:
                selectAll();
                listenAllFee();

                break;

            //全选
            case R.id.needPay_selectAll:
                selectAll();
                listenAllFee();
                break;

            //物业缴费
            case R.id.needPay_payLl:
                // Paying needs both a non-zero total, compared against the exact text written by
                // listenAllFee, and a contiguous selection. COMMIT_FLAG is set at once on each change by
                // isSerialNow, and again by the check posted 100 ms later.
                if (!mAllPay.getText().toString().equalsIgnoreCase("￥0.00") && COMMIT_FLAG) {
                    KLog.e(" --1-->>" + COMMIT_FLAG);
                    // Collects the ids of the ticked rows in list order, separated by commas. For
                    // example, the first two rows with ids "a" and "b" ticked give "a,b".
                    StringBuilder communityFeeIds = new StringBuilder();
                    communityFeeIds.delete(0, communityFeeIds.length());
                    //gengerate communityFeeId
                    for (int i = 0; i < dataList.size(); i++) {
                        Boolean isChecked = mAdapter.getIsSelected().get(i);
                        String id = dataList.get(i).getId();

                        if (isChecked) {
                            communityFeeIds.append(id + ",");
                        }
                    }
                    //去掉末尾的逗号
                    if (communityFeeIds.length() > 0) {
                        // Drops the trailing comma left by the loop.
                        communityFeeIds.delete(communityFeeIds.length() - 1, communityFeeIds.length());
                    }
                    KLog.e(communityFeeIds.toString().trim());
                    Intent intent = new Intent(act, CheckStandActivity.class);
                    intent.putExtra("communityFeeIds", communityFeeIds.toString().trim());
                    intent.putExtra("roomId", roomId);
                    intent.putExtra("projectId", communityId);
                    intent.putExtra("allmoney", allPay);
                    intent.putExtra("invoiceMsg", invoiceMsg);
                    startActivity(intent);
                } else {
                    // Also shown when the total is zero, because both conditions share this
                    // branch.
                    showIncompleteAlertDialog(act, "请您选择连续的账单缴费！");
                }

                break;
        }
    }

    /**
     * 检查当前选择的条目是否是连续的
     */
    private void checkListIsSerial() {
        // On an empty list no message is sent and COMMIT_FLAG keeps its value.
        if (!dataList.isEmpty()) {
            myHandler.sendEmptyMessage(isSerialNow() ? MSG_CODE_SERIAL : MSG_CODE_NOSERIAL);
        }
    }

    /**
     * The selection is contiguous only if no unchecked row is followed by a checked one, so
     * checked rows must form a run from the top. [T,T,F] passes, while [F,T,T] and [T,F,T] fail.
     */
    private boolean isSerialNow() {
        // The loop stops one row before the end so that i + 1 stays in range. A list of zero or
        // one row counts as contiguous.
        for (int i = 0; i + 1 < dataList.size(); i++) {
            if (!mAdapter.getIsSelected().get(i) && mAdapter.getIsSelected().get(i + 1)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Created in a field initializer on the activity's thread, so its messages run there. It only
     * sets the two flags.
     */
    private Handler myHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_CODE_SERIAL:
                    COMMIT_FLAG = true;
                    break;

                case MSG_CODE_NOSERIAL:
                    COMMIT_FLAG = false;
                    break;

                case MSG_CODE_FINISH_SHOWTEXT:
                    ISFINISHED_LISTEN = true;
                    break;
            }
        }
    };

    /**
     * 计算已选账单总额并更新全选状态
     */
    private void listenAllFee() {
        double allPays = 0.0f;
        int caseOne = 0;
        for (int i = 0; i < dataList.size(); i++) {
            Boolean isChecked = mAdapter.getIsSelected().get(i);
            // The amount is parsed from its string form, and a non-numeric value throws
            // NumberFormatException.
            double oneFee = Double.parseDouble(String.valueOf(dataList.get(i).getZjJe()));
            if (isChecked) {
                allPays = allPays + oneFee;
                caseOne = caseOne + 1;
            }

        }
        // With an empty list, caseOne and size are both 0, so the header shows all selected.
        if (caseOne == dataList.size()) {
            mSelectAllImg.setImageResource(R.mipmap.select_yes);
            isSelectAll = true;
        } else {
            mSelectAllImg.setImageResource(R.mipmap.select_no);
            isSelectAll = false;
        }

        double sumOfPay = allPays;
        allPay = sumOfPay;
        // Always two decimals, so 12.5 shows as "￥12.50" and nothing ticked shows as "￥0.00", the
        // text the pay check compares against.
        DecimalFormat df = new DecimalFormat("#####0.00");
        String sumOfPayStr = df.format(sumOfPay);
        KLog.e(sumOfPayStr);
        mAllPay.setText("￥" + sumOfPayStr);
        // Set at once, so a pay tap made before the delayed check runs still sees the current
        // selection.
        COMMIT_FLAG = isSerialNow();
        Handler mHandler1 = new Handler();
        mHandler1.postDelayed(new Runnable() {
            @Override
            public void run() {
                checkListIsSerial();
            }
        }, 100);
    }

    /**
     * 账单的全选和非全选
     */
    private void selectAll() {
        // The branch follows isSelectAll, not the rows themselves. Either way every row ends up
        // with the same flag.
        if (!isSelectAll) {
            mSelectAllImg.setImageResource(R.mipmap.select_yes);
            for (int i = 0; i < dataList.size(); i++) {
                mAdapter.getIsSelected().put(i, true);
            }
            isSelectAll = true;
        } else {
            mSelectAllImg.setImageResource(R.mipmap.select_no);
            for (int i = 0; i < dataList.size(); i++) {
                mAdapter.getIsSelected().put(i, false);
            }
            isSelectAll = false;
        }
        mAdapter.notifyDataSetChanged();
        // selectAll does not set COMMIT_FLAG itself. Its callers follow it with listenAllFee,
        // which does.
        Handler mHandler1 = new Handler();
        mHandler1.postDelayed(new Runnable() {
            @Override
            public void run() {
                checkListIsSerial();
            }
        }, 100);
    }

    /**
     * 重新刷新数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFlashPage(FlashAmmeterListEvent flash) {
        // Runs on the main thread, as the subscriber's threadMode requests.
        if (flash.isFlashPage()) {
            // The list is cleared first, so selectAll only clears isSelectAll and the header image
            // before the reload.
            dataList.clear();
            // A zero total blocks the pay button until the reload.
            mAllPay.setText("￥0.00");
            // Setting isSelectAll to true forces selectAll into its clearing branch.
            isSelectAll = true;
            selectAll();

            //数据加载中
            mLoading.setStatus(LoadingLayout.Loading);
            // Reloads with the same extras read in initIntent.
            getNetData();

        }
    }
}
