/*
 * Lists the user's electricity meters from the server in a pull-to-refresh list, and switches to
 * an empty-state panel with scan, attach and help links when none come back. onCreate registers
 * with EventBus and sets up the header. processLogic then builds the list and adapter and sends
 * the first request, and listen wires pull-to-refresh and the LoadingLayout reload button to the
 * same clear-then-fetch path. The shared data list is appended to by getData's response and
 * cleared by each refresh, reload or FlashAmmeterListEvent, with the adapter notified after each
 * change. onDestroy unregisters from EventBus to match onCreate.
 */
package info.jalnoria.aries.activity.ammeterFee;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.text.format.DateUtils;
import android.util.Log;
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
import info.jalnoria.aries.activity.my.HelpListActivity;
import info.jalnoria.aries.activity.myhouse.MyHouseAuthActivity;
import info.jalnoria.aries.adapter.ammeter.AmmeterListAdapter;
import info.jalnoria.aries.bean.meter.MeterBean;
import info.jalnoria.aries.event.FlashAmmeterListEvent;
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
 * 电表列表
 * 这里可以绑定了电表，如果一个电表都没有绑定，那就显示另一个样式
 */
public class AmeterListActivity extends BaseActivity implements IConstants {
    public static ChangeQuickRedirect changeQuickRedirect;
    private AmeterListActivity act;
    /**
     * Backing list shared with AmmeterListAdapter; responses append to it, so every reload path
     * clears it first to avoid duplicate rows.
     */
    private List<MeterBean> data = new ArrayList<>();
    @BindView(R.id.loadingLayout)
    LoadingLayout mLoadingLayout;
    @BindView(R.id.ammeter_lv)
    PullToRefreshListView mPtrListView;

    @BindView(R.id.include_head_userinfo_title)
    TextView mTitle;
    @BindView(R.id.include_head_userinfo_right)
    TextView mRight;

    @BindView(R.id.tv_no_tips)
    TextView tvNoTips;

    /**
     * Empty-state panel shown in place of mLoadingLayout when the server returns no meters or code
     * 1.
     */
    @BindView(R.id.include_ammeter_emptyview)
    LinearLayout mEmptyView;
    @BindView(R.id.include_ammeter_empty_usinghelp)
    TextView mUsingHelp;
    @BindView(R.id.include_ammeter_empty_scancode2add)
    TextView mScancode2add;
    @BindView(R.id.include_ammeter_empty_attach2house)
    TextView mAttach2house;
    // Bound by AmeterListActivity_ViewBinding.
    android.widget.ImageView mRightImg;
    TextView tvMyMeter, tvAddMeter, tvNum;

    /**
     * Opens AddAmmeterActivity, the same target as the header's right-hand button.
     */
    void onViewClicked() {
        startActivity(new Intent(act, AddAmmeterActivity.class));
    }

    /**
     * Footer views inflated in doListView; onLastItemVisible reuses them as a no-more-content
     * notice.
     */
    private TextView footer_tv;
    private ProgressBar footer_progress;
    private View footerView;

    /**
     * Created in doListView over the shared data list; it must exist before any response or
     * refresh, because those paths call notifyDataSetChanged on it.
     */
    private AmmeterListAdapter mAdapter;


    private final int FLAGS_ADDHOUSE = 3;            // 添加房屋的标记
    private final int FLAG_QRCODE_ADD_HOUSE = 233;   // 添加二维码的标记

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 284, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ameter_list);

        act = this;
        ButterKnife.bind(this);

        // Paired with unregister in onDestroy; onFlashPage receives events only between the two
        // calls.
        EventBus.getDefault().register(this);
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        initView();
        // The loading state is shown before the first request; getData's callbacks replace it with
        // Success or Error, and connectNet replaces it with No_Network.
        mLoadingLayout.setStatus(LoadingLayout.Loading);
        // processLogic runs before listen, so the first request is sent before the pull and reload
        // listeners are attached.
        processLogic();
        listen();
    }

    private void listen() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 285, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Scrolling is disabled during a refresh, which keeps the list still while data is cleared
        // and refilled.
        mPtrListView.setScrollingWhileRefreshingEnabled(false);
        mPtrListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            // 下拉刷新
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                if (PatchProxy.proxy(new Object[]{refreshView}, this, changeQuickRedirect, false, 296, new Class[]{PullToRefreshBase.class}, Void.TYPE).isSupported) {
                    return;
                }
                String label = DateUtils.formatDateTime(act, System.currentTimeMillis(), DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);
                refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
                // The list is cleared before fetching because getData appends; without this a
                // refresh would show every meter twice.
                if (data != null && data.size() > 0) {
                    data.clear();
                    mAdapter.notifyDataSetChanged();
                }
                connectNet();
            }
        });

        // 滑到底部时提示没有更多内容
        mPtrListView.setOnLastItemVisibleListener(new PullToRefreshBase.OnLastItemVisibleListener() {
            @Override
            public void onLastItemVisible() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 297, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                // No paging is done: reaching the last row only reveals the footer with its
                // spinner hidden and the no-more-content text.
                footerView.setVisibility(View.VISIBLE);
                footer_progress.setVisibility(View.GONE);
                footer_tv.setText("没有更多内容了");
            }
        });

        // 这里是重新加载的结果
        mLoadingLayout.setOnReloadListener(new LoadingLayout.OnReloadListener() {
            @Override
            public void onReload(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 298, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                if (data != null && data.size() > 0) {
                    data.clear();
                    mAdapter.notifyDataSetChanged();
                }
                connectNet();
            }
        });
    }

    private void processLogic() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 286, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        doListView();
        showRightTopButton();
        connectNet();
    }

    private void connectNet() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 287, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Without a network no request is sent; the layout shows its no-network state and any
        // running pull spinner is stopped.
        if (NetworkUtils.isAvailable(act)) {
            getData();
        } else {
            mLoadingLayout.setStatus(LoadingLayout.No_Network);
            mPtrListView.onRefreshComplete();
        }
    }

    private void doListView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 288, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Only pull-down from the top is enabled, matching the single refresh listener.
        mPtrListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        ILoadingLayout start = mPtrListView.getLoadingLayoutProxy(true, false);
        start.setPullLabel(getResources().getString(R.string.pull_down));
        start.setRefreshingLabel(getResources().getString(R.string.pull_refreshing));
        start.setReleaseLabel(getResources().getString(R.string.pull_push));

        footerView = LayoutInflater.from(this).inflate(R.layout.footer_item_loadmore2, null);
        footer_progress = (ProgressBar) footerView.findViewById(R.id.progress);
        footer_tv = (TextView) footerView.findViewById(R.id.tv_load_prompt);

        // The footer is attached before the adapter is set and stays hidden until the last row
        // becomes visible.
        mPtrListView.getRefreshableView().addFooterView(footerView);
        footerView.setVisibility(View.GONE);

        mAdapter = new AmmeterListAdapter(data, act);
        mPtrListView.setAdapter(mAdapter);
    }

    private void getData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 289, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        String userId1 = "";
        // A stored id of 0, the default when none is saved, is sent as an empty userId; any other
        // id is sent as text, so 42 becomes "42".
        int userId = (int) SPUtils.get(act, "userId", 0);
        if (userId != 0) {
            userId1 = String.valueOf(userId);
        }

        // Asks getuserMeterList, from IConstants, for this user's meters of type 电.
        OkHttpUtils.post().url(getuserMeterList)
                .addParams("userId", userId1)
                .addParams("meterType", "电")
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                if (PatchProxy.proxy(new Object[]{call, e, new Integer(id)}, this, changeQuickRedirect, false, 299, new Class[]{Call.class, Exception.class, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                KLog.e(e.getMessage());
                // On failure the refresh spinner stops and the error layout replaces the empty
                // panel; its reload button goes back through connectNet.
                mPtrListView.onRefreshComplete();
                mLoadingLayout.setStatus(LoadingLayout.Error);
                mLoadingLayout.setVisibility(View.VISIBLE);
                mEmptyView.setVisibility(View.GONE);
            }

            @Override
            public void onResponse(String response, int id) {
                if (PatchProxy.proxy(new Object[]{response, new Integer(id)}, this, changeQuickRedirect, false, 300, new Class[]{String.class, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                // Success is set before the body is checked, so an invalid body leaves the layout
                // in the success state with the list unchanged.
                mLoadingLayout.setStatus(LoadingLayout.Success);
                i("testOne", response);
                KLog.e(response);
                if (response == null || !isGoodJson(response)) {
                    mPtrListView.onRefreshComplete();
                    return;
                }
                Log.i("testOne", response);
                JSONObject jsonObject = JSON.parseObject(response);
                String msg = jsonObject.getString("msg");
                String code = jsonObject.getString("code");
                // Code "0" with a non-empty object array appends the meters. Code "0" with none,
                // or code "1", shows the empty panel, and code "1" also toasts msg. Any other code
                // only ends the refresh.
                if ("0".equals(code)) {
                    String object = jsonObject.getString("object");
                    List<MeterBean> meterBeans = JSON.parseArray(object, MeterBean.class);
                    if (meterBeans != null && meterBeans.size() > 0) {
                        data.addAll(meterBeans);
                        mAdapter.notifyDataSetChanged();
                        mEmptyView.setVisibility(View.GONE);
                        mLoadingLayout.setVisibility(View.VISIBLE);
                        // The spinner stops 600 ms after the list has been notified rather than at
                        // once.
                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 301, new Class[0], Void.TYPE).isSupported) {
                                    return;
                                }
                                // Call onRefreshComplete when the list has been refreshed.
                                mPtrListView.onRefreshComplete();
                            }
                        }, 600);
                    } else {
                        mPtrListView.onRefreshComplete();
                        mEmptyView.setVisibility(View.VISIBLE);
                        mLoadingLayout.setVisibility(View.GONE);
                    }
                } else if ("1".equals(code)) {
                    mPtrListView.onRefreshComplete();
                    msg = jsonObject.getString("msg");
                    MyToastUtil.showNToast(act, msg);
                    mEmptyView.setVisibility(View.VISIBLE);
                    mLoadingLayout.setVisibility(View.GONE);
                } else {
                    mPtrListView.onRefreshComplete();
                }
            }
        });
    }

    public static void i(String tag, String msg) { //信息太长,分段打印
        if (PatchProxy.proxy(new Object[]{tag, msg}, null, changeQuickRedirect, true, 290, new Class[]{String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        // Chunk size is 2001 minus the tag length: with tag testOne (7 characters) chunks are
        // 1994, so a 5000-character response prints as 1994, 1994 and 1012 characters.
        int max_str_length = 2001 - tag.length();
        while (msg.length() > max_str_length) {
            Log.i(tag, msg.substring(0, max_str_length));
            msg = msg.substring(max_str_length);
        }
        Log.i(tag, msg); //剩余部分
    }


    /**
     * 显示右上角名称
     */
    private void showRightTopButton() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 291, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        String strRight = getResources().getString(R.string.add_ammeter);
        mRight.setText(strRight);
    }

    private void initView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 292, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        String strTitle = getResources().getString(R.string.ammeter_detil);
        tvNoTips.setText("没有发现您的预充电表");
        mTitle.setText(strTitle);
        mRight.setTextColor(getResources().getColor(R.color.theme_color));
        // Underlining marks the three empty-state actions as links.
        mScancode2add.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        mAttach2house.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        mUsingHelp.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        mUsingHelp.setOnClickListener(new PerfectClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 302, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                startActivity(new Intent(act, HelpListActivity.class));
            }
        });
    }

    @OnClick({R.id.include_head_userinfo_goback, R.id.include_head_userinfo_right, R.id.include_ammeter_empty_attach2house, R.id.include_ammeter_empty_scancode2add})
    void onClick(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 293, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        switch (view.getId()) {
            // Attaching through a house finishes this list, while scanning keeps it on the back
            // stack; both use the same targets and arguments as AddAmmeterActivity.
            case R.id.include_ammeter_empty_attach2house:
                MyHouseAuthActivity.actionStart(act, FLAG_QRCODE_ADD_HOUSE);
                finish();
                break;
            case R.id.include_ammeter_empty_scancode2add:
                ScanCode2AmmeterActivity.actionStart(act, 1);
                break;
            case R.id.include_head_userinfo_goback:
                act.finish();
                break;
            case R.id.include_head_userinfo_right:
                startActivity(new Intent(act, AddAmmeterActivity.class));
                break;
        }
    }

    /**
     * 刷新页面
     */
    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFlashPage(FlashAmmeterListEvent event) {
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 294, new Class[]{FlashAmmeterListEvent.class}, Void.TYPE).isSupported) {
            return;
        }
        // Only events whose isFlashPage is true reload, and they call getData directly, without
        // the network check that connectNet makes.
        if (event.isFlashPage()) {
            data.clear();
            mAdapter.notifyDataSetChanged();
            getData();
        }
    }

    @Override
    public void onDestroy() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 295, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onDestroy();
        // Unregistering here stops further FlashAmmeterListEvent deliveries to the destroyed
        // activity.
        EventBus.getDefault().unregister(this);
    }
}
