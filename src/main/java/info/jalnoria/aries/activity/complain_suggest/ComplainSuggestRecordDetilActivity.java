/*
 * Shows one complaint or suggestion record and lets a permitted user reply to it. onCreate reads
 * the record, its id and its state from the launching Intent, and initView fills the views from
 * that record. A successful reply from replaySubmit posts a refresh event, hides the reply panel
 * and calls processLogic, which reloads the detail from the server through connectNet and fills in
 * images and the company phone. The phone icon dials through an AndPermission request, and the
 * send button needs a stored token. Every method and callback first asks PatchProxy, and skips its
 * own body when the proxy reports the call as supported.
 */
package info.jalnoria.aries.activity.complain_suggest;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import androidx.annotation.NonNull;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.kale.activityoptions.ActivityCompatICS;
import com.kale.activityoptions.ActivityOptionsCompatICS;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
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
import info.jalnoria.aries.activity.login.LoginActivity;
import info.jalnoria.aries.activity.showPicPop.ShowOriginPicActivity;
import info.jalnoria.aries.adapter.repair.RepairDetilGrdieAdapter;
import info.jalnoria.aries.bean.complaint.comPlaintListBean;
import info.jalnoria.aries.event.RefreshCompalintEvent;
import info.jalnoria.aries.imkfsdk.utils.ToastUtils;
import info.jalnoria.aries.model.complainSuggest.ComplainReplayModel;
import info.jalnoria.aries.net.IConstants;
import info.jalnoria.aries.net.JSONParse;
import info.jalnoria.aries.utils.SPUtils;
import info.jalnoria.aries.utils.network.NetworkUtils;
import info.jalnoria.aries.utils.permission.PermissionTipsDialog;
import info.jalnoria.aries.utils.permission.PermissionsConfig;
import info.jalnoria.aries.widget.view.MyGridView;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

public class ComplainSuggestRecordDetilActivity extends BaseActivity implements IConstants {
    /**
     * Static redirect object handed to every PatchProxy.proxy call. While it gives the proxy
     * nothing to handle, each method runs its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 投诉建议展示
     */
    @BindView(R.id.gv_add_pic)
    MyGridView mGvAddPic;

    @BindView(R.id.complain_record_detil_address)
    TextView mAddress;
    @BindView(R.id.complain_record_detil_company)
    TextView mCompany;
    @BindView(R.id.complain_record_detil_content)
    TextView mContent;
    @BindView(R.id.complain_record_type) TextView complainRecordType;
    @BindView(R.id.complain_record_detil_status) TextView complainRecordDetilStatus;
    @BindView(R.id.activity_complain_suggest_record_detil) LinearLayout activityComplainSuggestRecordDetil;
    @BindView(R.id.record_play_suggest) LinearLayout myRecordPlay;
    @BindView(R.id.record_unread_suggest) View myRecordUnread;
    @BindView(R.id.record_time_suggest) AppCompatTextView myRecordTime;
    @BindView(R.id.complain_record_detil_datev)
    TextView mDate;
    @BindView(R.id.complain_record_detil_name)
    TextView mName;
    @BindView(R.id.complain_record_detil_phone)
    TextView mPhone;
    @BindView(R.id.complain_record_detil_tel)
    ImageView mTel;
    @BindView(R.id.id_include_head_title)
    TextView mTitle;
    /**
     * Image addresses taken from the server's strImages array. The same list backs the grid
     * adapter and is passed to ShowOriginPicActivity with the tapped position. Each detail load
     * appends to it.
     */
    private ArrayList<String> imgList = new ArrayList<>();
    /**
     * Holds this activity, so the anonymous listeners and HTTP callbacks can use it as their
     * Context.
     */
    private ComplainSuggestRecordDetilActivity act;
    private int imageWidth;
    @BindView(R.id.replay_ll)
    LinearLayout replayLl;
    @BindView(R.id.replay_title)
    TextView replayTitle;
    @BindView(R.id.complain_replay_content)
    TextView complainReplayContent;
    @BindView(R.id.complain_replay_date)
    TextView complainReplayDate;
    @BindView(R.id.detail_title)
    TextView detailTitle;

    @BindView(R.id.complaint_detil_et)
    EditText complaintDetilEt;
    @BindView(R.id.complaint_detil_send)
    TextView complaintDetilSend;
    /**
     * Record id from the "id" extra, 0 when absent. It is sent both in the detail request and in
     * the reply model.
     */
    private int id;
    /**
     * State text from the "strState" extra. initView compares it with "物业已完成" to decide whether
     * the reply panel is shown.
     */
    private String strState;
    /**
     * Record parsed from the "jsonString" extra. initView reads it without a null check, so the
     * extra must hold a valid object.
     */
    private comPlaintListBean.ObjectBean complaintObj;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Each method and callback starts with this gate. When PatchProxy reports the call as
        // supported, the body below is skipped.
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 702, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_complain_suggest_record_detil);
        // Binding must follow setContentView, because ButterKnife looks the @BindView ids up in
        // the inflated layout. initView must come after both.
        ButterKnife.bind(this);
        act = this;
        // The record arrives as fastjson text and is turned back into the bean. No network call
        // happens at start-up; the screen shows what the list passed in.
        String complaintStr = getIntent().getStringExtra("jsonString");
        complaintObj = JSON.parseObject(complaintStr, comPlaintListBean.ObjectBean.class);
        id = getIntent().getIntExtra("id", 0);
        strState = getIntent().getStringExtra("strState");
        initView();

    }

    /**
     * Fills every view from complaintObj, decides whether the reply panel appears, and wires the
     * phone icon to dial the complainant's number.
     */
    private void initView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 703, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        mTitle.setText("投诉建议详情");
        // The flag is stored as an Integer with default 0. The panel is shown only when it equals
        // 1 and the record's state is not "物业已完成"; otherwise visibility is left as the layout sets
        // it.
        Integer isWhiteUserValue = (Integer) SPUtils.get(act, "IsWhiteUser", 0);
        if (isWhiteUserValue == 1) {
            if (!TextUtils.equals("物业已完成", strState)) {
                replayLl.setVisibility(View.VISIBLE);
            }
        }

        // Each label gets a Chinese prefix followed by the bean's value. A null getter value is
        // concatenated as the text "null".
        mAddress.setText("地址：" + complaintObj.getRoomName());
        mContent.setText(complaintObj.getContents());
        mDate.setText("投诉时间：" + complaintObj.getComplaintDate());
        mName.setText("姓名：" + complaintObj.getComplaintName());
        mPhone.setText("手机：" + complaintObj.getTelphone());
        // Captured as final for the click listener. This listener dials the complainant's own
        // number, and connectNet later replaces it with one that dials the company.
        final String tel = complaintObj.getTelphone();

        // Earlier reply text and date are filled only when the record has contents. The remark is
        // skipped if null, but the date is always set inside this branch.
        if (complaintObj.getContents() != null){
            if (complaintObj.getRemarks()!=null){
                complainReplayContent.setText(complaintObj.getRemarks());
            }

            complainReplayDate.setText(complaintObj.getCreateDate());
        }

        // Each tap starts a new permission request. The call itself happens only in onSucceed.
        mTel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 709, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Request code 100 links this request to the checks in onSucceed and onFailed.
                // Changing it here without changing those checks would stop the call from being
                // placed and the denial dialog from showing.
                AndPermission.with(act)
                        .requestCode(100)
                        .permission(PermissionsConfig.PHONE)
                        .rationale(new RationaleListener() {
                            @Override
                            public void showRequestPermissionRationale(int requestCode, final Rationale rationale) {
                                if (PatchProxy.proxy(new Object[]{new Integer(requestCode), rationale}, this, changeQuickRedirect, false, 712, new Class[]{Integer.TYPE, Rationale.class}, Void.TYPE).isSupported) {
                                    return;
                                }
                                // Called when the system wants an explanation first. The dialog
                                // receives the Rationale so the user can resume or cancel the
                                // request.
                                PermissionTipsDialog.getDefault()
                                        .showRationalePermission(rationale, act);
                            }
                        })
                        .callback(new PermissionListener() {

                            @SuppressLint("MissingPermission")
                            @Override
                            public void onSucceed(int requestCode, @NonNull List<String> grantPermissions) {
                                if (PatchProxy.proxy(new Object[]{new Integer(requestCode), grantPermissions}, this, changeQuickRedirect, false, 710, new Class[]{Integer.TYPE, List.class}, Void.TYPE).isSupported) {
                                    return;
                                }
                                // Grants are checked again before dialing. If the permission is
                                // not actually held, the user is sent to the never-ask dialog
                                // rather than to the dialer.
                                if (AndPermission.hasPermission(act, grantPermissions)) {
                                    // 权限申请成功，拨打电话
                                    if (requestCode == 100) {
                                        // ACTION_CALL dials at once, without the dialer's confirm
                                        // step, which is why the phone permission is needed.
                                        // Example: tel "13800000000" gives the Uri
                                        // "tel:13800000000".
                                        Intent i = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + tel));
                                        act.startActivity(i);
                                    }
                                } else {
                                    //  提示用户如果想要正常使用功能，请去设置页面手动授权
                                    PermissionTipsDialog.getDefault()
                                            .showNeverAskPermission(act);
                                }
                            }

                            @Override
                            public void onFailed(int requestCode, @NonNull List<String> deniedPermissions) {
                                if (PatchProxy.proxy(new Object[]{new Integer(requestCode), deniedPermissions}, this, changeQuickRedirect, false, 711, new Class[]{Integer.TYPE, List.class}, Void.TYPE).isSupported) {
                                    return;
                                }
                                //  用户拒绝并且不再询问时，提示去设置页面授权
                                if (AndPermission.hasAlwaysDeniedPermission(act, deniedPermissions)) {
                                    PermissionTipsDialog.getDefault()
                                            .showNeverAskPermission(act);
                                } else {
                                    // Only request code 100 has a message. Any other code denied
                                    // this way shows nothing.
                                    switch (requestCode) {
                                        case 100: {
                                            showIncompleteAlertDialog(act, "拒绝电话权限，导致拨打电话不可使用！");
                                            break;
                                        }
                                    }
                                }
                            }
                        }).start();
            }
        });
    }

    /**
     * Reads the stored token, with an empty string as default, and reloads the detail. It is
     * reached only after a successful reply.
     */
    private void processLogic() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 704, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        String token = (String) SPUtils.get(act, "token", "");
        connectNet(token);
    }

    /**
     * Sets up the image grid from imgList. It is called only when the list is not empty.
     */
    private void fillPic() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 705, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Column count is the screen width in inches, with a minimum of 4. Example: 1080 px at 480
        // dpi gives 2, which is raised to 4, while 1800 px at 320 dpi gives 5.
        int gvNum = getResources().getDisplayMetrics().widthPixels / getResources().getDisplayMetrics().densityDpi;
        if (gvNum < 4) {
            gvNum = 4;
        }
        mGvAddPic.setNumColumns(gvNum);
        // The adapter holds imgList itself. Items appended later appear only when the adapter is
        // rebuilt or notified.
        final RepairDetilGrdieAdapter adapter = new RepairDetilGrdieAdapter(imgList, act);
        mGvAddPic.setAdapter(adapter);
        mGvAddPic.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (PatchProxy.proxy(new Object[]{parent, view, new Integer(position), new Long(id)}, this, changeQuickRedirect, false, 713, new Class[]{AdapterView.class, View.class, Integer.TYPE, Long.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                // antiShakeUtil.check returning true means the tap came too soon after an earlier
                // one, so it is dropped.
                if (Constants.antiShakeUtil.check(view.getId())) {
                    return;
                }
                // The drawing cache must be on before getDrawingCache, so the cell's bitmap can
                // seed the scale-up transition from offset 0,0.
                view.setDrawingCacheEnabled(true);// 允许被转换成cache
                ActivityOptionsCompatICS options = ActivityOptionsCompatICS.makeThumbnailScaleUpAnimation(
                        view, view.getDrawingCache(), 0, 0);
                // Passes the whole list and the tapped index, so the viewer opens at that picture
                // and can page through the rest.
                Intent intent = ShowOriginPicActivity.getPageIntent(
                        act, imgList, position);
                ActivityCompatICS
                        .startActivity(act, intent, options.toBundle());
            }
        });
    }


    /**
     * Posts the detail request for id and, on reply, overwrites the views with server data,
     * appends images, and rebinds the phone icon to the company number.
     */
    private void connectNet(String token) {
        if (PatchProxy.proxy(new Object[]{token}, this, changeQuickRedirect, false, 706, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        // Built by string concatenation, with id written as a bare JSON number. Example: id 57
        // gives {"OP_CODE":"OP_REQ_USER_COMPLAINT_DETAIL","id":57}.
        String paramJson = "{\"OP_CODE\":\"OP_REQ_USER_COMPLAINT_DETAIL\"," +
                "\"id\":" + id + "}";
        // With no network, no request is made and no progress dialog appears; showNetError is
        // called instead.
        if (NetworkUtils.isAvailable(act)) {
            showPDialogtv();
            OkHttpUtils.post()
                    .url(URL_COMPLAIN_DETIL)
                    .addParams("param", paramJson)
                    .addParams("token", token)
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            if (PatchProxy.proxy(new Object[]{call, e, new Integer(id)}, this, changeQuickRedirect, false, 714, new Class[]{Call.class, Exception.class, Integer.TYPE}, Void.TYPE).isSupported) {
                                return;
                            }
                            KLog.e(e.getMessage());
                            hidePDialogtv();
                            showErrorToast(act, e.getMessage());
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            if (PatchProxy.proxy(new Object[]{response, new Integer(id)}, this, changeQuickRedirect, false, 715, new Class[]{String.class, Integer.TYPE}, Void.TYPE).isSupported) {
                                return;
                            }
                            KLog.e(response);
                            Log.e("testOne", response);
                            // JSONParse extracts the "complaintDetail" entries. Only the first one
                            // is used, and an empty or null result leaves the views as they are.
                            List<JSONObject> datas = JSONParse.GetInfoArray(act, response, "complaintDetail");
                            if (datas != null && datas.size() > 0) {
                                JSONObject json = datas.get(0);
                                String strCompanyName = json.getString("strCompanyName");
                                // This is the company number, not the complainant's. The listener
                                // set below dials it from now on.
                                final String tel = json.getString("strCompanyTel");
                                String strComplaintDate = json.getString("strComplaintDate");
                                String strContent = json.getString("strContent");
                                String strReplayContent = json.getString("strReplayContent");//回复内容
                                String strReplayDate = json.getString("strReplayDate");//回复时间
                                String strUserAddr = json.getString("strUserAddr");
                                String strUserTel = json.getString("strUserTel");
                                String strUsername = json.getString("strUsername");

                                mAddress.setText("地址：" + strUserAddr);
                                mCompany.setText("服务公司：" + strCompanyName);
                                mContent.setText(strContent);
                                mDate.setText("投诉时间：" + strComplaintDate);
                                mName.setText("姓名：" + strUsername);
                                mPhone.setText("手机：" + strUserTel);
                                // Reply date is written only together with reply text. A missing
                                // text leaves both earlier values in place.
                                if (strReplayContent!=null){
                                    complainReplayContent.setText(strReplayContent);
                                    complainReplayDate.setText(strReplayDate);
                                }

                                // Each address is appended to imgList, so the grid and the viewer
                                // see the same order as the server's array.
                                JSONArray arr = json.getJSONArray("strImages");
                                for (int i = 0; i < arr.size(); i++) {
                                    imgList.add(arr.getString(i));
                                    KLog.e(arr.getString(i));
                                }
                                // The grid adapter and click handler are set up only once at least
                                // one image exists.
                                if (imgList != null && imgList.size() > 0) {
                                    fillPic();
                                }
                                // Replaces the complainant-dialing listener from initView. The
                                // permission flow repeats that one, with the same request code 100
                                // and the same checks.
                                mTel.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 716, new Class[]{View.class}, Void.TYPE).isSupported) {
                                            return;
                                        }
                                        AndPermission.with(act)
                                                .requestCode(100)
                                                .permission(PermissionsConfig.PHONE)
                                                .rationale(new RationaleListener() {
                                                    @Override
                                                    public void showRequestPermissionRationale(int requestCode, final Rationale rationale) {
                                                        if (PatchProxy.proxy(new Object[]{new Integer(requestCode), rationale}, this, changeQuickRedirect, false, 719, new Class[]{Integer.TYPE, Rationale.class}, Void.TYPE).isSupported) {
                                                            return;
                                                        }
                                                        PermissionTipsDialog.getDefault()
                                                                .showRationalePermission(rationale, act);
                                                    }
                                                })
                                                .callback(new PermissionListener() {

                                                    @SuppressLint("MissingPermission")
                                                    @Override
                                                    public void onSucceed(int requestCode, @NonNull List<String> grantPermissions) {
                                                        if (PatchProxy.proxy(new Object[]{new Integer(requestCode), grantPermissions}, this, changeQuickRedirect, false, 717, new Class[]{Integer.TYPE, List.class}, Void.TYPE).isSupported) {
                                                            return;
                                                        }
                                                        if (AndPermission.hasPermission(act, grantPermissions)) {
                                                            // 权限申请成功，拨打电话
                                                            if (requestCode == 100) {
                                                                // tel here is strCompanyTel from the response,
                                                                // captured as final above.
                                                                Intent i = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + tel));
                                                                act.startActivity(i);
                                                            }
                                                        } else {
                                                            //  提示用户如果想要正常使用功能，请去设置页面手动授权
                                                            PermissionTipsDialog.getDefault()
                                                                    .showNeverAskPermission(act);
                                                        }
                                                    }

                                                    @Override
                                                    public void onFailed(int requestCode, @NonNull List<String> deniedPermissions) {
                                                        if (PatchProxy.proxy(new Object[]{new Integer(requestCode), deniedPermissions}, this, changeQuickRedirect, false, 718, new Class[]{Integer.TYPE, List.class}, Void.TYPE).isSupported) {
                                                            return;
                                                        }
                                                        //  用户拒绝并且不再询问时，提示去设置页面授权
                                                        if (AndPermission.hasAlwaysDeniedPermission(act, deniedPermissions)) {
                                                            PermissionTipsDialog.getDefault()
                                                                    .showNeverAskPermission(act);
                                                        } else {
                                                            switch (requestCode) {
                                                                case 100: {
                                                                    showIncompleteAlertDialog(act, "拒绝电话权限，导致拨打电话不可使用！");
                                                                    break;
                                                                }
                                                            }
                                                        }
                                                    }
                                                }).start();
                                    }
                                });
                            }
                            // The progress dialog is closed whether or not detail data came back.
                            // onError closes it on its own path.
                            hidePDialogtv();
                        }
                    });
        } else {
            // No progress dialog was opened in this branch, so there is nothing to hide.
            showNetError(act);
        }
    }

    /**
     * Sends the text in the reply box as a reply to this record. It requires a non-empty token,
     * which onClick makes sure of before calling.
     */
    private void replaySubmit(String token) {
        if (PatchProxy.proxy(new Object[]{token}, this, changeQuickRedirect, false, 707, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        // Input is trimmed first, so a box holding only spaces counts as empty and is rejected
        // with a toast before any network check.
        String replayContent=complaintDetilEt.getText().toString().trim();
        if (TextUtils.isEmpty(replayContent)){
            ToastUtils.showShort("回复内容不能为空");
            return;
        }
        // The model carries the reply op code, the record id, the trimmed text and the fixed value
        // "2". fastjson then turns it into the param string.
        ComplainReplayModel replay=new ComplainReplayModel("OP_REQ_USER_COMPLAINT_REPLY",id,replayContent,"2");
        String paramJson=JSON.toJSONString(replay);
        if (NetworkUtils.isAvailable(act)) {
            showPDialogtv();
            OkHttpUtils.post()
                    .url(URL_COMPLAIN_REPLAY)
                    .addParams("param", paramJson)
                    .addParams("token", token)
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            if (PatchProxy.proxy(new Object[]{call, e, new Integer(id)}, this, changeQuickRedirect, false, 720, new Class[]{Call.class, Exception.class, Integer.TYPE}, Void.TYPE).isSupported) {
                                return;
                            }
                            KLog.e(e.getMessage());
                            hidePDialogtv();
                            showErrorToast(act, e.getMessage());
                        }

                        @Override
                        public void onResponse(String response, int id) {

                            if (PatchProxy.proxy(new Object[]{response, new Integer(id)}, this, changeQuickRedirect, false, 721, new Class[]{String.class, Integer.TYPE}, Void.TYPE).isSupported) {
                                return;
                            }
                            KLog.e(response);
                            // A reply the server does not accept (SUCCESS not true) shows its
                            // ERROR, and the panel stays for another try.
                            JSONObject result = JSONParse.GetResultMap(response);
                            if (!result.getBooleanValue("SUCCESS")) {
                                hidePDialogtv();
                                showErrorToast(act, result.getString("ERROR"));
                                return;
                            }
                            // Only a response whose SUCCESS is true reaches this point.
                            showSuccessToast(act, "回复成功");
                            // RefreshCompalintEvent(true) goes out on the default EventBus, so any
                            // subscribed screen can reload its list after the reply.
                            EventBus.getDefault().post(new RefreshCompalintEvent(true));
                            // The panel is hidden after a reply is accepted, so the same reply
                            // cannot be sent twice from this screen.
                            replayLl.setVisibility(View.GONE);
                            hidePDialogtv();
                            // Reloads the detail with the stored token, so the new reply text and
                            // date come from the server. Images from this load are appended to
                            // imgList.
                            processLogic();
                        }
                    });
        } else {
            // The entered text stays in the box, so the user can send again once the network is
            // back.
            showNetError(act);
        }
    }

    /**
     * Handles the two bound buttons: back finishes the activity, and send starts a reply.
     */
    @OnClick({R.id.id_include_head_goback, R.id.complaint_detil_send})
    public void onClick(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 708, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        switch (view.getId()) {
            case R.id.id_include_head_goback:
                finish();
                break;
            case R.id.complaint_detil_send:
                // An empty token means no one is logged in, so LoginActivity opens instead of
                // sending. The reply text stays in the box.
                String token = (String) SPUtils.get(act, "token", "");
                if (!TextUtils.isEmpty(token)) {
                    replaySubmit(token);
                } else {
                    Intent intent = new Intent(act, LoginActivity.class);
                    act.startActivity(intent);
                }
                break;
        }
    }
}
