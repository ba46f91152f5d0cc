/*
 * Runs a home-screen fragment that shows a looping banner pager, a paged grid of service entries,
 * a list of ad images, a scrolling notice view and the current address. On creation it first shows
 * whatever is cached in the local database, if that database file exists, and then, when the
 * network is up, requests the grid and, 350 ms later, the banner/ad/notice bundle. Each response
 * is compared by MD5 with the last JSON stored in SPUtils, and it is parsed, saved to the database
 * and redrawn only when it differs. A bound ReceiveMsgService reports connectivity changes, and a
 * reconnect reloads everything and asks for a new location fix. Location comes from a Baidu
 * LocationClient that starts after permissions are granted, and each successful address is cached
 * with a timestamp so it can be reused for ten minutes.
 */
package info.jalnoria.aries.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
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
import info.jalnoria.aries.activity.houserental.HouseRentalIndexActivity;
import info.jalnoria.aries.activity.login.LoginActivity;
import info.jalnoria.aries.activity.login.ZWLoginActivity;
import info.jalnoria.aries.activity.mycharge.MyChargeActivity;
import info.jalnoria.aries.activity.mycommunity.CommunityActivity;
import info.jalnoria.aries.activity.mycommunity.MyCommunityActivity;
import info.jalnoria.aries.activity.myhouse.MyHouseListActivity;
import info.jalnoria.aries.activity.ownerzone.OwnerZoneActivity;
import info.jalnoria.aries.activity.paymentOfLife.PaymentOfLifeActivity;
import info.jalnoria.aries.activity.repair.RepairActivity;
import info.jalnoria.aries.activity.smartcard.SmartCardIndexActivity;
import info.jalnoria.aries.activity.watermeter.WatermeterListActivity;
import info.jalnoria.aries.activity.yilife.SelectVillageActivity;
import info.jalnoria.aries.adapter.AdvsAdapter;
import info.jalnoria.aries.adapter.Indicator2Adapter;
import info.jalnoria.aries.adapter.IndicatorNetAdapter1;
import info.jalnoria.aries.adapter.YiGridViewAdapter;
import info.jalnoria.aries.bean.gridBean;
import info.jalnoria.aries.db.UOrm;
import info.jalnoria.aries.db.entity.AdvImgEntity;
import info.jalnoria.aries.db.entity.BannerImgEntity;
import info.jalnoria.aries.db.entity.TipsEntity;
import info.jalnoria.aries.event.LoginEvent;
import info.jalnoria.aries.event.Village2YiLifeEvent;
import info.jalnoria.aries.jshandler.SDToast;
import info.jalnoria.aries.net.IConstants;
import info.jalnoria.aries.net.JSONParse;
import info.jalnoria.aries.service.ReceiveMsgService;
import info.jalnoria.aries.utils.SPUtils;
import info.jalnoria.aries.utils.TimeUtil;
import info.jalnoria.aries.utils.Tutils;
import info.jalnoria.aries.utils.Utils;
import info.jalnoria.aries.utils.network.NetworkUtils;
import info.jalnoria.aries.utils.permission.PermissionTipsDialog;
import info.jalnoria.aries.utils.permission.PermissionsConfig;
import info.jalnoria.aries.webview.MallNextPageActivity;
import info.jalnoria.aries.widget.view.ScrollListView;
import info.jalnoria.aries.widget.view.TipView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The request URLs GRID_INDEX and URL_GET_ADVPIC1 are used unqualified below, through this class's
 * supertypes.
 */
@NBSInstrumented()
public class Fragment_YiLifenew extends BaseFragment implements IConstants {

    /**
     * Assigned in onCreateView by casting getActivity(), so the fragment must be hosted by
     * HomeActivity. It serves as the Context for SPUtils reads, intents and service binding.
     */
    private HomeActivity act;
    private View contentView;
    private Unbinder unbinder;
    private String cityName;

    @BindView(R.id.yi_location_rl)
    RelativeLayout mLocationRL;
    @BindView(R.id.advs_listview)
    ScrollListView mAdvsListView;
    @BindView(R.id.viewpager1)
    ViewPager mPager1;
    @BindView(R.id.viewpager2)
    ViewPager mPager2;
    @BindView(R.id.tip_view)
    TipView mTipView;
    @BindView(R.id.ll_dot2)
    LinearLayout mLlDot2;
    @BindView(R.id.dot_tv)
    TextView mDotTv;
    @BindView(R.id.yi_location_tv)
    TextView mYiLocationTv;
    @BindView(R.id.scrollview)
    NestedScrollView mScrollView;

    private LatLng point;
    private int curIndex1 = 0;//viewpager1上一个position
    private final int PLAY_TIME = 3000;//循环播放间隔时间
    /**
     * Number of grid pages, recomputed by initGridView as the item count divided by pageSize,
     * rounded up, and also used by setOvalLayout2 to decide how many dots to build.
     */
    private int pageCount;
    private LayoutInflater inflater;
    private YiGridViewAdapter mGridViewAdapter;
    private AdvsAdapter mAdvsAdapter;
    /**
     * Items per grid page. The same value sizes each page's adapter and maps a tapped position
     * back to an index in the full item list.
     */
    private int pageSize = 8;//每页显示的条
    /**
     * Grid page whose dot is currently highlighted. initGridView resets it to 0 so a rebuilt grid
     * starts with its first dot selected.
     */
    private int curIndex2 = 0;//viewpager2上一个position
    /**
     * Holds one GridView per page and is handed to Indicator2Adapter. It is rebuilt from scratch
     * on every initGridView call.
     */
    private List<View> mPagerList;
    /**
     * Notice texts shared by showTips and queryDbTips. The same list instance is passed to
     * TipView.setTipList.
     */
    private List<String> stringList = new ArrayList<>();
    private List<gridBean.GridItemBean> gridDataList = new ArrayList<>();//网络获取到的数据
    /**
     * Backing list of mAdvsAdapter. It is refilled in place rather than replaced, so the adapter
     * sees new rows after notifyDataSetChanged.
     */
    private List<AdvImgEntity> advsList = new ArrayList<>();
    /**
     * Backing list for the banner pager, refilled in place from the database or the network before
     * initAdvViewPager builds a new adapter over it.
     */
    private List<BannerImgEntity> bannerList = new ArrayList<>();

    String PATH_JALNORIA = Environment.getExternalStorageDirectory().getAbsolutePath() + "/changelife/new";
    private final String DB_NAME = "changelifenew.db";//数据库名字
    /**
     * Only the existence of this file is checked. If it is missing, processLogic skips the
     * database reads, and both response handlers treat every network response as new data.
     */
    private final String db_file = PATH_JALNORIA + File.separator + DB_NAME;

    /**
     * Set once the service connects. unbind() calls unbindService only when this is non-null.
     */
    ReceiveMsgService receiveMsgService;
    private ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // The cast requires the service's binder to be a ReceiveMsgService.MyBinder.
            receiveMsgService = ((ReceiveMsgService.MyBinder) service).getService();

            receiveMsgService.setOnGetConnectState(new ReceiveMsgService.GetConnectState() {
                @Override
                public void GetState(boolean isConncet) {
                    // Only changes of state are acted on. Because bind() seeds conncetState from
                    // NetworkUtils, a first report that matches the current state causes no reload
                    // and no toast.
                    if (conncetState != isConncet) {
                        conncetState = isConncet;
                        if (conncetState) {
                            // Message 1 means the network came back and triggers a full reload,
                            // while message 2 only shows a toast.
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
     * Last known connectivity, seeded by bind() and updated only when GetState reports a different
     * value.
     */
    private boolean conncetState;

    /**
     * Stays null until startLocation runs after the location permission is granted. Callers that
     * may run earlier check for null first.
     */
    private LocationClient mLocClient;
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {

            switch (msg.what) {
                case 1:
                    processLogic();
                    // After a reconnect the cached data and network requests are reloaded, and a
                    // fresh location fix is requested once the location client exists.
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
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            if (msg.what == 1) {
                showAddrErrorStatus();
            } else {
                Bundle data = msg.getData();
                String addrStr = data.getString("addrStr", "");
                String LocationDescribe = data.getString("LocationDescribe", "");
                // The listener always sends an empty LocationDescribe, so lastStr is in effect
                // just the address.
                String lastStr = addrStr + LocationDescribe;
                // Addresses longer than five characters lose their first two characters. For
                // example, a 12-character addrStr is shown as its last 10 characters.
                if (addrStr.length() > 5) {
                    lastStr = addrStr.substring(2) + LocationDescribe;
                }
                mYiLocationTv.setText(lastStr);
                // Address and time are cached together, so that onCreateView and
                // showAddrErrorStatus can reuse the address within ten minutes of the last
                // successful fix.
                SPUtils.put(act, "location_addr", lastStr);
                SPUtils.put(act, "location_addr_time", System.currentTimeMillis());
            }
        }
    };

    @Override
    public int getContentViewId() {
        // Returns the same layout that onCreateView inflates directly.
        return R.layout.fragment_fragment_yi_life_new;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Order matters here. Views are bound before anything touches them, and initView creates
        // the inflater and the ad adapter that processLogic's database reads use. The service is
        // bound last, once the initial load has been started.
        contentView = inflater.inflate(R.layout.fragment_fragment_yi_life_new, container, false);
        act = (HomeActivity) getActivity();
        unbinder = ButterKnife.bind(this, contentView);

        // Required for onEventyilife and onloginEvent to be delivered. It is paired with the
        // unregister call in onDestroy.
        EventBus.getDefault().register(this);

        //距离上次定位不超过10分钟 显示的就是上次的位置
        if (TimeUtil.isTenMinutesIn((Long) SPUtils.get(act, "location_addr_time", 0l))) {
            String addr =(String) SPUtils.get(act, "location_addr", "");
            mYiLocationTv.setText(addr);

            KLog.e("初始化 ；十分钟之内地址"+addr);

        } else {
            mYiLocationTv.setText("定位中...");
        }


        // The filler view is sized to the status bar height so the content below it is not drawn
        // under the status bar. The cast assumes its parent is a LinearLayout.
        View fillStatusBarView = contentView.findViewById(R.id.fillStatusBarView);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) fillStatusBarView.getLayoutParams();
        layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
        layoutParams.height = Utils.getStatusBar();
        fillStatusBarView.setLayoutParams(layoutParams);

        // Must run before processLogic, because queryDbImgs calls
        // mAdvsAdapter.notifyDataSetChanged and initGridView inflates pages with inflater.
        initView();
        initListen();

        processLogic();

        bind();
        return contentView;
    }

    private void gotoSelectLocationVillage() {
        // Village selection requires a login, and the displayed location text is passed along as
        // the current location.
        boolean isLogin = (boolean) SPUtils.get(act, "isLogin", false);
        if (isLogin) {
            Intent intent = new Intent(act, SelectVillageActivity.class);
            intent.putExtra("location", mYiLocationTv.getText().toString());
            intent.putExtra("cityName", cityName);
            startActivity(intent);
        } else {
            showLogin();
        }
    }

    //绑定服务
    private void bind() {
        // Seeds conncetState with the current network state, so the service callback only reacts
        // to real changes afterwards.
        if (NetworkUtils.isAvailable(act)) {
            conncetState = true;
        } else {
            conncetState = false;
        }
        KLog.e(conncetState + "状态");
        Intent intent = new Intent(act, ReceiveMsgService.class);
        // BIND_AUTO_CREATE creates the service if it is not already running. The connection
        // callback arrives later, so receiveMsgService is still null right after this call.
        act.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
    }

    //解除绑定
    private void unbind() {
        // If the service never connected, unbindService is skipped.
        if (receiveMsgService != null) {
            act.unbindService(serviceConnection);
            Log.i("mylog", "执行unbind()");
        }
    }


    private void startLocation() {
        // If the client already exists, it is only restarted when it has stopped; it is never
        // rebuilt. This is what keeps repeated permission callbacks from creating several clients.
        if (mLocClient != null) {
            if (!mLocClient.isStarted()) {
                mLocClient.start();
            }
            return;
        }
        // Built on the App instance rather than the activity, so the client's context is not tied
        // to this fragment's host.
        mLocClient = new LocationClient(App.getInstance());
        mLocClient.registerLocationListener(mListener); //注册监听函数
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true); // 打开gps
        // bd09ll coordinates, a fix every 3000 ms, and address details enabled, which the listener
        // relies on through getAddrStr.
        option.setCoorType("bd09ll"); // 设置坐标类型
        option.setScanSpan(3000);//3000毫秒进行一次定位
        option.setIsNeedLocationPoiList(true);
        option.setIsNeedAddress(true);//获取定位地址信息
        option.setIgnoreKillProcess(true);
        option.setOpenAutoNotifyMode(1000 * 60, 200, 1);// 设置一个按时间间隔发送定位结果的回调
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);//高精度定位
        mLocClient.setLocOption(option);
        mLocClient.start();
    }

    /**
     * A fix counts as failed when the location is null, its longitude is exactly 0, or its address
     * string is empty. Failures post what 1 to mHandler, and each success posts what 0 with the
     * address. With the 3000 ms scan span, every success rewrites the cached address and time.
     */
    private BDLocationListener mListener = new BDLocationListener() {

        @Override
        public void onConnectHotSpotMessage(String arg0, int arg1) {

        }

        @Override
        public void onReceiveLocation(BDLocation locationCallBack) {
            if (locationCallBack == null) {
                KLog.e("定位失败了 ，，，，");
                mHandler.sendEmptyMessage(1);
            } else {
                if (locationCallBack.getLongitude() == 0 || TextUtils.isEmpty(locationCallBack.getAddrStr())) {
                    KLog.e("定位失败了 ，，，，");
                    mHandler.sendEmptyMessage(1);
                    return;
                }
                KLog.e(locationCallBack.getAddrStr());
                Bundle bundle = new Bundle();
                bundle.putString("addrStr", locationCallBack.getAddrStr());
                bundle.putString("LocationDescribe", "");
                Message msg = new Message();
                msg.setData(bundle);
                // Any what other than 1 takes mHandler's address branch.
                msg.what = 0;
                mHandler.sendMessage(msg);
            }
        }
    };

    //定位失败，十分钟之内显示上次的地址
    private void showAddrErrorStatus() {
        // A failed fix still shows the last cached address if that address was stored within ten
        // minutes. Otherwise the failure text replaces it.
        if (TimeUtil.isTenMinutesIn((Long) SPUtils.get(act, "location_addr_time", 0l))) {
            String addr =(String) SPUtils.get(act, "location_addr", "");
            mYiLocationTv.setText(addr);
            KLog.e("定位失败 ；十分钟之内 "+addr);

        } else {
            mYiLocationTv.setText("定位失败");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventyilife(Village2YiLifeEvent event) {
        event.isSetDefaultVillage();
    }

    /**
     * 用户登录、退出状态成功
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onloginEvent(LoginEvent event) {
        // Login and logout both trigger a fresh location request once the location client exists.
        if (mLocClient == null) return;
        if (event.isLogin()) {
            mLocClient.requestLocation();
        } else {
            mLocClient.requestLocation();
        }
    }

    /**
     * 加载网络 借口请求数据
     */
    private void processLogic() {
        // Cached banners, ads, notices and grid are drawn first, so the screen is filled at once.
        // The network responses overwrite them only when their content differs from what was last
        // stored.
        if (fileExists(db_file)) {
            KLog.w("db file exist.");
            queryDbImgs();
            queryDbTips();
            queryDbForGrid();//广告和通知显示出来，等待网络回调覆盖
        } else {
            KLog.w("db file not exist.");
        }
        if (NetworkUtils.isAvailable(act)) {
            // A user who is not logged in is sent as userId 0.
            getGridData((int) SPUtils.get(act, "userId", 0));

            // The second request is delayed by 350 ms on the calling thread's looper, which is the
            // main thread for both callers.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    getIMGS("{\"OP_CODE\":\"OP_REQ_USER_ACCESS_ADV_IMAGES\"}");
                }
            }, 350);
        }
    }

    //获取手机型号
    public static String getSystemModel() {
        return android.os.Build.MODEL;
    }

    //获取手机品牌
    public static String getDeviceBrand() {
        return android.os.Build.BRAND;
    }


    /**
     * Sends the user id with the device model, brand and app version code. The response handler
     * may run after the fragment is destroyed, which is why it checks mPager2 before anything
     * else.
     */
    private void getGridData(int userId) {
        String mobileType = getSystemModel();
        String mobileBrand = getDeviceBrand();
        int versionCode = Utils.getVersionCode(act);
        KLog.e("versionCode: "+versionCode);

        OkHttpUtils.get().url(GRID_INDEX)
                .addParams("userId", String.valueOf(userId))
                .addParams("deviceType", "android")
                .addParams("version", String.valueOf(versionCode))
                .addParams("mobileModel", mobileType)
                .addParams("mobileBrand", mobileBrand)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                KLog.e("grid请求数据出错" + e.getMessage());
            }

            @Override
            public void onResponse(String response, int id) {
                KLog.e(response);
                // onDestroy sets mPager2 to null, so a late response is dropped here rather than
                // touching released views.
                if (mPager2 == null) return;
                if (TextUtils.isEmpty(response)) return;
                if (!isGoodJson(response)) {
                    return;
                }

                String dbGridJsonString = (String) SPUtils.get(act, "gridJsonString", "");
                // Reuse needs both an unchanged MD5 and an existing database file, because the
                // stored JSON in SPUtils can outlive a deleted database. In the reuse case the
                // grid has already been drawn from the database by processLogic.
                if (fileExists(db_file) && Tutils.getMD5(dbGridJsonString).equals(Tutils.getMD5(response))) {
                    KLog.e("-->复用数据库的grid");
                } else {
                    KLog.e("-->使用网络解析的grid");
                    SPUtils.put(act, "gridJsonString", response);

                    // The response is expected to be a JSON array of GridItemBean objects. The
                    // table is cleared before saving, so it holds exactly the latest list.
                    List<gridBean.GridItemBean> entityList = JSON.parseArray(response, gridBean.GridItemBean.class);

                    UOrm.INSTANCE.deleteTable(gridBean.GridItemBean.class);
                    UOrm.INSTANCE.save(entityList);

                    initGridView(entityList);
                }
            }
        });
    }

    /**
     * 加载本地数据库的Grid数据
     */
    private void queryDbForGrid() {
        List<gridBean.GridItemBean> entityList = UOrm.INSTANCE.queryAll(gridBean.GridItemBean.class);
        // An empty or null table leaves the current grid as it is.
        if (entityList == null || entityList.size() <= 0) {
            return;
        }
        initGridView(entityList);
    }

    /**
     * 加载本地数据库的Banner数据 一开始拿顶部的图片数据
     */
    private void queryDbImgs() {
        List<BannerImgEntity> bannerList1 = UOrm.INSTANCE.queryAll(BannerImgEntity.class);
        // Each section is replaced only when its table has rows, so an empty table keeps what is
        // already shown. The size check also guarantees initAdvViewPager never sees an empty
        // bannerList.
        if (bannerList1 != null && bannerList1.size() > 0) {
            if (bannerList.size() > 0) {
                bannerList.clear();
            }
            bannerList.addAll(bannerList1);
            initAdvViewPager();
        }

        List<AdvImgEntity> advImgList = UOrm.INSTANCE.queryAll(AdvImgEntity.class);
        if (advImgList != null && advImgList.size() > 0) {
            if (advsList != null) {
                advsList.clear();
            }
            advsList.addAll(advImgList);
            // Scrolls back to the top after the ad list is refilled, because the list's height can
            // change.
            mScrollView.smoothScrollTo(0, 0);
            mAdvsAdapter.notifyDataSetChanged();
        }
    }


    /**
     * 请求轮播图、广告图和通知
     *
     * @param param
     */
    private void getIMGS(String param) {
        // Posts the operation code as the "param" form field and expects banners, ads and notices
        // together in one response.
        OkHttpUtils.post().url(URL_GET_ADVPIC1)
                .addParams("param", param)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                KLog.e(e.getMessage());
            }

            @Override
            public void onResponse(String response, int id) {
                KLog.e(response);
                if (mPager1 == null) return;
                // An empty or malformed response falls back to the database copies of banners, ads
                // and notices.
                if (TextUtils.isEmpty(response) || !isGoodJson(response)) {
                    queryDbImgs();//加载本地banner图片和广告图
                    queryDbTips();//加载本地广播
                    return;
                }
                String dbGridJsonString = (String) SPUtils.get(act, "imgsJsonString", "");
                // Same MD5 reuse rule as the grid, but under the imgsJsonString key.
                if (fileExists(db_file) && Tutils.getMD5(dbGridJsonString).equals(Tutils.getMD5(response))) {
                    KLog.e("-->复用数据库的imgs--tips");
                } else {
                    KLog.e("-->使用网络解析的imgs--tips");
                    SPUtils.put(act, "imgsJsonString", response);
                    // Only the first element of the list under "index" is read. It supplies the
                    // three arrays arrAdvImages, arrLunboImages and arrNotices.
                    List<JSONObject> infoArray = JSONParse.GetInfoArray(act, response, "index");
                    if (infoArray != null && infoArray.size() > 0) {
                        JSONObject jsonObject = infoArray.get(0);
                        final JSONArray arrAdvImages = jsonObject.getJSONArray("arrAdvImages");
                        final JSONArray arrLunboImages = jsonObject.getJSONArray("arrLunboImages");
                        final JSONArray arrNotices = jsonObject.getJSONArray("arrNotices");

                        // Banners are replaced only when the array is non-empty, which keeps
                        // initAdvViewPager away from a zero size. Ads and notices are passed on
                        // separately, and their methods handle null themselves.
                        if (arrLunboImages != null && arrLunboImages.size() > 0) {
                            UOrm.INSTANCE.deleteTable(BannerImgEntity.class);
                            List<BannerImgEntity> datas = new ArrayList<>(arrLunboImages.size());
                            for (int i = 0; i < arrLunboImages.size(); i++) {
                                BannerImgEntity entity = new BannerImgEntity();
                                JSONObject object = arrLunboImages.getJSONObject(i);
                                String strImage = object.getString("strImage");
                                String strUrl = object.getString("strUrl");
                                entity.strUrl = strUrl;
                                entity.strImage = strImage;
                                datas.add(entity);
                            }
                            UOrm.INSTANCE.save(datas);
                            if (bannerList.size() > 0) {
                                bannerList.clear();
                            }
                            bannerList.addAll(datas);
                            initAdvViewPager();
                        }
                        showAdvImgs(arrAdvImages);
                        showTips(arrNotices);
                    }
                }
            }
        });
    }


    /**
     * 设置viewpager1轮播点
     *
     * @param bannerList
     */
    private void setDotIndicator(final List<BannerImgEntity> bannerList) {
        // Shows the banner number as position modulo size plus one over the size. For example,
        // with 3 banners the start position 2499999 gives 0 + 1, so "1/3".
        mPager1.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                mDotTv.setText(position % bannerList.size() + 1 + "/" + bannerList.size());

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        // Touching or dragging cancels the pending auto-advance, and lifting or cancelling the
        // touch schedules it again a full interval later. Returning false leaves the swipe itself
        // to the ViewPager.
        mPager1.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_MOVE:
                        stopScroll();
                        break;

                    case MotionEvent.ACTION_UP:
                        sendScrollMessage(interval);
                        break;

                    case MotionEvent.ACTION_DOWN:
                        stopScroll();
                        break;

                    case MotionEvent.ACTION_CANCEL:
                        sendScrollMessage(interval);
                        break;


                }
                return false;
            }
        });
    }

    /**
     * 生成通知 显示滚动的数据
     *
     * @param arrNotices
     */
    private void showTips(final JSONArray arrNotices) {
        // Notices replace the contents of stringList. A null or empty array changes nothing here.
        if (arrNotices == null || arrNotices.size() <= 0) return;
        stringList.clear();
        for (int i = 0; i < arrNotices.size(); i++) {
            String content = arrNotices.getString(i);
            stringList.add(content);
        }
        // Text is added to stringList at once, but it is handed to TipView 300 ms later. The
        // database is rewritten on a separate thread that reads arrNotices again.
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
                    TipsEntity entity = new TipsEntity();
                    String content = arrNotices.getString(i);
                    entity.content = content;
                    tipsEntityList.add(entity);
                }
                UOrm.INSTANCE.save(tipsEntityList);
            }
        }).start();


    }

    //从数据库中查询出通知数据
    private void queryDbTips() {
        // stringList is emptied before the database is read, so database notices replace any
        // earlier ones instead of being appended.
        if (stringList != null && stringList.size() > 0) {
            stringList.clear();
        }

        final List<TipsEntity> tipsList = UOrm.INSTANCE.queryAll(TipsEntity.class);
        KLog.e("tipsList: " + tipsList.size());
        if (tipsList == null || tipsList.size() <= 0) return;

        for (int i = 0; i < tipsList.size(); i++) {
            String content = tipsList.get(i).content;
            stringList.add(content);
        }
        // Posts the list to TipView after 280 ms, the same delayed hand-off that showTips uses.
        mTipView.postDelayed(new Runnable() {
            @Override
            public void run() {
                mTipView.setTipList(stringList);
            }
        }, 280);
    }


    /**
     * 显示广告图
     *
     * @param arrAdvImages
     */
    private void showAdvImgs(final JSONArray arrAdvImages) {

        // advsList is rebuilt here, and the ad table is rewritten on a separate thread.
        if (arrAdvImages == null) return;
        // Unlike banners, an empty array still clears advsList, so no ads are shown until new ones
        // arrive. Only a null array leaves the list untouched.
        final List<AdvImgEntity> advImgList = new ArrayList<>(arrAdvImages.size());
        for (int i = 0; i < arrAdvImages.size(); i++) {
            AdvImgEntity entity = new AdvImgEntity();
            JSONObject jsonObject = arrAdvImages.getJSONObject(i);
            String strImage = jsonObject.getString("strImage");
            String strUrl = jsonObject.getString("strUrl");
            entity.strUrl = strUrl;
            entity.strImage = strImage;

            advImgList.add(entity);
        }
        advsList.clear();
        advsList.addAll(advImgList);
        // The new rows are captured in advImgList, and the background thread deletes the ad table
        // and saves exactly that list.
        new Thread(new Runnable() {
            @Override
            public void run() {
                UOrm.INSTANCE.deleteTable(AdvImgEntity.class);
                UOrm.INSTANCE.save(advImgList);
            }
        }).start();

        mAdvsAdapter.notifyDataSetChanged();
        mScrollView.smoothScrollTo(0, 0);
    }


    /**
     * 初始化网格
     *
     * @param entityList
     */
    private void initGridView(final List<gridBean.GridItemBean> entityList) {
        //总的页数=总数（mData）/每页显示的条数
        pageCount = (int) Math.ceil(entityList.size() * 1.0 / pageSize);

        curIndex2 = 0;
        // Dots are built only when the network is available and there is more than one page.
        // Otherwise mLlDot2 keeps whatever it held before.
        if (NetworkUtils.isAvailable(act) && pageCount > 1) {
            setOvalLayout2();
        }
        mPagerList = new ArrayList<>();
        mPagerList.clear();
        for (int i = 0; i < pageCount; i++) {
            //每个页面都是inflate出一个新实例
            GridView gridView = (GridView) inflater.inflate(R.layout.gridview, mPager2, false);
            // Every page adapter shares the full entityList and receives its page number and
            // pageSize, so that together they cover the list.
            mGridViewAdapter = new YiGridViewAdapter(act, entityList, i, pageSize);
            gridView.setAdapter(mGridViewAdapter);
            mPagerList.add(gridView);

            //每个页面的点击事件
            gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                @Override
                public void onItemClick(AdapterView<?> arg0, View view, int postion, long id) {
                    // When antiShakeUtil.check returns true for this view id, the tap is dropped.
                    if (Constants.antiShakeUtil.check(view.getId())) return;
                    //点击事件
                    int index = postion + mPager2.getCurrentItem() * pageSize;

                    gridBean.GridItemBean gridItemBean = entityList.get(index);
                    String code = gridItemBean.code;
                    String name = gridItemBean.name;
                    String url = gridItemBean.url;
                    int loginFlag = gridItemBean.loginFlag;
                    boolean isLogin = (boolean) SPUtils.get(act, "isLogin", false);

                    // An item with a URL opens the web page, with loginFlag deciding whether a
                    // login is required. Code 0110 always opens its own screen, even when it has a
                    // URL. An item with no URL and an unmatched code does nothing.
                    if (!TextUtils.isEmpty(url) && !"0110".equalsIgnoreCase(code)) {
                        Fragment_YiLifenew.this.showWebActivity(1, loginFlag, url, 1);
                    } else {
                        if ("0010".equalsIgnoreCase(code)) {
                            //小区

                            showTargetActivityWithLogin(MyCommunityActivity.class);

                        } else if ("0020".equalsIgnoreCase(code)) {
                            //我的房屋
                            if (isLogin) {
                                Intent intent = new Intent(act, MyHouseListActivity.class);
                                intent.putExtra("propertyPayFlg", "property"); //代表从首页跳转过去的
                                intent.putExtra("monthCard", 25);
                                startActivity(intent);
                            } else {
                                showLogin();
                            }

                        } else if ("0030".equalsIgnoreCase(code)) {
                            //生活缴费
                            showTargetActivityWithLogin(PaymentOfLifeActivity.class);

                        } else if ("0040".equalsIgnoreCase(code)) {
                            //物业报修
                            showTargetActivityWithLogin(RepairActivity.class);

                        } else if ("0050".equalsIgnoreCase(code)) {
                            //物业通知
                            showTargetActivityWithLogin(OwnerZoneActivity.class);
                        } else if ("0100".equalsIgnoreCase(code)) {
                            //电表
                            showTargetActivityWithLogin(AmeterListActivity.class);
                        } else if ("0060".equalsIgnoreCase(code)) {
                            //社区
                            if (isLogin) {
                                Intent intent = new Intent(act, CommunityActivity.class);
                                intent.putExtra("position", 2);
                                startActivity(intent);
                            } else {
                                showLogin();
                            }

                        } else if ("0110".equalsIgnoreCase(code)) {
                            //房屋出租
                            showTargetActivityWithLogin(HouseRentalIndexActivity.class);
                        } else if ("0120".equalsIgnoreCase(code)) {
                            //停车场
                            showTargetActivityWithLogin(CarFeeTabActivity.class);
                        } else if ("0130".equalsIgnoreCase(code)) {
                            //水表
                            showTargetActivityWithLogin(WatermeterListActivity.class);
                        } else if ("0011".equalsIgnoreCase(code)) {
                            //我的钱包
                            showTargetActivityWithLogin(MyChargeActivity.class);
                        }
                    }
                }
            });

        }
        mPager2.setAdapter(new Indicator2Adapter(mPagerList));
    }

    /**
     * Opens the given activity only when the isLogin preference is true, and otherwise routes to
     * the login screen.
     */
    private void showTargetActivityWithLogin(Class<? extends Activity> activityClass) {
        boolean isLogin = (boolean) SPUtils.get(act, "isLogin", false);
        if (isLogin) {
            Intent intent = new Intent(act, activityClass);
            startActivity(intent);
        } else {
            showLogin();
        }
    }


    /**
     * 显示网页
     *
     * @param userIdentify 1 传userId，2 传token，其他都不传
     * @param needToken    1 需要登录
     * @param stringExtra
     */
    private void showWebActivity(int userIdentify, int needToken, String stringExtra, int showGoBack) {
        // In both branches userIdentify chooses the extras: 1 sends the stored userId with an
        // empty token, 2 sends the stored token with userId 0, and any other value sends neither.
        // needToken 1 additionally requires a login before the page is opened.
        Intent intent = new Intent(act, MallNextPageActivity.class);
        intent.putExtra("url", stringExtra);
        KLog.w("地址：" + stringExtra);
        if (1 == needToken) {

            if (1 == userIdentify) {
                intent.putExtra("userId", (int) SPUtils.get(act, "userId", 0));
                intent.putExtra("token", "");
                intent.putExtra("showGoBack", showGoBack);
            } else if (2 == userIdentify) {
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
            if (1 == userIdentify) {
                intent.putExtra("userId", (int) SPUtils.get(act, "userId", 0));
                intent.putExtra("token", "");
                intent.putExtra("showGoBack", showGoBack);
            } else if (2 == userIdentify) {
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

    private void showLogin() {
        // The is_zw_on preference chooses which login activity opens. Both are started from the
        // host activity.
        boolean isZW = (boolean) SPUtils.get(act, "is_zw_on", false);
        if (isZW) {
            act.startActivity(new Intent(act, ZWLoginActivity.class));
        } else {
            act.startActivity(new Intent(act, LoginActivity.class));
        }
    }


    /**
     * 设置小点
     */
    private void setOvalLayout2() {
        // Builds one dot per page with the first one selected. Old listeners are cleared before
        // the new one is added, so rebuilding the grid does not stack listeners that point at
        // removed dots.
        mLlDot2.removeAllViews();
        for (int i = 0; i < pageCount; i++) {
            mLlDot2.addView(inflater.inflate(R.layout.dot, null));
            mLlDot2.getChildAt(i).findViewById(R.id.v_dot).setBackgroundResource(R.drawable.dot_normal_grid);
            if (pageCount == 1) {
                mLlDot2.getChildAt(i).findViewById(R.id.dot_tv).setVisibility(View.GONE);
            } else {
                mLlDot2.getChildAt(i).findViewById(R.id.dot_tv).setVisibility(View.GONE);
            }
        }
        //默认选中第一个
        mLlDot2.getChildAt(0).findViewById(R.id.v_dot).setBackgroundResource(R.drawable.dot_selected);
        //设置选中与未选中
        mPager2.clearOnPageChangeListeners();
        mPager2.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                //圆点选中
                mLlDot2.getChildAt(position).findViewById(R.id.v_dot).setBackgroundResource(R.drawable.dot_selected);
                //取消圆点选中
                mLlDot2.getChildAt(curIndex2).findViewById(R.id.v_dot).setBackgroundResource(R.drawable.dot_normal_grid);

                curIndex2 = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    private void initView() {
        // Creates the inflater and the ad adapter that the data-loading methods depend on, so this
        // must run before any of them.
        inflater = LayoutInflater.from(act);

        mAdvsListView.setFocusable(false);
        mAdvsAdapter = new AdvsAdapter(advsList, act);
        mAdvsListView.setAdapter(mAdvsAdapter);
        mAdvsListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (Constants.antiShakeUtil.check(view.getId())) return;
                String url = advsList.get(position).strUrl;
                // URLs starting with "http" open in DialWebviewActivity. "app:" URLs are
                // dispatched on the text after the last colon, for example "app:smartCard" gives
                // "smartCard". Other values are ignored.
                if (url.startsWith("http")) {
                    Intent intent = new Intent(act, DialWebviewActivity.class);
                    intent.putExtra("url", url);
                    act.startActivity(intent);
                } else if (url.startsWith("app:")) {
                    int index = url.lastIndexOf(":");
                    String substring = url.substring(index + 1);
                    switch (substring) {
                        case "smartCard":
                            showTargetActivityWithLogin(SmartCardIndexActivity.class);
                            break;
                    }
                }
            }
        });

    }


    //初始化BANNER
    private IndicatorNetAdapter1 mBannerAdapter;

    /**
     * 显示一开始请求的和轮播的广告页
     */
    private void initAdvViewPager() {
        // Callers only reach this method with a non-empty bannerList, since a size of 0 would
        // divide by zero.
        int size = bannerList.size();
        // Picks the largest multiple of size that is not above 2500000, so the start position maps
        // to the first banner. For example, with 3 banners, 2500000 % 3 = 1, so index = 2499999.
        final int index = 2500000 - 2500000 % size;//从中间位置开始，实现无限滚动

        mBannerAdapter = new IndicatorNetAdapter1(bannerList, act);
        mPager1.setAdapter(mBannerAdapter);
        mPager1.setCurrentItem(index);
        setDotIndicator(bannerList);
        // Starts, or restarts, the auto-advance after the new adapter is set.
        sendScrollMessage(interval);
    }

    @OnClick({R.id.yi_location_rl})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.yi_location_rl:
                gotoSelectLocationVillage();
                break;
        }
    }

    /**
     * Message code for banner auto-advance. interval is the delay in milliseconds between advances
     * and is the value every reschedule uses.
     */
    private final int SCROLL_WHAT = 0X0C;
    private long interval = 4000;

    /**
     * 停止滚动
     */
    private void stopScroll() {
        scrollHandler.removeMessages(SCROLL_WHAT);
    }

    /**
     * 发送消息
     */
    private void sendScrollMessage(long delayMillis) {
        // Removing the pending message first keeps at most one advance queued, however often this
        // is called.
        scrollHandler.removeMessages(SCROLL_WHAT);
        scrollHandler.sendEmptyMessageDelayed(SCROLL_WHAT, delayMillis);
    }

    /**
     * 滚动到下一个
     */
    private void scrollOnce() {
        // Moves one page forward without wrapping, relying on the large start position set in
        // initAdvViewPager.
        mPager1.setCurrentItem(mPager1.getCurrentItem() + 1);
    }

    /**
     * 自动滚动
     */
    @SuppressLint("HandlerLeak")
    private Handler scrollHandler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            if (msg.what == SCROLL_WHAT) {
                scrollOnce();
                sendScrollMessage(interval);
            }
        }
    };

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

    @Override
    public void onStart() {
        // Requests the location and phone-state permissions under request code 100. Success starts
        // location through startLocation, which builds the client on first use. A denial either
        // shows the never-ask dialog or a toast.
        super.onStart();
        AndPermission.with(this)
                .requestCode(100)
                .permission(PermissionsConfig.LOCATION, PermissionsConfig.PHONE)
                .rationale(new RationaleListener() {
                    @Override
                    public void showRequestPermissionRationale(int requestCode, final Rationale rationale) {
                        //此方法是在请求权限前调用，可用于提示用户为什么需要该权限
                        PermissionTipsDialog.getDefault().showRationalePermission(rationale, act);
                    }
                })
                .callback(new PermissionListener() {
                    @Override
                    public void onSucceed(int requestCode, @NonNull List<String> grantedPermissions) {
                        // 权限申请成功回调。
                        if (AndPermission.hasPermission(act, grantedPermissions)) {
                            if (requestCode == 100) {
                                // 拥有的权限
                                startLocation();
                            }
                        } else {
                            PermissionTipsDialog.getDefault().showNeverAskPermission(act);
                        }
                    }

                    @Override
                    public void onFailed(int requestCode, @NonNull List<String> deniedPermissions) {
                        //权限申请失败回调。
                        if (AndPermission.hasAlwaysDeniedPermission(act, deniedPermissions)) {
                            // 这里使用一个Dialog展示没有这些权限应用程序无法继续运行，询问用户是否开启权限；
                            PermissionTipsDialog.getDefault().showNeverAskPermission(act);
                        } else {
                            if (requestCode == 100) {
                                SDToast.showToast("拒绝定位、手机状态权限导致打卡功能不能使用");
                            }
                        }
                    }
                })
                .start();
    }


    /**
     * A public no-argument constructor is what the framework uses to recreate the fragment.
     */
    public Fragment_YiLifenew() {

    }

    @Override
    public void onResume() {
        super.onResume();
        sendScrollMessage(interval);
        AndPermission.with(this)
                .requestCode(300)
                .permission(PermissionsConfig.LOCATION, PermissionsConfig.PHONE)
                .rationale(new RationaleListener() {
                    @Override
                    public void showRequestPermissionRationale(int requestCode, final Rationale rationale) {
                        //此方法是在请求权限前调用，可用于提示用户为什么需要该权限
                        PermissionTipsDialog.getDefault().showRationalePermission(rationale, act);
                    }
                })
                .callback(new PermissionListener() {
                    @Override
                    public void onSucceed(int requestCode, @NonNull List<String> grantedPermissions) {
                        // 权限申请成功回调。
                        if (AndPermission.hasPermission(act, grantedPermissions)) {
                            if (requestCode == 300) {
                                // 拥有的权限
                                KLog.w("onresume :workfragment 重新定位！");
                                //返回页面，重新启动定位
                                if (!mLocClient.isStarted()) {
                                    mLocClient.start();
                                }

                            }
                        } else {
                            PermissionTipsDialog.getDefault().showNeverAskPermission(act);
                        }
                    }

                    @Override
                    public void onFailed(int requestCode, @NonNull List<String> deniedPermissions) {
                        //权限申请失败回调。
                        if (AndPermission.hasAlwaysDeniedPermission(act, deniedPermissions)) {
                            // 这里使用一个Dialog展示没有这些权限应用程序无法继续运行，询问用户是否开启权限；
                            PermissionTipsDialog.getDefault().showNeverAskPermission(act);
                        } else {
                            if (requestCode == 300) {
                                SDToast.showToast("拒绝定位、手机状态权限导致打卡功能不能使用");
                            }
                        }
                    }
                })
                .start();
    }

    @Override
    public void onDestroy() {
        // Teardown runs in this order: stop the banner loop, stop receiving events, release the
        // location client, then unbind the service. The view fields are then nulled so that late
        // network callbacks hit their null checks and return.
        stopScroll();
        KLog.e("-销毁页面，轮询-->>");
        EventBus.getDefault().unregister(this);
        if (mLocClient != null) {
            mLocClient.unRegisterLocationListener(mListener); //注销监听函数
            mLocClient.stop();
        }
        super.onDestroy();
        unbind();

        mPager1 = null;
        mPager2 = null;
        mPagerList = null;
        mLlDot2 = null;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hiding the fragment pauses the banner, and showing it again reschedules the advance a
        // full interval later.
        if (hidden) {
            stopScroll();
        } else {
            sendScrollMessage(interval);
        }
    }

    /**
     * Reports whether the path exists, which is the test used to decide whether the cached
     * database can be read or reused.
     */
    public static boolean fileExists(String strFile) {
        File f = new File(strFile);
        return f.exists();
    }

    private void initListen() {
    }
}
