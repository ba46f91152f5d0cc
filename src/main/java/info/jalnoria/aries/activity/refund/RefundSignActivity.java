/*
 * Collects a handwritten signature for a refund application and attaches it in two requests. First
 * the board's bitmap is written as a PNG to the cache directory and uploaded through
 * RefundUpLoadActivity.uploadFile. Then the returned file id is posted together with the
 * application id. The progress dialog opened in submitSign stays up across both requests:
 * uploadFile hides it only on failure, and saveSign's callbacks hide it at the end.
 */
package info.jalnoria.aries.activity.refund;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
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
import info.jalnoria.aries.widget.view.HandwritingBoardView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import okhttp3.Call;

/**
 * 退款申请签名：手写签名上传后保存到申请上
 */
public class RefundSignActivity extends BaseActivity implements IConstants {

    @BindView(R.id.include_head_userinfo_right)
    TextView mRight;
    @BindView(R.id.include_head_userinfo_title)
    TextView mTitle;
    @BindView(R.id.refund_sign)
    HandwritingBoardView sign;

    private RefundSignActivity act;
    /** 退款申请 id */
    private String id;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refund_sign);
        ButterKnife.bind(this);
        act = this;
        // Set by the upload screen from the id the server returned for the new application.
        id = getIntent().getStringExtra("id");
        mTitle.setText("签名确认");
        mRight.setVisibility(View.GONE);
    }

    private void submitSign() {
        // An empty board is rejected before any network check or file write.
        if (!sign.isSigned()) {
            showWarningToast(act, "请先签名");
            return;
        }
        if (!NetworkUtils.isAvailable(act)) {
            showNetError(act);
            return;
        }
        // The same file name is reused, so each attempt overwrites the previous signature image.
        File file = new File(getCacheDir(), "refund_sign.png");
        // try-with-resources closes the stream before the upload reads the file.
        try (FileOutputStream out = new FileOutputStream(file)) {
            sign.getBitmap().compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            showErrorToast(act, "签名保存失败");
            return;
        }
        showPDialog();
        // On upload failure, uploadFile already hides the dialog and shows a toast, so nothing
        // else runs; saveSign is reached only with a server file id.
        RefundUpLoadActivity.uploadFile(act, file, new RefundUpLoadActivity.OnUploaded() {
            @Override
            public void onUploaded(String fileId) {
                saveSign(fileId);
            }
        });
    }

    /**
     * Does not open the dialog itself, because submitSign opened it before the upload.
     */
    private void saveSign(String signImageId) {
        OkHttpUtils.post().url(UPLOAD_REFUND_SIGN)
                .addParams("id", id)
                .addParams("signImageId", signImageId)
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
                JSONObject object = isGoodJson(response) ? JSON.parseObject(response) : null;
                if (object != null && TextUtils.equals("0", object.getString("resCode"))) {
                    showSuccessToast(act, "提交成功");
                    // The upload screen finished itself when it started this one, so closing here
                    // does not return to it.
                    finish();
                } else {
                    showErrorToast(act, object == null ? "提交失败，请重试" : object.getString("resMsg"));
                }
            }
        });
    }

    @OnClick({R.id.include_head_userinfo_goback, R.id.refund_sign_clear, R.id.refund_sign_confirm})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.include_head_userinfo_goback:
                finish();
                break;
            case R.id.refund_sign_clear:
                // Clearing only resets the board; nothing has been sent at that point.
                sign.clear();
                break;
            case R.id.refund_sign_confirm:
                submitSign();
                break;
        }
    }
}
