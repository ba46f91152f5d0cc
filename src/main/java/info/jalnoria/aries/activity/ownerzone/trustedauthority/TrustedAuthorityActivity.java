/*
 * Lists users who asked to bind to the owner's house and lets the owner accept, reject or delete
 * each request. loadList posts the saved userId. On a code "0" reply it refills two parallel
 * lists: the raw JSON objects and the display strings shown by a plain ArrayAdapter. Tapping a row
 * opens a dialog whose three buttons call post with different endpoints and that row's id. A
 * successful action reloads the list so it shows the server's new state.
 */
package info.jalnoria.aries.activity.ownerzone.trustedauthority;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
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
 * 信任业主：申请绑定到我房产的用户，可同意、拒绝或删除
 */
public class TrustedAuthorityActivity extends BaseActivity implements IConstants {

    @BindView(R.id.id_include_head_title)
    TextView mTitle;
    @BindView(R.id.trusted_listView)
    ListView mListView;
    @BindView(R.id.trusted_loadingLayout)
    LoadingLayout mLoadingLayout;

    /**
     * Raw request records, kept in the same order as mRows so a tapped position finds its record.
     */
    private List<JSONObject> mData = new ArrayList<>();
    /**
     * Display strings; the ArrayAdapter holds this same list, so it is filled in place.
     */
    private List<String> mRows = new ArrayList<>();
    private ArrayAdapter<String> mAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trusted_authority);
        ButterKnife.bind(this);
        mTitle.setText("信任业主");
        mLoadingLayout.setEmptyText("暂无绑定申请");
        mLoadingLayout.setOnReloadListener(v -> loadList());
        mAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, mRows);
        mListView.setAdapter(mAdapter);
        // The position indexes mData directly, which works because loadList fills mData and mRows
        // together, one entry each per item.
        mListView.setOnItemClickListener((parent, view, position, id) -> showActions(mData.get(position)));
        loadList();
    }

    private void loadList() {
        if (!NetworkUtils.isAvailable(this)) {
            mLoadingLayout.setStatus(LoadingLayout.No_Network);
            return;
        }
        mLoadingLayout.setStatus(LoadingLayout.Loading);
        // The userId object is turned into text with String.valueOf, whatever type is stored.
        OkHttpUtils.post().url(URL_TRUSTED_RECORDS)
                .addParams("userId", String.valueOf(SPUtils.get(this, "userId", 0)))
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                KLog.e(e.getMessage());
                mLoadingLayout.setStatus(LoadingLayout.Error);
            }

            @Override
            public void onResponse(String response, int id) {
                KLog.e(response);
                // A non-JSON reply becomes an empty object, and its missing code fails the check
                // below.
                JSONObject json = isGoodJson(response) ? JSON.parseObject(response) : new JSONObject();
                if (!"0".equals(json.getString("code"))) {
                    mLoadingLayout.setStatus(LoadingLayout.Error);
                    return;
                }
                JSONArray array = json.getJSONArray("object");
                mData.clear();
                mRows.clear();
                // A null array gives an empty list and so the Empty state.
                for (int i = 0; array != null && i < array.size(); i++) {
                    JSONObject o = array.getJSONObject(i);
                    mData.add(o);
                    // userName and mobile on one line and address on the next; fastjson returns
                    // null for a missing key, which prints as "null".
                    mRows.add(o.getString("userName") + "  " + o.getString("mobile") + "\n" + o.getString("address"));
                }
                mAdapter.notifyDataSetChanged();
                mLoadingLayout.setStatus(mData.isEmpty() ? LoadingLayout.Empty : LoadingLayout.Success);
            }
        });
    }

    private void showActions(final JSONObject user) {
        new AlertDialog.Builder(this)
                .setTitle(user.getString("userName"))
                .setMessage("是否同意该用户绑定您的房产？")
                .setPositiveButton("同意", (d, w) -> post(URL_CONFIRM_YES, user))
                .setNegativeButton("拒绝", (d, w) -> post(URL_CONFIRM_NO, user))
                .setNeutralButton("删除", (d, w) -> post(URL_DELETE_DELETE, user))
                .show();
    }

    /**
     * Sends one action for the request's id together with the owner's userId; the endpoint passed
     * in decides which action it is.
     */
    private void post(String url, JSONObject user) {
        showPDialog();
        OkHttpUtils.post().url(url)
                .addParams("userId", String.valueOf(SPUtils.get(this, "userId", 0)))
                .addParams("id", user.getString("id"))
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                hidePDialog();
                showServerError(TrustedAuthorityActivity.this);
            }

            @Override
            public void onResponse(String response, int id) {
                hidePDialog();
                // Same parse fallback as loadList; on failure the toast shows the server's msg,
                // which may be null.
                JSONObject json = isGoodJson(response) ? JSON.parseObject(response) : new JSONObject();
                if ("0".equals(json.getString("code"))) {
                    showSuccessToast(TrustedAuthorityActivity.this, "操作成功");
                    // Reloads so the handled request shows its new state.
                    loadList();
                } else {
                    showErrorToast(TrustedAuthorityActivity.this, json.getString("msg"));
                }
            }
        });
    }

    @OnClick(R.id.id_include_head_goback)
    public void onClick(View v) {
        finish();
    }
}
