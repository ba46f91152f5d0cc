/*
 * Shows the signed-in user's water meters in a pull-to-refresh list and offers ways to add one.
 * onCreate binds the views, sets up the list and header, then calls connectNet, which posts the
 * stored user id to getuserMeterList and appends the parsed MeterBean rows to the shared data list
 * behind the adapter. Pull-down refresh, the loading layout's reload and a
 * FlashWatermeterListEvent each clear that list and fetch again, because each fetch only appends.
 * Each method first asks PatchProxy and returns at once when it reports the call as supported.
 */
package info.jalnoria.aries.activity.watermeter;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.handmark.pulltorefresh.library.ILoadingLayout;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.socks.library.KLog;
import com.weavey.loading.lib.LoadingLayout;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import info.jalnoria.aries.R;
import info.jalnoria.aries.activity.BaseActivity;
import info.jalnoria.aries.activity.ammeterFee.ScanCode2AmmeterActivity;
import info.jalnoria.aries.activity.my.HelpListActivity;
import info.jalnoria.aries.activity.myhouse.MyHouseAuthActivity;
import info.jalnoria.aries.adapter.ammeter.WatermeterListAdapter;
import info.jalnoria.aries.bean.meter.MeterBean;
import info.jalnoria.aries.event.FlashWatermeterListEvent;
import info.jalnoria.aries.net.IConstants;
import info.jalnoria.aries.utils.PerfectClickListener;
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
 * @description：水表列表界面
 */

public class WatermeterListActivity extends BaseActivity implements IConstants {
    /**
     * Passed to every PatchProxy.proxy call in the outer class; each anonymous class declares its
     * own field of the same name for its own calls.
     */
    public static ChangeQuickRedirect changeQuickRedirect;


    /**
     * Holds this activity so anonymous callbacks can use it as the Context for network checks,
     * intents, toasts and preferences.
     */
    private WatermeterListActivity act;
    private TextView footer_tv;
    private ProgressBar footer_progress;
    private View footerView;
    private WatermeterListAdapter mAdapter;
    /**
     * The one list the adapter was built on, so rows change by mutating it in place and calling
     * notifyDataSetChanged, never by replacing the reference.
     */
    private List<MeterBean> data = new ArrayList<>();
    /**
     * Passed to MyHouseAuthActivity.actionStart when the user chooses to attach a meter to a
     * house.
     */
    private final int FLAG_QRCODE_ADD_HOUSE = 233;
    private final int FLAGS_ADDHOUSE = 3;

    @BindView(R.id.loadingLayout)
    LoadingLayout mLoadingLayout;
    @BindView(R.id.include_head_userinfo_title)
    TextView mTitle;
    @BindView(R.id.include_head_userinfo_right)
    TextView mRight;
    @BindView(R.id.include_ammeter_emptyview)
    LinearLayout mEmptyView;
    @BindView(R.id.ammeter_lv)
    PullToRefreshListView mPtrListView;
    @BindView(R.id.include_ammeter_empty_scancode2add)
    TextView mScancode2add;
    @BindView(R.id.include_ammeter_empty_attach2house)
    TextView mAttach2house;
    // Bound by WatermeterListActivity_ViewBinding.
    android.widget.ImageView mRightImg;
    TextView tvMyMeter, tvAddMeter, tvNum;
    private String meterProjectId;

    // WatermeterListAdapter hands over the project of the row it binds.
    public void setMeterProjectId(String meterProjectId) {
        this.meterProjectId = meterProjectId;
    }
    @BindView(R.id.include_ammeter_empty_usinghelp)
    TextView mUsingHelp;
    @BindView(R.id.tv_no_tips)
    TextView tvNoTips;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Order matters: ButterKnife.bind must run before initView touches the bound views, and
        // processLogic must run before listen because doListView creates mAdapter, which the
        // refresh and reload listeners use.
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 2559, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ameter_list);
        act = this;
        ButterKnife.bind(this);
        // Registered here and unregistered in onDestroy, so onFlashPage only receives events while
        // the activity exists.
        EventBus.getDefault().register(this);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        initView();
        // Starts in the Loading state; getData or connectNet later switches it to Success, Error
        // or No_Network.
        mLoadingLayout.setStatus(LoadingLayout.Loading);
        processLogic();
        listen();
    }

    /**
     * 功能：设置下拉刷新、滑到底部和重新加载的监听
     */
    private void listen() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2560, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // 刷新时禁止滚动
        mPtrListView.setScrollingWhileRefreshingEnabled(false);
        mPtrListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                if (PatchProxy.proxy(new Object[]{refreshView}, this, changeQuickRedirect, false, 2570, new Class[]{PullToRefreshBase.class}, Void.TYPE).isSupported) {
                    return;
                }
                // 下拉刷新操作
                String label = DateUtils.formatDateTime(act, System.currentTimeMillis(), DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);
                refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
                // getData appends with addAll, so the old rows are cleared first; without this a
                // refresh would show every meter twice.
                if (data != null && data.size() > 0) {
                    data.clear();
                    mAdapter.notifyDataSetChanged();
                }
                connectNet();
            }
        });
        mPtrListView.setOnLastItemVisibleListener(new PullToRefreshBase.OnLastItemVisibleListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onLastItemVisible() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2571, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                // Nothing further is fetched here; reaching the last row only reveals the footer
                // with its spinner hidden and a no-more-content message, so the list is treated as
                // one complete page.
                footerView.setVisibility(View.VISIBLE);
                footer_progress.setVisibility(View.GONE);
                footer_tv.setText("没有更多内容了");
            }
        });
        mLoadingLayout.setOnReloadListener(new LoadingLayout.OnReloadListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onReload(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 2572, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Same clear-then-fetch as pull-down refresh, triggered from the loading layout's
                // reload action after an error or no-network state.
                if (data != null && data.size() > 0) {
                    data.clear();
                    mAdapter.notifyDataSetChanged();
                }
                connectNet();
            }
        });
    }


    private void processLogic() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2561, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        //topbar  下拉刷新
        doListView();
        //头布局右侧按钮
        showRightTopButton();
        connectNet();
    }

    /**
     * 功能：连接网络
     */
    private void connectNet() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2562, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // With no network, no request is made and the refresh header is closed so it does not keep
        // spinning.
        if (NetworkUtils.isAvailable(act)) {
            getData();
        } else {
            mLoadingLayout.setStatus(LoadingLayout.No_Network);
            mPtrListView.onRefreshComplete();
        }
    }

    /**
     * 功能：刷新时初始化listview已经下端加载个数的progressbar加载圈
     */
    private void doListView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2563, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Only pull-down refresh is enabled, and only the start (header) loading layout gets the
        // custom labels.
        mPtrListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        ILoadingLayout loadingLayout = mPtrListView.getLoadingLayoutProxy(true, false);
        loadingLayout.setPullLabel(getResources().getString(R.string.pull_down));// 设置下拉刷新时显示的文字
        loadingLayout.setRefreshingLabel(getResources().getString(R.string.pull_refreshing));// 刷新时
        loadingLayout.setReleaseLabel(getResources().getString(R.string.pull_push));// 下拉到释放的过程中
        // 初始化listview已经下端加载个数的progressbar加载圈
        footerView = LayoutInflater.from(this).inflate(R.layout.footer_item_loadmore2, null);
        footer_progress = (ProgressBar) footerView.findViewById(R.id.progress);
        footer_tv = (TextView) footerView.findViewById(R.id.tv_load_prompt);
        // The footer is added before setAdapter, which older ListView versions require, and stays
        // hidden until the last row becomes visible.
        mPtrListView.getRefreshableView().addFooterView(footerView);
        footerView.setVisibility(View.GONE);
        // The adapter wraps the data field itself, which is why later code mutates data in place.
        mAdapter = new WatermeterListAdapter(data, act);
        mPtrListView.setAdapter(mAdapter);
    }

    /**
     * 获取列表数据
     */
    private void getData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2564, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        String userId = "";
        // The stored id defaults to 0, which is sent as an empty userId; a stored 42 would be sent
        // as "42".
        int id = (int) SPUtils.get(act, "userId", 0);
        if (id != 0) {
            userId = String.valueOf(id);
        }
        OkHttpUtils
                .post()
                .url(getuserMeterList)
                .addParams("userId", userId)
                .addParams("meterType", "水")
                .build()
                .execute(new StringCallback() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (PatchProxy.proxy(new Object[]{call, e, new Integer(id)}, this, changeQuickRedirect, false, 2573, new Class[]{Call.class, Exception.class, Integer.TYPE}, Void.TYPE).isSupported) {
                            return;
                        }
                        // On a failed request the loading layout shows its Error state (from which
                        // reload can fetch again) and the empty view is hidden.
                        KLog.e(e.getMessage());
                        mLoadingLayout.setStatus(LoadingLayout.Error);
                        mLoadingLayout.setVisibility(View.VISIBLE);
                        mEmptyView.setVisibility(View.GONE);
                        mPtrListView.onRefreshComplete();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (PatchProxy.proxy(new Object[]{response, new Integer(id)}, this, changeQuickRedirect, false, 2574, new Class[]{String.class, Integer.TYPE}, Void.TYPE).isSupported) {
                            return;
                        }
                        // Success is set before the response is checked. If the body is not valid
                        // JSON, or code is neither "0" nor "1", only the refresh header is closed.
                        mLoadingLayout.setStatus(LoadingLayout.Success);
                        KLog.e(response);
                        // isGoodJson guards parseObject; code "0" carries the meter array under
                        // "object", while code "1" carries a message to show.
                        if (response != null && BaseActivity.isGoodJson(response)) {
                            JSONObject object = JSON.parseObject(response);
                            String msg = object.getString("msg");
                            String code = object.getString("code");
                            if ("0".equals(code)) {
                                String object1 = object.getString("object");
                                List<MeterBean> lists = JSON.parseArray(object1, MeterBean.class);
                                // A non-empty array is appended to data and the list is shown; an
                                // empty or missing array falls to the else branch and shows the
                                // empty view instead.
                                if (lists != null && lists.size() > 0) {
                                    data.addAll(lists);
                                    mAdapter.notifyDataSetChanged();
                                    mEmptyView.setVisibility(View.GONE);
                                    mLoadingLayout.setVisibility(View.VISIBLE);
                                    // This branch calls onRefreshComplete 600 ms after the
                                    // adapter is notified.
                                    new Handler().postDelayed(new Runnable() {
                                        public static ChangeQuickRedirect changeQuickRedirect;

                                        public void run() {
                                            // Call onRefreshComplete when the list has been refreshed.
                                            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2575, new Class[0], Void.TYPE).isSupported) {
                                                return;
                                            }
                                            mPtrListView.onRefreshComplete();
                                        }
                                    }, 600);
                                } else {
                                    mEmptyView.setVisibility(View.VISIBLE);
                                    mLoadingLayout.setVisibility(View.GONE);
                                    mPtrListView.onRefreshComplete();
                                }
                            } else if ("1".equals(code)) {
                                // The server's msg is shown as a toast and the empty view, with
                                // its add and help links, replaces the list.
                                String message = object.getString("msg");
                                MyToastUtil.showNToast(act, message);
                                mEmptyView.setVisibility(View.VISIBLE);
                                mLoadingLayout.setVisibility(View.GONE);
                                mPtrListView.onRefreshComplete();
                            } else {
                                mPtrListView.onRefreshComplete();
                            }
                        } else {
                            mPtrListView.onRefreshComplete();
                        }
                    }
                });
    }

    private void showRightTopButton() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2565, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Labels the header's right-hand button, which onClick uses to open AddWatermeterActivity.
        String mRightText = getResources().getString(R.string.add_watermeter);
        mRight.setText(mRightText);
    }

    private void initView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2566, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        String mTitleText = getResources().getString(R.string.watermeter_detil);
        // Sets the text shown in the empty view when no meters are returned.
        tvNoTips.setText("没有发现您的预充水表");
        mTitle.setText(mTitleText);
        mRight.setTextColor(getResources().getColor(R.color.theme_color));
        // Underlines the three empty-view links so they read as clickable.
        mScancode2add.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        mAttach2house.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        mUsingHelp.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        // Opens the help list from the empty view's usage-help link.
        mUsingHelp.setOnClickListener(new PerfectClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onNoDoubleClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 2576, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                startActivity(new Intent(act, HelpListActivity.class));
            }
        });
    }


    @OnClick({R.id.include_head_userinfo_goback, R.id.include_ammeter_empty_scancode2add, R.id.include_ammeter_empty_attach2house, R.id.include_head_userinfo_right})
    void onClick(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 2567, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // The attach-to-house case also finishes this activity, unlike the scan-code and add-meter
        // cases, which leave it on the back stack.
        switch (view.getId()) {
            case R.id.include_ammeter_empty_attach2house:
                MyHouseAuthActivity.actionStart(act, FLAG_QRCODE_ADD_HOUSE);
                finish();
                break;
            case R.id.include_ammeter_empty_scancode2add:
                // Opens the scan-code screen with a request value of 2.
                ScanCode2AmmeterActivity.actionStart(act, 2);
                break;
            // 返回
            case R.id.include_head_userinfo_goback:
                act.finish();
                break;
            case R.id.include_head_userinfo_right:
                startActivity(new Intent(act, AddWatermeterActivity.class));
                break;
            default:
                break;
        }

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFlashPage(FlashWatermeterListEvent event) {
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 2568, new Class[]{FlashWatermeterListEvent.class}, Void.TYPE).isSupported) {
            return;
        }
        // Runs on the main thread; when the event asks for it, clears the rows and calls getData
        // directly, skipping connectNet's network check, so an offline fetch ends in onError.
        if (event.isFlashPage()) {
            data.clear();
            getData();
        }
    }

    @Override
    public void onDestroy() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2569, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Unregistering stops EventBus from delivering further refresh events to this destroyed
        // activity.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
