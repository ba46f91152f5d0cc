/*
 * Lists the user's projects from getProjectList, fetched by the stored userId. When the screen is
 * opened with intent flags equal to FLAG_GET_PROJECT, the user picks one project and its id, name
 * and CimUrl are returned under result code 100. processLogic gates each load on a stored token:
 * with no token it opens LoginActivity, otherwise it calls connectNet. connectNet parses the reply
 * into a ProjectBean and replaces the contents of mData, which the adapter shares. Loads start
 * from onCreate, onResume, the LoadingLayout reload button and FlashMyVillageEvent; the event also
 * stores a houseName result under 2201.
 */
package info.jalnoria.aries.activity.myvillage;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.socks.library.KLog;
import com.weavey.loading.lib.LoadingLayout;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import info.jalnoria.aries.R;
import info.jalnoria.aries.activity.BaseActivity;
import info.jalnoria.aries.activity.login.LoginActivity;
import info.jalnoria.aries.activity.yilife.AddLocationVillageActivity;
import info.jalnoria.aries.adapter.myhouse.MyHouseListAuthAdapter;
import info.jalnoria.aries.adapter.myvillage.MyVillagenewListAdapter;
import info.jalnoria.aries.bean.village.ProjectBean;
import info.jalnoria.aries.event.FlashMyVillageEvent;
import info.jalnoria.aries.net.IConstants;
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
public class MyVillagenewListActivity extends BaseActivity implements IConstants {
    /**
     * Robust patch holder. Each method first offers its call to PatchProxy; when a loaded patch
     * supports that method, the patch handles the call and the body is skipped.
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

    private MyVillagenewListActivity act;
    private MyVillagenewListAdapter mAdapter;
    /**
     * The adapter holds this same list, so connectNet changes it in place and never replaces it.
     */
    private List<ProjectBean.ObjectBean> mData = new ArrayList<>();

    /**
     * Passed to AddLocationVillageActivity as raw intent flags rather than as an extra. This
     * activity reads its own mode through the same channel, via getIntent().getFlags().
     */
    private int NEW_VILLAGE = 10087;
    private int RESULT_USRINFO_CODE = 2201;
    private static final int FLAG_USR_INFO = 181;
    private static final int FLAG_ADDNEWHOUSE = 232;
    /**
     * When the launching intent's flags equal this value, the screen acts as a picker: tapping a
     * row returns that project and finishes. With any other value, tapping a row does nothing.
     */
    private static final int FLAG_GET_PROJECT = 182;
    /**
     * Read once in onCreate from the launching intent. onNewIntent does not change it, so a reused
     * instance keeps the mode it was first started with.
     */
    private int flags;
    private String mCommunity;
    private MyHouseListAuthAdapter mAuthAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 1650, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_village_list);
        ButterKnife.bind(this);
        // The EventBus registration is matched by unregister in onDestroy, so refresh events stop
        // once the activity is destroyed.
        EventBus.getDefault().register(this);

        act = this;

        initView();

        // Read before the listeners are attached, because onItemClick branches on it.
        flags = getIntent().getFlags();
        initListView();

        // onResume runs after onCreate and calls processLogic again. Each successful reply clears
        // mData before adding, so overlapping loads do not duplicate rows.
        processLogic();
        lsiten();
    }

    private void initListView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1651, new Class[0], Void.TYPE).isSupported) {
            return;
        }
            mAdapter = new MyVillagenewListAdapter(act, mListView, mData);
            mListView.setAdapter(mAdapter);

    }

    private void processLogic() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1652, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        mLoading.setStatus(4);
        String token = (String) SPUtils.get(act, "token", "");
        // An empty or missing token opens LoginActivity without finishing this screen. Coming back
        // triggers onResume, which runs this check again.
        if (!TextUtils.isEmpty(token)) {
            connectNet(token);
        } else {
            startActivity(new Intent(act, LoginActivity.class));
        }
    }

    private void lsiten() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1653, new Class[0], Void.TYPE).isSupported) {
            return;
        }

            mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onItemClick(final AdapterView<?> parent, View view, final int pos, final long id) {
                    if (PatchProxy.proxy(new Object[]{parent, view, new Integer(pos), new Long(id)}, this, changeQuickRedirect, false, 1661, new Class[]{AdapterView.class, View.class, Integer.TYPE, Long.TYPE}, Void.TYPE).isSupported) {
                        return;
                    }
                    // setSelectIndex and the refresh mark the tapped row just before the screen
                    // finishes. For example, tapping position 2 returns the id, name and CimUrl of
                    // mData.get(2).getProject(), so getProject() must be non-null for the rows.
                    if (flags == FLAG_GET_PROJECT) {


                        mAdapter.setSelectIndex(pos);
                        mAdapter.notifyDataSetChanged();
                        Intent i = new Intent();
                        i.putExtra("projectId", mData.get(pos).getProject().getId());
                        i.putExtra("projectName", mData.get(pos).getProject().getName());
                        i.putExtra("CimUrl", mData.get(pos).getProject().getCimUrl());

                        act.setResult(100, i);
                        act.finish();
                    }

                }
            });
        // Reload goes through processLogic, so the token check and the login redirect apply again.
        mLoading.setOnReloadListener(new LoadingLayout.OnReloadListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onReload(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 1662, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                mLoading.setStatus(4);
                processLogic();
            }
        });
    }

    @Override
    public void onNewIntent(Intent intent) {
        if (PatchProxy.proxy(new Object[]{intent}, this, changeQuickRedirect, false, 1654, new Class[]{Intent.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onNewIntent(intent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void LocationVillageEvent(FlashMyVillageEvent Event) {
        if (PatchProxy.proxy(new Object[]{Event}, this, changeQuickRedirect, false, 1655, new Class[]{FlashMyVillageEvent.class}, Void.TYPE).isSupported) {
            return;
        }
        if (Event.isFlashVillage()) {
            // Reloads by calling connectNet directly, which skips processLogic's token check and
            // login redirect.
            connectNet("");

            Intent i = new Intent();
            i.putExtra("houseName",Event.getDefauleName());
            act.setResult(RESULT_USRINFO_CODE,i);
        }
    }

    private void connectNet(String token) {
        if (PatchProxy.proxy(new Object[]{token}, this, changeQuickRedirect, false, 1656, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        if (NetworkUtils.isAvailable(act)) {
            // userId defaults to 0 when it is absent, and the cast expects it to have been stored
            // as an Integer. It is sent as a decimal string; for example, 57 becomes "57".
            int userid = (Integer) SPUtils.get(act, "userId", 0);
            OkHttpUtils.post().url(getProjectList)
                    .addParams("userId",String.valueOf(userid))
                    .build()
                    .execute(new StringCallback() {
                        public static ChangeQuickRedirect changeQuickRedirect;

                        @Override
                        public void onError(Call call, Exception e, int id) {
                            if (PatchProxy.proxy(new Object[]{call, e, new Integer(id)}, this, changeQuickRedirect, false, 1663, new Class[]{Call.class, Exception.class, Integer.TYPE}, Void.TYPE).isSupported) {
                                return;
                            }
                            // On error the list keeps its current rows; only the layout status
                            // changes, guarded against a null view.
                            if (mLoading != null) {
                                mLoading.setStatus(2);
                            }

                        }

                        @Override
                        public void onResponse(String response, int id) {
                            if (PatchProxy.proxy(new Object[]{response, new Integer(id)}, this, changeQuickRedirect, false, 1664, new Class[]{String.class, Integer.TYPE}, Void.TYPE).isSupported) {
                                return;
                            }
                            KLog.e(response);

                            // Order of checks: an empty body shows status 1. A code other than "0"
                            // shows msg in an error toast and leaves both the list and the status
                            // unchanged. Code "0" with objects replaces mData and shows status 0.
                            // Code "0" with no objects shows status 1 but keeps the old rows.
                            if (!TextUtils.isEmpty(response)) {
                                ProjectBean bean = JSON.parseObject(response, ProjectBean.class);
                                String msg = bean.getMsg();
                                if (!bean.getCode().equals("0")) {
                                    showErrorToast(act, msg);
                                } else {
                                    if (bean.getObject() != null && bean.getObject().size() > 0) {
                                        // Clearing before addAll leaves mData holding exactly the
                                        // reply's rows; for example, 4 old rows and 2 new ones
                                        // leave 2.
                                        if (mData != null && mData.size() > 0) {
                                            mData.clear();
                                        }
                                        mData.addAll(bean.getObject());
                                        mAdapter.notifyDataSetChanged();

                                        if (mLoading != null) {
                                            mLoading.setStatus(0);
                                        }

                                    } else {
                                        if (mLoading != null) {
                                            mLoading.setStatus(1);
                                        }
                                    }
                                }
                            } else {
                                if (mLoading != null) {
                                    mLoading.setStatus(1);
                                }
                            }

                        }
                    });

        } else {
            // Without a network no request is made and the layout goes to status 3, from which
            // reload retries.
            if (mLoading != null) {
                mLoading.setStatus(3);
            }
        }
    }


    private void initView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1657, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        mTitle.setText("我的小区");
        mRight.setText("新增");
    }

    /**
     * WrongConstant is suppressed because setFlags below receives NEW_VILLAGE, which is not one of
     * the Intent flag constants.
     */
    @SuppressLint("WrongConstant")
    @OnClick({R.id.include_head_userinfo_goback, R.id.include_head_userinfo_right})
    public void onClick(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 1658, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        Intent i;
        switch (view.getId()) {
            case R.id.include_head_userinfo_goback:

                // Back finishes with an empty houseName under 2201, which replaces any name stored
                // earlier by a refresh event.
                i = new Intent();
                i.putExtra("houseName", "");
                act.setResult(RESULT_USRINFO_CODE, i);
                finish();
                break;

            case R.id.include_head_userinfo_right:


                i = new Intent(act, AddLocationVillageActivity.class);
                i.setFlags(NEW_VILLAGE);
                startActivity(i);
                break;
        }
    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1659, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onResume();
        // Reloads whenever the screen comes back to the front, for example after LoginActivity or
        // AddLocationVillageActivity closes.
        processLogic();
    }

    @Override
    public void onDestroy() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1660, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
