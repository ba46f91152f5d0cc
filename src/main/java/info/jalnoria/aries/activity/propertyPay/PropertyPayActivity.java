/*
 * Shows the fee types for one property and opens the bill screen for the type the user picks.
 * onCreate binds the views and reads projectId and roomId from the launching intent. It then
 * attaches an adapter over an empty list and posts a request whose reply fills two parallel lists:
 * mData holds the type names the adapter shows, and dataList holds the full bill items. A tapped
 * row's position indexes dataList to pick the type value, which is passed with projectId and
 * roomId to NeedPayBillsActivity. The header's right button opens the payment records screen.
 */
package info.jalnoria.aries.activity.propertyPay;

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
import info.jalnoria.aries.activity.paymentRecords.PaymentRecordsActivity;
import info.jalnoria.aries.adapter.FeeAdapter;
import info.jalnoria.aries.bean.SelectHouseBean;
import info.jalnoria.aries.bean.propertyPay.BillItemBean;
import info.jalnoria.aries.net.IConstants;
import info.jalnoria.aries.utils.network.NetworkUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import xander.elasticity.ElasticityHelper;

public class PropertyPayActivity extends BaseActivity implements IConstants {
    private PropertyPayActivity act;

    @BindView(R.id.loadingLayout)
    LoadingLayout mLoading;
    @BindView(R.id.include_head_userinfo_title)
    TextView mTitle;
    @BindView(R.id.include_head_userinfo_right)
    TextView mRight;
    @BindView(R.id.property_listView)
    ListView mListView;

    private FeeAdapter mAdapter;
    /**
     * Type names handed to FeeAdapter when it is built; the response handler appends to this list
     * and then calls notifyDataSetChanged so the rows appear.
     */
    private List<String> mData = new ArrayList<>();
    private ArrayList<SelectHouseBean> mList;

    private String projectId;
    private String propertyType;
    private String roomId;
    /**
     * Full bill items in the same order as mData, so a list position picks the matching item's
     * type value when a row is tapped.
     */
    List<BillItemBean> dataList = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_property_pay);

        // Binding has to come before initView and the other setup calls, because they all use the
        // bound views.
        ButterKnife.bind(this);

        act = this;

        // initView must run before any row click, since listen's handler forwards the projectId
        // and roomId read here.
        initView();
        ElasticityHelper.setUpOverScroll(mListView);
        // The adapter is attached before the request goes out, so the response handler has an
        // adapter to notify.
        initListView();
        // The spinner stays until the response handler sets Success or Error.
        mLoading.setStatus(LoadingLayout.Loading);
        processLogic();
        listen();
    }

    private void initListView() {
        mAdapter = new FeeAdapter(mData, act);
        mListView.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();
    }

    private void processLogic() {
        // Builds a JSON text from the int extras communityId, buildId and roomId, each 0 when
        // absent; for example ids 3, 7 and 12 give "communityId":3, "buildId":7 and "roomId":12.
        String json = "{\n" +
                " \"OP_CODE\":\"OP_REQ_COMMUNITYFEE_FEETYPELISTS\",\n" +
                "\"communityId\":" + getIntent().getIntExtra("communityId", 0) + ",\n" +
                "\"buildId\":" + getIntent().getIntExtra("buildId", 0) + ",\n" +
                "\"roomId\":" + getIntent().getIntExtra("roomId", 0) + "\n" +
                "}";
        connectNet(json, "");
    }

    private void connectNet(String requestData, String tag) {
        // Without a network the request is skipped and showNetError runs, leaving the loading
        // layout in its Loading state.
        if (NetworkUtils.isAvailable(act)) {
            OkHttpUtils
                    .post()
                    .url(getPropertyType)
                    .addParams("projectId", projectId)
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            KLog.e(e.getMessage());
                            mLoading.setStatus(LoadingLayout.Error);
                        }
                        @Override
                        public void onResponse(String response, int id) {
                            KLog.e(response);
                            // A reply that is not well-formed JSON switches the layout to Error
                            // and adds nothing to the lists.
                            if(!isGoodJson(response)) {
                                mLoading.setStatus(LoadingLayout.Error);
                                return;
                            }
                            JSONObject jsonObject = JSON.parseObject(response);
                            String msg = jsonObject.getString("msg");
                            String code = jsonObject.getString("code");
                            String object = jsonObject.getString("object");
                            // A code of "1" means success, with object holding a JSON array of
                            // bill items; any other code shows the server's msg as a toast and
                            // switches to Error.
                            if (code.equals("1")) {
                                List<BillItemBean> billItemBeans = JSON.parseArray(object, BillItemBean.class);
                                // Names are appended in reply order, and dataList receives the
                                // same items in the same order below, so indices in the two lists
                                // line up.
                                for (int i = 0; i < billItemBeans.size(); i++) {
                                    String typeName = billItemBeans.get(i).getTypeName();
                                    mData.add(typeName);
                                }
                                mAdapter.notifyDataSetChanged();
                                mLoading.setStatus(LoadingLayout.Success);
                                dataList.addAll(billItemBeans);
                            } else {
                                mLoading.setStatus(LoadingLayout.Error);
                                showErrorToast(act, msg);
                            }
                        }
                    });

        } else {
            showNetError(act);
        }
    }
    private void listen() {
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(act, NeedPayBillsActivity.class);
                intent.putExtra("projectId", projectId);
                intent.putExtra("roomId", roomId);
                // The row position indexes dataList, whose order matches the names shown from
                // mData.
                intent.putExtra("propertyType", dataList.get(position).getTypeValue());
                startActivity(intent);
            }
        });
    }
    private void initView() {
        projectId = getIntent().getStringExtra("projectId");
        roomId = getIntent().getStringExtra("roomId");
        mTitle.setText("选择费种");
        mRight.setText("缴费记录");
    }

    @OnClick({R.id.include_head_userinfo_goback, R.id.include_head_userinfo_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.include_head_userinfo_goback:
                finish();
                break;

            case R.id.include_head_userinfo_right: {
                // Opens the payment records screen with no extras.
                Intent intent = new Intent(act, PaymentRecordsActivity.class);
                startActivity(intent);
            }
            break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
