/*
 * Shows the detail of one repair order that arrives as a JSON string extra, with a phone button
 * and, for one status, a pay button. onCreate binds the views, then initView parses the extra into
 * the jsonObject bean, and then processLogic renders that bean. The order matters because
 * processLogic reads both the bound views and jsonObject. processLogic highlights the progress
 * stages, fills the text rows and collects the attachment URLs into imgList, which fillPic shows
 * in a grid that opens a full-size viewer. connectNet is a second loader that fetches the detail
 * from the server by cid and renders it with its own status codes into the same views, imgList and
 * companyTel.
 */
package info.jalnoria.aries.activity.repair;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import androidx.annotation.NonNull;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.socks.library.KLog;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.PermissionListener;
import com.yanzhenjie.permission.Rationale;
import com.yanzhenjie.permission.RationaleListener;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import info.jalnoria.aries.Constants;
import info.jalnoria.aries.R;
import info.jalnoria.aries.activity.BaseActivity;
import info.jalnoria.aries.activity.BaseWebViewActivity;
import info.jalnoria.aries.activity.showPicPop.ShowOriginPicActivity;
import info.jalnoria.aries.adapter.repair.RepairDetilGrdieAdapter;
import info.jalnoria.aries.bean.checkIntoPayBean;
import info.jalnoria.aries.bean.repair.repairListBean;
import info.jalnoria.aries.event.RepairRefreshEvent;
import info.jalnoria.aries.model.repair.DeleteRepairNotesModel;
import info.jalnoria.aries.net.IConstants;
import info.jalnoria.aries.net.JSONParse;
import info.jalnoria.aries.utils.SPUtils;
import info.jalnoria.aries.utils.StringBQUtils;
import info.jalnoria.aries.utils.network.NetworkUtils;
import info.jalnoria.aries.utils.permission.PermissionTipsDialog;
import info.jalnoria.aries.utils.permission.PermissionsConfig;
import info.jalnoria.aries.widget.view.MyGridView;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;


/**
 * Implements IConstants so the request URL constants such as URL_REPAIR_RECORDS_DETIL and
 * getPayArgs can be used without a prefix.
 */
public class RepairNoteDetilActivity extends BaseActivity implements IConstants {


    @BindView(R.id.id_include_head_goback)
    RelativeLayout idIncludeHeadGoback;
    @BindView(R.id.id_include_head_title)
    TextView mTitle;
    @BindView(R.id.repair_progress_bg)
    ImageView mProgressBg;
    @BindView(R.id.repair_num)
    TextView mRepairNum;
    @BindView(R.id.repair_place)
    TextView mRepairPlace;
    @BindView(R.id.repair_company)
    TextView mRepairCompany;

    @BindView(R.id.repair_float_phone)
    ImageView mFloatPhone;
    @BindView(R.id.repair_pd_tv1)
    TextView mPdTv1;
    @BindView(R.id.repair_pd_tv2)
    TextView mPdTv2;
    @BindView(R.id.repair_pd_tv3)
    TextView mPdTv3;
    @BindView(R.id.repair_feedback)
    TextView mFeedBackTv;
    @BindView(R.id.repair_appointtime)
    TextView mRepairAppointtime;
    @BindView(R.id.repair_ordertime)
    TextView mRepairOrdertime;
    @BindView(R.id.repair_sexAndName)
    TextView mRepairSexAndName;
    @BindView(R.id.repair_phoneNum)
    TextView mRepairPhoneNum;
    @BindView(R.id.repair_address)
    TextView mRepairAddress;
    @BindView(R.id.repair_content)
    TextView mContent;
    @BindView(R.id.tv_stage1) TextView tvStage1;
    @BindView(R.id.tv_stage_line1) View tvStageLine1;
    @BindView(R.id.tv_stage_2) TextView tvStage2;
    @BindView(R.id.tv_stage_line2) View tvStageLine2;
    @BindView(R.id.tv_stage_3) TextView tvStage3;
    @BindView(R.id.activity_repair_note_detil) LinearLayout activityRepairNoteDetil;
    @BindView(R.id.record_play_detail) LinearLayout myRecordPlay;
    @BindView(R.id.record_unread_detail) View myRecordUnread;
    @BindView(R.id.record_time_detail) AppCompatTextView myRecordTime;
    @BindView(R.id.gv_add_pic)
    MyGridView mGvAddPic;
    @BindView(R.id.appointment_ll)
    LinearLayout appointment_ll;
    @BindView(R.id.repair_place_ll)
    LinearLayout repairPlaceLl;
    /**
     * Record id sent as the detail key in connectNet's request.
     */
    private int cid;
    /**
     * Number the phone button dials. processLogic seeds it from the bean's company and connectNet
     * overwrites it from the server reply. When it is empty, a "暂无服务公司电话" dialog is shown instead
     * of the permission request.
     */
    private String companyTel;
    @BindView(R.id.repair_payvalue)
    TextView repairPayvalue;
    @BindView(R.id.repair_pay_submit)
    Button repairPaySubmit;
    @BindView(R.id.ll_pay)
    LinearLayout Llpay;
    private int imageWidth;
    /**
     * Holds this activity so that anonymous listeners and callbacks can pass it as a Context,
     * because inside them `this` means the inner class.
     */
    private RepairNoteDetilActivity act;
    /**
     * Order bean parsed from the intent extra in initView. processLogic and doPay read it
     * directly.
     */
    private repairListBean.ObjectBean jsonObject;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_repair_note_detil);
        ButterKnife.bind(this);
        // Assigned before initView and processLogic because fillPic and the grid listener use act.
        act = this;
        initView();
        processLogic();
    }

    private void processLogic() {
        // getCompany() must return a company here, because its phone and, further down, its name
        // are read without a check.
        companyTel = jsonObject.getCompany().getPhone();
        int title_color = getResources().getColor(R.color.theme_color);
        int text_contents_color = getResources().getColor(R.color.text_color_grey);

        // All three stage labels are reset to grey first, so that only the stages the status has
        // reached end up in the theme colour.
        mPdTv1.setTextColor(text_contents_color);
        mPdTv2.setTextColor(text_contents_color);
        mPdTv3.setTextColor(text_contents_color);

        int status = jsonObject.getStatus();
        // The bean's status codes map to stages as follows: 1010, 1020 and 1030 give stage 1; 1060
        // gives stages 1 and 2; 1070 and 1080 give all three. Any other code leaves every label
        // grey and the progress image as it is in the layout.
        if(status == 1010||status == 1020||status == 1030){
            // 待评估
            mPdTv1.setTextColor(title_color);
            mProgressBg.setImageResource(R.drawable.progress_bg_1);
        }else if(status==1060){
            // 待维修
            mPdTv1.setTextColor(title_color);
            mPdTv2.setTextColor(title_color);
            mProgressBg.setImageResource(R.drawable.progress_bg_2);
        }else if(status==1070){
            mPdTv1.setTextColor(title_color);
            mPdTv2.setTextColor(title_color);
            mPdTv3.setTextColor(title_color);
            mProgressBg.setImageResource(R.drawable.progress_bg_3);
            // Only status 1070 makes the pay button and amount row visible. The amount is shown as
            // the money string with "元" appended, for example "35" becomes "35元".
            repairPaySubmit.setVisibility(View.VISIBLE);
            Llpay.setVisibility(View.VISIBLE);
            repairPayvalue.setText(jsonObject.getMoney()+"元");
        }else if(status==1080){
            // 已完成
            mPdTv1.setTextColor(title_color);
            mPdTv2.setTextColor(title_color);
            mPdTv3.setTextColor(title_color);
            mProgressBg.setImageResource(R.drawable.progress_bg_3);
        }

        mRepairNum.setText(jsonObject.getRepairNo());
        // An empty part name hides the whole row instead of showing a blank value.
        if(!TextUtils.isEmpty(jsonObject.getRepairPartName())){
            mRepairPlace.setText(jsonObject.getRepairPartName());
        }else {
            repairPlaceLl.setVisibility(View.GONE);
        }

        mRepairCompany.setText(jsonObject.getCompany().getName());

        // The appointment row is made visible only when a repair date is present. Otherwise it
        // keeps its layout visibility.
        if(!TextUtils.isEmpty(jsonObject.getRepairDate())){
            mRepairAppointtime.setText(jsonObject.getRepairDate());
            appointment_ll.setVisibility(View.VISIBLE);
        }
        mRepairOrdertime.setText(jsonObject.getCreateDate());
        mRepairSexAndName.setText(jsonObject.getRepairUserName());
        mRepairPhoneNum.setText(jsonObject.getTelphone());
        mRepairAddress.setText(jsonObject.getRoomName());

        mContent.setText(jsonObject.getContents());

        // Each non-empty segment between semicolons becomes one image entry for the grid and the full-size
        // viewer. String.split drops trailing empty segments.
        String [] attachFile = jsonObject.getAttachFile().split(";");

        // 有图片
        for(int i= 0; i<attachFile.length;i++){
            if(!TextUtils.isEmpty(attachFile[i])){
                imgList.add(attachFile[i]);
            }
        }

        // Called once imgList holds the attachments, because fillPic creates the adapter from that
        // list.
        fillPic();

    }

    /**
     * The grid gets one column per whole inch of screen width, with a minimum of four. For
     * example, 1080 px at 480 dpi gives 2, which is raised to 4, while 2560 px at 320 dpi gives 8.
     */
    private void fillPic() {
        DisplayMetrics dm = new DisplayMetrics();
        act.getWindowManager().getDefaultDisplay().getMetrics(dm);
        int avWidth = act.getResources().getDisplayMetrics().widthPixels;
        int screendensityDpi = getResources().getDisplayMetrics().densityDpi;
        int screenWidth = avWidth / screendensityDpi;
        if(screenWidth<4){
            screenWidth =4;
        }
        mGvAddPic.setNumColumns(screenWidth);
        // The adapter is attached only when there are images. With an empty list the grid keeps
        // whatever adapter it had before.
        if (imgList != null && imgList.size() > 0) {

            RepairDetilGrdieAdapter mAdpter = new RepairDetilGrdieAdapter(imgList, act);
            mGvAddPic.setAdapter(mAdpter);

        }

        mGvAddPic.setOnItemClickListener(new AdapterView.OnItemClickListener() {


            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The tap is ignored when the anti-shake check returns true for this view id.
                if (Constants.antiShakeUtil.check(view.getId())) {
                    return;
                }

                // Passes the whole list and the tapped index, so the viewer opens at the picture
                // that was touched.
                ShowOriginPicActivity.navigateTo(act,imgList,position);
            }
        });
    }






    /**
     * Shared by processLogic, connectNet and the grid click listener. The listener reads it at tap
     * time, so it sees whatever the list holds at that moment.
     */
    private ArrayList<String> imgList = new ArrayList<>();

    /**
     * Sends the operation name and cid as a JSON "param", together with the stored token, and
     * renders the first "repairDetail" entry of the reply. Errors and empty replies are only
     * logged.
     */
    private void connectNet() {

        String param = JSON.toJSONString(new DeleteRepairNotesModel("OP_REQ_USER_REPAIR_DETAIL", cid));

        String token = (String) SPUtils.get(act, "token", "");

        OkHttpUtils
                .post()
                .url(URL_REPAIR_RECORDS_DETIL)
                .addParams("param",param)
                .addParams("token", token)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        KLog.e(e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        KLog.e(response);
                        if (TextUtils.isEmpty(response)) {
                            return;
                        }

                        // Only the first entry of the parsed array is used.
                        List<JSONObject> repairList = JSONParse.GetInfoArray(act, response, "repairDetail");
                        if (repairList != null && repairList.size() > 0) {

                            JSONObject startInfo = repairList.get(0);
                            // 当前进度
                            int status = startInfo.getIntValue("iStatus");
                            // 当前报修公司的名称
                            String companyName = startInfo.getString("strCompanyName");
                            // 　报修物品内容
                            String content = startInfo.getString("strContent");
                            //客服回复信息
                            String strInfo = startInfo.getString("strInfo");
                            KLog.e("strInfo   "+strInfo);
                            // 　预约时间
                            String orderTime = startInfo.getString("strOrderTime");
                            String repairAddr = startInfo.getString("strRepairAddr");
                            String repairId = startInfo.getString("strRepairId");
                            String repairParts = startInfo.getString("strRepairParts");
                            String repairTime = startInfo.getString("strRepairTime");
                            String userName = startInfo.getString("strUserName");
                            String userTel = startInfo.getString("strUserTel");
                            String strcompanyTel = startInfo.getString("strcompanyTel");
                            // Replaces the bean's company phone, so that the phone button dials
                            // the number the server returned.
                            companyTel = strcompanyTel;


                            // 　文字的颜色
                            int title_color = getResources().getColor(R.color.theme_color);
                            int text_contents_color = getResources().getColor(R.color.text_color_grey);

                            mPdTv1.setTextColor(text_contents_color);
                            mPdTv2.setTextColor(text_contents_color);
                            mPdTv3.setTextColor(text_contents_color);

                            // This reply uses status codes 0, 1 and 2 for the three stages, not
                            // the codes from the 1010 range that processLogic checks. Any other
                            // value leaves all three labels grey.
                            if(status == 0){
                                // 待评估
                                mPdTv1.setTextColor(title_color);
                                mProgressBg.setImageResource(R.drawable.progress_bg_1);
                            }else if(status==1){
                                // 待维修
                                mPdTv1.setTextColor(title_color);
                                mPdTv2.setTextColor(title_color);
                                mProgressBg.setImageResource(R.drawable.progress_bg_2);
                            }else if(status==2){
                                // 已完成
                                mPdTv1.setTextColor(title_color);
                                mPdTv2.setTextColor(title_color);
                                mPdTv3.setTextColor(title_color);
                                mProgressBg.setImageResource(R.drawable.progress_bg_3);
                            }

                            mRepairNum.setText(repairId);
                            mFeedBackTv.setText(strInfo);
                            mRepairPlace.setText(repairParts);
                            mRepairCompany.setText(companyName);
                            mRepairAppointtime.setText(orderTime);
                            mRepairOrdertime.setText(repairTime);
                            mRepairSexAndName.setText(userName);
                            mRepairPhoneNum.setText(userTel);
                            mRepairAddress.setText(repairAddr);

                            mContent.setText(StringBQUtils.qj2bj(content));


                            JSONArray imageList = startInfo.getJSONArray("strImage");
                            KLog.e(imageList.toJSONString());
                            // 有图片
                            for(int i= 0; i<imageList.size();i++){
                                String imgUrl = imageList.getString(i);
                                imgList.add(imgUrl);
                                KLog.e(imgList.get(0));
                            }

                            // Rebuilds the grid adapter so that it shows the newly added URLs.
                            fillPic();



                        }

                    }
                });
    }


    /**
     * Reads the "jsonString" extra and parses it into jsonObject. This must run before
     * processLogic, which dereferences the bean straight away.
     */
    private void initView() {
        mTitle.setText("报修详情");
        String jsonString = getIntent().getStringExtra("jsonString");
        jsonObject = JSON.parseObject(jsonString, repairListBean.ObjectBean.class);

        mGvAddPic.setFocusable(false);


    }
    /**
     * Handles three views: the pay button, the back arrow in the header, and the floating phone
     * button.
     */
    @OnClick({R.id.id_include_head_goback, R.id.repair_float_phone,R.id.repair_pay_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.repair_pay_submit://支付接口
                // The pay request runs asynchronously. Its callbacks dismiss the progress dialog
                // and may finish this screen.
                doPay();

                break;
            case R.id.id_include_head_goback:
                this.finish();
                break;
            case R.id.repair_float_phone:

                if(!TextUtils.isEmpty(companyTel)){
                    // Request code 200 ties the permission result back to this dial action. The
                    // callbacks act on 200 only and ignore any other code.
                    AndPermission.with(act)
                            .requestCode(200)
                            .permission(PermissionsConfig.PHONE)
                            .rationale(new RationaleListener() {
                                @Override
                                public void showRequestPermissionRationale(int requestCode, Rationale rationale) {
                                    PermissionTipsDialog.getDefault().showRationalePermission(rationale, act);
                                }
                            })
                            .callback(new PermissionListener() {
                                @Override
                                public void onSucceed(int requestCode, @NonNull List<String> grantedPermissions) {
                                    // 说明权限通过
                                    boolean hasTelPermission = AndPermission.hasPermission(act, PermissionsConfig.PHONE);
                                    if (hasTelPermission){
                                        switch (requestCode) {
                                            case 200:
                                                // ACTION_DIAL opens the dialer with the number
                                                // filled in. The user still has to place the call.
                                                Intent intent = new Intent(Intent.ACTION_DIAL);
                                                Uri data = Uri.parse("tel:" + companyTel);
                                                intent.setData(data);
                                                startActivity(intent);
                                                break;
                                        }
                                    }else{
                                        PermissionTipsDialog.getDefault().showNeverAskPermission(act);
                                    }

                                }

                                @Override
                                public void onFailed(int requestCode, @NonNull List<String> deniedPermissions) {
                                    // A permanent denial leads to the settings prompt. An ordinary
                                    // denial shows a dialog explaining that calling will not work.
                                    if (AndPermission.hasAlwaysDeniedPermission(act,deniedPermissions)) {
                                        //长期拒绝后提醒去设置打开权限。
                                        PermissionTipsDialog.getDefault().showNeverAskPermission(act);
                                    }else {
                                        switch (requestCode){
                                            case 200:
                                                showIncompleteAlertDialog(act,"拒绝电话权限，导致拨打电话不可使用！");
                                                break;
                                        }
                                    }
                                }
                            }).start();
                }else{
                    showIncompleteAlertDialog(act,"暂无服务公司电话");
                }


                break;
        }
    }






    /**
     * Shows the progress dialog first and hides it on every exit: when there is no network, when
     * the request fails, and when any response arrives.
     */
    private void doPay() {

        // 加载提示弹窗
        showPDialog();
        StringBuilder param = new StringBuilder();
        //判断网络
        if(NetworkUtils.isAvailable(this)) {
            // userId is read from preferences with a default of 0 and sent as a decimal string.
            int userId = (int) SPUtils.get(RepairNoteDetilActivity.this, "userId", 0);
            String projectId = (String) SPUtils.get(RepairNoteDetilActivity.this, "propertyId", "");

            // Sends the bean's id, phone, user name and money, the project id taken from the
            // bean's floor, payType "online" and billType "9". The floor and its project entity
            // must both be present, or this line throws before the request is sent.
            OkHttpUtils
                    .post()
                    .url(getPayArgs)
                    .addParams("repairId", jsonObject.getId())
                    .addParams("mobile", jsonObject.getTelphone())
                    .addParams("userId", String.valueOf(userId))
                    .addParams("userName", jsonObject.getRepairUserName())
                    .addParams("payFee", jsonObject.getMoney())
                    .addParams("payType", "online")
                    .addParams("projectId", jsonObject.getWyFloor().getWyProjectEntity().getId())
                    .addParams("billType", "9")
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            hidePDialog();
                            // A failed request only shows a generic network toast. The screen
                            // stays open so the user can try again.
                            showErrorToast(act, "网络异常，请稍后重试");
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            hidePDialog();
                            KLog.e(response);

                            // A reply that is empty or fails isGoodJson is dropped without any
                            // message, because the dialog has already been hidden.
                            if (!TextUtils.isEmpty(response) && isGoodJson(response)) {
                                com.alibaba.fastjson.JSONObject repairObject = JSON.parseObject(response);

                                //code “1”成功

                                String code = repairObject.getString("code");
                                String msg = repairObject.getString("msg");
                                String object = repairObject.getString("object");

                                // Only code "1" counts as success. The "object" string is then
                                // parsed again into a bean to get the payment URL.
                                if ("1".equals(code)) {
                                    checkIntoPayBean bean = JSON.parseObject(object, checkIntoPayBean.class);
                                    String pay_url = bean.getPay_url();


                                    // The refresh event is posted before leaving, so any screen
                                    // subscribed to RepairRefreshEvent can reload its data.
                                    EventBus.getDefault().post(new RepairRefreshEvent(true));
                                    Intent repair_goto_intent = new Intent(act, BaseWebViewActivity.class);
                                    Bundle repair_bundle = new Bundle();
                                    repair_bundle.putString("url_remote", pay_url);
                                    // The payment page is opened in the app's web view, with the
                                    // URL under "url_remote" and the fixed inType value
                                    // "annovice".
                                    repair_bundle.putString("inType", "annovice");


                                    repair_goto_intent.putExtras(repair_bundle);
                                    act.startActivity(repair_goto_intent);
                                    // This screen closes once the payment page has been started,
                                    // so going back from the payment page does not return here.
                                    RepairNoteDetilActivity.this.finish();

                                } else {
                                    // Any other code shows the server's msg text as an error
                                    // toast.
                                    showErrorToast(act, msg);
                                }
                            }
                        }
                    });
        }else{
            // Without a network connection, the dialog is dismissed and no request or message
            // follows.
            hidePDialog();
        }
    }
}
