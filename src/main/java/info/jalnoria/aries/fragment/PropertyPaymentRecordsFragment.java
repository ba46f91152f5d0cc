/*
 * Loads the user's payment records from the general order-info endpoint into a ListView inside a
 * LoadingLayout, and opens a document screen for a tapped record. onCreateView binds the views,
 * and initView attaches the adapter to the shared list, sets Loading and sends the first request.
 * listen wires the layout's reload control to resend that request. On a usable reply, connectNet
 * stamps each bill with the given address, appends the bills, installs the row click handler
 * through initData and shows Success; otherwise it shows Empty or Error.
 */
package info.jalnoria.aries.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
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
import info.jalnoria.aries.activity.paymentRecords.ViewDocumentYesActivity;
import info.jalnoria.aries.adapter.NewPaymentRecordsAdapter;
import info.jalnoria.aries.bean.myhouseauth.AuthorHouseBean;
import info.jalnoria.aries.bean.propertyPay.PayBillBean;
import info.jalnoria.aries.net.IConstants;
import info.jalnoria.aries.utils.SPUtils;
import info.jalnoria.aries.utils.network.NetworkUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * (通用物业)物业缴费的缴费记录
 */
public class PropertyPaymentRecordsFragment extends BaseFragment {
    /**
     * Host activity, cast in onCreateView and used as the Context for preferences, connectivity
     * checks, the adapter and starting the document activity. A host other than MyBillsActivity
     * makes the cast throw.
     */
    private MyBillsActivity act;
    @BindView(R.id.paymentRecords_lv)
    ListView paymentRecords_lv; //listView
    @BindView(R.id.loadingLayout)
    LoadingLayout mLoadingLayout;
    private NewPaymentRecordsAdapter mAdapter;//自定义适配器
    /**
     * Backing rows for the adapter and for click lookups by position; the list is cleared only in
     * initView, and each successful reply appends to it.
     */
    private List<PayBillBean> dataBeanList = new ArrayList<>(); //自定义bean
    private ArrayList<AuthorHouseBean.ObjectBean> roomBeans = App.getRoomDatas();   //房间列表
    @Override
    public int getContentViewId() {
        return R.layout.fragment_property_payment_records;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getContentViewId(), container, false);
        // Binding runs first because initView and listen use the bound ListView and LoadingLayout.
        ButterKnife.bind(this, view);
        // act must be assigned before initView, whose request reads the user id and connectivity
        // through it.
        act = (MyBillsActivity) getActivity();
        initView();
        listen();
        return view;
    }

    /**
     * 重新加载
     */
    private void listen() {
        String  token = (String) SPUtils.get(act, "token", "");
        mLoadingLayout.setOnReloadListener(new LoadingLayout.OnReloadListener() {
            @Override
            public void onReload(View v) {
                // Returns the layout to Loading before resending the same request.
                mLoadingLayout.setStatus(LoadingLayout.Loading);
                connectNet("","","");   //获取账单详情
            }
        });
    }

    private void initView() {
        dataBeanList.clear();
        // The adapter receives this same list instance, so appending in onResponse and calling
        // notifyDataSetChanged is enough to show new rows.
        mAdapter = new NewPaymentRecordsAdapter(act, dataBeanList, paymentRecords_lv);
        paymentRecords_lv.setAdapter(mAdapter);
        mLoadingLayout.setStatus(LoadingLayout.Loading);
        connectNet("","","");   //获取账单详情
    }

    private void connectNet(String token,String strRoomId,String strAddress) {
        String FULL_URL = IConstants.getOrderInfo;//通用域名
        // Stored user id, 0 if none is saved; the cast requires an Integer in preferences.
        int  uid = (int) SPUtils.get(act, "userId", 0);
        // When offline, nothing is requested and the error view is shown so the user can reload.
        if (NetworkUtils.isAvailable(act)) {
            OkHttpUtils.post()
                    .url(FULL_URL)
                    .addParams("userId", String.valueOf(uid))
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int i) {
                            // Any transport failure, such as a timeout, shows Error, whose reload
                            // control resends the request.
                            mLoadingLayout.setStatus(LoadingLayout.Error);
                        }

                        @Override
                        public void onResponse(String response, int i) {
                            KLog.e(response);
                            Log.i("testOne",response);

                            // An empty or non-JSON body shows the empty view.
                            if (!TextUtils.isEmpty(response) && isGoodJson(response)) {
                                JSONObject jsObjects = JSON.parseObject(response);
                                String msg = jsObjects.getString("msg");
                                String code = jsObjects.getString("code");
                                String object = jsObjects.getString("object");
                                // A code of "1" is this endpoint's failure case: msg is toasted
                                // and Empty is shown. Any other code goes on to object.
                                if (code.equals("1")) {
                                    showErrorToast(mContext, msg);
                                    mLoadingLayout.setStatus(LoadingLayout.Empty);
                                } else if (object!=null){
                                    // object is parsed as a JSON array of PayBillBean; an empty
                                    // array [] yields no rows and the Empty state.
                                    List<PayBillBean> dataBeans = JSON.parseArray(object, PayBillBean.class);
                                    if (dataBeans.size() > 0){
                                        // Every parsed bill gets strAddress as its address before
                                        // being shown, so all bills from one call share the
                                        // address passed in.
                                        for (int j = 0;j < dataBeans.size(); j++){
                                            dataBeans.get(j).setAddress(strAddress);
                                        }
                                        // Installs the row click handler; calling it on every
                                        // success just replaces the previous listener, since a
                                        // ListView holds only one.
                                        initData();
                                        // Appends rather than replaces, so rows from earlier
                                        // successful replies stay in the list.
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
                                mLoadingLayout.setStatus(LoadingLayout.Empty);
                            }
                        }
                    });
        } else {
            mLoadingLayout.setStatus(LoadingLayout.Error);
        }
    }

    /**
     * Sets the ListView's item click listener. A tap marks the row as clicked in the adapter,
     * redraws the list, and opens ViewDocumentYesActivity with that record's order number, invoice
     * status, PDF link and project id.
     */
    private void initData() {
        //listview条目的点击监听
        paymentRecords_lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // The adapter is told which row was tapped, and the two notify calls make the list
                // rebuild its rows after the click position changes.
                mAdapter.setClickPosition(position);
                mAdapter.notifyDataSetInvalidated();
                mAdapter.notifyDataSetChanged();
                Intent intent = new Intent(act, ViewDocumentYesActivity.class);
                // position is used directly as an index into dataBeanList, the list the adapter
                // was built on.
                intent.putExtra("strBillNo", dataBeanList.get(position).getOrderNum());
                intent.putExtra("strState", dataBeanList.get(position).getInvoiceStatus()); //发票状态
                intent.putExtra("invoiceUrl", dataBeanList.get(position).getPdfUrl()); //发票链接
                intent.putExtra("projectId", dataBeanList.get(position).getProjectId());
                act.startActivity(intent);
            }
        });
    }

    private void getRoomList() {
        if (NetworkUtils.isAvailable(act)) {
            int uid = (int) SPUtils.get(act, "userId", 0);
            OkHttpUtils.post()
                    .url(IConstants.QUERY_HOUSE_LIST_NEW)
                    .addParams("userId", String.valueOf(uid))
                    .addParams("isAuthorized", "1")
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int i) {
                            if (mLoadingLayout != null)
                                mLoadingLayout.setStatus(LoadingLayout.Error);
                        }

                        @Override
                        public void onResponse(String response, int i) {
                            KLog.e(response);

                            if (!TextUtils.isEmpty(response) && isGoodJson(response)) {
                                //数据获取成功，将房屋列表保存到App中
                                AuthorHouseBean bean = JSON.parseObject(response, AuthorHouseBean.class);
                                String strTips = bean.getMsg();
                                if (strTips.contains("error")) {
                                    showErrorToast(mContext, strTips);
                                } else {
                                    List<AuthorHouseBean.ObjectBean> object = bean.getObject();
                                    if (object != null && object.size() > 0) { //房屋列表不为空
                                        App.setRoomDatas(object);
                                        roomBeans = App.getRoomDatas();
                                        for (int j = 0;j < roomBeans.size();j++) {
                                            String strRoomId = roomBeans.get(j).getRoomId();    //获取到房间ID
                                            mLoadingLayout.setStatus(LoadingLayout.Loading);
                                            connectNet("",strRoomId,roomBeans.get(j).getAddress());   //获取账单详情
                                        }
                                        if (mLoadingLayout != null)
                                            mLoadingLayout.setStatus(LoadingLayout.Success);
                                    } else {
                                        if (mLoadingLayout != null)
                                            mLoadingLayout.setStatus(LoadingLayout.Empty);
                                    }
                                }
                            } else {
                                if (mLoadingLayout != null)
                                    mLoadingLayout.setStatus(LoadingLayout.Empty);
                            }
                        }
                    });
        }
    }

}
