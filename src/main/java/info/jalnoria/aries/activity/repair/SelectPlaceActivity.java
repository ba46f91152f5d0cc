/*
 * Lets the user pick a repair part for a project and hands the choice back to the caller as a
 * result. The projectId extra from the launching intent is posted with the stored userId to
 * getRepairPart. A code of "0" with a non-empty "object" array fills mData and the list; other
 * outcomes set the LoadingLayout to Empty, Error or No_Network. Tapping a row highlights it
 * through the adapter, returns its label and value and finishes, while the header back button
 * returns empty strings under the same result code. The loading layout's reload action repeats the
 * same request.
 */
package info.jalnoria.aries.activity.repair;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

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
import info.jalnoria.aries.adapter.repair.selectPlaceAdapter;
import info.jalnoria.aries.bean.repair.repairPartBean;
import info.jalnoria.aries.net.IConstants;
import info.jalnoria.aries.utils.SPUtils;
import info.jalnoria.aries.utils.network.NetworkUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 选择部位
 */
public class SelectPlaceActivity extends BaseActivity implements IConstants {
    private SelectPlaceActivity act;
    @BindView(R.id.place_listview)
    ListView mListView;
    @BindView(R.id.loadingLayout)
    LoadingLayout mLoading;
    @BindView(R.id.id_include_head_title)
    TextView mTitle;
    private selectPlaceAdapter mAdapter;
    /**
     * Filled by the response callback and read by position in the click listener, so row indexes
     * match adapter positions.
     */
    private List<repairPartBean.ObjBean> mData = new ArrayList<>();
    /**
     * This field, not the framework constant, is the result code sent by both exits. The caller
     * receives 1 for a choice and for a back press alike and has to look at the extras to tell
     * them apart.
     */
    private int RESULT_OK = 1;
    private String mProjectId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_place);
        ButterKnife.bind(this);
        act = this;

        // 获取传过来的数据
        Intent intent = getIntent();
        // Null when the caller put no projectId extra; the value is posted unchanged as the
        // projectId parameter.
        mProjectId = intent.getStringExtra("projectId");

        initView();
        initListView();
        mLoading.setStatus(LoadingLayout.Loading);
        processLogic();
        listen();
    }

    /**
     * 处理业务逻辑
     */
    private void processLogic() {
        String token = (String) SPUtils.get(act, "token", "");
        getRepairPart();
    }

    /**
     * 获取部位
     */
    private void getRepairPart() {

        if (NetworkUtils.isAvailable(act)) {

            // Missing values default to 0 for userId and to an empty string for the name and the
            // mobile number.
            int userId = (Integer) SPUtils.get(act, "userId", 0);
            String userName = (String) SPUtils.get(act, "userName", "");
            String strMobile = (String) SPUtils.get(act, "strMobile", "");

            OkHttpUtils.post()
                    .url(IConstants.getRepairPart)
                    .addParams("userId", String.valueOf(userId))
                    .addParams("projectId", mProjectId)
                    .build()
                    .execute(new StringCallback() {

                        private String strCompanyTel;

                        @Override
                        public void onError(Call call, Exception e, int id) {
                            // On failure the dialog is hidden and the loading layout shows the
                            // error status.
                            hidePDialog();
                            mLoading.setStatus(LoadingLayout.Error);
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            KLog.e(response);
                            if (response != null && isGoodJson(response)) {

                                // Parsed as a generic JSONObject, so only code, msg and the object
                                // array are read; the array is converted to ObjBean items in a
                                // separate step.
                                JSONObject jsonObject = JSON.parseObject(response);
                                String code = jsonObject.getString("code");
                                String msg = jsonObject.getString("msg");

                                // Example: code "0" with three items gives Success and three rows.
                                // Code "0" with an empty array, or any other code, gives Empty.
                                if (TextUtils.equals(code, "0")) {

                                    List<repairPartBean.ObjBean> objBeen = JSON.parseArray(jsonObject.getString("object"), repairPartBean.ObjBean.class);
                                    if (objBeen.size() > 0) {
                                        mData.addAll(objBeen);
                                        mAdapter.notifyDataSetChanged();

                                        mLoading.setStatus(LoadingLayout.Success);
                                    } else {
                                        mLoading.setStatus(LoadingLayout.Empty);
                                    }

                                } else {
                                    mLoading.setStatus(LoadingLayout.Empty);
                                }

                            } else {
                                mLoading.setStatus(LoadingLayout.Error);
                            }
                        }
                    });

        } else {
            // Without a network the layout shows the no-network status.
            hidePDialog();
            mLoading.setStatus(LoadingLayout.No_Network);
        }
    }


    /**
     * 初始化listView
     */
    private void initListView() {
        mAdapter = new selectPlaceAdapter(act, mData);
        mListView.setAdapter(mAdapter);
    }

    /**
     * 设置监听
     */
    private void listen() {
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Records the tapped index in the adapter so it can mark that row before the
                // screen closes.
                mAdapter.setSelectIndex(position);
                // Invalidating and then notifying makes every visible row redraw with the new
                // selection.
                mAdapter.notifyDataSetInvalidated();
                mAdapter.notifyDataSetChanged();

                Intent intent = new Intent();
                // The caller reads the display text from "selectPlace" and the part's value from
                // "IParts".
                intent.putExtra("selectPlace", mData.get(position).getLabel());
                intent.putExtra("IParts", mData.get(position).getValue());
                // Calling finish right after setResult delivers this intent to the activity that
                // started this one for a result.
                act.setResult(RESULT_OK, intent);
                finish();
            }
        });
        mLoading.setOnReloadListener(new LoadingLayout.OnReloadListener() {
            @Override
            public void onReload(View v) {
                // Called when the user retries from an Empty, Error or No_Network state; it
                // repeats getRepairPart with the same projectId.
                String token = (String) SPUtils.get(act, "token", "");
                getRepairPart();
            }
        });

    }

    private void initView() {
        mTitle.setText("选择部位");
    }

    @OnClick({R.id.id_include_head_goback})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.id_include_head_goback:
                Intent intent = new Intent();
                // Empty strings are the only sign to the caller that no part was chosen, because
                // the result code is the same as for a real selection.
                intent.putExtra("selectPlace", "");
                intent.putExtra("IParts", "");
                act.setResult(RESULT_OK, intent);
                finish();
                break;
        }

    }
}
