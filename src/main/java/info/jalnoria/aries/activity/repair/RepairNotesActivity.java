/*
 * Shows the signed-in user's repair records in a list, fetched by posting the stored userId to the
 * findRepairList endpoint. onCreate binds the views, registers with EventBus, records the
 * launching intent's flags, builds the adapter and then starts the request. The response replaces
 * mData and switches the LoadingLayout to Success, Empty, Error or No_Network. A
 * RepairRefreshEvent with a true status repeats the request, and tapping a row opens the detail
 * screen with that record as JSON. The header back button and the hardware back key both use the
 * same flags check to choose between returning to RepairActivity and simply finishing.
 */
package info.jalnoria.aries.activity.repair;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.socks.library.KLog;
import com.weavey.loading.lib.LoadingLayout;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import info.jalnoria.aries.R;
import info.jalnoria.aries.activity.BaseActivity;
import info.jalnoria.aries.adapter.RepairNotesAdapter;
import info.jalnoria.aries.bean.repair.repairListBean;
import info.jalnoria.aries.event.RepairRefreshEvent;
import info.jalnoria.aries.net.IConstants;
import info.jalnoria.aries.utils.SPUtils;
import info.jalnoria.aries.utils.network.NetworkUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RepairNotesActivity extends BaseActivity implements IConstants {
    /**
     * Holds this activity so the anonymous listeners and callbacks can use it as a Context.
     */
    private RepairNotesActivity act;
    @BindView(R.id.repair_notes_lv)
    ListView mListView;
    @BindView(R.id.loadingLayout)
    LoadingLayout mLoading;
    @BindView(R.id.id_include_head_title)
    TextView mTitle;
    private RepairNotesAdapter mAdapter;
    /**
     * Shared with the adapter, so it must be changed in place and followed by notifyDataSetChanged
     * rather than replaced.
     */
    private List<repairListBean.ObjectBean> mData = new ArrayList<>();
    /**
     * Compared against the launching intent's flags; a caller that sets exactly this value gets
     * the return-to-RepairActivity behaviour on back.
     */
    private int FLAG_PROPERTY_COMPANY_DETIL = 108213;
    private int flags = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_repair_notes);
        ButterKnife.bind(this);
        act = this;
        initView();
        EventBus.getDefault().register(this);

        Intent intent = getIntent();
        // Both back paths compare this value with FLAG_PROPERTY_COMPANY_DETIL; it stays 0 when the
        // intent carries no flags.
        flags = intent.getFlags();

        initListView();
        // Stays on screen until the network callback picks a final status.
        mLoading.setStatus(LoadingLayout.Loading);
        processLogic();

    }

    /**
     * 初始化listView
     */
    private void initListView() {
        mAdapter = new RepairNotesAdapter(act, mData, mListView);
        mListView.setAdapter(mAdapter);

        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // The whole record is serialized with fastjson, so the detail screen receives it
                // as one string extra and needs no second request.
                String s = JSON.toJSONString(mData.get(position));
                Intent intent = new Intent(act, RepairNoteDetilActivity.class);
                intent.putExtra("jsonString", s);
                act.startActivity(intent);

            }
        });

    }


    private void processLogic() {
        connectNet();
    }


    /**
     * Delivered on the main thread, so the request and the list update it triggers run there as
     * well; a false status is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventRefresh(RepairRefreshEvent event) {
        if (event.isStatus()) {
            processLogic();
        }
    }

    @Override
    public void onDestroy() {
        // Pairs with the register call in onCreate so events stop reaching a destroyed activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * 获取报修记录
     */
    private void connectNet() {

        if (NetworkUtils.isAvailable(act)) {

            // Falls back to 0 when no userId has been stored; the value is sent as a decimal
            // string.
            int id = (Integer) SPUtils.get(act, "userId", 0);

            OkHttpUtils.post().url(IConstants.findRepairList)
                    .addParams("userId", String.valueOf(id))
                    .build().execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    KLog.e(e.getMessage());
                    mLoading.setStatus(LoadingLayout.Error);
                }

                @Override
                public void onResponse(String response, int id) {
                    KLog.e(response);
                    // A null or non-JSON response is shown as Error.
                    if (response != null && isGoodJson(response)) {
                        repairListBean repairListBean = JSON.parseObject(response, repairListBean.class);
                        String code = repairListBean.getCode();
                        String msg = repairListBean.getMsg();
                        // Any code other than "0", for example "1", is treated as having no
                        // records and is shown as Empty, not Error.
                        if (!TextUtils.equals(code, "0")) {

                            mLoading.setStatus(LoadingLayout.Empty);

                        } else {
                            if (repairListBean.getObject() != null && repairListBean.getObject().size() > 0) {

                                // Clearing first means a refresh replaces the list instead of
                                // appending the same records again.
                                mData.clear();
                                mData.addAll(repairListBean.getObject());
                                mAdapter.notifyDataSetChanged();

                                mLoading.setStatus(LoadingLayout.Success);

                            } else {

                                mLoading.setStatus(LoadingLayout.Empty);
                            }
                        }
                    } else {
                        mLoading.setStatus(LoadingLayout.Error);
                    }
                }
            });

        } else {
            mLoading.setStatus(LoadingLayout.No_Network);
        }

    }

    private void initView() {
        mTitle.setText("报修记录");
    }

    @OnClick({R.id.id_include_head_goback})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.id_include_head_goback:
                // Uses the same rule as onKeyDown, so both back routes behave alike.
                if (flags == FLAG_PROPERTY_COMPANY_DETIL) {
                    backToRepairAct();
                } else
                    finish();
                break;
        }

    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (flags == FLAG_PROPERTY_COMPANY_DETIL) {

                backToRepairAct();

            } else
                finish();
            return true;
        }

        // Back is consumed here; other keys get the default handling.
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 回到报修界面
     */
    private void backToRepairAct() {

        Intent intent = new Intent(act, RepairActivity.class);
        // CLEAR_TOP brings an existing RepairActivity in the task to the front and closes the
        // activities above it, this one included, instead of stacking a new copy.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }
}
