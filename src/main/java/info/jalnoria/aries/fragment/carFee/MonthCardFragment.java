/*
 * Shows the signed-in user's vehicles in a pull-to-refresh RecyclerView backed by datasList,
 * loaded by one POST that carries the userId kept in SPUtils. onCreateView binds the views and
 * registers on EventBus. It then runs initView, which creates mAdapter, before getData and
 * initListen, because both use the adapter. The swipe gesture, the LoadingLayout reload button and
 * a CarFeeMonthListFlash event with isRefresh_month() true all call getData(1). Each reply clears
 * and refills the one shared list and reports its size to the host CarFeeTabActivity. Item buttons
 * open detail, recharge, unfinished-order or payment-record screens, chosen by the item's
 * checkStatus and the fragment's carType.
 */
package info.jalnoria.aries.fragment.carFee;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.socks.library.KLog;
import com.weavey.loading.lib.LoadingLayout;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import info.jalnoria.aries.Constants;
import info.jalnoria.aries.R;
import info.jalnoria.aries.activity.carFee.CarFeeChargeActivity;
import info.jalnoria.aries.activity.carFee.CarFeeTabActivity;
import info.jalnoria.aries.activity.carFee.LiabilityActivity;
import info.jalnoria.aries.activity.carFee.MonthCardDetilActivity;
import info.jalnoria.aries.activity.carFee.MonthCardDetilFinishActivity;
import info.jalnoria.aries.activity.carFee.MonthCardPayRecordsListActivity;
import info.jalnoria.aries.activity.carFee.UnfinishedOrderActivity;
import info.jalnoria.aries.adapter.carFee.MonthCardListAdapter;
import info.jalnoria.aries.event.CarFeeMonthListFlash;
import info.jalnoria.aries.model.carfee.MonthCardListModel;
import info.jalnoria.aries.net.IConstants;
import info.jalnoria.aries.utils.SPUtils;
import info.jalnoria.aries.utils.network.NetworkUtils;
import info.jalnoria.aries.utils.toastUtil.MyToastUtil;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 车辆费用--月卡列表
 */
public class MonthCardFragment extends Fragment implements IConstants {
    /**
     * Every method here starts by asking PatchProxy.proxy with this hook whether another
     * implementation is supported. When it is, the method returns that result and skips its own
     * body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * These package-private view fields are filled by MonthCardFragment_ViewBinding when
     * ButterKnife.bind runs in onCreateView. They are set back to null by unbind in onDestroyView,
     * so late callbacks must null-check them.
     */
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.recyclerView_monthCard)
    RecyclerView       mRecyclerView;
    @BindView(R.id.monthCard_loadingLayout)
    LoadingLayout      mLoadingLayout;

    /**
     * Built in initRecyclerView over datasList, so it stays null until initView has run.
     */
    private MonthCardListAdapter mAdapter;
    private Unbinder             unbinder;
    /**
     * The host activity, cast in onCreateView. It serves as the context for navigation, toasts and
     * the network check, and as the tag on every OkHttp request this fragment sends.
     */
    private CarFeeTabActivity    act;

    /**
     * The adapter holds this same list instance. getData clears it and adds to it in place rather
     * than replacing it, and item clicks index into it by adapter position. The capacity of 15
     * only sizes the first array.
     */
    private List<MonthCardListModel> datasList = new ArrayList<>(15);
    /**
     * The raw "carType" argument; initView compares it with "monthCard".
     */
    private String                   carTypeParam;//所传参数
    /**
     * Set by initView to "1" or "2". It is passed to the detail and payment-record screens, while
     * recharge uses each item's own getCarType() instead.
     */
    private String                   carType   = "1";//车类型,默认月卡车,还有一种为临停车

    /**
     * Stores type under the "carType" argument key, which onCreateView reads back. For example,
     * getInstance("monthCard") ends with carType "1", and any other value, including null, ends
     * with "2".
     */
    public static MonthCardFragment getInstance(String type) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{type}, null, changeQuickRedirect, true, 4804,
                new Class[]{String.class}, MonthCardFragment.class);
        if (result.isSupported) {
            return (MonthCardFragment) result.result;
        }
        MonthCardFragment fragment = new MonthCardFragment();
        Bundle            bundle   = new Bundle();
        bundle.putString("carType", type);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this,
                changeQuickRedirect, false, 4805,
                new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        // Throws ClassCastException if the fragment is hosted by any activity other than
        // CarFeeTabActivity.
        act = (CarFeeTabActivity) getActivity();
        View view = inflater.inflate(R.layout.fragment_month_card, container, false);
        // Binding must come before initView, which touches all three bound views.
        unbinder = ButterKnife.bind(MonthCardFragment.this, view);
        // Registration lasts until onDestroy, which is longer than the view, so events can arrive
        // after unbind has nulled the views. getData's null checks on swipeRefreshLayout and
        // mLoadingLayout cover that case.
        EventBus.getDefault().register(MonthCardFragment.this);

        // Requires arguments, as set by getInstance; without them getArguments() is null.
        carTypeParam = getArguments().getString("carType");
        initView();
        getData(1);//month card list
        initListen();

        return view;
    }

    private void initRefreshLayout() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4806, new Class[0], void.class).isSupported) {
            return;
        }
        // The spinner cycles through these three colours in this order.
        swipeRefreshLayout.setColorSchemeResources(R.color.blue, android.R.color.holo_green_light,
                R.color.text_color_red);
        swipeRefreshLayout.setSize(SwipeRefreshLayout.DEFAULT);
    }

    /**
     * Wires four listeners. The reload button and the swipe both go to getData(1), load-more ends
     * at once, and child clicks route by view id.
     */
    private void initListen() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4807, new Class[0], void.class).isSupported) {
            return;
        }
        mLoadingLayout.setOnReloadListener(new LoadingLayout.OnReloadListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onReload(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 4814,
                        new Class[]{View.class}, void.class).isSupported) {
                    return;
                }
                getData(1);
            }
        });

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onRefresh() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4815, new Class[0], void.class).isSupported) {
                    return;
                }
                getData(1);
            }
        });

        // The whole list arrives in one response, so any load-more request only marks the end of
        // the data.
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onLoadMoreRequested() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4816, new Class[0], void.class).isSupported) {
                    return;
                }
                mAdapter.loadMoreEnd();
            }
        }, mRecyclerView);

        // Fires for the child views that the item layout registers for clicks; position is the
        // adapter position.
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (PatchProxy.proxy(new Object[]{adapter, view, Integer.valueOf(position)}, this, changeQuickRedirect,
                        false, 4817, new Class[]{BaseQuickAdapter.class, View.class, int.class}, void.class).isSupported) {
                    return;
                }
                // A click is dropped when antiShakeUtil.check(view) returns true.
                if (Constants.antiShakeUtil.check(view)) {return;}
                // Assumes datasList still matches what is displayed, which holds because the
                // adapter wraps this same list.
                MonthCardListModel model = datasList.get(position);
                String  parkInfoId    = model.getParkInfoId();
                String  id            = model.getId();
                model.getCheckStatusName();
                int     checkStatus     = model.getCheckStatus();
                String  parkName        = model.getParkName();
                String  carId           = model.getCarId();
                String  orderId         = model.getOrderId();
                String  projectId       = model.getProjectId();
                String  roomId          = model.getRoomId();
                Log.d("tag", "orderId: " + orderId + ",id:" + id + ",checkStatus:" + checkStatus + ",projectId:" + projectId);
                // Stays "" when orderId is null or empty. For example, an orderId of "A12" gives
                // "A12" and null gives "".
                String orderIdsString = "";
                if (!TextUtils.isEmpty(orderId)) {
                    orderIdsString = orderId + "";
                }

                // Ids not listed here do nothing.
                switch (view.getId()) {
                    case R.id.tv_checkDetil:
                        // Status 1 opens the finished detail screen, which takes no parkInfoId.
                        // Every other status, including -1 and 0, opens MonthCardDetilActivity
                        // with parkInfoId.
                        if (1 == checkStatus) {
                            MonthCardDetilFinishActivity.enterIntoBundle(act, id, parkName, carId, carType, projectId);
                        } else {
                            MonthCardDetilActivity.enterIntoBundle(act, id, parkName, carId, parkInfoId,
                                    carType, projectId);
                        }
                        break;
                    case R.id.tv_monthCard_recharge:
                        // Recharge goes ahead only for status 1. Statuses -1 and 0 show a toast,
                        // and any other value does nothing.
                        if (1 == checkStatus) {
                            // The (int) cast needs "oneCar" to be stored as an Integer. When the
                            // value is 0 or unset, LiabilityActivity opens with the park name and
                            // roomId. Any other value goes straight to CarFeeChargeActivity. The
                            // empty strings fill parameters these screens take but this screen has
                            // no value for.
                            int ii = (int) SPUtils.get(getActivity(), "oneCar", 0);
                            if (ii == 0) {
                                LiabilityActivity.enterInto(act, "月卡", id, "", "", "", "", "", "",
                                        datasList.get(position).getCarType() + "", datasList.get(position).getParkName() + "", projectId,roomId);

                            } else {
                                CarFeeChargeActivity.enterInto(act, "月卡", id, "", "", "", "", "", "",
                                        datasList.get(position).getCarType() + "", projectId);

                            }
                        } else if (-1 == checkStatus) {
                            MyToastUtil.showNToast(act, "审核未通过");
                        } else if (checkStatus == 0) {
                            MyToastUtil.showNToast(act, "待审核");
                        }
                        break;
                    case R.id.tv_monthCard_noFinish:
                        // Gets "" when the item carries no orderId.
                        UnfinishedOrderActivity.enterInto(act, orderIdsString);
                        break;
                    case R.id.tv_monthCard_records:
                        // Unlike recharge, this passes the fragment-wide carType rather than the
                        // item's own getCarType().
                        MonthCardPayRecordsListActivity.enterInto(act, "月卡", String.valueOf(id), parkName, model.getOwner(), model.getCarId(), carType, projectId);
                        break;

                }

            }
        });
    }

    /**
     * 刷新列表
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSubscribe(CarFeeMonthListFlash homeFlash) {
        // Delivered on the main thread, so getData can change views directly. Events whose
        // isRefresh_month() is false are ignored.
        if (PatchProxy.proxy(new Object[]{homeFlash}, this, changeQuickRedirect, false, 4808,
                new Class[]{CarFeeMonthListFlash.class}, void.class).isSupported) {
            return;
        }
        if (homeFlash.isRefresh_month()) {
            getData(1);
        }
    }

    /**
     * month card list
     * 获取月卡车辆列表
     */
    private void getData(final int page) {
        // Shows the refresh spinner, then either posts the request or, with no network, stops the
        // spinner and shows No_Network. Every outcome that reaches a response or an error stops
        // the spinner.
        if (PatchProxy.proxy(new Object[]{Integer.valueOf(page)}, this, changeQuickRedirect, false, 4809,
                new Class[]{int.class}, void.class).isSupported) {
            return;
        }
        // A null check is needed because EventBus can call this after onDestroyView has unbound
        // the views.
        if (swipeRefreshLayout != null) {
            if (!swipeRefreshLayout.isRefreshing()) {
                swipeRefreshLayout.setRefreshing(true);
            }
        }
        if (NetworkUtils.isAvailable(act)) {
            // A missing "userId" reads as 0, so the request is sent with userId "0".
            int    int_userId = (int) SPUtils.get(act, "userId", 0);
            String userId     = String.valueOf(int_userId);

            // Tagging with act lets onDestroyView cancel this call through cancelTag(act).
            OkHttpUtils
                    .post()
                    .url(URL_CARFEE_MONTH_ALL_LIST_NEW)
                    .addParams("userId", userId)
                    .tag(act)
                    .build()
                    .execute(new StringCallback() {
                        public static ChangeQuickRedirect changeQuickRedirect;

                        @Override
                        public void onError(Call call, Exception e, int id) {
                            if (PatchProxy.proxy(new Object[]{call, e, Integer.valueOf(id)}, this, changeQuickRedirect,
                                    false, 4818, new Class[]{Call.class, Exception.class, int.class}, void.class).isSupported) {
                                return;
                            }
                            KLog.e(e.getMessage());
                            // After an error the Error status is shown, and its reload button
                            // calls getData(1) again.
                            if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
                                swipeRefreshLayout.setRefreshing(false);
                            }
                            if (mLoadingLayout != null) {
                                mLoadingLayout.setStatus(LoadingLayout.Error);
                            }
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            if (PatchProxy.proxy(new Object[]{response, Integer.valueOf(id)}, this, changeQuickRedirect,
                                    false, 4819, new Class[]{String.class, int.class}, void.class).isSupported) {
                                return;
                            }
                            KLog.e(response);
                            if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
                                swipeRefreshLayout.setRefreshing(false);
                            }
                            // With an empty body only the spinner stops. The list and status stay
                            // as they were, so a first load with an empty body stays in the
                            // Loading status that initView set.
                            if (!TextUtils.isEmpty(response)) {
                                // The list is cleared and the adapter notified before parsing. So
                                // a code other than "0" leaves an empty list on screen, and a body
                                // that is not valid JSON makes parseObject throw after the clear.
                                if (datasList != null && datasList.size() > 0) {
                                    datasList.clear();
                                }
                                mAdapter.notifyDataSetChanged();
                                JSONObject jsonObject = JSON.parseObject(response);
                                jsonObject.getString("msg");
                                String     code       = jsonObject.getString("code");
                                // Only code "0" fills the list, from the array held in the
                                // "object" field.
                                if ("0".equals(code)) {
                                    String                   object     = jsonObject.getString("object");
                                    List<MonthCardListModel> listModels = JSON.parseArray(object, MonthCardListModel.class);
                                    // A null "object" and an empty array are treated alike: the
                                    // count becomes 0 and the Empty status shows the text chosen
                                    // in initView.
                                    if (listModels != null && listModels.size() > 0) {
                                        KLog.e("listModels.size:: " + listModels.size());
                                        datasList.addAll(listModels);
                                        // The count is set here from the refilled list; an empty
                                        // result sets it to zero in the branch below.
                                        CarFeeTabActivity carFeeTabActivity = (CarFeeTabActivity) getContext();
                                        // getContext() is null once the fragment is detached, so
                                        // the count update is skipped for replies that arrive
                                        // late.
                                        if (carFeeTabActivity != null) {
                                            ((CarFeeTabActivity) getContext()).setCarNum(datasList.size());
                                        }
                                        mAdapter.notifyDataSetChanged();
                                        mAdapter.loadMoreEnd();
                                        if (mLoadingLayout != null) {
                                            mLoadingLayout.setStatus(LoadingLayout.Success);
                                        }
                                    } else {
                                        CarFeeTabActivity carFeeTabActivity = (CarFeeTabActivity) getContext();
                                        if (carFeeTabActivity != null) {
                                            carFeeTabActivity.setCarNum(0);
                                        }
                                        mAdapter.loadMoreEnd();
                                        if (mLoadingLayout != null) {
                                            mLoadingLayout.setStatus(LoadingLayout.Empty);
                                        }
                                    }
                                } else {
                                    // Code "1" shows Error. Any other code leaves the list empty
                                    // but keeps the current status.
                                    if ("1".equals(code)) {
                                        mAdapter.loadMoreEnd();
                                        if (mLoadingLayout != null) {
                                            mLoadingLayout.setStatus(LoadingLayout.Error);
                                        }
                                    }
                                }
                            }
                        }
                    });
        } else {
            if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
                swipeRefreshLayout.setRefreshing(false);
            }
            if (mLoadingLayout != null) {
                mLoadingLayout.setStatus(LoadingLayout.No_Network);
            }
        }

    }

    /**
     * Sets the Loading status and picks carType and the empty-state text from carTypeParam. It
     * must run before getData, since getData uses mAdapter, created here.
     */
    private void initView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4810, new Class[0], void.class).isSupported) {
            return;
        }
        initRefreshLayout();
        initRecyclerView();
        mLoadingLayout.setStatus(LoadingLayout.Loading);
        // TextUtils.equals accepts null, so a missing argument takes the else branch and gives
        // carType "2".
        if (TextUtils.equals("monthCard", carTypeParam)) {
            mLoadingLayout.setEmptyText("暂无月卡车辆信息");
            carType = "1";
        } else {
            mLoadingLayout.setEmptyText("暂无机动车车辆信息");
            carType = "2";
        }
    }

    private void initRecyclerView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4811, new Class[0], void.class).isSupported) {
            return;
        }
        mRecyclerView.setLayoutManager(new LinearLayoutManager(act));
        mRecyclerView.setHasFixedSize(true);
        mAdapter = new MonthCardListAdapter(R.layout.item_monthcard_list, datasList);
        mRecyclerView.setAdapter(mAdapter);
        // Load-more must be enabled for the RequestLoadMoreListener set in initListen to be
        // called.
        mAdapter.setEnableLoadMore(true);
    }

    @Override
    public void onDestroyView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4812, new Class[0], void.class).isSupported) {
            return;
        }
        super.onDestroyView();
        // Cancels every pending request tagged with the host activity, which includes the list
        // request from getData.
        OkHttpUtils.getInstance().cancelTag(act);
        // Nulls the three bound views. This is why the callbacks check swipeRefreshLayout and
        // mLoadingLayout for null.
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4813, new Class[0], void.class).isSupported) {
            return;
        }
        // This unregisters the subscriber that onCreateView registered.
        EventBus.getDefault().unregister(MonthCardFragment.this);
        OkHttpUtils.getInstance().cancelTag(MonthCardFragment.this);
        super.onDestroy();
    }

}
