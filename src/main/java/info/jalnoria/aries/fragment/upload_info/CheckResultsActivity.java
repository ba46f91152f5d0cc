/*
 * Shows the review progress of a room's uploaded information, offers a QR code of the room id and
 * leads on to bill payment. onCreate reads the room id, prepares the QR popup view and then
 * fetches four result flags. Each nonzero flag turns its check image green, and zero shows the
 * error image. The header's right button renders mRoomId into a 300×300 QR bitmap inside a centred
 * popup over a dimmed background. The next button opens CheckIntoStandActivity with the same room
 * id. initPopWindow runs before any click can arrive, because the QR click writes into the
 * ivQrCode view it creates.
 */
package info.jalnoria.aries.fragment.upload_info;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.zhouwei.library.CustomPopWindow;
import com.socks.library.KLog;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import info.jalnoria.aries.R;
import info.jalnoria.aries.activity.BaseActivity;
import info.jalnoria.aries.adapter.intoupload.ResultInfoListAdapter;
import info.jalnoria.aries.model.intoupload.IntoResultModel;
import info.jalnoria.aries.net.IConstants;
import info.jalnoria.aries.utils.SPUtils;
import info.jalnoria.aries.utils.ZXingUtils;
import info.jalnoria.aries.utils.network.NetworkUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class CheckResultsActivity extends BaseActivity implements IConstants
{
    @BindView(R.id.include_head_userinfo_title)
    TextView includeHeadUserinfoTitle;
    @BindView(R.id.include_head_userinfo_right)
    TextView includeHeadUserinfoRight;
    @BindView(R.id.activity_check_stand)
    LinearLayout activityCheckStand;
    @BindView(R.id.iv_owner_check)
    ImageView ivOwnerCheck;
    @BindView(R.id.tv_owner_info)
    TextView tvOwnerInfo;
    @BindView(R.id.iv_extras_check)
    ImageView ivExtrasCheck;
    @BindView(R.id.tv_extra_info)
    TextView tvExtraInfo;
    @BindView(R.id.iv_house_check)
    ImageView ivHouseCheck;
    @BindView(R.id.tv_house_info)
    TextView tvHouseInfo;
    @BindView(R.id.iv_car_check)
    ImageView ivCarCheck;
    @BindView(R.id.tv_car_info)
    TextView tvCarInfo;
    @BindView(R.id.private_next)
    Button privateNext;
    private ResultInfoListAdapter mAdapter;
    List<IntoResultModel> mData = new ArrayList<>();

    private Activity act;
    private String mRoomId;
    @BindView(R.id.include_head_userinfo_goback)
    RelativeLayout includeHeadUserinfoGoback;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_results);
        ButterKnife.bind(this);

        // May be null here; getResults then falls back to the stored "upload_roomId" preference.
        mRoomId = getIntent().getStringExtra("roomId");
        act = this;

        initView();
    }

    private void initView() {
        includeHeadUserinfoTitle.setText("进度预览");
        includeHeadUserinfoRight.setText("二维码");

        initPopWindow();

        getResults();
    }

    private void getResults() {
        showPDialog();

        // Only null triggers the fallback, with "" as its default; an empty extra is kept as it
        // is.
        if (mRoomId == null) {
            mRoomId = (String) SPUtils.get(act,"upload_roomId", "");
        }

        if (NetworkUtils.isAvailable(this)) {
            int userId = (int) SPUtils.get(this, "userId", 0);

            OkHttpUtils
                    .post()
                    .url("http://oa.estate.example/newerp/app/wyinto/getResultInfos")
                    .addParams("roomId",mRoomId)
                    .addParams("userId",String.valueOf(userId))
                    .build()
                    .execute(new StringCallback() {
                        // Network failure hides the dialog, logs the exception and asks the user
                        // to retry.
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            hidePDialog();
                            KLog.e(e);
                            showErrorToast(act, "加载失败，请重试");
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            hidePDialog();

                            KLog.e(response);
                            if (response == null || !isGoodJson(response)) {
                                return;
                            }
                            JSONObject jObj      = JSON.parseObject(response);
                            String     resCode   = jObj.getString("resCode");
                            String     resMsg    = jObj.getString("resMsg");
                            // obj is read as an object of flags. fastjson's getIntValue returns 0
                            // for a missing key, so an absent flag shows the error image.
                            JSONObject obj       = jObj.getJSONObject("obj");

                            if ("1".equals(resCode)) {
                                int userInfo = obj.getIntValue("userInfo");
                                int otherInfo = obj.getIntValue("otherInfo");
                                int houseInfo = obj.getIntValue("houseInfo");
                                int carInfo = obj.getIntValue("carInfo");
                                // Any nonzero value counts as done, so 1 or 2 shows green and only
                                // 0 shows the error image.
                                if (userInfo != 0) {
                                    ivOwnerCheck.setImageResource(R.mipmap.check_green);
                                } else {
                                    ivOwnerCheck.setImageResource(R.mipmap.check_error);
                                }

                                if (otherInfo != 0) {
                                    ivExtrasCheck.setImageResource(R.mipmap.check_green);
                                } else {
                                    ivExtrasCheck.setImageResource(R.mipmap.check_error);
                                }

                                if (houseInfo != 0) {
                                    ivHouseCheck.setImageResource(R.mipmap.check_green);
                                } else {
                                    ivHouseCheck.setImageResource(R.mipmap.check_error);
                                }

                                if (carInfo != 0) {
                                    ivCarCheck.setImageResource(R.mipmap.check_green);
                                } else {
                                    ivCarCheck.setImageResource(R.mipmap.check_error);
                                }

                            } else {
                                showErrorToast(act, resMsg);
                            }
                        }
                    });
        } else {
            hidePDialog();
        }
    }

    /**
     * The popup content is inflated once, with no parent, and reused by every popup that
     * showPopWindow builds.
     */
    private void initPopWindow() {
        contentView = LayoutInflater.from(this).inflate(R.layout.uploadqrcode, null);       ivQrCode = (ImageView) contentView.findViewById(R.id.iv_qr_code);
        ImageView ivDel = (ImageView) contentView.findViewById(R.id.iv_del);
        ivDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                // mCustomPopWindow is assigned in showPopWindow. This icon is only visible inside
                // that popup, so the field is set by the time the click arrives.
                mCustomPopWindow.dissmiss();
            }
        });
    }

    private CustomPopWindow mCustomPopWindow;
    private ImageView ivQrCode;
    private View contentView;
    /**
     * Anchor view that showAtLocation centres the popup on.
     */
    @BindView(R.id.ll_root)
    LinearLayout llroot;

    private void showPopWindow() {
        // A new popup is built on each call and replaces the stored reference, so the delete icon
        // dismisses the most recent one.
        mCustomPopWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(contentView)
                .enableBackgroundDark(true)
                .setBgDarkAlpha(0.7f)
                .setAnimationStyle(R.style.CustomPopWindowStyle)
                .create()
                .showAtLocation(llroot, Gravity.CENTER, 0,0);
    }

    @OnClick({R.id.include_head_userinfo_goback, R.id.include_head_userinfo_right, R.id.private_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.private_next:
                // Forwards mRoomId, which may be the preference fallback value rather than an
                // intent extra.
                Intent a  = new Intent(act, CheckIntoStandActivity.class);
                a.putExtra("roomId", mRoomId);
                startActivity(a);
                break;
            case R.id.include_head_userinfo_right:
                DisplayMetrics dm = new DisplayMetrics();
                Bitmap bitmap = ZXingUtils.createQRImage(mRoomId,300,300);//将房产id作为生成二维码字符串
                ivQrCode.setImageBitmap(bitmap);
                showPopWindow();
                break;
            case R.id.include_head_userinfo_goback:
                finish();
                break;

        }
    }
}
