/*
 * Shows the signed-in user's houses in a list and, depending on a mode number carried in the
 * launching Intent's flags, either just displays them or lets the caller pick one. onCreate binds
 * the views, reads the mode, sets up the title bar and adapter, registers on EventBus and starts
 * the fetch. getHouseList posts the stored user id and moves the LoadingLayout to Success, Empty
 * or Error. In picking modes a tapped row goes back through setResult as JSON under a
 * mode-specific result code, and back or the title-bar back button return an empty string under
 * that same code. An AuthtoMyhouseEvent or the reload button fetches the list again.
 */
package info.jalnoria.aries.activity.myhouse;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.socks.library.KLog;
import com.weavey.loading.lib.LoadingLayout;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import info.jalnoria.aries.R;
import info.jalnoria.aries.activity.BaseActivity;
import info.jalnoria.aries.activity.login.LoginActivity;
import info.jalnoria.aries.adapter.myhouse.MyHouseListAuthAdapter;
import info.jalnoria.aries.bean.myhouseauth.AuthorHouseBean;
import info.jalnoria.aries.event.AuthtoMyhouseEvent;
import info.jalnoria.aries.event.FlashMyIndexEvent;
import info.jalnoria.aries.event.Visitor_HouseEvent;
import info.jalnoria.aries.net.IConstants;
import info.jalnoria.aries.utils.SPUtils;
import info.jalnoria.aries.utils.network.NetworkUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyHouseActivity extends BaseActivity implements IConstants {
    /**
     * Static field handed to the PatchProxy.proxy check that opens each method of this class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Reference to this activity, used as the Context and for setResult inside the anonymous
     * listeners and callbacks, where this would be the listener object.
     */
    private MyHouseActivity act;
    /**
     * Mode of the screen, taken from getIntent().getFlags() in onCreate and compared with the flag
     * fields below. Any other value, including 0, leaves a browse screen: the Add button shows,
     * and tapping a row does nothing.
     */
    private int flags;
    @BindView(R.id.include_head_userinfo_title)
    TextView mTitle;
    @BindView(R.id.house_listView)
    ListView mListView;
    private MyHouseListAuthAdapter mAdapter;
    private List<JSONObject> mData = new ArrayList<>();

    @BindView(R.id.loadingLayout)
    LoadingLayout mLoadingLayout;
    /**
     * Each mode pairs with a result code handed to setResult: 10088 with 20010, 20088 with 30010,
     * 2243 with 2246, and 3450 with 11890.
     */
    private int FLAGS_REPAIR_PUBLIC = 10088;
    private int REQ_REPAIR_PUBLIC = 10021;
    private int RES_PUBLIC_MYHOUSE = 20010;
    private int FLAGS_REPAIR_PRIVATE = 20088;
    private int REQ_REPAIR_PRIVATE = 20021;
    private int RES_PRIVATE_MYHOUSE = 30010;
    /**
     * Visitor mode has no result code. Leaving posts Visitor_HouseEvent(true) instead of setting a
     * result, and tapping a row does nothing.
     */
    final int FLAG_VISITOR = 32313;

    @BindView(R.id.include_head_userinfo_right)
    TextView mRight;
    private int FLAG_SUGGEST = 2243;
    private int REQ_SUGGEST = 2245;
    private int RESP_SUGGEST = 2246;

    /**
     * Rows shown by the list. This same instance is given to MyHouseListAuthAdapter, and
     * getHouseList refills it in place.
     */
    private List<AuthorHouseBean.ObjectBean> ObjectBeanList = new ArrayList<>();
    private int RESP_CODE_ADDSINGLEMEET = 11890;
    private int FLAG_ADDSINGLEMEET = 3450;
    private final int FLAG_ADDNEWHOUSE = 232;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // When the returned PatchProxyResult reports isSupported, the method returns at once and
        // its body is skipped. The other methods open with the same check.
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 1504, new Class[]{Bundle.class}, Void.TYPE).isSupported)
            return;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_house);
        // Must run before any @BindView field is used, because mLoadingLayout is used on the next
        // lines.
        ButterKnife.bind(this);
        act = this;

        mLoadingLayout.setStatus(LoadingLayout.Loading);
        // Read before initView, which uses the mode to decide whether the Add button is shown.
        flags = this.getIntent().getFlags();
        KLog.e(flags + "--");

        initView();
        // Registered before the first fetch so a later AuthtoMyhouseEvent can trigger a refetch.
        // onDestroy unregisters it.
        EventBus.getDefault().register(this);
        // The adapter must exist before processLogic starts the request, because the response
        // callback calls mAdapter.notifyDataSetChanged.
        initListView();
        processLogic();
        listen();
    }

    /**
     * 初始化列表
     */
    private void initListView() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 1505, new Class[]{}, Void.TYPE).isSupported)
            return;
        // The adapter receives ObjectBeanList itself, and getHouseList later changes that list's
        // contents.
        mAdapter = new MyHouseListAuthAdapter(act, ObjectBeanList);
        mListView.setAdapter(mAdapter);
    }

    private void processLogic() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 1506, new Class[]{}, Void.TYPE).isSupported)
            return;
        getHouseList();
    }

    /**
     * 已添加的房屋信息
     */
    private void getHouseList() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 1507, new Class[]{}, Void.TYPE).isSupported)
            return;
        // With no network nothing is requested, and the layout shows the Error status so the
        // reload button can retry.
        if (NetworkUtils.isAvailable(act)) {
            // A userId of 0 is the SPUtils default, meaning nothing is stored. In that case no
            // request is made and LoginActivity is started, while this screen stays open with its
            // current loading status.
            int userId = (int) SPUtils.get(act, "userId", 0);
            if (userId != 0) {
                // Posts the user id with AuditRes set to 1. The result arrives later in one of the
                // two callbacks below.
                OkHttpUtils.post()
                        .url(findRoomList)
                        .addParams("userId", String.valueOf(userId))
                        .addParams("AuditRes", "1")
                        .build()
                        .execute(new StringCallback() {
                            @Override
                            public void onError(Call call, Exception e, int i) {
                                if (PatchProxy.proxy(new Object[]{call, e, new Integer(i)}, this, changeQuickRedirect, false, 1514, new Class[]{Call.class, Exception.class, Integer.TYPE}, Void.TYPE).isSupported)
                                    return;
                                // String.valueOf turns a null exception message into the text
                                // "null", so the log call always gets a string.
                                Log.i("testTwo", String.valueOf(e.getMessage()));
                                if (mLoadingLayout != null) {
                                    mLoadingLayout.setStatus(LoadingLayout.Error);
                                }
                            }

                            @Override
                            public void onResponse(String s, int i) {
                                if (PatchProxy.proxy(new Object[]{s, new Integer(i)}, this, changeQuickRedirect, false, 1515, new Class[]{String.class, Integer.TYPE}, Void.TYPE).isSupported)
                                    return;
                                KLog.e(s);
                                Log.i("testTwo", s);
                                // An empty body, or one that BaseActivity.isGoodJson rejects,
                                // shows the Empty status, not Error.
                                if (!(TextUtils.isEmpty(s)) && BaseActivity.isGoodJson(s)) {
                                    AuthorHouseBean authorHouseBean = JSON.parseObject(s, AuthorHouseBean.class);
                                    String errorMessage = authorHouseBean.getMsg();
                                    // A msg containing "error" is shown as a toast, and both the
                                    // rows and the loading status are left as they were.
                                    if (errorMessage.contains("error")) {
                                        showErrorToast(act, errorMessage);
                                    } else {
                                        List<AuthorHouseBean.ObjectBean> object = authorHouseBean.getObject();
                                        if (object != null && object.size() > 0) {
                                            // Clearing before addAll replaces the rows instead of
                                            // appending them. For example, a reload that returns 2
                                            // houses after an earlier 3 leaves 2 rows.
                                            if (ObjectBeanList != null && ObjectBeanList.size() > 0) {
                                                ObjectBeanList.clear();
                                            }
                                            ObjectBeanList.addAll(object);
                                            mAdapter.notifyDataSetChanged();
                                            if (mLoadingLayout != null) {
                                                mLoadingLayout.setStatus(LoadingLayout.Success);
                                            }
                                        } else {
                                            if (mLoadingLayout != null) {
                                                mLoadingLayout.setStatus(LoadingLayout.Empty);
                                            }
                                        }
                                    }
                                } else {
                                    if (mLoadingLayout != null) {
                                        mLoadingLayout.setStatus(LoadingLayout.Empty);
                                    }
                                }
                            }
                        });
            } else {
                // LoginActivity opens on top, and this activity is not finished.
                act.startActivity(new Intent(act, LoginActivity.class));
            }
        } else if (mLoadingLayout != null) {
            mLoadingLayout.setStatus(LoadingLayout.Error);
        }
    }

    /**
     * 列表点击与重新加载监听
     */
    private void listen() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 1508, new Class[]{}, Void.TYPE).isSupported)
            return;
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                if (PatchProxy.proxy(new Object[]{adapterView, view, new Integer(position), new Long(id)}, this, changeQuickRedirect, false, 1516, new Class[]{AdapterView.class, View.class, Integer.TYPE, Long.TYPE}, Void.TYPE).isSupported)
                    return;
                // These three modes differ only in result code. Each serializes the tapped
                // ObjectBean to JSON, puts it under "jsonString" and closes the screen.
                if (flags == FLAGS_REPAIR_PUBLIC) {
                    String content = JSON.toJSONString(ObjectBeanList.get(position));
                    Intent intent = new Intent();
                    intent.putExtra("jsonString", content);
                    act.setResult(RES_PUBLIC_MYHOUSE, intent);
                    finish();
                } else if (flags == FLAGS_REPAIR_PRIVATE) {
                    String content = JSON.toJSONString(ObjectBeanList.get(position));
                    Intent intent = new Intent();
                    intent.putExtra("jsonString", content);
                    act.setResult(RES_PRIVATE_MYHOUSE, intent);
                    finish();
                } else if (flags == FLAG_SUGGEST) {
                    String content = JSON.toJSONString(ObjectBeanList.get(position));
                    Intent intent = new Intent();
                    intent.putExtra("jsonString", content);
                    act.setResult(RESP_SUGGEST, intent);
                    finish();
                } else if (flags == FLAG_ADDSINGLEMEET) {
                    // Meeting mode reads the row from mData and accepts it only when iStatus is 1,
                    // iType is 1 and gateCount is above 0. fastjson's getIntValue gives 0 for a
                    // missing key, so a row without gateCount is refused with an alert and the
                    // screen stays open.
                    JSONObject jo = mData.get(position);
                    int iStatus = jo.getIntValue("iStatus");
                    int iType = jo.getIntValue("iType");
                    int gateCount = jo.getIntValue("gateCount");
                    if (iStatus == 1 //审核通过
                            && iType == 1//业主身份
                            && gateCount > 0//存在闸机
                            ) {
                        String content = JSON.toJSONString(jo);
                        Intent intent = new Intent();
                        intent.putExtra("jsonString", content);
                        act.setResult(RESP_CODE_ADDSINGLEMEET, intent);
                        finish();
                    } else {
                        showIncompleteAlertDialog(act, "必须选择业主已认证且存在闸机的房产！");
                    }
                }
            }
        });
        // Retrying reruns getHouseList, which checks the network and the stored userId again.
        mLoadingLayout.setOnReloadListener(new LoadingLayout.OnReloadListener() {
            @Override
            public void onReload(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 1517, new Class[]{View.class}, Void.TYPE).isSupported)
                    return;
                // The token read here is not passed on; getHouseList reads the user id on its own.
                String token = (String) SPUtils.get(act, "token", "");
                getHouseList();
            }
        });
    }

    private void initView() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 1509, new Class[]{}, Void.TYPE).isSupported)
            return;
        mTitle.setText("我的房产");
        mRight.setText("新增");

        // Posted each time this screen is created, before the list has loaded.
        EventBus.getDefault().post(new FlashMyIndexEvent(true));
        // Add is hidden in the four picking modes. Visitor and browse modes keep it visible.
        if (flags == FLAGS_REPAIR_PUBLIC || flags == FLAGS_REPAIR_PRIVATE || flags == FLAG_SUGGEST || flags == FLAG_ADDSINGLEMEET) {
            mRight.setVisibility(View.GONE);
        } else {
            mRight.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Delivered on the main thread, because the handler can call getHouseList, which updates
     * views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onloginEvent(AuthtoMyhouseEvent event) {
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 1510, new Class[]{AuthtoMyhouseEvent.class}, Void.TYPE).isSupported)
            return;
        // Only a true status refetches; a false status is ignored.
        if (event.isStatus()) {
            // 成功后重新加载房源信息
            String token = (String) SPUtils.get(act, "token", "");
            getHouseList();
        }
    }

    @OnClick({R.id.include_head_userinfo_goback, R.id.include_head_userinfo_right})
    public void onClick(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 1511, new Class[]{View.class}, Void.TYPE).isSupported)
            return;
        // Only the back button id has a case. Its branches match onKeyDown's back handling, so
        // both ways out return the same result.
        switch (view.getId()) {
            case R.id.include_head_userinfo_goback:
                // An empty "jsonString" under the mode's result code lets the caller tell a cancel
                // from a pick.
                if (flags == FLAGS_REPAIR_PUBLIC) {
                    Intent intent = new Intent();
                    intent.putExtra("jsonString", "");
                    act.setResult(RES_PUBLIC_MYHOUSE, intent);
                } else if (flags == FLAGS_REPAIR_PRIVATE) {
                    Intent intent = new Intent();
                    intent.putExtra("jsonString", "");
                    act.setResult(RES_PRIVATE_MYHOUSE, intent);
                } else if (flags == FLAG_VISITOR) {
                    EventBus.getDefault().post(new Visitor_HouseEvent(true));
                } else if (flags == FLAG_SUGGEST) {
                    Intent intent = new Intent();
                    intent.putExtra("jsonString", "");
                    act.setResult(RESP_SUGGEST, intent);
                } else if (flags == FLAG_ADDSINGLEMEET) {
                    Intent intent = new Intent();
                    intent.putExtra("jsonString", "");
                    act.setResult(RESP_CODE_ADDSINGLEMEET, intent);
                }
                // Runs in every mode. In browse mode no result is set, so the caller gets
                // Android's default RESULT_CANCELED.
                finish();
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Unlike the void methods, a supported proxy result here supplies the Boolean that is
        // returned.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(keyCode), event}, this, changeQuickRedirect, false, 1512, new Class[]{Integer.TYPE, KeyEvent.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // Same branches as the title-bar back button. An empty "jsonString" under the mode's
        // result code signals that no house was picked.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (flags == FLAGS_REPAIR_PUBLIC) {
                Intent intent = new Intent();
                intent.putExtra("jsonString", "");
                act.setResult(RES_PUBLIC_MYHOUSE, intent);
            } else if (flags == FLAGS_REPAIR_PRIVATE) {
                Intent intent = new Intent();
                intent.putExtra("jsonString", "");
                act.setResult(RES_PRIVATE_MYHOUSE, intent);
            } else if (flags == FLAG_VISITOR) {
                EventBus.getDefault().post(new Visitor_HouseEvent(true));
            } else if (flags == FLAG_SUGGEST) {
                Intent intent = new Intent();
                intent.putExtra("jsonString", "");
                act.setResult(RESP_SUGGEST, intent);
            } else if (flags == FLAG_ADDSINGLEMEET) {
                Intent intent = new Intent();
                intent.putExtra("jsonString", "");
                act.setResult(RESP_CODE_ADDSINGLEMEET, intent);
            }
            // The screen is finished here for back in every mode, so the super call below never
            // sees the back key.
            finish();
        }
        // True is returned for back; other key codes get the default handling.
        return keyCode == KeyEvent.KEYCODE_BACK || super.onKeyDown(keyCode, event);
    }

    @Override
    public void onDestroy() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 1513, new Class[]{}, Void.TYPE).isSupported)
            return;
        super.onDestroy();
        // Pairs with the register call in onCreate. Without it EventBus would keep a reference to
        // this destroyed activity and keep delivering events to it.
        EventBus.getDefault().unregister(this);
    }
}
