/*
 * Runs a form where a user enters vehicle and licence details for one or more blocks (one fixed,
 * others added at run time), attaches photos to each block, and submits everything. Per-block
 * state lives in parallel lists (llList, mIds, imagesList, imgListArray) that share an index, so
 * adding, removing or reloading a block must touch every list at the same position. Submitting
 * first uploads local photos with upLoadImg, which calls doAddInfo once the uploads have come
 * back. A refresh event triggers getData, which rebuilds the blocks from the server.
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
import info.jalnoria.aries.event.WyIntoPayDoneEvent;
import info.jalnoria.aries.fragment.BaseFragment;
import info.jalnoria.aries.model.intoupload.IntoCarInfoModel;
import info.jalnoria.aries.net.IConstants;
import info.jalnoria.aries.utils.SPUtils;
import info.jalnoria.aries.utils.network.NetworkUtils;
import info.jalnoria.aries.utils.permission.PermissionTipsDialog;
import info.jalnoria.aries.utils.permission.PermissionsConfig;
import info.jalnoria.aries.wxphotopick.imgloader.GlideImageLoader;
import info.jalnoria.aries.wxphotopick.imgloader.ImagePickerNewWithDeleteAdapter;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Fragment for the multi-block vehicle form; it registers itself on the default EventBus in
 * onCreateView and unregisters in onDestroy, so refresh events only arrive while it exists.
 */
@NBSInstrumented
public class UploadCarInfoNewFragment extends BaseFragment implements IConstants{
    private static final int RequestCode_Auth = 25;
    public static final int IMAGE_ITEM_ADD = -1;
    public static final int REQUEST_CODE_SELECT = 100;//图库
    public static final int REQUEST_CODE_PREVIEW = 101;
    @BindView(R.id.tv_name)
    EditText tvName;
    @BindView(R.id.tv_idenumber)
    EditText tvIdenumber;
    @BindView(R.id.tv_driver_number)
    EditText tvMobile;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.root_ll)
    LinearLayout rootLl;
    @BindView(R.id.ll_layout1)
    LinearLayout ll_layout1;
    @BindView(R.id.private_next)
    Button privateNext;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    /**
     * Room key read from shared preferences under "upload_roomId"; it is re-read before each load
     * and submit, so a value saved elsewhere after creation is still picked up.
     */
    private String roomId;
    private ArrayList<ImageItem> selImageList; //当前选择的所有图片
    private Activity act;
    private ImagePickerNewWithDeleteAdapter mAdapter;
    /**
     * Passed to every block's picker adapter as its image limit.
     */
    private int maxImgCount = 2;//设置每次最多只能添加两张图片
    ArrayList<ImageItem> images = null;
    private String mProjectId;
    private List<String> imgUrlList = new ArrayList<>();
    private DecorationBean decorationBean;
    private int REQ_REPAIR_PRIVATE = 20021;
    private int RES_PRIVATE_MYHOUSE = 30010;
    private int FLAGS_REPAIR_PRIVATE = 20088;
    /**
     * Number of blocks currently shown, starting at 1 for the fixed block; upLoadImg loops from 0
     * to this value and addInfoLayout uses it for the new block's index and title.
     */
    private int mInfoIndex = 1;
    /**
     * Index of the block whose picker was opened last; onActivityResult uses it to decide which
     * block's list receives the result.
     */
    private int mImgIndex = 0;
    /**
     * Count of upload requests still waiting for a successful reply; doAddInfo runs when it falls
     * back to zero.
     */
    private int mPendingUploads = 0;
    /**
     * True when the picker was opened from an existing image and so returns the full selection,
     * which must replace the block's list; false when it was opened from the add cell and the
     * result is appended.
     */
    private boolean mReplaceImages = false;
    private ArrayList<String> nameList = new ArrayList<>();
    private ArrayList<String> roomIdList = new ArrayList<>();
    private ArrayList<String> mobileList = new ArrayList<>();
    private ArrayList<String> addressList = new ArrayList<>();
    private ArrayList<String> carNumberList = new ArrayList<>();

    private ArrayList<String> upImgList = new ArrayList<>();
    private ArrayList<String> downImgList = new ArrayList<>();

    /**
     * Layout of each block in screen order; index 0 is the fixed block ll_layout1, and doAddInfo
     * walks this list to read the form fields.
     */
    private ArrayList<LinearLayout> llList = new ArrayList<>();

    /**
     * Per block, the server paths gathered by upLoadImg (kept remote paths and upload replies),
     * joined by doAddInfo into the licence image value.
     */
    private ArrayList<List<String>> imgListArray = new ArrayList<>();
    /**
     * Picker adapters indexed by block; getData puts the first block's adapter at index 0 so that
     * adapters appended by addInfoLayout line up with the loaded entries.
     */
    private ArrayList<ImagePickerNewWithDeleteAdapter> adapterArrayList = new ArrayList<>();

    /**
     * Entries from the last successful getData; a non-empty list tells the next load that extra
     * blocks already on screen must be cleared first.
     */
    private List<IntoCarInfoModel> IntoCarInfoModels = new ArrayList<>();

    //对应id
    private ArrayList<String> mIds = new ArrayList<>();


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The same layout id is returned by getContentViewId.
        View rootView = inflater.inflate(R.layout.activity_upload_carinfo, container, false);
        // Binding happens before any block is added, so the bound fields and recyclerView belong
        // to the fixed first block.
        ButterKnife.bind(this, rootView);
        act = getActivity();
        // Registered here and unregistered in onDestroy; onEventRefresh relies on this pairing.
        EventBus.getDefault().register(this);
        initView();
        return rootView;
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_upload_carinfo;
    }

    /**
     * Sets up the fixed first block; its entry 0 must exist in each parallel list before a picker
     * callback, upLoadImg or getData indexes them.
     */
    private void initView() {
        act.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        initImgPicker();

        // An empty string is the stored default when no room key has been saved.
        roomId = (String) SPUtils.get(act, "upload_roomId", "");

        selImageList = new ArrayList<>();
        mAdapter = new ImagePickerNewWithDeleteAdapter(act, selImageList, maxImgCount);
        // The first block is wired with index 0, matching the entries added below.
        initPhotoPick(mAdapter, mRecyclerView, 0);
        imagesList.add(new ArrayList<ImageItem>());
        imgListArray.add(new ArrayList<String>());
        llList.add(ll_layout1);
        mIds.add("");
    }


    
    /**
     * Wires one block's picker grid to its index in the parallel lists; img_index is captured by
     * the listeners, so a block that moves position must be wired again with its new index.
     */
    private void initPhotoPick(final ImagePickerNewWithDeleteAdapter pickerAdapter, RecyclerView recyclerView, final int img_index) {
        //删除
        pickerAdapter.setOnItemChildViewClickListener(new ImagePickerNewWithDeleteAdapter.OnRecyclerViewItemChildViewClickListener() {
            @Override
            public void onItemChildViewClick(View parent, int position) {
                // position is the tapped image inside this block, so removal only affects the
                // block's own list before the adapter is refreshed.
                imagesList.get(img_index).remove(position); //移除选中的图片
                pickerAdapter.setImages(imagesList.get(img_index));
                pickerAdapter.notifyDataSetChanged();
            }
        });
        //选择
        pickerAdapter.setOnItemClickListener(new ImagePickerNewWithDeleteAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View parent, int position) {
                // A tap on an existing image opens the picker with the block's current images
                // (replace mode); a tap on the add cell, reported as IMAGE_ITEM_ADD, opens an
                // empty picker (append mode).
                if (position != IMAGE_ITEM_ADD) {
                    AndPermission.with(act)
                            .requestCode(300)
                            .permission(PermissionsConfig.CAMERA, PermissionsConfig.STORAGE)
                            .rationale(new RationaleListener() {
                                @Override
                                public void showRequestPermissionRationale(int requestCode, final Rationale rationale) {
                                    PermissionTipsDialog.getDefault().showRationalePermission(rationale, act);
                                }
                            })
                            .callback(new PermissionListener() {
                                @Override
                                public void onSucceed(int requestCode, @NonNull List<String> grantPermissions) {
                                    // Both camera and storage must be granted; a partial grant
                                    // shows the settings hint instead of the picker.
                                    if (AndPermission.hasPermission(act, grantPermissions)) {
                                        if (requestCode == 300) {
                                            // These three fields are read by onActivityResult, so
                                            // they must be set before the picker starts.
                                            mImgIndex = img_index;
                                            mAdapter = pickerAdapter;
                                            mReplaceImages = true;
                                            Intent intent = new Intent(act, ImageGridActivity.class);//跳转到图片选择页面
                                            // The picker is seeded with this block's list so the
                                            // user can keep or drop what is already attached.
                                            intent.putExtra("IMAGES", (Serializable) imagesList.get(img_index));
                                            startActivityForResult(intent, REQUEST_CODE_SELECT);
                                        }
                                    } else {
                                        PermissionTipsDialog.getDefault().showNeverAskPermission(act);
                                    }
                                }

                                @Override
                                public void onFailed(int requestCode, @NonNull List<String> deniedPermissions) {
                                    // Permanently denied permissions get the settings hint; a
                                    // plain denial only shows an explanatory dialog.
                                    if (AndPermission.hasAlwaysDeniedPermission(act, deniedPermissions)) {
                                        PermissionTipsDialog.getDefault().showNeverAskPermission(act);
                                    } else {
                                        if (requestCode == 300) {
                                            showIncompleteAlertDialog(act, "拒绝拍照和使用存储权限，导致选择拍摄照片不可使用！");
                                        }
                                    }
                                }
                            }).start();
                } else {

                    AndPermission.with(act)
                            .requestCode(200)
                            .permission(PermissionsConfig.CAMERA, PermissionsConfig.STORAGE)
                            .rationale(new RationaleListener() {
                                @Override
                                public void showRequestPermissionRationale(int requestCode, Rationale rationale) {
                                    PermissionTipsDialog.getDefault().showRationalePermission(rationale, act);
                                }
                            })
                            .callback(new PermissionListener() {
                                @Override
                                public void onSucceed(int requestCode, @NonNull List<String> grantPermissions) {
                                    if (AndPermission.hasPermission(act, grantPermissions)) {
                                        // Request code 200 separates the add-cell request from the
                                        // 300 request above, so each callback acts only on its own
                                        // request.
                                        if (requestCode == 200) {
                                            mImgIndex = img_index;
                                            mAdapter = pickerAdapter;
                                            mReplaceImages = false;
                                            Intent intent = new Intent(act, ImageGridActivity.class);
                                            // Passed to the picker as "TAKE" false.
                                            intent.putExtra("TAKE", false);
                                            startActivityForResult(intent, REQUEST_CODE_SELECT);
                                        }
                                    } else {
                                        PermissionTipsDialog.getDefault().showNeverAskPermission(act);
                                    }
                                }

                                @Override
                                public void onFailed(int requestCode, @NonNull List<String> deniedPermissions) {
                                    if (AndPermission.hasAlwaysDeniedPermission(act, deniedPermissions)) {
                                        PermissionTipsDialog.getDefault().showNeverAskPermission(act);
                                    } else {
                                        if (requestCode == 200) {
                                            showIncompleteAlertDialog(act, "拒绝拍照和使用存储权限，导致选择拍摄照片不可使用！");
                                        }
                                    }
                                }
                            }).start();
                }
            }
        });

        // Four images per row in each block's grid.
        recyclerView.setLayoutManager(new GridLayoutManager(act, 4));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(pickerAdapter);
    }

    /**
     * Configures the shared picker singleton, so every block's picker opens with these settings,
     * including a selection limit of 4.
     */
    private void initImgPicker() {
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoader());   //设置图片加载器
        imagePicker.setShowCamera(true);  //显示拍照按钮
        imagePicker.setCrop(false);        //不允许裁剪
        imagePicker.setSaveRectangle(true); //是否按矩形区域保存
        imagePicker.setSelectLimit(4);    //选中数量限制
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);  //裁剪框的形状
        imagePicker.setFocusWidth(800);   //裁剪框的宽度。单位像素（圆形自动取宽高最小值）
        imagePicker.setFocusHeight(800);  //裁剪框的高度。单位像素（圆形自动取宽高最小值）
        imagePicker.setOutPutX(1000);//保存文件的宽度。单位像素
        imagePicker.setOutPutY(1000);//保存文件的高度。单位像素
    }

    /**
     * Sends each block's local images in its own multipart form under the field "files" after
     * compressing them. Paths starting with "http" are already on the server and are only copied
     * into imgListArray with a trailing ";". doAddInfo runs only once every upload has returned
     * successfully, or straight away if no local file was found.
     */
    private void upLoadImg() {
        // Lists are cleared first so that a repeated submit does not keep paths gathered by the
        // previous attempt.
        for (List<String> imgUrls : imgListArray) {
            imgUrls.clear();
        }
        mPendingUploads = 0;
        // Each block is handled on its own and gets its own form, so one request carries the files
        // of one block only.
        for (int i = 0; i < mInfoIndex; i++) {
            PostFormBuilder formBuilder = OkHttpUtils.post().url(URL_UPLOADPIC_NEW);
            boolean isImgExist = false;
            for (int j = 0; j < imagesList.get(i).size(); j++) {
                String path = imagesList.get(i).get(j).path;
                // Example: a block holding "http…/a.jpg" and a local photo adds "http…/a.jpg;" to
                // its list at once and puts the compressed photo into the form.
                if (path.startsWith("http")) {
                    imgListArray.get(i).add(path + ";");
                } else {
                    isImgExist = true;
                    // Each local photo is compressed to a new file before being attached; the
                    // uncompressed original is not sent.
                    File file = CompressHelper.getDefault(act).compressToFile(new File(path));
                    String fileString = file.getAbsolutePath();
                    KLog.e("上传的是：" + fileString);
                    formBuilder.addFile("files", fileString, file);
                }
            }
            final int finalI = i;
            if (isImgExist) {
                // The count rises before the request is queued, so a reply cannot reach zero while
                // later blocks are still being counted.
                mPendingUploads++;
                showPDialog();
                formBuilder.build().execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        hidePDialog();
                        showErrorToast(act, e.getMessage());
                        KLog.e(e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int i) {
                        KLog.e(response);
                        hidePDialog();
                        // The upload endpoint reports success as code "0" and returns the stored
                        // path in "object".
                        if (response != null && isGoodJson(response)) {
                            JSONObject parseObject = JSON.parseObject(response);
                            String resCode = parseObject.getString("code");
                            String resMsg = parseObject.getString("msg");
                            if ("0".equals(resCode)) {
                                String object = parseObject.getString("object");
                                imgListArray.get(finalI).add(object);
                                KLog.e(object);
                                // Example: three blocks where blocks 0 and 2 hold local photos
                                // give a count of 2; doAddInfo runs on the second successful
                                // reply, whatever the order of arrival.
                                if (--mPendingUploads == 0) {
                                    doAddInfo("");
                                }
                            } else {
                                showErrorToast(act, resMsg);
                            }
                        }
                    }
                });
            } else if (i == mInfoIndex - 1 && mPendingUploads == 0) {
                doAddInfo("");
            }
        }
    }

    /**
     * Builds one model per block from its layout fields and gathered paths, and posts the whole
     * list in a single request; the strweek argument is not read.
     */
    private void doAddInfo(String strweek) {
        showPDialog();
        roomId = (String) SPUtils.get(act, "upload_roomId", "");
        // The user id defaults to 0 when none has been saved.
        int userId = (int) SPUtils.get(act, "userId",0);
        List<IntoCarInfoModel> uploadIntoCarInfoModels = new ArrayList<>();
        // Index i serves llList, mIds and imgListArray alike, so those lists must stay the same
        // length.
        for (int i = 0; i < llList.size(); i++) {

            LinearLayout person= llList.get(i);
            TextView tvName = (TextView) person.findViewById(R.id.tv_name);
            TextView tvIdenumber = (TextView) person.findViewById(R.id.tv_idenumber);
            TextView tvMobile = (TextView) person.findViewById(R.id.tv_driver_number);

            IntoCarInfoModel info = new IntoCarInfoModel();
            // Blocks loaded by getData hold a server id that is sent back with the entry; new
            // blocks hold an empty string.
            if (mIds.get(i) != "") {
                info.setId(mIds.get(i));
            }
            info.setUserId(userId);
            info.setRoomId(roomId);

            info.setCarNo(tvName.getText().toString());
            info.setDriverNo(tvMobile.getText().toString().trim());
            info.setLicenseNo(tvIdenumber.getText().toString().trim());


            StringBuilder driverimg = new StringBuilder();
            driverimg.delete(0, driverimg.length());
            // Paths are joined in order with no separator added here; kept remote paths already
            // end with ";", e.g. "a.jpg;" followed by an upload reply.
            for (int j = 0; j < imgListArray.get(i).size(); j++) {
                driverimg.append(imgListArray.get(i).get(j));
            }
            String imgUrlStr = "";
            if (driverimg.length() > 0) {
                imgUrlStr = driverimg.toString().trim();
            }
            // One block without images stops the whole submit with a toast, and nothing is sent
            // for any block.
            if (!TextUtils.isEmpty(imgUrlStr)) {
                info.setDriverImg(";");
                info.setLicenseImg(imgUrlStr);
            } else {
                showErrorToast(act, "请上传行驶证和驾驶证图片");
                hidePDialog();
                return;
            }

            uploadIntoCarInfoModels.add(info);
        }

        // Every block is serialized as a JSON array and sent in the single "req" parameter
        // together with the user id.
        String jsonString = JSON.toJSONString(uploadIntoCarInfoModels);

        // With no network the dialog is hidden and nothing is sent or reported.
        if (NetworkUtils.isAvailable(act)) {
            OkHttpUtils.post()
                    .url("https://erp.example/newerp/app/wyinto/addIntoCarInfo")
                    .addParams("req", jsonString) //
                    .addParams("userId", String.valueOf(userId))//
                    .build()//
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int i) {
                            hidePDialog();
                            showErrorToast(act, e.getMessage());
                        }

                        @Override
                        public void onResponse(String response, int i) {
                            hidePDialog();
                            KLog.e(response);
                            new AlertDialog.Builder(act).setCancelable(false).setTitle("提示：");
                            if (response != null && isGoodJson(response)) {
                                JSONObject parseObject = JSON.parseObject(response);
                                String resCode = parseObject.getString("resCode");
                                String resMsg = parseObject.getString("resMsg");
                                // This endpoint uses resCode "1" for success, unlike the upload's
                                // "0"; on success the result screen opens with the room key.
                                if ("1".equals(resCode)) {
                                    showSuccessToast(act, resMsg);
                                    Intent intent = new Intent(act, CheckResultsActivity.class);
                                    intent.putExtra("roomId", roomId);
                                    startActivity(intent);
                                } else {
                                    showErrorToast(act, resMsg);
                                }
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
        // Only a selection result or a preview result is handled; any other result code leaves the
        // lists untouched.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            //添加图片返回
            if (data != null && requestCode == REQUEST_CODE_SELECT) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                if (images != null) {
                    // A picker opened on existing images returns them with the new ones, so the
                    // result replaces the block's list.
                    if (mReplaceImages) {
                        // Cleared in replace mode so the returned selection becomes the block's
                        // whole list.
                        imagesList.get(mImgIndex).clear();
                    }
                    // The limit is checked against the size before adding: 3 existing images plus
                    // 2 picked in append mode give 5, while in replace mode the list is already
                    // empty and the whole selection is taken.
                    if (images != null && imagesList.get(mImgIndex) != null && imagesList.get(mImgIndex).size() < 4) {
                        imagesList.get(mImgIndex).addAll(images);
                        // mAdapter holds the adapter of the block whose picker was opened, set in
                        // the permission callback.
                        mAdapter.setImages(imagesList.get(mImgIndex));
                    }
                }
            }
        } else if (resultCode == ImagePicker.RESULT_CODE_BACK) {
            //预览图片返回
            if (data != null && requestCode == REQUEST_CODE_PREVIEW) {
                // Preview results are appended to the block chosen by mImgIndex, under the same
                // size check as a selection.
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_IMAGE_ITEMS);
                if (images != null && imagesList.get(mImgIndex) != null && imagesList.get(mImgIndex).size() < 4) {
                    imagesList.get(mImgIndex).addAll(images);
                    mAdapter.setImages(imagesList.get(mImgIndex));
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Paired with the registration in onCreateView.
        EventBus.getDefault().unregister(this);
        imgUrlList = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @OnClick({R.id.private_next, R.id.tv_add})
    public void onClick(View view){
        switch (view.getId()) {
            // Only the fields bound at creation, those of the first block, are checked before
            // uploading; added blocks are not checked here.
            case R.id.private_next:
                if (!TextUtils.isEmpty(tvName.getText().toString()) &&
                        !TextUtils.isEmpty(tvIdenumber.getText().toString()) &&
                        !TextUtils.isEmpty(tvMobile.getText().toString())) {
                    upLoadImg();
                } else {
                    showErrorToast(act, "请填写完整信息");
                }
                break;
            case R.id.tv_add:
                addInfoLayout();
                break;
            default:
                break;
        }
    }

    /**
     * Adds a block below the existing ones, appends its entry to each parallel list and returns
     * its layout so getData can fill the fields.
     */
    private LinearLayout addInfoLayout() {

        final LinearLayout newll = (LinearLayout) LayoutInflater.from(act).inflate(R.layout.carinfo_item, rootLl, false);
        rootLl.addView(newll);
        // Incremented before the title and index are worked out: with one block on screen the new
        // one is titled "个人信息2" and wired with index 1.
        mInfoIndex++;
        final ArrayList<ImageItem> imageList = new ArrayList<>();
        final ImagePickerNewWithDeleteAdapter mAdapter = new ImagePickerNewWithDeleteAdapter(act, imageList, maxImgCount);
        adapterArrayList.add(mAdapter);
        RecyclerView RecyclerView = (RecyclerView) newll.findViewById(R.id.recyclerView);
        TextView tvTitle = (TextView) newll.findViewById(R.id.tv_title);
        tvTitle.setText("个人信息" + mInfoIndex);
        TextView tv_add = (TextView) newll.findViewById(R.id.tv_add);
        // In added blocks the add control is relabelled "删除" and removes its own block.
        tv_add.setText("删除");
        tv_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removes the block from the screen and its entry from each parallel list, llList
                // being the list doAddInfo walks. mInfoIndex drops by one.
                int index = llList.indexOf(newll);
                rootLl.removeView(newll);
                llList.remove(newll);
                mIds.remove(index);
                imagesList.remove(index);
                imgListArray.remove(index);
                mInfoIndex--;
                // Later blocks move down one place, so their grids are wired to the new index.
                for (int k = index; k < llList.size(); k++) {
                    RecyclerView recycler = (RecyclerView) llList.get(k).findViewById(R.id.recyclerView);
                    initPhotoPick((ImagePickerNewWithDeleteAdapter) recycler.getAdapter(), recycler, k);
                }
            }
        });
        // New blocks start with an empty id, so doAddInfo sends them without one.
        mIds.add("");
        llList.add(newll);
        imagesList.add(new ArrayList<ImageItem>());
        imgListArray.add(new ArrayList<String>());
        // mInfoIndex - 1 is the position the entries above were appended at.
        initPhotoPick(mAdapter, RecyclerView, mInfoIndex - 1);
        return newll;
    }


    private ArrayList<String> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<String> buildIds = new ArrayList<>();
    private ArrayList<ArrayList<String>> roomIds = new ArrayList<>();
    /**
     * Selected images per block, in the same order as llList; declared here but initialised with
     * the other fields before onCreateView uses it.
     */
    private ArrayList<ArrayList<ImageItem>> imagesList = new ArrayList<>();
    /**
     * Delivered on the main thread; only an event whose refresh flag is set triggers a reload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventRefresh(WyIntoPayDoneEvent event) {
        if (event.isRefresh()) {
            getData();
        }
    }

    /**
     * Loads the saved entries for the room and rebuilds the blocks: the first entry fills the
     * fixed block, and each further one gets a new block through addInfoLayout.
     */
    private void getData() {
        roomId = (String) SPUtils.get(act, "upload_roomId", "");
        int userId = (int) SPUtils.get(act, "userId", 0);
        // With no network nothing is requested and the form stays as it is.
        if (NetworkUtils.isAvailable(act)) {
            showPDialog();
            OkHttpUtils.post()
                    .url("https://erp.example/newerp/app/wyinto/getIntoCarInfo")
                    .addParams("roomId", roomId) //
                    .addParams("userId", String.valueOf(userId))//
                    .build()//
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int i) {
                            hidePDialog();
                            showErrorToast(act, e.getMessage());
                            KLog.e(e.getMessage());
                        }

                        @Override
                        public void onResponse(String response, int i) {
                            hidePDialog();
                            if (!TextUtils.isEmpty(response) && isGoodJson(response)) {
                                JSONObject parseObject = JSON.parseObject(response);
                                String resCode = parseObject.getString("resCode");
                                String resMsg = parseObject.getString("resMsg");
                                String obj = parseObject.getString("obj");
                                // This endpoint reports success as resCode "1".
                                if ("1".equals(resCode)) {
                                    List<IntoCarInfoModel> rtnIntoCarInfoModels = JSON.parseArray(obj, IntoCarInfoModel.class);

                                    // A previous load is undone first: every block except the
                                    // fixed one is removed and all parallel lists are cut back to
                                    // entry 0, so new blocks are again appended from index 1.
                                    if (IntoCarInfoModels != null && IntoCarInfoModels.size() > 0) {
                                        IntoCarInfoModels.clear();
                                        adapterArrayList.clear();
                                        // Starts at 1 so the fixed first block stays on screen.
                                        for (int k = 1; k < llList.size(); k++) {
                                            rootLl.removeView(llList.get(k));
                                        }
                                        llList.subList(1, llList.size()).clear();
                                        mIds.subList(1, mIds.size()).clear();
                                        mIds.set(0, "");
                                        imgListArray.subList(1, imgListArray.size()).clear();
                                        imgListArray.get(0).clear();
                                        imagesList.subList(1, imagesList.size()).clear();
                                        imagesList.get(0).clear();
                                        mInfoIndex = 1;
                                    }

                                    IntoCarInfoModels.addAll(rtnIntoCarInfoModels);
                                    for (int i1 = 0; i1 < IntoCarInfoModels.size(); i1++) {
                                        IntoCarInfoModel info = IntoCarInfoModels.get(i1);

                                        // A stored value such as "a.jpg;b.jpg" gives two images;
                                        // each piece becomes an image path, so a later submit
                                        // passes paths starting with "http" through instead of
                                        // uploading them again.
                                        String[] licenseImg = info.getLicenseImg().split(";");
                                        // For i1 above 0, addInfoLayout has just appended entry i1
                                        // to every list, so the mIds.set and imagesList.get calls
                                        // below find it.
                                        if (i1 > 0) {
                                            LinearLayout hotIconLayout = addInfoLayout();
                                            TextView tvName = (TextView) hotIconLayout.findViewById(R.id.tv_name);
                                            TextView tvIdenumber = (TextView) hotIconLayout.findViewById(R.id.tv_idenumber);
                                            TextView tvMobile = (TextView) hotIconLayout.findViewById(R.id.tv_driver_number);
                                            tvName.setText(info.getCarNo());
                                            tvIdenumber.setText(info.getLicenseNo());
                                            tvMobile.setText(info.getDriverNo());
                                            mIds.set(i1, info.getId());
                                        } else {
                                            tvName.setText(info.getCarNo());
                                            tvMobile.setText(info.getDriverNo());
                                            tvIdenumber.setText(info.getLicenseNo());
                                            mIds.set(0, info.getId());
                                            // Putting the first block's adapter at index 0 keeps
                                            // adapterArrayList lined up with i1 for the blocks
                                            // added after it.
                                            adapterArrayList.add(mAdapter);
                                        }

                                        for (String s : licenseImg) {
                                            ImageItem image = new ImageItem();
                                            image.path = s;
                                            imagesList.get(i1).add(image);
                                        }
                                        // Added blocks are refreshed through adapterArrayList and
                                        // the fixed block through mAdapter.
                                        if (i1 > 0) {
                                            adapterArrayList.get(i1).setImages(imagesList.get(i1));
                                            adapterArrayList.get(i1).notifyDataSetChanged();
                                        } else {
                                            mAdapter.setImages(imagesList.get(i1));
                                            mAdapter.notifyDataSetChanged();
                                        }
                                    }
                                }
                            }
                        }
                    });

        }
    }
}
