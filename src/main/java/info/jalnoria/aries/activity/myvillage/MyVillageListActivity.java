/*
 * Shows the signed-in user's houses in a ListView. Each time the screen resumes, it posts the
 * stored token to URL_VILLAGE_LIST, parses the "userHouseList" array from the reply and puts the
 * rows into mData, which the adapter shares. A LoadingLayout is moved through numeric statuses as
 * the request runs, and its reload button repeats the same request. A FlashMyVillageEvent arriving
 * on the main thread also refreshes the list and stores the event's default name as this screen's
 * result under code 2201. The back button stores an empty name under the same code.
 */
package info.jalnoria.aries.activity.myvillage;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.socks.library.KLog;
import com.weavey.loading.lib.LoadingLayout;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import info.jalnoria.aries.R;
import info.jalnoria.aries.activity.BaseActivity;
import info.jalnoria.aries.activity.yilife.SelectVillageActivity;
import info.jalnoria.aries.adapter.myvillage.MyVillageListAdapter;
import info.jalnoria.aries.event.FlashMyVillageEvent;
import info.jalnoria.aries.net.IConstants;
import info.jalnoria.aries.net.JSONParse;
import info.jalnoria.aries.utils.SPUtils;
import info.jalnoria.aries.utils.network.NetworkUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的小区
 */
public class MyVillageListActivity extends BaseActivity implements IConstants {
    /**
     * Robust patch holder. Every method first offers its call to PatchProxy; when a loaded patch
     * supports that method, the patch runs instead and the rest of the body is skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @BindView(R.id.include_head_userinfo_goback)
    RelativeLayout includeHeadUserinfoGoback;
    @BindView(R.id.include_head_userinfo_right)
    TextView mRight;
    @BindView(R.id.include_head_userinfo_title)
    TextView mTitle;
    @BindView(R.id.village_lv)
    ListView mListView;
    @BindView(R.id.loadingLayout)
    LoadingLayout mLoading;

    /**
     * Kept so that the anonymous listeners and HTTP callbacks below can pass this activity as a
     * Context.
     */
    private MyVillageListActivity act;
    private MyVillageListAdapter mAdapter;
    /**
     * The adapter holds this same list, so it is changed in place with clear and addAll and never
     * reassigned; otherwise the ListView would keep drawing the old list.
     */
    private List<JSONObject> mData = new ArrayList<>();

    private int NEW_VILLAGE = 10087;
    /**
     * Result code used both by the back button and by a refresh event; the caller reads the
     * "houseName" extra under it.
     */
    private int RESULT_USRINFO_CODE = 2201;
    private static final int FLAG_USR_INFO = 181;
    private int flags;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 1633, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_village_list);
        // Views must be bound before initView and initListView touch them. The EventBus
        // registration here is matched by unregister in onDestroy, so events stop once the
        // activity is destroyed.
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);

        act = this;

        initView();

        flags = getIntent().getFlags();

        initListView();

        lsiten();
    }

    private void initListView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1634, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The adapter is given mData itself, so later notifyDataSetChanged calls show whatever
        // connectNet1 has placed in the list.
        mAdapter = new MyVillageListAdapter(act, mListView, mData);
        mListView.setAdapter(mAdapter);
    }

    private void processLogic() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1635, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        // Runs on every onResume, so the list is fetched again whenever the user comes back,
        // including after returning from SelectVillageActivity.
        connectNet1();
    }

    private void lsiten() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1636, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        mLoading.setOnReloadListener(new LoadingLayout.OnReloadListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onReload(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 1644, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                mLoading.setStatus(4);
                connectNet1();
            }
        });
    }

    @Override
    public void onNewIntent(Intent intent) {
        if (PatchProxy.proxy(new Object[]{intent}, this, changeQuickRedirect, false, 1637, new Class[]{Intent.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onNewIntent(intent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void LocationVillageEvent(FlashMyVillageEvent Event) {
        if (PatchProxy.proxy(new Object[]{Event}, this, changeQuickRedirect, false, 1638, new Class[]{FlashMyVillageEvent.class}, Void.TYPE).isSupported) {
            return;
        }
        // Only events flagged as a refresh act. The result is set without finishing, so it is
        // delivered when the screen later closes, unless the back button has replaced it with an
        // empty name first.
        if (Event.isFlashVillage()) {
            connectNet1();

            Intent i = new Intent();
            i.putExtra("houseName",Event.getDefauleName());
            act.setResult(RESULT_USRINFO_CODE,i);
        }
    }

    private void connectNet1() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1639, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        mLoading.setStatus(4);
        // A missing token falls back to an empty string, and the request is still sent with it.
        String token = (String) SPUtils.get(act, "token", "");

        // Without a network no request is made and the layout goes to status 3; the reload
        // listener then becomes the way to retry.
        if (NetworkUtils.isAvailable(act)) {
            OkHttpUtils.post().url(URL_VILLAGE_LIST)
                    .addParams("param", "{\"OP_CODE\":\"OP_REQ_USER_HOUSE_LIST\"}")
                    .addParams("token", token)
                    .build()
                    .execute(new StringCallback() {
                        public static ChangeQuickRedirect changeQuickRedirect;

                        @Override
                        public void onError(Call call, Exception e, int id) {
                            if (PatchProxy.proxy(new Object[]{call, e, new Integer(id)}, this, changeQuickRedirect, false, 1645, new Class[]{Call.class, Exception.class, Integer.TYPE}, Void.TYPE).isSupported) {
                                return;
                            }
                            // On failure mData keeps its previous rows; only the layout status
                            // changes and the message is logged.
                            mLoading.setStatus(2);
                            KLog.e(e.getMessage());
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            if (PatchProxy.proxy(new Object[]{response, new Integer(id)}, this, changeQuickRedirect, false, 1646, new Class[]{String.class, Integer.TYPE}, Void.TYPE).isSupported) {
                                return;
                            }
                            KLog.e(response);
                            // GetInfoArray returns the "userHouseList" entries as JSON objects;
                            // res may be null or empty, and both cases are handled below.
                            List<JSONObject> res = JSONParse.GetInfoArray(act, response, "userHouseList");

                            // Old rows are cleared before res is checked, so an empty reply leaves
                            // the list empty rather than stale. For example, 3 old rows and a
                            // reply with 2 give 2 rows and status 0, while a reply with none gives
                            // 0 rows and status 1.
                            if (mData != null && mData.size() > 0) {
                                mData.clear();
                                mAdapter.notifyDataSetChanged();
                            }
                            if (res != null && res.size() > 0) {
                                mData.addAll(res);
                                mAdapter.notifyDataSetChanged();

                                mLoading.setStatus(0);
                            } else {
                                mLoading.setStatus(1);
                            }


                        }
                    });

        } else {
            mLoading.setStatus(3);
        }
    }


    private void initView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1640, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        mTitle.setText("我的小区");
        mRight.setText("新增");
    }

    @OnClick({R.id.include_head_userinfo_goback, R.id.include_head_userinfo_right})
    public void onClick(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 1641, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        Intent i;
        // Back finishes with an empty houseName under 2201. The right header button opens
        // SelectVillageActivity with blank location and cityName extras, and the list reloads
        // through onResume on return.
        switch (view.getId()) {
            case R.id.include_head_userinfo_goback:

                i = new Intent();
                i.putExtra("houseName", "");
                act.setResult(RESULT_USRINFO_CODE, i);
                finish();
                break;

            case R.id.include_head_userinfo_right:

                i = new Intent(act, SelectVillageActivity.class);
                i.putExtra("location", "");
                i.putExtra("cityName", "");
                startActivity(i);
                break;
        }
    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1642, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onResume();
        processLogic();
    }

    @Override
    public void onDestroy() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1643, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
