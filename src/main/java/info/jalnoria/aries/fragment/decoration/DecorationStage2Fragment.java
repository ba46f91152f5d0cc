/*
 * Runs the second step of a decoration form. It prefills the company name, contact and phone from
 * the host activity's DecorationBean and lets the user pick photos through a runtime permission
 * request and ImageGridActivity. onActivityResult replaces selImageList with the returned photos
 * and starts upLoadImg at once. Upload callbacks append server paths to imgUrlList, and onClick
 * checks that list before doAddInfo submits the form. Moves to the neighbouring steps are posted
 * as DecorationChangeEvent on the default EventBus.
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
import com.meituan.robust.PatchProxyResult;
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
 * 填写装修信息
 */
@NBSInstrumented
public class DecorationStage2Fragment extends BaseFragment implements IConstants {
  /**
   * Robust hot-patch hook. When a patch reports a method as handled, that method returns before
   * running its own body.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
  /**
   * The position the adapter reports for the add tile. onItemClick compares against it to tell the
   * add tile apart from an existing photo.
   */
  public static final int IMAGE_ITEM_ADD = -1;

  private DecoMainActivity act;

  private ArrayList<ImageItem> selImageList; //当前选择的所有图片

  @BindView(R.id.recyclerView) RecyclerView mRecyclerView;
  @BindView(R.id.private_pre) Button privatePre;
  @BindView(R.id.private_next) Button privateNext;
  @BindView(R.id.tv_name) EditText tvName;
  @BindView(R.id.tv_mobile) EditText tvMobile;
  @BindView(R.id.tv_contact) EditText tvContact;

  @BindView(R.id.tv_look_example)
  TextView tvLookExample; // 查看示例

  /**
   * The limit given to ImagePickerAdapter. The picker itself is capped separately at three in
   * initImgPicker.
   */
  private int maxImgCount = 4; //允许选择图片最大数
  private ImagePickerAdapter adapter;
  /**
   * The last list returned by ImageGridActivity. It is sent back as the IMAGES extra so the picker
   * reopens with it. The preview branch of onActivityResult does not change it.
   */
  ArrayList<ImageItem> images = null;
  public static final int REQUEST_CODE_SELECT = 100;
  public static final int REQUEST_CODE_PREVIEW = 101;

  private DecorationBean decorationBean;
  /**
   * Server paths of the current selection's uploaded photos, appended as each upload succeeds.
   * onDestroy sets it to null.
   */
  private List<String> imgUrlList = new ArrayList<>();
  /**
   * Each upLoadImg call increments this. Upload callbacks compare it with the round they captured
   * so that results from an older selection are dropped.
   */
  private int uploadRound = 0;
  private int FLAGS_REPAIR_PRIVATE = 20088;
  private int REQ_REPAIR_PRIVATE = 20021;
  private int RES_PRIVATE_MYHOUSE = 30010;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 4853, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
    if (result.isSupported) {
      return (View) result.result;
    }
    // Inflate the layout for this fragment
    View rootView = inflater.inflate(R.layout.activity_main_stage2, container, false);
    // Binding has to come before initView, which reads mRecyclerView and the three text fields.
    ButterKnife.bind(this,rootView);
    // The host must be a DecoMainActivity or this cast throws. act then serves as the Context for
    // every dialog, toast, permission request and compression below.
    act = (DecoMainActivity) getActivity();
    // May be null. initView then leaves the fields empty, and doAddInfo takes the id from the
    // stored DECO_ID instead.
    decorationBean = act.getDecorationBean();
    initView();
    return rootView;
  }

  private String mProjectId;
  private String mRoomId;

  private void initView() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4854, new Class[0], Void.TYPE).isSupported) {
      return;
    }
    // Sets up the shared ImagePicker singleton before the adapter and grid are built.
    initImgPicker();
    initPhotoPick();
    if (decorationBean != null) {
      tvName.setText(decorationBean.getDecorationCompanyName());
      tvContact.setText(decorationBean.getDecorationCompanyContact());
      tvMobile.setText(decorationBean.getDecorationCompanyMobile());
    }
  }

  private void initPhotoPick() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4855, new Class[0], Void.TYPE).isSupported) {
      return;
    }
    selImageList = new ArrayList<>();
    // The adapter is given the selImageList instance. onActivityResult refills this same list and
    // passes it back through setImages.
    adapter = new ImagePickerAdapter(act, selImageList, maxImgCount);
    adapter.setOnItemClickListener(new ImagePickerAdapter.OnRecyclerViewItemClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;
      @Override
      public void onItemClick(View view, int position) {
        if (PatchProxy.proxy(new Object[]{view, new Integer(position)}, this, changeQuickRedirect, false, 4863, new Class[]{View.class, int.class}, Void.TYPE).isSupported) {
          return;
        }
        // Both branches request camera and storage permission and open the same picker. They
        // differ only in the request code: 300 for an existing photo tile and 200 for the add
        // tile.
        if (position != IMAGE_ITEM_ADD) {
          AndPermission.with(act)
              .requestCode(300)
              .permission(PermissionsConfig.CAMERA,
                  PermissionsConfig.STORAGE)
              .rationale(new RationaleListener() {
                public static ChangeQuickRedirect changeQuickRedirect;
                @Override
                public void showRequestPermissionRationale(int requestCode, Rationale rationale) {
                  if (PatchProxy.proxy(new Object[]{requestCode, rationale}, this, changeQuickRedirect, false, 4869, new Class[]{int.class, Rationale.class}, Void.TYPE).isSupported) {
                    return;
                  }
                  PermissionTipsDialog.getDefault().showRationalePermission(rationale, act);
                }
              })

              .callback(new PermissionListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onSucceed(int requestCode, @NonNull List<String> grantedPermissions) {
                  if (PatchProxy.proxy(new Object[]{requestCode, grantedPermissions}, this, changeQuickRedirect, false, 4867, new Class[]{int.class, List.class}, Void.TYPE).isSupported) {
                    return;
                  }
                  // 权限申请成功回调。

                  // 这里的requestCode就是申请时设置的requestCode。
                  // 和onActivityResult()的requestCode一样，用来区分多个不同的请求。
                  if (AndPermission.hasPermission(act, grantedPermissions)) {
                    if (requestCode == 300) {
                      Intent intent = new Intent(act, ImageGridActivity.class);
                      intent.putExtra("IMAGES", images);
                      // The picked photos come back through onActivityResult with
                      // REQUEST_CODE_SELECT.
                      startActivityForResult(intent, REQUEST_CODE_SELECT);
                    }
                  }else {
                    // 权限拒绝也可能弹出不再提醒窗口。
                    // 如果勾选不再提醒，需要继续申请原因权限，再次提示用户开启。
                    PermissionTipsDialog
                        .getDefault().showNeverAskPermission(act);
                  }
                }

                @Override
                public void onFailed(int requestCode, @NonNull List<String> deniedPermissions) {
                  if (PatchProxy.proxy(new Object[]{requestCode, deniedPermissions}, this, changeQuickRedirect, false, 4868, new Class[]{int.class, List.class}, Void.TYPE).isSupported) {
                    return;
                  }
                  // 这里的requestCode就是申请时设置的requestCode。
                  if (AndPermission.hasAlwaysDeniedPermission(act, deniedPermissions)) {

                    PermissionTipsDialog
                        .getDefault().showNeverAskPermission(act);

                  } else {
                    // 权限申请失败，且非永久拒绝。
                    if (requestCode == 300) {
                      showIncompleteAlertDialog(act,
                          "拒绝拍照和使用存储权限，导致选择拍摄照片不可使用！");
                    }
                  }
                }
              })
              .start();
        } else {
          //点击了+添加图片
          AndPermission.with(act)
              .requestCode(200)
              .permission(PermissionsConfig.CAMERA,
                  PermissionsConfig.STORAGE)
              .rationale(new RationaleListener() {
                public static ChangeQuickRedirect changeQuickRedirect;
                @Override
                public void showRequestPermissionRationale(int requestCode, final Rationale rationale) {
                  if (PatchProxy.proxy(new Object[]{requestCode, rationale}, this, changeQuickRedirect, false, 4866, new Class[]{int.class, Rationale.class}, Void.TYPE).isSupported) {
                    return;
                  }
                  PermissionTipsDialog.getDefault().showRationalePermission(rationale, act);
                }
              })

              .callback(new PermissionListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onSucceed(int requestCode, @NonNull List<String> grantedPermissions) {
                  if (PatchProxy.proxy(new Object[]{requestCode, grantedPermissions}, this, changeQuickRedirect, false, 4864, new Class[]{int.class, List.class}, Void.TYPE).isSupported) {
                    return;
                  }
                  // 权限申请成功回调。

                  // 这里的requestCode就是申请时设置的requestCode。
                  // 和onActivityResult()的requestCode一样，用来区分多个不同的请求。
                  if (AndPermission.hasPermission(act, grantedPermissions)) {
                    if (requestCode == 200) {
                      Intent intent = new Intent(act, ImageGridActivity.class);
                      intent.putExtra("IMAGES", images);
                      startActivityForResult(intent, REQUEST_CODE_SELECT);
                    }
                  }else {
                    // 权限拒绝也可能弹出不再提醒窗口。
                    // 如果勾选不再提醒，需要继续申请原因权限，再次提示用户开启。
                    PermissionTipsDialog
                        .getDefault().showNeverAskPermission(act);
                  }
                }

                @Override
                public void onFailed(int requestCode, @NonNull List<String> deniedPermissions) {
                  if (PatchProxy.proxy(new Object[]{requestCode, deniedPermissions}, this, changeQuickRedirect, false, 4865, new Class[]{int.class, List.class}, Void.TYPE).isSupported) {
                    return;
                  }
                  // 这里的requestCode就是申请时设置的requestCode。
                  if (AndPermission.hasAlwaysDeniedPermission(act, deniedPermissions)) {

                    PermissionTipsDialog
                        .getDefault().showNeverAskPermission(act);

                  } else {
                    // 权限申请失败，且非永久拒绝。
                    if (requestCode == 200) {
                      showIncompleteAlertDialog(act,
                          "拒绝拍照和使用存储权限，导致选择拍摄照片不可使用！");
                    }
                  }
                }
              })
              .start();
        }
      }
    });
    // Photos are laid out in a four-column grid.
    mRecyclerView.setLayoutManager(new GridLayoutManager(act, 4));
    mRecyclerView.setHasFixedSize(true);
    mRecyclerView.setAdapter(adapter);
  }

  /**
   * 图片选择器配置
   */
  private void initImgPicker() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4856, new Class[0], Void.TYPE).isSupported) {
      return;
    }
    ImagePicker imagePicker = ImagePicker.getInstance();
    //设置图片加载
    imagePicker.setImageLoader(new GlideImageLoader());
    //显示拍照按钮
    imagePicker.setShowCamera(true);
    //允许裁剪（单选才有效）
    imagePicker.setCrop(false);
    //是否按矩形区域保存
    imagePicker.setSaveRectangle(true);
    //选中数量限制
    imagePicker.setSelectLimit(3);
    //裁剪框的形状（矩形、圆形）
    imagePicker.setStyle(CropImageView.Style.RECTANGLE);
    //裁剪框的宽度。单位像素（圆形自动取宽高最小值）
    imagePicker.setFocusWidth(800);
    // 裁剪框的高度。单位像素（圆形自动取宽高最小值）
    imagePicker.setFocusHeight(800);
    //保存文件的宽度。单位像素
    imagePicker.setOutPutX(1000);
    //保存文件的高度。单位像素
    imagePicker.setOutPutY(1000);
  }

  /**
   * Posts the company fields, the user id and the joined image paths to decoration_addCompany. The
   * progress dialog shown first is hidden on every outcome: offline, network error or any
   * response.
   */
  private void doAddInfo(String url) {
    if (PatchProxy.proxy(new Object[]{url}, this, changeQuickRedirect, false, 4857, new Class[]{String.class}, Void.TYPE).isSupported) {
      return;
    }
    showPDialog();
    //将图片集合拼接成为String，一并上传到服务器
    StringBuilder imgString = new StringBuilder();
    imgString.delete(0,imgString.length());
    // Paths are appended back to back in the order their upload responses arrived, which need not
    // be the order of selection.
    for (int i = 0;i < imgUrlList.size();i++){
      imgString.append(imgUrlList.get(i));
    }
    String newImgString = "";
    // With no uploaded paths, imageUrlStr is sent as an empty string. onClick normally stops the
    // flow before this point.
    if (imgString.length() <= 0){
      newImgString = "";
    }else {
      //去掉首尾空白
      newImgString = imgString.toString().trim();
    }
    KLog.e("imgString" + newImgString);

    if (NetworkUtils.isAvailable(act)) {
      // userId falls back to 0 when none is stored, and it is sent as text.
      final int userId = (int) SPUtils.get(act, "userId", 0);
      //装修报名确认单Id
      String decoId = decorationBean != null ? decorationBean.getId() : (String) SPUtils.get(act, "DECO_ID", "");
      //获取项目ID
      String projectId = (String) SPUtils.get(act, "DECO_PROJECT_ID", "");
      // Field text is sent exactly as typed. onClick has already required every field to be
      // non-empty.
      OkHttpUtils.post().url(decoration_addCompany)
          .addParams("id", decoId)
          .addParams("projectId",projectId)
          //装修公司名称
          .addParams("decorationCompanyName", tvName.getText().toString())
          //装修公司联系人
          .addParams("decorationCompanyContact", tvContact.getText().toString())
          //装修公司电话
          .addParams("decorationCompanyMobile", tvMobile.getText().toString())
          .addParams("userId", String.valueOf(userId))
          .addParams("imageUrlStr",newImgString)
          .build().execute(new StringCallback() {
        public static ChangeQuickRedirect changeQuickRedirect;
        @Override
        public void onError(Call call, Exception e, int id) {
          if (PatchProxy.proxy(new Object[]{call, e, new Integer(id)}, this, changeQuickRedirect, false, 4870, new Class[]{Call.class, Exception.class, int.class}, Void.TYPE).isSupported) {
            return;
          }
          // A network error hides the dialog and tells the user the submission failed.
          hidePDialog();
          showErrorToast(act, "提交失败，请检查网络");
        }

        @Override
        public void onResponse(String response, int id) {
          if (PatchProxy.proxy(new Object[]{response, new Integer(id)}, this, changeQuickRedirect, false, 4871, new Class[]{String.class, int.class}, Void.TYPE).isSupported) {
            return;
          }
          hidePDialog();
          KLog.e(response);
          AlertDialog.Builder builder = new AlertDialog.Builder(act);
          builder.setCancelable(false)
              .setTitle("提示：");
          // A null or non-JSON response only hides the dialog and tells the user nothing. Code "0"
          // opens a non-cancelable success dialog, and any other code shows the server's msg as an
          // error toast.
          if (response != null && isGoodJson(response)) {
            JSONObject jsonObject = JSON.parseObject(response);
            String code = jsonObject.getString("code");
            String msg = jsonObject.getString("msg");
            if ("0".equals(code)) {
              builder.setMessage("提交成功！")
                  .setPositiveButton("下一步", new DialogInterface.OnClickListener() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                      // This button is the only way out of the success dialog, because it is not
                      // cancelable. It posts DecorationChangeEvent(1030) to the default EventBus.
                      if (PatchProxy.proxy(new Object[]{dialog, new Integer(which)}, this, changeQuickRedirect, false, 4872, new Class[]{DialogInterface.class, int.class}, Void.TYPE).isSupported) {
                        return;
                      }
                      dialog.dismiss();
                      EventBus.getDefault().post(new DecorationChangeEvent(1030));
                    }
                  });
              builder.show();
            } else {
              showErrorToast(act, msg);
            }

          }
        }
      });
    } else {
      // When offline, no request is made and the dialog closes without a message.
      hidePDialog();
    }

  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    if (PatchProxy.proxy(new Object[]{requestCode, resultCode, data}, this, changeQuickRedirect, false, 4858, new Class[]{int.class, int.class, Intent.class}, Void.TYPE).isSupported) {
      return;
    }
    super.onActivityResult(requestCode, resultCode, data);
    // Each branch accepts only its own request code with non-null data. Each then replaces the
    // whole selection and uploads every photo again, including ones already uploaded.
    if (resultCode == 1004) {
      //添加图片返回
      if (data != null && requestCode == REQUEST_CODE_SELECT) {
        images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
        if (images != null) {
          selImageList.clear();
          selImageList.addAll(images);
          adapter.setImages(selImageList);
          upLoadImg();
        }
      }
    } else if (resultCode == 1005) {
      //预览图片返回
      if (data != null && requestCode == REQUEST_CODE_PREVIEW) {
        // This local images hides the field, so a preview result does not change what the picker
        // reopens with.
        ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_image_items");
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
   * 上传图片方法
   */
  private void upLoadImg() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4859, new Class[0], Void.TYPE).isSupported) {
      return;
    }
    //清空先前的上传图片集合
    imgUrlList.clear();
    // Incrementing the round invalidates callbacks still pending from an earlier selection.
    // Example: selecting two photos (round 1) and then three (round 2) means a late round-1
    // response sees 1 != 2 and is not recorded.
    final int round = ++uploadRound;
    for (int i = 0;i < selImageList.size();i++){
      final String imgPath = selImageList.get(i).path;
      File file = new File(imgPath);
      // Each file is compressed on the calling thread before its request is queued, so more photos
      // mean a longer wait before this method returns.
      File newFile = CompressHelper.getDefault(act).compressToFile(file);
      String newPath = newFile.getAbsolutePath();
      KLog.e("上传的是：" + newPath);
      // One request is sent per photo, all in flight at once, so they can complete in any order.
      OkHttpUtils.post().url(URL_UPLOADPIC_NEW)
          .addFile("files", newPath, newFile)
          .build()
          .execute(new StringCallback() {
            public static ChangeQuickRedirect changeQuickRedirect;
            @Override
            public void onError(Call call, Exception e, int id) {
              if (PatchProxy.proxy(new Object[]{call, e, new Integer(id)}, this, changeQuickRedirect, false, 4873, new Class[]{Call.class, Exception.class, int.class}, Void.TYPE).isSupported) {
                return;
              }
              // A failed upload is logged. That image's URL never reaches imgUrlList, and the
              // user is told.
              KLog.e(e.getMessage());
              showErrorToast(act, "图片上传失败");
            }

            @Override
            public void onResponse(String response, int id) {
              if (PatchProxy.proxy(new Object[]{response, new Integer(id)}, this, changeQuickRedirect, false, 4874, new Class[]{String.class, int.class}, Void.TYPE).isSupported) {
                return;
              }
              KLog.e(response);
              if (response != null && isGoodJson(response)) {
                JSONObject jsonObject = JSON.parseObject(response);
                String code = jsonObject.getString("code");
                String msg = jsonObject.getString("msg");
                if ("0".equals(code)) {
                  String filePath = jsonObject.getString("object");
                  // 页面已销毁时不再记录
                  if (imgUrlList != null && round == uploadRound) {
                    // Only current-round results are recorded, so imgUrlList.size() counts this
                    // selection's successful uploads.
                    imgUrlList.add(filePath);
                  }
                  KLog.e(filePath);
                } else {
                  // Like a network error, a server rejection leaves this photo uncounted. onClick
                  // then refuses to submit until a new selection uploads in full.
                  showErrorToast(act, msg);
                }

              }
            }
          });
    }
  }

  @Override
  public void onDestroy() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4860, new Class[0], Void.TYPE).isSupported) {
      return;
    }
    super.onDestroy();
    EventBus.getDefault().unregister(this);
    // Once the list is null, upload callbacks that finish after destroy skip recording because of
    // their null check.
    imgUrlList = null;
  }

  @Override
  public void onDestroyView() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4861, new Class[0], Void.TYPE).isSupported) {
      return;
    }
    super.onDestroyView();
  }

  @OnClick({R.id.private_next, R.id.private_pre})
  public void onClick(View view) {
    // Every exit must reach onClickEventExit to pair with this enter call. The patched-return path
    // calls it itself.
    NBSActionInstrumentation.onClickEventEnter(view, this);
    if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 4862, new Class[]{View.class}, Void.TYPE).isSupported) {
      NBSActionInstrumentation.onClickEventExit();
      return;
    }
    switch (view.getId()) {
      case R.id.private_next:
        //校验必填信息
        if (!(TextUtils.isEmpty(tvName.getText().toString()) ||
            TextUtils.isEmpty(tvContact.getText().toString()) ||
            TextUtils.isEmpty(tvMobile.getText().toString()))) {

            //图片需先上传完成
            if (imgUrlList.size() == 0 || imgUrlList.size() < selImageList.size()){
              showErrorToast(act,"图片上传不完整");
              // This break leaves the switch, not the method, so onClickEventExit still runs.
              break;
            }
            doAddInfo("");
        } else {
          showErrorToast(act, "请填写完整信息");
        }

        break;
      case R.id.private_pre:
        // Posts DecorationChangeEvent(1010) without checking or saving the fields.
        EventBus.getDefault().post(new DecorationChangeEvent(1010));
        break;
    }
    NBSActionInstrumentation.onClickEventExit();
  }

  @Override
  public int getContentViewId() {
    // The same layout that onCreateView inflates directly.
    return R.layout.activity_main_stage2;
  }


}
