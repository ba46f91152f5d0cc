/*
 * Runs the first screen of a decoration request on top of DecoMainActivity, reading the
 * DecorationBean it holds to prefill the owner fields and the project and room ids. A tap on a
 * photo tile requests camera and storage permission before ImageGridActivity opens. Each result
 * from the picker replaces selImageList and starts one compressed upload per photo, whose returned
 * URLs land in imgUrlList. The counter uploadGeneration makes responses from an earlier selection,
 * or ones that arrive after destroy, return before touching that list. The next button accepts
 * only when every text field is filled and imgUrlList has caught up with selImageList, then
 * doAddInfo posts everything in one request. A house picked in MyHouseActivity overwrites the ids
 * and the house text through onActivityResult.
 */
package info.jalnoria.aries.fragment.decoration;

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
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.nanchen.compresshelper.CompressHelper;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.socks.library.KLog;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.PermissionListener;
import com.yanzhenjie.permission.Rationale;
import com.yanzhenjie.permission.RationaleListener;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import info.jalnoria.aries.R;
import info.jalnoria.aries.activity.decoration.DecoMainActivity;
import info.jalnoria.aries.activity.myhouse.MyHouseActivity;
import info.jalnoria.aries.bean.Decoration.DecorationBean;
import info.jalnoria.aries.bean.myhouseauth.AuthorHouseBean;
import info.jalnoria.aries.event.DecorationChangeEvent;
import info.jalnoria.aries.fragment.BaseFragment;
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
 * First step of the decoration flow. It collects the owner's name, house and mobile plus photos,
 * uploads each photo as soon as it is picked, then submits the owner record and posts
 * DecorationChangeEvent(1020) once the user confirms.
 */
@NBSInstrumented
public class DecorationStage1Fragment extends BaseFragment implements IConstants {

    /**
     * Every PatchProxy.isSupport guard in this class reads this static field, including the guards
     * inside the anonymous listeners, which see the outer field.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @BindView(R.id.tv_name)
    EditText tvName;
    @BindView(R.id.tv_house)
    TextView tvHouse;
    @BindView(R.id.tv_mobile)
    EditText tvMobile;
    @BindView(R.id.private_next)
    Button privateNext;
    /**
     * Cast from getActivity in onCreateView, so any other host throws ClassCastException there; it
     * is the context for every dialog, toast, permission request and SPUtils call.
     */
    private DecoMainActivity act;
    /**
     * Taken from the host in onCreateView; when it is null the fields stay blank and mProjectId
     * and mRoomId stay null until a house is picked.
     */
    private DecorationBean decorationBean;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    /**
     * Capacity handed to ImagePickerAdapter; the picker's own per-pick limit is set separately in
     * initImgPicker.
     */
    private int maxImgCount = 4;               //允许选择图片最大数
    private ImagePickerAdapter adapter;
    /**
     * The adapter is built on this same instance, and onActivityResult clears and refills it in
     * place, so the adapter and upLoadImg always read one list.
     */
    private ArrayList<ImageItem> selImageList; //当前选择的所有图片

    /**
     * Position the adapter reports for the add tile, which picks the request code 200 branch in
     * the click listener.
     */
    public static final int IMAGE_ITEM_ADD = -1;
    public static final int REQUEST_CODE_SELECT = 100;
    public static final int REQUEST_CODE_PREVIEW = 101;
    /**
     * Last list returned by ImageGridActivity, null before the first pick; it is passed back as
     * EXTRAS_IMAGES each time the grid opens.
     */
    ArrayList<ImageItem> images = null;

    /**
     * Server URLs in the order their uploads answered, not in selection order; cleared by each
     * upLoadImg, compared in size with selImageList before submitting, and set to null in
     * onDestroy.
     */
    private List<String> imgUrlList = new ArrayList<>();
    /**
     * Bumped on each new selection and at destroy. Responses from older uploads are ignored.
     */
    private int uploadGeneration;
    /**
     * Sent as projectId with the owner record; comes from the bean and is replaced by a house
     * picked in MyHouseActivity.
     */
    private String mProjectId;
    /**
     * Sent as roomId; it has the same sources as mProjectId and changes together with it.
     */
    private String mRoomId;
    /**
     * Used as the intent flags when MyHouseActivity is opened from the house field.
     */
    private  int FLAGS_REPAIR_PRIVATE = 20088;
    /**
     * Request code for that same MyHouseActivity launch.
     */
    private  int REQ_REPAIR_PRIVATE = 20021;
    /**
     * Result code onActivityResult matches, on its own without the request code, to read the
     * chosen house.
     */
    private  int RES_PRIVATE_MYHOUSE = 30010;
    private static final int RequestCode_Auth = 0x19;


    /**
     * Names the same layout that onCreateView inflates itself.
     */
    @Override
    public int getContentViewId() {
        return R.layout.activity_main_stage11;
    }

    /**
     * ButterKnife.bind has to run before initView, because initView writes to tvName and
     * mRecyclerView; act and decorationBean are also set first so initView can read them.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // When PatchProxy.isSupport reports a redirect for this method, accessDispatch runs it and
        // returns its result, and the body below does not run; each method and listener here opens
        // with the same guard.
        if (PatchProxy.isSupport(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 4828, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class)) {
            return (View) PatchProxy.accessDispatch(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 4828, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        }
        View view = inflater.inflate(R.layout.activity_main_stage11, container, false);
        ButterKnife.bind(this, view);
        act = (DecoMainActivity) getActivity();
        decorationBean = act.getDecorationBean();
        initView();
        return view;
    }

    private void initView() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 4829, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 4829, new Class[0], Void.TYPE);
            return;
        }
        // The keyboard stays down when the window takes focus, even though tvName is an EditText.
        act.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        // 相册选择 初始化
        initImgPicker();
        initPhotoPick();
        if (decorationBean != null) {
            tvName.setText(decorationBean.getOwnerName());
            // Project and room names are joined with no separator, e.g. "Garden" and "3-101" show
            // as "Garden3-101"; a house picked later shows its address instead.
            tvHouse.setText(decorationBean.getProjectName() + decorationBean.getRoomName()); //设置地址
            tvMobile.setText(decorationBean.getOwnerMobile());
            //从上一页拿到 projectID 并且缓存
            SPUtils.put(act,"DECO_PROJECT_ID",decorationBean.getProjectId());  //缓存项目id 到下一步用
            mProjectId = decorationBean.getProjectId();
            mRoomId = decorationBean.getRoomId();

        }
    }

    private void initPhotoPick() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 4830, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 4830, new Class[0], Void.TYPE);
            return;
        }
        // A fresh list on each setup; the adapter keeps this exact instance.
        selImageList = new ArrayList<>();
        // 创建一个 ImagePickerAdapter 来展示选择的图片,这个控件的内容你可以完全自定义
        adapter = new ImagePickerAdapter(act, selImageList, maxImgCount);
        adapter.setOnItemClickListener(new ImagePickerAdapter.OnRecyclerViewItemClickListener() {

            @Override
            public void onItemClick(View view, int position) {
                if (PatchProxy.isSupport(new Object[]{view, new Integer(position)}, this, changeQuickRedirect, false, 4838, new Class[]{View.class, Integer.TYPE}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{view, new Integer(position)}, this, changeQuickRedirect, false, 4838, new Class[]{View.class, Integer.TYPE}, Void.TYPE);
                    return;
                }
                // The add tile uses request code 200 and any other tile uses 300; both ask for
                // camera and storage and, once granted, open the same ImageGridActivity with
                // REQUEST_CODE_SELECT.
                if (position == IMAGE_ITEM_ADD) {
                    //1、申请权限
                    AndPermission.with(act)
                            .requestCode(200)
                            .permission(
                                    PermissionsConfig.CAMERA,
                                    PermissionsConfig.STORAGE
                            )
                            .rationale(new RationaleListener() {
                                @Override
                                public void showRequestPermissionRationale(int requestCode, final Rationale rationale) {
                                    if (PatchProxy.isSupport(new Object[]{new Integer(requestCode), rationale}, this, changeQuickRedirect, false, 4841, new Class[]{Integer.TYPE, Rationale.class}, Void.TYPE)) {
                                        PatchProxy.accessDispatch(new Object[]{new Integer(requestCode), rationale}, this, changeQuickRedirect, false, 4841, new Class[]{Integer.TYPE, Rationale.class}, Void.TYPE);
                                        return;
                                    }
                                    // Called when the system wants an explanation before asking
                                    // again; the Rationale object is handed to
                                    // PermissionTipsDialog.
                                    PermissionTipsDialog.getDefault().showRationalePermission(rationale, act);
                                }
                            })
                            .callback(new PermissionListener() {
                                @Override
                                public void onSucceed(int requestCode, @NonNull List<String> grantPermission) {
                                    if (PatchProxy.isSupport(new Object[]{new Integer(requestCode), grantPermission}, this, changeQuickRedirect, false, 4839, new Class[]{Integer.TYPE, List.class}, Void.TYPE)) {
                                        PatchProxy.accessDispatch(new Object[]{new Integer(requestCode), grantPermission}, this, changeQuickRedirect, false, 4839, new Class[]{Integer.TYPE, List.class}, Void.TYPE);
                                        return;
                                    }
                                    // onSucceed is not taken alone: hasPermission checks the
                                    // granted list again, and if that fails the never-ask dialog
                                    // appears instead of the grid.
                                    if (AndPermission.hasPermission(act, grantPermission)) {
                                        //申请权限成功了
                                        if (requestCode == 200) {
                                            Intent intent = new Intent(act, ImageGridActivity.class);
                                            // images is null on the first open, so the grid then
                                            // gets no earlier selection.
                                            intent.putExtra(ImageGridActivity.EXTRAS_IMAGES, images);
                                            startActivityForResult(intent, REQUEST_CODE_SELECT);
                                        }
                                    } else {
                                        PermissionTipsDialog.getDefault().showNeverAskPermission(act);
                                    }

                                }

                                @Override
                                public void onFailed(int requestCode, @NonNull List<String> deniedPermission) {
                                    if (PatchProxy.isSupport(new Object[]{new Integer(requestCode), deniedPermission}, this, changeQuickRedirect, false, 4840, new Class[]{Integer.TYPE, List.class}, Void.TYPE)) {
                                        PatchProxy.accessDispatch(new Object[]{new Integer(requestCode), deniedPermission}, this, changeQuickRedirect, false, 4840, new Class[]{Integer.TYPE, List.class}, Void.TYPE);
                                        return;
                                    }
                                    // A permission denied with "don't ask again" gets the
                                    // never-ask dialog; a plain denial under code 200 gets the
                                    // alert below.
                                    if (AndPermission.hasAlwaysDeniedPermission(act, deniedPermission)) {
                                        // 用户选择了”不再提醒“并拒绝了权限，就弹出提示用户。
                                        PermissionTipsDialog.getDefault().showNeverAskPermission(act);

                                    } else if (requestCode == 200) {
                                        showIncompleteAlertDialog(act, "拒绝拍照和使用存储权限，导致选择拍摄照片不可使用！");
                                    }
                                }
                            })
                            .start();

                } else {
                    //1、申请权限
                    AndPermission.with(act)
                            .requestCode(300)
                            .permission(
                                    PermissionsConfig.CAMERA,
                                    PermissionsConfig.STORAGE
                            )
                            .rationale(new RationaleListener() {
                                @Override
                                public void showRequestPermissionRationale(int requestCode, final Rationale rationale) {
                                    if (PatchProxy.isSupport(new Object[]{new Integer(requestCode), rationale}, this, changeQuickRedirect, false, 4844, new Class[]{Integer.TYPE, Rationale.class}, Void.TYPE)) {
                                        PatchProxy.accessDispatch(new Object[]{new Integer(requestCode), rationale}, this, changeQuickRedirect, false, 4844, new Class[]{Integer.TYPE, Rationale.class}, Void.TYPE);
                                        return;
                                    }
                                    PermissionTipsDialog.getDefault().showRationalePermission(rationale, act);
                                }
                            })
                            .callback(new PermissionListener() {
                                @Override
                                public void onSucceed(int requestCode, @NonNull List<String> grantPermission) {
                                    if (PatchProxy.isSupport(new Object[]{new Integer(requestCode), grantPermission}, this, changeQuickRedirect, false, 4842, new Class[]{Integer.TYPE, List.class}, Void.TYPE)) {
                                        PatchProxy.accessDispatch(new Object[]{new Integer(requestCode), grantPermission}, this, changeQuickRedirect, false, 4842, new Class[]{Integer.TYPE, List.class}, Void.TYPE);
                                        return;
                                    }
                                    if (AndPermission.hasPermission(act, grantPermission)) {
                                        //申请权限成功了
                                        if (requestCode == 300) {
                                            Intent intent = new Intent(act, ImageGridActivity.class);
                                            intent.putExtra(ImageGridActivity.EXTRAS_IMAGES, images);
                                            startActivityForResult(intent, REQUEST_CODE_SELECT);
                                        }
                                    } else {
                                        PermissionTipsDialog.getDefault().showNeverAskPermission(act);
                                    }

                                }

                                @Override
                                public void onFailed(int requestCode, @NonNull List<String> deniedPermission) {
                                    if (PatchProxy.isSupport(new Object[]{new Integer(requestCode), deniedPermission}, this, changeQuickRedirect, false, 4843, new Class[]{Integer.TYPE, List.class}, Void.TYPE)) {
                                        PatchProxy.accessDispatch(new Object[]{new Integer(requestCode), deniedPermission}, this, changeQuickRedirect, false, 4843, new Class[]{Integer.TYPE, List.class}, Void.TYPE);
                                        return;
                                    }
                                    // Same split as the add branch: permanent denial shows the
                                    // never-ask dialog, otherwise an alert under code 300.
                                    if (AndPermission.hasAlwaysDeniedPermission(act, deniedPermission)) {
                                        // 用户选择了”不再提醒“并拒绝了权限，就弹出提示用户。
                                        PermissionTipsDialog.getDefault().showNeverAskPermission(act);

                                    } else if (requestCode == 300) {
                                        showIncompleteAlertDialog(act, "拒绝拍照和使用存储权限，导致选择拍摄照片不可使用！");
                                    }
                                }
                            })
                            .start();

                }
            }
        });
        // Four thumbnails per row.
        mRecyclerView.setLayoutManager(new GridLayoutManager(act, 4));
        // Tells RecyclerView that adapter changes do not alter its own size.
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setAdapter(adapter);
    }

    private void initImgPicker() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 4831, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 4831, new Class[0], Void.TYPE);
            return;
        }
        // getInstance gives a shared picker, so these settings stay in place after this fragment
        // is gone.
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoader());   //设置图片加载器
        imagePicker.setShowCamera(true);                      //显示拍照按钮
        // Crop is off, so the focus and output sizes below take effect only if crop is turned on.
        imagePicker.setCrop(false);                           //是否裁剪（单选才有效）
        imagePicker.setSaveRectangle(true);                   //是否按矩形区域保存
        // At most 3 images can be chosen in one pick.
        imagePicker.setSelectLimit(3);              //选中数量限制
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);  //裁剪框的形状
        imagePicker.setFocusWidth(800);                       //裁剪框的宽度。单位像素（圆形自动取宽高最小值）
        imagePicker.setFocusHeight(800);                      //裁剪框的高度。单位像素（圆形自动取宽高最小值）
        imagePicker.setOutPutX(1000);                         //保存文件的宽度。单位像素
        imagePicker.setOutPutY(1000);                         //保存文件的高度。单位像素
    }

    private void doAddInfo(String imgs) {
        if (PatchProxy.isSupport(new Object[]{imgs}, this, changeQuickRedirect, false, 4832, new Class[]{String.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{imgs}, this, changeQuickRedirect, false, 4832, new Class[]{String.class}, Void.TYPE);
            return;
        }
        // The progress dialog opens first and every exit path below hides it.
        showPDialog();
        StringBuilder sb = new StringBuilder();
        sb.delete(0, sb.length());
        // URLs are appended with no separator, e.g. ["a.jpg", "b.jpg"] becomes "a.jpgb.jpg".
        for (int i = 0; i < imgUrlList.size(); i++) {
            String add = imgUrlList.get(i);
            sb.append(add);
        }
        String addrSelected;
        // An empty list gives ""; otherwise the joined string is trimmed only at its two ends.
        if (sb.length() <= 0) {
            addrSelected = "";
        } else {
            addrSelected = sb.toString().trim();
        }
        KLog.e("imgString"+addrSelected);
        // With no network the dialog closes and the method returns without a message.
        if (!NetworkUtils.isAvailable(act)) {
            hidePDialog();
            return;
        }
        // The stored userId is unboxed to int, with 0 when the key is absent.
        int userId =(int) SPUtils.get(act,"userId",0);
        OkHttpUtils
                .post()
                .url(decoration_addOwner)
                .addParams("projectId", mProjectId)
                .addParams("roomId", mRoomId)
                .addParams("ownerName", tvName.getText().toString()) // 业主姓名
                .addParams("ownerMobile", tvMobile.getText().toString())// 业主手机号
                .addParams("userId",String.valueOf(userId))// 用户id
                .addParams("imageUrlStr",addrSelected)//图片链接
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (PatchProxy.isSupport(new Object[]{call, e, new Integer(id)}, this, changeQuickRedirect, false, 4845, new Class[]{Call.class, Exception.class, Integer.TYPE}, Void.TYPE)) {
                            PatchProxy.accessDispatch(new Object[]{call, e, new Integer(id)}, this, changeQuickRedirect, false, 4845, new Class[]{Call.class, Exception.class, Integer.TYPE}, Void.TYPE);
                            return;
                        }
                        hidePDialog();
                        showErrorToast(act, "提交失败，请重试");
                    }
                    @Override
                    public void onResponse(String response, int id) {
                        if (PatchProxy.isSupport(new Object[]{response, new Integer(id)}, this, changeQuickRedirect, false, 4846, new Class[]{String.class, Integer.TYPE}, Void.TYPE)) {
                            PatchProxy.accessDispatch(new Object[]{response, new Integer(id)}, this, changeQuickRedirect, false, 4846, new Class[]{String.class, Integer.TYPE}, Void.TYPE);
                            return;
                        }
                        hidePDialog();
                        KLog.e(response);
                        AlertDialog.Builder builder = new AlertDialog.Builder(act);
                        builder.setCancelable(false) .setTitle("提示：");
                        // A null or non-JSON body only closes the dialog, with no message.
                        if (response != null && BaseFragment.isGoodJson(response)) {
                            JSONObject jsonObject = JSON.parseObject(response);
                            String code = jsonObject.getString("code");
                            String msg = jsonObject.getString("msg");
                            // Only code "0" counts as success.
                            if ("0".equals(code)) {
                                String objectId = jsonObject.getString("object");
                                // The returned object is stored as DECO_ID, and the project id
                                // used in this request is stored again.
                                SPUtils.put(act,"DECO_ID",objectId);
                                SPUtils.put(act,"DECO_PROJECT_ID",mProjectId);
                                // The dialog is not cancelable, so its only button is the way on,
                                // and it posts DecorationChangeEvent(1020) after dismissing.
                                builder.setMessage("提交成功！")
                                        .setPositiveButton("下一步", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                if (PatchProxy.isSupport(new Object[]{dialog, new Integer(which)}, this, changeQuickRedirect, false, 4847, new Class[]{DialogInterface.class, Integer.TYPE}, Void.TYPE)) {
                                                    PatchProxy.accessDispatch(new Object[]{dialog, new Integer(which)}, this, changeQuickRedirect, false, 4847, new Class[]{DialogInterface.class, Integer.TYPE}, Void.TYPE);
                                                    return;
                                                }
                                                dialog.dismiss();
                                                EventBus.getDefault().post(new DecorationChangeEvent(1020));
                                            }
                                        });
                                builder.show();

                            } else {
                                // Any other code shows the server's msg as a toast.
                                showErrorToast(act, msg);
                            }
                        }
                    }
                });
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (PatchProxy.isSupport(new Object[]{new Integer(requestCode), new Integer(resultCode), data}, this, changeQuickRedirect, false, 4833, new Class[]{Integer.TYPE, Integer.TYPE, Intent.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Integer(requestCode), new Integer(resultCode), data}, this, changeQuickRedirect, false, 4833, new Class[]{Integer.TYPE, Integer.TYPE, Intent.class}, Void.TYPE);
            return;
        }
        // Two independent checks follow: the house result is matched by result code alone, then
        // picker results by both result and request code.
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RES_PRIVATE_MYHOUSE) {
            // data is read without a null check in this branch.
            String strRes = data.getStringExtra("jsonString");
            if (!TextUtils.isEmpty(strRes)) {
                // The JSON string is parsed into AuthorHouseBean.ObjectBean; its room and project
                // ids replace the current ones and its address replaces the house text.
                AuthorHouseBean.ObjectBean house = JSON.parseObject(strRes, AuthorHouseBean.ObjectBean.class);
                mRoomId = house.getRoomId();
                mProjectId = house.getProjectId();
                String addressTex = house.getAddress();
                tvHouse.setText(addressTex);
            }

        }
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            //添加图片返回
            if (data != null && requestCode == REQUEST_CODE_SELECT) {
                // Kept in the field so the next grid launch receives it.
                images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                if (images != null) {
                    // Clearing and refilling the adapter's own list, then calling setImages, keeps
                    // the adapter and upLoadImg in step; the whole new selection uploads again,
                    // not only the added photos.
                    selImageList.clear();
                    selImageList.addAll(images);
                    adapter.setImages(selImageList);
                    upLoadImg();
                }
            }
        } else if (resultCode == ImagePicker.RESULT_CODE_BACK) {
            //预览图片返回
            if (data != null && requestCode == REQUEST_CODE_PREVIEW) {
                // This local shadows the images field, so a preview result does not change what
                // the next grid launch receives.
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_IMAGE_ITEMS);
                if (images != null) {
                    selImageList.clear();
                    selImageList.addAll(images);
                    adapter.setImages(selImageList);
                    upLoadImg();
                }
            }
        }
    }

    /**
     * Compresses each selected image and sends one multipart request per image; all requests start
     * at once, and the answers come back asynchronously and in any order.
     */
    private void upLoadImg() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 4834, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 4834, new Class[0], Void.TYPE);
            return;
        }
        // Emptying the list and bumping the counter together start a fresh round. For example, 2
        // photos start round 1, and a pick of 3 before they answer starts round 2; the late round
        // 1 answers then return early, and submitting needs all 3 round 2 URLs.
        imgUrlList.clear();
        final int generation = ++uploadGeneration;
        for (int i = 0; i < selImageList.size(); i++) {
            String pathImg = selImageList.get(i).path; // 原图路径
            File imgFile = new File(pathImg);
            // The compressed copy is what goes up, under the form field "files".
            File mFile = CompressHelper.getDefault(act).compressToFile(imgFile);
            String fileName = mFile.getAbsolutePath();
            KLog.e("上传的是：" + fileName);
            OkHttpUtils.post()
                    .url(URL_UPLOADPIC_NEW)
                    .addFile("files", fileName, mFile)
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            if (PatchProxy.isSupport(new Object[]{call, e, new Integer(id)}, this, changeQuickRedirect, false, 4848, new Class[]{Call.class, Exception.class, Integer.TYPE}, Void.TYPE)) {
                                PatchProxy.accessDispatch(new Object[]{call, e, new Integer(id)}, this, changeQuickRedirect, false, 4848, new Class[]{Call.class, Exception.class, Integer.TYPE}, Void.TYPE);
                                return;
                            }
                           // A failed upload is only logged; its URL never arrives, so the next
                           // button keeps reporting an incomplete upload until a new selection
                           // uploads again.
                           KLog.e(e.getMessage());
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            if (PatchProxy.isSupport(new Object[]{response, new Integer(id)}, this, changeQuickRedirect, false, 4849, new Class[]{String.class, Integer.TYPE}, Void.TYPE)) {
                                PatchProxy.accessDispatch(new Object[]{response, new Integer(id)}, this, changeQuickRedirect, false, 4849, new Class[]{String.class, Integer.TYPE}, Void.TYPE);
                                return;
                            }
                            // An answer from an older round, or one that arrives after onDestroy
                            // bumped the counter, stops here, before imgUrlList, which may already
                            // be null, is touched.
                            if (generation != uploadGeneration) {
                                return;
                            }
                            KLog.e(response);
                            if (response == null || !BaseFragment.isGoodJson(response)) {
                                return;
                            }
                            JSONObject jsonObj = JSON.parseObject(response);
                            String code = jsonObj.getString("code");
                            String msg = jsonObj.getString("msg");
                            if ("0".equals(code)) {
                                //获取上传成功的url，添加到list
                                String imgMsg = jsonObj.getString("object");
                                // Appended in arrival order, so the URL order can differ from the
                                // order of the thumbnails.
                                imgUrlList.add(imgMsg);
                                KLog.e(imgMsg);
                            } else {
                                showErrorToast(act, msg);
                            }
                        }
                    });
        }
    }

    @Override
    public void onDestroy() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 4835, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 4835, new Class[0], Void.TYPE);
            return;
        }
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Bumping the counter before nulling the list makes every upload still in flight return at
        // the generation check.
        uploadGeneration++;
        imgUrlList = null;
    }

    @Override
    public void onDestroyView() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 4836, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 4836, new Class[0], Void.TYPE);
            return;
        }
        // Only defers to the base class.
        super.onDestroyView();
    }

    @OnClick({R.id.tv_house, R.id.private_next})
    public void onClick(View view) {
        // Enter and exit are paired on both paths, including the early return after a dispatch.
        NBSActionInstrumentation.onClickEventEnter(view, this);
        if (PatchProxy.isSupport(new Object[]{view}, this, changeQuickRedirect, false, 4837, new Class[]{View.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{view}, this, changeQuickRedirect, false, 4837, new Class[]{View.class}, Void.TYPE);
            NBSActionInstrumentation.onClickEventExit();
            return;
        }
        switch (view.getId()) {
            case R.id.tv_house:

                Intent intent = new Intent(act, MyHouseActivity.class);
                intent.setFlags(FLAGS_REPAIR_PRIVATE);
                // The answer arrives in onActivityResult, which matches it by RES_PRIVATE_MYHOUSE
                // and not by this request code.
                startActivityForResult(intent, REQ_REPAIR_PRIVATE);
                break;

            case R.id.private_next:
                // tvHouse is empty only when no bean was given and no house has been picked.
                if (TextUtils.isEmpty(tvName .getText().toString())
                        ||TextUtils.isEmpty(tvHouse.getText().toString())
                        ||TextUtils.isEmpty(tvMobile.getText().toString())
                ) {
                    showErrorToast(act, "请填写完整信息");
                } else {
                    // Submitting needs at least one uploaded URL and every selected image to
                    // have finished uploading.
                    if (imgUrlList.size()==0 || imgUrlList.size() < selImageList.size()){
                        showErrorToast(act, "图片上传不完整");
                    }else {
                        // The argument is an empty string; doAddInfo builds the image string from
                        // imgUrlList.
                        doAddInfo("");
                    }

                }

                break;
        }

        NBSActionInstrumentation.onClickEventExit();
    }
}
