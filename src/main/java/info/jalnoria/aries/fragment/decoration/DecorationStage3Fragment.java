/*
 * Drives one step of a decoration form: the user picks a start date and an end date, chooses
 * photos, and submits the plan together with the uploaded photo URLs. Photos chosen in the image
 * picker come back through onActivityResult, which refills the grid adapter's list and at once
 * calls upLoadImg; each photo is compressed and posted in its own request, and the returned URLs
 * collect in imgUrlList. The fields uploadGeneration, pendingUploads and uploadFailed are shared
 * by the upload callbacks and onClick, so the next button is refused while uploads are running or
 * after one failed. When every check passes, doAddInfo posts the form, and on a success code the
 * dialog's button broadcasts a DecorationChangeEvent. Most methods first offer the call to the
 * Robust PatchProxy and skip their own body when a patch handles it.
 */
package info.jalnoria.aries.fragment.decoration;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
import com.bigkoo.pickerview.TimePickerView;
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
import info.jalnoria.aries.bean.Decoration.DecorationBean;
import info.jalnoria.aries.event.DecorationChangeEvent;
import info.jalnoria.aries.fragment.BaseFragment;
import info.jalnoria.aries.net.IConstants;
import info.jalnoria.aries.utils.DateFormatUtils;
import info.jalnoria.aries.utils.SPUtils;
import info.jalnoria.aries.utils.network.NetworkUtils;
import info.jalnoria.aries.utils.permission.PermissionTipsDialog;
import info.jalnoria.aries.utils.permission.PermissionsConfig;
import info.jalnoria.aries.wxphotopick.ImagePickerAdapter;
import info.jalnoria.aries.wxphotopick.imgloader.GlideImageLoader;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

/**
 * Fragment whose views ButterKnife binds from activity_main_stage3; it takes the shared
 * DecorationBean from its host, which must be a DecoMainActivity.
 */
@NBSInstrumented
public class DecorationStage3Fragment extends BaseFragment implements IConstants {

    /**
     * Read by the PatchProxy guard at the top of each method to decide whether a hot patch
     * replaces that method's body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @BindView(R.id.recyclerView)    RecyclerView            mRecyclerView;
    @BindView(R.id.tv_timeStart)    TextView                tvTimeStart;
    @BindView(R.id.tv_timeEnd)      TextView                tvTimeEnd;
    @BindView(R.id.tv_look_example) TextView                tvLookExample;
    @BindView(R.id.private_pre)     Button                  privatePre;
    @BindView(R.id.private_next)    Button                  privateNext;

    /**
     * Taken from the host activity when the view is created and may be null; doAddInfo then falls
     * back to the DECO_ID value kept in SPUtils.
     */
    private DecorationBean      decorationBean;
    private String              mRoomId, mProjectId;
    private DecoMainActivity    act;

    private static final int RequestCode_Auth = 0x019;
    private String startDate, endDate;

    /**
     * Adapter position checked in onItemClick; the -1 position goes to the branch that requests
     * permissions under code 200, and any other position goes to the branch that uses 300.
     */
    public static final int IMAGE_ITEM_ADD = -1;
    /**
     * Used when the picker is launched and checked again in onActivityResult, so a result is taken
     * as a new selection only for this code.
     */
    public static final int REQUEST_CODE_SELECT = 100;
    /**
     * Checked only in onActivityResult, in the preview branch.
     */
    public static final int REQUEST_CODE_PREVIEW = 101;
    private ImagePickerAdapter adapter;
    private ArrayList<ImageItem> selImageList; //当前选择的所有图片
    private int maxImgCount = 4;               //允许选择图片最大数

    /**
     * Last selection returned by the picker, sent as the IMAGES extra each time the picker opens;
     * it is null before the first selection, and only the selection branch of onActivityResult
     * updates it.
     */
    ArrayList<ImageItem> images = null;
    /**
     * URLs returned by successful uploads, in the order the server answered, not the order of
     * selection; cleared at the start of each upload batch and in onDestroy, and joined by
     * doAddInfo.
     */
    private             List<String> imgUrlList = new ArrayList<>();
    /**
     * Batch counter: each callback compares the value captured when its batch started, so after a
     * new selection or onDestroy raises it (for example from 1 to 2), replies still arriving for
     * batch 1 change nothing.
     */
    private             int uploadGeneration        = 0;
    /**
     * Uploads of the current batch that have not answered yet; onClick refuses to submit while it
     * is above zero.
     */
    private             int pendingUploads          = 0;
    /**
     * Set when any upload of the current batch errors, returns unparseable JSON or a non-zero
     * code; reset only when a new batch starts.
     */
    private             boolean uploadFailed        = false;
    private             int FLAGS_REPAIR_PRIVATE    = 20088;
    private             int REQ_REPAIR_PRIVATE      = 20021;
    private             int RES_PRIVATE_MYHOUSE     = 30010;


    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        // When a patch is registered for this method, PatchProxy runs it and returns its view, and
        // the code below is skipped.
        if (PatchProxy.isSupport(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 4878, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class)) {
            return (View) PatchProxy.accessDispatch(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 4878, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        }
        // Inflated with attachToRoot false because the fragment manager adds the returned view to
        // the container itself.
        View contentView = inflater.inflate(R.layout.activity_main_stage3, container, false);
        ButterKnife.bind(this, contentView);
        // The cast fails with ClassCastException if the host is any other activity; the bean is
        // read only once here, so later changes the activity makes to its bean reference are not
        // picked up.
        act = (DecoMainActivity) getActivity();
        decorationBean = act.getDecorationBean();
        initView();
        return contentView;
    }

    private void initView() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 4879, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 4879, new Class[0], Void.TYPE);
            return;
        }


        // The picker settings are applied before the grid that launches the picker is set up.
        initImgPicker();
        initPhotoPick();
    }

    private void initPhotoPick() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 4880, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 4880, new Class[0], Void.TYPE);
            return;
        }
        // The adapter holds this same list, so onActivityResult refills it in place and then calls
        // setImages to refresh the grid.
        selImageList = new ArrayList<>();
        adapter = new ImagePickerAdapter(act, selImageList, maxImgCount);
        adapter.setOnItemClickListener(new ImagePickerAdapter.OnRecyclerViewItemClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            public void onItemClick(View view, int position) {
                if (PatchProxy.isSupport(new Object[]{view, new Integer(position)}, this, changeQuickRedirect, false, 4889, new Class[]{View.class, Integer.TYPE}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{view, new Integer(position)}, this, changeQuickRedirect, false, 4889, new Class[]{View.class, Integer.TYPE}, Void.TYPE);
                    return;
                }
                // Both branches request CAMERA and STORAGE and, once granted, open
                // ImageGridActivity for REQUEST_CODE_SELECT; they differ only in the request code
                // (300 here, 200 below), and each callback acts only when its own code comes back.
                if (position != IMAGE_ITEM_ADD) {
                    AndPermission.with(act)
                            .requestCode(300)
                            .permission(PermissionsConfig.CAMERA, PermissionsConfig.STORAGE)
                            .rationale(new RationaleListener() {
                                public static ChangeQuickRedirect changeQuickRedirect;

                                public void showRequestPermissionRationale(int requestCode, Rationale rationale) {
                                    if (PatchProxy.isSupport(new Object[]{new Integer(requestCode), rationale}, this, changeQuickRedirect, false, 4895, new Class[]{Integer.TYPE, Rationale.class}, Void.TYPE)) {
                                        PatchProxy.accessDispatch(new Object[]{new Integer(requestCode), rationale}, this, changeQuickRedirect, false, 4895, new Class[]{Integer.TYPE, Rationale.class}, Void.TYPE);
                                        return;
                                    }

                                    // Shows why the permissions are needed; the Rationale object
                                    // lets the dialog resume or cancel the pending request.
                                    PermissionTipsDialog.getDefault()
                                            .showRationalePermission(rationale, act);
                                }
                            })
                            .callback(new PermissionListener() {
                                public static ChangeQuickRedirect changeQuickRedirect;

                                public void onSucceed(int requestCode, @NonNull List<String> grantPermissions) {
                                    if (PatchProxy.isSupport(new Object[]{new Integer(requestCode), grantPermissions}, this, changeQuickRedirect, false, 4893, new Class[]{Integer.TYPE, List.class}, Void.TYPE)) {
                                        PatchProxy.accessDispatch(new Object[]{new Integer(requestCode), grantPermissions}, this, changeQuickRedirect, false, 4893, new Class[]{Integer.TYPE, List.class}, Void.TYPE);
                                        return;
                                    }
                                    // 申请成功。
                                    if (AndPermission.hasPermission(act, grantPermissions)) {
                                        //有权限
                                        if (requestCode == 300) {
                                            Intent intent = new Intent(act, ImageGridActivity.class);
                                            // Null on the first open; afterwards the last
                                            // selection made in the picker.
                                            intent.putExtra("IMAGES", images);
                                            // Started from the fragment, so the result comes back
                                            // to this fragment's onActivityResult with
                                            // REQUEST_CODE_SELECT.
                                            startActivityForResult(intent, REQUEST_CODE_SELECT);
                                        }
                                    } else {
                                        PermissionTipsDialog.getDefault().showNeverAskPermission(act);
                                    }

                                }

                                @Override
                                public void onFailed(int requestCode, @NonNull List<String> deniedPermissions) {
                                    if (PatchProxy.isSupport(new Object[]{new Integer(requestCode), deniedPermissions}, this, changeQuickRedirect, false, 4894, new Class[]{Integer.TYPE, List.class}, Void.TYPE)) {
                                        PatchProxy.accessDispatch(new Object[]{new Integer(requestCode), deniedPermissions}, this, changeQuickRedirect, false, 4894, new Class[]{Integer.TYPE, List.class}, Void.TYPE);
                                        return;
                                    }
                                    // 申请失败。
                                    if (AndPermission.hasAlwaysDeniedPermission(act, deniedPermissions)) {
                                        PermissionTipsDialog.getDefault().showNeverAskPermission(act);
                                    } else {
                                        // 拒绝了权限，做些其它事。
                                        if (requestCode == 300) {
                                            showIncompleteAlertDialog(act, "拒绝拍照和使用存储权限，导致选择拍摄照片不可使用！");
                                        }
                                    }
                                }
                            })
                            .start();
                } else {
                    AndPermission.with(act)
                            .requestCode(200)
                            .permission(PermissionsConfig.CAMERA, PermissionsConfig.STORAGE)
                            .rationale(new RationaleListener() {
                                public static ChangeQuickRedirect changeQuickRedirect;

                                public void showRequestPermissionRationale(int requestCode, Rationale rationale) {
                                    if (PatchProxy.isSupport(new Object[]{new Integer(requestCode), rationale}, this, changeQuickRedirect, false, 4892, new Class[]{Integer.TYPE, Rationale.class}, Void.TYPE)) {
                                        PatchProxy.accessDispatch(new Object[]{new Integer(requestCode), rationale}, this, changeQuickRedirect, false, 4892, new Class[]{Integer.TYPE, Rationale.class}, Void.TYPE);
                                        return;
                                    }

                                    PermissionTipsDialog.getDefault()
                                            .showRationalePermission(rationale, act);
                                }
                            })
                            .callback(new PermissionListener() {
                                public static ChangeQuickRedirect changeQuickRedirect;

                                public void onSucceed(int requestCode, @NonNull List<String> grantPermissions) {
                                    if (PatchProxy.isSupport(new Object[]{new Integer(requestCode), grantPermissions}, this, changeQuickRedirect, false, 4890, new Class[]{Integer.TYPE, List.class}, Void.TYPE)) {
                                        PatchProxy.accessDispatch(new Object[]{new Integer(requestCode), grantPermissions}, this, changeQuickRedirect, false, 4890, new Class[]{Integer.TYPE, List.class}, Void.TYPE);
                                        return;
                                    }
                                    // 申请成功。
                                    if (AndPermission.hasPermission(act, grantPermissions)) {
                                        //有权限
                                        if (requestCode == 200) {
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
                                    if (PatchProxy.isSupport(new Object[]{new Integer(requestCode), deniedPermissions}, this, changeQuickRedirect, false, 4891, new Class[]{Integer.TYPE, List.class}, Void.TYPE)) {
                                        PatchProxy.accessDispatch(new Object[]{new Integer(requestCode), deniedPermissions}, this, changeQuickRedirect, false, 4891, new Class[]{Integer.TYPE, List.class}, Void.TYPE);
                                        return;
                                    }
                                    // 申请失败。
                                    if (AndPermission.hasAlwaysDeniedPermission(act, deniedPermissions)) {
                                        PermissionTipsDialog.getDefault().showNeverAskPermission(act);
                                    } else {
                                        // 拒绝了权限，做些其它事。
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
        // Four columns, so a full grid of four images fills one row.
        mRecyclerView.setLayoutManager(new GridLayoutManager(act, 4));
        // The grid's size doesn't depend on its contents, so RecyclerView can skip re-measuring
        // when items change.
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setAdapter(adapter);
    }

    private void initImgPicker() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 4881, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 4881, new Class[0], Void.TYPE);
            return;
        }
        // ImagePicker is a shared instance, so these settings stay in force for any later use of
        // the picker in the app until something sets them again.
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoader()); //设置图片加载器
        imagePicker.setShowCamera(true);                    //显示拍照按钮
        imagePicker.setCrop(false);                         //允许裁剪（单选才有效）
        imagePicker.setSaveRectangle(true);                 //是否按矩形区域保存
        // Limits one picker session to three images, while the adapter above is built with
        // maxImgCount of 4.
        imagePicker.setSelectLimit(3);                      //选中数量限制
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);//裁剪框的形状
        imagePicker.setFocusWidth(800);                     //裁剪框的宽度。单位像素（圆形自动取宽高最小值）
        imagePicker.setFocusHeight(800);                    //裁剪框的高度。单位像素（圆形自动取宽高最小值）
        imagePicker.setOutPutX(1000);                       //保存文件的宽度。单位像素
        imagePicker.setOutPutY(1000);                       //保存文件的高度。单位像素

    }


    /**
     * Submits the plan; the progress dialog is shown first, and every path hides it again, either
     * at once when offline or at the start of either request callback.
     */
    private void doAddInfo(String plan) {
        if (PatchProxy.isSupport(new Object[]{plan}, this, changeQuickRedirect, false, 4882, new Class[]{String.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{plan}, this, changeQuickRedirect, false, 4882, new Class[]{String.class}, Void.TYPE);
            return;
        }

        showPDialog();

        String imgString;
        // URLs are appended in list order with nothing placed between them, so a list of "a" and
        // "b" gives "ab"; an empty list gives an empty string, and trim is applied only when
        // something was appended.
        StringBuilder sBuilder = new StringBuilder();
        sBuilder.delete(0, sBuilder.length());
        for (int i = 0; i < imgUrlList.size(); i++) {
            sBuilder.append(imgUrlList.get(i));
        }
        if (sBuilder.length() <= 0) {
            imgString = "";
        } else {
            imgString = sBuilder.toString().trim();
        }
        KLog.e("imgString" + imgString);


        // When no network is available the dialog is hidden and nothing is sent or shown to the
        // user.
        if (NetworkUtils.isAvailable(act)) {

            // The stored user id defaults to 0 and is then sent as "0".
            int userId = (int) SPUtils.get(act, "userId", 0);

            String decoId = "";
            if (decorationBean != null) {
                decoId = decorationBean.getId();
            } else {
                decoId = (String) SPUtils.get(act, "DECO_ID", "");
            }
            // Defaults to an empty string when no project id is stored, and is sent as is.
            String projectId = (String) SPUtils.get(act, "DECO_PROJECT_ID", "");

            // The dates are sent as the TextViews' displayed text, not as the startDate and
            // endDate fields that appointment also fills.
            OkHttpUtils
                    .post()
                    .url(decoration_addPlan)
                    .addParams("id", decoId)
                    .addParams("projectId", projectId)
                    .addParams("decorationPlanStartDate", tvTimeStart.getText().toString())
                    .addParams("decorationPlanEndDate", tvTimeEnd.getText().toString())
                    .addParams("decorationScheme", tvLookExample.getText().toString())
                    .addParams("userId", String.valueOf(userId))
                    .addParams("imageUrlStr", imgString)
                    .build()
                    .execute(new StringCallback() {
                        public static ChangeQuickRedirect changeQuickRedirect;

                        public void onError(Call call, Exception e, int id) {
                            if (PatchProxy.isSupport(new Object[]{call, e, new Integer(id)}, this, changeQuickRedirect, false, 4896, new Class[]{Call.class, Exception.class, Integer.TYPE}, Void.TYPE)) {
                                PatchProxy.accessDispatch(new Object[]{call, e, new Integer(id)}, this, changeQuickRedirect, false, 4896, new Class[]{Call.class, Exception.class, Integer.TYPE}, Void.TYPE);
                                return;
                            }
                            // A failed request only closes the progress dialog and asks the user
                            // to check the network; the form stays as filled.
                            hidePDialog();
                            showErrorToast(act, "提交失败，请检查网络后重试");
                        }

                        public void onResponse(String response, int id) {
                            if (PatchProxy.isSupport(new Object[]{response, new Integer(id)}, this, changeQuickRedirect, false, 4897, new Class[]{String.class, Integer.TYPE}, Void.TYPE)) {
                                PatchProxy.accessDispatch(new Object[]{response, new Integer(id)}, this, changeQuickRedirect, false, 4897, new Class[]{String.class, Integer.TYPE}, Void.TYPE);
                                return;
                            }
                            hidePDialog();

                            KLog.e(response);

                            AlertDialog.Builder dialog = new AlertDialog.Builder(act);
                            // Not cancelable, so the user must press the next-step button to
                            // continue.
                            dialog.setCancelable(false).setTitle("提示：");

                            // A null or malformed response ends here with no message, since the
                            // dialog is shown only on success.
                            if (response == null || !BaseFragment.isGoodJson(response)) {
                                return;
                            }
                            JSONObject object = JSON.parseObject(response);

                            String code = object.getString("code"); //返回码，0表示成功
                            String msg = object.getString("msg");   //错误消息
                            // A code of "0" means success; any other code shows the server's msg
                            // as a toast.
                            if ("0".equals(code)) {
                                dialog.setMessage("提交成功！").setPositiveButton("下一步", new DialogInterface.OnClickListener() {
                                    public static ChangeQuickRedirect changeQuickRedirect;

                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        if (PatchProxy.isSupport(new Object[]{dialog, new Integer(which)}, this, changeQuickRedirect, false, 4898, new Class[]{DialogInterface.class, Integer.TYPE}, Void.TYPE)) {
                                            PatchProxy.accessDispatch(new Object[]{dialog, new Integer(which)}, this, changeQuickRedirect, false, 4898, new Class[]{DialogInterface.class, Integer.TYPE}, Void.TYPE);
                                            return;
                                        }
                                        dialog.dismiss();
                                        // Broadcasts on the default EventBus so that subscribers
                                        // can move the flow on after the dialog closes.
                                        EventBus.getDefault().post(new DecorationChangeEvent(1040));

                                    }
                                });
                                dialog.show();

                            } else {
                                showErrorToast(act, msg);
                            }


                        }
                    });
        } else {
            hidePDialog();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (PatchProxy.isSupport(new Object[]{new Integer(requestCode), new Integer(resultCode), data}, this, changeQuickRedirect, false, 4883, new Class[]{Integer.TYPE, Integer.TYPE, Intent.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Integer(requestCode), new Integer(resultCode), data}, this, changeQuickRedirect, false, 4883, new Class[]{Integer.TYPE, Integer.TYPE, Intent.class}, Void.TYPE);
            return;
        }
        // Result code 1004 with REQUEST_CODE_SELECT takes a new selection from extra_result_items;
        // result code 1005 with REQUEST_CODE_PREVIEW takes the list from extra_image_items; any
        // other combination is ignored.
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 1004) {
            if (data != null && requestCode == REQUEST_CODE_SELECT) {
                // Replaces the field, so the next picker launch receives this selection as its
                // IMAGES extra.
                images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                if (images != null) {
                    // The old selection is discarded rather than merged, and the new batch of
                    // uploads below replaces all earlier URLs.
                    selImageList.clear();
                    selImageList.addAll(images);
                    adapter.setImages(selImageList);

                    //图片出来后就立刻上传
                    upLoadImg();
                }
            }
        } else if (resultCode == 1005) {
            if (data != null && requestCode == REQUEST_CODE_PREVIEW) {
                //预览界面
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_image_items");
                if (images != null) {
                    selImageList.clear();
                    selImageList.addAll(images);
                    adapter.setImages(selImageList);

                    //图片出来后就立刻上传
                    upLoadImg();
                }
            }
        }

    }

    /**
     * 立刻上传图片
     */
    private void upLoadImg() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 4884, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 4884, new Class[0], Void.TYPE);
            return;
        }
        // Starts a new batch: URLs of the last batch are dropped and the counter rises, so its
        // late replies are ignored; for three images pendingUploads becomes 3, and with no images
        // no request is made and it becomes 0.
        imgUrlList.clear();
        uploadGeneration++;
        final int generation = uploadGeneration;
        pendingUploads = selImageList.size();
        uploadFailed = false;

        for (int i = 0; i < selImageList.size(); i++) {

            String path = selImageList.get(i).path;
            // Each image is compressed before its request is built, inside this loop, and the
            // compressed file is what is uploaded.
            File file = CompressHelper.getDefault(act).compressToFile(new File(path));
            String   imgPath = file.getAbsolutePath();

            KLog.e("上传的是："+imgPath);


            OkHttpUtils
                    .post()
                    .url(URL_UPLOADPIC_NEW)
                    .addFile("files", imgPath, file)
                    .build()
                    .execute(new StringCallback() {
                        public static ChangeQuickRedirect changeQuickRedirect;

                        public void onError(Call call, Exception e, int id) {
                            if (PatchProxy.isSupport(new Object[]{call, e, new Integer(id)}, this, changeQuickRedirect, false, 4899, new Class[]{Call.class, Exception.class, Integer.TYPE}, Void.TYPE)) {
                                PatchProxy.accessDispatch(new Object[]{call, e, new Integer(id)}, this, changeQuickRedirect, false, 4899, new Class[]{Call.class, Exception.class, Integer.TYPE}, Void.TYPE);
                                return;
                            }
                            // Replies for a batch replaced by a newer selection, or arriving after
                            // onDestroy, are dropped without touching the counters or the URL
                            // list.
                            if (generation != uploadGeneration) {
                                return;
                            }
                            pendingUploads--;
                            // An error still counts as an answered upload, so onClick shows the
                            // failure message instead of waiting forever.
                            uploadFailed = true;
                            KLog.e(e.getMessage());
                            showErrorToast(act, "图片上传失败，请重新选择图片");
                        }

                        public void onResponse(String response, int id) {
                            if (PatchProxy.isSupport(new Object[]{response, new Integer(id)}, this, changeQuickRedirect, false, 4900, new Class[]{String.class, Integer.TYPE}, Void.TYPE)) {
                                PatchProxy.accessDispatch(new Object[]{response, new Integer(id)}, this, changeQuickRedirect, false, 4900, new Class[]{String.class, Integer.TYPE}, Void.TYPE);
                                return;
                            }
                            if (generation != uploadGeneration) {
                                return;
                            }
                            // Counted before parsing, so a malformed reply also ends the wait; for
                            // example with three uploads, two good replies and one bad one leave
                            // pendingUploads at 0 with uploadFailed set.
                            pendingUploads--;

                            KLog.e(response);


                            if (response == null || !BaseFragment.isGoodJson(response)) {
                                uploadFailed = true;
                                return;
                            }
                            JSONObject object = JSON.parseObject(response);

                            String code = object.getString("code"); //返回码，0表示成功
                            String msg  = object.getString("msg");  //错误消息
                            if ("0".equals(code)) {
                                // The "object" field carries the stored image's URL, which is what
                                // doAddInfo later sends.
                                String object2 = object.getString("object");

                                imgUrlList.add(object2);

                                KLog.e(object2);

                            } else {
                                // A non-zero code marks the batch as failed and shows the server's
                                // message; the URL list keeps whatever earlier replies added.
                                uploadFailed = true;
                                showErrorToast(act, msg);
                            }


                        }
                    });
        }
    }


    private void appointment(final String type) {
        if (PatchProxy.isSupport(new Object[]{type}, this, changeQuickRedirect, false, 4885, new Class[]{String.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{type}, this, changeQuickRedirect, false, 4885, new Class[]{String.class}, Void.TYPE);
            return;
        }
        // Date-only picker that opens on today's date and does not wrap around at the ends of its
        // ranges.
        TimePickerView pvYear = new TimePickerView(act, TimePickerView.Type.YEAR_MONTH_DAY);
        pvYear.setTime(new Date());
        pvYear.setCyclic(false);
        pvYear.setCancelable(true);
        // 时间选择后回调
        pvYear.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            public void onTimeSelect(Date date) {
                if (PatchProxy.isSupport(new Object[]{date}, this, changeQuickRedirect, false, 4901, new Class[]{Date.class}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{date}, this, changeQuickRedirect, false, 4901, new Class[]{Date.class}, Void.TYPE);
                    return;
                }
                // "start" fills the start field; any other value fills the end field, and picking
                // again overwrites the earlier date.
                if (TextUtils.equals(type, "start")) {
                    tvTimeStart.setText(DateFormatUtils.getYearMonthDayCNString(date));
                    // The fields keep DateFormatUtils.getTimeString output, while the TextView
                    // gets the Chinese year-month-day form that doAddInfo sends.
                    startDate = DateFormatUtils.getTimeString(date);
                } else {
                    tvTimeEnd.setText(DateFormatUtils.getYearMonthDayCNString(date));
                    endDate = DateFormatUtils.getTimeString(date);
                }
                KLog.e(DateFormatUtils.getTimeString(date));
            }
        });
        pvYear.show();
    }


    @Override
    public int getContentViewId() {
        // Same layout that onCreateView inflates.
        return R.layout.activity_main_stage3;
    }

    @Override
    public void onDestroy() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 4886, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 4886, new Class[0], Void.TYPE);
            return;
        }
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Raising the counter turns upload replies still in flight into no-ops, so they can't
        // touch this fragment after it is destroyed.
        uploadGeneration++;
        imgUrlList.clear();
    }

    @Override
    public void onDestroyView() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 4887, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 4887, new Class[0], Void.TYPE);
            return;
        }
        super.onDestroyView();
    }

    /**
     * Bound by ButterKnife to the next button and both date fields; the NBS enter and exit calls
     * bracket the handler, and exit is also called on the patched path before returning.
     */
    @OnClick({R.id.private_next, R.id.tv_timeStart, R.id.tv_timeEnd})
    public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        if (PatchProxy.isSupport(new Object[]{v}, this, changeQuickRedirect, false, 4888, new Class[]{View.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{v}, this, changeQuickRedirect, false, 4888, new Class[]{View.class}, Void.TYPE);
            NBSActionInstrumentation.onClickEventExit();
            return;
        }
        switch (v.getId()) {
            case R.id.tv_timeStart:
                appointment("start");
                break;
            case R.id.tv_timeEnd:
                appointment("end");
                break;
            case R.id.private_next:

                // Checks run in order: uploads still running, then any failed upload, then empty
                // fields or no uploaded URL; for example, with three images and one reply still
                // due, the user is only asked to wait.
                if (pendingUploads > 0) {
                    showErrorToast(act, "图片上传中，请稍候");
                    break;
                }
                if (uploadFailed) {
                    showErrorToast(act, "图片上传失败，请重新选择图片");
                    break;
                }
                if (TextUtils.isEmpty(tvTimeStart.getText().toString()) ||
                        TextUtils.isEmpty(tvTimeEnd.getText().toString()) ||
                        TextUtils.isEmpty(tvLookExample.getText().toString()) ||
                        imgUrlList.size() == 0)  //图片
                {
                    showErrorToast(act, "请填写完整信息");
                    break;
                }
                // Only reached when all uploads succeeded and every field has text.
                doAddInfo("");

                break;

        }
        NBSActionInstrumentation.onClickEventExit();
    }
}
