/*
 * Runs a private repair request form that collects a property from MyHouseActivity, a repair part
 * from SelectPlaceActivity, an appointment time from a time picker, a description capped at 200
 * characters, up to four photos and an optional voice note, then posts them all to userRepairAdd.
 * Photos are compressed and uploaded one request each as soon as they are picked, and the returned
 * URLs build up in imgUrlList, which the submit path reads. A voice note arrives through the
 * RecordDialog callback and plays through a bound MusicPlayService whose binder shows up
 * asynchronously in musicController. The service is bound in onCreateView and unbound in
 * onDestroyView, and onDestroy nulls imgUrlList so that late upload callbacks stop.
 */
package info.jalnoria.aries.fragment.repair;

import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Color;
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
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.bigkoo.pickerview.TimePickerView;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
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

import info.jalnoria.aries.App;
import info.jalnoria.aries.R;
import info.jalnoria.aries.activity.myhouse.MyHouseActivity;
import info.jalnoria.aries.activity.repair.RepairActivity;
import info.jalnoria.aries.activity.repair.RepairBillPicActivity;
import info.jalnoria.aries.activity.repair.RepairNotesActivity;
import info.jalnoria.aries.activity.repair.SelectPlaceActivity;
import info.jalnoria.aries.activity.repair.SelectPropertyCompanyActivity;
import info.jalnoria.aries.bean.CommunitySuggestBean;
import info.jalnoria.aries.bean.Repair2CompanyIdBean;
import info.jalnoria.aries.bean.myhouseauth.AuthorHouseBean;
import info.jalnoria.aries.fragment.BaseFragment;
import info.jalnoria.aries.net.IConstants;
import info.jalnoria.aries.service.MusicPlayService;
import info.jalnoria.aries.service.OnNetworkMusicPreparedListener;
import info.jalnoria.aries.utils.DateFormatUtils;
import info.jalnoria.aries.utils.SPUtils;
import info.jalnoria.aries.utils.network.NetworkUtils;
import info.jalnoria.aries.utils.permission.PermissionTipsDialog;
import info.jalnoria.aries.utils.permission.PermissionsConfig;
import info.jalnoria.aries.widget.AlertDialog_1;
import info.jalnoria.aries.wxphotopick.ImagePickerAdapter;
import info.jalnoria.aries.wxphotopick.imgloader.GlideImageLoader;

import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

import okhttp3.Call;

/**
 * Acts as RecordDialog's callback: the record dialog is built with this fragment and reports an
 * uploaded recording through onUploadSuccess.
 */
public class RepairPrivateFragment extends BaseFragment implements RecordDialog.RecordCallback {

    public static final int IMAGE_ITEM_ADD = -1;//专门标志添加图片的int 值
    public static final int REQUEST_CODE_SELECT = 100;
    public static final int REQUEST_CODE_PREVIEW = 101;
    /**
     * Fixed labels for the bottom-sheet tabs built in initIndicator; their count of four matches
     * the total passed to onSelected in the tab click handler.
     */
    private static final String[] CHANNELS = new String[]{"2021-01-07  周三", "2021-01-08  周三", "2021-01-09  周三", "2021-01-07  周三"};
    /**
     * Maximum description length enforced by the TextWatcher in listen and shown in the counter
     * text.
     */
    int maxNum = 200;
    @BindView(R.id.private_date)
    TextView mDate;
    @BindView(R.id.private_input)
    TextView mInput;
    @BindView(R.id.private_et)
    EditText mEditText;
    @BindView(R.id.private_bill_tv)
    TextView mBill;
    @BindView(R.id.private_address)
    TextView mAddress;
    @BindView(R.id.private_tel)
    TextView mTel;
    @BindView(R.id.private_name)
    TextView mName;
    @BindView(R.id.private_telImg)
    ImageView mTelImg;
    /**
     * Starts as a fresh bean; checkRepairBill opens the bill screen only when this bean's company
     * id is not -1.
     */
    Repair2CompanyIdBean mRepair2CompanyId = new Repair2CompanyIdBean();
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    /**
     * Last list returned by the image grid on a selection result; it is passed back to the grid
     * under "IMAGES" whenever the grid is reopened.
     */
    ArrayList<ImageItem> images = null;
    private Unbinder unbinder;
    private CommunitySuggestBean bean = new CommunitySuggestBean();
    /**
     * Request code for SelectPlaceActivity; onActivityResult recognizes that result by result code
     * 1, not by this value.
     */
    private int REQUEST_CODE = 601;
    /**
     * Latest text seen by onTextChanged; afterTextChanged compares its length with maxNum.
     */
    private CharSequence temp;
    private int nowNum;
    @BindView(R.id.private_selectPlace_tv)
    TextView mSelectPlace;
    private int companyId = -1;
    private ImagePickerAdapter adapter;
    private ArrayList<ImageItem> selImageList;
    private RecyclerView recyclerView;
    /**
     * URLs returned by the image upload endpoint, one per successful upload, in the order the
     * responses arrive; cleared on each new selection and read at submit. It becomes null in
     * onDestroy.
     */
    private List<String> imgUrlList = new ArrayList<>();
    private String token;
    private MagicIndicator mIndicator;
    private BottomSheetDialog bottomSheetDialog;
    /**
     * FLAGS_REPAIR_PRIVATE is passed as intent flags to MyHouseActivity, REQ_REPAIR_PRIVATE is the
     * request code, and the chosen house comes back under result code RES_PRIVATE_MYHOUSE.
     */
    private int FLAGS_REPAIR_PRIVATE = 20088;
    private int REQ_REPAIR_PRIVATE = 20021;
    private int RES_PRIVATE_MYHOUSE = 30010;
    private int iCommunityId;
    private int iRoomId;
    private int iBuildId;
    private String TELNUM;

    /**
     * mRoomId and mProjectId come from the house chosen in MyHouseActivity; mProjectId must be
     * non-empty before the part picker can open.
     */
    private String mRoomId;
    private String mProjectId;
    private int mCompanyId;
    private String mCompanyTel;
    /**
     * Formatted appointment time, set only when the picker returns a time that is not in the past;
     * it stays null until then, which blocks submit.
     */
    private String strAppointment;
    /**
     * Repair part code returned by SelectPlaceActivity; an empty string means no part is chosen
     * and blocks submit.
     */
    private String iParts = "";
    /**
     * Used both for the adapter's slot count and for the ImagePicker selection limit, so both
     * allow at most four photos.
     */
    private int maxImgCount = 4;
    private BottomSheetBehavior mDialogBehavior;
    private RepairActivity act;
    private RepairPrivateFragment fragment;
    /*语音功能实现所需控件*/
    @BindView(R.id.record_repair_content_private)
    ImageView mRecord;
    @BindView(R.id.record_play_private)
    FrameLayout myPlayRecord;
    @BindView(R.id.record_time_private)
    AppCompatTextView myRecordTime;
    @BindView(R.id.record_unread_private)
    View myUnread;
    /**
     * playpath holds the playable URL of the recorded voice and stays empty until a recording is
     * uploaded; uploadpath is the server path sent as voiceFile, empty when there is no recording.
     */
    private String playpath = "";
    private String uploadpath = "";//上传到服务器返回的地址
    /**
     * Null until onServiceConnected runs; binding is asynchronous, so code that can run early has
     * to allow for null, as onPause does.
     */
    private MusicPlayService.MyMusicPlayBinder musicController;
    private ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            musicController = (MusicPlayService.MyMusicPlayBinder) service;
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Views must be bound before initPhotoPick and listen run, because those use the injected
        // mRecyclerView and mEditText.
        View view = inflater.inflate(R.layout.fragment_repair_private, container, false);
        unbinder = ButterKnife.bind(this, view);
        // The cast assumes the host is RepairActivity; any other host throws ClassCastException
        // here.
        act = (RepairActivity) getActivity();
        fragment = this;
        act.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // Stored login token, read with "" as the default when nothing is stored.
        token = (String) SPUtils.get(act, "token", "");
        initImgPicker();
        initPhotoPick();


        // The name and phone shown here are the stored login values; submit reads them from
        // storage again rather than from these views.
        String userName = (String) SPUtils.get(act, "userName", "");
        String strMobile = (String) SPUtils.get(act, "strMobile", "");
        mName.setText(userName);
        mTel.setText(strMobile);

        listen();
        initService();
        return view;
    }

    private void initService() {
        // startService keeps the player running apart from the binding, and bindService then
        // delivers the binder to serviceConnection; each call of onCreateView binds again and is
        // matched by unbindService in onDestroyView.
        Intent intent = new Intent(getActivity(), MusicPlayService.class);
        getActivity().startService(intent);//开启服务
        getActivity().bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
    }

    private void initIndicator() {
        // Builds four non-stretching tabs from CHANNELS inside the bottom sheet; mIndicator must
        // already point at the sheet's MagicIndicator, which showSheetDialog1 sets before calling
        // this.
        CommonNavigator commonNavigator = new CommonNavigator(mContext);
        commonNavigator.setAdjustMode(false);
        commonNavigator.setSkimOver(false);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return CHANNELS == null ? 0 : CHANNELS.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                CommonPagerTitleView simplePagerTitleView = new CommonPagerTitleView(context);
                simplePagerTitleView.setContentView(R.layout.week_pager_title_layout);
                final TextView titleText = simplePagerTitleView.findViewById(R.id.title_text);
                titleText.setText(CHANNELS[index]);
                simplePagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    @Override
                    public void onSelected(int index, int totalCount) {
                        // A selected tab gets white text on select_btn; onDeselected restores grey
                        // text on normal_btn.
                        titleText.setTextColor(Color.parseColor("#FFFFFFFF"));
                        titleText.setBackgroundResource(R.drawable.select_btn);
                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {
                        titleText.setTextColor(Color.parseColor("#FF9B9B9B"));
                        titleText.setBackgroundResource(R.drawable.normal_btn);
                    }

                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {

                    }

                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {

                    }
                });
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Clicking a tab selects it directly and informs both the indicator and
                        // the navigator, since no pager drives the selection.
                        simplePagerTitleView.onSelected(index, 4);
                        mIndicator.onPageSelected(index);
                        commonNavigator.onPageSelected(index);
                    }
                });

                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {

                // Returning null draws no indicator under the tabs, so only the title colors and
                // backgrounds show which tab is selected.
                return null;
            }
        });
        mIndicator.setNavigator(commonNavigator);
        // The first tab starts out selected.
        mIndicator.onPageSelected(0);
        LinearLayout titleContainer = commonNavigator.getTitleContainer();
        // Dividers go only between tabs, with 15dp padding.
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        titleContainer.setDividerPadding(UIUtil.dip2px(mContext, 15));
        titleContainer.setDividerDrawable(getResources().getDrawable(R.drawable.trans_splitter));
    }

    private void initPhotoPick() {
        // The adapter shows selImageList and, while fewer than maxImgCount images are picked, an
        // add slot; onItemClick receives IMAGE_ITEM_ADD for that slot.
        selImageList = new ArrayList<>();
        adapter = new ImagePickerAdapter(act, selImageList, maxImgCount);
        adapter.setOnItemChildViewClickListener(new ImagePickerAdapter.OnRecyclerViewItemChildViewClickListener() {
            @Override
            public void onItemChildViewClick(View view, int position) {
                // Removes the tapped image from the selection and redraws the grid.
                selImageList.remove(position);
                adapter.setImages(selImageList);
                adapter.notifyDataSetChanged();
            }
        });
        adapter.setOnItemClickListener(new ImagePickerAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Both branches request camera and storage permission and then open the image
                // grid; request codes 300 (existing image tapped) and 200 (add slot) only tell the
                // callbacks which branch started the request.
                if (position != IMAGE_ITEM_ADD) {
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
                                    // The grant is checked again here; if that check fails, the
                                    // never-ask dialog is shown instead of opening the grid.
                                    if (AndPermission.hasPermission(act, grantPermissions)) {
                                        if (requestCode == 300) {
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
                                    // Permissions denied for good send the user to the never-ask
                                    // dialog, while a plain denial only shows a notice.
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
                                            intent.putExtra("IMAGES", images);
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
        // Four columns, matching the four-photo limit.
        mRecyclerView.setLayoutManager(new GridLayoutManager(act, 4));
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setAdapter(adapter);
    }

    private void initImgPicker() {
        // ImagePicker is a process-wide singleton, so these settings apply to every screen that
        // uses it until they are changed again.
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoader());
        imagePicker.setShowCamera(true);
        // Cropping is off, and the selection limit matches maxImgCount.
        imagePicker.setCrop(false);
        imagePicker.setSaveRectangle(true);
        imagePicker.setSelectLimit(maxImgCount);
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);
        imagePicker.setFocusWidth(800);
        imagePicker.setFocusHeight(800);
        imagePicker.setOutPutX(1000);
        imagePicker.setOutPutY(1000);
    }

    private void processLogic() {
        // Calls submission with an empty string; connectNet1 builds its own attachment string from
        // imgUrlList.
        connectNet1("");
    }

    private void showSheetDialog1() {
        View view = View.inflate(mContext, R.layout.dialog_bottomsheet, null);
        mIndicator = (MagicIndicator) view.findViewById(R.id.magicIndicator);
        initIndicator();
        bottomSheetDialog = new BottomSheetDialog(mContext);
        bottomSheetDialog.setContentView(view);
        // The behavior is taken from the parent of the content view, which the dialog creates
        // inside setContentView, so this call must come after it.
        mDialogBehavior = BottomSheetBehavior.from((View) view.getParent());
        mDialogBehavior.setPeekHeight(getPeekHeight());
        bottomSheetDialog.show();

    }

    public int getPeekHeight() {
        // Half the screen height, rounded up: 1920 px gives 1920 - 960 = 960, and 1921 px gives
        // 1921 - 960 = 961.
        int peekHeight = getResources().getDisplayMetrics().heightPixels;
        peekHeight -= peekHeight / 2;
        return peekHeight;
    }

    /**
     * 请求网络 提交报修内容
     *
     * @param imgString
     */
    private void connectNet1(String imgString) {
        // The progress dialog is hidden in both network callbacks and when no network is
        // available.
        showPDialog();
        StringBuilder sb = new StringBuilder();
        sb.delete(0, sb.length());
        // attachFile is built here from imgUrlList with no separator between URLs, replacing the
        // imgString argument; ["a","b"] gives "ab", and an empty list gives "".
        for (int i = 0; i < imgUrlList.size(); i++) {
            sb = sb.append(imgUrlList.get(i));
        }

        imgString = sb.length() <= 0 ? "" : sb.toString().trim();
        KLog.e("imgString" + imgString);

        // With no network nothing is sent and no message is shown; only the progress dialog
        // closes.
        if (NetworkUtils.isAvailable(act)) {
            int userID = (int) SPUtils.get(act, "userId", 0);
            String userName = (String) SPUtils.get(act, "userName", "");
            String telphone = (String) SPUtils.get(act, "strMobile", "");
            String contents = mEditText.getText().toString();
            String voiceFile = uploadpath;
            OkHttpUtils
                    .post()
                    .url(IConstants.userRepairAdd)
                    .addParams("userId", String.valueOf(userID))
                    .addParams("userName", userName)
                    .addParams("projectId", mProjectId)
                    .addParams("roomId", mRoomId)
                    .addParams("telphone", telphone)
                    .addParams("repairType", "1")
                    .addParams("bespeakDate", strAppointment)
                    .addParams("repairPart", String.valueOf(iParts))
                    .addParams("contents", contents)
                    .addParams("attachFile", imgString)
                    .addParams("voiceFile", voiceFile)
                    .build()
                    .execute(new StringCallback() {
                        private String strCompanyTel;

                        @Override
                        public void onError(Call call, Exception e, int id) {
                            hidePDialog();
                            showErrorToast(act, "提交失败，请稍后重试");
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            hidePDialog();
                            KLog.e(response);
                            AlertDialog.Builder builder = new AlertDialog.Builder(act);
                            builder
                                    .setCancelable(false)
                                    .setTitle("提示：");
                            // A null or non-JSON body ends here silently: the progress dialog is
                            // already hidden and the prepared dialog is never shown.
                            if (null == response || !isGoodJson(response)) return;
                            JSONObject jsonObject = JSON.parseObject(response);
                            String code = jsonObject.getString("code");
                            String msg = jsonObject.getString("msg");
                            // Code "0" brings up a non-cancelable dialog that opens
                            // RepairNotesActivity and closes the host activity; any other code
                            // toasts the server's msg.
                            if ("0".equals(code)) {
                                builder
                                        .setMessage("提交成功！")
                                        .setPositiveButton("好", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                dialog.dismiss();
                                                startActivity(new Intent(act, RepairNotesActivity.class));
                                                act.finish();
                                            }
                                        });
                                builder.show();
                            } else {
                                showErrorToast(act, msg);
                            }
                        }
                    });
        } else {
            hidePDialog();
        }
    }

    @OnClick({R.id.private_spinner, R.id.private_bill, R.id.private_next, R.id.private_telImg,
            R.id.private_address_rl, R.id.private_selectPlace, R.id.record_repair_content_private, R.id.record_play_private})
    @SuppressLint("WrongConstant")
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.private_spinner:
                act.getCurrentFocus();
                appointment();
                break;
            case R.id.private_bill:
                checkRepairBill();
                break;
            // 提交
            case R.id.private_next:
                // Checks run in this order: trimmed text of at least 10 characters, at least one
                // and then at least two uploaded URLs, then house, part, time and non-empty text.
                // imgUrlList counts only uploads whose responses have already arrived, so photos
                // still uploading don't count yet.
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
                // Each failed check below hides this progress dialog again before it shows its
                // notice.
                showPDialog();


                String contents = mEditText.getText().toString();
                String repairPart = mTel.getText().toString();

                // 预约时间调用时间选择器进行设置
                String bespeakDate = strAppointment;
                KLog.e(bespeakDate);

                // The house check reads the displayed address, which is filled only from the
                // MyHouseActivity result.
                if (TextUtils.isEmpty(mAddress.getText().toString().trim())) {
                    hidePDialog();
                    showIncompleteAlertDialog(act, "请选择房产");
                } else if (TextUtils.equals(iParts, "")) {
                    hidePDialog();
                    showIncompleteAlertDialog(act, "请选择部位");
                } else if (TextUtils.isEmpty(bespeakDate)) {
                    hidePDialog();
                    showIncompleteAlertDialog(act, "请选择预约时间");
                } else if (TextUtils.isEmpty(contents)) {
                    hidePDialog();
                    showIncompleteAlertDialog(act, "请输入报修描述");
                } else {
                    /**
                     * 报修内容提交
                     */
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            KLog.e("推迟1.5秒进行提交");
                            StringBuilder sb = new StringBuilder();
                            sb.delete(0, sb.length());
                            for (int i = 0; i < imgUrlList.size(); i++) {
                                sb = sb.append(imgUrlList.get(i));
                            }
                            KLog.e(sb.toString().trim());
                            // The joined URLs with their last character removed, so "ab" becomes
                            // "a"; an empty builder gives "" without attempting a delete.
                            String imgString = sb.length() <= 0 ? "" : sb.delete(sb.length() - 1, sb.length()).toString().trim();
                            KLog.e(imgString);
                            connectNet1(imgString);
                        }
                    }, 2000);
                }

                break;
            // 报修地址
            case R.id.private_address_rl:
                Intent intent = new Intent(act, MyHouseActivity.class);
                // Custom flag value passed to MyHouseActivity; its result comes back with
                // RES_PRIVATE_MYHOUSE.
                intent.setFlags(FLAGS_REPAIR_PRIVATE);
                startActivityForResult(intent, REQ_REPAIR_PRIVATE);
                break;
            case R.id.private_selectPlace:
                // Parts depend on the project, so a house must be chosen before the part picker
                // opens.
                if (!TextUtils.isEmpty(mProjectId)) {
                    intent = new Intent(act, SelectPlaceActivity.class);
                    intent.putExtra("projectId", mProjectId);
                    startActivityForResult(intent, REQUEST_CODE);
                } else {
                    showErrorToast(act, "请先选择房产");
                }
                break;
            case R.id.private_telImg:
                // Dialing needs a non-empty TELNUM; the phone permission request uses code 400,
                // which the callbacks check again.
                if (!TextUtils.isEmpty(TELNUM)) {
                    AndPermission.with(act)
                            .requestCode(400)
                            .permission(PermissionsConfig.PHONE)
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
                                        if (requestCode == 400) {
                                            Intent intent = new Intent(Intent.ACTION_DIAL);
                                            // ACTION_DIAL opens the dialer with the number filled
                                            // in; it does not place the call.
                                            intent.setData(Uri.parse("tel:" + TELNUM));
                                            startActivity(intent);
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
            case R.id.record_repair_content_private:
                // The dialog reports back through onUploadSuccess on this fragment.
                RecordDialog recordDialog = new RecordDialog(act, this);
                recordDialog.show();
                break;
            case R.id.record_play_private:
                // Tapping the playback chip clears the unread dot and then toggles: it plays when
                // a recording exists and nothing is playing, and stops otherwise.
                if (myUnread.getVisibility() == View.VISIBLE)
                    myUnread.setVisibility(View.GONE);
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
     * 在使用EditText后启动输入状态，和外面其他控件切换时机不对，
     * 需要点击其他控件的同时隐藏键盘，
     * 适用于当前只有一个EditText存在的情况，
     * 多个EditText存在的情况建议更改
     */
    private void hideKeyboard(IBinder token) {
        // A null token means there is no window to take focus from, so nothing is hidden.
        if (token != null) {
            InputMethodManager im = (InputMethodManager) act.getSystemService(Context.INPUT_METHOD_SERVICE);
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    private void appointment() {
        TimePickerView pvTime = new TimePickerView(act, TimePickerView.Type.ALL);

        pvTime.setTime(new Date());
        pvTime.setCyclic(false);
        pvTime.setCancelable(true);
        //时间选择后回调
        pvTime.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {

            @Override
            public void onTimeSelect(Date date) {
                // Allows 58 seconds of slack: a time picked 30 s before now passes because t + 58
                // s is still ahead, while one picked 2 minutes earlier is rejected.
                if ((date.getTime() + 58000) < System.currentTimeMillis()) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(act);
                    builder.setTitle("提示：");
                    builder.setMessage("您选择的时间小于当前时间，请重新选择！");
                    builder.setPositiveButton("好", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    builder.show();
                } else {
                    // The same formatted string is both displayed and stored, and strAppointment
                    // is sent as bespeakDate.
                    mDate.setText(DateFormatUtils.getTimeString(date));
                    strAppointment = DateFormatUtils.getTimeString(date);
                }
                KLog.e(DateFormatUtils.getTimeString(date));
            }
        });
        pvTime.show();
    }

    private void checkRepairBill() {
        // Does nothing when the company id is -1.
        if (mRepair2CompanyId.getCompanyId() != -1) {
            Intent intent = new Intent(act, RepairBillPicActivity.class);
            intent.putExtra("iCompanyId", mRepair2CompanyId.getCompanyId());
            KLog.e("公司id查看清单" + mRepair2CompanyId.getCompanyId());
            act.startActivity(intent);
        }
    }

    private void goToSelectPropertyCompany(String json) {
        // Hides any progress dialog, then passes the JSON and the community id taken from bean.
        hidePDialog();
        Intent intent = new Intent(act, SelectPropertyCompanyActivity.class);
        intent.putExtra("param", json);
        intent.putExtra("iCommunityId", bean.getiCommunityId());
        startActivity(intent);
    }

    private void listen() {
        mEditText.addTextChangedListener(new TextWatcher() {
            /**
             * EditText 监听器
             */
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                temp = s;
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The counter updates on every edit and shows the current length against maxNum.
                nowNum = s.length();
                mInput.setText("已输入" + nowNum + "/" + maxNum + "个字");

                int selectionStart = mEditText.getSelectionStart();
                int selectionEnd = mEditText.getSelectionEnd();
                // Example with maxNum 200: if an edit leaves 203 characters and the cursor at 150,
                // excess is 3, characters 147 to 150 before the cursor are deleted, and the cursor
                // moves back to 147.
                if (temp.length() > maxNum) {
                    int excess = temp.length() - maxNum;
                    s.delete(selectionStart - excess, selectionEnd);
                    // setText runs this watcher again; the text is now within maxNum, so the
                    // nested pass only updates the counter.
                    mEditText.setText(s.toString());
                    mEditText.setSelection(selectionStart - excess);
                }
            }
        });
    }

    /**
     * 处理选择房产、部位和图片后的返回结果
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are told apart by resultCode: RES_PRIVATE_MYHOUSE for the house, 1 for the part,
        // and the ImagePicker codes for images.
        if (resultCode == RES_PRIVATE_MYHOUSE) {//获取选择地址等相关信息
            String jsonString = data.getStringExtra("jsonString");
            if (!TextUtils.isEmpty(jsonString)) {
                AuthorHouseBean.ObjectBean bean = JSON.parseObject(jsonString, AuthorHouseBean.ObjectBean.class);
                mRoomId = bean.getRoomId();
                mProjectId = bean.getProjectId();
                String address = bean.getAddress();
                mAddress.setText(address);
                if (!TextUtils.isEmpty(mProjectId)) {
                    // One particular project id brings up a blocking notice that closes the
                    // activity.
                    if (mProjectId.equals("3e0caba3c97549519c26baa3f733be2a")) {
                        showTipDialog();
                    }
                }
            }
        }
        if (resultCode == 1) {//获取选择部位信息
            Bundle bundle = data.getExtras();
            String selectPlace = bundle.getString("selectPlace");
            // "IParts" defaults to "", so a result without it leaves the part unselected.
            iParts = bundle.getString("IParts", "");
            if (!TextUtils.isEmpty(selectPlace)) {
                mSelectPlace.setText(selectPlace);
            }
        }
        // Both image branches replace the whole selection and upload all of it again through
        // upLoadImg.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {//拍照执行图片上传功能
            //添加图片返回
            if (data != null && requestCode == REQUEST_CODE_SELECT) {
                images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                if (images != null) {
                    selImageList.clear();
                    selImageList.addAll(images);
                    adapter.setImages(selImageList);

                    upLoadImg();
                }
            }
        } else if (resultCode == ImagePicker.RESULT_CODE_BACK) {//上传图片功能
            //预览图片返回
            if (data != null && requestCode == REQUEST_CODE_PREVIEW) {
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

    private void showTipDialog() {
        // The dialog cannot be cancelled; its single button dismisses it and finishes the host
        // activity if one is still attached.
        AlertDialog_1 myDialog = new AlertDialog_1(getContext()).builder();
        myDialog
                .setGone()
                .setTitle("提示")
                .setMsg("亲爱的业主您好：\n        由于本项目已更换新的物业公司，相关产品功能暂停使用，恢复使用时间另行通知。如有业务办理，请联系蓝岸物业管理处。")
                .setNegativeButton("我知道啦", R.color.gray_a5, new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        myDialog.dismiss();
                        if (getActivity() != null) {
                            getActivity().finish();
                        }
                    }
                })
                .setCancelable(false)
                .show();
    }

    /**
     * 网络请求，上传图片，并新增图片到{@link #imgUrlList}中
     */
    private void upLoadImg() {
        // Clearing first makes the URL list match only this selection; each image is compressed on
        // the calling thread and sent in its own request.
        imgUrlList.clear();
        String token = (String) SPUtils.get(act, "token", "");
        for (int i = 0; i < selImageList.size(); i++) {
            String path = selImageList.get(i).path;
            File oldFile = new File(path);
            File newFile = CompressHelper.getDefault(act).compressToFile(oldFile);
            String newPath = newFile.getAbsolutePath();
            KLog.e("上传的是：" + newPath);
            OkHttpUtils.post()
                    .url(IConstants.uploadImg)
                    .addFile("files", newPath, newFile)
                    .addParams("token", token)
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            KLog.e(e.getMessage());
                            showErrorToast(act, "图片上传失败，请重新选择");
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            KLog.e(response);
                            // Callbacks that arrive after onDestroy find imgUrlList null and stop
                            // here.
                            if (imgUrlList == null) return;
                            if (null == response || !isGoodJson(response)) return;
                            JSONObject jsonObject = JSON.parseObject(response);
                            String code = jsonObject.getString("code");
                            String msg = jsonObject.getString("msg");
                            if ("0".equals(code)) {
                                String object = jsonObject.getString("object");
                                // Each success appends one URL in arrival order, which can differ
                                // from the selection order.
                                imgUrlList.add(object);
                                KLog.e(object);
                            } else {
                                showErrorToast(act, msg);

                            }
                        }
                    });
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulling the list lets pending upload callbacks notice that the fragment was destroyed.
        imgUrlList = null;
        bean = null;
        unbinder.unbind();
    }

    @Override
    public int getContentViewId() {
        return R.layout.fragment_repair_private;
    }

    @Override
    public void onUploadSuccess(String path, String upLoadPath) {
        // Playback uses a proxy URL obtained from App, while the raw uploaded path is kept for
        // submission.
        this.playpath = App.getInstance().getProxy(getContext()).getProxyUrl(path);
        this.uploadpath = upLoadPath;
        // Playback starts 500 ms later, through message 1 on mHandler.
        mHandler.sendEmptyMessageDelayed(1, 500);
    }

    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg == null) {
                return;
            }
            switch (msg.what) {
                case 1:
                    // Loads playpath and, once it is prepared, shows the playback chip, the unread
                    // dot and the recording length.
                    musicController.playRandomMusic(playpath, new OnNetworkMusicPreparedListener() {
                        @Override
                        public void onPrepared() {
                            myPlayRecord.setVisibility(View.VISIBLE);
                            myUnread.setVisibility(View.VISIBLE);
                            int duration = musicController.getMusicDuration();
                            DecimalFormat df = new DecimalFormat("00");
                            // Example: a duration of 12345 ms shows seconds "12" and remainder
                            // "345", and 5007 ms shows "05" and "7".
                            int sec = duration / 1000;
                            int mi = duration % 1000;
                            myRecordTime.setText(df.format(sec) + "″" + String.valueOf(mi));
                        }
                    });
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    public void onPause() {
        super.onPause();
        // The null check covers a pause that happens before the service connects.
        if (musicController != null && musicController.isPlaying()) {
            musicController.pauseMusic();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with bindService in initService; the service started with startService keeps
        // running after the unbind.
        getActivity().unbindService(serviceConnection);

    }
}
