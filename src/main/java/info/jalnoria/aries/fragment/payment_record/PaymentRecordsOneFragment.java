/*
 * Shows one list of payment records. onCreateView binds the views, attaches an adapter over an
 * empty list and, if a token is stored, requests the user's orders by userId over HTTP; with no
 * token it opens a login screen instead. The async callback parses a code/msg/object JSON envelope
 * with fastjson, fills dataBeanList and switches between the loading layout and the no-data panel.
 * Tapping a row passes that bill's order number, invoice status, PDF URL and project id to
 * ViewDocumentYesActivity. The reload action re-runs the request, and onDestroy unbinds the views,
 * which sets to null the fields the callbacks check before touching the UI.
 */
package info.jalnoria.aries.fragment.payment_record;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.socks.library.KLog;
import com.weavey.loading.lib.LoadingLayout;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import info.jalnoria.aries.App;
import info.jalnoria.aries.R;
import info.jalnoria.aries.activity.login.LoginActivity;
import info.jalnoria.aries.activity.login.ZWLoginActivity;
import info.jalnoria.aries.activity.paymentRecords.PaymentRecordsActivity;
import info.jalnoria.aries.activity.paymentRecords.ViewDocumentYesActivity;
import info.jalnoria.aries.adapter.NewPaymentRecordsAdapter;
import info.jalnoria.aries.bean.propertyPay.PayBillBean;
import info.jalnoria.aries.fragment.BaseFragment;
import info.jalnoria.aries.net.IConstants;
import info.jalnoria.aries.utils.SPUtils;
import info.jalnoria.aries.utils.network.NetworkUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class PaymentRecordsOneFragment extends BaseFragment implements IConstants {

    /**
     * Patch hook passed to every PatchProxy.proxy call in this class; when proxy(...).isSupported
     * is true the patched code has run and the method returns right after the check.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Returned by ButterKnife.bind in onCreateView; unbinding it in onDestroy sets the three bound
     * view fields back to null.
     */
    private Unbinder unbinder;
    /**
     * Hosting activity, cast in onCreateView, so this fragment must be attached to a
     * PaymentRecordsActivity or the cast throws ClassCastException.
     */
    private PaymentRecordsActivity act;
    /**
     * Rows used by the click handler and filled into the adapter: cleared in initView, appended to
     * on each successful response, and indexed by the tapped position.
     */
    private List<PayBillBean> dataBeanList = new ArrayList<>();
    private NewPaymentRecordsAdapter mAdapter;
    /**
     * No-data panel, left visible on errors, on server code "1" and on an empty list; hidden only
     * when a response carries at least one bill.
     */
    @BindView(R.id.payment_records_no_data_ll)
    LinearLayout noDataLL;
    @BindView(R.id.paymentRecords_lv)
    ListView paymentRecords_lv;
    @BindView(R.id.loadingLayout)
    LoadingLayout mLoadingLayout;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 4984, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        if (proxy.isSupported) {
            return (View) proxy.result;
        }
        View mView = inflater.inflate(R.layout.fragment_payment_records_one, container, false);
        // Binding must happen before initView and listen, because both use the bound view fields
        // at once.
        unbinder = ButterKnife.bind(this, mView);
        // initView and connectNet read preferences and start activities through this reference, so
        // it must be set before initView runs.
        act = (PaymentRecordsActivity) getActivity();
        initView();
        listen();
        return mView;
    }


    /**
     * Lets the user retry: a reload tap on the loading layout shows the loading state again and
     * calls connectNet with the stored token, or an empty string if none is stored; unlike
     * initView it never opens a login screen.
     */
    private void listen() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4985, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        mLoadingLayout.setOnReloadListener(new LoadingLayout.OnReloadListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onReload(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 4991, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                mLoadingLayout.setStatus(LoadingLayout.Loading);
                String token = (String) SPUtils.get(act, "token", "");
                connectNet(token);
            }
        });
    }

    /**
     * Points the adapter at the emptied list and shows the loading state, then either starts the
     * request or opens a login screen. With no token no request is made, so the layout stays in
     * Loading.
     */
    private void initView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4986, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        dataBeanList.clear();
        mAdapter = new NewPaymentRecordsAdapter(act, dataBeanList, paymentRecords_lv);
        paymentRecords_lv.setAdapter(mAdapter);
        mLoadingLayout.setStatus(LoadingLayout.Loading);
        String token = (String) SPUtils.get(act, "token", "");
        if (!TextUtils.isEmpty(token)) {
            connectNet(token);
        } else {
            // The stored "is_zw_on" flag, false when absent, chooses ZWLoginActivity over
            // LoginActivity.
            boolean is_zw_on = (boolean) SPUtils.get(act, "is_zw_on", false);
            if (is_zw_on) {
                startActivity(new Intent(act, ZWLoginActivity.class));
            } else {
                startActivity(new Intent(act, LoginActivity.class));
            }
        }
    }

    /**
     * Starts an asynchronous GET and returns at once; the result reaches the UI only through the
     * StringCallback below.
     */
    private void connectNet(String token) {
        if (PatchProxy.proxy(new Object[]{token}, this, changeQuickRedirect, false, 4987, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        // userId falls back to 0 when none is stored, and the request is then sent with userId=0.
        int userId = (int) SPUtils.get(act, "userId", 0);
        // When offline, no request is made and the No_Network status is shown; a reload tap then
        // calls back into this method.
        if (NetworkUtils.isAvailable(act)) {
            OkHttpUtils.get().url("https://oa.company.example/newerp/app/wyinto/getOrderInfo")
                    .addParams("userId", String.valueOf(userId))
                    .build().execute(new StringCallback() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onError(Call call, Exception e, int id) {
                    if (PatchProxy.proxy(new Object[]{call, e, new Integer(id)}, this, changeQuickRedirect, false, 4992, new Class[]{Call.class, Exception.class, Integer.TYPE}, Void.TYPE).isSupported) {
                        return;
                    }
                    // The callback can arrive after onDestroy, when unbind has set the bound views
                    // to null, so it stops here instead of throwing.
                    if (mLoadingLayout == null) {
                        return;
                    }
                    // On failure, the Error status is set, but the layout is then hidden and only
                    // the no-data panel is shown.
                    mLoadingLayout.setStatus(LoadingLayout.Error);
                    noDataLL.setVisibility(View.VISIBLE);
                    mLoadingLayout.setVisibility(View.GONE);
                }

                @Override
                public void onResponse(String response, int id) {
                    if (PatchProxy.proxy(new Object[]{response, new Integer(id)}, this, changeQuickRedirect, false, 4993, new Class[]{String.class, Integer.TYPE}, Void.TYPE).isSupported) {
                        return;
                    }
                    if (mLoadingLayout == null) {
                        return;
                    }
                    KLog.e(response);
                    Log.i("testOne", response);
                    // An empty or malformed body changes nothing, so the loading layout stays in
                    // whatever state it was in, normally Loading.
                    if (!TextUtils.isEmpty(response) && BaseFragment.isGoodJson(response)) {
                        JSONObject jsonObject = JSON.parseObject(response);
                        String msg = jsonObject.getString("msg");
                        String code = jsonObject.getString("code");
                        String object = jsonObject.getString("object");
                        // Defaults to the no-data view before code is checked; only the
                        // non-empty-list branch below switches back.
                        noDataLL.setVisibility(View.VISIBLE);
                        mLoadingLayout.setVisibility(View.GONE);

                        // Code "1" counts as failure: msg is shown as an error toast, the status
                        // becomes Empty and the no-data panel stays up. Any other code counts as
                        // success, with "object" holding a JSON array of PayBillBean.
                        if (code.equals("1")) {
                            showErrorToast(act, msg);
                            mLoadingLayout.setStatus(LoadingLayout.Empty);

                        } else {
                            List<PayBillBean> payBillBeen = JSON.parseArray(object, PayBillBean.class);
                            App.getRoomDatas();
                            // Registers the row click handler. setOnItemClickListener replaces any
                            // earlier listener, so calling this on every response still leaves
                            // only one.
                            initData();
                            // Appends to the list handed to the adapter in initView;
                            // notifyDataSetChanged then makes the ListView query the adapter
                            // again.
                            dataBeanList.addAll(payBillBeen);
                            mAdapter.notifyDataSetChanged();
                            mLoadingLayout.setStatus(LoadingLayout.Success);

                            // Example: three bills hide the no-data panel and show the layout in
                            // Success; zero bills show the panel and hide the layout.
                            if (payBillBeen.size() == 0) {
                                noDataLL.setVisibility(View.VISIBLE);
                                mLoadingLayout.setVisibility(View.GONE);
                            } else {
                                noDataLL.setVisibility(View.GONE);
                                mLoadingLayout.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                }
            });
        } else {
            mLoadingLayout.setStatus(LoadingLayout.No_Network);
        }


    }

    /**
     * Makes a row tap open ViewDocumentYesActivity for the bill at that position in dataBeanList.
     */
    private void initData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4988, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        //在item中添加监听回调方法
        paymentRecords_lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Each way out of onItemClick, including the early patch return, calls
                // onItemClickExit, so every enter call is matched by one exit.
                NBSActionInstrumentation.onItemClickEnter(view, position, this);
                PatchProxyResult proxy = PatchProxy.proxy(new Object[]{parent, view, new Integer(position), new Long(id)}, this, changeQuickRedirect, false, 4994, new Class[]{AdapterView.class, View.class, Integer.TYPE, Long.TYPE}, Void.TYPE);
                if (proxy.isSupported) {
                    NBSActionInstrumentation.onItemClickExit();
                    return;
                }
                // position indexes dataBeanList directly, so the list must hold the rows in the
                // same order the adapter shows them.
                String strBillNo = dataBeanList.get(position).getOrderNum();
                String strState = dataBeanList.get(position).getInvoiceStatus();
                String invoiceUrl = dataBeanList.get(position).getPdfUrl();
                // Stores the tapped position in the adapter, then invalidates and refreshes so the
                // rows are drawn again with it.
                mAdapter.setClickPosition(position);
                mAdapter.notifyDataSetInvalidated();
                mAdapter.notifyDataSetChanged();
                Intent intent = new Intent(act, ViewDocumentYesActivity.class);
                // The bill goes out under these keys: order number as strBillNo, invoice status as
                // strState, PDF URL as invoiceUrl, plus projectId.
                intent.putExtra("strBillNo", strBillNo);
                intent.putExtra("strState", strState);
                intent.putExtra("invoiceUrl", invoiceUrl);
                intent.putExtra("projectId", dataBeanList.get(position).getProjectId());
                act.startActivity(intent);
                NBSActionInstrumentation.onItemClickExit();
            }
        });
    }


    private void initData(final List<JSONObject> dataList) {
        if (PatchProxy.proxy(new Object[]{dataList}, this, changeQuickRedirect, false, 4989, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        //在item中添加监听回调方法
        paymentRecords_lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                NBSActionInstrumentation.onItemClickEnter(view, position, this);
                PatchProxyResult proxy = PatchProxy.proxy(new Object[]{parent, view, new Integer(position), new Long(id)}, this, changeQuickRedirect, false, 4995, new Class[]{AdapterView.class, View.class, Integer.TYPE, Long.TYPE}, Void.TYPE);
                if (proxy.isSupported) {
                    NBSActionInstrumentation.onItemClickExit();
                    return;
                }
                JSONObject jsonObject = dataList.get(position);
                String strBillNo = jsonObject.getString("strBillNo");
                String strState = jsonObject.getString("strState");
                String invoiceUrl = jsonObject.getString("invoiceUrl");
                mAdapter.setClickPosition(position);
                mAdapter.notifyDataSetInvalidated();
                mAdapter.notifyDataSetChanged();
                Intent intent = new Intent(act, ViewDocumentYesActivity.class);
                intent.putExtra("strBillNo", strBillNo);
                intent.putExtra("strState", strState);
                intent.putExtra("invoiceUrl", invoiceUrl);
                intent.putExtra("projectId", jsonObject.getString("projectId"));
                startActivity(intent);
                NBSActionInstrumentation.onItemClickExit();
            }
        });
    }

    @Override
    public void onDestroy() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4990, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // After super.onDestroy, unbinding sets the views to null, so HTTP callbacks that are
        // still pending stop at their null checks.
        super.onDestroy();
        unbinder.unbind();
    }

    @Override
    public int getContentViewId() {
        // Layout id reported to BaseFragment; the view shown here is the one onCreateView inflates
        // itself.
        return R.layout.activity_main_stage11;
    }
}
