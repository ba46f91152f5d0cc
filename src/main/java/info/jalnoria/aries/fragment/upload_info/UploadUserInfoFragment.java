/*
 * Collects personal details and ID-card photos for the people tied to one chosen room, then
 * uploads the photos and submits all entries in one request. Tapping the house field fetches
 * buildings and rooms, shows a two-level picker, and then loads any saved entries for the chosen
 * room into the form. The form is a list of blocks: the fixed first block plus blocks added at
 * runtime. Each block's state lives at the same index in llList, imagesList, imgListArray,
 * adapterArrayList and mIds, and mInfoIndex counts the blocks. Submitting runs upLoadImg, which
 * uploads each block's local images and calls doAddInfo once the last pending upload has replied.
 * Image picking keeps the target block in mImgIndex and mAdapter between the picker launch and
 * onActivityResult.
 */
package info.jalnoria.aries.fragment.upload_info;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bigkoo.pickerview.OptionsPickerView;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.view.CropImageView;
import com.nanchen.compresshelper.CompressHelper;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.socks.library.KLog;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.PermissionListener;
import com.yanzhenjie.permission.Rationale;
import com.yanzhenjie.permission.RationaleListener;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import info.jalnoria.aries.R;
import info.jalnoria.aries.bean.Decoration.DecorationBean;
import info.jalnoria.aries.bean.village.RoomBean;
import info.jalnoria.aries.event.WyIntoPayDoneEvent;
import info.jalnoria.aries.fragment.BaseFragment;
import info.jalnoria.aries.model.intoupload.IntoUserInfoModel;
import info.jalnoria.aries.net.IConstants;
import info.jalnoria.aries.utils.SPUtils;
import info.jalnoria.aries.utils.network.NetworkUtils;
import info.jalnoria.aries.utils.permission.PermissionTipsDialog;
import info.jalnoria.aries.utils.permission.PermissionsConfig;
import info.jalnoria.aries.wxphotopick.imgloader.GlideImageLoader;
import info.jalnoria.aries.wxphotopick.imgloader.ImagePickerNewWithDeleteAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

/**
 * 上传业主信息
 */
@NBSInstrumented
public class UploadUserInfoFragment extends BaseFragment implements IConstants {

    /**
     * Views of the fixed first block, bound in onCreateView. getUserInfoData writes loaded row 0
     * into them, and onClick checks the name, address and mobile fields before it starts an
     * upload.
     */
    @BindView(R.id.tv_name)
    EditText tvName;
    @BindView(R.id.tv_address)
    EditText tvAddress;
    @BindView(R.id.tv_mobile)
    EditText tvMobile;
    @BindView(R.id.tv_emergency_mobile)
    EditText tvEmergencymobile;
    @BindView(R.id.tv_idenumber)
    EditText tvIdenumber;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    /**
     * Shows "building room" after a picker selection. onClick treats empty text here as no room
     * chosen, even when roomId was restored from SPUtils.
     */
    @BindView(R.id.tv_house)
    TextView tvHouse;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    /**
     * Container that receives every block added by addInfoLayout. Blocks after the first are also
     * removed from it on delete or on reload.
     */
    @BindView(R.id.root_ll)
    LinearLayout rootLl;
    @BindView(R.id.private_next)
    Button privateNext;
    /**
     * List given to the first block's adapter when it is created. Later updates to that block go
     * through imagesList.get(0) and setImages instead.
     */
    private ArrayList<ImageItem> selImageList;
    /**
     * Cap on images per block. It is passed to every adapter and enforced when picker results are
     * merged in onActivityResult.
     */
    private int maxImgCount = 2;               //允许选择图片最大数
    private static final int RequestCode_Auth = 0x19;
    public static final int IMAGE_ITEM_ADD = -1;
    /**
     * Request code used for every picker launch. onActivityResult accepts it only together with
     * result code 1004.
     */
    public static final int REQUEST_CODE_SELECT = 100;
    /**
     * Matched in onActivityResult only together with result code 1005 and the "extra_image_items"
     * extra.
     */
    public static final int REQUEST_CODE_PREVIEW = 101;
    ArrayList<ImageItem> images = null;
    private List<String> imgUrlList = new ArrayList<>();
    private int FLAGS_REPAIR_PRIVATE = 0x4E78;
    private int REQ_REPAIR_PRIVATE = 0x4E35;
    private int RES_PRIVATE_MYHOUSE = 0x753A;
    /**
     * Room the entries belong to. It is restored from SPUtils key "upload_roomId" in initView and
     * replaced by each picker selection. It is sent with the user-info query, with every submitted
     * row, and with the CheckResultsActivity intent.
     */
    private String roomId;
    private DecorationBean decorationBean;
    /**
     * Number of blocks on screen, starting at 1 for the fixed block. addInfoLayout raises it,
     * delete lowers it, and a reload resets it. upLoadImg loops over this count, so it must stay
     * equal to llList.size().
     */
    private int mInfoIndex = 1;//人员信息数量
    /**
     * The fixed first block. It stays at index 0 of llList and is never removed from rootLl.
     */
    @BindView(R.id.ll_layout1)
    LinearLayout ll_layout1 ;

    /**
     * Index of the block whose picker was opened last. onActivityResult appends the returned
     * images to imagesList at this index.
     */
    private int mImgIndex = 0;
    private ArrayList<String> nameList = new ArrayList<>();//姓名
    private ArrayList<String> roomIdList = new ArrayList<>();//房产id
    private ArrayList<String> mobileList = new ArrayList<>();//电话号码
    private ArrayList<String> addressList = new ArrayList<>();//地址
    private ArrayList<String> carNumberList = new ArrayList<>();//车牌号
    private ArrayList<String> upImgList = new ArrayList<>();//上传的正面图
    private ArrayList<String> downImgList = new ArrayList<>();//上传的反面图
    /**
     * Block views in screen order. Index i here matches index i of imagesList, imgListArray,
     * adapterArrayList and mIds, so every add or remove must touch all five lists.
     */
    private ArrayList<LinearLayout> llList = new ArrayList<>();
    /**
     * Adapter of the block whose picker was opened last, set together with mImgIndex before the
     * launch. onActivityResult refreshes only this adapter.
     */
    private ImagePickerNewWithDeleteAdapter mAdapter;//当前adapter
    private ArrayList<ImagePickerNewWithDeleteAdapter> adapterArrayList = new ArrayList<>();//adapter 集合
    /**
     * Per-block strings filled by upLoadImg and concatenated by doAddInfo. A kept remote path is
     * stored with ";" appended, and a path returned by the upload endpoint is stored as returned.
     */
    private ArrayList<List<String>> imgListArray = new ArrayList<>();
    /**
     * Per-block server id, set from loaded rows and "" for blocks created locally. doAddInfo
     * copies it into the submitted row.
     */
    private ArrayList<String> mIds = new ArrayList<>();//人员信息id
    private Activity act;
    private String mProjectId;
    /**
     * Picker data filled by getRoomData, all indexed by building position: building names here,
     * room names per building in options2Items, and the matching ids in buildIds and roomIds.
     * showPopWindow maps the chosen positions back to ids through the same indices.
     */
    private ArrayList<String> options1Items = new ArrayList<>(); //楼栋
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();    //房产
    private ArrayList<String> buildIds = new ArrayList<>();
    private ArrayList<ArrayList<String>> roomIds = new ArrayList<>();
    /**
     * Per-block images shown by the adapters. A path is either an http URL loaded from the server
     * or a local file from the picker.
     */
    private ArrayList<ArrayList<ImageItem>> imagesList = new ArrayList<>();
    /**
     * Rows from the last successful user-info query, cleared before each refill.
     */
    private List<IntoUserInfoModel> intoUserInfoModels = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        // ButterKnife.bind must run before initView, because initView uses mRecyclerView and
        // ll_layout1. act must also be set first, since every helper uses it as the context.
        View rootView = layoutInflater.inflate(R.layout.activity_upload_ownerinfo, viewGroup, false);
        ButterKnife.bind(this, rootView);
        act = getActivity();
        initView();
        return rootView;
    }

    private void initView() {

        // Keeps the keyboard closed when the form opens, so the first EditText does not pop it up.
        act.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);// 软键盘默认隐藏
        // The ImagePicker instance is configured here, before any block can launch the picker.
        initImgPicker();
        selImageList = new ArrayList<>();
        mAdapter = new ImagePickerNewWithDeleteAdapter(act, selImageList, maxImgCount);
        int img_index = 0;
        initPhotoPick(mAdapter, mRecyclerView, img_index);
        // Slot 0 belongs to ll_layout1 in imagesList, imgListArray and adapterArrayList. mIds gets
        // its placeholder at the end of initView.
        imagesList.add(new ArrayList<ImageItem>());
        imgListArray.add(new ArrayList<String>());
        adapterArrayList.add(mAdapter);

        llList.add(ll_layout1);
        // Restores the last selected room, defaulting to "" when none is stored. tvHouse stays
        // empty, so onClick still asks for a room until one is picked in this view.
        roomId= (String) SPUtils.get(act,"upload_roomId","");

        // Shown on every view creation, as a prompt to start by choosing a room.
        showErrorToast(act, "请选择房产");

        // Placeholder id for block 0; this completes the five parallel slots at index 0.
        mIds.add("");
    }

    /**
     * Wires one block's adapter: a delete callback, a tap callback that launches the picker, and a
     * 4-column grid. img_index is captured by the listeners, which is why addInfoLayout's delete
     * handler calls this again for blocks whose index shifted.
     */
    private void initPhotoPick(ImagePickerNewWithDeleteAdapter pickerAdapter, RecyclerView recyclerView, int img_index) {
        /** mAdapter删除回调 **/
        pickerAdapter.setOnItemChildViewClickListener(new ImagePickerNewWithDeleteAdapter.OnRecyclerViewItemChildViewClickListener() {
            @Override
            public void onItemChildViewClick(View view, int position) {
                // 直接删除选中的图片并刷新
                imagesList.get(img_index).remove(position);
                pickerAdapter.setImages(imagesList.get(img_index));
                pickerAdapter.notifyDataSetChanged();
            }
        });

        pickerAdapter.setOnItemClickListener(new ImagePickerNewWithDeleteAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Any position other than -1 uses request code 300 and passes the block's current
                // images as the "IMAGES" extra. Position -1, the value of IMAGE_ITEM_ADD, uses
                // code 200 and passes "TAKE" false instead.
                if (position != -1) {
                    int requestCode = 300;
                    // Camera and storage must both be granted before the picker opens. The
                    // rationale listener explains the request, and onFailed chooses between a
                    // settings hint and a plain notice.
                    AndPermission.with(act).requestCode(requestCode)
                            .permission(PermissionsConfig.CAMERA, PermissionsConfig.STORAGE)
                            .rationale(new RationaleListener() {
                                @Override
                                public void showRequestPermissionRationale(int requestCode, Rationale rationale) {
                                    PermissionTipsDialog.getDefault().showRationalePermission(rationale, act);
                                }
                            })
                            .callback(new PermissionListener() {
                                @Override
                                public void onSucceed(int requestCode, @NonNull List grantedPermissions) {
                                    // Checks again that every granted permission really holds,
                                    // since some devices report success without granting.
                                    // Otherwise the never-ask dialog is shown.
                                    if (AndPermission.hasPermission(act, grantedPermissions)) {//用户点击同意后所有权限符合要求
                                        switch (requestCode) {
                                            case 300://照片（相机）
                                                // The target block and its adapter are recorded
                                                // before the launch, because onActivityResult reads
                                                // only these two fields to decide where the returned
                                                // images go.
                                                mImgIndex = img_index;
                                                mAdapter = pickerAdapter;
                                                Intent intent1 = new Intent(act, ImageGridActivity.class);
                                                // Passes the block's current images so the picker
                                                // opens with them.
                                                intent1.putExtra("IMAGES", imagesList.get(img_index));
                                                startActivityForResult(intent1, REQUEST_CODE_SELECT);
                                                break;
                                        }
                                    } else {//用户没有授予权限或者权限授权出现异常
                                        PermissionTipsDialog.getDefault().showNeverAskPermission(act);
                                    }
                                }

                                @Override
                                public void onFailed(int requestCode, @NonNull List deniedPermissions) {
                                    // Permissions denied with "don't ask again" can only be
                                    // granted from settings, so that dialog is shown. A plain
                                    // denial gets the explanatory alert instead.
                                    if (AndPermission.hasAlwaysDeniedPermission(act, deniedPermissions)) {//（包含不再提示的权限）
                                        PermissionTipsDialog.getDefault().showNeverAskPermission(act);
                                    } else {
                                        switch (requestCode) {
                                            case 300://照片（相机）
                                                showIncompleteAlertDialog(act, "拒绝拍照和使用存储权限，导致选择拍摄照片不可使用！");
                                                break;
                                        }
                                    }
                                }
                            }).start();
                } else {
                    // 跳转到拍照界面
                    int requestCode = 200;
                    AndPermission.with(act).requestCode(requestCode)
                            .permission(PermissionsConfig.CAMERA, PermissionsConfig.STORAGE)
                            .rationale(new RationaleListener() {
                                @Override
                                public void showRequestPermissionRationale(int requestCode, Rationale rationale) {
                                    PermissionTipsDialog.getDefault().showRationalePermission(rationale, act);
                                }
                            })
                            .callback(new PermissionListener() {
                                @Override
                                public void onSucceed(int requestCode, @NonNull List grantedPermissions) {
                                    if (AndPermission.hasPermission(act, grantedPermissions)) {//用户点击同意后所有权限符合要求
                                        switch (requestCode) {
                                            case 200://照片（相机）
                                                mImgIndex = img_index;
                                                mAdapter = pickerAdapter;
                                                Intent intent1 = new Intent(act, ImageGridActivity.class);
                                                // Opens the image grid rather than going straight to
                                                // the camera.
                                                intent1.putExtra("TAKE", false); // 是否是直接打开相机
                                                startActivityForResult(intent1, REQUEST_CODE_SELECT);
                                                break;
                                        }
                                    } else {//用户没有授予权限或者权限授权出现异常
                                        PermissionTipsDialog.getDefault().showNeverAskPermission(act);
                                    }
                                }

                                @Override
                                public void onFailed(int requestCode, @NonNull List deniedPermissions) {
                                    if (AndPermission.hasAlwaysDeniedPermission(act, deniedPermissions)) {//（包含不再提示的权限）
                                        PermissionTipsDialog.getDefault().showNeverAskPermission(act);
                                    } else {
                                        switch (requestCode) {
                                            case 200://照片（相机）
                                                showIncompleteAlertDialog(act, "拒绝拍照和使用存储权限，导致选择拍摄照片不可使用！");
                                                break;
                                        }
                                    }
                                }
                            }).start();


                }
            }
        });

        //recyclerView部分
        recyclerView.setLayoutManager(new GridLayoutManager(act, 4));
        // The grid's size does not depend on adapter content changes, so RecyclerView can skip
        // re-measuring on updates.
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(pickerAdapter);
    }

    //初始化选择图片控件
    private void initImgPicker() {
        // Picker settings are global to the ImagePicker instance, so they apply to every block.
        // The select limit of 2 equals maxImgCount, and cropping is disabled.
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoader());   //设置图片加载器
        imagePicker.setShowCamera(true);                      //显示拍照按钮
        imagePicker.setCrop(false);                        //禁止裁剪(默认允许)
        imagePicker.setSaveRectangle(true);                   //是否按矩形区域保存
        imagePicker.setSelectLimit(2);                    //选中数量限制
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);  //裁剪框的形状
        imagePicker.setFocusWidth(800);                       //裁剪框的宽度。单位像素（圆形自动取宽高最小值）
        imagePicker.setFocusHeight(800);                      //裁剪框的高度。单位像素（圆形自动取宽高最小值）
        imagePicker.setOutPutX(1000);                         //保存文件的宽度。单位像素
        imagePicker.setOutPutY(1000);                         //保存文件的高度。单位像素
    }


    /**
     * 重新根据select选择查询数据
     */
    private void getUserInfoData() {

        // Defaults to 0 when no user id is stored.
        int userId = (int) SPUtils.get(act, "userId", 0);

        // When offline, nothing is sent and no message is shown.
        if (NetworkUtils.isAvailable(act)) {
            showPDialog();
            OkHttpUtils.post()
                    .url("https://oa.estate.example/newerp/app/wyinto/getIntoUserInfo")
                    .addParams("roomId", roomId)
                    .addParams("userId", String.valueOf(userId))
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
                            hidePDialog();
                            // An empty or non-JSON reply is ignored without a message.
                            if (!TextUtils.isEmpty(response) && isGoodJson(response)) {
                                JSONObject jsonObject = JSON.parseObject(response);
                                String resCode = jsonObject.getString("resCode");
                                String resMsg = jsonObject.getString("resMsg");
                                String obj = jsonObject.getString("obj");

                                // Only a resCode of exactly "1" counts as success here, as in
                                // doAddInfo.
                                if ("1".equals(resCode)) {
                                    // obj holds a JSON array of rows, one per person saved for
                                    // roomId.
                                    List<IntoUserInfoModel> intoUserInfoModels_need = JSON.parseArray(obj, IntoUserInfoModel.class);

                                    // Old rows and added blocks are dropped before the new ones
                                    // are added, so picking another room does not pile up entries.
                                    // Row 0 reuses the fixed block and its adapter at index 0 of
                                    // adapterArrayList. Every later row gets a fresh block from
                                    // addInfoLayout, which appends the adapter and image list read
                                    // below at index i.
                                    if ((UploadUserInfoFragment.this.intoUserInfoModels != null && UploadUserInfoFragment.this.intoUserInfoModels.size() > 0)
                                            || (intoUserInfoModels_need != null && intoUserInfoModels_need.size() > 0)) {
                                        UploadUserInfoFragment.this.intoUserInfoModels.clear();
                                        for (int k = 1; k < llList.size(); k++) {
                                            rootLl.removeView(llList.get(k));
                                        }
                                        llList.subList(1, llList.size()).clear();
                                        adapterArrayList.subList(1, adapterArrayList.size()).clear();
                                        imagesList.subList(1, imagesList.size()).clear();
                                        imgListArray.subList(1, imgListArray.size()).clear();
                                        mIds.subList(1, mIds.size()).clear();
                                        imagesList.get(0).clear();
                                        imgListArray.get(0).clear();
                                        mIds.set(0, "");
                                        mInfoIndex = 1;
                                        adapterArrayList.get(0).notifyDataSetChanged();
                                    }
                                    // Row order sets block order: row i fills block i.
                                    UploadUserInfoFragment.this.intoUserInfoModels.addAll(intoUserInfoModels_need);

                                    for (int i = 0; i <  UploadUserInfoFragment.this.intoUserInfoModels.size(); i++) {

                                        IntoUserInfoModel intoUserInfoModel =  UploadUserInfoFragment.this.intoUserInfoModels.get(i);
                                        // upCardImg holds all image paths joined by ";". For
                                        // example, "u1;u2;" splits into ["u1","u2"], because
                                        // String.split drops trailing empty strings.
                                        String[] imgArrays = intoUserInfoModel.getUpCardImg().split(";");
                                        if (i > 0) {
                                            // After the reset the lists hold only slot 0, so for
                                            // row i addInfoLayout appends exactly slot i.
                                            // mIds.set(i) below relies on that appended
                                            // placeholder.
                                            LinearLayout layout = addInfoLayout();
                                            TextView tv_name_n = layout.findViewById(R.id.tv_name);
                                            TextView tv_adress = layout.findViewById(R.id.tv_address);
                                            TextView tv_idnumber = layout.findViewById(R.id.tv_idenumber);
                                            TextView tv_mobile = layout.findViewById(R.id.tv_mobile);
                                            TextView tv_emergencymobile = layout.findViewById(R.id.tv_emergency_mobile);
                                            tv_name_n.setText(intoUserInfoModel.getUserName());
                                            tv_adress.setText(intoUserInfoModel.getUserAdress());
                                            tv_idnumber.setText(intoUserInfoModel.getUserIdCard());
                                            tv_mobile.setText(intoUserInfoModel.getUserTel());
                                            tv_emergencymobile.setText(intoUserInfoModel.getEmeryPhone());
                                            mIds.set(i, intoUserInfoModel.getId());
                                        } else {
                                            // Row 0 goes into the fixed block's bound fields
                                            // instead of a new block.
                                            tvName.setText(intoUserInfoModel.getUserName());
                                            tvAddress.setText(intoUserInfoModel.getUserAdress());
                                            tvMobile.setText(intoUserInfoModel.getUserTel());
                                            tvEmergencymobile.setText(intoUserInfoModel.getEmeryPhone());
                                            tvIdenumber.setText(intoUserInfoModel.getUserIdCard());
                                            mIds.set(0, intoUserInfoModel.getId());
                                        }
                                        for (String imgStr : imgArrays) {
                                            ImageItem imageItem = new ImageItem();
                                            imageItem.path = imgStr;
                                            // Server paths are stored as ImageItem paths.
                                            // upLoadImg later sees that they start with "http" and
                                            // keeps them instead of uploading them again.
                                            imagesList.get(i).add(imageItem);
                                        }
                                        if (i > 0) {
                                            // Passes the filled slot back to that block's adapter
                                            // so the loaded images are drawn.
                                            adapterArrayList.get(i).setImages(imagesList.get(i));
                                            adapterArrayList.get(i).notifyDataSetChanged();
                                        } else {
                                            adapterArrayList.get(i).setImages(imagesList.get(i));
                                            adapterArrayList.get(i).notifyDataSetChanged();
                                        }
                                    }
                                    // Posted after every successful query, even when the room has
                                    // no saved rows.
                                    EventBus.getDefault().post(new WyIntoPayDoneEvent(true));
                                }
                            }
                        }
                    });
        }
    }


    //获取我的房产数据
    private void getRoomData() {
        // Requests the user's buildings and rooms for the room picker.
        int userId = (int) SPUtils.get(act, "userId", 0);
        if (NetworkUtils.isAvailable(act)) {
            showPDialog();
            OkHttpUtils.post()
                    .url("https://oa.estate.example/newerp/app/wyinto/getFloors")
                    .addParams("userId", String.valueOf(userId))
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
                            hidePDialog();
                            if (!TextUtils.isEmpty(response) && isGoodJson(response)) {
                                JSONObject jsonObject = JSON.parseObject(response);
                                String resCode = jsonObject.getString("resCode");
                                String resMsg = jsonObject.getString("resMsg");
                                String obj = jsonObject.getString("obj");

                                if ("1".equals(resCode)) {
                                    List<RoomBean.ObjectBean> objectBeans = JSON.parseArray(obj, RoomBean.ObjectBean.class);
                                    // Old picker data is cleared before refilling, so opening the
                                    // picker again does not duplicate buildings.
                                    if (options1Items.size() != 0) {
                                        options1Items.clear();
                                        options2Items.clear();
                                        buildIds.clear();
                                        roomIds.clear();
                                    }
                                    ArrayList<String> strings;
                                    if (objectBeans != null) {
                                        for (int i1 = 0; i1 < objectBeans.size(); i1++) {

                                            RoomBean.ObjectBean objectBean = objectBeans.get(i1);
                                            options1Items.add(objectBean.getFloorName());
                                            buildIds.add(objectBean.getId());
                                            // Room names and ids are added in the same order, so a
                                            // picker position in options2Items maps to the id at
                                            // the same position in roomIds.
                                            strings = new ArrayList<>();
                                            ArrayList<String> strings2 = new ArrayList<>();
                                            if (objectBean.getRoomList() != null) {
                                                for (int i = 0; i < objectBean.getRoomList().size(); i++) {
                                                    strings.add(objectBean.getRoomList().get(i).getRoomName());
                                                    strings2.add(objectBean.getRoomList().get(i).getId());
                                                }
                                            }
                                            options2Items.add(strings);
                                            roomIds.add(strings2);
                                        }
                                        // The picker opens only after all four lists are filled
                                        // for every building.
                                        showPopWindow();
                                    } else
                                        showErrorToast(act, "获取失败~");
                                } else {
                                    showErrorToast(act, "获取失败~");
                                }
                            } else {
                                showErrorToast(act, "获取失败~");
                            }
                        }
                    });
        }
    }

    /**
     * Builds a linked two-column picker from the lists filled by getRoomData. The selection sets
     * roomId and reloads that room's entries.
     */
    private void showPopWindow() {

        OptionsPickerView pickerView = new OptionsPickerView<String>(act);

        // The true flag links the columns: the room column shows options2Items at the chosen
        // building's index.
        pickerView.setPicker(options1Items, options2Items, true);
        pickerView.setCyclic(false, false, false);
        pickerView.setTitle("选择房产");
        pickerView.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3) {

                //返回的分别是三个级别的选中位置
                String floorName = options1Items.get(options1);
                String roomName = "";
                // A building with no rooms leaves roomName empty, which falls to the else branch:
                // the house text is cleared and an alert is shown.
                if (options2Items.get(options1).size() != 0) {
                    roomName = options2Items.get(options1).get(option2);
                }

                if (!TextUtils.isEmpty(floorName) && !TextUtils.isEmpty(roomName)) {
                    tvHouse.setText(floorName + " " + roomName);
                    String buildId = buildIds.get(options1);
                    // Uses the same two positions as the names. For example, options1 = 1 and
                    // option2 = 0 give the id of the first room of the second building.
                    roomId = roomIds.get(options1).get(option2);
                    // Saved so a recreated fragment restores this room in initView.
                    SPUtils.put(act,"upload_roomId",roomId);
                    // Replaces the blocks with the entries saved for the new room.
                    getUserInfoData();
                } else {
                    tvHouse.setText("");
                    showIncompleteAlertDialog(act, "请您选择房产！");
                }
            }

        });
        pickerView.show();
    }

    //提交添加业主信息
    private void doAddInfo(String imgStr) {
        // Builds one IntoUserInfoModel per block in llList order from the views and imgListArray,
        // then posts the whole list as JSON. It runs only after upLoadImg has refilled
        // imgListArray.
        showPDialog();

        int userId = (int) SPUtils.get(act, "userId", 0);

        //创建返回结果集
        List<IntoUserInfoModel> intoUserInfoAbilities = new ArrayList<>();

        //遍历每条布局
        for (int i = 0; i < llList.size(); i++) {
            LinearLayout linearLayout = llList.get(i);
            // Each block has the same view ids, so the lookups are done inside that block's
            // layout.
            TextView tv_name_n = linearLayout.findViewById(R.id.tv_name);
            TextView tv_address = linearLayout.findViewById(R.id.tv_address);
            TextView tv_idnumber = linearLayout.findViewById(R.id.tv_idenumber);
            TextView tv_mobile = linearLayout.findViewById(R.id.tv_mobile);
            TextView tv_emergencymobile = linearLayout.findViewById(R.id.tv_emergency_mobile);

            IntoUserInfoModel intoUserInfoAbility = new IntoUserInfoModel();

            if (mIds.get(i) != "") {
                intoUserInfoAbility.setId(mIds.get(i));
            }
            intoUserInfoAbility.setUserId(userId);
            intoUserInfoAbility.setRoomId(roomId);
            // The name is sent as typed; the other fields are trimmed.
            intoUserInfoAbility.setUserName(tv_name_n.getText().toString());
            intoUserInfoAbility.setUserAdress(tv_address.getText().toString().trim());
            intoUserInfoAbility.setUserIdCard(tv_idnumber.getText().toString().trim());
            intoUserInfoAbility.setUserTel(tv_mobile.getText().toString().trim());
            intoUserInfoAbility.setEmeryPhone(tv_emergencymobile.getText().toString().trim());


            //创建正面字符串拼接
            StringBuilder upStrs = new StringBuilder();
            upStrs.delete(0, upStrs.length());
            //拼接
            for (int k = 0; k < imgListArray.get(i).size(); k++) {
                upStrs.append(imgListArray.get(i).get(k));
            }
            String upStr = "";
            if (upStrs.length() > 0) {
                upStr = upStrs.toString().trim();
            }
            // One block without images stops the whole submission before any request is sent, and
            // the dialog is dismissed.
            if (TextUtils.isEmpty(upStr)) {
                showErrorToast(act, "请上传身份证正反面图片");
                hidePDialog();
                return;
            }
            // All images of the block go into upCardImg, while backCardImg is always sent as ";".
            intoUserInfoAbility.setUpCardImg(upStr);
            intoUserInfoAbility.setBackCardImg(";");

            intoUserInfoAbilities.add(intoUserInfoAbility);
        }

        // The list is sent as the single "req" form field.
        String json = JSON.toJSONString(intoUserInfoAbilities);

        if (NetworkUtils.isAvailable(act)) {
            OkHttpUtils.post()
                    .url("https://oa.estate.example/newerp/app/wyinto/addIntoUser")
                    .addParams("req", json)
                    .addParams("userId", String.valueOf(userId))
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            // A network failure only dismisses the dialog and shows no message.
                            hidePDialog();
                        }

                        @Override
                        public void onResponse(String response, int id) {

                            hidePDialog();
                            KLog.e(response);

                            AlertDialog.Builder builder = new AlertDialog.Builder(act);
                            builder.setCancelable(false);
                            builder.setTitle("提示：");
                            // An empty or non-JSON reply returns silently, after the dialog was
                            // already dismissed.
                            if (response == null || !isGoodJson(response))
                                return;


                            JSONObject jsonObject = JSON.parseObject(response);
                            String resCode = jsonObject.getString("resCode");
                            String resMsg = jsonObject.getString("resMsg");

                            // A resCode of "1" shows the server message and opens
                            // CheckResultsActivity for the same room. Any other code shows resMsg
                            // as an error.
                            if ("1".equals(resCode)) {

                                showSuccessToast(act, resMsg);

                                Intent intent = new Intent(act, CheckResultsActivity.class);
                                intent.putExtra("roomId", roomId);
                                startActivity(intent);

                            } else {
                                showErrorToast(act, resMsg);
                            }
                        }
                    });

        } else {
            hidePDialog();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == 1004) {
            if (data != null && requestCode == REQUEST_CODE_SELECT) {
                // Worked case: the block holds A and the picker returns [A, B, C]. A is skipped if
                // contains matches it, B is appended to reach 2, and the loop stops before C.
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                if (images != null) {
                    // Appending is skipped once the current block holds maxImgCount images. Below
                    // that, returned images not already in the block are appended until it holds
                    // maxImgCount.
                    if (imagesList.get(mImgIndex) == null || imagesList.get(mImgIndex).size() >= maxImgCount)
                        return;
                    for (ImageItem item : images) {
                        if (imagesList.get(mImgIndex).size() >= maxImgCount) break;
                        if (!imagesList.get(mImgIndex).contains(item)) imagesList.get(mImgIndex).add(item);
                    }
                    // Refreshes the adapter recorded at launch, which belongs to the same block as
                    // mImgIndex.
                    mAdapter.setImages(imagesList.get(mImgIndex));
                }
            }

        } else if (resultCode == 1005) {
            if (data != null && requestCode == REQUEST_CODE_PREVIEW) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_image_items");
                if (images != null) {
                    if (imagesList.get(mImgIndex) == null || imagesList.get(mImgIndex).size() >= maxImgCount)
                        return;
                    for (ImageItem item : images) {
                        if (imagesList.get(mImgIndex).size() >= maxImgCount) break;
                        if (!imagesList.get(mImgIndex).contains(item)) imagesList.get(mImgIndex).add(item);
                    }
                    mAdapter.setImages(imagesList.get(mImgIndex));
                }
            }
        }
    }

    /**
     * Uploads each block's local images and collects their server paths in imgListArray. It
     * submits through doAddInfo once every block is handled.
     */
    private void upLoadImg() {


        // Old results are cleared first, so tapping submit again after a failure does not repeat
        // paths.
        for (List<String> imgList : imgListArray) {
            imgList.clear();
        }
        // A one-element array lets the anonymous callbacks decrement the shared count. Example:
        // with 3 blocks where block 0 holds only remote images, the count drops to 2 at once, and
        // the second upload reply to arrive reaches 0 and submits.
        final int[] pending = {mInfoIndex};

        for (int i = 0; i < mInfoIndex; i++) {
            // One multipart request per block carries all of that block's local files.
            PostFormBuilder post = OkHttpUtils.post().url(URL_UPLOADPIC_NEW);

            boolean isExit = false;
            //正面上传
            for (int j = 0; j < imagesList.get(i).size(); j++) {
                String upImgPath = imagesList.get(i).get(j).path;
                // Paths starting with "http" are already on the server and are kept with ";"
                // appended, matching the separator used in upCardImg.
                if (upImgPath.startsWith("http")) {
                    imgListArray.get(i).add(upImgPath + ";");
                } else {
                    File file = new File(upImgPath);
                    // Each local file is compressed before it is attached under the "files" field.
                    file = CompressHelper.getDefault(act).compressToFile(file);
                    String filepath = file.getAbsolutePath();
                    KLog.e("上传的是：" + filepath);
                    post.addFile("files", filepath, file);//files 是服务器的固定字段
                    isExit = true;
                }
            }
            if (isExit) {
                showPDialog();
                // The block index is copied to a final local so the callback appends to the right
                // imgListArray slot.
                int finalI = i;
                post.build()
                        .execute(new StringCallback() {
                            @Override
                            public void onError(Call call, Exception e, int id) {
                                // A failed upload does not decrement the pending count, so
                                // doAddInfo does not run for this attempt. The user has to submit
                                // again.
                                hidePDialog();
                                showErrorToast(act, e.getMessage());
                                KLog.e(e.getMessage());
                            }

                            @Override
                            public void onResponse(String response, int id) {
                                KLog.e(response);
                                hidePDialog();
                                if (response == null || !isGoodJson(response))
                                    return;

                                JSONObject jsonObject = JSON.parseObject(response);
                                String code = jsonObject.getString("code");
                                String msg = jsonObject.getString("msg");
                                // This endpoint signals success with code "0", unlike the "1" used
                                // by the other requests here.
                                if ("0".equals(code)) {
                                    String imgStr = jsonObject.getString("object");
                                    imgListArray.get(finalI).add(imgStr);
                                    KLog.e(imgStr);
                                    // Only the reply that finishes the last pending block calls
                                    // doAddInfo. Each reply first appends the returned server path
                                    // to its block's imgListArray slot, which doAddInfo reads.
                                    if (--pending[0] == 0)
                                        doAddInfo("");
                                } else {
                                    // A rejected upload shows the message and also leaves the
                                    // count above zero, so nothing is submitted.
                                    showErrorToast(act, msg);
                                }
                            }
                        });
            } else {
                // A block with nothing local to upload counts as done at once, and submission
                // starts when no upload is still pending.
                if (--pending[0] == 0) {
                    doAddInfo("");
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        imgUrlList = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @OnClick({R.id.private_next, R.id.tv_add, R.id.tv_house})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_add:
                addInfoLayout();

                break;
            case R.id.tv_house:
                //选择房产
                getRoomData();

                break;
            case R.id.private_next:
                // Only the fixed block's name, address and mobile are checked here. Images for
                // every block are checked later in doAddInfo.
                if (TextUtils.isEmpty(tvName.getText().toString())||TextUtils.isEmpty(tvAddress.getText().toString())||TextUtils.isEmpty(tvMobile.getText().toString())){
                    showErrorToast(act,"请填写完整信息");
                }else if (TextUtils.isEmpty(tvHouse.getText().toString())){
                    showErrorToast(act,"请选择房产");
                }else {
                    upLoadImg();
                }
                break;
        }
    }

    /**
     * 添加其他业主信息
     */
    private LinearLayout addInfoLayout() {
        // Adds a block: inflates a row into rootLl and appends one slot to each parallel list. It
        // returns the layout so getUserInfoData can fill its fields.
        LinearLayout itemll = (LinearLayout) LayoutInflater.from(act).inflate(R.layout.ownerinfo_item, rootLl, false);
        rootLl.addView(itemll);
        mInfoIndex++;

        ArrayList<ImageItem> otheImgList = new ArrayList<>();
        ImagePickerNewWithDeleteAdapter adapter = new ImagePickerNewWithDeleteAdapter(act, otheImgList, maxImgCount);
        adapterArrayList.add(adapter);
        RecyclerView recyclerView = itemll.findViewById(R.id.recyclerView);

        TextView tv_title = itemll.findViewById(R.id.tv_title);
        // Titles are numbered by the count when the block is created. For example, the first added
        // block is titled "个人信息2". Titles are not renumbered after a delete.
        tv_title.setText("个人信息" + String.valueOf(mInfoIndex));
        TextView tv_add = itemll.findViewById(R.id.tv_add);
        tv_add.setText("删除");
        tv_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The block's current position is looked up at click time, because earlier deletes
                // may have shifted it.
                int idx = llList.indexOf(itemll);
                rootLl.removeView(itemll);
                llList.remove(idx);
                imagesList.remove(idx);
                imgListArray.remove(idx);
                mIds.remove(idx);
                adapterArrayList.remove(idx);
                mInfoIndex--;
                // Blocks after the removed one move down by one, so their listeners are bound
                // again with the new index. For example, deleting block 1 of 4 rebinds the old
                // blocks 2 and 3 as 1 and 2.
                for (int k = idx; k < llList.size(); k++) {
                    RecyclerView rv = llList.get(k).findViewById(R.id.recyclerView);
                    initPhotoPick(adapterArrayList.get(k), rv, k);
                }
            }
        });

        // The adapter was appended above, so after these lines all five parallel lists have grown
        // by one slot.
        llList.add(itemll);
        imagesList.add(new ArrayList<ImageItem>());
        imgListArray.add(new ArrayList<String>());

        mIds.add("");
        // The index is fixed when the listeners are created. Deleting an earlier block binds them
        // again with the shifted index.
        initPhotoPick(adapter, recyclerView, mInfoIndex - 1);
        // The caller gets the new block to fill; the index passed above equals its slot, because
        // mInfoIndex was already raised.
        return itemll;
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_upload_ownerinfo;
    }
}
