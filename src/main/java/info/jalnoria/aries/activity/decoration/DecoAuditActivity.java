/*
 * Shows the reason a decoration audit was refused. onCreate reads the "id" and "projectId" extras,
 * sets the title and calls getData, which posts both values to the refusal endpoint while a
 * progress dialog is shown. When the response code is "0", the "object" field is parsed into a
 * DecorationRefuseBean and its content is put into tvRefuseDetail. When the code is "1", the
 * server's msg is passed to MyToastUtil. The back button in the header closes the screen.
 */
package info.jalnoria.aries.activity.decoration;

import android.app.Activity;
import android.os.Bundle;
import androidx.fragment.app.FragmentTransaction;
import android.view.View;
import android.widget.RelativeLayout;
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
import info.jalnoria.aries.bean.Decoration.DecorationRefuseBean;
import info.jalnoria.aries.fragment.decoration.DecorationStage1Fragment;
import info.jalnoria.aries.net.IConstants;
import info.jalnoria.aries.utils.toastUtil.MyToastUtil;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

/**
 * 装修未通过
 */
public class DecoAuditActivity extends BaseActivity implements IConstants {
    @BindView(R.id.id_include_head_title)
    TextView idIncludeHeadTitle;
    /**
     * Kept as the Context passed to MyToastUtil from inside the response callback.
     */
    private Activity act;
    private String mId;
    private String mProjectId;

    private int fragmentIndex = 0;
    private FragmentTransaction mTransaction;
    private DecorationStage1Fragment startFragment;

    @BindView(R.id.id_include_head_goback)
    RelativeLayout idIncludeHeadGoback;
    @BindView(R.id.tv_refuse_detail)
    TextView tvRefuseDetail;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_decoaudit_detail);
        ButterKnife.bind(this);
        act = this;

        // getStringExtra returns null when the launching intent did not set these keys; both
        // values are sent to the request unchanged.
        mId = getIntent().getStringExtra("id");
        mProjectId = getIntent().getStringExtra("projectId");
        initView();
        getData();
    }


    private void initView() {
        idIncludeHeadTitle.setText("审核详情");
    }

    /**
     * 获取未通过原因
     */
    private void getData() {
        // Both onError and onResponse call hidePDialog, so the dialog closes whether the request
        // fails or succeeds.
        showPDialog();
        OkHttpUtils.post().url(decoration_getDecorationRefuse).addParams("id", mId).
                addParams("projectId", mProjectId).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                KLog.e(e.getMessage());
                hidePDialog();
            }

            @Override
            public void onResponse(String response, int id) {
                KLog.e(response);
                // The dialog is hidden before the body is checked, so it also closes when the
                // response is null or fails isGoodJson.
                hidePDialog();
                if (response != null && BaseActivity.isGoodJson(response)) {
                    JSONObject json = JSON.parseObject(response);
                    json.getString("msg");

                    String code = json.getString("code");
                    // Only "0" and "1" are handled; any other code leaves the refusal text empty
                    // and shows no message.
                    if ("0".equals(code)) {
                        // The "object" field is read back as a JSON string and then parsed a
                        // second time into the bean class.
                        DecorationRefuseBean refuseBean = JSON.parseObject(json.getString("object"), DecorationRefuseBean.class);
                        tvRefuseDetail.setText(refuseBean.getContent());
                    } else if ("1".equals(code)) {
                        String msg1 = json.getString("msg");
                        MyToastUtil.showNToast(act, msg1);
                    }
                }
            }
        });
    }


    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();

    }


    /**
     * Only the header back button is bound, so the id check always matches it and finishes the
     * activity.
     */
    @OnClick({R.id.id_include_head_goback})
    public void onClick(View view) {
        if (view.getId() == R.id.id_include_head_goback) {
            finish();
        }

    }

}
