/*
 * Lists the sub-meters of one virtual meter: onCreate reads "meterId", wires both pull-to-refresh
 * and the loading layout's reload to getData, and calls it once. getData posts the stored userId
 * and the meterId; on a good JSON reply with code "0" it refills the list from "object" and shows
 * the count, while any other code shows the server's msg with an empty list. The loading layout
 * moves between Loading, No_Network, Error, Empty and Success, and every path ends the
 * pull-to-refresh spinner.
 */
package info.jalnoria.aries.activity.ammeterFee;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.socks.library.KLog;
import com.weavey.loading.lib.LoadingLayout;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import info.jalnoria.aries.R;
import info.jalnoria.aries.activity.BaseActivity;
import info.jalnoria.aries.adapter.ammeter.AmmeterDetailListAdapter;
import info.jalnoria.aries.bean.meter.ChildMeterBean;
import info.jalnoria.aries.net.IConstants;
import info.jalnoria.aries.utils.SPUtils;
import info.jalnoria.aries.utils.network.NetworkUtils;
import info.jalnoria.aries.utils.toastUtil.MyToastUtil;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 虚拟总表的子表列表 (/meter/subMeterList), opened with the "meterId" of the virtual meter.
 */
public class AmeterDetailListActivity extends BaseActivity implements IConstants {
    TextView mTitle;
    TextView mRight;
    PullToRefreshListView mPtrListView;
    LoadingLayout mLoadingLayout;
    TextView tvMyMeter;
    TextView tvAddMeter;
    TextView tvNum;

    /**
     * Shared with the adapter; getData clears and refills it in place so the adapter keeps the
     * same list reference.
     */
    private List<ChildMeterBean> data = new ArrayList<>();
    private AmmeterDetailListAdapter mAdapter;
    private String meterId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ameter_detail_list);
        ButterKnife.bind(this);
        meterId = getIntent().getStringExtra("meterId");
        mTitle.setText("子表列表");
        tvMyMeter.setText("子表");
        mAdapter = new AmmeterDetailListAdapter(data, this);
        // Only pulling from the top triggers a refresh; there is no load-more at the bottom.
        mPtrListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        mPtrListView.setAdapter(mAdapter);
        mPtrListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                getData();
            }
        });
        mLoadingLayout.setOnReloadListener(new LoadingLayout.OnReloadListener() {
            @Override
            public void onReload(View v) {
                getData();
            }
        });
        getData();
    }

    private void getData() {
        // Checking first avoids a request without a network; the spinner still has to be stopped
        // here or a pull would hang.
        if (!NetworkUtils.isAvailable(this)) {
            mPtrListView.onRefreshComplete();
            mLoadingLayout.setStatus(LoadingLayout.No_Network);
            return;
        }
        mLoadingLayout.setStatus(LoadingLayout.Loading);
        // userId is read with default 0, and 0 is sent as an empty string.
        int userId = (int) SPUtils.get(this, "userId", 0);
        // A null meterId goes out as the text "null" because of String.valueOf.
        OkHttpUtils.post().url(getuserSubMeterList)
                .addParams("userId", userId == 0 ? "" : String.valueOf(userId))
                .addParams("meterId", String.valueOf(meterId))
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                KLog.e(e.getMessage());
                mPtrListView.onRefreshComplete();
                mLoadingLayout.setStatus(LoadingLayout.Error);
            }

            @Override
            public void onResponse(String response, int id) {
                mPtrListView.onRefreshComplete();
                // A reply failing isGoodJson shows the error state and leaves the previous rows in
                // place, since data has not been cleared yet.
                if (!isGoodJson(response)) {
                    mLoadingLayout.setStatus(LoadingLayout.Error);
                    return;
                }
                JSONObject jsonObject = JSON.parseObject(response);
                // Clearing before the code check means a non-zero code also empties the list,
                // besides showing msg.
                data.clear();
                if ("0".equals(jsonObject.getString("code"))) {
                    // A null parse result is skipped, so the list stays empty rather than
                    // throwing.
                    List<ChildMeterBean> list = JSON.parseArray(jsonObject.getString("object"), ChildMeterBean.class);
                    if (list != null) {
                        data.addAll(list);
                    }
                } else {
                    MyToastUtil.showNToast(AmeterDetailListActivity.this, jsonObject.getString("msg"));
                }
                mAdapter.notifyDataSetChanged();
                // e.g. three sub-meters show 共3块.
                tvNum.setText("共" + data.size() + "块");
                // An empty list shows the Empty state even after code "0".
                mLoadingLayout.setStatus(data.isEmpty() ? LoadingLayout.Empty : LoadingLayout.Success);
            }
        });
    }

    void onViewClicked() {
        // Opens the add-meter screen; this list is not refreshed on return, only by pull or
        // reload.
        startActivity(new Intent(this, AddAmmeterActivity.class));
    }

    void onClick(View v) {
        finish();
    }
}
