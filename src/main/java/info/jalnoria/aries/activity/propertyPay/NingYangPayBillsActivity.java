/*
 * Loads the user's unpaid property bills grouped by month, shows them under month headers, and
 * starts an online payment. getBills flattens the response into items for the adapter and into
 * bills for totals and ids. selectAll toggles selecting every bill and writes the total into the
 * amount field, and pay sends that amount with the selected bill ids to get a payment URL, which
 * opens in BaseWebViewActivity. The amount field is editable, so pay works from whatever text it
 * holds, with or without bills selected.
 */
package info.jalnoria.aries.activity.propertyPay;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.socks.library.KLog;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import info.jalnoria.aries.R;
import info.jalnoria.aries.activity.BaseActivity;
import info.jalnoria.aries.activity.BaseWebViewActivity;
import info.jalnoria.aries.adapter.ningyang.MeritsExpandAdapter;
import info.jalnoria.aries.bean.propertyPay.MeritsCategory;
import info.jalnoria.aries.bean.propertyPay.NingyangBillsBean;
import info.jalnoria.aries.bean.propertyPay.PayUrlBean;
import info.jalnoria.aries.net.IConstants;
import info.jalnoria.aries.utils.SPUtils;
import info.jalnoria.aries.utils.network.NetworkUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 宁阳物业缴费：按月列出待缴账单，全选后缴费
 */
public class NingYangPayBillsActivity extends BaseActivity implements IConstants {
    @BindView(R.id.needPay_allPay_ll)
    LinearLayout mAllPayLL;
    @BindView(R.id.id_include_head_title)
    TextView mTitle;
    @BindView(R.id.needPay_listView)
    RecyclerView mListView;
    @BindView(R.id.selectAll)
    ImageView mSelectAllImg;
    @BindView(R.id.iv_all_select)
    ImageView ivAllSelect;
    @BindView(R.id.needPay_allPay)
    TextView mAllPay;
    @BindView(R.id.et_amount)
    EditText etAmount;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.recharge_tv_address)
    TextView rechargeTvAddress;

    /**
     * items is the flat adapter list (a month header followed by that month's bills); bills holds
     * only the bills, for totals and ids. The adapter is built over items, so both are refilled in
     * place.
     */
    private List<MultiItemEntity> items = new ArrayList<>();
    private List<NingyangBillsBean> bills = new ArrayList<>();
    private MeritsExpandAdapter mAdapter;
    /**
     * One flag shared by all select-all views; pay reads it to decide whether to send bill ids.
     */
    private boolean isSelectAll = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ning_yang_pay_bills);
        ButterKnife.bind(this);
        mTitle.setText("物业缴费");
        mListView.setLayoutManager(new LinearLayoutManager(this));
        initAdapter();
        // The total and pay bar stay hidden until a bill response has been loaded.
        mAllPayLL.setVisibility(View.GONE);
        // The adapter is created first so the response's notifyDataSetChanged has a target.
        getBills();
    }

    /**
     * 账单按月份分组：obj 的键为月份（如 2020-05），值为该月账单
     */
    private void getBills() {
        if (!NetworkUtils.isAvailable(this)) {
            showNetError(this);
            return;
        }
        showPDialog();
        int uid = (int) SPUtils.get(this, "userId", 0);
        OkHttpUtils.post().url(getBills)
                .addParams("uid", String.valueOf(uid))
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                hidePDialog();
                KLog.e(e.getMessage());
                showServerError(NingYangPayBillsActivity.this);
            }

            @Override
            public void onResponse(String response, int id) {
                hidePDialog();
                KLog.e(response);
                if (TextUtils.isEmpty(response) || !isGoodJson(response)) {
                    return;
                }
                // OrderedField keeps the month keys in the order the server sent them, so the
                // headers follow that order rather than hash order.
                JSONObject jsonObject = JSON.parseObject(response, Feature.OrderedField);
                JSONObject obj = jsonObject.getJSONObject("obj");
                // A resCode of "0", a missing obj or an obj with no months shows resMsg and leaves
                // the list as it was.
                if ("0".equals(jsonObject.getString("resCode")) || obj == null || obj.isEmpty()) {
                    showErrorToast(NingYangPayBillsActivity.this, jsonObject.getString("resMsg"));
                    return;
                }
                items.clear();
                bills.clear();
                // E.g. month A with [b1, b2] and month B with [b3] give items [A, b1, b2, B, b3]
                // and bills [b1, b2, b3].
                for (String month : obj.keySet()) {
                    MeritsCategory category = new MeritsCategory();
                    category.setCategoryName(month);
                    items.add(category);
                    List<NingyangBillsBean> list = JSON.parseArray(obj.getString(month), NingyangBillsBean.class);
                    items.addAll(list);
                    bills.addAll(list);
                }
                if (bills.size() > 0) {
                    // The address shown is taken from the first bill of the first month only.
                    tvAddress.setText(bills.get(0).getAddress());
                }
                mAdapter.notifyDataSetChanged();
                mAllPayLL.setVisibility(View.VISIBLE);
            }
        });
    }

    @OnClick({R.id.id_include_head_goback, R.id.selectAll, R.id.iv_all_select, R.id.needPay_selectAll, R.id.needPay_payLl})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.id_include_head_goback:
                finish();
                break;
            case R.id.needPay_payLl:
                pay();
                break;
            // The three select views all reach this default branch, so any of them toggles
            // select-all.
            default:
                //全选
                selectAll();
                break;
        }
    }

    private void selectAll() {
        isSelectAll = !isSelectAll;
        mSelectAllImg.setImageResource(isSelectAll ? R.mipmap.select_yes : R.mipmap.select_no);
        ivAllSelect.setImageResource(isSelectAll ? R.mipmap.select_yes : R.mipmap.select_no);
        // Deselecting leaves the sum at 0, so the amount field shows "0.00", which pay then
        // rejects.
        double sum = 0;
        if (isSelectAll) {
            for (NingyangBillsBean bill : bills) {
                sum += bill.getZjJe();
            }
        }
        // The pattern gives exactly two decimals and at least one integer digit, e.g. 12.5 + 30
        // gives "42.50" and 0 gives "0.00".
        String money = new DecimalFormat("#####0.00").format(sum);
        mAllPay.setText("￥" + money);
        // pay reads this field, not the computed sum, so an edit by the user replaces the total.
        etAmount.setText(money);
    }

    private void pay() {
        String amount = etAmount.getText().toString().trim();
        double money = 0;
        try {
            // Text that can't be parsed leaves money at 0 and is rejected below, the same as an
            // empty field.
            money = Double.parseDouble(amount);
        } catch (NumberFormatException e) {
            KLog.e(e.getMessage());
        }
        if (money <= 0) {
            showIncompleteAlertDialog(this, "请选择账单或输入缴费金额！");
            return;
        }
        StringBuilder billIds = new StringBuilder();
        // Bill ids are sent only in select-all mode, joined by commas, e.g. "11,12,13"; otherwise
        // billIds is empty and only the typed amount is sent.
        if (isSelectAll) {
            for (NingyangBillsBean bill : bills) {
                billIds.append(billIds.length() > 0 ? "," : "").append(bill.getId());
            }
        }
        showPDialog();
        int uid = (int) SPUtils.get(this, "userId", 0);
        OkHttpUtils.post().url(nygetPaymentParameters)
                .addParams("uid", String.valueOf(uid))
                .addParams("billIds", billIds.toString())
                .addParams("money", amount)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                hidePDialog();
                showErrorToast(NingYangPayBillsActivity.this, "获取失败~");
            }

            @Override
            public void onResponse(String response, int id) {
                hidePDialog();
                KLog.e(response);
                if (TextUtils.isEmpty(response) || !isGoodJson(response)) {
                    showErrorToast(NingYangPayBillsActivity.this, "获取失败~");
                    return;
                }
                JSONObject jsonObject = JSON.parseObject(response);
                PayUrlBean payUrlBean = JSON.parseObject(jsonObject.getString("obj"), PayUrlBean.class);
                // A resCode of "0" or an obj that doesn't parse to a PayUrlBean shows resMsg and
                // stays on this screen.
                if ("0".equals(jsonObject.getString("resCode")) || payUrlBean == null) {
                    showErrorToast(NingYangPayBillsActivity.this, jsonObject.getString("resMsg"));
                    return;
                }
                Intent intent = new Intent(NingYangPayBillsActivity.this, BaseWebViewActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("url_remote", payUrlBean.getPayUrl());
                bundle.putString("inType", "annovice");
                intent.putExtras(bundle);
                startActivity(intent);
                // This screen closes once the payment page opens, so going back from that page
                // skips the bill list.
                finish();
            }
        });
    }

    private void initAdapter() {
        // Takes the month-header layout and the bill-row layout along with items, which holds both
        // kinds of entries.
        mAdapter = new MeritsExpandAdapter(items, R.layout.item_ningyang_bills_month, R.layout.item_ningyang_bills);
        mListView.setAdapter(mAdapter);
    }
}
