/*
 * Screen for writing a neighbourhood post: text limited to 200 characters with a live counter,
 * plus up to four images picked behind a camera and storage permission check. Each time the picker
 * returns, every selected image is compressed and uploaded in its own request. The callbacks fill
 * imgUrlList and uploadFailed, tagged with uploadGeneration so that only the newest batch counts.
 * Submit waits 2000 ms, then reads that shared state, posts the JSON bean and, on success, sends
 * two EventBus events and finishes. Every method first asks PatchProxy, and skips its own body
 * when a patch set through changeQuickRedirect handles the call.
 */
package info.jalnoria.aries.activity.eneighbor;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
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
import info.jalnoria.aries.event.eneighbor.Eneighbor_AllBack_Event;
import info.jalnoria.aries.event.eneighbor.Eneighbor_WritePost_Success_Event;
import info.jalnoria.aries.model.eneighbor.Eneighbor_Write_post;
import info.jalnoria.aries.net.IConstants;
import info.jalnoria.aries.net.JSONParse;
import info.jalnoria.aries.utils.MyImgPickerInitUtil;
import info.jalnoria.aries.utils.SPUtils;
import info.jalnoria.aries.utils.permission.PermissionTipsDialog;
import info.jalnoria.aries.utils.permission.PermissionsConfig;
import info.jalnoria.aries.wxphotopick.ImagePickerAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.Call;
import okhttp3.MediaType;

import org.greenrobot.eventbus.EventBus;

/**
 * 发帖页面
 */
public class ENeighborWritePostActivity extends BaseActivity implements IConstants {

    /**
     * Patch hook read by each PatchProxy.proxy call in this class; each anonymous class below
     * declares its own field of the same name, which shadows this one inside it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @BindView(R.id.id_include_head_title)
    TextView mTitle;
    @BindView(R.id.writepost_tv_showNum)
    TextView input_tv;
    @BindView(R.id.writepost_et_input)
    EditText mEditText;
    @BindView(R.id.writepost_btn_submit)
    Button mSubmit;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    /**
     * Kept as a named reference to this activity so the anonymous listeners can pass it as a
     * Context without writing ENeighborWritePostActivity.this.
     */
    private ENeighborWritePostActivity act;
    /**
     * Set in onTextChanged to the same Editable that afterTextChanged then receives, so its length
     * there is the length after the edit.
     */
    private CharSequence temp;
    private int nowNum;
    /**
     * Images currently shown in the grid and uploaded by upLoadImg; the adapter is built on this
     * list, and each new result clears and refills it in place.
     */
    private ArrayList<ImageItem> selImageList;
    private ImagePickerAdapter adapter;
    /**
     * Shared by the adapter, the picker setup in initImgPicker and the four-column grid, so one
     * selection fills a single row.
     */
    private int maxImgCount = 4;
    public static final int REQUEST_CODE_SELECT = 100;
    public static final int REQUEST_CODE_PREVIEW = 101;
    /**
     * Position value the adapter's click listener compares against to tell the add tile apart from
     * an existing image.
     */
    public static final int IMAGE_ITEM_ADD = -1;
    /**
     * Last result of the grid picker, sent back to it as "IMAGES" so the picker opens with that
     * selection; null until the first pick.
     */
    ArrayList<ImageItem> images = null;
    //最多字符数
    private int maxNum = 200;
    /**
     * Server URLs of the current batch, in selection order; filled all at once, only when every
     * upload of the batch has succeeded.
     */
    private List<String> imgUrlList = new ArrayList<>();
    /**
     * Incremented on each upLoadImg call; a callback whose captured generation differs belongs to
     * an older selection and must not touch the shared state.
     */
    private int uploadGeneration;
    /**
     * Set when an upload of the current batch fails; connectNetToSubmit refuses to post while it
     * is true, and the next upLoadImg resets it.
     */
    private boolean uploadFailed;
    /**
     * Post type from the launching Intent's "type" extra; sent with the post and parsed as an int
     * on success.
     */
    private String mType = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // When PatchProxy reports the call as supported, a patch has handled it and the normal
        // setup below is skipped.
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 933, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_eneighbor_write_post);
        // Keeps the soft keyboard hidden when the screen opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        mType = getIntent().getStringExtra("type");
        act = this;
        // Views must be bound before the init calls below, because initEt sets mTitle and adds a
        // listener to mEditText, and initPhotoPick configures mRecyclerView.
        ButterKnife.bind(this);
        initEt();
        initImgPicker();
        initPhotoPick();

    }

    private void initPhotoPick() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 934, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // A new empty list each time, so no image is selected until the picker returns in
        // onActivityResult.
        selImageList = new ArrayList<>();
        adapter = new ImagePickerAdapter(act, selImageList, maxImgCount);
        adapter.setOnItemClickListener(new ImagePickerAdapter.OnRecyclerViewItemClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onItemClick(View view, int position) {
                if (PatchProxy.proxy(new Object[]{view, new Integer(position)}, this, changeQuickRedirect, false, 941, new Class[]{View.class, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                // The add tile and an existing image both open the grid picker; they differ only
                // in request code, 600 here and 100 (REQUEST_CODE_SELECT) in the else branch,
                // which each callback's switch checks.
                if (position == IMAGE_ITEM_ADD) {
                    // Asks for camera and storage together; the rationale listener shows an
                    // explanation dialog when the system calls for one, and callback receives the
                    // grant or denial.
                    AndPermission.with(act).requestCode(600).permission(PermissionsConfig.CAMERA, PermissionsConfig.STORAGE).rationale(new RationaleListener() {
                        public static ChangeQuickRedirect changeQuickRedirect;

                        @Override
                        public void showRequestPermissionRationale(int requestCode, Rationale rationale) {
                            if (PatchProxy.proxy(new Object[]{new Integer(requestCode), rationale}, this, changeQuickRedirect, false, 944, new Class[]{Integer.TYPE, Rationale.class}, Void.TYPE).isSupported) {
                                return;
                            }
                            PermissionTipsDialog.getDefault().showRationalePermission(rationale, act);
                        }
                    }).callback(new PermissionListener() {
                        public static ChangeQuickRedirect changeQuickRedirect;

                        @Override
                        public void onSucceed(int requestCode, @NonNull List<String> grantedPermissions) {
                            if (PatchProxy.proxy(new Object[]{new Integer(requestCode), grantedPermissions}, this, changeQuickRedirect, false, 942, new Class[]{Integer.TYPE, List.class}, Void.TYPE).isSupported) {
                                return;
                            }
                            // Checks the permissions again before launching; if they are still not
                            // held, the user is sent to the dialog explaining how to enable them.
                            if (AndPermission.hasPermission(act, grantedPermissions)) {
                                switch (requestCode) {
                                    case 600:
                                        Intent intent = new Intent(act, ImageGridActivity.class);
                                        // Passing the previous selection lets the picker start
                                        // with those images already marked.
                                        intent.putExtra("IMAGES", images);
                                        startActivityForResult(intent, REQUEST_CODE_SELECT);
                                        break;
                                }
                            } else {
                                PermissionTipsDialog.getDefault().showNeverAskPermission(act);
                            }
                        }

                        @Override
                        public void onFailed(int requestCode, @NonNull List<String> deniedPermissions) {
                            if (PatchProxy.proxy(new Object[]{new Integer(requestCode), deniedPermissions}, this, changeQuickRedirect, false, 943, new Class[]{Integer.TYPE, List.class}, Void.TYPE).isSupported) {
                                return;
                            }
                            // A permanent denial gets the settings hint dialog; an ordinary denial
                            // only warns that photo picking is unavailable.
                            if (AndPermission.hasAlwaysDeniedPermission(act, deniedPermissions)) {
                                PermissionTipsDialog.getDefault().showNeverAskPermission(act);
                            } else {
                                switch (requestCode) {
                                    case 600:
                                        showIncompleteAlertDialog(ENeighborWritePostActivity.this.act, "拒绝拍照和使用存储权限，导致选择拍摄照片不可使用！");
                                        break;
                                }
                            }
                        }
                    }).start();
                } else {
                    // Same flow as the add-tile branch, but with request code 100 so that the
                    // REQUEST_CODE_SELECT cases below match.
                    AndPermission.with(act).requestCode(100).permission(PermissionsConfig.CAMERA, PermissionsConfig.STORAGE).rationale(new RationaleListener() {
                        public static ChangeQuickRedirect changeQuickRedirect;

                        @Override
                        public void showRequestPermissionRationale(int requestCode, Rationale rationale) {
                            if (PatchProxy.proxy(new Object[]{new Integer(requestCode), rationale}, this, changeQuickRedirect, false, 947, new Class[]{Integer.TYPE, Rationale.class}, Void.TYPE).isSupported) {
                                return;
                            }
                            PermissionTipsDialog.getDefault().showRationalePermission(rationale, act);
                        }
                    }).callback(new PermissionListener() {
                        public static ChangeQuickRedirect changeQuickRedirect;

                        @Override
                        public void onSucceed(int requestCode, @NonNull List<String> grantedPermissions) {
                            if (PatchProxy.proxy(new Object[]{new Integer(requestCode), grantedPermissions}, this, changeQuickRedirect, false, 945, new Class[]{Integer.TYPE, List.class}, Void.TYPE).isSupported) {
                                return;
                            }
                            if (AndPermission.hasPermission(act, grantedPermissions)) {
                                switch (requestCode) {
                                    case REQUEST_CODE_SELECT:
                                        Intent intent = new Intent(act, ImageGridActivity.class);
                                        intent.putExtra("IMAGES", images);
                                        startActivityForResult(intent, REQUEST_CODE_SELECT);
                                        break;
                                }
                            } else {
                                PermissionTipsDialog.getDefault().showNeverAskPermission(act);
                            }
                        }

                        @Override
                        public void onFailed(int requestCode, @NonNull List<String> deniedPermissions) {
                            if (PatchProxy.proxy(new Object[]{new Integer(requestCode), deniedPermissions}, this, changeQuickRedirect, false, 946, new Class[]{Integer.TYPE, List.class}, Void.TYPE).isSupported) {
                                return;
                            }
                            if (AndPermission.hasAlwaysDeniedPermission(act, deniedPermissions)) {
                                PermissionTipsDialog.getDefault().showNeverAskPermission(act);
                            } else {
                                switch (requestCode) {
                                    case REQUEST_CODE_SELECT:
                                        showIncompleteAlertDialog(ENeighborWritePostActivity.this.act, "拒绝拍照和使用存储权限，导致选择拍摄照片不可使用！");
                                        break;
                                }
                            }
                        }
                    }).start();
                }
            }
        });
        // Four columns match maxImgCount, so at most one row of images plus the add tile is laid
        // out.
        mRecyclerView.setLayoutManager(new GridLayoutManager(act, 4));
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setAdapter(adapter);
    }

    private void initImgPicker() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 935, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Configures the shared picker with the same limit of four images that the adapter uses.
        MyImgPickerInitUtil.init(maxImgCount);
    }

    private void initEt() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 936, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The header title comes from the Intent's "title" extra, so the caller sets what the
        // screen is called.
        mTitle.setText(getIntent().getStringExtra("title"));
        //编辑框设置数字监听
        mEditText.addTextChangedListener(new TextWatcher() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (PatchProxy.proxy(new Object[]{s, new Integer(start), new Integer(before), new Integer(count)}, this, changeQuickRedirect, false, 948, new Class[]{CharSequence.class, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                temp = s;
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (PatchProxy.proxy(new Object[]{s}, this, changeQuickRedirect, false, 949, new Class[]{Editable.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Updates the counter on every edit, before any trimming; pasting 205 characters
                // briefly shows "已输入205/200个字".
                nowNum = s.length();
                input_tv.setText("已输入" + nowNum + "/" + maxNum + "个字");
                // Cursor positions are read before trimming, because the excess is cut from just
                // before the cursor, where the new text was typed or pasted.
                int selectionStart = mEditText.getSelectionStart();
                int selectionEnd = mEditText.getSelectionEnd();
                if (temp.length() > maxNum) {
                    // Example: 205 characters with the cursor at 205 gives excess 5, so characters
                    // 200 to 205 are deleted and the cursor moves to 200.
                    int excess = temp.length() - maxNum;
                    s.delete(selectionStart - excess, selectionEnd);
                    // setText starts this watcher again with the trimmed text; at 200 characters
                    // the length check fails, so the nested call only refreshes the counter.
                    mEditText.setText(s.toString());
                    mEditText.setSelection(selectionStart - excess);
                }
            }
        });
    }

    @OnClick({R.id.id_include_head_goback, R.id.writepost_btn_submit})
    public void onClick(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 937, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        switch (view.getId()) {
            case R.id.id_include_head_goback:
                finish();
                break;
            case R.id.writepost_btn_submit:
                final String content = mEditText.getText().toString();
                // Blank text is rejected with a toast and nothing is sent; images alone are not
                // enough to post.
                if (!TextUtils.isEmpty(content)) {
                    showPDialog();
                    // Submission runs 2000 ms later on the main thread while the progress dialog
                    // is up, so any upload callbacks that arrive in that time are already in
                    // imgUrlList and uploadFailed when connectNetToSubmit reads them.
                    new Handler().postDelayed(new Runnable() {
                        public static ChangeQuickRedirect changeQuickRedirect;

                        @Override
                        public void run() {
                            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 950, new Class[0], Void.TYPE).isSupported) {
                                return;
                            }
                            connectNetToSubmit(content);
                        }
                    }, 2000);

                } else {
                    showSuccessToast(act, "请书写帖子哦");
                }
                break;
        }
    }

    /**
     * 提交至服务器
     */
    private void connectNetToSubmit(String content) {
        if (PatchProxy.proxy(new Object[]{content}, this, changeQuickRedirect, false, 938, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        // Any failed upload in the current batch blocks the post until the user picks images
        // again, which starts a new batch.
        if (uploadFailed) {
            hidePDialog();
            showErrorToast(act, "图片上传失败，请重新选择图片");
            return;
        }
        final Eneighbor_Write_post bean = new Eneighbor_Write_post();
        bean.setContent(content);
        // The user id and the type from the Intent go into the bean; SPUtils is given 0 as the
        // default value for "userId".
        int userId = (int) SPUtils.get(act, "userId", 0);
        bean.setType(mType);
        bean.setUserId(userId);
        // 只有全部图片都上传成功后才带上图片地址
        if (selImageList.size() > 0 && selImageList.size() == imgUrlList.size()) {
            bean.setPicUrlList(imgUrlList);
        }
        // The bean is serialised with Gson and sent as a JSON body; the callbacks below close the
        // progress dialog on both error and response.
        OkHttpUtils.postString()
                .url("http://api.example:8088/nerborhood/doPost")
                .content(new Gson().toJson(bean))
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new StringCallback() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (PatchProxy.proxy(new Object[]{call, e, new Integer(id)}, this, changeQuickRedirect, false, 951, new Class[]{Call.class, Exception.class, Integer.TYPE}, Void.TYPE).isSupported) {
                            return;
                        }

                        hidePDialog();
                        showErrorToast(act, e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (PatchProxy.proxy(new Object[]{response, new Integer(id)}, this, changeQuickRedirect, false, 952, new Class[]{String.class, Integer.TYPE}, Void.TYPE).isSupported) {
                            return;
                        }

                        hidePDialog();
                        KLog.e(response);
                        // An empty body or one that isGoodJson rejects counts as a failure without
                        // parsing.
                        if (TextUtils.isEmpty(response) || !isGoodJson(response)) {
                            showErrorToast(act, "发帖失败~");
                        } else {
                            JSONObject jsonObject = JSON.parseObject(response);
                            String errorFlag = jsonObject.getString("errorFlag");
                            // Only an errorFlag of "0" counts as success; a missing flag or any
                            // other value shows the failure toast.
                            if ("0".equalsIgnoreCase(errorFlag)) {
                                showSuccessToast(act, "发帖成功！");
                                EventBus.getDefault().post(new Eneighbor_WritePost_Success_Event(true));
                                // The type is parsed as an int and shifted down by two before
                                // being sent, so a type of "3" sends 1.
                                EventBus.getDefault().post(new Eneighbor_AllBack_Event(Integer.parseInt(mType) - 2));
                                // Finishes only after both events are posted, so listeners learn
                                // of the new post before this screen closes.
                                finish();
                            } else {
                                showErrorToast(act, "发帖失败~");
                            }
                        }
                    }
                });
    }


    /**
     * 处理选图和预览返回的图片
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (PatchProxy.proxy(new Object[]{new Integer(requestCode), new Integer(resultCode), data}, this, changeQuickRedirect, false, 939, new Class[]{Integer.TYPE, Integer.TYPE, Intent.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 1004 is handled only for REQUEST_CODE_SELECT, and 1005 only for
        // REQUEST_CODE_PREVIEW; any other pair leaves the selection as it is.
        if (resultCode == 1004) {
            if (data != null && requestCode == REQUEST_CODE_SELECT) {
                // Stored in the field so that the next picker launch opens with this selection.
                images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                if (images != null) {
                    // The list is cleared and refilled rather than replaced, because the adapter
                    // was built on this same list.
                    selImageList.clear();
                    selImageList.addAll(images);
                    adapter.setImages(selImageList);
                    // Every new selection uploads all of its images again, including any that were
                    // uploaded before.
                    upLoadImg();
                }
            }
        } else if (resultCode == 1005) {
            if (data != null && requestCode == REQUEST_CODE_PREVIEW) {
                // This local shadows the images field, so a preview result changes the grid and
                // starts an upload but leaves the field with the last grid-picker result.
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
     * 本地压缩上传照片并获取服务器本地地址
     */
    private void upLoadImg() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 940, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Old URLs are dropped at once, so a submit during this batch sends no pictures until
        // every new upload has succeeded.
        imgUrlList.clear();
        uploadFailed = false;
        // Each callback captures this value; a later call increments the counter, and replies
        // still arriving from this batch are then ignored.
        final int generation = ++uploadGeneration;
        // One slot per selected image, so URLs keep selection order whatever order the replies
        // come back in; with no images it has length 0 and nothing is uploaded.
        final String[] uploadedUrls = new String[selImageList.size()];
        // One-element array so the anonymous callbacks can change the count; all of them run on
        // the main thread, so one counter is shared by the whole batch.
        final int[] uploadedCount = {0};
        String token = (String) SPUtils.get(act, "token", "");
        for (int i = 0; i < selImageList.size(); i++) {
            final int index = i;
            String imgUrl = selImageList.get(i).path;
            //压缩后再提交
            File file = CompressHelper.getDefault(this).compressToFile(new File(imgUrl));
            String imgUrlNew = file.getAbsolutePath();
            KLog.e("上传的是：" + imgUrlNew);
            // One multipart request per image, carrying the compressed file and the stored token.
            OkHttpUtils.post()
                    .url("https://203.0.113.10/viewlife/user/uploadImageAction.action")
                    .addFile("file", imgUrlNew, file)
                    .addParams("token", token)
                    .build()
                    .execute(new StringCallback() {
                        public static ChangeQuickRedirect changeQuickRedirect;

                        @Override
                        public void onError(Call call, Exception e, int id) {
                            if (PatchProxy.proxy(new Object[]{call, e, new Integer(id)}, this, changeQuickRedirect, false, 953, new Class[]{Call.class, Exception.class, Integer.TYPE}, Void.TYPE).isSupported) {
                                return;
                            }

                            KLog.e(e.getMessage());
                            // Only a failure in the current batch blocks submission; a late error
                            // from an older batch is ignored.
                            if (generation == uploadGeneration) {
                                uploadFailed = true;
                            }
                        }

                        @Override
                        public void onResponse(final String response, int id) {
                            if (PatchProxy.proxy(new Object[]{response, new Integer(id)}, this, changeQuickRedirect, false, 954, new Class[]{String.class, Integer.TYPE}, Void.TYPE).isSupported) {
                                return;
                            }

                            KLog.e(response);
                            // Replies from a superseded batch are dropped before they can write
                            // into imgUrlList.
                            if (generation != uploadGeneration) {
                                return;
                            }
                            JSONObject resultObj = JSONParse.GetResultMap(response);
                            if (resultObj.getBoolean("SUCCESS")) {
                                String resultStr = resultObj.getJSONObject("result").getString("url");
                                // Filled by index, not appended, so three images whose replies
                                // arrive as 2, 0, 1 still yield URLs in order 0, 1, 2.
                                uploadedUrls[index] = resultStr;
                                // The list is published only when the last success arrives; for
                                // three images, imgUrlList stays empty until the count reaches 3.
                                if (++uploadedCount[0] == uploadedUrls.length) {
                                    imgUrlList.addAll(Arrays.asList(uploadedUrls));
                                }
                                KLog.e(resultStr);
                            } else {
                                resultObj.getString("ERROR");
                                // A server-side failure blocks submission in the same way as a
                                // network error.
                                uploadFailed = true;
                            }
                        }
                    });
        }
    }
}
