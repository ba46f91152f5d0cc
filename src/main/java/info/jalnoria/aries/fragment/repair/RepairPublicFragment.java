/*
 * Builds a repair request form for a public area. It shows the stored user name and phone, lets
 * the user pick a house, type a description of up to 200 characters, attach up to four photos and
 * record a voice note, then posts all of it as one repair request. Photos are uploaded as soon as
 * they are chosen, and the returned server URLs collect in imgUrlList. Submit reads that list, the
 * house ids set by the house-picker result, and the voice path set by the recording callback. A
 * music service plays the uploaded recording; it is bound in onCreateView and unbound in
 * onDestroyView.
 */
package info.jalnoria.aries.fragment.repair;

import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.ServiceConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.nanchen.compresshelper.CompressHelper;
import com.socks.library.KLog;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.PermissionListener;
import com.yanzhenjie.permission.Rationale;
import com.yanzhenjie.permission.RationaleListener;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import info.jalnoria.aries.App;
import info.jalnoria.aries.R;
import info.jalnoria.aries.activity.myhouse.MyHouseActivity;
import info.jalnoria.aries.activity.repair.RepairActivity;
import info.jalnoria.aries.activity.repair.RepairNotesActivity;
import info.jalnoria.aries.bean.CommunitySuggestBean;
import info.jalnoria.aries.bean.myhouseauth.AuthorHouseBean;
import info.jalnoria.aries.fragment.BaseFragment;
import info.jalnoria.aries.net.IConstants;
import info.jalnoria.aries.net.JSONParse;
import info.jalnoria.aries.service.MusicPlayService;
import info.jalnoria.aries.service.OnNetworkMusicPreparedListener;
import info.jalnoria.aries.utils.MyImgPickerInitUtil;
import info.jalnoria.aries.utils.SPUtils;
import info.jalnoria.aries.utils.network.NetworkUtils;
import info.jalnoria.aries.utils.permission.PermissionTipsDialog;
import info.jalnoria.aries.utils.permission.PermissionsConfig;
import info.jalnoria.aries.widget.AlertDialog_1;
import info.jalnoria.aries.wxphotopick.ImagePickerAdapter;

import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * The host activity must be a RepairActivity, because onCreateView casts it. Implementing
 * RecordDialog.RecordCallback lets a finished recording upload report back through
 * onUploadSuccess.
 */
public class RepairPublicFragment extends BaseFragment implements IConstants, RecordDialog.RecordCallback {
    /**
     * The dial button goes ahead only when this holds a non-empty number; otherwise it shows a
     * no-service-phone notice.
     */
    private String TELNUM = null;
    private int mCompanyId;
    private String mCompanyTel;
    /**
     * The same cap feeds the counter text and the trimming done in listen().
     */
    int maxNum = 200;// 最大字数
    /**
     * mRoomId and mProjectId are set only by the house-picker result and are sent as roomId and
     * projectId on submit. They stay null until a house is chosen.
     */
    private String mRoomId;
    private String mProjectId;

    /**
     * FLAGS_REPAIR_PUBLIC is passed as the intent flags when opening MyHouseActivity.
     * RES_PUBLIC_MYHOUSE is the result code matched in onActivityResult, and that match does not
     * check the request code.
     */
    private int FLAGS_REPAIR_PUBLIC = 10088;
    private int REQ_REPAIR_PUBLIC = 10021;
    private int RES_PUBLIC_MYHOUSE = 20010;

    @BindView(R.id.public_name)
    TextView mName;//用户名字
    @BindView(R.id.public_tel)
    TextView mTel;//电话
    @BindView(R.id.public_address) TextView mAddress;
    @BindView(R.id.public_telImg) ImageView mTelImg;
    @BindView(R.id.public_input) TextView mInput;
    @BindView(R.id.public_et) EditText mEditText;
    @BindView(R.id.recyclerView) RecyclerView mRecyclerView;
    @BindView(R.id.record_repair_content) ImageView mRecord;
    /**
     * Holds the server URLs of uploaded photos in the order the uploads finish, not the order of
     * selection. It is cleared at the start of each upload batch and set to null in onDestroy so
     * late callbacks can tell the fragment is gone.
     */
    private List<String> imgUrlList = new ArrayList<>();
    /**
     * Bumped once per upload batch; each upload callback compares its captured value with this to
     * drop responses from an older batch.
     */
    private int uploadGeneration;
    private CommunitySuggestBean bean = new CommunitySuggestBean();

    private Unbinder unbinder;
    private RepairActivity act;

    private ImagePickerAdapter adapter;
    /**
     * The position the adapter reports when the add tile, rather than a photo, is tapped.
     */
    public static final int IMAGE_ITEM_ADD = -1;
    /**
     * REQUEST_CODE_SELECT and REQUEST_CODE_PREVIEW are paired in onActivityResult with result
     * codes 1004 and 1005.
     */
    public static final int REQUEST_CODE_SELECT = 100;
    public static final int REQUEST_CODE_PREVIEW = 101;

    private int nowNum;//当前输入字数

    private RepairPublicFragment fragment;
    private String strAppointment;

    /**
     * Shared by the picker setup and the adapter so both stop at four photos, which matches the
     * four grid columns.
     */
    private int maxImgCount = 4;//允许选择图片最大数
    private ArrayList<ImageItem> selImageList; //当前选择的所有图片
    /**
     * The last selection returned by the picker grid, passed back as the "IMAGES" extra on the
     * next launch. Preview results do not update it.
     */
    ArrayList<ImageItem> images = null;
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_repair_public, container, false);
        unbinder = ButterKnife.bind(this, view);
        // This cast throws if the fragment is hosted by any other activity; act is used for every
        // dialog, permission request and preference read below.
        act = (RepairActivity) getActivity();
        fragment = this;
        act.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // The picker is configured with maxImgCount before the adapter that shows the selection is
        // built.
        initImgPicker();//初始化图片选择器
        initPhotoPick();

        // The name and phone are only displayed here. Submit reads them from SPUtils again instead
        // of reading these views.
        String realName = (String) SPUtils.get(act, "userName", "");
        String mobile = (String) SPUtils.get(act, "strMobile", "");
        mName.setText(realName);
        mTel.setText(mobile);
        listen();
        // Playback needs musicController, which is filled in asynchronously once the service
        // connects.
        initService();
        return view;
    }

    /**
     * 初始化PhotoPicker
     */
    private void initPhotoPick() {
        // The same list object is handed to the adapter; onActivityResult refills it in place and
        // then calls setImages.
        selImageList = new ArrayList<>();
        adapter = new ImagePickerAdapter(act, selImageList, maxImgCount);
        adapter.setOnItemClickListener(new ImagePickerAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Both branches request camera and storage and open the same picker grid. They
                // differ only in request code, 300 for a photo tile and 200 for the add tile, and
                // each callback acts only on its own code.
                if (position != IMAGE_ITEM_ADD) {
                    //点击当前条目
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
                                public void onSucceed(int requestCode, @NonNull List<String> grantedPermissions) {
                                    // A success callback can still arrive without the permissions
                                    // actually held. This check sends that case to the never-ask
                                    // dialog instead of opening the picker.
                                    if (AndPermission.hasPermission(act, grantedPermissions)) {
                                        if (requestCode == 300) {
                                            Intent intent = new Intent(act, ImageGridActivity.class);
                                            // Passing the current selection lets the grid open
                                            // with those photos already ticked.
                                            intent.putExtra("IMAGES", images);
                                            startActivityForResult(intent, REQUEST_CODE_SELECT);
                                        }
                                    } else {//有一些权限被拒绝且不再询问后，按返回之后跳转到这个if，是已经彻底拒绝开权限了
                                        PermissionTipsDialog.getDefault().showNeverAskPermission(act);
                                    }
                                }

                                @Override
                                public void onFailed(int requestCode, @NonNull List<String> deniedPermissions) {
                                    // Permanently denied permissions get the never-ask tip; a
                                    // one-off denial gets an explanation dialog instead.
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
                    //点击添加图片
                    AndPermission.with(act)
                            .requestCode(200)
                            .permission(PermissionsConfig.CAMERA, PermissionsConfig.STORAGE)
                            .rationale(new RationaleListener() {
                                @Override
                                public void showRequestPermissionRationale(int requestCode, final Rationale rationale) {
                                    PermissionTipsDialog.getDefault().showRationalePermission(rationale, act);
                                }
                            })
                            .callback(new PermissionListener() {
                                @Override
                                public void onSucceed(int requestCode, @NonNull List<String> grantedPermissions) {
                                    // Same re-check as in the photo-tile branch, for request code
                                    // 200.
                                    if (AndPermission.hasPermission(act, grantedPermissions)) {
                                        if (requestCode == 200) {
                                            Intent intent = new Intent(act, ImageGridActivity.class);
                                            intent.putExtra("IMAGES", images);
                                            startActivityForResult(intent, REQUEST_CODE_SELECT);
                                        }
                                    } else {//有一些权限被拒绝且不再询问后，按返回之后跳转到这个if，是已经彻底拒绝开权限了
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
        // Four columns, so a full selection of maxImgCount photos fits on one row.
        mRecyclerView.setLayoutManager(new GridLayoutManager(act, 4));
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setAdapter(adapter);
    }

    /**
     * 初始化图片选择器
     */
    private void initImgPicker() {
        MyImgPickerInitUtil.init(maxImgCount);
    }


    /**
     * Shows the progress dialog, posts to getRepairPart and hides the dialog on error, on response
     * or when offline. The response body is not read.
     */
    private void getRepairPart() {
        showPDialog();
        if (NetworkUtils.isAvailable(act)) {
            OkHttpUtils.post().url(getRepairPart).build().execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    hidePDialog();
                }

                @Override
                public void onResponse(String response, int id) {
                    hidePDialog();
                }
            });
        } else {
            hidePDialog();
        }
    }

    private void processLogic() {
    }

    private void goToSubmit(String json) {
    }

    /**
     * 进行网络连接提交文本图片
     *
     * @param strImg 图片
     */
    private void connectNet1(String strImg) {
        // Every path below hides this progress dialog again: on network error, on any response,
        // and when offline.
        showPDialog();
        StringBuilder sb = new StringBuilder();
        sb.delete(0, sb.length());
        // Joins the uploaded URLs with no separator, so ["u1", "u2"] becomes "u1u2"; an empty list
        // gives "".
        for (int i = 0; i < imgUrlList.size(); i++) {
            sb.append(imgUrlList.get(i));
        }
        String attachFiles = sb.length() <= 0 ? "" : sb.toString().trim();

        if (NetworkUtils.isAvailable(act)) {
            // The user fields are read from preferences at send time; the userId default of 0 is
            // used when none is stored.
            int userId = (int) SPUtils.get(act, "userId", 0);
            String userName = (String) SPUtils.get(act, "userName", "");
            String strMobile = (String) SPUtils.get(act, "strMobile", "");
            String strContent = mEditText.getText().toString();
            // repairType is fixed to "0", and repairPart and bespeakDate go out empty. voiceFile
            // is uploadpath, which stays "" when nothing was recorded.
            OkHttpUtils.post().url(userRepairAdd)
                    .addParams("userId", userId + "")
                    .addParams("userName", userName)
                    .addParams("roomId", mRoomId)
                    .addParams("projectId", mProjectId)
                    .addParams("telphone", strMobile)
                    .addParams("repairType", "0")
                    .addParams("repairPart", "")
                    .addParams("bespeakDate", "")
                    .addParams("contents", strContent)
                    .addParams("attachFile", attachFiles)
                    .addParams("voiceFile", uploadpath)
                    .build().execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    hidePDialog();
                    showNetError(act);
                }

                @Override
                public void onResponse(String response, int id) {
                    hidePDialog();
                    AlertDialog.Builder builder = new AlertDialog.Builder(act);
                    builder.setCancelable(false).setTitle("提示：");
                    // If the body is null or fails isGoodJson, only the progress dialog is
                    // dismissed and no message is shown.
                    if (response != null && isGoodJson(response)) {
                        //请求成功，解析
                        JSONObject jsonObject = JSONObject.parseObject(response);
                        String code = jsonObject.getString("code");
                        String msg = jsonObject.getString("msg");
                        // A code of "0" means success. The dialog cannot be cancelled, and its
                        // button opens the repair notes screen and finishes the host activity.
                        if ("0".equals(code)) {
                            //请求正常
                            builder.setMessage("提交成功！").setPositiveButton("好", new DialogInterface
                                    .OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    startActivity(new Intent(act,RepairNotesActivity.class));
                                    act.finish();
                                }
                            });

                            builder.show();
                        } else {
                            //请求失败
                            showErrorToast(act, msg);

                        }


                    }
                }
            });
        } else {
            // With no network the dialog is hidden and nothing else is shown.
            hidePDialog();
        }

    }

    @OnClick({R.id.public_spinner, R.id.public_address_rl, R.id.public_telImg, R.id.public_next,
            R.id.record_play, R.id.record_repair_content})
    @SuppressLint("WrongConstant")
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.public_telImg://拨打电话
                // The phone permission is requested only when a number is present; request code
                // 400 ties the callbacks to this flow.
                if (!TextUtils.isEmpty(TELNUM)) {
                    AndPermission.with(act)
                            .requestCode(400)
                            .permission(PermissionsConfig.PHONE)
                            .rationale(new RationaleListener() {
                                @Override
                                public void showRequestPermissionRationale(int requestCode, final Rationale rationale) {
                                    PermissionTipsDialog.getDefault().showRationalePermission(rationale, act);
                                }
                            })
                            .callback(new PermissionListener() {
                                @Override
                                public void onSucceed(int requestCode, @NonNull List<String> grantedPermissions) {
                                    if (AndPermission.hasPermission(act, grantedPermissions)) {
                                        if (requestCode == 400) {
                                            //Intent.ACTION_DIAL--->打开拨号器
                                            Intent intent = new Intent(Intent.ACTION_DIAL);
                                            intent.setData(Uri.parse("tel:" + TELNUM));
                                            startActivity(intent);
                                        }
                                    } else {//有一些权限被拒绝且不再询问后，按返回之后跳转到这个if，是已经彻底拒绝开权限了
                                        PermissionTipsDialog.getDefault().showNeverAskPermission(act);
                                    }
                                }

                                @Override
                                public void onFailed(int requestCode, @NonNull List<String> deniedPermissions) {
                                    if (AndPermission.hasAlwaysDeniedPermission(act, deniedPermissions)) {
                                        PermissionTipsDialog.getDefault().showNeverAskPermission(act);
                                    } else {
                                        if (requestCode == 400) {
                                            showIncompleteAlertDialog(act, "拒绝电话权限，导致拨打电话不可使用！");
                                        }
                                    }
                                }
                            })
                            .start();
                } else {
                    showIncompleteAlertDialog(act, "暂无服务公司电话");
                }

                break;

            case R.id.public_address_rl:
                // The picked house comes back through onActivityResult under RES_PUBLIC_MYHOUSE,
                // which sets the address and the ids.
                Intent intent = new Intent(act, MyHouseActivity.class);
                intent.setFlags(FLAGS_REPAIR_PUBLIC);
                startActivityForResult(intent, REQ_REPAIR_PUBLIC);
                break;

            case R.id.record_repair_content:
                // The dialog reports a finished upload back through onUploadSuccess on this
                // fragment.
                new RecordDialog(act, RepairPublicFragment.this).show();
                break;

            case R.id.public_next:

                // Checks run in this order: trimmed text of at least 10 characters, at least one
                // uploaded URL, then at least two. The counts are of finished uploads, not
                // selected photos, so three photos picked with only one upload done still stops
                // here.
                if (mEditText.getText().toString().trim().length() < 10) {
                    showSuccessToast(act, "报修内容不少于10个字");
                    return;
                }
                if (imgUrlList.size() <= 0) {
                    showSuccessToast(act, "请先上传图片并且不得少于两张");
                    return;
                }
                if (imgUrlList.size() < 2) {
                    showSuccessToast(act, "请至少上传两张异常图片");
                    return;
                }


                // The progress dialog is shown before the address and content checks, so both
                // failure branches below hide it again.
                showPDialog();

                //使用handler处理网络延迟
                String strContent = mEditText.getText().toString();
                String mobile = mTel.getText().toString();
                strAppointment = "";
                String strStyle = strAppointment;
                String address = mAddress.getText().toString().trim();
                // An empty address means no house has been picked yet, so mRoomId and mProjectId
                // are still unset.
                if (!TextUtils.isEmpty(address)) {
                    if (!TextUtils.isEmpty(strContent)) {
                        // The runnable runs 2000 ms later on the thread that created the Handler.
                        // It reads imgUrlList at that moment, so uploads that finish during the
                        // wait are included in the request.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // imgUrlList becomes null if the fragment was destroyed during the
                                // delay.
                                if (imgUrlList == null) {
                                    return;
                                }
                                StringBuilder sb = new StringBuilder();
                                sb.delete(0, sb.length());
                                for (int i = 0; i < imgUrlList.size(); i++) {
                                    sb.append(imgUrlList.get(i));
                                }
                                String strImg;
                                if (sb.length() <= 0) {
                                    strImg = "";
                                } else {
                                    // 去掉最后一个字符
                                    strImg = sb.delete(sb.length() - 1, sb.length()).toString().trim();
                                }
                                KLog.e(strImg);

                                // connectNet1 builds its attachFile value from imgUrlList itself.
                                connectNet1(strImg);

                            }
                        }, 2000);
                    } else {
                        hidePDialog();
                        showIncompleteAlertDialog(act, "请输入报修描述!");
                    }
                } else {
                    hidePDialog();
                    showIncompleteAlertDialog(act, "请选择房产!");
                }
                break;

            case R.id.record_play:
                // The unread dot set by the recording callback is cleared on the first tap.
                if (myUnread.getVisibility() == View.VISIBLE) {
                    myUnread.setVisibility(View.GONE);
                }
                // Acts as a toggle: it plays when there is a recording and nothing is playing;
                // every other case, including an empty playpath, calls stopMusic.
                if (!TextUtils.isEmpty(playpath) && !musicController.isPlaying()) {
                    //播放音乐
                    musicController.playMusic();
                } else {
                    //停止音乐
                    musicController.stopMusic();
                }
                break;
        }
    }

    /**
     * Sends the JSON and token as form fields and reads the reply through JSONParse.GetResultMap.
     * A true SUCCESS flag shows a dialog whose button opens the repair notes screen; here the host
     * activity is not finished. Otherwise the ERROR text is shown.
     */
    private void connectNetToSubmit(String json, String token) {
        if (NetworkUtils.isAvailable(act)) {
            OkHttpUtils.post().url(URL_REPAIR_SUBMIT)
                    .addParams("param", json)
                    .addParams("token", token)
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            hidePDialog();
                            KLog.e(e.getMessage());
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            hidePDialog();
                            AlertDialog.Builder builder = new AlertDialog.Builder(act);
                            builder.setCancelable(false).setTitle("提示：");
                            JSONObject jsonObject = JSONParse.GetResultMap(response);
                            boolean res = jsonObject.getBoolean("SUCCESS");
                            if (res) {
                                builder.setMessage("提交成功！").setPositiveButton("好", new DialogInterface
                                        .OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                        startActivity(new Intent(act,RepairNotesActivity.class));
                                    }
                                });

                            } else {
                                builder.setMessage(jsonObject.getString("ERROR"))
                                        .setPositiveButton("好", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                dialog.dismiss();
                                            }
                                        });
                            }
                            builder.show();
                        }
                    });


        } else {
            // Unlike connectNet1, the offline branch here also shows a network-error message.
            hidePDialog();
            showNetError(act);
        }
    }

    /**
     * The latest text, stored by onTextChanged so afterTextChanged can compare its length with
     * maxNum.
     */
    private CharSequence temp;

    /**
     * 字数限制
     */
    private void listen() {
        mEditText.addTextChangedListener(new TextWatcher() {
            /**
             * 编辑框的字数监听
             */

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                temp = s;
            }

            @Override
            public void afterTextChanged(Editable s) {
                /** 得到光标开始和结束位置 ,超过最大数后记录刚超出的数字索引进行控制 */
                nowNum = s.length();
                // The counter shows the raw length before any trimming, so an over-long paste
                // briefly shows, for example, 203/200.
                mInput.setText("已输入" + nowNum + "/" + maxNum + "个字");

                int selectionStart = mEditText.getSelectionStart();
                int selectionEnd = mEditText.getSelectionEnd();
                // temp is set in onTextChanged, which always runs before afterTextChanged, so it
                // is never null here. Once the text is over 200 characters, the excess characters
                // before the cursor are removed. For example, a keystroke at position 201 deletes
                // range 200..201 and the text is back to 200.
                if (temp.length() > maxNum) {
                    int excess = temp.length() - maxNum;
                    // For example, pasting 5 characters at the end of 198 gives 203 with the
                    // cursor at 203. The excess is 3, so range 200..203 is deleted.
                    s.delete(selectionStart - excess, selectionEnd);
                    // setText runs this watcher again; the trimmed text is then exactly 200, so no
                    // second trim happens, and the nested call sets the counter to 200/200.
                    mEditText.setText(s.toString());
                    // setText resets the selection, so the cursor is placed back where the cut
                    // ended.
                    mEditText.setSelection(selectionStart - excess);
                }
            }
        });

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Three independent checks follow, chosen by result code: the house pick (20010), a picker
        // selection (1004) and a preview return (1005).
        super.onActivityResult(requestCode, resultCode, data);

        //房屋认证回调
        if (resultCode == RES_PUBLIC_MYHOUSE) {
            // data is used without a null check in this branch.
            String jsonString = data.getStringExtra("jsonString");
            if (!TextUtils.isEmpty(jsonString)) {
                // The room id, project id and address shown are all replaced by the picked house.
                AuthorHouseBean.ObjectBean objectBean = JSON.parseObject(jsonString, AuthorHouseBean.ObjectBean.class);
                mRoomId = objectBean.getRoomId();
                mProjectId = objectBean.getProjectId();
                String address = objectBean.getAddress();
                mAddress.setText(address);
                // Picking a house in this one project opens a notice that cannot be cancelled and
                // closes the host activity.
                if (!TextUtils.isEmpty(mProjectId) && mProjectId.equals("3e0caba3c97549519c26baa3f733be2a")) {
                    showTipDialog();

                }
            }
        }


        /**
         * 解析intent数据进行处理，后进行上传
         *
         */
        if (resultCode == 1004) {
            if (data != null && requestCode == REQUEST_CODE_SELECT) {
                // Assigning the field means the next picker launch preselects this selection.
                images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                if (images != null) {
                    selImageList.clear();
                    selImageList.addAll(images);
                    adapter.setImages(selImageList);
                    // The whole selection is uploaded again, not just the added photos, and
                    // imgUrlList is rebuilt from scratch.
                    upLoadImg();
                }
            }
        } else if (resultCode == 1005) {
            //预览图片返回
            if (data != null && requestCode == REQUEST_CODE_PREVIEW) {
                // This local variable shadows the field, so a preview result does not change the
                // preselection used by the picker.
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
     * 上传图片
     */
    private void upLoadImg() {
        // Starts one upload per selected photo in parallel. Each URL is appended as its response
        // arrives, so earlier URLs from another batch never mix in.
        imgUrlList.clear();
        final int generation = ++uploadGeneration;
        String token = (String) SPUtils.get(act, "token", "");
        for (int i = 0; i < selImageList.size(); i++) {
            String path = selImageList.get(i).path;
            // Each photo is compressed first, and the compressed file is what gets attached as
            // "files".
            File file = CompressHelper.getDefault(act).compressToFile(new File(path));
            String filePath = file.getAbsolutePath();
            KLog.e("上传的是：" + filePath);
            OkHttpUtils.post().url(uploadImg)
                    .addFile("files", filePath, file)
                    .addParams("token", token)
                    .build().execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    // A failed upload is only logged, so that photo has no URL in imgUrlList and
                    // does not count toward the two-photo check on submit.
                    KLog.e(e.getMessage());
                }

                @Override
                public void onResponse(String response, int id) {
                    // For example, picking three photos starts batch 1; picking again before they
                    // finish starts batch 2. Any batch-1 response arriving later sees 1 ≠ 2 and is
                    // ignored.
                    if (imgUrlList == null || generation != uploadGeneration) {
                        return;
                    }

                    if (response != null && isGoodJson(response)) {
                        JSONObject jsonObject = JSON.parseObject(response);
                        String code = jsonObject.getString("code");
                        String msg = jsonObject.getString("msg");
                        if ("0".equals(code)) {
                            // On code "0" the uploaded file's URL is read from the "object" field.
                            String imgUrl = jsonObject.getString("object");
                            imgUrlList.add(imgUrl);
                            KLog.e(imgUrl);
                        } else {
                            showErrorToast(act, msg);
                        }
                    }


                }
            });
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Setting the list to null makes pending upload callbacks and the delayed submit runnable
        // return early.
        imgUrlList = null;
        bean = null;
        unbinder.unbind();
    }

    private MusicPlayService.MyMusicPlayBinder musicController;
    private String playpath = "";
    private String uploadpath = "";

    /**
     * 开启音乐播放服务，绑定服务
     */
    private void initService() {
        // The service is started as well as bound, so it keeps running after onDestroyView unbinds
        // it.
        Intent serviceIntent = new Intent(getActivity(), MusicPlayService.class);
        getActivity().startService(serviceIntent);
        getActivity().bindService(serviceIntent, serviceConnection, Context.BIND_AUTO_CREATE);
    }

    /**
     * 绑定音乐播放服务
     */
    private ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder iBinder) {
            // Stays null until this fires; onPause checks for null, and the record_play click and
            // the message handler expect it to be set.
            musicController = (MusicPlayService.MyMusicPlayBinder) iBinder;
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {

        }
    };

    /**
     * A Handler built with no Looper argument uses the looper of the thread that creates the
     * fragment.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg == null) {
                return;
            }
            switch (msg.what) {
                case 1://录音上传成功
                    // Prepares the proxied recording; once it is ready, the play control and
                    // unread dot become visible and the duration is shown.
                    musicController.playRandomMusic(playpath, new OnNetworkMusicPreparedListener() {
                        @Override
                        public void onPrepared() {
                            myPlayRecord.setVisibility(View.VISIBLE);
                            myUnread.setVisibility(View.VISIBLE);
                            int musicDuration = musicController.getMusicDuration();
                            DecimalFormat df = new DecimalFormat("00");
                            // For example, 3250 ms gives "03″250" and 3050 ms gives "03″50", since
                            // the milliseconds are not padded.
                            int s = musicDuration / 1000;
                            int millis = musicDuration % 1000;
                            myRecordTime.setText(df.format(s) + "″" + String.valueOf(millis));
                        }
                    });
                    break;
            }
        }
    };

    @Override
    public void onUploadSuccess(String localPath, String tokenPath) {
        //可以上传该音频的地址给服务器保存了

        playpath = App.getInstance()
                .getProxy(getContext())
                .getProxyUrl(localPath);//进行代理获取到代理后的播放地址
        uploadpath = tokenPath;//服务器路径（没有 + url）
        mHandler.sendEmptyMessageDelayed(1, 500);
    }


    @Override
    public int getContentViewId() {
        return R.layout.fragment_repair_public;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Binding is asynchronous, so musicController can still be null here; the music is paused
        // only if it is playing.
        if (musicController != null && musicController.isPlaying()) {//暂停音乐
            musicController.pauseMusic();
        }
    }

    @BindView(R.id.record_play) FrameLayout myPlayRecord;
    @BindView(R.id.record_unread) View myUnread;
    @BindView(R.id.record_time) AppCompatTextView myRecordTime;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the bind in onCreateView.
        getActivity().unbindService(serviceConnection);
    }


    /**
     * 到我的房屋提示
     */
    private void showTipDialog() {

        // The dialog cannot be cancelled. Its only button dismisses it and finishes the host
        // activity, so the form cannot be used for that project.
        final AlertDialog_1 myDialog = new AlertDialog_1(getContext()).builder();
        myDialog.setGone().setTitle("提示")
                .setMsg("亲爱的业主您好：\n        由于本项目已更换新的物业公司，相关产品功能暂停使用，恢复使用时间另行通知。如有业务办理，请联系青禾物业管理处。")
                .setNegativeButton("我知道啦", R.color.gray_a5, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        myDialog.dismiss();

                        if (getActivity() != null) {
                            getActivity().finish();
                        }
                    }
                }).setCancelable(false).show();

    }
}
