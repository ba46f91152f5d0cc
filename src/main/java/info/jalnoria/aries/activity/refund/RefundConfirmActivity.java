/*
 * Shows the agreement image for one refund application and, on confirm, posts the application id
 * to the status-update endpoint. The id and the image url both come from intent extras set by the
 * list screen. A successful reply closes this screen, and the list then reloads in its onResume.
 */
package info.jalnoria.aries.activity.refund;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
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
import info.jalnoria.aries.net.IConstants;
import info.jalnoria.aries.utils.network.NetworkUtils;
import info.jalnoria.aries.utils.picUtil.GlideLoadUtils;

import okhttp3.Call;

/**
 * 确认用电协议书：看协议图片，点确认
 */
public class RefundConfirmActivity extends BaseActivity implements IConstants {

    @BindView(R.id.include_head_userinfo_title)
    TextView mTitle;
    @BindView(R.id.refund_confirm_image)
    ImageView mRefundImage;

    private RefundConfirmActivity act;
    private String id;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refund_confirm);
        ButterKnife.bind(this);
        act = this;
        // Kept as a field because confirm sends it later; it comes from the "id" extra.
        id = getIntent().getStringExtra("id");
        mTitle.setText("确认协议");
        String imgurl = getIntent().getStringExtra("imgurl");
        // Without an image url the ImageView stays empty, but confirming still works.
        if (!TextUtils.isEmpty(imgurl)) {
            GlideLoadUtils.getInstance().loadImgNormal(act, imgurl, mRefundImage);
        }
    }

    private void confirm() {
        if (!NetworkUtils.isAvailable(act)) {
            showNetError(act);
            return;
        }
        // Both callbacks hide this dialog before doing anything else.
        showPDialog();
        OkHttpUtils.post().url(UPDATE_REFUND_STATUS)
                .addParams("id", id)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                hidePDialog();
                showErrorToast(act, "确认失败，请重试");
            }

            @Override
            public void onResponse(String response, int i) {
                hidePDialog();
                KLog.e(response);
                // object is null when the body is not valid JSON. That case and any resCode other
                // than "0" both show an error, using a fixed message when there is no resMsg to
                // show.
                JSONObject object = isGoodJson(response) ? JSON.parseObject(response) : null;
                if (object != null && TextUtils.equals("0", object.getString("resCode"))) {
                    showSuccessToast(act, "确认成功");
                    // Closing on success returns to the list, whose onResume fetches the updated
                    // status.
                    finish();
                } else {
                    showErrorToast(act, object == null ? "确认失败，请重试" : object.getString("resMsg"));
                }
            }
        });
    }

    @OnClick({R.id.include_head_userinfo_goback, R.id.refund_confirm})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.include_head_userinfo_goback:
                finish();
                break;
            case R.id.refund_confirm:
                confirm();
                break;
        }
    }
}
