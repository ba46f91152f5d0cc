/*
 * Builds the home tab shown inside HomeActivity. It has three paged grids of service tiles for
 * payments, property affairs and community, plus a banner pager, all filled from hard-coded menus
 * when the view is created. onCreateView binds the views and then runs initView before
 * processLogic, because the grid builders inflate their pages with the inflater that initView
 * creates. A tile click is debounced. With no stored userId it shows the login dialog; otherwise
 * httpYesOrNoService asks the server whether the service is open and then dispatches on the tile
 * code to a target Activity. Login flag, userId and token are read through SPUtils on each use.
 */
package info.jalnoria.aries.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.baidu.location.LocationClient;
import com.baidu.mapapi.model.LatLng;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.socks.library.KLog;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.PermissionListener;
import com.yanzhenjie.permission.Rationale;
import com.yanzhenjie.permission.RationaleListener;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import info.jalnoria.aries.Constants;
import info.jalnoria.aries.R;
import info.jalnoria.aries.activity.HomeActivity;
import info.jalnoria.aries.activity.ammeterFee.AmeterListActivity;
import info.jalnoria.aries.activity.carFee.CarFeeTabActivity;
import info.jalnoria.aries.activity.login.LoginActivity;
import info.jalnoria.aries.activity.login.ZWLoginActivity;
import info.jalnoria.aries.activity.mycommunity.CommunityActivity;
import info.jalnoria.aries.activity.mycommunity.MyCommunityActivity;
import info.jalnoria.aries.activity.myhouse.MyHouseActivity;
import info.jalnoria.aries.activity.myhouse.MyHouseListActivity;
import info.jalnoria.aries.activity.myvillage.MyVillagenewListActivity;
import info.jalnoria.aries.activity.ownerzone.OwnerZoneActivity;
import info.jalnoria.aries.activity.refund.RefundActivity;
import info.jalnoria.aries.activity.repair.RepairActivity;
import info.jalnoria.aries.activity.watermeter.WatermeterListActivity;
import info.jalnoria.aries.adapter.AdvsAdapter;
import info.jalnoria.aries.adapter.Indicator2Adapter;
import info.jalnoria.aries.adapter.IndicatorNetAdapter1;
import info.jalnoria.aries.adapter.YiGridViewTwoAdapter;
import info.jalnoria.aries.bean.HomeDataBean;
import info.jalnoria.aries.bean.gridBean;
import info.jalnoria.aries.db.UOrm;
import info.jalnoria.aries.db.entity.AdvImgEntity;
import info.jalnoria.aries.db.entity.BannerImgEntity;
import info.jalnoria.aries.jshandler.SDToast;
import info.jalnoria.aries.net.IConstants;
import info.jalnoria.aries.service.ReceiveMsgService;
import info.jalnoria.aries.utils.SPUtils;
import info.jalnoria.aries.utils.Utils;
import info.jalnoria.aries.utils.network.NetworkUtils;
import info.jalnoria.aries.utils.permission.PermissionTipsDialog;
import info.jalnoria.aries.utils.permission.PermissionsConfig;
import info.jalnoria.aries.webview.MallNextPageActivity;
import info.jalnoria.aries.widget.AlertDialog_1;
import info.jalnoria.aries.widget.view.ScrollListView;
import info.xinfugz.aries.wxapi.WXEntryActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

public class Fragment_YiLife_All extends BaseFragment implements IConstants {
  /**
   * Static slot handed to every PatchProxy.proxy guard in this class. When a guard's result
   * reports isSupported, the method returns the proxy's result and skips its own body. Each
   * anonymous class below declares its own slot of the same kind.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
  final String[] titles = {"正式", "测试"};
  /**
   * Display time of one advert page in milliseconds, so 3000 is three seconds.
   */
  private final int PLAY_TIME = 3000;//广告页播放时间
  private final String DB_NAME = "changelifenew.db";//数据库名字调整
  private final int SCROLL_WHAT = 12;

  /**
   * Computed once per instance during field initialization: the external storage root at
   * construction time with the changelife folder appended.
   */
  String PATH_JALNORIA = Environment.getExternalStorageDirectory().getAbsolutePath() + "/changelife";//SD卡根目录
  /**
   * Field initializers run in textual order, so PATH_JALNORIA is already set here. The result is
   * that folder joined to DB_NAME with the platform separator.
   */
  private final String db_file = PATH_JALNORIA + File.separator + DB_NAME;//拼接数据库路径
  /**
   * The survey address ends in an open userId= parameter, so a user id placed after it completes
   * the query.
   */
  String url2 = "https://survey.example/diaowen/dwsurvey/ia00lbt10.html?userId=";//调查问卷网址

  /**
   * The view fields below are injected by ButterKnife.bind in onCreateView and released by
   * unbinder.unbind in onDestroyView. They only hold usable views between those two calls. This
   * pager shows the banners.
   */
  @BindView(R.id.viewpager1)
  ViewPager viewpager1;
  /**
   * Pager for the payment tiles built by initGridView.
   */
  @BindView(R.id.viewpager2)
  ViewPager viewpager2;
  @BindView(R.id.imgpage1)
  ImageView imgpage1;
  @BindView(R.id.dot_tv)
  TextView dotTv;
  @BindView(R.id.ll_dot2)
  LinearLayout llDot2;
  /**
   * Advert list view. Its adapter mAdvsAdapter is refreshed by getGridData and queryDbImgs.
   */
  @BindView(R.id.advs_listview)
  ScrollListView advsListview;
  @BindView(R.id.tip_welview)
  TextView tipWelview;
  @BindView(R.id.scrollview)
  ScrollView scrollview;
  /**
   * Pager for the property tiles built by initGridView2.
   */
  @BindView(R.id.viewpager3)
  ViewPager viewpager3;
  /**
   * Pager for the community tiles built by initGridView3.
   */
  @BindView(R.id.viewpager4)
  ViewPager viewpager4;
  @BindView(R.id.tv_header1)
  TextView tvHeader1;
  @BindView(R.id.tv_header2)
  TextView tvHeader2;

  /**
   * Host activity, cast in onCreateView. It is the Context for preferences, intents and dialogs,
   * and it supplies initimkf for the customer-service tile.
   */
  private HomeActivity act;
  /**
   * Created in initView from the activity. All three grid builders inflate their GridView pages
   * with it, so it must exist before processLogic runs.
   */
  private LayoutInflater inflater;
  /**
   * Reassigned for every page that any grid builder creates, so it ends up holding the adapter of
   * the last page built.
   */
  private YiGridViewTwoAdapter mGridViewAdapter;
  /**
   * Wraps bannerList, which is the list that processLogic, getGridData and queryDbImgs fill.
   */
  private IndicatorNetAdapter1 mBannerAdapter;
  /**
   * Wraps advsList. It is created in initView and refreshed with notifyDataSetChanged after
   * adverts change.
   */
  private AdvsAdapter mAdvsAdapter;
  private LatLng point;// 当前位置点
  private LocationClient mLocClient;
  /**
   * Shared by the three grid builders. Each one replaces it with a fresh list of pages before
   * handing that list to its pager's Indicator2Adapter. onDestroy sets it to null.
   */
  private List<View> mPagerList;
  /**
   * Shared page count, overwritten by whichever grid builder ran last.
   */
  private int pageCount;//GridView所有页
  private int curIndex1 = 0;
  /**
   * Tiles per GridView page. A menu of 6 tiles fits on ceil(6 / 8.0) = 1 page.
   */
  private int pageSize = 8; //每页显示的数量
  /**
   * Page offset added to a clicked position in the tile click handlers.
   */
  private int curIndex2 = 0; //默认为0，显示第一页
  private List<String> stringList = new ArrayList<>();
  private List<gridBean.GridItemBean> gridDataList = new ArrayList<>();
  private List<AdvImgEntity> advsList = new ArrayList<>();
  /**
   * Banner entries shown by viewpager1. initAdvViewPager divides by its size, so it must hold at
   * least one entry by then.
   */
  private List<BannerImgEntity> bannerList = new ArrayList<>();
  private String cityName;
  /**
   * Last network state reported by the service. It starts false, so the first true report triggers
   * the connected toast while a first false report is ignored.
   */
  private boolean conncetState;
  // 保存定位地址及定位时间
  @SuppressLint("HandlerLeak")
  private Handler mHandler = new Handler() {
    public static ChangeQuickRedirect changeQuickRedirect;

    // Acts on any message whose what is not 1 and ignores what 1. Both Bundle keys default to
    // empty strings, so a missing key adds nothing instead of failing.
    @Override
    public void handleMessage(Message msg) {
      if (PatchProxy.proxy(new Object[]{msg}, this, changeQuickRedirect, false, 4580, new Class[]{Message.class}, Void.TYPE).isSupported) {
        return;
      }
      if (msg.what != 1) {
        Bundle data = msg.getData();
        String addrStr = data.getString("addrStr", "");
        String locationDescribe = data.getString("LocationDescribe", "");
        // Addresses longer than 5 characters lose their first 2 characters before the description
        // is appended. For example, addrStr "ABCDEFG" with description "XY" gives "CDEFGXY", while
        // "ABC" gives "ABCXY".
        String address = addrStr.length() > 5 ? addrStr.substring(2) + locationDescribe : addrStr + locationDescribe;
        SPUtils.put(act, "location_addr", address);
        // The save time is stored in epoch milliseconds under location_addr_time, beside the
        // address.
        SPUtils.put(act, "location_addr_time", System.currentTimeMillis());
      }
    }
  };
  /**
   * Passed whole to Intent.setFlags when the handover-acceptance tile (code 0032) opens
   * MyHouseActivity.
   */
  private int FLAGS_ACCEPTANCE = 50088;//交房验收；
  private View contentView;
  /**
   * Returned by ButterKnife.bind in onCreateView and used in onDestroyView to release the view
   * fields.
   */
  private Unbinder unbinder;
  /**
   * Built with the no-argument Handler constructor, so it is bound to the Looper of the thread
   * that constructs the fragment. The connection callback posts here, so the location request and
   * the toasts run on that thread.
   */
  @SuppressLint("HandlerLeak")
  private Handler handler = new Handler() {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public void handleMessage(android.os.Message msg) {
      if (PatchProxy.proxy(new Object[]{msg}, this, changeQuickRedirect, false, 4569, new Class[]{android.os.Message.class}, Void.TYPE).isSupported) {
        return;
      }
      // Message 1 means the network came up: a fresh location fix is requested and a connected
      // toast is shown. Message 2 only shows a disconnected toast. Any other code is ignored.
      switch (msg.what) {
        case 1:
          mLocClient.requestLocation();
          SDToast.showToast("网络已经连接");
          break;
        case 2:
          SDToast.showToast("网络未连接");
          break;
        default:
          break;
      }
    }
  };
  /**
   * Set when the service connects. It stays set after a disconnect.
   */
  ReceiveMsgService receiveMsgService;
  /**
   * On connection the binder is cast to ReceiveMsgService.MyBinder, so this connection only fits
   * that service. The service then reports connectivity through the GetConnectState callback
   * registered here.
   */
  private ServiceConnection serviceConnection = new ServiceConnection() {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
      if (PatchProxy.proxy(new Object[]{name, service}, this, changeQuickRedirect, false, 4578, new Class[]{ComponentName.class, IBinder.class}, Void.TYPE).isSupported) {
        return;
      }
      receiveMsgService = ((ReceiveMsgService.MyBinder) service).getService();
      receiveMsgService.setOnGetConnectState(new ReceiveMsgService.GetConnectState() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void GetState(boolean state) {
          if (PatchProxy.proxy(new Object[]{new Byte(state ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 4579, new Class[]{boolean.class}, Void.TYPE).isSupported) {
            return;
          }
          // Only a change of state is acted on, so repeated reports of the same state post
          // nothing. The new state is stored before the message is posted.
          if (conncetState != state) {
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

    // A disconnect leaves receiveMsgService and conncetState unchanged.
    @Override
    public void onServiceDisconnected(ComponentName name) {

    }
  };

  /**
   * Device model string, sent as mobileModel by getGridData.
   */
  public static String getSystemModel() {
    return Build.MODEL;
  }

  /**
   * Device brand string, sent as mobileBrand by getGridData.
   */
  public static String getDeviceBrand() {
    return Build.BRAND;
  }


    /**
     * 判断文件是否存在
     * true 存在，false 不存在
     */
    public static boolean fileExists(String filePath){
        // Returns File.exists for the path, which is true for a directory as well as a file.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{filePath}, null, changeQuickRedirect, true, 4542, new Class[]{String.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        File file=new File(filePath);
        return file.exists();
    }

  /**
   * Inflates the layout without attaching it to container. It then casts the host to HomeActivity,
   * so a different host throws ClassCastException, and binds the views. initView must come before
   * processLogic because the grid builders inflate pages with the inflater that initView creates.
   */
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 4543, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
    if (result.isSupported) {
      return (View) result.result;
    }
    contentView = inflater.inflate(R.layout.fragment_fragment_yi_life_all, container, false);
    act = (HomeActivity) getActivity();
    unbinder = ButterKnife.bind(this, contentView);
    initView();
    processLogic();
    initListen();
    return contentView;
  }

  /**
   * Requires a non-empty bannerList: the modulo by its size below throws ArithmeticException when
   * the size is zero. processLogic adds one banner before calling this.
   */
  private void initAdvViewPager() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4544, new Class[0], Void.TYPE).isSupported) {
      return;
    }
    // The start index is the largest multiple of the banner count that does not exceed 2500000.
    // With 1 banner it is 2500000; with 3 banners, 2500000 % 3 = 1 gives 2499999. The start
    // position modulo the count is therefore always 0.
    int index = 2500000 - 2500000 % bannerList.size();
    mBannerAdapter = new IndicatorNetAdapter1(bannerList, act);
    viewpager1.setAdapter(mBannerAdapter);
    viewpager1.setCurrentItem(index);
    viewpager1.setVisibility(View.VISIBLE);
  }

  /**
   * Builds three fixed tile lists, each tile with a code, an icon and a name but no URL, and hands
   * each list to its grid builder. It then seeds the banner pager with one local image.
   */
  private void processLogic() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4545, new Class[0], Void.TYPE).isSupported) {
      return;
    }
    List<HomeDataBean.ObjectBean.MenuBean> list2 = new ArrayList<>();
    if (TextUtils.equals("guangdong", "shoufeicar")) {
      HomeDataBean.ObjectBean.MenuBean tcBean = new HomeDataBean.ObjectBean.MenuBean();
      tcBean.setCode("0120");
      tcBean.setIcon("https://oa.example/newerp/upload/images/shoufei/carfee.png");
      tcBean.setDrawableId(getResources().getDrawable(R.mipmap.record_icon));
      tcBean.setName("停车缴费");
      list2.add(tcBean);
    } else {
      // Payment tiles with codes 0020, 0130, 0100 and 0120, which httpYesOrNoService sends to the
      // house list, water meter, electricity meter and parking fee screens.
      HomeDataBean.ObjectBean.MenuBean wuye = new HomeDataBean.ObjectBean.MenuBean();
      wuye.setCode("0020");
      wuye.setDrawableId(getResources().getDrawable(R.mipmap.icon_wuye));
      wuye.setName("物业缴费");
      list2.add(wuye);
      //水费充值
      HomeDataBean.ObjectBean.MenuBean shuibiao = new HomeDataBean.ObjectBean.MenuBean();
      shuibiao.setCode("0130");
      shuibiao.setDrawableId(getResources().getDrawable(R.mipmap.icon_sb));
      shuibiao.setName("水费充值");
      list2.add(shuibiao);
      //电费充值
      HomeDataBean.ObjectBean.MenuBean diandb = new HomeDataBean.ObjectBean.MenuBean();
      diandb.setCode("0100");
      diandb.setDrawableId(getResources().getDrawable(R.mipmap.icon_db));
      diandb.setName("电费充值");
      list2.add(diandb);
      //停车缴费
      HomeDataBean.ObjectBean.MenuBean tc = new HomeDataBean.ObjectBean.MenuBean();
      tc.setCode("0120");
      tc.setDrawableId(getResources().getDrawable(R.mipmap.icon_tc));
      tc.setName("停车缴费");
      list2.add(tc);
    }
    initGridView(list2);

    //房产事务
    List<HomeDataBean.ObjectBean.MenuBean> list3 = new ArrayList<>();
    HomeDataBean.ObjectBean.MenuBean fangc = new HomeDataBean.ObjectBean.MenuBean();
    fangc.setCode("0021");
    fangc.setDrawableId(getResources().getDrawable(R.mipmap.icon_fangchan));
    fangc.setName("我的房产");
    list3.add(fangc);
    //报修维修
    HomeDataBean.ObjectBean.MenuBean repair = new HomeDataBean.ObjectBean.MenuBean();
    repair.setCode("0040");
    repair.setDrawableId(getResources().getDrawable(R.mipmap.icon_bx));
    repair.setName("报修维修");
    list3.add(repair);
    HomeDataBean.ObjectBean.MenuBean tuif = new HomeDataBean.ObjectBean.MenuBean();
    tuif.setCode("0112");
    tuif.setDrawableId(getResources().getDrawable(R.mipmap.icon_refund));
    tuif.setName("电费退费");
    list3.add(tuif);
    HomeDataBean.ObjectBean.MenuBean houzu = new HomeDataBean.ObjectBean.MenuBean();
    houzu.setCode("0110");
    houzu.setDrawableId(getResources().getDrawable(R.mipmap.icon_rent));
    houzu.setName("房屋租售");
    list3.add(houzu);
    HomeDataBean.ObjectBean.MenuBean fangpcx = new HomeDataBean.ObjectBean.MenuBean();
    fangpcx.setCode("0023");
    fangpcx.setDrawableId(getResources().getDrawable(R.mipmap.icon_invite));
    fangpcx.setName("访客邀约");

    list3.add(fangpcx);
    HomeDataBean.ObjectBean.MenuBean jiaof = new HomeDataBean.ObjectBean.MenuBean();
    jiaof.setCode("0032");
    jiaof.setDrawableId(getResources().getDrawable(R.mipmap.icon_apply));
    jiaof.setName("交房验收");
    list3.add(jiaof);
    initGridView2(list3);

    //社区互动
    List<HomeDataBean.ObjectBean.MenuBean> list4 = new ArrayList<>();
    HomeDataBean.ObjectBean.MenuBean shequ = new HomeDataBean.ObjectBean.MenuBean();
    shequ.setCode("0025");
    shequ.setDrawableId(getResources().getDrawable(R.mipmap.icon_community));
    shequ.setName("社区介绍");
    list4.add(shequ);
    //社区公告
    HomeDataBean.ObjectBean.MenuBean shequhd = new HomeDataBean.ObjectBean.MenuBean();
    shequhd.setCode("0026");
    shequhd.setDrawableId(getResources().getDrawable(R.mipmap.icon_notice));
    shequhd.setName("社区公告");
    list4.add(shequhd);
    //社区活动
    HomeDataBean.ObjectBean.MenuBean shequgg = new HomeDataBean.ObjectBean.MenuBean();
    shequgg.setCode("0060");
    shequgg.setDrawableId(getResources().getDrawable(R.mipmap.icon_activity));
    shequgg.setName("社区活动");
    list4.add(shequgg);
    //投诉建议
    HomeDataBean.ObjectBean.MenuBean tousu = new HomeDataBean.ObjectBean.MenuBean();
    tousu.setCode("0028");
    tousu.setDrawableId(getResources().getDrawable(R.mipmap.icon_ts));
    tousu.setName("投诉建议");
    list4.add(tousu);
    //业委会投票
    HomeDataBean.ObjectBean.MenuBean yeweihui = new HomeDataBean.ObjectBean.MenuBean();
    yeweihui.setCode("0029");
    yeweihui.setDrawableId(getResources().getDrawable(R.mipmap.icon_devote));
    yeweihui.setName("业委会投票");
    list4.add(yeweihui);
    //满意度调查
    HomeDataBean.ObjectBean.MenuBean mandy = new HomeDataBean.ObjectBean.MenuBean();
    mandy.setCode("0030");
    mandy.setDrawableId(getResources().getDrawable(R.mipmap.icon_myd));
    mandy.setName("满意度调查");
    list4.add(mandy);
    initGridView3(list4);

    List<BannerImgEntity> dataList = new ArrayList<>();
    BannerImgEntity bean2 = new BannerImgEntity();
    // The URL is the placeholder ##, and the image field holds the drawable resource id written as
    // a decimal string rather than a remote icon address.
    bean2.strUrl = "##";
    bean2.strImage = String.valueOf(R.mipmap.ebanner);
    dataList.add(bean2);
    // Appended rather than replaced, so any banners already in bannerList stay ahead of this one.
    bannerList.addAll(dataList);
    // Called last because it divides by bannerList's size, which is now at least 1.
    initAdvViewPager();
  }

  /**
   * Sends userId, the platform name, the app version code, the device model and the device brand
   * to GRID_INDEX. The response can update banners, adverts, the cached menu table and the payment
   * grid.
   */
  private void getGridData(int userId) {
    if (PatchProxy.proxy(new Object[]{new Integer(userId)}, this, changeQuickRedirect, false, 4546, new Class[]{int.class}, Void.TYPE).isSupported) {
      return;
    }
    String model1 = getSystemModel();
    String model2 = getDeviceBrand();
    int versionCode = Utils.getVersionCode(act);
    KLog.e("versionCode: " + versionCode);
    OkHttpUtils.get()
        .url(GRID_INDEX)
        .addParams("userId", String.valueOf(userId))
        .addParams("deviceType", "android")
        .addParams("version", String.valueOf(versionCode))
        .addParams("mobileModel", model1)
        .addParams("mobileBrand", model2)
        .build()
        .execute(new StringCallback() {
          public static ChangeQuickRedirect changeQuickRedirect;

          @Override
          public void onError(Call call, Exception e, int id) {
            if (PatchProxy.proxy(new Object[]{call, e, new Integer(id)}, this, changeQuickRedirect, false, 4581, new Class[]{Call.class, Exception.class, int.class}, Void.TYPE).isSupported) {
              return;
            }
            KLog.e("grid请求数据出错" + e.getMessage());
          }

          @Override
          public void onResponse(String response, int id) {
            if (PatchProxy.proxy(new Object[]{response, new Integer(id)}, this, changeQuickRedirect, false, 4582, new Class[]{String.class, int.class}, Void.TYPE).isSupported) {
              return;
            }
            KLog.e(response);
            Log.i("testOne", response);
            // The body must be non-empty and pass BaseFragment.isGoodJson before any parsing
            // happens. Otherwise nothing changes.
            if (!TextUtils.isEmpty(response) && BaseFragment.isGoodJson(response)) {
              HomeDataBean bean = new HomeDataBean();
              // The same body is parsed twice, once as HomeDataBean and once as gridBean.
              bean = JSON.parseObject(response, HomeDataBean.class);
              gridBean gridData = JSON.parseObject(response, gridBean.class);//grid
              String data = gridData.getMsg();
              String code = gridData.getCode();
              // Banners and adverts are only taken when code is "0". They are appended to the
              // existing lists, so each successful call adds its entries again.
              if (bean.getCode().equals("0")) {
                for (int i = 0; i < bean.getObject().getBanner().size(); i++) {
                  BannerImgEntity bean2 = new BannerImgEntity();
                  bean2.strUrl = bean.getObject().getBanner().get(i).getUrl();
                  bean2.strImage = bean.getObject().getBanner().get(i).getIcon();
                  bannerList.add(bean2);
                }
                //广告
                for (int i = 0; i < bean.getObject().getAdv().size(); i++) {
                  AdvImgEntity bean3 = new AdvImgEntity();
                  bean3.strImage = bean.getObject().getAdv().get(i).getIcon();
                  bean3.strUrl = bean.getObject().getAdv().get(i).getUrl();
                  advsList.add(bean3);
                }
                // advsList is the list the advert adapter wraps, so refreshing the adapter is
                // enough to show the additions.
                mAdvsAdapter.notifyDataSetChanged();
              }

              String webResult = (String) SPUtils.get(act, "gridJsonString", "");//取出本地储存的json字符串
              KLog.e("-->使用网络解析的grid");
              // This runs outside the code check. The stored JSON is overwritten, then the menu
              // table is deleted before saving, so the table ends up holding only this response's
              // menu.
              SPUtils.put(act, "gridJsonString", response);//更新本地储存json
              List<HomeDataBean.ObjectBean.MenuBean> gridList = bean.getObject().getMenu();//获取对象数据
              UOrm.INSTANCE.deleteTable(HomeDataBean.ObjectBean.MenuBean.class);//先删除表
              UOrm.INSTANCE.save(gridList);//在保存
              // A null menu leaves the current payment grid as it is.
              if (gridList != null) {
                initGridView(gridList);
              }
            }
          }
        });
  }

  /**
   * Rebuilds the payment grid from the menu rows that getGridData saved. A null or empty table
   * leaves the grid untouched.
   */
  private void queryDbForGrid() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4547, new Class[0], Void.TYPE).isSupported) {
      return;
    }
    List<HomeDataBean.ObjectBean.MenuBean> list = UOrm.INSTANCE.queryAll(HomeDataBean.ObjectBean.MenuBean.class);
    if (list != null && list.size() > 0) {
      initGridView(list);
    }
  }

  private void queryDbImgs() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4548, new Class[0], Void.TYPE).isSupported) {
      return;
    }
    //从数据库查询数据
    List<BannerImgEntity> list = UOrm.INSTANCE.queryAll(BannerImgEntity.class);
    // Only the last saved banner row is kept, and it replaces whatever bannerList held.
    if (list != null && list.size() > 0) {
      if (bannerList.size() > 0) {
        bannerList.clear();
      }
      bannerList.add(list.get(list.size() - 1));
    }
    List<AdvImgEntity> list1 = UOrm.INSTANCE.queryAll(AdvImgEntity.class);
    // For adverts, a non-empty table only triggers notifyDataSetChanged on the advert adapter.
    if (list1 != null && list1.size() > 0) {
      mAdvsAdapter.notifyDataSetChanged();
    }
  }

  /**
   * 初始化九宫格GridView
   */
  private void initGridView(List<HomeDataBean.ObjectBean.MenuBean> entityList) {
    if (PatchProxy.proxy(new Object[]{entityList}, this, changeQuickRedirect, false, 4549, new Class[]{List.class}, Void.TYPE).isSupported) {
      return;
    }
    // Splits the tiles into pages of pageSize: 10 tiles give ceil(10 / 8.0) = 2 pages. An empty
    // list gives 0 pages and a pager with no pages.
    pageCount = (int) Math.ceil(entityList.size() * 1.0 / pageSize);//计算GridView页数
    if (NetworkUtils.isAvailable(act)) {
      pageCount = pageCount;
    }
    mPagerList = new ArrayList<>();
    mPagerList.clear();
    // Each page gets its own GridView and its own adapter, built over the same entity list with
    // that page's index. Each page also gets a click listener that captures entityList.
    for (int i = 0; i < pageCount; i++) {
      GridView gridview = (GridView) inflater.inflate(R.layout.gridview, viewpager2, false);
      mGridViewAdapter = new YiGridViewTwoAdapter(act, entityList, i, pageSize);
      gridview.setAdapter(mGridViewAdapter);
      mPagerList.add(gridview);
      gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
          NBSActionInstrumentation.onItemClickEnter(view, position, this);
          if (PatchProxy.proxy(new Object[]{adapterView, view, new Integer(position), new Long(id)}, this, changeQuickRedirect, false, 4583, new Class[]{AdapterView.class, View.class, int.class, long.class}, Void.TYPE).isSupported) {
            NBSActionInstrumentation.onItemClickExit();
            return;
          }
          // antiShakeUtil is keyed by the clicked view's id. When check returns true, the click is
          // dropped.
          if (Constants.antiShakeUtil.check(view.getId())) {
            NBSActionInstrumentation.onItemClickExit();
            return; // 防止重复点击
          }
          // Maps a position on the page to the full list. For example, position 3 with curIndex2 =
          // 1 and pageSize 8 gives 3 + 8 = 11.
          int clickPosition = position + curIndex2 * pageSize; // 页数下标从0开始
          HomeDataBean.ObjectBean.MenuBean bean = entityList.get(clickPosition);
          String code = bean.getCode();
          String title = bean.getName();
          String gridUrl = bean.getUrl();
          String needLogin = bean.getLoginFlag();
          boolean isLogin = (boolean) SPUtils.get(act, "isLogin", false);
          int userId = (int) SPUtils.get(getActivity(), "userId", 0);
          // A stored userId of 0, which is also the default when none is saved, is treated as
          // logged out. The login dialog is shown and the server is not contacted.
          if (0 == userId) {
            showLogin();
          } else {
            // Otherwise the server decides, from the userId and the tile code, whether the service
            // is open. Navigation happens in that request's callback.
            httpYesOrNoService(userId, code, bean); // 判断代码业务
          }
          NBSActionInstrumentation.onItemClickExit();
        }
      });
    }
    // The finished page list goes to viewpager2, the payment pager.
    viewpager2.setAdapter(new Indicator2Adapter(mPagerList));
  }

  /**
   * 初始化九宫格GridView
   */
  private void initGridView2(List<HomeDataBean.ObjectBean.MenuBean> entityList) {
    if (PatchProxy.proxy(new Object[]{entityList}, this, changeQuickRedirect, false, 4550, new Class[]{List.class}, Void.TYPE).isSupported) {
      return;
    }
    // Same paging and click handling as initGridView, but the pages are inflated against
    // viewpager3 and installed there. It overwrites the shared pageCount, mPagerList and
    // mGridViewAdapter.
    pageCount = (int) Math.ceil(entityList.size() * 1.0 / pageSize);//计算GridView页数
    mPagerList = new ArrayList<>();
    mPagerList.clear();
    for (int i = 0; i < pageCount; i++) {
      GridView gridview = (GridView) inflater.inflate(R.layout.gridview, viewpager3, false);
      mGridViewAdapter = new YiGridViewTwoAdapter(act, entityList, i, pageSize);
      gridview.setAdapter(mGridViewAdapter);
      mPagerList.add(gridview);
      gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
          NBSActionInstrumentation.onItemClickEnter(view, position, this);
          if (PatchProxy.proxy(new Object[]{adapterView, view, new Integer(position), new Long(id)}, this, changeQuickRedirect, false, 4584, new Class[]{AdapterView.class, View.class, int.class, long.class}, Void.TYPE).isSupported) {
            NBSActionInstrumentation.onItemClickExit();
            return;
          }
          if (Constants.antiShakeUtil.check(view.getId())) {
            NBSActionInstrumentation.onItemClickExit();
            return; // 防止重复点击
          }
          // Same mapping as in initGridView: position plus curIndex2 times pageSize.
          int clickPosition = position + curIndex2 * pageSize; // 页数下标从0开始
          HomeDataBean.ObjectBean.MenuBean bean = entityList.get(clickPosition);
          String code = bean.getCode();
          String title = bean.getName();
          String gridUrl = bean.getUrl();
          String needLogin = bean.getLoginFlag();
          boolean isLogin = (boolean) SPUtils.get(act, "isLogin", false);
          int userId = (int) SPUtils.get(getActivity(), "userId", 0);
          if (0 == userId) {
            showLogin();
          } else {
            httpYesOrNoService(userId, code, bean); // 判断代码业务
          }
          NBSActionInstrumentation.onItemClickExit();
        }
      });
    }
    viewpager3.setAdapter(new Indicator2Adapter(mPagerList));
  }

  /**
   * 初始化九宫格GridView
   */
  private void initGridView3(List<HomeDataBean.ObjectBean.MenuBean> entityList) {
    if (PatchProxy.proxy(new Object[]{entityList}, this, changeQuickRedirect, false, 4551, new Class[]{List.class}, Void.TYPE).isSupported) {
      return;
    }
    // Same paging and click handling again, with the pages going to viewpager4. It again
    // overwrites the shared paging fields.
    pageCount = (int) Math.ceil(entityList.size() * 1.0 / pageSize);//计算GridView页数
    mPagerList = new ArrayList<>();
    mPagerList.clear();
    for (int i = 0; i < pageCount; i++) {
      GridView gridview = (GridView) inflater.inflate(R.layout.gridview, viewpager4, false);
      mGridViewAdapter = new YiGridViewTwoAdapter(act, entityList, i, pageSize);
      gridview.setAdapter(mGridViewAdapter);
      mPagerList.add(gridview);
      gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
          NBSActionInstrumentation.onItemClickEnter(view, position, this);
          if (PatchProxy.proxy(new Object[]{adapterView, view, new Integer(position), new Long(id)}, this, changeQuickRedirect, false, 4585, new Class[]{AdapterView.class, View.class, int.class, long.class}, Void.TYPE).isSupported) {
            NBSActionInstrumentation.onItemClickExit();
            return;
          }
          if (Constants.antiShakeUtil.check(view.getId())) {
            NBSActionInstrumentation.onItemClickExit();
            return; // 防止重复点击
          }
          int clickPosition = position + curIndex2 * pageSize; // 页数下标从0开始
          HomeDataBean.ObjectBean.MenuBean bean = entityList.get(clickPosition);
          String code = bean.getCode();
          String title = bean.getName();
          String gridUrl = bean.getUrl();
          String needLogin = bean.getLoginFlag();
          boolean isLogin = (boolean) SPUtils.get(act, "isLogin", false);
          int userId = (int) SPUtils.get(getActivity(), "userId", 0);
          if (0 == userId) {
            showLogin();
          } else {
            httpYesOrNoService(userId, code, bean); // 判断代码业务
          }
          NBSActionInstrumentation.onItemClickExit();
        }
      });
    }
    viewpager4.setAdapter(new Indicator2Adapter(mPagerList));
  }



  /**
   * A non-empty stored token counts as logged in and leads to the default community lookup.
   * Otherwise the is_zw_on flag chooses between ZWLoginActivity and LoginActivity.
   */
  private void processDefaulttVillageLogic() { //已登录时判断是否有默认小区，否则跳转登录
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4552, new Class[0], Void.TYPE).isSupported) {
      return;
    }
    String token = (String) SPUtils.get(act, "token", "");
    if (!TextUtils.isEmpty(token)) {
      getDefaultVillage();
    } else {
      if ((boolean) SPUtils.get(act, "is_zw_on", false)) {
        act.startActivity(new Intent(act, ZWLoginActivity.class));
      } else {
        act.startActivity(new Intent(act, LoginActivity.class));
      }
    }
  }

  private void getDefaultVillage() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4553, new Class[0], Void.TYPE).isSupported) {
      return;
    }
    int userId = (int) SPUtils.get(act, "userId", 0);
    // Without a network connection the lookup is skipped and nothing is shown.
    if (NetworkUtils.isAvailable(act)) {
      OkHttpUtils.get().url("http://pay.example:8088/api/common/defaultCommunity")
          .addParams("userId", String.valueOf(userId))
          .build()
          .execute(new StringCallback() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onError(Call call, Exception e, int id) {
              if (PatchProxy.proxy(new Object[]{call, e, new Integer(id)}, this, changeQuickRedirect, false, 4586, new Class[]{Call.class, Exception.class, int.class}, Void.TYPE).isSupported) {
                return;
              }
              KLog.e(e.getMessage());
            }

            @Override
            public void onResponse(String response, int id) {
              if (PatchProxy.proxy(new Object[]{response, new Integer(id)}, this, changeQuickRedirect, false, 4587, new Class[]{String.class, int.class}, Void.TYPE).isSupported) {
                return;
              }
              KLog.e(response);
              JSONObject resultJson = JSON.parseObject(response);
              // An empty room field means no default community is set, so the user is asked to
              // choose one. Otherwise room is itself a JSON string whose communityName is saved
              // under propertyName before the community screen opens.
              String room = resultJson.getString("room"); // 此字段为空则没有默认小区
              if (TextUtils.isEmpty(room)) {
                showSetDefaultVillageDialog();
              } else {
                JSONObject jsonData = JSON.parseObject(room);
                String propertyName = jsonData.getString("communityName");
                SPUtils.put(act, "propertyName", propertyName);
                // Still gated on the isLogin flag, so a logged-out user gets the login dialog
                // here.
                showTargetActivityWithLogin(MyCommunityActivity.class);
              }
            }
          });
    }
  }

  /**
   * 提示设置默认小区，确认后跳转小区列表
   */
  private void showSetDefaultVillageDialog() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4554, new Class[0], Void.TYPE).isSupported) {
      return;
    }
    // Only a confirm button is offered. It dismisses the dialog and opens the community list so a
    // default can be chosen.
    new AlertDialog.Builder(act).setMessage("亲，出入我的社区是需要设置默认小区的哦！")
        .setPositiveButton("去设置", new DialogInterface.OnClickListener() {
          public static ChangeQuickRedirect changeQuickRedirect;

          @Override
          public void onClick(DialogInterface dialogInterface, int i) {
            if (PatchProxy.proxy(new Object[]{dialogInterface, new Integer(i)}, this, changeQuickRedirect, false, 4570, new Class[]{DialogInterface.class, int.class}, Void.TYPE).isSupported) {
              return;
            }
            dialogInterface.dismiss();
            startActivity(new Intent(act, MyVillagenewListActivity.class));
          }
        })
        .show();
  }

  /**
   * Opens the target only when the stored isLogin flag is true. Otherwise it shows the login
   * dialog.
   */
  private void showTargetActivityWithLogin(Class<? extends Activity> targetActivity) {
    if (PatchProxy.proxy(new Object[]{targetActivity}, this, changeQuickRedirect, false, 4555, new Class[]{Class.class}, Void.TYPE).isSupported) {
      return;
    }
    boolean isLogin = (boolean) SPUtils.get(act, "isLogin", false);
    if (isLogin) {
      startActivity(new Intent(act, targetActivity));
    } else {
      showLogin();
    }
  }

  /**
   * type selects the credential the web page receives. Type 1 passes the stored userId with an
   * empty token, type 2 passes the stored token with userId 0, and any other type passes neither.
   * showGoBack is passed through unchanged.
   */
  private void showWebActivity(int type, String needLogin, String gridUrl, int showGoBack) { // 需要判断登录标记flag
    if (PatchProxy.proxy(new Object[]{new Integer(type), needLogin, gridUrl, new Integer(showGoBack)}, this, changeQuickRedirect, false, 4556, new Class[]{int.class, String.class, String.class, int.class}, Void.TYPE).isSupported) {
      return;
    }
    Intent intent = new Intent(act, MallNextPageActivity.class);
    intent.putExtra("url", gridUrl);
    KLog.w("地址：" + gridUrl);
    // needLogin must not be null. The value "1" also requires the isLogin flag, failing which the
    // login dialog is shown instead; any other value opens the page at once.
    if (needLogin.equals("1")) {
      if (1 == type) {
        intent.putExtra("userId", (int) SPUtils.get(act, "userId", 0));
        intent.putExtra("token", "");
        intent.putExtra("showGoBack", showGoBack);
      } else if (2 == type) {
        intent.putExtra("token", (String) SPUtils.get(act, "token", ""));
        intent.putExtra("userId", 0);
        intent.putExtra("showGoBack", showGoBack);
      } else {
        intent.putExtra("token", "");
        intent.putExtra("userId", 0);
        intent.putExtra("showGoBack", showGoBack);
      }
      if ((Boolean) SPUtils.get(act, "isLogin", false)) {
        startActivity(intent);
      } else {
        showLogin();
      }
    } else {
      if (1 == type) {
        intent.putExtra("userId", (int) SPUtils.get(act, "userId", 0));
        intent.putExtra("token", "");
        intent.putExtra("showGoBack", showGoBack);
      } else if (2 == type) {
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

  /**
   * Shared login prompt whose message asks the user to bind a house before paying. Its single
   * button opens ZWLoginActivity or LoginActivity according to is_zw_on, then dismisses the
   * dialog.
   */
  private void loginDialogWeb() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4557, new Class[0], Void.TYPE).isSupported) {
      return;
    }
    int userId = (int) SPUtils.get(act, "userId", 0);
    final AlertDialog_1 myDialog = new AlertDialog_1(act).builder();
    myDialog.setGone().setTitle("提示").setMsg("您暂时没有绑定的房屋，请绑定房屋后\n再进行缴费，谢谢！").setNegativeButton("好的", R.color.gray_a5, new View.OnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 4571, new Class[]{View.class}, Void.TYPE).isSupported) {
          NBSActionInstrumentation.onClickEventExit();
          return;
        }
        if ((boolean) SPUtils.get(act, "is_zw_on", false)) {
          act.startActivity(new Intent(act, ZWLoginActivity.class));
        } else {
          act.startActivity(new Intent(act, LoginActivity.class));
        }
        myDialog.dismiss();//关闭提示框
        NBSActionInstrumentation.onClickEventExit();
      }
    }).show();
  }

  /**
   * Same message and button behaviour as loginDialogWeb, drawn over the icon_private_bg
   * background.
   */
  private void showPrivateTip() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4558, new Class[0], Void.TYPE).isSupported) {
      return;
    }
    int userId = (int) SPUtils.get(act, "userId", 0);
    final AlertDialog_1 myDialog = new AlertDialog_1(act).builder();
    myDialog.setlLayout_bg(R.mipmap.icon_private_bg);
    myDialog.setGone().setTitle("提示").setMsg("您暂时没有绑定的房屋，请绑定房屋后\n再进行缴费，谢谢！").setNegativeButton("好的", R.color.gray_a5, new View.OnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 4572, new Class[]{View.class}, Void.TYPE).isSupported) {
          NBSActionInstrumentation.onClickEventExit();
          return;
        }
        if ((boolean) SPUtils.get(act, "is_zw_on", false)) {
          act.startActivity(new Intent(act, ZWLoginActivity.class));
        } else {
          act.startActivity(new Intent(act, LoginActivity.class));
        }
        myDialog.dismiss();//关闭提示框
        NBSActionInstrumentation.onClickEventExit();
      }
    }).show();
  }

  /**
   * Single entry point for every login prompt in this class; it delegates to loginDialogWeb.
   */
  private void showLogin() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4559, new Class[0], Void.TYPE).isSupported) {
      return;
    }
    loginDialogWeb();
  }

  private void initListen() {
  }

  /**
   * Must run before processLogic: the grid builders inflate their pages with the inflater created
   * here.
   */
  private void initView() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4560, new Class[0], Void.TYPE).isSupported) {
      return;
    }
    inflater = LayoutInflater.from(act);//动态添加View
    // Wraps the shared advsList, so entries added to it later appear after notifyDataSetChanged.
    mAdvsAdapter = new AdvsAdapter(advsList, act);
  }

  /**
   * Only forwards to the superclass after the proxy guard.
   */
  @Override
  public void onPause() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4561, new Class[0], Void.TYPE).isSupported) {
      return;
    }
    super.onPause();
  }

  @Override
  public void onStop() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4562, new Class[0], Void.TYPE).isSupported) {
      return;
    }
    super.onStop();
  }

  /**
   * Runs the permission request on every start, asking for the location and phone groups under
   * request code 100.
   */
  @Override
  public void onStart() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4563, new Class[0], Void.TYPE).isSupported) {
      return;
    }
    super.onStart();

    AndPermission.with(act)
        .requestCode(100)
        .permission(PermissionsConfig.LOCATION, PermissionsConfig.PHONE)
        .rationale(new RationaleListener() {
          public static ChangeQuickRedirect changeQuickRedirect;

          @Override
          public void showRequestPermissionRationale(int requestCode,
                                                     final Rationale rationale) {
            if (PatchProxy.proxy(new Object[]{new Integer(requestCode), rationale}, this, changeQuickRedirect, false, 4575, new Class[]{int.class, Rationale.class}, Void.TYPE).isSupported) {
              return;
            }
            // Before asking again, a rationale dialog is shown. The Rationale object is handed to
            // that dialog so it can resume or cancel the request.
            PermissionTipsDialog.getDefault().showRationalePermission(
                rationale, act);
          }
        }).callback(new PermissionListener() {
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void onSucceed(int requestCode, @NonNull List<String> grantPermissions) {
        // 权限申请成功回调。
        if (PatchProxy.proxy(new Object[]{new Integer(requestCode), grantPermissions}, this, changeQuickRedirect, false, 4573, new Class[]{int.class, List.class}, Void.TYPE).isSupported) {
          return;
        }
        // 这里的requestCode就是申请时设置的requestCode。
        // 和onActivityResult()的requestCode一样，用来区分多个不同的请求。
        if (!AndPermission.hasPermission(Fragment_YiLife_All.this.act, grantPermissions)) {
          PermissionTipsDialog.getDefault().showNeverAskPermission(act);
        }
      }

      @Override
      public void onFailed(int requestCode, @NonNull List<String> deniedPermissions) {
        // 权限申请失败回调。
        if (PatchProxy.proxy(new Object[]{new Integer(requestCode), deniedPermissions}, this, changeQuickRedirect, false, 4574, new Class[]{int.class, List.class}, Void.TYPE).isSupported) {
          return;
        }
        // Permissions denied with never-ask-again lead to the settings dialog. An ordinary denial
        // of request 100 only shows a toast that the clock-in feature will not work.
        if (AndPermission.hasAlwaysDeniedPermission(act, deniedPermissions)) {
          PermissionTipsDialog.getDefault().showNeverAskPermission(act);
        } else {
          if (requestCode == 100) {
            SDToast.showToast("拒绝定位、手机状态权限导致打卡功能不能使用");
          }
        }
      }
    }).start();
  }

  @Override
  public void onResume() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4564, new Class[0], Void.TYPE).isSupported) {
      return;
    }
    super.onResume();
  }

  /**
   * Unregisters from EventBus before the superclass teardown, then drops the page list.
   */
  @Override
  public void onDestroy() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4565, new Class[0], Void.TYPE).isSupported) {
      return;
    }
    KLog.e("-销毁页面，轮询-->>");
    EventBus.getDefault().unregister(this);
    super.onDestroy();
    mPagerList = null;
  }

  @Override
  public void onHiddenChanged(boolean hidden) {
    if (PatchProxy.proxy(new Object[]{new Byte(hidden ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 4566, new Class[]{boolean.class}, Void.TYPE).isSupported) {
      return;
    }
    super.onHiddenChanged(hidden);
  }

  /**
   * Unbinds ButterKnife after the superclass call. The bound view fields must not be used after
   * this until onCreateView binds them again.
   */
  @Override
  public void onDestroyView() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4567, new Class[0], Void.TYPE).isSupported) {
      return;
    }
    super.onDestroyView();
    unbinder.unbind();
  }

  /**
   * Posts the userId and the tile code to GRID_INDEXTwo. The response's code and object fields
   * decide whether the tile opens anything.
   */
  private void httpYesOrNoService(int userId, String code, HomeDataBean.ObjectBean.MenuBean bean) {
    if (PatchProxy.proxy(new Object[]{new Integer(userId), code, bean}, this, changeQuickRedirect, false, 4568, new Class[]{int.class, String.class, HomeDataBean.ObjectBean.MenuBean.class}, Void.TYPE).isSupported) {
      return;
    }
    OkHttpUtils.post()
        .url(GRID_INDEXTwo)
        .addParams("userId", String.valueOf(userId))
        .addParams("code", code)
        .build()
        .execute(new StringCallback() {
          public static ChangeQuickRedirect changeQuickRedirect;

          @Override
          public void onError(Call call, Exception e, int id) {
            if (PatchProxy.proxy(new Object[]{call, e, new Integer(id)}, this, changeQuickRedirect, false, 4576, new Class[]{Call.class, Exception.class, int.class}, Void.TYPE).isSupported) {
              return;
            }
            KLog.e(e.getMessage());
          }

          @SuppressLint("WrongConstant")
          @Override
          public void onResponse(String response, int id) {
            if (PatchProxy.proxy(new Object[]{response, new Integer(id)}, this, changeQuickRedirect, false, 4577, new Class[]{String.class, int.class}, Void.TYPE).isSupported) {
              return;
            }
            KLog.e(response);
            Log.i("testOne", response);
            // The body is read as a plain map. code must be present and object must be an integer
            // string, or toString and parseInt throw inside the callback.
            Map<String, Object> map = JSONObject.parseObject(response, Map.class);
            if (map.get("code").toString().equals("0")) {
              int object = Integer.parseInt(map.get("object").toString());
              // An object of 0 means the service has no data for this user, so the server's msg is
              // shown instead.
              if (object == 0) {//没有数据
                SDToast.showToast(map.get("msg").toString());
              } else {//有数据
                String codes = bean.getCode();
                String title = bean.getName();
                String gridUrl = bean.getUrl();
                String needLogin = bean.getLoginFlag();
                boolean login = (boolean) SPUtils.get(act, "isLogin", false);
                // Dispatch by code only happens when the tile has no URL, or when its code is
                // 0110. A tile with a URL gets the not-yet-open toast.
                if (TextUtils.isEmpty(gridUrl) || "0110".equalsIgnoreCase(codes)) {
                  if ("0010".equalsIgnoreCase(codes)) {//物业介绍
                    if (object == 0) {//没有数据
                      SDToast.showToast("");
                    } else {//有数据
                      showTargetActivityWithLogin(MyCommunityActivity.class);
                    }
                  } else if ("0021".equalsIgnoreCase(codes)) {//我的房产
                    // "My property" opens the house list tagged with entryType myindex, gated on
                    // the isLogin flag.
                    Intent intent = new Intent(act, MyHouseListActivity.class);
                    intent.putExtra("entryType", "myindex");//自定义一个标识符
                    if ((boolean) SPUtils.get(act, "isLogin", false)) {
                      startActivity(intent);
                    } else {
                      showLogin();
                    }
                  } else if ("0022".equalsIgnoreCase(codes)) {
                    if (object == 0) {//没有数据
                      SDToast.showToast("");
                    } else {//有数据
                      showTargetActivityWithLogin(CarFeeTabActivity.class);
                    }
                  } else if ("0020".equalsIgnoreCase(codes)) {//物业缴费
                    if (object == 0) {//没有数据
                      SDToast.showToast("");
                    } else {//有数据
                      if (login) {
                        // "Property fee" opens the house list in property payment mode, with
                        // monthCard set to 25.
                        Intent intent = new Intent(act, MyHouseListActivity.class);
                        intent.putExtra("propertyPayFlg", "property");
                        intent.putExtra("monthCard", 25);
                        startActivity(intent);
                      } else {
                        showLogin();
                      }
                    }
                  } else if ("0025".equalsIgnoreCase(codes)) {//社区介绍
                    SDToast.showToast("您的社区暂未开放此功能");
                  } else if ("0026".equalsIgnoreCase(codes)) {//社区公告
                    SDToast.showToast("您的社区暂未开放此功能");
                  } else if ("0028".equalsIgnoreCase(codes)) {//投诉建议
                    if (login) {
                      // "Complaints and suggestions" opens the community screen at position 3.
                      Intent intent = new Intent(act, CommunityActivity.class);
                      intent.putExtra("position", 3);
                      startActivity(intent);
                    } else {
                      showLogin();
                    }
                  } else if ("0024".equalsIgnoreCase(codes)) {
                    SDToast.showToast("您的社区暂未开放此功能");
                  } else if ("0029".equalsIgnoreCase(codes)) {//业委会投票
                    SDToast.showToast("您的社区暂未开放此功能");
                  } else if ("0030".equalsIgnoreCase(codes)) {//满意度调查
                    if (login) {
                      // "Satisfaction survey" opens the house list in myddc mode.
                      Intent intent = new Intent(act, MyHouseListActivity.class);
                      intent.putExtra("propertyPayFlg", "myddc");//满意度调查
                      startActivity(intent);
                    } else {
                      showLogin();
                    }
                  } else if ("0031".equalsIgnoreCase(codes)) {//人工客服
                    // "Customer service" is handled by the host activity's initimkf.
                    act.initimkf();
                  } else if ("0023".equalsIgnoreCase(codes)) {//访客邀约
                    if (login) {
                      // "Visitor invitation" starts WXEntryActivity through the host activity.
                      Intent intent = new Intent(act, WXEntryActivity.class);
                      act.startActivity(intent);
                    } else {
                      showLogin();
                    }
                  } else if ("0040".equalsIgnoreCase(codes)) {//报修维修
                    // Codes 0040, 0050, 0100, 0120, 0130 and 0112 all go through
                    // showTargetActivityWithLogin, so each of them also needs the isLogin flag.
                    if (object == 0) {//没有数据
                      SDToast.showToast("");
                    } else {//有数据
                      showTargetActivityWithLogin(RepairActivity.class);
                    }
                  } else if ("0050".equalsIgnoreCase(codes)) {//房产投诉
                    if (object == 0) {//没有数据
                      SDToast.showToast("");
                    } else {//有数据
                      showTargetActivityWithLogin(OwnerZoneActivity.class);
                    }
                  } else if ("0100".equalsIgnoreCase(codes)) {//电费充值
                    if (object == 0) {//没有数据
                      SDToast.showToast("");
                    } else {//有数据
                      showTargetActivityWithLogin(AmeterListActivity.class);
                    }
                  } else if ("0060".equalsIgnoreCase(codes)) {//社区活动
                    if (object == 0) {//没有数据
                      SDToast.showToast("");
                    }
                    SDToast.showToast("您的社区暂未开放此功能");
                  } else if ("0110".equalsIgnoreCase(codes)) {//房产租售
                    if (object == 0) {//没有数据
                      SDToast.showToast("");
                    } else {//有数据
                      SDToast.showToast("您的社区暂未开放此功能");
                    }
                  } else if ("0120".equalsIgnoreCase(codes)) {//停车缴费
                    if (object == 0) {//没有数据
                      SDToast.showToast("");
                    } else {//有数据
                      showTargetActivityWithLogin(CarFeeTabActivity.class);
                    }
                  } else if ("0130".equalsIgnoreCase(codes)) {//水费充值
                    if (object == 0) {//没有数据
                      SDToast.showToast("");
                    } else {//有数据
                      showTargetActivityWithLogin(WatermeterListActivity.class);
                    }
                  } else if ("0011".equalsIgnoreCase(codes)) {//预约看房
                    if (object == 0) {//没有数据
                      SDToast.showToast("");
                    }
                    SDToast.showToast("您的社区暂未开放此功能");
                  } else if ("0111".equalsIgnoreCase(codes)) {//后租
                    SDToast.showToast("您的社区暂未开放此功能");
                  } else if ("0112".equalsIgnoreCase(codes)) {//电费退费
                    if (object == 0) {//没有数据
                      SDToast.showToast("");
                    } else {//有数据
                      showTargetActivityWithLogin(RefundActivity.class);
                    }
                  } else if ("0032".equalsIgnoreCase(codes)) {//交房验收
                    if (login) {
                      Intent intent = new Intent(act, MyHouseActivity.class);
                      // setFlags replaces every flag with FLAGS_ACCEPTANCE. The WrongConstant lint
                      // check is suppressed on this method because a plain int field is passed.
                      intent.setFlags(FLAGS_ACCEPTANCE);
                      act.startActivity(intent);
                    } else {
                      showLogin();
                    }
                  }
                } else {
                  SDToast.showToast("您的社区暂未开放此功能");
                }

              }
            }
          }
        });
  }

  /**
   * Returns the same layout id that onCreateView inflates.
   */
  @Override
  public int getContentViewId() {
    return R.layout.fragment_fragment_yi_life_all;
  }
}
