/*
 * Fetches the user's deposit records and shows them in a RecyclerView wrapped in a LoadingLayout.
 * The layout's status shows where a load stands: loading, no network, error, empty or success. The
 * reload control calls getData again. dataList is the list the adapter was built with, and each
 * successful load replaces its contents in place before the adapter is notified.
 */
package info.jalnoria.aries.activity.mybills;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.socks.library.KLog;
import com.weavey.loading.lib.LoadingLayout;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import info.jalnoria.aries.R;
import info.jalnoria.aries.activity.BaseActivity;
import info.jalnoria.aries.adapter.MyDepositRecordAdapter;
import info.jalnoria.aries.bean.propertyPay.DepositBean;
import info.jalnoria.aries.net.IConstants;
import info.jalnoria.aries.utils.SPUtils;
import info.jalnoria.aries.utils.network.NetworkUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 我的押金
 */
public class MyDepositActivity extends BaseActivity implements IConstants {
    @BindView(R.id.id_include_head_title)
    TextView mTitle;
    @BindView(R.id.loadingLayout)
    LoadingLayout mLoadingLayout;
    @BindView(R.id.depositRecords_rv)
    RecyclerView depositRecords_rv;

    /**
     * Shared with mAdapter from the moment it is created. The list is always refilled in place and
     * never reassigned, so the adapter keeps the same reference.
     */
    private List<DepositBean> dataList = new ArrayList<>();
    private MyDepositRecordAdapter mAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_deposit);
        ButterKnife.bind(this);
        mTitle.setText("我的押金");
        // The back control is wired by hand here, since this class has no @OnClick handler.
        findViewById(R.id.id_include_head_goback).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        depositRecords_rv.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new MyDepositRecordAdapter(R.layout.item_paymentrecords, dataList);
        depositRecords_rv.setAdapter(mAdapter);
        // The LoadingLayout reload control retries the same request.
        mLoadingLayout.setOnReloadListener(new LoadingLayout.OnReloadListener() {
            @Override
            public void onReload(View v) {
                getData();
            }
        });
        getData();
    }

    /**
     * Sets the no-network status without sending anything when the network is down. Otherwise it
     * shows Loading and posts the stored userId, and each callback branch ends in exactly one
     * final status.
     */
    private void getData() {
        if (!NetworkUtils.isAvailable(this)) {
            mLoadingLayout.setStatus(LoadingLayout.No_Network);
            return;
        }
        mLoadingLayout.setStatus(LoadingLayout.Loading);
        // A missing userId falls back to 0, which is then sent as "0".
        int uid = (int) SPUtils.get(this, "userId", 0);
        OkHttpUtils.post().url(getDespOrderInfo)
                .addParams("userId", String.valueOf(uid))
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                KLog.e(e.getMessage());
                mLoadingLayout.setStatus(LoadingLayout.Error);
            }

            @Override
            public void onResponse(String response, int id) {
                KLog.e(response);
                // An empty or invalid body becomes the Error status without a toast, while a
                // network failure in onError ends the same way.
                if (TextUtils.isEmpty(response) || !isGoodJson(response)) {
                    mLoadingLayout.setStatus(LoadingLayout.Error);
                    return;
                }
                JSONObject jsonObject = JSON.parseObject(response);
                String object = jsonObject.getString("object");
                // 与缴费记录接口相同：code 为 "1" 表示失败
                if ("1".equals(jsonObject.getString("code"))) {
                    showErrorToast(MyDepositActivity.this, jsonObject.getString("msg"));
                    mLoadingLayout.setStatus(LoadingLayout.Empty);
                    return;
                }
                // An empty "object" gives null, and "[]" gives an empty list; both end at the
                // Empty status. Any code other than "1" reaches this parse.
                List<DepositBean> list = TextUtils.isEmpty(object) ? null : JSON.parseArray(object, DepositBean.class);
                if (list != null && list.size() > 0) {
                    // Clearing before adding makes a reload replace the old rows instead of
                    // appending to them.
                    dataList.clear();
                    dataList.addAll(list);
                    mAdapter.notifyDataSetChanged();
                    mLoadingLayout.setStatus(LoadingLayout.Success);
                } else {
                    mLoadingLayout.setStatus(LoadingLayout.Empty);
                }
            }
        });
    }
}
