/*
 * Lets the user build a grid of up to 50 images for a room, then submits them as one ';'-joined
 * string to the server. Tapping the grid first requests camera and storage permissions and then
 * opens the image picker; onActivityResult merges the picked items into selImageList, which backs
 * the adapter. Pressing next runs upLoadImg, which compresses and uploads every local image in one
 * multipart request. It then calls doAddInfo, which posts the joined string with the room and user
 * ids and opens CheckResultsActivity on success. A WyIntoPayDoneEvent with refresh set runs
 * getData, which loads the last submitted record into the grid and stores its id in mId so the
 * next submit carries it.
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
import info.jalnoria.aries.bean.Decoration.DecorationBean;
import info.jalnoria.aries.event.WyIntoPayDoneEvent;
import info.jalnoria.aries.fragment.BaseFragment;
import info.jalnoria.aries.model.intoupload.IntoExtraModel;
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
 * 额外上传资料
 * <p>
 */
@NBSInstrumented
public class UploadExtraInfoFragment extends BaseFragment implements IConstants {
    @BindView(R.id.private_next)
    Button privateNext;//下一步按钮


    /**
     * Caps both the adapter and the merge loop in onActivityResult; it matches the picker's select
     * limit set in initImgPicker.
     */
    private int maxImgCount = 50; //最多传图的数量
    /**
     * Holds the picker's last returned list, which is passed back as the "IMAGES" extra when the
     * picker is reopened from an existing grid cell.
     */
    ArrayList<ImageItem> images = null; //图片选择页返回的图片

    /**
     * 上传的图片 多张的全路径
     */
    private List<String> imgUrlList = new ArrayList<>();

    //以下是添加材料部分
    public static final int REQUEST_CODE_SELECT = 100;
    public static final int REQUEST_CODE_PREVIEW = 101;
    public static final int IMAGE_ITEM_ADD = -1;
    /**
     * Set in onCreateView before initView runs, because every later call uses it as the context.
     */
    private Activity act;

    private ImagePickerNewWithDeleteAdapter adapter;

    private DecorationBean decorationBean;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    /**
     * The adapter's backing list; deletes, picker results and getData all mutate it and then hand
     * it back through setImages.
     */
    private ArrayList<ImageItem> selImageList; //当前选择的所有图片

    private String mRoomId, mProjectId;
    private int FLAGS_REPAIR_PRIVATE = 20088,
            REQ_REPAIR_PRIVATE = 20021,
            RES_PRIVATE_MYHOUSE = 30010;

    /**
     * Sent as the "id" param of addIntoOthers; getData fills it from the first returned record,
     * otherwise it stays empty.
     */
    private String mId = ""; //修改的状态下 此值不为空

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {

        // The same layout is returned by getContentViewId.
        View view = inflater.inflate(R.layout.activity_upload_extras, container, false);

        // Binding must precede initView, since initPhotoPick configures the bound mRecyclerView.
        ButterKnife.bind(this, view); // 绑定整个view视图
        // Paired with the unregister call in onDestroy; while registered, refresh events reach
        // onEventRefresh on the main thread.
        EventBus.getDefault().register(this);
        act = getActivity();
        initView();
        return view;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventRefresh(WyIntoPayDoneEvent event) {
        // Only a refresh event reloads the last submission; other events are ignored.
        if (event.isRefresh()) {
            getData();
        }
    }

    private void initView() {

        // Keeps the soft keyboard hidden while this screen is shown.
        act.getWindow()
                .setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // The shared picker singleton is configured before the grid is wired up, so that any
        // picker opened from the grid uses these settings.
        initImgPicker();
        initPhotoPick();

    }


    private void initPhotoPick() {
        selImageList = new ArrayList<>();
        adapter = new ImagePickerNewWithDeleteAdapter(
                act,
                selImageList,
                maxImgCount);
        adapter.setOnItemChildViewClickListener(new ImagePickerNewWithDeleteAdapter.OnRecyclerViewItemChildViewClickListener() {
            @Override
            public void onItemChildViewClick(View childView, int position) {
                // The child-view click removes the image at that adapter position, so the position
                // must index selImageList directly; the grid is then redrawn from the shortened
                // list.
                selImageList.remove(position);
                adapter.setImages(selImageList);
                adapter.notifyDataSetChanged();
            }
        });
        adapter.setOnItemClickListener(new ImagePickerNewWithDeleteAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Both branches open the same picker after the same permission check; a tap on an
                // existing image passes the previous picker result, while the add cell passes TAKE
                // as false instead.
                if (position != IMAGE_ITEM_ADD) {
                    // Request code 300 tags this request so the callbacks below act only on their
                    // own request.
                    AndPermission.with(UploadExtraInfoFragment.this.act)
                            .requestCode(300)
                            .permission(PermissionsConfig.CAMERA, PermissionsConfig.STORAGE)
                            .rationale(new RationaleListener() {
                                @Override
                                public void showRequestPermissionRationale(int requestCode, Rationale rationale) {

                                    PermissionTipsDialog.getDefault().showRationalePermission(rationale, UploadExtraInfoFragment.this.act);
                                }
                            })
                            .callback(new PermissionListener() {
                                @Override
                                public void onSucceed(int requestCode, @NonNull List<String> grantPermissions) {
                                    // Granted permissions are rechecked, and if the check fails
                                    // the user is sent to the permanent-denial tips instead of the
                                    // picker.
                                    if (AndPermission.hasPermission(UploadExtraInfoFragment.this.act, grantPermissions)) {
                                        // Successfully.
                                        if (requestCode == 300) {
                                            Intent intent = new Intent(UploadExtraInfoFragment.this.act, ImageGridActivity.class);
                                            intent.putExtra("IMAGES", images);
                                            startActivityForResult(intent, REQUEST_CODE_SELECT);
                                        }
                                    } else {
                                        PermissionTipsDialog.getDefault().showNeverAskPermission(UploadExtraInfoFragment.this.act);
                                    }
                                }

                                @Override
                                public void onFailed(int requestCode, @NonNull List<String> deniedPermissions) {

                                    // Permanently denied permissions can only be changed from
                                    // system settings, so that dialog is shown; an ordinary denial
                                    // shows the explanatory message instead.
                                    if (AndPermission.hasAlwaysDeniedPermission(UploadExtraInfoFragment.this.act, deniedPermissions)) {
                                        //没有权限被拒绝了
                                        PermissionTipsDialog.getDefault().showNeverAskPermission(UploadExtraInfoFragment.this.act);
                                    } else {
                                        // 用自定义的提示语。
                                        if (requestCode == 300) {
                                            showIncompleteAlertDialog(act, "拒绝拍照和使用存储权限，导致选择拍摄照片不可使用！");
                                        }
                                    }

                                }
                            })
                            .start();
                } else {

                    // Request code 200 distinguishes the add-cell request from the existing-image
                    // request above.
                    AndPermission.with(UploadExtraInfoFragment.this.act)
                            .requestCode(200)
                            .permission(PermissionsConfig.CAMERA, PermissionsConfig.STORAGE)
                            .rationale(new RationaleListener() {
                                @Override
                                public void showRequestPermissionRationale(int requestCode, Rationale rationale) {

                                    PermissionTipsDialog.getDefault().showRationalePermission(rationale, UploadExtraInfoFragment.this.act);
                                }
                            })
                            .callback(new PermissionListener() {
                                @Override
                                public void onSucceed(int requestCode, @NonNull List<String> grantPermissions) {
                                    if (AndPermission.hasPermission(UploadExtraInfoFragment.this.act, grantPermissions)) {
                                        // Successfully.
                                        if (requestCode == 200) {
                                            Intent intent = new Intent(UploadExtraInfoFragment.this.act, ImageGridActivity.class);
                                            intent.putExtra("TAKE", false);
                                            startActivityForResult(intent, REQUEST_CODE_SELECT);
                                        }
                                    } else {
                                        PermissionTipsDialog.getDefault().showNeverAskPermission(UploadExtraInfoFragment.this.act);
                                    }
                                }

                                @Override
                                public void onFailed(int requestCode, @NonNull List<String> deniedPermissions) {

                                    if (AndPermission.hasAlwaysDeniedPermission(UploadExtraInfoFragment.this.act, deniedPermissions)) {
                                        //没有权限被拒绝了
                                        PermissionTipsDialog.getDefault().showNeverAskPermission(UploadExtraInfoFragment.this.act);
                                    } else {
                                        // 用自定义的提示语。
                                        if (requestCode == 200) {
                                            showIncompleteAlertDialog(act, "拒绝拍照和使用存储权限，导致选择拍摄照片不可使用！");
                                        }
                                    }

                                }
                            })
                            .start();


                }
            }
        });
        // Four columns per row; fixed size lets RecyclerView skip re-measuring itself when items
        // change.
        mRecyclerView.setLayoutManager(new GridLayoutManager(act, 4));
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setAdapter(adapter);
    }


    private void initImgPicker() {

        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoader());   //设置图片加载器
        imagePicker.setShowCamera(true);                      //显示拍照按钮
        // Cropping is off, so the crop box shape and sizes and the output sizes set below only
        // describe crop behaviour.
        imagePicker.setCrop(false);                           //允许裁剪（单选才有效）
        imagePicker.setSaveRectangle(true);                   //是否按矩形区域保存
        // Matches maxImgCount, so the picker and the merge loop stop at the same count.
        imagePicker.setSelectLimit(50);                       //选中数量限制

        imagePicker.setStyle(CropImageView.Style.RECTANGLE);  //裁剪框的形状
        imagePicker.setFocusWidth(800);                       //裁剪框的宽度。单位像素（圆形自动取宽高最小值）
        imagePicker.setFocusHeight(800);                      //裁剪框的高度。单位像素（圆形自动取宽高最小值）
        imagePicker.setOutPutX(1000);                         //保存文件的宽度。单位像素
        imagePicker.setOutPutY(1000);                         //保存文件的高度。单位像素


    }


    private void doAddInfo(String img) {
        showPDialog();
        StringBuilder sb = new StringBuilder();
        sb.delete(0, sb.length());
        for (int i = 0; i < imgUrlList.size(); i++) {
            sb.append(imgUrlList.get(i));
        }
        // An empty builder is kept as is; otherwise leading and trailing whitespace is trimmed
        // from the joined string.
        sb = sb.length() <= 0 ? new StringBuilder() : new StringBuilder(sb.toString().trim());
        // The room id is read from shared preferences on each submit rather than from the field,
        // so a room chosen elsewhere is picked up.
        mRoomId = (String) SPUtils.get(act, "upload_roomId", "");

        // Without a room the progress dialog shown above is closed and nothing is posted.
        if (TextUtils.isEmpty(mRoomId)) {
            hidePDialog();
            showErrorToast(act, "请先选择房产");
            return;
        }
        KLog.e("imgString" + sb.toString());
        // When the network is down the dialog is closed and the submit ends without any message.
        if (!NetworkUtils.isAvailable(act)) {
            hidePDialog();
        } else {
            // The cast assumes userId was stored as an int; 0 is sent when it is absent.
            int userId = (int) SPUtils.get(act, "userId", 0);
            OkHttpUtils.post()
                    .url("https://erp.example/newerp/app/wyinto/addIntoOthers")
                    .addParams("id", mId)
                    .addParams("roomId", mRoomId)
                    .addParams("userId", String.valueOf(userId))
                    .addParams("img", sb.toString())
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int position) {
                            hidePDialog();
                            showErrorToast(act, e.getMessage());
                        }

                        @Override
                        public void onResponse(String string, int id) {
                            hidePDialog();
                            KLog.e(string);
                            AlertDialog.Builder builder = new AlertDialog.Builder(act).setCancelable(false).setTitle("提示：");
                            // This endpoint reports through resCode and resMsg, with "1" meaning
                            // success; a body that is not valid JSON is ignored.
                            if (string != null && isGoodJson(string)) {
                                JSONObject jsonObject = JSON.parseObject(string);
                                String code = jsonObject.getString("resCode");
                                String msg = jsonObject.getString("resMsg");
                                if ("1".equals(code)) {
                                    showSuccessToast(act, msg);

                                    // On success the room id is forwarded so the next screen can
                                    // show that room's results.
                                    Intent i = new Intent(act, CheckResultsActivity.class);
                                    i.putExtra("roomId", mRoomId);
                                    startActivity(i);

                                } else {
                                    showErrorToast(act, msg);
                                }
                            }
                        }
                    });
        }

    }


    /**
     * Returns from the picker are handled here; for any other result code nothing changes.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null && requestCode == REQUEST_CODE_SELECT) {
                // The picker's result replaces images, and items not yet selected are appended to
                // the selection until maxImgCount is reached.
                images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                // A result without an items list leaves the current selection untouched.
                if (images == null) return;
                if (images != null && selImageList != null && selImageList.size() < maxImgCount) {
                    for (ImageItem item : images) {
                        // Stops at the cap: with 48 selected and 5 new picks, only 2 are added
                        // before the size reaches 50.
                        if (selImageList.size() >= maxImgCount) break;
                        // contains relies on ImageItem equality, so an item already in the grid is
                        // not added twice.
                        if (!selImageList.contains(item)) selImageList.add(item);
                    }
                    adapter.setImages(selImageList);
                }
            }
        } else if (resultCode == ImagePicker.RESULT_CODE_BACK) {  // 预览界面返回
            // For the preview return, all returned items are appended as they are, provided the
            // list was under maxImgCount beforehand.
            if (data != null && requestCode == REQUEST_CODE_PREVIEW) {
                images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_IMAGE_ITEMS);
                if (images != null && selImageList != null && selImageList.size() < maxImgCount) {
                    selImageList.addAll(images);
                    adapter.setImages(selImageList);
                }
            }
        }
    }


    /**
     * 上传图片
     */
    private void upLoadImg() {
        // Splits the grid into paths already on the server, which are kept as text, and local
        // files, which are uploaded; then it hands off to doAddInfo.
        String imgUrl;
        // Cleared on each press so that a repeat submit rebuilds the string from the current grid.
        imgUrlList.clear();
        boolean need_send = false; //是否需要提交图片
        PostFormBuilder postFormBuilder = OkHttpUtils.post().url(URL_UPLOADPIC_NEW);
        for (int i = 0; i < selImageList.size(); i++) {
            imgUrl = selImageList.get(i).path;
            // Any path starting with "http" (https included) is treated as already uploaded and
            // only recorded, with its ";" separator.
            if (imgUrl.startsWith("http")) {
                imgUrlList.add(imgUrl + ";");
            } else {
                need_send = true;
                File imgFile = new File(imgUrl);
                // Each local file is compressed first, and the compressed copy is what is attached
                // under the form field "files", so all new images go in one request.
                File compressedFile = CompressHelper.getDefault(act).compressToFile(imgFile);
                String url = compressedFile.getAbsolutePath();
                KLog.e("上传的是：" + url);
                postFormBuilder.addFile("files", url, compressedFile);
            }
        }

        // With no local files there is nothing to upload, and the else branch submits the remote
        // paths directly.
        if (need_send) { //需要提交
            showPDialog();
            postFormBuilder.build().execute(new StringCallback() {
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
                    // The upload endpoint uses a different envelope from the submit: code "0"
                    // means success and "object" holds the value to store.
                    if (response != null && isGoodJson(response)) {
                        JSONObject jsonObj = JSON.parseObject(response);
                        String code = jsonObj.getString("code");
                        String msg = jsonObj.getString("msg");
                        if ("0".equals(code)) {
                            String name = jsonObj.getString("object");
                            // imgUrlList is nulled in onDestroy, so a response that arrives after
                            // destruction stops here.
                            if (imgUrlList == null) return;
                            imgUrlList.add(name);
                            KLog.e(name);
                            // The submit runs only after the upload succeeds, so the uploaded
                            // value is already in imgUrlList when it is joined.
                            doAddInfo("");
                        } else {
                            showErrorToast(act, msg);

                        }


                    }
                }
            });
        } else {
            doAddInfo("");
        }
    }


    /**
     * 获取上次提交的数据
     */
    private void getData() {
        int userId = (int) SPUtils.get(act, "userId", 0);
        mRoomId = (String) SPUtils.get(act, "upload_roomId", "");

        // When offline the grid is left unchanged and no message is shown.
        if (!NetworkUtils.isAvailable(act)) {
        } else {
            showPDialog();
            OkHttpUtils.post()
                    .url("https://erp.example/newerp/app/wyinto/getIntoOthersInfo")
                    .addParams("roomId", mRoomId)
                    .addParams("userId", String.valueOf(userId))
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int position) {
                            hidePDialog();
                            showErrorToast(act, e.getMessage());
                            KLog.e(e.getMessage());
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            hidePDialog();
                            if (TextUtils.isEmpty(response)) return;
                            if (isGoodJson(response)) {
                                JSONObject jsonObj = JSON.parseObject(response);
                                String resCode = jsonObj.getString("resCode");
                                String resMsg = jsonObj.getString("resMsg");
                                String obj = jsonObj.getString("obj");
                                // Only resCode "1" passes this check. Only the first record of obj
                                // is used.
                                if ("1".equals(resCode)) { //只有返回1时 才显示上次提交的图片
                                    // obj is parsed as a list of records; an empty or missing list
                                    // leaves the grid unchanged.
                                    List<IntoExtraModel> list = JSON.parseArray(obj, IntoExtraModel.class);
                                    if (list == null || list.isEmpty()) {
                                        return;
                                    }
                                    String mUrlList = list.get(0).getImg();
                                    // Splitting drops trailing empty strings, so "u1;u2;" yields
                                    // two paths; a null img yields none.
                                    String[] urls = mUrlList == null ? new String[0] : mUrlList.split(";");
                                    // Keeping this id makes the next doAddInfo send it, so that
                                    // submit is tied to the record just loaded.
                                    mId = list.get(0).getId();

                                    // The loaded record replaces the current selection rather than
                                    // being merged with it.
                                    selImageList.clear(); //清除选择
                                    for (String url : urls) {
                                        ImageItem ii = new ImageItem();
                                        // Loaded paths begin with "http" when the server returns
                                        // them that way, in which case upLoadImg keeps them as
                                        // text instead of uploading them again.
                                        ii.path = url;
                                        selImageList.add(ii);
                                    }
                                    adapter.setImages(selImageList);

                                }
                            }


                        }
                    });
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Ends event delivery registered in onCreateView.
        EventBus.getDefault().unregister(this);
        // Any upload response still pending sees null and returns before submitting.
        imgUrlList = null;

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @OnClick(R.id.private_next)
    public void onClick(View view) {
        // Only the next button starts the chain: upload first, then submit.
        if (view.getId() == R.id.private_next) {
            upLoadImg();
        }
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_upload_extras;
    }
}
