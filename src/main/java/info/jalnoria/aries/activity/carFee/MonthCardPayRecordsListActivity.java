/*
 * Lists the payment records of one car, with the page title built from the "open_type" extra.
 * onCreate sets up a RecyclerView whose adapter renders the shared datasList. It connects both the
 * LoadingLayout reload button and pull-to-refresh to getData, and shows the loading state before
 * the first fetch. getData posts the user and car identifiers, and its callback refills datasList
 * in place before notifying the adapter, so the adapter and the list must stay the same object.
 * Requests are tagged with the activity and cancelled in onDestroy.
 */
package info.jalnoria.aries.activity.carFee;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.socks.library.KLog;
import com.weavey.loading.lib.LoadingLayout;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import info.jalnoria.aries.R;
import info.jalnoria.aries.activity.BaseActivity;
import info.jalnoria.aries.net.IConstants;
import info.jalnoria.aries.utils.SPUtils;
import info.jalnoria.aries.utils.network.NetworkUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 月卡/临停 缴费记录
 */
public class MonthCardPayRecordsListActivity extends BaseActivity implements IConstants {
    TextView           mTitle;
    RelativeLayout     idIncludeHeadGoback;
    RecyclerView       mRecyclerView;
    LoadingLayout      mLoadingLayout;
    SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Backing list handed to the adapter; it is cleared and refilled rather than replaced, so
     * notifyDataSetChanged shows the new rows.
     */
    private final List<JSONObject> datasList = new ArrayList<>();
    private BaseQuickAdapter<JSONObject, BaseViewHolder> mAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_month_card_pay_records_list);
        ButterKnife.bind(this);
        mTitle.setText(getIntent().getStringExtra("open_type") + "缴费记录");
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new BaseQuickAdapter<JSONObject, BaseViewHolder>(R.layout.item_monthcard_pay_record, datasList) {
            @Override
            protected void convert(BaseViewHolder helper, JSONObject item) {
                // Each row shows fields of one record object with unit suffixes added; for
                // example, months "3" and totalAmount "150" display as "3个月" and "150元".
                helper.setText(R.id.tv_record_carNum, item.getString("carId"))
                        .setText(R.id.tv_record_time, item.getString("createDate"))
                        .setText(R.id.tv_record_months, item.getString("months") + "个月")
                        .setText(R.id.tv_record_amount, item.getString("totalAmount") + "元")
                        .setText(R.id.tv_record_status, item.getString("statusName"));
            }
        };
        mRecyclerView.setAdapter(mAdapter);
        mLoadingLayout.setEmptyText("暂无缴费记录");
        mLoadingLayout.setOnReloadListener(new LoadingLayout.OnReloadListener() {
            @Override
            public void onReload(android.view.View v) {
                getData();
            }
        });
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getData();
            }
        });
        mLoadingLayout.setStatus(LoadingLayout.Loading);
        getData();
    }

    private void getData() {
        // Without a network the refresh spinner is stopped and the No_Network state is shown; its
        // reload button calls getData again.
        if (!NetworkUtils.isAvailable(this)) {
            swipeRefreshLayout.setRefreshing(false);
            mLoadingLayout.setStatus(LoadingLayout.No_Network);
            return;
        }
        // The saved user id defaults to 0 when none has been stored.
        int userId = (int) SPUtils.get(this, "userId", 0);
        Intent in = getIntent();
        OkHttpUtils.post().url(URL_MONTHCARD_PAY_LIST_NEW)
                .addParams("userId", String.valueOf(userId))
                .addParams("parkCarId", String.valueOf(in.getStringExtra("id")))
                .addParams("carId", String.valueOf(in.getStringExtra("carId")))
                .addParams("carType", String.valueOf(in.getStringExtra("carType")))
                .addParams("projectId", String.valueOf(in.getStringExtra("projectId")))
                .tag(this)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        KLog.e(e.getMessage());
                        // A null mLoadingLayout makes the callback return without touching any
                        // view.
                        if (mLoadingLayout == null) return;
                        swipeRefreshLayout.setRefreshing(false);
                        mLoadingLayout.setStatus(LoadingLayout.Error);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (mLoadingLayout == null) return;
                        swipeRefreshLayout.setRefreshing(false);
                        // An empty body or a code other than "0" counts as an error and returns
                        // before the list is touched.
                        if (TextUtils.isEmpty(response)) {
                            mLoadingLayout.setStatus(LoadingLayout.Error);
                            return;
                        }
                        JSONObject json = JSON.parseObject(response);
                        if (!"0".equals(json.getString("code"))) {
                            mLoadingLayout.setStatus(LoadingLayout.Error);
                            return;
                        }
                        // Cleared only after a successful response, so a failed refresh keeps the
                        // rows already shown.
                        datasList.clear();
                        JSONArray list = json.getJSONArray("object");
                        // A missing "object" array is treated as no records and ends in the Empty
                        // state.
                        if (list != null) {
                            for (int i = 0; i < list.size(); i++) {
                                datasList.add(list.getJSONObject(i));
                            }
                        }
                        mAdapter.notifyDataSetChanged();
                        // Empty is chosen only when the refilled list has no rows; otherwise
                        // Success reveals the list.
                        mLoadingLayout.setStatus(datasList.isEmpty() ? LoadingLayout.Empty : LoadingLayout.Success);
                    }
                });
    }

    void back() {
        finish();
    }

    /**
     * Stores the identifiers under the keys that getData and the title read.
     */
    public static void enterInto(Context context, String open_type, String id, String parkName, String owner,
                                 String carId, String carType, String projectId) {
        Intent intent = new Intent(context, MonthCardPayRecordsListActivity.class);
        intent.putExtra("open_type", open_type);
        intent.putExtra("id", id);
        intent.putExtra("carId", carId);
        intent.putExtra("carType", carType);
        intent.putExtra("projectId", projectId);
        context.startActivity(intent);
    }

    @Override
    public void onDestroy() {
        // Cancels any request still tagged with this activity before the base class tears the page
        // down.
        OkHttpUtils.getInstance().cancelTag(this);
        super.onDestroy();
    }
}
