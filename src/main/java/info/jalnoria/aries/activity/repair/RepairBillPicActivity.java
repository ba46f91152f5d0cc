/*
 * Fetches the fee list of the company in "iCompanyId" and shows its picture in a PhotoView, using
 * LoadingLayout for the no-network, loading, error, empty and success states; a reload repeats the
 * same request.
 */
package info.jalnoria.aries.activity.repair;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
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

import java.util.List;

import okhttp3.Call;

import uk.co.senab.photoview.PhotoView;

/**
 * 收费清单: the picture of the repair fee list of the property company in "iCompanyId".
 */
public class RepairBillPicActivity extends BaseActivity {
    @BindView(R.id.id_include_head_title)
    TextView mTitle;
    @BindView(R.id.loadingLayout)
    LoadingLayout mLoading;
    @BindView(R.id.photoview)
    PhotoView mPhotoview;
    private int iCompanyId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_repair_bill_pic);
        ButterKnife.bind(this);
        mTitle.setText("收费清单");
        // -1 when the extra is absent; it is sent to the server unchanged.
        iCompanyId = getIntent().getIntExtra("iCompanyId", -1);
        mLoading.setOnReloadListener(new LoadingLayout.OnReloadListener() {
            @Override
            public void onReload(View v) {
                connectNet();
            }
        });
        connectNet();
    }

    private void connectNet() {
        // Without network the layout shows No_Network and no request is made; a reload tries
        // again.
        if (!NetworkUtils.isAvailable(this)) {
            mLoading.setStatus(LoadingLayout.No_Network);
            return;
        }
        mLoading.setStatus(LoadingLayout.Loading);
        // The company id is joined into the param JSON as a bare number.
        String param = "{\"OP_CODE\":\"OP_REQ_REPAIR_GET_FEE_LIST\",\"iCompanyId\":" + iCompanyId + "}";
        OkHttpUtils.post().url(IConstants.URL_GET_REPAIR_LIST)
                .addParams("param", param)
                .addParams("token", (String) SPUtils.get(this, "token", ""))
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                KLog.e(e.getMessage());
                mLoading.setStatus(LoadingLayout.Error);
            }

            @Override
            public void onResponse(String response, int id) {
                KLog.e(response);
                List<JSONObject> list = JSONParse.GetInfoArray(RepairBillPicActivity.this, response, "repairFeeList");
                // Only the first entry's strImage is used; an empty list, or an entry without an
                // image, leads to the Empty status.
                String image = list.size() > 0 ? list.get(0).getString("strImage") : null;
                if (TextUtils.isEmpty(image)) {
                    mLoading.setStatus(LoadingLayout.Empty);
                } else {
                    mLoading.setStatus(LoadingLayout.Success);
                    // The status is set to Success before Glide loads the picture, so a failed
                    // image load still leaves the Success status.
                    Glide.with(RepairBillPicActivity.this).load(image).into(mPhotoview);
                }
            }
        });
    }

    @OnClick(R.id.id_include_head_goback)
    public void goback() {
        finish();
    }
}
