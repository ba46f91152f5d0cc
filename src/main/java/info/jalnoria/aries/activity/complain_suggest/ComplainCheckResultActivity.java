/*
 * Fetches and shows the handling result of one complaint. onCreate reads the complaint id and
 * stops with a network error if the device is offline. Otherwise it posts a request whose "param"
 * is JSON text carrying an operation code and the id, plus the saved token. JSONParse.GetInfoArray
 * turns the response into a list under "complaintResult". The first entry supplies the result text
 * and date; an empty list shows a placeholder instead.
 */
package info.jalnoria.aries.activity.complain_suggest;

import android.os.Bundle;
import android.view.View;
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

import java.util.List;

import okhttp3.Call;

/**
 * 处理结果: how the property office handled the complaint in "id", and when.
 */
public class ComplainCheckResultActivity extends BaseActivity implements IConstants {
    @BindView(R.id.id_include_head_title)
    TextView mTitle;
    @BindView(R.id.checkResult_content)
    TextView mContent;
    @BindView(R.id.checkResult_date)
    TextView mDate;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_complain_check_result);
        ButterKnife.bind(this);
        mTitle.setText("处理结果");
        String id = getIntent().getStringExtra("id");
        // The title is set before this check, so the header still reads correctly when offline.
        if (!NetworkUtils.isAvailable(this)) {
            showNetError(this);
            return;
        }
        showPDialog();
        OkHttpUtils.post().url(URL_COMPLAIN_CHECKRESULT)
                .addParams("param", "{\"OP_CODE\":\"OP_REQ_USER_COMPLAINT_RESULT\",\"id\":\"" + id + "\"}")
                .addParams("token", (String) SPUtils.get(this, "token", ""))
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                hidePDialog();
                showErrorToast(ComplainCheckResultActivity.this, e.getMessage());
            }

            @Override
            public void onResponse(String response, int id) {
                hidePDialog();
                KLog.e(response);
                List<JSONObject> list = JSONParse.GetInfoArray(ComplainCheckResultActivity.this, response, "complaintResult");
                // Only the first result is shown; any later entries are ignored, and with no
                // entries the date field stays as laid out.
                if (list.size() > 0) {
                    mContent.setText(list.get(0).getString("strResult"));
                    mDate.setText(list.get(0).getString("strResultDate"));
                } else {
                    mContent.setText("暂无处理结果");
                }
            }
        });
    }

    @OnClick(R.id.id_include_head_goback)
    public void onClick(View view) {
        finish();
    }
}
