/*
 * Fetches one refund application by the id in the intent and fills image views with its documents.
 * The parsed RefundBean is kept in a field that fillViews, otherImages and the click handler all
 * read, so image taps before a successful load are ignored. Optional parts (the other-documents,
 * signature and confirmation rows) are hidden when the bean has no url for them. Tapping an image
 * opens it full size. The other-documents thumbnail is the exception: it opens a list of all those
 * images.
 */
package info.jalnoria.aries.activity.refund;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.socks.library.KLog;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import info.jalnoria.aries.R;
import info.jalnoria.aries.activity.BaseActivity;
import info.jalnoria.aries.activity.showPicPop.ShowOriginPicActivity;
import info.jalnoria.aries.bean.refund.RefundBean;
import info.jalnoria.aries.net.IConstants;
import info.jalnoria.aries.utils.network.NetworkUtils;
import info.jalnoria.aries.utils.picUtil.GlideLoadUtils;

import java.util.ArrayList;
import java.util.Arrays;

import okhttp3.Call;

/**
 * 退款申请详情：各项资料图片，点图看大图
 */
public class RefundDetailActivity extends BaseActivity implements IConstants {

    @BindView(R.id.include_head_userinfo_right)
    TextView mRight;
    @BindView(R.id.include_head_userinfo_title)
    TextView mTitle;
    @BindView(R.id.img_sfzzm)
    ImageView mSfzzmImg;
    @BindView(R.id.img_sfzfm)
    ImageView mSfzfmImg;
    @BindView(R.id.img_fcz)
    ImageView mFczImg;
    @BindView(R.id.img_yhk)
    ImageView mYhkImg;
    @BindView(R.id.img_qtzl)
    ImageView mQTZLImg;
    @BindView(R.id.img_confirm)
    ImageView mConfirmImg;
    @BindView(R.id.img_sign)
    ImageView mSignImg;
    @BindView(R.id.ll_qtzl)
    LinearLayout llQtzl;
    @BindView(R.id.ll_sign)
    LinearLayout llSign;
    @BindView(R.id.ll_confirm)
    LinearLayout llConfim;
    @BindView(R.id.line_view_qtazl)
    View qtzlView;
    @BindView(R.id.line_view_confirm)
    View confirmView;
    @BindView(R.id.line_view_sign)
    View signView;

    private RefundDetailActivity act;
    /**
     * Null until getDetail succeeds with a parsable obj; onClick checks it before reading any url.
     */
    private RefundBean bean;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refund_detail);
        ButterKnife.bind(this);
        act = this;
        mTitle.setText("退款详情");
        mRight.setVisibility(View.GONE);
        // The id extra is appended directly to the detail url.
        getDetail(getIntent().getStringExtra("id"));
    }

    private void getDetail(String id) {
        if (!NetworkUtils.isAvailable(act)) {
            showNetError(act);
            return;
        }
        showPDialog();
        OkHttpUtils.get().url(GET_REFUND_DETAIL + id).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                hidePDialog();
                showErrorToast(act, "获取详情失败");
            }

            @Override
            public void onResponse(String response, int i) {
                hidePDialog();
                KLog.e(response);
                JSONObject object = isGoodJson(response) ? JSON.parseObject(response) : null;
                // Only resCode "0" fills the views; if obj parses to null, the views stay empty
                // and no error is shown.
                if (object != null && TextUtils.equals("0", object.getString("resCode"))) {
                    bean = JSON.parseObject(object.getString("obj"), RefundBean.class);
                    if (bean != null) {
                        fillViews();
                    }
                } else {
                    showErrorToast(act, object == null ? "获取详情失败" : object.getString("resMsg"));
                }
            }
        });
    }

    private void fillViews() {
        load(bean.getIdcardFrontImageUrl(), mSfzzmImg);
        load(bean.getIdcardBackImageUrl(), mSfzfmImg);
        load(bean.getHousePropertyImageUrl(), mFczImg);
        load(bean.getCreditCardImageUrl(), mYhkImg);
        // Computed once here and used for both the visibility test and the first thumbnail.
        ArrayList<String> others = otherImages();
        showPart(!others.isEmpty(), llQtzl, qtzlView);
        if (!others.isEmpty()) {
            // When there are several other images, only the first appears as a thumbnail; tapping
            // it hands all of them to RefundOtherInfoActivity.
            load(others.get(0), mQTZLImg);
        }
        showPart(!TextUtils.isEmpty(bean.getSignImageUrl()), llSign, signView);
        // load skips empty urls, so calling it for a hidden section does nothing.
        load(bean.getSignImageUrl(), mSignImg);
        showPart(!TextUtils.isEmpty(bean.getConfirmImageUrl()), llConfim, confirmView);
        load(bean.getConfirmImageUrl(), mConfirmImg);
    }

    /**
     * The server returns the other images as one comma-separated string: "a.jpg,b.jpg" becomes a
     * two-item list, and an empty or null value gives an empty list. A new list is built on every
     * call.
     */
    private ArrayList<String> otherImages() {
        ArrayList<String> list = new ArrayList<>();
        if (!TextUtils.isEmpty(bean.getOtherInformationImageUrl())) {
            list.addAll(Arrays.asList(bean.getOtherInformationImageUrl().split(",")));
        }
        return list;
    }

    /**
     * Empty or null urls leave the view unchanged instead of calling Glide.
     */
    private void load(String url, ImageView view) {
        if (!TextUtils.isEmpty(url)) {
            GlideLoadUtils.getInstance().loadImgNormal(act, url, view);
        }
    }

    /**
     * Each optional section has a separator line that is shown or hidden together with it.
     */
    private void showPart(boolean show, View part, View line) {
        part.setVisibility(show ? View.VISIBLE : View.GONE);
        line.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * No full-size screen opens for an image the application does not have.
     */
    private void showBig(String url) {
        if (!TextUtils.isEmpty(url)) {
            ShowOriginPicActivity.navigateTo(act, url);
        }
    }

    @OnClick({R.id.img_sfzzm, R.id.img_sfzfm, R.id.img_fcz, R.id.img_yhk, R.id.img_qtzl, R.id.img_confirm,
            R.id.img_sign, R.id.include_head_userinfo_goback})
    public void onClick(View v) {
        // Back is handled before the bean check, so it works while loading and after a failed
        // load.
        if (v.getId() == R.id.include_head_userinfo_goback) {
            finish();
            return;
        }
        if (bean == null) {
            return;
        }
        switch (v.getId()) {
            case R.id.img_sfzzm:
                showBig(bean.getIdcardFrontImageUrl());
                break;
            case R.id.img_sfzfm:
                showBig(bean.getIdcardBackImageUrl());
                break;
            case R.id.img_fcz:
                showBig(bean.getHousePropertyImageUrl());
                break;
            case R.id.img_yhk:
                showBig(bean.getCreditCardImageUrl());
                break;
            case R.id.img_qtzl:
                // The list goes into the intent as a string ArrayList extra, which
                // RefundOtherInfoActivity reads under the same "imgs" key.
                Intent intent = new Intent(act, RefundOtherInfoActivity.class);
                intent.putStringArrayListExtra("imgs", otherImages());
                startActivity(intent);
                break;
            case R.id.img_confirm:
                showBig(bean.getConfirmImageUrl());
                break;
            case R.id.img_sign:
                showBig(bean.getSignImageUrl());
                break;
        }
    }
}
