/*
 * Fetches the signed-in user's payment records from the order-info endpoint and shows them in a
 * ListView wrapped by a LoadingLayout. onCreateView binds the views. initView then hooks an
 * adapter to the shared record list, sets Loading and sends the first request, and listen makes
 * the layout's reload control repeat that request. connectNet posts the stored user id. Its
 * callback appends the parsed records and picks the Success, Empty or Error state from
 * connectivity, transport failure and the reply's resCode and obj fields.
 */
package info.jalnoria.aries.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.socks.library.KLog;
import com.weavey.loading.lib.LoadingLayout;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import info.jalnoria.aries.App;
import info.jalnoria.aries.R;
import info.jalnoria.aries.activity.mybills.MyBillsActivity;
import info.jalnoria.aries.adapter.NyPaymentRecordsAdapter;
import info.jalnoria.aries.bean.myhouseauth.AuthorHouseBean;
import info.jalnoria.aries.bean.propertyPay.NyPayBillBean;
import info.jalnoria.aries.net.IConstants;
import info.jalnoria.aries.utils.SPUtils;
import info.jalnoria.aries.utils.network.NetworkUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 物业缴费的缴费记录
 */
public class NyPropertyPaymentRecordsFragment extends BaseFragment {
    /**
     * Host activity, cast in onCreateView and used as the Context for preferences, the
     * connectivity check and the adapter. If the fragment is hosted by anything other than
     * MyBillsActivity, the cast throws ClassCastException.
     */
    private MyBillsActivity act;
    @BindView(R.id.paymentRecords_lv)
    ListView paymentRecords_lv; //listView
    @BindView(R.id.loadingLayout)
    LoadingLayout mLoadingLayout;
    private NyPaymentRecordsAdapter mAdapter;//自定义适配器
    /**
     * Rows shown by the adapter; the list is cleared only in initView, and each successful reply
     * appends to it.
     */
    private List<NyPayBillBean> dataBeanList = new ArrayList<>(); //自定义bean
    private ArrayList<AuthorHouseBean.ObjectBean> roomBeans = App.getRoomDatas();   //房间列表
    @Override
    public int getContentViewId() {
        return R.layout.fragment_property_payment_records;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getContentViewId(), container, false);
        // Binding must come before initView and listen, because both use paymentRecords_lv and
        // mLoadingLayout.
        ButterKnife.bind(this, view);
        // Set before initView because the first request reads preferences and connectivity through
        // act.
        act = (MyBillsActivity) getActivity();
        initView();
        listen();
        return view;
    }

    private void listen() {
        String  token = (String) SPUtils.get(act, "token", "");
        // The reload control puts the layout back into Loading and repeats the same request.
        mLoadingLayout.setOnReloadListener(new LoadingLayout.OnReloadListener() {
            @Override
            public void onReload(View v) {
                mLoadingLayout.setStatus(LoadingLayout.Loading);
                connectNet("","","");   //获取账单详情
            }
        });
    }

    private void initView() {
        dataBeanList.clear();
        // The adapter is given this same list instance, so records appended in onResponse appear
        // once notifyDataSetChanged is called.
        mAdapter = new NyPaymentRecordsAdapter(act, dataBeanList, paymentRecords_lv);
        paymentRecords_lv.setAdapter(mAdapter);
        mLoadingLayout.setStatus(LoadingLayout.Loading);
        connectNet("","","");   //获取账单详情
    }

    private void connectNet(String Utoken,String strRoomId,String strAddress) {
        String FULL_URL;
        if (TextUtils.equals("guangdong", "ningyang")){
            FULL_URL = "https://property.example/app/userPay/getBillsOrderInfo";
        } else {
            FULL_URL = IConstants.getOrderInfo;
        }
        // Stored user id, which defaults to 0 when none is saved; the cast requires the stored
        // value to be an Integer.
        int  uid = (int) SPUtils.get(act, "userId", 0);
        // When offline, no request is made and the layout shows the Error state with its reload
        // control.
        if (NetworkUtils.isAvailable(act)) {
            OkHttpUtils.post()
                    .url(FULL_URL)
                    .addParams("uid", String.valueOf(uid))
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int i) {
                            // A transport failure shows Error, and from there the reload control
                            // can retry.
                            mLoadingLayout.setStatus(LoadingLayout.Error);
                        }

                        @Override
                        public void onResponse(String response, int i) {
                            KLog.e(response);
                            Log.i("testOne",response);

                            // An empty or non-JSON body shows the Error state.
                            if (!TextUtils.isEmpty(response) && isGoodJson(response)) {
                                JSONObject jsObjects = JSON.parseObject(response);
                                String msg = jsObjects.getString("resMsg");
                                String code = jsObjects.getString("resCode");
                                String object = jsObjects.getString("obj");
                                // A resCode of "0" is the failure case for this endpoint: the
                                // reply's resMsg is toasted and the list shows Empty. Any other
                                // code goes on to parse obj.
                                if (code.equals("0")) {
                                    showErrorToast(mContext, msg);
                                    mLoadingLayout.setStatus(LoadingLayout.Empty);
                                }
                                else if (object!=null){
                                    // obj must be a JSON array of bills. For example, two elements
                                    // add two rows and show Success, while [] leaves the list
                                    // untouched and shows Empty.
                                    List<NyPayBillBean> dataBeans = JSON.parseArray(object, NyPayBillBean.class);
                                    if (dataBeans.size() > 0){
                                        initData();
                                        dataBeanList.addAll(dataBeans);
                                        mAdapter.notifyDataSetChanged();
                                        mLoadingLayout.setStatus(LoadingLayout.Success);
                                    } else {
                                        mLoadingLayout.setStatus(LoadingLayout.Empty);
                                    }
                                } else {
                                mLoadingLayout.setStatus(LoadingLayout.Empty);
                                }
                            } else {
                                mLoadingLayout.setStatus(LoadingLayout.Error);
                            }
                        }
                    });
        } else {
            mLoadingLayout.setStatus(LoadingLayout.Error);
        }
    }

    private void initData() {
    }

}
