/*
 * Lists the property companies of one community and opens a company's detail screen when a row is
 * tapped. initView reads the iCommunityId and param extras, and it must run before processLogic
 * because the request is built from iCommunityId. The request posts a JSON-encoded model with an
 * operation code and the community id, plus the stored token, to URL_GET_PROPERTY_LIST. The parsed
 * getCommunityCompany array fills mData and sets the LoadingLayout to Success; otherwise the
 * layout shows Empty, Error or No_Network. Row taps forward the company id and the received param
 * string to PropertyCompanyDetilActivity, and the layout's reload action repeats the request.
 */
package info.jalnoria.aries.activity.repair;

import android.content.Intent;
import android.os.Bundle;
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
import info.jalnoria.aries.adapter.repair.PropertyCompanyAdapter;
import info.jalnoria.aries.model.repair.GetPropertyCompanyListModel;
import info.jalnoria.aries.net.IConstants;
import info.jalnoria.aries.net.JSONParse;
import info.jalnoria.aries.utils.SPUtils;
import info.jalnoria.aries.utils.network.NetworkUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 选择物业公司
 */
public class SelectPropertyCompanyActivity extends BaseActivity implements IConstants {

    private SelectPropertyCompanyActivity act;
    @BindView(R.id.id_include_head_title)
    TextView mTitle;
    @BindView(R.id.propertyCompany_lv)
    ListView mListView;
    @BindView(R.id.loadingLayout)
    LoadingLayout mLoading;
    /**
     * Kept as raw fastjson objects; the click listener reads iCompanyId from them directly.
     */
    private List<JSONObject> mData = new ArrayList<>();
    private PropertyCompanyAdapter mAdapter;
    private int iCommunityId;
    /**
     * The request does not use this value; it is only passed through unchanged to the detail
     * screen.
     */
    private String param;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_property_company);
        ButterKnife.bind(this);
        act = this;

        initView();
        initListView();

        mLoading.setStatus(LoadingLayout.Loading);
        processLogic();
    }

    /**
     * 处理业务逻辑
     */
    private void processLogic() {
        connectNet1();
        listen();
    }

    /**
     * 获取物业列表
     */
    private void connectNet1() {

        // -1 is the default used when no iCommunityId extra was given. In that case no request is
        // sent, and the layout keeps the Loading status set in onCreate.
        if (iCommunityId != -1) {

            GetPropertyCompanyListModel model = new GetPropertyCompanyListModel();
            // The operation code travels inside the param JSON together with the community id, not
            // as a separate form field.
            model.setOP_CODE("OP_REQ_REPAIR_GET_COMMUNITY_COMPANY");
            model.setICommunityId(iCommunityId);
            String paramJson = JSON.toJSONString(model);
            // An empty string is sent when no token has been stored.
            String token = (String) SPUtils.get(act, "token", "");

            if (NetworkUtils.isAvailable(act)) {

                OkHttpUtils.post().url(IConstants.URL_GET_PROPERTY_LIST)
                        .addParams("param", paramJson)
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
                        // A null or empty list from JSONParse.GetInfoArray for the
                        // getCommunityCompany key shows Empty. Any non-empty list is added and
                        // shown as Success.
                        List<JSONObject> objects = JSONParse.GetInfoArray(act, response, "getCommunityCompany");
                        if (objects != null && objects.size() > 0) {

                            mData.addAll(objects);
                            mAdapter.notifyDataSetChanged();

                            mLoading.setStatus(LoadingLayout.Success);
                        } else {
                            mLoading.setStatus(LoadingLayout.Empty);
                        }
                    }
                });

            } else {
                mLoading.setStatus(LoadingLayout.No_Network);
            }

        }
    }

    /**
     * 设置监听
     */
    private void listen() {
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // fastjson's getIntValue yields 0 when the row has no iCompanyId.
                int iCompanyId = mData.get(position).getIntValue("iCompanyId");

                Intent intent = new Intent(act, PropertyCompanyDetilActivity.class);
                intent.putExtra("iCompanyId", iCompanyId);
                intent.putExtra("param", param);
                act.startActivity(intent);

            }
        });

        // 当加载失败时，加载时
        mLoading.setOnReloadListener(new LoadingLayout.OnReloadListener() {
            @Override
            public void onReload(View v) {
                connectNet1();
            }
        });

    }

    /**
     * 初始化listView
     */
    private void initListView() {
        // Adapter and activity share mData, so every addition must be followed by
        // notifyDataSetChanged.
        mAdapter = new PropertyCompanyAdapter(mData, act);
        mListView.setAdapter(mAdapter);
    }

    private void initView() {

        mTitle.setText("报修维修");

        Intent intent = getIntent();
        // Read here because processLogic, called next in onCreate, depends on it.
        iCommunityId = intent.getIntExtra("iCommunityId", -1);
        param = intent.getStringExtra("param");

        KLog.e(iCommunityId + "iCommunityId");

    }

    @OnClick({R.id.id_include_head_goback})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.id_include_head_goback:
                finish();
                break;
        }

    }
}
