/*
 * Shows the user's saved delivery addresses, fetched from the server, and lets the user pick one.
 * onCreate binds the views and reads the launching intent's flags as a mode value. It then calls
 * processLogic, which starts connectNet; the network callback fills mDataList, builds the adapter
 * and sets the LoadingLayout to Success, Empty, Error or No_Network. When the mode value is 1010,
 * tapping a row returns that address as a JSON string under the "jsonString" extra and closes the
 * screen; in any other mode a tap only moves the highlighted row. The reload button repeats
 * connectNet, and the header buttons either leave the screen or open AddAddressActivity.
 */
package info.jalnoria.aries.activity.deliveryAddress;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.socks.library.KLog;
import com.weavey.loading.lib.LoadingLayout;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import info.jalnoria.aries.R;
import info.jalnoria.aries.activity.BaseActivity;
import info.jalnoria.aries.model.OpCodeModel;
import info.jalnoria.aries.model.Test.DeliveryAddAdapter;
import info.jalnoria.aries.net.IConstants;
import info.jalnoria.aries.utils.SPUtils;
import info.jalnoria.aries.utils.network.NetworkUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class DeliveryAddressActivity extends BaseActivity implements IConstants {
    /**
     * The network callback fills this list and the adapter is built over this same list, so the
     * rows show exactly the entries added here.
     */
    private List<JSONObject> mDataList = new ArrayList();
    @BindView(R.id.include_head_userinfo_goback)
    RelativeLayout include_head_userinfo_goback;
    @BindView(R.id.include_head_userinfo_right)
    TextView include_head_userinfo_right;
    @BindView(R.id.include_head_userinfo_title)
    TextView include_head_userinfo_title;
    @BindView(R.id.deliveryAddress_lv)
    ListView deliveryAddress_lv;
    private DeliveryAddAdapter deliveryAddAdapter;
    private DeliveryAddressActivity act;
    private String token;
    /**
     * Holds the launching intent's flags, which the item listener compares with 1010 and the back
     * handler compares with 100100.
     */
    private int flags;
    /**
     * Result code passed to every setResult call in this class.
     */
    private int RESP_CODE = 232;
    @BindView(R.id.loadingLayout)
    LoadingLayout mLoading;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_delivery_address);
        act = this;
        // Binding must happen before init and listen, because both use the bound views.
        ButterKnife.bind(this);
        init();
        // Read before listen registers the item listener, so the listener sees the mode on the
        // first tap.
        flags = getIntent().getFlags();
        mLoading.setStatus(LoadingLayout.Loading);
        processLogic();
        listen();
    }

    private void processLogic() {
        // Falls back to "" when nothing is stored; the value is kept in the field so onReload can
        // pass it again.
        token = (String) SPUtils.get(act, "token", "");
        connectNet(token);

    }

    private void listen() {
        deliveryAddress_lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                // Only in this mode does a tap return a result. The highlight is updated before
                // the address is serialized and the activity finishes.
                if (flags == 1010) {
                    deliveryAddAdapter.setSelectIndex(position);
                    deliveryAddAdapter.notifyDataSetChanged();
                    ///选中收货地址返回
                    String jsonString = JSON.toJSONString(mDataList.get(position));
                    Intent intent = new Intent();
                    intent.putExtra("jsonString", jsonString);
                    act.setResult(RESP_CODE, intent);
                    act.finish();
                } else {
                    deliveryAddAdapter.setSelectIndex(position);
                    deliveryAddAdapter.notifyDataSetChanged();
                }

            }
        });


        mLoading.setOnReloadListener(new LoadingLayout.OnReloadListener() {
            @Override
            public void onReload(View v) {
                // Setting Loading again before the retry replaces the error or empty view while
                // the new request runs.
                mLoading.setStatus(LoadingLayout.Loading);
                connectNet(token);
            }
        });

    }

    private void init() {
        include_head_userinfo_title.setText("收货地址");
        include_head_userinfo_right.setTextColor(getResources().getColor(R.color.theme_color));
        include_head_userinfo_right.setText("新增");
    }

    /**
     * 连接网络，请求收货地址列表
     *
     * @param token:登入之后token值
     */
    private void connectNet(String token) {
        OpCodeModel opCodeModel = new OpCodeModel("OP_REQ_USER_ADDRESSLIST");
        String opCodeData = JSON.toJSONString(opCodeModel);
        //获取userId
        int userId = (Integer) SPUtils.get(act, "userId", 0);
        // Clearing first makes every call, including a reload, replace the earlier entries instead
        // of adding to them.
        mDataList.clear();
        // With no network, no request is made and the layout goes straight to No_Network.
        if (NetworkUtils.isAvailable(act)) {
            OkHttpUtils
                    .get()
                    .url(URL_GET_DELIVERYADDRESS)
                    .addParams("userId", String.valueOf(userId))
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            mLoading.setStatus(LoadingLayout.Error);
                            KLog.e(e.getMessage());
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            KLog.e(response);
                            //解析json数据
                            if (!TextUtils.isEmpty(response)) {
                                JSONObject jsonObject = JSON.parseObject(response);
                                String msg = jsonObject.getString("msg");
                                String code = jsonObject.getString("code");
                                List<JSONObject> list = new ArrayList<JSONObject>();
                                if ("0".equals(code)) {
                                    JSONArray jsonArray = jsonObject.getJSONArray("object");
                                    if (jsonArray != null) {
                                        for (int i = 0; i < jsonArray.size(); i++) {
                                            list.add(jsonArray.getJSONObject(i));
                                        }
                                    }
                                    if (list.size() > 0) {
                                        mDataList.addAll(list);
                                        // Each successful load builds a new adapter and attaches
                                        // it; the item listener's setSelectIndex calls depend on
                                        // this adapter, which exists once rows are on screen.
                                        deliveryAddAdapter = new DeliveryAddAdapter(act, deliveryAddress_lv, mDataList);
                                        deliveryAddress_lv.setAdapter(deliveryAddAdapter);
                                        deliveryAddAdapter.notifyDataSetChanged();
                                        mLoading.setStatus(LoadingLayout.Success);
                                    } else {
                                        mLoading.setStatus(LoadingLayout.Empty);
                                    }
                                } else {
                                    showErrorToast(act, msg);
                                    mLoading.setStatus(LoadingLayout.Error);
                                }
                            } else {
                                mLoading.setStatus(LoadingLayout.Error);
                            }
                        }
                    });
        } else {
            mLoading.setStatus(LoadingLayout.No_Network);
        }
    }

    @OnClick({R.id.include_head_userinfo_goback, R.id.include_head_userinfo_right})
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.include_head_userinfo_goback:
                // In mode 100100 the back button sets a result with an empty "jsonString", so the
                // caller gets a result with no address; in other modes no result is set here
                // before finishing.
                if (flags == 100100) {
                    intent = new Intent();
                    intent.putExtra("jsonString", "");
                    act.setResult(RESP_CODE, intent);
                }
                finish();
                break;
            case R.id.include_head_userinfo_right:
                intent = new Intent(act, AddAddressActivity.class);
                // setFlags(0) replaces any flags on the new intent, so AddAddressActivity is
                // started with flags equal to 0.
                intent.setFlags(0);
                startActivity(intent);
                break;
            default:
                break;
        }
    }


}
