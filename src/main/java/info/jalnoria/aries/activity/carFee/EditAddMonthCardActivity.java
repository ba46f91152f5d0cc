/*
 * Lets a user register a parked car as either a month card or a vehicle plate, depending on the
 * "carType" extra, then submits the form to the server and closes. onCreate reads a CarCheckResult
 * from the launching bundle in initIntent, which decides whether the property row and the photo
 * grid appear. initView then switches the layout between the two modes and, in vehicle mode,
 * fetches the vehicle-type options for a picker. Each photo is compressed and uploaded in its own
 * request as soon as it is picked, and the returned URLs are joined into the images parameter when
 * the form is submitted. A successful add posts a CarFeeMonthListFlash event on EventBus and
 * finishes the activity.
 */
package info.jalnoria.aries.activity.carFee;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bigkoo.pickerview.OptionsPickerView;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.nanchen.compresshelper.CompressHelper;
import com.socks.library.KLog;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.PermissionListener;
import com.yanzhenjie.permission.Rationale;
import com.yanzhenjie.permission.RationaleListener;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import info.jalnoria.aries.R;
import info.jalnoria.aries.activity.BaseActivity;
import info.jalnoria.aries.activity.myhouse.MyHouseListActivity;
import info.jalnoria.aries.bean.carfee.CarCheckResult;
import info.jalnoria.aries.event.CarFeeMonthListFlash;
import info.jalnoria.aries.net.IConstants;
import info.jalnoria.aries.net.JSONParse;
import info.jalnoria.aries.utils.MyImgPickerInitUtil;
import info.jalnoria.aries.utils.PerfectClickListener;
import info.jalnoria.aries.utils.SPUtils;
import info.jalnoria.aries.utils.network.NetworkUtils;
import info.jalnoria.aries.utils.permission.PermissionTipsDialog;
import info.jalnoria.aries.utils.permission.PermissionsConfig;
import info.jalnoria.aries.wxphotopick.ImagePickerAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

/**
 * 月卡添加编辑
 */

public class EditAddMonthCardActivity extends BaseActivity implements IConstants {

    @BindView(R.id.id_include_head_title)
    TextView mTitle;
    @BindView(R.id.ll_month_carNum)
    LinearLayout llMonthCarNum;
    @BindView(R.id.tv_carName)
    TextView tvCarName;
    @BindView(R.id.tv_carNum)
    TextView tvCarNum;
    @BindView(R.id.ll_house)
    LinearLayout llHouse;
    @BindView(R.id.tv_house)
    TextView tvHouse;
    @BindView(R.id.tv_ownerName)
    EditText tvOwnerName;
    @BindView(R.id.tv_phone)
    EditText tvPhone;
    @BindView(R.id.tv_ps)
    EditText tvPs;
    @BindView(R.id.btn_add_monthCard)
    Button btnAdd;
    @BindView(R.id.recyclerView_addmonth)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_card_tips)
    TextView tvCardTips;
    @BindView(R.id.ll_vehicle_carType)
    LinearLayout llVehicleCarType;
    @BindView(R.id.tv_vehicle_carType)
    TextView tvVehicleCarType;
    @BindView(R.id.ll_vehicle_carNum)
    LinearLayout llVehicleCarNum;
    @BindView(R.id.et_vehicle_carNum)
    EditText etVehicleCarNum;

    /**
     * Unbinder returned by ButterKnife.bind, kept so onDestroy can release the bound views.
     */
    private Unbinder bind;
    /**
     * Request code sent to the house list when mRoomFlag is 1; onActivityResult recognises the
     * chosen house by RESULT_CODE_MONTHCARD, not by this request code.
     */
    private static final int RequestCode_NoAuth = 17;
    /**
     * Request code for the house list when mRoomFlag is 2, and always in vehicle mode.
     */
    private static final int RequestCode_Auth = 25;
    /**
     * Result code the house list must return for onActivityResult to read roomName and roomId from
     * its data.
     */
    private static final int RESULT_CODE_MONTHCARD = 9;

    /**
     * Mode taken from the "carType" extra: "monthCard" selects month-card mode, and any other
     * value, including null, selects vehicle mode.
     */
    private String mInType;
    private String mParkInfoId;
    private String mProjectId;
    private String mRoomId;
    /**
     * Property rule from the park info: 0 hides the house row and submits an empty roomId, while 1
     * and 2 show the row and require a chosen room.
     */
    private int mRoomFlag;
    /**
     * Project id from the park info, sent with the add and checkFirst requests; mProjectId comes
     * from the park car itself and is used only for the vehicle-type query.
     */
    private String projectId;
    private String carNum;
    private long mExclusiveFlag;
    private String monthCarType;
    private InputMethodManager mImm;
    /**
     * carTypeParam is "1" in month-card mode and "2" in vehicle mode and is sent as carType;
     * vehicleType holds the picker's choice, is sent as filed1, and is sent empty when nothing was
     * picked.
     */
    private String carTypeParam, vehicleType;
    /**
     * Photo limits from the park info; if either one is zero, no photos are needed, the grid is
     * hidden and targetImages is sent empty.
     */
    private int mPhotoNeedMax;
    private int mPhotoNeedMin;
    private boolean isNeedPicture;
    private String parkName;//车场名称
    private OptionsPickerView<String> vehiclePickView;
    private ArrayList<String> vehicleTypesOption;
    /**
     * Alias of this activity used as the Context inside anonymous listeners. It is set in onCreate
     * before initIntent because initPhotoPick already passes it to the adapter.
     */
    private EditAddMonthCardActivity act;

    /**
     * Images shown in the grid; the adapter is built on this same list, so it is refilled in place
     * and then passed again to setImages.
     */
    private ArrayList<ImageItem> selImageList;
    private ImagePickerAdapter adapter;
    public static final int IMAGE_ITEM_ADD = -1;
    public static final int REQUEST_CODE_SELECT = 100;
    public static final int REQUEST_CODE_PREVIEW = 101;
    /**
     * Last selection returned by the picker, passed back as the IMAGES extra each time the picker
     * is opened.
     */
    ArrayList<ImageItem> images = null;
    /**
     * URLs returned by the upload endpoint, in the order the responses arrive; cleared at the
     * start of every upload batch.
     */
    private List<String> imgUrlList = new ArrayList<>();
    /**
     * Comma-joined upload URLs, sent as the images parameter.
     */
    private String targetImages = "";
    /**
     * Generation counter for upload batches; each upLoadImg call raises it, and upload callbacks
     * that carry an older value are dropped.
     */
    private int mUploadGen;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_add_month_card);
        bind = ButterKnife.bind(this);

        act = this;
        mImm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // initIntent must run before initView because initView branches on mInType and its
        // vehicle-type query uses the park ids read here. initListen runs last because the type
        // row's listener shows the picker that initView builds.
        initIntent();
        initView();
        initListen();
    }

    private void initListen() {
        llHouse.setOnClickListener(new PerfectClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                Intent intent;
                // In month-card mode the request code follows mRoomFlag: 1 uses
                // RequestCode_NoAuth, 2 uses RequestCode_Auth, and 0 opens nothing because the row
                // is hidden. Vehicle mode always sends the "monthCard1" extra with
                // RequestCode_Auth.
                if (TextUtils.equals("monthCard", mInType)) {
                    if (mRoomFlag == 1) {
                        intent = new Intent(act, MyHouseListActivity.class);
                        intent.putExtra("monthCard", RequestCode_NoAuth);
                        startActivityForResult(intent, RequestCode_NoAuth);
                    } else if (mRoomFlag == 2) {
                        intent = new Intent(act, MyHouseListActivity.class);
                        intent.putExtra("monthCard", RequestCode_Auth);
                        startActivityForResult(intent, RequestCode_Auth);
                    }
                } else {
                    intent = new Intent(act, MyHouseListActivity.class);
                    intent.putExtra("monthCard1", RequestCode_Auth);
                    startActivityForResult(intent, RequestCode_Auth);
                }
            }
        });

        btnAdd.setOnClickListener(new PerfectClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // Submission is attempted only when NetworkUtils reports a connection; otherwise
                // only the network error is shown.
                if (NetworkUtils.isAvailable(act)) {
                    checkIsCanSubmit();
                } else {
                    showNetError(act);
                }
            }
        });

        llVehicleCarType.setOnClickListener(new PerfectClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // vehicleTypesOption is filled asynchronously by getVehicleCarType, so until that
                // response arrives, or if it failed, the list is empty and a toast appears instead
                // of the picker. The keyboard is hidden first so it does not cover the picker.
                if (vehicleTypesOption != null && vehicleTypesOption.size() > 0) {
                    if (mImm != null)
                        mImm.hideSoftInputFromWindow(etVehicleCarNum.getWindowToken(), 0);
                    vehiclePickView.show();
                } else {
                    showErrorToast(act, "获取车辆类型为空");
                }
            }
        });
    }

    /**
     * 验证是否可以提交
     */
    private void checkIsCanSubmit() {

        // Validation runs in this order: room, then owner and phone, then photos. It stops at the
        // first failure with a toast, and only a form that passes every check reaches
        // addMonthCard.
        if (mRoomFlag == 0) {//不需要绑定房产
            mRoomId = "";
        } else if (mRoomFlag == 1 || mRoomFlag == 2) {//需要绑定房产
            String house = tvHouse.getText().toString();
            // The room counts as chosen only after onActivityResult has set mRoomId; the text
            // shown in the house row is not checked.
            if (TextUtils.isEmpty(mRoomId)) {
                showErrorToast(act, "请选择房产");
                return;
            }
        }

        //车主信息不能为空
        String owner = tvOwnerName.getText().toString();
        String mobile = tvPhone.getText().toString();
        String remark = tvPs.getText().toString();

        // Remark is optional; owner and phone only need to be non-empty, and their format is not
        // checked here.
        if (TextUtils.isEmpty(owner) || TextUtils.isEmpty(mobile)) {
            showSuccessToast(act, "请填写完整信息！");
            return;
        }

        if (mPhotoNeedMax == 0 || mPhotoNeedMin == 0) {//无需上传图片
            targetImages = "";
            addMonthCard(owner, mobile, remark);
        } else {//需要上传图片
            // The count must fall within the inclusive range. With min 1 and max 3, two uploaded
            // URLs pass, zero gets the at-least toast and four gets the at-most toast. Only
            // uploads that have already succeeded are counted, so images still uploading do not
            // count.
            if (imgUrlList != null && imgUrlList.size() >= mPhotoNeedMin && imgUrlList.size() <= mPhotoNeedMax) {
                StringBuilder image = new StringBuilder();
                // Each URL is followed by a comma, so URLs a and b give "a,b," with a trailing
                // comma.
                for (String url : imgUrlList) {
                    image.append(url);
                    image.append(",");
                    targetImages = image.toString();
                }
                KLog.e("targetImages " + targetImages);
                addMonthCard(owner, mobile, remark);
            } else {
                if (imgUrlList == null || imgUrlList.size() < mPhotoNeedMin) {
                    showErrorToast(act, "请至少上传" + mPhotoNeedMin + "张图片！");
                    return;
                } else {
                    showErrorToast(act, "最多上传" + mPhotoNeedMax + "张图片！");
                }
            }
        }
    }

    /**
     * 添加月卡请求
     */
    private void addMonthCard(final String owner, final String mobile, final String remark) {

        // In vehicle mode the plate typed by the user replaces the carNum from the launching
        // bundle; month-card mode keeps the bundle value.
        if (TextUtils.equals("vehicle", mInType))
            carNum = etVehicleCarNum.getText().toString();
        KLog.e("carNum=========" + carNum);
        // userId and idType are read from SPUtils, with 0 when absent.
        final int userid = (int) SPUtils.get(act, "userId", 0);
        int _id = (int) SPUtils.get(act, "idType", 0);

        // The progress dialog is hidden again in both onError and onResponse.
        showPDialog();

        OkHttpUtils.post().url(URL_CARFEE_ADD_MONTH_NEW)
                .addParams("projectId", projectId)
                .addParams("exclusiveFlag", String.valueOf(mExclusiveFlag))
                .addParams("userId", String.valueOf(userid))
                .addParams("parkInfoId", String.valueOf(mParkInfoId))
                .addParams("carId", String.valueOf(carNum))
                .addParams("monthCarType", String.valueOf(monthCarType))
                .addParams("roomId", String.valueOf(mRoomId))
                .addParams("owner", owner)
                .addParams("mobile", mobile)
                .addParams("images", targetImages)
                .addParams("remark", remark)
                .addParams("idType", String.valueOf(_id))
                .addParams("carType", carTypeParam)
                .addParams("filed1", vehicleType == null ? "" : vehicleType)//车辆类型
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                KLog.e(e.getMessage());
                hidePDialog();
                showErrorToast(act, e.getMessage());
            }

            @Override
            public void onResponse(String response, int id) {
                hidePDialog();
                if (!TextUtils.isEmpty(response)) {
                    final JSONObject json = JSON.parseObject(response);
                    String code = json.getString("code");
                    String msg = json.getString("msg");
                    // Code "0" means the card was added; any other code shows the server's msg and
                    // keeps the form open. An empty response only hides the dialog.
                    if (TextUtils.equals("0", code)) {
                        showSuccessToast(act, msg);
                        // Month-card mode returns at once, while vehicle mode first calls
                        // URL_checkFirst with the same user and project.
                        if (TextUtils.equals("monthCard", mInType))
                            notifyMonthListFlash();
                        else {
                            OkHttpUtils.post().url(URL_checkFirst)
                                    .addParams("userId", String.valueOf(userid))
                                    .addParams("projectId", projectId)
                                    .build().execute(new StringCallback() {
                                @Override
                                public void onError(Call call, Exception e, int id) {
                                    KLog.e(e.getMessage());
                                    notifyMonthListFlash();
                                }

                                @Override
                                public void onResponse(String response, int id) {
                                    KLog.e(response);
                                    if (!TextUtils.isEmpty(response)) {
                                        JSONObject jo = JSON.parseObject(response);
                                        String rCode = jo.getString("code");
                                        String msg = jo.getString("msg");
                                        // Code "1" shows the server's msg in a non-cancelable
                                        // dialog, and the screen closes only after its button is
                                        // pressed. Every other code, and a failed request, closes
                                        // the screen at once.
                                        if (TextUtils.equals("1", rCode)) {//提示后返回
                                            new AlertDialog.Builder(act).setTitle("提示：")
                                                    .setMessage(msg)
                                                    .setCancelable(false)
                                                    .setPositiveButton("好的", new DialogInterface.OnClickListener() {
                                                        @Override
                                                        public void onClick(DialogInterface dialog, int which) {
                                                            dialog.dismiss();
                                                            notifyMonthListFlash();
                                                        }
                                                    }).show();
                                        } else
                                            notifyMonthListFlash();
                                    }
                                }
                            });
                        }

                    } else {
                        showErrorToast(act, msg);
                    }
                }
            }
        });
    }

    /**
     * 返回并通知刷新月卡/车牌列表数据
     */
    private void notifyMonthListFlash() {

        // Posts the event with refresh_month set to true and then finishes, so this call ends
        // every successful add path.
        CarFeeMonthListFlash flash = new CarFeeMonthListFlash();
        flash.setRefresh_month(true);
        EventBus.getDefault().post(flash);
        finish();
    }

    private void initIntent() {

        // The launching bundle must hold a CarCheckResult under "carCheckResult" whose ParkCar and
        // ParkInfo are present, because they are dereferenced without checks; "carNum" and
        // "carType" come from the same bundle.
        Bundle bundle = getIntent().getExtras();
        CarCheckResult result = (CarCheckResult) bundle.getSerializable("carCheckResult");

        mParkInfoId = result.getParkCar().getParkInfoId();
        mProjectId = result.getParkCar().getProjectId();
        mExclusiveFlag = result.getParkCar().getExclusiveFlag();
        projectId = result.getParkCar().getParkInfo().getProjectId();

        carNum = bundle.getString("carNum");
        mInType = bundle.getString("carType");
        String statusName = result.getParkCar().getCheckStatusName();
        parkName = result.getParkCar().getParkName();

        CarCheckResult.ParkCarDTO.ParkInfoDTO parkInfo = result.getParkCar().getParkInfo();
        String photoNeedTip = parkInfo.getPhotoNeedTip();
        mRoomFlag = parkInfo.getIsRoomBind();//0 不需要录入房产
        String roomNeedTip = parkInfo.getRoomNeedTip();
        mPhotoNeedMax = parkInfo.getPhotoNeedMax();
        mPhotoNeedMin = parkInfo.getPhotoNeedMin();

        // initPhotoPick is called only when both limits are nonzero; otherwise selImageList and
        // adapter stay unset.
        if (mPhotoNeedMax == 0 || mPhotoNeedMin == 0) { //无需上传图片
            mRecyclerView.setVisibility(View.GONE);
            isNeedPicture = false;
        } else {
            mRecyclerView.setVisibility(View.VISIBLE);
            isNeedPicture = true;
            initPhotoPick(mPhotoNeedMax);
        }

        // Values other than 0, 1 or 2 leave the house row's visibility as the layout defines it.
        if (mRoomFlag == 0) {
            llHouse.setVisibility(View.GONE);
        } else if (mRoomFlag == 1) {
            tvHouse.setHint(roomNeedTip);
            llHouse.setVisibility(View.VISIBLE);
        } else if (mRoomFlag == 2) {
            tvHouse.setHint(roomNeedTip);
            llHouse.setVisibility(View.VISIBLE);
        }

        // The photo tip row is shown only when the park info supplies a non-empty tip.
        if (!TextUtils.isEmpty(photoNeedTip)) {
            tvCardTips.setVisibility(View.VISIBLE);
            tvCardTips.setText(photoNeedTip);
        } else {
            tvCardTips.setVisibility(View.GONE);
        }

        tvCarName.setText(parkName);
        tvCarNum.setText(carNum);
    }

    /**
     * Entry point for other screens; the bundle must carry the extras that initIntent reads.
     */
    public static void enterIntoBundle(Context context, Bundle bundle) {
        Intent intent = new Intent(context, EditAddMonthCardActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    private void initView() {

        // Month-card mode shows the plate from the bundle as read-only text and clears
        // vehicleType. Vehicle mode shows a plate input and the type picker instead.
        if (TextUtils.equals("monthCard", mInType)) {
            mTitle.setText(getResources().getString(R.string.title_monthcar));
            carTypeParam = "1";
            llMonthCarNum.setVisibility(View.VISIBLE);
            llVehicleCarNum.setVisibility(View.GONE);
            llVehicleCarType.setVisibility(View.GONE);
            vehicleType = "";
        } else {
            mTitle.setText("车牌添加 " + getResources().getString(R.string.vehicle));
            carTypeParam = "2";
            llMonthCarNum.setVisibility(View.GONE);
            llVehicleCarType.setVisibility(View.VISIBLE);
            llVehicleCarNum.setVisibility(View.VISIBLE);

            // The options list is created before both the request and the picker, so the
            // asynchronous response appends to the same instance the picker was given.
            vehicleTypesOption = new ArrayList<String>();
            getVehicleCarType();
            initOptionSelector();
        }
    }

    private void initOptionSelector() {
        vehiclePickView = new OptionsPickerView<String>(act);
        vehiclePickView.setPicker(vehicleTypesOption);
        vehiclePickView.setTitle("选择车辆类型");

        vehiclePickView.setCyclic(false);
        vehiclePickView.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3) {
                // options1 indexes vehicleTypesOption; options2 and options3 are not used.
                tvVehicleCarType.setText(vehicleTypesOption.get(options1));
                vehicleType = vehicleTypesOption.get(options1);
            }
        });
    }

    /**
     * 查询车辆类型
     */
    private void getVehicleCarType() {

        if (NetworkUtils.isAvailable(act)) {
            OkHttpUtils.post().url(URL_VEHICLE_CARTYPE)
                    .addParams("parkInfoId", String.valueOf(mParkInfoId))
                    .addParams("projectId", String.valueOf(mProjectId))
                    .build().execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    KLog.e(e.getMessage());
                    showErrorToast(act, e.getMessage());
                }

                @Override
                public void onResponse(String response, int id) {
                    KLog.e(response);
                    if (!TextUtils.isEmpty(response)) {
                        JSONObject obj = JSON.parseObject(response);
                        String msg = obj.getString("msg");
                        String code = obj.getString("code");
                        // On code "0" the object field is split on commas, so "A,B" appends two
                        // options; any other code leaves the list empty.
                        if ("0".equals(code)) {
                            String str = obj.getString("object");
                            String[] arry = str.split(",");
                            for (String type : arry) {
                                vehicleTypesOption.add(type);
                            }
                        }
                    }
                }
            });
        } else {
            showNetError(act);
        }
    }

    /**
     * The back arrow in the included header closes the screen without submitting.
     */
    @OnClick({R.id.id_include_head_goback})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.id_include_head_goback:
                finish();
                break;
        }
    }

    /**
     * 初始化图片选择控件
     */
    private void initPhotoPick(int max_photo) {

        // The picker setup and the adapter are both given max_photo, the park's upper photo limit.
        MyImgPickerInitUtil.init(max_photo);
        selImageList = new ArrayList<>();
        adapter = new ImagePickerAdapter(act, selImageList, max_photo);
        adapter.setOnItemClickListener(new ImagePickerAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Both branches ask for camera and storage permission and, once these are granted,
                // open ImageGridActivity for REQUEST_CODE_SELECT with the current images. They
                // differ only in the permission request code, REQUEST_CODE_SELECT or 600, which
                // each callback checks before acting.
                if (position != IMAGE_ITEM_ADD) {

                    AndPermission.with(act)
                            .requestCode(REQUEST_CODE_SELECT)
                            .permission(PermissionsConfig.CAMERA, PermissionsConfig.STORAGE)
                            .rationale(new RationaleListener() {
                                @Override
                                public void showRequestPermissionRationale(int req, final Rationale rationale) {
                                    PermissionTipsDialog.getDefault().showRationalePermission(rationale, act);
                                }
                            })
                            .callback(new PermissionListener() {

                                @Override
                                public void onSucceed(int requestCode, @NonNull List<String> grantPermissions) {
                                    // The granted list is checked again; if the permissions are
                                    // not actually held, the never-ask dialog is shown instead of
                                    // the picker.
                                    if (AndPermission.hasPermission(act, grantPermissions)) {
                                        if (requestCode == REQUEST_CODE_SELECT) {
                                            //打开图片选择
                                            Intent intent = new Intent(act, ImageGridActivity.class);
                                            intent.putExtra("IMAGES", images);
                                            startActivityForResult(intent, REQUEST_CODE_SELECT);
                                        }
                                    } else {
                                        PermissionTipsDialog.getDefault().showNeverAskPermission(act);
                                    }
                                }

                                @Override
                                public void onFailed(int requestCode, @NonNull List<String> deniedPermissions) {
                                    // Permanently denied permissions lead to the never-ask dialog;
                                    // a plain denial shows an explanatory alert instead.
                                    if (AndPermission.hasAlwaysDeniedPermission(act, deniedPermissions)) {
                                        PermissionTipsDialog.getDefault().showNeverAskPermission(act);
                                    } else {
                                        if (requestCode == REQUEST_CODE_SELECT) {
                                            showIncompleteAlertDialog(act, "拒绝拍照和使用存储权限，导致选择拍摄照片不可使用！");
                                        }
                                    }
                                }
                            }).start();


                } else {
                    AndPermission.with(act)
                            .requestCode(600)
                            .permission(PermissionsConfig.CAMERA, PermissionsConfig.STORAGE)
                            .rationale(new RationaleListener() {
                                @Override
                                public void showRequestPermissionRationale(int req, final Rationale rationale) {
                                    PermissionTipsDialog.getDefault().showRationalePermission(rationale, act);
                                }
                            })
                            .callback(new PermissionListener() {

                                @Override
                                public void onSucceed(int requestCode, @NonNull List<String> grantPermissions) {
                                    if (AndPermission.hasPermission(act, grantPermissions)) {
                                        if (requestCode == 600) {
                                            Intent intent = new Intent(act, ImageGridActivity.class);
                                            intent.putExtra("IMAGES", images);
                                            startActivityForResult(intent, REQUEST_CODE_SELECT);
                                        }
                                    } else {
                                        PermissionTipsDialog.getDefault().showNeverAskPermission(act);
                                    }
                                }

                                @Override
                                public void onFailed(int requestCode, @NonNull List<String> deniedPermissions) {
                                    // Same handling as the other branch, keyed on request code
                                    // 600.
                                    if (AndPermission.hasAlwaysDeniedPermission(act, deniedPermissions)) {
                                        PermissionTipsDialog.getDefault().showNeverAskPermission(act);
                                    } else {
                                        if (requestCode == 600) {
                                            showIncompleteAlertDialog(act, "拒绝拍照和使用存储权限，导致选择拍摄照片不可使用！");
                                        }
                                    }
                                }
                            }).start();
                }

            }
        });
        // The grid shows four thumbnails per row.
        mRecyclerView.setLayoutManager(new GridLayoutManager(act, 4));
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 1004 with REQUEST_CODE_SELECT carries the chosen items under
        // extra_result_items; 1005 with REQUEST_CODE_PREVIEW carries the remaining items under
        // extra_image_items. In either case the grid is refilled and the whole set is uploaded
        // again.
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
                //预览界面图片被删减
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_image_items");
                if (images != null) {
                    selImageList.clear();
                    selImageList.addAll(images);
                    adapter.setImages(selImageList);

                    upLoadImg();
                }
            }
        } else if (resultCode == RESULT_CODE_MONTHCARD) {//选中房产
            // The house list returns roomName for display and roomId, which checkIsCanSubmit
            // checks and addMonthCard sends.
            String roomName = data.getStringExtra("roomName");
            mRoomId = data.getStringExtra("roomId");
            KLog.e("roomId:: " + mRoomId);
            tvHouse.setText(roomName);
        }
    }

    /**
     * 上传图片
     */
    private void upLoadImg() {

        // Every call uploads the whole current selection again, so earlier URLs are dropped first.
        // For example, if two images are selected and a third is added, all three are uploaded and
        // the list is rebuilt to three URLs.
        if (imgUrlList != null && imgUrlList.size() > 0)
            imgUrlList.clear();
        // The counter is raised before it is captured, so requests still in flight from an earlier
        // batch return with gen different from mUploadGen and are ignored.
        final int gen = ++mUploadGen;

        // Login token from SPUtils, empty when absent, sent with every upload.
        final String trim = (String) SPUtils.get(act, "token", "");
        String path = "";
        for (int i = 0; i < selImageList.size(); i++) {
            path = selImageList.get(i).path;
            File file = new File(path);
            // Each file is compressed with CompressHelper, and the compressed copy is posted in
            // place of the original.
            File actualImage = CompressHelper.getDefault(this).compressToFile(file);
            String fileName = actualImage.getAbsolutePath();
            KLog.e("上传的是：" + fileName);
            // One request per image; all are started together in the loop without waiting for
            // earlier ones.
            OkHttpUtils.post().url("https://203.0.113.60/viewlife/user/uploadImageAction.action")
                    .addFile("file", fileName, actualImage)
                    .addParams("token", trim)
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            KLog.e(e.getMessage());
                            if (gen != mUploadGen) return;
                            showErrorToast(act, "图片上传失败");
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            KLog.e(response);
                            if (gen != mUploadGen) return;
                            // The response is parsed by JSONParse.GetResultMap. When SUCCESS is
                            // true it carries result.url; otherwise ERROR is shown as a toast,
                            // that image adds no URL, and the count checked in checkIsCanSubmit is
                            // one lower.
                            JSONObject jo = JSONParse.GetResultMap(response);
                            boolean success = jo.getBoolean("SUCCESS");
                            if (success) {
                                JSONObject result = jo.getJSONObject("result");
                                String url = result.getString("url");
                                imgUrlList.add(url);
                            } else {
                                String error = jo.getString("ERROR");
                                showErrorToast(act, error);
                            }
                        }
                    });
        }
    }

    @Override
    public void onDestroy() {

        // Releases the ButterKnife bindings before the superclass teardown.
        bind.unbind();
        super.onDestroy();
    }

}
