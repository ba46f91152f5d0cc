/*
 * Lets the user resubmit a refused decoration application. On creation it reads an id and
 * projectId from the launching Intent, posts them to the refusal endpoint and shows the returned
 * refusal content. Picked images live in selImageList, which the grid adapter displays. Tapping
 * any grid cell first requests camera and storage permissions through AndPermission and then opens
 * the image picker. When the picker returns, its items replace selImageList and upLoadImg sends
 * every file, collecting the server photo paths in imgUrlList; uploadGeneration ties each upload
 * callback to the batch that started it.
 */
package info.jalnoria.aries.activity.decoration;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import com.socks.library.KLog;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.PermissionListener;
import com.yanzhenjie.permission.Rationale;
import com.yanzhenjie.permission.RationaleListener;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import info.jalnoria.aries.R;
import info.jalnoria.aries.activity.BaseActivity;
import info.jalnoria.aries.bean.Decoration.DecorationRefuseBean;
import info.jalnoria.aries.fragment.decoration.DecorationStage1Fragment;
import info.jalnoria.aries.net.IConstants;
import info.jalnoria.aries.utils.permission.PermissionTipsDialog;
import info.jalnoria.aries.utils.permission.PermissionsConfig;
import info.jalnoria.aries.utils.toastUtil.MyToastUtil;
import info.jalnoria.aries.wxphotopick.ImagePickerAdapter;
import info.jalnoria.aries.wxphotopick.imgloader.GlideImageLoader;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

public class DecoAuditRecommitActivity extends BaseActivity implements IConstants {

    @BindView(R.id.id_include_head_goback)
    RelativeLayout idIncludeHeadGoback;
    @BindView(R.id.id_include_head_title)
    TextView idIncludeHeadTitle;
    @BindView(R.id.tv_refuse_detail)
    TextView tvRefuseDetail;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.private_next)
    Button privateNext;

    /**
     * Holds this activity so the anonymous callbacks below can pass it as the Activity or context
     * argument.
     */
    private Activity act;
    private FragmentTransaction mTransaction;
    private DecorationStage1Fragment startFragment;
    private int fragmentIndex = 0;
    /**
     * Both ids are set once in onCreate from the Intent extras "id" and "projectId" and are sent
     * as the two form params of getData.
     */
    private String mId;
    private String mProjectId;


    /**
     * 图片选择StartActivty
     */
    public final static int REQUEST_CODE_SELECT = 100;
    /**
     * 预览
     */
    public final static int REQUEST_CODE_PREVIEW = 101;

    /**
     * Passed to ImagePickerAdapter in initPhotoPick as its image cap; the picker's own per-pick
     * limit is set separately in initImgPicker.
     */
    private int maxImgCount = 4;
    /**
     * The last list returned for REQUEST_CODE_SELECT; it is null until the first pick and is sent
     * back to the picker as the IMAGES extra on every later open.
     */
    ArrayList<ImageItem> images = null;
    /**
     * Compared with the clicked position in initPhotoPick: a match takes the branch using
     * permission request code 200, and every other position takes the branch using 300.
     */
    public static final int IMAGE_ITEM_ADD = -1;

    private ImagePickerAdapter adapter;
    private ArrayList<ImageItem> selImageList; //当前选择的所有图片
    private List<String> imgUrlList = new ArrayList<>();//上传之后返回的url集合
    /**
     * Bumped on each upLoadImg call and captured by that batch's callbacks. For example, the first
     * call sets 1 and a second call sets 2, so a late response from batch 1 sees 1 != 2 and does
     * not add its URL.
     */
    private int uploadGeneration = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_decoaudit_recommit);
        // Must follow setContentView because it resolves the @BindView ids in the inflated layout;
        // every bound view field is null before this call.
        ButterKnife.bind(this);
        act = this;
        // Both extras are read before getData runs, since that request sends them as its params.
        mId = getIntent().getStringExtra("id");
        mProjectId = getIntent().getStringExtra("projectId");

        initView();
        getData();
    }


    private void initView() {
        idIncludeHeadTitle.setText("重新申请");

        // Configures the shared ImagePicker singleton before the grid is wired, so any picker
        // opened from the grid already carries these settings.
        initImgPicker();
        initPhotoPick();
    }

    private void getData() {
        // The dialog is hidden in both onError and onResponse, so it closes whether the request
        // fails or returns.
        showPDialog();
        OkHttpUtils.post().url(decoration_getDecorationRefuse)
                .addParams("id", mId)
                .addParams("projectId", mProjectId)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        KLog.e(e.getMessage());
                        hidePDialog();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        KLog.e(response);
                        hidePDialog();
                        // isGoodJson guards JSON.parseObject; a null or malformed body is only
                        // logged and leaves the refusal text unchanged.
                        if (response != null && isGoodJson(response)) {
                            JSONObject objs = JSON.parseObject(response);
                            String msg = objs.getString("msg");
                            String code = objs.getString("code");
                            // Only code "0" fills the view and only "1" shows the server msg as a
                            // toast; any other code does nothing.
                            if ("0".equals(code)) { //成功
                                // The "object" field is re-read as a string and parsed into
                                // DecorationRefuseBean, and its content becomes the refusal detail
                                // text.
                                DecorationRefuseBean decorationRefuseBean = JSON.parseObject(objs.getString("object"), DecorationRefuseBean.class);
                                tvRefuseDetail.setText(decorationRefuseBean.getContent());

                            } else if ("1".equals(code)) {  //失败
                                msg = objs.getString("msg");
                                MyToastUtil.showNToast(act, msg);
                            }
                        }
                    }
                });
    }

    private void initPhotoPick() {
        selImageList = new ArrayList<>();
        // The adapter is built over selImageList, which onActivityResult later clears, refills and
        // passes back through setImages.
        adapter = new ImagePickerAdapter(act, selImageList, maxImgCount);
        adapter.setOnItemClickListener(new ImagePickerAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Add-cell branch: permissions are requested with code 200, and the same code is
                // checked in onSucceed and onFailed to pick the action.
                if (position == IMAGE_ITEM_ADD) {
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
                                    // Successfully.
                                    if (AndPermission.hasPermission(act, grantPermissions)) {
                                        // Your permission had been authorized.
                                        switch (requestCode) {
                                            case 200:
                                                //打开选择
                                                Intent intent = new Intent(act, ImageGridActivity.class);
                                                // images is null before the first pick; afterwards
                                                // it carries the previous selection into the picker.
                                                intent.putExtra("IMAGES", images);
                                                // The picker's result returns through
                                                // onActivityResult under REQUEST_CODE_SELECT.
                                                startActivityForResult(intent, REQUEST_CODE_SELECT);
                                                break;
                                            default:
                                                break;
                                        }
                                    } else {
                                        // Reached when the success callback fires but
                                        // hasPermission still reports a missing grant; the user
                                        // then gets the never-ask dialog instead of the picker.
                                        PermissionTipsDialog.getDefault().showNeverAskPermission(act);
                                    }

                                }

                                @Override
                                public void onFailed(int requestCode, @NonNull List<String> deniedPermissions) {
                                    // A permanently denied permission gets the never-ask dialog;
                                    // an ordinary denial gets the incomplete-permission alert, but
                                    // only for request code 200.
                                    if (AndPermission.hasAlwaysDeniedPermission(act, deniedPermissions)) {
                                        PermissionTipsDialog.getDefault().showNeverAskPermission(act);
                                    } else {
                                        if (requestCode == 200) {
                                            showIncompleteAlertDialog(act, "拒绝拍照和使用存储权限，导致选择拍摄照片不可使用！");
                                        }
                                    }
                                }
                            }).start();


                } else {
                    // Tapping any other cell runs the same permission flow under code 300 and also
                    // opens the picker with REQUEST_CODE_SELECT, so tapping an existing image
                    // reopens the picker rather than a preview.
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
                                public void onSucceed(int requestCode, @NonNull List<String> grantPermissions) {
                                    // Successfully.
                                    if (AndPermission.hasPermission(act, grantPermissions)) {
                                        // Your permission had been authorized.
                                        switch (requestCode) {
                                            case 300:
                                                //打开选择
                                                Intent intent = new Intent(act, ImageGridActivity.class);
                                                intent.putExtra("IMAGES", images);
                                                startActivityForResult(intent, REQUEST_CODE_SELECT);
                                                break;
                                            default:
                                                break;
                                        }
                                    } else {
                                        PermissionTipsDialog.getDefault().showNeverAskPermission(act);
                                    }
                                }

                                @Override
                                public void onFailed(int requestCode, @NonNull List<String> deniedPermissions) {
                                    if (AndPermission.hasAlwaysDeniedPermission(act, deniedPermissions)) {
                                        PermissionTipsDialog.getDefault().showNeverAskPermission(act);
                                    } else if (requestCode == 300) {
                                        showIncompleteAlertDialog(act, "拒绝拍照和使用存储权限，导致选择拍摄照片不可使用！");
                                    }
                                }
                            }).start();
                }
            }
        });
        // Four columns per row; setHasFixedSize tells RecyclerView that changes to its items do
        // not resize the view itself.
        mRecyclerView.setLayoutManager(new GridLayoutManager(act, 4));
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setAdapter(adapter);
    }


    private void initImgPicker() {
        // ImagePicker is a process-wide singleton, so these settings stay in effect for any later
        // picker use until something changes them.
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoader());   //设置图片加载器
        imagePicker.setShowCamera(true);  //显示拍照按钮
        imagePicker.setCrop(false);        //不允许裁剪
        imagePicker.setSaveRectangle(true); //是否按矩形区域保存
        // Caps how many images one trip to the picker can return.
        imagePicker.setSelectLimit(3);    //选中数量限制
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);  //裁剪框的形状
        imagePicker.setFocusWidth(800);   //裁剪框的宽度。单位像素（圆形自动取宽高最小值）
        imagePicker.setFocusHeight(800);  //裁剪框的高度。单位像素（圆形自动取宽高最小值）
        imagePicker.setOutPutX(1000);//保存文件的宽度。单位像素
        imagePicker.setOutPutY(1000);//保存文件的高度。单位像素
    }

    /**
     * Selection results arrive with RESULT_CODE_ITEMS and EXTRA_RESULT_ITEMS, and preview results
     * with RESULT_CODE_BACK and EXTRA_IMAGE_ITEMS; each path also checks its own request code.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //添加图片返回
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null && requestCode == REQUEST_CODE_SELECT) {
                // Stored in the field so the next picker launch receives this selection.
                images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                if (images != null) {
                    // Clearing before addAll replaces the selection rather than appending to it,
                    // so picking 2 images and then 3 leaves 3 in the grid.
                    selImageList.clear();
                    selImageList.addAll(images);
                    adapter.setImages(selImageList);
                    //此处上传服务器
                    upLoadImg();
                }
            }
            //预览图片返回
        } else if (resultCode == ImagePicker.RESULT_CODE_BACK) {
            if (data != null && requestCode == REQUEST_CODE_PREVIEW) {
                // This local shadows the images field, so a preview result updates the grid and
                // the upload but not the list sent to the next picker launch.
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_IMAGE_ITEMS);
                if (images != null) {
                    selImageList.clear();
                    selImageList.addAll(images);
                    adapter.setImages(selImageList);
                    // Starts a new upload batch for the whole returned list; callbacks from any
                    // earlier batch stop adding URLs.
                    upLoadImg();
                }
            }
        }
    }


    /**
     * Clears the collected URLs and starts one upload per selected image, all running at once.
     * URLs arrive in completion order, not selection order. A failed upload adds nothing, so
     * imgUrlList can end up shorter than selImageList. Calling this again while uploads are
     * running makes the earlier callbacks skip the add.
     */
    private void upLoadImg() {
        // Clearing first means imgUrlList only ever holds URLs from the current batch.
        imgUrlList.clear();
        final int generation = ++uploadGeneration;
        for (int i = 0; i < selImageList.size(); i++) {
            String filePath = selImageList.get(i).path;
            // Each image is compressed into a new file first, and that file, not the original, is
            // what gets uploaded.
            File file = CompressHelper.getDefault(act).compressToFile(new File(filePath));
            String path = file.getAbsolutePath();
            KLog.e("上传的是：" + path);
            // Each image goes in its own request, with the file in the "files" form field.
            OkHttpUtils.post().url(URL_UPLOADPIC_NEW)
                    .addFile("files", path, file)
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            // A transport failure is only logged: there is no toast, no retry, and
                            // no entry in imgUrlList.
                            KLog.e(e.getMessage());
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            KLog.e(response);
                            if (response != null && isGoodJson(response)) {
                                JSONObject objs = JSON.parseObject(response);
                                String code = objs.getString("code");
                                String msg = objs.getString("msg");
                                if ("0".equals(code)) { //上传成功
                                    JSONObject object = objs.getJSONObject("object");
                                    // The server's stored path comes from object.photoPath; it is
                                    // logged even when the generation check drops it.
                                    String photoPath = object.getString("photoPath");
                                    // the list is released in onDestroy while uploads may still be running
                                    if (imgUrlList != null && generation == uploadGeneration) {
                                        imgUrlList.add(photoPath);
                                    }
                                    KLog.e(photoPath);
                                } else {//上传失败
                                    // A non-zero code shows the server msg; the URL list is left
                                    // unchanged.
                                    showErrorToast(act, msg);
                                }
                            }
                        }
                    });
        }
    }


    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        // Nulling the list here is what the null check in the upload callback guards against when
        // a response lands after the activity is gone.
        imgUrlList = null;
        super.onDestroy();
    }

    /**
     * Only the header back button is bound here, and it finishes this screen.
     */
    @OnClick(R.id.id_include_head_goback)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.id_include_head_goback:
                finish();
                break;
            default:
                break;
        }
    }
}
