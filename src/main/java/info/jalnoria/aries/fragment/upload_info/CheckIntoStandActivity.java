/*
 * Shows the bills one room still has to pay, totals them and starts online payment for that total.
 * onCreate takes the room id from the launching intent, sets up the list on mData and then fetches
 * the bills. The response fills mData, adds each bill's getZjJe into payAmount, updates the total
 * label and refreshes the adapter. The confirm button sends the room id, user id, formatted total
 * and joined bill ids to the pay endpoint. On success it opens the returned payment page in a web
 * view and closes this screen. The list and the total are shared state, so doPay sends whatever
 * they hold at the moment of the press.
 */
package info.jalnoria.aries.fragment.upload_info;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.socks.library.KLog;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import info.jalnoria.aries.R;
import info.jalnoria.aries.activity.BaseActivity;
import info.jalnoria.aries.activity.BaseWebViewActivity;
import info.jalnoria.aries.adapter.intoupload.NeedPayListAdapter;
import info.jalnoria.aries.bean.WyintoBillBean;
import info.jalnoria.aries.bean.checkIntoPayBean;
import info.jalnoria.aries.model.intoupload.IntoNeedPayBills;
import info.jalnoria.aries.net.IConstants;
import info.jalnoria.aries.utils.SPUtils;
import info.jalnoria.aries.utils.network.NetworkUtils;
import info.jalnoria.aries.utils.recyclerview.DividerItemDecoration;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import okhttp3.Call;

public class CheckIntoStandActivity extends BaseActivity implements IConstants {
    @BindView(R.id.include_head_userinfo_title)
    TextView includeHeadUserinfoTitle;
    @BindView(R.id.include_head_userinfo_right)
    TextView includeHeadUserinfoRight;
    @BindView(R.id.activity_check_stand)
    LinearLayout activityCheckStand;
    @BindView(R.id.lv_bills)
    RecyclerView mRecyclerView;

    @BindView(R.id.checkStand_allMoney)
    TextView checkStandAllMoney;
    @BindView(R.id.checkStand_confirmPay)
    Button checkStandConfirmPay;
    @BindView(R.id.include_head_userinfo_goback)
    RelativeLayout includeHeadUserinfoGoback;
    /**
     * mData is the same list instance handed to the adapter in initRecyclerView. Filling it in
     * place and calling notifyDataSetChanged is how rows appear; assigning a new list object would
     * leave the adapter showing the old one.
     */
    private NeedPayListAdapter mAdapter;
    List<IntoNeedPayBills> mData = new ArrayList<>();
    private Activity act;
    /**
     * Room id from the "roomId" intent extra. getResults and doPay stop with an error toast when
     * it is null or empty, and getBillsData overwrites it from preferences.
     */
    private String mRoomId;
    /**
     * Running sum of the loaded bills' amounts. It is kept unrounded as a double and only
     * formatted to two decimals when shown or sent.
     */
    private double payAmount = 0d;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_intostand);
        ButterKnife.bind(this);
        // Read before initView because getResults checks it straight away.
        mRoomId      = getIntent().getStringExtra("roomId");
        act = this;
        initView();
    }

    private void initView() {
        includeHeadUserinfoTitle.setText("账单支付");
        // initRecyclerView has to run first, since the response callback calls
        // notifyDataSetChanged on mAdapter, which would be null otherwise.
        initRecyclerView();
        getResults();
    }

    /*获取需支付款项*/
    private void getResults() {
        // Checked before showPDialog, so a missing room never leaves a progress dialog open.
        if (TextUtils.isEmpty(mRoomId)) {
            showErrorToast(act,"请先选择房产");
            return;
        }

        showPDialog();
        // When offline the dialog is hidden again with no message, and the list and total stay
        // empty.
        if (NetworkUtils.isAvailable(this)) {
            int userId = (int) SPUtils.get(this, "userId", 0);
            OkHttpUtils
                    .post()
                    .url("http://oa.estate.example/newerp/app/wyinto/getBills")
                    .addParams("roomId",mRoomId)
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            hidePDialog();
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            hidePDialog();

                            KLog.e(response);
                            // A null or non-JSON body ends quietly; the dialog has already been
                            // hidden above.
                            if (response == null || !isGoodJson(response)) {
                                return;
                            }

                            JSONObject jObj = JSON.parseObject(response);
                            String resCode = jObj.getString("resCode");
                            String resMsg = jObj.getString("resMsg");
                            String obj = jObj.getString("obj");

                            // resCode "1" means success and obj carries a JSON array of bills; any
                            // other code shows the server's resMsg as a toast.
                            if ("1".equals(resCode)) {
                                List<IntoNeedPayBills> mAtts = JSON.parseArray(obj, IntoNeedPayBills.class);
                                mData.addAll(mAtts);

                                // Sums over all of mData, not just the new batch. For example,
                                // bills of 120.5 and 30 give 150.5, shown as "150.50 元".
                                for (int i = 0; i < mData.size(); i++) {
                                    payAmount += mData.get(i).getZjJe();
                                }
                                // This format call uses the device's default locale, while doPay
                                // formats the same value with Locale.US.
                                checkStandAllMoney.setText(String.format("%.2f", payAmount) + " 元");

                                mAdapter.notifyDataSetChanged();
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
     * Reads the room id from the "upload_roomId" preference and asks getBillsOrderInfo for the
     * user's bill orders. A non-empty result repurposes the confirm button.
     */
    private void getBillsData() {
        mRoomId = (String) SPUtils.get(act, "upload_roomId", "");
        if (TextUtils.isEmpty(mRoomId)) {
            return;
        }

        if (NetworkUtils.isAvailable(act)) {
            int userId = (int) SPUtils.get(act, "userId", 0);
            OkHttpUtils
                    .post()
                    .url("http://oa.estate.example/newerp/app/wyinto/getBillsOrderInfo")
                    .addParams("uid",String.valueOf(userId))
                    .build()
                    .execute(new StringCallback() {

                        @Override
                        public void onError(Call call, Exception e, int id) {

                        }

                        @Override
                        public void onResponse(String response, int id) {
                            KLog.e(response);
                            new AlertDialog.Builder(act).setCancelable(false).setTitle("提示：");

                            if (response == null || !isGoodJson(response)) {
                                return;
                            }
                            JSONObject jObj = JSON.parseObject(response);
                            String resCode = jObj.getString("resCode");
                            String resMsg = jObj.getString("resMsg");
                            String obj = jObj.getString("obj");

                            if ("1".equals(resCode)) {
                                List<WyintoBillBean> mAtts = JSON.parseArray(obj, WyintoBillBean.class);

                                // A null or empty list leaves the button as it was.
                                if (mAtts != null && mAtts.size() >0) {
                                    checkStandConfirmPay.setText("查看账单");
                                    // This listener replaces the one ButterKnife installed for the
                                    // @OnClick binding, so afterwards the button finishes the
                                    // activity instead of calling doPay.
                                    checkStandConfirmPay.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            finish();
                                        }
                                    });
                                }

                            }

                        }

                    });

        } else {
            hidePDialog();
        }

    }

    private void doPay() {
        if (TextUtils.isEmpty(mRoomId)) {
            showErrorToast(act,"请先选择房产");
            return;
        }

        showPDialog();

        // Every id is prefixed with a comma. For example, ids 12 and 15 give ",12,15", and an
        // empty list gives "".
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < mData.size(); i++) {
            sb.append(",");
            sb.append(mData.get(i).getId());
        }
        if (NetworkUtils.isAvailable(this)) {
            int userId = (int) SPUtils.get(this, "userId", 0);

            // Locale.US keeps a dot as the decimal separator, so 150.5 is sent as "150.50". The
            // joined ids go in the "filed1" parameter.
            OkHttpUtils
                    .post()
                    .url("http://oa.estate.example/newerp/app/wyinto/AppIntoPay")
                    .addParams("roomId",mRoomId)
                    .addParams("userId",String.valueOf(userId))
                    .addParams("payAmount",String.format(Locale.US, "%.2f", payAmount))
                    .addParams("payType","online")
                    .addParams("filed1",sb.toString())
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            hidePDialog();
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            hidePDialog();

                            KLog.e(response);
                            if (TextUtils.isEmpty(response) || !isGoodJson(response)) {
                                return;
                            }
                            JSONObject jObj = JSON.parseObject(response);
                            String resCode = jObj.getString("resCode");
                            String resMsg = jObj.getString("resMsg");
                            String obj = jObj.getString("obj");

                            // On success obj is parsed into checkIntoPayBean. Its pay_url goes to
                            // BaseWebViewActivity as "url_remote" with inType "annovice", then
                            // this screen finishes so that back from the payment page skips it.
                            if ("1".equals(resCode)) {

                                checkIntoPayBean mObj = JSON.parseObject(obj, checkIntoPayBean.class);
                                String payURL = mObj.getPay_url();
                                Intent a = new Intent(act, BaseWebViewActivity.class);
                                Bundle b = new Bundle();
                                b.putString("url_remote", mObj.getPay_url());
                                b.putString("inType", "annovice");
                                a.putExtras(b);
                                act.startActivity(a);
                                finish();
                            } else {
                                showErrorToast(act, resMsg);
                            }
                        }

                    });

        } else {
            hidePDialog();
        }
    }

    /*账单列表*/
    private void initRecyclerView() {

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(new DividerItemDecoration(this));

        mRecyclerView.setHasFixedSize(true);
        // The adapter receives mData itself, not a copy of it.
        mAdapter = new NeedPayListAdapter(R.layout.item_intobills_list, mData);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setEnableLoadMore(true);
    }

    @OnClick({R.id.include_head_userinfo_goback, R.id.checkStand_confirmPay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.checkStand_confirmPay:
                doPay();
                break;
            case R.id.include_head_userinfo_goback:
                finish();
                break;
        }
    }
}
