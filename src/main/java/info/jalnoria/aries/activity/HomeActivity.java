/*
 * Runs the app's main screen: a bottom tab bar swaps four fragments in one FrameLayout, two center
 * buttons open the QR door screen, and a draggable floating button opens customer-service chat.
 * onCreate starts background jobs: an XML update check on a plain thread, a JSON version check
 * through Q.checkUpdate, a maintenance-notice request and, after three seconds, a city-data
 * download handed to App. The update checks share mUpdateInfoBean. onResume re-checks the stored
 * token, clearing login keys when it is rejected, and retries the version check on a few early
 * resumes. Most methods first consult PatchProxy and return when a patch handled the call.
 */
package info.jalnoria.aries.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.appcompat.app.AlertDialog;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.moor.imkf.GetGlobleConfigListen;
import com.moor.imkf.GetPeersListener;
import com.moor.imkf.IMChatManager;
import com.moor.imkf.InitListener;
import com.moor.imkf.model.entity.Peer;
import com.moor.imkf.model.entity.ScheduleConfig;
import com.moor.imkf.utils.LogUtils;
import com.moor.imkf.utils.Utils;
import com.qiangxi.checkupdatelibrary.Q;
import com.qiangxi.checkupdatelibrary.callback.CheckUpdateCallback2;
import com.qiangxi.checkupdatelibrary.dialog.ForceUpdateDialog;
import com.qiangxi.checkupdatelibrary.dialog.UpdateDialog;
import com.socks.library.KLog;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import info.jalnoria.aries.App;
import info.jalnoria.aries.R;
import info.jalnoria.aries.activity.imkf.ChatActivity;
import info.jalnoria.aries.activity.login.LoginActivity;
import info.jalnoria.aries.activity.myvillage.MyVillagenewListActivity;
import info.jalnoria.aries.activity.qrcode2door.QrCode2DoorActivity;
import info.jalnoria.aries.bean.MaintenBean;
import info.jalnoria.aries.bean.UpdateInfoBean;
import info.jalnoria.aries.bean.village.SelectVillageBean;
import info.jalnoria.aries.event.LoginEvent;
import info.jalnoria.aries.event.eneighbor.Eneighbor_Login_Event;
import info.jalnoria.aries.event.eneighbor.Eneighbor__Event;
import info.jalnoria.aries.event.myhouse.Home2Auth_Event;
import info.jalnoria.aries.fragment.ChangeMallFragment;
import info.jalnoria.aries.fragment.ChangeMallTwoFragment;
import info.jalnoria.aries.fragment.Fragment_My;
import info.jalnoria.aries.fragment.Fragment_YiLife;
import info.jalnoria.aries.fragment.NeighborCircle.NewENeighborCircleFragment;
import info.jalnoria.aries.fragment.house_lease.TheThirdFragment;
import info.jalnoria.aries.imkfsdk.chat.PeerDialog;
import info.jalnoria.aries.imkfsdk.chat.Scheduledialog;
import info.jalnoria.aries.imkfsdk.utils.FaceConversionUtil;
import info.jalnoria.aries.imkfsdk.utils.ToastUtils;
import info.jalnoria.aries.net.IConstants;
import info.jalnoria.aries.net.JSONParse;
import info.jalnoria.aries.utils.JPushRegistTag;
import info.jalnoria.aries.utils.SPUtils;
import info.jalnoria.aries.utils.Tutils;
import info.jalnoria.aries.utils.network.NetworkUtils;
import info.jalnoria.aries.utils.toastUtil.MyToastUtil;
import info.jalnoria.aries.widget.dialog.CustomDialog;

import java.io.InputStream;
import java.io.Serializable;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

/**
 * Implementing IConstants lets the code name its constants without qualification, such as
 * SERVER_ADDRESS, URL_CHECK_TOKEN, SERVER_GETDATA_VILLAGE, getVersion and GRID_INDEXTwo. As a
 * View.OnClickListener, the class receives the four tab clicks in onClick.
 */
public class HomeActivity extends BaseActivity implements View.OnClickListener,IConstants {
	
    /**
     * PatchProxy reads this static field at the top of each method of the activity. Each anonymous
     * and inner class declares its own field of the same name, which shadows this one, so a
     * callback's patch is looked up on that class and not on the activity.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @BindView(R.id.home_tab_mall_tv)
    TextView home_tab_mall_tv;
    RelativeLayout home_tab_chat;
    @BindView(R.id.home_tab_chat_tv)
    TextView home_tab_chat_tv;
    @BindView(R.id.home_tab_life_tv)
    TextView home_tab_life_tv;
    @BindView(R.id.home_tab_my_tv)
    TextView home_tab_my_tv;
    @BindView(R.id.home_tab_mall_iv)
    ImageView home_tab_mall_iv;
    @BindView(R.id.home_tab_chat_iv)
    ImageView home_tab_chat_iv;
    @BindView(R.id.home_tab_life_iv)
    ImageView home_tab_life_iv;
    @BindView(R.id.home_tab_my_iv)
    ImageView home_tab_my_iv;
    @BindView(R.id.home_replace_frameLayout)
    FrameLayout mFrameLayout;
    @BindView(R.id.main_img_create)
    ImageView mainImgCreate;
    private TheThirdFragment groupFragment;
    private ChangeMallTwoFragment changeMallTwoFragment;
    /**
     * The activity itself, kept so anonymous listeners and callbacks can pass it as a Context
     * where this would name the inner object.
     */
    private HomeActivity act;
    /**
     * onClick writes the code of the chosen tab here: 1 for life, 3 for mall, 4 for neighbor chat
     * and 5 for my. currentIndex gets the same values at the start of each case.
     */
    private int selectIndex = 0;
    private int currentIndex = 0;
    private Fragment_My mMy;
    private ChangeMallFragment mChangeMall;
    /**
     * Kept so that onRequestPermissionsResult can start the download on the dialog matching the
     * request code: mUpdateDialog for code 0 and mForceUpdateDialog for code 1.
     */
    private UpdateDialog mUpdateDialog;
    private ForceUpdateDialog mForceUpdateDialog;
    private Fragment_YiLife mYiLife;
    private NewENeighborCircleFragment mNeighborCircle;
    /**
     * Server version info from the JSON checks, null until one of them succeeds.
     * SendRequestWithClient, onResume and both dialog builders read it, and the dialog builders
     * need it to be non-null.
     */
    private UpdateInfoBean mUpdateInfoBean;
    /**
     * Number of onResume calls so far. onResume reads it before incrementing, so the first resume
     * sees 0.
     */
    private int countNum = 0;
    /**
     * Time in milliseconds of the previous back press. It is 0 until the first press, which makes
     * that first press always show the exit hint.
     */
    private long mExitTime;
    /**
     * Download size shown in the update dialogs. It keeps its earlier value, initially 0, whenever
     * the server sends an empty size.
     */
    private float versionSize;
    /**
     * Filled on the update thread by Tutils.paresXml. Index 0 is parsed as the server version
     * code, 1 is the update text, 2 is compared with "1" to pick the dialog, and 3 is passed along
     * as the version name.
     */
    String[] mVersionInfo;

    /**
     * Order matters: setContentView must come before ButterKnife.bind, and bind must come before
     * init, because init touches the bound tab views at once. The update and maintenance requests
     * start before binding, and their results arrive later through callbacks or a main-looper
     * post.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // When PatchProxy reports that a patch handled onCreate, the method returns before
        // super.onCreate, so that patch has to make the platform call itself.
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 132, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);

        // Set first because every later callback and listener uses act as its Context.
        act = this;
        SendRequestWithClient();
        initUpdateInfo();

        getMaintenance();
        ButterKnife.bind(this);
        init();

        // The Handler is created without a Looper on the main thread, so the delayed Runnable also
        // runs on the main thread, 3000 ms after onCreate, and only then fetches city data.
        new Handler().postDelayed(new Runnable() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void run() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 163, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                // Only starts the request; the answer comes back later through the OkHttpUtils
                // callback.
                initHouseAuthCityData();
            }
        }, 3000);


    }
	
	private void initHouseAuthCityData(){

        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 133, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        Log.d("wanjia","clare robust has not been loaded");
        // An empty or missing stored token means the city request is never sent and no event is
        // posted.
        final String token = (String) SPUtils.get(act, "token", "");
        if ((!TextUtils.isEmpty(token))) {
            // A GET request with the token as a parameter. The response string goes to
            // fillCityData, and failures are only logged.
            OkHttpUtils.get().url(SERVER_GETDATA_VILLAGE)
                    .addParams("token", token)
                    .build()
                    .execute(new StringCallback() {
                        public static ChangeQuickRedirect changeQuickRedirect;

                        @Override
                        public void onError(Call call, Exception e, int id) {
                            if (PatchProxy.proxy(new Object[]{call, e, new Integer(id)}, this, changeQuickRedirect, false, 178, new Class[]{Call.class, Exception.class, Integer.TYPE}, Void.TYPE).isSupported) {
                                return;
                            }
                            KLog.e(e.getMessage());
                            // Hides the progress dialog in case one is showing while this request
                            // fails.
                            hidePDialog();
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            if (PatchProxy.proxy(new Object[]{response, new Integer(id)}, this, changeQuickRedirect, false, 179, new Class[]{String.class, Integer.TYPE}, Void.TYPE).isSupported) {
                                return;
                            }
                            fillCityData(response);
                        }

                    });

        }
    }


    /**
     * fill all city data
     */
    private void fillCityData(String response) {

        // A non-null response goes to MyAsyncTask so that JSON parsing leaves the main thread. A
        // null response instead posts Home2Auth_Event(false) on EventBus, so subscribers learn
        // that no city data will arrive.
        if (PatchProxy.proxy(new Object[]{response}, this, changeQuickRedirect, false, 134, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }

        if (response != null) {
            new MyAsyncTask().execute(response);
        } else {
            // This event is the only signal sent from here, and only for a null response; the
            // non-null path posts nothing.
            EventBus.getDefault().post(new Home2Auth_Event(false));
        }

    }


    /**
     * AsyncTask: handle list data on sub-thread.
     * A task class. You can operate on UI in onPostExecute callback only.
     */
    class MyAsyncTask extends AsyncTask<String, Integer, ArrayList<SelectVillageBean>> {
        public static ChangeQuickRedirect changeQuickRedirect;

        /**
         * Runs on a worker thread. The whole response arrives as strings[0] and must be a JSON
         * object; its "rspPCAModels" value, read as text, is parsed again as an array of
         * SelectVillageBean.
         */
        @Override
        public ArrayList<SelectVillageBean> doInBackground(String... strings) {
            // If a patch handles this call, its result replaces the parsed list.
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{strings}, this, changeQuickRedirect, false, 189, new Class[]{String[].class}, ArrayList.class);
            if (proxyResult.isSupported) {
                return (ArrayList) proxyResult.result;
            }
            JSONObject result = JSON.parseObject(strings[0]);
            String sign = result.getString("sign");
            String msg = result.getString("rspPCAModels");
            long time = System.currentTimeMillis();
            ArrayList<SelectVillageBean> list = (ArrayList<SelectVillageBean>) JSON.parseArray(msg, SelectVillageBean.class);

            return list;
        }

        @Override
        public void onPostExecute(ArrayList<SelectVillageBean> list) {
            if (PatchProxy.proxy(new Object[]{list}, this, changeQuickRedirect, false, 190, new Class[]{ArrayList.class}, Void.TYPE).isSupported) {
                return;
            }
            super.onPostExecute(list);
            App.add2CityDataList(list);
            KLog.e("size:" + App.getCityDataList().size());
        }
    }


    private void init() {

        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 135, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Records false under isFirstUse each time the home screen is created.
        SPUtils.put(act, "isFirstUse", false);

        // Loads the face text through FaceConversionUtil on its own thread, so the file work stays
        // off the main thread during startup.
        new Thread(new Runnable() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void run() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 180, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                FaceConversionUtil.getInstace().getFileText(getApplicationContext());
            }
        }).start();

        // The life tab is the start tab: its icon and text are highlighted here, and its fragment
        // is added and shown in one committed transaction. Because mYiLife is then non-null, the
        // life case in onClick only shows it again and never adds a second copy.
        home_tab_life_iv.setImageResource(R.drawable.tab_life_pressed);
        home_tab_life_tv.setTextColor(getResources().getColor(R.color.theme_color));
        mYiLife = new Fragment_YiLife();

        getSupportFragmentManager().beginTransaction().add(R.id.home_replace_frameLayout, mYiLife).show(mYiLife).commit();

        if (!"guangdong".equals("guangdong")) {
            checkTokenisAvailable();
        }
        // The center button sends logged-in users to QrCode2DoorActivity with the fad_anima
        // transition and everyone else to LoginActivity. isLogin is read on each click, so a
        // logout made later by isTokenExpired takes effect at once.
        findViewById(R.id.home_tab_center).setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 181, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                boolean isLogin = (boolean) SPUtils.get(act, "isLogin", false);
                if (isLogin) {
                    Intent intent = new Intent(act, QrCode2DoorActivity.class);
                    startActivity(intent);
                    fad_anima();
                } else {
                    // 跳转到登陆界面
                    startActivity(new Intent(act, LoginActivity.class));
                }
            }
        });

        // Same login gate as the center button, but a logged-in user starts customer service
        // through initimkf instead.
        findViewById(R.id.main_img_create).setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 182, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                boolean isLogin = (boolean) SPUtils.get(act, "isLogin", false);
                if (isLogin) {

                    initimkf();

                } else {
                    // 跳转到登陆界面
                    startActivity(new Intent(act, LoginActivity.class));
                }
            }
        });

        // A second center view with the same behaviour as home_tab_center.
        findViewById(R.id.home_tab_center2).setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 183, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                boolean isLogin = (boolean) SPUtils.get(act, "isLogin", false);
                if (isLogin) {
                    Intent intent = new Intent(act, QrCode2DoorActivity.class);
                    startActivity(intent);
                    fad_anima();
                } else {
                    // 跳转到登陆界面
                    startActivity(new Intent(act, LoginActivity.class));
                }
            }
        });

        // JPush alias registration follows the stored login flag: the alias is registered when
        // logged in and removed otherwise, each time the screen is created.
        if ((boolean) SPUtils.get(act, "isLogin", false)) {
            JPushRegistTag.registerJPush();    //登录注册个人id别名
        } else {
            JPushRegistTag.unRegistTag();    //退出取消注册别名
        }
        // Installs the drag-and-tap handling on the floating button main_img_create.
        initKfFloat();

    }

    /**
     * 初始化客服悬浮按钮
     */
    private void initKfFloat() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 136, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Makes main_img_create draggable and tappable. Each touch sequence is DOWN, zero or more
        // MOVE events, then UP, and the listener keeps its own coordinates between these events.
        mainImgCreate.setOnTouchListener(new View.OnTouchListener() {

            public static ChangeQuickRedirect changeQuickRedirect;
            // Last raw screen position handled. It is reset on DOWN and after each MOVE, so every
            // MOVE shifts the view only by the change since the previous event.
            private int startX;
            private int startY;
            // Position of the DOWN event, kept unchanged for the tap test on UP.
            private int startOrginY;
            private int startOrginX;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{v, event}, this, changeQuickRedirect, false, 184, new Class[]{View.class, MotionEvent.class}, Boolean.TYPE);
                if (proxyResult.isSupported) {
                    return ((Boolean) proxyResult.result).booleanValue();
                }
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        Log.e("打印操作：", "按下了");
                        startX = (int) event.getRawX();
                        startOrginX = startX;
                        startY = (int) event.getRawY();
                        startOrginY = startY;
                        break;
                    case MotionEvent.ACTION_MOVE:
                        // Worked example: a move from raw (100, 200) to (110, 195) gives dx 10 and
                        // dy -5. A button with left 300 and top 800 is then laid out at left 310
                        // and top 795, keeping its width and height.
                        int endX = (int) event.getRawX();
                        int endY = (int) event.getRawY();
                        int dx = endX - startX;
                        int dy = endY - startY;
                        Log.e("打印操作：", "\nX移动了" + dx + "\nY移动了" + dy);
                        int l = mainImgCreate.getLeft();
                        // Despite its name, r holds the top edge; after adding dy it is the new
                        // top passed to layout.
                        int r = mainImgCreate.getTop();
                        l = l + dx;
                        r = r + dy;
                        int right = l + mainImgCreate.getWidth();
                        int bottom = r + mainImgCreate.getHeight();
                        // layout places the view directly at the new bounds without changing its
                        // layout parameters.
                        mainImgCreate.layout(l, r, right, bottom);
                        startX = (int) event.getRawX();
                        startY = (int) event.getRawY();
                        break;
                    // UP counts as a tap only when the finger ended at most 5 px from the DOWN
                    // point on both axes. DOWN at (100, 200) with UP at (103, 204) opens customer
                    // service, while UP at (106, 200) ends a drag and does nothing.
                    case MotionEvent.ACTION_UP:
                        int endX2 = (int) event.getRawX();
                        int endY2 = (int) event.getRawY();
                        // 移动距离很小时当作点击处理
                        if (Math.abs(endX2 - startOrginX) > 5 || Math.abs(endY2 - startOrginY) > 5) {

                        } else {
                            initimkf();
                        }
                        Log.e("打印操作：", "抬起了");
                        break;
                }
                // Returning true consumes every event, which keeps MOVE and UP coming to this
                // listener after DOWN.
                return true;
            }
        });
    }

    /**
     * 初始化客服
     */
    public void initimkf() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 137, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Without a network connection the user only gets a toast, and no dialog or SDK work
        // starts.
        if (!Utils.isNetWorkConnected(HomeActivity.this)) {
            Toast.makeText(HomeActivity.this, R.string.notnetwork, Toast.LENGTH_SHORT).show();
            return;
        }
        // The progress dialog is shown before the branch, and each path hides it: right away when
        // the SDK is ready, or in the init listener set by startKFService.
        showPDialog();
        // The init listener in startKFService sets this static flag. It is true after a successful
        // init, so later taps skip initialization; after a failure it is false, so the next tap
        // tries again.
        if (IMChatManager.isKFSDK) {
            hidePDialog();
            getIsGoSchedule();
        } else {
            startKFService();
        }
    }


    /**
     * 判断token是否失效
     */
    private void checkTokenisAvailable() {
        // Sends the stored token as strToken to URL_CHECK_TOKEN when a network is available and
        // lets MyStringCallback handle the answer. With no network an alert is shown instead, and
        // with no token nothing happens.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 138, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        String token = (String) SPUtils.get(act, "token", "");
        if (!TextUtils.isEmpty(token)) {
            if (NetworkUtils.isAvailable(act)) {
                OkHttpUtils.post().url(URL_CHECK_TOKEN)
                        .addParams("strToken", token)
                        .build().execute(new MyStringCallback());

            } else {
                showIncompleteAlertDialog(act, "网络连接异常!");
            }

        }
    }

    /**
     * Handles the token-check answer. When SUCCESS is false, it logs the user out locally,
     * notifies subscribers with LoginEvent(false) and shows a dialog that can lead to
     * LoginActivity. Errors and empty answers are only logged.
     */
    private class MyStringCallback extends StringCallback {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void onError(Call call, Exception e, int id) {
            if (PatchProxy.proxy(new Object[]{call, e, new Integer(id)}, this, changeQuickRedirect, false, 191, new Class[]{Call.class, Exception.class, Integer.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            KLog.e(e.getMessage());
        }

        @Override
        public void onResponse(String response, int id) {
            if (PatchProxy.proxy(new Object[]{response, new Integer(id)}, this, changeQuickRedirect, false, 192, new Class[]{String.class, Integer.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            KLog.e("update ---->>" + response);
            if (!TextUtils.isEmpty(response)) {
                JSONObject result = JSONParse.GetResultMap(response);
                if (!result.getBoolean("SUCCESS")) {
                    // These keys are removed on rejection. isTokenExpired clears a longer list and
                    // sets isLogin to false instead of removing it, so both places must be kept in
                    // step whenever the stored login keys change.
                    SPUtils.remove(act, "isLogin");
                    SPUtils.remove(act, "userId");
                    SPUtils.remove(act, "token");
                    SPUtils.remove(act, "userName");
                    SPUtils.remove(act, "bSex");
                    SPUtils.remove(act, "bSatus");
                    SPUtils.remove(act, "userTel");
                    SPUtils.remove(act, "strMobile");

                    // Posted after the keys are removed, so subscribers that read the stored login
                    // state already see the logged-out values.
                    EventBus.getDefault().post(new LoginEvent(false));

                    KLog.e(result.getString("ERROR"));

                    AlertDialog.Builder builder = new AlertDialog.Builder(act);
                    // Not cancelable, so back or an outside tap cannot dismiss it; the user must
                    // choose confirm or cancel.
                    builder.setTitle("提示：").setMessage("登录已失效，请去登录！").setCancelable(false);
                    builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        public static ChangeQuickRedirect changeQuickRedirect;

                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            if (PatchProxy.proxy(new Object[]{dialog, new Integer(which)}, this, changeQuickRedirect, false, 194, new Class[]{DialogInterface.class, Integer.TYPE}, Void.TYPE).isSupported) {
                                return;
                            }
                            dialog.dismiss();
                            Intent intent = new Intent(act, LoginActivity.class);
                            act.startActivity(intent);
                            dialog.dismiss();
                        }
                    });
                    builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        public static ChangeQuickRedirect changeQuickRedirect;

                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            if (PatchProxy.proxy(new Object[]{dialog, new Integer(which)}, this, changeQuickRedirect, false, 193, new Class[]{DialogInterface.class, Integer.TYPE}, Void.TYPE).isSupported) {
                                return;
                            }
                            dialog.dismiss();
                        }
                    });
                    builder.show();
                }
            }
        }
    }


    @Override
    public void onDestroy() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 139, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onDestroy();
    }

    /**
     * ButterKnife routes clicks on the four tab views here. Each case hides every created
     * fragment, resets all tab styles and highlights the chosen tab. It then adds that tab's
     * fragment with a tag on the first visit, or shows the existing one. Everything goes into one
     * transaction that is committed at the end.
     */
    @OnClick({R.id.home_tab_my, R.id.home_tab_life, R.id.home_tab_chat, R.id.home_tab_mall})
    @Override
    public void onClick(View v) {

        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 140, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        FragmentManager fManager = getSupportFragmentManager();
        FragmentTransaction fTransaction = fManager.beginTransaction();

        int gray = getResources().getColor(R.color.text_color_black);
        int theme = getResources().getColor(R.color.theme_color);

        switch (v.getId()) {
            case R.id.home_tab_mall:
                hideFragments(fTransaction);

                // restoreNormal must run before the highlight below, otherwise it would also reset
                // the chosen tab.
                restoreNormal();
                showFrameLayout();
                currentIndex = 3;
                home_tab_mall_iv.setImageResource(R.drawable.tab_mall_pressed);
                home_tab_mall_tv.setTextColor(theme);

                int userId = (int) SPUtils.get(this, "userId", 0);

                // The fragment is created only on the first visit and then kept. It is only hidden
                // on tab switches, never removed, so it is not rebuilt when the user returns.
                if (mChangeMall == null) {
                    Log.i("testOne", "you");
                    mChangeMall = new ChangeMallFragment();
                    fTransaction.add(R.id.home_replace_frameLayout, mChangeMall, "chengeMall").show(mChangeMall);
                } else {
                    Log.i("testOne", "wu");
                    fTransaction.show(mChangeMall);
                }
                selectIndex = 3;

                break;
            case R.id.home_tab_life:
                hideFragments(fTransaction);
                showFrameLayout();
                currentIndex = 1;
                restoreNormal();

                home_tab_life_iv.setImageResource(R.drawable.tab_life_pressed);
                home_tab_life_tv.setTextColor(theme);
                if (mYiLife == null) {
                    mYiLife = new Fragment_YiLife();
                    fTransaction.add(R.id.home_replace_frameLayout, mYiLife, "yiLife").show(mYiLife);
                } else {
                    fTransaction.show(mYiLife);
                }
                selectIndex = 1;
                break;
            case R.id.home_tab_chat:
                hideFragments(fTransaction);
                restoreNormal();
                showFrameLayout();
                currentIndex = 4;


                home_tab_chat_iv.setImageResource(R.drawable.tab_chat_pressed);
                home_tab_chat_tv.setTextColor(theme);
                if (mNeighborCircle == null) {
                    mNeighborCircle = new NewENeighborCircleFragment();
                    fTransaction.add(R.id.home_replace_frameLayout, mNeighborCircle, "neighbor").show(mNeighborCircle);
                } else {
                    fTransaction.show(mNeighborCircle);
                }
                selectIndex = 4;
                // Posted on every selection of this tab, whether the fragment was just created or
                // only shown again.
                EventBus.getDefault().post(new Eneighbor__Event(true));
                break;
            case R.id.home_tab_my:
                hideFragments(fTransaction);

                currentIndex = 5;
                restoreNormal();
                home_tab_my_iv.setImageResource(R.drawable.tab_my_pressed);
                home_tab_my_tv.setTextColor(theme);
                showFrameLayout();

                if (mMy == null) {
                    mMy = new Fragment_My();
                    fTransaction.add(R.id.home_replace_frameLayout, mMy, "my").show(mMy);
                } else {
                    fTransaction.show(mMy);
                }
                selectIndex = 5;
                break;
        }

        // A single commit applies the hide, add and show operations together, so the user never
        // sees two fragments or none in between.
        fTransaction.commit();

    }

    private void showFrameLayout() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 141, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Makes the fragment container visible; every tab case calls this before its fragment is
        // shown.
        mFrameLayout.setVisibility(View.VISIBLE);
    }


    /**
     * 隐藏所有的Fragment
     */
    @SuppressLint("NewApi")
    private void hideFragments(FragmentTransaction transaction) {

        if (PatchProxy.proxy(new Object[]{transaction}, this, changeQuickRedirect, false, 142, new Class[]{FragmentTransaction.class}, Void.TYPE).isSupported) {
            return;
        }
        // Hides every fragment field that is non-null. A null field was never added, so no hide
        // operation is queued for it.
        if (mYiLife != null) {
            transaction.hide(mYiLife);
        }
        if (mMy != null) {
            transaction.hide(mMy);
        }
        if (mNeighborCircle != null) {
            transaction.hide(mNeighborCircle);
        }
        if (groupFragment != null) {
            transaction.hide(groupFragment);
        }
        if (mChangeMall != null) {
            transaction.hide(mChangeMall);
        }
        if (changeMallTwoFragment != null) {
            transaction.hide(changeMallTwoFragment);
        }
    }


    private void restoreNormal() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 143, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Resets all four icons and labels to the normal look, including the one about to be
        // highlighted, which is why callers highlight afterwards.
        home_tab_life_iv.setImageResource(R.drawable.tab_life_normal);
        home_tab_chat_iv.setImageResource(R.drawable.tab_chat_normal);
        home_tab_mall_iv.setImageResource(R.drawable.tab_mall_normal);
        home_tab_my_iv.setImageResource(R.drawable.tab_my_normal);
        home_tab_life_tv.setTextColor(getResources().getColor(R.color.tabcolor_normal));
        home_tab_chat_tv.setTextColor(getResources().getColor(R.color.tabcolor_normal));
        home_tab_mall_tv.setTextColor(getResources().getColor(R.color.tabcolor_normal));
        home_tab_my_tv.setTextColor(getResources().getColor(R.color.tabcolor_normal));

    }

    /**
     * Because super is not called, neither view nor fragment state is saved. After the activity is
     * recreated, the FragmentManager has no old fragments to restore, so only the instances
     * created again by init and onClick are in the container.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        // 不调用super，不保存Fragment状态
    }

    @Override
    public void onRestart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 144, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onRestart();
    }

    /**
     * 拦截返回键事件，退出整个应用。
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is always consumed and passed to exitApp, so the default back handling
        // never finishes this activity.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(keyCode), event}, this, changeQuickRedirect, false, 145, new Class[]{Integer.TYPE, KeyEvent.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return ((Boolean) proxyResult.result).booleanValue();
        }
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                exitApp();
                return true;
        }
        // Any key other than back gets the default handling.
        return super.onKeyDown(keyCode, event);
    }

    /** Switches the estate: the estate list sets the default one. */
    public void changeAll() {
        startActivity(new Intent(this, MyVillagenewListActivity.class));
    }

    public void exitApp() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 146, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Two back presses within 1200 ms exit through App.getInstance().exit(). mExitTime is
        // updated on every press: presses at 5000 ms and 5900 ms exit because the gap is 900 ms,
        // while a press at 7500 ms after one at 5900 ms only shows the hint again.
        if ((System.currentTimeMillis() - mExitTime) > 1200) {
            MyToastUtil.showNToast(act, "再按一次退出应用");

        } else {
            App.getInstance().exit();
        }
        mExitTime = System.currentTimeMillis();
    }

    private void SendRequestWithClient() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 147, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Fetches the update XML on a plain thread, because network access is not allowed on the
        // main thread. Every exception, including a non-numeric version field, is printed and
        // dropped.
        new Thread(new Runnable() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void run() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 185, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                HttpURLConnection con = null;
                try {
                    URL url = new URL("https://wap.o2o.example/upload/update.xml");
                    con = (HttpURLConnection) url.openConnection();
                    con.setRequestMethod("GET");
                    con.connect();
                    int code = con.getResponseCode();
                    // Only a 200 status is read. The stream is closed after parsing, and the
                    // finally block disconnects on every path.
                    if (code == 200) {
                        InputStream is = con.getInputStream();
                        mVersionInfo = Tutils.paresXml(is);
                        is.close();
                        // getVersionCode returns -1 when the package lookup fails, so any server
                        // code of 0 or more then counts as newer. Example: a server code of 23
                        // against an installed 21 offers an update.
                        int port_version_code = getVersionCode();
                        if (Integer.valueOf(mVersionInfo[0]) > port_version_code) {
                            // Dialogs need the main thread, so the choice is posted to the main
                            // looper.
                            new Handler(Looper.getMainLooper()).post(new Runnable() {
                                public static ChangeQuickRedirect changeQuickRedirect;

                                @Override
                                public void run() {
                                    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 186, new Class[0], Void.TYPE).isSupported) {
                                        return;
                                    }
                                    // Flag "1" shows the dialog built from the XML. Otherwise the
                                    // JSON check's mUpdateInfoBean is used, but only if that
                                    // request has already finished: both checks run at the same
                                    // time, and this post may arrive first.
                                    if ("1".equals(mVersionInfo[2])) {
                                        showUpdateDialog(mVersionInfo[1], mVersionInfo[3]);
                                    } else if (mUpdateInfoBean != null) {
                                        UpdateDialogClick();
                                    }
                                }
                            });

                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    if (con != null) {
                        con.disconnect();
                    }
                }
            }
        }).start();
    }

    /**
     * 检查是否有新版本
     */
    private void initUpdateInfo() {

        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 148, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Asks the update service through Q.checkUpdate with POST, sending type android and a
        // customer value to the getVersion endpoint. On success the callback stores the parsed
        // VERSION object in mUpdateInfoBean, which SendRequestWithClient, onResume and both dialog
        // builders read.
        Map<String, String> params = new HashMap<>();
        params.put("type", "android");
        String REALURL = "";
        if ("guangdong".equals("guangdong")) {
            REALURL = getVersion;
            params.put("customer", "guangzhou");
        } else {
            REALURL = "https://wap.o2o.example/Version/get";
        }
        Q.checkUpdate("POST", REALURL, params, new CheckUpdateCallback2() {
            public static ChangeQuickRedirect changeQuickRedirect;
            // Server version code for this callback; it stays 0 when the server sends an empty
            // code.
            private int versionCode;

            /**
             * 检查版本更新成功的回调，必须重写
             */
            @Override
            public void onCheckUpdateSuccess(String result) {
                if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 187, new Class[]{String.class}, Void.TYPE).isSupported) {
                    return;
                }
                KLog.e(result);
                if (!TextUtils.isEmpty(result)) {
                    // Only answers that pass isGoodJson and report SUCCESS true are used; anything
                    // else leaves mUpdateInfoBean as it was.
                    if (isGoodJson(result)) {
                        JSONObject root = JSONParse.GetResultMap(result);
                        if (root.getBoolean("SUCCESS")) {
                            String version = root.getString("VERSION");
                            // The parsed bean replaces any earlier one, and its presence also
                            // stops the retries in onResume.
                            mUpdateInfoBean = JSON.parseObject(version, UpdateInfoBean.class);
                            KLog.e(mUpdateInfoBean.getAppName() + mUpdateInfoBean.getVersionCode());

                            String mVersionCode = mUpdateInfoBean.getVersionCode();
                            if (!TextUtils.isEmpty(mVersionCode)) {
                                // parseInt throws on a non-numeric code, which leaves the callback
                                // before any dialog is chosen.
                                versionCode = Integer.parseInt(mVersionCode);
                            }

                            // Worked example: a server code of 25 against an installed 24 offers
                            // an update. It is forced when isForceUpdate is "1" and optional
                            // otherwise, and equal codes do nothing. With an empty server code,
                            // versionCode stays 0, so only an installed code of -1, the failure
                            // value of getVersionCode, would still trigger a dialog.
                            if (getVersionCode() < versionCode) {
                                if (("1").equals(mUpdateInfoBean.getIsForceUpdate())) {
                                    forceUpdateDialogClick();
                                    return;
                                } else {
                                    UpdateDialogClick();
                                    return;
                                }
                            }
                        }
                    }
                }
            }

            /**
             * 检查版本更新失败的回调，必须重写
             */
            @Override
            public void onCheckUpdateFailure(String error) { // 该错误信息仅供测试期间参考
                if (PatchProxy.proxy(new Object[]{error}, this, changeQuickRedirect, false, 188, new Class[]{String.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Failures are only logged, under the tag "tag".
                Log.e("tag", error);

            }

        });
    }

    /**
     * 返回再次呈现OnResume时检查是否有新版本，再次提供升级tag
     */
    private void initUpdateInfoResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 149, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Repeats initUpdateInfo at resume time and is called from onResume only while
        // mUpdateInfoBean is still null. It uses GET and a different endpoint, and unlike the
        // first check it reacts only to a forced update, so optional updates are not offered again
        // on resume.
        Map<String, String> params = new HashMap<>();
        params.put("type", "android");
        String REAL_URL = "";
        if ("guangdong".equals("guangdong")) {
            REAL_URL = "https://wap.o2o.example/Version/getCustomerUpdate";
            params.put("customer", "guangzhou");
        } else {
            REAL_URL = "https://wap.o2o.example/Version/get";
        }
        Q.checkUpdate("GET", REAL_URL, params, new CheckUpdateCallback2() {
            public static ChangeQuickRedirect changeQuickRedirect;
            // Starts at 0 for each request and changes only when the server sends a non-empty
            // code.
            private int versionCode;

            /**
             * 检查版本更新成功的回调，必须重写
             */
            @Override
            public void onCheckUpdateSuccess(String result) {
                if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 164, new Class[]{String.class}, Void.TYPE).isSupported) {
                    return;
                }
                KLog.e(result);
                if (!TextUtils.isEmpty(result)) {
                    if (isGoodJson(result)) {
                        JSONObject root = JSONParse.GetResultMap(result);
                        if (root.getBoolean("SUCCESS")) {
                            String version = root.getString("VERSION");
                            mUpdateInfoBean = JSON.parseObject(version, UpdateInfoBean.class);
                            KLog.e(mUpdateInfoBean.getAppName() + mUpdateInfoBean.getVersionCode());
                            String mVersionCode = mUpdateInfoBean.getVersionCode();
                            if (!TextUtils.isEmpty(mVersionCode)) {
                                versionCode = Integer.parseInt(mVersionCode);
                            }

                            // Example: server 25, installed 24 and isForceUpdate "1" show the
                            // forced dialog. With isForceUpdate "0" nothing is shown, but
                            // mUpdateInfoBean is now set, which stops further resume checks.
                            if (getVersionCode() < versionCode) {
                                if (("1").equals(mUpdateInfoBean.getIsForceUpdate())) {
                                    forceUpdateDialogClick();
                                    return;
                                }
                            }
                        }
                    }
                }
            }

            /**
             * 检查版本更新失败的回调，必须重写
             */
            @Override
            public void onCheckUpdateFailure(String error) { // 该错误信息仅供测试期间参考
                if (PatchProxy.proxy(new Object[]{error}, this, changeQuickRedirect, false, 165, new Class[]{String.class}, Void.TYPE).isSupported) {
                    return;
                }
                Log.e("tag", error);

            }

        });
    }

    /**
     * 第二种升级方式
     *
     * @param desc
     * @param versionName
     */
    private void showUpdateDialog(String desc, String versionName) {
        if (PatchProxy.proxy(new Object[]{desc, versionName}, this, changeQuickRedirect, false, 150, new Class[]{String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        // Builds a ForceUpdateDialog from the XML data: desc becomes the update text, while the
        // size and download address are fixed values. The file is saved as chengelife.apk under
        // checkupdatelib in external storage. The dialog is kept in mForceUpdateDialog so a later
        // permission result with request code 1 can start its download.
        mForceUpdateDialog = new ForceUpdateDialog(this);
        mForceUpdateDialog.setAppSize(27.5f).setDownloadUrl("https://wap.o2o.example/upload/app-release_new.apk")

                .setTitle("应用更新")
                .setUpdateDesc(desc)
                .setFileName("chengelife.apk").setFilePath(Environment.getExternalStorageDirectory().getPath() + "/checkupdatelib")
                .show();
    }

    /**
     * 强制更新时显示ForceUpdateDialog
     */
    public void forceUpdateDialogClick() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 151, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Builds the forced dialog from mUpdateInfoBean, which a version check must already have
        // set. It is stored in mForceUpdateDialog for the permission callback with code 1.
        mForceUpdateDialog = new ForceUpdateDialog(this);

        // An empty size keeps the previous versionSize, and a non-numeric size throws
        // NumberFormatException.
        if (!TextUtils.isEmpty(mUpdateInfoBean.getVersionSize())) {
            versionSize = Float.parseFloat(mUpdateInfoBean.getVersionSize());
        }

        // Logs the download address before the dialog is shown.
        KLog.e(mUpdateInfoBean.getDownUrl());
        mForceUpdateDialog
                .setAppSize(versionSize)
                .setDownloadUrl(mUpdateInfoBean.getDownUrl())
                .setTitle("更新啦")
                .setReleaseTime(mUpdateInfoBean.getVersionTime())

                .setVersionName(mUpdateInfoBean.getVersionName())
                .setUpdateDesc(mUpdateInfoBean.getVersionDesc())
                .setFileName("chengelife.apk").setFilePath(Environment.getExternalStorageDirectory().getPath() + "/checkupdatelib")
                .show();
    }

    /**
     * 当状态是false,表示是可选更新状态
     */
    // 设置更新对话框显示
    public void UpdateDialogClick() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 152, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Uses the same data as forceUpdateDialogClick, but as an optional UpdateDialog with
        // progress, app icon and app name. It is kept in mUpdateDialog, the target of request code
        // 0 in onRequestPermissionsResult.
        mUpdateDialog = new UpdateDialog(this);

        if (!TextUtils.isEmpty(mUpdateInfoBean.getVersionSize())) {
            versionSize = Float.parseFloat(mUpdateInfoBean.getVersionSize());
        }
        mUpdateDialog
                .setAppSize(versionSize)
                .setDownloadUrl(mUpdateInfoBean.getDownUrl())
                .setTitle("更新啦")
                .setReleaseTime(mUpdateInfoBean.getVersionTime())

                .setVersionName(mUpdateInfoBean.getVersionName())
                .setUpdateDesc(mUpdateInfoBean.getVersionDesc())
                .setFileName("chengelife.apk").setFilePath(Environment.getExternalStorageDirectory().getPath() + "/checkupdatelib")
                .setShowProgress(true)
                .setIconResId(R.mipmap.icon)
                .setAppName(mUpdateInfoBean.getAppName())
                .show();
    }


    private int getVersionCode() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 153, new Class[0], Integer.TYPE);
        if (proxyResult.isSupported) {
            return ((Integer) proxyResult.result).intValue();
        }
        // Reads the installed versionCode of this package. -1 means the lookup failed, and both
        // update checks then treat any non-negative server code as newer.
        PackageManager mPackageManager = getPackageManager();
        try {
            PackageInfo mPackageInfo = mPackageManager.getPackageInfo(getPackageName(), 0);
            return mPackageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return -1;

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (PatchProxy.proxy(new Object[]{new Integer(requestCode), permissions, grantResults}, this, changeQuickRedirect, false, 154, new Class[]{Integer.TYPE, String[].class, int[].class}, Void.TYPE).isSupported) {
            return;
        }

        // Only the first permission and the first result are checked. A granted
        // WRITE_EXTERNAL_STORAGE starts the download of the dialog matching the request code: 0
        // for mUpdateDialog, 1 for mForceUpdateDialog. Any other outcome, including empty arrays,
        // shows the storage-permission toast.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        //回调结果
        if (permissions.length > 0 && grantResults.length > 0 && permissions[0].equals(Manifest.permission.WRITE_EXTERNAL_STORAGE) && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            // 0: 可选更新对话框, 1: 强制更新对话框
            if (requestCode == 0) {
                // A null dialog means none was built for this code, so nothing is downloaded.
                if (mUpdateDialog != null) {
                    mUpdateDialog.download();
                }
            } else if (requestCode == 1) {
                if (mForceUpdateDialog != null) {
                    mForceUpdateDialog.download();
                }
            }
        } else {
            Toast.makeText(this, "请开启读写sd卡权限,不然无法正常工作", Toast.LENGTH_SHORT).show();
        }

    }


    @Override
    public void onStop() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 155, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onStop();
    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 156, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Each resume re-checks the token, then retries the version check while no update info has
        // arrived. countNum is 1 to 4 on the second through fifth resumes, so at most four retries
        // happen. The first resume, which comes right after the check started in onCreate, is
        // skipped.
        super.onResume();
        isTokenExpired();
        // The try only guards starting the request; exceptions thrown later inside the callbacks
        // are not caught here.
        try {
            if ((countNum > 0) && (countNum < 5) && (mUpdateInfoBean == null)) {
                initUpdateInfoResume();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Incremented after the check, so the current resume only counts toward the next one.
        countNum++;
        KLog.e(countNum + "  ");
    }

    private void getMaintenance() {

        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 157, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Asks the server whether a maintenance notice is active, sending app Android.
        String url = SERVER_ADDRESS + "/user/getMaintenance";

        OkHttpUtils.post().url(url)
                .addParams("app", "Android")
                .build()
                .execute(new StringCallback() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (PatchProxy.proxy(new Object[]{call, e, new Integer(id)}, this, changeQuickRedirect, false, 166, new Class[]{Call.class, Exception.class, Integer.TYPE}, Void.TYPE).isSupported) {
                            return;
                        }
                        KLog.e(e.getMessage());
                        hidePDialogMyMsg();
                        // A failed request hides the message dialog and shows the server-error
                        // notice.
                        showServerError(act);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (PatchProxy.proxy(new Object[]{response, new Integer(id)}, this, changeQuickRedirect, false, 167, new Class[]{String.class, Integer.TYPE}, Void.TYPE).isSupported) {
                            return;
                        }
                        KLog.e(response);
                        if (TextUtils.isEmpty(response)) {
                        } else {
                            if (isGoodJson(response)) {
                                // Parsed with JSON.parseObject directly, unlike the update checks,
                                // which go through JSONParse.GetResultMap. The fields read are
                                // msg, code and object.
                                JSONObject root = JSON.parseObject(response);
                                String msg = root.getString("msg");
                                String code = root.getString("code");
                                String obj = root.getString("object");
                                MaintenBean maintenBean = JSON.parseObject(obj, MaintenBean.class);
                                // The notice appears only when code is "1", the object parses to a
                                // MaintenBean and its status is "1". The null check comes first,
                                // so getStatus is never called on a missing object. The button
                                // text is passed twice to CustomDialog.alert, with no click
                                // handler.
                                if (("1").equals(code) && maintenBean != null && maintenBean.getStatus().equals("1")) {
                                    CustomDialog.alert(HomeActivity.this, maintenBean.getTitle(),
                                            maintenBean.getContent(), maintenBean.getBtnShow(), null, maintenBean.getBtnShow());
                                }

                            }
                        }
                    }

                });

    }


    private void isTokenExpired() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 158, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Asks the server whether the token stored under tokenNew, not under token, is still
        // valid. The request is sent even when that key is empty, but the answer is then ignored.
        String url = SERVER_ADDRESS + "/user/judgeInvalidToken";

        String token = (String) SPUtils.get(act, "tokenNew", "");

        OkHttpUtils.post().url(url)
                .addParams("token", token)
                .build()
                .execute(new StringCallback() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (PatchProxy.proxy(new Object[]{call, e, new Integer(id)}, this, changeQuickRedirect, false, 168, new Class[]{Call.class, Exception.class, Integer.TYPE}, Void.TYPE).isSupported) {
                            return;
                        }
                        KLog.e(e.getMessage());
                        hidePDialogMyMsg();
                        // On failure the server-error notice is shown, so an unreachable server
                        // produces it on every resume.
                        showServerError(act);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (PatchProxy.proxy(new Object[]{response, new Integer(id)}, this, changeQuickRedirect, false, 169, new Class[]{String.class, Integer.TYPE}, Void.TYPE).isSupported) {
                            return;
                        }
                        KLog.e(response);
                        if (TextUtils.isEmpty(response)) {
                        } else {
                            if (isGoodJson(response)) {
                                JSONObject root = JSON.parseObject(response);
                                String msg = root.getString("msg");
                                String code = root.getString("code");

                                // Checked after parsing, so an empty token never clears login
                                // data, whatever the server answers.
                                if (TextUtils.isEmpty(token)) {
                                    return;
                                }

                                // token失效时清空登录数据
                                if (("0").equals(code)) {

                                    // Code "0" means the token is invalid. isLogin and bSatus are
                                    // set to false rather than removed, and the other profile keys
                                    // are deleted. Unlike MyStringCallback, no dialog is shown.
                                    SPUtils.put(act, "isLogin", false);
                                    SPUtils.remove(act, "userId");
                                    SPUtils.remove(act, "token");
                                    SPUtils.remove(act, "tokenNew");
                                    SPUtils.remove(act, "userName");
                                    SPUtils.remove(act, "bSex");
                                    SPUtils.put(act, "bSatus", false);
                                    SPUtils.remove(act, "userTel");
                                    SPUtils.remove(act, "strMobile");
                                    SPUtils.remove(act, "propertyName");
                                    SPUtils.remove(act, "strImage");
                                    SPUtils.remove(act, "iIdentifyStatus");
                                    SPUtils.remove(act, "isOwner");
                                    // Both events fire only on the invalid-token branch; a valid
                                    // token changes nothing locally.
                                    EventBus.getDefault().post(new LoginEvent(false));
                                    EventBus.getDefault().post(new Eneighbor_Login_Event(false));

                                }


                            }
                        }
                    }

                });

    }

    @Override
    public void destroy() {
        // Drops the fragment, dialog and FrameLayout references. After this runs, a tab click
        // would dereference a null mFrameLayout in showFrameLayout and would create new fragments,
        // so it must only run once the screen is going away.
        groupFragment = null;
        mChangeMall = null;
        mForceUpdateDialog = null;
        mFrameLayout = null;
        mNeighborCircle = null;
        mYiLife = null;
    }

    /**
     * 开始客服逻辑
     */
    private void getIsGoSchedule() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 159, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        // Asks IMChatManager for the web-chat schedule configuration. The listener gets either
        // getSchedule, for schedule-driven routing, or getPeers, for peer routing, and each path
        // ends in ChatActivity or a chooser dialog.
        IMChatManager.getInstance().getWebchatScheduleConfig(new GetGlobleConfigListen() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void getSchedule(ScheduleConfig scheduleConfig) {
                if (PatchProxy.proxy(new Object[]{scheduleConfig}, this, changeQuickRedirect, false, 170, new Class[]{ScheduleConfig.class}, Void.TYPE).isSupported) {
                    return;
                }
                LogUtils.aTag("HomeActivity", "日程");
                // An empty scheduleId or processId, or a missing entrance or leave-message node,
                // makes the configuration unusable, and only a toast is shown.
                if ((scheduleConfig.getScheduleId().equals("") || scheduleConfig.getProcessId().equals("")) ||
                        (scheduleConfig.getEntranceNode() == null || scheduleConfig.getLeavemsgNodes() == null)) {
                    ToastUtils.showShort(R.string.sorryconfigurationiswrong);
                } else {
                    if (scheduleConfig.getEntranceNode().getEntrances().size() > 0) {
                        // Exactly one entrance opens ChatActivity at once, with type schedule and
                        // that entrance's ids. Two or more open Scheduledialog with the whole list
                        // so the user can pick, and none shows the configuration toast.
                        if (scheduleConfig.getEntranceNode().getEntrances().size() == 1) {
                            ScheduleConfig.EntranceNodeBean.EntrancesBean entrancesBean = scheduleConfig.getEntranceNode().getEntrances().get(0);
                            Intent chatIntent = new Intent(HomeActivity.this, ChatActivity.class);
                            chatIntent.putExtra("type", "schedule");
                            chatIntent.putExtra("scheduleId", scheduleConfig.getScheduleId());
                            chatIntent.putExtra("processId", scheduleConfig.getProcessId());
                            chatIntent.putExtra("currentNodeId", entrancesBean.getProcessTo());
                            chatIntent.putExtra("processType", entrancesBean.getProcessType());
                            chatIntent.putExtra("entranceId", entrancesBean.get_id());
                            startActivity(chatIntent);
                        } else {
                            Scheduledialog scheduledialog = new Scheduledialog();
                            Bundle bundle = new Bundle();
                            // Both chooser dialogs receive their lists through Bundle arguments,
                            // which is why the lists are cast to Serializable; their elements must
                            // be serializable whenever the bundle is written out.
                            bundle.putSerializable("Schedules", (Serializable) scheduleConfig.getEntranceNode().getEntrances());
                            bundle.putString("scheduleId", scheduleConfig.getScheduleId());
                            bundle.putString("processId", scheduleConfig.getProcessId());
                            scheduledialog.setArguments(bundle);
                            scheduledialog.show(getFragmentManager(), "");
                        }
                    } else {
                        ToastUtils.showShort(R.string.sorryconfigurationiswrong);
                    }
                }
            }

            @Override
            public void getPeers() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 171, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                LogUtils.aTag("HomeActivity", "技能组");
                IMChatManager.getInstance().getPeers(new GetPeersListener() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onSuccess(List<Peer> peers) {
                        if (PatchProxy.proxy(new Object[]{peers}, this, changeQuickRedirect, false, 172, new Class[]{List.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        // More than one peer opens PeerDialog with type init, exactly one opens
                        // chat with that peer's id, and an empty list opens chat with an empty
                        // peer id. onFailed does nothing.
                        if (peers.size() > 1) {
                            PeerDialog peerDialog = new PeerDialog();
                            Bundle bundle1 = new Bundle();
                            bundle1.putSerializable("Peers", (Serializable) peers);
                            bundle1.putString("type", "init");
                            peerDialog.setArguments(bundle1);
                            peerDialog.show(getFragmentManager(), "");
                        } else if (peers.size() == 1) {
                            startChatActivity(peers.get(0).getId());
                        } else {
                            startChatActivity("");
                        }
                    }

                    @Override
                    public void onFailed() {

                    }
                });
            }
        });
    }


    /**
     * 启动客服服务
     */
    private void startKFService() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 160, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Initializes the customer-service SDK on its own thread. The listener is set before init
        // so that the success or failure callback has a target. Success sets isKFSDK, hides the
        // progress dialog and continues to getIsGoSchedule; failure clears the flag, hides the
        // dialog and shows a toast.
        Thread kfserviceThread = new Thread() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void run() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 173, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                IMChatManager.getInstance().setOnInitListener(new InitListener() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void oninitSuccess() {
                        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 174, new Class[0], Void.TYPE).isSupported) {
                            return;
                        }
                        // Set before getIsGoSchedule, so any later tap goes straight to the
                        // schedule lookup without initializing again.
                        IMChatManager.isKFSDK = true;
                        hidePDialog();
                        getIsGoSchedule();
                        Log.d("HomeActivity", "sdk初始化成功");
                    }

                    @Override
                    public void onInitFailed() {        // 说明：登陆或者注册失败，不管是哪里导致SDK不可用(例如网络不通)都会回调该方法。
                        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 175, new Class[0], Void.TYPE).isSupported) {
                            return;
                        }
                        IMChatManager.isKFSDK = false;
                        hidePDialog();
                        ToastUtils.showShort(R.string.sdkinitwrong);
                        Log.d("HomeActivity", "sdk初始化失败, 请填写正确的accessid");
                    }
                });

                String mUserTel = (String) SPUtils.get(HomeActivity.this.act, "strMobile", "");
                int userId = (int) SPUtils.get(HomeActivity.this.act, "userId", 0);

                // The visitor info joins the stored mobile with the device model and brand: mobile
                // 123, model M1 and brand B give 123(M1-B). A missing userId is sent as "0".
                String info = mUserTel + "(" + Build.MODEL + "-" + Build.BRAND + ")";

                // The arguments are the application context, an action string, the access id, the
                // visitor info and the user id as text.
                IMChatManager.getInstance().init(getApplicationContext(), "info.jalnoria.aries.imkf.KEFU_NEW_MSG", "YOUR_ACCESS_ID", info, String.valueOf(userId));
            }
        };
        kfserviceThread.start();
    }

    /**
     * 启动聊天界面
     *
     * @param PeerId
     */
    private void startChatActivity(String PeerId) {
        if (PatchProxy.proxy(new Object[]{PeerId}, this, changeQuickRedirect, false, 161, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        // Opens ChatActivity for a peer; an empty PeerId is passed when the server returned no
        // peers.
        Intent intent = new Intent(this, ChatActivity.class);
        // Two intent shapes reach ChatActivity from this class: type peedId with PeerId here, and
        // type schedule with scheduleId, processId, currentNodeId, processType and entranceId in
        // getIsGoSchedule.
        intent.putExtra("PeerId", PeerId);
        intent.putExtra("type", "peedId");
        startActivity(intent);
    }

    /**
     * 请求商城接口
     */
    private void httpEMall(int userId) {
        if (PatchProxy.proxy(new Object[]{new Integer(userId)}, this, changeQuickRedirect, false, 162, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Posts the user id as decimal text, together with a fixed code, to GRID_INDEXTwo. The
        // answer is parsed into a Map and its code is compared with "0"; errors are only logged.
        OkHttpUtils.post().url(GRID_INDEXTwo)
                .addParams("userId", "" + userId)
                .addParams("code", "0310")
                .build().execute(new StringCallback() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onError(Call call, Exception e, int id) {
                if (PatchProxy.proxy(new Object[]{call, e, new Integer(id)}, this, changeQuickRedirect, false, 176, new Class[]{Call.class, Exception.class, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                KLog.e(e.getMessage());

            }

            @Override
            public void onResponse(String response, int id) {
                if (PatchProxy.proxy(new Object[]{response, new Integer(id)}, this, changeQuickRedirect, false, 177, new Class[]{String.class, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                KLog.e(response);
                Map<String, String> mapInfo = JSONObject.parseObject(response, Map.class);
                if (mapInfo.get("code").toString().equals("0")) {

                } else {

                }

            }

        });
    }


}
