/*
 * Shows a second list of payment records, in the same way as PaymentRecordsOneFragment but
 * requesting a different endpoint path. On view creation it binds views, attaches an adapter over
 * an empty list and, when a token is stored, fetches this user's bills asynchronously; otherwise
 * it opens a login screen. The response callback reads a code/msg/object envelope, appends parsed
 * PayBillBean rows and switches between the loading layout and the no-data panel. Row taps open
 * ViewDocumentYesActivity for the tapped bill, reload taps fetch again, and onDestroy unbinds the
 * views so late callbacks stop early.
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

public class PaymentRecordsTwoFragment extends BaseFragment implements IConstants {

    /**
     * Patch hook passed to each PatchProxy.proxy call in this class; a supported result means the
     * patched code has already run, so the method returns.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Holds the binding from onCreateView; unbind in onDestroy sets noDataLL, paymentRecords_lv
     * and mLoadingLayout to null.
     */
    private Unbinder unbinder;
    /**
     * Cast from getActivity, so the host must be a PaymentRecordsActivity; it is used as the
     * Context for preferences, intents and toasts.
     */
    private PaymentRecordsActivity act;
    /**
     * Rows used by the adapter and the click handler: emptied in initView and grown by each
     * successful response.
     */
    private List<PayBillBean> dataBeanList = new ArrayList<>();
    private NewPaymentRecordsAdapter mAdapter;
    /**
     * Visible after errors, after code "1" and for an empty list; hidden only when at least one
     * bill arrives.
     */
    @BindView(R.id.payment_records_no_data_ll)
    LinearLayout noDataLL;
    @BindView(R.id.paymentRecords_lv)
    ListView paymentRecords_lv;
    @BindView(R.id.loadingLayout)
    LoadingLayout mLoadingLayout;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 4997, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        if (proxy.isSupported) {
            return (View) proxy.result;
        }
        View mView = inflater.inflate(R.layout.fragment_payment_records_one, container, false);
        // Views are bound before initView and listen run, since both use them immediately.
        unbinder = ButterKnife.bind(this, mView);
        act = (PaymentRecordsActivity) getActivity();
        initView();
        listen();


        return mView;
    }


    /**
     * Reload taps show the loading state again and fetch with the stored token (empty if none),
     * without the login redirect that initView does.
     */
    private void listen() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4998, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        mLoadingLayout.setOnReloadListener(new LoadingLayout.OnReloadListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onReload(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 5004, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                mLoadingLayout.setStatus(LoadingLayout.Loading);
                String token = (String) SPUtils.get(act, "token", "");
                connectNet(token);
            }
        });
    }

    /**
     * The adapter gets the emptied list, the layout shows Loading, and then a stored token starts
     * the fetch. Without one, a login screen opens and the layout remains in Loading.
     */
    private void initView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4999, new Class[0], Void.TYPE).isSupported) {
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
            // "is_zw_on", default false, picks ZWLoginActivity; otherwise LoginActivity opens.
            boolean is_zw_on = (boolean) SPUtils.get(act, "is_zw_on", false);
            if (is_zw_on) {
                startActivity(new Intent(act, ZWLoginActivity.class));
            } else {
                startActivity(new Intent(act, LoginActivity.class));
            }
        }
    }

    /**
     * Sends a GET with userId and returns right away; the UI changes only later, in the callback.
     */
    private void connectNet(String token) {
        if (PatchProxy.proxy(new Object[]{token}, this, changeQuickRedirect, false, 5000, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        // With no stored userId the default 0 is sent as "0".
        int userId = (int) SPUtils.get(act, "userId", 0);
        // Offline means no request, only the No_Network status; its reload tap comes back here.
        if (NetworkUtils.isAvailable(act)) {
            OkHttpUtils.get().url("https://oa.company.example/newerp/app/wyinto/getBillsOrderInfo")
                    .addParams("userId", String.valueOf(userId))
                    .build().execute(new StringCallback() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onError(Call call, Exception e, int id) {
                    if (PatchProxy.proxy(new Object[]{call, e, new Integer(id)}, this, changeQuickRedirect, false, 5005, new Class[]{Call.class, Exception.class, Integer.TYPE}, Void.TYPE).isSupported) {
                        return;
                    }
                    // Guards against callbacks that arrive after onDestroy, when unbind has
                    // already set the view fields to null.
                    if (mLoadingLayout == null) {
                        return;
                    }
                    // The Error status is set, but the no-data panel is what ends up visible,
                    // because the layout is hidden next.
                    mLoadingLayout.setStatus(LoadingLayout.Error);
                    noDataLL.setVisibility(View.VISIBLE);
                    mLoadingLayout.setVisibility(View.GONE);
                }

                @Override
                public void onResponse(String response, int id) {
                    if (PatchProxy.proxy(new Object[]{response, new Integer(id)}, this, changeQuickRedirect, false, 5006, new Class[]{String.class, Integer.TYPE}, Void.TYPE).isSupported) {
                        return;
                    }
                    if (mLoadingLayout == null) {
                        return;
                    }
                    KLog.e(response);
                    Log.i("testTwo", response);
                    // An empty body or one that fails isGoodJson is ignored, leaving the earlier
                    // Loading state on screen.
                    if (!TextUtils.isEmpty(response) && BaseFragment.isGoodJson(response)) {
                        JSONObject jsonObject = JSON.parseObject(response);
                        String msg = jsonObject.getString("msg");
                        String code = jsonObject.getString("code");
                        String object = jsonObject.getString("object");
                        // The no-data view is assumed first and is reversed only when a non-empty
                        // list arrives.
                        noDataLL.setVisibility(View.VISIBLE);
                        mLoadingLayout.setVisibility(View.GONE);
                        // "1" is the failure code: msg goes to an error toast and the status
                        // becomes Empty. Any other code is parsed as success, with "object" as a
                        // JSON array of PayBillBean.
                        if (code.equals("1")) {
                            showErrorToast(act, msg);
                            mLoadingLayout.setStatus(LoadingLayout.Empty);
                        } else {
                            List<PayBillBean> payBillBeen = JSON.parseArray(object, PayBillBean.class);
                            // Setting the item click listener on every success is harmless,
                            // because each call replaces the previous listener.
                            initData();
                            // New rows are appended to the list given to the adapter in initView;
                            // notifyDataSetChanged makes the ListView query the adapter again.
                            dataBeanList.addAll(payBillBeen);
                            mAdapter.notifyDataSetChanged();
                            mLoadingLayout.setStatus(LoadingLayout.Success);
                            // Example: a response with two bills hides the no-data panel and shows
                            // the layout in Success; an empty array keeps the panel visible.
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
     * Installs the row tap handler that opens ViewDocumentYesActivity for the bill at the tapped
     * position.
     */
    private void initData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5001, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        //在item中添加监听回调方法
        paymentRecords_lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // onItemClickEnter is matched by onItemClickExit on both the early patch return
                // and the normal end.
                NBSActionInstrumentation.onItemClickEnter(view, position, this);
                PatchProxyResult proxy = PatchProxy.proxy(new Object[]{parent, view, new Integer(position), new Long(id)}, this, changeQuickRedirect, false, 5007, new Class[]{AdapterView.class, View.class, Integer.TYPE, Long.TYPE}, Void.TYPE);
                if (proxy.isSupported) {
                    NBSActionInstrumentation.onItemClickExit();
                    return;
                }
                // The tapped position is used directly as an index into dataBeanList, which
                // therefore has to match the adapter's row order.
                String strBillNo = dataBeanList.get(position).getOrderNum();
                String strState = dataBeanList.get(position).getInvoiceStatus();
                String invoiceUrl = dataBeanList.get(position).getPdfUrl();
                // The adapter is told which row was tapped and both notifications make the list
                // redraw its rows.
                mAdapter.setClickPosition(position);
                mAdapter.notifyDataSetInvalidated();
                mAdapter.notifyDataSetChanged();
                Intent intent = new Intent(act, ViewDocumentYesActivity.class);
                // Extras carry the order number as strBillNo, the invoice status as strState, the
                // PDF URL as invoiceUrl, and projectId.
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
        if (PatchProxy.proxy(new Object[]{dataList}, this, changeQuickRedirect, false, 5002, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        //在item中添加监听回调方法
        paymentRecords_lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                NBSActionInstrumentation.onItemClickEnter(view, position, this);
                PatchProxyResult proxy = PatchProxy.proxy(new Object[]{parent, view, new Integer(position), new Long(id)}, this, changeQuickRedirect, false, 5008, new Class[]{AdapterView.class, View.class, Integer.TYPE, Long.TYPE}, Void.TYPE);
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
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5003, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Unbinding after super.onDestroy sets the views to null; any request still pending then
        // returns at its null check.
        super.onDestroy();
        unbinder.unbind();
    }

    @Override
    public int getContentViewId() {
        // Layout id given to BaseFragment; onCreateView inflates the same layout directly.
        return R.layout.fragment_payment_records_one;
    }
}
