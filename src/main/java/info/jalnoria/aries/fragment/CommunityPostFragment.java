/*
 * Shows the notice list for the user's default community inside CommunityActivity. onCreateView
 * inflates the layout, registers with EventBus, binds the views, puts the LoadingLayout in its
 * loading state, builds the list adapter over mData and then runs initVillage. When no default
 * community is stored, initVillage asks the user to choose one; otherwise it calls processLogic.
 * processLogic posts an OP_REQ_COMMUNITY_NOTICE_LIST request and reports the outcome through the
 * LoadingLayout's Success, Empty, Error or No_Network state. A Village2YiLifeEvent with
 * isSetDefaultVillage true repeats the request.
 */
package info.jalnoria.aries.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;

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
import info.jalnoria.aries.activity.mycommunity.CommunityActivity;
import info.jalnoria.aries.activity.myvillage.MyVillagenewListActivity;
import info.jalnoria.aries.adapter.PostListAdapter;
import info.jalnoria.aries.event.Village2YiLifeEvent;
import info.jalnoria.aries.net.IConstants;
import info.jalnoria.aries.net.JSONParse;
import info.jalnoria.aries.utils.SPUtils;
import info.jalnoria.aries.utils.network.NetworkUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Description：小区公告
 */

public class CommunityPostFragment extends BaseFragment implements IConstants {
    public static ChangeQuickRedirect changeQuickRedirect;
    // 列表
    @BindView(R.id.post_listView)
    ListView mListView;
    @BindView(R.id.loadingLayout)
    LoadingLayout mLoading;

    // 常量
    private static final int FLAG_GET_PROJECT = 182;
    // 数据
    private List<JSONObject> mData = new ArrayList<>();
    private CommunityActivity act;
    /**
     * Created once in initListView over mData. Later loads change mData in place and notify this
     * adapter rather than replacing it.
     */
    private PostListAdapter mAdapter;

    public CommunityPostFragment() {
    }

    @Override
    public int getContentViewId() {
        return R.layout.fragment_community_post;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle savedInstanceState) {
        // 数据，控件，事件绑定
        PatchProxyResult patch = PatchProxy.proxy(new Object[]{inflater, group, savedInstanceState}, this, changeQuickRedirect, false, 4289, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        if (patch.isSupported) {
            return (View) patch.result;
        }
        View view = inflater.inflate(R.layout.fragment_community_post, group, false);
        EventBus.getDefault().register(this);
        ButterKnife.bind(this, view);
        act = (CommunityActivity) getActivity();
        // Set before any request, so the page stays in the loading state while the
        // default-community dialog waits for a choice.
        mLoading.setStatus(LoadingLayout.Loading);
        // Must run before initVillage so mAdapter exists before a response calls
        // notifyDataSetChanged on it.
        initListView();
        initVillage();
        return view;
    }

    private void initVillage() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4290, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // A missing propertyName falls back to "", and an empty one shows the non-cancelable
        // dialog instead of loading.
        if (TextUtils.isEmpty((String) SPUtils.get(act, "propertyName", ""))) {
            new AlertDialog.Builder(act).setTitle("提示").setMessage("请设置您的默认小区")
                    .setCancelable(false)
                    .setPositiveButton("是", new DialogInterface.OnClickListener() {
                        public static ChangeQuickRedirect changeQuickRedirect;

                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            PatchProxyResult patch = PatchProxy.proxy(new Object[]{dialog, which}, this, changeQuickRedirect, false, 4296, new Class[]{DialogInterface.class, Integer.TYPE}, Void.TYPE);
                            if (patch.isSupported) {
                                return;
                            }
                            Intent intent2 = new Intent(act, MyVillagenewListActivity.class);
                            // setFlags replaces every intent flag with the value 182 held in
                            // FLAG_GET_PROJECT.
                            intent2.setFlags(FLAG_GET_PROJECT);
                            // Started with request code 100. The list reloads here only through
                            // onEventyilife, when a Village2YiLifeEvent with isSetDefaultVillage
                            // true is posted.
                            startActivityForResult(intent2, 100);
                            dialog.dismiss();
                        }
                    }).setNegativeButton("否", new DialogInterface.OnClickListener() {
                        public static ChangeQuickRedirect changeQuickRedirect;

                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            PatchProxyResult patch = PatchProxy.proxy(new Object[]{dialog, which}, this, changeQuickRedirect, false, 4295, new Class[]{DialogInterface.class, Integer.TYPE}, Void.TYPE);
                            if (patch.isSupported) {
                                return;
                            }
                            dialog.dismiss();
                            // Declining closes the host activity, not just the dialog.
                            act.finish();
                        }
                    }).show();
        } else {
            processLogic();
        }
    }


    /***
     * 绑定village活动
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventyilife(Village2YiLifeEvent event) {
        PatchProxyResult patch = PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 4291, new Class[]{Village2YiLifeEvent.class}, Void.TYPE);
        if (patch.isSupported) {
            return;
        }
        // Delivered on the main thread, so processLogic's callbacks can change mLoading. Other
        // events are ignored.
        if (event.isSetDefaultVillage()) {
            processLogic();
        }
    }

    /**
     * Unlike the introduction page, no progress dialog is shown. All feedback goes through
     * mLoading.
     */
    private void processLogic() {
        // 请求数据
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4292, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Falls back to "" when no token is stored, and that value is sent as is.
        String token = (String) SPUtils.get(act, "token", "");
        if (NetworkUtils.isAvailable(act)) {
            // The op code travels as a JSON string in the param form field, and the token is sent
            // as a second field.
            OkHttpUtils.post().url(URL_COMMUNITY_POST)
                    .addParams("param", "{\"OP_CODE\":\"OP_REQ_COMMUNITY_NOTICE_LIST\"}")
                    .addParams("token", token)
                    .build().execute(new StringCallback() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onError(Call call, Exception e, int id) {
                    PatchProxyResult patch = PatchProxy.proxy(new Object[]{call, e, new Integer(id)}, this, changeQuickRedirect, false, 4297, new Class[]{Call.class, Exception.class, Integer.TYPE}, Void.TYPE);
                    if (patch.isSupported) {
                        return;
                    }
                    // Shows the error state. Rows already in mData stay in the adapter.
                    mLoading.setStatus(LoadingLayout.Error);
                    KLog.e(e.getMessage());
                }

                @Override
                public void onResponse(String response, int id) {
                    PatchProxyResult patch = PatchProxy.proxy(new Object[]{response, new Integer(id)}, this, changeQuickRedirect, false, 4298, new Class[]{String.class, Integer.TYPE}, Void.TYPE);
                    if (patch.isSupported) {
                        return;
                    }
                    KLog.e(response);
                    // 解析报文
                    List<JSONObject> pList = JSONParse.GetInfoArray(act, response, "activites");
                    // A null list and an empty list both lead to Empty. mData is not cleared in
                    // that case, so earlier notices stay in the adapter behind the Empty state.
                    if (pList != null && pList.size() > 0) {
                        // mAdapter was built over mData in initListView. New notices replace
                        // any already in the list.
                        mData.clear();
                        mData.addAll(pList);
                        mAdapter.notifyDataSetChanged();
                        mLoading.setStatus(LoadingLayout.Success);
                    } else {
                        mLoading.setStatus(LoadingLayout.Empty);
                    }
                }
            });
        } else {
            // Offline, no request is sent and mData is left unchanged.
            mLoading.setStatus(LoadingLayout.No_Network);
        }
    }


    /**
     * Sets up the list once per view creation. processLogic then only changes mData.
     */
    private void initListView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4293, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The adapter is given mData, which processLogic later fills.
        mAdapter = new PostListAdapter(mData, act);
        // The list and the adapter share the mData instance, which is why processLogic clears and
        // refills it instead of assigning a new list.
        mListView.setAdapter(mAdapter);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                NBSActionInstrumentation.onItemClickEnter(view, position, this);
                NBSActionInstrumentation.onItemClickExit();
            }
        });

    }

    /**
     * Unregisters in onDestroy, so the subscription lasts the fragment's whole lifetime, not just
     * its view's.
     */
    @Override
    public void onDestroy() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4294, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
