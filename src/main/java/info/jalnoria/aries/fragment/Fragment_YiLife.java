/*
 * Builds the home tab screen: a location line, two paged menu grids, a header banner, an advert
 * list and a notice ticker. onCreateView binds the views, then runs initView, processLogic,
 * initListen and bind in that order, because later steps use the inflater and adapters that
 * earlier steps create. Content comes from several OkHttpUtils requests whose callbacks update
 * shared lists such as bannerList, advsList and stringList, and cache results in SPUtils and UOrm
 * tables for offline fallback. Tapping a menu entry first asks the server whether the user may use
 * that code, and only then routes to an activity. The lifecycle methods start and stop the Baidu
 * location client, the network-state service binding and the two auto-scroll loops on
 * scrollHandler.
 */
package info.jalnoria.aries.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.model.LatLng;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.socks.library.KLog;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.PermissionListener;
import com.yanzhenjie.permission.Rationale;
import com.yanzhenjie.permission.RationaleListener;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import info.jalnoria.aries.App;
import info.jalnoria.aries.Constants;
import info.jalnoria.aries.R;
import info.jalnoria.aries.activity.DialWebviewActivity;
import info.jalnoria.aries.activity.HomeActivity;
import info.jalnoria.aries.activity.ammeterFee.AmeterListActivity;
import info.jalnoria.aries.activity.carFee.CarFeeTabActivity;
import info.jalnoria.aries.activity.decoration.DecoStartActivity;
import info.jalnoria.aries.activity.houserental.HouseRentalIndexActivity;
import info.jalnoria.aries.activity.login.LoginActivity;
import info.jalnoria.aries.activity.login.ZWLoginActivity;
import info.jalnoria.aries.activity.mycommunity.CommunityActivity;
import info.jalnoria.aries.activity.mycommunity.MyCommunityActivity;
import info.jalnoria.aries.activity.myhouse.MyHouseActivity;
import info.jalnoria.aries.activity.myhouse.MyHouseListActivity;
import info.jalnoria.aries.activity.myvillage.MyVillagenewListActivity;
import info.jalnoria.aries.activity.ownerzone.OwnerZoneActivity;
import info.jalnoria.aries.activity.propertyPay.NingYangPayBillsActivity;
import info.jalnoria.aries.activity.refund.RefundActivity;
import info.jalnoria.aries.activity.repair.RepairActivity;
import info.jalnoria.aries.activity.smartcard.SmartCardIndexActivity;
import info.jalnoria.aries.activity.uploadInfo.UploadInfoMainActivity;
import info.jalnoria.aries.activity.watermeter.WatermeterListActivity;
import info.jalnoria.aries.adapter.AdvsAdapter;
import info.jalnoria.aries.adapter.Indicator2Adapter;
import info.jalnoria.aries.adapter.IndicatorNetAdapter1;
import info.jalnoria.aries.adapter.IndicatorNetAdapterNew;
import info.jalnoria.aries.adapter.YiGridViewTwoAdapter;
import info.jalnoria.aries.bean.HomeDataBean;
import info.jalnoria.aries.bean.gridBean;
import info.jalnoria.aries.db.UOrm;
import info.jalnoria.aries.db.entity.AdvImgEntity;
import info.jalnoria.aries.db.entity.BannerImgEntity;
import info.jalnoria.aries.db.entity.BannerImgNewEntity;
import info.jalnoria.aries.db.entity.TipsEntity;
import info.jalnoria.aries.event.LoginEvent;
import info.jalnoria.aries.event.Village2YiLifeEvent;
import info.jalnoria.aries.jshandler.SDToast;
import info.jalnoria.aries.net.IConstants;
import info.jalnoria.aries.net.JSONParse;
import info.jalnoria.aries.service.ReceiveMsgService;
import info.jalnoria.aries.utils.SPUtils;
import info.jalnoria.aries.utils.TimeUtil;
import info.jalnoria.aries.utils.Utils;
import info.jalnoria.aries.utils.network.NetworkUtils;
import info.jalnoria.aries.utils.permission.PermissionTipsDialog;
import info.jalnoria.aries.utils.permission.PermissionsConfig;
import info.jalnoria.aries.webview.MallNextPageActivity;
import info.jalnoria.aries.widget.AlertDialog_1;
import info.jalnoria.aries.widget.dialog.PriceAdjustmentDialog;
import info.jalnoria.aries.widget.view.ScrollListView;
import info.jalnoria.aries.widget.view.TipView;
import info.xinfugz.aries.wxapi.WXEntryActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@NBSInstrumented
public class Fragment_YiLife extends BaseFragment implements IConstants {

    /**
     * Ticker for notice lines. processLogic starts it with a single placeholder line, and showTips
     * or queryDbTips later replace that through setTipList.
     */
    @BindView(R.id.tip_view)
    TipView mTipView;
    @BindView(R.id.tip_welview)
    TextView mTipWelView;
    /**
     * Banner pager that initAdvViewPager fills from bannerList. SCROLL_WHAT messages on
     * scrollHandler advance it one page at a time, and touches in setDotIndicator pause and resume
     * that loop.
     */
    @BindView(R.id.viewpager1)
    ViewPager mPager1;

    @BindView(R.id.dot_tv)
    TextView mDotTv;
    @BindView(R.id.imgpage1)
    ImageView imgpage1;

    /**
     * Holds the server-driven menu grid built by initGridView. The dots in mLlDot2 and curIndex2
     * track this pager only.
     */
    @BindView(R.id.viewpager2)
    ViewPager mPager2;
    /**
     * Holds the fixed two-entry menu built by initGridView2. Its click handler reads the current
     * page straight from this pager instead of from curIndex2.
     */
    @BindView(R.id.viewpager3)
    ViewPager mPager3;

    /**
     * Row of page dots for mPager2. setOvalLayout2 rebuilds it with one child per page, so the
     * child indexes must match the pager positions.
     */
    @BindView(R.id.ll_dot2)
    LinearLayout mLlDot2;

    @BindView(R.id.scrollview)
    ScrollView mScrollView;
    // 下拉刷新
    @BindView(R.id.refresh)
    TwinklingRefreshLayout Twinkrefresh;

    @BindView(R.id.ll_notice)
    LinearLayout llNotice;

    /**
     * Host activity, cast from getActivity() in onCreateView. Preference reads, intents and the
     * service binding all use it as the context, and menu code 0150 calls its changeAll().
     */
    private HomeActivity act;
    private final int PLAY_TIME = 3000;
    /**
     * Header banner pager that getBannerList fills from imageIdListheader. SCROLL_BANNER messages
     * advance it independently of mPager1.
     */
    @BindView(R.id.viewpager_header)
    ViewPager mPagerHeader;

    private List<BannerImgNewEntity> imageIdListheader = new ArrayList<>();
    private IndicatorNetAdapterNew mBannerAdapterheader;
    /**
     * Set in onServiceConnected. unbind() treats a non-null value as proof that the connection
     * completed before it calls unbindService.
     */
    ReceiveMsgService receiveMsgService;

    private LayoutInflater inflater;
    /**
     * Shared by initGridView and initGridView2. Each call replaces the list with a fresh set of
     * GridView pages before handing it to an Indicator2Adapter.
     */
    private List<View> mPagerList;
    private YiGridViewTwoAdapter mGridViewAdapter;
    private AdvsAdapter mAdvsAdapter;
    /**
     * Labels for the hidden server picker. The chosen index is stored as server_index and selects
     * a base-URL pair in the switch inside initListen, so the order here must match cases 0 to 3.
     */
    final String[] titles = new String[]{"正式", "测试", "张三本地", "oa1"};

    private final String DB_NAME = "changelifenew.db";

    /**
     * Message codes for scrollHandler. SCROLL_WHAT advances mPager1 and SCROLL_BANNER advances
     * mPagerHeader; keeping them separate lets removeMessages cancel or reschedule one loop
     * without touching the other.
     */
    private final int SCROLL_WHAT = 12;
    private final int SCROLL_BANNER = 13;
    /**
     * 判断连没连接
     */
    private boolean conncetState;

    /**
     * Becomes true once the price-adjustment dialog has been shown, so later onResume calls skip
     * getAmeterYearDaily. onDestroy resets it, so a new instance fetches again.
     */
    private boolean isShow = false;
    /**
     * 界面布局
     */
    private View contentView;
    /**
     * Directory under the external storage root. db_file joins it with DB_NAME using the platform
     * separator.
     */
    String PATH_JALNORIA = Environment.getExternalStorageDirectory().getAbsolutePath() + "/changelife";
    private final String db_file = PATH_JALNORIA + File.separator + DB_NAME;

    /**
     * Survey page opened by the positive button in dialogWeb.
     */
    String url2 = "https://survey.propertyco.example/diaowen/dwsurvey/ia00lbt10.html?userId=";

    /**
     * 当前第几页，从0开始
     */
    private int curIndex1 = 0;
    /**
     * 每一页显示的个数
     */
    private int pageSize = 12;
    /**
     * 总页数
     */
    private int pageCount;
    /**
     * Page of mPager2 whose dot is currently highlighted. The listener in setOvalLayout2 updates
     * it, and the click handler in initGridView uses it to turn a cell position into a list index.
     */
    private int curIndex2 = 0;

    @BindView(R.id.advs_listview)
    ScrollListView mAdvsListView;
    /**
     * Notice lines shown by mTipView. showTips appends server notices to it, and queryDbTips
     * clears and refills it from the TipsEntity table.
     */
    private List<String> stringList = new ArrayList<>();

    private List<gridBean.GridItemBean> gridDataList = new ArrayList<>();
    /**
     * The same list instance that AdvsAdapter receives in initView, so callers change it in place
     * and then call notifyDataSetChanged instead of assigning a new list.
     */
    private List<AdvImgEntity> advsList = new ArrayList<>();
    /**
     * Source list for IndicatorNetAdapter1 in initAdvViewPager. getIMGS and queryDbImgs trim it to
     * a single entry, while getGridData appends to it.
     */
    private List<BannerImgEntity> bannerList = new ArrayList<>();
    private IndicatorNetAdapter1 mBannerAdapter;

    @BindView(R.id.yi_location_tv)
    TextView mYiLocationTv;
    @BindView(R.id.yi_location_rl)
    RelativeLayout mLocationRL;
    private String cityName;
    private LatLng point;
    private Unbinder unbinder;
    /**
     * Passed unchanged to Intent.setFlags when menu code 0032 opens MyHouseActivity.
     */
    private int FLAGS_ACCEPTANCE = 50088;

    /**
     * Holds the three fee entries built in processLogic, in the order 0020, 0130 and 0100. onClick
     * reads them by index 0, 1 and 2 for the property, water and electricity buttons, so that
     * order must not change.
     */
    private List<HomeDataBean.ObjectBean.MenuBean> gridentitylist1 = new ArrayList<HomeDataBean.ObjectBean.MenuBean>();
    private PriceAdjustmentDialog priceAdjustmentDialog;

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    if (mLocClient != null) {
                        mLocClient.requestLocation();
                    }
                    SDToast.showToast("网络已经连接");

                    break;
                case 2:
                    SDToast.showToast("网络未连接");
                    break;
            }
        }
    };

    /**
     * Returns true when a file or directory exists at the given path, and false otherwise.
     */
    public static boolean fileExists(String strFile) {
        File f = new File(strFile);
        if (f.exists()) {
            return true;
        }

        return false;
    }


    /**
     * Device model string, sent as the mobileModel parameter in getGridData.
     */
    public static String getSystemModel() {
        String phoneName = Build.MODEL;
        return phoneName;
    }

    // 品牌
    public static String getDeviceBrand() {
        String phoneBrand = Build.BRAND;

        return phoneBrand;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView = inflater.inflate(R.layout.fragment_fragment_yi_life, container, false);
        act = (HomeActivity) getActivity();
        unbinder = ButterKnife.bind(this, contentView);
        EventBus.getDefault().register(this);
        if (TimeUtil.isTenMinutesIn((long)SPUtils.get(act, "location_addr_time", 0L))) {
            String address = (String) SPUtils.get(act, "location_addr", "");
            mYiLocationTv.setText(address);
            KLog.e("初始化 ；十分钟之内地址" + address);
        } else {
            mYiLocationTv.setText("定位中...");
        }
        initView();
        processLogic();
        initListen();
        bind();
        return contentView;
    }

    /**
     * Posts fixed form fields to the shop login endpoint. Any successful response, whatever its
     * content, opens the shop home page in DialWebviewActivity; a failure only toasts the
     * exception message.
     */
    private void login() {
        OkHttpUtils.post()
                .url("https://xcx.shop.example/app/index.php?i=2&c=entry&m=ewei_shopv2&do=mobile&r=account.login&mid=2188&backurl=aT0yJmM9ZW50cnkmbT1ld2VpX3Nob3B2MiZkbz1tb2JpbGUmcj1tZW1iZXImbWlkPTIxODg%253D")
                .addParams("mobile", "13000000000")
                .addParams("pwd", "YOUR_PASSWORD")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        SDToast.showToast(e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Intent refund = new Intent(act, DialWebviewActivity.class);
                        refund.putExtra("url", "https://xcx.shop.example/app/index.php?i=2&c=entry&m=ewei_shopv2&do=mobile");
                        startActivity(refund);
                    }
                });
    }

    /**
     * Attaches a hidden gesture to the location text: five quick taps open a dialog for switching
     * the server environment stored in preferences.
     */
    private void initListen() {
        mYiLocationTv.setOnClickListener(new View.OnClickListener() {
            final long DURATION = 1200;
            final int COUNTS = 5;
            // Ring of the last COUNTS tap times. It starts as all zeros, so fewer than five real
            // taps can never fit inside the window.
            long[] mHits = new long[COUNTS];

            @Override
            public void onClick(View v) {
                //实现数组的移位操作，点击一次，左移一位，末尾补上当前开机时间（cpu的时间）
                System.arraycopy(mHits, 1, mHits, 0, mHits.length - 1);
                mHits[mHits.length - 1] = SystemClock.uptimeMillis();
                // Opens only when the oldest of the last five taps is within DURATION of now. For
                // example, taps at uptime 0, 200, 400, 600 and 800 ms leave mHits[0] at 0, and 0
                // >= 800 - 1200, so the dialog opens. A sixth tap at 1500 gives mHits[0] = 200,
                // which is less than 300, so nothing happens.
                if (mHits[0] >= (SystemClock.uptimeMillis() - DURATION)) {
                    View v2 = LayoutInflater.from(mContext).inflate(R.layout.view_edittext_dialog, null);
                    EditText et = v2.findViewById(R.id.et_et_dialog);
                    TextView tv_dialog = v2.findViewById(R.id.tv_dialog);
                    tv_dialog.setText(" ");
                    et.setText("https://");
                    // Places the cursor at index 7 of the eight-character prefix that was just
                    // set.
                    et.setSelection(7);
                    et.setImeOptions(EditorInfo.IME_ACTION_DONE);
                    et.setEms(144);
                    TextView tvSelect = v2.findViewById(R.id.tv_select);
                    final TextView tvCurrent = v2.findViewById(R.id.tv_current);
                    // Builds the current-environment label. A stored app_baseurl containing either
                    // of two known hosts gets a fixed name. Any other value falls back to
                    // titles[server_index], with index 0 as the default.
                    String oa_baseurl = (String) SPUtils.get(act, "app_baseurl", "https://oa.propertyco.example/newerp");
                    if (oa_baseurl.contains("203.0.113.64")) {
                        tvCurrent.setText("当前服务器环境: 广东正式版");
                    } else if (oa_baseurl.contains("oa.propertyco.example")) {
                        tvCurrent.setText("当前服务器环境: 永绿正式版");
                    } else {
                        tvCurrent.setText("当前服务器环境:" + titles[(int) SPUtils.get(act, "server_index", 0)]);
                    }

                    tvSelect.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The single-choice list preselects the stored server_index. Picking
                            // an entry immediately writes server_index together with an
                            // app_baseurl and voice_baseurl pair, then dismisses the list. Indices
                            // outside 0 to 3 hit the default case and change only server_index.
                            new AlertDialog.Builder(mContext).setSingleChoiceItems(titles, (int) SPUtils.get(act, "server_index", 0), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    tvCurrent.setText("当前服务器环境:" + titles[which]);
                                    SPUtils.put(act, "server_index", which);
                                    SDToast.showToast("配置成功");
                                    switch (which) {
                                        case 0:
                                            SPUtils.put(act, "app_baseurl", "http://e.propertyco.example/jalnoria/app");
                                            SPUtils.put(act, "voice_baseurl", "https://oa.propertyco.example/newerp");
                                            dialog.dismiss();
                                            break;
                                        case 1:
                                            SPUtils.put(act, "app_baseurl", "https://test.propertyco.example/jalnoria/app");
                                            SPUtils.put(act, "voice_baseurl", "http://oa-sh-test.propertyco.example/newerp");
                                            dialog.dismiss();
                                            break;
                                        case 2:
                                            SPUtils.put(act, "app_baseurl", "http://172.16.20.10:8081/app");
                                            SPUtils.put(act, "voice_baseurl", "http://oa-sh-test.propertyco.example/newerp");
                                            dialog.dismiss();
                                            break;
                                        case 3:
                                            SPUtils.put(act, "app_baseurl", "https://test.propertyco.example/jalnoria/app");
                                            SPUtils.put(act, "voice_baseurl", "http://oa1.propertyco.example/newerp");
                                            dialog.dismiss();
                                            break;
                                        default:
                                            break;
                                    }
                                }
                            }).show();
                        }
                    });
                    // The outer dialog cannot be cancelled by tapping outside. Its positive button
                    // exits the app through App.getInstance().exit() so the new base URLs take
                    // effect on the next start. Cancel only dismisses it, but any choice already
                    // made in the picker stays written.
                    new AlertDialog.Builder(mContext).setCancelable(false).setPositiveButton("重启生效", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            App.getInstance().exit();
                        }
                    }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    }).setView(v2).create().show();
                }
            }
        });
    }

    private void dialogWeb() {
        // Shown at most once: it needs "one" to still be 0 and a non-zero userId. Either button
        // sets "one" to 1, so the prompt never returns after the user has answered.
        if ((int) SPUtils.get(getActivity(), "one", 0) == 0) {
            if ((Integer) SPUtils.get(getActivity(), "userId", 0) != 0) {
                final AlertDialog_1 myDialog = new AlertDialog_1(getActivity()).builder();
                myDialog.setGone()
                        .setTitle("提示")
                        .setMsg("为改善本公司物业服务的质量和流程，希望您能对所在的大厦/商业/小区的物业服务提出您宝贵的建议，谢谢！")
                        .setNegativeButton("忽略", R.color.gray_a5, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                SPUtils.put(getActivity(), "one", 1);
                                myDialog.dismiss();
                            }
                        })
                        .setPositiveButton("去评价", R.color.theme_color, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                SPUtils.put(getActivity(), "one", 1);
                                Intent intent = new Intent(act, DialWebviewActivity.class);
                                intent.putExtra("url", url2);
                                act.startActivity(intent);
                            }
                        }).show();
            }
        }
    }

    private void gotoSelectLocationVillage() {
        // Village selection requires a login; without one the login dialog is shown instead.
        // Otherwise the current location text and cityName are passed along.
        if (!(boolean) SPUtils.get(act, "isLogin", false)) {
            showLogin();
            return;
        }
        Intent intent = new Intent(act, MyVillagenewListActivity.class);
        intent.putExtra("location", mYiLocationTv.getText().toString());
        intent.putExtra("cityName", cityName);
        startActivity(intent);
    }

    private void bind() {
        // Records connectivity at bind time. The service callback compares against this value, so
        // the first report only produces a message if the state has changed since binding.
        if (NetworkUtils.isAvailable(act)) {
            conncetState = true;
        }else {
            conncetState = false;
        }
        KLog.e(conncetState + "状态");
        Intent intent = new Intent(act, ReceiveMsgService.class);
        // BIND_AUTO_CREATE starts ReceiveMsgService if it is not already running. The binding
        // lasts until unbind() runs in onDestroy.
        act.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);

    }

    private void unbind() {
        // Unbinds only after onServiceConnected has stored the service. Calling unbindService for
        // a connection that is not bound makes the platform throw IllegalArgumentException.
        if (receiveMsgService != null) {
            act.unbindService(serviceConnection);
            Log.i("mylog", "执行unbind()");
        }
    }

    // 监听网络连接
    private ServiceConnection serviceConnection = new ServiceConnection() {
        // Casts the binder to ReceiveMsgService.MyBinder to reach the service, then registers a
        // callback for connectivity reports. The callback goes through handler instead of touching
        // the UI directly.
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // 当绑定服务成功后，执行MyService里面的MyBinder的方法
            receiveMsgService = ((ReceiveMsgService.MyBinder) service).getService();
            // 接口实现
            receiveMsgService.setOnGetConnectState(new ReceiveMsgService.GetConnectState() {
                @Override
                public void GetState(boolean state) {
                    // 判断两个标志是否不同
                    if (conncetState != state) {
                        // Stores the new state before posting. For example, starting from true,
                        // the reports false, false and true send message 2 once and then message 1
                        // once.
                        conncetState = state;
                        if (conncetState) {
                            handler.sendEmptyMessage(1);

                        } else {
                            handler.sendEmptyMessage(2);
                        }
                    }

                }
            });
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {

        }
    };

    /**
     * Receives location results from mListener. Message 1 means failure and hands off to
     * showAddrErrorStatus. Any other value carries the address in its Bundle; that address is
     * shown and cached together with the current time for the ten-minute reuse window.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            //获取定位的地址
            if (msg.what == 1) {
                showAddrErrorStatus();
            } else {
                Bundle data = msg.getData();
                String addrStr = data.getString("addrStr", "");
                String locationDescrible = data.getString("LocationDescribe", "");
                String addr = addrStr + locationDescrible;
                // An addrStr longer than five characters loses its first two characters. For
                // example, a 12-character address keeps its last 10, followed by LocationDescribe,
                // which mListener always sends empty. Addresses of five characters or fewer are
                // shown whole.
                if (addrStr.length() > 5) {
                    addr = addrStr.substring(2) + locationDescrible;
                }
                // The view may already be cleared after onDestroyView. The cache below is still
                // written, so the next onCreateView within ten minutes can show this address.
                if (mYiLocationTv != null) {
                    mYiLocationTv.setText(addr);
                }
                SPUtils.put(act, "location_addr", addr);
                SPUtils.put(act, "location_addr_time", System.currentTimeMillis());
            }

        }
    };
    /**
     * Treats a null result, a longitude of exactly 0.0 or an empty address string as failure. Only
     * a result that passes all three checks is forwarded as message 0 carrying its addrStr.
     */
    private BDLocationListener mListener = new BDLocationListener() {
        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            if (bdLocation == null) {
                KLog.e("定位失败了 ，，，，");
                mHandler.sendEmptyMessage(1);
            } else if ((bdLocation.getLongitude() != 0.0) && !TextUtils.isEmpty(bdLocation.getAddrStr())) {
                KLog.e(bdLocation.getAddrStr());
                Bundle bundle = new Bundle();
                bundle.putString("addrStr", bdLocation.getAddrStr());
                bundle.putString("LocationDescribe", "");
                Message message = new Message();
                message.setData(bundle);
                message.what = 0;
                mHandler.sendMessage(message);
            } else {
                KLog.e("定位失败了 ，，，，");
                mHandler.sendEmptyMessage(1);
            }
        }

        @Override
        public void onConnectHotSpotMessage(String s, int i) {
        }
    };
    private LocationClient mLocClient;

    /**
     * Creates the client with the application instance rather than the activity and registers
     * mListener before calling start. The options ask for GPS, bd09ll coordinates, an address with
     * nearby points, high-accuracy mode and a repeat request every 3000 ms. onStart calls this
     * only while mLocClient is still null.
     */
    private void startLocation() {
        mLocClient = new LocationClient(App.getInstance());
        mLocClient.registerLocationListener(mListener);
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true);
        option.setCoorType("bd09ll");
        option.setScanSpan(3000); //3秒请求一次
        option.setIsNeedLocationPoiList(true);
        option.setIsNeedAddress(true);
        option.setIgnoreKillProcess(true);
        option.setOpenAutoNotifyMode(60 * 1000, 200, 1);
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        mLocClient.setLocOption(option);
        mLocClient.start();
    }

    /**
     * On a failed fix, keeps showing the cached address if it is under ten minutes old; otherwise
     * the label reads 定位失败. The view is null-checked because a fix can arrive after onDestroyView.
     */
    private void showAddrErrorStatus() {
        if (TimeUtil.isTenMinutesIn((long) SPUtils.get(act, "location_addr_time", 0L))) {
            String address = (String) SPUtils.get(act, "location_addr", "");
            if (mYiLocationTv != null) {
                mYiLocationTv.setText(address);
            }
            KLog.e("定位失败 ；十分钟之内 " + address);
        } else {
            if (mYiLocationTv != null) {
                mYiLocationTv.setText("定位失败");
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventyilife(Village2YiLifeEvent event) {
        event.isSetDefaultVillage();

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onloginEvent(LoginEvent event) {
        // Before startLocation has created the client there is nothing to refresh. After that,
        // both a login and a logout trigger a new location request.
        if (mLocClient == null) {
            return;
        }
        if (event.isLogin()) {
            mLocClient.requestLocation();
        } else {
            mLocClient.requestLocation();
        }

    }


    /**
     * Seeds the screen with local defaults so it is never empty: a placeholder notice, the fee
     * entries, the first grid, the fixed two-entry second grid, one banner and one advert. It then
     * starts network requests when the device is online. getGridData later replaces the first grid
     * with the server menu.
     */
    private void processLogic() {
        List<String> notices = new ArrayList<>();
        notices.add("暂无通知公告");
        mTipView.setTipList(notices);

        List<HomeDataBean.ObjectBean.MenuBean> gridentitylist = new ArrayList<HomeDataBean.ObjectBean.MenuBean>();

        if (TextUtils.equals("guangdong", "shoufeicar")) {
            HomeDataBean.ObjectBean.MenuBean grid4 = new HomeDataBean.ObjectBean.MenuBean();
            grid4.setCode("0120");
            grid4.setIcon("https://oa.propertyco.example/newerp/upload/images/shoufei/carfee.png");
            grid4.setName("停车缴费");
            gridentitylist.add(grid4);

        } else {

            // These entries go into gridentitylist1, not into the grid. They back the three fee
            // buttons that onClick reads by index.
            HomeDataBean.ObjectBean.MenuBean grid5 = new HomeDataBean.ObjectBean.MenuBean();
            grid5.setCode("0020");
            grid5.setName("物业缴费");
            gridentitylist1.add(grid5);

            HomeDataBean.ObjectBean.MenuBean grid22 = new HomeDataBean.ObjectBean.MenuBean();
            grid22.setCode("0130");
            grid22.setName("水费充值");
            gridentitylist1.add(grid22);

            HomeDataBean.ObjectBean.MenuBean grid6 = new HomeDataBean.ObjectBean.MenuBean();
            grid6.setCode("0100");
            grid6.setName("电费充值");
            gridentitylist1.add(grid6);

            HomeDataBean.ObjectBean.MenuBean grid4 = new HomeDataBean.ObjectBean.MenuBean();
            grid4.setCode("0120");
            // Grid entries use local drawables through setDrawableId instead of icon URLs, so they
            // render without the network.
            grid4.setDrawableId(getResources().getDrawable(R.mipmap.icon_tc));
            grid4.setName("停车缴费");
            gridentitylist.add(grid4);


            HomeDataBean.ObjectBean.MenuBean grid33 = new HomeDataBean.ObjectBean.MenuBean();
            grid33.setCode("0040");
            grid33.setDrawableId(getResources().getDrawable(R.mipmap.icon_bx));
            grid33.setName("报修维修");
            gridentitylist.add(grid33);


            HomeDataBean.ObjectBean.MenuBean grid30 = new HomeDataBean.ObjectBean.MenuBean();
            grid30.setCode("0028");
            grid30.setDrawableId(getResources().getDrawable(R.mipmap.icon_ts));
            grid30.setName("投诉建议");
            gridentitylist.add(grid30);


            HomeDataBean.ObjectBean.MenuBean grid12 = new HomeDataBean.ObjectBean.MenuBean();
            grid12.setCode("0030");
            grid12.setDrawableId(getResources().getDrawable(R.mipmap.icon_myd));
            grid12.setName("满意度调查");
            gridentitylist.add(grid12);
        }
        // Four entries and a page size of 12 give a single page, so no dots are drawn for this
        // first build.
        initGridView(gridentitylist);

        List<HomeDataBean.ObjectBean.MenuBean> gridentitylist2 = new ArrayList<HomeDataBean.ObjectBean.MenuBean>();

        HomeDataBean.ObjectBean.MenuBean grid11 = new HomeDataBean.ObjectBean.MenuBean();
        grid11.setCode("0021");
        grid11.setIcon("https://oa.propertyco.example/newerp/upload/images/shoufei/house.png");
        grid11.setName("我的房屋");
        gridentitylist2.add(grid11);

        HomeDataBean.ObjectBean.MenuBean grid13 = new HomeDataBean.ObjectBean.MenuBean();
        grid13.setCode("0022");
        grid13.setIcon("https://oa.propertyco.example/newerp/upload/images/shoufei/mycar.png");
        grid13.setName("我的车辆");
        gridentitylist2.add(grid13);

        initGridView2(gridentitylist2);

        List<AdvImgEntity> list = new ArrayList<>();
        // Placeholder banner whose strUrl is "##". It stays first in bannerList until getIMGS or
        // queryDbImgs clears the list.
        BannerImgEntity bannerImgEntity = new BannerImgEntity();
        bannerImgEntity.strUrl = "##";
        bannerImgEntity.strImage = "https://oa.propertyco.example/newerp/upload/images/shoufei/banner01.png";
        bannerList.add(bannerImgEntity);
        AdvImgEntity advImgEntity = new AdvImgEntity();
        // Stores the drawable's resource id as text in strImage. The app: prefix in strUrl routes
        // a tap through the app: branch of the click handler set in initView.
        advImgEntity.strImage = String.valueOf(R.mipmap.bottom_banner);
        advImgEntity.strUrl = "app:smartCard111";
        advsList.add(advImgEntity);
        mScrollView.smoothScrollTo(0, 0);
        mAdvsAdapter.notifyDataSetChanged();
        // Network requests run only when online. The image request is posted 350 ms later on a new
        // Handler, so it goes out after the grid request has been sent.
        if (NetworkUtils.isAvailable(act)) {
            getGridData((int) SPUtils.get(act, "userId", 0));
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    getIMGS("{\"OP_CODE\":\"OP_REQ_USER_ACCESS_ADV_IMAGES\"}");
                }
            }, 350);
        }

    }

    private void getGridData(int userId) {
        // Sends user id, platform, version code, model and brand with the menu request. The
        // response feeds banners, adverts and the first menu grid.
        String model1 = getSystemModel();
        String brand1 = getDeviceBrand();
        int versionCode = Utils.getVersionCode(act);
        KLog.e("versionCode: " + versionCode);
        OkHttpUtils.get().url(GRID_INDEX)
                .addParams("userId", String.valueOf(userId))
                .addParams("deviceType", "android")
                .addParams("version", String.valueOf(versionCode))
                .addParams("mobileModel", model1)
                .addParams("mobileBrand", brand1)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                KLog.e("grid请求数据出错" + e.getMessage());
            }

            @Override
            public void onResponse(String response, int id) {
                KLog.e(response);
                Log.i("testOne",response);
                // An empty or malformed body is ignored. A null mScrollView means the views were
                // already unbound, so the callback stops before touching any UI.
                if (TextUtils.isEmpty(response) || !isGoodJson(response) || mScrollView == null) return;

                new HomeDataBean();
                HomeDataBean jsonBean = JSON.parseObject(response, HomeDataBean.class);
                gridBean bean = JSON.parseObject(response, gridBean.class);
                bean.getMsg();
                bean.getCode();
                // With code "0", every server banner and advert is appended after the entries
                // processLogic placed, and the advert list is refreshed.
                if (jsonBean.getCode().equals("0")) {
                    for (int i = 0; i < jsonBean.getObject().getBanner().size(); i++) {
                        BannerImgEntity imgEntity = new BannerImgEntity();
                        imgEntity.strUrl = jsonBean.getObject().getBanner().get(i).getUrl();
                        imgEntity.strImage = jsonBean.getObject().getBanner().get(i).getIcon();
                        bannerList.add(imgEntity);
                    }
                    for (int i = 0; i < jsonBean.getObject().getAdv().size(); i++) {
                        AdvImgEntity imgEntity = new AdvImgEntity();
                        imgEntity.strImage = jsonBean.getObject().getAdv().get(i).getIcon();
                        imgEntity.strUrl = jsonBean.getObject().getAdv().get(i).getUrl();
                        advsList.add(imgEntity);
                    }
                    mScrollView.smoothScrollTo(0, 0);
                    mAdvsAdapter.notifyDataSetChanged();
                }

                String gridJsonString = (String) SPUtils.get(act, "gridJsonString", "");
                KLog.e("-->使用网络解析的grid");
                // The raw response is cached before the null-object check. A reply without an
                // object therefore still overwrites the cached JSON but leaves the grid unchanged.
                SPUtils.put(act, "gridJsonString", response);
                if (jsonBean.getObject() == null) return;
                List<HomeDataBean.ObjectBean.MenuBean> menuBeanList = jsonBean.getObject().getMenu();
                // The stored menu table is replaced wholesale by the new list, and the grid is
                // rebuilt only when that list is not null.
                UOrm.INSTANCE.deleteTable(HomeDataBean.ObjectBean.MenuBean.class);
                UOrm.INSTANCE.save(menuBeanList);
                if (menuBeanList != null) {
                    initGridView(menuBeanList);
                }
            }
        });

    }

    private void queryDbForGrid() {
        // Rebuilds the first grid from the menu rows saved by getGridData. An empty table leaves
        // the current grid as it is.
        List<HomeDataBean.ObjectBean.MenuBean> menuBeanList = UOrm.INSTANCE.queryAll(HomeDataBean.ObjectBean.MenuBean.class);
        if (menuBeanList != null && menuBeanList.size() > 0) {
            initGridView(menuBeanList);
        }
    }

    private void queryDbImgs() {
        // Uses only the last stored banner row, which replaces everything in bannerList. Stored
        // adverts only trigger a scroll to the top and an adapter refresh.
        List<BannerImgEntity> entityList = UOrm.INSTANCE.queryAll(BannerImgEntity.class);
        if (entityList != null && entityList.size() > 0) {
            if (bannerList.size() > 0) {
                bannerList.clear();
            }
            bannerList.add(entityList.get(entityList.size() - 1));
        }
        List<AdvImgEntity> advsImgEntityList = UOrm.INSTANCE.queryAll(AdvImgEntity.class);
        if (advsImgEntityList != null && advsImgEntityList.size() > 0) {
            mScrollView.smoothScrollTo(0, 0);
            mAdvsAdapter.notifyDataSetChanged();
        }
    }

    private void getIMGS(String ids) {
        // Posts the request object as the "param" form field. An empty or malformed reply falls
        // back to the cached banners and notices; a good one is cached raw under imgsJsonString
        // and then parsed.
        OkHttpUtils.post().url(URL_GET_ADVPIC1)
                .addParams("param", ids)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                KLog.e(e.getMessage());
            }

            @Override
            public void onResponse(String response, int id) {
                KLog.e(response);
                if (TextUtils.isEmpty(response) || !isGoodJson(response)) {
                    queryDbImgs();
                    queryDbTips();
                    return;
                }
                String gridJsonString = (String) SPUtils.get(act, "imgsJsonString", "");
                KLog.e("-->使用网络解析的imgs--tips");
                SPUtils.put(act, "imgsJsonString", response);
                List<JSONObject> jsonObjects = JSONParse.GetInfoArray(act, response, "index");
                if (jsonObjects != null && jsonObjects.size() > 0) {
                    // Only the first object in the "index" array is read. Its three arrays feed
                    // the banner table, the advert list and the notice ticker.
                    JSONObject jsonObject = jsonObjects.get(0);
                    JSONArray arrAdvImages = jsonObject.getJSONArray("arrAdvImages"); //底部推广图列表
                    JSONArray arrLunboImages = jsonObject.getJSONArray("arrLunboImages"); //顶部轮播图列表
                    JSONArray arrNotices = jsonObject.getJSONArray("arrNotices"); //提示消息列表

                    if (arrLunboImages != null && arrLunboImages.size() > 0) {
                        // The banner table is replaced only when the reply has at least one
                        // banner, so an empty array keeps the previous cache.
                        UOrm.INSTANCE.deleteTable(BannerImgEntity.class);
                        List<BannerImgEntity> imgEntityList = new ArrayList<>(arrLunboImages.size());
                        for (int i = 0; i < arrLunboImages.size(); i++) {
                            BannerImgEntity imgEntity = new BannerImgEntity();
                            JSONObject object = arrLunboImages.getJSONObject(i);
                            String strImage = object.getString("strImage");
                            imgEntity.strUrl = object.getString("strUrl");
                            imgEntity.strImage = strImage;
                            imgEntityList.add(imgEntity);
                        }
                        UOrm.INSTANCE.save(imgEntityList);
                        if (bannerList.size() > 0) {
                            bannerList.clear();
                        }
                        // Only the last new banner is kept in bannerList. For example, three
                        // images leave just the third one in the list.
                        bannerList.add(imgEntityList.get(imgEntityList.size() - 1));
                    }
                    showAdvImgs(arrAdvImages);
                    showTips(arrNotices);

                }
            }
        });
    }

    private void setDotIndicator(final List<BannerImgEntity> banners) {
        // Keeps the counter text in step with mPager1. The banners list is captured, so its size
        // must stay above zero while the pager scrolls.
        mPager1.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // The pager position is reduced modulo the banner count. For example, position
                // 2499999 with 3 banners gives 0 + 1, so the counter reads "1/3".
                mDotTv.setText(position % banners.size() + 1 + "/" + banners.size());
            }

            @Override
            public void onPageSelected(int position) {
                NBSActionInstrumentation.onPageSelectedEnter(position, this);
                NBSActionInstrumentation.onPageSelectedExit();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Pauses both auto-scroll loops while a finger is down or moving. On release or cancel,
        // only the mPager1 loop is rescheduled.
        mPager1.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        stopScroll();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        stopScroll();
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        sendScrollMessage(interval);
                        break;
                    default:
                        break;
                }
                // Returning false lets the ViewPager still receive and handle the touch.
                return false;
            }
        });
    }

    private void showTips(JSONArray arrNotices) {
        // New notices are appended to stringList, and the ticker is refreshed 300 ms later. A
        // separate thread replaces the TipsEntity table with the same lines, so the UI update does
        // not wait for the database write.
        if (arrNotices != null && arrNotices.size() > 0) {
            for (int i = 0; i < arrNotices.size(); i++) {
                String tip = arrNotices.getString(i);
                stringList.add(tip);
            }
            mTipView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mTipView.setTipList(stringList);
                }
            }, 300);
            new Thread(new Runnable() {
                @Override
                public void run() {
                    UOrm.INSTANCE.deleteTable(TipsEntity.class);
                    List<TipsEntity> tipsEntityList = new ArrayList<>(arrNotices.size());
                    for (int i = 0; i < arrNotices.size(); i++) {
                        TipsEntity tipsEntity = new TipsEntity();
                        String tip = arrNotices.getString(i);
                        tipsEntity.content = tip;
                        tipsEntityList.add(tipsEntity);
                    }
                    UOrm.INSTANCE.save(tipsEntityList);
                }
            }).start();
        }
    }

    private void queryDbTips() {
        // Rebuilds the ticker from the TipsEntity table, clearing any lines already in stringList
        // first. The ticker refresh is posted 280 ms later and only happens when rows exist.
        if (stringList != null && stringList.size() > 0) {
            stringList.clear();
        }
        List<TipsEntity> tipsEntityList = UOrm.INSTANCE.queryAll(TipsEntity.class);
        KLog.e("tipsList: " + tipsEntityList.size());
        if (tipsEntityList != null && tipsEntityList.size() > 0) {
            for (int i = 0; i < tipsEntityList.size(); i++) {
                String tip = tipsEntityList.get(i).content;
                stringList.add(tip);
            }
            mTipView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mTipView.setTipList(stringList);
                }
            }, 280);
        }
    }

    /**
     * A null array keeps the current adverts. An empty array clears the list and also stores an
     * empty advert table.
     */
    private void showAdvImgs(JSONArray arrAdvImages) {
        // the list the adapter shows changes here, on the main thread; only the cache is written in the background
        if (arrAdvImages == null) {
            return;
        }
        if (advsList != null) {
            advsList.clear();
        }
        List<AdvImgEntity> advImgEntityList = new ArrayList<>(arrAdvImages.size());
        for (int i = 0; i < arrAdvImages.size(); i++) {
            AdvImgEntity advImgEntity = new AdvImgEntity();
            JSONObject object = arrAdvImages.getJSONObject(i);
            String strImage = object.getString("strImage");
            advImgEntity.strUrl = object.getString("strUrl");
            advImgEntity.strImage = strImage;
            advImgEntityList.add(advImgEntity);
            advsList.add(advImgEntity);
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                UOrm.INSTANCE.deleteTable(AdvImgEntity.class);
                UOrm.INSTANCE.save(advImgEntityList);
            }
        }).start();
        mAdvsAdapter.notifyDataSetChanged();
        mScrollView.smoothScrollTo(0, 0);
    }

    /**
     * Splits the menu into pages of pageSize cells, each page being a GridView whose adapter
     * receives the full list plus its page index. A click converts the cell position into a list
     * index and, for a logged-in user, asks the server whether that code is allowed before
     * routing.
     */
    private void initGridView(final List<HomeDataBean.ObjectBean.MenuBean> gridItemBeanArray) {
        // Rounds the page count up. For example, 5 entries give 1 page, 12 give 1, and 13 give 2.
        // An empty list gives 0 pages and an empty pager.
        pageCount = (int) Math.ceil(gridItemBeanArray.size() * 1.0 / pageSize);
        if (NetworkUtils.isAvailable(act)) {
            // Dots appear only when online and when there is more than one page. setOvalLayout2
            // reads pageCount, which is why it is computed first.
            if (pageCount > 1) {
                setOvalLayout2();
            }
        }
        mPagerList = new ArrayList<>();
        mPagerList.clear();

        for (int i = 0; i < pageCount; i++) {
            GridView gridView = (GridView) inflater.inflate(R.layout.gridview, mPager2, false);
            mGridViewAdapter = new YiGridViewTwoAdapter(act, gridItemBeanArray, i, pageSize);
            gridView.setAdapter(mGridViewAdapter);
            mPagerList.add(gridView);

            gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    if (Constants.antiShakeUtil.check(view.getId())) {
                        return;
                    }
                    // Uses curIndex2 as the current page. For example, cell 3 on page 1 with a
                    // page size of 12 maps to entry 15.
                    int pos = i + curIndex2 * pageSize;
                    HomeDataBean.ObjectBean.MenuBean optGrid = gridItemBeanArray.get(pos);
                    String code=optGrid.getCode();
                    String name=optGrid.getName();
                    String url=optGrid.getUrl();
                    String loginFlag=optGrid.getLoginFlag();
                    boolean isLogin = (boolean) SPUtils.get(act, "isLogin", false);
                    int userId = (int) SPUtils.get(getActivity(), "userId", 0);
                    // A stored userId of 0 shows the login dialog. Any other id goes to
                    // httpYesOrNoService with the entry's code.
                    if (userId == 0) {
                        showLogin();
                    } else {
                        httpYesOrNoService(userId, code, optGrid);
                    }
                }
            });
        }
        mPager2.setAdapter(new Indicator2Adapter(mPagerList));
    }

    private void initGridView2(final List<HomeDataBean.ObjectBean.MenuBean> gridItemBeanArray) {
        // Pages the fixed list the same way as initGridView, but into mPager3. It also overwrites
        // the shared pageCount and mPagerList.
        pageCount = (int) Math.ceil(gridItemBeanArray.size() * 1.0 / pageSize);
        if (NetworkUtils.isAvailable(act)) {
            if (pageCount > 1) {
                setOvalLayout2();
            }
        }
        mPagerList = new ArrayList<>();
        mPagerList.clear();

        for (int i = 0; i < pageCount; i++) {
            GridView gridView = (GridView) inflater.inflate(R.layout.gridview, mPager3, false);
            mGridViewAdapter = new YiGridViewTwoAdapter(act, gridItemBeanArray, i, pageSize);
            gridView.setAdapter(mGridViewAdapter);
            mPagerList.add(gridView);

            gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    if (Constants.antiShakeUtil.check(view.getId())) {
                        return;
                    }
                    // Reads the page from mPager3 directly. For example, cell 1 on page 0 maps to
                    // entry 1.
                    int pos = i + mPager3.getCurrentItem() * pageSize;
                    HomeDataBean.ObjectBean.MenuBean optGrid = gridItemBeanArray.get(pos);
                    String code=optGrid.getCode();
                    String name=optGrid.getName();
                    String url=optGrid.getUrl();
                    String loginFlag=optGrid.getLoginFlag();
                    boolean isLogin = (boolean) SPUtils.get(act, "isLogin", false);
                    int userId = (int) SPUtils.get(getActivity(), "userId", 0);
                    if (userId == 0) {
                        showLogin();
                    } else {
                        httpYesOrNoService(userId, code, optGrid);
                    }
                }
            });
        }
        mPager3.setAdapter(new Indicator2Adapter(mPagerList));
    }


    private void processDefaulttVillageLogic() {
        // A stored token leads to the default-community check. Without one, the is_zw_on flag
        // chooses which of the two login screens opens.
        String token = (String) SPUtils.get(act, "token", "");
        if (!TextUtils.isEmpty(token)) {
            getDefaultVillage();
        } else if ((boolean) SPUtils.get(act, "is_zw_on", false)) {
            act.startActivity(new Intent(act, ZWLoginActivity.class));
        } else {
            act.startActivity(new Intent(act, LoginActivity.class));
        }
    }

    /**
     * 默认房间
     */
    private void getDefaultVillage() {
        // Asks the server for the user's default community, but only when online. An empty "room"
        // field prompts the user to set one. Otherwise the communityName inside room is stored as
        // propertyName, and MyCommunityActivity opens behind the login check.
        int userId = (int) SPUtils.get(act, "userId", 0);
        if (NetworkUtils.isAvailable(act)) {
            OkHttpUtils.get().url("http://pay.propertyco.example:8088/api/common/defaultCommunity").addParams("userId", String.valueOf(userId)).build().execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    KLog.e(e.getMessage());
                }

                @Override
                public void onResponse(String response, int id) {
                    KLog.e(response);

                    JSONObject object = JSON.parseObject(response);
                    String room = object.getString("room");
                    if (TextUtils.isEmpty(room)) {
                        showSetDefaultVillageDialog();
                    } else {
                        JSONObject obj = JSON.parseObject(room);
                        String communityName = obj.getString("communityName");
                        SPUtils.put(act, "propertyName",communityName);
                        showTargetActivityWithLogin(MyCommunityActivity.class);
                    }
                }
            });
        }
    }

    private void showSetDefaultVillageDialog() {
        // Offers one button, which dismisses the dialog and opens the village list for choosing a
        // default.
        new AlertDialog.Builder(act).setMessage("亲，出入我的社区是需要设置默认小区的哦！").setPositiveButton("去设置", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                startActivity(new Intent(act, MyVillagenewListActivity.class));
            }
        }).show();
    }

    private void showTargetActivityWithLogin(Class<? extends Activity> clazz) {
        // Opens the given activity only for a logged-in user; everyone else gets the login dialog.
        // The act null check guards the Intent built with it.
        boolean isLogin = (boolean) SPUtils.get(act, "isLogin", false);
        if (isLogin) {
            if (act != null) {
                startActivity(new Intent(act, clazz));
            }
        } else {
            showLogin();
        }
    }

    /**
     * Opens a web page in MallNextPageActivity. needLogin decides which credential goes with it: 1
     * sends the stored userId and an empty token, 2 sends the stored token and userId 0, and
     * anything else sends neither. loginType "1" also requires isLogin before opening, while other
     * types open straight away.
     */
    private void showWebActivity(final int needLogin, final String loginType, final String mUrl, int showGoBack) {
        Intent intent = new Intent(act, MallNextPageActivity.class);
        intent.putExtra("url", mUrl);
        KLog.w("地址：" + mUrl);
        if (loginType.equals("1")) {
            if (1 == needLogin) {
                intent.putExtra("userId", (int) SPUtils.get(act, "userId", 0));
                intent.putExtra("token", "");
                intent.putExtra("showGoBack", showGoBack);
            } else if (2 == needLogin) {
                intent.putExtra("token", (String) SPUtils.get(act, "token", ""));
                intent.putExtra("userId", 0);
                intent.putExtra("showGoBack", showGoBack);
            } else {
                intent.putExtra("token", "");
                intent.putExtra("userId", 0);
                intent.putExtra("showGoBack", showGoBack);
            }
            boolean isLogin = (boolean) SPUtils.get(act, "isLogin", false);
            if (isLogin) {
                startActivity(intent);
            } else {
                showLogin();
            }
        } else {
            if (1 == needLogin) {
                intent.putExtra("userId", (int) SPUtils.get(act, "userId", 0));
                intent.putExtra("token", "");
                intent.putExtra("showGoBack", showGoBack);
            } else if (2 == needLogin) {
                intent.putExtra("token", (String) SPUtils.get(act, "token", ""));
                intent.putExtra("userId", 0);
                intent.putExtra("showGoBack", showGoBack);
            } else {
                intent.putExtra("token", "");
                intent.putExtra("userId", 0);
                intent.putExtra("showGoBack", showGoBack);
            }
            startActivity(intent);
        }
    }

    private void loginDialogWeb() {
        // Tells the user no house is bound. Its only button dismisses the dialog and opens the ZW
        // login screen or the regular login screen, depending on the is_zw_on flag.
        int userId = (int) SPUtils.get(act, "userId", 0);
        final AlertDialog_1 myDialog = new AlertDialog_1(act).builder();
        myDialog.setGone()
                .setTitle("提示")
                .setMsg("您暂时没有绑定的房屋，请绑定房屋后再进行缴费，谢谢！")
                .setNegativeButton("好的", R.color.gray_a5, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if ((boolean) SPUtils.get(act, "is_zw_on", false)) {
                            act.startActivity(new Intent(act, ZWLoginActivity.class));
                        } else {
                            act.startActivity(new Intent(act, LoginActivity.class));
                        }
                        myDialog.dismiss();

                    }
                }).show();
    }

    /**
     * Same prompt as loginDialogWeb, with a custom background image and a line break in the
     * message.
     */
    private void showPrivateTip() {
        int userId = (int) SPUtils.get(act, "userId", 0);
        final AlertDialog_1 myDialog = new AlertDialog_1(act).builder();
        myDialog.setlLayout_bg(R.mipmap.icon_private_bg);
        myDialog.setGone()
                .setTitle("提示")
                .setMsg("您暂时没有绑定的房屋，请绑定房屋后\n再进行缴费，谢谢！")
                .setNegativeButton("好的", R.color.gray_a5, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if ((boolean) SPUtils.get(act, "is_zw_on", false)) {
                            act.startActivity(new Intent(act, ZWLoginActivity.class));
                        } else {
                            act.startActivity(new Intent(act, LoginActivity.class));
                        }
                        myDialog.dismiss();

                    }
                }).show();
    }

    /**
     * Every login requirement in this class goes through here, so changing the prompt here changes
     * it everywhere.
     */
    private void showLogin() {
        loginDialogWeb();
    }

    private void setOvalLayout2() {
        // Rebuilds one dot per page, all set to normal with their counter text hidden. It then
        // marks dot 0 as selected, which needs pageCount to be at least 1; both callers check for
        // more than one page first.
        mLlDot2.removeAllViews();
        for (int i = 0; i < pageCount; i++) {
            mLlDot2.addView(inflater.inflate(R.layout.dot, null));
            mLlDot2.getChildAt(i).findViewById(R.id.v_dot).setBackgroundResource(R.drawable.dot_normal_grid);
            if (i != -1) { //其他页时,右下角数字隐藏
                mLlDot2.getChildAt(i).findViewById(R.id.dot_tv).setVisibility(View.GONE);
            }
        }
        mLlDot2.getChildAt(0).findViewById(R.id.v_dot).setBackgroundResource(R.drawable.dot_selected);

        mPager2.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            public void onPageSelected(int position) {
                NBSActionInstrumentation.onPageSelectedEnter(position, this);
                // Highlights the new page's dot, then resets the previous one found through
                // curIndex2 before saving the new position. For example, moving from page 0 to 1
                // selects dot 1, resets dot 0 and sets curIndex2 to 1.
                mLlDot2.getChildAt(position).findViewById(R.id.v_dot).setBackgroundResource(R.drawable.dot_selected);
                mLlDot2.getChildAt(curIndex2).findViewById(R.id.v_dot).setBackgroundResource(R.drawable.dot_normal_grid);
                curIndex2 = position;
                NBSActionInstrumentation.onPageSelectedExit();
            }

            public void onPageScrolled(int arg0, float arg1, int arg2) {

            }

            public void onPageScrollStateChanged(int arg0) {

            }
        });
    }

    /**
     * Creates the LayoutInflater that the grid builders use, puts the refresh layout into pure
     * over-scroll mode, and attaches AdvsAdapter to advsList.
     */
    private void initView() {
        inflater = LayoutInflater.from(act);

        Twinkrefresh.setPureScrollModeOn();
        //设置最大顶部滚动，单位 dp
        Twinkrefresh.setMaxHeadHeight(50);
        //设置最大底部滚动，单位 dp
        Twinkrefresh.setMaxBottomHeight(50);
        //设置顶部额外的高度
        Twinkrefresh.setOverScrollHeight(50);

        // Clearing focus on the list keeps it from taking focus when its content changes.
        mAdvsListView.setFocusable(false);
        mAdvsAdapter = new AdvsAdapter(advsList, act);
        mAdvsListView.setAdapter(mAdvsAdapter);
        mAdvsListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                if (Constants.antiShakeUtil.check(view.getId())) {
                    return;
                }
                // Adverts whose URL starts with "http" open in DialWebviewActivity, but only when
                // a userId is stored. "app:" URLs map to in-app screens behind the login check.
                // Any other URL is ignored.
                String url = advsList.get(i).strUrl;
                if (url.startsWith("http")) {
                    int userId = (int) SPUtils.get(getActivity(), "userId", 0);
                    if (userId == 0) {
                        showLogin();
                    } else {
                        Intent refund = new Intent(act, DialWebviewActivity.class);
                        refund.putExtra("url", url);
                        act.startActivity(refund);
                    }
                } else
                if (url.startsWith("app:")) {

                    // The name after the last colon selects the screen. For example,
                    // "app:uploadInfo" gives "uploadInfo" and opens UploadInfoMainActivity.
                    String app = url.substring(url.lastIndexOf(":") + 1);
                    if (TextUtils.equals("smartCard", app)){ //智能门禁
                        showTargetActivityWithLogin(SmartCardIndexActivity.class);
                    }
                    if (TextUtils.equals("uploadInfo", app)){ //上传资料
                        showTargetActivityWithLogin(UploadInfoMainActivity.class);
                    }
                    if (TextUtils.equals("wyinto", app)){ //物业资料
                        showTargetActivityWithLogin(UploadInfoMainActivity.class);
                    }
                }
            }
        });
    }

    private void initAdvViewPager() {
        // Starts near the middle of the adapter's range at a multiple of the banner count, so
        // position 0 of the data is shown first. For example, with 3 banners, 2500000 % 3 = 1, so
        // the start item is 2499999. bannerList must not be empty, or the modulo divides by zero.
        int startItem = 2500000 - 2500000 % bannerList.size();
        mBannerAdapter = new IndicatorNetAdapter1(bannerList, act);
        if (mPager1 != null) {
            mPager1.setAdapter(mBannerAdapter);
            mPager1.setCurrentItem(startItem);
            mPager1.setVisibility(View.VISIBLE);
        }
        setDotIndicator(bannerList);
    }


    /**
     * 停止广告条自动滚动
     */
    private void stopScroll() {
        // Cancels any pending messages for both loops, pausing mPager1 and mPagerHeader together.
        scrollHandler.removeMessages(SCROLL_WHAT);
        scrollHandler.removeMessages(SCROLL_BANNER);
    }

    /**
     * 开始广告条自动滚动
     *
     * @param delayTime
     */
    private void sendScrollMessage(long delayTime) {

        // Removing first keeps at most one SCROLL_WHAT pending. Repeated calls from onResume,
        // touch release and the handler itself therefore restart the delay instead of adding more
        // timers.
        scrollHandler.removeMessages(SCROLL_WHAT);
        scrollHandler.sendEmptyMessageDelayed(SCROLL_WHAT, delayTime);
    }

    private void sendScrollBannerMessage(long delayTime) {
        // Same single-pending rule for SCROLL_BANNER. getBannerList also calls it after every
        // header update.
        scrollHandler.removeMessages(SCROLL_BANNER);
        scrollHandler.sendEmptyMessageDelayed(SCROLL_BANNER, delayTime);
    }

    /**
     * Delay in milliseconds between automatic page turns for both pagers.
     */
    private long interval = 4000;
    /**
     * Each message turns its pager one page and then reschedules itself, so a loop keeps running
     * until stopScroll removes its pending message.
     */
    private Handler scrollHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case SCROLL_WHAT:
                    scrollOnce();
                    sendScrollMessage(interval);
                    break;
                case SCROLL_BANNER:
                    scrollBanner();
                    sendScrollBannerMessage(interval);
                    break;
            }
        }
    };

    private void scrollOnce() {
        // Always moves forward. Wrapping around relies on the adapter's large item range around
        // the start position set by initAdvViewPager.
        mPager1.setCurrentItem(mPager1.getCurrentItem() + 1);
    }
    /**
     * Moves the header pager forward by one page.
     */
    private void scrollBanner() {
        mPagerHeader.setCurrentItem(mPagerHeader.getCurrentItem() + 1);
    }

    /**
     * Handles the three fee buttons by reading gridentitylist1 at index 0, 1 or 2, guarded by size
     * checks. A missing userId shows the login dialog; otherwise the server permission check runs
     * for that entry's code. The notice and location views are bound here but have no case, so
     * their clicks do nothing.
     */
    @OnClick({R.id.ll_notice, R.id.yi_location_rl, R.id.work_wyjf, R.id.work_sfcz, R.id.work_dfcz})
    public void onClick(View view) {
        switch (view.getId()) {
            //物业
            case R.id.work_wyjf:
                if (gridentitylist1!=null&&gridentitylist1.size()>0){
                    HomeDataBean.ObjectBean.MenuBean grid1 = gridentitylist1.get(0);
                    String code1=grid1.getCode();
                    int userId12 = (int) SPUtils.get(getActivity(), "userId", 0);
                    if (userId12==0){
                        showLogin();
                    }else {
                        httpYesOrNoService(userId12, code1,grid1);
                    }
                }

                break;
            //水费
            case R.id.work_sfcz:
                if (gridentitylist1!=null&&gridentitylist1.size()>1){
                    HomeDataBean.ObjectBean.MenuBean grid2 = gridentitylist1.get(1);
                    String code2=grid2.getCode();
                    int userId13 = (int) SPUtils.get(getActivity(), "userId", 0);
                    if (userId13==0){
                        showLogin();
                    }else {
                        httpYesOrNoService(userId13, code2,grid2);
                    }
                }

                break;
            //电费
            case R.id.work_dfcz:
                if (gridentitylist1!=null&&gridentitylist1.size()>2){
                    HomeDataBean.ObjectBean.MenuBean  grid3 = gridentitylist1.get(2);
                    String code3=grid3.getCode();
                    int userId14 = (int) SPUtils.get(getActivity(), "userId", 0);
                    if (userId14==0){
                        showLogin();
                    }else {
                        httpYesOrNoService(userId14, code3,grid3);
                    }
                }

                break;
        }
    }

    /**
     * Both auto-scroll loops stop while the fragment is not in the foreground, and onResume
     * restarts them.
     */
    @Override
    public void onPause() {
        super.onPause();
        stopScroll();
    }

    @Override
    public void onStop() {
        super.onStop();
        stopScroll();
    }

    /**
     * Asks for location and phone permissions with request code 100. On a full grant, the location
     * client is created once, because startLocation runs only while mLocClient is null. A
     * permanent denial points to system settings; other denials show a toast.
     */
    @Override
    public void onStart() {
        super.onStart();

        AndPermission.with(act).requestCode(100).permission(PermissionsConfig.LOCATION, PermissionsConfig.PHONE)
                .rationale(new RationaleListener() {
                    @Override
                    public void showRequestPermissionRationale(int requestCode, Rationale rationale) {
                        PermissionTipsDialog.getDefault().showRationalePermission(rationale, act);
                    }
                })
                // 请求回应
                .callback(new PermissionListener() {
                    @Override
                    public void onSucceed(int requestCode, @NonNull List<String> grantPermissions) {

                        // 判断权限是否已经打开，如果未打开跳转到系统设置
                        if (AndPermission.hasPermission(act, grantPermissions)) {
                            //到这里表示申请成功
                            switch (requestCode) {
                                case 100:
                                    if (mLocClient == null) {
                                        startLocation();
                                    }
                                    break;
                            }
                        } else {
                            // 权限没打开，跳转到系统设置
                            PermissionTipsDialog.getDefault().showNeverAskPermission(act);
                        }
                    }

                    @Override
                    public void onFailed(int requestCode, @NonNull List<String> deniedPermissions) {
                        //到这里表示申请失败
                        if (AndPermission.hasAlwaysDeniedPermission(act, deniedPermissions)) {
                            // 包含被永久拒绝的权限
                            PermissionTipsDialog.getDefault().showNeverAskPermission(act);
                        } else {

                            switch (requestCode) {
                                case 100:
                                    SDToast.showToast("拒绝定位、手机状态权限导致打卡功能不能使用");
                                    break;
                            }
                        }
                    }
                }).start();
    }

    /**
     * Restarts both auto-scroll loops, reloads the header banner, and asks for the permissions
     * again with request code 300. On a grant, that call restarts an existing client that was
     * stopped.
     */
    @Override
    public void onResume() {
        super.onResume();
        sendScrollMessage(interval);
        sendScrollBannerMessage(interval);
        getBannerList();
        AndPermission.with(act).requestCode(300).permission(PermissionsConfig.LOCATION, PermissionsConfig.PHONE)
                .rationale(new RationaleListener() {
                    @Override
                    public void showRequestPermissionRationale(int requestCode, Rationale rationale) {
                        PermissionTipsDialog.getDefault().showRationalePermission(rationale, act);
                    }
                })
                .callback(new PermissionListener() {
                    @Override
                    public void onSucceed(int requestCode, @NonNull List<String> grantPermissions) {

                        // 判断权限是否已经打开，如果未打开跳转到系统设置
                        if (AndPermission.hasPermission(act, grantPermissions)) {
                            //到这里表示申请成功
                            switch (requestCode) {
                                case 300:
                                    KLog.w("onresume :workfragment 重新定位！");
                                    // Needs a client created earlier by the onStart grant. It only
                                    // restarts one that is not already running.
                                    if (mLocClient != null && !mLocClient.isStarted()) {
                                        mLocClient.start();  //重新申请定位
                                    }

                                    break;
                            }
                        } else {
                            // 权限没打开，跳转到系统设置
                            PermissionTipsDialog.getDefault().showNeverAskPermission(act);
                        }
                    }

                    @Override
                    public void onFailed(int requestCode, @NonNull List<String> deniedPermissions) {
                        //到这里表示申请失败
                        if (AndPermission.hasAlwaysDeniedPermission(act, deniedPermissions)) {
                            // 包含被永久拒绝的权限
                            PermissionTipsDialog.getDefault().showNeverAskPermission(act);
                        } else {

                            switch (requestCode) {
                                case 300:
                                    SDToast.showToast("拒绝定位、手机状态权限导致打卡功能不能使用");
                                    break;
                            }
                        }
                    }
                }).start();
        // Checks for a price-adjustment notice only for a stored userId, and only until the dialog
        // has been shown once.
        int userId = (int) SPUtils.get(getActivity(), "userId", 0);
        if (userId!=0&&!isShow){
            getAmeterYearDaily(userId);
        }
    }

    /**
     * Tears down in reverse order of setup: it stops the scroll loops, unregisters from EventBus,
     * detaches mListener and stops location updates, then unbinds the service. The pager fields
     * are set to null afterwards.
     */
    @Override
    public void onDestroy() {
        stopScroll();
        isShow = false;
        KLog.e("-销毁页面，轮询-->>");
        EventBus.getDefault().unregister(this);
        if (mLocClient != null) {
            mLocClient.unRegisterLocationListener(mListener);
            mLocClient.stop();
        }
        super.onDestroy();
        unbind();
        mPager1 = null;
        mPager2 = null;
        mPagerList = null;
        mLlDot2 = null;
    }

    /**
     * While hidden, both scroll loops stop. When shown again, they restart with the normal
     * interval.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            stopScroll();
        } else {
            sendScrollMessage(interval);
            sendScrollBannerMessage(interval);
        }
    }

    /**
     * Releases the ButterKnife bindings created in onCreateView.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Asks the server whether the user may use the menu code. Only a reply whose "code" field
     * equals "0" continues; errors, malformed bodies and other codes end silently. An entry with a
     * URL opens DecoStartActivity with it, except for code 0110. Entries without a URL are routed
     * by code, mostly behind the login check.
     */
    private void httpYesOrNoService(int userId,String applyId,final HomeDataBean.ObjectBean.MenuBean optGrid) {
        /**
         *
         * 判断是否具有功能权限
         */
        OkHttpUtils.post().url(GRID_INDEXTwo)
                .addParams("userId", String.valueOf(userId))
                .addParams("code",applyId)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                KLog.e(e.getMessage());
            }

            @SuppressLint("WrongConstant")
            @Override
            public void onResponse(String response, int id) {
                KLog.e(response);
                Log.i("testOne",response);
                if (TextUtils.isEmpty(response) || !isGoodJson(response)) return;
                Map map = JSONObject.parseObject(response, Map.class);
                if (map == null || map.get("code") == null) return;
                // A numeric or string code both work, because the value is compared through
                // toString().
                String code = map.get("code").toString();
                if (code.equals("0")){

                    String code1=optGrid.getCode();
                    String name1=optGrid.getName();
                    String url1=optGrid.getUrl();
                    String loginFlag1=optGrid.getLoginFlag();
                    boolean isLogin = (boolean) SPUtils.get(act, "isLogin", false);

                    // A non-empty URL takes priority over the code, so any entry the server gives
                    // a URL opens the generic page, except 0110, which always goes to the rental
                    // screen.
                    if (!TextUtils.isEmpty(url1)&&!"0110".equalsIgnoreCase(code1)){
                        Intent intent = new Intent(act, DecoStartActivity.class);
                        intent.putExtra("url", url1);
                        startActivity(intent);
                    }else {
                        // The remaining branches map menu codes to screens. Codes 0111, 0060 and
                        // 0011 only show a not-yet-open toast, and a code with no branch does
                        // nothing.
                        if ("0010".equalsIgnoreCase(code1)) {  //我的社区
                            showTargetActivityWithLogin(MyCommunityActivity.class);
                        }  else if ("0021".equalsIgnoreCase(code1)) {  //我的房屋列表
                            Intent mIntent = new Intent(act, MyHouseListActivity.class);
                            mIntent.putExtra("entryType", "myindex");
                            if (isLogin) {
                                startActivity(mIntent);
                            } else {
                                showLogin();
                            }
                        } else if ("0022".equalsIgnoreCase(code1)) {  //我的车辆
                            showTargetActivityWithLogin(CarFeeTabActivity.class);
                        } else if ("0020".equalsIgnoreCase(code1)) {   //物业缴费
                            if (isLogin) {
                                Intent mIntent = new Intent();
                                if (TextUtils.equals("guangdong", "ningyang")) {
                                    mIntent.setClass(act, NingYangPayBillsActivity.class);
                                } else {
                                    mIntent.setClass(act, MyHouseListActivity.class);
                                }
                                mIntent.putExtra("propertyPayFlg", "property");
                                mIntent.putExtra("monthCard", 25);
                                startActivity(mIntent);
                            } else {
                                showLogin();
                            }
                        } else if ("0030".equalsIgnoreCase(code1)) {  //满意度调查
                            if (isLogin) {
                                Intent intent = new Intent(act, MyHouseListActivity.class);
                                intent.putExtra("propertyPayFlg", "myddc");
                                startActivity(intent);
                            } else {
                                showLogin();
                            }
                        }else if ("0023".equalsIgnoreCase(code1)) {
                            if (isLogin) {
                                Intent intent = new Intent(act, WXEntryActivity.class);
                                act.startActivity(intent);
                            } else {
                                showLogin();
                            }
                        }else if ("0040".equalsIgnoreCase(code1)) {
                            //报修维修
                            showTargetActivityWithLogin(RepairActivity.class);
                        }  else if ("0050".equalsIgnoreCase(code1)) {
                            //        业主之家
                            showTargetActivityWithLogin(OwnerZoneActivity.class);
                        } else if ("0111".equalsIgnoreCase(code1)) {
                            SDToast.showToast("您的社区暂未开放此功能");
                        } else if ("0100".equalsIgnoreCase(code1)) {
                            showTargetActivityWithLogin(AmeterListActivity.class);
                        } else if ("0060".equalsIgnoreCase(code1)) {
                            SDToast.showToast("您的社区暂未开放此功能");
                        } else if ("0110".equalsIgnoreCase(code1)) {
                            showTargetActivityWithLogin(HouseRentalIndexActivity.class);
                        } else if ("0120".equalsIgnoreCase(code1)) {
                            showTargetActivityWithLogin(CarFeeTabActivity.class);
                        } else if ("0130".equalsIgnoreCase(code1)) {
                            showTargetActivityWithLogin(WatermeterListActivity.class);
                        } else if ("0011".equalsIgnoreCase(code1)) {
                            SDToast.showToast("您的社区暂未开放此功能");
                        } else if ("0112".equalsIgnoreCase(code1)) {
                            //        智能退款
                            showTargetActivityWithLogin(RefundActivity.class);
                        } else if ("0150".equalsIgnoreCase(code1)) {
                            //切换社区
                            act.changeAll();
                        } else if ("0032".equalsIgnoreCase(code1)) {
                            if (isLogin) {
                                Intent intent = new Intent(act, MyHouseActivity.class);
                                intent.setFlags(FLAGS_ACCEPTANCE);
                                act.startActivity(intent);
                            } else {
                                showLogin();
                            }
                        } else if ("0028".equalsIgnoreCase(code1)) {
                            //投诉建议
                            if (isLogin) {
                                Intent intent = new Intent(act, CommunityActivity.class);
                                intent.putExtra("position", 3);
                                startActivity(intent);
                            } else {
                                showLogin();
                            }
                        }
                    }
                }
            }
        });
    }

    private String imageTranslateUri(int mipmapInt) {
        Resources r = mContext.getResources();
        String uri = Uri.parse("android.resource" + "://" +
                r.getResourcePackageName(mipmapInt) + '/'
                + r.getResourceTypeName(mipmapInt) + '/'
                + r.getResourceEntryName(mipmapInt)).toString();
        return uri;
    }
    /**
     * Loads header banners. A network error, a resCode other than "0", an empty obj or an empty
     * list each fall back to one bundled default image, so the header always gets a page. Every
     * path rebuilds the adapter, returns to item 0 and reschedules the banner loop; only an empty
     * or malformed body leaves the header unchanged.
     */
    private void getBannerList() {
        OkHttpUtils.post().url(GET_BANNER_LIST).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {

                BannerImgNewEntity entity = new BannerImgNewEntity();
                entity.setImgUrl(imageTranslateUri(R.mipmap.default_banner));

               if (imageIdListheader != null) {
                    imageIdListheader.clear();
                    imageIdListheader.add(entity);
                } else {
                   imageIdListheader = new ArrayList<>();
                   imageIdListheader.add(entity);
                }
                mBannerAdapterheader = new IndicatorNetAdapterNew(imageIdListheader, getContext());
                mPagerHeader.setAdapter(mBannerAdapterheader);
                mPagerHeader.setCurrentItem(0);
                mPagerHeader.setVisibility(View.VISIBLE);
                sendScrollBannerMessage(interval);

            }

            @Override
            public void onResponse(String response, int id) {
                if (TextUtils.isEmpty(response) || !isGoodJson(response)) {
                    return;
                }

                JSONObject object = JSON.parseObject(response);
                String resMsg = object.getString("resMsg");

                if (TextUtils.equals("0", object.getString("resCode"))) {

                    String obj = object.getString("obj");

                    if (!TextUtils.isEmpty(obj)) {
                        // The obj field is parsed as an array of banners and copied into the
                        // existing list instance when there is one.
                        List<BannerImgNewEntity> list = JSON.parseArray(obj, BannerImgNewEntity.class);
                        if (list != null && list.size() > 0) {
                            if (imageIdListheader != null) {
                                imageIdListheader.clear();
                                imageIdListheader.addAll(list);
                            } else {
                                imageIdListheader = list;
                            }

                            mBannerAdapterheader = new IndicatorNetAdapterNew(imageIdListheader, getContext());
                            mPagerHeader.setAdapter(mBannerAdapterheader);
                            mPagerHeader.setCurrentItem(0);
                            mPagerHeader.setVisibility(View.VISIBLE);
                            sendScrollBannerMessage(interval);

                        }else{
                            BannerImgNewEntity entity = new BannerImgNewEntity();
                            entity.setImgUrl(imageTranslateUri(R.mipmap.default_banner));

                            if (imageIdListheader != null) {
                                imageIdListheader.clear();
                                imageIdListheader.add(entity);
                            } else {
                                imageIdListheader = new ArrayList<>();
                                imageIdListheader.add(entity);
                            }
                            mBannerAdapterheader = new IndicatorNetAdapterNew(imageIdListheader, getContext());
                            mPagerHeader.setAdapter(mBannerAdapterheader);
                            mPagerHeader.setCurrentItem(0);
                            mPagerHeader.setVisibility(View.VISIBLE);
                            sendScrollBannerMessage(interval);
                        }

                    }else {
                        BannerImgNewEntity entity = new BannerImgNewEntity();
                        entity.setImgUrl(imageTranslateUri(R.mipmap.default_banner));

                        if (imageIdListheader != null) {
                            imageIdListheader.clear();
                            imageIdListheader.add(entity);
                        } else {
                            imageIdListheader = new ArrayList<>();
                            imageIdListheader.add(entity);
                        }
                        mBannerAdapterheader = new IndicatorNetAdapterNew(imageIdListheader, getContext());
                        mPagerHeader.setAdapter(mBannerAdapterheader);
                        mPagerHeader.setCurrentItem(0);
                        mPagerHeader.setVisibility(View.VISIBLE);
                        sendScrollBannerMessage(interval);
                    }
                } else {
                    BannerImgNewEntity entity = new BannerImgNewEntity();
                    entity.setImgUrl(imageTranslateUri(R.mipmap.default_banner));

                    if (imageIdListheader != null) {
                        imageIdListheader.clear();
                        imageIdListheader.add(entity);
                    } else {
                        imageIdListheader = new ArrayList<>();
                        imageIdListheader.add(entity);
                    }
                    mBannerAdapterheader = new IndicatorNetAdapterNew(imageIdListheader, getContext());
                    mPagerHeader.setAdapter(mBannerAdapterheader);
                    mPagerHeader.setCurrentItem(0);
                    mPagerHeader.setVisibility(View.VISIBLE);
                    sendScrollBannerMessage(interval);

                }

            }
        });
    }

    /**
     * Fetches a price-adjustment notice for the user. The dialog appears only when resCode is "0"
     * and content, dateStr and comment are all non-empty. Showing it sets isShow so onResume stops
     * asking.
     */
    private void getAmeterYearDaily(int userId) {
        OkHttpUtils.post().url(GET_NOTICE_PRICE_MODIFY)
                .addParams("userId", String.valueOf(userId))
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                KLog.e(e.getMessage());
            }

            @Override
            public void onResponse(String response, int id) {
                KLog.w(response);
                if (TextUtils.isEmpty(response)) {
                    return;
                }
                JSONObject object = JSON.parseObject(response);
                if (object == null) {
                    return;
                }
                String resCode = object.getString("resCode");
                String resMsg = object.getString("resMsg");
                if (TextUtils.equals("0", resCode)) {
                    String obj = object.getString("obj");
                    if (TextUtils.isEmpty(obj)) {
                        return;
                    }
                    JSONObject dataObject = JSON.parseObject(obj);
                    if (dataObject == null) {
                        return;
                    }
                    String content = dataObject.getString("content");
                    String dateStr = dataObject.getString("dateStr");
                    String comment = dataObject.getString("comment");
                    // Any earlier dialog is dismissed before the field checks, so a reply with
                    // incomplete fields still closes an old notice.
                    if (priceAdjustmentDialog!=null){
                        priceAdjustmentDialog.dismiss();
                    }
                    if (TextUtils.isEmpty(content)||TextUtils.isEmpty(dateStr)||TextUtils.isEmpty(comment)){
                        return;
                    }
                    priceAdjustmentDialog = new PriceAdjustmentDialog(mContext,Gravity.CENTER);
                    priceAdjustmentDialog.setData("调价通知",content,dateStr,comment);
                    priceAdjustmentDialog.show();
                    isShow = true;
                }
            }
        });

    }

    /**
     * Returns the same layout that onCreateView inflates.
     */
    @Override
    public int getContentViewId() {
        return R.layout.fragment_fragment_yi_life;
    }
}
