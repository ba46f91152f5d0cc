/*
 * Shows one category of neighborhood-circle posts as a paged list with pull-down refresh and
 * load-more. onCreateView reads the category from the "type" argument, binds the views, builds the
 * list and adapter, then initData picks the API type and, when a user id is stored, fetches page 1
 * through connectNet. Pull-down and reload reset pageNum to 1, so the response replaces the list;
 * load-more raises pageNum and appends until it passes the server's page count. Main-thread
 * EventBus events refresh the list after a new post or patch counts after returning from detail,
 * with registration held from onCreateView to onDestroyView.
 */
package info.jalnoria.aries.fragment.NeighborCircle;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.jcodecraeer.xrecyclerview.ProgressStyle;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.socks.library.KLog;
import com.weavey.loading.lib.LoadingLayout;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import info.jalnoria.aries.R;
import info.jalnoria.aries.activity.eneighbor.ENeighborPostDetilActivity;
import info.jalnoria.aries.activity.login.LoginActivity;
import info.jalnoria.aries.activity.login.ZWLoginActivity;
import info.jalnoria.aries.adapter.neighbor.ENeighborListAdapter;
import info.jalnoria.aries.adapter.neighbor.ListAdapterSelectCallback;
import info.jalnoria.aries.bean.eneighbor.NeighborContentBean;
import info.jalnoria.aries.event.eneighbor.Eneighbor_DetilBack_Event;
import info.jalnoria.aries.event.eneighbor.Eneighbor_WritePost_Success_Event;
import info.jalnoria.aries.event.eneighbor.Eneighbor__Event;
import info.jalnoria.aries.fragment.BaseFragment;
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
 *	邻礼圈
 *  -- 所有类型页面切换
 */
@SuppressLint("ValidFragment")
public class ENeighborContentFragment extends BaseFragment implements IConstants,SwipeRefreshLayout.OnRefreshListener,ListAdapterSelectCallback {

    /**
     * Filled by ENeighborContentFragment_ViewBinding when ButterKnife binds, and set back to null
     * by unbind in onDestroyView.
     */
    @BindView(R.id.eneighbor_lvnew)
    XRecyclerView mPtrListView;
    @BindView(R.id.eneighbor_loadingLayout)
    LoadingLayout mLoading;
    /**
     * 此Fragment的类型
     */
    private int TYPE;
    /**
     * 类型
     */
    private final int                   TYPE_MYCIRCLE = 101;
    /**
     * Categories 104 to 107 become API type strings in initData by subtracting TYPE_HOTCIRCLE; 101
     * and 102 reach the switch default and start no request.
     */
    private final int                   TYPE_HOTCIRCLE = 102;
    private final int                   TYPE_MYPOST = 103;
    private final int                   TYPE_CHILD = 104;
    private final int                   TYPE_TRAVEL = 105;
    private final int                   TYPE_BAZAAR = 106;
    private final int                   TYPE_PETS = 107;


    private Context                     context;
    private LinearLayoutManager mLayoutManager;
    /**
     * Sent as the targetUserId parameter: the logged-in user id for my-posts, an empty string for
     * the category lists.
     */
    String targetUserId = "";
    /**
     * 列表item数据
     */
    List<NeighborContentBean> mData = new ArrayList<NeighborContentBean>();
    private ENeighborListAdapter        mAdapter;
    /**
     * One-based page index sent with each request; refreshes reset it to 1 and load-more raises
     * it.
     */
    private int                         pageNum = 1;
    /**
     * 界面接口类型标识
     */
    private String type = "";
    /**
     * type_mypost is empty, so my-posts requests send an empty type and narrow by targetUserId
     * instead.
     */
    private String type_mycircle = "";
    private String type_mypost = "";
    private String type_hotcircle = "1";

    /**
     * 点击列表项，跳转到帖子详情界面时的标识
     */
    private String  DETIL_TYPE = "contentfrag";

    // 判断网络是否加载完成
    private boolean                     flag           = true;
    // 标识下拉刷新更新到UI界面的更改
    private boolean                     loadflag   = false;
    // 总页数
    private String pages = "";
    // 是否处于底部,标识控制列表的上拉加载监听
    private boolean                     listBottemFlag = true;

    private LinearLayout                mRefresh;
    private View loadingView;
    protected boolean                   mIsVisible     = false;
    private AnimationDrawable           mAnimationDrawable;
    private View                        mRootView;
    private Unbinder                    unbinder;
    private int                         lastVisibleItem;
    private boolean isCanpullfoot = true; // 是否能加脚底部加载更多



    /**
     * 构造函数
     */
    public ENeighborContentFragment(int type, Context context) {
        // Whatever TYPE is set here is replaced in onCreateView by the "type" argument.
        TYPE = type;
        this.context=context;
    }
    public ENeighborContentFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.fragment_eneighbor_content,container,false);
        // The host's context replaces any context passed to the constructor and is also the tag
        // that onDestroy cancels requests by.
        context = getContext();
        // Binding must come before initListView, which configures the bound list and loading
        // views.
        unbinder = ButterKnife.bind(this, mRootView);

        // Registered before initData so no event is missed; the matching unregister is in
        // onDestroyView.
        EventBus.getDefault().register(this);
        // Falls back to TYPE_CHILD when the argument bundle lacks "type"; getInstance always puts
        // it.
        TYPE = getArguments().getInt("type",TYPE_CHILD);

        // 初始化界面
        initListView();
        // 初始化数据
        initData();
        listen();

        return mRootView;
    }


    /**
     * 初始化界面
     */
    private void initListView() {
        mLoading.setStatus(LoadingLayout.Loading);
        mLayoutManager = new LinearLayoutManager(context);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mPtrListView.setLayoutManager(mLayoutManager);
        mPtrListView.setRefreshProgressStyle(ProgressStyle.SysProgress);
        // The adapter holds mData itself, so the addAll and clear calls plus notifyDataSetChanged
        // are what update the rows.
        mAdapter = new ENeighborListAdapter(mData, context,DETIL_TYPE,this);
        mPtrListView.setAdapter(mAdapter);
        mPtrListView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // 设置最新刷新
                String label = DateUtils.formatDateTime(context, System.currentTimeMillis(),DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);
                // 请求网络重新获取数据
                refreshData();
            }

            @Override
            public void onLoadMore() {
                // pages stays empty until the first successful response, so load-more before then
                // neither raises pageNum nor requests.
                if (!TextUtils.isEmpty(pages)) {
                    pageNum ++;
                    KLog.e("pages:"+pages);
                    // Example: pages is "3" and page 3 is shown; scrolling down makes pageNum 4,
                    // which exceeds 3, so setNoMore is called and pageNum stays 4 until a refresh
                    // sets it back to 1.
                    if (pageNum <= Integer.parseInt(pages) )
                        connectNet();
                    else mPtrListView.setNoMore(true);
                }

            }
        });
    }
    /** 显示内容视图 */
    public void showContentView() {
        if (loadingView != null && loadingView.getVisibility() != View.GONE) {
            loadingView.setVisibility(View.GONE);}
        if (mAnimationDrawable.isRunning()) {
            mAnimationDrawable.stop();}
    }

    // 触发监听
    private void listen() {
        // loading界面监听
        mLoading.setOnReloadListener(new LoadingLayout.OnReloadListener() {
            @Override
            public void onReload(View v) {
                // Retry from the error or empty screen restarts at page 1, just like pull-down.
                refreshData();
            }
        });
    }


    // --------------------------------------------------------------------------
    // 列表点击
    @Override
    public void onItemSelected(int position) {
        // position indexes mData directly; onDetilBackEvent later compares event.postType with
        // TYPE and indexes mData by event.clickPosition, the same two values sent here.
        NeighborContentBean bean = mData.get(position);
        int postId = bean.getPostId();
        Intent intent = new Intent(context, ENeighborPostDetilActivity.class);
        intent.putExtra("postId",postId);
        intent.putExtra("position",position);
        intent.putExtra("bean",bean);
        intent.putExtra("type",TYPE);
        context.startActivity(intent);
    }

    // 返回实例
    public static ENeighborContentFragment getInstance(int type){
        // Passing the category through arguments lets onCreateView read it back, since the
        // no-argument constructor leaves TYPE at 0.
        ENeighborContentFragment fragment = new ENeighborContentFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type",type);
        fragment.setArguments(bundle);
        return fragment;
    }
    // 初始化数据
    private void initData() {
        switch (TYPE) {
            case TYPE_MYPOST:
                // 我的发表
                type = type_mypost;
                // A stored userId of 0 means no login; only then is the login screen opened
                // instead of loading.
                int userId = (int) SPUtils.get(context, "userId", 0);
                if (userId != 0) {
                    // 已登录
                    targetUserId = String.valueOf(userId);
                    connectNet();
                } else {
                    // Shows the empty state under the login screen, choosing ZWLoginActivity when
                    // the "is_zw_on" preference is true and LoginActivity otherwise.
                    mLoading.setStatus(LoadingLayout.Empty);
                    boolean tempBoolean = (boolean) SPUtils.get(context, "is_zw_on", false);
                    if (tempBoolean) {
                        startActivity(new Intent(context, ZWLoginActivity.class));
                    } else {
                        startActivity(new Intent(context, LoginActivity.class));
                    }
                }
                break;
            case TYPE_PETS:
            case TYPE_BAZAAR:
            case TYPE_TRAVEL:
            case TYPE_CHILD:
                // 要把接口类型转一下
                targetUserId = "";
                // Example: TYPE_TRAVEL is 105, and 105 minus 102 gives type "3"; TYPE_CHILD 104
                // gives "2" and TYPE_PETS 107 gives "5".
                type = String.valueOf(TYPE - TYPE_HOTCIRCLE);
                getNetData();
            // The category cases fall through to here, which only breaks.
            default:
                break;

        }
    }

    // 请求网络数据
    private void getNetData2() {
        // Unlike getNetData, a missing login shows the empty state rather than opening a login
        // screen.
        int userId = (int) SPUtils.get(context, "userId", 0);
        if (userId != 0){
            connectNet();
        }else {
            mLoading.setStatus(LoadingLayout.Empty);
        }
    }
    // 请求网络数据
    private void getNetData() {
        // Without a stored login this opens the login screen and leaves the loading state showing.
        int userId = (int) SPUtils.get(context, "userId", 0);
        if (userId != 0){
            connectNet();
        } else {
            boolean tempBoolean = (boolean) SPUtils.get(context, "is_zw_on", false);
            if (tempBoolean) {
                startActivity(new Intent(context, ZWLoginActivity.class));
            } else {
                startActivity(new Intent(context, LoginActivity.class));
            }
        }
    }

    // 连接网络 获取json数据
    private void connectNet() {
        // When no user is stored the request carries userId "0".
        int tempId = (int) SPUtils.get(context,"userId",0);
        if (NetworkUtils.isAvailable(context)) {
            // Each request asks for 15 items of the current type, target user and page, tagged
            // with the context so onDestroy can cancel it.
            OkHttpUtils
                    .get()
                    .url("http://api.neighbor-app.example:8088/nerborhood/list")
                    .addParams("userId", String.valueOf(tempId))
                    .addParams("pageSize", "15")
                    .addParams("type", type)
                    .addParams("targetUserId", targetUserId)
                    .tag(context)
                    .addParams("pageNum", String.valueOf(pageNum))
                    .build()
                    .execute(new StringCallback() {

                        @Override
                        public void onError(Call call, Exception e, int id) {
                            KLog.e(e.getMessage());
                            // The error state offers reload, which goes through refreshData back
                            // to page 1.
                            mLoading.setStatus(LoadingLayout.Error);
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            KLog.e(response);
                            JSONObject json = JSON.parseObject(response);
                            String pageNumStr = json.getString("pageNum");
                            pages = json.getString("pages");
                            KLog.e(pages);
                            // On page 1 the old rows are dropped before appending, so a refresh
                            // replaces the list instead of duplicating it.
                            if (pageNum == 1 && mData != null && mData.size() > 0) {
                                mData.clear();
                                mAdapter.notifyDataSetChanged();
                            }
                            String mList = json.getString("list");
                            // 数据解析
                            if (!TextUtils.isEmpty(mList)) {
                                List<NeighborContentBean> temp = JSON.parseArray(mList, NeighborContentBean.class);
                                // Items are appended only for a non-empty list whose response
                                // pageNum is not "0". Otherwise the Empty state is shown when no
                                // items are loaded. An empty "list" string changes nothing.
                                if (temp != null && temp.size() != 0 && !"0".equals(pageNumStr)) {
                                    mData.addAll(temp);
                                    mAdapter.notifyDataSetChanged();
                                    mLoading.setStatus(LoadingLayout.Success);
                                    // Stopping the refresh indicator waits 800 ms; by then the
                                    // view may have been unbound, so the null check is needed.
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            if (null != mPtrListView) {
                                                mPtrListView.refreshComplete();
                                            }
                                        }
                                    }, 800);
                                } else {
                                    // The empty state is shown only when nothing is loaded, so an
                                    // empty later page keeps the rows already on screen.
                                    if (mData.size() == 0) {
                                        mLoading.setStatus(LoadingLayout.Empty);
                                    }
                                    if (null != mPtrListView) {
                                        mPtrListView.refreshComplete();
                                    }
                                }
                            }

                        }
                    });
        } else
            mLoading.setStatus(LoadingLayout.No_Network);

    }


    /**
     * 下拉刷新数据
     */
    private void refreshData() {
        // 页码赋值为起始页
        pageNum = 1;
        // Also serves the reload listener, so both paths restart at page 1.
        connectNet();
    }

    /**
     * 表示新发布的帖子，刷新列表
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWritePost(Eneighbor_WritePost_Success_Event event){
        if (event.isWritePost_Success_flag()) {
            // Starts the list's own pull-down refresh so the newly written post is fetched with
            // page 1.
            mPtrListView.refresh();
        }
    }

    /**
     * 底部全部刷新事件
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHomeFlash(Eneighbor__Event event){
        if (event.isFlag()) {
            mPtrListView.refresh();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDetilBackEvent(Eneighbor_DetilBack_Event event) {
        // Several category fragments can be registered at once, so each ignores events for another
        // category.
        if (TYPE != event.postType) return;
        // When both counts are 0 and the heart flag is set, the item is left untouched.
        if (event.replyCounts != 0 || event.redHeartCounts != 0 || event.redHeartFlags == 0) {
            int clickPosition = event.clickPosition;
            // clickPosition must still be a valid index into mData; a refresh between opening
            // detail and this event can change what sits there.
            NeighborContentBean bean = mData.get(clickPosition);
            bean.setReplyCount(event.replyCounts);
            bean.setFavoriteCount(event.redHeartCounts);

            mAdapter.notifyDataSetChanged();
            if (event.redHeartFlags == 0) {
                bean.setMyFavoriteFlag(0);
            }else{
                bean.setMyFavoriteFlag(event.redHeartFlags);
            }
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pending requests share the context tag set in connectNet, so this cancels every one
        // still in flight from this fragment.
        mData = null;
        OkHttpUtils.getInstance().cancelTag(context);
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register in onCreateView so a destroyed view gets no more events.
        EventBus.getDefault().unregister(this);
        // Clears mPtrListView and mLoading, which is why the delayed refreshComplete checks for
        // null.
        unbinder.unbind();
    }

    @Override
    public int getContentViewId() {
        // Same layout that onCreateView inflates directly.
        return R.layout.fragment_eneighbor_content;
    }
    @Override
    public void setLoading(boolean loading){

    }

    @Override
    public void onRefresh() {
        // Same restart as refreshData, and also clears loadflag after the request is sent.
        pageNum = 1;
        connectNet();
        loadflag = false;
    }

}
