/*
 * Lists the gate entry records of one invitation, whose id arrives in the "invitationId" extra,
 * and lets the owner delete that invitation after confirming. loadRecords drives a LoadingLayout
 * through its no-network, loading, error, empty and success states and refills the rows behind a
 * plain ArrayAdapter. A successful delete posts FlashRecordsListEvent so listening screens can
 * refresh their invitation lists, then closes this screen.
 */
package info.jalnoria.aries.activity.ownerzone.visitor;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.socks.library.KLog;
import com.weavey.loading.lib.LoadingLayout;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import info.jalnoria.aries.R;
import info.jalnoria.aries.activity.BaseActivity;
import info.jalnoria.aries.event.visitor.FlashRecordsListEvent;
import info.jalnoria.aries.net.IConstants;
import info.jalnoria.aries.utils.SPUtils;
import info.jalnoria.aries.utils.network.NetworkUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

/**
 * 一次邀请的门禁进出记录，可删除该邀请
 */
public class VisitorInOutRecordsActivity extends BaseActivity implements IConstants {
    /**
     * Sent with both the records request and the delete request, so both act on the same
     * invitation.
     */
    private String invitationId;
    private LoadingLayout mLoadingLayout;
    /**
     * The adapter is built over this very list, so it has to be cleared and refilled in place;
     * assigning a new list would leave the adapter showing the old rows.
     */
    private final List<String> mRows = new ArrayList<>();
    private ArrayAdapter<String> mAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_visitor_inout_records);
        // The status text shown in the header area comes from the caller's "dispStatus" extra and
        // isn't changed afterwards.
        invitationId = getIntent().getStringExtra("invitationId");
        ((TextView) findViewById(R.id.id_include_head_title)).setText("进出记录");
        ((TextView) findViewById(R.id.tv_inout_status)).setText(getIntent().getStringExtra("dispStatus"));
        findViewById(R.id.id_include_head_goback).setOnClickListener(v -> finish());
        // Delete only runs from the dialog's positive button; the negative button has no listener
        // and just closes the dialog.
        findViewById(R.id.btn_inout_delete).setOnClickListener(v -> new AlertDialog.Builder(this)
                .setMessage("确认删除该邀请吗？")
                .setNegativeButton("取消", null)
                .setPositiveButton("删除", (d, w) -> delete())
                .show());
        mLoadingLayout = (LoadingLayout) findViewById(R.id.loading_inout_records);
        mLoadingLayout.setEmptyText("暂无进出记录");
        // Lets the user retry from the error or no-network state by running the whole load again.
        mLoadingLayout.setOnReloadListener(v -> loadRecords());
        mAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, mRows);
        ((ListView) findViewById(R.id.lv_inout_records)).setAdapter(mAdapter);
        loadRecords();
    }

    private void loadRecords() {
        // Without a network no request is made and only the no-network state shows; the reload
        // listener is the way to try again.
        if (!NetworkUtils.isAvailable(this)) {
            mLoadingLayout.setStatus(LoadingLayout.No_Network);
            return;
        }
        mLoadingLayout.setStatus(LoadingLayout.Loading);
        OkHttpUtils.post().url(URL_INOUT_RECORDS)
                .addParams("userId", String.valueOf(SPUtils.get(this, "userId", 0)))
                .addParams("invitationId", invitationId)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                KLog.e(e.getMessage());
                mLoadingLayout.setStatus(LoadingLayout.Error);
            }

            @Override
            public void onResponse(String response, int id) {
                KLog.e(response);
                JSONObject json = isGoodJson(response) ? JSON.parseObject(response) : new JSONObject();
                // A malformed response or any code other than "0" shows the error state and leaves
                // rows from an earlier load in the list.
                if (!"0".equals(json.getString("code"))) {
                    mLoadingLayout.setStatus(LoadingLayout.Error);
                    return;
                }
                JSONArray array = json.getJSONArray("object");
                mRows.clear();
                // The null check in the loop condition treats a missing "object" array as zero
                // records, which leads to the empty state below.
                for (int i = 0; array != null && i < array.size(); i++) {
                    JSONObject o = array.getJSONObject(i);
                    // Each row has two lines: visitor name and gate name separated by two spaces,
                    // then the entry time, with missing fields shown as "null".
                    mRows.add(o.getString("visitorName") + "  " + o.getString("gateName") + "\n" + o.getString("entryTime"));
                }
                mAdapter.notifyDataSetChanged();
                // An empty result shows the "no records" text set in onCreate instead of an empty
                // list.
                mLoadingLayout.setStatus(mRows.isEmpty() ? LoadingLayout.Empty : LoadingLayout.Success);
            }
        });
    }

    private void delete() {
        // The progress dialog is hidden first in both callbacks, so it can't stay open after
        // either outcome.
        showPDialog();
        OkHttpUtils.post().url(URL_DELETE_INOUT)
                .addParams("userId", String.valueOf(SPUtils.get(this, "userId", 0)))
                .addParams("invitationId", invitationId)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                hidePDialog();
                showServerError(VisitorInOutRecordsActivity.this);
            }

            @Override
            public void onResponse(String response, int id) {
                hidePDialog();
                JSONObject json = isGoodJson(response) ? JSON.parseObject(response) : new JSONObject();
                if ("0".equals(json.getString("code"))) {
                    showSuccessToast(VisitorInOutRecordsActivity.this, "删除成功");
                    // Sent only on success and before finish, so listening screens reload; on
                    // failure the screen stays open and shows the server's msg.
                    EventBus.getDefault().post(new FlashRecordsListEvent(true));
                    finish();
                } else {
                    showErrorToast(VisitorInOutRecordsActivity.this, json.getString("msg"));
                }
            }
        });
    }
}
