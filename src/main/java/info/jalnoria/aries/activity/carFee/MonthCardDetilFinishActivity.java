/*
 * Loads and shows one parked car's application details and review status, and lets the user edit
 * and resubmit them. onCreate reads the launch extras set by enterIntoBundle, locks the text
 * fields, then posts a detail request; its callback colours the status, sets up the action button
 * and hands the parsed result to fillData. fillData stores the server values (room, owner, images,
 * flags) in fields that retrySubmitInfo later sends back. The action button's label works as a
 * two-step state: "修改" unlocks the fields and relabels itself "重新申请", and the next click validates
 * and posts the resubmission. A successful resubmission posts a refresh event on EventBus and
 * closes the screen.
 */
package info.jalnoria.aries.activity.carFee;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.socks.library.KLog;
import com.weavey.loading.lib.LoadingLayout;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import info.jalnoria.aries.R;
import info.jalnoria.aries.activity.BaseActivity;
import info.jalnoria.aries.bean.carfee.CarCheckResult;
import info.jalnoria.aries.event.CarFeeMonthListFlash;
import info.jalnoria.aries.net.IConstants;
import info.jalnoria.aries.utils.PerfectClickListener;
import info.jalnoria.aries.utils.SPUtils;
import info.jalnoria.aries.utils.network.NetworkUtils;
import info.jalnoria.aries.utils.picUtil.GlideLoadUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

/**
 * Description : 月卡的详情以及卡片状态
 */
public class MonthCardDetilFinishActivity extends BaseActivity implements IConstants {
    @BindView(R.id.tv_phone)
    EditText tvPhone;
    @BindView(R.id.tv_ownerName)
    EditText tvOwnerName;
    @BindView(R.id.tv_house)
    TextView tvHouse;
    @BindView(R.id.tv_checkStatus)
    TextView tvCheckStatus;
    @BindView(R.id.id_include_head_title)
    TextView mTitle;
    @BindView(R.id.tv_carNum)
    TextView tvCarNum;
    @BindView(R.id.tv_carName)
    TextView tvCarName;
    /**
     * Self reference used as the Context for toasts, SPUtils reads and layout managers, including
     * inside the anonymous callbacks.
     */
    private MonthCardDetilFinishActivity act;
    private Unbinder bind;
    private MyAdapter adapter;
    /**
     * Image addresses for the grid, filled by fillData from the comma-separated images string;
     * MyAdapter keeps this same list instance.
     */
    private List<String> gridImages = new ArrayList<>();
    @BindView(R.id.recyclerView_addmonth)
    RecyclerView mRecyclerView;
    /**
     * Raw comma-separated image string from the detail response, sent back as-is on resubmit
     * (empty text when null).
     */
    private String images;
    private String roomId;
    /**
     * Owner and mobile are first taken from the server in fillData and then overwritten from the
     * edit fields when the user resubmits.
     */
    private String mOwner;
    private String mMobile;
    private String remark;
    private InputMethodManager mImm;
    @BindView(R.id.loadingLayout_monthcarddetil)
    LoadingLayout mLoadingLayout;
    @BindView(R.id.tv_card_tips)
    TextView tvCardTips;
    @BindView(R.id.view_picture)
    View viewPicture;
    @BindView(R.id.view_recyclerview)
    View viewRecyclerview;
    /**
     * Starts as an empty string so the "idType" parameter has a value even if details never
     * loaded; fillData replaces it with the server's isOwner value.
     */
    private String isOwner = "";
    @BindView(R.id.ll_house)
    LinearLayout llHouse;
    @BindView(R.id.view_house)
    View viewHouse;
    @BindView(R.id.btn_add_monthCard)
    Button btnEdit2Submit;
    @BindView(R.id.tv_ps)
    EditText tvPs;
    @BindView(R.id.tv_otherWarning)
    TextView tvOtherWarning;
    /**
     * The next values come either from the launch intent (parkName, carNum, carType, parkCarId,
     * projectId) or from the detail response (mParkInfoId).
     */
    private String mParkInfoId;
    private String parkName;
    private String carNum;
    private String carType;
    private String parkCarId;
    private String projectId;
    /**
     * Stays 0 until fillData copies the server flag; retrySubmitInfo sends it as text.
     */
    private long mExclusiveFlag;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_month_card_detil);
        // Views must be bound before the init steps below, since each of them touches bound
        // fields.
        bind = ButterKnife.bind(this);
        act = this;
        mImm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // initIntent has to run first because initView and initData read carType, parkName,
        // carNum, parkCarId and projectId.
        initIntent();
        initView();
        initData();
        initListen();
    }

    /**
     * Called only after gridImages has been filled; it replaces the null adapter that initView
     * attached earlier, so the grid first shows items here, four per row.
     */
    private void initGridPic() {
        adapter = new MyAdapter(gridImages);
        mRecyclerView.setLayoutManager(new GridLayoutManager(act, 4));
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setAdapter(adapter);
    }

    /**
     * 隐藏输入法
     */
    public void hideInputManager(EditText editText) {
        // mImm comes from getSystemService in onCreate; the check skips hiding when it is null.
        if (mImm != null) {
            mImm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
    }

    private void initListen() {
        // The button's current text decides the branch, so the same click first enables editing
        // and later submits.
        btnEdit2Submit.setOnClickListener(new PerfectClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                String buttonText = btnEdit2Submit.getText().toString();
                if (TextUtils.equals("修改", buttonText)) {
                    tvPhone.setFocusableInTouchMode(true);//设置是否可以获得焦点
                    tvPhone.setFocusable(true);//设置是否可以获得焦点
                    tvOwnerName.setFocusableInTouchMode(true);//设置是否可以获得焦点
                    tvOwnerName.setFocusable(true);//设置是否可以获得焦点
                    tvPs.setFocusableInTouchMode(true);//设置是否可以获得焦点
                    tvPs.setFocusable(true);//设置是否可以获得焦点
                    // Focus goes to the owner name field so the keyboard opened below types there.
                    tvOwnerName.requestFocus();
                    //设置能否获取焦点以后,弹出软键盘
                    final Timer timer = new Timer();
                    // The keyboard is forced open after a 300 ms delay on the Timer's own thread,
                    // giving the focus change time to settle; the timer cancels itself after this
                    // single run.
                    timer.schedule(new TimerTask() {
                        public void run() {
                            InputMethodManager inputManager = (InputMethodManager)
                                    getSystemService(INPUT_METHOD_SERVICE);
                            inputManager.toggleSoftInput(0, InputMethodManager.SHOW_FORCED);
                            timer.cancel();
                        }
                    }, 300);
                    // Relabelling moves the button into its submit state, so the next click takes
                    // the branch below.
                    btnEdit2Submit.setText("重新申请");
                } else if (TextUtils.equals("重新申请", buttonText)) {
                    mOwner = tvOwnerName.getText().toString();
                    mMobile = tvPhone.getText().toString();
                    remark = tvPs.getText().toString();
                    // All three fields are required; for example a filled name and phone with an
                    // empty remark only shows the error toast and sends nothing.
                    if (TextUtils.isEmpty(mOwner) || TextUtils.isEmpty(mMobile) || TextUtils.isEmpty(remark)) {
                        showErrorToast(act, "请填写完整信息！");
                    } else {
                        retrySubmitInfo();
                    }
                }
            }
        });
    }

    //重新申请
    private void retrySubmitInfo() {
        // userId defaults to 0 when it was never saved.
        int userId = (int) SPUtils.get(act, "userId", 0);
        int idType = (int) SPUtils.get(act, "idType", 0);
        KLog.e("传mExclusiveFlag: " + mExclusiveFlag);
        KLog.e("重新申请时images：" + images);
        KLog.e("提交的roomId: " + roomId);
        // String.valueOf turns a null id into the text "null" instead of throwing; the server gets
        // isOwner as "idType" and the plate number as "carId".
        OkHttpUtils.post()
                .url(URL_CARFEE_RETRY_MONTH)
                .addParams("exclusiveFlag", String.valueOf(mExclusiveFlag))
                .addParams("userId", String.valueOf(userId))
                .addParams("parkCarId", String.valueOf(parkCarId))
                .addParams("roomId", String.valueOf(roomId))
                .addParams("projectId", String.valueOf(projectId))
                .addParams("owner", mOwner)
                .addParams("mobile", mMobile)
                .addParams("images", images == null ? "" : images)
                .addParams("idType", isOwner)
                .addParams("remark", remark)
                .addParams("parkInfoId", String.valueOf(mParkInfoId))
                .addParams("carId", carNum)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        KLog.e(e.getMessage());
                        // On failure the dialog is hidden and an error toast shown; the screen
                        // stays open so the user can try again.
                        hidePDialog();
                        showErrorToast(act, "提交失败，请检查网络后重试！");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // An empty response or a non-"0" code only hides the dialog; no message is
                        // shown and the screen stays open.
                        hidePDialog();
                        if (!TextUtils.isEmpty(response)) {
                            JSONObject jsonObject = JSON.parseObject(response);
                            String code = jsonObject.getString("code");
                            String msg = jsonObject.getString("msg");
                            if (TextUtils.equals("0", code)) {
                                showSuccessToast(act, msg);
                                // refresh_month is set so the list screen listening on EventBus
                                // can reload before this screen finishes.
                                CarFeeMonthListFlash carFeeMonthListFlash = new CarFeeMonthListFlash();
                                carFeeMonthListFlash.setRefresh_month(true);
                                EventBus.getDefault().post(carFeeMonthListFlash);
                                MonthCardDetilFinishActivity.this.finish();
                            }
                        }
                    }
                });
    }

    private void initData() {
        // Without a network no request is made and the layout only shows its no-network state.
        if (NetworkUtils.isAvailable(act)) {
            mLoadingLayout.setStatus(LoadingLayout.Loading);
            int userId = (int) SPUtils.get(act, "userId", 0);
            OkHttpUtils
                    .post()
                    .url(URL_CARFEE_GETDETIL_MONTH_NEW)
                    .addParams("userId", String.valueOf(userId))
                    .addParams("parkCarId", String.valueOf(parkCarId))
                    .addParams("projectId", String.valueOf(projectId))
                    .addParams("carType", carType)
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            KLog.e(e.getMessage());
                            // After onDestroy ButterKnife clears the bound views, so a callback
                            // that arrives late returns here instead of touching null views.
                            if (mLoadingLayout == null) {
                                return;
                            }
                            mLoadingLayout.setStatus(LoadingLayout.Error);
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            KLog.e(response);
                            if (mLoadingLayout == null) {
                                return;
                            }
                            if (!TextUtils.isEmpty(response)) {
                                JSONObject jsonObject = JSON.parseObject(response);
                                String msg = jsonObject.getString("msg");
                                String code = jsonObject.getString("code");
                                // Only code "0" fills the screen; any other code shows the server
                                // message as a toast, yet the layout still switches to Success
                                // below.
                                if (TextUtils.equals("0", code)) {
                                    String object = jsonObject.getString("object");
                                    // An empty "object" leaves the fields blank but still ends in
                                    // the Success state.
                                    if (!TextUtils.isEmpty(object)) {
                                        CarCheckResult carCheckResult = JSON.parseObject(object, CarCheckResult.class);
                                        KLog.e("111111获取mExclusiveFlag: " + carCheckResult.getParkCar().getExclusiveFlag());
                                        int checkStatus = carCheckResult.getParkCar().getCheckStatus();
                                        String checkStatusName = carCheckResult.getParkCar().getCheckStatusName();

                                        if (!TextUtils.isEmpty(checkStatusName)) {
                                            tvCheckStatus.setText(checkStatusName);
                                        }
                                        // Status mapping: -2 and -1 use the error colour, 0 the
                                        // in-progress colour, all three with the "修改" button
                                        // shown; 1 uses the finished colour and hides the button;
                                        // any other value keeps the layout defaults.
                                        if (checkStatus == -2) {
                                            tvCheckStatus.setTextColor(getResources().getColor(R.color.text_status_error));
                                            btnEdit2Submit.setVisibility(View.VISIBLE);
                                            btnEdit2Submit.setText("修改");
                                        } else if (checkStatus == 1) {
                                            tvCheckStatus.setTextColor(getResources().getColor(R.color.text_status_finish));
                                            btnEdit2Submit.setVisibility(View.GONE);
                                        } else if (checkStatus == 0) {
                                            tvCheckStatus.setTextColor(getResources().getColor(R.color.text_status_ing));
                                            btnEdit2Submit.setVisibility(View.VISIBLE);
                                            btnEdit2Submit.setText("修改");
                                        } else if (checkStatus == -1) {
                                            tvCheckStatus.setTextColor(getResources().getColor(R.color.text_status_error));
                                            btnEdit2Submit.setVisibility(View.VISIBLE);
                                            btnEdit2Submit.setText("修改");
                                        }
                                        fillData(carCheckResult);
                                    }
                                } else {
                                    showErrorToast(act, msg);
                                }
                                mLoadingLayout.setStatus(LoadingLayout.Success);
                            } else {
                                // Only an empty response body shows the Error state.
                                mLoadingLayout.setStatus(LoadingLayout.Error);
                            }
                        }
                    });
        } else {
            mLoadingLayout.setStatus(LoadingLayout.No_Network);
        }
    }

    /**
     * Copies the parkCar part of the result into fields used by resubmission and fills the views;
     * it reads getParkCar() and getParkInfo() without null checks.
     */
    private void fillData(CarCheckResult carCheckResult) {
        mParkInfoId = carCheckResult.getParkCar().getParkInfoId();
        mExclusiveFlag = carCheckResult.getParkCar().getExclusiveFlag();
        KLog.e("获取mExclusiveFlag: " + mExclusiveFlag);
        String roomName = carCheckResult.getParkCar().getRoomName();
        roomId = carCheckResult.getParkCar().getRoomId();
        mOwner = carCheckResult.getParkCar().getOwner();
        mMobile = carCheckResult.getParkCar().getMobile();
        isOwner = carCheckResult.getParkCar().getIsOwner();
        String checkStatusName = carCheckResult.getParkCar().getCheckStatusName();
        int checkStatus = carCheckResult.getParkCar().getCheckStatus();
        images = carCheckResult.getParkCar().getImages();
        CarCheckResult.ParkCarDTO.ParkInfoDTO parkInfo = carCheckResult.getParkCar().getParkInfo();
        // An image string such as "a,b,c" splits into three grid entries (one row of four
        // columns); a value with no comma is added whole. An empty string hides the tip, picture
        // divider and grid.
        if (!TextUtils.isEmpty(images)) {
            tvCardTips.setVisibility(View.VISIBLE);
            viewPicture.setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.VISIBLE);
            viewRecyclerview.setVisibility(View.VISIBLE);
            if (images.contains(",")) {
                String[] split = images.split(",");
                gridImages.addAll(Arrays.asList(split));
            } else {
                gridImages.add(images);
            }
            // The grid adapter is built only here, after the list has its entries.
            initGridPic();
        } else {
            tvCardTips.setVisibility(View.GONE);
            viewPicture.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.GONE);
            viewRecyclerview.setVisibility(View.GONE);
        }
        String photoNeedTip = parkInfo.getPhotoNeedTip();
        int roomNeedFlag = parkInfo.getIsRoomBind();
        KLog.e("roomNeedFlag; " + roomNeedFlag + "  roomName: " + roomName);
        // A room-bind flag of 0 hides the house row; any other value shows it with roomName.
        if (roomNeedFlag == 0) {
            llHouse.setVisibility(View.GONE);
            viewHouse.setVisibility(View.GONE);
        } else {
            llHouse.setVisibility(View.VISIBLE);
            viewHouse.setVisibility(View.VISIBLE);
            tvHouse.setText(roomName);
        }
        tvOwnerName.setText(mOwner);
        tvPhone.setText(mMobile);
        tvPs.setText(remark);
        // The photo tip text comes from parkInfo and is set even when the tip row was hidden
        // above.
        tvCardTips.setText(photoNeedTip);
        tvCheckStatus.setText(checkStatusName);

    }

    private void initView() {
        // carType "1" picks the month-card title; any other value, including a missing extra,
        // picks the vehicle title.
        if (TextUtils.equals("1", carType)) {
            mTitle.setText(getResources().getString(R.string.title_monthcar_detil));
        } else {
            mTitle.setText(getResources().getString(R.string.vehicle_detil));
        }
        tvCarName.setText(parkName);
        tvCarNum.setText(carNum);
        // adapter is still null here; the grid gets its real adapter in initGridPic once images
        // load.
        mRecyclerView.setLayoutManager(new GridLayoutManager(act, 4));
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setAdapter(adapter);

        // All three edit fields start read-only; only the "修改" click makes them focusable again.
        tvPhone.setFocusableInTouchMode(false);//设置是否可以获得焦点
        tvPhone.setFocusable(false);//设置是否可以获得焦点
        tvOwnerName.setFocusableInTouchMode(false);//设置是否可以获得焦点
        tvOwnerName.setFocusable(false);//设置是否可以获得焦点
        tvPs.setFocusableInTouchMode(false);//设置是否可以获得焦点
        tvPs.setFocusable(false);//设置是否可以获得焦点
    }

    private void initIntent() {
        // Each extra is null when the caller did not put it.
        parkName = getIntent().getStringExtra("parkName");
        carNum = getIntent().getStringExtra("carNum");
        parkCarId = getIntent().getStringExtra("parkCarId");
        carType = getIntent().getStringExtra("carType");
        projectId = getIntent().getStringExtra("projectId");
    }

    /**
     * Builds the launch intent this screen reads in initIntent; the carId argument is stored under
     * the "parkCarId" key.
     */
    public static void enterIntoBundle(Context context, String carId, String parkName, String carNum, String carType, String projectId) {
        Intent intent = new Intent(context, MonthCardDetilFinishActivity.class);
        intent.putExtra("parkCarId", carId);
        intent.putExtra("carNum", carNum);
        intent.putExtra("parkName", parkName);
        intent.putExtra("carType", carType);
        intent.putExtra("projectId", projectId);
        context.startActivity(intent);
    }

    @OnClick({R.id.id_include_head_goback})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.id_include_head_goback://返回
                // The header back button only closes the screen; it sends no refresh event.
                finish();
                break;
        }
    }

    @Override
    public void onDestroy() {
        //解绑ButterKnife
        bind.unbind();
        // Unbinding before super clears the bound views, which the network callbacks check before
        // updating the screen.
        super.onDestroy();
    }

    /**
     * Static grid adapter that shows each image address from the list it was given, one square
     * image per cell.
     */
    private static class MyAdapter extends RecyclerView.Adapter<MyAdapter.MyViewHolder> {
        private List<String> datas;
        private Context context;

        public MyAdapter(List<String> datas) {
            this.datas = datas;
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Context is captured from the parent here and reused by onBindViewHolder for image
            // loading.
            context = parent.getContext();
            View inflate = LayoutInflater.from(context).inflate(R.layout.list_item_image, parent, false);
            return new MyViewHolder(inflate);
        }

        @Override
        public void onBindViewHolder(MyViewHolder holder, int position) {
            // The address is passed unchanged to GlideLoadUtils, which loads it square into the
            // cell's ImageView.
            String picPath = datas.get(position);
            //使用glide框架填充
            GlideLoadUtils.getInstance().loadImgSquare(context, picPath, holder.imageView);
        }

        @Override
        public int getItemCount() {
            // Item count follows the shared list, so entries appended to it after the adapter was
            // set are counted too.
            return datas.size();
        }


        /**
         * Holds the single ImageView looked up once per inflated cell.
         */
        static class MyViewHolder extends RecyclerView.ViewHolder {
            ImageView imageView;

            public MyViewHolder(View itemView) {
                super(itemView);
                imageView = (ImageView) itemView.findViewById(R.id.iv_img);
            }
        }
    }
}
