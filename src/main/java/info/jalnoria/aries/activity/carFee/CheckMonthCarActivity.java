/*
 * Lets a user pick a parking lot and, in month-card mode, type a plate number, then asks the
 * server to check that car before moving on to a binding or editing screen. The "inType" extra
 * read in onCreate sets the title, hides the plate row unless it is "monthCard", and sets
 * carTypeParam, which both server requests send. The lot request fills optionsCommunities and
 * communitiesMap, which the picker reads. Picking a lot sets parkInfoId and projectId, and submit
 * sends them with the stored user id and plate. A popup plate keyboard takes the place of the
 * system keyboard, and a tap outside it closes it.
 */
package info.jalnoria.aries.activity.carFee;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bigkoo.pickerview.OptionsPickerView;
import com.parkingwang.vehiclekeyboard.KeyboardInputController;
import com.parkingwang.vehiclekeyboard.core.KeyboardEntry;
import com.parkingwang.vehiclekeyboard.core.KeyboardType;
import com.parkingwang.vehiclekeyboard.support.PopupKeyboard;
import com.parkingwang.vehiclekeyboard.view.InputView;
import com.parkingwang.vehiclekeyboard.view.KeyboardCallback;
import com.socks.library.KLog;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import info.jalnoria.aries.R;
import info.jalnoria.aries.activity.BaseActivity;
import info.jalnoria.aries.bean.carfee.CarCheckResult;
import info.jalnoria.aries.bean.carfee.SysParkInfo;
import info.jalnoria.aries.net.IConstants;
import info.jalnoria.aries.utils.PerfectClickListener;
import info.jalnoria.aries.utils.SPUtils;
import info.jalnoria.aries.utils.network.NetworkUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;

/**
 * Implementing IConstants lets the request URL constants be used here without a class prefix.
 */
public class CheckMonthCarActivity extends BaseActivity implements IConstants {

    @BindView(R.id.btn_submit)
    Button btn_submit;
    @BindView(R.id.id_include_head_title)
    TextView mTitle;
    @BindView(R.id.tv_add_monthCard_villageName)
    TextView mTvCommunity;
    @BindView(R.id.ll_add_monthCard)
    LinearLayout llAddMonthCard;
    @BindView(R.id.ll_carNum)
    LinearLayout llCarNum;
    @BindView(R.id.input_view)
    InputView mEtCarNum;
    @BindView(R.id.new_type)
    Button newType;
    @BindView(R.id.id_include_head_goback)
    RelativeLayout idIncludeHeadGoback;
    androidx.recyclerview.widget.RecyclerView rvParkList;
    private PopupKeyboard mPopupKeyboard;
    private InputMethodManager mImm;
    /**
     * Turns true once the lot request returns at least one lot, and stays true; until then tapping
     * the lot field shows a toast instead of the picker.
     */
    private boolean isGetCommunities;
    /**
     * Picker rows in server order; each name is also a key of communitiesMap. If two lots share a
     * name, the list holds both rows but the map keeps only the later lot, so either row resolves
     * to that lot.
     */
    private ArrayList<String> optionsCommunities = new ArrayList<>();
    private HashMap<String, SysParkInfo> communitiesMap = new HashMap<>();
    private OptionsPickerView<String> communityPickView;
    private Unbinder bind;
    private CheckMonthCarActivity act;
    /**
     * parkInfoId and projectId stay null until a lot is picked; submit turns a null into the text
     * "null" through String.valueOf.
     */
    private String parkInfoId;
    private String projectId;
    /**
     * Overwritten in initView ("1" for month card, "2" otherwise) before getCommunities reads it.
     */
    private String carTypeParam = "1";
    /**
     * May be null when the extra is missing; it is forwarded unchanged as "carType" in the result
     * bundle, unlike carTypeParam.
     */
    private String mInType;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_month_car);
        bind = ButterKnife.bind(this);
        act = this;
        mInType = getIntent().getStringExtra("inType");
        // initView must run before initData, because it sets carTypeParam, which the lot request
        // sends, and builds the picker that the loaded names go into.
        initView();
        initData();
        initListen();
    }

    private void initListen() {
        mTvCommunity.setOnClickListener(new PerfectClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // Hides the system soft keyboard so it does not cover the picker.
                if (mImm != null) {
                    mImm.hideSoftInputFromWindow(mEtCarNum.getWindowToken(), 0);
                }
                if (isGetCommunities) {
                    communityPickView.show();
                } else {
                    showErrorToast(act, "暂无车场数据！");
                }
            }
        });
        btn_submit.setOnClickListener(new PerfectClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // Plate is upper-cased before it is sent; in "vehicle" mode the plate is replaced
                // with an empty string, so no carId value goes out.
                String carNum = mEtCarNum.getNumber().toUpperCase();
                if (TextUtils.equals("vehicle", mInType)) {
                    carNum = "";
                }
                KLog.e("转大写 的：" + carNum);
                // Checks run in order: no lot text fails first; then, outside "vehicle" mode, a
                // plate shorter than 6 characters fails, so "A1234" is rejected while "A12345"
                // passes.
                if (TextUtils.isEmpty(mTvCommunity.getText().toString())) {
                    showSuccessToast(act, "请填写完整信息！");
                } else if (mEtCarNum.getNumber().length() < 6 && !TextUtils.equals("vehicle", mInType)) {
                    showSuccessToast(act, "请填写正确车牌号！");
                } else {
                    submitInfo(String.valueOf(parkInfoId), carNum, String.valueOf(projectId));
                }
            }
        });
    }

    /**
     * Posts the check request and routes on the reply; parkId and carNum are final because the
     * callback reads them later. With no network it only shows the network error.
     */
    private void submitInfo(final String parkId, final String carNum, String projectIdParam) {
        if (NetworkUtils.isAvailable(act)) {
            KLog.e("parkInfoId:", parkId);
            showPDialog();
            // Reads the saved user id, falling back to 0 when none is stored; the cast expects an
            // Integer.
            int userId = (int) SPUtils.get(act, "userId", 0);
            OkHttpUtils.post()
                    .url(URL_CHECK_MONTH_CAR_NEW)
                    .addParams("userId", String.valueOf(userId))
                    .addParams("parkInfoId", parkId)
                    .addParams("carId", carNum)
                    .addParams("carType", carTypeParam)
                    .addParams("projectId", projectIdParam)
                    .build()
                    .readTimeOut(30000L)//readTimeout
                    .connTimeOut(30000L)//connTimeout
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            KLog.e(e.getMessage());
                            hidePDialog();
                            // On failure the exception message itself is shown to the user.
                            showErrorToast(act, e.getMessage());
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            hidePDialog();
                            KLog.e(response);
                            // An empty reply only closes the dialog; nothing is shown.
                            if (!TextUtils.isEmpty(response)) {
                                JSONObject jsonObject = JSON.parseObject(response);
                                String msg = jsonObject.getString("msg");
                                String code = jsonObject.getString("code");
                                // Code "0" carries the result, and flg "1" means the check passed.
                                // Any other flg or code shows the server message.
                                if ("0".equals(code)) {
                                    CarCheckResult carCheckResult = JSON.parseObject(jsonObject.getString("object"), CarCheckResult.class);
                                    if (TextUtils.equals("1", carCheckResult.getFlg())) {
                                        // Check status -3 sends the user to
                                        // EditAddMonthCardActivity, any other status to
                                        // BindMonthCardActivity; both receive the same three
                                        // bundle keys.
                                        if (carCheckResult.getParkCar().getCheckStatus() != -3) {
                                            Bundle bundle = new Bundle();
                                            bundle.putSerializable("carCheckResult", carCheckResult);
                                            bundle.putString("carNum", carNum);
                                            bundle.putString("carType", mInType);
                                            BindMonthCardActivity.enterIntoBundle(act, bundle);
                                            // Finishing removes this screen, so going back from
                                            // the next screen skips it.
                                            finish();
                                        } else {
                                            Bundle bundle = new Bundle();
                                            bundle.putSerializable("carCheckResult", carCheckResult);
                                            bundle.putString("carNum", carNum);
                                            bundle.putString("carType", mInType);
                                            EditAddMonthCardActivity.enterIntoBundle(act, bundle);
                                            finish();
                                        }
                                    } else {
                                        showErrorToast(act, msg);
                                    }
                                } else {
                                    showErrorToast(act, msg);
                                }
                            }
                        }
                    });
        } else {
            showNetError(act);
        }
    }

    /**
     * With no network the lot list is not requested, so isGetCommunities stays false and the
     * picker cannot open.
     */
    private void initData() {
        if (NetworkUtils.isAvailable(act)) {
            getCommunities();
        } else {
            showNetError(act);
        }
    }

    private void initView() {
        // Any inType other than "monthCard", null included, takes the vehicle branch and hides the
        // plate row.
        if (TextUtils.equals("monthCard", mInType)) {
            mTitle.setText(getResources().getString(R.string.title_monthcar));
            carTypeParam = "1";
        } else {
            mTitle.setText(getResources().getString(R.string.vehicle));
            llCarNum.setVisibility(View.GONE);
            carTypeParam = "2";
        }

        mImm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        initOptionSelector();
        mPopupKeyboard = new PopupKeyboard(this);
        // 将车牌输入框绑定到PopupKeyboard
        mPopupKeyboard.attach(mEtCarNum, this);
        mPopupKeyboard.getKeyboardView().setKeyboardType(KeyboardType.CIVIL_WJ);

        // popupKeyboard 按钮回调监听
        mPopupKeyboard.getController()
                .setDebugEnabled(true)
                .bindLockTypeProxy(new KeyboardInputController.ButtonProxyImpl(newType) {
                    @Override
                    public void onNumberTypeChanged(boolean numberType) {
                        super.onNumberTypeChanged(numberType);
                        if (numberType) {
                            newType.setText(getResources().getString(R.string.normal_type_car));
                            newType.setTextColor(getResources().getColor(R.color.theme_color));
                        } else {
                            newType.setText(getResources().getString(R.string.new_type_car));
                            newType.setTextColor(getResources().getColor(R.color.theme_color));
                        }
                    }
                });

        mPopupKeyboard.getKeyboardView().addKeyboardCallback(new KeyboardCallback() {
            @Override
            public void onTextKey(String text) {
            }

            @Override
            public void onDeleteKey() {
            }

            @Override
            public void onUpdateKeyboard(KeyboardEntry entry) {
            }

            // The confirm key only closes the keyboard; the other key callbacks do nothing.
            @Override
            public void onConfirmKey() {
                mPopupKeyboard.dismiss(CheckMonthCarActivity.this);
            }
        });
    }

    /**
     * Loads the lots available to the user for the current carTypeParam. The tag lets OkHttpUtils
     * find this request by the activity.
     */
    private void getCommunities() {
        showPDialog();
        int userId = (int) SPUtils.get(act, "userId", 0);
        OkHttpUtils.post().url(URL_CARFEE_GET_COMMUNITIES_NEW)
                .addParams("userId", String.valueOf(userId))
                .addParams("carType", carTypeParam)
                .tag(act)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        KLog.e(e.getMessage());
                        hidePDialog();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        KLog.e(response);
                        if (!TextUtils.isEmpty(response)) {
                            JSONObject jsonObject = JSON.parseObject(response);
                            String msg = jsonObject.getString("msg");
                            String code = jsonObject.getString("code");
                            if ("0".equals(code)) {
                                List<SysParkInfo> listSysPark = JSON.parseArray(jsonObject.getString("object"), SysParkInfo.class);
                                if (listSysPark != null && listSysPark.size() > 0) {
                                    for (int i = 0; i < listSysPark.size(); i++) {
                                        SysParkInfo sysParkInfo = listSysPark.get(i);
                                        String parkName = sysParkInfo.getSysParkName();
                                        optionsCommunities.add(parkName);
                                        // The map is keyed by display name, so the picker's chosen
                                        // text can be turned back into a SysParkInfo.
                                        communitiesMap.put(parkName, sysParkInfo);
                                        isGetCommunities = true;
                                    }
                                } else {
                                    // An empty or missing lot list shows an error toast with empty
                                    // text and logs the reason.
                                    showErrorToast(act, "");
                                    KLog.e("暂无车场数据！");
                                }
                            } else if ("1".equals(code)) {
                                showErrorToast(act, msg);
                            }

                        }
                        // The dialog closes here on every reply, whether it is empty or has data.
                        hidePDialog();
                    }
                });
    }

    /**
     * 初始化备选车场列表
     */
    private void initOptionSelector() {
        communityPickView = new OptionsPickerView<>(act);
        communityPickView.setPicker(optionsCommunities);
        communityPickView.setTitle("选择车场");
        communityPickView.setCyclic(false);
        communityPickView.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3) {
                // options1 is the index of the chosen row in optionsCommunities; the same name is
                // then looked up in communitiesMap to get the ids.
                mTvCommunity.setText(optionsCommunities.get(options1));
                SysParkInfo sysParkInfo = communitiesMap.get(optionsCommunities.get(options1));
                parkInfoId = sysParkInfo.getId();
                projectId = sysParkInfo.getProjectId();
            }
        });
    }

    /**
     * On a press while the plate keyboard is showing, the touch point is tested against the
     * keyboard's bounds on screen, and the keyboard is closed if the press falls outside. For
     * example, a keyboard at top 1200 and height 600 spans y 1200 to 1800, so a press at y 800
     * closes it. The event is always passed on to super, so the pressed view still gets it.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            if (mPopupKeyboard.getKeyboardView().isShown()) {
                View view = mPopupKeyboard.getKeyboardView();
                // 点击在键盘外侧，取消键盘
                if (view != null) {
                    try {
                        int[] location = {0, 0};
                        // Screen coordinates are needed because getRawX and getRawY are
                        // screen-based, not relative to a view.
                        view.getLocationOnScreen(location);
                        int left = location[0], top = location[1], right = left
                                + view.getWidth(), bottom = top + view.getHeight();
                        if (ev.getRawX() < left || ev.getRawX() > right
                                || ev.getRawY() < top || ev.getRawY() > bottom) {
                            mPopupKeyboard.dismiss(CheckMonthCarActivity.this);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @OnClick(R.id.id_include_head_goback)
    public void onBack() {
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unbinding comes after super.onDestroy and drops ButterKnife's references to the bound
        // views.
        bind.unbind();
    }
}
