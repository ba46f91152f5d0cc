/*
 * Shows a paged list of neighbour-circle posts, fetched over HTTP 15 at a time with type "1", in
 * an XRecyclerView, while a LoadingLayout switches between loading, no-network, error, empty and
 * success states. Pull-to-refresh and the reload button reset pageNum to 1 and fetch again.
 * Load-more advances pageNum while it stays within the page count the server last reported. A
 * response for page 1 replaces the list and later pages append to it. Tapping a row opens the
 * detail activity, and a matching Eneighbor_DetilBack_Event later patches that row in place. The
 * EventBus registration made in onCreateView is undone in onDestroyView, which also cancels
 * requests tagged with the context.
 */
package info.jalnoria.aries.fragment.NeighborCircle;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.socks.library.KLog;
import com.weavey.loading.lib.LoadingLayout;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import info.jalnoria.aries.R;
import info.jalnoria.aries.activity.eneighbor.ENeighborPostDetilHOTActivity;
import info.jalnoria.aries.adapter.neighbor.ENeighborListAdapter;
import info.jalnoria.aries.adapter.neighbor.ListAdapterSelectCallback;
import info.jalnoria.aries.bean.eneighbor.NeighborContentBean;
import info.jalnoria.aries.event.eneighbor.Eneighbor_DetilBack_Event;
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
 * 邻礼圈 -- 热帖
 */
@SuppressLint("ValidFragment")
public class ENeighborHotContentFragment extends BaseFragment implements IConstants, ListAdapterSelectCallback {
    private XRecyclerView mListView;
    private LoadingLayout mLoading;
    private Context context;
    /**
     * Compared with event.postType in onDetilBackEvent; the no-argument constructor leaves it at
     * 0.
     */
    private int TYPE;
    private List<NeighborContentBean> mData = new ArrayList<>();
    private ENeighborListAdapter mAdapter;
    /**
     * One-based page number sent with each request; refresh and reload set it to 1, and load-more
     * pre-increments it.
     */
    private int pageNum = 1;
    /**
     * Total page count, as the string the last response gave; it stays empty until a response
     * arrives, so load-more stops at once before then.
     */
    private String pages = "";

    public ENeighborHotContentFragment(int type, Context context) {
        TYPE = type;
        this.context = context;
    }

    public ENeighborHotContentFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_eneighbor_content, container, false);
        // Replaces any context given to the constructor with the attached one, so instances made
        // by the no-argument constructor also get a context.
        context = getContext();
        mListView = view.findViewById(R.id.eneighbor_lvnew);
        mLoading = view.findViewById(R.id.eneighbor_loadingLayout);
        mLoading.setStatus(LoadingLayout.Loading);
        mListView.setLayoutManager(new LinearLayoutManager(context));
        // The adapter reads the same mData list, so mutating mData and calling
        // notifyDataSetChanged is enough to redraw.
        mAdapter = new ENeighborListAdapter(mData, context, "hotfrag", this);
        mListView.setAdapter(mAdapter);
        mListView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                pageNum = 1;
                connectNet();
            }

            @Override
            public void onLoadMore() {
                // Example: pages is "3" and pageNum is 3; ++pageNum gives 4, which is greater than
                // 3, so no request is made and the list shows no more.
                if (!TextUtils.isEmpty(pages) && ++pageNum <= Integer.parseInt(pages)) {
                    connectNet();
                } else {
                    mListView.setNoMore(true);
                }
            }
        });
        mLoading.setOnReloadListener(new LoadingLayout.OnReloadListener() {
            @Override
            public void onReload(View v) {
                pageNum = 1;
                connectNet();
            }
        });
        // Paired with unregister in onDestroyView; a recreated view registers again through this
        // line.
        EventBus.getDefault().register(this);
        connectNet();
        return view;
    }

    // 获取热帖列表
    private void connectNet() {
        // Without a network no request is sent, and only the layout status changes.
        if (!NetworkUtils.isAvailable(context)) {
            mLoading.setStatus(LoadingLayout.No_Network);
            return;
        }
        // Sends the stored userId (0 when none is saved) and the current pageNum; the context tag
        // lets onDestroyView cancel this request.
        OkHttpUtils.get().url(ENEIGHBOR_ALL_LIST)
                .addParams("userId", String.valueOf((int) SPUtils.get(context, "userId", 0)))
                .addParams("pageSize", "15")
                .addParams("type", "1")
                .addParams("targetUserId", "")
                .addParams("pageNum", String.valueOf(pageNum))
                .tag(context)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        KLog.e(e.getMessage());
                        // onDestroyView nulls mLoading, so an error arriving after the view is
                        // gone changes nothing.
                        if (mLoading != null) {
                            mLoading.setStatus(LoadingLayout.Error);
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        KLog.e(response);
                        // A response that arrives after onDestroyView finds mListView null and is
                        // dropped, so no destroyed view is touched.
                        if (mListView == null) {
                            return;
                        }
                        mListView.refreshComplete();
                        // A response that fails isGoodJson shows the error state and leaves mData
                        // as it was.
                        if (!isGoodJson(response)) {
                            mLoading.setStatus(LoadingLayout.Error);
                            return;
                        }
                        JSONObject json = JSON.parseObject(response);
                        pages = json.getString("pages");
                        // Example: a refresh while 30 rows are shown clears them, then the new
                        // page's 15 rows are added.
                        if (pageNum == 1) {
                            mData.clear();
                        }
                        String list = json.getString("list");
                        // A missing or empty list adds nothing; on page 1 this leaves mData empty,
                        // so the status below becomes Empty.
                        if (!TextUtils.isEmpty(list)) {
                            mData.addAll(JSON.parseArray(list, NeighborContentBean.class));
                        }
                        mAdapter.notifyDataSetChanged();
                        mLoading.setStatus(mData.isEmpty() ? LoadingLayout.Empty : LoadingLayout.Success);
                    }
                });
    }

    @Override
    public void onItemSelected(int position) {
        // position indexes mData directly, since the adapter shows mData in the same order.
        NeighborContentBean bean = mData.get(position);
        Intent intent = new Intent(context, ENeighborPostDetilHOTActivity.class);
        intent.putExtra("postId", bean.getPostId());
        // The position travels with the intent; onDetilBackEvent treats an event's clickPosition
        // as an index into mData.
        intent.putExtra("position", position);
        intent.putExtra("bean", bean);
        context.startActivity(intent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDetilBackEvent(Eneighbor_DetilBack_Event event) {
        // Drops events for another post type, and positions past the current list, for example
        // after a refresh made the list shorter.
        if (TYPE != event.postType || event.clickPosition >= mData.size()) return;
        NeighborContentBean bean = mData.get(event.clickPosition);
        bean.setReplyCount(event.replyCounts);
        bean.setFavoriteCount(event.redHeartCounts);
        bean.setMyFavoriteFlag(event.redHeartFlags);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void setLoading(boolean loading) {
    }

    @Override
    public int getContentViewId() {
        return R.layout.fragment_eneighbor_content;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        mListView = null;
        mLoading = null;
        // Cancels pending requests tagged with this same context object, so their callbacks do not
        // run into the nulled views.
        OkHttpUtils.getInstance().cancelTag(context);
    }
}
