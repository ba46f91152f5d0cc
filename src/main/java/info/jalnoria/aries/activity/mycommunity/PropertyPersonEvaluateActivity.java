/*
 * Lets the user rate a property staff member with stars and an optional text of up to 200
 * characters. onCreate reads the staff id and an optional image from the Intent, limits the text
 * box and fetches the staff details to fill in name, job, phone and photo. Submitting needs at
 * least one whole star. It extends the JSON param used for the details request with nStar and
 * strContent, posts it with the saved token and closes the screen on success.
 */
package info.jalnoria.aries.activity.mycommunity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.socks.library.KLog;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import info.jalnoria.aries.R;
import info.jalnoria.aries.activity.BaseActivity;
import info.jalnoria.aries.net.IConstants;
import info.jalnoria.aries.net.JSONParse;
import info.jalnoria.aries.utils.SPUtils;
import info.jalnoria.aries.utils.network.NetworkUtils;
import info.jalnoria.aries.utils.picUtil.GlideLoadUtils;

import okhttp3.Call;

/**
 * 评价物业人员：显示人员信息，打星并写评价后提交
 */
public class PropertyPersonEvaluateActivity extends BaseActivity implements IConstants {

    @BindView(R.id.id_include_head_title)
    TextView mTitle;
    @BindView(R.id.id_include_head_goback)
    RelativeLayout idIncludeHeadGoback;
    @BindView(R.id.property_userImg)
    ImageView mUserImg;
    @BindView(R.id.community_person_name)
    TextView mName;
    @BindView(R.id.community_person_job)
    TextView mJob;
    @BindView(R.id.community_person_tel)
    TextView mTel;
    @BindView(R.id.ratingbar)
    RatingBar mRatingbar;
    @BindView(R.id.community_person_et)
    EditText mEt;
    @BindView(R.id.community_person_input)
    TextView mInput;
    @BindView(R.id.property_person_button)
    Button mButton;

    /**
     * Upper limit of the evaluation text; afterTextChanged enforces it and the counter shows it.
     */
    private static final int MAX_NUM = 200;
    /**
     * Kept so the anonymous callbacks can pass this activity as a Context.
     */
    private PropertyPersonEvaluateActivity act;
    /** 物业人员 id */
    private int id;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_property_person_evaluate);
        ButterKnife.bind(this);
        act = this;
        mTitle.setText("评价");
        id = getIntent().getIntExtra("id", 0);
        // Lets a photo appear before the details reply arrives; a non-empty strImage from the
        // server replaces it later.
        String strImage = getIntent().getStringExtra("strImage");
        if (!TextUtils.isEmpty(strImage)) {
            GlideLoadUtils.getInstance().loadImgSquare(act, strImage, mUserImg);
        }
        mEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Cuts typed or pasted text back to 200 characters, so 205 characters lose the
                // last 5. The delete fires the watcher again, and that second pass sees length 200
                // and only refreshes the counter.
                if (s.length() > MAX_NUM) {
                    s.delete(MAX_NUM, s.length());
                }
                // Counter text such as 已输入12/200个字.
                mInput.setText("已输入" + s.length() + "/" + MAX_NUM + "个字");
            }
        });
        getStaffInfo();
    }

    /**
     * Request body holding the op code and the staff id; submit parses it again to add the rating
     * fields.
     */
    private String param(String opCode) {
        JSONObject param = new JSONObject();
        param.put("OP_CODE", opCode);
        param.put("id", id);
        return param.toJSONString();
    }

    /**
     * This request shows no progress dialog, and a failure is only logged, leaving the fields as
     * they were.
     */
    private void getStaffInfo() {
        if (!NetworkUtils.isAvailable(act)) {
            showNetError(act);
            return;
        }
        OkHttpUtils.post().url(URL_PROPERTY_PERSON_INDEX)
                .addParams("param", param("OP_REQ_COMMUNITY_STAFF_INFO"))
                .addParams("token", (String) SPUtils.get(act, "token", ""))
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                KLog.e(e.getMessage());
            }

            @Override
            public void onResponse(String response, int i) {
                KLog.e(response);
                JSONObject map = JSONParse.GetResultMap(response);
                JSONObject info = map.getJSONObject("info");
                if (map.getBooleanValue("SUCCESS") && info != null) {
                    mName.setText(info.getString("strName"));
                    mJob.setText(info.getString("strType"));
                    mTel.setText(info.getString("strTel"));
                    // The photo is replaced only when the server sends a non-empty image address.
                    if (!TextUtils.isEmpty(info.getString("strImage"))) {
                        GlideLoadUtils.getInstance().loadImgSquare(act, info.getString("strImage"), mUserImg);
                    }
                }
            }
        });
    }

    private void submit() {
        // getRating returns a float and the cast truncates, so 3.5 stars sends 3 and any rating
        // below 1 becomes 0 and is refused.
        int star = (int) mRatingbar.getRating();
        if (star == 0) {
            showWarningToast(act, "请为TA打分");
            return;
        }
        // The star check runs first, so an unrated form is refused even when offline.
        if (!NetworkUtils.isAvailable(act)) {
            showNetError(act);
            return;
        }
        // Parses param's output again so the added keys sit next to the same op code and id.
        JSONObject param = JSONObject.parseObject(param("OP_REQ_RATE_COMMUNITY_STAFF"));
        param.put("nStar", star);
        // Trimmed text is sent, and an empty evaluation is allowed.
        param.put("strContent", mEt.getText().toString().trim());
        showPDialog();
        OkHttpUtils.post().url(URL_PROPERTY_PERSON_EVALUATE)
                .addParams("param", param.toJSONString())
                .addParams("token", (String) SPUtils.get(act, "token", ""))
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                hidePDialog();
                showErrorToast(act, "提交失败，请重试");
            }

            @Override
            public void onResponse(String response, int i) {
                hidePDialog();
                KLog.e(response);
                JSONObject map = JSONParse.GetResultMap(response);
                if (map.getBooleanValue("SUCCESS")) {
                    showSuccessToast(act, "评价成功");
                    // The screen closes only on success; after a failure the user stays and can
                    // submit again.
                    finish();
                } else {
                    // Shows the server's ERROR text, or the fixed message when it is null or
                    // empty.
                    showErrorToast(act, TextUtils.isEmpty(map.getString("ERROR")) ? "提交失败，请重试" : map.getString("ERROR"));
                }
            }
        });
    }

    @OnClick({R.id.id_include_head_goback, R.id.property_person_button})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.id_include_head_goback:
                finish();
                break;
            case R.id.property_person_button:
                submit();
                break;
        }
    }
}
