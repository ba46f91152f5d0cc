/*
 * Shows the detail of one parking-card application and lets the user edit and resubmit it.
 * onCreate reads the launch extras, shows the fields read-only and posts a detail request; the
 * reply sets the status colour and button, and fillData copies the server fields into the
 * activity's state and image list. The submit button's label is the mode: "修改" switches the form
 * to editable and relabels it "重新申请", and pressing it again submits. On submit, images whose paths
 * are already http URLs are sent as they are; local files first go through upLoadImg, which calls
 * retrySubmitInfo once every image has a URL. onActivityResult merges picker results and room
 * choices into that same state.
 */
package info.jalnoria.aries.activity.carFee;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.NonNull;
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
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.nanchen.compresshelper.CompressHelper;
import com.socks.library.KLog;
import com.weavey.loading.lib.LoadingLayout;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.PermissionListener;
import com.yanzhenjie.permission.Rationale;
import com.yanzhenjie.permission.RationaleListener;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import info.jalnoria.aries.R;
import info.jalnoria.aries.activity.BaseActivity;
import info.jalnoria.aries.activity.myhouse.MyHouseListActivity;
import info.jalnoria.aries.activity.myhouse.SelectHouseActivity;
import info.jalnoria.aries.bean.carfee.CarCheckResult;
import info.jalnoria.aries.event.CarFeeMonthListFlash;
import info.jalnoria.aries.net.IConstants;
import info.jalnoria.aries.net.JSONParse;
import info.jalnoria.aries.utils.PerfectClickListener;
import info.jalnoria.aries.utils.SPUtils;
import info.jalnoria.aries.utils.network.NetworkUtils;
import info.jalnoria.aries.utils.permission.PermissionTipsDialog;
import info.jalnoria.aries.utils.permission.PermissionsConfig;
import info.jalnoria.aries.wxphotopick.ImagePickerWithDeleteAdapter;
import info.jalnoria.aries.wxphotopick.imgloader.GlideImageLoader;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

/**
 * Receives grid taps from ImagePickerWithDeleteAdapter through onItemClick; the request URLs used
 * below are referenced unqualified.
 */
public class MonthCardDetilActivity extends BaseActivity implements IConstants, ImagePickerWithDeleteAdapter.OnRecyclerViewItemClickListener {

    /**
     * Position value that onItemClick compares against to tell the add tile from an existing
     * picture.
     */
    public static final int IMAGE_ITEM_ADD = -1;
    /**
     * Request code for the ImageGridActivity picker; onActivityResult only accepts picked items
     * that come back under this code.
     */
    public static final int REQUEST_CODE_SELECT = 100;
    /**
     * Request code that onActivityResult expects on preview results returned with
     * ImagePicker.RESULT_CODE_BACK.
     */
    public static final int REQUEST_CODE_PREVIEW = 101;
    /**
     * Sent both as the "monthCard" extra and as the request code when MyHouseListActivity is
     * opened (mRoomNeedFlag 2).
     */
    private static final int RequestCode_Auth = 25;

    /**
     * Result code that onActivityResult treats as a room choice, whichever request code it arrives
     * with.
     */
    private static final int RESULT_CODE_MONTHCARD = 9;
    /**
     * Sent both as the "monthCard" extra and as the request code when SelectHouseActivity is
     * opened (mRoomNeedFlag 1).
     */
    private static final int RequestCode_NoAuth = 17;

    private String parkName;
    private String carNum;
    private String parkCarId;
    private String parkInfoId;
    private String carType;
    private String projectId;
    private InputMethodManager mImm;
    private Unbinder bind;
    @BindView(R.id.ll_house)
    LinearLayout llHouse;
    /**
     * Filled from the detail reply and sent back under the "idType" parameter on resubmit.
     */
    private String isOwner = "";
    /**
     * Picture list shared with the adapter; a path starting with "http" is an image already on the
     * server, and any other path is a local file that still has to be uploaded.
     */
    private ArrayList<ImageItem> selImageList = new ArrayList<>();
    /**
     * Comma-joined image paths: read from the server in fillData, then rebuilt with a trailing
     * comma just before each resubmit.
     */
    private String images;
    /**
     * Picture limits from the park info; they are only set when the server returned images, and
     * otherwise stay 0.
     */
    private int mPhotoNeedMin = 0;
    private int mPhotoNeedMax = 0;
    /**
     * URLs collected during upLoadImg; a resubmit is triggered when its size reaches
     * selImageList's size.
     */
    private List<String> imgUrlList = new ArrayList<>();
    /**
     * Alias of this, used inside the anonymous listeners and callbacks.
     */
    private MonthCardDetilActivity act;
    /**
     * From parkInfo.getIsRoomBind(): 0 hides the room row, 1 opens SelectHouseActivity and 2 opens
     * MyHouseListActivity.
     */
    private int mRoomNeedFlag = 0;
    private String mMobile;
    private String mOwner;
    /**
     * Starts as the room from the detail reply and is replaced by a room picked in
     * onActivityResult; it is sent on resubmit.
     */
    private String roomId;
    private String remark;
    ArrayList<ImageItem> imagesBack = null;
    /*------显示区域---*/
    @BindView(R.id.tv_carName)
    TextView tvCarName;
    @BindView(R.id.tv_carNum)
    TextView tvCarNum;
    @BindView(R.id.tv_checkStatus)
    TextView tvCheckStatus;
    @BindView(R.id.tv_ownerName)
    EditText tvOwnerName;
    @BindView(R.id.tv_card_tips)
    TextView tvCardTips;
    @BindView(R.id.tv_otherWarning)
    TextView tvOtherWarning;
    @BindView(R.id.btn_add_monthCard)
    Button btnEdit2Submit;
    @BindView(R.id.recyclerView_addmonth)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_house)
    TextView tvHouse;
    @BindView(R.id.view_house)
    View viewHouse;
    @BindView(R.id.view_recyclerview)
    View viewRecyclerview;
    @BindView(R.id.view_picture)
    View viewPicture;
    @BindView(R.id.tv_phone)
    EditText tvPhone;
    @BindView(R.id.tv_ps)
    EditText tvPs;
    @BindView(R.id.id_include_head_title)
    TextView mTitle;
    @BindView(R.id.loadingLayout_monthcarddetil)
    LoadingLayout mLoadingLayout;
    /**
     * Read from the detail reply and echoed back unchanged as "exclusiveFlag" on resubmit.
     */
    private long mExclusiveFlag;


    /**
     * Created only in initGridPic, which fillData calls only when the server returned images.
     */
    private ImagePickerWithDeleteAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_month_card_detil);
        // Views must be bound before the init calls below, since each of them touches the bound
        // fields.
        bind = ButterKnife.bind(this);
        act = this;
        mImm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // Runs first because initView and initData read carType, parkCarId and projectId from the
        // extras.
        initIntent();
        initView();
        initData();
        initListen();
    }


    /**
     * Configures the shared ImagePicker singleton (Glide loader, camera tile, no crop,
     * multi-select) and attaches a four-column grid adapter over selImageList capped at
     * mPhotoNeedMax.
     */
    private void initGridPic() {

        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoader());
        imagePicker.setShowCamera(true);
        imagePicker.setCrop(false);
        imagePicker.setMultiMode(true);
        adapter = new ImagePickerWithDeleteAdapter(this, selImageList, mPhotoNeedMax);
        adapter.setOnItemClickListener(act);
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemChildViewClickListener(new ImagePickerWithDeleteAdapter.OnRecyclerViewItemChildViewClickListener() {
            @Override
            public void onItemChildViewClick(View childView, int position) {
                // Deleting a picture works only in edit mode; in view mode the user is told to
                // press the edit button first.
                String str = btnEdit2Submit.getText().toString();
                if (TextUtils.equals("修改", str)) {
                    showSuccessToast(act, "请点击修改按钮，再修改图片内容！");
                } else if (TextUtils.equals("重新申请", str)) {
                    // Removes the picture from the shared list, then hands the list back to the
                    // adapter and redraws it.
                    selImageList.remove(position);
                    adapter.setImages(selImageList);
                    KLog.e("以选择的数量： " + selImageList.size());
                    adapter.notifyDataSetChanged();
                }

            }
        });
    }


    /**
     * Hides the soft keyboard for the given field's window; does nothing if the service could not
     * be obtained in onCreate.
     */
    public void hideInputManager(EditText v) {
        if (mImm != null) {
            mImm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }


    private void initListen() {
        // PerfectClickListener routes clicks to onNoDoubleClick, so the room row and button act on
        // onNoDoubleClick.
        llHouse.setOnClickListener(new PerfectClickListener() {

            @Override
            public void onNoDoubleClick(View v) {
                // The room row does nothing in view mode; once editable, it opens the room screen
                // that matches mRoomNeedFlag, and a flag of 0 opens nothing.
                if (!TextUtils.equals("修改", btnEdit2Submit.getText().toString())) {
                    if (mRoomNeedFlag == 1) {
                        //跳转房屋选择
                        Intent intent = new Intent(act, SelectHouseActivity.class);
                        intent.putExtra("monthCard", RequestCode_NoAuth);
                        startActivityForResult(intent, RequestCode_NoAuth);

                    } else if (mRoomNeedFlag == 2) {
                        //跳转我的住房界面
                        Intent intent = new Intent(act, MyHouseListActivity.class);
                        intent.putExtra("monthCard", RequestCode_Auth);
                        startActivityForResult(intent, RequestCode_Auth);
                    }
                }
            }
        });


        btnEdit2Submit.setOnClickListener(new PerfectClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                String str = btnEdit2Submit.getText().toString();
                // First press: make the three fields editable, focus the owner name and relabel
                // the button so the next press submits.
                if (TextUtils.equals("修改", str)) {
                    tvPhone.setFocusableInTouchMode(true);
                    tvPhone.setFocusable(true);
                    //可编辑
                    tvOwnerName.setFocusableInTouchMode(true);
                    tvOwnerName.setFocusable(true);
                    tvPs.setFocusableInTouchMode(true);
                    tvPs.setFocusable(true);
                    tvOwnerName.requestFocus();
                    // The keyboard toggle runs once, 300 ms later on the Timer's own thread, and
                    // the timer then cancels itself.
                    final Timer timer = new Timer();
                    timer.schedule(new TimerTask() {
                        public void run() {
                            InputMethodManager inputManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                            inputManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                            timer.cancel();
                        }
                    }, 300);
                    btnEdit2Submit.setText("重新申请");
                } else if (TextUtils.equals("重新申请", str)) {
                    // Second press: read the edited values into the fields that retrySubmitInfo
                    // sends.
                    mOwner = tvOwnerName.getText().toString();
                    mMobile = tvPhone.getText().toString();
                    remark = tvPs.getText().toString();

                    // Owner, mobile and remark must all be non-empty; the room and the picture
                    // count are not checked here.
                    if (!TextUtils.isEmpty(mOwner)
                            && !TextUtils.isEmpty(mMobile)
                            && !TextUtils.isEmpty(remark)
                            ) {
                        //判断照片是否需要上传
                        if (IsAllImgUrls()) {
                            // Every picture is already a URL, so the paths are joined directly;
                            // for example p1 and p2 become "p1,p2,". An empty list also gets here
                            // and gives images "".
                            StringBuilder builder = new StringBuilder();
                            for (ImageItem imageItem : selImageList) {
                                builder.append(imageItem.path);
                                builder.append(",");
                            }
                            images = builder.toString();
                            showPDialog();
                            retrySubmitInfo();
                        } else {
                            // At least one local file exists, so upLoadImg uploads it and calls
                            // retrySubmitInfo when it finishes.
                            upLoadImg();
                        }

                    } else {
                        showErrorToast(act, "请填写完整信息！");
                    }

                }
            }
        });
    }

    /**
     * Returns true only if every path starts with "http", and true for an empty list; it checks
     * every item without stopping early.
     */
    private boolean IsAllImgUrls() {
        boolean flag = true;
        for (ImageItem imageItem : selImageList) {
            if (!imageItem.path.startsWith("http")) {
                flag = false;
            }
        }
        return flag;
    }

    /**
     * Posts the edited application; callers show the progress dialog first, and both callbacks
     * hide it.
     */
    private void retrySubmitInfo() {

        int userId = (int) SPUtils.get(act, "userId", 0);
        int idType = (int) SPUtils.get(act, "idType", 0);
        KLog.e("传mExclusiveFlag: " + mExclusiveFlag);
        KLog.e("重新申请时images：" + images);
        KLog.e("提交的roomId: " + roomId);
        // String.valueOf on a null String field sends the literal text "null" for that parameter.
        OkHttpUtils.post()
                .url(URL_CARFEE_RETRY_MONTH)
                .addParams("exclusiveFlag", String.valueOf(mExclusiveFlag))
                .addParams("userId", String.valueOf(userId))
                .addParams("parkCarId", String.valueOf(parkCarId))
                .addParams("roomId", String.valueOf(roomId))
                .addParams("projectId", String.valueOf(projectId))
                .addParams("owner", mOwner)
                .addParams("mobile", mMobile)
                .addParams("images", images)
                .addParams("idType", isOwner)
                .addParams("remark", remark)
                .addParams("parkInfoId", String.valueOf(parkInfoId))
                .addParams("carId", carNum)
                .build()
                .execute(new StringCallback() {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        KLog.e(e.getMessage());
                        hidePDialog();
                        showErrorToast(act, "网络异常，请稍后重试！");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        hidePDialog();
                        // An empty body only hides the dialog, with no message.
                        if (!TextUtils.isEmpty(response)) {
                            JSONObject jsonObject = JSON.parseObject(response);
                            String code = jsonObject.getString("code");
                            String msg = jsonObject.getString("msg");
                            // Code "0" is success: show the server message, tell
                            // CarFeeMonthListFlash subscribers to refresh the month list, and
                            // close this screen.
                            if (TextUtils.equals("0", code)) {
                                showSuccessToast(act, msg);
                                CarFeeMonthListFlash carFeeEditListFlash = new CarFeeMonthListFlash();
                                carFeeEditListFlash.setRefresh_month(true);
                                EventBus.getDefault().post(carFeeEditListFlash);
                                finish();
                            } else {
                                showErrorToast(act, msg);
                            }
                        }
                    }
                });


    }

    /**
     * Loads the application detail, driving LoadingLayout through Loading, then Success, Error or
     * No_Network.
     */
    private void initData() {

        if (NetworkUtils.isAvailable(act)) {
            mLoadingLayout.setStatus(LoadingLayout.Loading);
            int userId = (int) SPUtils.get(act, "userId", 0);

            OkHttpUtils.post().url(URL_CARFEE_GETDETIL_MONTH_NEW)
                    .addParams("userId", String.valueOf(userId))
                    .addParams("parkCarId", String.valueOf(parkCarId))
                    .addParams("projectId", String.valueOf(projectId))
                    .addParams("carType", carType)
                    .build().execute(new StringCallback() {

                @Override
                public void onError(Call call, Exception e, int id) {
                    KLog.e(e.getMessage());
                    // ButterKnife's unbind in onDestroy nulls the bound views, so a reply that
                    // arrives after the screen is gone returns here without touching the UI.
                    if (mLoadingLayout == null) {
                        return;
                    }
                    mLoadingLayout.setStatus(LoadingLayout.Error);

                }

                @Override
                public void onResponse(String response, int id) {

                    KLog.e(response);
                    if (mLoadingLayout == null) {
                        return;
                    }
                    if (!TextUtils.isEmpty(response)) {
                        JSONObject jsonObject = JSON.parseObject(response);
                        String msg = jsonObject.getString("msg");
                        String code = jsonObject.getString("code");
                        // Only code "0" with a non-empty "object" fills the screen; any other code
                        // shows the server message, yet the layout is still set to Success below.
                        if (TextUtils.equals("0", code)) {
                            if (!TextUtils.isEmpty(jsonObject.getString("object"))) {
                                CarCheckResult obj = JSON.parseObject(jsonObject.getString("object"), CarCheckResult.class);
                                KLog.e("111111获取mExclusiveFlag: " + obj.getParkCar().getExclusiveFlag());
                                int checkStatus = obj.getParkCar().getCheckStatus();
                                String checkStatusName = obj.getParkCar().getCheckStatusName();
                                if (!TextUtils.isEmpty(checkStatusName)) {
                                    tvCheckStatus.setText(checkStatusName);
                                }

                                // Status mapping: -2 and -1 use the error colour, 0 the
                                // in-progress colour, and each shows the button in view mode; 1
                                // uses the finished colour and hides the button, so no edit is
                                // possible. Any other value leaves the button as the layout
                                // defines it.
                                if (checkStatus == -2) {
                                    tvCheckStatus.setTextColor(getResources().getColor(R.color.text_status_error));
                                    btnEdit2Submit.setVisibility(View.VISIBLE);
                                    btnEdit2Submit.setText("修改");
                                } else if (checkStatus == 1) {
                                    tvCheckStatus.setTextColor(getResources().getColor(R.color.text_status_finish));
                                    btnEdit2Submit.setVisibility(View.GONE);
                                } else if (checkStatus == 0) {
                                    tvCheckStatus.setTextColor(getResources().getColor(R.color.text_status_ing));
                                    btnEdit2Submit.setVisibility(View.VISIBLE);
                                    btnEdit2Submit.setText("修改");
                                } else if (checkStatus == -1) {
                                    tvCheckStatus.setTextColor(getResources().getColor(R.color.text_status_error));
                                    btnEdit2Submit.setVisibility(View.VISIBLE);
                                    btnEdit2Submit.setText("修改");
                                }

                                // Runs after the button label is set, so the label's mode is
                                // already in place when fillData builds the grid.
                                fillData(obj);
                            }

                        } else {
                            showErrorToast(act, msg);
                        }
                        mLoadingLayout.setStatus(LoadingLayout.Success);
                    } else {
                        mLoadingLayout.setStatus(LoadingLayout.Error);
                    }
                }
            });


        } else {
            mLoadingLayout.setStatus(LoadingLayout.No_Network);
        }
    }

    private void fillData(CarCheckResult obj) {

        // Replaces the parkInfoId from the launch extras with the server's value, which is the one
        // sent on resubmit.
        parkInfoId = obj.getParkCar().getParkInfoId();
        mExclusiveFlag = obj.getParkCar().getExclusiveFlag();
        String roomName = obj.getParkCar().getRoomName();
        roomId = obj.getParkCar().getRoomId();
        KLog.e("获取详情的roomId: " + roomId);
        mOwner = obj.getParkCar().getOwner();
        mMobile = obj.getParkCar().getMobile();
        isOwner = obj.getParkCar().getIsOwner();
        String checkStatusName = obj.getParkCar().getCheckStatusName();
        int checkStatus = obj.getParkCar().getCheckStatus();
        images = obj.getParkCar().getImages();
        CarCheckResult.ParkCarDTO.ParkInfoDTO parkInfo = obj.getParkCar().getParkInfo();
        // With no images the picture section stays hidden and the adapter is never created.
        if (!TextUtils.isEmpty(images)) {
            tvCardTips.setVisibility(View.VISIBLE);
            viewPicture.setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.VISIBLE);
            viewRecyclerview.setVisibility(View.VISIBLE);

            //封装list
            if (images.contains(",")) {
                String[] split = images.split(",");
                for (String image : split) {
                    ImageItem item = new ImageItem();
                    item.path = image;
                    // ImageItem gets this fixed text as its mime type.
                    item.mimeType = "mime_type";
                    selImageList.add(item);
                }
            } else {
                ImageItem item = new ImageItem();
                item.path = images;
                item.mimeType = "mime_type";
                selImageList.add(item);
            }
            // The limits are read only in this branch, just before initGridPic builds the adapter
            // with mPhotoNeedMax as its cap.
            mPhotoNeedMax = parkInfo.getPhotoNeedMax();
            mPhotoNeedMin = parkInfo.getPhotoNeedMin();
            initGridPic();
        } else {
            //没有图片：隐藏recyclerView/tv_card_tips
            tvCardTips.setVisibility(View.GONE);
            viewPicture.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.GONE);
            viewRecyclerview.setVisibility(View.GONE);
            // Clears pictures left over in the list when the reply has none.
            if (selImageList != null && selImageList.size() > 0) {
                selImageList.clear();
            }

        }
        String parkName = obj.getParkCar().getParkName();
        String photoNeedTip = parkInfo.getPhotoNeedTip();

        /*---- 房屋框 ---*/
        mRoomNeedFlag = parkInfo.getIsRoomBind();
        String roomNeedTip = parkInfo.getRoomNeedTip();

        KLog.e("mRoomNeedFlag; " + mRoomNeedFlag + "  roomName: " + roomName);
        // Flag 0 hides the room row and its divider; otherwise it shows the room name, or the
        // server's hint when no room is set.
        if (mRoomNeedFlag == 0) {
            //隐藏框select_house
            llHouse.setVisibility(View.GONE);
            viewHouse.setVisibility(View.GONE);
        } else {
            //显示补充信息
            llHouse.setVisibility(View.VISIBLE);
            viewHouse.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(roomName)) {
                tvHouse.setText(roomName);
            } else {
                //显示提示语
                tvHouse.setHint(roomNeedTip);
            }
        }

        tvOwnerName.setText(mOwner);
        tvPhone.setText(mMobile);
        // remark is assigned only when resubmitting, so on first load this shows whatever remark
        // already holds.
        tvPs.setText(remark);
        tvCardTips.setText(photoNeedTip);

        // Sets the status text again from the reply, after initData has already applied its
        // colour.
        tvCheckStatus.setText(checkStatusName);
    }

    /**
     * The title depends on carType: "1" gets the month-card title and any other value the vehicle
     * title. The three text fields start non-focusable, so they stay read-only until the edit
     * button is pressed.
     */
    private void initView() {
        if (TextUtils.equals("1", carType)) {
            mTitle.setText(getResources().getString(R.string.title_monthcar_detil));
        } else {
            mTitle.setText(getResources().getString(R.string.vehicle_detil));
        }

        //车牌类别
        tvCarName.setText(parkName);
        //车牌号
        tvCarNum.setText(carNum);

        //设置EditText不可编辑状态
        tvPhone.setFocusableInTouchMode(false);
        tvPhone.setFocusable(false);
        tvOwnerName.setFocusableInTouchMode(false);
        tvOwnerName.setFocusable(false);
        tvPs.setFocusableInTouchMode(false);
        tvPs.setFocusable(false);
    }

    /**
     * Reads the launch extras written by enterIntoBundle; any key that is missing yields null.
     */
    private void initIntent() {
        parkName = getIntent().getStringExtra("parkName");
        carNum = getIntent().getStringExtra("carNum");
        parkCarId = getIntent().getStringExtra("parkCarId");
        parkInfoId = getIntent().getStringExtra("parkInfoId");
        carType = getIntent().getStringExtra("carType");
        projectId = getIntent().getStringExtra("projectId");
    }


    /**
     * Static launcher: the extra keys match those read in initIntent, although the parameter order
     * differs from the order the extras are written in.
     */
    public static void enterIntoBundle(Context mContext, String parkCarId, String parkName,
                                       String carNum, String parkInfoId, String carType, String projectId) {
        Intent intent = new Intent(mContext, MonthCardDetilActivity.class);
        intent.putExtra("parkCarId", parkCarId);
        intent.putExtra("carNum", carNum);
        intent.putExtra("parkName", parkName);
        intent.putExtra("parkInfoId", parkInfoId);
        intent.putExtra("carType", carType);
        intent.putExtra("projectId", projectId);
        mContext.startActivity(intent);
    }

    @OnClick({R.id.id_include_head_goback})
    void onClick(View view) {
        // Only the header's back view is bound here, and it closes the screen.
        switch (view.getId()) {
            case R.id.id_include_head_goback:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        // Unbinds before super.onDestroy; unbinding is what nulls the views that the network
        // callbacks check.
        bind.unbind();
        super.onDestroy();
    }

    /**
     * 点击图片的回调
     *
     * @param view
     * @param position
     */
    @Override
    public void onItemClick(View view, int position) {
        // In view mode, taps only show a hint. In edit mode, tapping a picture (request code 200)
        // or the add tile (request code 100) both ask for camera and storage permission and then
        // open the picker.
        String str = btnEdit2Submit.getText().toString();
        if (TextUtils.equals("修改", str)) {
            showSuccessToast(act, "请点击修改按钮，再修改图片内容！");
        } else if (TextUtils.equals("重新申请", str)) {
            if (position != IMAGE_ITEM_ADD) {
                AndPermission.with(this)
                        .requestCode(200)
                        .permission(PermissionsConfig.CAMERA, PermissionsConfig.STORAGE)
                        .rationale(new RationaleListener() {
                            @Override
                            public void showRequestPermissionRationale(int requestCode, final Rationale rationale) {
                                //为什么需要权限
                                PermissionTipsDialog.getDefault().showRationalePermission(rationale, act);
                            }
                        })
                        .callback(new PermissionListener() {
                            @Override
                            public void onSucceed(int requestCode, @NonNull List<String> grantPermissions) {
                                // onSucceed still checks that the permissions are actually held;
                                // if they are not, it shows the dialog for permanently denied
                                // permissions.
                                if (AndPermission.hasPermission(act, grantPermissions)) {
                                    // Your permission request success.
                                    // 存储权限和相机权限都已获取到
                                    if (requestCode == 200) {
                                        try {
                                            // The picker may return only as many pictures as are
                                            // still free; for example, with a maximum of 3 and 1
                                            // already chosen, it allows 2.
                                            ImagePicker.getInstance().setSelectLimit(mPhotoNeedMax - selImageList.size());
                                            Intent intent1 = new Intent(act, ImageGridActivity.class);
                                            intent1.putExtra(ImageGridActivity.EXTRAS_TAKE_PICKERS, false); // 默认不是直接打开相机
                                            startActivityForResult(intent1, REQUEST_CODE_SELECT);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                } else {
                                    //权限被彻底拒绝
                                    PermissionTipsDialog.getDefault().showNeverAskPermission(act);
                                }
                            }

                            @Override
                            public void onFailed(int requestCode, @NonNull List<String> deniedPermissions) {
                                // 有用户拒绝授权，需要告知用户
                                if (AndPermission.hasAlwaysDeniedPermission(act, deniedPermissions)) {
                                    // 用户选择了"以后不再询问"，需要引导用户到设置中手动打开权限
                                    PermissionTipsDialog.getDefault().showNeverAskPermission(act);

                                } else {
                                    showSuccessToast(act, "拒绝拍照和使用存储权限，导致选择拍摄照片不可使用！");
                                }
                            }
                        }).start();

            } else {

                // The add tile takes the same permission path as a picture tap, with its own
                // request code, which onSucceed checks before opening the picker.
                AndPermission.with(this)
                        .requestCode(100)
                        .permission(PermissionsConfig.CAMERA, PermissionsConfig.STORAGE)
                        .rationale(new RationaleListener() {
                            @Override
                            public void showRequestPermissionRationale(int requestCode, final Rationale rationale) {
                                //为什么需要权限
                                PermissionTipsDialog.getDefault().showRationalePermission(rationale, act);
                            }
                        })
                        .callback(new PermissionListener() {
                            @Override
                            public void onSucceed(int requestCode, @NonNull List<String> grantPermissions) {

                                if (AndPermission.hasPermission(act, grantPermissions)) {
                                    // Your permission request success.
                                    // 存储权限和相机权限都已获取到
                                    if (requestCode == 100) {
                                        //传递已经选择的张数limit
                                        ImagePicker.getInstance().setSelectLimit(mPhotoNeedMax - selImageList.size());
                                        Intent intent1 = new Intent(act, ImageGridActivity.class);
                                        intent1.putExtra(ImageGridActivity.EXTRAS_TAKE_PICKERS, false); // 默认不是直接打开相机
                                        startActivityForResult(intent1, REQUEST_CODE_SELECT);
                                    }
                                } else {
                                    //权限被彻底拒绝
                                    PermissionTipsDialog.getDefault().showNeverAskPermission(act);
                                }
                            }

                            @Override
                            public void onFailed(int requestCode, @NonNull List<String> deniedPermissions) {
                                // 有用户拒绝授权，需要告知用户
                                if (AndPermission.hasAlwaysDeniedPermission(act, deniedPermissions)) {
                                    // 用户选择了"以后不再询问"，需要引导用户到设置中手动打开权限
                                    PermissionTipsDialog.getDefault().showNeverAskPermission(act);

                                } else {
                                    showSuccessToast(act, "拒绝拍照和使用存储权限，导致选择拍摄照片不可使用！");
                                }
                            }
                        }).start();
            }

        }


    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Picked pictures are appended only while the list is below mPhotoNeedMax; the check uses
        // the count before appending, and the picker limit set in onItemClick bounds how many come
        // back.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            //添加图片返回
            if (data != null && requestCode == REQUEST_CODE_SELECT) {
                imagesBack = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                if (imagesBack != null) {
                    if (selImageList != null && selImageList.size() < mPhotoNeedMax) {
                        selImageList.addAll(imagesBack);
                        adapter.setImages(selImageList);
                    } else {
                        showSuccessToast(act, "只能选择" + mPhotoNeedMax + "张图片哦~");
                    }

                }
            }

        } else if (resultCode == ImagePicker.RESULT_CODE_BACK) {
            //预览图片返回
            if (data != null && requestCode == REQUEST_CODE_PREVIEW) {
                // The preview result replaces the list: it is cleared first, so the size check
                // below compares against 0.
                imagesBack = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_IMAGE_ITEMS);
                if (imagesBack != null) {
                    //清除其他图片
                    selImageList.clear();

                    if (selImageList != null && selImageList.size() < mPhotoNeedMax) {
                        selImageList.addAll(imagesBack);
                        adapter.setImages(selImageList);
                    } else {
                        showSuccessToast(act, "只能选择" + mPhotoNeedMax + "张图片哦~");
                    }
                }
            }
        } else if (resultCode == RESULT_CODE_MONTHCARD) {
            //房屋选择返回
            String roomName = data.getStringExtra("roomName");
            roomId = data.getStringExtra("roomId");
            KLog.e("返回的roomId: " + roomId);
            tvHouse.setText(roomName);
        }
    }


    /**
     * 单独一个方法去上传图片，先判断是否有需要上传的图片 ,上传完后提交服务端
     */
    private void upLoadImg() {
        // Every picture must end up as a URL before the resubmit. Local files are compressed and
        // uploaded one request each, http paths are added directly, and whichever addition brings
        // imgUrlList up to selImageList's size triggers retrySubmitInfo.
        if (imgUrlList != null && imgUrlList.size() > 0) {
            imgUrlList.clear();
        }
        // Upload token from SPUtils, with an empty-string default when none is stored.
        String token = (String) SPUtils.get(act, "token", "");
        showPDialog();
        for (int i = 0; i < selImageList.size(); i++) {
            String path = selImageList.get(i).path;

            if (!path.startsWith("http")) {
                // Each local file is compressed by CompressHelper, and the compressed copy is what
                // gets uploaded.
                File file = CompressHelper.getDefault(this).compressToFile(new File(path));
                String filepath = file.getAbsolutePath();
                OkHttpUtils.post()
                        .url("https://203.0.113.1/viewlife/user/uploadImageAction.action")
                        .addFile("file", filepath, file)
                        .addParams("token", token)
                        .build()
                        .execute(new StringCallback() {
                            @Override
                            public void onError(Call call, Exception e, int id) {
                                // A failed upload only hides the dialog; the count never reaches
                                // the list size, so no resubmit happens.
                                KLog.e(e.getMessage());
                                hidePDialog();
                            }

                            @Override
                            public void onResponse(String response, int id) {

                                KLog.e(response);

                                JSONObject jsonResult = JSONParse.GetResultMap(response);
                                // The parsed reply carries a SUCCESS flag, with the new URL under
                                // result.url on success and a message under ERROR on failure.
                                if (jsonResult.getBoolean("SUCCESS")) {

                                    JSONObject jsonUrl = jsonResult.getJSONObject("result");
                                    String url = jsonUrl.getString("url");
                                    //集合
                                    imgUrlList.add(url);

                                    KLog.e("上传图片后获得地址：" + url);
                                    // For example, with three pictures, one http and two local,
                                    // the http path brings the count to 1 and the second upload
                                    // reply to finish brings it to 3, which triggers the resubmit.
                                    if (imgUrlList != null && imgUrlList.size() == selImageList.size()) {
                                        //开始拼接字符串
                                        StringBuilder builder = new StringBuilder();
                                        for (String imgUrl : imgUrlList) {
                                            builder.append(imgUrl);
                                            builder.append(",");
                                        }
                                        images = (builder.toString());
                                        KLog.e("拼接的地址1：" + images);

                                        retrySubmitInfo();
                                    }


                                } else {
                                    // A rejected upload hides the dialog and shows the server
                                    // error; with one URL missing, the count check never fires.
                                    hidePDialog();
                                    showErrorToast(act, jsonResult.getString("ERROR"));
                                }
                            }

                        });
            } else {
                //网络图片
                //集合
                imgUrlList.add(path);
                // An http path can also be the last entry needed, in which case it triggers the
                // resubmit itself.
                if (imgUrlList != null && imgUrlList.size() == selImageList.size()) {
                    //开始拼接字符串
                    StringBuilder builder = new StringBuilder();
                    for (String imgUrl : imgUrlList) {
                        builder.append(imgUrl);
                        builder.append(",");
                    }
                    images = (builder.toString());
                    KLog.e("拼接的地址2：" + images);
                    retrySubmitInfo();

                }
            }


        }
    }


}
