/*
 * Loads the owners' committee statistics for the stored phone number and lists each group that has
 * at least one row. Tapping a group opens the repair, complaint or parking-fee statistics screen.
 * initView creates the adapter over dataList, and initData refills that same list and then
 * notifies the adapter. initListen attaches the click handler to mAdapter, so initView must run
 * before it.
 */
package info.jalnoria.aries.activity.wuguan;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import info.jalnoria.aries.R;
import info.jalnoria.aries.activity.CimBaseActivity;
import info.jalnoria.aries.adapter.wuguan.StatcisChildAdapter;
import info.jalnoria.aries.bean.wuguan.StaticsEntity;
import info.jalnoria.aries.jshandler.SDToast;
import info.jalnoria.aries.net.IConstants;
import info.jalnoria.aries.utils.SPUtils;
import info.jalnoria.aries.utils.network.NetworkUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 业委会入口：报修、投诉、停车费的统计概览，点击分组进入对应的统计页
 */
public class SmartStatiscActivity extends CimBaseActivity {
    /**
     * These views are dereferenced in initView, so they must be set before it runs.
     */
    RecyclerView mRecyclerView;
    TextView idIncludeHeadTitle;
    RelativeLayout idIncludeHeadGoback;

    /**
     * The adapter is given this exact list object, so initData refills it in place rather than
     * replacing it; a new list would leave the adapter showing the old rows.
     */
    private List<StaticsEntity> dataList = new ArrayList<>();
    private StatcisChildAdapter mAdapter;

    @Override
    public void setRootView() {
        setContentView(R.layout.activity_smart_statisc);
    }

    @Override
    public void initView() {
        idIncludeHeadTitle.setText("业委会入口");
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new StatcisChildAdapter(R.layout.item_statics_child, dataList);
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void initData() {
        // When offline it returns before the progress dialog opens, so the list stays as it was
        // and no message is shown.
        if (!NetworkUtils.isAvailable(this)) {
            return;
        }
        showPDialog();
        // The phone number is read from SPUtils under "strMobile" and defaults to an empty string,
        // which is still posted.
        String phone = (String) SPUtils.get(this, "strMobile", "");
        OkHttpUtils.post().url(IConstants.statistics_list)
                .addParams("phone", phone)
                .build().execute(new StringCallback() {
            // A failed request closes the dialog and shows the exception's message; the list keeps
            // its earlier rows.
            @Override
            public void onError(Call call, Exception e, int id) {
                hidePDialog();
                SDToast.showToast(e.getMessage());
            }

            @Override
            public void onResponse(String response, int id) {
                hidePDialog();
                // An empty or malformed body returns silently, leaving the previous rows in place.
                if (TextUtils.isEmpty(response) || !isGoodJson(response)) {
                    return;
                }
                JSONObject json = JSON.parseObject(response);
                // resCode is compared as the text "0"; any other value, including a missing one,
                // shows resMsg and keeps the old rows.
                if (!"0".equals(json.getString("resCode"))) {
                    SDToast.showToast(json.getString("resMsg"));
                    return;
                }
                // The list is cleared only after a successful code, so a failed call never blanks
                // rows that are already on screen.
                dataList.clear();
                String obj = json.getString("obj");
                // If obj is empty, no groups are added and the "暂无数据" toast follows.
                if (!TextUtils.isEmpty(obj)) {
                    for (StaticsEntity entity : JSON.parseArray(obj, StaticsEntity.class)) {
                        // 每个分组至少要有一行数据才能显示
                        if (entity.getChildEntitys() != null && !entity.getChildEntitys().isEmpty()) {
                            dataList.add(entity);
                        }
                    }
                }
                if (dataList.isEmpty()) {
                    SDToast.showToast("暂无数据");
                }
                // The adapter is notified even when the list is empty, so stale rows disappear.
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void initListen() {
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes dataList directly, which matches the adapter's order because
                // both share the list.
                String title = dataList.get(position).getStaticTitle();
                Class<?> cls;
                // Routing matches the group title exactly; any other title, for example one with
                // extra spaces, opens nothing.
                if ("报修".equals(title)) {
                    cls = RepairStatiscActivity.class;
                } else if ("投诉".equals(title)) {
                    cls = ComplaintStatiscActivity.class;
                } else if ("停车费".equals(title)) {
                    cls = CarStatiscActivity.class;
                } else {
                    return;
                }
                startActivity(new Intent(SmartStatiscActivity.this, cls));
            }
        });
    }

    public void onViewClicked() {
        finish();
    }
}
