/*
 * Shows the park, plate, room, owner, phone and review status taken from a CarCheckResult in the
 * launching Intent's extras, and lets the user submit that car as a month card or vehicle binding.
 * onCreate runs initIntent first, which reads the extras, fills the text views and builds the
 * image list. initView then picks the title and carType parameter and attaches a four-column grid
 * adapter over that list. The add button posts the binding to the server; a success code posts a
 * CarFeeMonthListFlash event and finishes the screen, and enterIntoBundle is the launcher that
 * carries a Bundle into the Intent.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.socks.library.KLog;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import info.jalnoria.aries.R;
import info.jalnoria.aries.activity.BaseActivity;
import info.jalnoria.aries.bean.carfee.CarCheckResult;
import info.jalnoria.aries.event.CarFeeMonthListFlash;
import info.jalnoria.aries.net.IConstants;
import info.jalnoria.aries.utils.PerfectClickListener;
import info.jalnoria.aries.utils.SPUtils;
import info.jalnoria.aries.utils.picUtil.GlideLoadUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

/**
 * 支持Bundle传参
 */
public class BindMonthCardActivity extends BaseActivity implements IConstants {
    /**
     * Static hook consulted by PatchProxy at the top of each of this class's methods; when a
     * registered redirect reports a call as supported, that method returns early.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @BindView(R.id.id_include_head_title)
    TextView mTitle;

    @BindView(R.id.recyclerView_addmonth)
    RecyclerView mRecyclerView;

    @BindView(R.id.tv_carName)
    TextView tvCarName;
    @BindView(R.id.tv_carNum)
    TextView tvCarNum;
    @BindView(R.id.tv_house)
    TextView tvHouse;
    @BindView(R.id.tv_ownerName)
    TextView tvOwnerName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_ps)
    TextView tvPs;

    @BindView(R.id.btn_add_monthCard)
    Button btnAdd;
    @BindView(R.id.img_checkStatus)
    ImageView imgCheckStatus;
    @BindView(R.id.ll_house_bind)
    LinearLayout llHouse;
    @BindView(R.id.tv_card_tips)
    TextView tvCardTips;


    private BindMonthCardActivity act;
    private MyAdapter adapter;
    /**
     * Image entries split from the park car's images string; the adapter holds this same list
     * instance, so initIntent must fill it before initView creates the adapter.
     */
    private List<String> gridImages=new ArrayList<>();
    private String carNum;
    /**
     * Kept so onDestroy can release the ButterKnife view bindings.
     */
    private Unbinder bind;
    private String mParkInfoId;
    /**
     * Exclusive flag from the park car record, sent as its decimal string in the bind request.
     */
    private long mExclusiveFlag;
    private String mProjectId;
    /**
     * Holds "1" when launched with carType "monthCard" and "2" otherwise; it is set in initView
     * and sent as the carType request parameter.
     */
    private String carTypeParam;
    private String mInType;
    private InputMethodManager mImm;
    private int mParkCarId;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 400, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_month_card);
        bind = ButterKnife.bind(this);
        act = this;
        mImm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // initIntent must come first: it fills the views and gridImages and sets mInType, which
        // initView reads to choose the title and carTypeParam.
        initIntent();
        initView();
        initListen();
    }

    private void initListen() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 401, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        btnAdd.setOnClickListener(new PerfectClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onNoDoubleClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 408, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                bindMonthCard();
            }
        });
    }

    private void bindMonthCard() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 402, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The user id comes from SPUtils with 0 as the fallback, so a missing id is sent as "0".
        int userId = (int) SPUtils.get(act, "userId", 0);
        // The progress dialog opened here is closed in both onError and onResponse, so every
        // completed request dismisses it.
        showPDialog();
        OkHttpUtils.post().url(URL_CARFEE_BIND_MONTH_NEW)
                .addParams("exclusiveFlag", String.valueOf(mExclusiveFlag))
                .addParams("userId", String.valueOf(userId))
                .addParams("parkInfoId", String.valueOf(mParkInfoId))
                .addParams("carId", String.valueOf(carNum))
                .addParams("projectId", String.valueOf(mProjectId))
                .addParams("carType", carTypeParam)
                .build()
                .execute(new StringCallback() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onError(Call call, Exception e, int i) {
                        if (PatchProxy.proxy(new Object[]{call, e, new Integer(i)}, this, changeQuickRedirect, false, 409, new Class[]{Call.class, Exception.class, Integer.TYPE}, Void.TYPE).isSupported) {
                            return;
                        }
                        // A failed request only logs the message; the screen stays open and the
                        // add button can be pressed again.
                        KLog.e(e.getMessage());
                        hidePDialog();
                    }

                    @Override
                    public void onResponse(String s, int i) {
                        if (PatchProxy.proxy(new Object[]{s, new Integer(i)}, this, changeQuickRedirect, false, 410, new Class[]{String.class, Integer.TYPE}, Void.TYPE).isSupported) {
                            return;
                        }
                        hidePDialog();
                        // An empty body does nothing beyond closing the dialog. The server msg is
                        // toasted whatever the code is. Only code "0" posts the month-list refresh
                        // event and closes this screen. A body that is not a JSON object is
                        // ignored.
                        if (!TextUtils.isEmpty(s)) {
                            JSONObject jsonObject;
                            try {
                                jsonObject = JSON.parseObject(s);
                            } catch (RuntimeException e) {
                                KLog.e(e.getMessage());
                                jsonObject = null;
                            }
                            if (jsonObject == null) {
                                return;
                            }
                            String msg = jsonObject.getString("msg");
                            String code = jsonObject.getString("code");
                            showSuccessToast(act, msg);
                            if (TextUtils.equals("0", code)) {
                                CarFeeMonthListFlash eventMessage = new CarFeeMonthListFlash();
                                eventMessage.setRefresh_month(true);
                                // Any EventBus subscriber to CarFeeMonthListFlash receives the
                                // event with refresh_month set to true.
                                EventBus.getDefault().post(eventMessage);
                                finish();
                            }
                        }
                    }
                });
    }

    private void initIntent() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 403, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Precondition: the extras must hold a serializable CarCheckResult under "carCheckResult"
        // with a non-null parkCar and parkInfo, plus the plate under "carNum". The "carType" key
        // is optional and defaults to an empty string, which initView treats as a vehicle binding.
        Bundle extras = getIntent().getExtras();
        CarCheckResult carCheckResult = (CarCheckResult) extras.getSerializable("carCheckResult");
        carNum = extras.getString("carNum");
        mInType = extras.getString("carType", "");

        mParkInfoId = carCheckResult.getParkCar().getParkInfoId();
        mExclusiveFlag = carCheckResult.getParkCar().getExclusiveFlag();
        mProjectId = carCheckResult.getParkCar().getProjectId();
        String roomName = carCheckResult.getParkCar().getRoomName();
        carCheckResult.getParkCar().getRoomId();
        String owner = carCheckResult.getParkCar().getOwner();
        String mobile = carCheckResult.getParkCar().getMobile();
        carCheckResult.getParkCar().getCheckStatusName();
        int checkStatus = carCheckResult.getParkCar().getCheckStatus();
        String images = carCheckResult.getParkCar().getImages();

        if (!TextUtils.isEmpty(images)){
            tvCardTips.setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.VISIBLE);
            // A comma-separated value yields one grid cell per piece, so "a.jpg,b.jpg" gives two
            // entries; Java's split drops trailing empty pieces, so "a.jpg," gives just one.
            if (images.contains(",")){
                String[] split = images.split(",");
                gridImages.addAll(Arrays.asList(split));
            }else {
                gridImages.add(images);
            }
        }else {
            // With no images, the tip text and the grid are hidden and the list stays empty, so
            // the adapter reports zero items.
            tvCardTips.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.GONE);
            gridImages.clear();
        }


        String parkName = carCheckResult.getParkCar().getParkName();
        CarCheckResult.ParkCarDTO.ParkInfoDTO parkInfo = carCheckResult.getParkCar().getParkInfo();
        String photoNeedTip = parkInfo.getPhotoNeedTip();
        // An isRoomBind of 0 hides the house row; any other value shows it with the room name.
        if (parkInfo.getIsRoomBind() == 0) {
            llHouse.setVisibility(View.GONE);
        } else {
            llHouse.setVisibility(View.VISIBLE);
            tvHouse.setText(roomName);
        }


        tvCarName.setText(parkName);
        tvCarNum.setText(carNum);
        tvHouse.setText(roomName);
        tvOwnerName.setText(owner);
        tvPhone.setText(mobile);
        tvCardTips.setText(photoNeedTip);
        //-2 未登记，-1 不通过，0 审核中，1 通过
        if (-2 == checkStatus) {
            imgCheckStatus.setImageResource(R.mipmap.img_checkstatus_nouse);
        } else if (-1 == checkStatus) {
            imgCheckStatus.setImageResource(R.mipmap.img_checkstatus_notfallowed);
        }
        if (0 == checkStatus) {
            imgCheckStatus.setImageResource(R.mipmap.img_checkstatus_ing);
        }
        if (1 == checkStatus) {
            imgCheckStatus.setImageResource(R.mipmap.img_checkstatus_allowed);
        }
    }


    /**
     * Static launcher: PatchProxy gets a null receiver and the static flag true here. The given
     * Bundle must carry the extras that initIntent reads.
     */
    public static void enterIntoBundle(Context context, Bundle bundle) {
        if (PatchProxy.proxy(new Object[]{context, bundle}, null, changeQuickRedirect, true, 404, new Class[]{Context.class, Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        Intent intent = new Intent(context, BindMonthCardActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    private void initView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 405, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Only an exact "monthCard" carType selects the month card title and type "1"; anything
        // else, including the empty default, selects the vehicle title and "2".
        if (TextUtils.equals("monthCard", mInType)) {
            mTitle.setText(getResources().getString(R.string.title_bind_monthcar));//绑定月卡
            carTypeParam = "1";
        } else {
            carTypeParam = "2";
            mTitle.setText(getResources().getString(R.string.title_bind_vehicle));
        }
        adapter = new MyAdapter(gridImages);
        // Four columns per row, so six images fill one full row and two cells of a second.
        mRecyclerView.setLayoutManager(new GridLayoutManager(act, 4));
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }


    @OnClick({R.id.id_include_head_goback,})
    void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 406, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        switch (v.getId()) {
            case R.id.id_include_head_goback:
                finish();
                break;
        }
    }

    @Override
    public void onDestroy() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 407, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Unbinding before super.onDestroy releases the view references held through the
        // ButterKnife Unbinder.
        bind.unbind();
        super.onDestroy();
    }

    /**
     * Grid adapter that loads each entry of the image list into a square image cell through
     * GlideLoadUtils. It keeps the list reference rather than a copy, so later changes to
     * gridImages show after a notify.
     */
    private static class MyAdapter extends RecyclerView.Adapter<MyAdapter.MyViewHolder> {
        public static ChangeQuickRedirect changeQuickRedirect;
        private List<String> datas;
        private Context context;

        public MyAdapter(List<String> objects) {
            this.datas = objects;
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 411, new Class[]{ViewGroup.class, Integer.TYPE}, MyViewHolder.class);
            if (proxy.isSupported) {
                return (MyViewHolder) proxy.result;
            }
            // The context is captured from the parent here and reused by onBindViewHolder, which
            // RecyclerView only calls with holders created by this method.
            context = parent.getContext();
            View view = LayoutInflater.from(context).inflate(R.layout.list_item_image, parent, false);
            return new MyViewHolder(view);
        }

        @Override
        public void onBindViewHolder(MyViewHolder holder, final int position) {
            if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 412, new Class[]{MyViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            String path = datas.get(position);
            GlideLoadUtils.getInstance().loadImgSquare(context, path, holder.imageView);
        }

        @Override
        public int getItemCount() {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 413, new Class[0], Integer.TYPE);
            if (proxy.isSupported) {
                return (int) proxy.result;
            }
            // Reads the live list size, so an empty gridImages gives an empty grid.
            return datas.size();
        }


        static class MyViewHolder extends RecyclerView.ViewHolder {
            ImageView imageView;

            public MyViewHolder(View itemView) {
                super(itemView);
                // Each list_item_image row must contain an ImageView with id iv_img, because
                // onBindViewHolder loads the image into it.
                imageView = (ImageView) itemView.findViewById(R.id.iv_img);
            }
        }

    }

}
