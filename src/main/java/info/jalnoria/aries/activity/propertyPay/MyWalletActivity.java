/*
 * Shows the logged-in user's wallet balance, fetched once when the screen opens, and opens the
 * property bill payment screen from the charge button so an amount can be paid there. The request
 * carries the stored userId as "uid"; the response's "obj" holds the balance, and
 * "resCode"/"resMsg" decide whether a message is shown instead.
 */
package info.jalnoria.aries.activity.propertyPay;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.socks.library.KLog;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import info.jalnoria.aries.R;
import info.jalnoria.aries.activity.BaseActivity;
import info.jalnoria.aries.net.IConstants;
import info.jalnoria.aries.utils.SPUtils;
import info.jalnoria.aries.utils.network.NetworkUtils;

import okhttp3.Call;

/**
 * 我的钱包（余额）
 */
public class MyWalletActivity extends BaseActivity implements IConstants {
    @BindView(R.id.id_include_head_title)
    TextView idIncludeHeadTitle;
    @BindView(R.id.id_include_head_goback)
    RelativeLayout idIncludeHeadGoback;
    @BindView(R.id.tv_balance)
    TextView tvBalance;
    @BindView(R.id.btn_charge)
    Button btnCharge;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_wallet);
        ButterKnife.bind(this);
        // The header title has to be set after bind, since the view is null before it.
        idIncludeHeadTitle.setText("我的钱包");
        getWallet();
    }

    private void getWallet() {
        if (!NetworkUtils.isAvailable(this)) {
            showNetError(this);
            return;
        }
        // The stored userId is cast to int and defaults to 0 when none is saved.
        int uid = (int) SPUtils.get(this, "userId", 0);
        OkHttpUtils.post().url(getUserWallet)
                .addParams("uid", String.valueOf(uid))
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                KLog.e(e.getMessage());
                showServerError(MyWalletActivity.this);
            }

            @Override
            public void onResponse(String response, int id) {
                KLog.e(response);
                // An empty or malformed response is dropped silently, leaving the balance view as
                // the layout defines it.
                if (TextUtils.isEmpty(response) || !isGoodJson(response)) {
                    return;
                }
                JSONObject jsonObject = JSON.parseObject(response);
                JSONObject obj = jsonObject.getJSONObject("obj");
                // A resCode of "0" or a missing obj shows resMsg as an error and leaves the
                // balance unchanged; any other code with an obj shows the balance.
                if ("0".equals(jsonObject.getString("resCode")) || obj == null) {
                    showErrorToast(MyWalletActivity.this, jsonObject.getString("resMsg"));
                    return;
                }
                // The server's balance string is shown as sent, with only the ￥ prefix, e.g.
                // "12.5" becomes "￥12.5".
                tvBalance.setText("￥" + obj.getString("balance"));
            }
        });
    }

    @OnClick({R.id.id_include_head_title, R.id.id_include_head_goback, R.id.tv_balance, R.id.btn_charge})
    public void onViewClicked(View view) {
        // Taps on the title and the balance are bound too but land in default and do nothing.
        switch (view.getId()) {
            case R.id.id_include_head_goback:
                finish();
                break;
            case R.id.btn_charge:
                //充值：到缴费页输入金额
                startActivity(new Intent(this, NingYangPayBillsActivity.class));
                break;
            default:
                break;
        }
    }
}
