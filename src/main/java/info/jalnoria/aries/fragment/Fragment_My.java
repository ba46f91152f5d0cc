/*
 * Builds the account tab hosted by HomeActivity: a profile header, count tiles and a vertical menu
 * list. When the view is created it binds views, registers with EventBus and fills the menu. It
 * then asks the server whether to show an extra first menu entry and fetches house and bill counts
 * for the stored user id. Login state and profile fields come from SPUtils preferences, so
 * checkIsLogin and showExitLogin redraw the header from whatever those preferences hold. EventBus
 * messages and onResume trigger the same refreshes, and most taps go through showTargetActivity,
 * which sends logged-out users to a login screen.
 */
package info.jalnoria.aries.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bingoogolapple.badgeview.BGABadgeTextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.socks.library.KLog;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import info.jalnoria.aries.R;
import info.jalnoria.aries.activity.HomeActivity;
import info.jalnoria.aries.activity.UserInfoActivity;
import info.jalnoria.aries.activity.complain_suggest.ComplainSuggestRecordsActivity;
import info.jalnoria.aries.activity.deliveryAddress.DeliveryAddressActivity;
import info.jalnoria.aries.activity.login.LoginActivity;
import info.jalnoria.aries.activity.login.ZWLoginActivity;
import info.jalnoria.aries.activity.my.HelpListActivity;
import info.jalnoria.aries.activity.my.MyOrderActivity;
import info.jalnoria.aries.activity.mybills.MyBillsActivity;
import info.jalnoria.aries.activity.mybills.MyDepositActivity;
import info.jalnoria.aries.activity.myhouse.MyHouseListActivity;
import info.jalnoria.aries.activity.propertyPay.MyWalletActivity;
import info.jalnoria.aries.activity.propertyPay.NingYangPayBillsActivity;
import info.jalnoria.aries.activity.repair.RepairNotesActivity;
import info.jalnoria.aries.activity.setting.SettingActivity;
import info.jalnoria.aries.activity.wuguan.SmartStatiscActivity;
import info.jalnoria.aries.adapter.my.MyRecyclerviewAdapter;
import info.jalnoria.aries.bean.my.MyRecyViewItem;
import info.jalnoria.aries.event.FlashMyIndexEvent;
import info.jalnoria.aries.event.LoginEvent;
import info.jalnoria.aries.event.UserInfoEvent;
import info.jalnoria.aries.event.Village2YiLifeEvent;
import info.jalnoria.aries.event.myhouse.MyHouseAuthEvent;
import info.jalnoria.aries.jshandler.SDToast;
import info.jalnoria.aries.net.IConstants;
import info.jalnoria.aries.utils.SPUtils;
import info.jalnoria.aries.utils.network.NetworkUtils;
import info.jalnoria.aries.widget.util.WaveHelper;
import info.jalnoria.aries.widget.view.CircleImageView;
import info.xinfugz.aries.wxapi.WXEntryActivity;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的Fragment
 */
public class Fragment_My extends BaseFragment implements View.OnClickListener, IConstants {
    /**
     * Root view inflated in onCreateView and returned to the framework; ButterKnife binds the
     * annotated fields below against it.
     */
    protected View view;
    @BindView(R.id.my_msg_title)
    BGABadgeTextView mMyMsgTitle;
    @BindView(R.id.my_msg_tv)
    TextView mMyMsgNum;
    @BindView(R.id.my_house_title)
    BGABadgeTextView mMyHouseTitle;
    @BindView(R.id.my_house_tv)
    TextView mMyHouseNum;

    @BindView(R.id.my_complaint_title)
    BGABadgeTextView mMyComTitle;
    @BindView(R.id.my_complaint_tv)
    TextView mMyComNum;
    @BindView(R.id.my_bills_title)
    BGABadgeTextView mMyBillsTitle;
    @BindView(R.id.my_bills_tv)
    TextView mMyBillsNum;
    @BindView(R.id.my_moneybag_tv)
    TextView mMyMoneyBagNum;
    @BindView(R.id.my_moneybag_title)
    BGABadgeTextView mMyMoneyBagTitle;
    @BindView(R.id.my_phoneNum)
    TextView mPhoneNum;
    @BindView(R.id.my_moneybag)
    LinearLayout myMoneybag;
    @BindView(R.id.my_msg)
    LinearLayout myMsg;
    @BindView(R.id.my_order)
    RelativeLayout myOrder;
    @BindView(R.id.my_avatar_img)
    CircleImageView my_avatar_img;
    @BindView(R.id.logined_lay)
    LinearLayout logined_lay;
    @BindView(R.id.to_login)
    TextView to_login;
    @BindView(R.id.my_name_tv)
    TextView my_name_tv;
    @BindView(R.id.mine_house_position)
    TextView my_house_position_tv;
    @BindView(R.id.my_phone_tv)
    TextView my_phone_tv;
    @BindView(R.id.scrollview)
    NestedScrollView scrollview;
    @BindView(R.id.my_info_iv)
    ImageView my_info_iv;
    @BindView(R.id.to_login_sub)
    TextView to_login_sub;
    /**
     * Hosting activity, cast in onCreateView; hosting this fragment in any other activity type
     * throws ClassCastException there. Nearly every preference read, Glide load and Intent in this
     * class uses it as the Context.
     */
    private HomeActivity act;
    private String path_jalnoria;
    private WaveHelper mWaveHelper;
    /**
     * Starts as "0" and is overwritten with the server's "aduit" field whenever getMineInfo gets
     * code "1"; checkIsLogin only logs it.
     */
    private String identifyStatus = "0";
    @BindView(R.id.my_recyclerview)
    RecyclerView mRecyclerview;
    @BindView(R.id.my_ll)
    LinearLayout mMyLL;
    @BindView(R.id.iv_vip)
    ImageView ivVip;
    private int GRID_COLUMS = 4;
    private int idStatus;
    /**
     * Menu rows shown by mAdapter. It is mutated in place (insert or remove at index 0) and each
     * change is followed by notifyDataSetChanged, so the list and the adapter stay in step.
     */
    private List<MyRecyViewItem> mData = new ArrayList<>();
    MyRecyclerviewAdapter mAdapter;
    /**
     * Menu entries; the third argument is the code that the item click listener switches on, not a
     * list index. Entry 0 is conditional: initData leaves it out and getStaticsByPhone adds or
     * removes it depending on the server reply.
     */
    private MyRecyViewItem[] items = {
            new MyRecyViewItem(R.mipmap.icon_form, "业委会入口", 8),
            new MyRecyViewItem(R.mipmap.ic_fapiao, "发票管理", 1),
            new MyRecyViewItem(R.mipmap.icon_yajin, "我的押金", 9),
            new MyRecyViewItem(R.mipmap.ic_help, "使用帮助", 6),
            new MyRecyViewItem(R.mipmap.ic_setting, "我的设置", 7),

    };

    /**
     * Alternate menu with its own code set, used only when the literal comparisons in initData and
     * initRecyclerview match, which they do not, since "guangdong" never equals "ningyang".
     */
    private MyRecyViewItem[] items_ny = {
            new MyRecyViewItem(R.mipmap.icon_bill, "我的账单", 0),
            new MyRecyViewItem(R.mipmap.icon_balance, "我的余额", 1),
            new MyRecyViewItem(R.mipmap.ic_fapiao, "数据查询", 3),
            new MyRecyViewItem(R.mipmap.ic_help, "使用帮助", 8),
            new MyRecyViewItem(R.mipmap.ic_setting, "我的设置", 9),

    };


    /**
     * Order matters here: ButterKnife.bind must run before any view field is touched, act must be
     * set before initData and init use it, and initData fills mData before initRecyclerview hands
     * that list to the adapter. The EventBus registration is undone in onDestroy.
     */
    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_fragment__my, container,
                false);
        ButterKnife.bind(this, view);
        act = (HomeActivity) getActivity();
        EventBus.getDefault().register(this);
        initData();
        init();
        checkIsLogin();
        initListen();
        initRecyclerview();
        return view;
    }

    /**
     * Logged-out users get the login screen; otherwise MyOrderActivity opens with a fixed "url"
     * extra. The login check is inlined here rather than using showTargetActivity because the
     * Intent needs that extra.
     */
    private void gotoMyOrder() {
        if (!((Boolean) SPUtils.get(act, "isLogin", false))) {
            showLogin();
            return;
        }
        Intent intent = new Intent(act, MyOrderActivity.class);
        intent.putExtra("url", "http://wap.o2o.shop.example/Order/index");
        act.startActivity(intent);
    }

    /**
     * Starts the server check for the conditional menu entry, fills mData, then starts the profile
     * count request; both requests answer asynchronously.
     */
    private void initData() {
        getStaticsByPhone();
        // Compares two fixed literals, so this is always false and the else branch always runs.
        if (TextUtils.equals("guangdong", "ningyang")) {
            //宁阳版
            for (int i = 0; i < items_ny.length; i++) {
                mData.add(items_ny[i]);
            }
        } else {
            for (int i = 0; i < items.length; i++) {
                // The conditional entry is filtered out by its label. For example, the list starts
                // as codes 1, 9, 6, 7 and only gains code 8 at index 0 if getStaticsByPhone later
                // says so.
                if (!items[i].getStr().equals("业委会入口")) {
                    mData.add(items[i]);
                }
            }
        }
        Log.i("testOne", "111111");
        getMineInfo();
    }

    /**
     * Posts the stored mobile number and uses the reply's "obj" field to decide whether the
     * conditional menu entry sits at index 0. With no network it returns before showing a dialog,
     * so there is nothing to hide.
     */
    private void getStaticsByPhone() {
        String phone = (String) SPUtils.get(mContext, "strMobile", "");
        if (!NetworkUtils.isAvailable(act)) {
            return;
        }
        // The progress dialog shown here is hidden in both callbacks; in onResponse it is hidden
        // only after the activity guard passes.
        showPDialog();

        OkHttpUtils.post().url(getStatics)
                .addParams("phone", phone)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        hidePDialog();
                        showErrorToast(act, e.getMessage());
                        KLog.e(e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        KLog.e(response);
                        // The reply can arrive after the host activity is gone; returning early
                        // avoids touching views or the adapter of a dead screen.
                        if (getActivity() == null || getActivity().isDestroyed()) return;
                        hidePDialog();
                        if (!TextUtils.isEmpty(response)) {
                            if (isGoodJson(response)) {
                                JSONObject obj = JSON.parseObject(response);
                                int resCode = obj.getInteger("resCode");
                                String is_view = obj.getString("obj");
                                // A non-empty "obj" means show the entry. If index 0 already
                                // carries its label nothing changes, so repeated calls, such as
                                // one from initData and one after a LoginEvent, never insert it
                                // twice.
                                if (!TextUtils.isEmpty(is_view)) {
                                    // 业委会入口只加一次
                                    if (!"业委会入口".equals(mData.get(0).getStr())) {
                                        mData.add(0, items[0]);
                                        mAdapter.notifyDataSetChanged();
                                    }
                                } else {
                                    // An empty or missing "obj" removes the entry only if it is at
                                    // index 0. The list is never empty in this branch because
                                    // initData always adds four items. mAdapter must already
                                    // exist, which initRecyclerview ensures during onCreateView,
                                    // before any reply can be delivered.
                                    if ("业委会入口".equals(mData.get(0).getStr())) {
                                        mData.remove(0);
                                        mAdapter.notifyDataSetChanged();
                                    }
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Sets up the menu list over mData and installs the click listener. The listener maps taps by
     * each item's code, so inserting or removing the conditional entry does not shift which screen
     * a row opens.
     */
    private void initRecyclerview() {
        GridLayoutManager gridLayoutManager;
        if (TextUtils.equals("guangdong", "guangdong")) {
            gridLayoutManager = new GridLayoutManager(act, 4);
        } else {
            gridLayoutManager = new GridLayoutManager(act, GRID_COLUMS);
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(act);
        // Rows are laid out as a single vertical column by this LinearLayoutManager.
        mRecyclerview.setLayoutManager(linearLayoutManager);
        //默认Item分割线
        DividerItemDecoration decoration = new DividerItemDecoration(act, DividerItemDecoration.VERTICAL);
        decoration.setDrawable(new ColorDrawable(ContextCompat.getColor(act, R.color.page_background)));
        mAdapter = new MyRecyclerviewAdapter(act, mData);
        mRecyclerview.setAdapter(mAdapter);
        // Same always-false literal comparison as in initData, so the else listener is the one
        // installed.
        if (TextUtils.equals("guangdong", "ningyang")) {
            //宁阳版点击事件
            mAdapter.setOnItemClickListener(new MyRecyclerviewAdapter.MyRecyclerviewOnItemClickListener() {
                @Override
                public void onItemClickListener(View v, int position) {
                    boolean isLogin = (boolean) SPUtils.get(act, "isLogin", false);
                    // Switches on the tapped item's code rather than its adapter position.
                    switch (mData.get(position).getPosition()) {
                        case 0://我的账单
                            if (TextUtils.equals("guangdong", "ningyang")) {
                                showTargetActivity(NingYangPayBillsActivity.class);
                            } else {
                                showTargetActivity(DeliveryAddressActivity.class);
                            }
                            break;
                        case 1:
                            //余额
                            if (TextUtils.equals("guangdong", "ningyang")) {
                                showTargetActivity(MyWalletActivity.class);
                            } else {
                                SDToast.showToast("您的社区暂未开放此功能");
                            }
                            break;
                        case 2:
                            SDToast.showToast("您的社区暂未开放此功能");
                            break;
                        case 3:
                            SDToast.showToast("您的社区暂未开放此功能");
                            break;
                        case 4:
                            SDToast.showToast("您的社区暂未开放此功能");
                            break;
                        case 5://投诉中心
                            showTargetActivity(ComplainSuggestRecordsActivity.class);
                            break;
                        case 6:
                            SDToast.showToast("您的社区暂未开放此功能");
                            break;
                        case 8:
                            startActivity(new Intent(act, HelpListActivity.class));
                            break;
                        case 9:
                            startActivity(new Intent(act, SettingActivity.class));
                            break;
                    }
                }
            });
        } else {
            //广东版点击事件
            mAdapter.setOnItemClickListener(new MyRecyclerviewAdapter.MyRecyclerviewOnItemClickListener() {
                @Override
                public void onItemClickListener(View v, int position) {
                    boolean isLogin = (boolean) SPUtils.get(act, "isLogin", false);
                    // Example: after the conditional entry is inserted, tapping position 0 reads
                    // code 8 and opens SmartStatiscActivity, and position 1 reads code 1 and shows
                    // the not-available toast.
                    switch (mData.get(position).getPosition()) {
                        case 0://我的账单
                            // Always false, so code 0 goes to DeliveryAddressActivity behind the
                            // login gate.
                            if (TextUtils.equals("guangdong", "ningyang")) {
                                showTargetActivity(MyBillsActivity.class);
                            } else {
                                showTargetActivity(DeliveryAddressActivity.class);
                            }
                            break;
                        case 1:
                            //余额
                            if (TextUtils.equals("guangdong", "ningyang")) {
                                showTargetActivity(MyWalletActivity.class);
                            } else {
                                SDToast.showToast("您的社区暂未开放此功能");
                            }
                            break;
                        case 2:
                            SDToast.showToast("您的社区暂未开放此功能");
                            break;
                        // Codes that go through showTargetActivity require login; the help and
                        // settings codes (6, 7) and code 8 open their screens directly, with no
                        // login check.
                        case 3://投诉中心
                            showTargetActivity(ComplainSuggestRecordsActivity.class);
                            break;
                        case 4:
                            SDToast.showToast("您的社区暂未开放此功能");
                            break;
                        case 6://使用帮助
                            startActivity(new Intent(act, HelpListActivity.class));
                            break;
                        case 7:
                            startActivity(new Intent(act, SettingActivity.class));
                            break;
                        case 8:
                            startActivity(new Intent(act, SmartStatiscActivity.class));
                            break;
                        case 9:
                            // Code 9 is the deposit row in items, gated on login like the other
                            // showTargetActivity calls.
                            showTargetActivity(MyDepositActivity.class);
                            break;
                    }
                }
            });
        }
    }

    private void initWaveView() {
        FrameLayout.LayoutParams headerLp = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        headerLp.gravity = 84;
    }


    private void connectNet() {
        int id = (int) SPUtils.get(act, "userId", 0);
        if (!NetworkUtils.isAvailable(act)) {
            showNetError(act);
            return;
        }
        OkHttpUtils.post().url(userIsChecked)
                .addParams("userId", String.valueOf(id))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        KLog.e(e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        KLog.e(response);
                        if (!TextUtils.isEmpty(response)) {
                            if (isGoodJson(response)) {
                                JSONObject jsonObject = JSON.parseObject(response);
                                String msg = jsonObject.getString("msg");
                                if (msg.contains("ok")) {
                                    checkIsLogin();
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Fetches house and bill counts for the stored user id and writes them into the tiles. A user
     * id of 0, the preference default, means no user has been stored, and the method returns
     * without any request or error display.
     */
    private void getMineInfo() {
        int id = (int) SPUtils.get(act, "userId", 0);
        if (id == 0) {
            return;
        }
        if (!NetworkUtils.isAvailable(act)) {
            showNetError(act);
            return;
        }

        OkHttpUtils.post().url(getMineInfo)
                .addParams("userId", String.valueOf(id))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        KLog.e(e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        KLog.e(response);
                        Log.i("testOne", response);
                        // Guards against the reply landing after the host activity has been
                        // destroyed, before any view is touched.
                        if (getActivity() == null || getActivity().isDestroyed()) return;
                        if (!TextUtils.isEmpty(response)) {
                            if (isGoodJson(response)) {
                                JSONObject jsonObject = JSON.parseObject(response);
                                String msg = jsonObject.getString("msg");
                                String code = jsonObject.getString("code");
                                JSONObject jsonobj = jsonObject.getJSONObject("object");
                                // Only code "1" updates the tiles and identifyStatus, and in that
                                // case "object" must be present. The complaint tile is always
                                // reset to a dash here.
                                if (code.equals("1")) {
                                    String houseStr = jsonobj.getString("property");
                                    mMyHouseNum.setText(houseStr);
                                    mMyBillsNum.setText(jsonobj.getString("bill"));
                                    mMyComNum.setText("—");
                                    identifyStatus = jsonobj.getString("aduit");
                                }
                                // Runs whether or not the code was "1", so any well-formed reply
                                // re-syncs the header with the login preferences.
                                checkIsLogin();
                            }
                        }
                    }
                });
    }


    private void showLoginStatus(JSONObject jsonObject) {
        String strName = (String) jsonObject.get("strName");
        //我的房产、账单、抢拍、钱包
        int propertyNum = (int) jsonObject.get("propertyNum");
        int orderNum = (int) jsonObject.get("orderNum");
        int messageNum = (int) jsonObject.get("messageNum");
        int promotionNum = (int) jsonObject.get("promotionNum");
        String strImage = (String) jsonObject.get("strImage");//头像地址
        boolean iIdentifyStatus = (boolean) jsonObject.get("iIdentifyStatus");
        if (messageNum != 0) {
            mMyMsgNum.setText(messageNum + "");
            mMyMsgTitle.showCirclePointBadge();
        } else {
            mMyMsgNum.setText("—");
            mMyMsgTitle.hiddenBadge();
        }

        if (orderNum != 0) {
            mMyBillsNum.setText(orderNum + "");
            mMyBillsTitle.showCirclePointBadge();
        } else {
            mMyBillsNum.setText("—");
            mMyBillsTitle.hiddenBadge();
        }
        if (propertyNum != 0) {
            mMyHouseNum.setText(propertyNum + "");
            mMyHouseTitle.hiddenBadge();
        } else {
            mMyHouseNum.setText("—");
            mMyHouseTitle.hiddenBadge();
        }

        if (promotionNum != 0) {
            mMyMoneyBagNum.setText(promotionNum + "");
            mMyMoneyBagTitle.showCirclePointBadge();
        } else {
            mMyMoneyBagNum.setText("—");
            mMyMoneyBagTitle.hiddenBadge();
        }
//      my_avatar_img 显示用户头像
        Glide.with(act).load(strImage)
                .error(R.mipmap.ic_headimg)
                .placeholder(R.mipmap.ic_headimg)
                .thumbnail(0.2f)
                .dontAnimate()
                .override(230, 230)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(my_avatar_img);
        logined_lay.setVisibility(View.VISIBLE);
        my_info_iv.setVisibility(View.VISIBLE);
        to_login.setVisibility(View.GONE);
        to_login_sub.setVisibility(View.GONE);
        my_name_tv.setText(strName);
        my_name_tv.setBackground(null);
    }


    /**
     * Delivered on the main thread, so the refresh can safely update views; only a successful
     * house authentication triggers it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void houseAuthEvent(MyHouseAuthEvent event) {
        if (event.isSuccess()) {
            Log.i("testOne", "222222");
            getMineInfo();
            KLog.e("接受登录后的通知刷新我的");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void on(FlashMyIndexEvent event) {
        if (event.isFlashIndex()) {
            Log.i("testOne", "333333");
            getMineInfo();
            // Shows the cached room count immediately. For example, a stored roomNum of 2 shows
            // "2" until the getMineInfo reply arrives and replaces it with the server's "property"
            // text; a count of 0 leaves the tile untouched.
            int roomNum = (int) SPUtils.get(act, "roomNum", 0);
            if (roomNum > 0) {
                mMyHouseNum.setText(roomNum + "");
            }
            KLog.e("接受点击4个常用功能的通知刷新我的");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventyilife(Village2YiLifeEvent event) {
        if (event.isSetDefaultVillage()) {
            Log.i("testOne", "444444");
            getMineInfo();
            KLog.e("接受默认小区的通知刷新我的");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onloginEvent(LoginEvent event) {
        if (event.isLogin()) {
            // Literal comparison that is always true, so a login redraws the header from
            // preferences here; getMineInfo still runs later through onResume and the other
            // events.
            if (TextUtils.equals("guangdong", "guangdong")) {
                checkIsLogin();
            } else {
                Log.i("testOne", "555555");
                getMineInfo();
            }
            // Re-asks whether the conditional menu entry applies, since the stored mobile number
            // may have changed with the new login.
            getStaticsByPhone();
            KLog.e("接受登录后的通知刷新我的");
        } else {
            // A LoginEvent whose isLogin() is false is treated as a logout and resets the header
            // and tiles.
            showExitLogin();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onloginEvent(UserInfoEvent event) {
        // An event with an empty message is ignored; otherwise the header is redrawn from
        // preferences and the counts are refetched.
        if (TextUtils.isEmpty(event.getMsg())) return;
        checkIsLogin();
        Log.i("testOne", "666666");
        getMineInfo();
        KLog.e("接受保存个人信息通知刷新我的");
    }

    /**
     * Resets the avatar to the default image and then clears the rest of the logged-in display.
     */
    private void showExitLogin() {
        Glide.with(act).load(R.mipmap.ic_headimg).into(my_avatar_img);
        showExitStatus();
    }

    /**
     * Swaps the logged-in header for the login prompts and resets every count tile to a dash with
     * no badge. The name view becomes clickable again; checkIsLogin turns that off when logged in.
     */
    private void showExitStatus() {
        to_login.setVisibility(View.VISIBLE);
        to_login_sub.setVisibility(View.VISIBLE);
        logined_lay.setVisibility(View.GONE);
        my_info_iv.setVisibility(View.GONE);
        my_name_tv.setClickable(true);

        mMyMsgNum.setText("—");
        mMyMsgTitle.hiddenBadge();

        mMyHouseNum.setText("—");
        mMyHouseTitle.hiddenBadge();

        mMyBillsNum.setText("—");
        mMyComNum.setText("—");
        mMyBillsTitle.hiddenBadge();
        mMyComTitle.hiddenBadge();

        mMyMoneyBagNum.setText("—");
        mMyMoneyBagTitle.hiddenBadge();
    }


    private void init() {

        // Opens the dialer with the shown number only when the text is non-empty; ACTION_DIAL
        // pre-fills the number without placing the call.
        mPhoneNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(mPhoneNum.getText().toString())) {
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    Uri data = Uri.parse("tel:" + mPhoneNum.getText().toString());
                    intent.setData(data);
                    startActivity(intent);
                }

            }
        });
        int roomNum = (int) SPUtils.get(act, "roomNum", 0);
    }


    /**
     * Redraws the header from preferences alone, with no network. The first load uses the cached
     * avatar URL with the default head image; when logged in, the same URL is loaded again with
     * the identity icon as placeholder and error image and full disk caching, so the second
     * request takes over the image view.
     */
    private void checkIsLogin() {
        String headImageStr = (String) SPUtils.get(act, "strImage", "");
        if (!TextUtils.isEmpty(headImageStr)) {
            Glide.with(act).load(headImageStr)
                    .error(R.mipmap.ic_headimg)
                    .placeholder(R.mipmap.ic_headimg)
                    .thumbnail(0.2f)
                    .dontAnimate()
                    .override(230, 230)
                    .into(my_avatar_img);
        }

        Boolean isLogin = (Boolean) SPUtils.get(act, "isLogin", false);
        if (isLogin) {
            KLog.e(String.valueOf(isLogin));
            String userName = (String) SPUtils.get(act, "userName", "");
            KLog.e(userName);
            String strMobile = (String) SPUtils.get(act, "strMobile", "");
            boolean isIdentyFlag = (boolean) SPUtils.get(act, "iIdentifyStatus", false);
            logined_lay.setVisibility(View.VISIBLE);
            my_info_iv.setVisibility(View.VISIBLE);
            to_login.setVisibility(View.GONE);
            to_login_sub.setVisibility(View.GONE);

            // Skips the Glide load while the activity is finishing.
            if (act != null && !act.isFinishing()){
                Glide.with(act).load(headImageStr)
                        .error(R.mipmap.icon_identity)
                        .placeholder(R.mipmap.icon_identity)
                        .thumbnail(0.2f)
                        .dontAnimate()
                        .override(230, 230)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(my_avatar_img);
            }

            // Fills name and phone from the values stored at login; empty strings are shown if
            // either is missing.
            my_name_tv.setClickable(false);
            my_name_tv.setBackground(null);
            my_name_tv.setText(userName);
            my_phone_tv.setText(strMobile);
            Log.i("testOne", identifyStatus + "idenStatus=" + isIdentyFlag);
        } else {
            showExitLogin();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    /**
     * ButterKnife routes the listed ids here. my_phoneNum's listener is replaced in init, which
     * runs after ButterKnife.bind, so its taps go to the dialer handler instead. Any other id
     * reaching this method throws IllegalStateException.
     */
    @Override
    @OnClick({R.id.my_moneybag, R.id.my_house, R.id.my_bills, R.id.my_msg, R.id.my_complaint, R.id.my_order,
            R.id.to_login, R.id.to_login_sub, R.id.my_avatar_img, R.id.my_phoneNum, R.id.logined_lay,
            R.id.my_info_iv, R.id.mine_house_detail_look})
    public void onClick(View v) {
        boolean isLogin = (boolean) SPUtils.get(act, "isLogin", false);
        switch (v.getId()) {
            case R.id.logined_lay:
            case R.id.my_info_iv:
                startActivity(new Intent(act, UserInfoActivity.class));
                break;
            case R.id.my_msg:
                showTargetActivity(RepairNotesActivity.class);
                break;
            case R.id.my_house:
            case R.id.mine_house_detail_look://查看多个房产
                Intent intent = new Intent(act, MyHouseListActivity.class);
                intent.putExtra("entryType", "myindex");
                // House list needs an extra, so the login check is done here by hand instead of
                // through showTargetActivity.
                boolean isLogined = (boolean) SPUtils.get(act, "isLogin", false);
                if (isLogined) {
                    startActivity(intent);
                } else {
                    showLogin();
                }
                break;
            case R.id.my_bills:
                showTargetActivity(MyBillsActivity.class);
                break;
            case R.id.my_complaint:
                showTargetActivity(ComplainSuggestRecordsActivity.class);
                break;
            case R.id.my_moneybag:
                showTargetActivity(WXEntryActivity.class);
                break;
            case R.id.to_login:
            case R.id.to_login_sub:
                // The login prompts only act when logged out; a tap while logged in does nothing.
                if (!isLogin) {
                    showLogin();
                }
                break;
            case R.id.my_order:
                gotoMyOrder();
                break;
            case R.id.my_avatar_img:

                showTargetActivity(UserInfoActivity.class);
                break;
            default:
                throw new IllegalStateException("Unexpected value: " + v.getId());
        }
    }

    /**
     * Single login gate for most destinations: starts the target when the "isLogin" preference is
     * true, otherwise the login screen.
     */
    private void showTargetActivity(Class<? extends Activity> targetClass) {
        if ((boolean) SPUtils.get(act, "isLogin", false)) {
            startActivity(new Intent(act, targetClass));
        } else {
            showLogin();
        }
    }

    /**
     * The "is_zw_on" preference picks which login activity is used; it defaults to LoginActivity
     * when unset.
     */
    private void showLogin() {
        if ((boolean) SPUtils.get(act, "is_zw_on", false)) {
            startActivity(new Intent(act, ZWLoginActivity.class));
        } else {
            startActivity(new Intent(act, LoginActivity.class));
        }
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Each return to the tab re-checks the stored user name and refreshes the counts. An empty
     * name shows the logged-out state, and getMineInfo then returns early if no user id is stored.
     */
    @Override
    public void onResume() {
        super.onResume();
        String userName = (String) SPUtils.get(act, "userName", "");
        if (TextUtils.isEmpty(userName)) showExitLogin();
        getMineInfo();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Returns the same layout that onCreateView inflates.
     */
    @Override
    public int getContentViewId() {
        return R.layout.fragment_fragment__my;
    }

    /**
     * Drops the menu data and unregisters from EventBus, so no event handler runs after this
     * point.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        mData = null;
        items = null;
        EventBus.getDefault().unregister(this);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }


    private void initListen() {

    }
}
