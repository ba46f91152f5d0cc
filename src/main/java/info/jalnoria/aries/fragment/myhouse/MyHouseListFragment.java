/*
 * Shows a list of the user's houses, either unverified (type 0) or verified (type 1), and hands a
 * tapped house back to the hosting activity through CallBackValue. onCreateView reads the
 * arguments, binds the views, picks an adapter in initListView, then initData posts the stored
 * user id and the type to findRoomList. The response refills the shared data list in place and
 * moves the LoadingLayout between Loading, Empty, Error and Success. A successful MyHouseAuthEvent
 * or a reload tap repeats the request. Verified results are also passed to App, SPUtils, the
 * activity and a FlashMyIndexEvent.
 */
package info.jalnoria.aries.fragment.myhouse;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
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
import info.jalnoria.aries.activity.myhouse.MyHouseListActivity;
import info.jalnoria.aries.adapter.myhouse.MyHouseListAuthAdapter;
import info.jalnoria.aries.adapter.myhouse.MyHouseListAuthNewAdapter;
import info.jalnoria.aries.adapter.myhouse.MyHouseListNoAuthAdapter;
import info.jalnoria.aries.bean.myhouseauth.AuthorHouseBean;
import info.jalnoria.aries.event.FlashMyIndexEvent;
import info.jalnoria.aries.event.myhouse.MyHouseAuthEvent;
import info.jalnoria.aries.fragment.BaseFragment;
import info.jalnoria.aries.net.IConstants;
import info.jalnoria.aries.utils.SPUtils;
import info.jalnoria.aries.utils.network.NetworkUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import xander.elasticity.ElasticityHelper;

@SuppressLint("ValidFragment")
public class MyHouseListFragment extends BaseFragment implements IConstants {
    /**
     * Checked at the start of each method; when a patch reports a call as supported, that method
     * returns at once without running its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @BindView(R.id.myhouse_lv)
    ListView mListView;
    @BindView(R.id.loadingLayout)
    LoadingLayout mLoading;

    /**
     * MONTHCARD_CODE is compared with these two codes to decide what a tap on an unverified house
     * does.
     */
    private static final int RequestCode_NoAuth = 17;
    private static final int RequestCode_Auth = 25;
    private static final int FLAGS_NOAUTH = 231;
    private MyHouseListAuthAdapter mAuthAdapter;
    private MyHouseListNoAuthAdapter mNoAuthAdapter;
    private MyHouseListAuthNewAdapter mAuthNewAdapter;
    /**
     * A single list instance is shared with whichever adapter initListView creates. Responses
     * clear and refill it in place so that adapter keeps showing it; onDestroy sets it to null.
     */
    private List<AuthorHouseBean.ObjectBean> data = new ArrayList<>();
    private Context context;
    /**
     * TYPE selects the adapter, the click behaviour and the AuditRes value sent to the server: 0
     * for unverified houses, 1 for verified ones.
     */
    private int TYPE, MONTHCARD_CODE;
    private Unbinder unbinder;
    private MyHouseListActivity act;
    /**
     * The value "myindex" makes the verified list use MyHouseListAuthNewAdapter instead of
     * MyHouseListAuthAdapter.
     */
    private String entryType;//我的--入口;

    /**
     * Values set here are replaced in onCreateView by those read from the arguments Bundle, so the
     * arguments still need to carry them.
     */
    public MyHouseListFragment(int Type, Context mContext, int requestCode) {
        this.TYPE = Type;
        this.MONTHCARD_CODE = requestCode;
    }

    public MyHouseListFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 4970, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        View view = inflater.inflate(R.layout.fragment_my_house_list, container, false);
        // Views are bound before any code touches mListView or mLoading.
        unbinder = ButterKnife.bind(this, view);
        // getArguments() must not be null here; a missing key reads as 0, which selects the
        // unverified list.
        TYPE = getArguments().getInt("type");
        MONTHCARD_CODE = getArguments().getInt("monthCard");
        entryType = getArguments().getString("entryType");
        // act and context are set before initListView because the adapters are built from them.
        act = (MyHouseListActivity) getActivity();
        // Stays registered until onDestroy unregisters it.
        EventBus.getDefault().register(this);
        context = getActivity();
        ElasticityHelper.setUpOverScroll(mListView);
        // The adapter must exist before initData, because a successful response calls
        // notifyDataSetChanged on it.
        initListView();
        mLoading.setEmptyText("抱歉，暂无相关房产！");
        initData();
        listen();
        return view;
    }

    @Override
    public void onAttach(Activity activity) {
        if (PatchProxy.proxy(new Object[]{activity}, this, changeQuickRedirect, false, 4971, new Class[]{Activity.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onAttach(activity);
        // The host activity must implement CallBackValue, or this cast throws ClassCastException.
        callBackValue = (CallBackValue) getActivity();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHouseAuthEvent(MyHouseAuthEvent event) {
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 4972, new Class[]{MyHouseAuthEvent.class}, Void.TYPE).isSupported) {
            return;
        }
        // The list is reloaded only when the event reports success.
        if (event.isSuccess()) {
            initData();// 加载数据
        }
    }

    //房屋列表由ListView实现;
    private void initListView() {//房屋列表初始化>未/已认证房产列表区分;
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4973, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // A TYPE other than 0 or 1 gets no adapter and no click listener.
        switch (TYPE) {
            case 0://未认证房产列表;
                mNoAuthAdapter = new MyHouseListNoAuthAdapter(act, data);
                mListView.setAdapter(mNoAuthAdapter);
                mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @SuppressLint("WrongConstant")
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // Every return path calls onItemClickExit to pair with this enter call.
                        NBSActionInstrumentation.onItemClickEnter(view, position, this);
                        if (PatchProxy.proxy(new Object[]{parent, view, new Integer(position), new Long(id)}, this, changeQuickRedirect, false, 4978, new Class[]{AdapterView.class, View.class, Integer.TYPE, Long.TYPE}, Void.TYPE).isSupported) {
                            NBSActionInstrumentation.onItemClickExit();
                            return;
                        }
                        AuthorHouseBean.ObjectBean unit = data.get(position);
                        String roomId = unit.getRoomId();
                        int idType = unit.getIdType();
                        // idType is stored before the request-code check, so it is saved even when
                        // the tap is rejected.
                        SPUtils.put(act, "idType", idType);
                        String address = unit.getRoomName();
                        // With code 17 the house goes to the host. With 25 the user is told to
                        // choose a verified house. Any other code only stores idType.
                        if (MONTHCARD_CODE == RequestCode_NoAuth) {
                            callBackValue.SendMessageNo(unit);
                            callBackValue.SendMessageValue(address, roomId, unit.getProjectId(), 0);
                        } else if (MONTHCARD_CODE == RequestCode_Auth) {
                            showErrorToast(act, "请选择已认证的房产！");
                        }
                        NBSActionInstrumentation.onItemClickExit();
                    }
                });
                break;
            case 1://已认证房产列表;
                // The same entryType test is repeated when a response arrives, so the adapter
                // notified there is the one attached here.
                if (entryType != null && "myindex".equals(entryType)) {
                    mAuthNewAdapter = new MyHouseListAuthNewAdapter(context, data);
                    mListView.setAdapter(mAuthNewAdapter);
                } else {
                    mAuthAdapter = new MyHouseListAuthAdapter(context, data);
                    mListView.setAdapter(mAuthAdapter);
                }
                mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        NBSActionInstrumentation.onItemClickEnter(view, position, this);
                        if (PatchProxy.proxy(new Object[]{parent, view, new Integer(position), new Long(id)}, this, changeQuickRedirect, false, 4979, new Class[]{AdapterView.class, View.class, Integer.TYPE, Long.TYPE}, Void.TYPE).isSupported) {
                            NBSActionInstrumentation.onItemClickExit();
                            return;
                        }
                        AuthorHouseBean.ObjectBean unit = data.get(position);
                        // The tapped verified house is also kept in App.houseBean.
                        App.houseBean = unit;
                        String roomId = unit.getRoomId();
                        String address = unit.getAddress();
                        // Both branches pass the same values, so every tap hands the host the unit
                        // with its address, room id and project id. The unverified list sends the
                        // room name in that place instead.
                        if (MONTHCARD_CODE == RequestCode_Auth) {
                            callBackValue.SendMessageNo(unit);
                            callBackValue.SendMessageValue(address, roomId, unit.getProjectId(), 0);
                        } else {
                            callBackValue.SendMessageNo(unit);
                            callBackValue.SendMessageValue(address, roomId, unit.getProjectId(), 0);
                        }
                        NBSActionInstrumentation.onItemClickExit();
                    }
                });
                break;
        }
    }

    private void listen() {//监听;
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4974, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        //页面加载
        mLoading.setOnReloadListener(new LoadingLayout.OnReloadListener() {
            @Override
            public void onReload(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 4980, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                // context is only set in onCreateView; before that a reload tap does nothing.
                if (context != null) {
                    mLoading.setStatus(LoadingLayout.Loading);
                    String token = (String) SPUtils.get(context, "token", "");
                    connectNet(token);
                }
            }
        });
    }

    private void initData() {//初始化数据;
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4975, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The layout shows Loading before the request starts.
        mLoading.setStatus(LoadingLayout.Loading);
        connectNet("");
    }

    private void connectNet(String token) {
        if (PatchProxy.proxy(new Object[]{token}, this, changeQuickRedirect, false, 4976, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        // With no network, no request is sent and the layout shows Error.
        if (NetworkUtils.isAvailable(context)) {
            // userId falls back to 0 when none is stored and is sent as text; AuditRes carries
            // TYPE, so TYPE 1 posts AuditRes=1.
            final int userId = (int) SPUtils.get(act, "userId", 0);
            OkHttpUtils.post()
                    .url(findRoomList)
                    .addParams("userId", String.valueOf(userId))
                    .addParams("AuditRes", TYPE + "")
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            if (PatchProxy.proxy(new Object[]{call, e, new Integer(id)}, this, changeQuickRedirect, false, 4981, new Class[]{Call.class, Exception.class, Integer.TYPE}, Void.TYPE).isSupported) {
                                return;
                            }
                            // mLoading is cleared by unbind in onDestroy, so a callback arriving
                            // later checks it before use.
                            if (mLoading != null) {
                                mLoading.setStatus(LoadingLayout.Error);
                            }
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            if (PatchProxy.proxy(new Object[]{response, new Integer(id)}, this, changeQuickRedirect, false, 4982, new Class[]{String.class, Integer.TYPE}, Void.TYPE).isSupported) {
                                return;
                            }
                            KLog.e(response);
                            // An empty or malformed body shows Empty, not Error.
                            if (!TextUtils.isEmpty(response) && isGoodJson(response)) {
                                final AuthorHouseBean bean = JSON.parseObject(response, AuthorHouseBean.class);
                                final String auditMSG = bean.getMsg();
                                // Any code other than "0" shows the server message and the
                                // Error state.
                                if (!bean.getCode().equals("0")) {
                                    showErrorToast(mContext, auditMSG);
                                    if (mLoading != null) {
                                        mLoading.setStatus(LoadingLayout.Error);
                                    }
                                    return;
                                }
                                List<AuthorHouseBean.ObjectBean> object = bean.getObject();
                                // A TYPE other than 0 or 1 matches no case, and the layout stays
                                // in Loading.
                                switch (TYPE) {
                                    case 0://未认证房产列表;
                                        // An empty result only changes the status; items already
                                        // in data are left in place.
                                        if (object == null || object.size() <= 0) {
                                            if (mLoading != null) {
                                                mLoading.setStatus(LoadingLayout.Empty);
                                            }
                                            return;
                                        }
                                        if (data != null && data.size() > 0) {
                                            data.clear();
                                        }
                                        // data is null after onDestroy, and then the response is
                                        // dropped.
                                        if (data == null) {
                                            return;
                                        }
                                        data.addAll(object);
                                        mNoAuthAdapter.notifyDataSetChanged();
                                        if (mLoading != null) {
                                            mLoading.setStatus(LoadingLayout.Success);
                                        }
                                        break;
                                    case 1://已认证房产列表;
                                        // A verified response keeps its room count; for example,
                                        // three rooms store 3 under "roomNum" and set the house
                                        // count to 3.
                                        int roomNum = 0;
                                        if (object == null || object.size() <= 0) {
                                            if (mLoading != null) {
                                                mLoading.setStatus(LoadingLayout.Empty);
                                            }
                                            return;
                                        } else {
                                            roomNum = object.size();
                                        }
                                        // Only a non-empty result reaches this line; an empty one
                                        // returns earlier and leaves the stored count as it was.
                                        SPUtils.put(act, "roomNum", roomNum);
                                        // Tells EventBus subscribers that the verified house list
                                        // was refreshed.
                                        EventBus.getDefault().post(new FlashMyIndexEvent(true));
                                        if (data != null && data.size() > 0) {
                                            data.clear();
                                        }
                                        if (data != null) {
                                            data.addAll(object);
                                            act.setHouseNum(data.size());
                                        }
                                        // The full verified list is also handed to
                                        // App.setRoomDatas.
                                        App.setRoomDatas(object);
                                        if (entryType != null && "myindex".equals(entryType)) {
                                            mAuthNewAdapter.notifyDataSetChanged();
                                        } else if (mAuthAdapter != null) {
                                            mAuthAdapter.notifyDataSetChanged();
                                        }
                                        if (mLoading != null) {
                                            mLoading.setStatus(LoadingLayout.Success);
                                        }
                                        break;
                                }
                            } else {
                                if (mLoading != null) {
                                    mLoading.setStatus(LoadingLayout.Empty);
                                }
                            }
                        }
                    });
        } else if (mLoading != null) {
            mLoading.setStatus(LoadingLayout.Error);
        }
    }

    @Override
    public void onDestroy() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4977, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The adapters and data are dropped first, then unbind clears the bound views.
        // Unregistering stops further MyHouseAuthEvent deliveries to this fragment.
        super.onDestroy();
        mAuthAdapter = null;
        mNoAuthAdapter = null;
        data = null;
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public int getContentViewId() {
        // The same layout that onCreateView inflates.
        return R.layout.fragment_my_house_list;
    }

    CallBackValue callBackValue;

    /**
     * Implemented by the host activity; it receives the tapped house once as the whole bean and
     * once as separate values.
     */
    public interface CallBackValue {
        void SendMessageNo(AuthorHouseBean.ObjectBean bean);

        /**
         * This fragment passes the address or room name as shareData, the room id as unitData, and
         * always 0 as meterType.
         */
        void SendMessageValue(String shareData, String unitData, String projectId, int meterType);
    }

}
