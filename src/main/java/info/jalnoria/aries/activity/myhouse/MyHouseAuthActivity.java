/*
 * Runs the property authentication form: the user picks a city, then a community, then a building
 * and room, chooses owner, co-resident or tenant, and submits. For FLAG_ADDNEWHOUSE and
 * FLAG_QRCODE_ADD_HOUSE entries, the city list is fetched in onCreate and parsed on an AsyncTask
 * into parallel name and id lists. Picking a city gates the community request. Picking a community
 * sets selectProjectId and cimUrl, which the room request and the final submit both send. Photos
 * picked through ImageGridActivity are uploaded at once, and the returned URLs collect in
 * imgUrlList, which submitAuthor joins with ';'. Each method first asks PatchProxy whether a patch
 * handles the call and returns early when one does.
 */
package info.jalnoria.aries.activity.myhouse;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bigkoo.pickerview.OptionsPickerView;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.nanchen.compresshelper.CompressHelper;
import com.socks.library.KLog;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.PermissionListener;
import com.yanzhenjie.permission.Rationale;
import com.yanzhenjie.permission.RationaleListener;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import info.jalnoria.aries.App;
import info.jalnoria.aries.R;
import info.jalnoria.aries.activity.BaseActivity;
import info.jalnoria.aries.bean.myhouseauth.BuildNameBean;
import info.jalnoria.aries.bean.village.CityBean;
import info.jalnoria.aries.bean.village.CommunityBean;
import info.jalnoria.aries.bean.village.RoomBean;
import info.jalnoria.aries.bean.village.SelectVillageBean;
import info.jalnoria.aries.event.FlashAmmeterListEvent;
import info.jalnoria.aries.event.myhouse.MyHouseAuthEvent;
import info.jalnoria.aries.net.IConstants;
import info.jalnoria.aries.net.JSONParse;
import info.jalnoria.aries.utils.MyImgPickerInitUtil;
import info.jalnoria.aries.utils.SPUtils;
import info.jalnoria.aries.utils.SoftInputManagerUtil;
import info.jalnoria.aries.utils.network.NetworkUtils;
import info.jalnoria.aries.utils.permission.PermissionTipsDialog;
import info.jalnoria.aries.utils.permission.PermissionsConfig;
import info.jalnoria.aries.utils.toastUtil.MyToastUtil;
import info.jalnoria.aries.wxphotopick.ImagePickerAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

/**
 * 我的房产--》认证
 */
public class MyHouseAuthActivity extends BaseActivity implements IConstants {
    /**
     * Handed to every PatchProxy.proxy call in this class, including those inside the anonymous
     * callbacks, which reach it as the outer static field; nothing shown here assigns it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @BindView(R.id.id_include_head_title)
    TextView mTitle;
    @BindView(R.id.id_myhouse_auth_userName)
    TextView mUserName;
    @BindView(R.id.id_myhouse_auth_userPhone)
    TextView mUserPhone;
    @BindView(R.id.id_myhouse_auth_area)
    TextView mArea;
    @BindView(R.id.id_myhouse_auth_village)
    TextView mVillage;
    /**
     * Shows the chosen "building room" text, and its tag holds the chosen room id.
     * toConfirmSubmitInfo treats empty text here as no room chosen.
     */
    @BindView(R.id.id_myhouse_auth_roomNum)
    TextView mRoomName;

    /**
     * This class never gives it any text; only its tag is written, holding the id of the building
     * picked in showPopWindow.
     */
    @BindView(R.id.id_myhouse_auth_buildNum)
    TextView mBuildName;
    @BindView(R.id.id_myhouse_auth_owner)
    TextView mOwner;
    @BindView(R.id.id_myhouse_auth_together)
    TextView mTogether;
    @BindView(R.id.id_myhouse_auth_zuke)
    TextView mZuke;
    int CLICK_STATUS = 101110;
    @BindView(R.id.include_houseauth_other)
    LinearLayout mOtherLL;
    @BindView(R.id.include_houseauth_ownerarea)
    LinearLayout mOwnerAreaLL;
    @BindView(R.id.include_houseauth_ownerpic)
    LinearLayout mOwnerPicLL;
    @BindView(R.id.include_houseauth_ownerName)
    TextView mOwnerName;
    @BindView(R.id.include_houseauth_ownerPhone)
    TextView mOwnerPhone;
    /**
     * Floor area typed by an owner who authenticates without photos. It is sent as square and
     * cleared whenever the form leaves that mode.
     */
    @BindView(R.id.include_auth_owner_et)
    EditText mOwnerETArea;
    @BindView(R.id.id_myhouse_auth_identity_tv)
    TextView mIdentityTv;

    /**类型*/
    private final int OWNER_TYPE = 1;
    private final int TOGETHER_TYPE = 2;
    private final int TENANT_TYPE = 3;
    /**
     * Sent to the server as idType: 1 owner, 2 co-resident, 3 tenant. initView sets it to
     * OWNER_TYPE. When it is 1, submitAuthor sends the user's own name and phone as the owner's.
     */
    private int AUTH_TYPE = 0;//默认为0，跟服务器约定，1、2、3
    /**
     * 页面入口标记
     */
    private final int FLAGS_NOAUTH = 231;
    /**
     * Entry markers compared against flags. Only FLAG_ADDNEWHOUSE and FLAG_QRCODE_ADD_HOUSE load
     * the city list and let the city row open its picker. FLAGS_NOAUTH also stops getRoomData from
     * showing the room picker.
     */
    private final int FLAG_ADDNEWHOUSE = 232;
    private final int FLAG_QRCODE_ADD_HOUSE = 233;
    /**
     * 传入的页面入口标记
     */
    private int flags;
    private final int NOPIC_TYPE = 1;
    private final int HAVEPIC_TYPE = 2;
    /**
     * Chooses which owner branch toConfirmSubmitInfo checks. NOPIC_TYPE needs a typed area;
     * HAVEPIC_TYPE needs three selected and three uploaded images.
     */
    private int PIC_TYPE = 0;//1表示不上传图片，2表示上传图片
    private MyHouseAuthActivity act;
    private String communityId;
    private String buildId;
    /**
     * Set by the room picker from roomIds and posted as roomId; empty until a room is chosen.
     */
    private String roomId;
    private String area;
    private String communityName;
    private int id;

    /**
     * Four lists kept index-aligned by getRoomData. options1Items[k] is a building name and
     * buildIds[k] its id; options2Items[k][j] is a room name in that building and roomIds[k][j]
     * its id. They are cleared and rebuilt on each room query.
     */
    private ArrayList<String> options1Items = new ArrayList<>();//楼栋名称列表
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<String> buildIds = new ArrayList<>();
    private ArrayList<ArrayList<String>> roomIds = new ArrayList<>();

    /**
     * Index-aligned with cityOPptions2Items and cityOPptions2IdItems. Entry i is a top-level name,
     * [i][j] the name of its j-th child, and the same [i][j] in the id list is that child's id,
     * which becomes selectCityId.
     */
    private ArrayList<String> cityOPptions1Items = new ArrayList<>();//城市一级名称列表
    /**
     * Names and ids at the same index as communityBeans, so one picker index selects the name, the
     * id and the cimUrl together.
     */
    private ArrayList<String> communityOPptions1Items = new ArrayList<>();//所有的小区数据
    private ArrayList<String> communityOPptionsIds = new ArrayList<>();//所有的小区对应id数据
    private ArrayList<ArrayList<String>> cityOPptions2Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> cityOPptions2IdItems = new ArrayList<>();
    private ArrayList<ArrayList<String>> communityArrays = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> cityOPptions3Items = new ArrayList<>();
    /**
     * Null until a city is picked in showCityPopWindow; the community row refuses to query while
     * it is null.
     */
    private String selectCityId;//选择城市的ID
    /**
     * Set from the chosen community id; the room row refuses to query while it is null. It is also
     * posted as project.id on submit.
     */
    private String selectProjectId;//选择小区的ID，即projectId
    private List<CommunityBean.ObjectBean> communityBeans = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<Integer>>> communityIds = new ArrayList<>();

    /**
     * Set true by getRoomData once at least one building is parsed, and reset by a new city
     * choice. getRoomData uses it to decide whether the room picker opens.
     */
    private boolean isLoaded = false;//判断房屋数据是否加载成功
    /**
     * Becomes true only after the city list is parsed (MSG_LOAD_SUCCESS_CITY); until then, taps on
     * the city row are ignored.
     */
    private boolean isLoadedCity = false;//判断城市是否加载成功
    /**
     * True when the room query returned no buildings, which makes getRoomData show a no-data
     * toast.
     */
    private boolean isDoorEmpty = false;//判断楼栋号是否为空

    /** Handler消息类型 */
    private static final int MSG_DOORLOAD_EMPTY = 8;
    /**
     * what values for mHandler; only MSG_LOAD_SUCCESS_CITY and MSG_SUCCESS_CITY_DOORROOM are
     * posted in this class.
     */
    private static final int MSG_LOAD_SUCCESS = 2;
    private static final int MSG_LOAD_SUCCESS_CITY = 3;
    private static final int MSG_SUCCESS_CITY_DOORROOM = 4;

    /**
     * Comes from the chosen community's bean. It is sent with the room query and the submit, and
     * stays null until a community is picked.
     */
    private String cimUrl;//小区域名地址

    @Override
     public void onCreate(Bundle savedInstanceState) {
        // When the proxy result reports isSupported, the patched code has handled the call and the
        // original body is skipped; the same guard opens every method below.
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 1521, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
         super.onCreate(savedInstanceState);
         setContentView(R.layout.activity_my_house_auth);
         // Binding must come before initView writes the title and before initPhotoPick attaches
         // the adapter to mRecyclerView.
         ButterKnife.bind(this);
         act = this;
         initView();
         // initView runs first so the owner/no-photo defaults are set; initIntent then reads
         // flags, which the check below depends on.
         initIntent();
        if(flags != FLAGS_NOAUTH){
            getDoorAndRoomNum();
        }
         //进入页面时隐藏输入法
         getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

         /**初始化图片选择*/
         initImgPicker();
         // initImgPicker sets the picker's limit to maxImgCount before the grid adapter, built
         // with the same limit, is created.
         initPhotoPick();
    }

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (PatchProxy.proxy(new Object[]{msg}, this, changeQuickRedirect, false, 1556, new Class[]{Message.class}, Void.TYPE).isSupported) {
                return;
            }
            super.handleMessage(msg);
            switch (msg.what) {

                case MSG_LOAD_SUCCESS:
                    isDoorEmpty = false;
                    isLoaded = true;
                    break;
                case MSG_DOORLOAD_EMPTY:
                    isDoorEmpty = true;
                    isLoaded = false;
                    break;
                // The city lists are filled, so the city row can now open its picker; the loading
                // dialog shown by readVillageFile is hidden here.
                case MSG_LOAD_SUCCESS_CITY:
                    isLoadedCity = true;
                    hidePDialog();
                    break;
                case MSG_SUCCESS_CITY_DOORROOM://获取门牌号
                    getDoorAndRoomNum();
                    break;
            }
        }
    };

    /**
     * 进入填写房产认证页面
     *
     * @param context
     */
    public  static void actionStart(Activity context,int flag) {
        if (PatchProxy.proxy(new Object[]{context, new Integer(flag)}, null, changeQuickRedirect, true, 1522, new Class[]{Activity.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        Intent intent = new Intent(context, MyHouseAuthActivity.class);
        // The entry marker travels as the Intent's flags word, and initIntent reads it back with
        // getFlags; whatever int is passed here decides which setup branch runs.
        intent.setFlags(flag);
        context.startActivity(intent);
    }

    //****************************图片选取代码*****************************//
    public static final int IMAGE_ITEM_ADD = -1;
    public static final int REQUEST_CODE_SELECT = 100;
    public static final int REQUEST_CODE_PREVIEW = 101;
    private ImagePickerAdapter adapter;
    private ArrayList<ImageItem> selImageList; //当前选择的所有图片
    /**
     * The same limit of three is given to the picker, the grid adapter and the exact-count checks
     * in toConfirmSubmitInfo.
     */
    private int maxImgCount = 3;               //允许选择图片最大数
    /**
     * Last list returned by the picker; it is null before the first pick and is handed back to
     * ImageGridActivity under "IMAGES" on the next open.
     */
    ArrayList<ImageItem> images = null;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    /**
     * Filled asynchronously by upload callbacks and emptied at the start of every upload batch, so
     * its size only shows how many uploads of the current batch have succeeded.
     */
    private List<String>  imgUrlList = new ArrayList<>();//上传图片后后台得到的url

    /**初始化图片选择器*/
    private void initPhotoPick() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1523, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The same list object is passed to setImages after every change, so the grid follows
        // selImageList.
        selImageList = new ArrayList<>();
        adapter = new ImagePickerAdapter(act, selImageList, maxImgCount);
        adapter.setOnItemClickListener(new ImagePickerAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, final int position) {
                if (PatchProxy.proxy(new Object[]{view, new Integer(position)}, this, changeQuickRedirect, false, 1545, new Class[]{View.class, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                // A position of -1 takes the else branch with request code 100; any other position
                // uses 200. Apart from the code, both branches ask for camera and storage access
                // and open ImageGridActivity in the same way.
                if (position != -1) {
                    // Request code 200 is echoed back to the callbacks, which open the picker or
                    // show the refusal message only when it matches.
                    AndPermission.with(MyHouseAuthActivity.this.act).requestCode(200)
                            .permission(PermissionsConfig.CAMERA, PermissionsConfig.STORAGE)
                            .rationale(new RationaleListener() {
                                @Override
                                public void showRequestPermissionRationale(int i, Rationale rationale) {
                                    if (PatchProxy.proxy(new Object[]{new Integer(i), rationale}, this, changeQuickRedirect, false, 1551, new Class[]{Integer.TYPE, Rationale.class}, Void.TYPE).isSupported) {
                                        return;
                                    }
                                    PermissionTipsDialog.getDefault().showRationalePermission(rationale, MyHouseAuthActivity.this.act);
                                }
                            }).callback(new PermissionListener() {
                        @Override
                        public void onSucceed(int i, @NonNull List<String> list) {
                            if (PatchProxy.proxy(new Object[]{new Integer(i), list}, this, changeQuickRedirect, false, 1549, new Class[]{Integer.TYPE, List.class}, Void.TYPE).isSupported) {
                                return;
                            }
                            // Even on the granted callback, access is checked again with
                            // hasPermission. If that check fails, the never-ask tips dialog is
                            // shown instead of opening the picker.
                            if (AndPermission.hasPermission(MyHouseAuthActivity.this.act, list)){
                                if (i == 200) {
                                    Intent intent1 = new Intent(MyHouseAuthActivity.this.act, ImageGridActivity.class);
                                    // Passes the previous result, or null before the first pick,
                                    // so the picker gets the last selection.
                                    intent1.putExtra("IMAGES", images);
                                    startActivityForResult(intent1, REQUEST_CODE_SELECT);
                                }
                            }else {
                                PermissionTipsDialog.getDefault().showNeverAskPermission(MyHouseAuthActivity.this.act);
                            }
                        }

                        @Override
                        public void onFailed(int i, @NonNull List<String> list) {
                            if (PatchProxy.proxy(new Object[]{new Integer(i), list}, this, changeQuickRedirect, false, 1550, new Class[]{Integer.TYPE, List.class}, Void.TYPE).isSupported) {
                                return;
                            }
                            // A permanently denied permission gets the never-ask tips dialog. An
                            // ordinary denial gets an alert saying photo selection cannot be used.
                            if(AndPermission.hasAlwaysDeniedPermission(MyHouseAuthActivity.this.act, list)){
                                PermissionTipsDialog.getDefault().showNeverAskPermission(MyHouseAuthActivity.this.act);
                            }else {
                                if (i == 200) {
                                    MyHouseAuthActivity.this.showIncompleteAlertDialog(MyHouseAuthActivity.this.act,"拒绝拍照和使用存储权限，导致选择拍摄照片不可使用！");
                                }
                            }
                        }
                    }).start();

                } else {
                    AndPermission.with(MyHouseAuthActivity.this.act).requestCode(100)
                            .permission(PermissionsConfig.CAMERA, PermissionsConfig.STORAGE)
                            .rationale(new RationaleListener() {
                                @Override
                                public void showRequestPermissionRationale(int i, Rationale rationale) {
                                    if (PatchProxy.proxy(new Object[]{new Integer(i), rationale}, this, changeQuickRedirect, false, 1548, new Class[]{Integer.TYPE, Rationale.class}, Void.TYPE).isSupported) {
                                        return;
                                    }
                                    PermissionTipsDialog.getDefault().showRationalePermission(rationale, MyHouseAuthActivity.this.act);
                                }
                            }).callback(new PermissionListener() {
                        @Override
                        public void onSucceed(int i, @NonNull List<String> list) {
                            if (PatchProxy.proxy(new Object[]{new Integer(i), list}, this, changeQuickRedirect, false, 1546, new Class[]{Integer.TYPE, List.class}, Void.TYPE).isSupported) {
                                return;
                            }
                            if (AndPermission.hasPermission(MyHouseAuthActivity.this.act, list)){
                                if (i == 100) {
                                    Intent intent1 = new Intent(MyHouseAuthActivity.this.act, ImageGridActivity.class);
                                    intent1.putExtra("IMAGES", images);
                                    startActivityForResult(intent1, REQUEST_CODE_SELECT);
                                }
                            }else {
                                PermissionTipsDialog.getDefault().showNeverAskPermission(MyHouseAuthActivity.this.act);
                            }
                        }

                        @Override
                        public void onFailed(int i, @NonNull List<String> list) {
                            if (PatchProxy.proxy(new Object[]{new Integer(i), list}, this, changeQuickRedirect, false, 1547, new Class[]{Integer.TYPE, List.class}, Void.TYPE).isSupported) {
                                return;
                            }
                            if(AndPermission.hasAlwaysDeniedPermission(MyHouseAuthActivity.this.act, list)){
                                PermissionTipsDialog.getDefault().showNeverAskPermission(MyHouseAuthActivity.this.act);
                            }else {
                                if (i == 100) {
                                    MyHouseAuthActivity.this.showIncompleteAlertDialog(MyHouseAuthActivity.this.act,"拒绝拍照和使用存储权限，导致选择拍摄照片不可使用！");
                                }
                            }
                        }
                    }).start();

                }
            }
        });

        // Four thumbnails per row; with at most three images, the grid fits in one row.
        mRecyclerView.setLayoutManager(new GridLayoutManager(act, 4));
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setAdapter(adapter);

    }

    /**
     * 图片选择器初始化
     */
    private void initImgPicker() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1524, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Uses the same limit of three that the adapter and the submit check use.
        MyImgPickerInitUtil.init(maxImgCount);
    }

    /**
     * 初始化视图
     */
    private void initView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1525, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        mTitle.setText("房产认证");
        //初始化时，默认不上传图片
        PIC_TYPE = NOPIC_TYPE;
        AUTH_TYPE = OWNER_TYPE;
    }



    /**
     * 根据传入的flags初始化房产信息
     */
    private void initIntent() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1526, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        Intent intent = getIntent();
        // Reads the marker that actionStart placed with setFlags.
        flags = intent.getFlags();

        KLog.e("进入认证页面"+flags);
        // Both add-house markers share initHouseInfo. Any other value, FLAGS_NOAUTH included,
        // loads no city list, so the city row stays inert.
        switch (flags) {
            case FLAG_ADDNEWHOUSE:
                initHouseInfo();
                break;
            case FLAG_QRCODE_ADD_HOUSE:
                initHouseInfo();
                break;
            default:
                break;
        }
    }

    /**
     * 新增房产时初始化房屋信息
     */
    private void initHouseInfo() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1527, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        /**新增*/
        id = 0;
        communityId = "";
        buildId = "";
        roomId = "";
        area = "";
        communityName = "";
        KLog.e("新增");
        ArrayList<SelectVillageBean> cityDataList = App.getCityDataList();
        // Both branches call readVillageFile, so the city list is requested from the server either
        // way; App.getCityDataList only changes which log line is written.
        if (cityDataList != null && cityDataList.size() > 0) {
            KLog.e("用home数据");
            readVillageFile();
        } else {
            KLog.e("请求数据");
            readVillageFile();
        }
    }

    @OnClick({R.id.id_include_head_goback, R.id.id_myhouse_auth_owner, R.id.id_myhouse_auth_together, R.id.id_myhouse_auth_zuke, R.id.id_myhouse_auth_address, R.id.id_myhouse_auth_city,
            R.id.id_myhouse_auth_confirm,R.id.include_auth_owner_authType,R.id.id_myhouse_auth_roomNum,R.id.otherAuthType_rl})
    public void onClick(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 1528, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // Resolved once per click and used to highlight whichever type button was tapped.
        int colorWhite = getResources().getColor(R.color.white);
        switch (view.getId()) {
            case R.id.id_include_head_goback:
                finish();
                break;
            // Owner mode: restoreNormal first clears all three buttons, then owner is highlighted.
            // The area entry is shown, and photos plus the owner name and phone are cleared
            // because the user's own details are sent as the owner's.
            case R.id.id_myhouse_auth_owner:
                AUTH_TYPE = OWNER_TYPE;
                restoreNormal();
                mOwner.setTextColor(colorWhite);
                mOwner.setBackgroundResource(R.drawable.text_shape_light);
                mOtherLL.setVisibility(View.GONE);
                PIC_TYPE = NOPIC_TYPE;
                mOwnerAreaLL.setVisibility(View.VISIBLE);
                mOwnerPicLL.setVisibility(View.GONE);
                clearPicUrls();
                clearOwnerNamePhone();
                break;
            // Co-resident mode shows the owner name and phone section, hides both owner proof
            // layouts, and clears the typed area and photos. The final else of toConfirmSubmitInfo
            // then requires owner details.
            case R.id.id_myhouse_auth_together:
                AUTH_TYPE = TOGETHER_TYPE;
                PIC_TYPE = NOPIC_TYPE;
                restoreNormal();
                mTogether.setTextColor(colorWhite);
                mTogether.setBackgroundResource(R.drawable.text_shape_light);
                mOtherLL.setVisibility(View.VISIBLE);
                mOwnerAreaLL.setVisibility(View.GONE);
                mOwnerPicLL.setVisibility(View.GONE);
                mOwnerETArea.setText("");
                clearPicUrls();
                break;
            // Same as the co-resident case except for AUTH_TYPE, which becomes idType 3 on submit.
            case R.id.id_myhouse_auth_zuke:
                AUTH_TYPE = TENANT_TYPE;
                PIC_TYPE = NOPIC_TYPE;
                restoreNormal();
                mZuke.setTextColor(colorWhite);
                mZuke.setBackgroundResource(R.drawable.text_shape_light);
                mOtherLL.setVisibility(View.VISIBLE);
                mOwnerAreaLL.setVisibility(View.GONE);
                mOwnerPicLL.setVisibility(View.GONE);
                mOwnerETArea.setText("");
                clearPicUrls();
                break;

            case R.id.id_myhouse_auth_address://选择小区

                // The community query needs the id of a city picked first; otherwise only a toast
                // is shown.
                if(selectCityId != null){
                    getCommunities(selectCityId);
                }else {
                    MyToastUtil.showCToast(act,"请先选择城市！");
                }
                break;
            case R.id.id_myhouse_auth_city://城市选择
                // The picker opens only in the two add-house modes and after the city list has
                // been parsed; in any other state the tap does nothing.
                if(flags == FLAG_ADDNEWHOUSE || flags == FLAG_QRCODE_ADD_HOUSE){
                    if(isLoadedCity){
                        showCityPopWindow();
                    }
                }
                break;
            case R.id.id_myhouse_auth_confirm:
                // The dialog appears at once, and validation runs 2000 ms later on the main
                // thread. Every failing branch of toConfirmSubmitInfo hides the dialog, while a
                // passing one leaves it up until the submit response arrives.
                showPDialog();
                //延迟2s后再校验并提交
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1557, new Class[0], Void.TYPE).isSupported) {
                            return;
                        }
                        toConfirmSubmitInfo();
                    }
                }, 2000);
                break;
            // Photo proof for an owner: the area layout is swapped for the photo layout, and the
            // area and owner fields are cleared. Already selected photos are kept.
            case R.id.include_auth_owner_authType://单独户主认证选择图片
                PIC_TYPE = HAVEPIC_TYPE;
                mOwnerAreaLL.setVisibility(View.GONE);
                mOwnerPicLL.setVisibility(View.VISIBLE);
                mOwnerETArea.setText("");
                clearOwnerNamePhone();
                break;
            case R.id.id_myhouse_auth_roomNum:
                // selectProjectId exists only after a community was picked, so this enforces city,
                // then community, then room.
                if (selectProjectId != null) {
                    getRoomData(selectProjectId);
                }else {
                    MyToastUtil.showCToast(act,"请先选择城市和小区！");
                }
                break;
            case R.id.otherAuthType_rl://其他认证方式
                // Returns an owner to the floor-area option, dropping selected photos and owner
                // details.
                PIC_TYPE = NOPIC_TYPE;
                mOwnerAreaLL.setVisibility(View.VISIBLE);
                mOwnerPicLL.setVisibility(View.GONE);
                clearPicUrls();
                clearOwnerNamePhone();
                break;
        }
    }

    /**
     * 提交之前验证所填信息
     */
    private void toConfirmSubmitInfo() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1529, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Checks run in a fixed order: user name, user phone, city and community text, room text,
        // then the rules of the chosen type. The first failure hides the dialog and shows its own
        // alert.
        String uName = mUserName.getText().toString();
        String uPhone = mUserPhone.getText().toString();
        if (!TextUtils.isEmpty(uName)) {
            if (!TextUtils.isEmpty(uPhone)) {
                if(!TextUtils.isEmpty(mArea.getText().toString()) && !TextUtils.isEmpty(mVillage.getText().toString())){
                    if(!TextUtils.isEmpty(mRoomName.getText().toString())){
                        //认证时，上传图片
                        if (AUTH_TYPE == OWNER_TYPE && PIC_TYPE == HAVEPIC_TYPE && selImageList.size() == 3 && imgUrlList.size() == 3) {
                            KLog.e("有图且已经选择了3图片");
                            connectToSubmitData();
                        } else if(AUTH_TYPE == OWNER_TYPE && PIC_TYPE == HAVEPIC_TYPE && selImageList.size() == 3 && imgUrlList.size() < 3){
                            hidePDialog();
                            showIncompleteAlertDialog(act, "请等待图片上传完成后重试~");
                        }
                        else if (AUTH_TYPE == OWNER_TYPE && PIC_TYPE == HAVEPIC_TYPE && selImageList.size() < 3) {//图片不够三张
                            KLog.e("有图且已经选择了图片，不够三张");
                            //不能提交数据
                            hidePDialog();
                            showIncompleteAlertDialog(act, "请上传房产证，身份证正反面照片");
                        }
                        //不上传图片
                        else if (AUTH_TYPE == OWNER_TYPE && PIC_TYPE == NOPIC_TYPE) {
                            String totalArea = mOwnerETArea.getText().toString();
                            if (!TextUtils.isEmpty(totalArea)) {
                                connectToSubmitData();
                            } else {
                                hidePDialog();
                                showIncompleteAlertDialog(act, "请您填写房屋面积！");
                            }
                        } else {
                            // This branch is reached for TOGETHER_TYPE and TENANT_TYPE, which must
                            // name the owner and give the owner's phone.
                            String oName = mOwnerName.getText().toString();
                            String oPhone = mOwnerPhone.getText().toString();
                            if (!TextUtils.isEmpty(oName)) {
                                if (!TextUtils.isEmpty(oPhone)) {
                                    //如果信息填写完整，提交数据
                                    connectToSubmitData();
                                } else {
                                    //如果业主手机号没有填写，提醒用户填写
                                    hidePDialog();
                                    showIncompleteAlertDialog(act, "请您填写业主手机号！");
                                }
                            } else {
                                //如果业主姓名没有填写，提醒用户填写
                                hidePDialog();
                                showIncompleteAlertDialog(act, "请您填写业主姓名！");
                            }
                        }
                    }else {
                        hidePDialog();
                        showIncompleteAlertDialog(act, "请您选择门牌号！");
                    }
                }else {
                    //如果用户地址没有选择，提醒用户选择
                    hidePDialog();
                    showIncompleteAlertDialog(act, "请您选择地址！");
                }
            } else {
                //如果用户手机号没有填写，提醒用户填写
                hidePDialog();
                showIncompleteAlertDialog(act, "请您填写您的手机号码！");
            }
        } else {
            //如果用户姓名没有填写，提醒用户填写
            hidePDialog();
            showIncompleteAlertDialog(act, "请您填写您的姓名！");
        }
    }

    /**
     * 清除户主姓名和电话号码
     */
    private void clearOwnerNamePhone() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1530, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        mOwnerName.setText("");
        mOwnerPhone.setText("");
    }

    /**
     * 清除图片路径
     */
    private void clearPicUrls() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1531, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // selImageList is handed back to the adapter after clearing so the grid redraws empty.
        selImageList.clear();
        adapter.setImages(selImageList);
    }

    /**********************新增功能**********************/

    /**
     * 通过cityId获取该城市下的所有小区
     */
    private void getCommunities(String areaId) {
        if (PatchProxy.proxy(new Object[]{areaId}, this, changeQuickRedirect, false, 1532, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        // With no network, nothing is sent and no dialog or message is shown.
        if (NetworkUtils.isAvailable(act)) {
            showPDialog();
            OkHttpUtils.post().url(QUERY_COMMUNITY).addParams("areaId", areaId).build().execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int i) {
                    if (PatchProxy.proxy(new Object[]{call, e, new Integer(i)}, this, changeQuickRedirect, false, 1558, new Class[]{Call.class, Exception.class, Integer.TYPE}, Void.TYPE).isSupported) {
                        return;
                    }
                    hidePDialog();
                    showErrorToast(act, e.getMessage());
                    KLog.e(e.getMessage());
                }

                @Override
                public void onResponse(String s, int i) {
                    if (PatchProxy.proxy(new Object[]{s, new Integer(i)}, this, changeQuickRedirect, false, 1559, new Class[]{String.class, Integer.TYPE}, Void.TYPE).isSupported) {
                        return;
                    }
                    KLog.e(s);
                    hidePDialog();
                    if (!TextUtils.isEmpty(s) && isGoodJson(s)) {
                        CommunityBean communityBean = JSON.parseObject(s, CommunityBean.class);
                        String msg = communityBean.getMsg();
                        // This endpoint reports success as the string "0"; any other code shows
                        // the server's msg.
                        if (communityBean.getCode().equals("0")) {
                            /**封装新数据获取的id*/
                            communityBeans.clear();
                            // The response list replaces the previous one, and a null list becomes
                            // empty, so the loop below and showCommunityPopWindow can index it
                            // safely.
                            communityBeans = communityBean.getObject();
                            if (communityBeans == null) {
                                communityBeans = new ArrayList<>();
                            }

                            if (communityOPptions1Items.size() != 0) {
                                communityOPptions1Items.clear();
                                communityOPptionsIds.clear();
                            }
                            // Names and ids are appended in response order, keeping index j
                            // aligned with communityBeans.get(j) for the picker.
                            for (int j = 0; j < communityBeans.size(); j++) {
                                communityOPptions1Items.add(communityBeans.get(j).getName());
                                communityOPptionsIds.add(communityBeans.get(j).getId());
                            }
                            // The picker opens only in add-house mode with a non-empty list. An
                            // empty community list shows the "choose a city first" toast.
                            if(flags == FLAG_ADDNEWHOUSE || flags == FLAG_QRCODE_ADD_HOUSE){//新增加房屋
                                if(isLoadedCity && communityOPptions1Items.size() != 0){
                                    showCommunityPopWindow();//城市选择和小区都获取到了数据才行
                                }else {
                                    MyToastUtil.showCToast(act,"请先选择城市！");
                                }
                            }

                        } else {
                            showErrorToast(act, msg);
                        }
                    } else {
                        showErrorToast(act, "获取失败~");
                    }
                }
            });
        }
    }

    /**
     * 连接服务器，提交填写的个人认证信息
     */
    private void connectToSubmitData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1533, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Every path through toConfirmSubmitInfo that passes validation reaches submitAuthor
        // through this call.
        submitAuthor();
    }

    /**
     * 门牌号选择弹窗
     */
    private void showPopWindow() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1534, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Two linked columns: the first lists buildings, and the second lists the rooms of the
        // building selected in the first.
        OptionsPickerView pvOptions = new OptionsPickerView(this);
        pvOptions.setPicker(options1Items, options2Items, true);
        pvOptions.setCyclic(false, false, false);
        pvOptions.setTitle("选择门牌号");
        pvOptions.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
            public void onOptionsSelect(int options1, int option2, int options3) {
                if (PatchProxy.proxy(new Object[]{new Integer(options1), new Integer(option2), new Integer(options3)}, this, changeQuickRedirect, false, 1560, new Class[]{Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                String build = options1Items.get(options1);
                String room = "";
                // A building with an empty room list yields an empty room name, which the check
                // below treats as no selection.
                if (options2Items.get(options1).size() != 0) {
                    room = options2Items.get(options1).get(option2);
                } else {
                    room = "";
                }
                // With building "3栋" and room "101", the text becomes "3栋 101". A building with a
                // null room list offers the placeholder "空" with id "", which passes this check.
                if (!TextUtils.isEmpty(build) && !TextUtils.isEmpty(room)) {
                    mRoomName.setText(build+" "+room);
                    String buildIds1 = buildIds.get(options1);
                    // roomId is what submitAuthor posts; the tags only mirror the chosen ids on
                    // the views.
                    roomId = roomIds.get(options1).get(option2);
                    mBuildName.setTag(buildIds1);
                    mRoomName.setTag(roomId);
                    KLog.e("communityId  ---->>" + communityId);
                } else {
                    // An incomplete choice clears the room text, so toConfirmSubmitInfo will stop
                    // at the room check.
                    mRoomName.setText("");
                    mBuildName.setTag(-1);
                    mRoomName.setTag(-1);
                    showIncompleteAlertDialog(act, "请您选择门牌号！");
                }
            }
        });
        pvOptions.show();
    }

    /**
     * 恢复三个按钮的正常样式
     */
    private void restoreNormal() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1535, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Puts all three type buttons back to black text on the bordered background before the
        // caller highlights one.
        int colorWhite = getResources().getColor(R.color.white);
        int colorNormal = getResources().getColor(R.color.text_color_black);

        mOwner.setTextColor(colorNormal);
        mTogether.setTextColor(colorNormal);
        mZuke.setTextColor(colorNormal);
        mOwner.setBackgroundResource(R.drawable.text_boardlight);
        mTogether.setBackgroundResource(R.drawable.text_boardlight);
        mZuke.setBackgroundResource(R.drawable.text_boardlight);
    }

    //****************************图片选厂代码结束*****************************//

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (PatchProxy.proxy(new Object[]{new Integer(requestCode), new Integer(resultCode), data}, this, changeQuickRedirect, false, 1536, new Class[]{Integer.TYPE, Integer.TYPE, Intent.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode 1004 with REQUEST_CODE_SELECT carries the picked items under
        // extra_result_items; resultCode 1005 with REQUEST_CODE_PREVIEW carries them under
        // extra_image_items.
        if (resultCode == 1004) {
            if (data != null && requestCode == REQUEST_CODE_SELECT) {
                images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                if (images != null) {
                    selImageList.clear();
                    selImageList.addAll(images);
                    adapter.setImages(selImageList);

                    //上传图片
                    upLoadImg();
                }
            }
        } else if (resultCode == 1005) {
            if (data != null && requestCode == REQUEST_CODE_PREVIEW) {
                ArrayList<ImageItem> previewImages = (ArrayList<ImageItem>) data.getSerializableExtra("extra_image_items");
                if (previewImages != null) {
                    selImageList.clear();
                    selImageList.addAll(previewImages);
                    adapter.setImages(selImageList);
                    //上传图片
                    upLoadImg();
                }
            }
        }
    }

    /**
     * 图片上传实现
     */
    private void upLoadImg() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1537, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Earlier URLs are dropped first, because the batch below re-uploads every selected image.
        imgUrlList.clear();
        String token = (String) SPUtils.get(act, "token", "");
        for (int i = 0; i < selImageList.size(); i++) {
            String path = selImageList.get(i).path;
            // Each image is compressed to a new file before upload, and that file's path and
            // contents are what get sent.
            File newFile = CompressHelper.getDefault(act).compressToFile(new File(path));
            String absolutePath = newFile.getAbsolutePath();
            KLog.e("上传的是：" + absolutePath);
            // One request per image, all started without waiting for each other. Each success
            // appends its url, so the list fills in completion order and reaches three only if all
            // three uploads succeed; a failed one leaves submit blocked until images are picked
            // again.
            OkHttpUtils.post().url("https://203.0.113.10/viewlife/user/uploadImageAction.action").addFile("file", absolutePath, newFile).addParams("token", token).build().execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int i) {
                    if (PatchProxy.proxy(new Object[]{call, e, new Integer(i)}, this, changeQuickRedirect, false, 1561, new Class[]{Call.class, Exception.class, Integer.TYPE}, Void.TYPE).isSupported) {
                        return;
                    }
                    showErrorToast(act, "图片上传出错~");
                    KLog.e(e.getMessage());
                }

                @Override
                public void onResponse(String s, int i) {
                    if (PatchProxy.proxy(new Object[]{s, new Integer(i)}, this, changeQuickRedirect, false, 1562, new Class[]{String.class, Integer.TYPE}, Void.TYPE).isSupported) {
                        return;
                    }
                    KLog.e(s);
                    // The body is read as a map whose SUCCESS flag decides between taking
                    // result.url and showing an upload error.
                    JSONObject jobj = JSONParse.GetResultMap(s);
                    boolean success = jobj.getBoolean("SUCCESS");
                    if (success) {
                        JSONObject obj = jobj.getJSONObject("result");
                        String url = obj.getString("url");
                        imgUrlList.add(url);
                        KLog.e(url);
                    } else {
                        showErrorToast(act, "图片上传出错~");
                    }
                }
            });
        }
    }


    private void getDoorAndRoomNum(){

    }

    private void fillDataToList(List<BuildNameBean> buildList) {

    }

    /**********************新增功能**********************/
    /**
     * 城市选择弹窗
     */
    private void showCityPopWindow () {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1538, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Closes the keyboard opened from the phone field so the picker is not covered.
        if(mUserPhone != null){
            SoftInputManagerUtil.getDefault().hideSoftInput(mUserPhone);
        }

        // An error is shown only when both lists are empty, which is the state after a failed or
        // empty city response.
        if (cityOPptions1Items.size() == 0 && cityOPptions2Items.size() == 0) {
            showErrorToast(act, "城市列表获取错误，请退出重新获取~");
        } else {
            OptionsPickerView pvOptions = new OptionsPickerView(this);
            pvOptions.setPicker(cityOPptions1Items, cityOPptions2Items, true);
            // Starts on the middle top-level entry; for example, 31 entries put the wheel on index
            // 15 and its first child.
            pvOptions.setSelectOptions(cityOPptions1Items.size() / 2, 0);//默认选中列表中间的一项
            pvOptions.setCyclic(false, false, false);
            pvOptions.setTitle("选择城市");
            pvOptions.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
                public void onOptionsSelect(int options1, int option2, int options3) {
                    if (PatchProxy.proxy(new Object[]{new Integer(options1), new Integer(option2), new Integer(options3)}, this, changeQuickRedirect, false, 1563, new Class[]{Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
                        return;
                    }
                    String province = cityOPptions1Items.get(options1);
                    String city = cityOPptions2Items.get(options1).get(option2);
                    // The id comes from the list aligned with the names, so the shown city and the
                    // queried id always match.
                    selectCityId = cityOPptions2IdItems.get(options1).get(option2);
                    String communityCity = province + "-" + city;
                    mArea.setText(communityCity);
                    mVillage.setText("");
                    mRoomName.setText("");
                    // A new city invalidates the community and room, so their text is cleared and
                    // the room picker needs a fresh query.
                    isLoaded = false;
                }
            });
            pvOptions.show();
        }
    }

    /**
     * 小区选择弹窗
     */
    private void showCommunityPopWindow () {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1539, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        OptionsPickerView pvOptions = new OptionsPickerView(this);
        // One column only; its index also indexes communityOPptionsIds and communityBeans.
        pvOptions.setPicker(communityOPptions1Items);
        pvOptions.setSelectOptions(0,0);
        pvOptions.setCyclic(false, false, false);

        pvOptions.setTitle("选择小区");
        pvOptions.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
            public void onOptionsSelect(int options1, int option2, int options3) {
                if (PatchProxy.proxy(new Object[]{new Integer(options1), new Integer(option2), new Integer(options3)}, this, changeQuickRedirect, false, 1564, new Class[]{Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                String community = communityOPptions1Items.get(options1);

                if (!TextUtils.isEmpty(community)) {
                    mVillage.setText(community);
                    String cId = communityOPptionsIds.get(options1);
                    // Each community carries its own cimUrl, which the following room query and
                    // the submit send along.
                    cimUrl = communityBeans.get(options1).getCimUrl();
                    mRoomName.setText("");
                    communityId = cId;
                    // The community id doubles as the project id expected by the room query and
                    // the submit.
                    selectProjectId = communityId;//selectProjectId请求楼栋和门牌号的ID
                    // Posted to mHandler so getDoorAndRoomNum runs from the main-thread message
                    // loop.
                    mHandler.sendEmptyMessage(MSG_SUCCESS_CITY_DOORROOM);
                    KLog.e("communityId  ---->>" + communityId);
                } else {
                    mVillage.setText("");
                    mVillage.setTag(0);
                    showIncompleteAlertDialog(act, "请您选择市(区)管辖下的小区！");
                }
            }
        });
        pvOptions.show();
    }

    /**
     * 解析请求到的城市信息
     */
    private void fillCityData(String s) {
        if (PatchProxy.proxy(new Object[]{s}, this, changeQuickRedirect, false, 1540, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        // A null body hides the loading dialog right away; otherwise parsing is moved off the main
        // thread.
        if(s != null){
            new MyAsyncTask().execute(s);
        }else {
            hidePDialog();
        }
    }

    /**
     * Parses the city response on a background thread and passes the list to parseCityData on the
     * main thread.
     */
    class MyAsyncTask extends AsyncTask<String,Integer,ArrayList<CityBean.ObjectBean>> {
        private ArrayList<CityBean.ObjectBean> rspPCAModels;
        @Override
        public ArrayList<CityBean.ObjectBean> doInBackground(String... strings) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{strings}, this, changeQuickRedirect, false, 1567, new Class[]{String[].class}, ArrayList.class);
            if (result.isSupported) {
                return (ArrayList) result.result;
            }
            // An empty body or invalid JSON leaves rspPCAModels null, which parseCityData treats
            // as no cities.
            if (!TextUtils.isEmpty(strings[0])  && isGoodJson(strings[0])) {
                CityBean cityBean = JSON.parseObject(strings[0], CityBean.class);
                String msg = cityBean.getMsg();
                // This endpoint's code is an int, and 0 means success; a missing object becomes an
                // empty list.
                if (cityBean.getCode() == 0) {
                    if (cityBean.getObject() != null) {
                        rspPCAModels = (ArrayList<CityBean.ObjectBean>) cityBean.getObject();
                    }else {
                        rspPCAModels = new ArrayList<CityBean.ObjectBean>();
                    }
                } else {
                    showErrorToast(act, msg);
                }
            }
            // Null unless the response parsed with code 0.
            return rspPCAModels;
        }

        @Override
        public void onPostExecute(ArrayList<CityBean.ObjectBean> objectBeans) {
            if (PatchProxy.proxy(new Object[]{objectBeans}, this, changeQuickRedirect, false, 1568, new Class[]{ArrayList.class}, Void.TYPE).isSupported) {
                return;
            }
            super.onPostExecute(objectBeans);
            // Runs on the main thread, so the city lists are filled where the pickers read them.
            hidePDialog();
            parseCityData(objectBeans);
        }
    }

    /**
     * 将城市数据按照结构封装
     */
    private void parseCityData(ArrayList<CityBean.ObjectBean> rspPCAModels2) {
        if (PatchProxy.proxy(new Object[]{rspPCAModels2}, this, changeQuickRedirect, false, 1541, new Class[]{ArrayList.class}, Void.TYPE).isSupported) {
            return;
        }
        //请求失败或数据无法解析时没有城市数据
        if (rspPCAModels2 == null) {
            return;
        }
        // The lists are appended to, not cleared; readVillageFile runs once per onCreate, so each
        // list is built a single time.
        for (int i = 0; i < rspPCAModels2.size(); i++) {//遍历所有市级
            String cityName = rspPCAModels2.get(i).getName();
            cityOPptions1Items.add(cityName);

            ArrayList<String> names= new ArrayList<>();
            ArrayList<String> ids = new ArrayList<>();
            List<CityBean.ObjectBean.ChildListBean> childList = rspPCAModels2.get(i).getChildList();
            // Child names and ids go into two new lists built in the same loop, keeping [i][j]
            // aligned.
            for (int j = 0; j < childList.size(); j++) {
                names.add(childList.get(j).getName());
                ids.add(childList.get(j).getId());
            }
            cityOPptions2Items.add(names);
            cityOPptions2IdItems.add(ids);
        }
        // Posting the message sets isLoadedCity on the main thread, which enables the city row.
        mHandler.sendEmptyMessage(MSG_LOAD_SUCCESS_CITY);
    }


    /**
     *  从服务器获取城市数据
     */
    private void readVillageFile() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1542, new Class[0], Void.TYPE).isSupported) {
            return;
        }
            // The dialog is hidden by onError, by fillCityData on a null body, or after parsing by
            // onPostExecute and the MSG_LOAD_SUCCESS_CITY handler.
            showPDialog();
            String token = (String) SPUtils.get(act, "token", "");
            // A GET with no parameters; the whole city tree comes back in one response.
            OkHttpUtils.get().url(SERVER_GETDATA_VILLAGE_NEW).build().execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int i) {
                    if (PatchProxy.proxy(new Object[]{call, e, new Integer(i)}, this, changeQuickRedirect, false, 1565, new Class[]{Call.class, Exception.class, Integer.TYPE}, Void.TYPE).isSupported) {
                        return;
                    }
                    KLog.e(e.getMessage());
                    hidePDialog();
                    showErrorToast(act, e.getMessage());
                }

                @Override
                public void onResponse(String s, int i) {
                    if (PatchProxy.proxy(new Object[]{s, new Integer(i)}, this, changeQuickRedirect, false, 1566, new Class[]{String.class, Integer.TYPE}, Void.TYPE).isSupported) {
                        return;
                    }
                    KLog.e(s);
                    // All parsing, including success checks, happens in fillCityData and
                    // MyAsyncTask.
                    fillCityData(s);
                }
            });
    }
    /**********************新增功能**********************/

    /**
     * 获取小区下的楼栋和门牌号列表
     */
    private void getRoomData(String projectId) {
        if (PatchProxy.proxy(new Object[]{projectId}, this, changeQuickRedirect, false, 1543, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        if (NetworkUtils.isAvailable(act)) {
            showPDialog();
            // Both projectId and the community's cimUrl are sent; cimUrl is null if no community
            // has been picked.
            OkHttpUtils.post().url(QUERY_HOUSE_LIST_NEW).addParams("projectId", projectId).addParams("cimUrl",cimUrl).build().execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int i) {
                    if (PatchProxy.proxy(new Object[]{call, e, new Integer(i)}, this, changeQuickRedirect, false, 1552, new Class[]{Call.class, Exception.class, Integer.TYPE}, Void.TYPE).isSupported) {
                        return;
                    }
                    hidePDialog();
                    showErrorToast(act, e.getMessage());
                    KLog.e(e.getMessage());
                }

                @Override
                public void onResponse(String s, int i) {
                    if (PatchProxy.proxy(new Object[]{s, new Integer(i)}, this, changeQuickRedirect, false, 1553, new Class[]{String.class, Integer.TYPE}, Void.TYPE).isSupported) {
                        return;
                    }
                    KLog.e(s);
                    hidePDialog();
                    if (!TextUtils.isEmpty(s) && isGoodJson(s)) {


                        RoomBean roomBean = JSON.parseObject(s, RoomBean.class);
                        String msg = roomBean.getMsg();
                        // Unlike the other endpoints, only code "1" counts as an error here; any
                        // other code is parsed as a room list.
                        if ("1" .equals(roomBean.getCode())){
                            showErrorToast(act, msg);
                        }else {
                            List<RoomBean.ObjectBean> object = roomBean.getObject();
                            isLoaded = false;
                            isDoorEmpty = false;

                            // Old buildings are removed so picker indexes match only the new
                            // response.
                            if(options1Items.size() != 0){
                                options1Items.clear();
                                options2Items.clear();
                                buildIds.clear();
                                roomIds.clear();
                            }

                            // For example, building A with rooms 101 and 102, and building B with
                            // a null room list, give options1Items [A, B], options2Items [[101,
                            // 102], [空]] and roomIds [[id1, id2], [""]].
                            if(object != null && !object.isEmpty()){//循环遍历封装楼栋信息
                                for(int k=0;k<object.size();k++){
                                    RoomBean.ObjectBean objectBean = object.get(k);
                                    String floorName = objectBean.getFloorName();
                                    options1Items.add(floorName);
                                    String objectBeanId = objectBean.getId();
                                    buildIds.add(objectBeanId);

                                    ArrayList<String> tempName= new ArrayList<>();
                                    ArrayList<String> tempId= new ArrayList<>();
                                    // A building with a null room list gets the single placeholder
                                    // "空" with an empty id, so its second column is never empty.
                                    if(objectBean.getRoomList() != null){
                                        for(int j=0;j<objectBean.getRoomList().size();j++){
                                            String roomName = objectBean.getRoomList().get(j).getRoomName();
                                            tempName.add(roomName);
                                            String id = objectBean.getRoomList().get(j).getId();
                                            tempId.add(id);
                                        }
                                    }else {
                                        // The empty id passes the picker's check and is sent as
                                        // roomId if this placeholder is chosen.
                                        tempName.add("空");
                                        tempId.add("");
                                    }
                                    options2Items.add(tempName);
                                    roomIds.add(tempId);
                                }
                                isLoaded = true;
                            }else {
                                isDoorEmpty = true;
                            }

                            // With FLAGS_NOAUTH, the lists are rebuilt but no picker or toast
                            // appears.
                            if(flags != FLAGS_NOAUTH){
                                if(isLoaded){
                                    showPopWindow();
                                }else {
                                    MyToastUtil.showCToast(act,"请先选择城市和小区！");
                                }

                                // With an empty response, isLoaded is false and isDoorEmpty is
                                // true, so both toasts above and here are shown.
                                if(isDoorEmpty){
                                    MyToastUtil.showCToast(act,"暂无数据！");
                                }
                            }
                        }


                    } else {
                        showErrorToast(act, "获取失败~");
                    }
                }
            });
        }
    }

    /**
     *  提交用户输入的信息，服务器验证
     */
    private void submitAuthor() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1544, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        //处理上传的图片集合
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.delete(0, stringBuilder.length());
        for(int i=0;i<imgUrlList.size();i++){
            stringBuilder.append(imgUrlList.get(i)+";");
        }
        String imgUrls = "";
        if(stringBuilder.length() > 0){
            stringBuilder.delete(stringBuilder.length()-1,stringBuilder.length());
            imgUrls = stringBuilder.toString().trim();
        }

        if (NetworkUtils.isAvailable(act)) {
            // Stored user id, or 0 if none was saved.
            int userId = (Integer) SPUtils.get(act, "userId", 0);

            String buildTag = (String) mBuildName.getTag();
            String roomTag = (String) mRoomName.getTag();

            String userName = mUserName.getText().toString();
            String userPhone = mUserPhone.getText().toString();
            String ownerName = mOwnerName.getText().toString();
            String ownerPhone = mOwnerPhone.getText().toString();
            // Owner type (1) sends the user as applyCusName and applyCusTel; the other types send
            // the owner fields typed on the form.
            if(AUTH_TYPE == 1){
                ownerName = userName;
                ownerPhone = userPhone;
            }
            String square = mOwnerETArea.getText().toString();
            // Joined with no separators, for example "Zhejiang-Hangzhou" + community name + "3栋
            // 101".
            String detailAddress = mArea.getText().toString() + mVillage.getText().toString() + mRoomName.getText().toString();

            // square, roomId, project.id, idType, the user and owner details, imgUrl and cimUrl
            // all go in one form post. Fields not used by the chosen type are sent as empty text.
            OkHttpUtils.post().url(authProperty).addParams("userId", String.valueOf(userId)).
                    addParams("square",square).addParams("roomId",roomId).addParams("project.id",selectProjectId).
                            addParams("idType", String.valueOf(AUTH_TYPE)).addParams("name", userName).
                            addParams("address",detailAddress).addParams("applyTel",userPhone).
                            addParams("applyName", userName).addParams("applyCusName", ownerName).
                            addParams("applyCusTel", ownerPhone).addParams("imgUrl",imgUrls).addParams("cimUrl",cimUrl).build().execute(new StringCallback() {

                @Override
                public void onError(Call call, final Exception e, int i) {
                    if (PatchProxy.proxy(new Object[]{call, e, new Integer(i)}, this, changeQuickRedirect, false, 1554, new Class[]{Call.class, Exception.class, Integer.TYPE}, Void.TYPE).isSupported) {
                        return;
                    }
                    hidePDialog();
                    showErrorToast(act, e.getMessage());
                    KLog.e(e.getMessage());
                }

                @Override
                public void onResponse(String s, int i) {
                    if (PatchProxy.proxy(new Object[]{s, new Integer(i)}, this, changeQuickRedirect, false, 1555, new Class[]{String.class, Integer.TYPE}, Void.TYPE).isSupported) {
                        return;
                    }
                    Log.i("MyHouseTest",s);
                    KLog.e(s);
                    hidePDialog();
                    if (!TextUtils.isEmpty(s) && isGoodJson(s)) {
                        Map map = JSON.parseObject(s, Map.class);
                        // Success is the code "0"; any other code shows the server's msg and
                        // leaves the form open for another try.
                        if ("0".equals(map.get("code").toString())) {
                            //发送EventBus刷列表
                            MyHouseAuthEvent event = new MyHouseAuthEvent();
                            event.setSuccess(true);
                            EventBus.getDefault().post(event);

                            // A second event with flashPage set is posted for listeners of
                            // FlashAmmeterListEvent.
                            FlashAmmeterListEvent eventFlash = new FlashAmmeterListEvent();
                            eventFlash.setFlashPage(true);
                            EventBus.getDefault().post(eventFlash);


                            hidePDialog();
                            hidePDialogtv();
                            hidePDialogMyMsg();
                            // The activity closes before the toast about the review is shown.
                            finish();
                            showSuccessToast(act, "客服会在2个工作日内审核");
                        } else {
                            showErrorToast(act, map.get("msg").toString());
                        }
                    } else {
                        showErrorToast(act, "获取失败~");
                    }
                }
            });
        }
    }



}
