/*
 * Shows one property company's details above a list of its residents' comments, and lets the user
 * send a pending repair to that company. onCreate reads the company id, the repair JSON and the
 * stored token, then starts two independent requests: connectNet1 fills the header and drives the
 * LoadingLayout status, while connectNet2 fills the comment list for one rating tab. The tab last
 * asked for is kept in fields so a reload repeats it, and a sequence counter lets only the newest
 * comment request touch the list. submit merges the company id into the repair JSON, posts it and
 * shows the server's answer in a dialog.
 */
package info.jalnoria.aries.activity.repair;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.socks.library.KLog;
import com.weavey.loading.lib.LoadingLayout;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import info.jalnoria.aries.R;
import info.jalnoria.aries.activity.BaseActivity;
import info.jalnoria.aries.net.IConstants;
import info.jalnoria.aries.net.JSONParse;
import info.jalnoria.aries.utils.SPUtils;
import info.jalnoria.aries.utils.network.NetworkUtils;
import info.jalnoria.aries.utils.picUtil.GlideLoadUtils;
import info.jalnoria.aries.widget.view.ScrollListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * 物业公司详情: the company in "iCompanyId" with its residents' comments (all, good, middle, low).
 * Submitting sends the repair in "param" to this company.
 */
public class PropertyCompanyDetilActivity extends BaseActivity implements IConstants {
    @BindView(R.id.id_include_head_title)
    TextView mTitle;
    @BindView(R.id.propertycompany_img)
    ImageView mImg;
    @BindView(R.id.propertycompany_name)
    TextView mName;
    @BindView(R.id.service_content)
    TextView mContent;
    @BindView(R.id.service_round)
    TextView mRound;
    @BindView(R.id.company_info)
    TextView mInfo;
    @BindView(R.id.detil_listView)
    ScrollListView mList;
    @BindView(R.id.loadingLayout)
    LoadingLayout mLoading;
    @BindView(R.id.detil_low)
    TextView mLowTV;
    @BindView(R.id.detil_middle)
    TextView mMiddleTV;
    @BindView(R.id.detil_good)
    TextView mGoodTV;
    @BindView(R.id.detil_all)
    TextView mAllTV;
    /**
     * Launch flags RepairNotesActivity reads to send "back" to the repair screen.
     */
    private int FLAG_PROPERTY_COMPANY_DETIL = 108213;
    /**
     * Company id from the intent, 0 when the extra is absent; it is written as a bare number into
     * every request's param JSON.
     */
    private int iCompanyId;
    /**
     * Repair JSON from the caller; submit parses it and adds iCompanyId, so when it is null or
     * empty the submission carries only the company id.
     */
    private String param;
    private String token;
    /**
     * Backing list shared with mAdapter, so it is changed in place and followed by
     * notifyDataSetChanged rather than replaced.
     */
    private List<Map<String, Object>> mComments = new ArrayList<>();
    private SimpleAdapter mAdapter;
    /**
     * Rating kind and tab of the latest connectNet2 call, kept so the reload listener asks again
     * for the tab the user was on.
     */
    private int mCommentType;
    private TextView mCommentTab;
    /**
     * Counts comment requests; each request keeps its own number and drops its reply unless that
     * number is still the latest.
     */
    private int mCommentSeq;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_property_company_detil);
        ButterKnife.bind(this);
        mTitle.setText("物业公司详情");
        iCompanyId = getIntent().getIntExtra("iCompanyId", 0);
        param = getIntent().getStringExtra("param");
        // Empty string when no token is stored; it is sent as is with every request.
        token = (String) SPUtils.get(this, "token", "");
        // Each row's "title" goes to the first text line of the list item and "content" to the
        // second.
        mAdapter = new SimpleAdapter(this, mComments, android.R.layout.simple_list_item_2,
                new String[]{"title", "content"}, new int[]{android.R.id.text1, android.R.id.text2});
        mList.setAdapter(mAdapter);
        mLoading.setOnReloadListener(new LoadingLayout.OnReloadListener() {
            @Override
            public void onReload(View v) {
                connectNet1();
                // Only reached after onCreate's first connectNet2 call, so mCommentTab is already
                // set to a tab view here.
                connectNet2(mCommentType, mCommentTab);
            }
        });
        connectNet1();
        // The list opens on the all tab, kind 0.
        connectNet2(0, mAllTV);
    }

    /**
     * 公司信息
     */
    private void connectNet1() {
        // Without network the layout shows No_Network and nothing is sent; connectNet2 makes no
        // such check.
        if (!NetworkUtils.isAvailable(this)) {
            mLoading.setStatus(LoadingLayout.No_Network);
            return;
        }
        mLoading.setStatus(LoadingLayout.Loading);
        OkHttpUtils.post().url(URL_GET_PROPERTYCOMPANY_INFO)
                .addParams("param", "{\"OP_CODE\":\"OP_REQ_REPAIR_GET_COMMUNITY_COMPANY_INFO\",\"iCompanyId\":" + iCompanyId + "}")
                .addParams("token", token)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                KLog.e(e.getMessage());
                mLoading.setStatus(LoadingLayout.Error);
            }

            @Override
            public void onResponse(String response, int id) {
                KLog.e(response);
                // Only the first entry of communityCompanyInfo is used; an empty array sets the
                // Empty status and leaves the header fields as the layout defines them.
                List<JSONObject> list = JSONParse.GetInfoArray(PropertyCompanyDetilActivity.this, response, "communityCompanyInfo");
                if (list.size() > 0) {
                    JSONObject company = list.get(0);
                    mName.setText(company.getString("strCompanyName"));
                    mContent.setText(company.getString("strServiceContent"));
                    mRound.setText(company.getString("strServiceRound"));
                    mInfo.setText(company.getString("strCompanyInfo"));
                    String image = company.getString("strCompanyImage");
                    // A null or empty image name skips the load, so the layout's own picture
                    // stays.
                    if (!TextUtils.isEmpty(image)) {
                        GlideLoadUtils.getInstance().loadImgSquare(PropertyCompanyDetilActivity.this, image, mImg);
                    }
                    mLoading.setStatus(LoadingLayout.Success);
                } else {
                    mLoading.setStatus(LoadingLayout.Empty);
                }
            }
        });
    }

    /**
     * 评价列表 of one kind: 0 all, 1 good, 2 middle, 3 low; the chosen tab is marked.
     */
    private void connectNet2(int type, TextView tab) {
        // The tab passed in, compared by reference, gets the theme colour and the other three get
        // grey, so only the chosen tab looks selected.
        for (TextView tv : new TextView[]{mAllTV, mGoodTV, mMiddleTV, mLowTV}) {
            tv.setTextColor(getResources().getColor(tv == tab ? R.color.theme_color : R.color.text_black_66));
        }
        mCommentType = type;
        mCommentTab = tab;
        // Example: onCreate takes seq 1, tapping good takes 2 and low takes 3; if the good reply
        // arrives last, 2 != 3 and it is ignored instead of adding good rows to the low list.
        final int seq = ++mCommentSeq;
        // The list is emptied before the request, so it stays empty while waiting and after an
        // error.
        mComments.clear();
        mAdapter.notifyDataSetChanged();
        OkHttpUtils.post().url(URL_GET_REPAIR_STAFF_INFO)
                .addParams("param", "{\"OP_CODE\":\"OP_REQ_REPAIR_COMPANY_COMMENT_LIST\",\"iCompanyId\":" + iCompanyId + ",\"iType\":" + type + "}")
                .addParams("token", token)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                KLog.e(e.getMessage());
                // A stale error is dropped too, so no toast appears for a tab the user has already
                // left.
                if (seq != mCommentSeq) {
                    return;
                }
                showErrorToast(PropertyCompanyDetilActivity.this, e.getMessage());
            }

            @Override
            public void onResponse(String response, int id) {
                KLog.e(response);
                if (seq != mCommentSeq) {
                    return;
                }
                // One row per comment; with strUserName "A", iStar 4 and strDate "D" the title
                // reads "A  4星  D", and fastjson's getIntValue gives 0 when iStar is missing.
                for (JSONObject comment : JSONParse.GetInfoArray(PropertyCompanyDetilActivity.this, response, "companyCommentList")) {
                    Map<String, Object> row = new HashMap<>();
                    row.put("title", comment.getString("strUserName") + "  " + comment.getIntValue("iStar") + "星  " + comment.getString("strDate"));
                    row.put("content", comment.getString("strContent"));
                    mComments.add(row);
                }
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Sends the repair to this company; on success the records open, and their "back" leads to
     * the repair screen.
     */
    private void submit() {
        if (!NetworkUtils.isAvailable(this)) {
            showNetError(this);
            return;
        }
        // Starts from the caller's repair JSON, or an empty object when none was passed, and the
        // company id overwrites any iCompanyId already in it.
        JSONObject json = TextUtils.isEmpty(param) ? new JSONObject() : JSON.parseObject(param);
        json.put("iCompanyId", iCompanyId);
        // The progress dialog is hidden in both callbacks, so every ending of the request closes
        // it.
        showPDialog();
        OkHttpUtils.post().url(URL_REPAIR_SUBMIT)
                .addParams("param", json.toJSONString())
                .addParams("token", token)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                hidePDialog();
                showErrorToast(PropertyCompanyDetilActivity.this, e.getMessage());
            }

            @Override
            public void onResponse(String response, int id) {
                hidePDialog();
                // Boolean.TRUE.equals treats a missing or null SUCCESS as failure, which then
                // shows the ERROR text.
                JSONObject result = JSONParse.GetResultMap(response);
                AlertDialog.Builder builder = new AlertDialog.Builder(PropertyCompanyDetilActivity.this);
                // Not cancelable, so the user must press the button; on success that button is the
                // only way on to the records.
                builder.setCancelable(false).setTitle("提示：");
                if (Boolean.TRUE.equals(result.getBoolean("SUCCESS"))) {
                    builder.setMessage("提交成功！").setPositiveButton("好", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            Intent intent = new Intent(PropertyCompanyDetilActivity.this, RepairNotesActivity.class);
                            intent.setFlags(FLAG_PROPERTY_COMPANY_DETIL);
                            startActivity(intent);
                            // Finishing removes this screen from the back stack, so back from the
                            // records does not land here again.
                            finish();
                        }
                    });
                } else {
                    builder.setMessage(result.getString("ERROR")).setPositiveButton("好", null);
                }
                builder.show();
            }
        });
    }

    @OnClick({R.id.detil_low, R.id.detil_middle, R.id.detil_good, R.id.detil_all, R.id.id_include_head_goback,
            R.id.company_toSubmit, R.id.clickToSee_tv, R.id.gonext_img})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.detil_all:
                connectNet2(0, mAllTV);
                break;
            case R.id.detil_good:
                connectNet2(1, mGoodTV);
                break;
            case R.id.detil_middle:
                connectNet2(2, mMiddleTV);
                break;
            case R.id.detil_low:
                connectNet2(3, mLowTV);
                break;
            case R.id.id_include_head_goback:
                finish();
                break;
            case R.id.company_toSubmit:
                submit();
                break;
            case R.id.clickToSee_tv:
            case R.id.gonext_img:
                // The text and the arrow image both open the fee-list picture for this company,
                // passing the same id.
                Intent intent = new Intent(this, RepairBillPicActivity.class);
                intent.putExtra("iCompanyId", iCompanyId);
                startActivity(intent);
                break;
        }
    }
}
