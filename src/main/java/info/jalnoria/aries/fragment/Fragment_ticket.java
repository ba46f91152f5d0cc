/*
 * Shows a list of coupons of one type loaded from the server, with a LoadingLayout covering the
 * loading, error, empty and offline states. onCreateView inflates and binds the views, then
 * initData requests coupons with the saved token or, when no token is stored, starts a login
 * screen. connectNet posts the request, and its callback either fills the list through
 * TicketAdapter or sets the matching status. The reload listener set in listen repeats the
 * request. The callbacks can arrive after onDestroy has unbound the views, so they check the bound
 * fields for null first.
 */
package info.jalnoria.aries.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.socks.library.KLog;
import com.weavey.loading.lib.LoadingLayout;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import info.jalnoria.aries.R;
import info.jalnoria.aries.activity.login.LoginActivity;
import info.jalnoria.aries.activity.login.ZWLoginActivity;
import info.jalnoria.aries.adapter.TicketAdapter;
import info.jalnoria.aries.model.coupon.CouponModel;
import info.jalnoria.aries.net.IConstants;
import info.jalnoria.aries.net.JSONParse;
import info.jalnoria.aries.utils.SPUtils;
import info.jalnoria.aries.utils.network.NetworkUtils;

import java.util.List;

import okhttp3.Call;

/**
 * 优惠券预览
 */

@SuppressLint("ValidFragment")
public class Fragment_ticket extends BaseFragment implements IConstants {

    /**
     * The patch registry that each PatchProxy call in this class consults.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @BindView(R.id.ticket_lv)
    ListView mListView;

    @BindView(R.id.loadingLayout)
    LoadingLayout mLoading;

    /**
     * Replaced with the hosting activity in onCreateView when no context was passed.
     */
    Context context;
    /**
     * The coupon type sent in the request and passed to TicketAdapter. It stays 0 when the
     * no-argument constructor is used.
     */
    private int TYPE;

    /**
     * Set by ButterKnife.bind in onCreateView and released in onDestroy.
     */
    private Unbinder unbinder;


    public Fragment_ticket(int type, Context context) {
        this.TYPE = type;
        this.context = context;
    }

    public Fragment_ticket() {
    }

    @Override
    public int getContentViewId() {
        // Names the same layout that onCreateView inflates directly.
        return R.layout.fragment_fragment_ticket_no_use;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 4658, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        View mView = inflater.inflate(R.layout.fragment_fragment_ticket_no_use, container, false);
        // Binding has to happen before initData and listen, because both use mLoading.
        unbinder = ButterKnife.bind(this, mView);
        // Covers the no-argument constructor, which never sets context.
        if (context == null) {
            context = getActivity();
        }
        initData();
        listen();
        return mView;
    }

    private void listen() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4659, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        mLoading.setOnReloadListener(new LoadingLayout.OnReloadListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onReload(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 4663, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                // The reload reads the token afresh and calls connectNet even when that token is
                // empty.
                mLoading.setStatus(LoadingLayout.Loading);
                String token = (String) SPUtils.get(context, "token", "");
                connectNet(token);
            }
        });
    }

    private void initData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4660, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        // Loading is shown first. When no token is stored, this status is left as is and a login
        // screen is started instead.
        mLoading.setStatus(LoadingLayout.Loading);
        String token = (String) SPUtils.get(context, "token", "");
        if (!TextUtils.isEmpty(token)) {
            connectNet(token);
        } else {
            // The is_zw_on flag chooses which login activity opens; its default of false selects
            // LoginActivity.
            boolean is_zw = (boolean) SPUtils.get(context, "is_zw_on", false);
            if (is_zw) {
                context.startActivity(new Intent(context, ZWLoginActivity.class));
            } else {
                context.startActivity(new Intent(context, LoginActivity.class));
            }
        }
    }


    private void connectNet(String token) {
        if (PatchProxy.proxy(new Object[]{token}, this, changeQuickRedirect, false, 4661, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }

        // Without a network no request is made, and the layout shows its offline state.
        if (NetworkUtils.isAvailable(context)) {

            // This model is serialized with fastjson and sent as the form field param, with the
            // token as a second field.
            CouponModel couponModel = new CouponModel("OP_REQ_USER_CHECK_COUPON", TYPE);

            String json = JSON.toJSONString(couponModel);

            OkHttpUtils.post()
                    .url(URL_COUPON)
                    .addParams("param", json)
                    .addParams("token", token)
                    .build()
                    .execute(new StringCallback() {
                        public static ChangeQuickRedirect changeQuickRedirect;

                        @Override
                        public void onError(Call call, Exception e, int id) {
                            if (PatchProxy.proxy(new Object[]{call, e, id}, this, changeQuickRedirect, false, 4664, new Class[]{Call.class, Exception.class, int.class}, Void.TYPE).isSupported) {
                                return;
                            }
                            // The views may have been unbound while the request was in flight, in
                            // which case mLoading is null.
                            if (mLoading == null) {
                                return;
                            }
                            mLoading.setStatus(LoadingLayout.Error);
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            if (PatchProxy.proxy(new Object[]{response, id}, this, changeQuickRedirect, false, 4665, new Class[]{String.class, int.class}, Void.TYPE).isSupported) {
                                return;
                            }
                            KLog.e(response);
                            if (mLoading == null || mListView == null) {
                                return;
                            }

                            // An empty body leaves the status as it was. Otherwise a null or empty
                            // coupons array shows the empty state, and a non-empty one fills the
                            // list; for example, two coupons give a two-row adapter and Success.
                            if (!TextUtils.isEmpty(response)) {
                                List<JSONObject> list = JSONParse.GetInfoArray(context, response, "coupons");
                                if (list != null && list.size() > 0) {
                                    TicketAdapter adapter = new TicketAdapter(context, list, TYPE);
                                    mListView.setAdapter(adapter);
                                    adapter.notifyDataSetChanged();
                                    mLoading.setStatus(LoadingLayout.Success);
                                } else {
                                    mLoading.setStatus(LoadingLayout.Empty);
                                }
                            }
                        }
                    });
        } else {
            mLoading.setStatus(LoadingLayout.No_Network);
        }
    }

    @Override
    public void onDestroy() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4662, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onDestroy();
        // Unbinding nulls mListView and mLoading, which the network callbacks check before use.
        unbinder.unbind();
    }
}
