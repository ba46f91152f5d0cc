/*
 * Collects car details (car number, driver number, id number) and photos for a room, uploads each
 * chosen photo as soon as it is picked, then posts every car row as one JSON list. The picker
 * result comes back through onActivityResult, which replaces the selection and calls upLoadImg.
 * upLoadImg compresses and posts each file and appends the returned URLs to imgUrlList. The submit
 * button reads those URLs in doAddInfo, so submitting succeeds only after the uploads have
 * answered. imgUrlList, selImageList and mUploadRound are shared between these steps and the
 * asynchronous upload callbacks, and the added car rows live as child views of rootLl.
 */
package info.jalnoria.aries.fragment.upload_info;

import android.app.Activity;
import android.content.DialogInterface;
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
import com.zhy.http.okhttp.callback.StringCallback;

import info.jalnoria.aries.R;
import info.jalnoria.aries.bean.Decoration.DecorationBean;
import info.jalnoria.aries.bean.myhouseauth.AuthorHouseBean;
import info.jalnoria.aries.fragment.BaseFragment;
import info.jalnoria.aries.model.intoupload.IntoCarInfoModel;
import info.jalnoria.aries.net.IConstants;
import info.jalnoria.aries.utils.SPUtils;
import info.jalnoria.aries.utils.network.NetworkUtils;
import info.jalnoria.aries.utils.permission.PermissionTipsDialog;
import info.jalnoria.aries.utils.permission.PermissionsConfig;
import info.jalnoria.aries.wxphotopick.ImagePickerAdapter;
import info.jalnoria.aries.wxphotopick.imgloader.GlideImageLoader;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

/**
 * Fragment holding the car form; it implements IConstants so URL_UPLOADPIC_NEW can be used
 * unqualified in upLoadImg.
 */
@NBSInstrumented
public class UploadCarInfoFragment extends BaseFragment implements IConstants {
    /**
     * Request codes checked in onActivityResult: REQUEST_CODE_SELECT goes with a picker result
     * code, REQUEST_CODE_PREVIEW with a preview back code.
     */
    public static final int REQUEST_CODE_PREVIEW = 101;
    public static final int REQUEST_CODE_SELECT = 100;
    /**
     * Grid position compared against this in the item click listener to tell the add tile from an
     * existing image.
     */
    public static final int IMAGE_ITEM_ADD = -1;

    private Activity act;

    @BindView(R.id.private_next)
    Button privateNext;

    @BindView(R.id.tv_name)
    EditText tvName;

    @BindView(R.id.tv_driver_number)
    EditText tvMobile;

    @BindView(R.id.tv_add)
    TextView tvAdd;

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    private ArrayList<ImageItem> selImageList; //当前选择的所有图片
    private int maxImgCount = 4;               //允许选择图片最大数

    /**
     * Last list returned by the picker; initView hands its initial null value to initPhotoPick.
     */
    ArrayList<ImageItem> images = null;
    private ImagePickerAdapter adapter;

    private DecorationBean decorationBean;
    private String mRoomId;
    private String mProjectId;
    /**
     * Server URLs of uploaded photos, in the order the upload responses arrive, not the order the
     * photos were chosen; set to null in onDestroy.
     */
    private List<String> imgUrlList = new ArrayList<>();
    /**
     * Incremented on each upLoadImg call so that responses from an earlier batch can be recognised
     * and dropped.
     */
    private int mUploadRound;

    @BindView(R.id.tv_idenumber)
    EditText tvIdenumber;

    @BindView(R.id.root_ll)
    LinearLayout rootLl;

    /**
     * Rows read by doAddInfo; each entry must be a row layout holding tv_name, tv_idenumber and
     * tv_driver_number views.
     */
    private ArrayList<LinearLayout> llList = new ArrayList<>();


    private int FLAGS_REPAIR_PRIVATE = 20088;
    private int REQ_REPAIR_PRIVATE = 20021;
    /**
     * Result code that marks a returned house selection in onActivityResult.
     */
    private int RES_PRIVATE_MYHOUSE = 30010;
    /**
     * Number used in the title of the next added row; it starts at 1 for the fixed first row, so
     * the first added row is titled 2.
     */
    private int mInfoIndex = 1;

    private static final int RequestCode_Auth = 25;

    /**
     * Layout inflated by onCreateView.
     */
    @Override
    public int getContentViewId() {
        return R.layout.activity_upload_carinfo;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching to container, because the framework adds the returned view
        // itself.
        View view = inflater.inflate(getContentViewId(), container, false);
        ButterKnife.bind(this, view);
        // ButterKnife binding and act must both be set before initView, which uses act and the
        // bound mRecyclerView.
        act = getActivity();
        initView();
        return view;
    }

    private void initView() {
        // Keeps the soft keyboard hidden when the screen opens, even though the first field is an
        // EditText.
        act.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // Room id saved in preferences under "upload_roomId", or "" if none was stored; a house
        // picked later in onActivityResult overrides it.
        mRoomId = (String) SPUtils.get(act, "upload_roomId", "");

        initImgPicker();
        selImageList = new ArrayList<>();
        // Keeps the returned adapter so onActivityResult can push new selections into the first
        // grid.
        adapter = initPhotoPick(images, selImageList, mRecyclerView, adapter);
    }

    /**
     * 初始化图片选择器，加载本地图片
     */
    private ImagePickerAdapter initPhotoPick(ArrayList<ImageItem> images, ArrayList<ImageItem> selImageList, RecyclerView mRecyclerView, ImagePickerAdapter adapter) {

        // The adapter passed in is replaced here, so callers must use the return value to reach
        // the adapter actually attached to the grid.
        adapter = new ImagePickerAdapter(act, selImageList, maxImgCount);
        adapter.setOnItemClickListener(new ImagePickerAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                //打开选择
                if (position != IMAGE_ITEM_ADD) {
                    // Both branches ask for camera and storage access and then open the same grid
                    // picker; they differ only in request code, 300 for tapping an existing photo
                    // and 200 for the add tile.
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
                                    // Checks the granted list again because onSucceed alone does
                                    // not prove every permission is held; if any is missing, the
                                    // user is sent to the never-ask tips dialog.
                                    if (AndPermission.hasPermission(act, grantPermissions)) {
                                        if (requestCode == 300) {
                                            Intent intent = new Intent(act, ImageGridActivity.class);
                                            // Passes the images argument captured when this
                                            // adapter was built, not the field that
                                            // onActivityResult updates later.
                                            intent.putExtra(ImageGridActivity.EXTRAS_IMAGES, images);
                                            startActivityForResult(intent, REQUEST_CODE_SELECT);
                                        }
                                    } else {
                                        PermissionTipsDialog.getDefault().showNeverAskPermission(act);
                                    }

                                }

                                @Override
                                public void onFailed(int requestCode, @NonNull List<String> deniedPermissions) {
                                    // Permanently denied permissions get the tips dialog, while a
                                    // plain refusal gets an explanatory alert.
                                    if (AndPermission.hasAlwaysDeniedPermission(act, deniedPermissions)) {
                                        PermissionTipsDialog.getDefault().showNeverAskPermission(act);
                                    } else {
                                        if (requestCode == 300) {
                                            showIncompleteAlertDialog(act, "拒绝拍照和使用存储权限，导致选择拍摄照片不可使用！");
                                        }
                                    }
                                }
                            })
                            .start();
                } else {
                    // Add-tile path with request code 200, checked the same way as the 300 path
                    // above.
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
                                        if (requestCode == 200) {
                                            Intent intent = new Intent(act, ImageGridActivity.class);
                                            intent.putExtra(ImageGridActivity.EXTRAS_IMAGES, images);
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
                            })
                            .start();
                }
            }
        });
        // Four columns, one per allowed image in the adapter.
        mRecyclerView.setLayoutManager(new GridLayoutManager(act, 4));
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setAdapter(adapter);
        return adapter;
    }


    /**
     * Configures the shared ImagePicker singleton, so these settings hold for every grid in this
     * fragment. It must run before any picker is opened; initView calls it before building the
     * first grid.
     */
    private void initImgPicker() {
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoader());   //设置图片加载器
        imagePicker.setShowCamera(true);                      //显示拍照按钮
        imagePicker.setCrop(false);                           //允许裁剪（单选才有效）
        imagePicker.setSaveRectangle(true);                   //是否按矩形区域保存
        // The picker limits one selection to 3 images, while the adapter is built with maxImgCount
        // 4.
        imagePicker.setSelectLimit(3);              //选中数量限制
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);  //裁剪框的形状
        imagePicker.setFocusWidth(800);                       //裁剪框的宽度。单位像素（圆形自动取宽高最小值）
        imagePicker.setFocusHeight(800);                      //裁剪框的高度。单位像素（圆形自动取宽高最小值）
        imagePicker.setOutPutX(1000);                         //保存文件的宽度。单位像素
        imagePicker.setOutPutY(1000);                         //保存文件的高度。单位像素
    }


    /**
     * Builds one IntoCarInfoModel per row in llList and posts them as a JSON array with the user
     * id. Photos are taken from imgUrlList in pairs.
     */
    private void doAddInfo(String imgString) {
        // Every path below hides this progress dialog: the error callback, the response callback
        // and the offline branch.
        showPDialog();
        StringBuilder sb = new StringBuilder();
        sb.delete(0, sb.length());
        // Joins each URL followed by a semicolon, so URLs a and b give "a;b;", and the result is
        // written to the log.
        for (int i = 0; i < imgUrlList.size(); i++) {
            sb.append(imgUrlList.get(i) + ";");
        }
        String imgS;
        if (sb.length() <= 0) {
            imgS = "";
        } else {
            imgS = sb.toString().trim();
        }
        // User id stored in preferences, with 0 when none is saved; it goes both into each model
        // and into the request parameters.
        int userId = (int) SPUtils.get(act, "userId", 0);
        KLog.e("imgString" + imgS);

        List<IntoCarInfoModel> list = new ArrayList<>();
        // Fields are looked up inside each row by view id, so every row layout must reuse the same
        // ids as the first row.
        for (int i = 0; i < llList.size(); i++) {
            LinearLayout llAreaItem = llList.get(i);
            //将业主相关信息存入对象
            IntoCarInfoModel upDecoration = new IntoCarInfoModel();
            TextView tv_name = (TextView) llAreaItem.findViewById(R.id.tv_name);
            TextView tv_idenumber = (TextView) llAreaItem.findViewById(R.id.tv_idenumber);
            TextView tv_driver_number = (TextView) llAreaItem.findViewById(R.id.tv_driver_number);
            upDecoration.setUserId(userId);
            upDecoration.setRoomId(mRoomId);
            upDecoration.setCarNo(tv_name.getText().toString());
            upDecoration.setDriverNo(tv_driver_number.getText().toString().trim());
            upDecoration.setLicenseNo(tv_idenumber.getText().toString().trim());
            // Row i takes its driver image from index 2i and its license image from 2i+1, so row 1
            // uses URLs 2 and 3. imgUrlList therefore needs at least two URLs per row, and the
            // pairing follows upload completion order.
            upDecoration.setDriverImg(imgUrlList.get(2 * i));
            upDecoration.setLicenseImg(imgUrlList.get(2 * i + 1));
            list.add(upDecoration);
        }
        // fastjson serialises the list through the model getters into the "req" parameter.
        String jsonList = JSON.toJSONString(list);
        // With no network, nothing is sent and the progress dialog is simply closed, with no
        // message.
        boolean netable = NetworkUtils.isAvailable(act);
        if (netable) {
            OkHttpUtils.post()
                    .url("https://oa.erp.example/newerp/app/wyinto/addIntoUser")
                    .addParams("req", jsonList)
                    .addParams("userId", String.valueOf(userId))
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            // A failed request closes the progress dialog and shows an error
                            // message.
                            hidePDialog();
                            showErrorToast(act, "提交失败，请重试");
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            hidePDialog();
                            KLog.e(response);
                            // The dialog cannot be cancelled, so the user has to choose one of its
                            // two buttons.
                            AlertDialog.Builder builder = new AlertDialog.Builder(act);
                            builder.setCancelable(false).setTitle("提示：");
                            // A null or malformed body leaves the screen as it is with no message,
                            // since the progress dialog is already hidden.
                            if (response != null && isGoodJson(response)) {
                                JSONObject jsonObject = JSON.parseObject(response);
                                String resCode = jsonObject.getString("resCode");
                                String resMsg = jsonObject.getString("resMsg");
                                // A resCode of "1" means success; any other value shows the
                                // server's resMsg.
                                if ("1".equals(resCode)) {
                                    showSuccessToast(act, resMsg);
                                    builder.setMessage("提交成功！是继续完善信息，点击否查看账单支付")
                                            .setNegativeButton("否", new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    dialog.dismiss();
                                                    // "否" opens the results screen for the current room;
                                                    // "是" only closes the dialog so the form can be
                                                    // edited further.
                                                    Intent intent1 = new Intent(act, CheckResultsActivity.class);
                                                    intent1.putExtra("roomId", mRoomId);
                                                    startActivity(intent1);
                                                }
                                            })
                                            .setPositiveButton("是", new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    dialog.dismiss();
                                                }
                                            });
                                    builder.show();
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
        // A house chosen on another screen returns as JSON under "jsonString"; its room and
        // project ids replace the current ones.
        if (resultCode == RES_PRIVATE_MYHOUSE) {
            String jsonString = data.getStringExtra("jsonString");
            if (!TextUtils.isEmpty(jsonString)) {
                AuthorHouseBean.ObjectBean bean = JSON.parseObject(jsonString, AuthorHouseBean.ObjectBean.class);
                mRoomId = bean.getRoomId();
                mProjectId = bean.getProjectId();
                bean.getAddress();
            }
        }
        // Picker results for any grid arrive here and always replace the first grid's selImageList
        // before a new upload batch starts.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null && requestCode == REQUEST_CODE_SELECT) {
                // A fresh pick replaces the whole selection rather than adding to it, and every
                // selected file is uploaded again.
                images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                if (images != null) {
                    selImageList.clear();
                    selImageList.addAll(images);
                    adapter.setImages(selImageList);
                    upLoadImg();
                }
            }
        } else if (resultCode == ImagePicker.RESULT_CODE_BACK) {
            // Returning from preview with a changed list also replaces the selection and uploads
            // it again.
            if (data != null && requestCode == REQUEST_CODE_PREVIEW) {
                ArrayList<ImageItem> previewImages = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_IMAGE_ITEMS);
                if (previewImages != null) {
                    selImageList.clear();
                    selImageList.addAll(previewImages);
                    adapter.setImages(selImageList);
                    upLoadImg();
                }
            }
        }
    }

    /**
     * Starts a new upload batch: clears old URLs, then compresses and posts each selected file on
     * its own request. Each successful response appends one URL.
     */
    private void upLoadImg() {
        imgUrlList.clear();
        // Each callback captures this batch number; if the user picks again before responses
        // arrive, for example batch 1 then batch 2, batch-1 responses see 1 != 2 and are ignored.
        final int round = ++mUploadRound;
        int userId = (int) SPUtils.get(act, "userId", 0);
        for (int i = 0; i < selImageList.size(); i++) {
            String path = selImageList.get(i).path;
            // The compressed copy is uploaded instead of the original, and its path replaces the
            // original path.
            File newFile = CompressHelper.getDefault(act).compressToFile(new File(path));
            path = newFile.getAbsolutePath();
            KLog.e("上传的是：" + path);
            // Requests are independent and run in parallel, so URLs can arrive in any order and a
            // failed one only logs its error.
            OkHttpUtils.post()
                    .url(URL_UPLOADPIC_NEW)
                    .addFile("files", path, newFile)
                    .addParams("userId", String.valueOf(userId))
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            KLog.e(e.getMessage());
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            KLog.e(response);
                            // imgUrlList is null after onDestroy, so late responses stop here
                            // along with responses from an older batch.
                            if (imgUrlList == null || round != mUploadRound) {
                                return;
                            }
                            if (response != null && isGoodJson(response)) {
                                JSONObject jsonObject = JSON.parseObject(response);
                                String code = jsonObject.getString("code");
                                String msg = jsonObject.getString("msg");
                                // A code of "0" marks success, with the URL in "object"; other
                                // codes show msg and add no URL, which keeps the submit check
                                // failing.
                                if ("0".equals(code)) {//上传成功
                                    String img = jsonObject.getString("object");
                                    imgUrlList.add(img);
                                    KLog.e(img);
                                } else {
                                    showErrorToast(act, msg);
                                }
                            }
                        }
                    });
        }
    }

    /**
     * Sets imgUrlList to null after unregistering, so upload callbacks still in flight return
     * early instead of adding to a list that is no longer used.
     */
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

    /**
     * Handles submit and the add-row action; tv_add here is the first row's button, and added rows
     * rebind their own tv_add as delete.
     */
    @OnClick({R.id.private_next, R.id.tv_add})
    public void onClick(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.private_next:
                // Only the first row's car number and driver number are checked, along with the
                // presence of an uploaded URL for each selected image. The id number and any added rows are not
                // validated here.
                if (TextUtils.isEmpty(tvName.getText().toString()) ||
                        TextUtils.isEmpty(tvMobile.getText().toString())) {
                    showErrorToast(act, "请填写完整信息");
                } else {
                    // All selected photos must have a URL: with 3 selected and 2 answered, 2 < 3
                    // blocks submitting, and an empty URL list blocks it even with no photos
                    // selected.
                    if (imgUrlList.size() == 0 || imgUrlList.size() < selImageList.size()) {
                        showErrorToast(act, "图片上传不完整");
                    } else {
                        doAddInfo("");
                    }
                }
                break;
            case R.id.tv_add:
                // Inflated with rootLl as parent for layout parameters but attached manually on
                // the next line.
                LinearLayout llAreaItem = (LinearLayout) LayoutInflater.from(act).inflate(R.layout.carinfo_item, rootLl, false);
                rootLl.addView(llAreaItem);

                // The counter is never decreased, so deleting row 2 and adding again gives a row
                // titled 3.
                mInfoIndex++;

                ArrayList<ImageItem> images1 = new ArrayList<>();
                ImagePickerAdapter adapter1 = new ImagePickerAdapter(act, images1, maxImgCount);
                RecyclerView mRecyclerView = (RecyclerView) llAreaItem.findViewById(R.id.recyclerView);
                TextView mTitle = (TextView) llAreaItem.findViewById(R.id.tv_title);
                mTitle.setText("车辆信息" + mInfoIndex);
                TextView mDelete = (TextView) llAreaItem.findViewById(R.id.tv_add);
                mDelete.setText("删除");
                // The row's add button becomes a delete button that removes only this row's view
                // from rootLl.
                mDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        rootLl.removeView(llAreaItem);

                    }
                });
                // The new row gets its own grid on images1, but the returned adapter is not kept,
                // and picks still return through onActivityResult to the first grid's list.
                initPhotoPick(null, images1, mRecyclerView, adapter1);

                break;
        }
    }
}
