/*
 * Loads one community activity by the "id" Intent extra and lets the user sign up for it. onCreate
 * reads the id, adds a TextView header to the list for the text body, then requests the detail. On
 * success that request fills in the title, the body text and the image rows. Both requests send
 * the JSON built by param, which differs only in OP_CODE, together with the saved token. Each
 * request checks the network first and shows a progress dialog, which both callbacks hide.
 */
package info.jalnoria.aries.activity.mycommunity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.socks.library.KLog;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import info.jalnoria.aries.R;
import info.jalnoria.aries.activity.BaseActivity;
import info.jalnoria.aries.adapter.community.DetilContentImgAdapter;
import info.jalnoria.aries.net.IConstants;
import info.jalnoria.aries.net.JSONParse;
import info.jalnoria.aries.utils.SPUtils;
import info.jalnoria.aries.utils.network.NetworkUtils;

import okhttp3.Call;

/**
 * 社区活动详情：活动内容和图片，可报名
 */
public class CommunityActivityDetilActivity extends BaseActivity implements IConstants {

    @BindView(R.id.id_include_head_title)
    TextView mTitle;
    @BindView(R.id.community_activity_detil_listview)
    ListView mDetilListview;

    /**
     * Kept so the anonymous callbacks can pass this activity as a Context.
     */
    private CommunityActivityDetilActivity act;
    /**
     * Activity id from the Intent; it is 0 when the extra is absent and is sent as it is.
     */
    private int id;
    /**
     * Header row holding the text body; the image rows follow below it.
     */
    private TextView mContent;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_community_activity_detil);
        ButterKnife.bind(this);
        act = this;
        mTitle.setText("活动详情");
        id = getIntent().getIntExtra("id", 0);
        mContent = new TextView(act);
        mContent.setPadding(30, 30, 30, 30);
        // The header goes on before getDetail sets the adapter, because older ListView versions
        // refuse headers added after an adapter is set.
        mDetilListview.addHeaderView(mContent);
        getDetail();
    }

    /**
     * Builds the request body as a JSON string of the given op code and this screen's id, for
     * example {"OP_CODE":"...","id":5}.
     */
    private String param(String opCode) {
        JSONObject param = new JSONObject();
        param.put("OP_CODE", opCode);
        param.put("id", id);
        return param.toJSONString();
    }

    private void getDetail() {
        // Offline, no request is made and only the network error is shown.
        if (!NetworkUtils.isAvailable(act)) {
            showNetError(act);
            return;
        }
        showPDialog();
        OkHttpUtils.post().url(URL_COMMUNITY_ACTIVITIES_DETIL)
                .addParams("param", param("OP_REQ_COMMUNITY_ACTIVITY_DETAIL"))
                .addParams("token", (String) SPUtils.get(act, "token", ""))
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                hidePDialog();
                KLog.e(e.getMessage());
                showErrorToast(act, "加载失败，请重试");
            }

            @Override
            public void onResponse(String response, int i) {
                hidePDialog();
                KLog.e(response);
                JSONObject map = JSONParse.GetResultMap(response);
                JSONObject info = map.getJSONObject("info");
                // The screen is filled only when SUCCESS is true and info exists; otherwise it
                // keeps the title set in onCreate and an empty body.
                if (map.getBooleanValue("SUCCESS") && info != null) {
                    mTitle.setText(info.getString("strTitle"));
                    mContent.setText(info.getString("strContent"));
                    JSONArray images = info.getJSONArray("arrImages");
                    // A missing arrImages gives an empty array, so the adapter is still set and
                    // only the header row shows.
                    mDetilListview.setAdapter(new DetilContentImgAdapter(images != null ? images : new JSONArray(), act));
                }
            }
        });
    }

    /**
     * Posts the sign-up with the same id and token; the user stays on the screen whether it
     * succeeds or fails.
     */
    private void signUp() {
        if (!NetworkUtils.isAvailable(act)) {
            showNetError(act);
            return;
        }
        showPDialog();
        OkHttpUtils.post().url(URL_COMMIT_ACTIVITIES)
                .addParams("param", param("OP_REQ_SIGN_UP_COMMUNITY_ACTIVITY"))
                .addParams("token", (String) SPUtils.get(act, "token", ""))
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                hidePDialog();
                showErrorToast(act, "报名失败，请重试");
            }

            @Override
            public void onResponse(String response, int i) {
                hidePDialog();
                KLog.e(response);
                JSONObject map = JSONParse.GetResultMap(response);
                if (map.getBooleanValue("SUCCESS")) {
                    showSuccessToast(act, "报名成功");
                } else {
                    // Shows the server's ERROR text, or the fixed message when ERROR is null or
                    // empty.
                    showErrorToast(act, TextUtils.isEmpty(map.getString("ERROR")) ? "报名失败，请重试" : map.getString("ERROR"));
                }
            }
        });
    }

    /**
     * Back closes the screen; the commit button sends the sign-up request.
     */
    @OnClick({R.id.id_include_head_goback, R.id.community_activity_detil_commit})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.id_include_head_goback:
                finish();
                break;
            case R.id.community_activity_detil_commit:
                signUp();
                break;
        }
    }
}
