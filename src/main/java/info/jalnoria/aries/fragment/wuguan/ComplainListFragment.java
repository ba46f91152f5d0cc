/*
 * Shows the user's complaint records as a paged list that status tabs filter, using the phone
 * number saved in preferences. A tab click or a pull-down resets to page 1, and scrolling to the
 * end advances pageNum. Both paths go through getConnectNet, which posts the phone, the chosen
 * status and the page number to the server. Its callback clears the list for page 1, appends each
 * page's entries and tells the adapter whether more pages remain, while loadMoreFailed rolls
 * pageNum back after a failure. Tapping an entry opens a detail screen with that entry's fields.
 */
package info.jalnoria.aries.fragment.wuguan;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import info.jalnoria.aries.R;
import info.jalnoria.aries.activity.wuguan.ComplainDetilActivity;
import info.jalnoria.aries.adapter.wuguan.ComplainContentAdapter;
import info.jalnoria.aries.bean.wuguan.ComplainResultEnity;
import info.jalnoria.aries.fragment.CimBaseFragment;
import info.jalnoria.aries.jshandler.SDToast;
import info.jalnoria.aries.net.IConstants;
import info.jalnoria.aries.utils.SPUtils;
import info.jalnoria.aries.utils.network.NetworkUtils;
import info.jalnoria.aries.utils.recyclerview.DividerItemDecoration10;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

public class ComplainListFragment extends CimBaseFragment {
    /**
     * Tab labels; statuss holds the status value sent for the tab at the same index, so the two
     * arrays must keep the same length and order.
     */
    private static final String[] CHANNELS = new String[]{"全部", "待处理", "待确认", "待评价", "已完成"};
    String[] statuss = {"", "0", "5", "6", "99"};
    /**
     * Backing list shared with the adapter: responses clear it or add to it in place and then
     * notify the adapter.
     */
    private List<ComplainResultEnity.ListBean> dataList = new ArrayList<>();
    private ComplainContentAdapter mAdapterComplain;
    private String mProCode = "";//小区唯一码
    private boolean isDownArrow = false; //下拉箭头是否可用
    /**
     * Page to request next. refreshData sets it to 1, load-more raises it, and loadMoreFailed
     * lowers it again after a failed later page.
     */
    private int pageNum = 1;//下拉刷新列表用于分页
    private String mRepairStatus = ""; //repairStatus不传是查询所有的报修记录
    private int currIndex = 0;//当前 marigindicator当前选中位置
    private TextView one;
    /**
     * Total page count from the last response; the load-more listener compares pageNum against it.
     */
    private int pages;//分页数
    private InputMethodManager mImm;

    private SearchView mSearchView;
    @BindView(R.id.swipeRefreshLayout_complain)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.complainSuggestRecords_lv)
    RecyclerView mRecyclerView;
    @BindView(R.id.magic_indicator_todo)
    MagicIndicator mIndicator;

    @Override
    public int getRootViewId() {
        return R.layout.fragment_complain_suggest;
    }

    @Override
    public void initView() {
        // initListener attaches listeners to mAdapterComplain, which is created only in
        // initRecyclerView, so this must run first.
        initIndicator();
        initRecyclerView();
        initRefreshLayout();
    }

    private void initIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(context);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return CHANNELS == null ? 0 : CHANNELS.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                simplePagerTitleView.setNormalColor(0xFF4A4A4A);
                simplePagerTitleView.setSelectedColor(0xFF3F7AFF);
                simplePagerTitleView.setText(CHANNELS[index]);
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        simplePagerTitleView.onSelected(index, 4);
                        mIndicator.onPageSelected(index);
                        // Picks the status for the tapped tab, e.g. index 2 sends "5". refreshData
                        // then reloads from page 1, replacing the list.
                        mRepairStatus = statuss[index];
                        currIndex = index;
                        showPDialog();
                        refreshData();
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // Returning null gives the bar no indicator line, so the selected tab shows only
                // through its title color.
                return null;
            }
        });
        mIndicator.setNavigator(commonNavigator);
        // Highlights the tab at currIndex (0 at first), which matches the empty status that
        // initData loads.
        mIndicator.onPageSelected(currIndex);
        commonNavigator.getTitleContainer();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData() {
        // An empty status with pageNum at its initial 1 loads the first page of all records, the
        // same request the first tab sends.
        mRepairStatus = "";
        getConnectNet();

    }

    @Override
    public void initListener() {
        // 下拉刷新
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshData();
            }
        });

        mAdapterComplain.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Advances before checking: with pages 3 and pageNum going from 3 to 4, no request
                // is sent and the footer shows the end of the list. A failed request later undoes
                // the advance in loadMoreFailed.
                pageNum++;
                if (pages > 0) {
                    Log.d("test", "pages:" + pages);
                    if (pageNum <= pages) {
                        getConnectNet();
                    } else {
                        mAdapterComplain.loadMoreEnd();
                    }
                }
            }
        }, mRecyclerView);

        mAdapterComplain.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes dataList directly because the adapter displays that same list.
                ComplainResultEnity.ListBean entity = dataList.get(position);
                Intent intent = new Intent(context, ComplainDetilActivity.class);
                // Each field of the tapped entry goes into the intent under its own key; the
                // detail screen has to read the same keys.
                intent.putExtra("position", position);
                intent.putExtra("type", entity.getComplaintType());
                intent.putExtra("attachFile", entity.getAttachFile());   //附件
                intent.putExtra("projectName", entity.getProjectName());
                intent.putExtra("companyName", entity.getCompanyName());
                intent.putExtra("receptName", entity.getReceptionDoName());
                intent.putExtra("id", entity.getId());
                intent.putExtra("positionName", entity.getPositionName());
                intent.putExtra("complaintClass", entity.getComplaintClassName());   //类别
                intent.putExtra("userName", entity.getComplaintName());
                intent.putExtra("userPhone", entity.getTelphone());
                intent.putExtra("createDate", entity.getComplaintDate());
                intent.putExtra("receptionDate", entity.getUpdateDate());
                intent.putExtra("status", entity.getStatus());
                intent.putExtra("content", entity.getContents());
                intent.putExtra("remarks", entity.getRemarks());
                context.startActivity(intent);
            }
        });
        /**
         * 列表未滚动到顶部时禁用下拉刷新
         */
        mRecyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Top edge of the first visible child. A negative value means that child is
                // scrolled partly above the list, so pull-to-refresh stays off until the list is
                // back at the top; an empty list counts as at the top.
                int topRowVerticalPosition =
                        (recyclerView == null || recyclerView.getChildCount() == 0) ? 0 : recyclerView.getChildAt(0).getTop();
                swipeRefreshLayout.setEnabled(topRowVerticalPosition >= 0);
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Callbacks that arrive after this point check dataList and swipeRefreshLayout for null
        // before using them.
        dataList = null;
        if (mRecyclerView != null) {
            mRecyclerView = null;
        }
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout = null;
        }
        EventBus.getDefault().unregister(this);
        // Cancels the requests that getConnectNet tagged with this fragment.
        OkHttpUtils.getInstance().cancelTag(this);
    }

    private void initRefreshLayout() {
        swipeRefreshLayout.setColorSchemeResources(R.color.theme_color, android.R.color.holo_green_light,
                R.color.mediumvioletred);
        swipeRefreshLayout.setSize(SwipeRefreshLayout.DEFAULT);
    }

    private void initRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        //设置RecyclerView 管理器
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.addItemDecoration(new DividerItemDecoration10(context));
        mRecyclerView.setHasFixedSize(true);

        // The adapter shares dataList, so clear and addAll calls on the list change what it shows
        // once notifyDataSetChanged runs.
        mAdapterComplain = new ComplainContentAdapter(R.layout.item_complain, dataList, context);
        mRecyclerView.setAdapter(mAdapterComplain);
        mAdapterComplain.setEnableLoadMore(true);
    }

    private void getConnectNet() {
        // Phone saved in preferences under "strMobile", or an empty string when none is stored.
        String mobile = (String) SPUtils.get(context,"strMobile", "");
        // When offline, it stops both spinners and backs out a load-more page, as a request error
        // does, without sending anything.
        if (!NetworkUtils.isAvailable(context)) {
            if (swipeRefreshLayout.isRefreshing()) {
                swipeRefreshLayout.setRefreshing(false);
            }
            hidePDialog();
            loadMoreFailed();
            return;
        } else {
            // Ten records per page; tag(this) ties the call to this fragment so onDestroy can
            // cancel it.
            OkHttpUtils.post().
                    url(IConstants.complain_suggest).
                    addParams("phone", mobile).addParams("status", mRepairStatus).
                    addParams("pageSize", "10").
                    addParams("pageNo", String.valueOf(pageNum)).tag(this).
                            build().execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    if (null != swipeRefreshLayout && swipeRefreshLayout.isRefreshing()) {
                        swipeRefreshLayout.setRefreshing(false);
                    }
                    hidePDialog();
                    loadMoreFailed();
                }

                @Override
                public void onResponse(String response, int id) {
                    hidePDialog();
                    if (null != swipeRefreshLayout && swipeRefreshLayout.isRefreshing()) {
                        swipeRefreshLayout.setRefreshing(false);
                    }
                    // A load of page 1 replaces the list instead of appending to it.
                    if (pageNum == 1) {
                        if (ComplainListFragment.this.dataList != null && ComplainListFragment.this.dataList.size() > 0) {
                            //加载第一页时先清空之前的全部数据
                            ComplainListFragment.this.dataList.clear();
                            mAdapterComplain.notifyDataSetChanged();
                        }
                    }
                    // A blank or non-JSON body only stops the spinners, leaving the list and the
                    // load-more footer as they are.
                    if (!TextUtils.isEmpty(response) && isGoodJson(response)) {
                        JSONObject json = JSON.parseObject(response);
                        String resCode = json.getString("resCode");
                        String resMsg = json.getString("resMsg");
                        // The page data sits as a JSON string under the obj key. A null result is
                        // treated as a failed load.
                        ComplainResultEnity mComplainResultEntity = JSON.parseObject(json.getString("obj"), ComplainResultEnity.class);
                        if (mComplainResultEntity == null) {
                            loadMoreFailed();
                            return;
                        }
                        int thisPage = mComplainResultEntity.getPageNo(); // 当前页
                        // Stored for the load-more listener, which stops requesting once pageNum
                        // passes it.
                        pages = mComplainResultEntity.getTotalPage();//总页数
                        // An empty page shows a toast and ends loading more.
                        if (mComplainResultEntity.getList() == null || mComplainResultEntity.getList().size() <= 0) {
                            SDToast.showToast("暂无数据");
                            mAdapterComplain.loadMoreEnd();
                            return;
                        }
                        List<ComplainResultEnity.ListBean> listBeen = mComplainResultEntity.getList();

                        // Entries are appended only when the response carries a non-zero page
                        // number.
                        if (listBeen != null && listBeen.size() != 0 && thisPage != 0) {
                            if (ComplainListFragment.this.dataList != null) {
                                ComplainListFragment.this.dataList.addAll(listBeen);
                                mAdapterComplain.notifyDataSetChanged();
                            }
                        }
                        // With pageNum 3 of 3 loading is still marked complete. The next load-more
                        // request then raises pageNum to 4, and the listener ends the list.
                        if (pages > 0 && pageNum <= pages) {
                            mAdapterComplain.loadMoreComplete();
                        } else {
                            mAdapterComplain.loadMoreEnd();
                        }
                        mAdapterComplain.notifyDataSetChanged();
                    }
                }
            });
        }
    }

    //刷新数据
    private void refreshData() {
        // Reset before the request so the response handler clears the old entries.
        pageNum = 1;
        getConnectNet();
    }

    // A failed load-more steps back to the last loaded page and lets the footer offer a retry.
    private void loadMoreFailed() {
        // Only pages after the first roll back: pageNum 3 becomes 2, and a retry from the footer
        // requests page 3 again. A failed first page leaves the list as it was.
        if (pageNum > 1) {
            pageNum--;
            mAdapterComplain.loadMoreFail();
        }
    }
}
