/*
 * Lets the user pick, preview and delete house photos in a four-column grid, then sends them with
 * the current room to the server. Tapping the next button runs upLoadImg, which keeps
 * already-remote paths as they are, compresses and uploads local files, and then calls doAddInfo
 * to post the joined image string; a successful save opens CheckResultsActivity. getData runs when
 * a WyIntoPayDoneEvent asks for a refresh, and reloads the saved record id and images into the
 * grid. selImageList is the one list shared by the adapter, the picker results, the refresh and
 * the upload, and imgUrlList carries the URLs from the upload step to the save step.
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
import info.jalnoria.aries.event.WyIntoPayDoneEvent;
import info.jalnoria.aries.fragment.BaseFragment;
import info.jalnoria.aries.model.intoupload.IntoHouseModel;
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
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Fragment that hosts the photo grid; it registers itself with EventBus so refresh events reach
 * onEventRefresh, and it reads its room id and user id from SPUtils rather than from fragment
 * arguments.
 */
@NBSInstrumented
public class UploadHouseInfoFragment extends BaseFragment implements IConstants{


    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.private_next)
    Button privateNext;

    /**
     * Read again from SPUtils key "upload_roomId" just before each request, so a room chosen
     * elsewhere in the app is used by the next call.
     */
    private String mRoomId;
    private Activity act;
    /**
     * URLs gathered for the save call; remote paths go in with a trailing ";" so that
     * concatenating them in doAddInfo gives a ";"-separated string. It is set to null in
     * onDestroy.
     */
    private List<String> imgUrlList = new ArrayList<>();

    private ImagePickerNewWithDeleteAdapter adapter;
    /**
     * The selected images; every change to this list is followed by adapter.setImages so the grid
     * shows it.
     */
    private ArrayList<ImageItem> selImageList;
    /**
     * Cap applied when adding picker results; it matches the picker's own select limit of 50 set
     * in initImgPicker.
     */
    private int maxImgCount = 50;              //允许选择图片最大数
    public static final int REQUEST_CODE_SELECT = 100;
    public static final int REQUEST_CODE_PREVIEW = 101;

    /**
     * Position value that the adapter click listener treats as the add-photo cell rather than an
     * existing image.
     */
    public static final int IMAGE_ITEM_ADD = -1;
    /**
     * Last result returned by the picker; it is passed back as the "IMAGES" extra when an existing
     * image is tapped.
     */
    ArrayList<ImageItem> images = null;
    /**
     * Record id from the last getData response, sent as "id" by doAddInfo; it stays empty until a
     * refresh has returned a record.
     */
    private String mId = "";
    private String mProjectId;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_upload_contract, container, false);
        ButterKnife.bind(this, view);
        act = getActivity();


        // Paired with the unregister in onDestroy; without this registration onEventRefresh would
        // never be called.
        EventBus.getDefault().register(this);
        initView();
        return view;
    }

    private void initView() {
        //默认隐藏软键盘
        act.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        // initImgPicker configures the shared ImagePicker singleton, then initPhotoPick creates
        // the list, the adapter and the grid.
        initImgPicker();
        initPhotoPick();
    }

    /**
     * Runs on the main thread; only an event whose isRefresh() is true reloads the record.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventRefresh(WyIntoPayDoneEvent refresh) {
        if (refresh.isRefresh()) {
            getData();
        }
    }


    /**
     * Posts roomId and userId, and on resCode "1" takes only the first record of the "obj" array:
     * its id becomes mId, and its img string, split on ";", replaces the current selection. For
     * example, img "http-a;http-b;" gives two items, because split drops the trailing empty piece.
     * An empty or missing list leaves the selection untouched, and with no network nothing is
     * requested and no message is shown.
     */
    private void getData() {
        // userId defaults to 0 when none is stored.
        final int userId = (int) SPUtils.get(act, "userId", 0);
        mRoomId = (String) SPUtils.get(act, "upload_roomId", "");

        if (NetworkUtils.isAvailable(act)) {

            // The progress dialog is hidden again in both callbacks.
            showPDialog();
            String url = "https://oa.company.example/newerp/app/wyinto/getIntoHouseInfo";
            OkHttpUtils
                    .post()
                    .url(url)
                    .addParams("roomId", mRoomId)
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
                            if (!TextUtils.isEmpty(response)) {
                                if (isGoodJson(response)) {
                                    JSONObject jsonObject = JSON.parseObject(response);
                                    String resCode = jsonObject.getString("resCode");
                                    String resMsg = jsonObject.getString("resMsg");
                                    String obj = jsonObject.getString("obj");

                                    // Only a resCode of exactly "1" is taken as success here.
                                    if ("1".equals(resCode)) {
                                        List<IntoHouseModel> list = JSON.parseArray(obj, IntoHouseModel.class);
                                        if (list == null || list.isEmpty()) {
                                            return;
                                        }
                                        mId = list.get(0).getId();
                                        String img = list.get(0).getImg();

                                        // Clears selImageList in place instead of replacing it, so
                                        // later edits keep working on the same list object.
                                        selImageList.clear();
                                        // A null img gives an empty array, which leaves the grid
                                        // empty after the clear.
                                        String[] spliImg = img == null ? new String[0] : img.split(";");
                                        for (String item : spliImg) {
                                            ImageItem imageItem = new ImageItem();
                                            imageItem.path = item;
                                            selImageList.add(imageItem);
                                        }
                                        adapter.setImages(selImageList);
                                    }
                                }
                            }
                        }

                    });
        }

    }


    /**
     * Builds selImageList and an adapter around it with maxImgCount as the limit, wires the delete
     * and item clicks, and attaches a four-column grid.
     */
    private void initPhotoPick() {
        selImageList = new ArrayList<>();
        adapter = new ImagePickerNewWithDeleteAdapter(act, selImageList, maxImgCount);
        adapter.setOnItemChildViewClickListener(new ImagePickerNewWithDeleteAdapter.OnRecyclerViewItemChildViewClickListener() {
            @Override
            public void onItemChildViewClick(View view, int position) {
                // Deleting removes the image at the tapped position from selImageList and redraws
                // the grid.
                selImageList.remove(position);
                adapter.setImages(selImageList);
                adapter.notifyDataSetChanged();
            }
        });
        // Both branches ask for camera and storage permission before opening ImageGridActivity
        // with REQUEST_CODE_SELECT, so either result comes back through onActivityResult; they
        // differ only in request code and extras.
        adapter.setOnItemClickListener(new ImagePickerNewWithDeleteAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (position == IMAGE_ITEM_ADD) {
                    // Request code 200 marks the add-cell path, and the callbacks check it to
                    // match their own request.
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
                                public void onSucceed(int requestCode, @NonNull List<String> grantedPermissions) {
                                    // 权限申请成功回调。
                                    // 这里的requestCode就是申请时设置的requestCode。
                                    // 和onActivityResult()的requestCode一样，用来区分多个不同的请求。
                                    if (AndPermission.hasPermission(act, grantedPermissions)) {
                                        // A grant is checked again with hasPermission first; if
                                        // that check fails, the never-ask dialog is shown instead
                                        // of the picker. Here the picker opens for a fresh
                                        // selection with "TAKE" set to false.
                                        if (requestCode == 200) {
                                            Intent intent = new Intent(act, ImageGridActivity.class);
                                            intent.putExtra("TAKE", false);
                                            startActivityForResult(intent, REQUEST_CODE_SELECT);
                                        }
                                    } else {
                                        //显示用户选择不再提醒狂
                                        PermissionTipsDialog.getDefault().showNeverAskPermission(act);
                                    }
                                }

                                @Override
                                public void onFailed(int requestCode, @NonNull List<String> deniedPermissions) {
                                    // A permission the user has always denied gets the never-ask
                                    // dialog; an ordinary denial gets an alert that picking and
                                    // taking photos won't work.
                                    if (AndPermission.hasAlwaysDeniedPermission(act, deniedPermissions)) {
                                        //显示用户选择不再提醒狂
                                        PermissionTipsDialog.getDefault().showNeverAskPermission(act);
                                    } else {
                                        // 权限申请失败回调。
                                        if (requestCode == 200) {
                                            showIncompleteAlertDialog(act, "拒绝拍照和使用存储权限，导致选择拍摄照片不可使用！");

                                        }
                                    }

                                }
                            })
                            .start();


                } else {
                    // Request code 300 marks a tap on an existing image; the permission flow is
                    // the same as above.
                    AndPermission.with(act)
                            .requestCode(300)
                            .permission(PermissionsConfig.CAMERA, PermissionsConfig.STORAGE)
                            .rationale(new RationaleListener() {
                                @Override
                                public void showRequestPermissionRationale(int requestCode, Rationale rationale) {
                                    PermissionTipsDialog.getDefault().showRationalePermission(rationale, act);
                                }
                            })
                            .callback(new PermissionListener() {
                                @Override
                                public void onSucceed(int requestCode, @NonNull List<String> grantedPermissions) {
                                    // 权限申请成功回调。
                                    // 这里的requestCode就是申请时设置的requestCode。
                                    // 和onActivityResult()的requestCode一样，用来区分多个不同的请求。
                                    if (AndPermission.hasPermission(act, grantedPermissions)) {
                                        if (requestCode == 300) {
                                            Intent intent = new Intent(act, ImageGridActivity.class);
                                            // images holds the previous picker result, or null
                                            // before the first pick.
                                            intent.putExtra("IMAGES", images);

                                            startActivityForResult(intent, REQUEST_CODE_SELECT);
                                        }
                                    } else {
                                        //显示用户选择不再提醒狂
                                        PermissionTipsDialog.getDefault().showNeverAskPermission(act);
                                    }
                                }

                                @Override
                                public void onFailed(int requestCode, @NonNull List<String> deniedPermissions) {
                                    if (AndPermission.hasAlwaysDeniedPermission(act, deniedPermissions)) {
                                        //显示用户选择不再提醒狂
                                        PermissionTipsDialog.getDefault().showNeverAskPermission(act);
                                    } else {
                                        // 权限申请失败回调。
                                        if (requestCode == 300) {
                                            showIncompleteAlertDialog(act, "拒绝拍照和使用存储权限，导致选择拍摄照片不可使用！");
                                        }
                                    }
                                }
                            })
                            .start();
                }
            }
        });
        mRecyclerView.setLayoutManager(new GridLayoutManager(act, 4));
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setAdapter(adapter);
    }

    /**
     * Configures the app-wide ImagePicker singleton, so these settings also apply to any other
     * screen that uses the picker: camera shown, cropping off, up to 50 selections.
     */
    private void initImgPicker() {
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoader());   //设置图片加载器
        imagePicker.setShowCamera(true);                      //显示拍照按钮
        imagePicker.setCrop(false);                           //允许裁剪（单选才有效）
        imagePicker.setSaveRectangle(true);                  //是否按矩形区域保存
        imagePicker.setSelectLimit(50);              //选中数量限制
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);  //裁剪框的形状
        imagePicker.setFocusWidth(800);                       //裁剪框的宽度。单位像素（圆形自动取宽高最小值）
        imagePicker.setFocusHeight(800);                      //裁剪框的高度。单位像素（圆形自动取宽高最小值）
        imagePicker.setOutPutX(1000);                         //保存文件的宽度。单位像素
        imagePicker.setOutPutY(1000);
    }

    /**
     * Joins imgUrlList into one string, checks the stored room, then posts id, roomId, userId and
     * img. On resCode "1" it shows the message and opens CheckResultsActivity with the room id; on
     * any other code it shows resMsg as an error. upLoadImg calls it after any uploads finish.
     */
    private void doAddInfo(final String imgString) {
        // The dialog is shown first, so each exit path below hides it again.
        showPDialog();
        StringBuilder sbImgUrls = new StringBuilder();
        sbImgUrls.delete(0, sbImgUrls.length());
        for (int i = 0; i < imgUrlList.size(); i++) {
            sbImgUrls.append(imgUrlList.get(i));
        }
        // Example: entries "http-a;" and an uploaded "obj1" join to "http-a;obj1"; trim strips
        // only whitespace, not the separators.
        String imgString_ = sbImgUrls.length() > 0 ? sbImgUrls.toString().trim() : "";
        KLog.e("imgString" + imgString_);
        mRoomId = (String) SPUtils.get(act, "upload_roomId", "");
        // With no room stored, the request is skipped and an error toast is shown.
        if (TextUtils.isEmpty(mRoomId)){
            hidePDialog();
            showErrorToast(act,"请先选择房产");
            return;
        }
        if (NetworkUtils.isAvailable(act)) {
            final int userId = (int) SPUtils.get(act, "userId", 0);
            String url = "https://oa.company.example/newerp/app/wyinto/addIntoHouseCont";
            OkHttpUtils
                    .post()
                    .url(url)
                    .addParams("id", mId)
                    .addParams("roomId", mRoomId)
                    .addParams("userId", String.valueOf(userId))
                    .addParams("img", imgString_)
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            hidePDialog();
                            showErrorToast(act, e.getMessage());
                        }

                        @Override
                        public void onResponse(String response, int id) {

                            hidePDialog();
                            KLog.e(response);
                            AlertDialog.Builder dialogToast_ok = new AlertDialog.Builder(act).setCancelable(false).setTitle("提示：");
                            if (response != null) {
                                if (isGoodJson(response)) {
                                    JSONObject jsonObject = JSON.parseObject(response);
                                    String resCode = jsonObject.getString("resCode");
                                    String resMsg = jsonObject.getString("resMsg");
                                    // As in getData, success here is an exact "1".
                                    if ("1".equals(resCode)) {
                                        showSuccessToast(act,resMsg);
                                        Intent intent = new Intent(act, CheckResultsActivity.class);
                                        intent.putExtra("roomId",mRoomId);
                                        startActivity(intent);
                                    } else {
                                        showErrorToast(act,resMsg);
                                    }
                                }
                            }
                        }
                    });
        } else {
            // No network: only the dialog is hidden, and no message is shown.
            hidePDialog();
        }
    }

    /**
     * Merges images returned from the picker (result 1004 with REQUEST_CODE_SELECT) or from the
     * preview (1005 with REQUEST_CODE_PREVIEW) into selImageList and refreshes the grid.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 1004) {
            if (data != null && requestCode == REQUEST_CODE_SELECT) {
                // Kept in images so that a later tap on an existing image passes it back as
                // "IMAGES".
                images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                if (images != null
                        && selImageList != null
                        && selImageList.size() < 50) {//判断照片是否到了上限
                    for (ImageItem item : images) {
                        // Example: with 48 selected and 5 returned, at most the first 2 new items
                        // are added; items the list already contains are skipped.
                        if (selImageList.size() < maxImgCount && !selImageList.contains(item)) {
                            selImageList.add(item);
                        }
                    }
                    adapter.setImages(selImageList);

                }
            }
        } else if (resultCode == 1005) {
            if (data != null && requestCode == REQUEST_CODE_PREVIEW) {
                ArrayList<ImageItem> imageItems = (ArrayList<ImageItem>) data.getSerializableExtra("extra_image_items");
                if (imageItems != null) {
                    // Preview results are appended as they are returned.
                    selImageList.addAll(imageItems);
                    adapter.setImages(selImageList);
                }
            }
        }

    }

    //上传照片
    private void upLoadImg() {
        // Rebuilt on every tap, so a repeated upload doesn't carry URLs from the previous attempt.
        imgUrlList.clear();
        PostFormBuilder postFormBuilder = OkHttpUtils
                .post()
                .url(URL_UPLOADPIC_NEW);
        boolean isHave = false;
        for (int i = 0; i < selImageList.size(); i++) {
            String path = selImageList.get(i).path;
            // A path starting with "http" counts as already on the server and goes straight into
            // imgUrlList with a ";" separator; any other path is a local file.
            if (path.startsWith("http")) {
                imgUrlList.add(path + ";");
            }else {
                File fileOld = new File(path);
                // Each local file is compressed by CompressHelper and the compressed copy is
                // attached under the "files" form field, so all local images go out in one
                // multipart request.
                File fileNew = CompressHelper.getDefault(act).compressToFile(fileOld);
                String newPath = fileNew.getAbsolutePath();
                KLog.e("上传的是：" + newPath);
                postFormBuilder.addFile("files", newPath, fileNew); //增加图片
                isHave = true;
            }

        }
        // The upload is sent only when at least one local file was attached; otherwise doAddInfo
        // runs at once with the remote URLs.
        if (isHave) {
            showPDialog();
            postFormBuilder.build()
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
                            hidePDialog();
                            // onDestroy sets imgUrlList to null, so a response that arrives after
                            // the fragment is destroyed stops here.
                            if (imgUrlList == null) {
                                return;
                            }
                            if (response != null) {
                                if (isGoodJson(response)) {
                                    JSONObject jsonObject = JSON.parseObject(response);
                                    String code = jsonObject.getString("code");
                                    String msg = jsonObject.getString("msg");
                                    // This endpoint reports success with code "0" and returns the
                                    // uploaded URL string in "object". That string is appended as
                                    // one entry before doAddInfo saves the record; any other code
                                    // shows msg, and nothing is saved.
                                    if ("0".equals(code)) {
                                        String object = jsonObject.getString("object");
                                        imgUrlList.add(object);
                                        KLog.e(object);
                                        doAddInfo("");
                                    } else {
                                        showErrorToast(act, msg);
                                    }
                                }
                            }
                        }
                    });
        } else {
            doAddInfo("");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register in onCreateView; nulling imgUrlList lets a late upload callback see
        // that the fragment is gone.
        EventBus.getDefault().unregister(this);
        imgUrlList = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * The next button starts the upload-then-save sequence.
     */
    @OnClick({R.id.private_next})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.private_next:
                upLoadImg();
                break;
            default:
                break;
        }
    }

    /**
     * Returns the same layout that onCreateView inflates.
     */
    @Override
    public int getContentViewId() {
        return R.layout.activity_upload_contract;
    }
}
