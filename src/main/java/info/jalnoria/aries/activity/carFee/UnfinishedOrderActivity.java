/*
 * Shows one unfinished monthly-card order and lets the user resume paying it. The order id comes
 * from the "orderIds" extra. If that id is empty, a tip is shown and nothing is fetched; otherwise
 * getData loads the order detail behind a progress dialog. On success, showOrder fills the fields,
 * reveals the hidden button and binds it to reopen CarFeeChargeActivity with the order's values,
 * marked as "unfinished". Requests carry the activity as their tag and are cancelled in onDestroy.
 */
package info.jalnoria.aries.activity.carFee;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.socks.library.KLog;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import info.jalnoria.aries.R;
import info.jalnoria.aries.activity.BaseActivity;
import info.jalnoria.aries.net.IConstants;
import info.jalnoria.aries.utils.PerfectClickListener;
import info.jalnoria.aries.utils.SPUtils;

import okhttp3.Call;

/**
 * 月卡未完成订单：显示订单详情，可继续支付
 */
public class UnfinishedOrderActivity extends BaseActivity implements IConstants {
    TextView mTitle;
    TextView mOrderNum;
    TextView mMonths;
    TextView mAmount;
    TextView mRemark;
    TextView mOrderStatus;
    TextView mClickOrder;
    TextView mOrderTips;

    /**
     * Set once in onCreate; used both as the detail request parameter and as the order id handed
     * to the payment page.
     */
    private String mOrderId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_unfinished_order);
        ButterKnife.bind(this);
        mTitle.setText("未完成订单");
        mClickOrder.setText("继续支付");
        // Stays hidden until an order has loaded, so the button cannot start a payment without
        // order data.
        mClickOrder.setVisibility(View.GONE);
        mOrderId = getIntent().getStringExtra("orderIds");
        if (TextUtils.isEmpty(mOrderId)) {
            mOrderTips.setText("暂无未完成订单");
        } else {
            getData();
        }
    }

    private void getData() {
        showPDialog();
        int userId = (int) SPUtils.get(this, "userId", 0);
        OkHttpUtils.post().url(URL_MONTHCARD_ONLINE_PAYDETIL)
                .addParams("userId", String.valueOf(userId))
                .addParams("orderId", mOrderId)
                .tag(this)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        KLog.e(e.getMessage());
                        hidePDialog();
                        if (mOrderTips != null) mOrderTips.setText("订单获取失败");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        hidePDialog();
                        // An empty body is ignored and leaves the tip unchanged; the dialog has
                        // already been hidden above.
                        if (mOrderTips == null || TextUtils.isEmpty(response)) return;
                        JSONObject json = JSON.parseObject(response);
                        JSONObject order = json.getJSONObject("object");
                        // A code other than "0", or a missing "object", shows the server's "msg"
                        // text as the tip and keeps the button hidden.
                        if (!"0".equals(json.getString("code")) || order == null) {
                            mOrderTips.setText(json.getString("msg"));
                            return;
                        }
                        showOrder(order);
                    }
                });
    }

    private void showOrder(final JSONObject order) {
        mOrderNum.setText(order.getString("orderNo"));
        mMonths.setText(order.getString("months") + "个月");
        mAmount.setText(order.getString("totalAmount") + "元");
        mRemark.setText(order.getString("payMemo"));
        mOrderStatus.setText(order.getString("statusName"));
        mOrderTips.setText("订单未完成支付，可继续支付");
        mClickOrder.setVisibility(View.VISIBLE);
        mClickOrder.setOnClickListener(new PerfectClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // The open type is fixed to "月卡" and inType to "unfinished"; the other values come
                // from the loaded order, while the order id is the one this page was started with.
                CarFeeChargeActivity.enterInto(UnfinishedOrderActivity.this, "月卡", order.getString("parkCarId"),
                        "unfinished", order.getString("months"), order.getString("endTime"),
                        order.getString("totalAmount"), mOrderId, order.getString("payMemo"),
                        order.getString("carType"), order.getString("projectId"));
                // The page closes once the payment page has been launched.
                finish();
            }
        });
    }

    void back() {
        finish();
    }

    /**
     * The key "orderIds" must match the one read in onCreate.
     */
    public static void enterInto(Context context, String orderIds) {
        Intent intent = new Intent(context, UnfinishedOrderActivity.class);
        intent.putExtra("orderIds", orderIds);
        context.startActivity(intent);
    }

    @Override
    public void onDestroy() {
        OkHttpUtils.getInstance().cancelTag(this);
        super.onDestroy();
    }
}
