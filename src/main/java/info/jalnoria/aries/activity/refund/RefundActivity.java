/*
 * Shows the current user's refund applications in a pull-to-refresh list and starts a new
 * application from the header's right button. getRefundList posts the user id, refills mData in
 * place and refreshes mAdapter, which was built on that same list. The list reloads on every
 * onResume, on pull-down and on the loading layout's reload action. Adapter callbacks open the
 * detail or confirm screens or show dialogs. The header button first asks the server whether a new
 * application is allowed, and only then opens the type chooser.
 */
package info.jalnoria.aries.activity.refund;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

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
import info.jalnoria.aries.adapter.refund.RefunListAdapter;
import info.jalnoria.aries.bean.refund.RefundBean;
import info.jalnoria.aries.net.IConstants;
import info.jalnoria.aries.utils.SPUtils;
import info.jalnoria.aries.utils.network.NetworkUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 智能退款：退款申请列表，右上角申请退款
 */
public class RefundActivity extends BaseActivity implements IConstants {

    @BindView(R.id.include_head_userinfo_right)
    TextView mRight;
    @BindView(R.id.include_head_userinfo_title)
    TextView mTitle;
    @BindView(R.id.refund_list)
    PullToRefreshListView mRefundList;
    @BindView(R.id.loadingLayout)
    LoadingLayout mLoadingLayout;

    private RefundActivity act;
    /**
     * mAdapter receives this same instance in onCreate, so getRefundList clears and refills it
     * instead of assigning a new list; that way the adapter keeps seeing the current data.
     */
    private List<RefundBean> mData = new ArrayList<>();
    private RefunListAdapter mAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refund);
        ButterKnife.bind(this);
        act = this;
        mTitle.setText("智能退款");
        mRight.setText("申请退款");
        mRight.setVisibility(View.VISIBLE);
        mAdapter = new RefunListAdapter(mData, act, new RefunListAdapter.ClickListener() {
            @Override
            public void onClickCancel(String id) {
                // 没有撤销申请的接口
            }

            // The four parts arrive as separate strings and are shown one per line in a single
            // dialog.
            @Override
            public void onClickReason(String zj, String cp, String yhk, String other) {
                new AlertDialog.Builder(act).setTitle("审核未通过原因")
                        .setMessage(zj + "\n" + cp + "\n" + yhk + "\n" + other)
                        .setPositiveButton("知道了", null).show();
            }

            // Tapping a row opens the detail screen for that application, passing its id.
            @Override
            public void onClickLayout(String id) {
                Intent intent = new Intent(act, RefundDetailActivity.class);
                intent.putExtra("id", id);
                startActivity(intent);
            }

            @Override
            public void onClickAddress(String name1, String tel1, String address1) {
                new AlertDialog.Builder(act).setTitle("资料邮寄地址")
                        .setMessage("收件人：" + name1 + "\n电话：" + tel1 + "\n地址：" + address1)
                        .setPositiveButton("知道了", null).show();
            }

            // The confirm screen needs both values: the application id, which it sends back when
            // confirming, and the url of the agreement image it displays.
            @Override
            public void onClickConfirm(String id, String imgurl) {
                Intent intent = new Intent(act, RefundConfirmActivity.class);
                intent.putExtra("id", id);
                intent.putExtra("imgurl", imgurl);
                startActivity(intent);
            }
        });
        mRefundList.setAdapter(mAdapter);
        // Only pull-down is enabled, because every load replaces the whole list and there is no
        // paging.
        mRefundList.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        mRefundList.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<android.widget.ListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<android.widget.ListView> refreshView) {
                getRefundList();
            }
        });
        mLoadingLayout.setOnReloadListener(new LoadingLayout.OnReloadListener() {
            @Override
            public void onReload(View v) {
                getRefundList();
            }
        });
    }

    @Override
    public void onResume() {
        // onResume also runs right after onCreate, so this is the first load as well; it also
        // reloads after returning from the screens this one starts.
        super.onResume();
        // 申请、签名、确认回来后刷新
        getRefundList();
    }

    private void getRefundList() {
        // Every exit path calls onRefreshComplete so the pull indicator never stays spinning.
        if (!NetworkUtils.isAvailable(act)) {
            mRefundList.onRefreshComplete();
            mLoadingLayout.setStatus(LoadingLayout.No_Network);
            return;
        }
        // The stored user id is sent as a form field of the list request.
        int userId = (int) SPUtils.get(act, "userId", 0);
        OkHttpUtils.post().url(GET_REFUND_LIST)
                .addParams("userId", String.valueOf(userId))
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                KLog.e(e.getMessage());
                mRefundList.onRefreshComplete();
                mLoadingLayout.setStatus(LoadingLayout.Error);
            }

            @Override
            public void onResponse(String response, int id) {
                KLog.e(response);
                mRefundList.onRefreshComplete();
                // Empty or malformed bodies set the Error state, from which the reload listener
                // can try again.
                if (TextUtils.isEmpty(response) || !isGoodJson(response)) {
                    mLoadingLayout.setStatus(LoadingLayout.Error);
                    return;
                }
                JSONObject object = JSON.parseObject(response);
                // Any resCode other than "0" counts as a failure, and the server's resMsg is shown
                // to the user.
                if (!TextUtils.equals("0", object.getString("resCode"))) {
                    mLoadingLayout.setStatus(LoadingLayout.Error);
                    showErrorToast(act, object.getString("resMsg"));
                    return;
                }
                List<RefundBean> list = JSON.parseArray(object.getString("obj"), RefundBean.class);
                mData.clear();
                // A missing obj yields a null list, which simply leaves mData empty, so the layout
                // shows the Empty state.
                if (list != null) {
                    mData.addAll(list);
                }
                mAdapter.notifyDataSetChanged();
                // Empty when the server returned no applications, for example obj "[]"; otherwise
                // Success.
                mLoadingLayout.setStatus(mData.isEmpty() ? LoadingLayout.Empty : LoadingLayout.Success);
            }
        });
    }

    /**
     * 先问服务器能否申请退款，能则选择退款类型
     */
    private void inquireRefundAllowed() {
        if (!NetworkUtils.isAvailable(act)) {
            showNetError(act);
            return;
        }
        showPDialog();
        int userId = (int) SPUtils.get(act, "userId", 0);
        // Here the user id is appended to the url instead of being sent as a parameter; both
        // callbacks hide the progress dialog.
        OkHttpUtils.get().url(INQUIRE_REFUND_ALLOWED + userId).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                hidePDialog();
                showServerError(act);
            }

            @Override
            public void onResponse(String response, int id) {
                hidePDialog();
                KLog.e(response);
                if (TextUtils.isEmpty(response) || !isGoodJson(response)) {
                    showServerError(act);
                    return;
                }
                JSONObject object = JSON.parseObject(response);
                // resCode "0" means an application may be started; for any other code the message
                // is shown in a dialog and no screen opens.
                if (TextUtils.equals("0", object.getString("resCode"))) {
                    startActivity(new Intent(act, RefundTypeChoseActivity.class));
                } else {
                    showIncompleteAlertDialog(act, object.getString("resMsg"));
                }
            }
        });
    }

    @OnClick({R.id.include_head_userinfo_right, R.id.include_head_userinfo_goback})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.include_head_userinfo_goback:
                finish();
                break;
            case R.id.include_head_userinfo_right:
                inquireRefundAllowed();
                break;
        }
    }
}
