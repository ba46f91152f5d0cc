/*
 * Shows the introduction page for the user's default community: its name, address, property phone,
 * brief, details, a title image and a staff list. onCreateView inflates the layout, registers with
 * EventBus, binds the views and calls initVillage. initVillage either asks the user to pick a
 * default community or calls processLogic. processLogic posts an OP_REQ_MY_COMMUNITY_INFO request
 * with the stored token and fills the bound views from the response's info object. A
 * Village2YiLifeEvent that reports a default community was set runs the same request again, and
 * onDestroy unregisters from EventBus.
 */
package info.jalnoria.aries.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.socks.library.KLog;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import info.jalnoria.aries.Constants;
import info.jalnoria.aries.R;
import info.jalnoria.aries.activity.mycommunity.CommunityActivity;
import info.jalnoria.aries.activity.myvillage.MyVillagenewListActivity;
import info.jalnoria.aries.activity.showPicPop.ShowOriginPicActivity;
import info.jalnoria.aries.adapter.IntroduceAdapter;
import info.jalnoria.aries.event.Village2YiLifeEvent;
import info.jalnoria.aries.model.IntroduceModel;
import info.jalnoria.aries.net.IConstants;
import info.jalnoria.aries.net.JSONParse;
import info.jalnoria.aries.utils.SPUtils;
import info.jalnoria.aries.utils.network.NetworkUtils;
import info.jalnoria.aries.utils.picUtil.GlideLoadUtils;
import info.jalnoria.aries.widget.view.ScrollListView;

import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 *
 * 功能描述：小区介绍
 *
 */

public class CommunityIntroductionFragment extends BaseFragment implements IConstants {


    public static final String TRANSIT_PIC = "picture";
    /**
     * Static hook read by every PatchProxy.proxy call in this class. When a Robust patch sets it,
     * a proxied method can be replaced and its body skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Holds the staff list. A new adapter is set on it after each successful response.
     */
    @BindView(R.id.introduce_listView)
    ScrollListView mListView;  	//联系方式列表
    @BindView(R.id.introduce_scrollView)
    ScrollView mScrollView;
    /**
     * Loaded and made clickable only when the response carries a non-empty strImage.
     */
    @BindView(R.id.introduce_img)
    ImageView mTitleImg;
    @BindView(R.id.community_name)
    TextView mCommunity_name; 	//小区名字
    @BindView(R.id.commu_address_tv)
    TextView mCommunity_address; //小区地址
    @BindView(R.id.commu_tel_tv)
    TextView mCommunity_tel;  //物业电话
    @BindView(R.id.commu_introduce_tv)
    TextView mCommunity_brief; //小区简介
    @BindView(R.id.community_detil)
    TextView mCommunity_detil; //小区详情

    // 数据
    private List<IntroduceModel> mData;
    /**
     * Host activity, cast in onCreateView. The cast throws ClassCastException if the fragment sits
     * in any other activity. It serves as the Context for preferences, network checks, dialogs and
     * image loading.
     */
    private CommunityActivity act;

    public CommunityIntroductionFragment() {
    }


    /**
     * Returns the same layout that onCreateView inflates directly.
     */
    @Override
    public int getContentViewId() {
        return R.layout.fragment_community_introduction;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle savedInstanceState) {
        // 数据，控件，事件绑定
        PatchProxyResult patch = PatchProxy.proxy(new Object[]{inflater, group, savedInstanceState}, this, changeQuickRedirect, false, 4277, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        // When a patch handles this method, its View is returned and none of the setup below runs,
        // so nothing is registered or bound.
        if (patch.isSupported) {
            return (View) patch.result;
        }
        View view = inflater.inflate(R.layout.fragment_community_introduction, group, false);
        // Registering before any request means a Village2YiLifeEvent posted while the
        // default-community dialog is open still reaches onEventyilife. onDestroy undoes this.
        EventBus.getDefault().register(this);
        // Fills the @BindView fields. initView and the response callback both use them, so this
        // must come before initVillage and initView.
        ButterKnife.bind(this, view);
        // Must be set before initVillage, which uses act for preferences and the dialog.
        act = (CommunityActivity) getActivity();
        initVillage();
        initView();
        return view;
    }


    /***
     * 初始化village
     */
    private void initVillage() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4278, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The stored propertyName picks the path. A missing value falls back to "", and an empty
        // one shows the dialog; otherwise data is requested at once.
        if (TextUtils.isEmpty((String) SPUtils.get(act, "propertyName", ""))) {
            // setCancelable(false) means back or an outside touch cannot dismiss the dialog, so
            // only the two buttons close it.
            new AlertDialog.Builder(act).setTitle("提示").setMessage("请设置您的默认小区")
                    .setCancelable(false)
                    .setPositiveButton("是", new DialogInterface.OnClickListener() {
                        public static ChangeQuickRedirect changeQuickRedirect;

                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            PatchProxyResult patch = PatchProxy.proxy(new Object[]{dialog, which}, this, changeQuickRedirect, false, 4284, new Class[]{DialogInterface.class, Integer.TYPE}, Void.TYPE);
                            if (patch.isSupported) {
                                return;
                            }
                            // Only opens the community list. No request is made here; loading
                            // waits for onEventyilife.
                            startActivity(new Intent(act, MyVillagenewListActivity.class));
                            dialog.dismiss();
                        }
                    }).setNegativeButton("否", new DialogInterface.OnClickListener() {
                        public static ChangeQuickRedirect changeQuickRedirect;

                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            PatchProxyResult patch = PatchProxy.proxy(new Object[]{dialog, which}, this, changeQuickRedirect, false, 4283, new Class[]{DialogInterface.class, Integer.TYPE}, Void.TYPE);
                            if (patch.isSupported) {
                                return;
                            }
                            dialog.dismiss();
                            // Declining closes the whole host activity, not just this dialog.
                            act.finish();
                        }
                    }).show();
        } else {
            processLogic();
        }
    }


    /***
     * 绑定village活动
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventyilife(Village2YiLifeEvent event) {
        PatchProxyResult patch = PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 4279, new Class[]{Village2YiLifeEvent.class}, Void.TYPE);
        if (patch.isSupported) {
            return;
        }
        // Runs on the main thread (ThreadMode.MAIN), so processLogic can show its dialog. Events
        // with isSetDefaultVillage false are ignored.
        if (event.isSetDefaultVillage()) {
            processLogic();
        }
    }

    /**
     * Shows the progress dialog, then either posts the request or, when offline, shows the network
     * error. The error, response and offline branches each call hidePDialog.
     */
    private void processLogic() {
        // 请求数据
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4280, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        showPDialog();
        // Falls back to "" when no token is stored, and that value is sent as is.
        String token = (String) SPUtils.get(act, "token", "");
        if (NetworkUtils.isAvailable(act)) {
            // The op code travels as a JSON string in the param form field, and the token is sent
            // as a second field.
            OkHttpUtils.post().url(URL_COMMUNITY_INTRODUCE)
                    .addParams("param", "{\"OP_CODE\":\"OP_REQ_MY_COMMUNITY_INFO\"}")
                    .addParams("token", token)
                    .build().execute(new StringCallback() {

                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onError(Call call, Exception e, int id) {
                    PatchProxyResult patch = PatchProxy.proxy(new Object[]{call, e, new Integer(id)}, this, changeQuickRedirect, false, 4285, new Class[]{Call.class, Exception.class, Integer.TYPE}, Void.TYPE);
                    if (patch.isSupported) {
                        return;
                    }
                    // Only hides the dialog and logs the message. The views keep whatever they
                    // showed before.
                    hidePDialog();
                    KLog.e(e.getMessage());
                }

                @Override
                public void onResponse(String response, int id) {
                    PatchProxyResult patch = PatchProxy.proxy(new Object[]{response, new Integer(id)}, this, changeQuickRedirect, false, 4286, new Class[]{String.class, Integer.TYPE}, Void.TYPE);
                    if (patch.isSupported) {
                        return;
                    }
                    KLog.e(response);
                    // GetResultMap turns the raw response into a JSONObject. Its SUCCESS flag
                    // decides whether the info object is read at all.
                    JSONObject map = JSONParse.GetResultMap(response);
                    boolean flag = map.getBoolean("SUCCESS");
                    if (flag) {
                        JSONObject info = map.getJSONObject("info");
                        final String address = info.getString("strAddr");
                        String brief = info.getString("strBrief");
                        String information = info.getString("strInfomation");
                        String name = info.getString("strName");
                        String tel = info.getString("strTel");
                        // Final so the click listener below can capture it.
                        final String strImage = info.getString("strImage");
                        KLog.e(strImage);
                        // With an empty strImage the image view and any earlier listener are left
                        // untouched.
                        if (!TextUtils.isEmpty(strImage)) {
                            GlideLoadUtils.getInstance().loadImgBannerBig(act, strImage, mTitleImg);
                            mTitleImg.setOnClickListener(new View.OnClickListener() {
                                public static ChangeQuickRedirect changeQuickRedirect;

                                @Override
                                public void onClick(View v) {
                                    NBSActionInstrumentation.onClickEventEnter(v, this);
                                    if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 4287, new Class[]{View.class}, Void.TYPE).isSupported) {
                                        NBSActionInstrumentation.onClickEventExit();
                                        return;
                                    }
                                    // When check() returns true the click is dropped and no viewer
                                    // opens.
                                    if (Constants.antiShakeUtil.check()) {
                                        NBSActionInstrumentation.onClickEventExit();
                                        return;
                                    }
                                    // Opens the full-size picture for the captured strImage.
                                    ShowOriginPicActivity.navigateTo(act, strImage);
                                    NBSActionInstrumentation.onClickEventExit();
                                }
                            });
                        }
                        mCommunity_name.setText(name);
                        mCommunity_address.setText(address);
                        mCommunity_brief.setText(brief);
                        mCommunity_tel.setText(tel);
                        mCommunity_detil.setText(information);
                        // Each successful load builds a new IntroduceAdapter over the staffs array
                        // and replaces the old one.
                        JSONArray jsonArray = info.getJSONArray("staffs");
                        IntroduceAdapter adapter =
                                new IntroduceAdapter(jsonArray, act);
                        mListView.setAdapter(adapter);
                        adapter.notifyDataSetChanged();
                    }
                    // Runs whether SUCCESS was true or false. A false result hides the dialog and
                    // leaves the views unchanged.
                    hidePDialog();
                }
            });
        } else {
            hidePDialog();
            showNetError(act);
        }
    }


    /**
     * 页面控件初始化
     */
    private void initView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4281, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Scrolls to y=20 as soon as the view is built, before any data has arrived.
        mScrollView.smoothScrollTo(0, 20);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                NBSActionInstrumentation.onItemClickEnter(view, position, this);
                NBSActionInstrumentation.onItemClickExit();
            }
        });

    }

    /**
     * Unregisters in onDestroy, not when the view is destroyed, so events keep arriving for the
     * fragment's whole lifetime.
     */
    @Override
    public void onDestroy() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4282, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
