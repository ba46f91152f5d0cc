/*
 * Loads the current user's complaint and suggestion records from the server and shows them in a
 * list, with a LoadingLayout that reflects loading, success, empty, error and no-network states.
 * onCreate binds views, registers with EventBus, builds the adapter over the shared dataList,
 * shows Loading and then calls processLogic, which reads the stored token, sends the request and
 * attaches the list and reload listeners. The network callback appends the returned records to
 * dataList and refreshes the adapter. A RefreshCompalintEvent whose refresh flag is true clears
 * the list and runs processLogic again.
 */
package info.jalnoria.aries.activity.complain_suggest;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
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
import info.jalnoria.aries.adapter.ComplainRecordsAdapter;
import info.jalnoria.aries.bean.complaint.comPlaintListBean;
import info.jalnoria.aries.event.RefreshCompalintEvent;
import info.jalnoria.aries.net.IConstants;
import info.jalnoria.aries.utils.SPUtils;
import info.jalnoria.aries.utils.network.NetworkUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 投诉建议记录
 */
public class ComplainSuggestRecordsActivity extends BaseActivity implements IConstants{

    @BindView(R.id.id_include_head_title)
    TextView mTitle;
    /**
     * Keeps this activity as a Context for use inside anonymous listeners and callbacks, where
     * this would refer to the inner class.
     */
    private ComplainSuggestRecordsActivity act;
    @BindView(R.id.complainSuggestRecords_lv)
    ListView mListView;
    private ComplainRecordsAdapter mAdapter;
    /**
     * One list is shared by the adapter, the network callback (which appends to it) and the
     * refresh handler (which clears it); the adapter only shows changes after
     * notifyDataSetChanged.
     */
    private List<comPlaintListBean.ObjectBean> dataList = new ArrayList<>();
    private String token;
    @BindView(R.id.loadingLayout)
    LoadingLayout mLoadingLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_complain_suggest_records);
        ButterKnife.bind(this);
        act = this;
        // Registration is paired with the unregister in onDestroy; while registered,
        // onEventRefresh receives events on the main thread.
        EventBus.getDefault().register(this);
        initView();
        initListView();
        // Loading stays visible until connectNet switches the layout, either right away to
        // No_Network or later from the callback.
        mLoadingLayout.setStatus(LoadingLayout.Loading);
        processLogic();
    }

    private void initListView() {
        mAdapter = new ComplainRecordsAdapter(act,dataList);
        mListView.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();
    }

    private void processLogic() {
        // Falls back to an empty string when no token is stored; the cast assumes the stored value
        // is a String.
        token = (String) SPUtils.get(act, "token", "");
        connectNet(token);
        // processLogic runs again on each refresh, so the listeners are set again; each setter
        // replaces the previous listener rather than adding one.
        listen();
    }

    private void listen() {
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The click position indexes dataList directly, because the adapter was built over
                // this same list.
                comPlaintListBean.ObjectBean bean = dataList.get(position);
                bean.getId();
                Intent intent = new Intent(act, ComplainSuggestRecordDetilActivity.class);
                // The whole bean is serialized with fastjson under the key "jsonString", so the
                // detail screen has to parse it back into a bean.
                intent.putExtra("jsonString", JSON.toJSONString(bean));
                startActivity(intent);
            }
        });
        // The reload action shown by the error or empty state calls connectNet again with the
        // saved token.
        mLoadingLayout.setOnReloadListener(new LoadingLayout.OnReloadListener() {
            @Override
            public void onReload(View v) {
                connectNet(token);
            }
        });
    }

    private void connectNet(String token) {
        // Defaults to 0 when no userId is stored; the cast requires the stored value to be an
        // Integer.
        int userId = (Integer) SPUtils.get(act, "userId", 0);
        //有网络
        if (NetworkUtils.isAvailable(act)) {
            OkHttpUtils.post().url(findComplaintList)
                    .addParams("userId", String.valueOf(userId))
                    .build().execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    KLog.e(e.getMessage());
                    // A failed request only switches to the Error view and leaves dataList
                    // untouched.
                    mLoadingLayout.setStatus(LoadingLayout.Error);
                }

                @Override
                public void onResponse(String response, int id) {
                    KLog.e(response);
                    // A null body, or one that fails isGoodJson, leaves the layout status
                    // unchanged.
                    if (response != null && isGoodJson(response)) {
                        comPlaintListBean bean = JSON.parseObject(response, comPlaintListBean.class);
                        String code = bean.getCode();
                        bean.getMsg();
                        // Only code "0" counts as success; for example, code "1" falls to the else
                        // branch and shows Empty.
                        if (TextUtils.equals(code, "0") && bean != null) {
                            if (bean.getObject() != null) {
                                // Records are appended, not replaced; the only place that clears
                                // the list first is the refresh event.
                                dataList.addAll(bean.getObject());
                                mAdapter.notifyDataSetChanged();
                                mLoadingLayout.setStatus(LoadingLayout.Success);
                            } else {
                                mLoadingLayout.setStatus(LoadingLayout.Empty);
                            }
                        } else {
                            mLoadingLayout.setStatus(LoadingLayout.Empty);
                        }
                    }
                }
            });
        } else {
            mLoadingLayout.setStatus(LoadingLayout.No_Network);
        }
    }

    private void initView() {
        mTitle.setText("投诉建议记录");
    }

    @OnClick({R.id.id_include_head_goback})
    public void onClick(View view) {
        if (view.getId() == R.id.id_include_head_goback) {
            finish();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventRefresh(RefreshCompalintEvent event) {
        // Clearing and notifying before reloading removes the old rows at once, so the appended
        // results do not duplicate them.
        if (event.isRefresh()) {
            dataList.clear();
            mAdapter.notifyDataSetChanged();
            processLogic();
        }
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
