/*
 * Adds an electricity or water meter to the user's account from a barcode or account number, which
 * is either scanned or typed in, for the currently selected community. On creation, initView loads
 * the default community (name, id and CIM URL) from SPUtils into projectName, projectId and
 * CimUrl. Tapping the community label opens a village list, and its result replaces those three
 * fields. Tapping the scan row asks for camera permission through AndPermission, then launches the
 * scanner, and the code it returns fills the input box. The add button posts the code, community
 * and meter type to adduserMeter, and on success it returns to the matching meter list.
 */
package info.jalnoria.aries.activity.ammeterFee;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bigkoo.pickerview.OptionsPickerView;
import com.socks.library.KLog;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.PermissionListener;
import com.yanzhenjie.permission.Rationale;
import com.yanzhenjie.permission.RationaleListener;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import info.jalnoria.aries.R;
import info.jalnoria.aries.activity.BaseActivity;
import info.jalnoria.aries.activity.myvillage.MyVillagenewListActivity;
import info.jalnoria.aries.activity.watermeter.WatermeterListActivity;
import info.jalnoria.aries.net.IConstants;
import info.jalnoria.aries.scan.CommonScanActivity;
import info.jalnoria.aries.utils.SPUtils;
import info.jalnoria.aries.utils.permission.PermissionTipsDialog;
import info.jalnoria.aries.utils.permission.PermissionsConfig;
import info.jalnoria.aries.utils.toastUtil.MyToastUtil;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class ScanCode2AmmeterActivity extends BaseActivity implements IConstants {

    @BindView(R.id.water_barcode)
    RelativeLayout waterBarcode;
    @BindView(R.id.scancode_ll)
    LinearLayout scancodeLl;
    @BindView(R.id.scancode_et)
    EditText mEt;
    @BindView(R.id.scancode_add)
    Button scancodeAdd;
    @BindView(R.id.id_include_head_goback)
    RelativeLayout idIncludeHeadGoback;
    @BindView(R.id.id_include_head_title)
    TextView mTitle;
    @BindView(R.id.tv_currCommunity)
    TextView tvCurrCommunity;

    /**
     * Request code passed to startActivityForResult for the scanner; onActivityResult tells the
     * results apart by result code, not by this value.
     */
    private int Request_Scan_Code = 0;
    private int NEW_VILLAGE = 10087;
    /**
     * onActivityResult treats this result code as a scan result that carries a "barCode" extra.
     */
    private int RESULTOK = 111;
    /**
     * Passed to the village list as its Intent flags, not as a request code.
     */
    private static final int FLAG_GET_PROJECT = 0x00b6; //获取项目


    /**
     * Parallel to communityOPptionsIds: the name at index i belongs to the id at the same index,
     * and showCommunityPopWindow reads both by the picker's selected position.
     */
    private ArrayList<String> communityOPptions1Items = new ArrayList<String>();
    private ArrayList<String> communityOPptionsIds = new ArrayList<String>();
    private ScanCode2AmmeterActivity act;
    /**
     * Meter type from the launching Intent: 1 means electricity, and any other value, including
     * the default 0, means water.
     */
    private int flg;
    /**
     * projectName, projectId and CimUrl describe the selected community; an empty projectName
     * blocks adding a meter.
     */
    private String projectName;
    private String projectId;
    private String CimUrl;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan_code2_ammeter);
        ButterKnife.bind(this);
        act = ScanCode2AmmeterActivity.this;
        flg = getIntent().getIntExtra("flg", 0);
        initView();
    }


    /**
     * Starts this screen with the meter type to add, for example flg 1 for an electricity meter.
     */
    public static void actionStart(Activity act, int flg) {
        Intent intent = new Intent(act, ScanCode2AmmeterActivity.class);
        intent.putExtra("flg", flg);
        act.startActivity(intent);

    }


    private void initView() {

        mTitle.setText("扫码添加");
        //获取默认的小区
        String propertyName = (String) SPUtils.get(act, "propertyName", "");
        String propertyId = (String) SPUtils.get(act, "propertyId", "");
        String propertyCimUrl = (String) SPUtils.get(act, "propertyCimUrl", "");

        // With no saved name, the label prompts for a community and the three project fields stay
        // null until the village list returns one.
        if (TextUtils.isEmpty(propertyName)) {
            tvCurrCommunity.setText("请选择默认小区");
        } else {
            tvCurrCommunity.setText(propertyName);
            projectName = propertyName;
            projectId = propertyId;
            CimUrl = propertyCimUrl;
        }
    }

    @SuppressLint("WrongConstant")
    @OnClick({R.id.id_include_head_goback, R.id.scancode_ll, R.id.scancode_add, R.id.tv_currCommunity})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.id_include_head_goback:
                finish();
                break;
            case R.id.scancode_ll:
                // Request code 200 tags this camera request; onSucceed and onFailed only act on
                // that code.
                AndPermission.with(act).requestCode(200).permission(PermissionsConfig.CAMERA).rationale(new RationaleListener() {
                    @Override
                    public void showRequestPermissionRationale(int requestCode, Rationale rationale) {
                        PermissionTipsDialog.getDefault().showRationalePermission(rationale, act);
                    }
                }).callback(new PermissionListener() {
                    @Override
                    public void onSucceed(int requestCode, @NonNull List<String> grantedPermissions) {
                        // The grant is checked again here; if the permission is still missing, the
                        // never-ask dialog is shown instead of the scanner.
                        if (AndPermission.hasPermission(act, grantedPermissions)) {
                            switch (requestCode) {
                                case 200: {
                                    Intent intent_maoshezhi = new Intent(act, CommonScanActivity.class);
                                    intent_maoshezhi.putExtra("ScanMode", 768);
                                    startActivityForResult(intent_maoshezhi, Request_Scan_Code);
                                }
                                break;
                                default:
                                    break;
                            }
                        } else {
                            PermissionTipsDialog.getDefault().showNeverAskPermission(act);
                        }
                    }

                    @Override
                    public void onFailed(int requestCode, @NonNull List<String> deniedPermissions) {
                        // A permanent denial points the user to settings through the never-ask
                        // dialog; a one-time denial of request 200 shows an alert that scanning
                        // can't be used.
                        if (AndPermission.hasAlwaysDeniedPermission(act, deniedPermissions)) {
                            PermissionTipsDialog.getDefault().showNeverAskPermission(act);
                        } else {
                            if (requestCode == 200) {
                                showIncompleteAlertDialog(act, "拒绝拍照和使用存储权限，导致扫码不可使用！");
                            }
                        }
                    }
                }).start();
                break;
            case R.id.scancode_add:
                //获取输入框内容
                String et = mEt.getText().toString().trim();
                // The community check runs first, so with neither a community nor a code the user
                // sees only the community toast.
                if (TextUtils.isEmpty(projectName)) {
                    MyToastUtil.showNToast(act, "请选择默认小区！");
                    return;
                }
                // The text is trimmed above, so input made only of spaces counts as empty.
                if (TextUtils.isEmpty(et) || "".equals(et)) {
                    MyToastUtil.showNToast(act, "请输入条形码或者户号！");
                } else {
                    AddAmmeter(et);
                }

                break;
            case R.id.tv_currCommunity:
                Intent intent = new Intent(act, MyVillagenewListActivity.class);
                // Result code 100 from this list is what onActivityResult reads as a community
                // choice.
                intent.setFlags(FLAG_GET_PROJECT);
                startActivityForResult(intent, 100);

                break;

        }
    }

    /**
     * Shows a single-column picker over communityOPptions1Items, starting at the first entry, with
     * no wrap-around scrolling.
     */
    private void showCommunityPopWindow() {
        OptionsPickerView pvOptions = new OptionsPickerView(ScanCode2AmmeterActivity.this);
        pvOptions.setPicker(communityOPptions1Items);
        pvOptions.setSelectOptions(0, 0);
        pvOptions.setCyclic(false, false, false);
        pvOptions.setTitle("选择小区");
        pvOptions.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3) {
                String name = communityOPptions1Items.get(options1);
                // An empty name clears the label and tags it with 0, then asks the user to choose
                // a community under a city or district.
                if (!TextUtils.isEmpty(name)) {
                    tvCurrCommunity.setText(name);
                    String id = communityOPptionsIds.get(options1);
                } else {
                    tvCurrCommunity.setText("");
                    tvCurrCommunity.setTag(0);
                    showIncompleteAlertDialog(act, "请您选择市(区)管辖下的小区！");
                }

            }
        });
        pvOptions.show();
    }

    private void AddAmmeter(String meterCode) {
        showPDialog();
        // A missing userId (default 0) is sent as an empty string rather than "0".
        int id = (int) SPUtils.get(act, "userId", 0);
        String userId = id == 0 ? "" : String.valueOf(id);
        String url;
        if (flg == 1) {//电表
            url = adduserMeter;
        } else {
            url = adduserMeter;
        }
        // The server gets the meter type as a Chinese character: "电" (electricity) when flg is 1,
        // otherwise "水" (water).
        String type = flg == 1 ? "电" : "水";
        OkHttpUtils.
                post().
                url(url).
                addParams("userId", userId).
                addParams("meterCode", meterCode).
                addParams("cimUrl", CimUrl).
                addParams("projectId", projectId).
                addParams("meterType", type).
                build().
                execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // The progress dialog is hidden before the toast, so a network failure
                        // never leaves it on screen.
                        hidePDialog();
                        KLog.e(e.getMessage());
                        MyToastUtil.showCToast(act, "添加失败，请检查网络后重试！");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        KLog.e(response);
                        hidePDialog();
                        // An empty or malformed body hides the dialog and returns silently, with
                        // no toast.
                        if (TextUtils.isEmpty(response) || !isGoodJson(response)) {
                            return;
                        }
                        // Code "0" is success and code "1" shows the server message as a normal
                        // toast; any other code shows it through showCToast.
                        String res_code = JSON.parseObject(response).getString("code");
                        String res_msg = JSON.parseObject(response).getString("msg");
                        if ("0".equals(res_code)) {
                            MyToastUtil.showNToast(act, res_msg);
                            //关闭页面
                            if (flg == 1) {//电表
                                Intent intent1 = new Intent(act, AmeterListActivity.class);
                                // CLEAR_TOP brings back the list already on the back stack and
                                // removes the screens above it, including this one, so the list is
                                // shown again.
                                intent1.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                act.startActivity(intent1);
                            } else {
                                Intent intent1 = new Intent(act, WatermeterListActivity.class);
                                intent1.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                act.startActivity(intent1);
                            }


                        } else if ("1".equals(res_code)) {
                            MyToastUtil.showNToast(act, res_msg);
                        } else {
                            MyToastUtil.showCToast(act, res_msg);
                        }
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each branch is picked by result code alone; for example, a scanner returning 111 with
        // barCode "123" puts "123" in the input box for the user to confirm with the add button.
        if (resultCode == RESULTOK) {
            String ammeter_code = data.getExtras().getString("barCode");
            //在视图上面显示
            mEt.setText(ammeter_code);
        }
        // A community picked in the village list replaces the defaults loaded by initView for this
        // screen only; nothing here writes it back to SPUtils.
        if (resultCode == 100) {
            projectId = data.getExtras().getString("projectId");
            projectName = data.getExtras().getString("projectName");
            CimUrl = data.getExtras().getString("CimUrl");
            tvCurrCommunity.setText(projectName);

        }
    }

}
