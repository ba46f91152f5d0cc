/*
 * Runs the screen where a signed-in resident files a complaint or a suggestion about a chosen
 * property. Name and phone come from stored preferences. The property comes back from
 * MyHouseActivity as room id, project id and address. Picked images (up to four) are compressed
 * and uploaded as soon as they are chosen, and the URLs the server returns collect in imgUrlList.
 * A voice note recorded through RecordDialog arrives by callback and plays through a bound
 * MusicPlayService. On submit, the text and property are checked, the code waits until
 * pendingUploads reaches zero, and then doSubmit posts the form; on success the records screen
 * opens and the host activity finishes.
 */
package info.jalnoria.aries.fragment;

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
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.nanchen.compresshelper.CompressHelper;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.socks.library.KLog;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.PermissionListener;
import com.yanzhenjie.permission.Rationale;
import com.yanzhenjie.permission.RationaleListener;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import info.jalnoria.aries.App;
import info.jalnoria.aries.R;
import info.jalnoria.aries.activity.complain_suggest.ComplainSuggestRecordsActivity;
import info.jalnoria.aries.activity.login.LoginActivity;
import info.jalnoria.aries.activity.mycommunity.CommunityActivity;
import info.jalnoria.aries.activity.myhouse.MyHouseActivity;
import info.jalnoria.aries.bean.CommunitySuggestBean;
import info.jalnoria.aries.bean.myhouseauth.AuthorHouseBean;
import info.jalnoria.aries.fragment.repair.RecordDialog;
import info.jalnoria.aries.model.complainSuggest.ComplainSubmitModel;
import info.jalnoria.aries.model.complainSuggest.NewComplainSubmitModel;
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
 * Acts as the click listener for every tappable view and takes URL constants from IConstants. As
 * RecordDialog.RecordCallback it receives the play and upload paths of a finished recording.
 * onCreateView casts the host to CommunityActivity, so any other host throws ClassCastException.
 */
@NBSInstrumented
public class CommunitySuggestFragment extends BaseFragment implements View.OnClickListener
        , IConstants,RecordDialog.RecordCallback {
    @BindView(R.id.suggest_name)
    TextView mName;
    @BindView(R.id.suggest_tel)
    TextView mTel_tv;
    @BindView(R.id.suggest_address)
    TextView mAddress;
    @BindView(R.id.tab1)
    RelativeLayout mTab1;
    @BindView(R.id.tab1_tv)
    TextView mTab1_tv;
    @BindView(R.id.tab2)
    RelativeLayout mTab2;
    @BindView(R.id.tab2_tv)
    TextView mTab2_tv;
    @BindView(R.id.tabLine1)
    View mTabLine1;
    @BindView(R.id.tabLine2)
    View mTabLine2;
    @BindView(R.id.suggest_et2)
    EditText mEditText;
    @BindView(R.id.suggest_telImg)
    ImageView mTelImg;
    @BindView(R.id.suggest_input)
    TextView mInputTv;
    @BindView(R.id.suggest_et2_title)
    TextView mSugTitle;
    @BindView(R.id.suggest_submit)
    Button mSubmit;//提交按钮
    @BindView(R.id.id_complain_fl)
    RelativeLayout mFrameLayout;
    //选择报修的物业项目
    @BindView(R.id.record_suggest_img)
    ImageView mRecord;//语音上传
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;//图片选择器

    /**
     * Built in initPhotoPick over selImageList, so the grid and the upload loop read the same
     * list.
     */
    private ImagePickerAdapter adapter;
    /**
     * Holds the text from onTextChanged, which afterTextChanged uses to measure the overflow past
     * maxNum.
     */
    private CharSequence temp;//监听的字符串
    /**
     * Set only in onActivityResult from the house picker; doSubmit sends them as roomId and
     * projectId, so they stay null until a property is picked.
     */
    private String mRoomId, mProjectId;//业主相关
    @BindView(R.id.suggest_play)
    FrameLayout myPlayRecord;//音频播放
    @BindView(R.id.suggest_time)
    AppCompatTextView myRecordTime;//录音时间显示
    @BindView(R.id.suggest_unread)
    View myUnread;
    /**
     * Host activity cast once in onCreateView. Dialogs, permissions, preferences and navigation
     * all use it as their context.
     */
    private CommunityActivity act;
    private CommunitySuggestFragment fragment;

    private int iBuildId;
    private int iCommunityId;
    private int iRoomId;

    private String TELNUM = null;
    /**
     * Filled by connectNet1 from the server's first complaintInfo entry; doSubmit and submit read
     * the building, community, room and user ids back from it.
     */
    private CommunitySuggestBean bean = new CommunitySuggestBean();
    private String token;
    /**
     * Stays -1 until initView sets COMPLAIN; the tab clicks switch it between COMPLAIN (0) and
     * SUGGEST (1), and the submit methods map it to a request value.
     */
    private int TAB_TYPE = -1;
    private int COMPLAIN = 0;
    private int SUGGEST = 1;

    private int nowNum;//当前输入的字符个数
    private int maxNum = 200;//总共能输入的字符个数
    /**
     * Cleared at the start of every upLoadImg round. URLs are appended in the order responses
     * arrive, which need not match the order of the images.
     */
    private List<String> imgUrlList = new ArrayList<>();//图片服务器返回地址

    /**
     * Null until onServiceConnected runs. onPause checks for null; the play button calls it
     * directly.
     */
    private MusicPlayService.MyMusicPlayBinder musicController;
    //业主认证拿回的flag和返回值resp
    private int FLAG_SUGGEST = 2243;
    private int REQ_SUGGEST = 2245;
    private int RESP_SUGGEST = 2246;
    /**
     * Filled by connectNet1 from strCompanyTel; the phone icon does nothing while it is empty.
     */
    private String companyTel;
    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup,
                             Bundle savedInstanceState) {
        // Inflates with attachToRoot false because the fragment manager attaches the returned view
        // itself.
        View view = layoutInflater.inflate(R.layout.fragment_community_suggest,
                viewGroup, false);
        // Views must be bound before initView, initPhotoPick, doTabs and listen touch them, and
        // act must be set before those steps read preferences or build the adapter.
        ButterKnife.bind(this, view);
        act = (CommunityActivity) getActivity();
        Log.i("testTwo", "111111111");
        fragment = this;
        initService();
        // Keeps the soft keyboard hidden when the screen opens, even though the description field
        // is an EditText.
        act.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        initView();
        // Sets the picker's selection limit to maxImgCount before the adapter and picker are used.
        initImgPicker();
        initPhotoPick();//选择图片
        doTabs();//点击事件
        listen();//监听输入的字
        return view;
    }
    /**
     * Starts the service before binding it. The explicit start keeps the service running after
     * onDestroyView unbinds it; BIND_AUTO_CREATE also creates it if needed.
     */
    private void initService() {
        Intent startIntent = new Intent(getActivity(), MusicPlayService.class);
        getActivity().startService(startIntent);
        getActivity().bindService(startIntent, serviceConnection, Context.BIND_AUTO_CREATE);
    }
    /**
     * Stores the binder as musicController when the connection is made. A disconnect leaves the
     * old binder in place.
     */
    private ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            musicController = (MusicPlayService.MyMusicPlayBinder) iBinder;
        }
        @Override
        public void onServiceDisconnected(ComponentName componentName) {
        }
    };
    /**
     * 照片选择相关
     */
    public static final int IMAGE_ITEM_ADD = -1;
    public static final int REQUEST_CODE_SELECT = 100;
    public static final int REQUEST_CODE_PREVIEW = 101;
    /**
     * The current selection, shared with the adapter. The delete callback and onActivityResult
     * replace its contents, and upLoadImg reads it.
     */
    private ArrayList<ImageItem> selImageList;
    private int maxImgCount = 4;
    /**
     * The last list returned by the picker. It is passed back as the "IMAGES" extra so the picker
     * reopens with those items.
     */
    ArrayList<ImageItem> images = null;
    private void initPhotoPick() {
        /**
         * 点击选择照片
         */
        selImageList = new ArrayList<>();
        adapter = new ImagePickerAdapter(act, selImageList, maxImgCount);
        adapter.setOnItemChildViewClickListener(new ImagePickerAdapter.OnRecyclerViewItemChildViewClickListener() {
            @Override
            public void onItemChildViewClick(View view, int position) {
                // Removes the image at the tapped position from the shared list and redraws. The
                // remaining images are uploaded again so imgUrlList matches the selection.
                selImageList.remove(position);
                adapter.setImages(selImageList);
                adapter.notifyDataSetChanged();
                upLoadImg();
            }
        });
        adapter.setOnItemClickListener(new ImagePickerAdapter.OnRecyclerViewItemClickListener() {

            @Override
            public void onItemClick(View view, int position) {
                // Position IMAGE_ITEM_ADD (-1) is the add slot. Both branches open the same picker
                // with REQUEST_CODE_SELECT, so onActivityResult handles them the same way.
                if (position != IMAGE_ITEM_ADD) {
                    // Request code 200 tags this tap on an existing image. The callbacks switch on
                    // it, so a different code would fall through and do nothing.
                    AndPermission.with(act)
                            .requestCode(200)
                            .permission(PermissionsConfig.CAMERA, PermissionsConfig.STORAGE)
                            .rationale(new RationaleListener() {
                                @Override
                                public void showRequestPermissionRationale(int i, Rationale rationale) {
                                    PermissionTipsDialog.getDefault().showRationalePermission(rationale, act);
                                }
                            })
                            .callback(new PermissionListener() {
                                @Override
                                public void onSucceed(int requestCode, @NonNull List<String> grantedPermissions) {
                                    // Storage is checked again even when the request succeeds. If
                                    // it is missing, the never-ask tip appears instead of the
                                    // picker.
                                    if (AndPermission.hasPermission(act, PermissionsConfig.STORAGE)) {
                                        switch (requestCode) {
                                            case 200:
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
                                    // A permanent denial can only be reversed in system settings,
                                    // so the never-ask tip is shown; an ordinary denial gets the
                                    // explanation dialog instead.
                                    if (AndPermission.hasAlwaysDeniedPermission(act, deniedPermissions)) {
                                        PermissionTipsDialog.getDefault().showNeverAskPermission(act);
                                    } else {
                                        switch (requestCode) {
                                            case 200:
                                                showIncompleteAlertDialog(act, "拒绝拍照和使用存储权限，导致选择拍摄照片不可使用！");
                                                break;
                                        }
                                    }
                                }
                            }).start();
                } else {
                    //打开选择
                    AndPermission.with(act)
                            .requestCode(100)
                            .permission(PermissionsConfig.CAMERA, PermissionsConfig.STORAGE)
                            .rationale(new RationaleListener() {
                                @Override
                                public void showRequestPermissionRationale(int i, Rationale rationale) {
                                    PermissionTipsDialog.getDefault().showRationalePermission(rationale, act);
                                }
                            })
                            .callback(new PermissionListener() {
                                @Override
                                public void onSucceed(int requestCode, @NonNull List<String> grantedPermissions) {
                                    if (AndPermission.hasPermission(act, PermissionsConfig.STORAGE)) {
                                        switch (requestCode) {
                                            case 100:
                                                //打开文件夹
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
                                    if (AndPermission.hasAlwaysDeniedPermission(act, deniedPermissions)) {
                                        PermissionTipsDialog.getDefault().showNeverAskPermission(act);
                                    } else {
                                        switch (requestCode) {
                                            case 100:
                                                showIncompleteAlertDialog(act, "拒绝拍照和使用存储权限，导致选择拍摄照片不可使用！");
                                                break;
                                        }
                                    }
                                }
                            }).start();

                }
            }
        });
        // Four columns match maxImgCount, so a full selection fills one row.
        mRecyclerView.setLayoutManager(new GridLayoutManager(act, 4));
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setAdapter(adapter);
    }
    private void initImgPicker() {
        MyImgPickerInitUtil.init(maxImgCount);
    }
    /**
     * Shows a live character count and cuts any input that goes past maxNum characters.
     */
    private void listen() {
        mEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                temp = s;
            }
            @Override
            public void afterTextChanged(Editable s) {
                // The counter is updated before any trimming, so it can show a count above maxNum
                // for a moment.
                nowNum = s.length();
                mInputTv.setText("已输入" + nowNum + "/" + maxNum + "个字"); //显示当前输入的字符数目
                int selectionStart = mEditText.getSelectionStart();
                int selectionEnd = mEditText.getSelectionEnd();
                // Example with maxNum 200: pasting until the text is 205 long with the caret at
                // 205 gives excess 5. That deletes range 200–205, rewrites the text and puts the
                // caret at 200. The edits re-enter this watcher with 200 characters, so no further
                // trimming happens and the counter ends at 200/200.
                if (temp.length() > maxNum) {
                    int excess = temp.length() - maxNum;
                    s.delete(selectionStart - excess, selectionEnd);
                    mEditText.setText(s.toString());
                    mEditText.setSelection(selectionStart - excess);
                }
            }
        });
    }
    /**
     * A non-empty stored token loads the profile through connectNet1; an empty one opens the login
     * screen instead.
     */
    private void processLogic() {
        token = (String) SPUtils.get(act, "token", "");
        if (!TextUtils.isEmpty(token)) {
            connectNet1(token);
        } else {
            //跳转到登录页面
            act.startActivity(new Intent(act, LoginActivity.class));
        }
    }
    /**
     * Shows the progress dialog first, so each branch (offline, error, response) must hide it.
     */
    private void connectNet1(String userToken) {
        showPDialog();
        if (NetworkUtils.isAvailable(act)) {//网络可用的情况下
            OkHttpUtils.post().url(URL_COMPLAIN_SUGGEST_INDEX).addParams("param", "{\"OP_CODE\":\"OP_REQ_COMPLAINT_GET_INFO\"}")
                    .addParams("token", userToken).build().execute(new StringCallback() {
                @Override
                public void onError(Call arg0, Exception arg1, int arg2) {
                    hidePDialog();
                    showErrorToast(act, arg1.getMessage());
                }

                @Override
                public void onResponse(String arg0, int arg1) {
                    KLog.e(arg0);
                    // Only the first complaintInfo entry is used. An empty list leaves the views
                    // and bean as they are and just hides the dialog.
                    List<JSONObject> complaintInfo = JSONParse.GetInfoArray(act, arg0, "complaintInfo");
                    if (complaintInfo.size() > 0) {
                        JSONObject object = complaintInfo.get(0);
                        String userProperty = object.getString("strUserProperty");
                        String tel = object.getString("strTel");
                        String userName = object.getString("strUserName");
                        int iCommunityId = object.getIntValue("iCommunityId");
                        int iCuserId = object.getIntValue("iCuserId");
                        int iRoomId = object.getIntValue("iRoomId");
                        int ibuildId = object.getIntValue("ibuildId");
                        String companyTel = object.getString("strCompanyTel");
                        // The local companyTel hides the field, so the outer instance is named
                        // explicitly; the locals iCommunityId and iRoomId likewise reach the
                        // fields only through bean.
                        CommunitySuggestFragment.this.companyTel = companyTel;
                        KLog.e(iCommunityId + "");
                        mName.setText(userName);
                        mTel_tv.setText(tel);
                        mAddress.setText(userProperty);
                        bean.setAddress(userProperty);
                        bean.setStrTel(tel);
                        bean.setStrUserName(userName);
                        bean.setIbuildId(ibuildId);
                        bean.setiCommunityId(iCommunityId);
                        bean.setiCuserId(iCuserId);
                        bean.setiRoomId(iRoomId);
                        TELNUM = tel;
                    }
                    hidePDialog();
                }
            });
        } else {
            hidePDialog();
            showNetError(act);
        }
    }
    /**
     * Sends every tappable view to onClick, which tells them apart by view id.
     */
    private void doTabs() {
        mTab1.setOnClickListener(this);
        mTab2.setOnClickListener(this);
        mTelImg.setOnClickListener(this);
        mSubmit.setOnClickListener(this);
        mFrameLayout.setOnClickListener(this);
        mRecord.setOnClickListener(this);
        myPlayRecord.setOnClickListener(this);
    }
    /**
     * Starts on the complaint tab. Name and phone come from preferences saved at login, and
     * connectNet1 can overwrite them later.
     */
    private void initView() {
        mTab1_tv.setTextColor(getResources().getColor(R.color.theme_color));
        mTabLine1.setVisibility(View.VISIBLE);
        TAB_TYPE = COMPLAIN;
        String userName = (String) SPUtils.get(act, "userName", "");
        String mobile = (String) SPUtils.get(act, "strMobile", "");
        mName.setText(userName);
        mTel_tv.setText(mobile);
    }
    @Override
    @SuppressLint("WrongConstant")
    public void onClick(View view) {
        Intent intent ;
        switch (view.getId()) {
            case R.id.record_suggest_img://语音上传
                // The dialog gets this fragment as its callback; a finished recording comes back
                // through onUploadSuccess.
                RecordDialog recordDialog = new RecordDialog(act, this);
                recordDialog.show();
                break;
            case R.id.tab1:
                mSugTitle.setText("投诉描述");
                // Both tabs are reset first, so exactly one tab ends up highlighted after each
                // click.
                restoreNormal();
                mTab1_tv.setTextColor(getResources().getColor(R.color.theme_color));
                mTabLine1.setVisibility(View.VISIBLE);
                TAB_TYPE = COMPLAIN;
                break;
            case R.id.tab2:
                mSugTitle.setText("建议描述");
                restoreNormal();
                mTab2_tv.setTextColor(getResources().getColor(R.color.theme_color));
                mTabLine2.setVisibility(View.VISIBLE);
                TAB_TYPE = SUGGEST;
                break;
            case R.id.id_complain_fl://选择报修的物业项目
                intent = new Intent(act, MyHouseActivity.class);
                // The flags and request code tell MyHouseActivity this pick is for a complaint;
                // the chosen property returns with result code RESP_SUGGEST.
                intent.setFlags(FLAG_SUGGEST);
                startActivityForResult(intent, REQ_SUGGEST);
                break;
            case R.id.suggest_telImg:
                // Does nothing until connectNet1 has loaded a company phone number.
                if (!TextUtils.isEmpty(companyTel)) {
                    AndPermission.with(act)
                            .requestCode(600)
                            .permission(PermissionsConfig.PHONE)
                            .rationale(new RationaleListener() {
                                @Override
                                public void showRequestPermissionRationale(int i, Rationale rationale) {
                                    PermissionTipsDialog.getDefault().showRationalePermission(rationale, act);
                                }
                            })
                            .callback(new PermissionListener() {
                                @Override
                                public void onSucceed(int requestCode, @NonNull List<String> grantedPermissions) {
                                    if (AndPermission.hasPermission(act, PermissionsConfig.PHONE)) {
                                        switch (requestCode) {
                                            case 600:
                                                new AlertDialog.Builder(act).setTitle("提示：").setMessage("是否拨打电话：" + companyTel).setPositiveButton("是",
                                                        new DialogInterface.OnClickListener() {
                                                            @Override
                                                            public void onClick(DialogInterface dialog, int which) {
                                                                dialog.dismiss();
                                                                // ACTION_DIAL opens the dialer with the number
                                                                // filled in; the user still has to place the call.
                                                                Intent xc = new Intent(Intent.ACTION_DIAL);
                                                                // 指定待拨打的电话号码
                                                                xc.setData(Uri.parse("tel:" + companyTel));
                                                                startActivity(xc);
                                                            }
                                                        }).setNegativeButton("否", new DialogInterface.OnClickListener() {
                                                    @Override
                                                    public void onClick(DialogInterface dialog, int which) {
                                                        dialog.dismiss();
                                                    }
                                                }).show();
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
                                    } else {
                                        switch (requestCode) {
                                            case 600:
                                                showIncompleteAlertDialog(act, "拒绝电话权限，导致拨打电话不可使用！");
                                                break;
                                        }
                                    }
                                }
                            }).start();
                }

                break;
            case R.id.suggest_submit:
                // mAddress is filled by a house pick or by connectNet1; while it is empty there is
                // no property to file against.
                if (TextUtils.isEmpty(mAddress.getText())) {
                    showErrorToast(mContext, "请选择默认房产");
                    return;
                }
                // The dialog stays up through the delay below and is hidden by doSubmit's
                // callbacks, or at once by the empty-text branch.
                showPDialog();
                if (!TextUtils.isEmpty(mEditText.getText().toString().trim())) {
                    // The 2-second delay gives the image uploads started in upLoadImg time to
                    // finish, because doSubmit reads imgUrlList only once when it builds
                    // attachFile. While uploads are still pending, the check is repeated.
                    new Handler().postDelayed(new Runnable() {
                        public void run() {//延迟发起上传请求
                            if (pendingUploads > 0) {
                                // Re-posts this same Runnable, so the check repeats every 2
                                // seconds. For example, an upload still pending at 2 s and
                                // finished at 3 s leads to a submit at 4 s.
                                new Handler().postDelayed(this, 2000);
                                return;
                            }
                            doSubmit("");
                        }
                    }, 2000);
                } else {
                    hidePDialog();
                    showIncompleteAlertDialog(act, "请书写投诉的文字...");
                }
                break;
            case R.id.suggest_play://播放本地录音
                // Clears the unread dot on the first tap after a recording is prepared.
                if (myUnread.getVisibility() == View.VISIBLE) {//有未读
                    myUnread.setVisibility(View.GONE);
                }
                // Plays only when a recording path exists and nothing is playing; any other state
                // stops playback, so the button toggles. musicController must already be
                // connected.
                if (!TextUtils.isEmpty(playpath) && !musicController.isPlaying()) {
                    musicController.playMusic();
                } else {
                    musicController.stopMusic();
                }
                break;
            default:
                break;
        }
    }
    /**
     * Incremented by each upLoadImg call. Callbacks carry the round they started in and return
     * early if a newer round has begun, so stale responses neither decrement the new count nor add
     * old URLs.
     */
    private int uploadRound;
    private int pendingUploads;
    /**
     * Uploads every image in selImageList again, not just new ones. Example: removing one of three
     * images while uploads are pending starts round 2 with pendingUploads 2; the late round-1
     * replies are ignored.
     */
    private void upLoadImg() {
        imgUrlList.clear();
        final int round = ++uploadRound;
        // With no images this is 0, so the submit check goes ahead at once.
        pendingUploads = selImageList.size();
        for (int i = 0; i < selImageList.size(); i++) {
            String imgPath = selImageList.get(i).path;
            //压缩图片
            File newFile = CompressHelper.getDefault(act).compressToFile(new File(imgPath));
            String newPath = newFile.getAbsolutePath();
            KLog.e("上传的是：" + newPath);

            OkHttpUtils
                    .post()
                    .url(uploadImg)
                    .addFile("file", newPath, newFile)
                    .addParams("token", "123")
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            if (round != uploadRound) return;
                            // A failed upload still counts down. Submission then goes ahead
                            // without that image instead of waiting forever.
                            pendingUploads--;
                            KLog.e(e.getMessage());
                        }
                        @Override
                        public void onResponse(String response, int id) {
                            if (round != uploadRound) return;
                            pendingUploads--;
                            // Code "0" means success, and the uploaded image's URL is in the
                            // "object" field; any other code shows msg and adds no URL.
                            JSONObject object = JSON.parseObject(response);
                            String code = object.getString("code");
                            String msg = object.getString("msg");
                            if ("0".equals(code)) {
                                String imgUrl = object.getString("object");
                                imgUrlList.add(imgUrl);
                                KLog.e(imgUrl);
                            } else {
                                showErrorToast(act, msg);
                            }
                        }
                    });
        }
    }
    /**
     * Message 1, sent by onUploadSuccess, prepares playpath in the service. Once it is ready, the
     * player appears with the unread dot and the recording length.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg == null) {
                return;
            }
            switch (msg.what) {
                case 1:
                    musicController.playRandomMusic(playpath, new OnNetworkMusicPreparedListener() {
                        @Override
                        public void onPrepared() {
                            myPlayRecord.setVisibility(View.VISIBLE);
                            myUnread.setVisibility(View.VISIBLE);
                            int duration = musicController.getMusicDuration();
                            DecimalFormat decimalFormat = new DecimalFormat("00");
                            // duration is in milliseconds. s is the whole seconds and m is the
                            // remainder, padded to three digits. For example, 3250 ms shows as
                            // "03″250" and 3005 ms shows as "03″005".
                            int s = duration / 1000;
                            int m = duration % 1000;
                            myRecordTime.setText(decimalFormat.format(s) + "″" + new DecimalFormat("000").format(m));
                        }
                    });
                    break;
                default:
                    break;
            }
        }
    };
    /**
     * Builds the form from the tab, the current image URLs, the picked room and project, stored
     * user data and the voice upload path, then posts it to userComplaintAdd.
     */
    private void doSubmit(String jbTag) {
        int tab = 1;
        // Complaint maps to complaintType 0 and suggestion to 1.
        if (TAB_TYPE == COMPLAIN) {
            tab = 0;
        } else {
            tab = 1;
        }
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.delete(0, stringBuilder.length());
        // Reads imgUrlList as it stands when the delayed Runnable fires, which is why the caller
        // waits for pendingUploads to reach zero.
        for (int i = 0; i < imgUrlList.size(); i++) {
            stringBuilder.append(imgUrlList.get(i));
        }
        String imgString = "";
        if (stringBuilder.length() <= 0) {
            imgString = "";
        } else {
            imgString = stringBuilder.toString().trim();
        }
        KLog.e("imgString" + imgString);
        String address = bean.getAddress();
        String telNum = bean.getStrTel();
        String strUserName = bean.getStrUserName();

        iBuildId = bean.getIbuildId();
        iCommunityId = bean.getiCommunityId();
        int iCuserId = bean.getiCuserId();
        iRoomId = bean.getiRoomId();
        KLog.e(iBuildId + "  " + iCommunityId + " " + iRoomId);

        String contents = mEditText.getText().toString().trim();
        showPDialog();
        if (NetworkUtils.isAvailable(act)) {
            // The user id, name and mobile number come from preferences, not from bean, so the
            // posted identity is the signed-in user.
            int userId = (Integer) SPUtils.get(act, "userId", 0);//用户Id
            String userName = (String) SPUtils.get(act, "userName", "");
            String strMobile = (String) SPUtils.get(act, "strMobile", "");

            String param = JSON.toJSONString(new NewComplainSubmitModel(String.valueOf(userId), userName, mRoomId, strMobile,
                    String.valueOf(tab), contents, imgString));
            String url = null;
            url = userComplaintAdd;
            OkHttpUtils
                    .post()
                    .url(url)
                    .addParams("userId", String.valueOf(userId))
                    .addParams("userName", userName)
                    .addParams("roomId", mRoomId)
                    .addParams("projectId", mProjectId)
                    .addParams("telphone", strMobile)
                    .addParams("complaintType", String.valueOf(tab))
                    .addParams("contents", contents)
                    .addParams("attachFile", imgString)
                    .addParams("voiceFile", uploadpath)
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            hidePDialog();
                            showErrorToast(act, "提交失败，请重试");
                        }
                        @Override
                        public void onResponse(String response, int id) {
                            hidePDialog();
                            KLog.e(response);
                            AlertDialog.Builder dialog = new AlertDialog.Builder(act);
                            dialog.setCancelable(false).setTitle("提示：");
                            // A null or non-JSON response shows a failure message and returns.
                            if (response == null || !isGoodJson(response)) {
                                showErrorToast(act, "提交失败，请重试");
                                return;
                            }
                            JSONObject jsonObject = JSON.parseObject(response);
                            String code = jsonObject.getString("code");
                            String msg = jsonObject.getString("msg");
                            // Success shows a dialog the user cannot cancel; its button opens the
                            // complaint records and finishes the host activity.
                            if (code.equals("0")) {
                                dialog.setMessage("提交成功！").setPositiveButton("好", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                        startActivity(new Intent(act, ComplainSuggestRecordsActivity.class));
                                        act.finish();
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
    /**
     * Submits through the token-based endpoint: the whole request is one JSON "param" built from
     * bean. Here complaint maps to type 1 and suggestion to 2.
     */
    private void submit() {
        int tab = 1;
        if (TAB_TYPE == COMPLAIN) {
            tab = 1;
        } else {
            tab = 2;
        }
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.delete(0, stringBuilder.length());
        for (int i = 0; i < imgUrlList.size(); i++) {
            stringBuilder.append(imgUrlList.get(i) + ",");
        }
        String imgString = "";
        KLog.e("imgString" + imgString);

        String address = bean.getAddress();
        String telNum = bean.getStrTel();
        String strUserName = bean.getStrUserName();
        iBuildId = bean.getIbuildId();
        iCommunityId = bean.getiCommunityId();
        int iCuserId = bean.getiCuserId();
        iRoomId = bean.getiRoomId();
        KLog.e(iBuildId + "  " + iCommunityId + " " + iRoomId);
        String memo = mEditText.getText().toString().trim();

        ComplainSubmitModel complainSubmitModel = new ComplainSubmitModel("OP_REQ_COMPLAINT_SUBMIT", strUserName, telNum,
                iCommunityId, iBuildId, iRoomId, memo, imgString, tab, iCuserId);
        String param = JSON.toJSONString(complainSubmitModel);

        if (NetworkUtils.isAvailable(act)) {
            // token is the value read by processLogic; the response is read through
            // JSONParse.GetResultMap using the SUCCESS and ERROR keys.
            OkHttpUtils.post().url(URL_COMPLAIN_SUBMIT).addParams("param", param)
                    .addParams("token", token).build().execute(new StringCallback() {
                @Override
                public void onError(Call arg0, Exception arg1, int arg2) {
                    KLog.e(arg1.getMessage());
                    hidePDialog();
                }

                @Override
                public void onResponse(String arg0, int arg1) {
                    KLog.e(arg0);
                    hidePDialog();
                    AlertDialog.Builder dialog = new AlertDialog.Builder(act);
                    JSONObject jsonObject = JSONParse.GetResultMap(arg0);
                    dialog.setTitle("提示：");
                    // Both outcomes use a dialog the user cannot cancel. Only success moves on to
                    // the records screen and finishes the activity.
                    if (jsonObject.getBoolean("SUCCESS")) {
                        dialog.setCancelable(false).setMessage("提交成功！").setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                //跳转到投诉建议记录
                                act.startActivity(new Intent(act, ComplainSuggestRecordsActivity.class));
                                act.finish();
                            }
                        });
                    } else {
                        String error = jsonObject.getString("ERROR");
                        dialog.setCancelable(false).setMessage(error).setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                    }
                    dialog.show();
                }
            });
        } else {
            hidePDialogMyMsg();
            showNetError(act);
        }
    }
    /**
     * Greys both tab labels and hides both underlines before the chosen tab is highlighted.
     */
    private void restoreNormal() {
        mTab1_tv.setTextColor(getResources().getColor(R.color.text_black_66));
        mTab2_tv.setTextColor(getResources().getColor(R.color.text_black_66));
        mTabLine1.setVisibility(View.INVISIBLE);
        mTabLine2.setVisibility(View.INVISIBLE);
    }
    /**
     * Handles three result kinds told apart by result code: RESP_SUGGEST from the house picker,
     * 1004 from the image picker and 1005 from image preview.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESP_SUGGEST) {
            String jsonString = data.getStringExtra("jsonString");
            if (!TextUtils.isEmpty(jsonString)) {
                // Stores the picked room and project for doSubmit and shows the address, which
                // also satisfies the submit check.
                AuthorHouseBean.ObjectBean bean = JSON.parseObject(jsonString, AuthorHouseBean.ObjectBean.class);
                mRoomId = bean.getRoomId();
                mProjectId = bean.getProjectId();
                String address = bean.getAddress();
                mAddress.setText(address);
                if (!TextUtils.isEmpty(mProjectId)) {
                    // For this one project id, showTipDialog tells the user the feature is paused
                    // and closes the screen.
                    if (mProjectId.equals("3e0caba3c97549519c26baa3f733be2a")) {
                        showTipDialog();
                    }
                }
            }
        }

        // A picker result replaces the whole selection and uploads it again, which resets
        // imgUrlList and pendingUploads.
        if (resultCode == 1004) {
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
            // A preview result may have fewer images than before, so the selection is replaced and
            // uploaded again the same way.
            if (data != null && requestCode == REQUEST_CODE_PREVIEW) {//预览图片
                ArrayList<ImageItem> ims = (ArrayList<ImageItem>) data.getSerializableExtra("extra_image_items");
                if (ims != null) {
                    selImageList.clear();
                    selImageList.addAll(ims);
                    adapter.setImages(selImageList);
                    upLoadImg();
                }
            }
        }
    }
    /**
     * playpath is the proxied URL given to the player; uploadpath is the server-side path sent as
     * voiceFile.
     */
    private String playpath = "";//用于播放
    private String uploadpath = "";//用于上传
    @Override
    public void onUploadSuccess(String path, String uploadpath) {
        playpath = App.getInstance().getProxy(getContext()).getProxyUrl(path);
        this.uploadpath = uploadpath;
        mHandler.sendEmptyMessageDelayed(1, 500);
    }
    @Override
    public void onPause() {
        super.onPause();
        // Pauses only while playing; the null check covers a pause before the service has
        // connected.
        if (musicController != null && musicController.isPlaying()) {
            musicController.pauseMusic();
        }
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Matches the bind in initService. The service keeps running afterwards because it was
        // also started.
        getActivity().unbindService(serviceConnection);
    }
    private void showTipDialog() {
        // The dialog cannot be cancelled, so its only button is the way out, and that button
        // finishes the host activity when one is attached.
        final AlertDialog_1 myDialog = new AlertDialog_1(getContext()).builder();
        myDialog.setGone().setTitle("提示")
                .setMsg("亲爱的业主您好：\n        由于本项目已更换新的物业公司，相关产品功能暂停使用，恢复使用时间另行通知。如有业务办理，请联系示例物业管理处。")
                .setNegativeButton("我知道啦",R.color.gray_a5, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        myDialog.dismiss();
                        if (getActivity() != null) {
                            getActivity().finish();
                        }
                    }
                }).setCancelable(false).show();
    }
    @Override
    public int getContentViewId() {
        return R.layout.fragment_community_suggest;
    }
}
